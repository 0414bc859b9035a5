/*
 * Concrete binding for fragment_create_record with no binding expressions. It maps each view id to
 * a slot in an array and hands those views to the parent constructor, then marks itself dirty. The
 * rebind that follows only clears that mark. A single dirty-flag word, guarded by the instance
 * lock, links invalidateAll, hasPendingBindings and executeBindings: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;

public class FragmentCreateRecordBindingImpl extends FragmentCreateRecordBinding {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // so the ids fill slots 1 to 41.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(androidx.media.R.id.title, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.ll_choose, 4);
        sViewsWithIds.put(R.id.question_choose, 5);
        sViewsWithIds.put(R.id.complete_choose, 6);
        sViewsWithIds.put(R.id.rg_no_self, 7);
        sViewsWithIds.put(R.id.rb_self, 8);
        sViewsWithIds.put(R.id.rb_other, 9);
        sViewsWithIds.put(R.id.ll_has_self, 10);
        sViewsWithIds.put(R.id.ll_record_name, 11);
        sViewsWithIds.put(R.id.ll_other_record, 12);
        sViewsWithIds.put(R.id.tv_record_name, 13);
        sViewsWithIds.put(R.id.complete_record_name, 14);
        sViewsWithIds.put(R.id.et_record_name, 15);
        sViewsWithIds.put(R.id.ll_ic_card, 16);
        sViewsWithIds.put(R.id.ic_card_name, 17);
        sViewsWithIds.put(R.id.complete_id_card, 18);
        sViewsWithIds.put(R.id.et_ic_card, 19);
        sViewsWithIds.put(R.id.ll_record_info, 20);
        sViewsWithIds.put(R.id.tv_message, 21);
        sViewsWithIds.put(R.id.ll_birthday, 22);
        sViewsWithIds.put(R.id.tv_birthday, 23);
        sViewsWithIds.put(R.id.complete_birthday, 24);
        sViewsWithIds.put(R.id.ll_choose_date, 25);
        sViewsWithIds.put(R.id.et_birthday, 26);
        sViewsWithIds.put(R.id.ll_gender, 27);
        sViewsWithIds.put(R.id.tv_gender, 28);
        sViewsWithIds.put(R.id.complete_gander, 29);
        sViewsWithIds.put(R.id.tv_male, 30);
        sViewsWithIds.put(R.id.tv_female, 31);
        sViewsWithIds.put(R.id.ll_relation, 32);
        sViewsWithIds.put(R.id.tv_relation, 33);
        sViewsWithIds.put(R.id.complete_relation, 34);
        sViewsWithIds.put(R.id.ll_check_relation, 35);
        sViewsWithIds.put(R.id.tv_relation2, 36);
        sViewsWithIds.put(R.id.et_relation, 37);
        sViewsWithIds.put(R.id.ll_user_name, 38);
        sViewsWithIds.put(R.id.complete_user_name, 39);
        sViewsWithIds.put(R.id.et_user_name, 40);
        sViewsWithIds.put(R.id.tv_tip, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreateRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 42 is the root slot plus the 41 id slots, so every index used in the
        // table above has a place. The third constructor argument is 0 because no observable
        // fields are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentCreateRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is read by the index the table assigned. For example, R.id.complete_birthday
        // was put at 24, so bindings[24] becomes the first argument, completeBirthday, and
        // bindings[6], from R.id.complete_choose, becomes completeChoose. Changing an index in the
        // table without changing it here would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            );
        // Slot 0 holds the root LinearLayout, which has no id entry and so is kept in this private
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which the binding library set and then read while mapping
        // views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's own tag key, so
        // DataBindingUtil.getBinding on the root view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. Setting 1 replaces the all-ones value the
                // field starts with, and requestRebind then asks the library to schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags, so the check sees either the value before a rebind or the value after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the local field count is 0, so no change is
        // ever reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flags to zero; from then on
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
