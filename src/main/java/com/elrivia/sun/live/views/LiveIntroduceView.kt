/*
 * An introduction panel that inflates its layout into itself and binds three view models:
 * operation, introduction and question report. Each one comes from the current activity's
 * ViewModelProvider when that activity is a ComponentActivity, which shares it with other views in
 * the same activity; otherwise it is created as a standalone instance. Touches on the question
 * report group are forwarded to the question report model.
 */
package com.elrivia.sun.live.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.elrivia.sun.AppContext
import com.elrivia.sun.databinding.LayoutLiveIntroduceBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel
import com.elrivia.sun.live.pull.vm.LiveOperationViewModel
import com.elrivia.sun.live.pull.vm.LiveQuestionReportViewModel
import com.elrivia.sun.util.Utils

import io.ganguo.library.ActivityStack

/**
 * ClassName  LiveIntroduceView
 * Description : 简介布局
 */
class LiveIntroduceView : ConstraintLayout {
    private val binding: LayoutLiveIntroduceBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_introduce, this, true)

    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0) : super(context, attributeSet, defAttrStyle) {
        // The same activity-or-fallback choice is repeated for each of the three models, each time
        // using the application-wide AndroidViewModelFactory.
        binding.operation = if (ActivityStack.currentActivity() is ComponentActivity) {
            ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveOperationViewModel::class.java)
        } else LiveOperationViewModel::class.java.newInstance()
        binding.introduce = if (ActivityStack.currentActivity() is ComponentActivity) {
            ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveIntroduceViewModel::class.java)
        } else LiveIntroduceViewModel::class.java.newInstance()
        binding.questionReportViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
            ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveQuestionReportViewModel::class.java)
        } else LiveQuestionReportViewModel::class.java.newInstance()
        binding.webView.setBackgroundColor(Color.WHITE)
        // Captured once here, so the touch listener keeps using this reference even if
        // binding.questionReportViewModel is replaced later.
        val questionReportViewModel = binding.questionReportViewModel
        binding.rlQuestionReportGroup.setOnTouchListener { view, event ->
            if (view == binding.rlQuestionReportGroup) {
                questionReportViewModel?.questionReoprtClickHandle(view, event, null)
            }
            // Returning true consumes every touch on the group, so the group's own onTouchEvent,
            // including any click handling, never runs.
            true
        }

    }

}
