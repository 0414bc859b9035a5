/*
 * Shows a paged, pull-to-refresh list of medication templates and opens TemplateAddActivity to add
 * one or to open an existing one. getData reloads from page 1 and getMoreData asks for the page
 * held in start; both go through the view model. The getBindResult observer either replaces or
 * extends the list, then advances start. Deleting goes through a confirm dialog, and the
 * getBindDel observer reloads the list from page 1.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.TemplateAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.ToastUtils
import com.mobile.auth.R as AuthR
import com.tendcloud.dot.DotOnclickListener

class TemplateListActivity : ZyCustomViewModelActivity<TemplateListViewModel>() {
    

    private val rcyList by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val swipeRefresh by lazy { findViewById<SwipeRefreshLayout>(R.id.swipeRefresh) }
    private val addTv by lazy { findViewById<TextView>(R.id.add_tv) }


    lateinit var mAdapter: TemplateAdapter
    private var data: String = ""
    private var appointment_id: String = ""
    /**
     * Next page number to request, counting from 1. getData resets it to 1, and each reply the
     * observer accepts raises it by one.
     */
    private var start = 1

    /**
     * A reply with fewer items than this is taken as the last page. For example, a reply with 7
     * items ends load-more.
     */
    private var pageSize = 10
    private var emptyView: View? = null

    internal val viewModel by lazy { ViewModelProvider(this).get(TemplateListViewModel::class.java) }

    override fun getPageTitle(): String {
        return "用药模板"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_template_list
    }

    override fun getViewModelClass(): Class<TemplateListViewModel>? {
        return TemplateListViewModel::class.java
    }

    override fun initViews() {
        swipeRefresh.setOnRefreshListener {
            // Load-more is switched off while a reload runs. The result observer switches it back
            // on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            getData()
        }
        swipeRefresh.setColorSchemeColors(resources.getColor(AuthR.color.colorPrimaryDark))
        val layoutManager = LinearLayoutManager(this)
        rcyList.setLayoutManager(layoutManager)
        mAdapter = TemplateAdapter(ArrayList())
        rcyList.setAdapter(mAdapter)

        // Inflated once and set as the adapter's empty view below, with its own message text.
        val inflate = LayoutInflater.from(this).inflate(R.layout.layout_template_empty, null, true)
        emptyView = inflate
        inflate?.findViewById<TextView>(R.id.empty_tv)?.text = "您暂时没有用药模板哦～"


        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Stops the refresh spinner, then asks for page start without resetting it.
            swipeRefresh.setRefreshing(false)
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getMoreData()
        }

        mAdapter.setEmptyView(emptyView!!)
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not fire when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        addTv.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            toAddPage()
        })

        mAdapter.addChildClickViewIds(R.id.presc_tv)
        mAdapter.addChildClickViewIds(R.id.del_tv)
        // position indexes adapter.data, and each item is cast to SeTempInfo before it is used.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.del_tv -> {
                    val data = adapter.data[position] as SeTempInfo
                    del(data)
                }
                R.id.presc_tv -> {
                    val data = adapter.data[position] as SeTempInfo
                    toDetailPage(data)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        
        // Reloads from page 1 each time the screen comes back to the front, so templates added or
        // changed elsewhere show up.
        getData()
    }

    override fun setupSubscribers() {

        // Trace: start is 1 and a reply with 10 items replaces the list, completes load-more and
        // sets start to 2. A page-2 reply with 4 items is appended, ends load-more and sets start
        // to 3.
        viewModel.getBindResult().observe(this) {
            if (it == null) return@observe
            // A page other than the one asked for last, such as a load-more reply that arrives
            // after a reload from page 1 has started, is dropped.
            if (it.currentPage != start) return@observe

            swipeRefresh.setRefreshing(false)
            mAdapter!!.loadMoreModule.isEnableLoadMore = true
            var datas = it.list
            if (start == 1) {
                mAdapter?.setList(datas)
            } else {
                // An empty later page adds nothing, but still ends load-more through the size
                // check below.
                if (datas.size > 0) {
                    mAdapter!!.addData(datas)
                }
            }

            if (datas.size < pageSize) {
                
                mAdapter!!.loadMoreModule.loadMoreEnd()
            } else {
                
                mAdapter?.loadMoreModule?.loadMoreComplete()
            }

            start++
            if (mAdapter?.data.isNullOrEmpty()) {
                emptyView?.visibility = View.VISIBLE
            } else {
                emptyView?.visibility = View.VISIBLE
            }
        }
        viewModel.getBindDel().observe(this) {
            ToastUtils.makeText(this, "删除成功!", Toast.LENGTH_SHORT).show()
            // Reloads from page 1 after each deletion reply.
            getData()
        }
    }

    fun getData() {
        // start is reset before the request, so the observer's page check accepts the page-1
        // reply.
        start = 1
        swipeRefresh.setRefreshing(true)
        viewModel.getTemplateList(this, start, pageSize)
    }

    fun getMoreData() {
        viewModel.getTemplateList(this, start, pageSize)
    }


    fun del(data: SeTempInfo) {
        val dialog = CommonDialog(this, null)
        // The delete request is sent only from the confirm callback. Any other dialog choice
        // leaves the template as it is.
        DialogHelper.showCommonBaseDialog(
            dialog,
            this,
            "",
            "是否确认删除该模板？",
            "否",
            "是",
            null
        ) {
            // confirmed: close the dialog and delete the template
            dialog.dismiss()
            viewModel.delTemplate(this, data.id)
        }
    }

    fun toAddPage() {
        var intent = Intent(this, TemplateAddActivity::class.java)
        var bundle = Bundle()
        // Type 1 is sent with no id.
        bundle.putInt("type", 1)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun toDetailPage(data: SeTempInfo) {
        var intent = Intent(this, TemplateAddActivity::class.java)
        var bundle = Bundle()
        bundle.putInt("type", 2)
        // Type 2 carries the template id as a Long.
        bundle.putLong("id", data.id)
        intent.putExtras(bundle)
        startActivity(intent)
    }

}
