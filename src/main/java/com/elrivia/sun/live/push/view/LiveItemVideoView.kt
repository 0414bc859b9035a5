/*
 * Single video tile: it inflates its data-binding layout into itself, and bindData feeds a
 * LiveVideoItemViewModel and the multiplayer flag to that layout.
 */
package com.elrivia.sun.live.push.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.elrivia.sun.AppContext
import com.elrivia.sun.databinding.LayoutLiveItemVideoBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.pull.vm.LiveVideoItemViewModel

class LiveItemVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val binding: LayoutLiveItemVideoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_live_item_video, this, true
    )

    init {
        // Runs after the binding property is initialised; the generated id lets a parent
        // ConstraintSet place this tile, because constraints are keyed by view id.
        id = View.generateViewId()
    }

    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)

    fun bindData(multiplayer: Boolean, data: LiveVideoItemViewModel) {
        binding.multiplayer = multiplayer
        binding.data = data
    }
}
