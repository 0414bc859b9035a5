package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.vm.StickerViewModel;
import com.tendcloud.dot.DotXOnPageChangeListener;

public class IncludeStickerBindingImpl extends IncludeStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the divider's id to slot 4 of the array that mapBindings fills; the constructor
        // casts slots 0 to 3 to the other four views.
        sViewsWithIds.put(R.id.top_divider_line, 4);
    }

    int _talking_data_codeless_plugin_modified;
    /**
     * Bit 0x1 marks the visibility flag, 0x2 the view model and 0x4 a full refresh; starting at -1
     * sets every bit until the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;
    /**
     * The page listener added to scrPlugin by the last pass, removed before the next one is added.
     */
    private ViewPager.OnPageChangeListener mBoundPageChangeListener;

    public IncludeStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, one for each view the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (LinearLayout) bindings[0], (RecyclerView) bindings[2], (ViewPager) bindings[1], (View) bindings[4]);

        // Clears the tags of the four views taken from slots 0 to 3 once their references are
        // held; the divider, found by id, is left as is.
        this.categoryTab.setTag(null);
        this.emojiLayout.setTag(null);
        this.pageIndicator.setTag(null);
        this.scrPlugin.setTag(null);

        this.setRootTag(root);

        // Schedules a first pass, so the views get their starting state even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending setter bits are replaced by 0x4, which alone
            // selects both groups in executeBindings (0x4 & 0x6 and 0x4 & 0x5 are both non-zero).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 100 is the visibility flag and 24 the view model, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (100 == variableId) {
            // The cast unboxes, so a null argument for id 100 throws a NullPointerException.
            setRootVisibility((Boolean) variable);
        } else if (24 == variableId) {
            setData((com.elrivia.sun.vm.StickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRootVisibility(boolean rootVisibility) {
        this.mRootVisibility = rootVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable StickerViewModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable field is watched
        // and there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataRootVisibility = this.mRootVisibility;
        com.elrivia.sun.vm.StickerViewModel data = this.mData;
        ViewPager.OnPageChangeListener dataPageChangeListener = null;
        com.elrivia.sun.ui.adapter.VpIndicatorAdapter dataIndicatorAdapter = null;
        com.elrivia.sun.ui.adapter.SimpleAdapter dataTabsAdapter = null;
        androidx.fragment.app.FragmentPagerAdapter dataStickerAdapter = null;

        // Mask 0x6 is the view model bit or the full-refresh bit; with a null view model all four
        // locals stay null, so the views below have their adapters set to null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (data != null) {
                // read data.pageChangeListener()
                dataPageChangeListener = data.pageChangeListener();
                // read data.indicatorAdapter()
                dataIndicatorAdapter = data.indicatorAdapter();
                // read data.tabsAdapter()
                dataTabsAdapter = data.tabsAdapter();
                // read data.stickerAdapter()
                dataStickerAdapter = data.stickerAdapter();
            }
        }
        // The same mask again, so adapters and listener are replaced only on a view model change
        // or a full refresh, never for a visibility-only change (flags 0x1).
        if ((dirtyFlags & 0x6L) != 0) {

            this.categoryTab.setAdapter(dataTabsAdapter);
            this.pageIndicator.setAdapter(dataIndicatorAdapter);
            this.scrPlugin.setAdapter(dataStickerAdapter);
            // Removing the previous listener first keeps one listener from this binding on the
            // pager; without it, every view model change would add another.
            if (mBoundPageChangeListener != null) {
                this.scrPlugin.removeOnPageChangeListener(mBoundPageChangeListener);
            }
            // The view model's listener, possibly null, goes through
            // DotXOnPageChangeListener.getDotOnPageChangeListener, and the returned object is what
            // gets added here and removed on the next pass.
            mBoundPageChangeListener = DotXOnPageChangeListener.getDotOnPageChangeListener(this.scrPlugin, dataPageChangeListener);
            this.scrPlugin.addOnPageChangeListener(mBoundPageChangeListener);
        }
        // Mask 0x5 is the visibility bit or the full-refresh bit; for example,
        // setRootVisibility(true) sets 0x1, 0x1 & 0x6 is zero and 0x1 & 0x5 is not, so only this
        // branch runs.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.ViewBindingAdapters.visibility(this.emojiLayout, dataRootVisibility);
        }
    }
}
