/*
 * Adapter that shows EntityTags rows with item_doctor_group_qrcode_list as its default item type
 * and creates a DoctorTagViewHolder for each row view.
 */
package com.elrivia.sun.ui.adapter

import android.view.View
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.main.doctor.tag.model.EntityTags

class GroupQrcodeAdapter : BaseRecyclerAdapter<EntityTags>() {
    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<EntityTags> {
        return DoctorTagViewHolder(view)
    }

    init {
        addDefaultItemType(R.layout.item_doctor_group_qrcode_list)
    }

    inner class DoctorTagViewHolder(view: View) : BaseRecyclerViewHolder<EntityTags>(view) {
        /**
         * Views are looked up on the row view at first access and cached per holder.
         */
        val tvGroupTitle: TextView by lazy { view.findViewById(R.id.tvGroupTitle) }
        val tvGroupNo: TextView by lazy { view.findViewById(R.id.tvGroupNo) }

        override fun bindData(i: Int, data: EntityTags?) {
            // Binding defers to the base holder with the row position and the possibly null
            // entity.
            super.bindData(i, data)

        }
    }
}
