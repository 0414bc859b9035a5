/*
 * Shows an editable list of diagnosis rows as a LinearLayout, with dataList as the single source
 * of data. Every structural change to dataList is followed by reLoadView, which rebuilds all row
 * views, so each row's index tag always matches its list position. Tapping a row opens
 * SelectDiagnosisActivity with a Messenger, and SelectDiagnosisHandler writes the picked diagnosis
 * back into dataList at that index before rebuilding. Rows are loaded from saved answers by
 * setConvertJsonData and saved as JSON children by getJsonTextData. A separate popup lists remote
 * autocomplete suggestions fetched by getRecordList.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.elrivia.sun.doctor.R
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.DiagnosisInfo
import com.elrivia.sun.entity.QuestionnaireSearchList
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AutoComplete
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.DiagnosisSuggestionAdapter
import com.elrivia.sun.util.JacksonUtils
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getShow
import com.selnotor.medicalRecord.SelectDiagnosisActivity
import com.selnotor.medicalRecord.model.Diagnosis

import java.util.UUID

class DiagnosisInputView : LinearLayout {
    private var list_ly: LinearLayout? = null
    private var layoutView: View? = null
    private var mContext: Context? = null
    private var titleTv: TextView? = null
    private var redDotTv: TextView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        val layoutInflater = LayoutInflater.from(context)
        layoutView = layoutInflater.inflate(R.layout.layout_diagnosis_input, null, true)
        list_ly = layoutView?.findViewById(R.id.list_ly)
        titleTv = layoutView?.findViewById(R.id.title_tv)
        redDotTv = layoutView?.findViewById(R.id.red_dot)
        // Adding a row only appends an empty DiagnosisInfo and rebuilds, so the new row appears
        // last with the next number.
        layoutView?.findViewById<TextView>(R.id.add_diagnosis_tv)?.setOnClickListener {
            var diagnosisInfo = DiagnosisInfo()
            dataList.add(diagnosisInfo)
            reLoadView()
        }
        val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(layoutView, layoutParams)
        initPopupWindow()
    }

    fun addDiagnosisPage(v: TextView) {
        var intent = Intent(v.context, SelectDiagnosisActivity::class.java)
        // The Messenger wraps a Handler whose callback keeps this view and the tapped TextView, so
        // the picker can post its result back to this row by index.
        intent.putExtra("HANDLER", Messenger(Handler(SelectDiagnosisHandler(v, this))))
        v.context.startActivity(intent)
    }


    fun addInputView(diagnosis: DiagnosisInfo) {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_diagnosis_input_item, null, true)
        val titleTv = itemView.findViewById<TextView>(R.id.title_tv)
        val checkBox = itemView.findViewById<LinearLayout>(R.id.checkbox)
        val checkIcon = itemView.findViewById<ImageView>(R.id.check_icon)
        val checkTv = itemView.findViewById<TextView>(R.id.check_text)
        val inputEt = itemView.findViewById<TextView>(R.id.input_et)
        val delTv = itemView.findViewById<LinearLayout>(R.id.del_tv)
        val customTv = itemView.findViewById<TextView>(R.id.tvCustomDiagnosis)

        // The child count is read before this row is added. Because reLoadView clears the rows and
        // re-adds them in list order, the count equals this item's index in dataList. For example,
        // the third item sees 2 children, gets tag 2 and the title number 3.
        val size = list_ly!!.childCount


        titleTv.text = "诊断建议" + (list_ly!!.childCount + 1) + ":"

        itemView.tag = UUID.randomUUID().toString()
        delTv.tag = size
        inputEt.tag = size
        checkBox.tag = size
        customTv.tag = size


        // The icon tag "1" or "0" mirrors suspected_diagnosis, and the click listener below reads
        // this tag rather than the model to decide which way to toggle.
        if (diagnosis.suspected_diagnosis) {
            checkIcon.tag = "1"
            checkIcon.setImageResource(R.drawable.ic_diagnosis_check_on)
            mContext?.resources?.getColor(R.color.colorPrimaryDark)?.let {
                checkTv.setTextColor(it)
            }
        } else {
            checkIcon.tag = "0"
            checkIcon.setImageResource(R.drawable.ic_diagnosis_check_off)
            mContext?.resources?.getColor(R.color.color_333333)?.let {
                checkTv.setTextColor(it)
            }
        }



        // The toggle updates the tag, the icon and the model flag in place without calling
        // reLoadView. It finds the model through the tag index set above.
        checkBox.setOnClickListener {
            val pos = it.tag as Int
            val suspected =checkIcon.tag as String
            if (!TextUtils.isEmpty(suspected) && "0" != suspected) {
                // 疑似不选中
                checkIcon.tag = "0"
                dataList.get(pos).suspected_diagnosis = false
                checkIcon.setImageResource(R.drawable.ic_diagnosis_check_off)
            } else {
                // 疑似选中
                checkIcon.tag = "1"
                dataList.get(pos).suspected_diagnosis = true

                checkIcon.setImageResource(R.drawable.ic_diagnosis_check_on)
            }
        }
        // Deleting removes the entry at this row's index and rebuilds, so later rows are
        // renumbered. Deleting row 0 of 3 turns the old rows 1 and 2 into tags 0 and 1.
        delTv.setOnClickListener {
            var pos: Int = it.tag as Int
            dataList.removeAt(pos)
            reLoadView()
        }

        // isTextChangeListener is lowered around programmatic text writes, here and in the popup
        // item click, and raised again right after.
        isTextChangeListener = false
        inputEt.text = diagnosis.diagnosis

        isTextChangeListener = true
        inputEt.tag = size
        // Tapping the text opens the diagnosis picker with inputEt, whose integer tag tells the
        // handler which entry to update.
        inputEt.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {

                addDiagnosisPage(inputEt)
            }
        })

        // The custom-diagnosis marker's visibility comes from isCustomDiagnosis via the getShow
        // extension.
        customTv.visibility = diagnosis.isCustomDiagnosis.getShow()

        list_ly!!.addView(itemView)

    }

    fun addOneEmptyItem() {
        var diagnosisInfo = DiagnosisInfo()
        dataList.add(diagnosisInfo)
        reLoadView()
    }

    /**
     * Each entry is serialised whole to JSON with fastjson, and entries whose diagnosis is empty
     * or only whitespace are dropped. For diagnoses "", "  " and "A", one child is returned.
     */
    fun getJsonTextData(): MutableList<SaveTemplateJson.Child> {
        val reList = mutableListOf<SaveTemplateJson.Child>()
        val postJson = SaveTemplateJson()
        for (i in dataList) {
            var answer = postJson.Child()
            answer.answer_content = JSON.toJSONString(i)
            if (!TextUtils.isEmpty(i.diagnosis) && i.diagnosis.trim().toString().isNotEmpty()) {
                reList.add(answer)
            }
        }
        return reList
    }


    /**
     * Always returns a new empty list, whatever dataList holds.
     */
    fun getOrNullJsonTextData(): MutableList<SaveTemplateJson.Child> {
        return mutableListOf<SaveTemplateJson.Child>()
    }


    fun openRedDot() {
        redDotTv?.visibility = View.VISIBLE
    }

    /**
     * Returns true only when the list is non-empty and every entry has a non-empty diagnosis. It
     * returns false for an empty list or if any single diagnosis is empty.
     */
    fun isEmptyData(): Boolean {
        if (dataList.size > 0) {
            for (i in dataList) {
                if (!TextUtils.isEmpty(i.diagnosis)) {
                    continue
                }else{
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Content that contains "suspected_diagnosis" after position 0 is parsed as a JSON
     * DiagnosisInfo. Any other content becomes the diagnosis text of a non-suspected entry. If an
     * entry throws, the loop stops and only the entries before it are kept. For answers [valid,
     * malformed, valid], only the first is loaded.
     */
    fun setConvertJsonData(data: List<AnswerList>) {
        dataList.clear()
        var reList = mutableListOf<DiagnosisInfo>()
        try {
            for (i in data) {
                if (i.answer_content.indexOf("suspected_diagnosis") > 0) {
                    val source: DiagnosisInfo = JSON.parseObject(i.answer_content, DiagnosisInfo::class.java)
                    reList.add(source)
                } else {
                    val source = DiagnosisInfo()
                    source.diagnosis = i.answer_content
                    source.suspected_diagnosis = false
                    reList.add(source)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (reList.size > 0) {
            dataList.addAll(reList)
        }
        // The view is rebuilt even when nothing was parsed, which clears any rows that were shown
        // before.
        reLoadView()
    }

    /**
     * Row views hold no state of their own beyond their tags, so all reads and writes go through
     * this list.
     */
    private var dataList: MutableList<DiagnosisInfo> = mutableListOf()

    /**
     * Rebuilding from scratch is what keeps each row's index tag equal to its list position after
     * adds, deletes and picks.
     */
    fun reLoadView() {
        list_ly?.removeAllViews()
        for (item in dataList) {
            addInputView(item)
        }
    }

    fun setTitle(text: String) {

        titleTv?.text = text
    }

    /**
     * Returns true only when at least one entry has a diagnosis and every entry that has one is
     * custom. Blank entries are ignored. [custom "A", ""] gives true, while [] or all-blank gives
     * false through isDiagnosisEmpty.
     */
    fun isDiagnosAllCustom(): Boolean {
        if (!dataList.isEmpty()) {
            var size = dataList.size - 1
            for (i in 0..size) {
                if (TextUtils.isEmpty(dataList.get(i).diagnosis)) {
                    continue
                } else {
                    if (dataList.get(i).isCustomDiagnosis) {
                        continue
                    } else {
                        return false
                    }
                }
            }
        }
        if (isDiagnosisEmpty()) {
            return false
        }
        return true
    }

    /**
     * True when the list is empty or no entry has a non-empty diagnosis.
     */
    private fun isDiagnosisEmpty(): Boolean {
        if (dataList.isEmpty()) {
            return true
        } else {
            var size = dataList.size - 1
            for (i in 0..size) {
                if (TextUtils.isEmpty(dataList.get(i).diagnosis)) {
                    continue
                } else {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Same result as isDiagnosisEmpty: true unless some entry has a non-empty diagnosis.
     */
    fun isEmpty(): Boolean {
        return when {
            dataList.isEmpty() -> {
                true
            }
            dataList.size > 0 -> {
                var isEmpty = true
                for (i in dataList) {
                    if (!TextUtils.isEmpty(i.diagnosis)) {
                        isEmpty = false
                    }
                }
                isEmpty
            }
            else -> {
                true
            }
        }

    }


    /**
     * Holds the latest suggestion strings. Each response clears it before refilling.
     */
    var list: MutableList<String> = mutableListOf()
    private var mAdapter: DiagnosisSuggestionAdapter? = null
    private var mListView: ListView? = null
    var isTextChangeListener = true
    /**
     * Used as the popup's anchor and cast to EditText when a suggestion is picked.
     */
    private var searchView: View? = null
    var popupWindow: PopupWindow? = null

    /**
     * 初始化popupWindow
     */
    private fun initPopupWindow() {
        val inflater = LayoutInflater.from(mContext)
        val popView: View = inflater.inflate(R.layout.item_listview, null)
        mListView = popView.findViewById<View>(R.id.list_record) as ListView
        mAdapter = DiagnosisSuggestionAdapter(mContext!!)
        mListView?.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
        val wm = mContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        // The popup is 200 pixels narrower than the display and 500 pixels tall. On a
        // 1080-pixel-wide screen it is 880 wide.
        popupWindow = PopupWindow(popView, width - 200, 500)
        // 需要设置一下此参数，点击外边可消失
        popupWindow?.setBackgroundDrawable(BitmapDrawable())
        // 设置点击窗口外边窗口消失
        popupWindow?.setOutsideTouchable(true)
        // The picked string is written into searchView with the text flag lowered, then the popup
        // closes. A failed cast or a missing item is caught and printed.
        mListView!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            try {
                val search_tv: EditText = searchView as EditText
                val data: String = mAdapter?.data?.get(position) as String
                isTextChangeListener = false
                search_tv.setText(data)
                popupWindow?.dismiss()
                isTextChangeListener = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // INPUT_METHOD_NEEDED with adjust-resize lets the popup stay usable while the soft
        // keyboard is open.
        popupWindow?.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
        popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        // 实例化适配器
        mAdapter = DiagnosisSuggestionAdapter(mContext!!)
        // This second adapter replaces the first one on the list. The item click reads mAdapter
        // only when clicked, so it uses this instance.
        mListView?.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * The request is sent asynchronously. The callback copies each item's value into list and
     * pushes it to the adapter. It closes any popup that is showing and reopens it under
     * searchView only when there are results. An empty result leaves the popup closed, and a null
     * dto throws inside the try and is only printed.
     */
    fun getRecordList(text: String) {
        ServiceFactory.of(AutoComplete::class.java)
                .getDiagnosis(text)
                .enqueue(object : ApiCallback<PageDTO<QuestionnaireSearchList>>() {
                    override fun handleResponse(dto: PageDTO<QuestionnaireSearchList>?) {
                        try {
                            val tempList = mutableListOf<String>()
                            if (!dto!!.list.isEmpty()) {
                                for (item in dto!!.list) {
                                    tempList.add(item.value)
                                }
                            }
                            list.clear()
                            if (tempList.size > 0) {
                                list.addAll(tempList)
                            } else {
                                popupWindow!!.dismiss()
                            }

                            if (mAdapter != null) {
                                mAdapter!!.setData(list)
                                mAdapter!!.notifyDataSetChanged()
                            }
                            if (popupWindow!!.isShowing) {
                                popupWindow!!.dismiss()
                            }
                            if (list.size > 0) {

                                popupWindow?.showAsDropDown(searchView)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * Writes the diagnosis picked in SelectDiagnosisActivity into the row whose index is the view's tag.
     */
    private class SelectDiagnosisHandler(private val tv: TextView, private val dianosisInput: DiagnosisInputView) : Handler.Callback {
        /**
         * Only messages with what == 1 are handled, and the picked diagnosis is read from the
         * "DATA" string. A null parse result stops early.
         */
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == 1) {
                var data = msg.data
                val diagnosisBean = JacksonUtils.fromJson(data.getString("DATA"), Diagnosis::class.java)
                if (diagnosisBean == null) return false
                val tag = tv.tag as Int
                // The index is checked against the current list size, since rows may have been
                // deleted while the picker was open. Name, id and type are copied in, then the
                // rows are rebuilt.
                if (tag < dianosisInput.dataList.size) {
                    dianosisInput.dataList.get(tag).diagnosis = diagnosisBean.name
                    dianosisInput.dataList.get(tag).diagnosis_id=diagnosisBean.id
                    dianosisInput.dataList.get(tag).type=diagnosisBean.type
                    dianosisInput.reLoadView()
                }
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false
        }
    }
}
