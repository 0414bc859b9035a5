/*
 * Shows a titled list of prescriptions and opens an editor screen to add or change one. addDrug
 * and editDrug build arguments with EditPrescriptionsFragment.getArgs and start
 * SingleFragmentActivity for a result. They also pass a Messenger that wraps a Handler whose
 * PrescriptionSaveHandler receives the saved prescription as JSON. That callback writes into the
 * same dataList this view owns and then calls reLoadView to rebuild the rows. setConvertJsonData
 * loads the list from AnswerList JSON, and getJsonTextData turns it back into
 * SaveTemplateJson.Child entries. Call setAppointData before addDrug, or the editor gets 0L for
 * both ids.
 */
package com.selnotor.medicalRecord.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditPrescriptionsFragment
import com.google.common.base.Strings
import com.tendcloud.dot.DotOnclickListener

import java.util.UUID

class UseDrugView : LinearLayout {

    private var mContext: Context? = null
    private var layoutView: View? = null
    /**
     * Single backing list; each PrescriptionSaveHandler holds a reference to this same instance,
     * so its writes appear on the next reLoadView.
     */
    private val dataList = ArrayList<Prescription>()
    /**
     * Row container that reLoadView clears and refills.
     */
    private var list_ly: LinearLayout? = null
    private var titleTv: TextView? = null
    private var appointData: AppointmentOrderDetail? = null
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        // With a null root the attach flag has no effect, so the inflated view must be added
        // explicitly at the end of initView.
        layoutView = LayoutInflater.from(context).inflate(R.layout.layout_dt_usedrug, null, true)
        list_ly = layoutView?.findViewById(R.id.list_ly)
        //标题
        titleTv = layoutView?.findViewById(R.id.title_tv)
        //添加按钮
        layoutView?.findViewById<TextView>(R.id.add_tv)?.apply {
            this.text = "+添加药品"
            this.visibility = View.VISIBLE
            setOnClickListener(DotOnclickListener.getDotOnclickListener { toAddDrug() })
        }
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        addView(layoutView, params)
    }

    fun toAddDrug() {
        addDrug()
    }

    /*添加用药*/
    fun addDrug(){
        // Uses the smallest non-empty take_medicine_days, for example "7", "", "14" gives "7". It
        // falls back to "28" when the list is empty or every value is blank. Because toInt sits
        // inside the try, one non-numeric value such as "7", "x" makes the whole result "28".
        val takeDay:String =try {
            if (dataList.isNotEmpty()){
                var min:Int =-1
                dataList.forEach {
                    val takeDays: String = it.take_medicine_days
                    if (!Strings.isNullOrEmpty(takeDays)) {
                        val days = takeDays.toInt()
                        if (min == -1 || days < min){
                            min = days
                        }
                    }
                }
                if (min == -1) {
                    "28"
                } else {
                    "$min"
                }
            }else{
                "28"
            }
        }catch (e:Exception){
            e.printStackTrace()
            "28"
        }
        val args = EditPrescriptionsFragment.getArgs(
                null,
                "DOCTOR_PRESCRIPTION",
                appointData?.id ?: 0L,
                appointData?.record_id ?: 0L,
                false,
                takeDay,
                dataList,
                "PHONE")
        val intent = SingleFragmentActivity.intentFor(mContext, "添加/编辑用药", args)
        // Position -1 tells the handler to append the saved prescription rather than overwrite an
        // index.
        intent.putExtra("HANDLER", Messenger(Handler(PrescriptionSaveHandler(this, dataList, -1))))
        (mContext as Activity).startActivityForResult(intent, 1111)
    }

    fun editDrug(prescription: Prescription,postion:Int){
        val args = EditPrescriptionsFragment.getArgs(
                prescription,
                "DOCTOR_PRESCRIPTION",
                0L,
                0L,
                false,
                "28",
                dataList,
                "PHONE")
        val intent = SingleFragmentActivity.intentFor(mContext, "添加/编辑用药", args)
        // The handler overwrites this index when no existing item shares the returned
        // prescription's id.
        intent.putExtra("HANDLER", Messenger(Handler(PrescriptionSaveHandler(this, dataList, postion))))
        (mContext as Activity).startActivityForResult(intent, 1111)
    }

    private class PrescriptionSaveHandler(private val drugView: UseDrugView, private val data: MutableList<Prescription>,private val postion:Int) : Handler.Callback {

        /**
         * Returning false lets the Handler's own handleMessage run after this callback.
         */
        override fun handleMessage(msg: Message): Boolean {
            // Only what == 1 carries a saved prescription under "DATA"; any other message is
            // ignored.
            if (msg.what == 1) {
                try {
                    val jsonStr = msg.data.getString("DATA")
                    val prescription: Prescription = JSON.parseObject(jsonStr, Prescription::class.java)
                    var hasSamePrescription = false
                    val size = data.size
                    //去重添加添加时多个一样的
                    if (size>0){
                        // Replaces every item whose id matches, not just the first. For ids A, B
                        // and incoming B, index 1 is replaced and nothing is appended.
                        var index = 0
                        while (index < size) {
                            val item = data[index]
                            if (item!= null&&prescription.id == item.id) {
                                data[index] = prescription
                                hasSamePrescription = true
                            }
                            index++
                        }
                    }
                    if (!hasSamePrescription) {
                        // Used only when no id matched.
                        if (postion == -1){
                            data.add(prescription)
                        }else{
                            data[postion] = prescription
                        }
                    }
                    drugView.reLoadView()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return false
        }
    }

    /*重新加载数据*/
    fun reLoadView() {
        // Rebuilds one DrugInfoView per prescription in list order; each row gets a listener that
        // ignores edit and delete clicks.
        list_ly?.removeAllViews()
        dataList.forEach {
            val drugInfoView = DrugInfoView(context, it)
            //保证唯一
            drugInfoView.tag = UUID.randomUUID().toString()
            drugInfoView.setOnDrugClickListener(NoOpDrugClickListener())
            list_ly?.addView(drugInfoView)
        }
    }

    /**
     * Replaces the whole list. The first unparsable answer stops the loop, but the items parsed
     * before it are kept: good, bad, good yields only the first.
     */
    fun setConvertJsonData(data:List<AnswerList>){
        dataList.clear()
        val convertData = ArrayList<Prescription>()
        try {
            data.forEach {
                val target: Prescription = JSON.parseObject(it.answer_content, Prescription::class.java)
                convertData.add(target)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        if (convertData.size>0){
            dataList.addAll(convertData)
        }
        reLoadView()
    }

    fun setAppointData(appointData: AppointmentOrderDetail?) {
        this.appointData = appointData
    }

    fun setTitle(text:String){
        titleTv?.text = text
    }

    /**
     * Produces one Child per prescription in list order, each holding that prescription serialized
     * to JSON; Child is created through a SaveTemplateJson instance.
     */
    fun getJsonTextData():List<SaveTemplateJson.Child>{
        val dataStringList = ArrayList<SaveTemplateJson.Child>()
        val template = SaveTemplateJson()
        dataList.forEach {
            val child = template.Child()
            val json: String = JSON.toJSONString(it)//返回 Json字符串
            child.answer_content = json
            dataStringList.add(child)
        }
        return dataStringList
    }

    fun isEmptyData() :Boolean {
        return dataList.isNotEmpty()
    }
}
