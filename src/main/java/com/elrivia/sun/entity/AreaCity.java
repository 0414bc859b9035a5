package com.elrivia.sun.entity;

import android.view.View;

/** A city of the area filter (from city.json): its name, whether the user picked it, and its click handler. */
public class AreaCity extends com.elrivia.sun.vm.BaseItem {
    public AreaCity() {
        super(com.elrivia.sun.doctor.R.layout.item_area_city);
    }

    private String areaName;
    private boolean userSelected;
    private View.OnClickListener clickListener;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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
