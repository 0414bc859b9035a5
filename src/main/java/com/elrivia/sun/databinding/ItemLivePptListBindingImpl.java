/*
 * Shows one PPT document group: a header taken from the view model's type_text above a horizontal
 * list of its pages. setVm stores the model, observes type_text at index 0 and invalidates. A
 * change of that text reaches onFieldChange and raises the same single flag. executeBindings
 * ignores which flag is set and rebinds the header text, its visibility, the list orientation and
 * the list adapter on every pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.push.vm.LivePPTDialogGroupViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/** Shows the group's type_text over its pages, in a horizontal row. */
public class ItemLivePptListBindingImpl extends ItemLivePptListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.type_text, 2);
    }

    public ItemLivePptListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The list and the header are found by id into slots 1 and 2; the root is slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemLivePptListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the type_text observable.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (135 == variableId) {
            setVm((LivePPTDialogGroupViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LivePPTDialogGroupViewModel vm) {
        this.mVm = vm;
        // Registering at index 0 makes a new header text trigger a rebind; null unregisters the
        // previous one.
        updateRegistration(0, vm == null ? null : vm.getType_text());
        notifyPropertyChanged(135);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field-id-0 change from the registered observable sets the single flag.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, so every pass rebinds every view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        LivePPTDialogGroupViewModel vm = mVm;
        // With a view model present, getType_text must not return null, or get() throws.
        String typeText = vm == null ? null : vm.getType_text().get();
        TextViewBindingAdapter.setText(this.typeText, typeText);
        // A null or empty header is hidden with GONE, so it takes no space.
        this.typeText.setVisibility(typeText == null || typeText.isEmpty() ? View.GONE : View.VISIBLE);
        // Applied on every pass, whether or not a view model is bound.
        RecyclerViewBindings.setRecyclerViewHorizontal(this.recyclerView, true);
        // Called on each pass with this pass's item binding and observable list; a null view model
        // passes null for both.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vm == null ? null : vm.getItemBinding(),
                vm == null ? null : vm.getObservableList(), null, null, null, null);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
