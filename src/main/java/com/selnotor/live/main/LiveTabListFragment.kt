package com.selnotor.live.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.net.apiService
import com.elrivia.sun.net.requestNet
import com.nelson.libraries.FreeSwipeRefreshLayout
import androidx.fragment.app.Fragment
import android.view.LayoutInflater

/** The lives of one class of the forum's live tab; pull to refresh, a tap opens the live. */
class LiveTabListFragment : Fragment() {

    private val adapter = LiveAdapter()

    fun newInstance(tab: LiveTab): LiveTabListFragment {
        arguments = Bundle().apply {
            putInt(CLASS_ID, tab.id ?: 0)
            putString(TITLE, tab.title)
        }
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_tab_page_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recyclerview)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val refresh = view.findViewById<FreeSwipeRefreshLayout>(R.id.swipeRefreshLayout)
        refresh.setOnRefreshListener { load { refresh.isRefreshing = false } }
        load {}
    }

    private fun load(done: () -> Unit) {
        val params = mapOf<String, Any>("class_id" to (arguments?.getInt(CLASS_ID) ?: 0), "page" to 1, "size" to 20)
        apiService.getMap("java/live/client/list", params).requestNet({
            val page = JSON.parseObject(it)
            adapter.items = page?.getJSONArray("list")?.toJavaList(LiveListItem::class.java) ?: listOf()
            view?.findViewById<View>(R.id.emptyView)?.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
            done()
        }, { done() })
    }

    private class LiveAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<LiveListItem> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.setPadding(32, 24, 32, 24)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = listOfNotNull(item.title, item.doctor_name, item.status).joinToString("  ")
            holder.itemView.setOnClickListener { LiveDetailActivity.start(it.context, item.id) }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val CLASS_ID = "class_id"
        private const val TITLE = "title"
    }
}
