/*
 * Binds a VideoForum to an included item_forum_video_all binding and keeps the two in step.
 * setData registers the object as observable field 0, stores it, sets dirty bit 0x1 and requests a
 * rebind, and a change reported on that field sets the same bit. executeBindings copies and clears
 * the flags under the lock. When bit 0x1 or 0x2 is set it passes the data and its isFromLive value
 * to the included binding, and only when 0x2 is set does it also pass fixed article and collection
 * flags. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included
 * binding.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;

public class ItemForumArticleBindingImpl extends ItemForumArticleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    static {
        // Registers the include on the root, slot 0, and places its binding in slot 1 of the
        // two-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"item_forum_video_all"},
            new int[] {1},
            new int[] {R.layout.item_forum_video_all});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup; the only extra slot comes from the include.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.ItemForumVideoAllBinding mboundView1;

    public ItemForumArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemForumArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because setData observes the data object as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (com.elrivia.sun.databinding.ItemForumVideoAllBinding) bindings[1];
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding go through this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the constant values; even with 0x1 unset, executeBindings
                // still pushes data because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // The included binding is reset too, so a full refresh redraws both layers.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has some, even if this
        // binding's flags are zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id for data, the same id setData passes to notifyPropertyChanged; any
        // other id returns false, so the caller knows it was not taken.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.VideoForum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so both bindings observe with one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the one registered in setData; other local field ids are not tracked.
                return onChangeData((com.elrivia.sun.entity.VideoForum) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.VideoForum Data, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change notification for the whole object; any other property id
            // returns false and triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.VideoForum Data) {
        // Registration comes first, so a replaced object stops notifying this binding and the new
        // one starts; null only removes the listener.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean dataIsFromLive = false;

        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setData during this pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.VideoForum data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data, isFromLive stays false and the included binding receives null.
            if (data != null) {
                dataIsFromLive = data.isFromLive;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setData(data);
            this.mboundView1.setIsFromLive(dataIsFromLive);
        }
        // Runs only on a full invalidation; setData alone sets 0x1 and leaves the article and
        // collection flags as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setIsArticle(true);
            this.mboundView1.setIsCollection(false);
        }
        // Runs the included binding's pending work now, in the same pass, rather than on its own
        // schedule.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
