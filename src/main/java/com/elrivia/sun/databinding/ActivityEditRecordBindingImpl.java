/*
 * setEnable and setVerify each store a value, set their own bit in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object's lock and updates
 * only the views that the set bits cover. Bit 0x1 belongs to enable, 0x2 to verify, and
 * invalidateAll sets 0x8 to redo every view. The constructor picks the nineteen id-tagged views
 * out by slot and then invalidates, so the first pass applies the starting state.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;

/**
 * While enable is off the names show as text; on, as fields to type in, and the top-right button
 * reads "保存" instead of "编辑". verify shows the ID-card row.
 */
public class ActivityEditRecordBindingImpl extends ActivityEditRecordBinding  {

    /**
     * Stays null because no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot that mapBindings fills with that view. Slot 0 is the root,
        // so the ids start at 1, and the constructor's casts use these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_patient_name, 1);
        sViewsWithIds.put(R.id.et_urgent_contacts_name, 2);
        sViewsWithIds.put(R.id.et_urgent_contacts_phone, 3);
        sViewsWithIds.put(R.id.et_user_name, 4);
        sViewsWithIds.put(R.id.fl_relation, 5);
        sViewsWithIds.put(R.id.ll_askService, 6);
        sViewsWithIds.put(R.id.ll_birthday, 7);
        sViewsWithIds.put(R.id.ll_upload, 8);
        sViewsWithIds.put(R.id.tv_back, 9);
        sViewsWithIds.put(R.id.tv_birthday, 10);
        sViewsWithIds.put(R.id.tv_female, 11);
        sViewsWithIds.put(R.id.tv_gender, 12);
        sViewsWithIds.put(R.id.tv_history, 13);
        sViewsWithIds.put(R.id.tv_login, 14);
        sViewsWithIds.put(R.id.tv_male, 15);
        sViewsWithIds.put(R.id.tv_patient_name, 16);
        sViewsWithIds.put(R.id.tv_relation, 17);
        sViewsWithIds.put(R.id.tv_user_name, 18);
        sViewsWithIds.put(R.id.under_age_tips, 19);
    }

    public ActivityEditRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root plus the nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // The root's tag is cleared on the line above, and setRootTag then stores this binding on
        // the root so it can be found from the view.
        setRootTag(root);
        // Marks everything dirty so that the first pass sets visibility and button text even
        // though enable and verify are still false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks that executeBindings tests (0x9 and 0xa), so both
                // the enable views and the upload row are refreshed.
                mDirtyFlags = 0x8L;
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
        // 24 is the generated id of "data", 34 of "enable"
        if (24 == variableId) {
            setData((AppointmentRecord) variable);
        }
        else if (34 == variableId) {
            setEnable((boolean) variable);
        }
        else {
            // Any other id is reported as not set and changes nothing, so verify can be set only
            // by calling setVerify.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable AppointmentRecord Data) {
        // Only stores the record. It sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from it.
        this.mData = Data;
    }

    public void setEnable(boolean Enable) {
        this.mEnable = Enable;
        // The bit is set under the same lock that executeBindings holds while it reads and clears
        // the flags. A change made during a pass is therefore kept for the next pass instead of
        // being wiped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules a pass rather than updating the views now, so several setter
        // calls in a row lead to one executeBindings.
        super.requestRebind();
    }

    public void setVerify(boolean Verify) {
        this.mVerify = Verify;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; any bit set after this triggers its own
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enable = mEnable;
        // Example: after setEnable(true) alone the flags are 0x1. 0x1 & 0x9 is 1, so this block
        // runs, while 0x1 & 0xa is 0, so the upload row is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            // edit and show are always opposite, so exactly one of each name's EditText and
            // TextView is visible at a time.
            int edit = enable ? View.VISIBLE : View.GONE;
            int show = enable ? View.GONE : View.VISIBLE;
            this.etUserName.setVisibility(edit);
            this.etPatientName.setVisibility(edit);
            this.tvUserName.setVisibility(show);
            this.tvPatientName.setVisibility(show);
            // The contact fields stay visible in both states and are only enabled or disabled.
            this.etUrgentContactsName.setEnabled(enable);
            this.etUrgentContactsPhone.setEnabled(enable);
            this.tvLogin.setText(enable ? "保存" : "编辑");
        }
        // Runs on 0x2 from setVerify or 0x8 from invalidateAll. GONE also removes the row from the
        // layout, not just from sight.
        if ((dirtyFlags & 0xaL) != 0) {
            this.llUpload.setVisibility(mVerify ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
