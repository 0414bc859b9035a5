/*
 * Wires a RecyclerView and an add button to an Illness. setData registers the item in observable
 * slot 0, sets dirty bit 0x1 and requests a rebind. executeBindings then gives the list a layout
 * manager and adapter made by the item, and on a full invalidation installs the click callback,
 * which calls back into the item.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness;

/**
 * Binds an Illness: its tags' flex layout manager and adapter to the list, set once per item, and
 * the add button to Illness.addTags.
 */
public class LayoutBaseitemLllnessBindingImpl extends LayoutBaseitemLllnessBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at 0, the tag list (tag binding_1) at 1, the add button (tag binding_2) at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public LayoutBaseitemLllnessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemLllnessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Id 1 arrives in _internalCallbackOnClick as sourceId, which ignores it because there is
        // only one callback.
        mCallback1 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x4 and 0x5 masks, so a full invalidation attaches the
                // listener and rebuilds the list setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.data is the id of the data variable; any other id returns false.
        if (com.elrivia.sun.doctor.BR.data == variableId) {
            setData((Illness) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable Illness Data) {
        // Moves the slot-0 listener to the new item; passing null only drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elrivia.sun.doctor.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notification on slot 0 is accepted; other field ids return false and
        // start no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Illness data = mData;
        // The click listener is attached only during a full invalidation, not on each setData.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // A new item brings its own flex layout and tag adapter.
        if ((dirtyFlags & 0x5L) != 0 && data != null) {
            // Example: setData(null) sets 0x1, which matches 0x5, but because data is null the
            // list keeps the layout manager and adapter it already had.
            this.mboundView1.setLayoutManager(data.createLayoutManager(getRoot().getContext()));
            this.mboundView1.setAdapter(data.adapter());
        }
    }

    /** The add button: data.addTags(context). */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read once, so the null check and the addTags call use the same item even if
        // setData runs in between.
        Illness data = mData;
        if (data != null) {
            // Passes the root view's context, the same one executeBindings uses for the layout
            // manager.
            data.addTags(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data's properties
        flag 2 (0x4L): null
    flag mapping end*/
}
