/*
 * Binds one WritePic to five views: the root LinearLayout, an ImageView, an inner LinearLayout
 * holding a TextView, and a plain View. setData registers the object for change callbacks in slot
 * 0, stores it and sets bit 0x1, and a change callback with fieldId 0 sets the same bit. When bit
 * 0x1 or the invalidate-all bit 0x2 is set, executeBindings reads picPath, visible, emptyMakeTime
 * and makeTime once. It then pushes all five view updates together.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.ImageBinder;
import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.selnotor.medicalRecord.baseItem.WritePic;

public class LayoutBaseitemWritepicBindingImpl extends LayoutBaseitemWritepicBinding {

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
  private final ImageView mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final View mboundView4;

  public LayoutBaseitemWritepicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped into the bindings array, indexed 0 to 4 in the order the constructor
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutBaseitemWritepicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass applies the WritePic state, or the defaults for
    // null data, to all five views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value; 0x2 alone passes the 0x3 mask in executeBindings.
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
    // 24 is the same id that setData passes to notifyPropertyChanged; any other id returns false.
    if (24 == variableId) {
        setData((WritePic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable WritePic Data) {
    // Registering before storing moves the change listener from the previous WritePic to this one;
    // a null Data just drops the old registration.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((WritePic) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(WritePic Data, int fieldId) {
    // Only fieldId 0 sets the data bit; other property changes on the WritePic return false and
    // cause no rebind.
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
      // Taking and clearing the flags under the lock lets a change that arrives mid-pass set its
      // bit again for another pass.
      mDirtyFlags = 0;
    }
    WritePic data = mData;
    java.lang.String dataMakeTime = null;
    boolean dataVisible = false;
    boolean dataEmptyMakeTimeInv = false;
    boolean textUtilsIsEmptyDataPicPathInv = false;
    java.lang.String dataPicPath = null;
    boolean dataEmptyMakeTime = false;

    if ((dirtyFlags & 0x3L) != 0) {

      // With null data every value keeps its default: picPath null, visible false, emptyMakeTime
      // false and makeTime null.
      if (data != null) {
        // read data.picPath
        dataPicPath = data.getPicPath();
        // read data.visible
        dataVisible = data.isVisible();
        // read data.emptyMakeTime
        dataEmptyMakeTime = data.isEmptyMakeTime();
        // read data.makeTime
        dataMakeTime = data.getMakeTime();
      }

      // read !TextUtils.isEmpty(data.picPath)
      textUtilsIsEmptyDataPicPathInv = !TextUtils.isEmpty(dataPicPath);
      // read !(data.emptyMakeTime)
      dataEmptyMakeTimeInv = !(dataEmptyMakeTime);
    }
    // Example with null data: the root gets visibility(false), the image gets a null path, the
    // inner layout gets true because it receives the negation of false, the text is set to null,
    // and the plain View gets false because TextUtils.isEmpty(null) is true.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
      ImageBinder.setImageResource(this.mboundView1, dataPicPath, null, 0, 0, 0);
      // The inner layout gets the inverse of emptyMakeTime, so it receives true exactly when the
      // record does not report an empty make time.
      ViewBindingAdapters.visibility(this.mboundView2, dataEmptyMakeTimeInv);
      TextViewBindingAdapter.setText(this.mboundView3, dataMakeTime);
      // The plain View receives true only when picPath is non-null and non-empty.
      ViewBindingAdapters.visibility(this.mboundView4, textUtilsIsEmptyDataPicPathInv);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before the first
   * pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
