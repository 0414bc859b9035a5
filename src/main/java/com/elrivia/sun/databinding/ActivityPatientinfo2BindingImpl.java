/*
 * Keeps one long of dirty bits that records what must be refreshed: setData sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears that word under the object lock before
 * it touches any view. Whenever either bit is set, it refills the name, gender-age, block and
 * remark texts from the patient and resets the click listeners on the block and remark views. A
 * null patient blanks the four texts and removes both listeners.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.ui.widget.RecordSignInfoView;

/**
 * Binds activity_patientinfo2: slot 0 is the root, slots 1 and 2 the tagged name and gender-age
 * texts, the views with ids follow, and slot 15 is the tagged block switch.
 */
public class ActivityPatientinfo2BindingImpl extends ActivityPatientinfo2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices start at 3 because 0 holds the root and 1 and 2 hold the two tagged texts.
        sViewsWithIds.put(R.id.iv_instruction, 3);
        sViewsWithIds.put(R.id.ll_edit_img, 4);
        sViewsWithIds.put(R.id.ll_img, 5);
        sViewsWithIds.put(R.id.ll_user_mask, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.remark, 8);
        sViewsWithIds.put(R.id.sign_info_view, 9);
        sViewsWithIds.put(R.id.tv_edit_record_info, 10);
        sViewsWithIds.put(R.id.tvHistory, 11);
        sViewsWithIds.put(R.id.tvRecordInfo, 12);
        sViewsWithIds.put(R.id.tv_record_info_relation, 13);
        sViewsWithIds.put(R.id.tv_record_list_title, 14);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView15;

    public ActivityPatientinfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 must be one above the highest index, 15. sViewsWithIds supplies
        // indices 3 to 14, and the root and tagged texts fill 0, 1, 2 and 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPatientinfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[7],
                (TextView) bindings[8],
                (RecordSignInfoView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // The binding keeps its own reference to each tagged view, then clears the tag that was
        // used to find it.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the word instead of OR-ing into it. Either bit alone passes the 0x3 test
            // in executeBindings, so every bound view still refreshes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setData
            // or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24 is the id this class pairs with data, matching the id notified in setData. Any other
        // id returns false and stores nothing.
        if (24 == variableId) {
            setData((DPatientInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable DPatientInfo data) {
        // The field is stored before the bit is raised under the lock. A rebind that later takes
        // the lock and sees 0x1 therefore also sees this patient.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Queues the rebind instead of drawing right away. Several setData calls before it runs
        // lead to one executeBindings using the latest patient.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setData during this pass raises a fresh
            // bit and gets another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass uses the same patient. The click
        // lambda below also captures this local.
        DPatientInfo data = mData;
        // Example: after a setData alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the block
        // runs. With flags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getName() : null);
            // Precondition: a non-null patient must also have a non-null handler, because these
            // lines call it without a check.
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.handler.getGenderAge() : null);
            // the block switch and the doctor's remark, as the patient's handler gives them
            TextViewBindingAdapter.setText(this.mboundView15, data != null ? data.handler.BlackText() : null);
            // The lambda captures this pass's patient and the block view. A click then goes to the
            // handler of the patient bound at that time.
            this.mboundView15.setOnClickListener(data != null ? v -> data.handler.clickBlack(v.getContext(), this.mboundView15) : null);
            TextViewBindingAdapter.setText(this.remark, data != null ? data.handler.getRemark1(this.remark) : null);
            // The listener comes from the handler itself. A null patient clears the listener with
            // null.
            this.remark.setOnClickListener(data != null ? data.handler.remarkOnclick() : null);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2
     * before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
