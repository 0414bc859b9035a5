/*
 * Lets the user pick a primary diagnosis on a separate selection screen, mark it as suspected and
 * type extra diagnoses, then converts that state to and from template answer JSON. Picks come back
 * through a Messenger: addDiagnosisPage hands one to SelectDiagnosisActivity, and
 * DiagnosisMessageHandler stores the returned Diagnosis and calls refreshDiagnosis to redraw.
 * setConvertJsonData restores saved state from Gson-parsed JSON, while the two getters rebuild
 * dataList from the current state and serialize it with fastjson. isEmptyData reads dataList, so
 * it reflects only the last getter call.
 */
package com.selnotor.medicalRecord.view

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.DiagnosisInfo
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.util.JacksonUtils
import com.google.gson.Gson
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.medicalRecord.SelectDiagnosisActivity
import com.selnotor.medicalRecord.model.Diagnosis

class DiagnosisView : LinearLayout {

    private var layoutView: View? = null
    private var titleTv: TextView? = null
    private var redDot: TextView? = null
    private var firstLy: LinearLayout? = null
    private var slDiagnosisLy: LinearLayout? = null
    private var slNulltipsTv: TextView? = null
    private var slArrowIv: ImageView? = null
    private var firstDiagnosisTv: TextView? = null
    private var checkbox: LinearLayout? = null
    private var checkIcon: ImageView? = null
    private var inputEt: EditText? = null
    private var oldDataTips: LinearLayout? = null

    private var mContext: Context? = null

    /**
     * Holds the current pick; null means nothing is chosen yet. In that case the empty-state tip
     * shows and firstLy clicks do not open the selector.
     */
    private var diagnosisInfo: Diagnosis? = null
    private var suspectedDiagnosis: Boolean = false

    /**
     * Holds at most one entry, which each getter rewrites; nothing else fills it.
     */
    private var dataList: MutableList<DiagnosisInfo> = mutableListOf()
    private var appointData: AppointmentOrderDetail? = null

    constructor(context: Context) : super(context) {
        mContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        layoutView = LayoutInflater.from(context).inflate(R.layout.layout_dt_diagnosis, null, true)
        titleTv = layoutView?.findViewById(R.id.title_tv)
        firstLy = layoutView?.findViewById(R.id.first_ly)
        slDiagnosisLy = layoutView?.findViewById(R.id.sl_diagnosis_ly)
        slNulltipsTv = layoutView?.findViewById(R.id.sl_nulltips_tv)
        slArrowIv = layoutView?.findViewById(R.id.sl_arrow_iv)
        firstDiagnosisTv = layoutView?.findViewById(R.id.first_Diagnosis_tv)
        checkbox = layoutView?.findViewById(R.id.checkbox)
        checkIcon = layoutView?.findViewById(R.id.check_icon)
        inputEt = layoutView?.findViewById(R.id.input_et)
        redDot = layoutView?.findViewById(R.id.red_dot)
        oldDataTips = layoutView?.findViewById(R.id.old_data_tips)
        // Opens the selector only once a diagnosis exists, whereas slDiagnosisLy below opens it in
        // every case.
        firstLy?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (diagnosisInfo != null)
                    addDiagnosisPage()
            }

        }))

        slDiagnosisLy?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                addDiagnosisPage()
            }
        }))

        checkbox?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Flips the flag and redraws the icon right away; the flag is stored in the answer
                // only when a getter runs.
                suspectedDiagnosis = !suspectedDiagnosis
                initSuspectedDiagnosisCheckBox()
            }

        }))

        val lp = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(layoutView, lp)

        // Draws the icon for the initial unchecked state.
        initSuspectedDiagnosisCheckBox()
    }


    fun setAppointData(appointData: AppointmentOrderDetail?) {
        this.appointData = appointData
    }

    fun setTitle(text: String) {

        titleTv?.text = text

    }

    fun setRedDotVisibility(show: Boolean) {
        redDot?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun initSuspectedDiagnosisCheckBox() {
        if (suspectedDiagnosis) {
            checkIcon?.setImageResource(R.drawable.ic_record_check_on)
        } else {
            checkIcon?.setImageResource(R.drawable.ic_record_check_off)
        }
    }

    /**
     * Only the first answer is read, and its content must be JSON for DiagnosisInfo. Any exception
     * is caught and printed; fields already assigned before the failure keep their new values
     * without a redraw.
     */
    fun setConvertJsonData(data: List<AnswerList>?) {
        if (data.isNullOrEmpty()) return

        try {

            val info = Gson().fromJson(data[0].answer_content, DiagnosisInfo::class.java)
            diagnosisInfo = Diagnosis()
            diagnosisInfo!!.id = info.diagnosis_id
            diagnosisInfo!!.name = info.diagnosis
            suspectedDiagnosis = info.suspected_diagnosis
            inputEt?.setText(info.other_diagnosis)

            initSuspectedDiagnosisCheckBox()
            refreshDiagnosis()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    /**
     * A chosen diagnosis shows its name with a grey arrow and hides the tip. With no pick, the
     * name is cleared, the tip shows and the arrow turns red.
     */
    private fun refreshDiagnosis() {

        if (diagnosisInfo != null) {
            firstDiagnosisTv?.text = diagnosisInfo!!.name
            slNulltipsTv?.visibility = View.GONE
            slArrowIv?.setImageResource(R.drawable.ic_record_grey_arrow_right)

        } else {
            firstDiagnosisTv?.text = ""
            slNulltipsTv?.visibility = View.VISIBLE
            slArrowIv?.setImageResource(R.drawable.ic_record_red_arrow_right)

        }


    }


    fun addDiagnosisPage() {

        val intent = Intent(mContext, SelectDiagnosisActivity::class.java)
        appointData?.let {
            intent.putExtra("record_id", it.record_id)
        }
        // The Messenger wraps a Handler on the calling thread's looper, so replies from the
        // selector run there and update this view through DiagnosisMessageHandler.
        intent.putExtra("HANDLER", Messenger(Handler(DiagnosisMessageHandler(this, dataList))))
        context.startActivity(intent)
    }


    private class DiagnosisMessageHandler(private val diagnosisView: DiagnosisView, private val data: MutableList<DiagnosisInfo>) : Handler.Callback {


        override fun handleMessage(msg: Message): Boolean {


            // Only messages with what equal to 1 are handled. Their DATA string is parsed as a
            // Diagnosis, and a null result leaves the current pick unchanged. Returning false lets
            // the Handler's own handleMessage run as well.
            if (msg.what == 1) {
                JacksonUtils.fromJson(msg.data.getString("DATA"), Diagnosis::class.java)?.also {
                    diagnosisView.diagnosisInfo = it
                    diagnosisView.refreshDiagnosis()
                }
            }
            return false
        }


    }

    /**
     * Returns false when dataList is empty or any entry has an empty diagnosis, and true only when
     * every entry has one. Because only the getters fill dataList, this returns false until one of
     * them has run.
     */
    fun isEmptyData(): Boolean {

        var isEmpty: Boolean = false

        if (dataList.size > 0) {

            for (item in dataList) {

                isEmpty = if (TextUtils.isEmpty(item.diagnosis)) {
                    return false

                } else {
                    true
                }
            }
        } else {

            isEmpty = false
        }
        return isEmpty
    }


    //获取jSONArray  数据
    fun getJsonTextData(): MutableList<SaveTemplateJson.Child> {


        val list: MutableList<SaveTemplateJson.Child> = mutableListOf()

        // With no pick the result is empty, and dataList keeps its previous contents.
        if (diagnosisInfo == null) return list

        val info = DiagnosisInfo()
        info.diagnosis = diagnosisInfo!!.name
        info.diagnosis_id = diagnosisInfo!!.id
        info.suspected_diagnosis = suspectedDiagnosis
        info.other_diagnosis = inputEt?.text.toString()

        // dataList is replaced so that it holds exactly this one entry.
        dataList.clear()
        dataList.add(info)

        val json = SaveTemplateJson()

        for (data in dataList) {
            val child = json.Child()
            val js = JSON.toJSONString(data)

            child.answer_content = js

            // An entry is kept only when its name still has text after trimming. A name of "  "
            // gives an empty list even though a diagnosis was chosen.
            if (!TextUtils.isEmpty(data.diagnosis)) {
                val diagnosis = data.diagnosis
                if (!TextUtils.isEmpty(diagnosis.trim())) {
                    list.add(child)

                }
            }


        }

        return list
    }

    //获取jSONArray  数据
    fun getOrNullJsonTextData(): MutableList<SaveTemplateJson.Child> {
        val list: MutableList<SaveTemplateJson.Child> = mutableListOf()
        // Unlike getJsonTextData, this replaces a missing pick with one built from the trimmed
        // displayed name and id 0. The new pick stays in diagnosisInfo, so later getJsonTextData
        // calls no longer return empty and firstLy clicks open the selector.
        if (diagnosisInfo == null) {
            diagnosisInfo = Diagnosis()
            diagnosisInfo!!.name = firstDiagnosisTv?.text.toString().trim()
            diagnosisInfo!!.id = 0
        }
        val info = DiagnosisInfo()
        info.diagnosis = diagnosisInfo!!.name
        info.diagnosis_id = diagnosisInfo!!.id
        info.suspected_diagnosis = suspectedDiagnosis
        info.other_diagnosis = inputEt?.text.toString()
        dataList.clear()
        dataList.add(info)
        val json = SaveTemplateJson()
        for (data in dataList) {
            val child = json.Child()
            val js = JSON.toJSONString(data)

            child.answer_content = js

            if (!TextUtils.isEmpty(data.diagnosis)) {
                val diagnosis = data.diagnosis
                if (!TextUtils.isEmpty(diagnosis.trim())) {
                    list.add(child)
                }
            } else {
                // An empty name is still returned, so the result holds one entry unless the name
                // is made only of whitespace.
                list.add(child)
            }
        }
        return list
    }


}
