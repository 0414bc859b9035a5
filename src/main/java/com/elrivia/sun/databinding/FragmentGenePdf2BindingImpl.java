/*
 * Supplies the concrete binding for fragment_gene_pdf2. A static table assigns five ids to slots 1
 * to 5, mapBindings fills a six-element array from the view tree, and the constructor casts the
 * slots into the parent's fields, with slot 0 as the outer ConstraintLayout. No variables exist,
 * so mDirtyFlags only marks the first pass: the constructor sets it and executeBindings clears it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class FragmentGenePdf2BindingImpl extends FragmentGenePdf2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.button_layout, 2);
    // The left, center and right ids come from the com.mobile.auth R class rather than the app's
    // R. They must resolve to the ids the layout uses, or mapBindings leaves those slots null.
    sViewsWithIds.put(com.mobile.auth.R.id.left, 3);
    sViewsWithIds.put(com.mobile.auth.R.id.center, 4);
    sViewsWithIds.put(com.mobile.auth.R.id.right, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGenePdf2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentGenePdf2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // left is slot 3 and center is slot 4, but the parent takes center before left, so the slots
    // read 2, 4, 3, 5, 1.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (LinearLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
    // Accepts any id without storing it, so the views never change through this call.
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
