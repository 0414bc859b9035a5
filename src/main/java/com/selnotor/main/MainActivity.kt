package com.selnotor.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrivia.sun.AppContext
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.ui.activity.NoticeMsgActivity
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.BaseDoctorPatientActivity
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.doctor.MyIncomeActivity
import com.elrivia.sun.ui.activity.doctor.SettlementActivity
import com.elrivia.sun.ui.fragment.DrugPrescriptionDetailFragment
import com.elrivia.sun.util.CopywriterUtil
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.web.CommonWebActivity
import com.elrivia.sun.web.WebViewManager
import com.gyf.immersionbar.ImmersionBar
import com.study.capturescreenlistener.CaptureScreenUtils
import com.selnotor.common.component.ComponentManager
import com.selnotor.common.log.ZyLog
import com.selnotor.im.call.floatingx.util.RomUtils
import com.selnotor.main.forum.ForumFragment
import com.selnotor.main.home.HomeFragment
import com.selnotor.main.im.ChatListFragment
import com.selnotor.main.mine.MineFragment
import com.selnotor.util.GeneUrls
import com.selnotor.util.MainPageState
import com.selnotor.util.checkNotificationAvailable
import push.notification.jpush.model.PushMessage
import push.notification.jpush.model.AppReadyComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseDoctorPatientActivity() {


    companion object {

        private const val KEY_TAB = "tab"
        private const val KEY_SUB_TAB = "sub_tab"

        private const val KEY_SAVED_TAB_POS = "saved_tab_pos"

        @JvmStatic
        fun makeIntent(context: Context): Intent {
            return makeIntent(context, 0, -1)
        }

        @JvmStatic
        fun makeIntent(context: Context?, tab: Int = 0, subTab: Int = -1): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(KEY_TAB, tab)
            intent.putExtra(KEY_SUB_TAB, subTab)
            // A start from a non-Activity context needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        @JvmStatic
        fun start(context: Context, tab: Int = 0, subTab: Int = 0) {
            context.startActivity(makeIntent(context, tab, subTab))
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(makeIntent(context))
        }
    }

    private val activityViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(this).get(MainActivityViewModel::class.java)
    }

    private val mainViewPager: ViewPager2 by lazy { findViewById(R.id.mainViewPager) }
    private val bottomNavView: MainBottomNavView by lazy { findViewById(R.id.mainBottomNavView) }

    private var homeFragment: HomeFragment? = null
    private var chatListFragment: ChatListFragment? = null
    private var forumFragment: ForumFragment? = null
    private var mineFragment: MineFragment? = null

    /**
     * 上次 dispatchTouchEvent 日志时间戳（ms），用于节流
     */
    private var lastTouchLogTime = 0L

    /**
     * 创建 Fragment 适配器
     */
    inner class MainPagerAdapter(context: FragmentActivity) : FragmentStateAdapter(context) {
        override fun getItemCount(): Int = 4

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> ChatListFragment().also { chatListFragment = it }
                2 -> ForumFragment().also { forumFragment = it }
                3 -> MineFragment().also { mineFragment = it }
                else -> HomeFragment().also { homeFragment = it }
            }
        }
    }

    private fun initByData(savedInstanceState: Bundle?) {
        // -1 means no saved position, so the tab is taken from the intent.
        val savedPos = savedInstanceState?.getInt(KEY_SAVED_TAB_POS, -1) ?: -1
        if (savedPos >= 0) {
            // The saved value is a page index (0 to 3), so it goes straight to the pager instead
            // of through showTab's code mapping.
            mainViewPager.setCurrentItem(savedPos, false)
            bottomNavView.selectTab(savedPos)
        } else {
            val tab = intent.getIntExtra(KEY_TAB, 0)
            // Both branches end on page 0 when tab is 0; a nonzero tab goes through the code
            // mapping in showTab.
            if (tab != 0 || mainViewPager.currentItem != 0) {
                showTab(tab, intent.getIntExtra(KEY_SUB_TAB, -1), updateBottomUi = true)
            } else {
                showTab(0, -1, updateBottomUi = true)
            }
        }
        // initByData also runs from onNewIntent, so the login check is repeated here before any
        // push routing.
        if (!RoleHelper.isLogin()) {
            RoleHelper.newGoToLogin()
            return
        }
        val extra = intent.getBundleExtra("RECEIVER_J_PUSH_MSG")
                ?: return

        PushMessage.getExtra(extra)?.let {
            if (!it.type.isNullOrBlank()) {
                ZyLog.d("launch main from push! $it")
                when (it.type) {
                    "TabHome" -> {
                        showTab(0, -1, updateBottomUi = true)
                    }
                    "ImList" -> {
                        showTab(22, -1, updateBottomUi = true)
                    }
                    "wechatdoctor_personInfo" -> {
                        CommonWebActivity.start(this, GeneUrls.getConsultantAuthUrl(), "", true, false)
                    }
                    "UserInfo", "Notify" -> {
                        startActivity(NoticeMsgActivity.makeIntent(this, "notify"))
                    }
                    "SCALE_COMMIT", "Questionnaire", "Scale", "AppointmentTimeFinish", "ScaleRecommend", "AppointmentList", "FollowList" -> {
                        if (!it.tid.isNullOrBlank()) {
                            ChattingActivity.makeIntent(this, it.tid)
                        }
                    }
                    "GeneExplain" -> {

                    }
                    "ToDoctorHomeMyPatient" -> {
                        CommonWebActivity.start(
                                this,
                                GeneUrls.getDoctorHomeMyPatientUrl()
                        )
                    }
                    "PRESCRIPTION_LIST" -> {
                        try {
                            val entity = DrugPrescriptions().apply {
                                // A null drug_id becomes id 0. Any exception while building or
                                // starting the detail screen is caught below and only logged.
                                id = it.drug_id?.toLong() ?: 0
                            }
                            val args = DrugPrescriptionDetailFragment.getArgs(entity).apply {
                                putString("inType", "look")
                            }
                            val intent = SingleFragmentActivity.intentFor(this, "药品详情", args)
                            startActivity(intent)
                            ZyLog.d("${it.type} 到货通知")
                        } catch (e: Exception) {
                            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                        }
                    }
                    "bill" -> {

                        startActivity(MyIncomeActivity.makeIntent(this))

                    }
                    "TransferRecord" -> {
                        startActivity(SettlementActivity.makeIntent(this))
                    }
                    "SCALE_AFTER_PAY" -> {
                        CommonWebActivity.start(this, GeneUrls.getScaleOrderDetail(it.order_id), "量表订单详情", false)
                    }
                }
            }

        }

    }

    private fun initViews() {
        // Two pages on each side stay created, so the four tabs are rarely rebuilt when switching.
        mainViewPager.offscreenPageLimit = 2
        // 只通过底部Tab切换页面
        mainViewPager.isUserInputEnabled = false
        mainViewPager.adapter = MainPagerAdapter(this)
        bottomNavView.tabClickCallBack = { position -> showTab(position) }
    }

    private fun setupSubscribes() {
        // The action carries the VoIP account, so only broadcasts for the logged-in account match.
        filter.addAction("SEND_MSG" + RoleHelper.getVoipAccount())
        filter.addAction("BIND_WECHAT")
        filter.addAction("REFRESH_BADGE")
        registerReceiver(receiver, filter)

        activityViewModel.conversationUnreadNum.observe(this, Observer {
            // Unread counts use the same tab codes as showTab: 22 is messages and 44 is mine.
            bottomNavView.refreshUnreadMsgNum(22, it)
        })

        activityViewModel.setHelperUnreadNumUnit {
            if (it > 0) {
                ZyLog.d("kBadgerTag", "activityViewModel.helperUnreadNum: $it")
            }
            homeFragment?.refreshHelpUnreadNum(it)
        }

        activityViewModel.agentUnreadMsgNum.observe(this, Observer {
            bottomNavView.refreshUnreadMsgNum(44, it)
        })

        CopywriterUtil.getDoctorCopywriter()

        lifecycleScope.launch(Dispatchers.Main) {
            // This runs on the main thread one second after the subscriptions are set up. It is
            // cancelled if the lifecycle ends first.
            delay(1000)
            activityViewModel.getUserAuthState()
        }

    }

    private fun showTab(index: Int, subTab: Int = -1, updateBottomUi: Boolean = false) {
        ZyLog.d("main showTab index=$index, subTab=$subTab, update=$updateBottomUi")

        // Callers pass tab codes, not page indices: 22 is page 1, 33 is page 2 and 44 is page 3.
        // Every other value, including 1, 2 and 3, goes to page 0.
        val item = when (index) {
            22 -> 1      // 消息页
            44 -> 3  // 我的页
            33 -> {
                // If the forum page has not been created yet, forumFragment is null and the
                // sub-tab is dropped.
                forumFragment?.targetTabIndex = subTab
                2
            }
            else -> 0  // 首页
        }
        mainViewPager.setCurrentItem(item, false)
        if (updateBottomUi) {
            // The bottom bar follows the page the pager actually shows, not the raw code passed
            // in.
            bottomNavView.selectTab(mainViewPager.currentItem)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(event: MainTabChangEvent) {
        showTab(event.pos, event.sub, updateBottomUi = true)
    }

    //自定义获取
    fun customGetActivityViewModel(): MainActivityViewModel? {
        return activityViewModel
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 节流：每秒最多打印1次
        val now = System.currentTimeMillis()
        // Touches are logged at most once per 1000 ms.
        if (now - lastTouchLogTime > 1000) {
            lastTouchLogTime = now
            val top = com.selnotor.common.manager.AppStateManager.getCurrentActiveActivity()
            // The activity class names are compared to tell whether the activity on top is this
            // one.
            val reached = top?.localClassName == localClassName
            ZyLog.d("MainActivity", "dispatchTouchEvent action=${ev.action} topActivity=${top?.localClassName}, touchReachedMain=$reached")
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // A second back press within 2000 ms leaves the whole task. Otherwise the counter is reset
        // by a coroutine that is cancelled along with the activity.
        if (quiteCount > 0) {
            MainPageState.setMainPageFirstCreate(true)
            finishAffinity()
            return
        }
        // While finishing, do not count the press or show the toast.
        if (isFinishing) return

        quiteCount++
        lifecycleScope.launch {
            delay(2000)
            quiteCount = 0
        }
        ToastUtils.makeText(this, "再按一次退出示例应用", Toast.LENGTH_SHORT).show()
    }

    private var quiteCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        setContentView(com.elrivia.sun.doctor.R.layout.activity_main)

        // 如果未登录直接回登陆
        if (!RoleHelper.isLogin()) {
            RoleHelper.newGoToLogin()
            return
        }

        initViews()

        AppContext.getInstance().onMainActivityCreated(this)

        initByData(savedInstanceState)
        setupSubscribes()
        
        // This check runs only on a fresh creation, never on recreation, and is skipped on Huawei
        // devices.
        if (!RomUtils.isHuawei() && savedInstanceState == null) {
            checkNotificationAvailable(this)
        }

        WebViewManager.preCreateWeb()

        CaptureScreenUtils.register(this, CaptureScreenUtils.CaptureScreenEnumType.Video)


        AppReadyComponent().let {
            ComponentManager.registerComponent(it)
            it.onAppReady()
        }


        // The marker is written in onSaveInstanceState, so this lookup runs only when the activity
        // is recreated from saved state.
        if (savedInstanceState?.getString("isSaveInstanceStateToReload", "") == "reload") {
            // 重建后从 FragmentManager 中找回 ViewPager2 已创建的 Fragment
            try {
                if (homeFragment == null) {
                    // FragmentStateAdapter tags each fragment "f" plus its item id, which is the
                    // position here. Restored fragments are not passed through createFragment, so
                    // the fields stay null unless they are looked up by these tags.
                    homeFragment = supportFragmentManager.findFragmentByTag("f0") as? HomeFragment
                }
                if (chatListFragment == null) {
                    chatListFragment = supportFragmentManager.findFragmentByTag("f1") as? ChatListFragment
                }
                if (forumFragment == null) {
                    forumFragment = supportFragmentManager.findFragmentByTag("f2") as? ForumFragment
                }
                if (mineFragment == null) {
                    mineFragment = supportFragmentManager.findFragmentByTag("f3") as? MineFragment
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                ZyLog.e("kTryCatchTag", "main saveInstanceStateToReload error : $e")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        CaptureScreenUtils.unregister()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent must be set before initByData reads its extras. Passing null skips the
        // saved-position branch, so the tab always comes from the new intent.
        setIntent(intent)
        initByData(null)
    }


    override fun onResume() {
        super.onResume()
        activityViewModel.refresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("isSaveInstanceStateToReload", "reload")
        // This stores the page index that initByData restores on recreation.
        outState.putInt(KEY_SAVED_TAB_POS, mainViewPager.currentItem)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun refreshSystem(intent: Intent?) {
        // Only REFRESH_BADGE reloads unread counts; every intent, null included, is passed on to
        // the home page.
        if (intent != null && "REFRESH_BADGE" == intent.action) {
            activityViewModel.getUnreadMsgNum()
        }

        homeFragment?.refreshByIntent(intent)
    }

}
