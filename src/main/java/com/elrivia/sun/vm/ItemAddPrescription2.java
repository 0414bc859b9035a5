package com.elrivia.sun.vm;

import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.JacksonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The "add drug" row of a prescription question (key "98" of its option list). The drugs of the
 * prescription are held here; each one is answered as its JSON.
 */
public class ItemAddPrescription2 extends BaseItem {

    public boolean isRefill;

    /** The drugs of the prescription, as the page that builds the row fills them in. */
    public final List<Prescription> prescriptions = new ArrayList<>();

    public ItemAddPrescription2(int itemLayoutId) {
        super(itemLayoutId);
    }

    /** A copy of the drugs of the question whose option list is adapter. */
    public ArrayList<Prescription> getPrescriptionList(SortedListAdapter adapter) {
        return new ArrayList<>(prescriptions);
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
}
