/*
 * Declares the typed view fields of the live detail screen and the view model variable they are
 * bound to, plus static factories that build the binding from a LayoutInflater or from an existing
 * view. The subclass constructor sets the view fields once. The view model is held in mVm and read
 * through getVm. It is replaced only through the abstract setVm, whose implementation also
 * re-registers the observables and schedules a rebind.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel;

/** Typed view holder for the fragment_live_detail layout, bound to LiveDetailFragmentViewModel: the live's head, subscribe, share, the lecturer's way in and the question-report entry. */
public abstract class FragmentLiveDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLiveDetailTitle;
    @NonNull
    public final TextView tvLiveDetailTime;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final TextView tvLiveDetailDoctor;
    @NonNull
    public final TextView tvLiveDetailSubscribe;
    @NonNull
    public final TextView tvLiveDetailShare;
    @NonNull
    public final TextView tvLiveDetailAnchor;
    @NonNull
    public final RelativeLayout rlQuestionReportGroup;
    @NonNull
    public final TextView tvQuestionReportContent;
    @Bindable
    protected LiveDetailFragmentViewModel mVm;

    /**
     * _localFieldCount sizes the table of observables the subclass can register. The views follow
     * in the order the subclass reads them from its slot array.
     */
    protected FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLiveDetailTitle, TextView tvLiveDetailTime, LinearLayout followLayout, TextView tvLiveDetailDoctor, TextView tvLiveDetailSubscribe, TextView tvLiveDetailShare, TextView tvLiveDetailAnchor, RelativeLayout rlQuestionReportGroup, TextView tvQuestionReportContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLiveDetailTitle = tvLiveDetailTitle;
        this.tvLiveDetailTime = tvLiveDetailTime;
        this.followLayout = followLayout;
        this.tvLiveDetailDoctor = tvLiveDetailDoctor;
        this.tvLiveDetailSubscribe = tvLiveDetailSubscribe;
        this.tvLiveDetailShare = tvLiveDetailShare;
        this.tvLiveDetailAnchor = tvLiveDetailAnchor;
        this.rlQuestionReportGroup = rlQuestionReportGroup;
        this.tvQuestionReportContent = tvQuestionReportContent;
    }

    public static FragmentLiveDetailBinding bind(@NonNull View view) {
        return (FragmentLiveDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_detail);
    }

    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_live_detail under root and returns the concrete binding, attaching the
        // view to root only when attachToRoot is true.
        return (FragmentLiveDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public LiveDetailFragmentViewModel getVm() {
        // Returns null until setVm has been given a view model, and again after setVm(null).
        return mVm;
    }

    public abstract void setVm(@Nullable LiveDetailFragmentViewModel vm);
}
