package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.entity.DrugCheckState;
import com.elrivia.sun.entity.drugReplaceSetting;
import com.elrivia.sun.vm.BaseItem;

import java.util.List;
import java.util.UUID;

/**
 * A drug of a prescription, as the drug cart and the record's prescription answers hold it (one
 * drug as JSON per answer): the drug, its usage (frequency, the amount per time of day, route,
 * days, or a titration plan), the quantity and price. It travels between screens as its JSON.
 */
public class Prescription extends BaseItem implements Parcelable {
    public long id;
    /** Tells cart entries apart, the same drug included (the usage page deletes by key). */
    public String key = UUID.randomUUID().toString();
    public String drug_name;
    public String scientific_name;
    public String old_drug_name;
    public String spec;
    public String specification;
    /** The package unit (box, bottle...), in the server's code. */
    public String units;
    /** The unit of one dose: 片, 粒, 毫克... */
    public String drug_unit;
    /** 每天, 隔天, 每周... */
    public String frequency;
    /** TIMES: taken when needed, up to {@link #necessary_times} a day, not at set times of day. */
    public String frequency_type;
    public String necessary_times;
    /** The amounts in the morning, at noon, in the evening and before sleep. */
    public String morning;
    public String noon;
    public String evening;
    public String sleep;
    public String usage;
    public String remark;
    public String take_medicine_days;
    /** The quantity of packages. */
    public String dose_units_num;
    public float price;
    public double discount_amount;
    /** The patient's own medication, not sold here. */
    public boolean medication;
    public boolean is_import;
    public boolean is_spec_not_matched;
    /** The drug may not be prescribed any more. */
    public boolean ban;
    public boolean isEdited;
    /** The place in the cart, from 1, and the same as text. */
    public int number_index;
    public String question_type;
    public String prescription_type;
    public List<Titration> titration;
    /** Taken over from the drugs the patient named in the questionnaire. */
    public boolean mIsDoctorImportPatientQuestionDrug;
    /** Recorded in the suggestion but not sent with the drugs (the delay-send part). */
    public boolean record;
    /** Shown in a purchase-medicine inquiry, where the usage line is left out. */
    public boolean mIsPurchaseMedicineInquiry;

    /** A drug check's state and remark on the drug, and the sign (its index) its usage check was sent with. */
    public String checkStateStatus;
    public String checkStateRemark;
    public String checkRemarkMapString;
    /** An activity (price) remark on the drug and its colours (hex without #). */
    public String drugActivityRemark;
    public String drugActivityRemarkColorCode;
    public String drugActivityRemarkBackgroundColorCode;
    public drugReplaceSetting drugReplaceSetting;

    public Prescription() {
    }

    /**
     * The price-float text of a drug check's state. Its norm float entries carry nothing to show
     * (DrugCheckStateNormFloatList has no fields), so there is none: null, and the state's own drug remark is used.
     */
    public String totalToFloatShow(DrugCheckState state) {
        return null;
    }

    /** The drug's number among the question's drugs: "1.". */
    public String getOrder(com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter) {
        int order = 0;
        for (int i = 0; adapter != null && i < adapter.size(); i++) {
            if (adapter.get(i) instanceof Prescription) {
                order++;
                if (adapter.get(i) == this) {
                    return order + ".";
                }
            }
        }
        return "";
    }

    public void removeThis(com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter) {
        if (adapter != null) {
            adapter.removeItem(this);
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTake_medicine_days() {
        return take_medicine_days;
    }

    public boolean isRecord() {
        return record;
    }

    public boolean isIs_import() {
        return is_import;
    }

    public boolean isIs_spec_not_matched() {
        return is_spec_not_matched;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<Prescription> CREATOR = new Creator<Prescription>() {
        @Override
        public Prescription createFromParcel(Parcel source) {
            return JSON.parseObject(source.readString(), Prescription.class);
        }

        @Override
        public Prescription[] newArray(int size) {
            return new Prescription[size];
        }
    };
}
