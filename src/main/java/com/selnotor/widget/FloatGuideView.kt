/*
 * Shows a one-time onboarding overlay that dims the whole activity window, draws a focus image
 * over a target view and adds a tip with a confirm button. The companion object holds at most one
 * overlay and one pending show job. The usual path is `showGuideIfRequired`, then `hasShown`, then
 * an optional delay, then `showGuide`, then `bindData`. A page counts as shown once it is
 * confirmed, after 10 seconds on screen, or when the overlay detaches. That flag lives in an
 * in-memory map and in the "guide_file" preferences, so the guide does not return on later visits.
 */
package com.selnotor.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnDetach
import com.elrivia.sun.doctor.R
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getDp
import com.selnotor.common.base.toColorInt
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SpUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The overlay consumes every touch, so the screen beneath can only be reached through the confirm
 * button.
 */
@SuppressLint("ClickableViewAccessibility")
class FloatGuideView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

    private val tvTips by lazy {
        findViewById<TextView>(R.id.tvTips)
    }
    private val tvConfirm by lazy {
        findViewById<TextView>(R.id.tvConfirm)
    }
    private val ivArrow by lazy {
        findViewById<ImageView>(R.id.ivArrow)
    }
    /**
     * Its size and bias are set in `bindData` so that it covers the target view.
     */
    private val focusView by lazy { findViewById<ImageView>(R.id.focusView) }

    companion object {
        const val PAGE_HOME_PRESCRIPTION = "home_prescription"
        const val PAGE_IM_PRESCRIPTION = "im_prescription"
        const val PAGE_IM_WRITE_RECORD = "im_write_record"
        const val PAGE_DOCTOR_INFO = "doctor_info"
        const val PAGE_QUESTION_ADD_RECORD = "question_add_record"

        /**
         * Weak, so the overlay does not keep a finished activity alive; `showGuide` reuses it only
         * while the target belongs to the same context.
         */
        private var guideViewRef: WeakReference<FloatGuideView>? = null

        /**
         * Holds only one pending delayed show, because each new delayed request cancels the one
         * before it.
         */
        private var startJob: Job? = null


        /**
         * Process-lifetime cache, checked before preferences so a page closed in this session is
         * skipped without a storage read.
         */
        private var closedPageMap = ArrayMap<String, Boolean>()

        /**
         * True when the page was closed in this process or the persisted flag is set; a key never
         * written reads as false.
         */
        fun hasShown(pageKey: String): Boolean {
            if (closedPageMap[pageKey] == true) return true
            //读取开关，是否需要隐藏
            return SpUtils.getSpBool(pageKey, false, "guide_file")
        }


        private var contextRef: WeakReference<Context>? = null

        @JvmStatic
        fun hideCurrentFloat() {
            // Cancelling first stops a delayed show from adding the overlay back after it has been
            // removed.
            startJob?.cancel()
            guideViewRef?.get()?.let {
                (it.parent as? ViewGroup)?.removeView(it)
            }
            guideViewRef = null
        }

        @JvmStatic
        fun cancelShowTask() {
            startJob?.cancel()
        }

        fun showGuide(
            targetView: View,
            pageKey: String,
            btnNextClick: (() -> Unit)? = null,
        ) {
            var guideView = guideViewRef?.get()
            // A different context means a different activity window, so a new overlay is built for
            // that window's decor view.
            if (guideView == null || guideView.context != targetView.context) {
                contextRef = WeakReference(targetView.context)
                guideView = FloatGuideView(targetView.context)
                guideViewRef = WeakReference(guideView)
            }
            guideView.bindData(targetView, pageKey, btnNextClick)

        }


        @JvmStatic
        fun showGuideIfRequired(
            targetView: View,
            pageKey: String,
            isDelay: Boolean = true,
            onShowing: (() -> Unit)? = null,
            btnNextClick: (() -> Unit)? = null,
        ): Boolean {
            // Returns true when the page is already done; false means the guide was shown or
            // scheduled, not that it became visible.
            if (hasShown(pageKey)) {
                ZyLog.v("FloatGuideView", "guide view has shown")
                return true
            }
            if (!isDelay) {
                // Called before showing even when `bindData` later returns early, for example when
                // the target is off screen.
                onShowing?.invoke()
                showGuide(targetView, pageKey, btnNextClick)
            } else {
                onShowing?.invoke()
                startJob?.cancel()
                // `MainScope` keeps `showGuide` on the main thread, but the job is tied to no view
                // lifecycle and ends only by finishing or by `cancelShowTask`/`hideCurrentFloat`.
                startJob = MainScope().launch {
                    // Doctor info waits 1000 ms, the four prescription and record keys wait 3000
                    // ms, and any other key waits 500 ms.
                    val delayTime = when (pageKey) {
                        PAGE_DOCTOR_INFO -> {
                            1000L
                        }
                        PAGE_IM_PRESCRIPTION, PAGE_IM_WRITE_RECORD -> {
                            3000L
                        }
                        PAGE_QUESTION_ADD_RECORD, PAGE_HOME_PRESCRIPTION -> {
                            3000L
                        }
                        else -> {
                            500L
                        }
                    }
                    delay(delayTime)
                    showGuide(targetView, pageKey, btnNextClick)
                }
            }
            return false
        }
    }

    init {
        inflate(context, R.layout.view_float_guide, this)
        setBackgroundColor(R.color.bg_a0.toColorInt())
        setOnTouchListener { _, _ -> true }
    }

    /**
     * 记住已经关闭掉的页面，避免切换页面再次展示
     */
    private fun closeFloatView(pageKey: String) {
        // Marks the page as done and stops the 10-second timer, but does not detach the overlay;
        // callers remove it themselves.
        closedPageMap[pageKey] = true
        // 关闭状态记录到SP
        SpUtils.putSpBool(pageKey, true, "guide_file")
        readStateJob?.cancel()
    }

    private var readStateJob: Job? = null
    fun bindData(
        targetView: View,
        pageKey: String,
        btnNextClick: (() -> Unit)? = null,
    ) {
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        ZyLog.v(
            "FloatGuideView",
            "setFocusBorder: w=${targetView.width}, h=${targetView.height}, left=${location[0]}, top=${location[1]}"
        )
        // Screen position (0, 0) is taken to mean the target is not laid out yet, so nothing is
        // attached or changed.
        if (location[0] != 0 || location[1] != 0) {
            // The context must be an Activity; any other context makes this cast throw.
            val activity = context as Activity
            val root = activity.window.decorView as ViewGroup
            ZyLog.v("FloatGuideView", "setFocusBorder root w=${root.width} h=${root.height}")
            // 目标不在屏幕横向范围内时不显示
            if (location[0] < 0 || location[0] > root.width) {
                return
            }
            // Attached only once and sized to the decor view, so a rebind updates the existing
            // overlay in place.
            if (this.parent == null) {
                root.addView(this, ViewGroup.LayoutParams(root.width, root.height))
            }
            var endPadding = 10.getDp()

            var arrowRes: Int = R.drawable.ic_guide_left_arrow
            var hGuideBias = 0.1f
            // -1 keeps the image already in the layout; only positive resource ids are applied
            // below.
            var focusResId = -1
            val msg: String
            val tvConfirmTopMargin: Int
            when (pageKey) {
                PAGE_IM_PRESCRIPTION -> {
                    focusResId = R.drawable.ic_guide_im_prescription
                    arrowRes = R.drawable.ic_guide_left_arrow
                    tvConfirmTopMargin = 50.getDp()
                    msg = "如需要开药请点这里~"

                }
                PAGE_IM_WRITE_RECORD -> {
                    focusResId = R.drawable.ic_guide_im_write_record
                    arrowRes = R.drawable.ic_guide_right_arrow
                    tvConfirmTopMargin = 50.getDp()
                    msg = "只记录病情不开药请点这里~"

                }

                PAGE_HOME_PRESCRIPTION -> {
                    focusResId = R.drawable.ic_guide_home_prescription
                    arrowRes = R.drawable.ic_guide_vertical_arrow
                    tvConfirmTopMargin = 12.getDp()
                    hGuideBias = 0.3f


                    msg = "您可在这里为患者主\n动进行开药"
                }
                PAGE_QUESTION_ADD_RECORD -> {
                    focusResId = R.drawable.ic_guide_add_record
                    tvConfirmTopMargin = 72.getDp()
                    endPadding = 30.getDp()
                    hGuideBias = 0.35f
                    msg = "如需记录患者病情点击这里~"
                }
                else -> {
                    msg = ""
                    tvConfirmTopMargin = 0
                    hGuideBias = 0.5f
                    // Unknown keys keep the layout's arrow and use no top margin, and the tip is
                    // centred with bias 0.5.
                    arrowRes = -1
                }
            }
            // A next-step callback means another guide is expected to follow, so the button reads
            // as "next" rather than "got it".
            val confirmText =  if(btnNextClick != null){
                "下一步"
            }else{
                "我知道了"
            }

            tvConfirm.setOnClickListener(
                DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        // The page is closed before the callback runs; with a callback the overlay
                        // stays attached so the caller can rebind it for the next step.
                        closeFloatView(pageKey)
                        if(btnNextClick != null){
                            btnNextClick.invoke()
                        }else{
                            val parent = this@FloatGuideView.parent
                            if (parent != null) {
                                (parent as ViewGroup).removeView(this@FloatGuideView)
                            }
                        }

                    }
                })
            )
            (tvConfirm.layoutParams as LayoutParams).run {
                // A zero margin leaves the layout value alone; `endPadding` is always 10 dp or 30
                // dp, so `marginEnd` is always overwritten.
                if (tvConfirmTopMargin > 0) {
                    topMargin = tvConfirmTopMargin
                }
                if (endPadding > 0) {
                    marginEnd = endPadding
                }
            }


            tvConfirm.text = confirmText
            tvTips.text = msg
            if (focusResId > 0) {
                focusView.setImageResource(focusResId)
            }
            if (arrowRes > 0) {
                ivArrow.setImageResource(arrowRes)
            }
            val set = ConstraintSet()
            set.clone(this)
            val focusId = R.id.focusView
            set.constrainWidth(focusId, targetView.width)
            set.constrainHeight(focusId, targetView.height)
            // The bias is the target offset divided by the free space, for example root 1080 px,
            // target 200 px wide at x = 440 gives 440 / 880 = 0.5.
            set.setHorizontalBias(
                focusId,
                (location[0] * 1f) / (root.width - targetView.width)
            )
            set.setVerticalBias(
                focusId, (location[1] * 1f) / (root.height - targetView.height)
            )
            set.setHorizontalBias(R.id.tvTips, hGuideBias)
            set.applyTo(this)

            // 显示10s
            if (readStateJob?.isActive == true) {
                return
            }
            // After 10 seconds the page is only recorded as shown; the overlay stays on screen
            // until it is confirmed or removed.
            readStateJob = MainScope().launch {
                delay(10000)
                closeFloatView(pageKey)
                ZyLog.v("FloatGuideView", "guide view has shown 10s")
            }
            // A blank key skips the detach hook, so detaching records nothing for it.
            if (pageKey.isBlank()) return

            //视图移除时，取消任务
            doOnDetach {
                ZyLog.v("FloatGuideView", "guide view detach")
                closeFloatView(pageKey)
            }
        }
    }
}
