/*
 * Holds typed references to the views of the fragment_mine layout, plus three bindable variables:
 * a DoctorBase, a DoctorMenuActions and a MineViewModel. A concrete subclass binds those variables
 * into the views. The public static inflate and bind methods fill in DataBindingUtil's default
 * component and forward to deprecated overloads, which call into ViewDataBinding. The constructor
 * receives views that were already located and stores each one once. Variables are written through
 * the abstract setters and read back through the plain getters.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.ui.handler.DoctorMenuActions;
import com.selnotor.main.mine.MineViewModel;

/**
 * Abstract, because the three setters have no body here, so a usable instance is always a concrete
 * subclass obtained through the static factories.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chattingDotView;

  @NonNull
  public final View dataManageLine;

  @NonNull
  public final LinearLayout dataManagerLayout;

  @NonNull
  public final ImageView doctorAuthIcon;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout mineAboutLayout;

  @NonNull
  public final LinearLayout mineBillLayout;

  @NonNull
  public final LinearLayout mineBlacklistLayout;

  @NonNull
  public final LinearLayout mineCollectLayout;

  @NonNull
  public final LinearLayout mineDiagnosisLayout;

  @NonNull
  public final LinearLayout mineDrugLayout;

  @NonNull
  public final LinearLayout mineFaceLayout;

  @NonNull
  public final LinearLayout mineGroupingLayout;

  @NonNull
  public final LinearLayout mineMaterialLayout;

  @NonNull
  public final LinearLayout mineMediaLayout;

  /**
   * Typed as ConstraintLayout, unlike most row containers here, so a caller that replaces its
   * layout params must use ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout mineMyAgentLayout;

  @NonNull
  public final ConstraintLayout minePersonHomeLayout;

  @NonNull
  public final LinearLayout minePrescriptionLayout;

  @NonNull
  public final LinearLayout mineQrcodeLayout;

  @NonNull
  public final LinearLayout mineQuestionnaireLayout;

  @NonNull
  public final LinearLayout mineServiceLayout;

  @NonNull
  public final LinearLayout mineSettingLayout;

  @NonNull
  public final LinearLayout mineSignatureLayout;

  @NonNull
  public final LinearLayout mineWelfareLayout;

  @NonNull
  public final LinearLayout mineWorkRecordLayout;

  /**
   * Declared as an ImageView despite the Text suffix, so casting it to TextView would fail at
   * runtime.
   */
  @NonNull
  public final ImageView myAgentText;

  @NonNull
  public final View myServiceBackground;

  @NonNull
  public final ConstraintLayout myServiceLayout;

  @NonNull
  public final TextView myServiceText;

  @NonNull
  public final View myVisitBackground;

  @NonNull
  public final ConstraintLayout myVisitLayout;

  @NonNull
  public final TextView myVisitText;

  @NonNull
  public final View mySelnotorBackground;

  @NonNull
  public final ConstraintLayout mySelnotorLayout;

  @NonNull
  public final TextView mySelnotorText;

  @NonNull
  public final LinearLayout newPatientLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final ImageView personHomeRightIcon;

  @NonNull
  public final TextView professionalTitle;

  @NonNull
  public final LinearLayout space1;

  @NonNull
  public final LinearLayout space2;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final LinearLayout waitToPayLayout;

  @Bindable
  protected DoctorBase mData;

  @Bindable
  protected DoctorMenuActions mHandler;

  @Bindable
  protected MineViewModel mMineViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed objects. The
   * remaining arguments are stored in declaration order without checks, so a subclass must pass
   * the views in exactly this order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chattingDotView, View dataManageLine, LinearLayout dataManagerLayout,
      ImageView doctorAuthIcon, TextView doctorName, ImageView head, TextView hospitalText,
      ImageView imageIcon, LinearLayout mineAboutLayout, LinearLayout mineBillLayout,
      LinearLayout mineBlacklistLayout, LinearLayout mineCollectLayout,
      LinearLayout mineDiagnosisLayout, LinearLayout mineDrugLayout, LinearLayout mineFaceLayout,
      LinearLayout mineGroupingLayout, LinearLayout mineMaterialLayout,
      LinearLayout mineMediaLayout, ConstraintLayout mineMyAgentLayout,
      ConstraintLayout minePersonHomeLayout, LinearLayout minePrescriptionLayout,
      LinearLayout mineQrcodeLayout, LinearLayout mineQuestionnaireLayout,
      LinearLayout mineServiceLayout, LinearLayout mineSettingLayout,
      LinearLayout mineSignatureLayout, LinearLayout mineWelfareLayout,
      LinearLayout mineWorkRecordLayout, ImageView myAgentText, View myServiceBackground,
      ConstraintLayout myServiceLayout, TextView myServiceText, View myVisitBackground,
      ConstraintLayout myVisitLayout, TextView myVisitText, View mySelnotorBackground,
      ConstraintLayout mySelnotorLayout, TextView mySelnotorText, LinearLayout newPatientLayout,
      LinearLayout orderLayout, ImageView personHomeRightIcon, TextView professionalTitle,
      LinearLayout space1, LinearLayout space2, ImageView topBackground, View topStatusBar,
      TextView tvReviewStatus, LinearLayout waitToPayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chattingDotView = chattingDotView;
    this.dataManageLine = dataManageLine;
    this.dataManagerLayout = dataManagerLayout;
    this.doctorAuthIcon = doctorAuthIcon;
    this.doctorName = doctorName;
    this.head = head;
    this.hospitalText = hospitalText;
    this.imageIcon = imageIcon;
    this.mineAboutLayout = mineAboutLayout;
    this.mineBillLayout = mineBillLayout;
    this.mineBlacklistLayout = mineBlacklistLayout;
    this.mineCollectLayout = mineCollectLayout;
    this.mineDiagnosisLayout = mineDiagnosisLayout;
    this.mineDrugLayout = mineDrugLayout;
    this.mineFaceLayout = mineFaceLayout;
    this.mineGroupingLayout = mineGroupingLayout;
    this.mineMaterialLayout = mineMaterialLayout;
    this.mineMediaLayout = mineMediaLayout;
    this.mineMyAgentLayout = mineMyAgentLayout;
    this.minePersonHomeLayout = minePersonHomeLayout;
    this.minePrescriptionLayout = minePrescriptionLayout;
    this.mineQrcodeLayout = mineQrcodeLayout;
    this.mineQuestionnaireLayout = mineQuestionnaireLayout;
    this.mineServiceLayout = mineServiceLayout;
    this.mineSettingLayout = mineSettingLayout;
    this.mineSignatureLayout = mineSignatureLayout;
    this.mineWelfareLayout = mineWelfareLayout;
    this.mineWorkRecordLayout = mineWorkRecordLayout;
    this.myAgentText = myAgentText;
    this.myServiceBackground = myServiceBackground;
    this.myServiceLayout = myServiceLayout;
    this.myServiceText = myServiceText;
    this.myVisitBackground = myVisitBackground;
    this.myVisitLayout = myVisitLayout;
    this.myVisitText = myVisitText;
    this.mySelnotorBackground = mySelnotorBackground;
    this.mySelnotorLayout = mySelnotorLayout;
    this.mySelnotorText = mySelnotorText;
    this.newPatientLayout = newPatientLayout;
    this.orderLayout = orderLayout;
    this.personHomeRightIcon = personHomeRightIcon;
    this.professionalTitle = professionalTitle;
    this.space1 = space1;
    this.space2 = space2;
    this.topBackground = topBackground;
    this.topStatusBar = topStatusBar;
    this.tvReviewStatus = tvReviewStatus;
    this.waitToPayLayout = waitToPayLayout;
  }

  public abstract void setData(@Nullable DoctorBase data);

  @Nullable
  public DoctorBase getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable DoctorMenuActions handler);

  @Nullable
  public DoctorMenuActions getHandler() {
    return mHandler;
  }

  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

  @Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  /**
   * Forwards to the deprecated four-argument overload with DataBindingUtil's default component, so
   * callers get the same inflation without supplying a component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, which inflates with no parent and attachToRoot false,
   * so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one; the view must come
   * from fragment_mine, because the deprecated overload binds it against that layout.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Still the path the public three-argument inflate uses; root and attachToRoot are passed
   * through to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The cast holds because the view is bound against this class's own layout.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
