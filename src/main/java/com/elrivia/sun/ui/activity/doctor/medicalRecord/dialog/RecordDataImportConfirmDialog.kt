/*
 * Shows a confirmation dialog that lets the user choose which parts of an existing draft to
 * import: prescriptions parsed from JSON answers appear as individual checkable rows, and the
 * diagnosis, advice, picture and illness sections appear as one named row each. The caller must
 * set the data fields and the is*Empty flags before the dialog is shown, because
 * buildContentLayout reads them once to build the rows. Each row keeps its checked state as a
 * "1"/"0" tag on its box_ly view, and save() reads those tags by child position to map rows back
 * to drugList and cacheOrders. Two pairs of toggle buttons choose COVER or ADD, one pair for drugs
 * and one for the other sections. save() hands the collected import entries to saveUnit.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.databinding.DialogRecordDataImportConfirmBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.QuestionItemData
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.immutables.Titration
import com.elrivia.sun.ui.activity.doctor.medicalRecord.vm.RdImportDialogViewModel
import com.elrivia.sun.util.KLog
import com.elrivia.sun.vm.TitrationList
import com.google.common.base.Strings
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.log.ZyLog
import io.ganguo.library.util.NumberUtils
import java.util.UUID

/**
 * The dialog content is created in buildContentLayout, and the final selection is reported only
 * through saveUnit.
 */
class RecordDataImportConfirmDialog : BaseFragmentDialog() {
    /**
     * Receives a map whose only key is "import_question" when at least one entry was collected, or
     * null when nothing was selected. save() does not dismiss the dialog, so the callback must
     * close it if needed.
     */
    var saveUnit: ((result: HashMap<String, Any>?) -> Unit)? = null

    var drugData: QuestionItemData? = null
    var diagnosisData: QuestionItemData? = null
    var adviceData: QuestionItemData? = null
    /**
     * Each entry's questionOrderList is cached and imported separately, even though the whole list
     * is shown as a single row.
     */
    var illnessDataList: List<QuestionItemData>? = null
    /**
     * These items never get a row of their own. They are added to the import only when some other
     * entry was already collected.
     */
    var otherFillDataList: List<QuestionItemData>? = null
    var pictureData: QuestionItemData? = null

    /**
     * Both cover flags start as false, which selects ADD, and only the toggle click handlers
     * change them.
     */
    private var isDrugCover = false//false-add  true-cover
    private var isOtherCover = false//false-add  true-cover

    /**
     * Index i here matches child i of drugListLy, and that index is what save() sends as
     * import_drug_index.
     */
    private var drugList: MutableList<Prescription> = ArrayList()
    private var otherNameList: MutableList<String> = ArrayList()
    /**
     * Holds one order per diagnosis, advice and picture section, plus one per illness item, so
     * this list can be longer than otherNameList.
     */
    private var cacheOrders: MutableList<QuestionOrderList> = ArrayList()

    /**
     * Every flag defaults to true, which hides its section. The caller sets a flag to false to
     * show that section.
     */
    var isDrugEmpty: Boolean = true
    var isDdviceEmpty: Boolean = true
    var isDiagnosisEmpty: Boolean = true
    var isIllnessEmpty: Boolean = true
    var isPictureEmpty: Boolean = true


    private val viewModel by lazy {
        ViewModelProvider(this).get(RdImportDialogViewModel::class.java)
    }

    private var viewBinding: DialogRecordDataImportConfirmBinding? = null

    override fun changeWindowType(): Boolean {
        return false
    }

    override fun buildContentLayout(parent: FrameLayout) {
        viewBinding = DataBindingUtil.inflate<DialogRecordDataImportConfirmBinding>(
            LayoutInflater.from(parent.context),
            R.layout.dialog_record_data_import_confirm, parent, true)
        viewBinding?.let {
            // Fixed title text telling the user a draft exists and asking which content to import.
            it.tbTitle.text = "存在草稿，请选择导入内容"


            it.closeLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                }
            }))


            it.drugCoverSwTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // Type 1 highlights the cover button and dims the add button. The flag on the
                    // next line records the choice that save() will read.
                    changSwBtnStyle(it.drugCoverSwTv, it.drugUnCoverSwTv, 1)
                    isDrugCover = true
                }
            }))

            it.drugUnCoverSwTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    changSwBtnStyle(it.drugCoverSwTv, it.drugUnCoverSwTv, 0)
                    isDrugCover = false
                }
            }))


            // The drug switch and the drug list are shown or hidden together by a single flag.
            if (isDrugEmpty) {
                it.drugSwLy.visibility = View.GONE
                it.drugListLy.visibility = View.GONE
            } else {
                it.drugSwLy.visibility = View.VISIBLE
                it.drugListLy.visibility = View.VISIBLE
                // Cleared first so that building the content again does not add duplicate rows.
                drugList.clear()
                if (!isDrugEmpty && drugData?.questionOrderList != null) {
                    var rxList = ArrayList<Prescription>()
                    try {
                        drugData?.questionOrderList?.answer_list?.let {
                            for (any in it) {
                                // Blank answers are skipped, so a drugList index counts only the
                                // non-blank answers, not positions in answer_list.
                                if (any.answer_content != null && !any.answer_content.isBlank()) {
                                    // Parsing uses fastjson. If any answer fails to parse, the
                                    // catch abandons the whole loop, and because addAll runs
                                    // afterwards, drugList stays empty and no drug rows are shown.
                                    val result = JSON.parseObject<Prescription>(
                                        any.answer_content,
                                        Prescription::class.java)
                                    rxList.add(result)
                                }

                            }
                        }
                        if (rxList.isNotEmpty()) {
                            drugList.addAll(rxList)
                        }

                    } catch (ex: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=${ex.javaClass.simpleName}}：${ex.message}")
                    }
                }

                // Builds one checked row per parsed prescription.
                reLoadDrugView()

            }



            it.otherCoverSwTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    changSwBtnStyle(it.otherCoverSwTv, it.otherUnCoverSwTv, 1)
                    isOtherCover = true
                }
            }))

            it.otherUnCoverSwTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    changSwBtnStyle(it.otherCoverSwTv, it.otherUnCoverSwTv, 0)
                    isOtherCover = false
                }
            }))

            otherNameList.clear()
            // Both lists are rebuilt from the input data. The order is diagnosis, advice, pictures
            // and then illness, and it sets the row order.
            cacheOrders.clear()//还原在缓存中初始数据刷新界面

            if (!isDiagnosisEmpty) {
                otherNameList.add("诊断建议")
                // The !! throws if the section is flagged non-empty but its questionOrderList is
                // null.
                cacheOrders.add(diagnosisData?.questionOrderList!!)
            }

            if (!isDdviceEmpty) {
                otherNameList.add("嘱咐")
                cacheOrders.add(adviceData?.questionOrderList!!)
            }
            if (!isPictureEmpty) {
                otherNameList.add("上传相关资料图片")
                cacheOrders.add(pictureData?.questionOrderList!!)
            }

            if (!isIllnessEmpty) {
                // Only one row is added for illness, while the loop below adds one cache order per
                // illness item.
                otherNameList.add("病情记录")
                //对缓存改变-病情记录每一项列表中分开单个
                illnessDataList?.forEach { it ->
                    cacheOrders.add(it.questionOrderList!!)
                }
            }

            // 刷新界面-其他项列表
            reLoadOtherView()

            // The next-step button only collects the selection. Which entries are sent depends on
            // the row tags when it is clicked.
            it.tvNextStep.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    save()
                }
            }))


            // The other-items switch is hidden only when all four of these sections are empty.
            if (isDiagnosisEmpty && isDdviceEmpty && isIllnessEmpty && isPictureEmpty) {
                it.otherSwLy.visibility = View.GONE
            } else {
                it.otherSwLy.visibility = View.VISIBLE
            }

        }


    }


    /**
     * Type 1 renders choose_tv as selected (bold, white shape, primary colour) and other_tv as
     * unselected (normal weight, grey background, grey text). Any other type reverses the two.
     * Text colours are skipped when the fragment has no context.
     */
    private fun changSwBtnStyle(choose_tv: TextView?, other_tv: TextView?, type: Int) {
        if (type == 1) {
            choose_tv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            choose_tv?.setBackgroundResource(R.drawable.shape_white_4)
            context?.resources?.let {
                choose_tv?.setTextColor(it.getColor(com.mobile.auth.R.color.colorPrimaryDark))
            }

            other_tv?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            other_tv?.setBackgroundResource(R.color.color_EEF1F5)
            context?.resources?.let {
                other_tv?.setTextColor(it.getColor(R.color.color_6E7F98))
            }

        } else {
            other_tv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            other_tv?.setBackgroundResource(R.drawable.shape_white_4)
            context?.resources?.let {
                other_tv?.setTextColor(it.getColor(com.mobile.auth.R.color.colorPrimaryDark))
            }
            choose_tv?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            choose_tv?.setBackgroundResource(R.color.color_EEF1F5)
            context?.resources?.let {
                choose_tv?.setTextColor(it.getColor(R.color.color_6E7F98))
            }
        }

    }

    /**
     * Inflates one prescription row without a parent and fills in the name, spec, usage and days
     * text using the formatting methods below. Every row starts checked.
     */
    private fun getDrugItemView(data: Prescription): View {
        val report_child = LayoutInflater.from(context)
            .inflate(R.layout.layout_rdimport_dialog_record_item_drug, null, true)


        val box_ly = report_child.findViewById<LinearLayout>(R.id.box_ly)
        val name_tv = report_child.findViewById<TextView>(R.id.name_tv)
        val spec_tv = report_child.findViewById<TextView>(R.id.spec_tv)
        val usage_tv = report_child.findViewById<TextView>(R.id.usage_tv)
        val useDay_tv = report_child.findViewById<TextView>(R.id.useDay_tv)
        val check_iv = report_child.findViewById<ImageView>(R.id.check_iv)
        val customTag = report_child.findViewById<ImageView>(R.id.customTag)
        name_tv.text = getDrugName(data)
        spec_tv.text = getUnit2(data)
        usage_tv.text = getLabel2(data)

        useDay_tv.text = getTakeMedicineDays(data)
        val itemID = UUID.randomUUID().toString()
        report_child.tag = itemID

        // The tag holds the checked state as the string "1" or "0". save() reads it back with a
        // String cast, so it must stay a String.
        box_ly.tag = "1"
        check_iv.setImageResource(R.drawable.ic_record_check_on)
        // Each click flips the tag and swaps the check icon to match.
        box_ly.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if ("1" == box_ly.tag) {
                check_iv.setImageResource(R.drawable.ic_record_check_off)
                box_ly.tag = "0"
            } else {
                check_iv.setImageResource(R.drawable.ic_record_check_on)
                box_ly.tag = "1"
            }
        })

        // The custom marker is shown for prescriptions whose id is zero or negative.
        if (data.id <= 0) {
            customTag.visibility = View.VISIBLE
        } else {
            customTag.visibility = View.GONE
        }

        // The visibility value is taken directly from PrescriptionHandler.
        useDay_tv.visibility = PrescriptionHandler.visibleTakeMedicineDaysNoCheckTitration(data)
        return report_child
    }

    /**
     * Builds a checkable row that shows only a label. It uses the same "1"/"0" tag scheme as the
     * drug rows.
     */
    private fun getOtherItemView(data: String): View {
        val report_child = LayoutInflater.from(context)
            .inflate(R.layout.layout_rdimport_text_item_ck, null, true)

        val box_ly = report_child.findViewById<LinearLayout>(R.id.box_ly)
        val name_tv = report_child.findViewById<TextView>(R.id.name_tv)
        val check_iv = report_child.findViewById<ImageView>(R.id.check_iv)

        name_tv.text = data
        val itemID = UUID.randomUUID().toString()
        report_child.tag = itemID

        box_ly.tag = "1"
        check_iv.setImageResource(R.drawable.ic_record_check_on)
        box_ly.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if ("1" == box_ly.tag) {
                check_iv.setImageResource(R.drawable.ic_record_check_off)
                box_ly.tag = "0"
            } else {
                check_iv.setImageResource(R.drawable.ic_record_check_on)
                box_ly.tag = "1"
            }
        })

        return report_child
    }

    /**
     * Replaces every drug row so that child positions line up with drugList indices again.
     */
    private fun reLoadDrugView() {
        viewBinding?.drugListLy?.removeAllViews()
        for (i in drugList) {
            viewBinding?.drugListLy?.let {
                it.addView(getDrugItemView(i), LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /**
     * Replaces the other-section rows, one per entry in otherNameList and in the same order.
     */
    private fun reLoadOtherView() {
        viewBinding?.otherListLy?.removeAllViews()
        for (i in otherNameList) {
            viewBinding?.otherListLy?.let {
                it.addView(getOtherItemView(i), LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /**
     * Gathers the checked rows into import entries. Each entry is a map with import_type set to
     * COVER or ADD and a questionnaire_item_id as an Int.
     */
    private fun save() {
        val resultMap = HashMap<String, Any>()
        val importList: MutableList<Any?> = mutableListOf()

        //1.用药
        val rxNeedImportList: MutableList<Prescription> = mutableListOf()
        val rxNeedImportListIndex: MutableList<Int?> = mutableListOf()



        if (!isDrugEmpty && drugData?.questionOrderList != null) {
            if (drugList.isNotEmpty()) {
                // Walks drugList indices and reads the row at the same position. A missing child
                // is skipped, and every checked index is recorded.
                for (i in 0..drugList.size - 1) {
                    if (viewBinding?.drugListLy?.getChildAt(i) != null) {
                        if ("1" == viewBinding?.drugListLy?.getChildAt(i)!!
                                .findViewById<LinearLayout>(R.id.box_ly).tag as String) {
                            rxNeedImportList.add(drugList[i])

                            rxNeedImportListIndex.add(i)

                        }
                    }
                }
            }
        }
        if (rxNeedImportList.isNotEmpty()) {
            val importMapDrug = HashMap<String, Any?>()
            // All selected drugs share one entry, and this entry carries the list of their
            // indices.
            importMapDrug["import_type"] = if (isDrugCover) {
                "COVER"
            } else {
                "ADD"
            }
            // The id is converted with toInt. A null questionOrderList or id leaves this value
            // null.
            importMapDrug["questionnaire_item_id"] = drugData?.questionOrderList?.questionnaire_item_id?.toInt()
            importMapDrug["import_drug_index"] = rxNeedImportListIndex
            importList.add(importMapDrug)
        }


        //2.其他
        if (cacheOrders.isNotEmpty()) {
            // Loops over cacheOrders indices but reads the row at the same position. For example,
            // with diagnosis and a two-item illness list the rows are [diagnosis, illness] and
            // cacheOrders is [diagnosis, ill1, ill2]. At i=0 the diagnosis entry is added, at i=1
            // the illness row emits two entries, and at i=2 there is no child, so it is skipped.
            for (i in 0..cacheOrders.size - 1) {
                if (viewBinding?.otherListLy?.getChildAt(i) != null) {
                    if ("1" == viewBinding?.otherListLy?.getChildAt(i)!!
                            .findViewById<LinearLayout>(R.id.box_ly).tag as String) {
                        // The illness row is recognised by comparing its label text, not by its
                        // position.
                        if ("病情记录" == viewBinding?.otherListLy?.getChildAt(i)!!
                                .findViewById<TextView>(R.id.name_tv).text.toString()) {

                            //同时翻译成多个问题
                            illnessDataList?.forEach { it ->
                                val importMapIfempty = HashMap<String, Any>()
                                // Every other-section entry, including each illness item, uses the
                                // shared isOtherCover choice.
                                importMapIfempty["import_type"] = if (isOtherCover) {
                                    "COVER"
                                } else {
                                    "ADD"
                                }
                                importMapIfempty["questionnaire_item_id"] =
                                    it.questionOrderList.questionnaire_item_id.toInt()
                                importList.add(importMapIfempty)
                            }

                        } else {

                            val importMapIfempty = HashMap<String, Any>()
                            importMapIfempty["import_type"] = if (isOtherCover) {
                                "COVER"
                            } else {
                                "ADD"
                            }
                            importMapIfempty["questionnaire_item_id"] =
                                cacheOrders[i].questionnaire_item_id.toInt()
                            importList.add(importMapIfempty)
                        }
                    }
                }
            }
        }


        // The fill items are appended only if the drug or other-section steps produced at least
        // one entry.
        if (importList.isNotEmpty()) {

            //只要有一种类型不为空，就全部处理
            otherFillDataList?.forEach { it ->
                val importMapIfempty = HashMap<String, Any>()
                importMapIfempty["import_type"] = if (isOtherCover) {
                    "COVER"
                } else {
                    "ADD"
                }
                importMapIfempty["questionnaire_item_id"] =
                    it.questionOrderList.questionnaire_item_id.toInt()
                importList.add(importMapIfempty)
            }


            resultMap["import_question"] = importList
        }



        // When nothing was selected, the callback receives null instead of a map with an empty
        // list.
        if (importList.size <= 0) {
            saveUnit?.invoke(null)
        } else {
            saveUnit?.invoke(resultMap)
        }
    }


    /**
     * Shows the dialog through the base class show method with the given FragmentManager.
     */
    fun showDialog(fm: FragmentManager) {

        this.show(fm)
    }


    /**
     * Adds the scientific name in parentheses when it is non-empty. For example, drug_name "A"
     * with scientific_name "B" gives "A(B)".
     */
    fun getDrugName(data: Prescription): String? {
        val str = data.drug_name
        if (data.scientific_name != null && data.scientific_name != "") {
            return str + "(" + data.scientific_name + ")"
        }
        return str
    }


    /**
     * Builds the usage line. Without titration it shows the frequency followed by "|", then either
     * the necessary-dose text for TIMES or the labelled positive doses. With titration it writes
     * one line per stage. A usage other than the default oral value is appended after "|". Any
     * exception returns "".
     */
    fun getLabel2(data: Prescription): String? {
        try {
            var s = ""
            val builder = StringBuilder()
            if (data.titration == null || data.titration.size == 0) {
                // The frequency is left out when it is empty or equals the default daily value.
                if (!TextUtils.isEmpty(data.frequency) && "每天" != data.frequency) {
                    builder.append(data.frequency).append("|")
                }
                if ("TIMES" == data.frequency_type) {
                    builder.append(PrescriptionHandler.getNecessary(data))
                } else {
                    val numbers: ArrayList<String?>? = PrescriptionHandler.numbers(data)
                    if (numbers != null) {
                        var i = 0
                        // numbers[i] is paired with PrescriptionHandler.keys[i], so the two lists
                        // are matched by position.
                        val size = numbers.size - 1
                        while (i <= size) {
                            val number = numbers[i]
                            if (number != null && number != "") {
                                // A dose that is not numeric is treated as not positive and is
                                // left out, and the exception is printed rather than thrown.
                                val b = try {
                                    number.toDouble() > 0
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    false
                                }
                                if (b) {
                                    builder.append(PrescriptionHandler.keys[i])
                                        .append(number)
                                        .append(data.drug_unit)
                                        .append(",")
                                }
                            }
                            i++
                        }
                        // Removes the trailing comma, but only when something was appended.
                        if (!TextUtils.isEmpty(builder)) {
                            builder.deleteCharAt(builder.length - 1)
                        }
                    }
                }
            } else {
                val titrations: MutableList<Titration> = data.titration
                if (titrations != null && titrations.size > 0) {
                    val titration_frequency =
                        TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(data.frequency)
                    //前几项,不包含最后一项
                    if (titrations.size - 1 > 0) {
                        for (i in 0..titrations.size - 1 - 1) {
                            try {
                                // For example, stages starting on days "1" and "8" give tapper_num
                                // 7, so the first stage reads "1-7" followed by the frequency and
                                // its doses.
                                val tapper_num =
                                    NumberUtils.toLong(titrations[i + 1].take_medicine_days) - 1L
                                builder.append(titrations[i].take_medicine_days + "-" + tapper_num)
                                builder.append(titration_frequency + ",")
                                //渲染每个时间段的量
                                val numbers: ArrayList<String>? =
                                    PrescriptionHandler.titrationNumbers(titrations[i])
                                numbers?.let {
                                    for (j in 0..numbers.size - 1) {
                                        if (!TextUtils.isEmpty(it[j])) {
                                            builder.append(PrescriptionHandler.keys.get(j))
                                                .append(it[j]).append(data.drug_unit)
                                                .append(",")
                                        }
                                    }
                                    // Removes the last character. That is the trailing comma of
                                    // the last dose, or the comma after the frequency when the
                                    // stage listed no doses.
                                    builder.deleteCharAt(builder.length - 1)
                                }
                                builder.append("\n")
                            } catch (ex: Exception) {
                                // An error in one stage is logged, and the loop moves on to the
                                // remaining stages.
                                KLog.e(ex)
                            }
                        }
                    }
                    // The last stage ends at the prescription's total take_medicine_days. For
                    // example, a last stage starting on day 8 with a total of 14 gives "8-14".
                    val index = titrations.size - 1
                    builder.append(
                        titrations[index].take_medicine_days + "-" + NumberUtils.toLong(data.take_medicine_days))
                    builder.append(titration_frequency + ",")
                    //渲染每个时间段的量
                    val numbers: ArrayList<String>? =
                        PrescriptionHandler.titrationNumbers(titrations[index])
                    numbers?.let {
                        for (j in 0..numbers.size - 1) {
                            if (!TextUtils.isEmpty(it[j])) {
                                builder.append(PrescriptionHandler.keys.get(j)).append(it[j])
                                    .append(data.drug_unit)
                                    .append(",")
                            }
                        }
                        builder.deleteCharAt(builder.length - 1)
                    }
                }
            }
            if (!TextUtils.isEmpty(data.usage) && "口服" != data.usage) {
                builder.append("|" + data.usage)
            }
            // Returns an empty string when the built text is exactly "null".
            if ("null" != builder.toString()) {
                s = builder.toString()
            }
            return s
        } catch (ex: Exception) {
            KLog.e(ex)
        }

        return ""
    }

    /**
     * Formats the duration. For example, "7" without titration gives "x7 " plus the day unit. With
     * titration, the unit is the formatted frequency instead. An empty value gives "".
     */
    fun getTakeMedicineDays(data: Prescription): String? {
        var str = data.take_medicine_days
        var unit: String
        if (data.titration != null && !data.titration.isEmpty()) {
            unit = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(
                data.frequency)
        } else {
            unit = "天"
        }

        if (Strings.isNullOrEmpty(str)) {
            str = ""
        } else {
            str = "x" + str + " " + unit
        }
        // NO_MEDICATION always yields "x0" plus the unit, with no space, whatever the day count.
        if ("NO_MEDICATION" == data.prescription_type) {
            str = "x0$unit"
        }
        return str
    }

    /**
     * Prefers spec unless it is empty or "-1". Otherwise it returns "" when specification is empty
     * or drug_unit is one of the three listed mass units. A specification of "-1" gives "1s", but
     * only for the doctor role. Otherwise the result is specification, units, "/" and drug_unit,
     * for example "10" with units U and drug_unit D gives "10U/D", and it is "" when units is
     * empty.
     */
    fun getUnit2(data: Prescription): String? {
        val units = PrescriptionHandler.getChineseUnit(data.units)
        if (!TextUtils.isEmpty(data.spec) && data.spec != "-1") {
            return data.spec
        }

        if (TextUtils.isEmpty(data.specification)
            || data.drug_unit == "毫克"
            || data.drug_unit == "克"
            || data.drug_unit == "微克"
        ) return ""
        return if (data.specification == "-1") {
            if (RoleHelper.isDoctor()) {
                "1s"
            } else {
                ""
            }
        } else if (!TextUtils.isEmpty(units)) {
            data.specification + units + "/" + data.drug_unit
        } else {
            ""
        }

    }

    override fun setupSubscribers() {
        super.setupSubscribers()
    }

    override fun outsideCancelable(): Boolean {
        return true
    }


}
