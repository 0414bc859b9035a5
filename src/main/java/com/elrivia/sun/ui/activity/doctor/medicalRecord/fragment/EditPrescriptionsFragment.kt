/*
 * Edits one prescription drug's usage on a page whose fields mirror the Prescription held in drug.
 * onCreateView either takes the drug passed in the arguments (edit mode, with delete shown) or
 * builds a new one with defaults. It then fills the fields through showDrug and registers on the
 * event bus until onDestroyView. A drug chosen in the selector arrives as an ActionEvent, matched
 * by this fragment's hash code, and replaces drug. save validates the fields and copies them back,
 * then send hands the result to the host's Messenger and finishes the activity.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.DrugSpecification
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.FragmentFactory
import com.selnotor.common.event.ActionEvent
import com.selnotor.common.util.showToast
import com.selnotor.medication.SelectDrugActivity
import com.squareup.otto.Subscribe
import io.ganguo.library.event.bus.BusProvider

/**
 * Adds a drug's usage or edits it ("添加/编辑用药", hosted by SingleFragmentActivity): the amounts
 * per time of day, frequency, unit, route, days, quantity and remark. Saving sends the drug as JSON
 * ("DATA", what 1) to the Messenger the host screen was started with ("HANDLER"); deleting an edited
 * drug sends its key ("PRESCRIPTION_ITEM_ID_LIST", what 2). Either closes the page. A drug added
 * with no name (a Flutter page's addDrug) is named here, typed or chosen in SelectDrugActivity,
 * whose cart ("addDrugResult") gives the drug and its usage.
 */
class EditPrescriptionsFragment : Fragment() {

    companion object {
        private const val PRESCRIPTION = "PRESCRIPTION"
        private const val QUESTION_TYPE = "QUESTION_TYPE"
        private const val TAKE_DAY = "TAKE_DAY"
        private const val DRUG_NAME = "DRUG_NAME"

        @JvmStatic
        fun getArgs(prescription: Prescription?, questionType: String, appointmentId: Long, recordId: Long,
                    isImport: Boolean, takeDay: String?, list: List<Prescription>, source: String): Bundle {
            // Every other getArgs overload builds on this one. The list is copied into an
            // ArrayList because a Bundle stores parcelable lists only as ArrayList.
            val args = Bundle()
            args.putString(FragmentFactory.FRAGMENT_NAME, "EditPrescriptionsFragment")
            args.putParcelable(PRESCRIPTION, prescription)
            args.putString(QUESTION_TYPE, questionType)
            args.putLong("appointment_id", appointmentId)
            args.putLong("record_id", recordId)
            args.putBoolean("is_import", isImport)
            args.putString(TAKE_DAY, takeDay)
            args.putParcelableArrayList("drug_list", ArrayList(list))
            args.putString("source", source)
            return args
        }

        /** A new drug picked from a drug list: its name and spec. */
        @JvmStatic
        fun getArgs(prescription: Prescription?, questionType: String, appointmentId: Long, recordId: Long,
                    isImport: Boolean, takeDay: String?, list: List<Prescription>, source: String, drugName: DrugSpecification): Bundle {
            return getArgs(prescription, questionType, appointmentId, recordId, isImport, takeDay, list, source).apply {
                putSerializable(DRUG_NAME, drugName)
            }
        }

        /** edit: a drug of the cart, which the page may also delete. */
        @JvmStatic
        fun getArgs(prescription: Prescription?, questionType: String, appointmentId: Long, recordId: Long,
                    isImport: Boolean, takeDay: String?, list: List<Prescription>, source: String, edit: Boolean): Bundle {
            return getArgs(prescription, questionType, appointmentId, recordId, isImport, takeDay, list, source).apply {
                putBoolean("edit", edit)
            }
        }

        /** From a record page, with the previous prescription's quantity and kind. */
        @JvmStatic
        fun getArgs(prescription: Prescription?, questionType: String, appointmentId: Long, recordId: Long,
                    isImport: Boolean, takeDay: String?, list: List<Prescription>, source: String,
                    previousDoseNum: String?, previousPrescriptionType: String?): Bundle {
            return getArgs(prescription, questionType, appointmentId, recordId, isImport, takeDay, list, source).apply {
                putString("previous_dose_num", previousDoseNum)
                putString("previous_prescription_type", previousPrescriptionType)
            }
        }
    }

    private lateinit var root: View
    private var drug = Prescription()

    /**
     * Each input is looked up again on every call, so root must already be inflated.
     */
    private fun field(id: Int) = root.findViewById<EditText>(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_edit_prescriptions, container, false)
        val args = requireArguments()
        val given = args.getParcelable<Prescription>(PRESCRIPTION)
        // A passed Prescription means edit mode: its values are kept as they are and the delete
        // button is shown.
        val edit = given != null
        if (given != null) {
            drug = given
        } else {
            val picked = args.getSerializable(DRUG_NAME) as? DrugSpecification
            val newName = activity?.intent?.getStringExtra("new_name")
            // A non-empty new_name extra from the host intent wins over the picked spec's name.
            // Spec and old name still come from the pick, so both are null when nothing was
            // picked.
            drug.drug_name = if (!newName.isNullOrEmpty()) newName else picked?.drug_name
            drug.spec = picked?.spec
            drug.old_drug_name = picked?.old_drug_name
            // The drug id comes from the host intent's slDrugId; with no activity or no extra it
            // is 0.
            drug.id = activity?.intent?.getLongExtra("slDrugId", 0L) ?: 0L
            // These are defaults for a new drug. The quantity reuses the previous prescription's
            // when one is given, else it starts at 1.
            drug.frequency = "每天"
            drug.usage = "口服"
            drug.drug_unit = "片"
            drug.take_medicine_days = args.getString(TAKE_DAY)
            drug.dose_units_num = args.getString("previous_dose_num") ?: "1"
            drug.prescription_type = args.getString("previous_prescription_type")
        }
        // This is set in both modes, so an edited drug takes this page's question type even when
        // it came with another one.
        drug.question_type = args.getString(QUESTION_TYPE)
        // The name input is shown only for a new drug that still has no name. save reads this
        // visibility to decide whether a typed name is required.
        root.findViewById<View>(R.id.drug_name_ly).visibility = if (edit || !drug.drug_name.isNullOrEmpty()) View.GONE else View.VISIBLE
        root.findViewById<View>(R.id.choose_drug_tv).setOnClickListener {
            // evHashCode carries this fragment's hash code so that onDrugChosen can ignore results
            // meant for another page.
            startActivity(Intent(context, SelectDrugActivity::class.java).putExtra("inType", "FillToAddDrug")
                    .putExtra("evHashCode", hashCode()).putExtra("record_id", args.getLong("record_id")))
        }
        showDrug()
        root.findViewById<View>(R.id.save_tv).setOnClickListener { save() }
        root.findViewById<View>(R.id.delete_tv).apply {
            visibility = if (edit) View.VISIBLE else View.GONE
            setOnClickListener { delete() }
        }
        // Registration is paired with unregistering in onDestroyView, so onDrugChosen only runs
        // while this view exists.
        BusProvider.register(this)
        return root
    }

    override fun onDestroyView() {
        BusProvider.unregister(this)
        super.onDestroyView()
    }

    /** The first drug of the cart chosen in SelectDrugActivity, with its usage, becomes this page's drug. */
    @Subscribe
    fun onDrugChosen(event: ActionEvent) {
        // Every event except addDrugResult sent for this fragment's hash code is ignored.
        if (event.evHashCode != hashCode() || event.action != "addDrugResult") return
        // A non-string payload or an empty list leaves drug unchanged; only the first drug of the
        // list is taken.
        val chosen = JSON.parseArray(event.data as? String ?: return, Prescription::class.java).firstOrNull() ?: return
        // The chosen drug keeps the question type this page was given. The name input is then
        // hidden, since the chosen drug is named.
        chosen.question_type = drug.question_type
        drug = chosen
        root.findViewById<View>(R.id.drug_name_ly).visibility = View.GONE
        showDrug()
    }

    private fun showDrug() {
        // Missing parts are dropped before joining: a name A with no spec shows as just A.
        root.findViewById<TextView>(R.id.drug_name_tv).text = listOfNotNull(drug.drug_name, drug.spec).joinToString(" ")
        field(R.id.morning_et).setText(drug.morning)
        field(R.id.noon_et).setText(drug.noon)
        field(R.id.evening_et).setText(drug.evening)
        field(R.id.sleep_et).setText(drug.sleep)
        field(R.id.frequency_et).setText(drug.frequency)
        field(R.id.drug_unit_et).setText(drug.drug_unit)
        field(R.id.usage_et).setText(drug.usage)
        field(R.id.days_et).setText(drug.take_medicine_days)
        field(R.id.number_et).setText(drug.dose_units_num)
        field(R.id.remark_et).setText(drug.remark)
    }

    /**
     * Blank or whitespace-only input becomes null, so optional fields are stored as null rather
     * than as empty text.
     */
    private fun text(id: Int) = field(id).text.toString().trim().ifEmpty { null }

    private fun save() {
        if (root.findViewById<View>(R.id.drug_name_ly).visibility == View.VISIBLE) {
            // showToast returns Unit, so this line both warns and ends save when the shown name
            // input is blank.
            drug.drug_name = text(R.id.drug_name_et) ?: return showToast("请填写药名")
        }
        val amounts = listOf(R.id.morning_et, R.id.noon_et, R.id.evening_et, R.id.sleep_et).map { text(it) }
        // At least one of the four amounts must parse above zero. Inputs of empty, 0.5, empty and
        // empty pass; all empty or all non-numeric count as 0 and fail.
        if (amounts.none { (it?.toDoubleOrNull() ?: 0.0) > 0 }) {
            showToast("请填写用量")
            return
        }
        val days = text(R.id.days_et)
        // Days must be a positive whole number: 7 passes, while 0, 7.5 or blank fail.
        if ((days?.toIntOrNull() ?: 0) <= 0) {
            showToast("请填写用药天数")
            return
        }
        val number = text(R.id.number_et)
        // The quantity follows the same rule as the days.
        if ((number?.toIntOrNull() ?: 0) <= 0) {
            showToast("请填写药品数量")
            return
        }
        // The usage fields are copied into drug only after all checks pass.
        drug.morning = amounts[0]
        drug.noon = amounts[1]
        drug.evening = amounts[2]
        drug.sleep = amounts[3]
        // A blank frequency falls back to 每天. Unit, route and remark are stored as typed, or as
        // null when blank.
        drug.frequency = text(R.id.frequency_et) ?: "每天"
        drug.drug_unit = text(R.id.drug_unit_et)
        drug.usage = text(R.id.usage_et)
        drug.take_medicine_days = days
        drug.dose_units_num = number
        drug.remark = text(R.id.remark_et)
        // isEdited marks the drug as saved through this page before it is serialized.
        drug.isEdited = true
        // Message what 1 carries the whole drug as JSON under DATA.
        send(1, Bundle().apply { putString("DATA", JSON.toJSONString(drug)) })
    }

    private fun delete() {
        send(2, Bundle().apply {
            putString("DATA", JSON.toJSONString(drug))
            // Message what 2 sends the drug's JSON together with its key in a one-item list.
            putStringArrayList("PRESCRIPTION_ITEM_ID_LIST", arrayListOf(drug.key))
        })
    }

    private fun send(what: Int, data: Bundle) {
        // Without a HANDLER extra no message is sent, but the activity still finishes.
        val messenger = activity?.intent?.getParcelableExtra<Messenger>("HANDLER")
        messenger?.send(Message.obtain().also {
            it.what = what
            it.data = data
        })
        activity?.finish()
    }
}
