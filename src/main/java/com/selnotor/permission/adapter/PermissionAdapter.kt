/*
 * Binds permission rows for a list: each PermissionItem fills the icon, title, description and
 * on/off label of the item_permission layout. The item's type string picks the icon drawable.
 * LoadMoreModule adds the library's load-more paging support to the adapter.
 */
package com.selnotor.permission.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.selnotor.permission.model.PermissionItem

class PermissionAdapter(data: MutableList<PermissionItem>? = null) : BaseQuickAdapter<PermissionItem, BaseViewHolder>(R.layout.item_permission, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PermissionItem) {
        val iconIv: ImageView = holder.getView(R.id.iconIv)
        val titleTv: TextView = holder.getView(R.id.titleTv)
        val descTv: TextView = holder.getView(R.id.descTv)
        val switchTv: TextView = holder.getView(R.id.switchTv)
        // Row views are recycled, so the icon is cleared first. Without this, a row whose type is
        // null or unmatched would keep the icon of the item it showed before.
        iconIv.setImageResource(0)
        // Type matching is exact and case-sensitive. Any type outside the eight listed leaves the
        // icon blank, for example "Camera" or "contacts".
        item?.type?.run {
            when (this) {
                "camera" -> {
                    iconIv.setImageResource(R.drawable.ic_pm_type_camera)
                }
                "mic" -> {
                    iconIv.setImageResource(R.drawable.ic_pm_type_mic)
                }
                "location" -> {
                    iconIv.setImageResource(R.drawable.ic_pm_type_loc)
                }
                "addbook" -> {
                    iconIv.setImageResource(R.drawable.ic_pm_type_addbook)
                }
                "storage" -> {
                    iconIv.setImageResource(R.drawable.ic_pm_type_storage)
                }
                "photo" -> {
                    iconIv.setImageResource(R.drawable.ic_pm_type_photo)
                }
                "calendar" -> {
                    iconIv.setImageResource(R.drawable.ic_pm_type_calendar)
                }
                "sports" -> {
                    iconIv.setImageResource(R.drawable.ic_pm_type_sports)
                }
            }
        }
        // Missing text becomes an empty string, so a recycled row never keeps an earlier item's
        // title or description.
        titleTv.text = item?.title ?: ""
        descTv.text = item?.desc ?: ""
        // The label reads 开启 only when isOpen is exactly true. Both false and null show 关闭.
        switchTv.text = if (item?.isOpen == true) "开启" else "关闭"
    }
}
