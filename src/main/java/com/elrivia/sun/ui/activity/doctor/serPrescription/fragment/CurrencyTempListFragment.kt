/*
 * Fills the shared paged list with the doctor's templates through viewModel.getTemplateList, using
 * TemplateAdapter's default form with edit and delete. A row's presc_tv opens TemplateAddActivity
 * as type 2 with the template's id, and del_tv asks before deleting. The empty view opens
 * TemplateAddActivity as type 1. A delete reply and every resume reload the list from page 1.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.TemplateAdapter
import com.selnotor.common.util.showToast

/**
 * The general templates tab of the enterprise template screen: the doctor's templates, paged, with
 * add, edit and delete, as the plain template screen offers them.
 */
class CurrencyTempListFragment : PagedTempListFragment(TemplateAdapter(ArrayList())) {

    companion object {
        fun newInstance() = CurrencyTempListFragment()
    }

    override fun setUp(inflater: LayoutInflater) {
        val emptyView = inflater.inflate(R.layout.layout_template_empty, null, false)
        emptyView.findViewById<TextView>(R.id.empty_tv).text = "您暂时没有用药模板哦～"
        emptyView.findViewById<View>(R.id.add_ly).apply {
            visibility = View.VISIBLE
            setOnClickListener { TemplateAddActivity.start(requireContext(), 1, 0L) }
        }
        mAdapter.setEmptyView(emptyView)
        mAdapter.addChildClickViewIds(R.id.presc_tv, R.id.del_tv)
        // With displayType 1 the row's presc_tv reads 编辑, so it opens the template for editing,
        // not for prescribing.
        mAdapter.setOnItemChildClickListener { adapter, v, position ->
            val item = adapter.data[position] as SeTempInfo
            when (v.id) {
                R.id.presc_tv -> TemplateAddActivity.start(requireContext(), 2, item.id)
                R.id.del_tv -> confirmDelete(item)
            }
        }
        // Bound to the view's lifecycle, so the observer is removed when the view is destroyed.
        viewModel.bindDel.observe(viewLifecycleOwner) {
            showToast("删除成功!")
            load(1)
        }
    }

    /**
     * This is also the tab's first load, since setUp starts none. Reloading on each resume picks
     * up templates that TemplateAddActivity saved before it finished.
     */
    override fun onResume() {
        super.onResume()
        load(1)
    }

    override fun fetch(page: Int) = viewModel.getTemplateList(requireContext(), page, pageSize)

    private fun confirmDelete(item: SeTempInfo) {
        val dialog = CommonDialog(requireContext(), "是否确认删除该模板？")
        dialog.leftBtnText = "否"
        dialog.rightBtnText = "是"
        dialog.setRightBtnClickListener {
            dialog.dismiss()
            viewModel.delTemplate(requireContext(), item.id)
        }
        dialog.show()
    }
}
