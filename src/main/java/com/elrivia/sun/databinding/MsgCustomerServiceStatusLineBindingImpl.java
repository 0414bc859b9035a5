/*
 * Concrete binding for the customer-service status line: it maps a root LinearLayout, a TextView
 * and an included include_msg_time binding, then pushes the three variables into them. Each setter
 * stores its value, ORs a bit into mDirtyFlags, reports the change and requests a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. The included binding receives the same adapter, data and vh in the same pass, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into it as well.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.doctor.R;

public class MsgCustomerServiceStatusLineBindingImpl extends MsgCustomerServiceStatusLineBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Three binding slots: slot 0 is the root view that holds the include, slot 1 the
		// TextView, and slot 2 receives the include_msg_time binding.
		sIncludes =  new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, 
						new String[] {"include_msg_time"},
						new int[] {2},
						new int[] { R.layout.include_msg_time});
		sViewsWithIds = null;
	}
	// views
	@Nullable
	private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView01;
	@NonNull
	private final android.widget.TextView mboundView1;

    public MsgCustomerServiceStatusLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the three-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgCustomerServiceStatusLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is part of every mask in executeBindings;
                // for example 0x8 & 0xa, 0x8 & 0x9 and 0x8 & 0xc are all non-zero, so this bit
                // alone forces all three blocks.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false without casting, while a known id with a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.String dataContentTitle = null;

        // Example: after only setData, dirtyFlags is 0x2, so 0x2 & 0xa is non-zero and the title
        // is read, while the 0x9 and 0xc blocks are skipped; with data null the TextView gets a
        // null title.
        if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    dataContentTitle = data.attachmentData("title");
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContentTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setVh(vh);
        }
        // Runs the include's own pending bindings now so it shows the values just passed to it.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
