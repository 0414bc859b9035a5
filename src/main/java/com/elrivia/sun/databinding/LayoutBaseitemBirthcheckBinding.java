/*
 * Declares the abstract holder of four bindable values for layout_baseitem_birthcheck: a title
 * string, a HealthInfo and two ints. Each has an abstract setter that a subclass implements and a
 * getter that returns the stored field.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selnotor.medicalRecord.baseItem.HealthInfo;

/** Holds the bindable variables for layout_baseitem_birthcheck (the fertility sign of HealthInfo). */
public abstract class LayoutBaseitemBirthcheckBinding extends ViewDataBinding {
  @Bindable
  protected String mTitleText;
  @Bindable
  protected HealthInfo mData;
  /**
   * The two ints start at 0 until their setters run, and the String and HealthInfo start as null.
   */
  @Bindable
  protected int mPastEnvoy;
  @Bindable
  protected int mItemType;

  /**
   * The subclass decides how many observable slots to request.
   */
  protected LayoutBaseitemBirthcheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleText(@Nullable String TitleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setData(@Nullable HealthInfo Data);

  @Nullable
  public HealthInfo getData() {
    return mData;
  }

  public abstract void setPastEnvoy(int PastEnvoy);

  public int getPastEnvoy() {
    return mPastEnvoy;
  }

  public abstract void setItemType(int ItemType);

  public int getItemType() {
    return mItemType;
  }
}
