/*
 * Binds each StationListItem to an item_station_list row, showing its image with rounded corners
 * and its name. Implementing LoadMoreModule gives the adapter the loadMoreModule that the fragment
 * uses for paging.
 */
package com.selnotor.studystation.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.getDp
import com.selnotor.common.base.image
import com.selnotor.studystation.module.StationListItem

class StationListAdapter(data: MutableList<StationListItem>? = null) :
    BaseQuickAdapter<StationListItem, BaseViewHolder>(R.layout.item_station_list, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: StationListItem) {
        with(holder) {
            val imgIv: ImageView = getView(R.id.bannerImgIv)
            val textIv: TextView = getView(R.id.bannerTextIv)

            // The corner radius is 4 converted through getDp.
            imgIv.image(item.imageUrl, cornerRadius = 4.getDp())
            textIv.text = item.name
        }
    }

}
