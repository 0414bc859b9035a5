package com.elrivia.sun.ui.activity.doctor.medicalRecord.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter

/**
 * The close button of a row: hands the click to the adapter's item click listener with the close
 * view, the row's item and its position, so the listener can tell it from a click on the row.
 */
class CloseClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        var row = v
        var parent: Any? = v.parent
        while (parent is View && parent !is RecyclerView) {
            row = parent
            parent = row.parent
        }
        val recyclerView = parent as? RecyclerView ?: return
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as? BaseRecyclerAdapter<Any> ?: return
        val position = recyclerView.getChildAdapterPosition(row)
        if (position in adapter.allData.indices) {
            adapter.itemClickListener?.onItemClick(v, adapter.allData[position], position)
        }
    }
}
