/*
 * Declares the bindable state for the layout_baseitem_checkinput item, along with the static
 * factories that inflate or bind that layout. The seven protected fields are written by the
 * abstract setters, which LayoutBaseitemCheckinputBindingImpl implements, and are read back by the
 * getters here. inflate and bind return the ViewDataBinding result cast to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.selnotor.medicalRecord.baseItem.HealthInfo;

public abstract class LayoutBaseitemCheckinputBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mHint;
  /**
   * mPastEnvoy and mItemType are primitive ints, so they read 0 until set.
   */
  @Bindable
  protected int mPastEnvoy;
  @Bindable
  protected String mPastEnvoyText;
  @Bindable
  protected HealthInfo mData;
  /**
   * mUnKnow is a boxed Boolean and can stay null.
   */
  @Bindable
  protected Boolean mUnKnow;
  @Bindable
  protected int mItemType;
  @Bindable
  protected String mTitleText;


  /**
   * _localFieldCount is the number of observable slots the subclass reserves;
   * LayoutBaseitemCheckinputBindingImpl passes 1.
   */
  protected LayoutBaseitemCheckinputBinding(Object _bindingComponent, View _root, int _localFieldCount
                    ) {
        super(_bindingComponent, _root, _localFieldCount
            );
  }
  public abstract void setHint(@Nullable java.lang.String Hint);
  @Nullable
  public String getHint() {
      return mHint;
  }

  public abstract void setPastEnvoy(int PastEnvoy);
  public int getPastEnvoy() {
      return mPastEnvoy;
  }

  public abstract void setPastEnvoyText(@Nullable java.lang.String PastEnvoyText);
  @Nullable
  public String getPastEnvoyText() {
      return mPastEnvoyText;
  }

  public abstract void setData(@Nullable com.selnotor.medicalRecord.baseItem.HealthInfo Data);
  @Nullable
  public HealthInfo getData() {
      return mData;
  }

  public abstract void setUnKnow(@Nullable java.lang.Boolean UnKnow);
  @Nullable
  public Boolean getUnKnow() {
      return mUnKnow;
  }

  public abstract void setItemType(int ItemType);
  public int getItemType() {
      return mItemType;
  }

  public abstract void setTitleText(@Nullable java.lang.String TitleText);
  @Nullable
  public String getTitleText() {
      return mTitleText;
  }

  @NonNull
  public static LayoutBaseitemCheckinputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
      // added to root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutBaseitemCheckinputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (LayoutBaseitemCheckinputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_baseitem_checkinput, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutBaseitemCheckinputBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view itself.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutBaseitemCheckinputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (LayoutBaseitemCheckinputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_baseitem_checkinput, null, false, component);
  }
  public static LayoutBaseitemCheckinputBinding bind(@NonNull View view) {
      // Wraps a view already inflated from this layout; the cast assumes the view came from
      // layout_baseitem_checkinput.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutBaseitemCheckinputBinding bind(@NonNull View view, @Nullable Object component) {
      return (LayoutBaseitemCheckinputBinding) ViewDataBinding.bind(component, view, R.layout.layout_baseitem_checkinput);
  }
}
