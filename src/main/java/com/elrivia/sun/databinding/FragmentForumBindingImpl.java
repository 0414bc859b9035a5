/*
 * Supplies the concrete binding for fragment_forum. A static table maps four view ids to slots in
 * the array that mapBindings fills from the view tree, and the constructor casts those slots into
 * the parent's fields. The layout has no variables or expressions, so the dirty flags only record
 * that a first pass is due: the constructor sets them, requestRebind schedules executeBindings,
 * and that pass clears them.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.ForumViewPager;
import com.google.android.material.tabs.TabLayout;

public class FragmentForumBindingImpl extends FragmentForumBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots start at 1 because slot 0 holds the tagged root view. For example, topTitleBar lands
    // in bindings[1], which the constructor passes as the parent's topTitleBar argument.
    sViewsWithIds.put(R.id.topTitleBar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.ivSearch, 3);
    sViewsWithIds.put(R.id.forumTopViewPager, 4);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentForumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 5 is the four id slots plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentForumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ForumViewPager) bindings[4], (ImageView) bindings[3],
            (TabLayout) bindings[2], (View) bindings[1]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the tag that mapBindings used to find the root view, then setRootTag stores this
    // binding on the root so a later bind of the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Reports any id as set but stores nothing, so calling it has no effect on the views.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
