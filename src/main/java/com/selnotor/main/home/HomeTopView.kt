package com.selnotor.main.home

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.RoleHelper

/** The top of the home page: greets the logged-in doctor by name. */
class HomeTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val nameView = TextView(context).apply { textSize = 20f }

    init {
        orientation = VERTICAL
        addView(nameView)
        refresh()
    }

    fun refresh() {
        nameView.text = "您好，${RoleHelper.getDoctorProfile()?.name ?: ""}"
    }
}
