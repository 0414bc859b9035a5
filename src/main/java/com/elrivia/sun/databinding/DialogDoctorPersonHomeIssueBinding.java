/*
 * Declares the holder for the publish-choice dialog: three row views fixed by the constructor and
 * one bindable view-model held in mVm. Setting the model goes through the abstract setVm, which
 * the subclass implements to rebind the rows' click handlers from the new model. getVm reads the
 * field and returns null before any model is set.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeIssueDialogViewModel;

/**
 * Binding for R.layout.dialog_doctor_person_home_issue: publish an article, a video, or cancel. Variable vm.
 */
public abstract class DialogDoctorPersonHomeIssueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIssueArticle;

  @NonNull
  public final TextView tvIssueCancel;

  @NonNull
  public final TextView tvIssueVideo;

  @Bindable
  protected DoctorPersonHomeIssueDialogViewModel mVm;

  protected DialogDoctorPersonHomeIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIssueArticle, TextView tvIssueCancel, TextView tvIssueVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIssueArticle = tvIssueArticle;
    this.tvIssueCancel = tvIssueCancel;
    this.tvIssueVideo = tvIssueVideo;
  }

  public abstract void setVm(@Nullable DoctorPersonHomeIssueDialogViewModel vm);

  @Nullable
  public DoctorPersonHomeIssueDialogViewModel getVm() {
    return mVm;
  }
}
