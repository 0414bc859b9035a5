/*
 * Concrete binding for item_system_msg_helper: a root LinearLayout holding a TextView, a plain
 * View and an included item_system_msg layout, whose own binding is fed the same data and adapter.
 * Setters record each changed input as a bit in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, then pushes only the affected values into the views and
 * the included binding. The SystemMsg is also registered as an observable, so its own change
 * callbacks set the data bit. A click on the root calls itemClick on the current SystemMsg with
 * the root's context.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.tendcloud.dot.DotOnclickListener;

public class ItemSystemMsgHelperBindingImpl extends ItemSystemMsgHelperBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        // Declares that binding slot 3 holds the included item_system_msg layout, nested under the
        // root at slot 0; the size 4 matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_system_msg"},
            new int[] {3},
            new int[] {com.elrivia.sun.doctor.R.layout.item_system_msg});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.elrivia.sun.databinding.ItemSystemMsgBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback306;

    public ItemSystemMsgHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSystemMsgHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only slot 0, the SystemMsg, is ever passed to
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.ItemSystemMsgBinding) bindings[3];
        // Registers the included binding as a child of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback306 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps every mask tested in executeBindings (0x5, 0x6 and 0x4), so it
                // forces a full pass, including the one-time setup of the root click listener.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because its work runs through
        // executeBindingsOn at the end of this binding's pass.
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
        // Pending changes in the included binding also count, since they are applied when this
        // binding executes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3 and 24 map to adapter and data; any other id returns false, meaning the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.SimpleAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.SystemMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.SystemMsg Data) {
        // Registers the new SystemMsg in slot 0 before storing it, so its property changes reach
        // onFieldChange; the library's updateRegistration drops the listener on the previously
        // registered object.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.SimpleAdapter Adapter) {
        // The adapter is not observed, so the included binding receives a new adapter only when
        // setAdapter is called again.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding shares the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.SystemMsg) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.SystemMsg Data, int fieldId) {
        // Only fieldId 0, the library's whole-object change id, marks data dirty; a change to any
        // specific property returns false and causes no rebind.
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
            // Taking a snapshot and clearing the bits under the lock lets a setter that runs
            // during this pass set fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.SimpleAdapter adapter = mAdapter;
        com.elrivia.sun.entity.SystemMsg data = mData;
        boolean dataCanClick = false;

        // 0x5 covers the data bit and the forced bit. For example, a setAdapter call alone leaves
        // only 0x2, which skips this block, so canClick is not read again; null data leaves
        // canClick false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.canClick
                    dataCanClick = data.isCanClick();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setData(data);
            // canClick drives both the bottom-line state of the included layout and the visibility
            // of the TextView and the extra View.
            this.mboundView0.setHideBottomLineStatus((dataCanClick));
            ViewBindingAdapters.visibility(this.mboundView1, (dataCanClick));
            ViewBindingAdapters.visibility(this.mboundView2, (dataCanClick));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a forced pass, because the callback object never changes and reads mData
            // at click time.
            this.mboundView01.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback306));
        }
        // Runs the included binding's pending work right away, after the values above have been
        // pushed to it.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.elrivia.sun.entity.SystemMsg data = mData;
        // A click while no data is set does nothing.
        if (data != null) {
            data.itemClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
