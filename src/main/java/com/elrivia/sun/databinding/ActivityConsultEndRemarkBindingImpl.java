/*
 * Concrete binding for the closing-remark editor: it maps six slots, including the header and
 * sticker includes, tracks three variables with dirty bits and pushes them into the input and the
 * sticker panel on each binding pass. A TextWatcher copies every edit of the input into mData, so
 * getData returns the typed text without a rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach both included bindings, so the includes
 * refresh and rebind together with this one.
 */
package com.elrivia.sun.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each setter records a bit and calls requestRebind; none raises a property-change notification.
 */
public class ActivityConsultEndRemarkBindingImpl extends ActivityConsultEndRemarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the root (0), the header and sticker includes (1, 2), the views with ids (3 to 5).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Index 0 places both includes directly under the root view, bound into slots 1 and 2 with
        // the include_header and include_sticker layouts.
        sIncludes.setIncludes(0,
            new String[] {"include_header", "include_sticker"},
            new int[] {1, 2},
            new int[] {com.elrivia.sun.doctor.R.layout.include_header, com.elrivia.sun.doctor.R.layout.include_sticker});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.btn_emoticon, 3);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.et_input, 4);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // 0x1 data, 0x2 maxLengch, 0x4 keyboardType, 0x8 a full refresh.
    private long mDirtyFlags = -1L;

    public ActivityConsultEndRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConsultEndRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[1]
            , (com.elrivia.sun.databinding.IncludeStickerBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept only to clear its binding tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The input writes back into data (two-way).
        this.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only mData changes here: no dirty bit is set and no rebind is requested, so
                // typing alone schedules no binding pass.
                mData = s.toString();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 makes executeBindings reapply all three variables on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        header.invalidateAll();
        sticker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either include has any.
        return header.hasPendingBindings() || sticker.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 24 data, 73 maxLengch, 64 keyboardType.
        if (24 == variableId) {
            setData((String) variable);
        } else if (73 == variableId) {
            // Unboxed, so the value must be a non-null Integer; the same holds for keyboardType
            // below.
            setMaxLengch((Integer) variable);
        } else if (64 == variableId) {
            setKeyboardType((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setMaxLengch(int MaxLengch) {
        this.mMaxLengch = MaxLengch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setKeyboardType(int KeyboardType) {
        this.mKeyboardType = KeyboardType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        sticker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With data "ok" and the input already "ok" the setText is skipped, leaving the input
        // untouched after the watcher has copied typing into mData; a null mData always reaches
        // setText.
        if ((dirtyFlags & 0x9L) != 0 && (mData == null || !mData.equals(this.etInput.getText().toString()))) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, mData);
        }
        // A limit of 0 or less is not applied, so any earlier filter stays; after
        // setMaxLengch(200) alone the flags are 0x2, so only this block runs.
        if ((dirtyFlags & 0xAL) != 0 && mMaxLengch > 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, mMaxLengch);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // Passes true only when keyboardType is 1; any other value, including the default 0,
            // passes false.
            this.sticker.setRootVisibility(mKeyboardType == 1);
        }
        // The includes run after this binding's own writes on every pass, even when no flag here
        // was set.
        executeBindingsOn(header);
        executeBindingsOn(sticker);
    }
}
