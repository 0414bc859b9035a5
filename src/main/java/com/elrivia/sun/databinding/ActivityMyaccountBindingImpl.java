/*
 * Builds the account-screen binding by walking the inflated view tree once and matching view ids
 * to the slots listed in sViewsWithIds. It then passes the resulting array into the base
 * constructor. The layout has no expressions, so after construction the binding never changes a
 * view itself. invalidateAll only queues a rebind, and executeBindings has nothing to apply. Every
 * visible change on this screen is made by callers through the inherited fields.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/** Its views are found by id, slot 0 is the root; no variables. */
public class ActivityMyaccountBindingImpl extends ActivityMyaccountBinding {

    /**
     * Null because no other layout binding is included. mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is taken by the root, so the
     * id'd views use 1 to 34.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each index here must match the index read in the private constructor. For example,
        // R.id.btn_submit goes to index 2, which is cast to Button and becomes btnSubmit.
        sViewsWithIds.put(R.id.Customerservice, 1);
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.chx_mock, 4);
        sViewsWithIds.put(R.id.chx_mockAli, 5);
        sViewsWithIds.put(R.id.et_bank, 6);
        sViewsWithIds.put(R.id.et_bank_name, 7);
        sViewsWithIds.put(R.id.iv_ali, 8);
        sViewsWithIds.put(R.id.iv_bank, 9);
        sViewsWithIds.put(R.id.ll_add_ali, 10);
        sViewsWithIds.put(R.id.ll_addBank, 11);
        sViewsWithIds.put(R.id.ll_agreement, 12);
        sViewsWithIds.put(R.id.ll_alipay_history, 13);
        sViewsWithIds.put(R.id.ll_bank_control, 14);
        sViewsWithIds.put(R.id.ll_bank_control_change, 15);
        sViewsWithIds.put(R.id.ll_clear_bank_card, 16);
        sViewsWithIds.put(R.id.ll_clear_bank_name, 17);
        sViewsWithIds.put(R.id.ll_new_account, 18);
        sViewsWithIds.put(R.id.ll_not_alipay, 19);
        sViewsWithIds.put(R.id.ll_not_unoin_pay, 20);
        sViewsWithIds.put(R.id.tip_alipay, 21);
        sViewsWithIds.put(R.id.tv_add_union_pay, 22);
        sViewsWithIds.put(R.id.tv_agreement, 23);
        sViewsWithIds.put(R.id.tv_alipay, 24);
        sViewsWithIds.put(R.id.tv_bank, 25);
        sViewsWithIds.put(R.id.tv_belong, 26);
        sViewsWithIds.put(R.id.tv_cancel_change_bank, 27);
        sViewsWithIds.put(R.id.tv_check, 28);
        sViewsWithIds.put(R.id.tv_clear, 29);
        sViewsWithIds.put(R.id.tv_clear_ali, 30);
        sViewsWithIds.put(R.id.tv_delete_bank, 31);
        sViewsWithIds.put(R.id.tv_edit_bank, 32);
        sViewsWithIds.put(R.id.tv_edit_bank_succ, 33);
        sViewsWithIds.put(R.id.tv_union_pay, 34);
    }

    public ActivityMyaccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 35 must be one more than the highest index used, 34. The root at index
        // 0 plus the 34 id'd views gives 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ActivityMyaccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, since the layout has nothing observable, then the views in
        // index order. A cast throws ClassCastException if the view found for an id has a
        // different type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Marks the root so later lookups from that view return this binding. The root's own tag
        // was cleared on the line before.
        setRootTag(root);
        // Queues the first bind pass. For this class that pass does nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept. This call only queues a rebind, and that rebind's
        // executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there is no bound expression that could be waiting to apply.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused and nothing is stored, since the binding declares no
        // variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so there is never a field change to handle.
        return false;
    }

    /**
     * Empty. All view state is set by callers through the public fields.
     */
    @Override
    protected void executeBindings() {
    }
}
