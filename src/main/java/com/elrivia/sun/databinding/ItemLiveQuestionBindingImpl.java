/*
 * Pushes a LiveQuestionItemViewModel into the views of the question item and keeps them current as
 * the model's observables change. setVm and changes in any of five observed fields set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits under the
 * instance lock. It rereads only the values whose bits are set, moves the change listeners onto
 * the current observables, and applies the results to content, tagText and moreList. The flag
 * mapping at the end of the class names each bit. A combined mask such as 0x61 means "content, the
 * Vm itself or invalidateAll changed".
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.doctor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemLiveQuestionBindingImpl extends ItemLiveQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only background needs an id lookup, and mapBindings stores it in slot 4. The other slots
        // are filled from the tagged views.
        sViewsWithIds.put(R.id.background, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the view array: slot 0 is the root ConstraintLayout, slot 1 tagText,
        // slot 2 content, slot 3 moreList and slot 4 background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the number of observable slots, not the number of views; onFieldChange and
        // updateRegistration use slots 0 to 4. The casts below must follow the parent
        // constructor's parameter order: background, content, moreList, tagText.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreList.setTag(null);
        this.tagText.setTag(null);
        // Stores this binding on the root view so that later lookups by view return this instance.
        setRootTag(root);
        // Forces the first binding pass to apply every expression, including the one-time list
        // setup guarded by bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, replaces the initial all-ones value. Every mask
                // tested in executeBindings (0x7f, 0x61, 0x70, 0x62, 0x64, 0x60, 0x6a and 0x40)
                // contains 0x40, so this one bit refreshes everything.
                mDirtyFlags = 0x40L;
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

    /**
     * Accepts only variable id 135, the same id that setVm reports through notifyPropertyChanged.
     * Any other id returns false and changes nothing. The cast fails for an object that is not a
     * LiveQuestionItemViewModel, while null is accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (135 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel Vm) {
        // The field is written before bit 0x20 is set, so the rebind reads the new model. Every
        // per-field mask in executeBindings contains 0x20, so a new model rereads all of its
        // values.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 content, 1 question, 2
        // questionText, 3 list and 4 observableList. Each handler sets the matching low bit (0x1
        // to 0x10).
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeVmQuestion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmQuestionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmObservableList((androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<android.text.SpannableString> VmContent, int fieldId) {
        // Only a BR._all notification sets the bit and returns true. Any other field id is ignored
        // and returns false, and the four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestion(androidx.databinding.ObservableBoolean VmQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionText(androidx.databinding.ObservableField<java.lang.String> VmQuestionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableBoolean VmList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableList(androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel> VmObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed while the lock is held. A change that arrives during
        // this pass therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString CString = null;
        boolean vmListGet = false;
        com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel Vm = mVm;
        Function1<android.view.View, Unit> VmQuestionBubble = null;
        boolean vmQuestionGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel> VmItemBinding = null;
        androidx.databinding.ObservableField<android.text.SpannableString> VmContent = null;
        androidx.databinding.ObservableBoolean VmList = null;
        java.lang.String VmQuestionTextGet = null;
        androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel> VmObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> VmQuestionText = null;
        androidx.databinding.ObservableBoolean VmQuestion = null;

        // 0x7f covers bits 0 to 6: each observed field, the Vm and invalidateAll. If none is set,
        // nothing needs to be reread.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is content (0x1), Vm (0x20) and invalidateAll (0x40). For example,
            // content.set(...) sets only 0x1, so only this read and the setTextViewSpannableString
            // call run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (Vm != null) {
                        // read Vm.content
                        VmContent = Vm.getContent();
                    }
                    // Moves listener slot 0 to the ObservableField that is current now. When Vm or
                    // its content is null, CString stays null and that null is what reaches the
                    // content view.
                    updateRegistration(0, VmContent);


                    if (VmContent != null) {
                        // read Vm.content.get()
                        CString = VmContent.get();
                    }
            }
            // 0x70 is observableList (0x10) with Vm and invalidateAll. itemBinding is not
            // observed, so it is reread only when one of those bits is set.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (Vm != null) {
                        // read Vm.itemBinding
                        VmItemBinding = Vm.getItemBinding();
                        // read Vm.observableList
                        VmObservableList = Vm.getObservableList();
                    }
                    updateRegistration(4, VmObservableList);
            }
            // 0x62 is question (0x2) with Vm and invalidateAll. Its value drives the visibility of
            // both text views.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (Vm != null) {
                        // read Vm.question
                        VmQuestion = Vm.getQuestion();
                    }
                    updateRegistration(1, VmQuestion);


                    if (VmQuestion != null) {
                        // read Vm.question.get()
                        vmQuestionGet = VmQuestion.get();
                    }
            }
            // 0x64 is questionText (0x4) with Vm and invalidateAll. The string read here becomes
            // tagText's text.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (Vm != null) {
                        // read Vm.questionText
                        VmQuestionText = Vm.getQuestionText();
                    }
                    updateRegistration(2, VmQuestionText);


                    if (VmQuestionText != null) {
                        // read Vm.questionText.get()
                        VmQuestionTextGet = VmQuestionText.get();
                    }
            }
            // bubble is a plain value, not an observable, so only a new Vm or invalidateAll makes
            // it be reread.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (Vm != null) {
                        // read Vm.bubble
                        VmQuestionBubble = Vm.getBubble();
                    }
            }
            // 0x6a is list (0x8) plus question (0x2) with Vm and invalidateAll. Question is
            // included because moreList's visibility depends on both booleans.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (Vm != null) {
                        // read Vm.list
                        VmList = Vm.getList();
                    }
                    updateRegistration(3, VmList);


                    if (VmList != null) {
                        // read Vm.list.get()
                        vmListGet = VmList.get();
                    }
                // Records the branch in the local copy only: 0x100 when list is true and 0x80 when
                // it is false. Only 0x100 is tested below.
                if((dirtyFlags & 0x6aL) != 0) {
                    if(vmListGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxVmListGetViewVISIBLEViewGONE = false;
        // When list is true, question is needed even if the 0x62 block was skipped. For example, a
        // change to list alone sets only 0x8, so question is read and registered here. If the 0x62
        // block already ran, the same value is read again.
        if ((dirtyFlags & 0x100L) != 0) {

                if (Vm != null) {
                    // read Vm.question
                    VmQuestion = Vm.getQuestion();
                }
                updateRegistration(1, VmQuestion);


                if (VmQuestion != null) {
                    // read Vm.question.get()
                    vmQuestionGet = VmQuestion.get();
                }
        }
        // moreList is shown only when list and question are both true. With list false the result
        // is false whatever question holds; with list true and question false it is also false.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.list.get())
                androidxDatabindingViewDataBindingSafeUnboxVmListGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmListGet)?vmQuestionGet:false;
        }
        // Both text views receive the same bubble long-click handler. When Vm is null that handler
        // is null.
        if ((dirtyFlags & 0x60L) != 0) {

            com.elrivia.sun.binding.ClickBindingAdapter.onLongClickCommand(this.content, VmQuestionBubble);
            com.elrivia.sun.binding.ClickBindingAdapter.onLongClickCommand(this.tagText, VmQuestionBubble);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.content, vmQuestionGet);
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.tagText, vmQuestionGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.elrivia.sun.binding.HtmlBindingAdapter.setTextViewSpannableString(this.content, CString);
        }
        // Bit 0x40 is set only by invalidateAll, so this list layout setup runs on the first pass
        // and after explicit invalidation, never on a model change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewHorizontal(this.moreList, false);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.moreList, androidxDatabindingViewDataBindingSafeUnboxVmListGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Rebinds the adapter with the current item binding and reply list, both null when Vm
            // is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreList, VmItemBinding, VmObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, VmQuestionTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.content
        flag 1 (0x2L): Vm.question
        flag 2 (0x4L): Vm.questionText
        flag 3 (0x8L): Vm.list
        flag 4 (0x10L): Vm.observableList
        flag 5 (0x20L): Vm
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): Vm.list.get() is false
        flag 8 (0x100L): Vm.list.get() is true
    flag mapping end*/
}
