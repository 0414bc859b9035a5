/*
 * Shows a DiagnbeforeSwitch as a row. mboundView1 gets a state label and a colour chosen by
 * isBtnOpen, mboundView3 gets getSwitchText as HTML, and tvCheckbox is marked selected when the
 * switch is open. A click on tvCheckbox goes through a ClickCallback into
 * _internalCallbackOnClick, which passes the view to the item's switchChange. Dirty bit 0x1 means
 * the item was set or reported a full change, and 0x2 means invalidateAll; executeBindings
 * refreshes the views for either bit but attaches the click listener only on 0x2.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.HtmlBindingAdapter;
import com.elrivia.sun.entity.DiagnbeforeSwitch;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.mobile.auth.R;
import com.tendcloud.dot.DotOnclickListener;

public class ItemDiagnbeforeSwitchBindingImpl extends ItemDiagnbeforeSwitchBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback451;

    public ItemDiagnbeforeSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views: slot 0 is the root LinearLayout, slots 1 and 3 are plain TextViews,
        // and slot 2 is tvCheckbox, which goes to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDiagnbeforeSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback451 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that sets the click listener, so the constructor's call is
                // what wires tvCheckbox.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged in setData; other ids are rejected with
        // false.
        if (24 == variableId) {
            setData((DiagnbeforeSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DiagnbeforeSwitch Data) {
        // Moves the change listener in slot 0 to the new item, or drops it for null.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((DiagnbeforeSwitch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(DiagnbeforeSwitch Data, int fieldId) {
        // Only the all-properties notice, fieldId 0, is handled; any other property notice returns
        // false and sets no dirty bit, so it does not refresh the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiagnbeforeSwitch data = mData;
        java.lang.String dataSwitchText = null;
        // Stays false with null data, so a missing item shows the second label, the color_333333
        // colour and an unselected checkbox.
        boolean dataBtnOpen = false;
        java.lang.String dataBooBtnTextJavaLangStringIs = null;
        int dataBooBtnTextViewAndroidColorColorPrimaryDarkViewMboundView1AndroidColorColor333333 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.btnOpen
                    dataBtnOpen = data.isBtnOpen();
                    // read data.switchText
                    dataSwitchText = data.getSwitchText();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(dataBtnOpen) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read data.btnOpen ? "已开启" : "已关闭"
                dataBooBtnTextJavaLangStringIs = (dataBtnOpen) ? "已开启" : "已关闭";

                // read data.btnOpen ? @color/colorPrimaryDark : @color/color_333333
                dataBooBtnTextViewAndroidColorColorPrimaryDarkViewMboundView1AndroidColorColor333333 = ((dataBtnOpen) ? (getColorFromResource(mboundView1, R.color.colorPrimaryDark)) : (getColorFromResource(mboundView1, com.elrivia.sun.doctor.R.color.color_333333)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setTextColor(dataBooBtnTextViewAndroidColorColorPrimaryDarkViewMboundView1AndroidColorColor333333);
            TextViewBindingAdapter.setText(this.mboundView1, dataBooBtnTextJavaLangStringIs);
            // The switch text goes through the app's HtmlBindingAdapter, and null is passed when
            // data is null.
            HtmlBindingAdapter.setHtmlText(this.mboundView3, dataSwitchText);
            ViewBindingAdapters.selected(this.tvCheckbox, dataBtnOpen);
        }
        // Example: after setData alone, dirtyFlags is 0x1, so the texts and selection update, this
        // block is skipped, and the listener from the first bind stays.
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback is wrapped by getDotOnclickListener before it is set on tvCheckbox.
            this.tvCheckbox.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback451));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DiagnbeforeSwitch data = mData;
        boolean dataJavaLangObjectNull = false;

        // sourceId is not checked, since the only callback here is created with id 1; a click with
        // null data does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            // data.switchChange(view)
            data.switchChange(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
