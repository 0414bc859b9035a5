/*
 * Holds one province row of the area filter: its name, its city rows, whether it is picked and its
 * click listener, with item_area_province passed to BaseItem as the layout; plain getters and
 * setters with no checks.
 */
package com.elrivia.sun.entity;

import android.view.View;

import java.util.List;

/** A province of the area filter (from city.json) with its cities, whether the user picked it, and its click handler. */
public class AreaProvince extends com.elrivia.sun.vm.BaseItem {
    public AreaProvince() {
        super(com.elrivia.sun.doctor.R.layout.item_area_province);
    }

    private String areaName;
    /**
     * Null until setCities; the list is stored as given, so later changes to it show through
     * getCities.
     */
    private List<AreaCity> cities;
    private boolean userSelected;
    private View.OnClickListener clickListener;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<AreaCity> getCities() {
        return cities;
    }

    public void setCities(List<AreaCity> cities) {
        this.cities = cities;
    }

    public boolean isUserSelected() {
        return userSelected;
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
