/*
 * A horizontal-orientation interaction overlay that inflates its layout into itself and binds a
 * LiveViewModel. When the current activity on ActivityStack is a ComponentActivity, the model
 * comes from that activity's ViewModelProvider, so views in the same activity share one instance.
 * Otherwise a fresh, unshared instance is created reflectively.
 */
package com.elrivia.sun.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.elrivia.sun.AppContext
import com.elrivia.sun.databinding.LayoutLiveInteractionHorizontalBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.pull.vm.LiveViewModel
import com.elrivia.sun.util.Utils

import io.ganguo.library.ActivityStack

/**
 * ClassName  LiveInteractionHorizontalView
 * Description : 横屏状态下的 互动布局
 */
class LiveInteractionHorizontalView : ConstraintLayout {
    /**
     * Inflated with attachToRoot true in the property initializer, so the binding exists before
     * the constructor body sets vm.
     */
    private val binding: LayoutLiveInteractionHorizontalBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_interaction_horizontal, this, true)

    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0) : super(context, attributeSet, defAttrStyle) {
        val viewModel: LiveViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
            ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveViewModel::class.java)
        } else LiveViewModel::class.java.newInstance()
        binding.vm = viewModel
    }
}
