package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.TemplateAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel
import com.selnotor.common.util.showToast

/**
 * The general templates tab of the enterprise template screen: the doctor's templates, paged, with
 * add, edit and delete, as the plain template screen offers them.
 */
class CurrencyTempListFragment : Fragment() {

    companion object {
        fun newInstance() = CurrencyTempListFragment()
    }

    private val viewModel by lazy { ViewModelProvider(this).get(TemplateListViewModel::class.java) }
    private val mAdapter = TemplateAdapter(ArrayList())
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private var page = 1
    private val pageSize = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_temp_list, container, false)
        swipeRefresh = view.findViewById(R.id.swipeRefresh)
        swipeRefresh.setOnRefreshListener { load(1) }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        val emptyView = inflater.inflate(R.layout.layout_template_empty, null, false)
        emptyView.findViewById<TextView>(R.id.empty_tv).text = "您暂时没有用药模板哦～"
        emptyView.findViewById<View>(R.id.add_ly).apply {
            visibility = View.VISIBLE
            setOnClickListener { TemplateAddActivity.start(requireContext(), 1, 0L) }
        }
        mAdapter.setEmptyView(emptyView)
        mAdapter.loadMoreModule.setOnLoadMoreListener { load(page) }
        mAdapter.addChildClickViewIds(R.id.presc_tv, R.id.del_tv)
        mAdapter.setOnItemChildClickListener { adapter, v, position ->
            val item = adapter.data[position] as SeTempInfo
            when (v.id) {
                R.id.presc_tv -> TemplateAddActivity.start(requireContext(), 2, item.id)
                R.id.del_tv -> confirmDelete(item)
            }
        }
        viewModel.bindResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            swipeRefresh.isRefreshing = false
            if (page == 1) mAdapter.setList(it.list) else mAdapter.addData(it.list)
            if (it.list.size < pageSize) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
            page++
        }
        viewModel.bindDel.observe(viewLifecycleOwner) {
            showToast("删除成功!")
            load(1)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        load(1)
    }

    private fun load(from: Int) {
        page = from
        viewModel.getTemplateList(requireContext(), page, pageSize)
    }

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
