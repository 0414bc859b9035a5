/*
 * A drug entry that Jackson fills from JSON fields, shown as a list item through BaseItem's layout
 * lookup, and passed between screens as a Parcelable. Its click listeners either broadcast a
 * "ChooseDrugName" intent carrying a DrugSpecification built from the name and spec, or open a
 * drug detail screen. Several display helpers depend on the current role from RoleHelper and on
 * values kept in PreferenceUtils, and they format price, level colour and former names for the
 * item views. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.elrivia.sun.immutables;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.DrugPrescriptionDetailFragment;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.util.DataReporter;

import io.ganguo.library.PreferenceUtils;

import java.util.HashMap;
import java.util.List;

public class DrugPrescriptions extends BaseItem implements Parcelable {

    @JsonProperty("multi_img")
    private String multiImg;
    @JsonProperty("special_offer")
    private boolean special_offer;
    @JsonProperty("old_drug_name")
    private String old_drug_name;
    @JsonProperty("drug_name")
    private String drug_name;
    @JsonProperty("level")
    private String level;
    @JsonProperty("display")
    private String display;
    @JsonProperty("remark")
    private String remark;
    @JsonProperty("detail_remark")
    private String detail_remark;
    @JsonProperty("img")
    private String img;
    @JsonProperty("spec_en")
    private String spec;
    @JsonProperty("units")
    private String units;
    @JsonProperty("specification")
    private String specification;

    @JsonProperty("price")
    private String price;

    @JsonProperty("id")
    private long id;

    @JsonProperty("type")
    private String type;

    @JsonProperty("instruction")
    private String instruction;

    @JsonProperty("colour")
    private String colour;

    /**
     * Annotated for both Jackson and Gson, so either parser maps the "class_id" key into this
     * field.
     */
    @JsonProperty("class_id")
    @com.google.gson.annotations.SerializedName("class_id")
    private long classId;

    @JsonProperty("activity_mark")
    public String activity_mark;

    @JsonProperty("limit_mark")
    public String limit_mark;

    @JsonProperty("instruction_v2")
    private String instructionV2;
    /**
     * Not read from JSON; set through setDetail, but still carried across parcelling. It switches
     * getAnalysisOld_drug_name between its detail and list formats.
     */
    @JsonIgnore
    public boolean isDetail;

    @JsonProperty("notes_color_code")
    public String notesColorCode;

    @JsonProperty("notes_background_color_code")
    public String notesBackgroundColorCode;

    @JsonProperty("notes_text")
    public String notesText;

    @JsonProperty("expiration_time")
    public String expirationTime;

    @JsonProperty("show_arrival")
    public boolean showArrival;

    @JsonProperty("manufacturer")
    public String manufacturer;

    /**
     * Parses the JSON stored under the "drugName" preference on each call. It returns null when
     * that preference is empty, so callers must check for null before reading fields.
     */
    private DrugSpecification getDrugSpecification() {
        String drugName = PreferenceUtils.getString("drugName");
        if (!TextUtils.isEmpty(drugName)) {
            return JacksonUtils.fromJson(drugName, DrugSpecification.class);
        }
        return null;
    }

    public boolean showStint() {
        // True only for a doctor, when a stored DrugSpecification exists and its questionType
        // counts as a prescription, the "IS_STINT_ORDER" preference is false, and this entry's
        // type is "STINT". The stored spec is parsed twice, once for the null check and once for
        // questionType.
        return RoleHelper.isDoctor() && getDrugSpecification() != null
                && PrescriptionHandler.isPrescription(getDrugSpecification().questionType)
                && !PreferenceUtils.getBoolean("IS_STINT_ORDER", false) && "STINT".equals(type);
    }

    @Override
    @JsonIgnore
    public int getItemLayoutId() {
        // BaseItem returns -1 when no layout was assigned, and that case falls back to
        // item_drug_prescription.
        if (super.getItemLayoutId() == -1) {
            return R.layout.item_drug_prescription;
        }
        return super.getItemLayoutId();
    }

    @Override
    public int getLayoutId() {
        return getItemLayoutId();
    }

    public boolean LevelVisible() {
        // The level badge shows only for doctors and only when both the display text and the
        // colour are present.
        return RoleHelper.isDoctor() && !TextUtils.isEmpty(display) && !TextUtils.isEmpty(colour);
    }

    public View.OnClickListener chooseDrug() {
        // Each click builds a fresh DrugSpecification and broadcasts it with the action
        // "ChooseDrugName" through the clicked view's context, so any receiver registered for that
        // action gets the chosen drug.
        return v -> {
            DrugSpecification drugSpecification = new DrugSpecification();
            drugSpecification.drug_name = drug_name;
            drugSpecification.spec = getSpec();
            drugSpecification.setOld_drug_name(old_drug_name);
            try {
                // The long id goes through int parsing. An id beyond the int range, for example
                // 3000000000, throws NumberFormatException, which is caught, and the broadcast
                // still goes out without the id set.
                drugSpecification.setId(Integer.parseInt(String.valueOf(id)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Click reporting is done only for non-doctor roles.
            if (!RoleHelper.isDoctor()) {
                HashMap<String, String> records = new HashMap<>();
                records.put("drug_id", String.valueOf(id));
                DataReporter.dataReport("DJ00061","click","ksky_001",records);
            }
            Intent intent = new Intent();
            intent.setAction("ChooseDrugName");
            intent.putExtra("DrugSpecification", drugSpecification);
            v.getContext().sendBroadcast(intent);
        };
    }

    /**
     * The context must be an Activity, because it is cast and finished. Only the name and spec are
     * copied here, and the broadcast is sent after finish is requested.
     */
    public void chooseDrugDetail(Context context) {
        DrugSpecification drugSpecification = new DrugSpecification();
        drugSpecification.drug_name = drug_name;
        drugSpecification.spec = getSpec();
        Intent intent = new Intent();
        intent.setAction("ChooseDrugName");
        intent.putExtra("DrugSpecification", drugSpecification);
        Activity act = (Activity) context;
        act.finish();
        act.sendBroadcast(intent);
    }

    public View.OnClickListener drugDetail() {
        return v -> {
            // A non-doctor clicking an entry with no real id (zero or negative) gets no detail
            // screen. Doctors open it whatever the id.
            if (!RoleHelper.isDoctor() && id <= 0) {
                return;
            }
            if (!RoleHelper.isDoctor()) {
                HashMap<String, String> records = new HashMap<>();
                records.put("drug_id", String.valueOf(getId()));
                DataReporter.dataReport("DJ00060","click","ksky_001",records);
            }
            // The whole entry is handed to DrugPrescriptionDetailFragment's argument bundle and
            // shown inside SingleFragmentActivity under a fixed title.
            Bundle args = DrugPrescriptionDetailFragment.getArgs(this);
            Intent intent = SingleFragmentActivity.intentFor(v.getContext(), "药品详情", args);
            v.getContext().startActivity(intent);
        };
    }

    /**
     * Sets the TextView's visibility as a side effect: INVISIBLE with an empty string when there
     * is no price, otherwise VISIBLE with the price prefixed by the currency sign.
     */
    public String showPrice(TextView textView){
        String price = "";
        textView.setVisibility(View.INVISIBLE);
        if(!TextUtils.isEmpty(this.price)){
            price = "\u00a5" + this.price;
            textView.setVisibility(View.VISIBLE);
        }
        return price;
    }

    /**
     * Same visibility rule as showPrice, for bindings that only need the visibility value.
     */
    public int showPriceVisible(){
        if(!TextUtils.isEmpty(this.price)){
            return View.VISIBLE;
        }else{
            return View.INVISIBLE;
        }
    }

    public String getOld_drug_name() {

        return old_drug_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getSpec() {
        // Entries with an id of zero or less stand for an unspecified spec, and a fixed
        // placeholder label is returned instead of the stored spec.
        if(id <= 0){
            return "不清楚/其他规格";
        }else{
            return spec;
        }
    }

    public String getUnits() {
        return units;
    }

    public String getPrice() {
        return price;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean is_adequate() {
        // An empty or null remark counts as adequate.
        return TextUtils.isEmpty(remark);
    }

    public boolean isSpecial_offer() {
        return special_offer;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public String getDetail_remark() {
        return detail_remark;
    }

    public String getImg() {
        return img;
    }

    public String getSpecification() {
        return specification;
    }

    public String getMultiImg() {
        return multiImg;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public void setId(long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSpecial_offer(boolean special_offer) {
        this.special_offer = special_offer;
    }

    public void setOld_drug_name(String old_drug_name) {
        this.old_drug_name = old_drug_name;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getDisplay() {
        return display;
    }

    public String getColour() {
        return colour;
    }

    public String getLevelDisplayAndColor(TextView textView) {
        // colour is stored without the leading '#', so "FF0000" becomes "#FF0000". A value that
        // Color.parseColor rejects is caught and leaves the background as it was, and display is
        // returned either way.
        if (!TextUtils.isEmpty(colour)) {
            try {
                textView.setBackgroundColor(Color.parseColor("#" + colour));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return display;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDetail_remark(String detail_remark) {
        this.detail_remark = detail_remark;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setUnits(String units) {
        this.units = units;
    }


    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setMultiImg(String multiImg) {
        this.multiImg = multiImg;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public String getInstructionV2() {
        return instructionV2;
    }

    public void setInstructionV2(String instructionV2) {
        this.instructionV2 = instructionV2;
    }

    public boolean isDetail() {
        return isDetail;
    }

    public void setDetail(boolean detail) {
        isDetail = detail;
    }

    public String getAnalysisOld_drug_name() {
        String comma = "，";
        String returnValue = "";
        // Detail mode replaces full-width commas with ";" and prefixes the old-name label. It
        // returns an empty string when there is no old name.
        if (isDetail) {
            if (StringUtil.isNoEmpty(old_drug_name) && StringUtil.isNoEmpty(old_drug_name.replace(comma, ";"))) {
                return "旧名：" + old_drug_name.replace(comma, ";");
            } else {
                return "";
            }
        } else {
            if (TextUtils.isEmpty(old_drug_name)) {
                return returnValue;
            }
            // List mode splits the old names with StringUtil.stringToList and joins them back with
            // full-width commas, then appends the count. A list of [A, B] gives the label, then
            // "A，B", then the count text with 2.
            List<String> list = StringUtil.stringToList(old_drug_name);
            if (list != null && list.size() >= 1) {
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.isEmpty(returnValue)) {
                        returnValue = list.get(i);
                    } else {
                        returnValue += comma + list.get(i);
                    }
                }
                return "旧名：" + returnValue + "共" + list.size() + "个";
            }
            // Reached only when the split yields null or an empty list; the raw old_drug_name is
            // returned without the label.
            return old_drug_name;
        }
    }

    public boolean showOldDrugName() {
        String comma = "，";
        // Same emptiness test that the detail branch of getAnalysisOld_drug_name uses, so the
        // old-name view is shown exactly when that branch returns text.
        return StringUtil.isNoEmpty(old_drug_name) && StringUtil.isNoEmpty(old_drug_name.replace(comma, ";"));
    }

    public String getActivity_mark() {
        return activity_mark;
    }

    public void setActivity_mark(String activity_mark) {
        this.activity_mark = activity_mark;
    }

    public String getLimit_mark() {
        return limit_mark;
    }

    public void setLimit_mark(String limit_mark) {
        this.limit_mark = limit_mark;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as a single byte of 1 or 0. Every field written here must be read back
        // in the same order by the Parcel constructor, or the later fields are read back with the
        // wrong values.
        dest.writeString(this.multiImg);
        dest.writeByte(special_offer ? (byte) 1 : (byte) 0);
        dest.writeString(this.old_drug_name);
        dest.writeString(this.drug_name);
        dest.writeString(this.level);
        dest.writeString(this.display);
        dest.writeString(this.remark);
        dest.writeString(this.detail_remark);
        dest.writeString(this.img);
        dest.writeString(this.spec);
        dest.writeString(this.units);
        dest.writeString(this.specification);
        dest.writeString(this.price);
        dest.writeLong(this.id);
        dest.writeString(this.type);
        dest.writeString(this.instruction);
        dest.writeString(this.colour);
        dest.writeLong(this.classId);
        dest.writeByte(isDetail ? (byte) 1 : (byte) 0);
        dest.writeString(this.activity_mark);
        dest.writeString(this.limit_mark);
        dest.writeString(this.instructionV2);
        dest.writeString(this.notesColorCode);
        dest.writeString(this.notesBackgroundColorCode);
        dest.writeString(this.notesText);
        dest.writeString(this.expirationTime);
        dest.writeByte(this.showArrival ? (byte) 1 : (byte) 0);
        dest.writeString(this.manufacturer);
    }

    public DrugPrescriptions() {
    }

    /**
     * Mirrors writeToParcel field for field; a byte other than 0 reads back as true.
     */
    protected DrugPrescriptions(Parcel in) {
        this.multiImg = in.readString();
        this.special_offer = in.readByte() != 0;
        this.old_drug_name = in.readString();
        this.drug_name = in.readString();
        this.level = in.readString();
        this.display = in.readString();
        this.remark = in.readString();
        this.detail_remark = in.readString();
        this.img = in.readString();
        this.spec = in.readString();
        this.units = in.readString();
        this.specification = in.readString();
        this.price = in.readString();
        this.id = in.readLong();
        this.type = in.readString();
        this.instruction = in.readString();
        this.colour = in.readString();
        this.classId = in.readLong();
        this.isDetail = in.readByte() != 0;
        this.activity_mark = in.readString();
        this.limit_mark = in.readString();
        this.instructionV2 = in.readString();
        this.notesColorCode = in.readString();
        this.notesBackgroundColorCode = in.readString();
        this.notesText = in.readString();
        this.expirationTime = in.readString();
        this.showArrival = in.readByte() != 0;
        this.manufacturer = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel, for example when one is passed
     * as an intent extra.
     */
    public static final Parcelable.Creator<DrugPrescriptions> CREATOR = new Parcelable.Creator<DrugPrescriptions>() {
        @Override
        public DrugPrescriptions createFromParcel(Parcel source) {
            return new DrugPrescriptions(source);
        }

        @Override
        public DrugPrescriptions[] newArray(int size) {
            return new DrugPrescriptions[size];
        }
    };
}
