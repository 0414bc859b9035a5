/*
 * Turns the patient-record form layout into one typed binding. A static table assigns a slot to
 * each of the 57 views with an id, mapBindings fills a 58-entry array from the inflated tree, and
 * the private constructor casts each entry to the view type of the matching base-class field. The
 * only variable is the doctor, set through setData or setVariable; either path sets a dirty bit
 * and schedules a rebind, and executeBindings then just clears the flags. Two flag bits are in
 * use: 0x1 for a new doctor and 0x2 for invalidate-all.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.PItemDoctor;

/**
 * Binds fragment_create_new_record (the patient's record form with the basic signs): slot 0 is the
 * root, each view with an id has its own slot; the doctor (data) is kept for the form's callers.
 */
public class FragmentCreateNewRecordBindingImpl extends FragmentCreateNewRecordBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and fills the array only from
     * the root tag and the id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.artificial_layout, 1);
        sViewsWithIds.put(R.id.artificial_text, 2);
        sViewsWithIds.put(R.id.cl_doctor_top_remind_tip, 3);
        sViewsWithIds.put(R.id.cl_other_tip_layout, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.doctor_level_icon, 6);
        sViewsWithIds.put(R.id.edit_sign_view, 7);
        sViewsWithIds.put(R.id.et_birthday, 8);
        sViewsWithIds.put(R.id.et_birthday2, 9);
        sViewsWithIds.put(R.id.et_emergency_contact_name, 10);
        sViewsWithIds.put(R.id.et_emergency_contact_phone, 11);
        sViewsWithIds.put(R.id.et_gender, 12);
        sViewsWithIds.put(R.id.et_gender2, 13);
        sViewsWithIds.put(R.id.et_record_name, 14);
        sViewsWithIds.put(R.id.et_record_name2, 15);
        sViewsWithIds.put(R.id.et_relation, 16);
        sViewsWithIds.put(R.id.et_tv_patient_identity_type, 17);
        sViewsWithIds.put(R.id.ev_weight, 18);
        sViewsWithIds.put(R.id.ll_check_relation, 19);
        sViewsWithIds.put(R.id.ll_choose_date, 20);
        sViewsWithIds.put(R.id.ll_choose_date_red_point, 21);
        sViewsWithIds.put(R.id.ll_doctor_top_info, 22);
        sViewsWithIds.put(R.id.ll_emergency_contact, 23);
        sViewsWithIds.put(R.id.ll_gender, 24);
        sViewsWithIds.put(R.id.ll_gender_red_point, 25);
        sViewsWithIds.put(R.id.ll_other_contact, 26);
        sViewsWithIds.put(R.id.ll_other_info, 27);
        sViewsWithIds.put(R.id.ll_patient_identity_type_layout, 28);
        sViewsWithIds.put(R.id.ll_record_info, 29);
        sViewsWithIds.put(R.id.ll_root, 30);
        sViewsWithIds.put(R.id.ll_user_base_info, 31);
        sViewsWithIds.put(R.id.ll_user_photo_upload, 32);
        sViewsWithIds.put(R.id.no_id_card, 33);
        sViewsWithIds.put(R.id.patient_id_card_right_icon, 34);
        sViewsWithIds.put(R.id.patient_upload_identity_camera_icon, 35);
        sViewsWithIds.put(R.id.patient_upload_identity_input, 36);
        sViewsWithIds.put(R.id.patient_upload_identity_layout, 37);
        sViewsWithIds.put(R.id.question_choose, 38);
        sViewsWithIds.put(R.id.recyclerView, 39);
        sViewsWithIds.put(R.id.report_required, 40);
        sViewsWithIds.put(R.id.text_report_state, 41);
        sViewsWithIds.put(R.id.title, 42);
        sViewsWithIds.put(R.id.tv_back, 43);
        sViewsWithIds.put(R.id.tvConfirm, 44);
        sViewsWithIds.put(R.id.tv_doctor_tip, 45);
        sViewsWithIds.put(R.id.tv_enter_base_info_tip, 46);
        sViewsWithIds.put(R.id.tv_enter_base_info_title, 47);
        sViewsWithIds.put(R.id.tv_idcard_red_point, 48);
        sViewsWithIds.put(R.id.tv_patient_identity_type_title, 49);
        sViewsWithIds.put(R.id.tv_patient_to_assistant_helper, 50);
        sViewsWithIds.put(R.id.tv_phone_upload_tip, 51);
        sViewsWithIds.put(R.id.tv_relation2, 52);
        sViewsWithIds.put(R.id.tv_report_model_other_tip, 53);
        sViewsWithIds.put(R.id.tv_show_hiden_other_tip, 54);
        sViewsWithIds.put(R.id.tv_tip, 55);
        sViewsWithIds.put(R.id.tv_weight_title, 56);
        sViewsWithIds.put(R.id.under_age_tips, 57);
    }

    public FragmentCreateNewRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is one slot for the root plus the 57 ids. The count must be at least the highest slot
        // plus one, or mapBindings has no room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private FragmentCreateNewRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable can be registered. Each cast must match the
        // view inflated under that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.selnotor.medicalRecord.NewPatientSignView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any earlier bits, so a pending 0x1 from setData
            // folds into the full rebind. Example: after construction the flags are 0x2, setData
            // makes them 0x3, and executeBindings returns them to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value. The library's
            // rebind pass skips executeBindings when this returns false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24 is the id of the data variable; any other id returns false so the caller knows it
        // does not belong here. A value of the wrong type throws ClassCastException at the cast,
        // while null passes through and clears the doctor.
        if (24 == variableId) {
            setData((PItemDoctor) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable PItemDoctor data) {
        this.mData = data;
        synchronized (this) {
            // OR keeps an invalidate-all bit that is already set.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 24 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(24);
        // Schedules a rebind pass. Further requests made before that pass runs collapse into it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so nothing can mark the binding dirty through this
        // path.
        return false;
    }

    /** No view of the form shows an expression of the doctor. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is what makes hasPendingBindings report false after each pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones by the field initializer, which runs after the super constructor returns and
     * before the constructor body calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
