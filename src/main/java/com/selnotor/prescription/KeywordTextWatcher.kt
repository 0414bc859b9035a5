/*
 * Copies the text into the search item's keyword after every edit, so the search item always holds
 * what the field shows; the before-change and on-change callbacks do nothing.
 */
package com.selnotor.prescription

import android.text.Editable
import android.text.TextWatcher
import com.elrivia.sun.vm.ItemSearch

class KeywordTextWatcher(private val search: ItemSearch) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        search.keyword = editable.toString()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
