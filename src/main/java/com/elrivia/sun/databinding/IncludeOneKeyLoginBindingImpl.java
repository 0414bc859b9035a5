/*
 * Concrete binding for include_one_key_login. The constructor maps the inflated tree into three
 * view slots, hands them to the superclass and schedules a first binding pass. Only the handler
 * variable is accepted, and no view reads it, so a binding pass only clears the dirty bits.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class IncludeOneKeyLoginBindingImpl extends IncludeOneKeyLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to binding slots. Slot 0 is the root, located by its binding tag, so only the
    // two TextViews are listed here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_one_key_login, 1);
    sViewsWithIds.put(R.id.tvOtherLogin, 2);
  }

  public IncludeOneKeyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IncludeOneKeyLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Removes the binding tag from the root LinearLayout once it is mapped; setRootTag then tags
    // the root with this binding so bind() can find it later.
    this.llOneKeyLogin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with 0x2, so hasPendingBindings stays true until
        // executeBindings sets the flags to 0.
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
    // 37 is the variable id routed to setHandler; any other id changes nothing and returns false.
    if (37 == variableId) {
      setHandler((com.elrivia.sun.ui.handler.LoginHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setHandler(@Nullable com.elrivia.sun.ui.handler.LoginHandler Handler) {
    // Stores the handler only; it sets no dirty bit and requests no rebind.
    this.mHandler = Handler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
