/*
 * Shows a LiveQuestionReplyItemViewModel in the reply item's content TextView. The model's content
 * field is observed in slot 0. Its changes, setVm and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings copies and clears those bits under the instance lock,
 * rereads content and delete as the bits require, applies the text and attaches delete as
 * content's long-click handler. Bits are 0x1 for content, 0x2 for the Vm and 0x4 for
 * invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemLiveQuestionReplyBindingImpl extends ItemLiveQuestionReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id lookup; mapBindings fills both slots from the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveQuestionReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the view array: slot 0 holds the root ConstraintLayout and slot 1 holds
        // content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveQuestionReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 1 is the number of observable slots; only slot 0, the content field, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested by executeBindings (0x7 and 0x6), so it refreshes
                // both the text and the long-click handler.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 135 is accepted, the same id setVm reports. Any other id returns false
        // and changes nothing.
        if (135 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel Vm) {
        // Bit 0x2 is in both masks, so a new model rereads both content and delete.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<android.text.SpannableString> VmContent, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock makes changes that arrive mid-pass set new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString CString = null;
        com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel Vm = mVm;
        Function1<android.view.View, Unit> VmDelete = null;
        androidx.databinding.ObservableField<android.text.SpannableString> VmContent = null;

        // Any of the three bits rereads content and moves listener slot 0 to the current field.
        // For example, content.set(...) sets only 0x1, so the text updates but the 0x6 block below
        // is skipped and the handler stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (Vm != null) {
                        // read Vm.content
                        VmContent = Vm.getContent();
                    }
                    updateRegistration(0, VmContent);


                    if (VmContent != null) {
                        // read Vm.content.get()
                        CString = VmContent.get();
                    }
            // delete is not observed, so it is reread only when the Vm bit or the invalidateAll
            // bit is set.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (Vm != null) {
                        // read Vm.delete
                        VmDelete = Vm.getDelete();
                    }
            }
        }
        // VmDelete is null when Vm is null, and that null is what is passed as the long-click
        // handler.
        if ((dirtyFlags & 0x6L) != 0) {

            com.elrivia.sun.binding.ClickBindingAdapter.onLongClickCommand(this.content, VmDelete);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.elrivia.sun.binding.HtmlBindingAdapter.setTextViewSpannableString(this.content, CString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.content
        flag 1 (0x2L): Vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
