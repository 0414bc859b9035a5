package com.elrivia.sun.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.entity.AreaCity;
import com.elrivia.sun.entity.AreaProvince;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.vm.ItemTextInput2;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.selnotor.util.PickerUtilsKt;
import com.tendcloud.dot.DotOnclickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds item_pick_city: slot 0 the root, 1 the title, 2 the area ("province-city"). A tap picks a
 * province, then one of its cities (the areas of assets/city.json), and the pair becomes the area.
 */
public class ItemPickCityBindingImpl extends ItemPickCityBinding implements ClickCallback.ClickListener {

    @NonNull
    private final View mboundView0;
    private final View.OnClickListener mCallback1;
    // 0x1 data, 0x2 a full refresh.
    private long mDirtyFlags = -1L;

    public ItemPickCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPickCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setData((ItemTextInput2) variable);
            return true;
        }
        return 3 == variableId || 134 == variableId;
    }

    @Override
    public void setData(@Nullable ItemTextInput2 data) {
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTextInput2 data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, data != null ? data.getTitle() : null);
            TextViewBindingAdapter.setText(this.tvResult, data != null ? data.getProvince() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback1));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ItemTextInput2 data = mData;
        Activity activity = (Activity) view.getContext();
        List<AreaProvince> provinces;
        try {
            provinces = JSON.parseArray(cn.qqtheme.framework.util.a_2.toString(activity.getAssets().open("city.json")), AreaProvince.class);
        } catch (IOException e) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (AreaProvince province : provinces) {
            names.add(province.getAreaName());
        }
        OptionPicker provincePicker = PickerUtilsKt.zyBaseCommonPickerView(activity, "选择省份", "确定", "取消", null, names);
        provincePicker.setOnOptionPickedListener((position, item) -> {
            List<String> cities = new ArrayList<>();
            for (AreaCity city : provinces.get(position).getCities()) {
                cities.add(city.getAreaName());
            }
            OptionPicker cityPicker = PickerUtilsKt.zyBaseCommonPickerView(activity, "选择城市", "确定", "取消", null, cities);
            cityPicker.setOnOptionPickedListener((cityPosition, city) -> {
                if (data != null) {
                    data.setProvince(item + "-" + city);
                }
            });
            cityPicker.show();
        });
        provincePicker.show();
    }
}
