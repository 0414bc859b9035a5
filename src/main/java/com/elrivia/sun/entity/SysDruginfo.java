package com.elrivia.sun.entity;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.BaseItem;

/** A drug of the system catalogue as the drug information page lists it (item_sys_druginfo). */
public class SysDruginfo extends BaseItem {

    private int class_id;
    private String drug_name;
    private String spec;
    private String manufacturer;

    public SysDruginfo() {
        super(R.layout.item_sys_druginfo);
    }

    public int getClassId() {
        return class_id;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public String getSpec() {
        return spec;
    }

    public String getManufacturer() {
        return manufacturer;
    }
}
