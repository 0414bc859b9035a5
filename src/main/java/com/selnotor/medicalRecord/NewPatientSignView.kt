/*
 * Presents a form of five radio groups for a patient's baseline signs, two of which show a
 * free-text box when their "have" option is picked. Each group's listener maps the checked button
 * id to a small integer code through the per-type maps in typeMap and stores it in a field, with
 * -1 meaning nothing is chosen. bindData parses a saved JSON array and checks the matching
 * buttons. checkCanSave validates the fields, and getSignInfoJson serialises them back into the
 * same array shape that bindData reads.
 */
package com.selnotor.medicalRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.elrivia.sun.doctor.R
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import org.json.JSONArray
import org.json.JSONObject

@SuppressLint("SetTextI18n")
class NewPatientSignView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs) {
    /**
     * Lazy lookups resolve only after init has inflated the layout into this view, so they must
     * not be touched before that inflate call.
     */
    private val rgPast: RadioGroup by lazy { findViewById<RadioGroup>(R.id.rgPast) }
    private val rgAllergic: RadioGroup by lazy { findViewById<RadioGroup>(R.id.rgAllergic) }
    private val rgRenal: RadioGroup by lazy { findViewById<RadioGroup>(R.id.rgRenal) }
    private val rgLiver: RadioGroup by lazy { findViewById<RadioGroup>(R.id.rgLiver) }
    private val rgBirth: RadioGroup by lazy { findViewById<RadioGroup>(R.id.rgBirth) }


    private val etPast: EditText by lazy { findViewById<EditText>(R.id.etPast) }
    private val tvPastLength: TextView by lazy { findViewById<TextView>(R.id.tvPastLength) }
    private val etAllergic: EditText by lazy { findViewById<EditText>(R.id.etAllergic) }
    private val tvAllergicLength: TextView by lazy { findViewById<TextView>(R.id.tvAllergicLength) }

    private val flPastHistoryInput: FrameLayout by lazy { findViewById<FrameLayout>(R.id.flPastHistoryInput) }
    private val flAllergicHistoryInput: FrameLayout by lazy { findViewById<FrameLayout>(R.id.flAllergicHistoryInput) }

    /**
     * Each selection code is -1 until its group is checked, or again after the group is cleared;
     * isNotEdited relies on this starting value.
     */
    private var pastHistory = -1
    private var allergicHistory = -1
    private var liverFun = -1
    private var renalFun = -1
    private var birthInfo = -1

    private var pastHistoryContent = ""
    private var allergicHistoryContent = ""


    companion object{
        private val pastIdValueMap = ArrayMap<Int, Int>().apply {
            put(R.id.rbPastNothing, 0)
            put(R.id.rbPastHave, 1)
        }

        private val rbAllergicIdValueMap = ArrayMap<Int, Int>().apply {
            put(R.id.rbAllergicNothing, 0)
            put(R.id.rbAllergicHave, 1)
            put(R.id.rbAllergicUnKnow, 2)
        }

        private val renalIdValueMap = ArrayMap<Int, Int>().apply {
            put(R.id.rbRenalNothing, 0)
            put(R.id.rbRenalHave, 1)
            put(R.id.rbRenalUnKnow, 2)
        }
        private val liverIdValueMap = ArrayMap<Int, Int>().apply {
            put(R.id.rbLiverNothing, 0)
            put(R.id.rbLiverHave, 1)
            put(R.id.rbLiverUnKnow, 2)
        }
        private val birthIdValueMap = ArrayMap<Int, Int>().apply {
            put(R.id.rbBirth0, 0)
            put(R.id.rbBirth1, 1)
            put(R.id.rbBirth2, 2)
            put(R.id.rbBirth3, 3)
        }


        /**
         * Keys are the "type" strings used in the stored JSON; values translate between radio
         * button ids and the stored check_num codes.
         */
        private val typeMap = ArrayMap<String, ArrayMap<Int, Int>>().apply {
            put("PastMedicalHistory", pastIdValueMap)
            put("AllergyHistory", rbAllergicIdValueMap)
            put("LiverFunction", liverIdValueMap)
            put("KidneyFunction", renalIdValueMap)
            put("Fertility", birthIdValueMap)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_new_patient_sign, this, true)

        // The counter shows the trimmed length capped at 1000, so 1200 typed characters still
        // display "1000/1000", while the stored content keeps the full trimmed text.
        etPast.doAfterTextChanged {
            if(it != null){
                tvPastLength.setText("${it.trim().length.coerceAtMost(1000)}/1000")
                pastHistoryContent = it.trim().toString()
            } else{
                pastHistoryContent = ""
            }
        }
        etAllergic.doAfterTextChanged {
            if(it != null){
                tvAllergicLength.setText("${it.trim().length.coerceAtMost(1000)}/1000")
                allergicHistoryContent = it.trim().toString()
            }else{
                allergicHistoryContent = ""
            }
        }

        rgPast.setOnCheckedChangeListener { _, id ->
            pastHistory = typeMap["PastMedicalHistory"]?.let {
                it[id]
            } ?: -1
            val isShowPastInput = pastHistory == 1
            flPastHistoryInput.isVisible = isShowPastInput
            // Switching the option wipes any typed history, so text entered under "have" does not
            // survive a change to another option.
            etPast.setText("")
        }
        rgAllergic.setOnCheckedChangeListener { _, id ->
            allergicHistory = typeMap["AllergyHistory"]?.let {
                it[id]
            } ?: -1
            val isShowPastInput = allergicHistory == 1
            flAllergicHistoryInput.isVisible = isShowPastInput
            etAllergic.setText("")
        }
        rgRenal.setOnCheckedChangeListener { _, id ->
            renalFun = typeMap["KidneyFunction"]?.let {
                it[id]
            } ?: -1
        }
        rgLiver.setOnCheckedChangeListener { _, id ->
            liverFun = typeMap["LiverFunction"]?.let {
                it[id]
            } ?: -1
        }
        rgBirth.setOnCheckedChangeListener { _, id ->
            birthInfo = typeMap["Fertility"]?.let {
                it[id]
            } ?: -1
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindItemData(data: MutableList<JSONObject>, isDataHave: Boolean = false){
        // With no saved items, every type is seeded with check_num 0, so each group checks its
        // value-0 button and its listener sets the field to 0 rather than -1.
        if(!isDataHave && data.isEmpty()){
            typeMap.keys.forEach {
                val json = JSONObject()
                json.put("type", it)
                json.put("check_num", 0)
                data.add(json)
            }
        }
        data.forEach {
            var check_num = it.optInt("check_num")

            // Without real data, a negative code is clamped to 0 so the group still gets a
            // default; with real data, -1 is kept and matches no button, leaving that group
            // unchecked.
            if(!isDataHave && check_num < 0 ) {
                check_num = 0
            }
            val text = it.optString("text")
            val type = it.optString("type")

            val typeMapSelected = typeMap[type]
            when(type){
                "PastMedicalHistory" -> {
                    // The group is checked before the text is set because checking fires the
                    // listener, which clears the input; in the reverse order the restored text
                    // would be erased.
                    viewCheckedOrNot( rgPast, check_num, typeMapSelected)
                    etPast.setText(text)
                }
                "AllergyHistory" -> {
                    viewCheckedOrNot( rgAllergic, check_num, typeMapSelected)
                    etAllergic.setText(text)
                }
                "KidneyFunction" -> {
                    viewCheckedOrNot(rgRenal, check_num, typeMapSelected)
                }
                "LiverFunction" -> {
                    viewCheckedOrNot(rgLiver, check_num, typeMapSelected)
                }
                "Fertility" -> {
                    viewCheckedOrNot(rgBirth, check_num, typeMapSelected)
                }
            }
        }
    }


    /**
     * check_num is written as -1 for an unanswered group. The item is stored as a JSON string
     * under "answerContent" rather than as a nested object, matching what bindData parses.
     */
    private fun makeItemJson(type: String, check: Int, content: String = ""): JSONObject{
        val result = JSONObject()
        val item = JSONObject()
        item.put("type", type)
        item.put("check_num", check)

        if(content.isNotBlank()) item.put("text", content)

        result.put("answerContent", item.toString())
        return result
    }



    /**
     * Reverse lookup from code to button id: a code of 2 in the renal map checks rbRenalUnKnow. A
     * code with no entry, or a null map, leaves the group as it was.
     */
    private fun viewCheckedOrNot(view: RadioGroup, key: Int, idValueMap: ArrayMap<Int, Int>?){
        idValueMap?.forEach {
            if(it.value == key){
                view.check(it.key)
            }
        }
    }

    fun bindData(data: String?){
        try {
            val itemsData = mutableListOf<JSONObject>()
            var isDataHave = false
            // Null or blank input binds the all-zero defaults.
            if(data == null || data.isBlank()){
                bindItemData(itemsData)
            }else{
                val array = JSONArray(data)
                val length = array.length()
                if(length > 0){
                    var hasData = false

                    for (index in 0 until length){
                        val item  = array.getJSONObject(index)
                        // Entries whose answerContent is missing or blank are skipped. optInt
                        // returns 0 for a missing check_num, which counts as real data.
                        item?.optString("answerContent")?.let {
                            if(it.isNotBlank()){
                                val itemJson = JSONObject(it)
                                itemsData.add(itemJson)
                                // One item with a code of 0 or more marks the whole set as real
                                // data, which turns off the clamping in bindItemData for every
                                // item.
                                if(!hasData) hasData = itemJson.optInt("check_num") >= 0
                            }
                        }
                    }
                    isDataHave = hasData
                }
                bindItemData(itemsData, isDataHave)
            }
        }catch (e: Exception){
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            ZyLog.e("EditPatientSignView", "bindData error!${e.message}")
        }
    }

    fun checkCanSave(): Boolean {
        // An untouched form passes without any checks, and getSignInfoJson then returns an empty
        // string.
        if(isNotEdited()) return true
        // Shows a toast and refuses to save when any of the five groups is still -1.
        if(allergicHistory == -1
                || pastHistory == -1
                || renalFun == -1
                || liverFun == -1
                || birthInfo == -1) {
            showToast("请完整填写基本体征信息")
            return false
        }
        // Code 1 is the "have" option, which requires non-blank text in its input box.
        if(pastHistory == 1 && pastHistoryContent.isBlank()){
            showToast("请在既往史输入框填写内容")
            return false
        }
        if(allergicHistory == 1 && allergicHistoryContent.isBlank()){
            showToast("请在过敏史输入框填写内容")
            return false
        }
        return true

    }

    fun getSignInfoJson(): String{
        // Returns the array string in the same answerContent shape bindData reads, so saved output
        // can be bound again.
        if(isNotEdited()) return ""
        val array = JSONArray()

        array.put(makeItemJson("PastMedicalHistory", pastHistory, pastHistoryContent))
        array.put(makeItemJson("AllergyHistory", allergicHistory, allergicHistoryContent))
        array.put(makeItemJson("LiverFunction", liverFun))
        array.put(makeItemJson("KidneyFunction", renalFun))
        array.put(makeItemJson("Fertility", birthInfo))

        return array.toString()
    }

    /**
     * Each code is at least -1, so the sum of five codes equals -5 only when all five are -1. For
     * example, one code of 0 raises the sum to -4.
     */
    fun isNotEdited() = pastHistory + allergicHistory + liverFun + renalFun + birthInfo  == -5

    fun hideMustTag(){
    }
}
