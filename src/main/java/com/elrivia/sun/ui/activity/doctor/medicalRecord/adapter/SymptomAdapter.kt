/*
 * Binds a list of symptom tag strings to the tag item layout, one view holder per tag. Each holder
 * shows the tag text and attaches a click listener to its close view, and Illness reacts to that
 * view's id by removing the tag.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.adapter

import android.view.View
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class SymptomAdapter : BaseRecyclerAdapter<String>() {
    init {
        addDefaultItemType(R.layout.item_illness_tag_list)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<String> {
        return DoctorTagViewHolder(view)
    }

    inner class DoctorTagViewHolder(view: View) : BaseRecyclerViewHolder<String>(view) {
        val tagTextView: TextView by lazy {
            view.findViewById<TextView>(R.id.text_tag)
        }

        init {
            view.findViewById<View>(R.id.close).setOnClickListener(CloseClickListener())
        }

        override fun bindData(position: Int, data: String?) {
            super.bindData(position, data)

            // A null entry leaves the previous text of a recycled view unchanged.
            data?.let {
                tagTextView.text = it
            }
        }
    }
}
