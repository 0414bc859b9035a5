/*
 * Runs a small dialog-styled screen for ending a consultation tied to an appointment id taken from
 * the intent extras. The message text comes from the data extra. One button ends the appointment
 * at once through FinishVConsultViewModel, and the other asks it for the appointment detail; the
 * bindResult observer then opens the question detail screen with its sort type set to RECORD. The
 * screen closes on its quit button, when bindFinish emits, or when an EventBus event with the
 * FinishVConsultDialog action arrives. Setup runs again in onNewIntent, so registration and
 * observing are guarded against running twice, and each lifecycle callback is forwarded to
 * DotActivityLifeCycleManager.
 */
package com.elrivia.sun.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.TempleteFinishEvent
import com.elrivia.sun.vm.FinishVConsultViewModel
import com.tendcloud.dot.DotActivityLifeCycleManager
import com.tendcloud.dot.DotOnclickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FinishVConsultDialogActivity : FragmentActivity() {
    private var type: String = ""
    private var data: String = ""
    private var appointment_id: String = ""
    private val btnQuit by lazy { findViewById<ImageView>(R.id.btn_quit) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }

    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }

    private val tvDelete by lazy { findViewById<TextView>(R.id.tv_delete) }

    /**
     * When the intent has no extras, the fields keep their earlier values, so a new intent without
     * extras leaves the previous appointment in place.
     */
    fun getBundle() {
        val bundle = this.intent.extras
        if (bundle != null) {
            type = bundle.getString("type").toString()
            data = bundle.getString("data").toString()
            appointment_id = bundle.getString("appointment_id") ?: ""
        }
    }

    fun initView() {
        // initView runs again from onNewIntent, so this check keeps the activity from registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        tvCancel.text = "直接结束"
        tvDelete.text = "填病历/用药建议"
        tvMessage.text = data
        btnQuit.visibility = View.VISIBLE

        btnQuit.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            finish()
        })

        tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // With an empty appointment id, both action buttons do nothing.
            if (!TextUtils.isEmpty(appointment_id)) {
                viewModel.finishAppointment(this, appointment_id.toLong())
            }
        })

        tvDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (!TextUtils.isEmpty(appointment_id)) {
                viewModel.getAppointmentDetail(this, appointment_id.toLong())
            }
        })
    }

    private val viewModel by lazy { ViewModelProvider(this).get(FinishVConsultViewModel::class.java) }

    private fun setupSubscribe() {
        // bindResult is observed only here, so having observers means this method already ran. The
        // check stops onNewIntent from adding a second pair of observers.
        if (viewModel.bindResult.hasObservers()) return

        viewModel.bindResult.observe(this) {
            val intent =
                AppointmentHandler.questionDetailTabIntent(this, false, it, true)
            if (intent != null) {
                // Assigning flags replaces any flags the handler set, leaving only
                // FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("questionSortType", "RECORD")
                startActivity(intent)
            }
        }

        viewModel.bindFinish.observe(this) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: TempleteFinishEvent) {
        if ("FinishVConsultDialog" == event.action) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState)
        setContentView(R.layout.activity_finish_vconsult_dialog)
        getBundle()
        initView()
        setupSubscribe()
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, getBundle would keep reading the extras of the first intent.
        setIntent(intent)
        getBundle()
        initView()
        setupSubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in initView, so a destroyed screen no
        // longer receives finish events.
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this)
    }

    override fun onResume() {
        super.onResume()
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this)
    }

    override fun onStart() {
        super.onStart()
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this)
    }
}
