/*
 * Shows a bottom sheet listing prescriptions for the same drug and lets the user pick exactly one
 * to keep. onCreateView fills the inner adapter with drugList. Tapping a row stores that row's
 * position in the adapter and redraws every row, so only that row shows as selected. The submit
 * button reads the stored position and shows a toast while it is still -1. Otherwise it hands the
 * chosen prescription and a list to sameDrugReplaceCallBack, then dismisses; if the callback was
 * never set, submit only closes the sheet.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.vm.TitrationList
import com.selnotor.medicalRecord.prescription.PrescriptionHelper2
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getDp
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.log.ZyLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EditDrugSameInfoDialog(var mContext: Context, var drugList: List<Prescription>) :
    NoneScroolVpBottomSheetDialogFragment() {

    /**
     * Created lazily on first use in onCreateView; it is the only holder of the user's selection.
     */
    private val mAdapter: EditDrugSameInfoAdapter by lazy { EditDrugSameInfoAdapter() }

    private var mListView: RecyclerView? = null

    private var tvSubmit: TextView? = null

    /**
     * Receives the kept prescription plus an ArrayList built from drugList; null means submit just
     * dismisses.
     */
    var sameDrugReplaceCallBack: ((model: Prescription, drugList: ArrayList<Prescription>) -> Unit)? = null

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_edit_drug_same_info, container, true)
        mListView = view.findViewById(R.id.rc_list)
        tvSubmit = view.findViewById(R.id.tv_submit)
        // With no item animator, the full refresh after each tap redraws rows without change
        // animations.
        mListView?.itemAnimator = null
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))
        mListView?.adapter = mAdapter
        mListView?.layoutManager = LinearLayoutManager(view.context)
        // Adds 14dp of spacing between rows.
        mListView?.addItemDecoration(LinearItemDecoration().also { it.mSpanSpace = getDp(14) })
        // Resets the rows to drugList each time the view is built; selectedPosition is not reset
        // because the same adapter instance is reused.
        mAdapter.clear()
        mAdapter.setNewData(drugList)
        tvSubmit?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val selectedCurrentPos = mAdapter.getUserSelectPos()
                // -1 means no row has been tapped yet, so nothing is passed on and the sheet stays
                // open.
                if (selectedCurrentPos == -1) {
                    ToastUtils.showMessageWithCenter("请选择保留的药品")
                    return
                }
                val filterList: MutableList<Prescription> = mutableListOf()
                drugList.forEachIndexed { index, prescription ->
                    if (index != selectedCurrentPos) {
                        filterList.add(prescription)
                    }
                }
                val filterList1 = ArrayList(drugList)

                // The index is valid because positions come from binding this same list; e.g. with
                // three drugs and the second tapped, drugList[1] is passed along with an ArrayList
                // of all three.
                sameDrugReplaceCallBack?.invoke(drugList[selectedCurrentPos], filterList1)
                dismiss()
            }
        }))
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        ZyLog.v(this::class.java.simpleName, "${this::class.java.simpleName}onDestroy")
    }


    inner class EditDrugSameInfoAdapter :
        BaseRecyclerAdapter<Prescription>() {

        /**
         * Position of the row to keep, or -1 before any tap; only a row click changes it.
         */
        private var selectedPosition: Int = -1

        fun getUserSelectPos() = selectedPosition

        init {
            addDefaultItemType(R.layout.item_edit_drug_same)
        }

        inner class EditDrugSameInfoViewHolder(private val view: View) :
            BaseRecyclerViewHolder<Prescription>(view) {


            private val tvDrugName by lazy {
                view.findViewById<TextView>(R.id.tv_drug_name)
            }
            private val tvDrugDetail by lazy {
                view.findViewById<TextView>(R.id.tv_drug_detail)
            }


            override fun bindData(position: Int, model: Prescription?) {
                super.bindData(position, model)
                if (model == null) return
                // isSelected drives the selector background applied in createContentViewHolder,
                // highlighting only the stored row.
                view.isSelected = selectedPosition == position

                tvDrugName?.text = model.drug_name
                val sb = StringBuilder()
                // Builds the detail text from a label, an optional quantity line and an optional
                // days suffix.
                val doseForm = PrescriptionHelper2.getLabel2(model) ?: ""
                sb.append(doseForm)
                val drug_number = PrescriptionHandler.getDoseUnitsNumber2(model)
                if (!TextUtils.isEmpty(drug_number)) {
                    sb.append("\n")
                    sb.append("数量：$drug_number")
                }
                // With titration entries the suffix unit comes from the formatted frequency;
                // otherwise it is "天", e.g. days "7" gives "（x7天）".
                val fre = if (model.titration != null && model.titration.size > 0) {
                    TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(model.frequency)
                } else {
                    "天"
                }
                if (!TextUtils.isEmpty(model.getTake_medicine_days())) {
                    sb.append("（x${model.getTake_medicine_days()}${fre}）")
                }
                tvDrugDetail?.text = sb
                // Marks the tapped item as the one to keep
                view.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        // position is captured at bind time; notifyDataSetChanged rebinds every
                        // row, so the previously selected row loses its highlight.
                        selectedPosition = position
                        notifyDataSetChanged()
                    }
                }))
            }
        }

        override fun createContentViewHolder(itemView: View, viewType: Int): BaseRecyclerViewHolder<Prescription> {
            // Sets the selector background once per created holder, before binding.
            itemView.setBackgroundResource(R.drawable.same_drug_item_background_selector)
            return EditDrugSameInfoViewHolder(itemView)
        }

    }

    fun showDialog(activity: Activity, fm: FragmentManager) {
        // Runs show on the main dispatcher, so callers on any thread can open the sheet.
        GlobalScope.launch(Dispatchers.Main) {
            super.show(fm, EditDrugSameInfoDialog::class.java.simpleName)
        }
    }

}
