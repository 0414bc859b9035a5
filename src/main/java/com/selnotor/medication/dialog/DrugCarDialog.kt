/*
 * Shows the drugs added so far as a bottom sheet list, with a bottom bar that shows the count and
 * styles the next button. The dialog owns dataList. setData fills it before the view exists,
 * initRcyList hands it to a DrugCarAdapter, and refreshList or a delete in the list replaces or
 * shrinks it and redraws the bar. Edit, delete, next and animation requests are forwarded to the
 * host through the DrugCarListener set with setOnDrugClickListener.
 */
package com.selnotor.medication.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrivia.sun.doctor.R
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.medication.adapter.DrugCarAdapter

class DrugCarDialog : NoneScroolVpBottomSheetDialogFragment() {

    companion object {
        const val TAG = "DrugCarDialog"
    }

    private var rcy: RecyclerView? = null
    private var drugCarAdapter: DrugCarAdapter? = null
    private var drugNumText: TextView? = null
    private var carIcon: ImageView? = null
    private var carBoxNum: TextView? = null
    private var carNext: TextView? = null
    /**
     * This list backs the adapter. Changes made by refreshList and onDel are followed by setList
     * and refreshBottomLayout, while setData only stores the list.
     */
    private var dataList: MutableList<Prescription> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_drug_car, container, true)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.tb_title).text = "请核对已添加药品"
        view.findViewById<View>(R.id.close).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
        })
        // Tapping the cart area closes the sheet, just as the close button does.
        view.findViewById<View>(R.id.car_ly).setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))

        carIcon = view.findViewById(R.id.car_icon)
        carBoxNum = view.findViewById(R.id.car_box_num)
        drugNumText = view.findViewById(R.id.drug_num_text)

        initRcyList(view)

        carNext = view.findViewById(R.id.next_btn)
        carNext?.let {
            it.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    mDrugClickListener?.onNext()
                }
            }))
        }
        // This runs after the views are found, so the bar reflects whatever setData stored before
        // the dialog was shown.
        refreshBottomLayout()
    }

    /**
     * An empty list shows the off icon, hides the badge and greys the next button. Otherwise the
     * on icon, a badge with the count and a blue button are shown. drugNumText shows the count in
     * both cases, for example 0 or 3.
     */
    private fun refreshBottomLayout() {
        drugNumText?.text = dataList.size.toString()

        if (dataList.isEmpty()) {
            carIcon?.setImageResource(R.drawable.ic_dt_drug_carleft_off)
            carBoxNum?.visibility = View.GONE
            carNext?.setBackgroundResource(R.drawable.shape_greycb_r20)
        } else {
            carIcon?.setImageResource(R.drawable.ic_dt_drug_carleft_on)
            carBoxNum?.visibility = View.VISIBLE
            carBoxNum?.text = dataList.size.toString()
            carNext?.setBackgroundResource(R.drawable.selector_base_btn_fill_blue_r20)
        }
    }

    fun initRcyList(view: View) {
        rcy = view.findViewById(R.id.rcy_list)
        var layoutManager = LinearLayoutManager(activity)
        rcy?.layoutManager = layoutManager
        // The adapter is created empty and then given dataList, so content stored by setData
        // before showing appears on first display.
        drugCarAdapter = DrugCarAdapter(arrayListOf())
        rcy?.adapter = drugCarAdapter
        drugCarAdapter?.setList(dataList)
        drugCarAdapter?.setOnDrugClickListener(object : DrugCarAdapter.DrugClickListener {
            override fun onEdit(position: Int) {
                mDrugClickListener?.onEdit(position)
            }

            // The entry is removed locally first, and then the host receives the same position so
            // it can drop the matching entry from its own list. refreshBottomLayout switches the
            // bar to its empty look once the last drug is deleted.
            override fun onDel(position: Int) {
                dataList.removeAt(position)
                drugCarAdapter?.setList(dataList)
                mDrugClickListener?.onDel(position)
                refreshBottomLayout()
            }
        })
    }

    /**
     * Entries are numbered from 1 in list order, writing number_index and itemId, so three drugs
     * get 1, 2 and 3. The Prescription objects themselves are changed, so the caller's list sees
     * the new numbers. Unlike setData, this also updates the adapter, calls onRefreshCarLayout and
     * redraws the bar.
     */
    fun refreshList(arrList: List<com.elrivia.sun.immutables.Prescription>) {
        dataList.clear()
        var index = 0
        for (i in arrList) {
            i.number_index = ++index
            i.itemId = "${index}"
        }
        dataList.addAll(arrList)
        drugCarAdapter?.setList(dataList)
        mDrugClickListener?.onRefreshCarLayout()
        refreshBottomLayout()
    }

    /**
     * Entries are stored with no renumbering and no redraw. The adapter and bar see them only when
     * initRcyList and initView run, or after a later refresh.
     */
    fun setData(arrList: List<com.elrivia.sun.immutables.Prescription>) {
        dataList.clear()
        dataList.addAll(arrList)
    }

    private var mDrugClickListener: DrugCarListener? = null
    fun setOnDrugClickListener(mDrugClickListener: DrugCarListener?) {
        this.mDrugClickListener = mDrugClickListener
    }

    /**
     * These are the host callbacks. onDel receives the position after the dialog has already
     * removed that entry from dataList.
     */
    interface DrugCarListener {
        fun onEdit(position: Int)
        fun onDel(position: Int)
        fun onRefreshCarLayout()
        fun onNext()
        fun startAnim()
    }

    /**
     * This only forwards to the host, and the dialog runs no animation of its own.
     */
    fun startAnim() {
        mDrugClickListener?.startAnim()
    }
}
