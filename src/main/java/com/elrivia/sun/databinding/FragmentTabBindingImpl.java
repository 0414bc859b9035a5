/*
 * Backs the fragment_tab layout with a binding whose only input is the fabExpended flag, which
 * shows or hides four frame containers together. The constructor maps 18 views, passes the named
 * ones to the base class and keeps the four containers in private fields. It also builds one click
 * callback per container, numbered 1 to 4. Changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings clears them under the lock and applies one-time setup under bit 0x2 and
 * visibility under mask 0x3. No observable fields are registered, so onFieldChange never reports a
 * change.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.widget.DecoratorViewPager;
import com.elrivia.sun.ui.widget.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.tendcloud.dot.DotOnclickListener;

public class FragmentTabBindingImpl extends FragmentTabBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions or listeners get indices 6–17; indices 0–5 are found through
        // their layout tags.
        sViewsWithIds.put(R.id.bottom_sheet_viewpager, 6);
        sViewsWithIds.put(R.id.bottom_sheet_appbar, 7);
        sViewsWithIds.put(R.id.tb_collapse, 8);
        sViewsWithIds.put(R.id.tool_bar, 9);
        sViewsWithIds.put(R.id.tb_menu, 10);
        sViewsWithIds.put(R.id.tb_title, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.pager_tabs_container, 13);
        sViewsWithIds.put(R.id.pager_tabs, 14);
        sViewsWithIds.put(R.id.tv_previous, 15);
        sViewsWithIds.put(R.id.tv_next, 16);
        sViewsWithIds.put(R.id.showcase, 17);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView4;

    public FragmentTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the tagged views 0–5 and the id-mapped views 6–17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local slots: fabExpended is a plain boolean, so nothing is registered and
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[7]
            , (DecoratorViewPager) bindings[6]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[12]
            , (SlidingTabLayout) bindings[14]
            , (FrameLayout) bindings[13]
            , (View) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (Toolbar) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        this.emptyIndicator.setTag(null);
        this.flyContainer.setTag(null);
        // Containers 1–4 have no public field, so they are held here to receive the listeners and
        // visibility changes in executeBindings.
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback406 = new ClickCallback(this, 2);
        // Built once, before invalidateAll, so the first binding pass can attach them; the second
        // argument numbers each callback 1 to 4.
        mCallback405 = new ClickCallback(this, 1);
        mCallback408 = new ClickCallback(this, 4);
        mCallback407 = new ClickCallback(this, 3);
        // Must come after the callbacks exist, since the first pass attaches them to the
        // containers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet mask 0x3 in executeBindings includes it, so a full
                // invalidate also reapplies visibility.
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
        boolean variableSet = true;
        // Only id 36 is accepted; the unboxing cast throws if null or a non-Boolean is passed for
        // it.
        if (36 == variableId) {
            setFabExpended((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFabExpended(boolean FabExpended) {
        // A primitive needs no registration: the value is stored, bit 0x1 set under the lock,
        // observers notified, then a rebind requested.
        this.mFabExpended = FabExpended;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a flag change during the pass schedules another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fabExpended = mFabExpended;

        // Bit 0x2 comes only from invalidateAll, so the drawable and click listeners are applied
        // on the first pass and after full invalidation, not on each flag change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.drawableTop(this.emptyIndicator, R.drawable.vector_grey_launcher);
            // Each callback is wrapped by DotOnclickListener.getDotOnclickListener, and the view
            // receives that wrapper rather than the callback itself.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback405));
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback406));
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback407));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback408));
        }
        // Example: setFabExpended(true) leaves dirtyFlags at 0x1; 0x1 & 0x3 is non-zero so all
        // four containers update, while 0x1 & 0x2 is zero and listeners are not reattached.
        if ((dirtyFlags & 0x3L) != 0) {
            // All four containers take the same flag, so they always show or hide together.
            ViewBindingAdapters.visibility(this.mboundView1, fabExpended);
            ViewBindingAdapters.visibility(this.mboundView2, fabExpended);
            ViewBindingAdapters.visibility(this.mboundView3, fabExpended);
            ViewBindingAdapters.visibility(this.mboundView4, fabExpended);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final View.OnClickListener mCallback406;
    @Nullable
    private final View.OnClickListener mCallback405;
    @Nullable
    private final View.OnClickListener mCallback408;
    @Nullable
    private final View.OnClickListener mCallback407;
    /* flag mapping
        flag 0 (0x1L): fabExpended
        flag 1 (0x2L): null
    flag mapping end*/
}
