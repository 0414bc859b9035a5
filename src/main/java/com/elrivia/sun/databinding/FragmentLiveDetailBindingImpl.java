/*
 * Connects the live detail screen's views to a LiveDetailFragmentViewModel. setVm registers eight
 * of the view model's observables in numbered slots; a change to any of them reaches
 * onFieldChange, which sets the dirty bit and lets the library schedule a rebind. executeBindings
 * reads the view model once and pushes text, subscribe state, visibility and click handlers into
 * the views. When no view model is set, every view gets null text, GONE or no listener.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel;

public class FragmentLiveDetailBindingImpl extends FragmentLiveDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLiveDetailTitle, 1);
        sViewsWithIds.put(R.id.tvLiveDetailTime, 2);
        sViewsWithIds.put(R.id.follow_layout, 3);
        sViewsWithIds.put(R.id.tvLiveDetailDoctor, 4);
        sViewsWithIds.put(R.id.tvLiveDetailSubscribe, 5);
        sViewsWithIds.put(R.id.tvLiveDetailShare, 6);
        sViewsWithIds.put(R.id.tvLiveDetailAnchor, 7);
        sViewsWithIds.put(R.id.rl_question_report_group, 8);
        sViewsWithIds.put(R.id.tvQuestionReportContent, 9);
    }

    public FragmentLiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentLiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 getLiveIntroduceViewModel().getTitle(), 1 getLiveIntroduceViewModel().getStartTime(), 2 getLiveIntroduceViewModel().getDoctor(), 3 getLiveIntroduceViewModel().getSubscribed(), 4 getLiveIntroduceViewModel().getShowFollow(), 5 getShowButtonAnchor(), 6 getQuestionReportViewModel().getContent(), 7 getQuestionReportViewModel().getShowQuestionReport().
        super(bindingComponent, root, 8
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            );
        setRootTag(root);
        // If setVm has not been called by the time the scheduled pass runs, the views are bound as
        // for a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 135 is the id of the vm variable; any other id returns false. An object of another class
        // throws ClassCastException at the cast.
        if (135 == variableId) {
            setVm((LiveDetailFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LiveDetailFragmentViewModel vm) {
        this.mVm = vm;
        // Slot numbers must stay below the local field count of 8 given to the constructor. Each
        // call drops the listener on the observable the slot held before and listens to the new
        // one, so swapping view models stops updates from the old one; null only unregisters.
        updateRegistration(0, vm == null ? null : vm.getLiveIntroduceViewModel().getTitle());
        updateRegistration(1, vm == null ? null : vm.getLiveIntroduceViewModel().getStartTime());
        updateRegistration(2, vm == null ? null : vm.getLiveIntroduceViewModel().getDoctor());
        updateRegistration(3, vm == null ? null : vm.getLiveIntroduceViewModel().getSubscribed());
        updateRegistration(4, vm == null ? null : vm.getLiveIntroduceViewModel().getShowFollow());
        updateRegistration(5, vm == null ? null : vm.getShowButtonAnchor());
        updateRegistration(6, vm == null ? null : vm.getQuestionReportViewModel().getContent());
        updateRegistration(7, vm == null ? null : vm.getQuestionReportViewModel().getShowQuestionReport());
        notifyPropertyChanged(135);
        // Rebinds everything, because a new view model can change every view at once.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 is handled, the id an observable sends for a whole change, as
        // ObservableField.set does. Returning true makes the library request a rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The local copy is effectively final, which the lambda and method references below need,
        // and it keeps the whole pass on one view model.
        LiveDetailFragmentViewModel vm = mVm;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveDetailTitle, vm == null ? null : vm.getLiveIntroduceViewModel().getTitle().get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveDetailTime, vm == null ? null : vm.getLiveIntroduceViewModel().getStartTime().get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveDetailDoctor, vm == null ? null : vm.getLiveIntroduceViewModel().getDoctor().get());
        // The && stops before any view model call when vm is null, so a missing view model hides
        // the layout. Example: with vm set, showFollow true gives VISIBLE and false gives GONE.
        this.followLayout.setVisibility(vm != null && vm.getLiveIntroduceViewModel().getShowFollow().get() ? View.VISIBLE : View.GONE);
        // Picks p3d_subscribed when the flag is true and p3d_subscribe otherwise, including when
        // vm is null.
        this.tvLiveDetailSubscribe.setText(vm != null && vm.getLiveIntroduceViewModel().getSubscribed().get() ? R.string.p3d_subscribed : R.string.p3d_subscribe);
        // The lambda looks up getLiveIntroduceViewModel at click time. With no view model, passing
        // null removes the previous listener.
        this.tvLiveDetailSubscribe.setOnClickListener(vm == null ? null : v -> vm.getLiveIntroduceViewModel().subscribe(v));
        this.tvLiveDetailShare.setOnClickListener(vm == null ? null : vm::share);
        this.tvLiveDetailAnchor.setVisibility(vm != null && vm.getShowButtonAnchor().get() ? View.VISIBLE : View.GONE);
        this.tvLiveDetailAnchor.setOnClickListener(vm == null ? null : vm::toAnchor);
        this.rlQuestionReportGroup.setVisibility(vm != null && vm.getQuestionReportViewModel().getShowQuestionReport().get() ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionReportContent, vm == null ? null : vm.getQuestionReportViewModel().getContent().get());
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
