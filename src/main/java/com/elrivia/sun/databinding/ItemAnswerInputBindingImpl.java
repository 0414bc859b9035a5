/*
 * Binds an ItemTextInput2 to the etInput EditText in both directions. setData observes the object
 * through slot 0 and sets dirty bit 0x1, each reported property change sets its own bit (0x8 hint,
 * 0x10 imeOptions, 0x20 inputType, 0x40 maxLength, 0x80 result), and invalidateAll sets 0x100.
 * executeBindings takes and clears the bits, reads only the flagged properties and applies them to
 * the EditText, while etInputandroidTextAttrChanged carries typed text back into data.result.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public class ItemAnswerInputBindingImpl extends ItemAnswerInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.result
            String dataResultGet = TextViewBindingAdapter.getTextString(etInput);
            ItemTextInput2 data = mData;
            if (data != null) {
                data.setResult(dataResultGet);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any bind.
     */
    private long mDirtyFlags = -1L;

    public ItemAnswerInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 the
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAnswerInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the updateRegistration(0, ...) call in setData.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
        );
        // Once the views are captured their tags are cleared, setRootTag links this binding to
        // root so bind can find it, and invalidateAll schedules the first full pass.
        this.etInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x100 is the only bit that installs the text watcher, and it is also part of
                // every property mask, so a full invalidate rereads and reapplies everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((ItemTextInput2) variable);
        }
        else if (134 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseListAdapter Adapter) {
        // Stored only: no dirty bit is set and no rebind is requested, as executeBindings never
        // reads it.
        this.mAdapter = Adapter;
    }

    @Override
    public void setData(@Nullable ItemTextInput2 Data) {
        // Registering first moves observation from the old object to the new one, so changes on
        // the old object stop marking this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemTextInput2 Data, int fieldId) {
        // fieldId 0 sets the same bit as a new data object, so every property is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hint
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // imeOptions
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // inputType
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // maxLength
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // result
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
        // Reading and zeroing the flags under one lock means a change arriving mid-bind sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTextInput2 data = mData;
        String dataResultGet = null;
        int dataMaxLength = 0;
        String dataHintGet = null;
        int dataImeOptionsGet = 0;
        int dataInputTypeGet = 0;

        // Each mask is one property bit plus 0x1 (new data) and 0x100 (full invalidate). Example:
        // a hint change sets 0x8; 0x8 & 0x109 is nonzero, while 0x8 masked with 0x111, 0x121,
        // 0x141 and 0x181 gives zero, so only setHint runs.
        if ((dirtyFlags & 0x1f9L) != 0) {
            // With data null the locals keep their null or 0 defaults, and those defaults are
            // still applied below.
            if ((dirtyFlags & 0x181L) != 0 && data != null) {
                dataResultGet = data.getResult();
            }
            if ((dirtyFlags & 0x109L) != 0 && data != null) {
                dataHintGet = data.getHint();
            }
            if ((dirtyFlags & 0x111L) != 0 && data != null) {
                dataImeOptionsGet = data.getImeOptions();
            }
            if ((dirtyFlags & 0x141L) != 0 && data != null) {
                dataMaxLength = data.getMaxLength();
            }
            if ((dirtyFlags & 0x121L) != 0 && data != null) {
                dataInputTypeGet = data.getInputType();
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.etInput.setHint(dataHintGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            if (getBuildSdkInt() >= 3) {

                this.etInput.setImeOptions(dataImeOptionsGet);
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {
            if (getBuildSdkInt() >= 3) {

                this.etInput.setInputType(dataInputTypeGet);
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.etInput, dataResultGet);
        }
        // Installed on a full invalidate only, so one watcher is set per invalidateAll rather than
        // per data change.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
    }
}
