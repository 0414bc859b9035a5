/*
 * Shows a bottom dialog listing the services tied to a record and patient, and lets the user pick
 * one to end. onViewCreated binds the views, subscribes to the view model's LiveData and then
 * requests the list. Each emission refills the adapter and rewrites the title tip. Tapping an item
 * toggles a single selection held in selectedItemData. The finish button asks for confirmation
 * through CommonDialog, then posts a FinishServiceEvent on the default EventBus and closes both
 * dialogs.
 */
package com.selnotor.im

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.FinishServiceData
import com.elrivia.sun.ui.adapter.core.ArrayListAdapter
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.util.showToast

import org.greenrobot.eventbus.EventBus

class FinishServiceDialog() : DialogFragment() {
    /**
     * Stores the ids in arguments rather than fields, so they survive when the fragment is
     * recreated through the no-argument primary constructor.
     */
    constructor(recordId: Long, patientId: Long) : this() {
        arguments = Bundle().apply {
            putLong("record_id", recordId)
            putLong("patient_id", patientId)
        }
    }

    /**
     * Read once, on first access; falls back to -1 when arguments are absent or the key was never
     * put.
     */
    val recordId by lazy {
        arguments?.getLong("record_id", -1) ?: -1L
    }

    val patientId by lazy {
        arguments?.getLong("patient_id", -1) ?: -1L
    }

    /**
     * The action is "FINISH_GENE_SERVICE" for EXPLAIN items and "FINISH_APPOINTMENT_SERVICE" for
     * every other type, so receivers must branch on it.
     */
    data class FinishServiceEvent(
        val action: String,
        val appointmentId: Long
    )

    /**
     * ViewModelProvider(this) scopes the view model to this fragment's own store.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(FinishServiceViewModel::class.java)
    }
    private var tvTitleTip: TextView? = null
    private var tvFinish: TextView? = null
    private var tvCancel: TextView? = null
    private var recyclerView: RecyclerView? = null
    // 数据源
    private val adapter = ArrayListAdapter<ViewDataBinding>()
    /**
     * Null means nothing is selected, and finishOrder stops with a toast while it stays null.
     */
    private var selectedItemData: FinishServiceData? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached context, the default dialog from the superclass is returned instead.
        context ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(requireContext(), R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_finish_service)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        val lp = window?.attributes
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.WindowManager.LayoutParams")
        // Bottom gravity plus match-parent width make the dialog sit as a full-width bottom sheet.
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return LayoutInflater.from(context).inflate(R.layout.dialog_finish_service, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dm = activity?.resources?.displayMetrics
        // The !! throws if the fragment is not attached to an activity when onStart runs.
        val width: Int = dm!!.widthPixels
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
        // Views and the adapter must be bound before subscribing, because the observer writes to
        // the adapter and tvTitleTip; only after that does loadData start the request.
        initView()
        setupSubscribes()
        loadData()
    }

    override fun onPause() {
        super.onPause()
        // Visibility is reported only while the hint says the fragment is visible;
        // setUserVisibleHint covers changes that happen while resumed, passing true as the last
        // argument.
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        tvTitleTip = view?.findViewById(R.id.tvTitleTip)
        tvFinish = view?.findViewById(R.id.tvFinish)
        tvCancel = view?.findViewById(R.id.tvCancel)
        recyclerView = view?.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        adapter.setOnItemClickListener { position, _ ->
            itemClickEvent(adapter.get(position) as FinishServiceData)
        }

        tvCancel?.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
        })

        tvFinish?.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            finishOrder()
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setTitle(serviceDataList: List<FinishServiceData>?) {
        if (serviceDataList == null)
            return
        // An empty or null list leaves the title unchanged.
        if (serviceDataList.isNotEmpty()) {
            val service: FinishServiceData = serviceDataList[0]
            // The first item's name is used unless its type is EXPLAIN. For [EXPLAIN "A", "B"] the
            // title uses "B", and a lone EXPLAIN item gets the literal fallback name.
            val serviceName: String = if (service.type != "EXPLAIN") {
                service.name
            } else {
                if (serviceDataList.size > 1) {
                    serviceDataList[1].name
                } else {
                    "图文咨询"
                }
            }
            val desc = String.format("您正在进行%s和基因解读，请选择需要结束的服务", serviceName)
            tvTitleTip?.text = desc
        }
    }

    private fun finishOrder() {
        if (selectedItemData == null) {
            showToast("您还未选项需要结束的服务")
            return
        }
        val dialog = CommonDialog(requireContext())
        dialog.setContent("您将要结束${selectedItemData!!.name}服务,是否确定要结束")
        dialog.setLeftBtnText("暂不结束")
        dialog.setRightBtnText("确定")
        // selectedItemData is read again when confirm is tapped, not when the dialog opens.
        dialog.setRightBtnClickListener {
            if ("EXPLAIN" == selectedItemData!!.type) {
                EventBus.getDefault()
                    .post(FinishServiceEvent(
                        "FINISH_GENE_SERVICE",
                        selectedItemData!!.appointment_id.toLong()
                    ))
            } else {
                EventBus.getDefault()
                    .post(FinishServiceEvent(
                        "FINISH_APPOINTMENT_SERVICE",
                        selectedItemData!!.appointment_id.toLong()
                    ))
            }
            dialog.dismiss()
            this@FinishServiceDialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 填充list
     */
    private fun initList(serviceDataList: List<FinishServiceData>) {
        // Clearing first makes a repeat emission replace the list instead of appending to it.
        adapter.clear()
        adapter.insertAll(serviceDataList)
    }

    /**
     * 事件点击
     */
    private fun itemClickEvent(finishServiceData: FinishServiceData) {
        // Toggles the tapped item and deselects the first other selected item found. Example: A
        // selected, tap B → B on, A off, selection B; tap B again → B off, selection null.
        finishServiceData.selected = !finishServiceData.selected
        for (data in adapter.mList) {
            if (data !is FinishServiceData) {
                continue
            }
            if (data.selected && data != finishServiceData) {
                data.selected = false
                data.notifyChange()
                // The loop stops at the first match, which relies on at most one item being
                // selected at a time.
                break
            }
        }
        finishServiceData.notifyChange()
        selectedItemData = if (!finishServiceData.selected) null else finishServiceData
    }

    private fun loadData() {
        viewModel.getServiceList(recordId,
            patientId,
            RoleHelper.getDoctorProfile().id
        )
    }

    private fun setupSubscribes() {
        // Observes with the fragment itself as the lifecycle owner; each emission refills the list
        // and then the title.
        viewModel.getFinishServiceLiveData.observe(this, Observer { list ->
            initList(list)
            setTitle(list)
        })
    }

}
