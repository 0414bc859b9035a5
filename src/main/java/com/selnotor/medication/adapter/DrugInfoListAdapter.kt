/*
 * Binds each DrugPrescriptions entry to a drug row. The row shows an image or a placeholder, a
 * level badge, name, spec, manufacturer, validity, former name, promotion and limit tags, a
 * remark, the price, action buttons and a notes banner. Whether the select or the edit button
 * appears depends on carList: a drug whose id is already in it shows edit instead of select. Until
 * setCarList is called, every row counts as not in the cart.
 */
package com.selnotor.medication.adapter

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
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.show

internal class DrugInfoListAdapter(data: MutableList<DrugPrescriptions>? = null) : BaseQuickAdapter<DrugPrescriptions, BaseViewHolder>(R.layout.layout_cm_drugclass_info_item, data), LoadMoreModule {

    /**
     * Only the reference is stored and no rebind is triggered, so rows already on screen show the
     * new cart state only after they are bound again.
     */
    private var carList: List<Prescription>? = null

    fun setCarList(carList: List<Prescription>) {
        this.carList = carList
    }

    override fun convert(holder: BaseViewHolder, item: DrugPrescriptions) {
        val drugImgNull = holder.getView<ImageView>(R.id.drug_imgnull)
        val drugImg = holder.getView<ImageView>(R.id.drug_img)
        // A null or empty image URL shows the placeholder view, and Glide is not called.
        if (TextUtils.isEmpty(item.img)) {
            drugImgNull.visibility = View.VISIBLE
            drugImg.visibility = View.GONE
        } else {
            drugImgNull.visibility = View.GONE
            drugImg.visibility = View.VISIBLE
            Glide.with(drugImg.context).load(item.img).into(drugImg)
        }


        val tvLevel = holder.getView<TextView>(R.id.tv_level)
        // The badge is visible only for the doctor role, and only when both display and colour are
        // non-empty.
        if (RoleHelper.isDoctor()) {
            if (!TextUtils.isEmpty(item.display) && !TextUtils.isEmpty(item.colour)) {
                tvLevel.visibility = View.VISIBLE
            } else {
                tvLevel.visibility = View.GONE
            }
        } else {
            tvLevel.visibility = View.GONE
        }
        // colour is stored without '#', so one is added before parsing; "FF0000" becomes
        // "#FF0000". A malformed value is caught and printed, which leaves the background
        // unchanged, and the text is still set.
        if (!TextUtils.isEmpty(item.colour)) {
            try {
                val colourInt = Color.parseColor("#" + item.colour)
                tvLevel.setBackgroundColor(colourInt)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tvLevel.text = item.display
        }

        val drugName = holder.getView<TextView>(R.id.drugname)
        drugName.text = item.drug_name
        val tvSpec = holder.getView<TextView>(R.id.tv_spec)
        // A negative id marks an entry with no specific spec, so a fixed "unclear/other spec"
        // label replaces item.spec.
        if (item.id < 0) {
            tvSpec.text = "不清楚/其他规格"
        } else {
            tvSpec.text = item.spec
        }


        val tvManufacturer = holder.getView<TextView>(R.id.tv_manufacturer)
        // Falls back to an empty string when StringUtil.isNoEmpty rejects the value, and the view
        // is shown only if that same check passes.
        val manufacturer = if (StringUtil.isNoEmpty(item.manufacturer)) item.manufacturer else ""
        tvManufacturer.text = manufacturer
        tvManufacturer.visibility = if (StringUtil.isNoEmpty(manufacturer)) View.VISIBLE else View.GONE
        val tvValidity = holder.getView<TextView>(R.id.tv_validity)
        if (item.expirationTime != null) {
            tvValidity.visibility = View.VISIBLE
            tvValidity.text = "有效期：" + item.expirationTime
        } else {
            tvValidity.visibility = View.GONE
        }
        val oldName = holder.getView<TextView>(R.id.old_name)
        // The former name shows only when both the raw value and its copy, with full-width commas
        // replaced by ';', pass StringUtil.isNoEmpty.
        if (StringUtil.isNoEmpty(item.analysisOld_drug_name) && StringUtil.isNoEmpty(item.analysisOld_drug_name?.replace("，", ";"))) {
            oldName.visibility = View.VISIBLE
            oldName.text = item.analysisOld_drug_name
        } else {
            oldName.visibility = View.GONE
        }

        val ll_drug_tag = holder.getView<LinearLayout>(R.id.ll_drug_tag)
        val activity_mark = item.activity_mark
        val limit_mark = item.limit_mark
        // The tag container is visible if at least one mark is present; each tag inside is toggled
        // separately below.
        ll_drug_tag.visibility = (activity_mark.isNullOrEmpty().not() || limit_mark.isNullOrEmpty().not()).show

        val discountTv = holder.getView<TextView>(R.id.discount_tag)
        if (activity_mark.isNullOrEmpty().not()) {
            discountTv.visibility = View.VISIBLE
            discountTv.text = item.activity_mark
        } else {
            discountTv.visibility = View.GONE
        }

        val limitTv = holder.getView<TextView>(R.id.tv_drug_limit_tag)
        if (limit_mark.isNullOrEmpty().not()) {
            limitTv.visibility = View.VISIBLE
            limitTv.text = item.limit_mark
        } else {
            limitTv.visibility = View.GONE
        }

        val tvAdequate = holder.getView<TextView>(R.id.tv_adequate)
        if (!TextUtils.isEmpty(item.remark)) {
            tvAdequate.visibility = View.VISIBLE
            tvAdequate.text = item.remark
        } else {
            tvAdequate.visibility = View.GONE
        }

        val price = holder.getView<TextView>(R.id.price)
        // INVISIBLE rather than GONE keeps the price slot's space when there is no price. When
        // there is one, it is shown with a '¥' prefix.
        price.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(item.price)) {
            price.visibility = View.VISIBLE
            price.text = "¥" + item.price
        }

        val selectBtn = holder.getView<TextView>(R.id.select_btn)
        val editBtn = holder.getView<TextView>(R.id.edit_btn)
        // Cart membership is decided by matching id; a null carList gives false, so the select
        // button shows.
        val isContain = carList?.find { it.id == item.id } != null
        val tv_stock_tips = holder.getView<TextView>(R.id.stock_tips_btn)
        tv_stock_tips.visibility = View.GONE
        // A drug flagged showArrival shows only the stock tips button, and both select and edit
        // are hidden whatever its cart state.
        if (item.showArrival) {
            tv_stock_tips.visibility = View.VISIBLE
            selectBtn.visibility = View.GONE
            editBtn.visibility = View.GONE
        } else {
            selectBtn.visibility = if (isContain) View.GONE else View.VISIBLE
            editBtn.visibility = if (isContain) View.VISIBLE else View.GONE
        }

        val colorTipsTvBox = holder.getView<LinearLayout>(R.id.colorTipsTvBox)
        val colorTipsTv = holder.getView<TextView>(R.id.colorTipsTv)

        val notesText = item.notesText
        // A null or blank notesText hides the whole banner.
        if (notesText.isNullOrBlank()) {
            colorTipsTvBox.visibility = View.GONE
        } else {
            colorTipsTvBox.visibility = View.VISIBLE
            // mutate() gives this view its own drawable state, so setting the color does not
            // change other views that share the background resource. The cast requires that
            // background to be a GradientDrawable.
            val drawable = colorTipsTvBox.background.mutate() as GradientDrawable
            if (item.notesBackgroundColorCode.isNullOrBlank().not()) {
                // Unlike colour above, this code is parsed as given, without adding '#'. When it
                // is blank, the drawable keeps whatever color it already had.
                drawable.setColor(Color.parseColor(item.notesBackgroundColorCode))
            }
            colorTipsTv.text = notesText

            if (item.notesColorCode.isNullOrBlank().not()) {
                // When notesColorCode is blank, the text keeps its current color, which may come
                // from an earlier bind of this holder.
                colorTipsTv.setTextColor(Color.parseColor(item.notesColorCode))
            }
        }

    }


}
