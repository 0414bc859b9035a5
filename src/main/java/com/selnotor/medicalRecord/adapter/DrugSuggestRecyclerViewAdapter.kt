/*
 * Binds DrugSuggestDrug items into a list of drug rows, all using one layout registered in init.
 * createContentViewHolder returns a DrugSuggestViewHolder, and its bindData fills in the name,
 * specification, usage, optional days and frequency, quantity and remark. The item's type picks
 * extra handling. "STINT" adds a marker to the name and may show a notice taken from preferences.
 * "CUSTOM" hides an empty specification and blanks the quantity. The last row, found through the
 * adapter's allData, gets its own padding and background.
 */
package com.selnotor.medicalRecord.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.base.BaseStringUtil
import com.elrivia.sun.doctor.R
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.getDp
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.medicalRecord.baseItem.DrugSuggestDrug
import io.ganguo.library.PreferenceUtils

class DrugSuggestRecyclerViewAdapter :
    BaseRecyclerAdapter<DrugSuggestDrug>() {
    init {
        // Only one default layout is registered, so createContentViewHolder ignores viewType and
        // always builds the same holder.
        addDefaultItemType(R.layout.view_drug_suggest_item)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<DrugSuggestDrug> {
        return DrugSuggestViewHolder(view)
    }

    /**
     * Declared inner so bindData can read the outer adapter's allData to find the last position.
     */
    inner class DrugSuggestViewHolder(view: View) : BaseRecyclerViewHolder<DrugSuggestDrug>(view) {
        // 包裹容器
        val clDrugSuggest: LinearLayout by lazy { view.findViewById<LinearLayout>(R.id.clDrugSuggest) }

        // 药品信息详情
        val tvDrugName: TextView by lazy { view.findViewById<TextView>(R.id.tvDrugName) } // 药品名称
        /**
         * Views are looked up lazily on first access and then kept for this holder, so rebinding a
         * recycled holder does not search the layout again.
         */
        val tvDrugUnit: TextView by lazy { view.findViewById<TextView>(R.id.tvDrugUnit) } // 药品规格
        val tvDrugLabel: TextView by lazy { view.findViewById<TextView>(R.id.tvDrugLabel) } // 用法

        val tvDrugTakeMedicineDays: TextView by lazy { view.findViewById<TextView>(R.id.tvDrugTakeMedicineDays) } // 几天X几次

        val txDrugDoseUnitesNumber: TextView by lazy { view.findViewById<TextView>(R.id.txDrugDoseUnitesNumber) } // 总量

        val tvDrugRemark: TextView by lazy { view.findViewById<TextView>(R.id.tvDrugRemark) } // 备注 - 特殊药提示

        override fun bindData(position: Int, item: DrugSuggestDrug?) {
            super.bindData(position, item)
            // A null item returns early, leaving whatever the recycled row showed before.
            if (item == null) {
                return
            }

            // 药品信息详情
            tvDrugName.text = item.drug + if (item.type == "STINT") "(特殊药)" else "" // 药品名称
            tvDrugUnit.text = "规格：${item.specification}" // 药品规格
            // Made visible on every bind because the CUSTOM branch below may have hidden it on a
            // recycled view.
            tvDrugUnit.visibility = View.VISIBLE
            tvDrugLabel.text = "用法：${item.dosage_instructions}" // 用法
            // 当item.show_frequency_unit不为空时才展示
            if (StringUtil.isNoEmpty(item.show_frequency_unit)) {
                tvDrugTakeMedicineDays.visibility = View.VISIBLE // 特殊使用的 用药x天x几次
                // With take_medicine_days 7 the text is "x7" followed by the frequency unit.
                tvDrugTakeMedicineDays.text = "x" + item.take_medicine_days + item.show_frequency_unit
            } else {
                tvDrugTakeMedicineDays.visibility = View.GONE
                // 设置为空
                tvDrugTakeMedicineDays.text = ""
            }

            // Set before the type switch so the CUSTOM branch can overwrite it with a placeholder.
            txDrugDoseUnitesNumber.text = "数量：" + item.drug_num // 总量

            // 备注 - 特殊药提示
            val tips = when (item.type) {
                "STINT" -> {
                    // When the IS_STINT_ORDER preference is true, the tips stay empty and the
                    // remark view is hidden below. Otherwise the notice text comes from a stored
                    // preference string.
                    if (PreferenceUtils.getBoolean("IS_STINT_ORDER", false)) {
                        ""
                    } else {
                        tvDrugRemark.setTextColor(Color.parseColor("#EB3636"))
                        PreferenceUtils.getString("COPYWRITERdrug_comfirm_stint")
                    }
                }

                "CUSTOM" -> {
                    // 自定义药品 specification
                    if (BaseStringUtil.isNoEmptyString(item.specification)) {
                        tvDrugUnit.visibility = View.VISIBLE
                    } else {
                        tvDrugUnit.visibility = View.GONE
                    }
                    // Custom drugs show a dash placeholder in place of drug_num.
                    txDrugDoseUnitesNumber.text = "数量：--" // 总量
                    ""
                }
                else -> ""
            }

            // Visibility is decided from the parsed result, not the raw tips, so the remark is
            // shown only if RichTextUtil returns non-empty text.
            val remark = RichTextUtil.parseHighLightOrRich(tips)
            tvDrugRemark.text = remark
            tvDrugRemark.visibility = if (remark.isNullOrEmpty()) View.GONE else View.VISIBLE

            //  是否为最后一项
            val isLast = position == allData.size - 1
            // With 5 items only position 4 is last. It gets 10dp bottom padding and the
            // bg_white_bottom_6r background, while the other rows get 0 bottom padding.
            if (isLast) {
                clDrugSuggest.setPadding(14.getDp(), 10.getDp(), 14.getDp(), 10.getDp())
                clDrugSuggest.setBackgroundResource(R.drawable.bg_white_bottom_6r)
            } else {
                clDrugSuggest.setPadding(14.getDp(), 10.getDp(), 14.getDp(), 0.getDp())
                clDrugSuggest.setBackgroundResource(R.drawable.bg_white_item)
            }
        }
    }
}
