/*
 * Binds an ItemTextInput2 to a username input row rooted in a LinearLayout, with a title, a label,
 * an EditText and an error TextView. Property changes on data arrive in onFieldChange and become
 * bits in mDirtyFlags. executeBindings snapshots those bits and updates only the views whose
 * getters are affected. Edits to etInput are written back through etInputandroidTextAttrChanged
 * into data.setResult. A click on the root row is routed through mCallback164 to
 * _internalCallbackOnClick, which focuses the EditText. Both listeners are installed only on the
 * 0x100 pass that the constructor's invalidateAll triggers.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ItemTextInputUserNameBindingImpl extends ItemTextInputUserNameBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here; all five bound views come from the layout's tagged
        // views.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final TextView tvLabel;
    @NonNull
    private final TextView tvTitle;
    @Nullable
    private final View.OnClickListener mCallback164;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Called on each text change in etInput; the current text replaces data's result only when
        // data is non-null.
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
            // Text typed while no data is bound is discarded.
            if (dataJavaLangObjectNull) {




                data.setResult(((java.lang.String) (text)));
            }
        }
    };
    /**
     * The -1L start is overwritten by the constructor's invalidateAll with 0x100L, the bit that
     * every executeBindings mask includes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRoot;
    public ItemTextInputUserNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4; index 3 is tvError and index 4 is etInput, as the
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private ItemTextInputUserNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            );
        this.etInput.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvLabel = (TextView) bindings[1];
        this.tvLabel.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new ClickCallback(this, 1);
        // Without this first full invalidate, the text watcher and the root click listener would
        // never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for every other id, leaving the binding unchanged.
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
        // Stores the adapter only; no view depends on it, so no dirty bit or rebind follows.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable ItemTextInput2 Data) {
        // Moves observation in slot 0 to the new Data; passing null stops observing the old one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 appears in every data mask, so replacing data refreshes all data-driven views.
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
        // The bit order differs from the password row: 124 sets 0x4 (title), 35 sets 0x8 (error),
        // 41 sets 0x10 (hint), 48 sets 0x20 (inputType), 74 sets 0x40 (maxLength), 98 sets 0x80
        // (result and colour). Masks copied from the other binding would therefore refresh the
        // wrong views. Id 0 sets 0x1, and any other id returns false.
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
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 98) {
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
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits for the next pass.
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
        // Skipped only when no data-related bit is set. When data is null, every read below leaves
        // its local at null, 0 or false.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Example: a title change alone gives 0x4; 0x4 & 0x105 is nonzero, so only this read
            // and the tvTitle update run.
            if (((dirtyFlags & 0x105L) != 0) && (data) != (null)) {
                // read data.title
                dataTitle = data.getTitle();
            }
            // These three values share 0x1 with no bit of their own, so they refresh only when
            // data is replaced or on a full pass.
            if (((dirtyFlags & 0x101L) != 0) && (data) != (null)) {
                // read data.clickable
                dataClickable = data.getClickable();
                // read data.visible
                dataVisible = data.isVisible();
                // read data.enabled
                dataEnabled = data.isEnabled();
            }
            if (((dirtyFlags & 0x121L) != 0) && (data) != (null)) {
                // read data.inputType
                dataInputType = data.getInputType();
            }
            if (((dirtyFlags & 0x141L) != 0) && (data) != (null)) {
                // read data.maxLength
                dataMaxLength = data.getMaxLength();
            }
            if (((dirtyFlags & 0x111L) != 0) && (data) != (null)) {
                // read data.hint
                dataHint = data.getHint();
            }
            // The error string read here is the one passed to errorVisible and shown in tvError,
            // so text and visibility always agree.
            if (((dirtyFlags & 0x109L) != 0)) {

                    if (data != null) {
                        // read data.getError()
                        dataError = data.getError();
                    }


                    // read data.errorVisible(data.Error)
                    dataErrorVisibleDataError = (data) != null ? data.errorVisible(dataError) : false;
            }
            // A null data leaves dataIsValidResult false, which selects red_f0 for the text
            // colour.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (data != null) {
                        // read data.getResult()
                        dataResult = data.getResult();
                    }


                    // read data.isValid(data.Result)
                    dataIsValidResult = (data) != null ? data.isValid(dataResult) : false;
                if((dirtyFlags & 0x181L) != 0) {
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
        if ((dirtyFlags & 0x101L) != 0) {

            // enabled controls only whether etInput takes focus by touch; visible hides or shows
            // the whole row and clickable controls tvLabel.
            this.etInput.setFocusableInTouchMode(dataEnabled);
            BindingAdapters.ViewBindingAdapters.visibility(this.layoutRoot, dataVisible);
            BindingAdapters.ViewBindingAdapters.visibility(this.tvLabel, dataClickable);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Input type is set only when getBuildSdkInt reports level 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.etInput.setInputType(dataInputType);
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        // Result text and its colour update in one step: color_tick when isValid accepts the
        // result, red_f0 otherwise.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.etInput, dataResult);
            this.etInput.setTextColor(colorDataIsValidResultColor_tickColorRed_f0);
        }
        // Only the 0x100 full pass attaches the watcher and the root click listener, so they are
        // not re-added on each data change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
            , etInputandroidTextAttrChanged);
            this.layoutRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback164));
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {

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



            // Any click reaching layoutRoot's listener moves input focus into the username field.
            etInput.requestFocus();
        }
    }
}
