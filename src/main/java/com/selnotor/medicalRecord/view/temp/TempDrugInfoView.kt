/*
 * Builds one read-only prescription row. renderView inflates a row layout, fills its fields from a
 * Prescription through the formatting helpers (name, specification, dosage label, quantity with
 * days, remark) and appends the row to this LinearLayout. The Prescription constructor stores the
 * drug and its display position and renders at once. The attribute constructor renders nothing
 * until renderView is called. setArrowOpen and setHeadHeigh act on views captured by the latest
 * renderView call, so they only take effect after it.
 */
package com.selnotor.medicalRecord.view.temp

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.KLog
import com.elrivia.sun.vm.TitrationList
import com.google.common.base.Strings
import com.tendcloud.dot.DotOnclickListener

import io.ganguo.library.util.NumberUtils

class TempDrugInfoView : LinearLayout {
    /**
     * The drug and position must be stored before initView, because initView renders only when
     * data is non-null.
     */
    constructor(context: Context, prescription: Prescription, p: Int) : super(context) {
        data = prescription
        position = p
        initView(context)
    }

    /**
     * Leaves data null, so no row is rendered until renderView is called directly.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private var data: Prescription? = null
    /**
     * Printed as the row number prefix; it stays -1 under the attribute constructor, so a direct
     * renderView call shows "-1. ".
     */
    private var position: Int = -1
    private var mContext: Context? = null

    /**
     * Both hold views from the most recently rendered row and are null before any render, so the
     * setters below do nothing until then.
     */
    private var arrowOpenFarme: LinearLayout? = null
    private var headSpace: View? = null

    private fun initView(context: Context) {
        // Must be assigned before rendering, since renderView dereferences it with !!.
        mContext = context
        data?.let { renderView(it) }
    }



    /**
     * Appends a non-empty scientific name in parentheses, e.g. drug_name "A" with scientific_name
     * "B" gives "A(B)".
     */
    fun getDrugName(drug: Prescription): String? {
        var drugName: String? = drug.drug_name
        if (drug.scientific_name != null && "" != drug.scientific_name) {
            drugName += "(" + drug.scientific_name + ")"
        }
        return drugName
    }

    //规格
    fun getUnit2(drug: Prescription): String? {

        // The checks run in order. A non-empty spec other than "-1" wins. Next, an empty
        // specification or a milligram, gram or microgram drug unit gives "". Then a specification
        // of "-1" gives "1s" for doctors only. Otherwise the result is specification + Chinese
        // unit + "/" + drug_unit, or "" when no Chinese unit is found.
        val medStr = StringBuffer()
        val unitStr = PrescriptionHandler.getChineseUnit(drug.units)
        val emptyStr = ""
        if (!TextUtils.isEmpty(drug.spec) && "-1" != drug.spec) {
            return drug.spec
        } else if (TextUtils.isEmpty(drug.specification) || "毫克" == drug.drug_unit || "克" == drug.drug_unit
                || "微克" == drug.drug_unit) {
            return emptyStr
        } else if ("-1" == drug.specification) {
            return if (RoleHelper.isDoctor()) "1s" else emptyStr
        } else {
            if (!TextUtils.isEmpty(unitStr)) {
                medStr.append(drug.specification).append(unitStr).append("/").append(drug.drug_unit)
            }


        }
        return medStr.toString()
    }

    /**
     * Uses one titration row per stage when titrations exist; otherwise builds frequency, then the
     * per-dose amounts or the TIMES text, then the route.
     */
    fun getLabel2(drug: Prescription): String? {

        val label = StringBuilder()
        val emptyStr = ""
        try {

            val splitTitrations = drug.titration
            if (splitTitrations != null && drug.titration.size != 0) {

                val titrations = drug.titration
                val size = titrations.size
                if (size > 0) {

                    // This frequency text is the suffix after every stage's day range.
                    val freStr = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(drug.frequency)
                    if (size - 1 > 0) {
                        var i = 0
                        while (i < size - 1) {
                            try {
                                // A stage ends the day before the next one starts, e.g. stages
                                // starting on days 1 and 8 give "1-7" for the first.
                                val day = NumberUtils.toLong(titrations[i + 1].take_medicine_days)

                                label.append(titrations[i].take_medicine_days).append("-").append(day - 1).append(freStr).append(",")
                                //每剂
                                val numbers = PrescriptionHandler.titrationNumbers(titrations[i])
                                if (numbers != null) {

                                    val disSize = numbers.size - 1
                                    if (disSize >= 0) {
                                        var j = 0
                                        while (true) {
                                            // keys[j] labels the j-th amount and empty amounts are
                                            // skipped, so keys needs at least as many entries as
                                            // numbers.
                                            if (!TextUtils.isEmpty(numbers[j])) {
                                                label.append(PrescriptionHandler.keys[j]).append(numbers[j]).append(drug.drug_unit).append(",")
                                            }
                                            if (++j > disSize)
                                                break

                                        }
                                    }

                                    // Drops the final character, the trailing comma.
                                    label.deleteCharAt(label.length - 1)
                                }


                                // Every stage except the last ends with a newline; a failing stage
                                // is logged and the loop continues.
                                label.append("\n")
                            } catch (e: Exception) {
                                KLog.e(e)
                            }

                            i++
                        }
                    }
                    // The last stage runs to the drug's total days, e.g. a last stage starting at
                    // 8 with total 14 gives "8-14".
                    val day = NumberUtils.toLong(drug.take_medicine_days)
                    label.append(titrations[size - 1].take_medicine_days).append("-").append(day).append(freStr).append(",")
                    val numbers = PrescriptionHandler.titrationNumbers(titrations[size - 1])
                    if (numbers != null) {

                        val disSize = numbers.size - 1
                        if (disSize >= 0) {
                            var j = 0
                            while (true) {
                                if (!TextUtils.isEmpty(numbers!![j])) {
                                    label.append(PrescriptionHandler.keys[j]).append(numbers[j]).append(drug.drug_unit).append(",")
                                }
                                if (++j > disSize)
                                    break

                            }

                        }

                        label.deleteCharAt(label.length - 1)
                    }


                }
            } else {

                // Frequency is prefixed and followed by "|" unless it is empty or daily ("每天").
                if (!TextUtils.isEmpty(drug.frequency) && "每天" != drug.frequency) {
                    label.append(drug.frequency).append("|")
                }
                // The "TIMES" frequency type shows getNecessary text instead of per-dose amounts.
                if ("TIMES" == drug.frequency_type) {
                    val time = PrescriptionHandler.getNecessary(drug)
                    label.append(time)
                } else {

                    val doseS = PrescriptionHandler.numbers(drug)
                    if (doseS != null) {

                        val disSize = doseS.size - 1
                        if (disSize >= 0) {
                            var i = 0
                            while (true) {
                                try {
                                    val dose = doseS!![i]
                                    // Empty, non-positive or non-numeric doses are skipped; a
                                    // parse failure is caught per entry, so later doses still
                                    // print.
                                    if (dose != null && "" != dose && java.lang.Double.parseDouble(dose) > 0.0) {
                                        label.append(PrescriptionHandler.keys[i]).append(doseS[i]).append(drug.drug_unit).append(",")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                if (++i > disSize)
                                    break

                            }
                        }
                        // The guard keeps deleteCharAt from running on an empty builder.
                        if (!TextUtils.isEmpty(label)) {
                            label.deleteCharAt(label.length - 1)
                        }
                    }

                }
            }

            // The route is appended after "|" unless it is empty or oral ("口服").
            if (!TextUtils.isEmpty(drug.usage) && "口服" != drug.usage) {
                label.append("|" + drug.usage)
            }
            // Literal text "null" is shown as empty.
            return if ("null" != label.toString())
                label.toString()
            else emptyStr
        } catch (e: Exception) {
            // Any failure yields an empty label instead of propagating into rendering.
            KLog.e(e)
            return ""
        }
    }

    //备注
    fun getRemarkLabel(drug: Prescription): String? {
        // A null or empty remark gives "".
        val label = StringBuilder()
        if (drug.remark != null) {
            if ("" != drug.remark) {
                label.append(drug.remark)
            }
        }
        return label.toString()
    }

    /**
     * 处方费用
     */
    fun getStringDosePrice(drug: Prescription): String? {
        // Price text appears only for a doctor viewing a prescription question type, a
        // non-imported, non-medication drug, non-empty dose_units_num and positive price. Every
        // other case returns "".
        if (RoleHelper.isDoctor()) {
            if (!PrescriptionHandler.isPrescription(drug.question_type)) {
                return ""
            }
            if (drug.isIs_import) {
                //进口处方
                return ""
            }
            val price = drug.price
            if (drug.medication) {
                return ""
            }
            if (!Strings.isNullOrEmpty(drug.dose_units_num) && price > 0) {
                // Whole prices print without decimals, e.g. 12.0 shows "12" while 12.5 stays
                // fractional; a positive discount_amount switches to after-discount wording
                // formatted by NumberUtils.toPretty.
                return if (price.toInt().toFloat() == price) {
                    if (drug.discount_amount > 0)
                        "（优惠后预估" + NumberUtils.toPretty(price.toInt()) + "元）"
                    else
                        "（预估" + price.toInt() + "元）"
                } else {
                    if (drug.discount_amount > 0)
                        "（优惠后预估" + NumberUtils.toPretty(price) + "元）"
                    else
                        "（预估" + price + "元）"
                }

            }


        }
        return ""
    }

    fun getStringDoseUnitsNumber(drug: Prescription): String? {
        val doseUnitsNumber = drug.dose_units_num
        // Missing quantity shows "--" after the prefix.
        if (!Strings.isNullOrEmpty(doseUnitsNumber)) {
            return "数量：" + doseUnitsNumber

        }
        return "数量：--"
    }

    fun getTakeMedicineDays(data: Prescription): String? {
        val days = data.take_medicine_days
        val labels = data.titration
        val daySym: String
        // With titrations the suffix is the formatted frequency, otherwise the day character, e.g.
        // "7" gives "7天".
        if (labels != null && !labels.isEmpty()) {
            daySym = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(data.frequency)
        } else {
            daySym = "天"
        }


        val sb = if (Strings.isNullOrEmpty(days)) "" else days + daySym

        // NO_MEDICATION with a titration list always shows zero days.
        return if (data.titration != null && "NO_MEDICATION" == data.prescription_type) {
            "0" + daySym
        } else sb
    }


    fun renderView(drug: Prescription): View {
        // With a null root the attach flag has no effect, so the inflated row itself is returned
        // and added manually below.
        val inflate = LayoutInflater.from(mContext!!).inflate(R.layout.layout_dt_temp_usedrug_item, null, true)

        headSpace = inflate.findViewById(R.id.head_space)

        val orderTv = inflate.findViewById<TextView>(R.id.order_tv)
        val nameTv = inflate.findViewById<TextView>(R.id.name_tv)
        val specTv = inflate.findViewById<TextView>(R.id.spec_tv)
        val usageTv = inflate.findViewById<TextView>(R.id.usage_tv)
        val useDayTv = inflate.findViewById<TextView>(R.id.useDay_tv)
        val amountTv = inflate.findViewById<TextView>(R.id.amount_tv)
        val predictTv = inflate.findViewById<TextView>(R.id.predict_tv)
        val markTv = inflate.findViewById<TextView>(R.id.mark_tv)
        val oldnameTv = inflate.findViewById<TextView>(R.id.oldname_tv)
        val tBan = inflate.findViewById<TextView>(R.id.tv_ban)
        val customTagIv = inflate.findViewById<ImageView>(R.id.customTagIv)
        arrowOpenFarme = inflate.findViewById(R.id.arrow_open_farme)
        // These stay hidden; the days appear inside the amount line instead.
        useDayTv.visibility = View.GONE
        predictTv.visibility = View.GONE

        orderTv.text = "${position}. "
        nameTv.text = getDrugName(drug)
        specTv.text = getUnit2(drug)
        usageTv.text = getLabel2(drug)

        // Combines quantity and days, e.g. "数量：2（×7天）".
        amountTv.text = "${getStringDoseUnitsNumber(drug) + "（×" + getTakeMedicineDays(drug)}）"
        markTv.text = "备注: ${getRemarkLabel(drug)}"
        oldnameTv.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            PrescriptionHandler.showOldDrugName(
                    context, drug)
        })
        // The old-name link is shown only when an old drug name exists.
        if (PrescriptionHandler.hasOldDrugName(drug)) {
            oldnameTv.visibility = View.VISIBLE
        } else {
            oldnameTv.visibility = View.GONE
        }
        // A doctor sees the custom tag for drugs whose id is zero or negative.
        if (RoleHelper.isDoctor() && drug.id <= 0) {
            customTagIv.visibility = View.VISIBLE
        } else {
            customTagIv.visibility = View.GONE
        }
        if (PrescriptionHandler.isBan(drug))
            tBan.visibility = View.VISIBLE
        else
            tBan.visibility = View.GONE

        // Hides the remark line when the remark is empty, even though its prefix text was already
        // set.
        if (!TextUtils.isEmpty(getRemarkLabel(drug)))
            markTv.visibility = View.VISIBLE
        else
            markTv.visibility = View.GONE

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; each call appends another row.
        addView(inflate, LinearLayout.LayoutParams(-1, -2))
        return inflate
    }

    fun setArrowOpen() {
        arrowOpenFarme?.visibility = View.VISIBLE
    }

    fun setHeadHeigh(h: Int) {
        headSpace?.let {
            var layoutParams = it.layoutParams
            // Throws ClassCastException unless head_space sits in a LinearLayout; the space is
            // also made visible.
            layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.height = h
            it.layoutParams = layoutParams
            it.visibility = View.VISIBLE
        }
    }
}
