/*
 * Implements the cancel-reason row binding. It locates five views, observes the bound Description
 * in local slot 0, and copies that object's fields onto the views. setData and changes reported
 * through onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads those bits and updates just the views whose inputs changed. The constructor calls
 * invalidateAll so the first pass fills every view. mDirtyFlags is always read and written under
 * the instance lock.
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

import com.elrivia.sun.entity.Description;

public class ItemDescriptionCancelReasonBindingImpl extends ItemDescriptionCancelReasonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView4;

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8.
   */
  private long mDirtyFlags = -1L;
  public ItemDescriptionCancelReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects five views, indices 0 to 4, under root; the private constructor picks
    // them out of that array by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDescriptionCancelReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved, and setData fills it with the observed Description;
    // bindings[1] and bindings[3] become the public divider and tvOption.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.divider.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvOption.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is part of every mask tested in executeBindings (0xf, 0x9, 0xd, 0xb), so the
            // next pass refreshes all views.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means a change has not yet been written to the views.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 24 is accepted and routed to setData, which notifies that same id; any other id
    // returns false and changes nothing.
    if (24 == variableId) {
      setData((com.elrivia.sun.entity.Description) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.elrivia.sun.entity.Description Data) {
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 falls inside every mask in executeBindings, so binding a new object refreshes all
      // five bound views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.elrivia.sun.entity.Description) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.elrivia.sun.entity.Description Data, int fieldId) {
    // fieldId 0 marks the whole object as changed (0x1). fieldIds 119 and 124 set 0x2 and 0x4,
    // which executeBindings uses to refresh only tvOption or only mboundView4. Any other id
    // returns false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 119) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 124) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    java.lang.String dataContent = null;
    com.elrivia.sun.entity.Description data = mData;
    int androidxDatabindingViewDataBindingSafeUnboxDataBackgroundColor = 0;
    java.lang.String dataSubContent = null;
    int dataTitleColor = 0;
    java.lang.String dataContentInJavaLangStringIsEmptyBooleanAndStringValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxDataEnabled = false;
    boolean dataContentNull = false;

    if ((dirtyFlags & 0xfL) != 0) {
      // Bit 0x1 or 0x8 makes this branch read background colour, content, title colour and enabled
      // together. When data is null they keep 0, null, 0 and false.
      if ((dirtyFlags & 0x9L) != 0) {
          if (data != null) {
            // read data.backgroundColor
            androidxDatabindingViewDataBindingSafeUnboxDataBackgroundColor = data.getBackgroundColor();
            // read data.content
            dataContent = data.getContent();
            // read data.getTitleColor(getRoot().getContext())
            dataTitleColor = data.getTitleColor(getRoot().getContext());
            // read data.enabled
            androidxDatabindingViewDataBindingSafeUnboxDataEnabled = data.isEnabled();
          }


          // read data.content == null
          dataContentNull = dataContent == null;
        if((dirtyFlags & 0x9L) != 0) {
          if(dataContentNull) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read data.content == null ? " " : data.content
        dataContentInJavaLangStringIsEmptyBooleanAndStringValue = ((dataContentNull) ? (java.lang.String.valueOf(' ')) : (dataContent));
      }
      // Title is read when bit 0x1, 0x4 or 0x8 is set, which matches the fieldId 124 path in
      // onChangeData.
      if ((dirtyFlags & 0xdL) != 0) {



          if (data != null) {
            // read data.title
            dataTitle = data.getTitle();
          }
      }
      // Example: a change with fieldId 119 leaves dirtyFlags at 0x2. Then 0x2 & 0x9 and 0x2 & 0xd
      // are 0, but 0x2 & 0xb is 2, so only subContent is read and only tvOption is updated.
      if ((dirtyFlags & 0xbL) != 0) {



          if (data != null) {
            // read data.subContent
            dataSubContent = data.getSubContent();
          }
      }
    }
    // A null content shows a single space rather than empty text. The divider and mboundView2 both
    // receive the same enabled value, and mboundView2 also takes its text colour from the
    // Description.
    if ((dirtyFlags & 0x9L) != 0) {

      com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visible(this.divider, androidxDatabindingViewDataBindingSafeUnboxDataEnabled);
      com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.background(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxDataBackgroundColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContentInJavaLangStringIsEmptyBooleanAndStringValue);
      this.mboundView2.setTextColor(dataTitleColor);
      com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxDataEnabled);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTitle);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataSubContent);
    }
  }
  /**
   * flag mapping
   *   flag 0 (0x1L): data._all
   *   flag 1 (0x2L): data.subContent
   *   flag 2 (0x4L): data.title
   *   flag 3 (0x8L): data
   *   flag 4 (0x10L): data.content == null false
   *   flag 5 (0x20L): data.content == null true
  flag mapping end*/
}
