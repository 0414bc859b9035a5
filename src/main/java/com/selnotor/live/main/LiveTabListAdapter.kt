package com.selnotor.live.main

import android.view.View
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

/** Lives as rows: title, host and time, and the subscribe button of a live not yet started. */
class LiveTabListAdapter : BaseRecyclerAdapter<LiveTabItem>() {

    init {
        addDefaultItemType(R.layout.item_live_tab_list)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<LiveTabItem> =
        object : BaseRecyclerViewHolder<LiveTabItem>(view) {
            override fun bindData(position: Int, data: LiveTabItem?) {
                super.bindData(position, data)
                data ?: return
                view.findViewById<TextView>(R.id.tvLiveTitle).text = data.title
                view.findViewById<TextView>(R.id.tvLiveInfo).text =
                    listOfNotNull(data.doctor_name, data.start_time).joinToString("  ")
                val subscribe = view.findViewById<TextView>(R.id.tvAppointmentNow)
                subscribe.visibility = if (data.status == "LIVING" || data.status == "FINISH" || data.video) View.GONE else View.VISIBLE
                subscribe.text = if (data.subscribe) "已预约" else "预约"
                subscribe.setOnClickListener { itemClickListener?.onItemClick(it, data, bindingAdapterPosition) }
            }
        }
}
