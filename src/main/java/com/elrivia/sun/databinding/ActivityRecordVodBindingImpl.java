/*
 * Fills three detail texts from the record item and keeps the included control bar in step.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own state and then pass on to playerControlLayout. setRecordData sets dirty bit 0x1
 * and invalidateAll sets 0x2. Either bit makes executeBindings rewrite the getRecord_name,
 * getTranscribe_time and getDuring texts, and a null item blanks them.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecordVodBindingImpl extends ActivityRecordVodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Puts the binding of layout_record_player_control, included under the root at index 0,
        // into index 4 of the bindings array.
        sIncludes.setIncludes(0,
            new String[] {"layout_record_player_control"},
            new int[] {4},
            new int[] {com.elrivia.sun.doctor.R.layout.layout_record_player_control});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd views take indices 5 to 8, after the root (0), the three bound texts (1 to 3)
        // and the include (4).
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_title, 5);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.player_view, 6);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.ll_record_media, 7);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.ll_vod, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;

    public ActivityRecordVodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecordVodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 holds a binding object, not a View, which is why it is cast to
        // LayoutRecordPlayerControlBinding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.elrivia.sun.databinding.LayoutRecordPlayerControlBinding) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also forces the included controls to refresh fully in the next pass.
        playerControlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. When they are clear, the answer comes from
        // the controls, so a pending change in either part gives true.
        return playerControlLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, so the record can be set only by calling setRecordData
        // directly.
        return false;
    }

    @Override
    public void setRecordData(@Nullable com.elrivia.sun.entity.ItemRecordIm RecordData) {
        this.mRecordData = RecordData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the rebind is queued. No property change is notified for recordData.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included controls, so both parts observe with one lifecycle.
        playerControlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.ItemRecordIm recordData = mRecordData;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is not 0. The texts
        // are set while recordData is still null, which leaves them empty.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordData != null ? recordData.getRecord_name() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordData != null ? recordData.getTranscribe_time() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordData != null ? recordData.getDuring() : null);
        }
        // Runs the controls' pending bindings in the same pass, after this binding's own texts.
        executeBindingsOn(playerControlLayout);
    }
}
