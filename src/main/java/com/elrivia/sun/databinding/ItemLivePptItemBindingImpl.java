/*
 * Draws one page of the PPT picker from a LivePPTDialogItemViewModel: the background, the page
 * text and the picture. setVm stores the model, observes page_text at index 0 and background at
 * index 1, and invalidates. A change in either observable reaches onFieldChange, which sets the
 * same single flag. executeBindings ignores the flags and rewrites the text, background and
 * listener on each pass, but reloads the picture only when the item's url reference changes,
 * tracked in mBoundUrl.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.ImageBinder;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.push.vm.LivePPTDialogItemViewModel;

/**
 * Shows a page's picture and "n/count" on the view model's background (selected or not, kept up
 * to date); a tap runs its item_click.
 */
public class ItemLivePptItemBindingImpl extends ItemLivePptItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image and page text are found by id into slots 1 and 2; the root is slot 0.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.page_text, 2);
    }
    @NonNull
    private final View mboundView0;

    public ItemLivePptItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemLivePptItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: page_text and background.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
            setVm((LivePPTDialogItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LivePPTDialogItemViewModel vm) {
        this.mVm = vm;
        // Registered at index 0 so a new page_text value triggers a rebind; null unregisters the
        // previous one.
        updateRegistration(0, vm == null ? null : vm.getPage_text());
        // Registered at index 1 so switching between the selected and normal background redraws
        // the row.
        updateRegistration(1, vm == null ? null : vm.getBackground());
        notifyPropertyChanged(135);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either observable reporting field id 0 marks the row dirty, since localFieldId is not
        // distinguished.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        LivePPTDialogItemViewModel vm = mVm;
        // With a view model present, getPage_text must not return null, or get() throws.
        TextViewBindingAdapter.setText(this.pageText, vm == null ? null : vm.getPage_text().get());
        // A null view model gives resource 0, which setBackgroundResource treats as removing the
        // background.
        int background = vm == null ? 0 : vm.getBackground().get();
        this.mboundView0.setBackgroundResource(background);
        // Compares references: a url object that is not the one in mBoundUrl triggers a reload,
        // while the same reference does not. With a null view model the image is left alone.
        if (vm != null && mBoundUrl != vm.getItem().url) {
            mBoundUrl = vm.getItem().url;
            ImageBinder.setImageResource(this.image, mBoundUrl, null, 0, 0, 0);
        }
        // The lambda captures this pass's vm, so a tap invokes item_click of the model bound at
        // that time.
        this.mboundView0.setOnClickListener(vm == null ? null : v -> vm.getItem_click().invoke());
    }
    /**
     * Last url passed to ImageBinder for this row; it starts null, so the first item with a
     * non-null url loads.
     */
    private String mBoundUrl;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
