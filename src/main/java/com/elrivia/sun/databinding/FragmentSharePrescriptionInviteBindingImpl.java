/*
 * Finds the views of the share-prescription-invite layout and passes them to the abstract parent's
 * constructor. A static table maps each view id to a slot in a 32-entry array, which mapBindings
 * fills by walking the view tree. The private constructor then casts each slot and passes it in
 * the parent's parameter order, keeping slot 0 as the root ConstraintLayout. The only binding
 * state is a single dirty bit, set during construction and cleared by executeBindings;
 * executeBindings writes nothing to the views.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;

public class FragmentSharePrescriptionInviteBindingImpl extends FragmentSharePrescriptionInviteBinding {

    /**
     * A null value tells mapBindings there are no included layouts to resolve in this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 31 are handed out here and slot 0 is kept for the root. Each slot must match
        // the index the constructor reads for that field. For example, R.id.evPhone maps to 17,
        // bindings[17] is cast to EditText, and it lands in the evPhone parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.tipsLayout, 2);
        sViewsWithIds.put(R.id.tvTipsContent, 3);
        sViewsWithIds.put(R.id.inviteHeadLayout, 4);
        sViewsWithIds.put(R.id.bgInviteType, 5);
        sViewsWithIds.put(R.id.tvInviteType, 6);
        sViewsWithIds.put(R.id.tvWechatInvite, 7);
        sViewsWithIds.put(R.id.tvSmsInvite, 8);
        sViewsWithIds.put(R.id.tvInviteDes, 9);
        sViewsWithIds.put(R.id.bgMyPatient, 10);
        sViewsWithIds.put(R.id.tvMyPatientTitle, 11);
        sViewsWithIds.put(R.id.tvMyPatientEntry, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvShareHistoryEntry, 14);
        sViewsWithIds.put(R.id.tvPhoneTitleTag, 15);
        sViewsWithIds.put(R.id.tvPhoneTitle, 16);
        sViewsWithIds.put(R.id.evPhone, 17);
        sViewsWithIds.put(R.id.phoneDivider, 18);
        sViewsWithIds.put(R.id.tvNameTitleTag, 19);
        sViewsWithIds.put(R.id.tvNameTitle, 20);
        sViewsWithIds.put(R.id.evName, 21);
        sViewsWithIds.put(R.id.tvReChoose, 22);
        sViewsWithIds.put(R.id.nameDivider, 23);
        sViewsWithIds.put(R.id.tvBirthdayTitle, 24);
        sViewsWithIds.put(R.id.tvBirthday, 25);
        sViewsWithIds.put(R.id.tvChooseBirthday, 26);
        sViewsWithIds.put(R.id.tvGenderTag, 27);
        sViewsWithIds.put(R.id.tvGenderTitle, 28);
        sViewsWithIds.put(R.id.tvMale, 29);
        sViewsWithIds.put(R.id.tvFemale, 30);
        sViewsWithIds.put(R.id.tvNext, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSharePrescriptionInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 32 is one slot for the root plus the 31 mapped ids; adding an id to
        // the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSharePrescriptionInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Arguments follow the
        // parent's order, not slot order: bindings[5] comes first because bgInviteType is the
        // first view parameter.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root, since no id in the table maps to 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to recognise the root, which leaves the view's
        // tag empty.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field initializers run after super returns and before the rest of the constructor body. This
     * value is therefore replaced by 0x1 when invalidateAll runs at the end of construction: all
     * bits set, then 1, then 0 once executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings take. It stays
     * true from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only bit 0 is used because there are no variables to track separately. requestRebind is
     * called outside the lock, so scheduling the rebind does not hold it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the flags are cleared; after this, hasPendingBindings returns false until invalidateAll
     * runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
