package com.selnotor.main.home

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The home page's feature entries. */
class HomeFeaturesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
