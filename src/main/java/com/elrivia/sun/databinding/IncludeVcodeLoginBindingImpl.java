/*
 * Implements the verification-code login row with two links. The code EditText feeds the handler's
 * captcha field two-way, and a click on the get-code text calls the handler's sendCaptcha.
 * setHandler records the handler and marks bit 0x1, while invalidateAll marks 0x2. executeBindings
 * reads and clears the bits under the lock. It installs the text watcher only on a full refresh,
 * and rebuilds the click listener when the handler bit or a full refresh is pending.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;

public class IncludeVcodeLoginBindingImpl extends IncludeVcodeLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.doctor.R.id.et_code, 1);
    sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_get_code, 2);
  }

  /** Copies the code typed in into handler.captcha. */
  private InverseBindingListener etCodeandroidTextAttrChanged = () -> {
    // Reads mHandler at each text change rather than at bind time, so a handler set later is used
    // without reinstalling the watcher. With no handler the typed text is dropped.
    com.elrivia.sun.ui.handler.LoginHandler handler = mHandler;
    if (handler != null) {
      handler.captcha = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
    }
  };

  public IncludeVcodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root row and slots 1 and 2 come from sViewsWithIds, hence three slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IncludeVcodeLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.llVcodeLogin.setTag(null);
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
    // 37 is the handler's variable id. Any other id is refused with false and nothing is stored.
    if (37 == variableId) {
      setHandler((com.elrivia.sun.ui.handler.LoginHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setHandler(@Nullable com.elrivia.sun.ui.handler.LoginHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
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
    com.elrivia.sun.ui.handler.LoginHandler handler = mHandler;
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
    }
    // The lambda captures the handler read at bind time, so a new handler takes effect only when
    // setHandler's rebind runs. For example, setHandler alone sets 0x1, and 0x1 & 0x3 is nonzero,
    // so the listener is rebuilt. A null handler removes the listener.
    if ((dirtyFlags & 0x3L) != 0) {
      // 获取验证码: the handler sends the code to the phone typed in and counts down on this button
      this.tvGetCode.setOnClickListener(handler == null ? null
          : DotOnclickListener.getDotOnclickListener(v -> handler.sendCaptcha(getRoot().getContext(), tvGetCode)));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
