/*
 * Draws a list of Phrase categories with one highlighted row. The row whose layout position equals
 * selectIndex gets the selected background, the primary-dark text color and the "on" icon. Other
 * rows get no background, dark grey text and the "off" icon. Only ids -2, -5 and -4 show a top
 * icon. setSelect stores the new index and rebinds every row.
 */
package com.selnotor.medication.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.Phrase

internal class DrugClassAdapter(data: MutableList<Phrase>? = null) : BaseQuickAdapter<Phrase, BaseViewHolder>(R.layout.layout_dt_drugclass_item, data), LoadMoreModule {
    /**
     * -1 matches no layout position, so no row is highlighted until setSelect is called.
     */
    var selectIndex = -1

    fun setSelect(index: Int) {
        selectIndex = index
        // Rebinds every row because both the old and the new selection must be redrawn. An index
        // outside the list leaves every row unselected.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Phrase) {
        val boxLy = holder.getView<LinearLayout>(R.id.box_ly)
        val topIconIv = holder.getView<ImageView>(R.id.top_icon_iv)
        val nameTv = holder.getView<TextView>(R.id.name_tv)
        nameTv.text = item.name
        // Hidden first, so a recycled holder that showed an icon for a special id does not keep it
        // for an ordinary id.
        topIconIv.visibility = View.GONE
        // special categories: -2 history, -5 template drugs, -4 record
        when (item.id) {
            -2 -> {
                topIconIv.setImageResource(R.drawable.ic_dt_history_drug_off)
                topIconIv.visibility = View.VISIBLE
            }
            -5 -> {
                topIconIv.setImageResource(R.drawable.ic_dt_template_drug_off)
                topIconIv.visibility = View.VISIBLE
            }
            -4 -> {
                topIconIv.setImageResource(R.drawable.ic_dt_record_drug_on)
                topIconIv.visibility = View.VISIBLE
            }
        }
        // The comparison uses layout position, not item identity. With selectIndex 2, whichever
        // item sits in the third row is highlighted.
        if (selectIndex == holder.layoutPosition) {
            boxLy.setBackgroundResource(R.drawable.ic_drug_class_sl_on)
            nameTv.setTextColor(nameTv.context.resources.getColor(R.color.colorPrimaryDark))
            // This second switch replaces the icon chosen above with the variant for the selected
            // state.
            when (item.id) {
                -2 -> {
                    topIconIv.setImageResource(R.drawable.ic_dt_history_drug_on)
                }
                -5 -> {
                    topIconIv.setImageResource(R.drawable.ic_dt_template_drug_on)
                }
                -4 -> {
                    topIconIv.setImageResource(R.drawable.ic_dt_record_drug_on)
                }
            }
        } else {
            // Resource 0 clears any selected background left on a recycled holder.
            boxLy.setBackgroundResource(0)
            nameTv.setTextColor(nameTv.context.resources.getColor(R.color.color_333333))
            when (item.id) {
                -2 -> {
                    topIconIv.setImageResource(R.drawable.ic_dt_history_drug_off)
                }
                -5 -> {
                    topIconIv.setImageResource(R.drawable.ic_dt_template_drug_off)
                }
                -4 -> {
                    topIconIv.setImageResource(R.drawable.ic_dt_record_drug_off)
                }
            }
        }

    }
}
