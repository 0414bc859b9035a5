package com.elrivia.sun.entity;

import com.google.gson.annotations.SerializedName;

/** A delivery address of the user: who receives it, phone, province, city, area, street; defaults "1" for the default one. */
public class Address {
    private int id;
    @SerializedName(value = "to", alternate = {"name"})
    private String to;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String defaults = "0";

    public int getId() {
        return id;
    }

    public String getTo() {
        return to;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getDefaults() {
        return defaults;
    }
}
