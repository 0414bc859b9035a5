/*
 * Implements the lecture forum binding, whose layout has two text views without ids that show the
 * record's name and introduction. setData stores the record, sets bit 0x1, notifies listeners of
 * property 24 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under the lock and rewrites both texts when either bit is set. The constructor
 * maps nine slots: 0 to 2 are the root and the two bound texts, and 3 to 8 are the id-tagged
 * views.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.CollectionList;

public class ActivityLectureForumBindingImpl extends ActivityLectureForumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 3 because 1 and 2 go to the two text views that carry expressions but no
        // id; mapBindings finds those by their tags.
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.ivExpand, 3);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.iv_take_up, 4);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.pager_tabs, 5);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_expand, 6);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_take_up, 7);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.vp, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the record's name; mboundView2 receives its introduction.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public ActivityLectureForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two bound texts and the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLectureForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.elrivia.sun.ui.widget.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's tag is cleared once it is mapped, as the root's is.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (24 == variableId) {
            setData((CollectionList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable CollectionList data) {
        this.mData = data;
        synchronized(this) {
            // Set under the lock so that a pass clearing the flags at the same time cannot drop
            // this bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property hear of the change now, before the scheduled pass
        // rewrites the views.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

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
        // Read once, so both texts in a pass come from the same record.
        CollectionList data = mData;
        // Example: setData(x) makes the flags 0x1, and 0x1 & 0x3 is nonzero, so the next pass
        // rewrites both texts. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null record gives both texts a null value, which shows them empty.
            TextViewBindingAdapter.setText(this.mboundView1, data == null ? null : data.getName());
            TextViewBindingAdapter.setText(this.mboundView2, data == null ? null : data.getIntroduction());
        }
    }
}
