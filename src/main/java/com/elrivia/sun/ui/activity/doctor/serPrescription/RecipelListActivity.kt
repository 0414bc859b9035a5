/*
 * Shows the pages of RecipelPagerAdapter under the page's own toolbar, which carries two title
 * lines, and lets the user start a prescription or open patient info. initViews registers with
 * EventBus, reads every intent extra through getBundle, wires the clicks and titles, then builds
 * the pager and binds the sliding tabs to it, in that order. A TempleteFinishEvent whose action is
 * "finish" closes the page, and onDestroy drops the EventBus registration.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.AppVariant
import com.elrivia.sun.ui.activity.doctor.PatientInfoActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.TempleteFinishEvent
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.RecipelPagerAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel
import com.elrivia.sun.ui.widget.SlidingTabLayout
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecipelListActivity : ZyCustomViewModelActivity<TemplateListViewModel>() {

    private val toolBar: Toolbar by lazy {
        findViewById<Toolbar>(R.id.tool_bar)
    }

    private val tvName: TextView by lazy {
        findViewById<TextView>(R.id.tv_name)
    }

    private val llChatterInfo: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.ll_chatter_info)
    }

    private val tvPeople: TextView by lazy {
        findViewById<TextView>(R.id.tv_people)
    }

    private val pagerTabs: SlidingTabLayout by lazy {
        findViewById<SlidingTabLayout>(R.id.pager_tabs)
    }

    private val viewPager: ViewPager by lazy {
        findViewById<ViewPager>(R.id.vp)
    }

    private val addTv: TextView by lazy {
        findViewById<TextView>(R.id.add_tv)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recipel_list
    }

    private val viewModel: TemplateListViewModel by lazy {
        ViewModelProvider(this).get(TemplateListViewModel::class.java)
    }

    override fun getViewModelClass(): Class<TemplateListViewModel>? {
        return TemplateListViewModel::class.java
    }

    private var recordId = -1L
    private var appointmentId = -1L
    private var titleTop = ""
    private var titleBottom = ""

    private var inviteType = "NONE"

    private var pagerAdapter: RecipelPagerAdapter? = null

    private var hasHistoryOrder = false
    private var hasDoctorTemplate = false

    /**
     * Works only in the doctor variant, opening PatientInfoActivity with the "order_detail" extra.
     * A missing extra does nothing, and any exception is printed and ignored.
     */
    private fun toPatientInfo() {
        if (AppVariant.isDoctor()) {
            try {
                var detail = intent?.getParcelableExtra<AppointmentOrderDetail>("order_detail")
                if (detail != null) {
                    startActivity(PatientInfoActivity.makeIntent(this, detail))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies the intent extras into fields, with ids defaulting to -1 and flags to false.
     * "invite_type" replaces the "NONE" default only when it is non-empty, so null or "" leaves
     * inviteType as "NONE". This must run before the titles and the add click read these fields.
     */
    fun getBundle() {
        recordId = intent?.getLongExtra("record_id", -1)!!
        isQuestion = intent?.getBooleanExtra("isQuestion", false)!!
        appointmentId = intent?.getLongExtra("appointment_id", -1)!!
        fromChat = intent?.getBooleanExtra("fromChat", false)!!
        var tempIype = intent?.getStringExtra("invite_type")
        titleTop = intent?.getStringExtra("titleTop") ?: ""
        titleBottom = intent?.getStringExtra("titleBottom") ?: ""
        hasHistoryOrder = intent?.getBooleanExtra("history_prescription", false)!!
        hasDoctorTemplate = intent?.getBooleanExtra("doctor_template", false)!!
        if (!TextUtils.isEmpty(tempIype))
            inviteType = tempIype.toString()
    }

    private var isQuestion = false

    fun initPagerAdapter() {
        // The adapter receives the whole extras bundle rather than the parsed fields.
        pagerAdapter = RecipelPagerAdapter(supportFragmentManager, intent.extras)
        viewPager.adapter = pagerAdapter
        pagerAdapter?.notifyDataSetChanged()

        // The pager opens on page 1 only when history_prescription is false and doctor_template is
        // true. Every other combination keeps page 0.
        if (!hasHistoryOrder && hasDoctorTemplate) {
            viewPager.currentItem = 1
        }
    }

    private var fromChat = false
    fun initData() {

    }

    /**
     * Called after initPagerAdapter so that the pager already has its adapter when it is handed to
     * the tab strip.
     */
    fun initPagerTabs() {
        pagerTabs.setCustomTabView(R.layout.tab_custom, android.R.id.text1)
        pagerTabs.setDistributeEvenly(true)
        pagerTabs.setSelectedIndicatorColors(resources.getColor(R.color.colorPrimaryDark))
        pagerTabs.setViewPager(viewPager)
    }

    override fun setupToolBar() {
        // The layout brings the page's own bar (tool_bar: back and the record's title lines), so the base's stays hidden.
        toolbar?.visibility = View.GONE
        // Sets the back arrow on the page's own bar. initViews makes its click finish the
        // activity.
        toolBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    }

    override fun initViews() {
        // Registration comes first so finish events arrive while the page is open. It is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        getBundle()
        toolBar.setNavigationOnClickListener {
            finish()
        }
        addTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Passes the values read by getBundle, so -1 and "NONE" are sent when the extras
                // were absent.
                viewModel.checkToPrescription(this@RecipelListActivity, recordId, inviteType, appointmentId)
            }
        }))
        llChatterInfo.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                toPatientInfo()
            }
        }))
        tvName.text = titleTop
        tvPeople.text = titleBottom
        initPagerAdapter()
        initPagerTabs()
    }

    /**
     * Events are delivered on the main thread, and any action other than "finish" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: TempleteFinishEvent) {

        if ("finish" == event.action) {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this@RecipelListActivity.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only while the registration made in initViews is still in place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun setupSubscribers() {
        // Every emission of bindDel shows the delete-success toast. The emitted value itself is
        // not read.
        viewModel.bindDel.observe(this) {
            ToastUtils.makeText(this, "删除成功!", Toast.LENGTH_SHORT).show()
        }
    }
}
