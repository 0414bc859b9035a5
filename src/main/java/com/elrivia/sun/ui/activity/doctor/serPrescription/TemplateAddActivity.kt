/*
 * Fills a form from a template loaded by id and turns the form back into a template to save.
 * initViews registers on the Otto bus and, for type 2, loads the template. show spreads the
 * template's answers into the fields and the drugs list, and onDrugsPicked replaces that list with
 * the picker's result. toTemplate rebuilds the questionnaire from the current fields and drugs;
 * save sends it, and showDrugs reads the drug names from it. The drugs list is the state shared by
 * the picker, the display and the save.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.DiagnosisInfo
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireItemList
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.TemplateAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.event.ActionEvent
import com.selnotor.common.util.showToast
import com.selnotor.medication.SelectDrugActivity
import com.squareup.otto.Subscribe
import io.ganguo.library.event.bus.BusProvider
import io.ganguo.library.dialog.LoadingDialogUtils

/**
 * Adds (type 1) or shows and edits (type 2, with the template's id) a prescription template: its
 * name, diagnosis, drugs and advice.
 */
class TemplateAddActivity : ZyCustomViewModelActivity<BaseViewModel>() {

    companion object {
        fun start(context: Context, type: Int, id: Long) {
            context.startActivity(Intent(context, TemplateAddActivity::class.java).putExtra("type", type).putExtra("id", id))
        }

        /**
         * Fixed order of the three questions. index + 1 becomes each question's item id in
         * toTemplate, so DIAGNOSIS is 1, DOCTOR_PRESCRIPTION 2 and DOCTOR_ADVICE 3. The second
         * value is the question's text.
         */
        private val QUESTIONS = listOf("DIAGNOSIS" to "诊断", "DOCTOR_PRESCRIPTION" to "处方", "DOCTOR_ADVICE" to "医嘱")
    }

    private val nameEt by lazy { findViewById<EditText>(R.id.name_et) }
    private val diagnosisEt by lazy { findViewById<EditText>(R.id.diagnosis_et) }
    private val drugsTv by lazy { findViewById<TextView>(R.id.drugs_tv) }
    private val adviceEt by lazy { findViewById<EditText>(R.id.advice_et) }

    /**
     * Any type other than 2 is handled as a new template: nothing is loaded and id 0 is sent on
     * save.
     */
    private var type = 1
    private var templateId = 0L

    /** The template's diagnosis as loaded. */
    private var diagnosis: DiagnosisInfo? = null

    /** The template's drugs, one drug as JSON each, as the prescription answers hold them. */
    private val drugs = mutableListOf<String>()

    override fun getLayoutId() = R.layout.activity_template_add

    override fun getViewModelClass(): Class<BaseViewModel>? = null

    override fun getPageTitle() = if (intent.getIntExtra("type", 1) == 2) "用药模板详情" else "新建用药模板"

    /**
     * The defaults 1 and 0 mean an intent without extras opens an empty new template.
     */
    override fun initByIntentData(): Boolean {
        type = intent.getIntExtra("type", 1)
        templateId = intent.getLongExtra("id", 0L)
        return true
    }

    override fun initViews() {
        findViewById<TextView>(R.id.save_tv).setOnClickListener { save() }
        // the drug picker, with the template's drugs in its cart, hands the cart back ("addDrugResult")
        findViewById<TextView>(R.id.add_drug_tv).setOnClickListener {
            // Each entry of drugs is already one JSON object, so joining them with commas inside
            // brackets yields a JSON array; two drugs give [{...},{...}] and no drugs give [].
            // hashCode() lets onDrugsPicked ignore results meant for another page.
            startActivity(Intent(this, SelectDrugActivity::class.java).putExtra("inType", "FillToAddDrug")
                    .putExtra("drugData", drugs.joinToString(",", "[", "]")).putExtra("evHashCode", hashCode()))
        }
        // Registering here and unregistering in onDestroy limits onDrugsPicked to the screen's
        // lifetime.
        BusProvider.register(this)
        if (type == 2) {
            load()
        }
    }

    override fun onDestroy() {
        BusProvider.unregister(this)
        super.onDestroy()
    }

    /** The cart picked in SelectDrugActivity becomes the template's drugs. */
    @Subscribe
    fun onDrugsPicked(event: ActionEvent) {
        // Events carrying another page's hash code or another action are ignored.
        if (event.evHashCode != hashCode() || event.action != "addDrugResult") return
        drugs.clear()
        // Data that is missing or not a string is read as an empty array, which clears the drugs.
        // Each drug is written back to JSON so the list keeps one JSON object per entry.
        JSON.parseArray(event.data as? String ?: "[]", Prescription::class.java).mapTo(drugs) { JSON.toJSONString(it) }
        showDrugs(toTemplate())
    }

    private fun load() {
        LoadingDialogUtils.showSunLoading(this)
        ServiceFactory.of(TemplateModule::class.java).getDetail(templateId).enqueue(object : ApiCallback<SeTempInfo>() {
            override fun handleResponse(response: SeTempInfo?) {
                // A null reply leaves the form as it was.
                LoadingDialogUtils.hideMaterLoading()
                response?.let { show(it) }
            }
        })
    }

    private fun show(info: SeTempInfo) {
        nameEt.setText(info.name)
        // Only the first diagnosis answer is read, parsed from JSON and kept. toTemplate reuses it
        // while the field still holds its name.
        diagnosis = answers(info, "DIAGNOSIS").firstOrNull()?.answer_content?.let {
            JSON.parseObject(it, DiagnosisInfo::class.java)
        }
        diagnosisEt.setText(diagnosis?.diagnosis)
        adviceEt.setText(answers(info, "DOCTOR_ADVICE").firstOrNull()?.answer_content)
        drugs.clear()
        // Prescription answers are kept as their raw JSON text, one drug each, and answers with
        // null content are dropped.
        answers(info, "DOCTOR_PRESCRIPTION").mapNotNullTo(drugs) { it.answer_content }
        showDrugs(info)
    }

    private fun showDrugs(info: SeTempInfo) {
        drugsTv.text = TemplateAdapter.drugNames(info).joinToString("\n")
    }

    private fun answers(info: SeTempInfo, questionType: String): List<AnswerList> {
        // Finds the question of that type, then the order entry that carries its id. A missing
        // question or entry gives an empty list, so show leaves that field blank.
        val itemId = info.questionnaire_item_list.firstOrNull { it.question_type == questionType }?.id ?: return emptyList()
        return info.question_order_list.firstOrNull { it.questionnaire_item_id == itemId }?.answer_list ?: emptyList()
    }

    /** The template as the page holds it: one question per kind, answered by the fields and drugs. */
    private fun toTemplate(): SeTempInfo {
        val info = SeTempInfo()
        // Only type 2 sends the loaded template's id; a new template goes with 0.
        info.id = if (type == 2) templateId else 0L
        info.name = nameEt.text.toString().trim()
        QUESTIONS.forEachIndexed { index, (questionType, content) ->
            info.questionnaire_item_list.add(QuestionnaireItemList().apply {
                id = index + 1L
                question_type = questionType
                question_content = content
            })
            // An empty diagnosis or advice field gives that question no answer, while the
            // prescription question takes the drug JSON strings as they are.
            val texts = when (questionType) {
                // the diagnosis answer is a DiagnosisInfo as JSON; a name typed anew is a custom diagnosis
                "DIAGNOSIS" -> listOf(diagnosisEt.text.toString().trim()).filter { it.isNotEmpty() }.map {
                    // The loaded diagnosis is reused only while the field holds exactly its name.
                    // Loaded "A" kept as "A" keeps all its fields; edited to "B", it becomes a new
                    // custom entry.
                    val given = diagnosis?.takeIf { d -> d.diagnosis == it } ?: DiagnosisInfo().apply { diagnosis = it; type = "CUSTOM" }
                    JSON.toJSONString(given)
                }
                "DOCTOR_ADVICE" -> listOf(adviceEt.text.toString().trim()).filter { it.isNotEmpty() }
                else -> drugs
            }
            info.question_order_list.add(QuestionOrderList().apply {
                questionnaire_item_id = index + 1L
                question_type = questionType
                answer_list = texts.map { AnswerList().apply { answer_content = it } }
            })
        }
        return info
    }

    private fun save() {
        val info = toTemplate()
        // Only the name is required; diagnosis, drugs and advice may all be empty.
        if (info.name.isNullOrEmpty()) {
            showToast("请输入模板名称")
            return
        }
        LoadingDialogUtils.showSunLoading(this)
        // The returned value is not read. The page closes on the reply, and
        // CurrencyTempListFragment reloads its list when it resumes.
        ServiceFactory.of(TemplateModule::class.java).save(info).enqueue(object : ApiCallback<Long>() {
            override fun handleResponse(response: Long?) {
                LoadingDialogUtils.hideMaterLoading()
                showToast("保存成功")
                finish()
            }
        })
    }
}
