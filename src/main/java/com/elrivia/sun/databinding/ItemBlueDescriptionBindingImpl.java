/*
 * Copies fields of a Description into one LinearLayout and two TextViews: background colour on the
 * root, content and the enabled flag on textView2, title and the enabled flag on textView4.
 * setData and change notifications from the observed Description set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose inputs are marked. 0x1 is set by setData or a change with field id 0, 0x2
 * by a change with field id 124, and 0x4 by a full invalidation.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.entity.Description;

public class ItemBlueDescriptionBindingImpl extends ItemBlueDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With neither map given, mapBindings finds the three views through their binding tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBlueDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots: index 0 is the root LinearLayout, and 1 and 2 are the text
        // views, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBlueDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes textView2 and bindings[1] becomes textView4; the 1 reserves one
        // observed field slot, used for data.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        // Stores this binding on the root so that a later lookup on the same view returns it.
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags, and invalidateAll
        // replaces that value with 0x4 to schedule the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes both the 0x7 and 0x5 masks in executeBindings, so every
                // view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including one raised by a field change, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this class answers to; any other id leaves the binding
        // unchanged and returns false.
        if (24 == variableId) {
            setData((Description) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Description Data) {
        // Moves the change listener in slot 0 from the previous Description to this one before
        // storing it, so later changes on it reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new value under the same id, 24, that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and it holds data.
        switch (localFieldId) {
            case 0 :
                return onChangeData((Description) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Description Data, int fieldId) {
        // Field id 0 marks everything on data as changed (0x1), and id 124 sets 0x2, which
        // executeBindings treats as affecting only the title. Any other id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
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
        // Copying and clearing under the lock keeps flags raised during this pass for the next
        // pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBackgroundColor = 0;
        String dataContent = null;
        boolean dataIsContentIsEmpty = false;
        boolean dataTitleIsTitleIsEmpty = false;
        String dataContentJavaLangStringEmpty = null;
        boolean dataEnabled = false;
        Description data = mData;
        String dataTitle = null;
        String dataTitleJavaLangStringEmptyDataTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 covers setData, a field id 0 change and full invalidation, and only then are
                // colour, content and enabled read again. For example, a change with id 124 alone
                // gives 0x2, so this block is skipped and only the title is refreshed.
                if ((dirtyFlags & 0x5L) != 0) {

                    // With null data the defaults stay in place: colour 0, enabled false and
                    // content null, which becomes a single space below.
                    if (data != null) {
                        // read data.backgroundColor
                        dataBackgroundColor = data.getBackgroundColor();
                        // read data.content
                        dataContent = data.getContent();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }

                        // read (data.content) == null
                        dataIsContentIsEmpty = (dataContent) == (null);
                    // Records in the local copy which side of the content choice was taken.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataIsContentIsEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read (data.content) == null ? " " : data.content
                        dataContentJavaLangStringEmpty = ((dataIsContentIsEmpty) ? (" ") : (dataContent));
                }
                // The title is read on any of the three bits, so a 0x2 change alone refreshes it.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }


                // A null title becomes a single space, so null gives " " while "Fever" stays
                // "Fever".
                if ((dirtyFlags & 0x7L) != 0) {

                        // read (data.title) == null
                        dataTitleIsTitleIsEmpty = (dataTitle) == (null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(dataTitleIsTitleIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read (data.title) == null ? " " : data.title
                        dataTitleJavaLangStringEmptyDataTitle = ((dataTitleIsTitleIsEmpty) ? (" ") : (dataTitle));
                }
        }
        // Background, content text and both visibility states are applied under the same mask they
        // were read under, so a pass with only 0x2 leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.ViewBindingAdapters.background(this.mboundView0, dataBackgroundColor);
            TextViewBindingAdapter.setText(this.textView2, dataContentJavaLangStringEmpty);
            BindingAdapters.ViewBindingAdapters.visible(this.textView2, dataEnabled);
            BindingAdapters.ViewBindingAdapters.visible(this.textView4, dataEnabled);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied on any dirty bit, matching the mask under which the title was read.
            TextViewBindingAdapter.setText(this.textView4, dataTitleJavaLangStringEmptyDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
