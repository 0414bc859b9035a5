package com.elrivia.sun.entity;

import com.elrivia.sun.vm.BaseItem;

/** A row of the phone-code list: a country or region and its calling code. */
public class CountryData extends BaseItem {
    private final String countryName;
    private final String phoneCode;

    public CountryData(String countryName, String phoneCode, int layoutId) {
        super(layoutId);
        this.countryName = countryName;
        this.phoneCode = phoneCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
