/*
 * Concrete binding for include_quick_reply. The constructor collects eight view slots, keeps slot
 * 0 as the root LinearLayout and passes the rest to the superclass. setRootVisibility records the
 * flag, marks bit 0x1 and requests a rebind. executeBindings then snapshots and clears the dirty
 * bits and applies the flag to the root through ViewBindingAdapters.visibility, with bit 0x2
 * standing for a full rebind from invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;

public class IncludeQuickReplyBindingImpl extends IncludeQuickReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 are found by view id; slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.reply_title, 1);
    sViewsWithIds.put(R.id.reply_recyclerview, 2);
    sViewsWithIds.put(R.id.ll_reply, 3);
    sViewsWithIds.put(R.id.reply_back, 4);
    sViewsWithIds.put(R.id.reply_add, 5);
    sViewsWithIds.put(R.id.reply_manage, 6);
    sViewsWithIds.put(R.id.reply_finish, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public IncludeQuickReplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private IncludeQuickReplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root is kept here because its visibility follows rootVisibility; llReply in slot 3 is a
    // different, inner layout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    boolean variableSet = true;
    if (100 == variableId) {
      // Unboxing cast: a null or non-Boolean value throws rather than returning false.
      setRootVisibility((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setRootVisibility(boolean RootVisibility) {
    this.mRootVisibility = RootVisibility;
    synchronized(this) {
      // The bit is set before requestRebind, so the pending pass sees this change.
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
      // Flags are read and reset under the lock, so a setter called while binding marks bits for
      // the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean rootVisibility = mRootVisibility;
    // The mask 0x3 covers both the rootVisibility bit and the full-rebind bit. For example, after
    // only invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so visibility is still applied.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.visibility(this.mboundView0, rootVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rootVisibility
      flag 1 (0x2L): null
    flag mapping end*/
}
