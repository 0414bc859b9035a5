/*
 * Shows appointment records in a two-column grid and hands the one the user picks back to the
 * caller. `showDialog` stores the list and callback in fields before showing, and
 * `buildContentLayout` reads them when it builds the view. Tapping a cell records `selectedItem`
 * and rebinds every row so the highlight moves. Confirm insists on a selection, then dismisses and
 * fires the callback. A dialog recreated from saved state dismisses itself, because the list and
 * callback live only in fields.
 */
package com.selnotor.prescription

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentRecord
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getDp
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.util.showToast

class ChoosePatientRecordDialog : BaseFragmentDialog() {
    override fun cancelable(): Boolean = false
    override fun outsideCancelable(): Boolean = false
    /**
     * Read once, in buildContentLayout, so it must be assigned before the dialog is shown.
     */
    var dataList: List<AppointmentRecord>? = null

    private val mAdapter by lazy { ChooseRecordListAdapter() }

    override fun buildContentLayout(parent: FrameLayout) {
        val contentView = View.inflate(parent.context, R.layout.dialog_choose_patient_record, parent)

        contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })

        contentView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The dialog stays open until a record is chosen.
                val item = selectedItem
                if (item == null) {
                    showToast("请选择病历")
                    return
                }
                // The dialog is dismissed before the callback runs, so the callback works with the
                // dialog already closing.
                dismiss()
                onItemSelectedAction?.invoke(item)
            }
        })

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(parent.context, 2)
        recyclerView.adapter = mAdapter
        mAdapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<AppointmentRecord> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, model: AppointmentRecord, i: Int) {
                selectedItem = model
                // Rebinding every item clears the highlight on the previously chosen cell as well
                // as drawing the new one.
                mAdapter.notifyDataSetChanged()
            }
        }
        // A null or empty list leaves the adapter without data, so the grid shows nothing.
        dataList.orEmpty().run {
            if (isNotEmpty()) {
                mAdapter.setNewData(this)
            }
        }
    }

    var onItemSelectedAction: ((AppointmentRecord) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only a restored instance reaches this branch; it closes at once because dataList and
        // onItemSelectedAction are not restored with it.
        if (savedInstanceState != null) {
            dismiss()
        }
        return super.onCreateDialog(savedInstanceState)
    }

    private var selectedItem: AppointmentRecord? = null

    /**
     * Stores the callback and list before calling show, which the layout build depends on.
     */
    fun showDialog(fragmentManager: FragmentManager, response: List<AppointmentRecord>, selectedAction: (AppointmentRecord) -> Unit) {
        this.onItemSelectedAction = selectedAction
        dataList = response
        super.show(fragmentManager)
    }

    inner class ChooseRecordListAdapter : BaseRecyclerAdapter<AppointmentRecord>() {

        init {
            this.addDefaultItemType(R.layout.item_dialog_choose_record)
        }

        /**
         * Items with the placeholder id get view type 1; every other item falls back to the base
         * adapter's default type.
         */
        override fun getContentItemType(realPosition: Int, item: AppointmentRecord): Int {
            // Records with this placeholder id are shown as the "add record" item
            if (item.id == -100001L) {
                return 1
            }
            return super.getContentItemType(realPosition, item)
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<AppointmentRecord> {
            // View type 1 gets a holder that adds no binding of its own; everything else gets the
            // selectable record cell.
            if (viewType == 1) {
                return AddRecordViewHolder(view)
            }
            return ChooseRecordViewHolder(view)
        }
    }

    inner class AddRecordViewHolder(view: View) : BaseRecyclerViewHolder<AppointmentRecord>(view)


    inner class ChooseRecordViewHolder(view: View) : BaseRecyclerViewHolder<AppointmentRecord>(view) {

        init {
            // Splits the screen width minus a 38dp margin between two columns; for example, a
            // 1080px screen at 3x density gives (1080 - 114) / 2 = 483px per cell.
            view.layoutParams.width = (ScreenUtils.getAppScreenWidth() - 38.getDp()) / 2
        }

        private val tvItemName by lazy { view.findViewById<TextView>(R.id.tvItemName) }
        private val tvItemAge by lazy { view.findViewById<TextView>(R.id.tvItemAge) }
        private val tvItemSex by lazy { view.findViewById<TextView>(R.id.tvItemSex) }

        override fun bindData(position: Int, data: AppointmentRecord?) {
            super.bindData(position, data)
            if (data == null) return
            // With nothing selected, ids are compared against 0L, so only a record whose id is 0
            // would match.
            val isSelected = data.id == (selectedItem?.id ?: 0L)
            (tvItemName.parent as ViewGroup).isSelected = isSelected
            tvItemName.isSelected = isSelected
            tvItemSex.isSelected = isSelected
            tvItemAge.isSelected = isSelected
            tvItemName.text = data.record_name
            tvItemSex.text = data.handler.getGenderByChinese()
            tvItemAge.text = data.handler.getSAge()
        }
    }

}
