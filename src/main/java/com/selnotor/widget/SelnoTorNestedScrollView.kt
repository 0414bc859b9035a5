package com.selnotor.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The home page's scrolling container. */
class SelnoTorNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
