/*
 * Binds the browser screen layout: mapBindings resolves an eight-slot view array, and the binding
 * keeps an included header binding and an included footer binding. It drives one variable, type.
 * Changes are tracked as bits in mDirtyFlags: 0x1 when setType runs and 0x2 on invalidateAll.
 * requestRebind schedules executeBindings, which reads and clears the flags. That pass sets the
 * visibility of the view handed to the superclass from slot 2 by whether type equals DOCTOR_BILL,
 * sets the tip text on full invalidation, and then runs the two included bindings.
 */
package com.elrivia.sun.databinding;

import android.content.res.Resources;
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
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.web.CommonWebView;

public class ActivityBrowserHtmlBindingImpl extends ActivityBrowserHtmlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot table of eight entries: the header layout is included under view slot 1 and stored
        // in slot 4, and the footer layout is included under view slot 2 and stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_header"},
            new int[] {4},
            new int[] {R.layout.include_header});
        sIncludes.setIncludes(2, 
            new String[] {"foot_helper_layout"},
            new int[] {5},
            new int[] {R.layout.foot_helper_layout});
        // Views found by id rather than by tag: the blank-page image goes to slot 6 and the web
        // view to slot 7, and mapBindings uses these numbers as array indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_blankpage, 6);
        sViewsWithIds.put(R.id.wv_content, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final IncludeHeaderBinding headerBinding;
    @Nullable
    private final FootHelperLayoutBinding footHelperBinding;
    @NonNull
    private final TextView askServiceTip;

    /**
     * Starts with every bit set, so any mask test is true before the first pass; the invalidateAll
     * call in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityBrowserHtmlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the views into an array of length 8 before delegating; the private constructor
        // reads its slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserHtmlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[6]
            , (CommonWebView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not matched again.
        this.Customerservice.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerBinding = (IncludeHeaderBinding) bindings[4];
        // Links the included header binding to this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it, as they do to the footer.
        setContainedBinding(this.headerBinding);
        this.footHelperBinding = (FootHelperLayoutBinding) bindings[5];
        setContainedBinding(this.footHelperBinding);
        this.askServiceTip = (TextView) bindings[3];
        this.askServiceTip.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets both the visibility and
        // the tip text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; since 0x2 falls inside both masks tested in
                // executeBindings, a full invalidation reruns every binding step.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        footHelperBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole screen.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footHelperBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 129 is accepted, the same id setType reports through notifyPropertyChanged; any
        // other id leaves the value unset and returns false, and a non-String value fails the
        // cast.
        if (129 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 marks only the type as changed, so the next pass updates visibility but
            // leaves the tip text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footHelperBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while this pass
            // runs are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String type = mType;
        boolean typeEqualsDoctorBill = false;

        // Example: setType("DOCTOR_BILL") sets bit 0x1; 0x1 & 0x3 is nonzero, so the comparison
        // runs and yields true. A null type yields false without calling equals.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read type.equals("DOCTOR_BILL")
                    typeEqualsDoctorBill = type != null ? type.equals("DOCTOR_BILL") : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.visibility(this.Customerservice, typeEqualsDoctorBill);
        }
        // The tip text is set only on full invalidation (bit 0x2), because its string resource
        // takes a fixed literal argument and does not depend on type.
        if ((dirtyFlags & 0x2L) != 0) {
            Resources resources = this.askServiceTip.getResources();
            RoleHelper.isDoctor();
            TextViewBindingAdapter.setText(this.askServiceTip, resources.getString(R.string.ask_service_tip, "客服助手"));
        }
        // The included bindings run after this layout's own views are updated.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footHelperBinding);
    }
}
