/*
 * Keeps the item_number_input row in step with an ItemTitrationTextInput. setData registers the
 * object for change notifications, and field changes set bits in mDirtyFlags. executeBindings then
 * reads only the properties whose bits are set and pushes them into the title, subtitle, input and
 * error views. Text typed into etInput flows the other way through an inverse listener into
 * data.result. Every access to mDirtyFlags is guarded by synchronized(this), because notifications
 * and the binding pass both touch it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.vm.ItemTitrationTextInput;

public class ItemNumberInputBindingImpl extends ItemNumberInputBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView3;
  // InverseBindingAdapter attribute setters
  private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the text of etInput back into data.result
      // etInput.getText()
      java.lang.String etInputGetText = TextViewBindingAdapter.getTextString(etInput);
      // data
      ItemTextInput2 data = mData;

      if ((data) != (null)) {
        // If setResult notifies field 98, bit 0x40 is raised and the next pass re-applies the text
        // and recolours it by validity.
        data.setResult(etInputGetText);
      }
    }
  };

  public ItemNumberInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemNumberInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2 is the input and 4 the error text; 0 is the root FrameLayout, 1 the title and 3 the
    // subtitle, as executeBindings shows. The 1 is the single observable slot, used for data.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.etInput.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvError.setTag(null);
    setRootTag(root);
    // The field initializer left every bit set; invalidateAll narrows that to 0x100, which every
    // mask in executeBindings includes, and schedules the first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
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
    if (97 == variableId) {
      setRemoved((boolean) variable);
    }
    else if (24 == variableId) {
      setData((ItemTitrationTextInput) variable);
    }
    else if (3 == variableId) {
      setAdapter((SortedListAdapter) variable);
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
        return onChangeData((ItemTitrationTextInput) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a property notification into a dirty bit, and returning true asks the base class for a
   * rebind. Field id 0 means the whole object changed and sets 0x1, which every mask tests, so all
   * views refresh. Unknown ids return false and change nothing. For example, id 74 sets 0x20 and
   * only the maxLength block runs.
   */
  private boolean onChangeData(ItemTitrationTextInput data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 124) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 41) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 74) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 98) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 120) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setRemoved(boolean Removed) {
    // Only stores the value; no dirty bit is set and executeBindings never reads it, so calling
    // this does not trigger a rebind.
    this.mRemoved = Removed;
  }
  @Override
  public void setData(@Nullable ItemTitrationTextInput Data) {
    // Registering slot 0 first swaps the observed object, so notifications from the previous data
    // stop and the new object's start before any binding pass reads it.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable SortedListAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so changes flagged while views are
    // being updated land in the fresh field and schedule another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // data.result
    java.lang.String dataResult = null;
    // data.title
    java.lang.String dataTitle = null;
    // data.enabled
    boolean dataEnabled = false;
    // data.hint
    java.lang.String dataHint = null;
    // data.maxLength
    int dataMaxLength = 0;
    // data.errorString
    java.lang.String dataErrorString = null;
    // ("(" + data.subTitle) + ")"
    java.lang.String dataSubTitleStringDataSubTitleLParenRParen = null;
    // data.isValid(data.result)
    boolean dataIsValidDataResult = false;
    // getColorFromResource(isValid(data.result), @color/color_tick, @color/red_f0)
    int getColorFromResourceIsValidDataResultColor_tickRed_f0 = 0;
    // data.error_visible
    boolean dataError_visible = false;
    // data.subTitle
    java.lang.String dataSubTitle = null;
    // data.setEditText(etInput)
    int dataSetEditTextEtInput = 0;
    // data.subTitle != null
    boolean dataSubTitleJavaLangObjectNull = false;
    // data
    ItemTitrationTextInput data = mData;

    // 0x1f9 is the union of all data-dependent masks, so the property reads are skipped when only
    // unrelated bits are set; with data null, every value keeps its default of null, false or 0.
    if ((dirtyFlags & 0x1f9L) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // Result and validity are read together so the colour matches the text being shown.
            // For example, with no data dataIsValidDataResult stays false and the input is
            // coloured red_f0.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (data != null) {
                        // read data.result
                        dataResult = data.getResult();
                    }
                    if (data != null) {
                        // read data.isValid(data.result)
                        dataIsValidDataResult = data.isValid(dataResult);
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (dataIsValidDataResult) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    getColorFromResourceIsValidDataResultColor_tickRed_f0 = getColorFromResource(etInput,
                        dataIsValidDataResult ? R.color.color_tick : R.color.red_f0);
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                    }
            }
            // These values are read only on a whole-data change or invalidateAll, because no
            // property-level bit feeds this mask. setEditText receives etInput, and its int result
            // becomes etInput's visibility.
            if ((dirtyFlags & 0x101L) != 0) {
                    if (data != null) {
                        // read data.setEditText(etInput)
                        dataSetEditTextEtInput = data.setEditText(etInput);
                        // read data.error_visible
                        dataError_visible = data.getError_visible();
                        // read data.errorString
                        dataErrorString = data.getErrorString();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (data != null) {
                        // read data.maxLength
                        dataMaxLength = data.getMaxLength();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (data != null) {
                        // read data.subTitle
                        dataSubTitle = data.getSubTitle();
                    }

                    // With a null subTitle the text becomes "(null)", but the flag computed next
                    // is false and is passed as the visibility of that view.
                    dataSubTitleStringDataSubTitleLParenRParen = ("(" + dataSubTitle) + ")";
                    dataSubTitleJavaLangObjectNull = (dataSubTitle) != (null);
            }
    }
    if ((dirtyFlags & 0x101L) != 0) {
        this.etInput.setEnabled(dataEnabled);
        this.etInput.setFocusableInTouchMode(dataEnabled);
        this.etInput.setVisibility(dataSetEditTextEtInput);
        TextViewBindingAdapter.setText(this.tvError, dataErrorString);
        ViewBindingAdapters.visibility(this.tvError, dataError_visible);
    }
    if ((dirtyFlags & 0x111L) != 0) {
        this.etInput.setHint(dataHint);
    }
    if ((dirtyFlags & 0x121L) != 0) {
        TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
    }
    if ((dirtyFlags & 0x141L) != 0) {
        TextViewBindingAdapter.setText(this.etInput, dataResult);
        this.etInput.setTextColor(getColorFromResourceIsValidDataResultColor_tickRed_f0);
    }
    // Runs only on invalidateAll, so the pencil drawable and the text listener are attached once
    // and not re-added on later data changes.
    if ((dirtyFlags & 0x100L) != 0) {
        ViewBindingAdapters.drawableLeftCompat(this.etInput, R.drawable.ic_pencil_grey_15dp);
        TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x109L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, dataSubTitleStringDataSubTitleLParenRParen);
        ViewBindingAdapters.visibility(this.mboundView3, dataSubTitleJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 3 (0x8L): data.title
      flag 4 (0x10L): data.hint
      flag 5 (0x20L): data.maxLength
      flag 6 (0x40L): data.result
      flag 7 (0x80L): data.subTitle
      flag 8 (0x100L): invalidateAll
      flag 9 (0x200L): data.isValid(data.result) is false
      flag 10 (0x400L): data.isValid(data.result) is true
    flag mapping end*/
}
