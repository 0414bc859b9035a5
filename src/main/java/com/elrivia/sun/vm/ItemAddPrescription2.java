package com.elrivia.sun.vm;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditPrescriptionsFragment;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.JacksonUtils;
import com.selnotor.common.event.ActionEvent;
import com.selnotor.medication.SelectDrugActivity;
import com.squareup.otto.Subscribe;

import io.ganguo.library.event.bus.BusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The "add drug" row of a prescription question (key "98" of its option list). The drugs of the
 * prescription are the question's drug rows (item_prescription3) before it; each one is answered as
 * its JSON. "+添加药品" and "导入处方" open the drug picker with these drugs in its cart, and the cart
 * it hands back ("addDrugResult") becomes the question's drugs.
 */
public class ItemAddPrescription2 extends BaseItem {

    /** Where a question's drug rows sit: after its title ("0"), before this row ("98"). */
    public static final long DRUG_POSITION = 50;

    public boolean isRefill;

    /** The order and record the prescription is written for. */
    public long appointmentId;
    public long recordId;

    /** The adapter waiting for the picker's cart, while the picker is open. */
    private SortedListAdapter pickingFor;

    public ItemAddPrescription2(int itemLayoutId) {
        super(itemLayoutId);
    }

    /** The drugs of the question whose option list is adapter, in their order. */
    public ArrayList<Prescription> getPrescriptionList(SortedListAdapter adapter) {
        return drugsOf(adapter);
    }

    private static ArrayList<Prescription> drugsOf(SortedListAdapter adapter) {
        ArrayList<Prescription> drugs = new ArrayList<>();
        for (int i = 0; i < adapter.size(); i++) {
            if (adapter.get(i) instanceof Prescription) {
                drugs.add((Prescription) adapter.get(i));
            }
        }
        return drugs;
    }

    public ArrayList<AnswerList> saveAnswer(SortedListAdapter adapter) {
        ArrayList<AnswerList> answers = new ArrayList<>();
        for (Prescription prescription : getPrescriptionList(adapter)) {
            AnswerList answer = new AnswerList();
            answer.setAnswer_content(JacksonUtils.toJson(prescription));
            answers.add(answer);
        }
        return answers;
    }

    /** The number of drug rows of the question. */
    public int inBetweenItemCount(SortedListAdapter adapter) {
        return adapter == null ? 0 : getPrescriptionList(adapter).size();
    }

    public void addDrug(Context context, SortedListAdapter adapter) {
        importDrugs(context, adapter, false);
    }

    /** Opens the drug picker with the question's drugs in its cart (its history and templates can be imported there too). */
    public void importDrugs(Context context, SortedListAdapter adapter, boolean cover) {
        if (pickingFor == null) {
            BusProvider.register(this);
        }
        pickingFor = adapter;
        context.startActivity(new Intent(context, SelectDrugActivity.class)
                .putExtra("appointment_id", appointmentId)
                .putExtra("record_id", recordId)
                .putExtra("inType", "FillToAddDrug")
                .putExtra("drugData", JSON.toJSONString(getPrescriptionList(adapter)))
                .putExtra("evHashCode", hashCode()));
    }

    @Subscribe
    public void onPicked(ActionEvent event) {
        if (event.getEvHashCode() != hashCode() || !"addDrugResult".equals(event.getAction()) || pickingFor == null) {
            return;
        }
        BusProvider.unregister(this);
        SortedListAdapter adapter = pickingFor;
        pickingFor = null;
        for (Prescription drug : getPrescriptionList(adapter)) {
            adapter.removeItem(drug);
        }
        String data = (String) event.getData();
        if (!TextUtils.isEmpty(data)) {
            for (Prescription drug : JSON.parseArray(data, Prescription.class)) {
                putDrug(adapter, drug);
            }
        }
    }

    /** Shows the drug as a row of the question (replacing the row of the same drug entry). */
    public static void putDrug(SortedListAdapter adapter, Prescription drug) {
        adapter.insert(drugRow(drug));
    }

    /** The drug made a drug row of its question: item_prescription3, keyed by its entry, at DRUG_POSITION. */
    public static Prescription drugRow(Prescription drug) {
        drug.setItemLayoutId(R.layout.item_prescription3);
        drug.setItemId(drug.key);
        drug.setPosition(DRUG_POSITION);
        drug.setSpan(12);
        return drug;
    }

    /** Opens the usage page for a drug row; what is saved there replaces the row, a delete removes it. */
    public static void edit(Context context, SortedListAdapter adapter, Prescription drug) {
        Intent intent = SingleFragmentActivity.intentFor(context, "添加/编辑用药",
                EditPrescriptionsFragment.getArgs(drug, "DOCTOR_PRESCRIPTION", 0L, 0L, false, drug.take_medicine_days, drugsOf(adapter), "PHONE", true));
        intent.putExtra("HANDLER", new Messenger(new Handler(Looper.getMainLooper(), msg -> {
            Prescription saved = JSON.parseObject(msg.getData().getString("DATA"), Prescription.class);
            if (msg.what == 1) {
                putDrug(adapter, saved);
            } else if (msg.what == 2) {
                adapter.removeItem(drug);
            }
            return true;
        })));
        context.startActivity(intent);
    }
}
