/*
 * Fills the text-row layout: title text goes into its first TextView and past-envoy text into its
 * second. The binding caches the root LinearLayout and both TextViews. Each setter that affects a
 * view stores its value, sets its bit in mDirtyFlags, notifies the property id and requests a
 * rebind. executeBindings then takes and clears the flags under the instance lock and writes only
 * the TextViews whose own bit, or the invalidate-all bit 0x10, is set.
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

import com.selnotor.medicalRecord.baseItem.HealthInfo;

public class LayoutBaseitemTextRowReadBindingImpl extends LayoutBaseitemTextRowReadBinding {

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
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public LayoutBaseitemTextRowReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the three views of the layout into an array by binding index; both
    // lookup tables are null because the layout has no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutBaseitemTextRowReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local slot is reserved, and onFieldChange routes slot 0 to onChangeData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // setRootTag tags the root with this binding so a later bind on the same root can find it; the
    // preceding setTag(null) calls clear the views' own tags.
    setRootTag(root);
    // The first binding pass is scheduled with every view dirty, so both TextViews are written
    // even if no setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces the initial all-ones value rather than adding to it; 0x10 alone
        // still passes both masks in executeBindings, 0x12 and 0x18.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the data bit 0x1 that onChangeData sets.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids not listed make the method return false, which tells the caller this layout has no such
    // variable; a listed id with a value of the wrong type throws ClassCastException at the cast.
    if (88 == variableId) {
        setPastEnvoyText((String) variable);
    }
    else if (72 == variableId) {
        setMarginTop((String) variable);
    }
    else if (126 == variableId) {
        setTitleText((String) variable);
    }
    else if (24 == variableId) {
        setData((HealthInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPastEnvoyText(@Nullable String PastEnvoyText) {
    this.mPastEnvoyText = PastEnvoyText;
    synchronized(this) {
      // Bit 0x2 lies inside the 0x12 mask, so the next pass writes this text into mboundView2.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void setMarginTop(@Nullable String MarginTop) {
    this.mMarginTop = MarginTop;
  }

  @Override
  public void setTitleText(@Nullable String TitleText) {
    this.mTitleText = TitleText;
    synchronized(this) {
      // Bit 0x8 lies inside the 0x18 mask, so the next pass writes this text into mboundView1.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable HealthInfo Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((HealthInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(HealthInfo Data, int fieldId) {
    // Only fieldId 0 marks the data bit and reports a change; any other property id returns false
    // and triggers nothing.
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
      // Reading and clearing the flags in one locked step means a setter that runs during the view
      // writes sets its bit again and gets another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String pastEnvoyText = mPastEnvoyText;
    java.lang.String titleText = mTitleText;

    // Example: after only setTitleText the flags are 0x8; 0x8 & 0x12 is 0, so this write is
    // skipped, while 0x8 & 0x18 is 0x8, so the title is written.
    if ((dirtyFlags & 0x12L) != 0) {
      // read pastEnvoyText
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pastEnvoyText);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // read titleText
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x10 before any
   * binding pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): pastEnvoyText
      flag 3 (0x8L): titleText
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
