package com.elrivia.sun.entity.handler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.immutables.Titration;
import com.selnotor.common.util.ToastUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rules about prescription drugs shared by the drug lists, the drug cart and the record questions. */
public class PrescriptionHandler {

    /** A drug as a list names it: its name, with its spec when it has one ("-1": none). */
    public static String getName(Prescription drug) {
        if (drug == null) {
            return "";
        }
        String name = drug.drug_name == null ? "" : drug.drug_name;
        return TextUtils.isEmpty(drug.spec) || "-1".equals(drug.spec) ? name : name + " " + drug.spec;
    }

    /** The times of day of a drug's amounts, in the order of {@link #numbers}. */
    public static final String[] keys = {"早", "中", "晚", "睡前"};

    /** Whether a record question of this type (QuestionType) prescribes drugs: the patient's or the doctor's prescription. */
    public static boolean isPrescription(String questionType) {
        return "PRESCRIPTION".equals(questionType) || "DOCTOR_PRESCRIPTION".equals(questionType);
    }

    /** The amounts of one dose per time of day, as {@link #keys} names them. */
    public static ArrayList<String> numbers(Prescription drug) {
        return new ArrayList<>(Arrays.asList(drug.morning, drug.noon, drug.evening, drug.sleep));
    }

    public static ArrayList<String> titrationNumbers(Titration titration) {
        return new ArrayList<>(Arrays.asList(titration.morning, titration.noon, titration.evening, titration.sleep));
    }

    /** The usage of a drug taken when needed: "必要时，每天最多N次，每次A单位". */
    public static String getNecessary(Prescription drug) {
        StringBuilder text = new StringBuilder("必要时");
        if (!TextUtils.isEmpty(drug.necessary_times)) {
            text.append("，每天最多").append(drug.necessary_times).append("次");
        }
        if (!TextUtils.isEmpty(drug.morning)) {
            text.append("，每次").append(drug.morning).append(drug.drug_unit == null ? "" : drug.drug_unit);
        }
        return text.toString();
    }

    /** The package unit in words; a unit already in words is kept. */
    public static String getChineseUnit(String units) {
        if (units == null) {
            return "";
        }
        switch (units) {
            case "BOX":
                return "盒";
            case "BOTTLE":
                return "瓶";
            case "BAG":
                return "袋";
            case "PIECE":
                return "片";
            case "GRAIN":
                return "粒";
            default:
                return units;
        }
    }

    /** The quantity with its package unit, "2盒"; empty without a quantity. */
    public static String getDoseUnitsNumber2(Prescription drug) {
        return TextUtils.isEmpty(drug.dose_units_num) ? "" : drug.dose_units_num + getChineseUnit(drug.units);
    }

    public static boolean hasOldDrugName(Prescription drug) {
        return !TextUtils.isEmpty(drug.old_drug_name);
    }

    public static void showOldDrugName(Context context, Prescription drug) {
        ToastUtilsKt.showToast("原名：" + drug.old_drug_name, false, false);
    }

    public static boolean isBan(Prescription drug) {
        return drug.ban;
    }

    /** The days are shown beside the usage unless a titration plan already names them. */
    public static int visibleTakeMedicineDays(Prescription drug) {
        if (drug.titration != null && !drug.titration.isEmpty()) {
            return View.GONE;
        }
        return visibleTakeMedicineDaysNoCheckTitration(drug);
    }

    public static int visibleTakeMedicineDaysNoCheckTitration(Prescription drug) {
        return TextUtils.isEmpty(drug.take_medicine_days) ? View.GONE : View.VISIBLE;
    }

    /**
     * Where a drug coming back from the usage page goes in the cart: the entry it was imported as
     * (same key), else an entry of the same drug, which it replaces; -1 when it is new.
     */
    public static int addOrImportDrugCheckBaseData(Prescription drug, Prescription imported, List<Prescription> cart) {
        for (int i = 0; i < cart.size(); i++) {
            if (imported != null && TextUtils.equals(cart.get(i).key, imported.key)) {
                return i;
            }
        }
        for (int i = 0; i < cart.size(); i++) {
            if (drug.getId() > 0 && cart.get(i).getId() == drug.getId()) {
                return i;
            }
        }
        return -1;
    }
}
