/*
 * Maps a string id carried in a Bundle to a fragment class name and builds that fragment by
 * reflection, handing it the same Bundle as its arguments. The id-to-name map is filled once by
 * the static block and only read afterwards. The single instance has no fields, so getInstance
 * always returns the same stateless object. Callers put the id under FRAGMENT_NAME, then call get.
 */
package com.elrivia.sun.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the fragment a Bundle names under FRAGMENT_NAME, with the Bundle as its arguments. The ids
 * are those of the fragments' @Factory annotations; a part that brings in another @Factory
 * fragment adds its line to REGISTRY (id, class name).
 */
public final class FragmentFactory {
    /**
     * get reads only this key; every other entry in the Bundle passes through to the fragment
     * untouched.
     */
    public static final String FRAGMENT_NAME = "FRAGMENT_NAME";

    private static final FragmentFactory INSTANCE = new FragmentFactory();
    /**
     * Class names are kept as strings and resolved only inside get, so a misspelled name fails at
     * that call, not when this class loads. A repeated id would keep its last put.
     */
    private static final Map<String, String> REGISTRY = new HashMap<>();

    static {
        // The key is what the caller puts under FRAGMENT_NAME. It need not equal the class's
        // simple name: "AppointmentListActivity" yields AppointmentListFragment.
        REGISTRY.put("HistoryMsgFragment", "com.elrivia.sun.ui.fragment.HistoryMsgFragment");
        REGISTRY.put("MedicalRecordPhotosFragment", "com.elrivia.sun.ui.fragment.doctor.MedicalRecordPhotosFragment");
        REGISTRY.put("AppointmentListActivity", "com.elrivia.sun.ui.fragment.doctor.AppointmentListFragment");
        REGISTRY.put("HistoryPickDateFragment", "com.elrivia.sun.ui.fragment.HistoryPickDateFragment");
        REGISTRY.put("TemplateFragment", "com.elrivia.sun.ui.fragment.TemplateFragment");
        REGISTRY.put("InquiryTemplateFragment", "com.elrivia.sun.ui.fragment.InquiryTemplateFragment");
        REGISTRY.put("AllScaleListFragment", "com.elrivia.sun.ui.fragment.AllScaleListFragment");
        REGISTRY.put("MaterialRecordFragment", "com.elrivia.sun.ui.fragment.MaterialRecordFragment");
        REGISTRY.put("SystemDrugInfoFragment", "com.elrivia.sun.ui.fragment.SystemDrugInfoFragment");
        REGISTRY.put("DrugPrescriptionDetailFragment", "com.elrivia.sun.ui.fragment.DrugPrescriptionDetailFragment");
        REGISTRY.put("EditPrescriptionsFragment", "com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditPrescriptionsFragment");
        REGISTRY.put("MaterialFragment", "com.elrivia.sun.ui.fragment.MaterialFragment");
        REGISTRY.put("MaterialOrderFragment", "com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment");
        REGISTRY.put("HistoryMediaFragment", "com.elrivia.sun.ui.fragment.HistoryMediaFragment");
        REGISTRY.put("RecordDetailFragment", "com.elrivia.sun.ui.fragment.patient.RecordDetailFragment");
        REGISTRY.put("QuestionnaireCustomListFragment", "com.elrivia.sun.ui.fragment.QuestionnaireCustomListFragment");
        REGISTRY.put("AddChoiceQuestionFragment", "com.elrivia.sun.ui.fragment.AddChoiceQuestionFragment");
        REGISTRY.put("MsgNotificationFragment", "com.elrivia.sun.ui.fragment.MsgNotificationFragment");
        REGISTRY.put("OfflineTelephoneFragment", "com.elrivia.sun.ui.fragment.OfflineTelephoneFragment");
        REGISTRY.put("ScaleListFragment", "com.elrivia.sun.ui.fragment.ScaleListFragment");
        REGISTRY.put("ImRecordListFragment", "com.elrivia.sun.ui.fragment.ImRecordListFragment");
        REGISTRY.put("QuestionFragment", "com.elrivia.sun.ui.fragment.QuestionFragment");
        REGISTRY.put("EditTemplateFragment", "com.elrivia.sun.ui.fragment.EditTemplateFragment");
        REGISTRY.put("QuestionsInventoryFragment", "com.elrivia.sun.ui.fragment.QuestionsInventoryFragment");
        REGISTRY.put("AddQuestionsFragment", "com.elrivia.sun.ui.fragment.AddQuestionsFragment");
        REGISTRY.put("LogisticsInfoFragment", "com.elrivia.sun.ui.fragment.doctor.LogisticsInfoFragment");
        REGISTRY.put("RecordMediaListFragment", "com.elrivia.sun.ui.fragment.RecordMediaListFragment");
        REGISTRY.put("DTDChattingFragment", "com.elrivia.sun.ui.fragment.doctor.DTDChattingFragment");
        REGISTRY.put("EditDoctorInfoFragment", "com.elrivia.sun.ui.fragment.EditDoctorInfoFragment");
        REGISTRY.put("PayAppointmentFragment", "com.elrivia.sun.ui.fragment.PayAppointmentFragment");
        REGISTRY.put("QuestionsScaleOnlyReadFragment", "com.elrivia.sun.ui.fragment.QuestionsScaleOnlyReadFragment");
        REGISTRY.put("EditPatientRemarkFragment", "com.elrivia.sun.ui.fragment.EditPatientRemarkFragment");
        REGISTRY.put("InvitationPatientListFragment", "com.elrivia.sun.ui.fragment.doctor.InvitationPatientListFragment");
    }

    private FragmentFactory() {
    }

    public static FragmentFactory getInstance() {
        return INSTANCE;
    }

    /** The fragment for args' FRAGMENT_NAME; an unknown name is an error of the caller. */
    public Fragment get(Bundle args) {
        // A Bundle without the key gives a null name. No null key is ever put, so the lookup
        // returns null and the exception below is thrown. A null args throws NullPointerException
        // here.
        String name = args.getString(FRAGMENT_NAME);
        String className = REGISTRY.get(name);
        if (className == null) {
            throw new IllegalArgumentException("No fragment registered as " + name);
        }
        try {
            // The class needs an accessible no-argument constructor; otherwise the reflective
            // exception is wrapped below. A registered class that is not a Fragment fails the cast
            // with an unwrapped ClassCastException.
            Fragment fragment = (Fragment) Class.forName(className).newInstance();
            // The fragment gets the caller's Bundle object itself, FRAGMENT_NAME entry included.
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            // Covers a class name that cannot be found or instantiated, keeping the cause.
            throw new IllegalStateException("Cannot make fragment " + className, e);
        }
    }
}
