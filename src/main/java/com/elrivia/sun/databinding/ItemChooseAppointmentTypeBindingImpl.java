/*
 * Looks up the five visit-type rows by id and mirrors the five select booleans onto their selected
 * state. Each setSelect method stores its value and calls requestRebind. executeBindings then
 * writes all five rows from the current fields, so each pass reflects every setter called before
 * it. No dirty flags are kept, and each pass rewrites each row whether or not its flag changed.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentTypeOpenData;

/** Its rows are found by id, slot 0 is the root; each row shows whether its type is chosen. */
public class ItemChooseAppointmentTypeBindingImpl extends ItemChooseAppointmentTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5 in the same order as the base constructor's row parameters: face,
     * image-text, medicine, phone, video.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_appointment_face, 1);
        sViewsWithIds.put(R.id.rl_appointment_image_text, 2);
        sViewsWithIds.put(R.id.rl_appointment_medicine, 3);
        sViewsWithIds.put(R.id.rl_appointment_phone, 4);
        sViewsWithIds.put(R.id.rl_appointment_video, 5);
    }

    public ItemChooseAppointmentTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 6: the root LinearLayout at slot 0 plus the five rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemChooseAppointmentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No flags need setting, because executeBindings always rewrites all five rows, so a plain
        // requestRebind is enough.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so the select flags change only through the typed setters.
        return false;
    }

    @Override
    public void setData(@Nullable AppointmentTypeOpenData data) {
        this.mData = data;
    }

    @Override
    public void setSelectImageText(boolean selectImageText) {
        this.mSelectImageText = selectImageText;
        // The value is not passed on; executeBindings reads it from the field when it runs.
        requestRebind();
    }

    @Override
    public void setSelectPhone(boolean selectPhone) {
        this.mSelectPhone = selectPhone;
        requestRebind();
    }

    @Override
    public void setSelectVideo(boolean selectVideo) {
        this.mSelectVideo = selectVideo;
        requestRebind();
    }

    @Override
    public void setSelectMedicine(boolean selectMedicine) {
        this.mSelectMedicine = selectMedicine;
        requestRebind();
    }

    @Override
    public void setSelectFace(boolean selectFace) {
        this.mSelectFace = selectFace;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // For example, after only setSelectPhone(true), the other four fields are still false, so
        // only rlAppointmentPhone ends up selected.
        rlAppointmentImageText.setSelected(mSelectImageText);
        rlAppointmentPhone.setSelected(mSelectPhone);
        rlAppointmentVideo.setSelected(mSelectVideo);
        rlAppointmentMedicine.setSelected(mSelectMedicine);
        rlAppointmentFace.setSelected(mSelectFace);
    }
}
