/*
 * Renders Phrase entries as selectable category items, with at most one highlighted at a time.
 * setSelect stores an adapter position in selectIndex and rebinds all rows. convert then compares
 * each holder's layoutPosition with selectIndex to choose its background, text colour and icon.
 * Entries with id -2 or -6 also show a top icon with selected and unselected images.
 */
package com.selnotor.medicalRecord.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.Phrase

class CmDrugClassAdapter(data: List<Phrase>? = null) :
    BaseQuickAdapter<Phrase, BaseViewHolder>(R.layout.layout_cm_drugclass_item, data?.toMutableList()), LoadMoreModule {

    /**
     * 选中的位置
     */
    var selectIndex = -1

    fun setSelect(index: Int) {
        selectIndex = index;
        // A full refresh is needed because the previously selected row must also lose its
        // highlight. Rebinding only the new index would leave two rows styled as selected.
        notifyDataSetChanged();
    }

    override fun convert(holder: BaseViewHolder, item: Phrase) {
        val box_ly = holder.getView<LinearLayout>(R.id.box_ly)
        val top_icon_iv = holder.getView<ImageView>(R.id.top_icon_iv)
        val name_tv = holder.getView<TextView>(R.id.name_tv)
        name_tv.text = item.name
        // Hidden first so a recycled holder from a -2 or -6 row does not keep its icon when bound
        // to another id.
        top_icon_iv.visibility = View.GONE
        when (item.id) {
            -2 -> {
                top_icon_iv.setImageResource(R.drawable.ic_cm_history_drug_off)
                top_icon_iv.visibility = View.VISIBLE
            }
            -6 -> {
                top_icon_iv.setImageResource(R.drawable.icon_tltjyp_s)
                top_icon_iv.visibility = View.VISIBLE
            }
            else -> {
            }
        }
        if (selectIndex == holder.layoutPosition) {
            box_ly.setBackgroundResource(R.drawable.ic_drug_class_sl_on)
            name_tv.setTextColor(name_tv.context.resources.getColor(com.mobile.auth.R.color.colorPrimaryDark))
            when (item.id) {
                -2 -> {
                    top_icon_iv.setImageResource(R.drawable.ic_cm_history_drug_on)
                }
                -6 -> {
                    top_icon_iv.setImageResource(R.drawable.icon_tltjyp_d)
                }
                else -> {
                }
            }

        } else {
            // 0 clears any highlight background that a recycled holder kept from a selected row.
            box_ly.setBackgroundResource(0)
            name_tv.setTextColor(name_tv.context.resources.getColor(R.color.color_333333))
            // Only -2 needs its off icon restored here, because -6 already received its unselected
            // image above.
            when (item.id) {
                -2 -> {
                    top_icon_iv.setImageResource(R.drawable.ic_cm_history_drug_off)
                }

                else -> {
                }
            }
        }
    }
}
