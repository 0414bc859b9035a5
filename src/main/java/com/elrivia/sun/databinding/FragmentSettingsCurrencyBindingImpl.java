/*
 * Builds the FragmentSettingsCurrencyBinding for a tree with two included
 * item_change_phone_edit_info layouts. The static tables put the includes in slots 1 and 2 under
 * the root at slot 0, and the nine plain views in slots 3 to 11. mapBindings fills a 12-slot array
 * that the private constructor spreads into the superclass fields. A change of all properties in
 * either included binding sets its own bit in mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both included bindings.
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
import com.elrivia.sun.ui.handler.SettingHandler;

public class FragmentSettingsCurrencyBindingImpl extends FragmentSettingsCurrencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 is the root that contains the includes, and {1, 2} gives their slots, matching
        // bindings[1] for llPhone and bindings[2] for llPhoneInland.
        sIncludes.setIncludes(0, 
            new String[] {"item_change_phone_edit_info", "item_change_phone_edit_info"},
            new int[] {1, 2},
            new int[] {com.elrivia.sun.doctor.R.layout.item_change_phone_edit_info,
                com.elrivia.sun.doctor.R.layout.item_change_phone_edit_info});
        sViewsWithIds = new SparseIntArray();
        // Plain view ids start at 3 because the includes take slots 1 and 2.
        sViewsWithIds.put(R.id.divider_inland, 3);
        sViewsWithIds.put(R.id.ll_wechat, 4);
        sViewsWithIds.put(R.id.tv_wechat, 5);
        sViewsWithIds.put(R.id.tv_wechat_tip, 6);
        sViewsWithIds.put(R.id.divider_wechat, 7);
        sViewsWithIds.put(R.id.lly_passwd, 8);
        sViewsWithIds.put(R.id.tv_password, 9);
        sViewsWithIds.put(R.id.tv_psw, 10);
        sViewsWithIds.put(R.id.tv_logout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsCurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root, two includes and nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.elrivia.sun.databinding.ItemChangePhoneEditInfoBinding) bindings[1]
            , (com.elrivia.sun.databinding.ItemChangePhoneEditInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8L, a bit separate from the 0x1 and 0x2 that the child-change methods
                // OR in; this wipes any child bits already pending.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is marked for a full pass as well.
        llPhone.invalidateAll();
        llPhoneInland.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first under the lock, then each child outside it; if any one is
        // pending, the answer is true.
        if (llPhone.hasPendingBindings()) {
            return true;
        }
        if (llPhoneInland.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 37 is handled; any other id returns false without changing anything.
        boolean variableSet = true;
        // 37 is the generated id of the "handler" variable
        if (37 == variableId) {
            // The cast throws ClassCastException for a value that is not a SettingHandler; null
            // passes through.
            setHandler((com.elrivia.sun.ui.handler.SettingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SettingHandler Handler) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this one.
        llPhone.setLifecycleOwner(lifecycleOwner);
        llPhoneInland.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 maps to llPhoneInland (bit 0x1) and local field 1 to llPhone (bit
                // 0x2); any other id returns false.
                return onChangeLlPhoneInland((com.elrivia.sun.databinding.ItemChangePhoneEditInfoBinding) object, fieldId);
            case 1 :
                return onChangeLlPhone((com.elrivia.sun.databinding.ItemChangePhoneEditInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlPhoneInland(com.elrivia.sun.databinding.ItemChangePhoneEditInfoBinding LlPhoneInland, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs so that bits already pending are kept; returning true reports that this
                    // binding became dirty.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPhone(com.elrivia.sun.databinding.ItemChangePhoneEditInfoBinding LlPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock, and the lock is released before the child
            // passes run.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, llPhone before llPhoneInland, so both refresh
        // within this pass.
        executeBindingsOn(llPhone);
        executeBindingsOn(llPhoneInland);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
