package com.selnotor.main.home

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.elrivia.sun.base.BaseDataBindingFragment
import com.elrivia.sun.databinding.FragmentHomeBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.ui.handler.ForbidDoctorHandler
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.log.ZyLog
import com.selnotor.main.IDoctorApiService
import com.selnotor.manager.ConsultManager
import kotlinx.coroutines.launch

/**
 * The home tab (page 0 of the main screen): the doctor's greeting, the banners, the workspace's
 * order counts, the entry to complete the profile while it is not certified, and the helper's
 * unread count. Each time the tab is shown it fetches the profile, the banners and the counts again.
 */
class HomeFragment : BaseDataBindingFragment<FragmentHomeBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getViewModelClass(): Class<BaseViewModel>? = null

    override fun initViews() {
        binding?.mainHandler = ForbidDoctorHandler()
        binding?.homeWorkspaceView?.bindData(null)
        ConsultManager.profile?.let { onGetProfile(it) }
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        ConsultManager.register(this) { onGetProfile(it) }
    }

    override fun onVisible(firstVisible: Boolean) {
        XiaozhaoManager.resetFromHome()
        XiaozhaoManager.refresh()
        ConsultManager.getRemoteProfile()
        loadHomeData()
        binding?.homeBannerView?.startPlay()
    }

    override fun onPause() {
        super.onPause()
        binding?.homeBannerView?.pausePlay()
    }

    /** The count of the helper's unread messages, on the floating helper entry. */
    fun refreshHelpUnreadNum(num: Int) {
        binding?.unAuthedHelperView?.setUnreadNum(num)
    }

    /** The main screen was told to refresh: the home data is fetched again. */
    fun refreshByIntent(intent: Intent?) {
        if (isResumed) loadHomeData()
    }

    private fun onGetProfile(profile: DoctorBase) {
        binding?.run {
            homeTopView.refresh()
            homeAddInfoEntryView.updateByStatus(profile.review_status?.uppercase() ?: "")
        }
    }

    private fun loadHomeData() {
        val api = ServiceFactory.of(IDoctorApiService::class.java)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val banners = api.getBannerList("HOME")
                if (banners.isSuccess) binding?.homeBannerView?.bindData(banners.data)
                val workspace = api.getHomeWorkspaceInfo()
                binding?.homeWorkspaceView?.bindData(if (workspace.isSuccess) workspace.data else null)
            } catch (e: Exception) {
                ZyLog.e("HomeFragment", "home data: $e")
            }
        }
    }
}
