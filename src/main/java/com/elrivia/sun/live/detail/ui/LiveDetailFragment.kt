/*
 * Runs the live detail screen and shows a follow guide over the follow layout when the anchor
 * button is hidden and follow is shown. initView copies two observable flags from the view model
 * into fields and registers callbacks that update those copies and call checkGuide on each change.
 * Touches on the question report group go to the report view model, and its show event opens a web
 * page. onResume refreshes the report item each time the fragment comes back to the foreground.
 */
package com.elrivia.sun.live.detail.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.elrivia.sun.base.BaseFragment
import com.elrivia.sun.databinding.FragmentLiveDetailBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel
import com.elrivia.sun.web.CommonWebActivity
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.util.GeneUrls
import com.selnotor.widget.FloatImageGuideView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveDetailFragment : BaseFragment<FragmentLiveDetailBinding, LiveDetailFragmentViewModel>() {
    /**
     * Copies of the view model flags that checkGuide reads; initView replaces these defaults.
     */
    var showFollow: Boolean = false
    var showButtonAnchor: Boolean = true

    override fun initView() {
        super.initView()
        // Reads the current values before the callbacks are registered; initView itself never
        // calls checkGuide, so the guide only appears after one of the flags changes.
        showButtonAnchor = viewModel.showButtonAnchor.get()
        showFollow = viewModel.liveIntroduceViewModel.showFollow.get()

        viewModel.showButtonAnchor.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                showButtonAnchor = viewModel.showButtonAnchor.get()
                Log.e("LiveDetailFragment", "showButtonAnchor=$showButtonAnchor")
                checkGuide()
            }
        })

        viewModel.liveIntroduceViewModel.showFollow.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                showFollow = viewModel.liveIntroduceViewModel.showFollow.get()
                Log.e("LiveDetailFragment", "showFollow=$showFollow")
                checkGuide()
            }
        })
        binding.rlQuestionReportGroup.requestDisallowInterceptTouchEvent(true)
        // Returning true consumes every touch on the group, and each event goes to
        // questionReoprtClickHandle with a null third argument.
        binding.rlQuestionReportGroup.setOnTouchListener { v, event ->
            if (v == binding.rlQuestionReportGroup) {
                viewModel.questionReportViewModel.questionReoprtClickHandle(v, event, null)
            }
            return@setOnTouchListener true
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.questionReportViewModel.showQuestionReportEvent.observe(viewLifecycleOwner) {
            // The event is dropped if the fragment is detached or roomTop is still null; a missing
            // question_id becomes an empty string in the URL.
            val context = this.context ?: return@observe
            val roomTop = viewModel.commonViewModel.roomTop ?: return@observe
            context.startActivity(
                CommonWebActivity.makeIntent(
                    context,
                    GeneUrls.getLiveQuestionReportUrlWithLiveId(
                        roomTop.id,
                        viewModel.questionReportViewModel.questionReportInfo?.question_id ?: ""
                    ),
                    ""
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from the report web page opened above.
        viewModel.questionReportViewModel.refreshQuestionReportItemInfo()
    }

    fun checkGuide() {
        Log.e("LiveDetailFragment", "showButtonAnchor=$showButtonAnchor    showFollow:$showFollow")
        // Only showButtonAnchor false with showFollow true continues; the other three combinations
        // do nothing.
        if (showButtonAnchor == false && showFollow == true) {
            if (FloatImageGuideView.hasShown(PAGE_LIVE_DETAIL_PRESCRIPTION)) {
                return
            }

            // Show the follow guide on the main thread after a short delay
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                delay(500)
                // The page key marks the guide as shown, and the confirm image inside the guide
                // layout dismisses it through a click listener wrapped by DotOnclickListener.
                FloatImageGuideView.showGuideWithBackGround(
                    binding.followLayout,
                    R.drawable.img_live_guide_like,
                    123f,
                    49f,
                    R.layout.view_live_detail_guide,
                    PAGE_LIVE_DETAIL_PRESCRIPTION,
                    { }
                ) { view: View, guideView: FloatImageGuideView ->
                    view.findViewById<ImageView>(R.id.imAffirm)
                        .setOnClickListener(
                            DotOnclickListener.getDotOnclickListener(View.OnClickListener { guideView.dismiss() })
                        )
                }
            }
        }
    }

    /**
     * Delegates sharing to the view model, passing null.
     */
    fun toShowShareDialog() {
        viewModel.share(null)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_live_detail
    }

    companion object {
        const val PAGE_LIVE_DETAIL_PRESCRIPTION = "page_live_detail_prescription"
    }
}
