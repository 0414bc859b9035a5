/*
 * Serializable record of one material chosen for an application, with plain getters and setters so
 * that screens can fill it and pass it along.
 */
package com.elrivia.sun.entity;

import java.io.Serializable;

/** One chosen material of an application: which material, how many copies (number) and its sheets a copy. */
public class MaterialRecord implements Serializable {
    private long material_id;
    private String material_title;
    private String material_type;
    private int material_number;
    private int number;
    private int max;

    public long getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(long material_id) {
        this.material_id = material_id;
    }

    public String getMaterial_title() {
        return material_title;
    }

    public void setMaterial_title(String material_title) {
        this.material_title = material_title;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    /**
     * material_number and number are separate fields with separate setters, so changing one leaves
     * the other as it was.
     */
    public int getMaterial_number() {
        return material_number;
    }

    public void setMaterial_number(int material_number) {
        this.material_number = material_number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Stores the copy count as given, without comparing it with max or capping it; any limit has
     * to be applied before this is called.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
