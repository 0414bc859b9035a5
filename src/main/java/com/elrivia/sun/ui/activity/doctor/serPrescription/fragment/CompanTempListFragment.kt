package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.CompanTemplateListAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel

/**
 * The scan-to-prescribe tab of the enterprise template screen: the company templates, paged, each
 * with its diagnosis, drugs, advice, fee and audit status.
 */
class CompanTempListFragment : Fragment() {

    companion object {
        fun newInstance() = CompanTempListFragment()
    }

    private val viewModel by lazy { ViewModelProvider(this).get(TemplateListViewModel::class.java) }
    private val mAdapter = CompanTemplateListAdapter(ArrayList())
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
        mAdapter.loadMoreModule.setOnLoadMoreListener { load(page) }
        viewModel.bindResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            swipeRefresh.isRefreshing = false
            if (page == 1) mAdapter.setList(it.list) else mAdapter.addData(it.list)
            if (it.list.size < pageSize) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
            page++
        }
        load(1)
        return view
    }

    private fun load(from: Int) {
        page = from
        viewModel.getCompanTemplateList(requireContext(), page, pageSize)
    }
}
