/*
 * BaseQuickAdapter that shows a list of strings with the item_banner_imglist layout. Each string
 * is passed to imageWithBorder on the imgIv view. The adapter also mixes in LoadMoreModule.
 */
package com.elrivia.sun.ui.activity.patient.pay.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.getDp
import com.selnotor.common.base.imageWithBorder

class BannerImageListAdapter(data: MutableList<String>? = null) :
    BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.item_banner_imglist, data),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: String) {

        // Besides the item, the call passes false, 0 converted with getDp, white (#FFFFFF) and 5
        // converted with getDp.
        helper.getView<ImageView>(R.id.imgIv).imageWithBorder(item, false, 0F.getDp(), Color.parseColor("#FFFFFF"), 5.getDp())
    }

}
