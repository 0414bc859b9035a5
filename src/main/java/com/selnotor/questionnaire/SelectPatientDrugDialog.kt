/*
 * Fetches a patient's previous drug records and lets the doctor pick one. The companion's
 * startShow requests the list from importPatientLastDrug, and onGetData decides what happens next.
 * An empty result shows a toast. A single record goes straight to the callback. Several records
 * open this dialog through showDialog, which stores the list before showing it. onViewCreated
 * binds that list to the inner adapter, and tapping a row hands that record to onConfirmClick and
 * closes the dialog.
 */
package com.selnotor.questionnaire

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.UploadDrugData
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.showToast
import io.ganguo.library.dialog.LoadingDialogUtils
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import kotlin.jvm.JvmStatic

/**选择用药记录对话框*/
class SelectPatientDrugDialog: BaseFragmentDialog() {
    /**
     * Stored by showDialog together with the list; nothing else in this class reads it.
     */
    private var recordId = 0L
    /**
     * Rows to display, set only by showDialog before show; stays null if the dialog is created any
     * other way.
     */
    private var firstPageList: List<UploadDrugData>? = null
    /**
     * Receives the tapped record; onGetData sets it before calling showDialog.
     */
    var onConfirmClick: ((UploadDrugData) -> Unit)? = null
    private val mAdapter by lazy { PatientSelectDrugAdapter() }

    override fun buildContentLayout(parent: android.widget.FrameLayout) { android.view.LayoutInflater.from(parent.context).inflate(R.layout.dialog_patient_select_drug, parent) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.vClose).setOnClickListener(DotOnclickListener.getDotOnclickListener(object :SingleClickListener() {
            override fun onSingleClick(view: View) {
                dismiss()
            }
        }))
        val selectRecordRecyclerView = parent.findViewById<RecyclerView>(R.id.selectRecordRecyclerView)
        selectRecordRecyclerView.layoutManager = LinearLayoutManager(context)
        selectRecordRecyclerView.adapter = mAdapter
        // When firstPageList is null, no data is set and the list stays empty.
        firstPageList?.run {
            mAdapter.setNewData(this)
        }

        // Runs the callback before dismiss, so it still gets the record even though the dialog is
        // closing.
        mAdapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<UploadDrugData> {
            override fun onItemClick(view: View, model: UploadDrugData, position: Int) {
                onConfirmClick?.invoke(model)
                dismiss()
            }
        })
    }

    /**
     * Inner class so it can be built by the lazy field; every row uses the single default layout.
     */
    inner class PatientSelectDrugAdapter : BaseRecyclerAdapter<UploadDrugData>() {
        init {
            addDefaultItemType(R.layout.item_patient_select_drug)
        }

        override fun createContentViewHolder(view: View, viewType: Int): SelectDrugViewHolder {
            return SelectDrugViewHolder(view)
        }
    }

    inner class SelectDrugViewHolder(itemView: View) : BaseRecyclerViewHolder<UploadDrugData>(itemView) {
        private val tvTime: TextView by lazy {
            itemView.findViewById<TextView>(R.id.tvTime)
        }
        private val tvDoctor: TextView by lazy {
            itemView.findViewById<TextView>(R.id.tvDoctor)
        }

        /**
         * A null record sets nothing, so a recycled row keeps its previous text.
         */
        override fun bindData(position: Int, record: UploadDrugData?) {
            super.bindData(position, record)
            record?.apply {
                tvTime.text = created_at
                // Wraps doctor_name in a fixed prefix and suffix to form the prescribing-doctor
                // label.
                tvDoctor.text = "开药医生：" + doctor_name + "医生"
            }
        }
    }

    /**
     * Fields must be assigned before show, because onViewCreated reads firstPageList when the view
     * is built.
     */
    fun showDialog(fm: FragmentManager, recordId: Long, firstPageList: List<UploadDrugData>) {
        this.recordId = recordId
        this.firstPageList = firstPageList
        super.show(fm)
    }

    companion object {
        @JvmStatic
        fun startShow(context: Context, recordId: Long, confirmClickListener: (UploadDrugData) -> Unit) {
            // The loading indicator opened here is closed at the start of onGetData once the
            // response callback runs.
            LoadingDialogUtils.showSunLoading(context)
            ServiceFactory.of(IQuestionApiService::class.java)
                .importPatientLastDrug(recordId)
                .enqueue(object : ApiCallback<List<UploadDrugData>>() {
                    override fun handleResponse(response: List<UploadDrugData>?) {
                        onGetData(response, recordId, confirmClickListener)
                    }
                })
        }

        /**
         * Example: 0 records → toast only; 1 record → callback with it and no dialog; 3 records →
         * dialog listing three rows, and tapping the second passes that record and dismisses.
         */
        internal fun onGetData(list: List<UploadDrugData>?, recordId: Long, onConfirmClick: (UploadDrugData) -> Unit) {
            // Runs before any branch, so the loading indicator is closed even when the method
            // returns early.
            LoadingDialogUtils.hideMaterLoading()
            // Without a live top activity it returns silently: no toast, no callback and no
            // dialog.
            val activity = AppStateManager.getTopActivityRef()?.get() ?: return
            if (list.isNullOrEmpty()) {
                showToast("暂无上次用药记录")
            } else if (list.size == 1) {
                onConfirmClick(list[0])
            } else {
                SelectPatientDrugDialog().also {
                    it.onConfirmClick = onConfirmClick
                    (activity as FragmentActivity).supportFragmentManager.run {
                        it.showDialog(this, recordId, list)
                    }
                }
            }
        }
    }
}
