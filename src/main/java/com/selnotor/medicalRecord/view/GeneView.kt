/*
 * Shows a titled list of gene-test packages held in dataList, each drawn as a numbered row with a
 * delete control. The add button opens a web page through CommonWebActivity, passing the service
 * ids already chosen and a Messenger; GeneDataHandler gets the picked package back, appends it and
 * redraws. Each change to dataList is followed by reLoadView, which rebuilds every row so row
 * numbers and delete indexes match list positions. setConvertJsonData loads saved answers into the
 * list, and getJsonTextData turns the list back into one saved child per package.
 */
package com.selnotor.medicalRecord.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.GeneQuestionOption
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.web.CommonWebActivity
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.util.GeneUrls

class GeneView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    private var mContext: Context? = null
    private var layoutView: View? = null
    private var list_ly: LinearLayout? = null
    /**
     * The data the rows are built from: reLoadView rebuilds the rows in list_ly from this list, in
     * list order.
     */
    private val dataList = arrayListOf<GeneQuestionOption>()
    private var titleTv: TextView? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        var inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root's own layout params are not applied; the
        // full-width, wrap-content params given to addView below decide its size.
        layoutView = inflater.inflate(R.layout.layout_dt_gene, null, true)
        list_ly = layoutView?.findViewById(R.id.list_ly)
        titleTv = layoutView?.findViewById(R.id.title_tv)
        val addTv = layoutView?.findViewById<TextView>(R.id.add_tv)



        addTv?.text = "+添加套餐"
        addTv?.visibility = View.VISIBLE

        addTv?.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            addGene()
        })
        titleTv?.text = "基因检测推荐"

        val layoutParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        addView(layoutView,layoutParam)
    }

    fun addGene(){
        var ids = arrayListOf<String>()
        // Comma-separated service ids, e.g. ids 7 and 9 give "7,9". The comma is written only
        // before the second and later ids, so there is no leading or trailing comma, and an empty
        // list gives an empty string.
        var disId = StringBuilder()
        dataList.forEach {
            ids.add(it.service_id.toString())
            if(disId.isNotEmpty()){
                disId.append(",")
            }
            disId.append(it.service_id)
        }
        var intent=
                CommonWebActivity.makeIntent(context, GeneUrls.geneRecommendListUrlHTML(
                    display_order = 0,fromWhere = "template",disShowId = disId.toString()
                ))
        // The Handler's callback holds this same dataList, so a package sent back from the web
        // page is added to the list shown here.
        intent.putExtra("HANDLER", Messenger(Handler(GeneDataHandler(this, dataList))))
        context.startActivity(intent)
    }

    // Receives a package picked on the web page and appends it to the list
    private class GeneDataHandler(private val geneView: GeneView,private val data: MutableList<GeneQuestionOption>): Handler.Callback{
        override fun handleMessage(msg: Message): Boolean {
            // Only what == 1 is handled, and a null parse result returns before the list is
            // touched. Returning false in every case lets the Handler's own handleMessage run as
            // well.
            if(msg.what == 1){
                val optionBean = JacksonUtils.fromJson(msg.data.getString("DATA"), GeneQuestionOption::class.java) ?: return false
                data.add(optionBean)
                geneView.reLoadView()
            }
            return false
        }
    }

    fun addInputView(info: GeneQuestionOption){
        var inflater = LayoutInflater.from(mContext)
        var infoView = inflater.inflate(R.layout.layout_dt_gene_item, null, true)
        var orderTv = infoView.findViewById<TextView>(R.id.order_tv)
        var nameTv = infoView.findViewById<TextView>(R.id.name_tv)
        var delTv = infoView.findViewById<TextView>(R.id.del_tv)
        // The child count before adding is this row's position. It matches the package's dataList
        // index only because reLoadView clears list_ly and adds rows in list order, e.g. the third
        // row gets index 2 and the label ending in 3.
        val index = list_ly!!.childCount
        orderTv.text = "检测套餐${index+1}:"
        nameTv.text = info.service_name
        // The delete handler reads this index back from the tag, removes that dataList entry and
        // rebuilds, so later rows are renumbered.
        delTv.tag = index
        delTv.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            val delTag = it.tag as Int
            dataList.removeAt(delTag)
            reLoadView()
        })
        list_ly!!.addView(infoView)
    }

    fun reLoadView(){
        // Clearing all rows first makes the child count, and so the indexes, start again at 0.
        list_ly?.removeAllViews()
        dataList.forEach {
            addInputView(it)
        }
    }

    fun setConvertJsonData(data: List<AnswerList>) {
        // The list is cleared before parsing. If an answer fails to parse, the catch ends the loop
        // and only the packages parsed before it are kept, e.g. a bad second answer leaves just
        // the first.
        dataList.clear()
        var infoList = arrayListOf<GeneQuestionOption>()
        var solution:GeneQuestionOption
        try {
            data.forEach {
                solution = JSON.parseObject(it.answer_content, GeneQuestionOption::class.java)
                infoList.add(solution)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if(infoList.size > 0 ){
            dataList.addAll(infoList)
        }
        reLoadView()
    }

    fun getJsonTextData(): MutableList<SaveTemplateJson.Child> {
        var list: MutableList<SaveTemplateJson.Child> = mutableListOf()
        var saveBean = SaveTemplateJson()
        // Each package becomes one Child whose answer_content is that package as JSON, the same
        // form setConvertJsonData parses; an empty list gives an empty result.
        dataList.forEach {
            saveBean.Child().apply {
                var jsonStr = JSON.toJSONString(it)
                answer_content =jsonStr
                list.add(this)
            }
        }
        return list
    }

    fun isEmptyData(): Boolean {
        return dataList.size <= 0
    }

    fun setTitle(text:String){
        titleTv?.text = text
    }
}
