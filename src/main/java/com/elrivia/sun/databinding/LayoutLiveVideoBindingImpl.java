/*
 * Implements the live video binding. The constructor maps the layout's views into a four-slot
 * array, passes them to the base class and marks everything dirty, and each binding pass then
 * loads the image string into the background ImageView. A long bit mask, guarded by the object's
 * monitor, records what changed between passes: 0x1 for the image and 0x4 for a full rebind.
 * setImage and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * the mask, then applies what it names.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.binding.ImageBinder;

public class LayoutLiveVideoBindingImpl extends LayoutLiveVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are found by view id, while slots 0 and 1 come from the binding tags in
        // the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view_Group, 2);
        sViewsWithIds.put(R.id.replay_video, 3);
    }

    private long mDirtyFlags = -1L;
    public LayoutLiveVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, which is the highest index used (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLiveVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (com.elrivia.sun.live.push.view.LiveVideoViewGroup) bindings[2]
            );
        // Clears the binding tags used during mapping, so these views no longer carry them.
        this.backgroundImage.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass applies the image even if setImage is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending image bit is replaced by the full-rebind
                // bit, which the 0x5 test in executeBindings still covers.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 43 and 78. A null value for 78 throws NullPointerException
        // when it is unboxed to boolean.
        if (43 == variableId) {
            setImage((String) variable);
        }
        else if (78 == variableId) {
            setMultiplayer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 43, the same id that setVariable routes to this setter.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setMultiplayer(boolean Multiplayer) {
        this.mMultiplayer = Multiplayer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a setter that runs during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;

        // image changed or full rebind requested
        if ((dirtyFlags & 0x5L) != 0) {
            // Masking with 0x5 lets either bit through: 0x4 after construction gives 4, and 0x1
            // after setImage gives 1. A null image is handed to ImageBinder as is.
            ImageBinder.setImageResource(this.backgroundImage, image, null, 2, 0, 0);
        }
    }
}
