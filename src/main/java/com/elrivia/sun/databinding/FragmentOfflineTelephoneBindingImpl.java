/*
 * Fills the offline telephone binding from a 14-slot array. Slot 0 is the root, slots 1 and 2 are
 * the two avatar images found by their binding tags, and slots 3 to 13 are the views with ids.
 * Dirty bit 0x1 records a new data value and 0x2 a full invalidation; setData and invalidateAll
 * set them and request a rebind. executeBindings takes and clears the bits under the object lock,
 * then reloads both avatars when either bit was set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;

/** Binds the doctor's and the patient's avatars of data. */
public class FragmentOfflineTelephoneBindingImpl extends FragmentOfflineTelephoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_call, 3);
        sViewsWithIds.put(R.id.btn_change_phone_doctor, 4);
        sViewsWithIds.put(R.id.btn_change_phone_patient, 5);
        sViewsWithIds.put(R.id.ll_network, 6);
        sViewsWithIds.put(R.id.tv_network, 7);
        sViewsWithIds.put(R.id.tv_phone_doctor, 8);
        sViewsWithIds.put(R.id.tv_phone_patient, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.tv_tip_error, 11);
        sViewsWithIds.put(R.id.tv_title_doctor, 12);
        sViewsWithIds.put(R.id.tv_title_patient, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentOfflineTelephoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: the root, the two tagged avatar images, and eleven views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentOfflineTelephoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag that mapBindings used to place a view is cleared afterwards, leaving the views'
        // tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not or-ed: a full rebind covers any pending data bit, and 0x2 alone still
            // passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 24 is accepted; setData passes the same id to notifyPropertyChanged.
        if (24 == variableId) {
            setData((AppointmentOrderDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable AppointmentOrderDetail data) {
        // The field is written before the flag so that the rebind which follows reads the new
        // value.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that data changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock means a setData on another thread after this point
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentOrderDetail data = mData;
        String doctorAvatar = null;
        String patientAvatar = null;
        // Both avatars stay null when data is null, and each one stays null when its doctor or
        // patient is null. For example, setData(null) gives flags 0x1; the mask passes, and both
        // images get a null url with the default_avatar drawable.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            doctorAvatar = data.getDoctor() != null ? data.getDoctor().getAvatar() : null;
            patientAvatar = data.getPatient() != null ? data.getPatient().getAvatar() : null;
        }
        // The mask covers both bits, so any setData or invalidateAll reloads both images together.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.ViewBindingAdapters.loadImage(this.mboundView1, doctorAvatar,
                    AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.default_avatar));
            BindingAdapters.ViewBindingAdapters.loadImage(this.mboundView2, patientAvatar,
                    AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.default_avatar));
        }
    }
}
