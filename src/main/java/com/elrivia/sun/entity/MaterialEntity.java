package com.elrivia.sun.entity;

import androidx.databinding.Bindable;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.BaseItem;

import java.util.ArrayList;

/**
 * A material the doctor may apply for (a row of the materials list, item_material): its price,
 * pictures, how many sheets a copy holds (number), the most copies (max) and its application status.
 */
public class MaterialEntity extends BaseItem {
    private long id;
    private String description;
    private String icon;
    private ArrayList<String> images = new ArrayList<>();
    private String money;
    private String status;
    private boolean recommend;
    private String material_type;
    private String size;
    private int number;
    private int max;

    public MaterialEntity() {
        super(R.layout.item_material);
    }

    public long getId() {
        return id;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    @Bindable
    public String getIcon() {
        return icon;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    @Bindable
    public boolean isRecommend() {
        return recommend;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getSize() {
        return size;
    }

    public int getNumber() {
        return number;
    }

    public int getMax() {
        return max;
    }
}
