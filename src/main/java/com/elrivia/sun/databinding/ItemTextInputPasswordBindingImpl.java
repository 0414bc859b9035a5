/*
 * Binds one ItemTextInput2 view model to a password input row: a title, a label, an EditText and
 * an error TextView inside a ConstraintLayout. Setters and property callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads just the getters
 * whose masks match, and pushes the values into the views. Text typed into etInput flows back
 * through etInputandroidTextAttrChanged into data.setResult. A click on the root layout goes to
 * mCallback504 and then _internalCallbackOnClick, which focuses etInput. The constructor must end
 * with invalidateAll so that the first pass installs both listeners.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements ClickCallback.ClickListener so the ClickCallback created in the constructor can call
 * back into this binding.
 */
public class ItemTextInputPasswordBindingImpl extends ItemTextInputPasswordBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llInputContent is the only view looked up by id; mapBindings puts it at index 5, which
        // the constructor hands to the superclass as the LinearLayout.
        sViewsWithIds.put(R.id.llInputContent, 5);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final TextView tvLabel;
    @NonNull
    private final TextView tvTitle;
    @Nullable
    private final View.OnClickListener mCallback504;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when etInput's text changes, once executeBindings has registered it during the
        // 0x100 pass; it reads the text as a String and writes it into whatever data is bound at
        // that moment.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // data
            ItemTextInput2 data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            // With no data bound, the typed text is dropped, and nothing keeps it for a later
            // setData.
            if (dataJavaLangObjectNull) {




                data.setResult(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Starts at -1L, but invalidateAll in the constructor replaces it with 0x100L. Bit 0x100 is in
     * every mask tested by executeBindings, so it forces a full pass. Bit 0x1 means data was
     * replaced, and each other bit marks one changed property of data.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout layoutRoot;
    public ItemTextInputPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 come from the layout's bound views and index 5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    private ItemTextInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 holds data in setData and onFieldChange.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            );
        this.etInput.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvLabel = (TextView) bindings[1];
        this.tvLabel.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback504 = new ClickCallback(this, 1);
        // Needed because the text watcher and the root click listener are attached only under bit
        // 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x100 alone already selects every block
                // in executeBindings.
                mDirtyFlags = 0x100L;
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
        // Any other id leaves the binding untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        // Only stores the adapter; it sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable ItemTextInput2 Data) {
        // Observes Data in slot 0 so its property changes reach onFieldChange; passing null drops
        // the previous registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new data object refreshes all data-driven views
            // but does not repeat the one-time listener setup under 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemTextInput2) object, fieldId);
        }
        return false;
    }
    // maps each changed property id of data to its dirty flag
    private boolean onChangeData(ItemTextInput2 Data, int fieldId) {
        // Each property id sets one bit, and executeBindings maps that bit back to the getter it
        // guards: 124 to 0x4 (title), 41 to 0x8 (hint), 48 to 0x10 (inputType), 74 to 0x20
        // (maxLength), 98 to 0x40 (result and text colour), 35 to 0x80 (error). Id 0 sets 0x1 and
        // so refreshes everything. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHint = null;
        int dataInputType = 0;
        boolean dataClickable = false;
        boolean dataEnabled = false;
        boolean dataVisible = false;
        int dataMaxLength = 0;
        boolean dataIsValidResult = false;
        java.lang.String dataTitle = null;
        boolean dataErrorVisibleDataError = false;
        java.lang.String dataError = null;
        java.lang.String dataResult = null;
        int colorDataIsValidResultColor_tickColorRed_f0 = 0;

        // data
        ItemTextInput2 data = mData;
        // 0x1fd covers 0x100, 0x1 and every property bit. Any group whose bit is clear, or any
        // group read while data is null, keeps the defaults above: null, 0 or false.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Example: if only title changed, dirtyFlags is 0x4; 0x4 & 0x105 is nonzero, so only
            // this read and the tvTitle update run.
            if (((dirtyFlags & 0x105L) != 0) && (data) != (null)) {
                // read data.title
                dataTitle = data.getTitle();
            }
            // clickable, visible and enabled have no bit of their own, so they are reread only on
            // 0x1 or 0x100.
            if (((dirtyFlags & 0x101L) != 0) && (data) != (null)) {
                // read data.clickable
                dataClickable = data.getClickable();
                // read data.visible
                dataVisible = data.isVisible();
                // read data.enabled
                dataEnabled = data.isEnabled();
            }
            if (((dirtyFlags & 0x111L) != 0) && (data) != (null)) {
                // read data.inputType
                dataInputType = data.getInputType();
            }
            if (((dirtyFlags & 0x121L) != 0) && (data) != (null)) {
                // read data.maxLength
                dataMaxLength = data.getMaxLength();
            }
            if (((dirtyFlags & 0x109L) != 0) && (data) != (null)) {
                // read data.hint
                dataHint = data.getHint();
            }
            // The error string is read first and then passed to errorVisible, so tvError's
            // visibility is decided on the same text it shows.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (data != null) {
                        // read data.getError()
                        dataError = data.getError();
                    }


                    // read data.errorVisible(data.Error)
                    dataErrorVisibleDataError = (data) != null ? data.errorVisible(dataError) : false;
            }
            // With data null, isValid is never called and dataIsValidResult stays false, which
            // picks red_f0 for the text colour.
            if (((dirtyFlags & 0x141L) != 0)) {

                    if (data != null) {
                        // read data.getResult()
                        dataResult = data.getResult();
                    }


                    // read data.isValid(data.Result)
                    dataIsValidResult = (data) != null ? data.isValid(dataResult) : false;
                if((dirtyFlags & 0x141L) != 0) {
                    if(dataIsValidResult) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read data.isValid(data.Result) ? @color/color_tick : @color/red_f0
                        colorDataIsValidResultColor_tickColorRed_f0 = dataIsValidResult ? (getColorFromResource(etInput, R.color.color_tick)) : (getColorFromResource(etInput, R.color.red_f0));
        }
        }
        // enabled only decides whether etInput can take focus from touch; visible is applied to
        // the whole row and clickable to tvLabel.
        if ((dirtyFlags & 0x101L) != 0) {

            this.etInput.setFocusableInTouchMode(dataEnabled);
            BindingAdapters.ViewBindingAdapters.visibility(this.layoutRoot, dataVisible);
            BindingAdapters.ViewBindingAdapters.visibility(this.tvLabel, dataClickable);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The input type is applied only when getBuildSdkInt reports level 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.etInput.setInputType(dataInputType);
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        // Text and colour change together because both come from result: a valid result shows in
        // color_tick, and an invalid one or missing data shows in red_f0.
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.etInput, dataResult);
            this.etInput.setTextColor(colorDataIsValidResultColor_tickColorRed_f0);
        }
        // Runs only after invalidateAll, so the watcher and click listener are attached once
        // rather than on every data change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
            , etInputandroidTextAttrChanged);
            this.layoutRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback504));
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.tvError, dataError);
            BindingAdapters.ViewBindingAdapters.visibility(this.tvError, dataErrorVisibleDataError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // etInput
        EditText etInput = this.etInput;
        // etInput != null
        boolean etInputJavaLangObjectNull = false;



        etInputJavaLangObjectNull = (etInput) != (null);
        if (etInputJavaLangObjectNull) {



            // Focuses the field whatever sourceId is, so any click that reaches layoutRoot's
            // listener moves input into etInput.
            etInput.requestFocus();
        }
    }
}
