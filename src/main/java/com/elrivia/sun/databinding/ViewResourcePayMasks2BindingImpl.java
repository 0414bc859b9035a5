/*
 * Keeps the pay button of this layout in step with a LiveViewModel: its text follows
 * vm.getCommonViewModel().getResourcePrice() and its click goes to vm.getToResourcePayfunc().
 * setVm sets bit 0x2, a change in the price field sets 0x1 through onFieldChange and invalidateAll
 * sets 0x4; each path requests a rebind. executeBindings takes and clears these bits under the
 * lock, rereads the model chain and updates only what the set bits cover.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class ViewResourcePayMasks2BindingImpl extends ViewResourcePayMasks2Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Views with ids but no binding expressions are found by id: the image, main layout and title go
 * to array indices 2, 3 and 4.
 */
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_top_space, 2);
    sViewsWithIds.put(R.id.ll_pay_mask_main, 3);
    sViewsWithIds.put(R.id.tv_pay_mask_title, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewResourcePayMasks2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array of 5 holds the root at 0, the button at 1, found by its tag, and the id-mapped
    // views at 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewResourcePayMasks2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field is watched: vm.commonViewModel.resourcePrice at index 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Only the button and the root carry binding tags, so only they are cleared.
    this.btnPayPrice.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone matches both the 0x6 and 0x7 masks, so the text and the click are both
        // rebound.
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
    // 135: binding id of the "vm" variable
    if (135 == variableId) {
      // A value of another type makes this cast throw ClassCastException, while null clears the
      // model.
      setVm((com.elrivia.sun.live.pull.vm.LiveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 matches both masks, so the new model's function and price are both read on the
      // next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(135);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmCommonViewModelResourcePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCommonViewModelResourcePrice(androidx.databinding.ObservableField<java.lang.String> VmCommonViewModelResourcePrice, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock lets a change that arrives mid-pass set a bit for the next pass.
      mDirtyFlags = 0;
    }
    com.elrivia.sun.live.pull.vm.LiveCommonViewModel vmCommonViewModel = null;
    kotlin.jvm.functions.Function0 vmToResourcePayfunc = null;
    com.elrivia.sun.live.pull.vm.LiveViewModel vm = mVm;
    java.lang.String vmCommonViewModelResourcePriceGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmCommonViewModelResourcePrice = null;

    if ((dirtyFlags & 0x7L) != 0) {



                // commonViewModel is read on every run of this block because the price path needs
                // it, while toResourcePayfunc is read only when bit 0x2 or 0x4 is set.
                if (vm != null) {
                    // read vm.commonViewModel
                    vmCommonViewModel = vm.getCommonViewModel();
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read vm.toResourcePayfunc
                        vmToResourcePayfunc = vm.getToResourcePayfunc();
                    }
                }


                // A null common model leaves the price field null, so the registration below
                // observes nothing at index 0.
                if (vmCommonViewModel != null) {
                    // read vm.commonViewModel.resourcePrice
                    vmCommonViewModelResourcePrice = vmCommonViewModel.getResourcePrice();
                }
                // Registering on each pass follows the price field to whatever common model the
                // current vm returns.
                updateRegistration(0, vmCommonViewModelResourcePrice);


                if (vmCommonViewModelResourcePrice != null) {
                    // read vm.commonViewModel.resourcePrice.get()
                    vmCommonViewModelResourcePriceGet = vmCommonViewModelResourcePrice.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The price string becomes the button's own text, and null is passed to setText when any
        // link in the chain is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPayPrice, vmCommonViewModelResourcePriceGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // setClick receives the model's Function0, null when vm is null, and a long of 0.
        com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.btnPayPrice, vmToResourcePayfunc, (long) 0);
    }
  }
  /**
   * The all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.commonViewModel.resourcePrice
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
