/*
 * Binds DrugPrescriptions entries to drug rows showing image, level badge, name, spec,
 * manufacturer, validity, tags, remark, price, a coloured note and action buttons. Most views are
 * set in both branches of each check because holders are recycled, and a value from a previous row
 * would otherwise stay on screen. Button state depends on two pieces of shared adapter state.
 * carList, given through setCarList, decides select versus edit by matching ids, and hideSelect
 * overrides both to hide all buttons. Neither setter refreshes rows, so changes appear only once
 * the caller notifies the adapter.
 */
package com.selnotor.medicalRecord.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.getShow

class CmDrugInfoListAdapter(data: List<DrugPrescriptions>? = null) :
    BaseQuickAdapter<DrugPrescriptions, BaseViewHolder>(R.layout.layout_cm_drugclass_info_item, data?.toMutableList()), LoadMoreModule {

    /**
     * Null until setCarList is called. While null, every row counts as not chosen and shows the
     * select button.
     */
    private var carList: List<Prescription>? = null
    var hideSelect: Boolean = false

    fun setCarList(carList: List<Prescription>) {
        this.carList = carList
    }


    override fun convert(helper: BaseViewHolder, item: DrugPrescriptions) {
        val drugImgNull = helper.getView<ImageView>(R.id.drug_imgnull)
        val drugImg = helper.getView<ImageView>(R.id.drug_img)
        if (TextUtils.isEmpty(item.img)) {
            drugImgNull.visibility = View.VISIBLE
            drugImg.visibility = View.GONE
        } else {
            drugImgNull.visibility = View.GONE
            drugImg.visibility = View.VISIBLE
            Glide.with(drugImg.context).load(item.img).into(drugImg)
        }
        val tvLevel = helper.getView<TextView>(R.id.tv_level)
        // The badge shows only when RoleHelper.isDoctor() returns true and both display and colour
        // are non-empty. For example, an empty colour hides it for every role.
        if (RoleHelper.isDoctor() && !TextUtils.isEmpty(item.display) && !TextUtils.isEmpty(item.colour)) {
            tvLevel.visibility = View.VISIBLE
        } else {
            tvLevel.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.colour)) {
            try {
                // The value is prefixed with '#' before parsing, so it must hold hex digits alone,
                // e.g. "FF0000". A value Color.parseColor rejects is caught and logged, and the
                // badge keeps its previous background.
                tvLevel.setBackgroundColor(Color.parseColor("#" + item.colour))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tvLevel.text = item.display
        }
        val drugname = helper.getView<TextView>(R.id.drugname)
        drugname.text = item.drug_name
        val tvSpec = helper.getView<TextView>(R.id.tv_spec)
        // Negative ids get a fixed label instead of item.spec.
        if (item.id < 0) {
            tvSpec.text = "不清楚/其他规格"
        } else {
            tvSpec.text = item.spec
        }
        //生产厂商
        val tvManufacturer = helper.getView<TextView>(R.id.tv_manufacturer)
        val manufacturer: String = if (StringUtil.isNoEmpty(item.manufacturer)) item.manufacturer else ""
        tvManufacturer.text = manufacturer
        tvManufacturer.visibility = if (StringUtil.isNoEmpty(manufacturer)) View.VISIBLE else View.GONE
        //有效期
        val tvValidity = helper.getView<TextView>(R.id.tv_validity)
        if (item.expirationTime != null) {
            tvValidity.visibility = View.VISIBLE
            tvValidity.text = "有效期：" + item.expirationTime
        } else {
            tvValidity.visibility = View.GONE
        }
        var oldNameTv = helper.getView<TextView>(R.id.old_name)
        var oldName = item.analysisOld_drug_name
        if (StringUtil.isNoEmpty(oldName)) {
            if (StringUtil.isNoEmpty(oldName.replace("，", ";"))) {
                oldNameTv.visibility = View.VISIBLE
                oldNameTv.text = oldName
            } else {
                oldNameTv.visibility = View.GONE
            }

        } else {
            oldNameTv.visibility = View.GONE
        }

        //药品标签
        val llDrugTag = helper.getView<LinearLayout>(R.id.ll_drug_tag)
        var activity_mark = item.activity_mark
        var limit_mark = item.limit_mark
        // Shows the container when either mark is present; getShow turns that condition into the
        // visibility. Each tag inside is toggled separately below.
        llDrugTag.visibility = (!activity_mark.isNullOrEmpty() || !limit_mark.isNullOrEmpty()).getShow()

                //折扣
        val discountTag = helper.getView<TextView>(R.id.discount_tag)
        if (!activity_mark.isNullOrEmpty()) {
            discountTag.text = item.activity_mark
            discountTag.visibility = View.VISIBLE
        } else {
            discountTag.visibility = View.GONE
        }
        //限品
        val tvDrugLimitTag = helper.getView<TextView>(R.id.tv_drug_limit_tag)
        if (!limit_mark.isNullOrEmpty()) {
            tvDrugLimitTag.text = item.limit_mark
            tvDrugLimitTag.visibility = View.VISIBLE
        } else {
            tvDrugLimitTag.visibility = View.GONE
        }

        val tvAdequate = helper.getView<TextView>(R.id.tv_adequate)
        if (!TextUtils.isEmpty(item.remark)) {
            tvAdequate.visibility = View.VISIBLE
            tvAdequate.text = item.remark
        } else {
            tvAdequate.visibility = View.GONE
        }
        val price = helper.getView<TextView>(R.id.price)
        // INVISIBLE rather than GONE keeps the price's space in the layout when there is no price.
        price.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(item.price)) {
            price.visibility = View.VISIBLE
            price.text = "¥" + item.price
        }
        val selectBtn = helper.getView<TextView>(R.id.select_btn)
        val editBtn = helper.getView<TextView>(R.id.edit_btn)
        // A row counts as chosen when any prescription in carList has the same id. For example,
        // carList ids [3, 7] make row 7 show edit instead of select.
        val inCar = carList?.any { it.id == item.id } ?: false
        val stockTipsBtn = helper.getView<TextView>(R.id.stock_tips_btn)
        stockTipsBtn.visibility=View.GONE
        // showArrival takes priority over carList, and only the stock tips button is shown.
        if (item.showArrival) {
            stockTipsBtn.visibility=View.VISIBLE
            selectBtn.visibility = View.GONE
            editBtn.visibility = View.GONE
        } else {
            selectBtn.visibility = if (inCar) View.GONE else View.VISIBLE
            editBtn.visibility = if (inCar) View.VISIBLE else View.GONE
        }
        //判断是否显示操作按钮
        if (hideSelect) {
            selectBtn.visibility = View.GONE
            editBtn.visibility = View.GONE
            stockTipsBtn.visibility=View.GONE
        }

        val colorTipsTvBox=helper.getView<LinearLayout>(R.id.colorTipsTvBox)
        val colorTipsTv=helper.getView<TextView>(R.id.colorTipsTv)

        if(item?.notesText.isNullOrBlank()){
            colorTipsTvBox.visibility=View.GONE
        }else{
            colorTipsTvBox.visibility=View.VISIBLE
            // mutate() gives this row's background its own drawable state. Without it, setting the
            // colour could change the drawable shared with other rows.
            val gradientDrawable = colorTipsTvBox.background.mutate() as GradientDrawable
            if(!item.notesBackgroundColorCode.isNullOrBlank()){
                // These codes are parsed as they are, so unlike colour above they must carry their
                // own '#'.
                gradientDrawable.setColor(Color.parseColor(item?.notesBackgroundColorCode))
            }

            colorTipsTv.text = "${item?.notesText}"
            if(!item.notesColorCode.isNullOrBlank()){
                colorTipsTv.setTextColor(Color.parseColor(item?.notesColorCode))
            }

        }
    }
}
