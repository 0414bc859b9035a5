/*
 * Shows a titled free-text remark with two alternative inputs: a small EditText, and a larger one
 * inside a frame with a character counter. setOptionList stores options, then refreshView uses the
 * first option's size to choose which input is visible and to set its length limit, hint and input
 * type; shownEt follows that choice. Loading and saving both go through the visible input, and an
 * empty remark is saved as a fixed default phrase. setConvertJsonData writes into whichever input
 * is visible when it is called, so refreshView has to run first for the text to land in the chosen
 * input.
 */
package com.selnotor.medicalRecord.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.Options
import com.elrivia.sun.entity.SaveTemplateJson

class RemarkView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    private var mContext: Context? = null
    private var layoutView: View? = null
    private var titleTv: TextView? = null
    private var redDotTv: TextView? = null
    private var inputEt: EditText? = null
    private var inputMiniEt: EditText? = null

    /** The input that refreshView shows: the small one for sizes up to 50, else the big one. */
    private val shownEt: EditText?
        get() = if (inputMiniEt?.visibility == View.VISIBLE) inputMiniEt else inputEt
    private var inputMaxFy: FrameLayout? = null
    private var maxNumTv: TextView? = null

    /**
     * Only the first entry is read, by refreshView.
     */
    private val optionList = arrayListOf<Options>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        var inflater = LayoutInflater.from(context)
        layoutView = inflater.inflate(R.layout.layout_dt_remark, null, true)
        titleTv = layoutView?.findViewById(R.id.title_tv)
        redDotTv = layoutView?.findViewById(R.id.red_dot)
        inputEt = layoutView?.findViewById(R.id.input_et)
        inputMiniEt = layoutView?.findViewById(R.id.input_mini_et)
        inputMaxFy = layoutView?.findViewById(R.id.input_max_fy)
        maxNumTv = layoutView?.findViewById(R.id.max_num_tv)
        val layoutParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        addView(layoutView,layoutParam)
    }

    fun setTitle(text:String){
        titleTv?.text = text
    }

    fun openRedDot(){
        redDotTv?.visibility = View.VISIBLE
    }

    /**
     * Replaces the stored options; the inputs change only when refreshView is called afterwards.
     */
    fun setOptionList(options: MutableList<Options>){
        optionList.clear()
        if(options.isNotEmpty() ){
            optionList.addAll(options)
        }
    }

    fun setConvertJsonData(data: List<AnswerList>) {
        try {
            // Only the first answer is used. An empty list throws at data[0] and is caught, which
            // leaves the input unchanged.
            if (TextUtils.isEmpty(data[0].answer_content)) {
                shownEt?.setText("")
            } else {
                shownEt?.setText(data[0].answer_content)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getJsonTextData(): MutableList<SaveTemplateJson.Child> {
        var list: MutableList<SaveTemplateJson.Child> = mutableListOf()
        var saveBean = SaveTemplateJson()
        saveBean.Child().apply {
            // Text is trimmed, and if nothing is left the default phrase (the same one used as the
            // hint) is saved instead, so the result holds exactly one Child.
            var stext = shownEt?.text.toString().trim()
            stext = if(TextUtils.isEmpty(stext)){
                "坚持治疗，定期咨询"
            }else{
                stext
            }
            answer_content =stext
            list.add(this)
        }
        return list
    }

    // Returns true when the input holds text
    fun isEmptyData(): Boolean {
        var stext = shownEt?.text.toString().trim()
        return !TextUtils.isEmpty(stext)
    }


    fun refreshView(){
        if(optionList.isNotEmpty()){
            var optionItem = optionList[0]
            // Size picks the widget, e.g. 50 uses the small input and 51 switches to the framed
            // input with the counter.
            if(optionItem.size <= 50){
                inputMaxFy?.visibility = View.GONE
                inputMiniEt?.visibility = View.VISIBLE
                inputMiniEt?.apply {
                    setInputParams(this,optionItem)
                }
            }else{
                inputMaxFy?.visibility = View.VISIBLE
                inputMiniEt?.visibility = View.GONE
                inputEt?.apply {
                    setInputParams(this,optionItem)
                }
            }
        }
    }

    fun setInputParams(tv: EditText, options: Options){
        val minHint = "坚持治疗，定期咨询"
        tv.hint = minHint
        // A negative size skips the length filter; a size of 0 allows no characters.
        if(options.size >= 0) {
            tv.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(options.size))
        }
        // only_number is used directly as the Android input-type flags.
        tv.inputType  = options.only_number
        // The counter watcher is added only for sizes over 50, which is the case where refreshView
        // shows the framed input. It shows the current length over the limit, e.g. 12/200.
        if(options.size > 50) {
            inputEt?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    maxNumTv?.text = "${s?.length}/${options.size}"
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
        // Resets the counter to zero over the limit, e.g. 0/200, whatever text the input already
        // holds.
        maxNumTv?.text = "0/"+options.size
    }
}
