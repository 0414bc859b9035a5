/*
 * Reuses the birthday row's binding but shows the item's province field and replaces the tap with
 * a two-step choice. On each tap the province list is read from the assets JSON and a province
 * picker opens; choosing a province opens a picker of that province's cities.
 */
package com.elrivia.sun.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.entity.AreaCity;
import com.elrivia.sun.entity.AreaProvince;
import com.elrivia.sun.vm.ItemTextInput2;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.selnotor.util.PickerUtilsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds item_pick_city as the birthday row binds its layout (slot 0 the root, 1 the title, 2 the value): the
 * value is the area ("province-city"); a tap picks a province, then one of its cities (assets/city.json).
 */
public class ItemPickCityBindingImpl extends ItemPickBirthdayBindingImpl {

    public ItemPickCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected String value(ItemTextInput2 data) {
        // Called by the inherited executeBindings for the value view, so the row shows getProvince
        // instead of getResult.
        return data.getProvince();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        ItemTextInput2 data = getData();
        Activity activity = (Activity) view.getContext();
        List<AreaProvince> provinces;
        try {
            provinces = JSON.parseArray(cn.qqtheme.framework.util.ConvertUtils.toString(activity.getAssets().open("city.json")), AreaProvince.class);
        } catch (IOException e) {
            // If the asset can't be read, the tap does nothing and no picker opens.
            return;
        }
        List<String> names = new ArrayList<>();
        for (AreaProvince province : provinces) {
            names.add(province.getAreaName());
        }
        OptionPicker provincePicker = PickerUtilsKt.zyBaseCommonPickerView(activity, "选择省份", "确定", "取消", null, names);
        provincePicker.setOnOptionPickedListener((position, item) -> {
            List<String> cities = new ArrayList<>();
            // position indexes the same provinces list the names were built from, so the two stay
            // aligned.
            for (AreaCity city : provinces.get(position).getCities()) {
                cities.add(city.getAreaName());
            }
            OptionPicker cityPicker = PickerUtilsKt.zyBaseCommonPickerView(activity, "选择城市", "确定", "取消", null, cities);
            cityPicker.setOnOptionPickedListener((cityPosition, city) -> {
                if (data != null) {
                    // A null item leaves the choice unrecorded. Otherwise the two picked names are
                    // joined with a hyphen, as in "A-B" for province A and city B.
                    data.setProvince(item + "-" + city);
                }
            });
            cityPicker.show();
        });
        provincePicker.show();
    }
}
