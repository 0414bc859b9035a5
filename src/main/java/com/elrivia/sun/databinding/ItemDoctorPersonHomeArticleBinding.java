/*
 * Holds the four TextViews of an article row and the view model they show, and leaves the binding
 * work, including setVm, to a subclass. The constructor only stores the views it is handed, and
 * getVm returns whatever was last stored in mVm.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleItemViewModel;

/**
 * Binding for R.layout.item_doctor_person_home_article: an article's tag, name, publish time and its
 * operation button. Variable vm.
 */
public abstract class ItemDoctorPersonHomeArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArticleName;

  @NonNull
  public final TextView tvArticleOperation;

  @NonNull
  public final TextView tvArticleTag;

  @NonNull
  public final TextView tvArticleTime;

  @Bindable
  protected DoctorPersonHomeArticleItemViewModel mVm;

  protected ItemDoctorPersonHomeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArticleName, TextView tvArticleOperation, TextView tvArticleTag, TextView tvArticleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArticleName = tvArticleName;
    this.tvArticleOperation = tvArticleOperation;
    this.tvArticleTag = tvArticleTag;
    this.tvArticleTime = tvArticleTime;
  }

  public abstract void setVm(@Nullable DoctorPersonHomeArticleItemViewModel vm);

  @Nullable
  public DoctorPersonHomeArticleItemViewModel getVm() {
    return mVm;
  }
}
