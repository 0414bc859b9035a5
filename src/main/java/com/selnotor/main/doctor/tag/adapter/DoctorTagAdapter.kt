/*
 * Renders tag rows from one default layout; each holder copies a tag's name and selected flag into
 * a single text view.
 */
package com.selnotor.main.doctor.tag.adapter

import android.view.View
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.main.doctor.tag.model.EntityTags

class DoctorTagAdapter : BaseRecyclerAdapter<EntityTags>() {
    init {
        addDefaultItemType(R.layout.item_doctor_tag_list)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<EntityTags> = DoctorTagViewHolder(view)

    inner class DoctorTagViewHolder(view: View) : BaseRecyclerViewHolder<EntityTags>(view) {
        // Looked up once per holder on first bind, then reused when the row is recycled.
        val tagTextView : TextView by lazy { view.findViewById<TextView>(R.id.text_tag) }

        override fun bindData(position: Int, item: EntityTags?) {
            super.bindData(position, item)
            // A null item binds nothing, so the row keeps whatever it showed before.
            item?.let {
                tagTextView.isSelected = it.selected
                tagTextView.text = it.name
            }
        }
    }
}
