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

    // A drug row of a record's prescription question (item_prescription3); the binding reads these with no drug too.

    public static String getOnlyName(Prescription drug) {
        return drug == null || drug.drug_name == null ? "" : drug.drug_name;
    }

    /** The spec, "5mg*7片" (else the package specification); empty for none ("-1"). */
    public static String getUnit2(Prescription drug) {
        if (drug == null) {
            return "";
        }
        String spec = TextUtils.isEmpty(drug.spec) ? drug.specification : drug.spec;
        return TextUtils.isEmpty(spec) || "-1".equals(spec) ? "" : spec;
    }

    /** The usage: "每天|早1片,晚1片|外用" (the route only when not 口服), then the remark. */
    public static String getLabelAndRemark(Prescription drug) {
        if (drug == null) {
            return "";
        }
        StringBuilder label = new StringBuilder();
        if (!TextUtils.isEmpty(drug.frequency) && !"每天".equals(drug.frequency)) {
            label.append(drug.frequency).append("|");
        }
        if ("TIMES".equals(drug.frequency_type)) {
            label.append(getNecessary(drug));
        } else {
            List<String> doses = numbers(drug);
            StringBuilder amounts = new StringBuilder();
            for (int i = 0; i < doses.size(); i++) {
                if (!TextUtils.isEmpty(doses.get(i))) {
                    amounts.append(amounts.length() > 0 ? "," : "").append(keys[i]).append(doses.get(i)).append(drug.drug_unit == null ? "" : drug.drug_unit);
                }
            }
            label.append(amounts);
        }
        if (!TextUtils.isEmpty(drug.usage) && !"口服".equals(drug.usage)) {
            label.append("|").append(drug.usage);
        }
        if (!TextUtils.isEmpty(drug.remark)) {
            label.append("，备注：").append(drug.remark);
        }
        return label.toString();
    }

    /** "14天，数量：2盒". */
    public static String getDaysAndBox(Prescription drug) {
        if (drug == null) {
            return "";
        }
        String days = TextUtils.isEmpty(drug.take_medicine_days) ? "" : drug.take_medicine_days + "天";
        String box = getDoseUnitsNumber2(drug);
        return days + (days.isEmpty() || box.isEmpty() ? "" : "，") + (box.isEmpty() ? "" : "数量：" + box);
    }

    public static boolean isVisibles(Prescription drug) {
        return !TextUtils.isEmpty(getDaysAndBox(drug));
    }

    public static int drugActivityTextVisibility(Context context, View view, Prescription drug) {
        return drug == null || TextUtils.isEmpty(drug.drugActivityRemark) ? View.GONE : View.VISIBLE;
    }

    public static int drugActivityTextColor(Context context, Prescription drug) {
        try {
            return android.graphics.Color.parseColor(drug.drugActivityRemarkColorCode);
        } catch (RuntimeException e) {
            return android.graphics.Color.parseColor("#FAAB0C");
        }
    }

    /** A drug check's state: banned in red, other remarks in orange. */
    public static int getCheckStatusBanColor(Context context, String status) {
        return android.graphics.Color.parseColor("BAN".equals(status) ? "#EB3636" : "#FAAB0C");
    }

    /** A tap on a drug row: its usage page. */
    public static void modify(Context context, com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter, Prescription drug, boolean isImport) {
        if (drug != null && adapter != null) {
            com.elrivia.sun.vm.ItemAddPrescription2.edit(context, adapter, drug);
        }
    }
}
