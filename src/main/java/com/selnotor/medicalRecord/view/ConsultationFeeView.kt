/*
 * Shows a titled text field that is loaded from template answers and saved back as one.
 * setConvertJsonData fills the field from the first answer, getJsonTextData turns the trimmed
 * field text into a single answer, and isEmptyData reports whether the field holds any non-blank
 * text.
 */
package com.selnotor.medicalRecord.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.SaveTemplateJson

class ConsultationFeeView : LinearLayout {

    private var layoutView: View? = null

    private var titleTv: TextView? = null
    private var list_ly: LinearLayout? = null
    private var inputEt: EditText? = null

    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        initView(context)
    }


    private fun initView(context: Context) {
        mContext = context
        // The layout is inflated without a parent and then added below with full width and wrapped
        // height, so its own root layout parameters are not used.
        layoutView = LayoutInflater.from(context).inflate(R.layout.layout_dt_consultation_fee, null, true)
        list_ly = layoutView?.findViewById(R.id.list_ly)
        titleTv = layoutView?.findViewById(R.id.title_tv)
        inputEt = layoutView?.findViewById(R.id.input_et)

        val lp = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(layoutView, lp)


    }

    fun setTitle(text: String) {

        titleTv?.text = text

    }


    /**
     * An empty list makes data[0] throw. The exception is caught and printed, and the field keeps
     * its previous text.
     */
    fun setConvertJsonData(data: List<AnswerList>) {

        try {


            if (TextUtils.isEmpty(data[0].answer_content)) {

                inputEt?.setText("")

            } else {

                inputEt?.setText(data[0].answer_content)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    fun getJsonTextData(): MutableList<SaveTemplateJson.Child> {


        val list: MutableList<SaveTemplateJson.Child> = mutableListOf()

        val json = SaveTemplateJson()
        val child = json.Child()
        val input = inputEt?.text.toString().trim()

        // Blank input is replaced by the fixed default text in the literal, so the returned list
        // always holds exactly one entry.
        val content = if (TextUtils.isEmpty(input)) {
            "坚持治疗,定期复诊"
        } else {
            input
        }
        child.answer_content = content
        list.add(child)

        return list
    }

    fun isEmptyData(): Boolean {


        var isEmpty: Boolean = false

        // True when the trimmed field text is not empty: for example "  abc " gives true and "   "
        // gives false.
        isEmpty = !TextUtils.isEmpty(inputEt?.text.toString().trim())

        return isEmpty
    }


}
