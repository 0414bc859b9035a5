/*
 * Concrete binding for include_sticker2. On each binding pass it pulls the tab, indicator and
 * pager adapters and a page-change listener from the StickerViewModel2, installs them, and applies
 * rootVisibility to the root emoji layout. The two setters each mark their own dirty bit (0x1 for
 * visibility, 0x2 for data) and request a rebind, and invalidateAll marks 0x4, which both sections
 * of executeBindings react to. The listener actually added is a wrapper, kept in
 * mBoundPageChangeListener so the next pass can remove it before adding another.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.VpIndicatorAdapter;
import com.elrivia.sun.vm.StickerViewModel2;
import com.tendcloud.dot.DotXOnPageChangeListener;

public class IncludeSticker2BindingImpl extends IncludeSticker2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the divider needs an id lookup; slots 0 to 3 are tagged views, with slot 0 being the
    // root LinearLayout.
    sViewsWithIds.put(R.id.top_divider_line, 4);
  }

  public IncludeSticker2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private IncludeSticker2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (android.view.View) bindings[4]
        );
    // Binding tags are removed once the views are in their slots; setRootTag then tags the root
    // with this binding.
    this.categoryTab.setTag(null);
    this.emojiLayout.setTag(null);
    this.pageIndicator.setTag(null);
    this.scrPlugin2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 100 maps to setRootVisibility and 24 to setData, the same ids those setters pass to
    // notifyPropertyChanged.
    if (100 == variableId) {
      setRootVisibility((boolean) variable);
    }
    else if (24 == variableId) {
      setData((com.elrivia.sun.vm.StickerViewModel2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable com.elrivia.sun.vm.StickerViewModel2 Data) {
    // A null model is accepted; the next pass then binds null adapters.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  public void setRootVisibility(boolean RootVisibility) {
    this.mRootVisibility = RootVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(100);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean rootVisibility = mRootVisibility;
    StickerViewModel2 data = mData;
    ViewPager.OnPageChangeListener dataPageChangeListener = null;
    VpIndicatorAdapter dataIndicatorAdapter = null;
    SimpleAdapter dataTabsAdapter = null;
    FragmentPagerAdapter dataStickerAdapter = null;

    // The model's getters run only if data or a full rebind is pending and the model is non-null;
    // otherwise the locals stay null.
    if ((dirtyFlags & 0x6L) != 0 && data != null) {
              // read data.pageChangeListener()
              dataPageChangeListener = data.pageChangeListener();
              // read data.indicatorAdapter()
              dataIndicatorAdapter = data.indicatorAdapter();
              // read data.tabsAdapter()
              dataTabsAdapter = data.tabsAdapter();
              // read data.stickerAdapter()
              dataStickerAdapter = data.stickerAdapter();
    }
    // Kept apart from the null check so a null model still replaces the old adapters. For example,
    // setData(null) gives flags 0x2, and 0x2 & 0x6 != 0, so all three adapters are set to null.
    if ((dirtyFlags & 0x6L) != 0) {
      this.categoryTab.setAdapter(dataTabsAdapter);
      this.pageIndicator.setAdapter(dataIndicatorAdapter);
      this.scrPlugin2.setAdapter(dataStickerAdapter);
      // The previous wrapper must come off first, or each rebind would stack another listener on
      // the pager.
      if (mBoundPageChangeListener != null) {
        this.scrPlugin2.removeOnPageChangeListener(mBoundPageChangeListener);
      }
      // The stored reference is the returned wrapper, because that object is registered on the
      // pager and must be removed next time.
      mBoundPageChangeListener = DotXOnPageChangeListener.getDotOnPageChangeListener(this.scrPlugin2,dataPageChangeListener);
      this.scrPlugin2.addOnPageChangeListener(mBoundPageChangeListener);
    }
    // The mask 0x5 covers visibility and a full rebind only; a data-only change skips this step,
    // since 0x2 & 0x5 = 0.
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindingAdapters.visibility(this.emojiLayout, rootVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Null until the first binding pass installs a listener.
   */
  @Nullable
  private ViewPager.OnPageChangeListener mBoundPageChangeListener;
  /* flag mapping
      flag 0 (0x1L): rootVisibility
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
