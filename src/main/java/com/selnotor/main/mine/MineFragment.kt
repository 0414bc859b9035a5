/*
 * Builds the doctor's "mine" page: it binds the doctor profile held by ConsultManager into the
 * layout, shows or hides menu rows by consult level and practitioner flag, and fits the header to
 * the status bar height and review state. A profile is bound at once in initViews if
 * ConsultManager already has one, and again through the callback registered in setupSubscribers
 * after each onVisible asks for a remote refresh. The activity-scoped MainActivityViewModel
 * supplies the agent unread count for the dot and the agent data used to open the contact screen.
 * The blacklist and contact-agent actions stop early when the forbid-doctor dialog is shown.
 */
package com.selnotor.main.mine

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.base.BaseDataBindingFragment
import com.elrivia.sun.databinding.FragmentMineBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.ui.activity.FlutterShieldPatientActivity
import com.elrivia.sun.ui.handler.ForbidDoctorHandler
import com.elrivia.sun.ui.handler.DoctorMenuActions
import com.elrivia.sun.util.AuthUtils
import com.gyf.immersionbar.ImmersionBar
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getDp
import com.selnotor.common.base.getPx2dp
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.main.MainActivityViewModel
import com.selnotor.manager.ConsultManager
import com.selnotor.util.DataReporter

class MineFragment : BaseDataBindingFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Kotlin lazy keeps its first result, so if mRootView is still null on first access this stays
     * null for the fragment's lifetime.
     */
    private val chatAgentDotView: View? by lazy {
        mRootView?.findViewById(R.id.chattingDotView)
    }

    /**
     * Assigned in setupSubscribers; until then toContactAgent sees a null agentInfo and shows the
     * bind-promotion toast.
     */
    private var activityViewModel: MainActivityViewModel? = null

    override fun initViews() {
        binding?.mineViewModel = mFragmentViewModel
        // The binding's view model is set before this guard, so it is kept even when there is no
        // root view.
        mRootView?:return
        val topStatusBar = mRootView!!.findViewById<View>(R.id.topStatusBar)
        val params = topStatusBar.layoutParams
        // The spacer's height is set to the status bar height in pixels, the same value the header
        // ratio math uses.
        params.height = ImmersionBar.getStatusBarHeight(this)

        val mineBlacklistLayout = mRootView!!.findViewById<View>(R.id.mine_blacklist_layout)
        mineBlacklistLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                toBlackListPatientPage()
            }
        }))

        val myAgentLayout = mRootView!!.findViewById<View>(R.id.mine_my_agent_layout)
        myAgentLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(object: SingleClickListener() {
            override fun onSingleClick(v: View) {
                toContactAgent()
            }
        }))

        //update immediately if profile exist
        ConsultManager.profile?.let { onGetProfile(it) }
        AuthUtils.updateAuthMethod()
        // Sets the same status-bar-inclusive ratios as applyAuthPassHeaderUI; a later profile may
        // switch them through displayReviewStatus.
        coverHeaderDimensionRatio()
    }

    /**
     * Runs on every visibility, not only the first; firstVisible is not used.
     */
    override fun onVisible(firstVisible: Boolean) {
        updateConsult()
        updateReviewState()
        mFragmentViewModel?.getDaySummary()
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        // The callback is the route by which a profile fetched in updateReviewState reaches
        // onGetProfile.
        ConsultManager.register(this) { onGetProfile(it) }
        activityViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
        activityViewModel?.agentUnreadMsgNum?.observe(this) {
            // Zero or negative counts hide the dot.
            chatAgentDotView?.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
        // On logout the bound profile is cleared, and any exception is only logged at verbose
        // level.
        ConsultManager.setOnlogoutUnit {
            try {
                binding?.data = null
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getViewModelClass(): Class<MineViewModel>? {
        return MineViewModel::class.java
    }

    private fun onGetProfile(it: DoctorBase) {
        // A profile is dropped when no user id is stored or it belongs to someone else: stored 0
        // skips it, stored 42 with profile id 42 binds it, stored 42 with id 7 skips it.
        if (it != null && (AppConfig.getUserId() == 0L || AppConfig.getUserId() != it.id)){
            ZyLog.d("Mine onGetProfile AppConfig userId 0 or != it id")
            return
        }
        binding?.run {
            data = it
            handler = DoctorMenuActions(it)
            mineViewModel = mFragmentViewModel
            displayReviewStatus(it)
            // Only the exact level "CONSULT" hides the drug row; any other level, including null,
            // shows it.
            mineDrugLayout.visibility = if ("CONSULT" == it.level) View.GONE else View.VISIBLE
            // The practitioner flag switches the prescription, wait-to-pay and personal-home rows
            // together.
            minePrescriptionLayout.visibility =
                if (it.handler.isPractitioner) View.VISIBLE else View.GONE
            waitToPayLayout.visibility = if (it.handler.isPractitioner) View.VISIBLE else View.GONE
            minePersonHomeLayout.visibility = if (it.handler.isPractitioner) View.VISIBLE else View.GONE
        }

    }

    private fun updateConsult() {
    }

    /**
     * 按状态栏高度调整头部宽高比
     */
    private fun coverHeaderDimensionRatio() {
        binding?.run {
            val constraintSet = ConstraintSet()
            val constraintLayout = topBackground.parent as ConstraintLayout
            constraintSet.clone(constraintLayout)
            // If getPx2dp gives 24 for the status bar, the ratios become "375:230" for the
            // background and "375:158" for the line.
            constraintSet.setDimensionRatio(R.id.top_background,"375:${206 + getPx2dp(ImmersionBar.getStatusBarHeight(this@MineFragment))}")
            constraintSet.setDimensionRatio(R.id.data_manage_line,"375:${134 + getPx2dp(ImmersionBar.getStatusBarHeight(this@MineFragment))}")
            constraintSet.applyTo(topBackground.parent as ConstraintLayout)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun displayReviewStatus(it: DoctorBase) {
        // The literal is on the left, so a null review_status falls through to the approved
        // branch.
        if ("pending" == it.review_status) {
            binding!!.tvReviewStatus.visibility = View.VISIBLE
            binding!!.topStatusBar.visibility = View.VISIBLE
            binding!!.tvReviewStatus.text = "资料正在审核，请耐心等待"
            // While under review the spacer is shown and the header drops back to the fixed
            // 375:206 and 375:134 ratios with a 35dp icon margin.
            applyAuthReferHeaderUI()
        }  else if ("rejected" == it.review_status) {
            binding!!.tvReviewStatus.visibility = View.VISIBLE
            binding!!.topStatusBar.visibility = View.VISIBLE
            binding!!.tvReviewStatus.text = it.rejected_reason
            // Focus is put on the rejection reason text.
            binding!!.tvReviewStatus.requestFocus()
            applyAuthReferHeaderUI()
        } else  {
            binding!!.tvReviewStatus.visibility = View.GONE
            binding!!.topStatusBar.visibility = View.GONE
            applyAuthPassHeaderUI()
        }
    }

    private fun updateReviewState() {
        // The requesting flag is cleared before the fetch is started.
        ConsultManager.setRequestingState(false)
        ConsultManager.getRemoteProfile()
    }

    private fun applyAuthPassHeaderUI(){
        binding?.run {
            applyDimensionRatio(
                topBackground.parent as ConstraintLayout,
                R.id.top_background to "375:${206 + getPx2dp(ImmersionBar.getStatusBarHeight(this@MineFragment))}",
                R.id.data_manage_line to "375:${134 + getPx2dp(ImmersionBar.getStatusBarHeight(this@MineFragment))}"
            )
            //設置圖標value
            setImageIconMarginTop(getDp(35) + ImmersionBar.getStatusBarHeight(this@MineFragment))
        }
    }

    private fun applyAuthReferHeaderUI(){
        binding?.run {
            applyDimensionRatio(
                topBackground.parent as ConstraintLayout,
                R.id.top_background to "375:206",
                R.id.data_manage_line to "375:134"
            )
            setImageIconMarginTop(getDp(35))
        }
    }

    /**
     * Copies the layout's current constraints, overrides each given view's ratio, then writes them
     * back in one apply; with no pairs it just reapplies the copy.
     */
    private fun applyDimensionRatio(constraintLayout: ConstraintLayout, vararg value:Pair<Int,String>){
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        value.forEach {
            constraintSet.setDimensionRatio(it.first,it.second)
        }
        constraintSet.applyTo(constraintLayout)
    }

    private fun setImageIconMarginTop(@Px iconMarginTop:Int){
        binding?.run {
            (imageIcon.layoutParams as ConstraintLayout.LayoutParams).run {
                // The existing params object is changed in place rather than replaced.
                topMargin = iconMarginTop
            }
        }
    }

    private fun toBlackListPatientPage() {
        // Shows nothing further when the forbid-doctor dialog is displayed.
        if (ForbidDoctorHandler.showForbidDoctorDialog(context)) return
        startActivity(FlutterShieldPatientActivity.makeIntent(context, "屏蔽用户", "PatientShieldPage"))
    }

    private fun toContactAgent() {
        if (ForbidDoctorHandler.showForbidDoctorDialog(context)) return
        val agentInfo = activityViewModel?.agentInfo
        // A null agentInfo also lands here, since its agentId reads as null.
        if (agentInfo?.agentId.isNullOrBlank()) {
            showToast("请绑定推广")
            return
        }
        // A bound agent without a tid is treated as bad data and logged.
        if (agentInfo?.tid.isNullOrBlank()) {
            ZyLog.e("onGetAgentInfo tid is empty")
            showToast("数据异常，请联系客服")
            return
        }
        // The report event is sent only after every check passes.
        DataReporter.dataReport(requireContext(), "El01")
        ContactAgentActivity.start(
            requireContext(),
            agentInfo!!.tid,
            agentInfo.name,
            agentInfo.phone
        )
    }
}
