/*
 * Holds the observable state behind a live comment input bar: the emoji and keyboard toggle with
 * its icon, an optional quote preview, and a bound list of emoji pages. Layouts bind to these
 * fields, the expression and cancelQuote lambdas change them, and send starts null for callers to
 * set.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.selnotor.common.base.BaseViewModel
import com.elrivia.sun.databinding.BindingCommand
import com.elrivia.sun.doctor.BR
import com.elrivia.sun.doctor.R
import com.elrivia.sun.emoji.EmoticonHelper
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ExpressionViewModel(application: Application) : BaseViewModel(application) {


    val observableList: ObservableList<ExpressionListViewModel> = ObservableArrayList()
    /**
     * Each list entry is inflated with item_expression_list and bound to that layout's vm
     * variable.
     */
    val itemBinding = ItemBinding.of<ExpressionListViewModel>(BR.vm, R.layout.item_expression_list)
    val isExpression = ObservableBoolean()
    val showQuote = ObservableBoolean()
    val quoteContent = ObservableField<SpannableString>()
    val inputIcon = ObservableInt()
    val sendTextColor = ObservableInt()
    var type = 0

    init {
        // isExpression starts false, so the emotion icon set here matches the state the expression
        // toggle expects.
        inputIcon.set(R.mipmap.live_comment_emotion_icon)
        val pageCount = EmoticonHelper.getPageCount()
        if (pageCount > 0) {
            for (i in 1 until pageCount) {

            }
        }
    }

    /**
     * Flips isExpression, then picks the icon from the new value: the keyboard icon when true, the
     * emotion icon when false.
     */
    val expression = {
        isExpression.set(!isExpression.get())
        if (isExpression.get()) {
            inputIcon.set(R.mipmap.live_comment_keyboard_icon)
        } else {
            inputIcon.set(R.mipmap.live_comment_emotion_icon)
        }
    }

    /**
     * Hides the preview and also drops its text, so a later quote starts empty.
     */
    val cancelQuote = {
        showQuote.set(false)
        quoteContent.set(null)
    }
    var send: BindingCommand<View>? = null
}
