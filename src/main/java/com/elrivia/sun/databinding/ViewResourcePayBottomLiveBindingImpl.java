/*
 * Keeps the price and pay views of this layout in step with a LiveDetailFragmentViewModel: the
 * price text follows vm.getResourcePrice() and the pay view's click listener comes from
 * vm.showResourceBuyWeb(). setVm, a price change and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock and
 * refreshes only the views those bits affect. The price ObservableField is registered as local
 * field 0, so its changes reach onFieldChange and mark only the price dirty.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewResourcePayBottomLiveBindingImpl extends ViewResourcePayBottomLiveBinding {
  /**
   * With no included layouts and no id-only views, mapBindings finds the views through their
   * binding tags alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewResourcePayBottomLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3: index 0 is the root LinearLayout, 1 the price text and 2
    // the pay view, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewResourcePayBottomLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observables this binding watches, the resource price registered at index
    // 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.tvPayClick.setTag(null);
    this.tvResPrice.setTag(null);
    setRootTag(root);
    // Runs after the views are stored so that the first bind covers every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone matches both the 0x6 and 0x7 masks in
        // executeBindings, so every view is refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including ones left by a change that arrived during the last pass, counts
        // as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 135: binding id of the "vm" variable
    if (135 == variableId) {
      // A value of another type makes this cast throw ClassCastException, while null is passed
      // through and clears the model.
      setVm((com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 matches both masks, so the listener and the price are both read again from the new
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(135);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmResourcePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmResourcePrice(androidx.databinding.ObservableField<java.lang.String> VmResourcePrice, int fieldId) {
    // Only a change reported with field id 0 marks the price dirty; any other id returns false and
    // sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change that arrives during the rest of
      // this method sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmResourcePriceGet = null;
    android.view.View.OnClickListener vmShowResourceBuyWebAndroidViewViewOnClickListener = null;
    com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmResourcePrice = null;

    // After only a price change, dirtyFlags is 0x1: this block runs, but both 0x6 checks fail, so
    // the click listener is left as it is.
    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read vm.showResourceBuyWeb()
                        vmShowResourceBuyWebAndroidViewViewOnClickListener = vm.showResourceBuyWeb();
                    }
                    // read vm.resourcePrice
                    vmResourcePrice = vm.getResourcePrice();
                }
                // Registering on each pass moves the observation to the current model's field;
                // with a null model the field is null and index 0 observes nothing.
                updateRegistration(0, vmResourcePrice);


                if (vmResourcePrice != null) {
                    // read vm.resourcePrice.get()
                    vmResourcePriceGet = vmResourcePrice.get();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The listener is passed through getDotOnclickListener before being set, and a null vm
        // leaves it null here.
        this.tvPayClick.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(vmShowResourceBuyWebAndroidViewViewOnClickListener));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null model or an empty field gives a null price, which is handed to setText as is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResPrice, vmResourcePriceGet);
    }
  }
  /**
   * The all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.resourcePrice
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
