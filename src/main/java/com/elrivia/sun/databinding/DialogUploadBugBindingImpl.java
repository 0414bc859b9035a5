/*
 * Maps the upload dialog's views into 12 slots and passes them to the parent; slot 1 holds the
 * included image list's binding, not a view. It has no variables of its own, so it keeps a single
 * dirty flag. Each state method also forwards to the include: invalidateAll invalidates it,
 * hasPendingBindings asks it, and executeBindings runs it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/**
 * Maps the dialog_upload_bug views; the only bound content is the included image list, whose own
 * binding runs with this one.
 */
public class DialogUploadBugBindingImpl extends DialogUploadBugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at 0, the include at 1, the views found by id at 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // 0 is the index of the view that contains the include. "item_list_add_image" is the
        // include's tag, 1 is the slot to fill, and the last array gives the included layout.
        sIncludes.setIncludes(0,
            new String[] {"item_list_add_image"},
            new int[] {1},
            new int[] {R.layout.item_list_add_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logout, 2);
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.spinner_charge, 4);
        sViewsWithIds.put(R.id.spinner_create, 5);
        sViewsWithIds.put(R.id.spinner_classify, 6);
        sViewsWithIds.put(R.id.spinner_level, 7);
        sViewsWithIds.put(R.id.spinner_iteration, 8);
        sViewsWithIds.put(R.id.spinner_type, 9);
        sViewsWithIds.put(R.id.spinner_priority, 10);
        sViewsWithIds.put(R.id.btn_upload, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogUploadBugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogUploadBugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its id was given. For example, spinnerClassify comes from
        // slot 6 and spinnerCreate from slot 5, even though spinner_create is listed first above.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (EditText) bindings[3]
            , (ItemListAddImageBinding) bindings[1]
            , (ImageView) bindings[2]
            , (Spinner) bindings[4]
            , (Spinner) bindings[6]
            , (Spinner) bindings[5]
            , (Spinner) bindings[8]
            , (Spinner) bindings[7]
            , (Spinner) bindings[10]
            , (Spinner) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the include dirty as well, so one full refresh covers both layouts.
        itemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flag is clear, it still reports pending if the include has work.
        return itemLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's bindings after clearing this flag, so the included layout is updated
        // in the same pass.
        executeBindingsOn(itemLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
