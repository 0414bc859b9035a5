/*
 * Concrete binding for activity_fragment_wraper, whose head FrameLayout embeds include_header. The
 * runtime fills a 4-slot array: 0 is the root LinearLayout, 1 is head, 2 is the included header's
 * binding and 3 is flyContent. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also reach that header binding after handling this binding's single dirty
 * bit.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class ActivityFragmentWraperBindingImpl extends ActivityFragmentWraperBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots, matching mapBindings below. setIncludes records that the view in slot 1 hosts
    // one include, whose binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"include_header"},
            new int[] {2},
            new int[] {R.layout.include_header});
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_content, 3);
  }
  @Nullable
  private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityFragmentWraperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityFragmentWraperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      );
    // Clears the mapping tags on head and the root once their views are captured.
    this.head.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[2];
    // Registers the header binding as a child of this one.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidating the parent also marks the header dirty, so one rebind refreshes both.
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
    // Pending work in the header counts as pending for the parent even when the parent's own flag
    // is clear.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the header observes with the same lifecycle owner.
    mboundView1.setLifecycleOwner(lifecycleOwner);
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
    // The parent has no expressions of its own, so it clears its flag and then runs the header's
    // pending bindings.
    executeBindingsOn(mboundView1);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
