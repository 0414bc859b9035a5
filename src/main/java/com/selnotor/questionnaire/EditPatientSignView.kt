/*
 * A form view for five basic patient items chosen with radio buttons, two of which also take free
 * text. Radio listeners and text watchers write the user's choices into private fields, and each
 * checked button id is turned into a number through a per-type id-to-value map. bindData parses a
 * server JSON array whose objects carry an answerContent JSON string, then bindItemData checks the
 * matching buttons, which fires those same listeners. checkCanSave validates the fields, and
 * getSignInfoJson writes them back in the same answerContent shape. Every field starts at -1, and
 * since none goes below -1, a sum of -5 means nothing was chosen.
 */
package com.selnotor.questionnaire

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.doctor.R
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import org.json.JSONArray
import org.json.JSONObject

/**
 * Needed because the length counters are built by string concatenation rather than from a
 * resource.
 */
@SuppressLint("SetTextI18n")
class EditPatientSignView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Shown by default; hideMustTag is the only code here that hides it.
     */
    private val tvSignInfoStar by lazy { findViewById<TextView>(R.id.tvSignInfoStar) }

    // 基本信息
    private val rgPast by lazy { findViewById<RadioGroup>(R.id.rgPast) }
    private val rgAllergic by lazy { findViewById<RadioGroup>(R.id.rgAllergic) }
    private val rgRenal by lazy { findViewById<RadioGroup>(R.id.rgRenal) }
    private val rgLiver by lazy { findViewById<RadioGroup>(R.id.rgLiver) }
    private val rgBirth by lazy { findViewById<RadioGroup>(R.id.rgBirth) }

    private val etPast by lazy { findViewById<EditText>(R.id.etPast) }
    private val tvPastLength by lazy { findViewById<TextView>(R.id.tvPastLength) }

    private val etAllergic by lazy { findViewById<EditText>(R.id.etAllergic) }
    private val tvAllergicLength by lazy { findViewById<TextView>(R.id.tvAllergicLength) }

    private val flPastHistoryInput by lazy { findViewById<FrameLayout>(R.id.flPastHistoryInput) }
    private val flAllergicHistoryInput by lazy { findViewById<FrameLayout>(R.id.flAllergicHistoryInput) }

    /**
     * Each map turns a RadioButton id into the number sent as check_num, and each group uses 0 for
     * its first (none) button.
     */
    companion object {

        // 领域内 RadioButton 的 id 和 数值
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
         * The keys are the "type" strings used both when reading server items and when writing
         * them in getSignInfoJson, so a renamed key breaks both directions.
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
        // Must run before any lazy view above is first read, because findViewById only finds
        // children after inflation.
        LayoutInflater.from(context).inflate(R.layout.view_patient_sign, this, true)

        etPast.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    tvPastLength.text =
                        "${trim().length.coerceAtMost(1000)}/1000"
                    // The trimmed text is stored, which is what checkCanSave tests for blankness.
                    pastHistoryContent = trim().toString()
                } ?: kotlin.run {
                    pastHistoryContent = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etAllergic.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    tvAllergicLength.text =
                        "${trim().length.coerceAtMost(1000)}/1000"
                    allergicHistoryContent = trim().toString()
                } ?: kotlin.run {
                    allergicHistoryContent = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // An id missing from the map, such as -1 after the group is cleared, resets the field to
        // -1.
        rgPast.setOnCheckedChangeListener { _, checkedId ->
            pastHistory = typeMap["PastMedicalHistory"]?.get(checkedId) ?: -1
            // The input box appears only for the "have" value 1 and is hidden otherwise.
            flPastHistoryInput.visibility = if (pastHistory == 1) VISIBLE else GONE
            // Any change of choice clears the text, so bindItemData must set the text after
            // checking the button.
            etPast.setText("")
        }
        rgAllergic.setOnCheckedChangeListener { _, checkedId ->
            allergicHistory = typeMap["AllergyHistory"]?.get(checkedId) ?: -1
            flAllergicHistoryInput.visibility = if (allergicHistory == 1) VISIBLE else GONE
            etAllergic.setText("")
        }
        rgRenal.setOnCheckedChangeListener { _, checkedId ->
            renalFun = typeMap["KidneyFunction"]?.get(checkedId) ?: -1
        }
        rgLiver.setOnCheckedChangeListener { _, checkedId ->
            liverFun = typeMap["LiverFunction"]?.get(checkedId) ?: -1
        }
        rgBirth.setOnCheckedChangeListener { _, checkedId ->
            birthInfo = typeMap["Fertility"]?.get(checkedId) ?: -1
        }
    }

    /**
     * Kotlin runs these initializers after the init block above, in source order, so anything a
     * listener set during init would be reset here.
     */
    private var pastHistory = -1     // 既往病史
    private var allergicHistory = -1     // 过敏史
    private var liverFun = -1     // 肝功能
    private var renalFun = -1     // 肾功能
    private var birthInfo = -1     // 生育信息
    private var pastHistoryContent = ""      // 既往病史 文字信息
    private var allergicHistoryContent = ""  // 过敏史 文字信息

    /**
     * a. 补全缺失的信息
     * b. 找到已有的选项，并选中
     * @param isRecovery 是否恢复到之前已填写的（服务器获取的）信息
     */
    private fun bindItemData(itemJsonList: MutableList<JSONObject>, isRecovery: Boolean = false) {

        // 没有内容，填充所有基本信息栏目
        if (!isRecovery && itemJsonList.isEmpty()) {
            // With nothing to restore, one entry per type is added with check_num 0, so every
            // group ends up on its "nothing" button.
            typeMap.keys.forEach {
                itemJsonList.add(
                    JSONObject().apply {
                        put("type", it)
                        put("check_num", 0)
                    }
                )
            }
        }
        itemJsonList.forEach { itemObj ->
            var checkNum = itemObj.optInt("check_num").let {
                when {
                    (!isRecovery && it < 0) -> 0
                    else -> it
                }
            }
            val text = itemObj.optString("text")
            val type = itemObj.optString("type")
            // An unknown type gives a null map and matches no branch below, so that entry is
            // ignored.
            val idValueMap = typeMap[type]
            when (type) {
                "PastMedicalHistory" -> {
                    viewCheckedOrNot(rgPast, checkNum, idValueMap)
                    // optString gives an empty string when "text" is absent, which clears the box.
                    etPast.setText(text)
                }

                "AllergyHistory" -> {
                    viewCheckedOrNot(rgAllergic, checkNum, idValueMap)
                    etAllergic.setText(text)
                }

                "KidneyFunction" -> viewCheckedOrNot(
                    rgRenal,
                    checkNum,
                    idValueMap
                )

                "LiverFunction" -> viewCheckedOrNot(
                    rgLiver,
                    checkNum,
                    idValueMap
                )

                "Fertility" -> viewCheckedOrNot(
                    rgBirth,
                    checkNum,
                    idValueMap
                )
            }
        }

    }

    /**
     * 将输入的选择项和文本内容，合成问卷item结构化数据！
     * @param type 选择项的type
     * @param num 选择项的数值
     * @param content 文本内容（可能没有）
     */
    private fun makeItemJson(type: String, num: Int, content: String = ""): JSONObject {
        // The item object is nested as a string under answerContent, the same form bindData
        // parses.
        val item = JSONObject().apply {
            put("type", type)
            put("check_num", num)
            // Blank content is left out, so restored items without text get an empty box.
            if (content.isNotBlank()) {
                put("text", content)
            }
        }
        return JSONObject().apply {
            put("answerContent", item.toString())
        }
    }

    /**
     * 选中数值对应的RadioButton
     */
    private fun viewCheckedOrNot(view: RadioGroup, num: Int, idMap: ArrayMap<Int, Int>?) {
        // A null map does nothing; a number found in no entry leaves the group's current choice
        // unchanged.
        idMap?.run {
            entries.forEach {
                // Values are unique within each map, so at most one button is checked.
                if (it.value == num) view.check(it.key)
            }
        }
    }

    /**
     * 绑定基本信息的服务器返回数据！
     * 如果查询到数据，恢复数据。
     * @param data 以JSONArray形式传入的基本信息栏目数据！
     */
    fun bindData(data: String?) {
        // Becomes true only if some stored item has check_num of 0 or more.
        var recovered = false
        try {

            val itemJsonList = mutableListOf<JSONObject>()
            // 不用恢复，绑定空的
            if (data.isNullOrBlank()) {
                // Null or blank input binds an empty list, which gets the default 0 choices.
                bindItemData(itemJsonList)
            } else {
                // 需要恢复填写的内容！
                val dataJson = JSONArray(data)
                dataJson.run {
                    // An empty array leaves the list empty and recovered false, so defaults are
                    // filled as for blank input.
                    if (length() > 0) {
                        var noRecovered = true
                        for (index in 0 until length()) {
                            val singleJson = getJSONObject(index)
                            val answerContent = singleJson.optString("answerContent")
                            // Entries without answerContent are skipped.
                            if (!answerContent.isNullOrBlank()) {
                                val itemJson =
                                    JSONObject(answerContent?.takeIf { it.isNotBlank() }
                                        ?: continue)
                                itemJsonList.add(itemJson)
                                // 找到第一个有数值的，就表示以前填写过！
                                if (noRecovered && itemJson.optInt("check_num") >= 0) {
                                    // If every stored item has -1, recovery stays false and each
                                    // -1 is lifted to 0 in bindItemData.
                                    noRecovered = false
                                }
                            }
                        }
                        recovered = !noRecovered
                    }

                }
                bindItemData(itemJsonList, isRecovery = recovered)
            }
        } catch (e: Exception) {
            // A parse error inside the loop is thrown before bindItemData runs, so the form keeps
            // its previous state.
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            ZyLog.e("EditPatientSignView", "bindData error!${e.message}")
        }
    }

    /**
     * 检查可能必填的基本信息
     * @return 可以保存 true 否则 false
     */
    fun checkCanSave(): Boolean {

        // 如果都没填写，就直接返回true
        if (isNotEdited()) {
            // An untouched form passes, and getSignInfoJson then returns an empty string.
            return true
        }
        // 必填的项
        if (allergicHistory == -1 || pastHistory == -1 || renalFun == -1 || liverFun == -1 || birthInfo == -1) {
            // Partly filled means every group is required.
            showToast("请完整填写基本体征信息")
            return false
        }
        // 填写了内容的必填项
        if (pastHistory == 1 && pastHistoryContent.isBlank()) {
            // The value 1 ("have") requires text for past history, and the same rule follows for
            // allergies.
            showToast("请在既往史输入框填写内容")
            return false
        }
        if (allergicHistory == 1 && allergicHistoryContent.isBlank()) {
            showToast("请在过敏史输入框填写内容")
            return false
        }
        return true
    }

    /**
     * 获取基本信息的json数据，格式可直接用于提交！
     * @return 非空才能提交！否则跳过（因为没有填写的信息，不需要）！
     */
    fun getSignInfoJson(): String {
        // The empty string tells the caller there is nothing to submit.
        if (isNotEdited()) {
            return ""
        }
        // Values are written as held, so a group still at -1 is sent as check_num -1; checkCanSave
        // refuses that case first.
        val allCheckBoxJsonArray = JSONArray().apply {
            put(makeItemJson("PastMedicalHistory", pastHistory, pastHistoryContent))
            put(makeItemJson("AllergyHistory", allergicHistory, allergicHistoryContent))
            put(makeItemJson("LiverFunction", liverFun))
            put(makeItemJson("KidneyFunction", renalFun))
            put(makeItemJson("Fertility", birthInfo))
        }
        return allCheckBoxJsonArray.toString()
    }

    fun hideMustTag() {
        // Only hides the star; the checks in checkCanSave still apply.
        tvSignInfoStar.visibility = View.GONE
    }

    /**
     * 是否还没填写过基本信息
     * @return 是 true 否 false
     */
    fun isNotEdited() =
        ((pastHistory + allergicHistory + liverFun + renalFun + birthInfo) == -5)

}
