/*
 * Concrete binding for the prescription screen: the constructor resolves all 32 view slots with
 * mapBindings, hands them to the base class, clears the binding tags and schedules the first bind.
 * setData or setVariable(24) store a drug order and set dirty bit 0x1, while invalidateAll sets
 * 0x2. executeBindings, run on the scheduled rebind, reads and clears the bits under the object
 * lock and, if either is set, writes the fee text and the visibility of the original-order and
 * drawback-order views. No observable fields are watched, so only these calls lead to updates.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.JDrugOrderDetail;

/**
 * Binds activity_check_prescription: slot 0 is the root, slot 1 the tagged fee text (tvYuan), the
 * views with ids follow.
 */
public class ActivityCheckPrescriptionBindingImpl extends ActivityCheckPrescriptionBinding {

    /**
     * No included layouts, so mapBindings has only tags and ids to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 30 entries fill slots 2 to 31 in the same order as the base constructor's
        // parameters, so adding a view means shifting these numbers and the casts below together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_layout, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_check, 4);
        sViewsWithIds.put(R.id.check_prescription, 5);
        sViewsWithIds.put(R.id.drawback_order, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.ll_add_prescriptions, 8);
        sViewsWithIds.put(R.id.ll_blankpage, 9);
        sViewsWithIds.put(R.id.ll_btn, 10);
        sViewsWithIds.put(R.id.ll_charges_list, 11);
        sViewsWithIds.put(R.id.ll_check, 12);
        sViewsWithIds.put(R.id.ll_discount, 13);
        sViewsWithIds.put(R.id.ll_drug, 14);
        sViewsWithIds.put(R.id.ll_drug_helper, 15);
        sViewsWithIds.put(R.id.ll_img, 16);
        sViewsWithIds.put(R.id.ll_logistics, 17);
        sViewsWithIds.put(R.id.ll_patient_apply_medical_record, 18);
        sViewsWithIds.put(R.id.ll_prescriptions, 19);
        sViewsWithIds.put(R.id.ll_tip_prescription, 20);
        sViewsWithIds.put(R.id.original_order, 21);
        sViewsWithIds.put(R.id.record_info, 22);
        sViewsWithIds.put(R.id.scroll_view, 23);
        sViewsWithIds.put(R.id.special_drug, 24);
        sViewsWithIds.put(R.id.to_auth_layout, 25);
        sViewsWithIds.put(R.id.to_auth_tip_text, 26);
        sViewsWithIds.put(R.id.tv_content_prescription, 27);
        sViewsWithIds.put(R.id.tv_delay_send_tip, 28);
        sViewsWithIds.put(R.id.tv_prescription_top, 29);
        sViewsWithIds.put(R.id.tv_tip_prescription, 30);
        sViewsWithIds.put(R.id.tvTitle, 31);
    }

    public ActivityCheckPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root, tvYuan and the 30 views with ids; the count must exceed the largest
        // slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityCheckPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException; tvYuan comes last, from slot 1.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (Button) bindings[3],
                (Button) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (ScrollView) bindings[23],
                (TextView) bindings[24],
                (LinearLayout) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Clearing the tags that located the root and tvYuan frees them; setRootTag then stores
        // this binding on the root so a later lookup of the root's binding finds it.
        this.tvYuan.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so even without setData the fee text
        // is set to null and both linked-order views become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits: 0x2 alone suffices because executeBindings treats
            // it like a new order.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 24 is known; a value that is not a JDrugOrderDetail throws ClassCastException,
        // and false for other ids tells the caller this layout lacks that variable.
        if (24 == variableId) {
            setData((JDrugOrderDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable JDrugOrderDetail data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that data changed; the views themselves
        // update only when executeBindings runs.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passes 0 local fields, so no change event
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setData during the pass sets a fresh
        // bit and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the text and both visibility checks use the same order.
        JDrugOrderDetail data = mData;
        // 0x3 covers a new order (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvYuan, data != null ? data.getConsultation_fee_for_yuan() : null);
            // A refund order leads back to its original order; an original order to its refund orders.
            boolean refund = data != null && data.getRelation_order_id() > 0;
            // The refund case wins: with relation id 5 and two drawback orders only originalOrder
            // is shown; with relation id 0 and a null or empty list neither is.
            boolean refunded = data != null && !refund && data.getDrawback_order_list() != null && !data.getDrawback_order_list().isEmpty();
            this.originalOrder.setVisibility(refund ? View.VISIBLE : View.GONE);
            this.drawbackOrder.setVisibility(refunded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
