/*
 * Dialog based on BaseFragmentDialog with a public callback for a list of strings. showDialog,
 * setComfirmListener and buildContentLayout have empty bodies.
 */
package com.selnotor.questionnaire

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.base.BaseFragmentDialog

class SymptomTagSelectorDialog : BaseFragmentDialog() {

    var confirmCallBack: ((List<String>) -> Unit)? = null

    fun showDialog(fm: FragmentManager, selectedList: List<String>) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun buildContentLayout(parent: FrameLayout) {

    }

    fun setComfirmListener(unit: (List<String>) -> Unit) {

    }

    /**
     * Returns an empty list on every call, whatever list was passed to showDialog.
     */
    fun getSelectedTags() :List<String> {
        return emptyList()
    }


}
