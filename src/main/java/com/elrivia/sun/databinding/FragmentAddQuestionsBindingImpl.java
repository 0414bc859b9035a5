/*
 * Drives the fragment_add_questions views from a count and a search item, and forwards the search
 * item to the included layoutSearch binding. setNum and setSearchItem store the value, set a dirty
 * bit, notify observers and request a rebind. setAdapter only stores its value. executeBindings
 * snapshots and clears the bits and updates only the views whose inputs changed, then runs the
 * child binding's pending work.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;

public class FragmentAddQuestionsBindingImpl extends FragmentAddQuestionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the bindings array; the include at index 0 (the root) places the
        // item_search_question binding into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_search_question"},
            new int[] {3},
            new int[] {R.layout.item_search_question});
        sViewsWithIds = new android.util.SparseIntArray();
        // Named views take slots 4 to 9; slots 0, 1 and 2 hold the root and two unnamed TextViews
        // found by their tags.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.ll_empty_indicator, 5);
        sViewsWithIds.put(R.id.empty_indicator, 6);
        sViewsWithIds.put(R.id.fl_choose_ques, 7);
        sViewsWithIds.put(R.id.add_custom_question, 8);
        sViewsWithIds.put(R.id.tv_next_step, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentAddQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for layoutSearch and slot 1 for searchItem,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.elrivia.sun.databinding.ItemSearchQuestionBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is set only here; it forces the constant drawable and the num text to
                // be applied on a full rebind.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its views refresh in the same pass.
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this screen too.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 and 102 are the same ids that setNum and setSearchItem pass to notifyPropertyChanged;
        // an id not listed returns false.
        if (84 == variableId) {
            setNum((Integer) variable);
        }
        else if (102 == variableId) {
            setSearchItem((com.elrivia.sun.vm.ItemSearch) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Only stores the value: executeBindings never reads mAdapter, so it is reachable only
        // through getAdapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setNum(@Nullable Integer Num) {
        this.mNum = Num;
        synchronized(this) {
            // executeBindings tests this bit together with 0x10 through the mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setSearchItem(@Nullable com.elrivia.sun.vm.ItemSearch SearchItem) {
        // Moves observation in slot 1 from the previous ItemSearch to this one, so its changes
        // reach onFieldChange case 1; null only removes the old observer.
        updateRegistration(1, SearchItem);
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe lifecycle-aware data in its own
        // expressions.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.elrivia.sun.databinding.ItemSearchQuestionBinding) object, fieldId);
            case 1 :
                return onChangeSearchItem((com.elrivia.sun.vm.ItemSearch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.elrivia.sun.databinding.ItemSearchQuestionBinding LayoutSearch, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchItem(com.elrivia.sun.vm.ItemSearch SearchItem, int fieldId) {
        // Field id 0 sets bit 0x2, so the next pass pushes searchItem into layoutSearch again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field into a local once keeps a single pass consistent even if a setter
        // runs meanwhile.
        java.lang.Integer num = mNum;
        com.elrivia.sun.vm.ItemSearch searchItem = mSearchItem;
        int NumJavaLangObject1 = 0;
        java.lang.String javaLangStringOfNum = null;
        boolean NumJavaLangObjectZeroBoolean = false;

        if ((dirtyFlags & 0x14L) != 0) {



                // Example: num 3 gives text "3" and true; num 0 gives "0" and false; num null
                // leaves the int at 0, so the text is "null" and the flag is false.
                if (num != null) {
                    // read num
                    NumJavaLangObject1 = androidx.databinding.ViewDataBinding.safeUnbox(num);
                }


                // read (num) + ( "")
                javaLangStringOfNum = (num) + ( "");


                // read num > 0
                NumJavaLangObjectZeroBoolean = (NumJavaLangObject1) > (0);
        }
        // Mask 0x12 is the searchItem bit or the full-rebind bit.
        if ((dirtyFlags & 0x12L) != 0) {

            this.layoutSearch.setData(searchItem);
        }
        // The drawable is constant, so it is applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapters.drawableTop(this.mboundView1, R.drawable.vector_grey_launcher);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringOfNum);
            // The boolean from num > 0 decides through the visibility adapter whether the count is
            // shown.
            ViewBindingAdapters.visibility(this.mboundView2, NumJavaLangObjectZeroBoolean);
        }
        // Runs the child's pending bindings now, so the search views match this pass instead of
        // waiting for a later frame.
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearch
        flag 1 (0x2L): searchItem
        flag 2 (0x4L): num
        flag 4 (0x10L): null
    flag mapping end*/
}
