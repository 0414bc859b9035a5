/*
 * Concrete binding for the doctor search layout. It finds every referenced view in one pass over
 * the inflated tree, passes them to the parent constructor, and has one binding step, which puts a
 * top drawable on the empty-results view. sViewsWithIds says which slot of the view array each
 * view id fills, and the slot numbers decide which field each view lands in. A dirty flag drives
 * rebinding: invalidateAll sets it and requests a rebind, executeBindings clears it and applies
 * the drawable, and hasPendingBindings reports whether it is still set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.binding.BindingAdapters;

public class ActivitySearchDoctorBindingImpl extends ActivitySearchDoctorBinding {

    /**
     * Null, so mapBindings treats this tree as having no included layouts with bindings of their
     * own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed because the
        // root and the empty indicator are found through their binding tags, not their ids. This
        // is why the constructor clears the tags on exactly those two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.fl_search, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.ll_sys_tip, 5);
        sViewsWithIds.put(R.id.tv_system_tip, 6);
        sViewsWithIds.put(R.id.search_sort, 7);
        sViewsWithIds.put(R.id.tv_ic_sort, 8);
        sViewsWithIds.put(R.id.search_area, 9);
        sViewsWithIds.put(R.id.tv_ic_area, 10);
        sViewsWithIds.put(R.id.search_filter, 11);
        sViewsWithIds.put(R.id.tv_ic_filter, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.sv_filter, 15);
        sViewsWithIds.put(R.id.ll_sort, 16);
        sViewsWithIds.put(R.id.tv_default_sort, 17);
        sViewsWithIds.put(R.id.tv_asc_sort, 18);
        sViewsWithIds.put(R.id.tv_desc_sort, 19);
        sViewsWithIds.put(R.id.ll_area, 20);
        sViewsWithIds.put(R.id.recycler_view_province, 21);
        sViewsWithIds.put(R.id.recycler_view_city, 22);
        sViewsWithIds.put(R.id.reset_area, 23);
        sViewsWithIds.put(R.id.confirm_area, 24);
        sViewsWithIds.put(R.id.ll_filter, 25);
        sViewsWithIds.put(R.id.title_Chief_Physician, 26);
        sViewsWithIds.put(R.id.title_Associate_Chief_Physician, 27);
        sViewsWithIds.put(R.id.title_physician_In_Charge, 28);
        sViewsWithIds.put(R.id.title_Physician, 29);
        sViewsWithIds.put(R.id.title_Therapist, 30);
        sViewsWithIds.put(R.id.layout_flex_box, 31);
        sViewsWithIds.put(R.id.cb_image_text_type, 32);
        sViewsWithIds.put(R.id.cb_phone_type, 33);
        sViewsWithIds.put(R.id.cb_video_type, 34);
        sViewsWithIds.put(R.id.cb_face_type, 35);
        sViewsWithIds.put(R.id.cb_medicine_type, 36);
        sViewsWithIds.put(R.id.gender_male, 37);
        sViewsWithIds.put(R.id.gender_female, 38);
        sViewsWithIds.put(R.id.tv_input, 39);
        sViewsWithIds.put(R.id.reset, 40);
        sViewsWithIds.put(R.id.confirm, 41);
        // Slot 42 is the highest, which is why the constructor asks mapBindings for an array of 43
        // entries.
        sViewsWithIds.put(R.id.bg, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks root once with mapBindings and fills a 43-slot array (indices 0 to 42) from the
     * binding tags and the id table. It then passes that array to the private constructor.
     */
    public ActivitySearchDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each argument is the slot the id table assigned,
        // listed in the parent's parameter order rather than slot order. For example, bg comes
        // first but reads slot 42 because R.id.bg maps to 42, and emptyIndicator reads slot 1, the
        // tagged view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags once the views are found. setRootTag then stores this binding on
        // the root so it can be looked up from that view later.
        this.emptyIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs in the constructor so the first rebind is scheduled as soon as the binding exists,
        // and the drawable is applied without any call from outside.
        invalidateAll();
    }

    /**
     * Assigns the one used bit under the lock instead of OR-ing it in, which also replaces the
     * all-ones initial value. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them. It reports true
     * from construction until that pending rebind has run.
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
     * Stores nothing and returns true for any id and value, so setting a variable has no effect on
     * the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reports no change for any field; with zero tracked fields there is nothing whose change
     * could trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The adapter is given a drawable resource id, not a Drawable object.
            BindingAdapters.ViewBindingAdapters.drawableTop(this.emptyIndicator, R.drawable.vector_grey_launcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
