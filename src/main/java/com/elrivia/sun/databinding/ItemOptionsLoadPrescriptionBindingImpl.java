/*
 * Binds an Options object to a single clickable TextView. The view shows the object's content and
 * enabled state, and a click calls data.loadPrescriptions with the row's context and the current
 * adapter. Setters and notifications set bits in mDirtyFlags under synchronized(this), and
 * executeBindings pushes only the dirty values. The click listener is installed once, during the
 * invalidateAll pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.Options;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemOptionsLoadPrescriptionBindingImpl extends ItemOptionsLoadPrescriptionBinding implements ClickCallback.ClickListener  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  int _talking_data_codeless_plugin_modified;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // click callback of mboundView1
  @Nullable
  private final View.OnClickListener mCallback138;
  /**
   * mapBindings returns two tagged views: index 0 is the root LinearLayout and index 1 the
   * clickable text.
   */
  public ItemOptionsLoadPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemOptionsLoadPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Source id 1 identifies this callback when it reaches _internalCallbackOnClick; it is built
    // before invalidateAll so the first pass can install it.
    mCallback138 = new ClickCallback(this, 1);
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
    if (3 == variableId) {
      setAdapter((SortedListAdapter) variable);
    }
    else if (24 == variableId) {
      setData((Options) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((Options) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0, a whole-object change, sets a bit; any other property notification returns
   * false and does not refresh the row.
   */
  private boolean onChangeData(Options data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setAdapter(@Nullable SortedListAdapter Adapter) {
    this.mAdapter = Adapter;
    // No block in executeBindings tests 0x2, because the adapter is read from mAdapter when the
    // click happens, so a new value takes effect without touching any view.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable Options Data) {
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // data.enabled
    boolean dataEnabled = false;
    // data.content
    java.lang.String dataContent = null;
    // data
    Options data = mData;

    // 0x5 covers both a data change and invalidateAll; with data null the text is cleared and the
    // view is disabled.
    if ((dirtyFlags & 0x5L) != 0) {

            if(data != null) {
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.content
                    dataContent = data.getContent();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView1.setEnabled(dataEnabled);
        TextViewBindingAdapter.setText(this.mboundView1, dataContent);
    }
    // Only on invalidateAll: mCallback138 is passed to getDotOnclickListener, and the returned
    // listener is installed once.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback138));
    }
  }
  /**
   * sourceId is not checked because this layout has a single callback. mData and mAdapter are
   * copied to locals first so a concurrent setter cannot change them between the null check and
   * the call, and a null adapter is passed through as is.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // data
    Options data = mData;
    // adapter
    SortedListAdapter adapter = mAdapter;
    // data != null
    boolean dataJavaLangObjectNull;


    dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {




        data.loadPrescriptions(getRoot().getContext(), adapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): adapter
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
