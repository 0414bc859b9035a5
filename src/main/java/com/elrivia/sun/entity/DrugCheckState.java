/*
 * Holds one drug's check result as received from JSON, with Jackson mapping each snake_case key
 * onto a public field, and lets the object cross Android component boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, so a new
 * field has to be added to both at matching positions. CREATOR is the entry point Android uses to
 * rebuild instances.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DrugCheckState implements Parcelable {
    @JsonProperty("drug_id")
    public int drugId;

    @JsonProperty("stock_size")
    public int stockSize;

    @JsonProperty("status")
    public String status;

    @JsonProperty("remark")
    public String remark;

    @JsonProperty("stock")
    public boolean stock;

    @JsonProperty("purchase")
    public boolean purchase;

    /**
     * Nested list of DrugCheckStateNormFloatList items. That type must itself be Parcelable with a
     * CREATOR, since the list is written as a typed list and read back through that CREATOR.
     */
    @JsonProperty("drug_norm_float_list")
    public List<DrugCheckStateNormFloatList> drugNormFloatList;

    @JsonProperty("drug_remark")
    public String drugRemark;

    @JsonProperty("drug_remark_color")
    public String drugRemarkColor;

    @JsonProperty("drug_remark_color_code")
    public String drugRemarkColorCode;

    @JsonProperty("drug_background_color_code")
    public String drugBackgroundColorCode;

    /**
     * Nested object from the drug_replace_setting key. It is parcelled with writeParcelable, so
     * its class implements Parcelable.
     */
    @JsonProperty("drug_replace_setting")
    public drugReplaceSetting drugReplaceSetting;

    @JsonProperty("drug_name")
    public String drugName;

    /**
     * Mapped from JSON and carried through the parcel like the other fields, but it is reachable
     * only through the public field because it has no accessor here.
     */
    @JsonProperty("sign")
    public String sign;

    public String getDrugBackgroundColorCode() {
        return drugBackgroundColorCode;
    }

    public int getDrugId() {
        return drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public List<DrugCheckStateNormFloatList> getDrugNormFloatList() {
        return drugNormFloatList;
    }

    public String getDrugRemark() {
        return drugRemark;
    }

    public String getDrugRemarkColor() {
        return drugRemarkColor;
    }

    public String getDrugRemarkColorCode() {
        return drugRemarkColorCode;
    }

    public com.elrivia.sun.entity.drugReplaceSetting getDrugReplaceSetting() {
        return drugReplaceSetting;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public int getStockSize() {
        return stockSize;
    }

    public boolean isPurchase() {
        return purchase;
    }

    public boolean isStock() {
        return stock;
    }

    public void setDrugBackgroundColorCode(String drugBackgroundColorCode) {
        this.drugBackgroundColorCode = drugBackgroundColorCode;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugNormFloatList(List<DrugCheckStateNormFloatList> drugNormFloatList) {
        this.drugNormFloatList = drugNormFloatList;
    }

    public void setDrugRemark(String drugRemark) {
        this.drugRemark = drugRemark;
    }

    public void setDrugRemarkColor(String drugRemarkColor) {
        this.drugRemarkColor = drugRemarkColor;
    }

    public void setDrugRemarkColorCode(String drugRemarkColorCode) {
        this.drugRemarkColorCode = drugRemarkColorCode;
    }

    public void setDrugReplaceSetting(com.elrivia.sun.entity.drugReplaceSetting drugReplaceSetting) {
        this.drugReplaceSetting = drugReplaceSetting;
    }

    public void setPurchase(boolean purchase) {
        this.purchase = purchase;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(boolean stock) {
        this.stock = stock;
    }

    public void setStockSize(int stockSize) {
        this.stockSize = stockSize;
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the two ints, two strings, two booleans, the list, four
        // strings, the nested parcelable, and finally name and sign.
        dest.writeInt(this.drugId);
        dest.writeInt(this.stockSize);
        dest.writeString(this.status);
        dest.writeString(this.remark);
        // Each flag is stored as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.stock ? (byte) 1 : (byte) 0);
        dest.writeByte(this.purchase ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.drugNormFloatList);
        dest.writeString(this.drugRemark);
        dest.writeString(this.drugRemarkColor);
        dest.writeString(this.drugRemarkColorCode);
        dest.writeString(this.drugBackgroundColorCode);
        // Written together with its class name so the reader can find its Creator. A null value is
        // written as a null marker and comes back as null.
        dest.writeParcelable(this.drugReplaceSetting, flags);
        dest.writeString(this.drugName);
        dest.writeString(this.sign);
    }

    /**
     * No-arg constructor that Jackson uses to build the object before it sets the annotated
     * fields.
     */
    public DrugCheckState() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Each read must mirror the write
     * sequence exactly, or every later field is misread.
     */
    protected DrugCheckState(Parcel in) {
        this.drugId = in.readInt();
        this.stockSize = in.readInt();
        this.status = in.readString();
        this.remark = in.readString();
        this.stock = in.readByte() != 0;
        this.purchase = in.readByte() != 0;
        // createTypedArrayList returns an ArrayList, or null if a null list was written.
        this.drugNormFloatList = in.createTypedArrayList(DrugCheckStateNormFloatList.CREATOR);
        this.drugRemark = in.readString();
        this.drugRemarkColor = in.readString();
        this.drugRemarkColorCode = in.readString();
        this.drugBackgroundColorCode = in.readString();
        // The class loader of drugReplaceSetting is passed so the nested object's Creator can be
        // located at read time.
        this.drugReplaceSetting = in.readParcelable(drugReplaceSetting.class.getClassLoader());
        this.drugName = in.readString();
        this.sign = in.readString();
    }

    /**
     * Static CREATOR that Android calls to rebuild single instances and arrays of this type from a
     * Parcel.
     */
    public static final Creator<DrugCheckState> CREATOR = new Creator<DrugCheckState>() {
        @Override
        public DrugCheckState createFromParcel(Parcel source) {
            return new DrugCheckState(source);
        }

        @Override
        public DrugCheckState[] newArray(int size) {
            return new DrugCheckState[size];
        }
    };
}
