/*
 * Renders one prescription drug as a row built from layout_dt_usedrug_item: the name, spec, usage
 * label, days, quantity, estimated price and remark all come from a Prescription. renderView does
 * the work. It calls the get* text builders, sets which optional badges show, sends delete and
 * edit clicks to the listener held in mDrugClickListener, and appends the inflated row to this
 * LinearLayout. The Prescription constructor renders at once, but the click lambdas read the
 * listener field only when clicked, so a listener set later still works. renderCarDrugView clears
 * earlier rows, renders again, then renumbers the name and hides some badges.
 */
package com.selnotor.medicalRecord.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.immutables.Titration
import com.elrivia.sun.util.KLog
import com.elrivia.sun.vm.TitrationList
import com.google.common.base.Strings
import com.selnotor.common.base.getShow
import io.ganguo.library.util.NumberUtils

class DrugInfoView : LinearLayout {
    /**
     * Only the Prescription constructor sets this; the XML constructor leaves it null, so nothing
     * renders until renderView is called.
     */
    private var data: Prescription? = null

    private var mDrugClickListener: DrugClickListener? = null
    /**
     * Used by LayoutInflater in renderView, so initView must run before any render; both
     * constructors call it first.
     */
    private var mContext: Context? = null

    constructor(context: Context, prescription: Prescription) : super(context) {
        this.data = prescription
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        data?.run {
            renderView(this)
        }
    }

    /**
     * Example: drug_name "A" and scientific_name "B" give "A(B)". A null or empty scientific name
     * returns drug_name unchanged.
     */
    fun getDrugName(data: Prescription): String? {
        val s = data.drug_name
        return if (data.scientific_name != null && data.scientific_name != "") {
            "$s(${data.scientific_name})"
        } else s
    }

    /**
     * 组装用法标签2 一日?次 一次?粒
     */
    fun getLabel2(data: Prescription): String? {
        // Any exception escaping the builder is logged and turns the whole label into "".
        try {
            val labelBuilder = StringBuilder()
            // In the titration branch each step becomes one line. Example: steps starting on days
            // "1" and "8" with total take_medicine_days "14" give "1-7…" and "8-14…", each
            // followed by the frequency and per-slot amounts.
            if (data.titration != null && data.titration!!.isNotEmpty()) {
                val titrationNum2s: List<Titration> = data.titration
                val titlen = titrationNum2s.size
                run {
                    if (titrationNum2s.size > 0) {
                        val dosageFrequency = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(data.frequency)
                        // Every step except the last ends the day before the next step starts. If
                        // one step throws, it is logged and the loop goes on, keeping whatever
                        // that step had already appended.
                        for (i in 0 until titrationNum2s.size - 1) {
                            try {
                                val dayi = NumberUtils.toLong(titrationNum2s[i + 1].take_medicine_days)
                                labelBuilder.append(titrationNum2s[i].take_medicine_days + "-" + (dayi - 1))
                                labelBuilder.append("$dosageFrequency,")
                                val title2s = PrescriptionHandler.titrationNumbers(titrationNum2s[i])
                                if (title2s != null) {
                                    for (j in title2s.indices) {
                                        if (!TextUtils.isEmpty(title2s[j])) {
                                            // titrationNumbers slots line up with
                                            // PrescriptionHandler.keys by index, so slot j is
                                            // printed with keys[j]. Empty slots are skipped.
                                            labelBuilder.append(PrescriptionHandler.keys[j])
                                            labelBuilder.append(title2s[j])
                                            labelBuilder.append(data.drug_unit)
                                            labelBuilder.append(",")
                                        }
                                    }
                                    // Drops the trailing comma. If every slot was empty, this
                                    // removes the comma written after dosageFrequency instead.
                                    labelBuilder.deleteCharAt(labelBuilder.length - 1)
                                }
                                labelBuilder.append("\n")
                            } catch (e: Exception) {
                                KLog.e(e)
                            }
                        }
                        // The last step runs to the prescription's total take_medicine_days, not
                        // to another step's start.
                        labelBuilder.append(titrationNum2s[titlen - 1].take_medicine_days
                                + "-" + NumberUtils.toLong(data.take_medicine_days))
                        labelBuilder.append("$dosageFrequency,")
                        val title2s = PrescriptionHandler.titrationNumbers(titrationNum2s[titlen - 1])
                        if (title2s != null) {
                            for (j in title2s.indices) {
                                if (!TextUtils.isEmpty(title2s[j])) {
                                    labelBuilder.append(PrescriptionHandler.keys[j])
                                    labelBuilder.append(title2s[j])
                                    labelBuilder.append(data.drug_unit)
                                    labelBuilder.append(",")
                                }
                            }
                            labelBuilder.deleteCharAt(labelBuilder.length - 1)
                        }
                    }
                }
            } else {
                // For a plain dose, the frequency comes first with a "|" separator, unless it
                // equals "每天".
                if (!TextUtils.isEmpty(data.frequency)) {
                    if ("每天" != data.frequency) {
                        labelBuilder.append(data.frequency)
                        labelBuilder.append("|")

                    }
                }
                // frequency_type "TIMES" uses the text from getNecessary in place of per-slot
                // amounts.
                if ("TIMES" == data.frequency_type) {
                    labelBuilder.append(PrescriptionHandler.getNecessary(data))
                } else {
                    val nums = PrescriptionHandler.numbers(data)
                    if (nums != null) {
                        for (j in nums.indices) {
                            val drugNum = nums[j]
                            if (drugNum != null && drugNum != "") {
                                try {
                                    // Only amounts that parse to a positive number are shown. A
                                    // non-numeric amount prints a stack trace and is skipped.
                                    if (drugNum.toDouble() > 0) {
                                        labelBuilder.append(PrescriptionHandler.keys[j])
                                        labelBuilder.append(drugNum)
                                        labelBuilder.append(data.drug_unit)
                                        labelBuilder.append(",")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }
                        // Removes the last comma. If no amount was added, this removes the "|"
                        // after the frequency instead.
                        if (!TextUtils.isEmpty(labelBuilder)) {
                            labelBuilder.deleteCharAt(labelBuilder.length - 1)
                        }
                    }
                }
            }
            // Usage is appended after "|" unless it is "口服".
            if (!TextUtils.isEmpty(data.usage)) {
                if ("口服" != data.usage) {
                    labelBuilder.append("|" + data.usage)
                }
            }
            // A label that is exactly the text "null" is turned into "".
            return if ("null" != labelBuilder.toString()) {
                labelBuilder.toString()
            } else {
                ""
            }
        } catch (e: Exception) {
            KLog.e(e)
            return ""
        }

    }

    /**
     * Returns "" when there is no remark; renderView uses that emptiness to hide the remark view.
     */
    fun getRemarkLabel(data: Prescription): String? {
        val sb = StringBuilder()
        if (data.remark != null && data.remark != "") {
            sb.append(data.remark)
        }
        return sb.toString()
    }

    //预计费用
    fun getStringDosePrice(data: Prescription): String? {
        // No price is shown for imported drugs, for medication entries, when dose_units_num is
        // missing, or when the price is zero or below.
        return if (data.isIs_import) {
            ""
        } else {
            val price = data.price
            if (data.medication) {
                return ""
            }

            if (Strings.isNullOrEmpty(data.dose_units_num) || price <= 0) {
                ""
            } else {
                // A whole-number price drops its decimals: 12.0 becomes "（预估12元）", while 12.5
                // stays "（预估12.5元）". A positive discount_amount switches to the discounted prefix
                // and formats with NumberUtils.toPretty.
                val int = price.toInt()
                if (int.toFloat() == price) {
                    if (data.discount_amount > 0) {
                        "（优惠后预估" + NumberUtils.toPretty(int) + "元）"
                    } else {
                        "（预估" + int + "元）"
                    }
                } else {
                    if (data.discount_amount > 0) {
                        "（优惠后预估" + NumberUtils.toPretty(price) + "元）"
                    } else {
                        "（预估" + price + "元）"
                    }
                }
            }
        }
    }

    //数量
    fun getStringDoseUnitsNumber(data: Prescription): String? {

        // Shows "--" when dose_units_num is null or empty.
        val number = data.dose_units_num
        return if (!Strings.isNullOrEmpty(number)) {
            "数量：$number"
        } else "数量：--"

    }

    // 天数
    fun getTakeMedicineDays(data: Prescription): String? {
        // Adds the "天" suffix, or gives "" when no days are set.
        val days = data.take_medicine_days
        return if (Strings.isNullOrEmpty(days)) "" else "${days}天"
    }

    /**
     * spec takes priority unless it is empty or "-1". Otherwise specification is used only when
     * drug_unit is not "毫克", "克" or "微克". There, a "-1" specification gives "1s" for doctors and
     * "" for others, and any other value gives specification + Chinese unit + "/" + drug_unit,
     * provided the Chinese unit is not empty. Every other case returns "".
     */
    fun getUnit2(data: Prescription): String? {
        val unit1Chinese = PrescriptionHandler.getChineseUnit(data.units)
        if (!TextUtils.isEmpty(data.spec) && data.spec != "-1") {
            return data.spec
        }

        if (!TextUtils.isEmpty(data.specification)) {
            if (data.drug_unit != "毫克" && data.drug_unit != "克" && data.drug_unit != "微克") {
                if (data.specification == "-1") {
                    return if (RoleHelper.isDoctor()) "1s" else ""
                } else {
                    if (!TextUtils.isEmpty(unit1Chinese)) {
                        return data.specification + unit1Chinese + "/" + data.drug_unit
                    }
                }
            }
        }
        return ""
    }

    /**
     * order is zero-based: order 0 is shown as "1、" plus the drug name. removeAllViews keeps only
     * this row. The remark, old-name and ban views stay hidden here even when renderView would
     * show them.
     */
    fun renderCarDrugView(order: Int, data: Prescription, lineShow: Boolean) {
        removeAllViews()
        val heads = renderView(data)
        val drugLy = heads.findViewById<LinearLayout>(R.id.box_ly)
        val name = heads.findViewById<TextView>(R.id.name_tv)
        val mark = heads.findViewById<TextView>(R.id.mark_tv)
        val oldnameTv = heads.findViewById<TextView>(R.id.oldname_tv)
        val tvBan = heads.findViewById<TextView>(R.id.tv_ban)

        val line = heads.findViewById<View>(R.id.line)
        name.text = (order + 1).toString() + "、" + getDrugName(data)
        mark.visibility = View.GONE
        oldnameTv.visibility = View.GONE
        tvBan.visibility = View.GONE
        if (lineShow) {
            line.visibility = View.VISIBLE
        } else {
            line.visibility = View.GONE
        }
    }

    fun renderView(data: Prescription): View {
        // The root is null, so the attach flag has no effect; the row joins this layout only
        // through addView below.
        val heads = LayoutInflater.from(mContext).inflate(R.layout.layout_dt_usedrug_item, null, true)
        val name = heads.findViewById<TextView>(R.id.name_tv)
        val spec = heads.findViewById<TextView>(R.id.spec_tv)
        val usage = heads.findViewById<TextView>(R.id.usage_tv)
        val usedDay = heads.findViewById<TextView>(R.id.useDay_tv)
        val amount = heads.findViewById<TextView>(R.id.amount_tv)
        val predict = heads.findViewById<TextView>(R.id.predict_tv)
        val mark = heads.findViewById<TextView>(R.id.mark_tv)
        val del: View = heads.findViewById<TextView>(R.id.del_tv)
        val edit: View = heads.findViewById<TextView>(R.id.edit_tv)
        val oldnameTv = heads.findViewById<TextView>(R.id.oldname_tv)
        val tvBan = heads.findViewById<TextView>(R.id.tv_ban)
        val llSpecNotMatched = heads.findViewById<LinearLayout>(R.id.llSpecNotMatched)
        val ivDrugHasEdit = heads.findViewById<ImageView>(R.id.iv_drug_has_edit)
        name.text = getDrugName(data)
        spec.text = getUnit2(data)
        // getLabel2 gives "" on failure, so the view then shows only the "用法: " prefix.
        usage.text = "用法: " + getLabel2(data)
        usedDay.text = "X " + getTakeMedicineDays(data)
        amount.text = getStringDoseUnitsNumber(data)
        predict.text = getStringDosePrice(data)
        mark.text = "备注: " + getRemarkLabel(data)
        llSpecNotMatched.visibility = data.isIs_spec_not_matched.getShow()
        // Neither callback says which drug was tapped; the host must link it to the row it
        // created.
        del.setOnClickListener {
            mDrugClickListener?.onDel()
        }
        edit.setOnClickListener {
            mDrugClickListener?.onEdit()
        }
        // Uses the view's own context, not mContext; both come from the same constructor argument.
        oldnameTv.setOnClickListener {
            PrescriptionHandler.showOldDrugName(context, data)
        }
        if (PrescriptionHandler.hasOldDrugName(data)) {
            oldnameTv.visibility = View.VISIBLE
        } else {
            oldnameTv.visibility = View.GONE
        }
        if (PrescriptionHandler.isBan(data)) {
            tvBan.visibility = View.VISIBLE
        } else {
            tvBan.visibility = View.GONE
        }
        // Visibility follows the same emptiness check used to build the remark text above.
        if (!TextUtils.isEmpty(getRemarkLabel(data))) {
            mark.visibility = View.VISIBLE
        } else {
            mark.visibility = View.GONE
        }
        ivDrugHasEdit.visibility = if (data.isEdited) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Unlike the other badges, whether the days view shows is decided entirely by
        // PrescriptionHandler.
        usedDay.visibility = PrescriptionHandler.visibleTakeMedicineDays(data)
        // Each renderView call appends a new row. Only renderCarDrugView clears earlier rows
        // first.
        addView(heads, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        return heads
    }

    /**
     * Holds a single listener; passing null turns off both callbacks.
     */
    fun setOnDrugClickListener(mDrugClickListener: DrugClickListener?) {
        this.mDrugClickListener = mDrugClickListener
    }

    interface DrugClickListener {
        fun onDel()

        fun onEdit()
    }
}
