/*
 * Hosts two child fragments, "self" and "sys", in one frame and shows one at a time as the user
 * taps the two buttons. The arguments bundle decides which fragment type each child gets: the
 * no-record-share-invite flag is checked first, then a missing doctor-template flag selects
 * AddQuestionsFragment, and otherwise QuestionsInventoryFragment is used. Either way the boolean
 * passed is false for self and true for sys. On first creation both children are added and sys is
 * shown; after a state restore they are looked up by tag instead. A title checkbox posts an
 * OptionEvent on the bus with status 1 when checked and 0 when unchecked.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.FragmentSysSelfQuestionBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.event.OptionEvent;
import com.elrivia.sun.util.FragmentFactory;
import com.tendcloud.dot.DotOnCheckedChangeListener;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.event.bus.BusProvider;

/**
 * 容器：在自定义问题与系统问题两个页面之间切换
 */
@Factory(id = "QuestionFragment", type = BaseFragment.class)
public class QuestionFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Also written as FRAGMENT_NAME in every args bundle below and used as the prefix of both
     * child tags.
     */
    public static final String TAG = QuestionFragment.class.getSimpleName();

    private FragmentSysSelfQuestionBinding binding;
    private Fragment sys;
    private Fragment self;
    /**
     * These tags let onActivityCreated find the existing children in the FragmentManager after a
     * restore.
     */
    private static final String TAG_SELF = TAG + "_self";
    private static final String TAG_SYS = TAG + "_sys";

    /**
     * Only this variant sets isDoctorTemplate, which makes both children
     * QuestionsInventoryFragment; TYPE is not set, so getType returns null for this bundle.
     */
    public static Bundle getArgs(long appointmentId) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putLong("DATA", appointmentId);
        bundle.putBoolean("isDoctorTemplate", true);
        return bundle;
    }

    public static Bundle getArgs(long appointmentId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putLong("DATA", appointmentId);
        bundle.putString("TYPE", type);
        return bundle;
    }

    /**
     * isNoRecordShareInvite takes precedence over the doctor-template flag when the children are
     * chosen, so both become AddQuestionsFragment with the extra true argument.
     */
    public static Bundle getArgsByNoRecordShareInvite(long appointmentId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putLong("DATA", appointmentId);
        bundle.putString("TYPE", type);
        bundle.putBoolean("isNoRecordShareInvite", true);
        return bundle;
    }

    /**
     * The null checks let this run before either child exists; hiding both and then showing one in
     * the same transaction leaves exactly one visible.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (sys != null)
            transaction.hide(sys);
        if (self != null)
            transaction.hide(self);
    }

    /**
     * Adds both children in one transaction so that later button taps only toggle visibility; sys
     * starts visible and its button is checked to match.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Example: with isNoRecordShareInvite false and isDoctorTemplate true, this yields
        // QuestionsInventoryFragment.getArgs(id, false).
        Bundle args1 = isNoRecordShareInvite() ? AddQuestionsFragment.getArgs(getAppointmentId(), getType(), false, true) : !isDoctorTemplate() ? AddQuestionsFragment.getArgs(getAppointmentId(), getType(), false) : QuestionsInventoryFragment.getArgs(getAppointmentId(), false);
        self = FragmentFactory.getInstance().get(args1);
        transaction.add(R.id.framelayout, self, TAG_SELF);
        Bundle args2 = isNoRecordShareInvite() ? AddQuestionsFragment.getArgs(getAppointmentId(), getType(), true, true) : !isDoctorTemplate() ? AddQuestionsFragment.getArgs(getAppointmentId(), getType(), true) : QuestionsInventoryFragment.getArgs(getAppointmentId(), true);
        sys = FragmentFactory.getInstance().get(args2);
        transaction.add(R.id.framelayout, sys, TAG_SYS);
        // Both children were just added as visible; hiding both and then showing sys leaves only
        // sys on screen.
        hideFragment(transaction);
        transaction.show(sys).commit();
        binding.btnSys.setChecked(true);
    }

    public long getAppointmentId() {
        // Requires arguments to be set; a missing DATA key reads as 0.
        return getArguments().getLong("DATA");
    }

    public String getType() {
        return getArguments().getString("TYPE");
    }

    public boolean isDoctorTemplate() {
        // Defaults to false, so bundles from the two-argument variants lead to
        // AddQuestionsFragment.
        return getArguments().getBoolean("isDoctorTemplate", false);
    }

    public boolean isNoRecordShareInvite() {
        return getArguments().getBoolean("isNoRecordShareInvite", false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // binding is assigned in onCreateView, which runs before this callback, so the listeners
        // can be attached here.
        super.onActivityCreated(savedInstanceState);
        binding.btnSelf.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnSys.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.checkboxTitle.setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                BusProvider.post(new OptionEvent("option", 1));
            } else {
                BusProvider.post(new OptionEvent("option", 0));
            }
        }));

        // After a restore, the FragmentManager has already re-created the children under their
        // tags; re-reading them here instead of adding new ones avoids stacking duplicates in the
        // frame.
        if (savedInstanceState != null) {
            self = getFragmentManager().findFragmentByTag(TAG_SELF);
            sys = getFragmentManager().findFragmentByTag(TAG_SYS);
        }
        // Default setup runs only when neither child is found; if just one is found, the other is
        // created lazily in onClick.
        if (self == null && sys == null)
            setDefaultFragment();
    }

    @Override
    public void onClick(View v) {
        // Creates the chosen child if it is missing, hides both, shows the chosen one and commits
        // once at the end; any other view id commits an empty transaction.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.btn_self:
                if (self == null) {
                    Bundle args1 = isNoRecordShareInvite() ? AddQuestionsFragment.getArgs(getAppointmentId(), getType(), false, true) : !isDoctorTemplate() ? AddQuestionsFragment.getArgs(getAppointmentId(), getType(), false) : QuestionsInventoryFragment.getArgs(getAppointmentId(), false);
                    self = FragmentFactory.getInstance().get(args1);
                    transaction.add(R.id.framelayout, self, TAG_SELF);
                }
                hideFragment(transaction);
                transaction.show(self);
                binding.btnSelf.setChecked(true);
                break;
            case R.id.btn_sys:
                if (sys == null) {
                    Bundle args2 = isNoRecordShareInvite() ? AddQuestionsFragment.getArgs(getAppointmentId(), getType(), true, true) : !isDoctorTemplate() ? AddQuestionsFragment.getArgs(getAppointmentId(), getType(), true) : QuestionsInventoryFragment.getArgs(getAppointmentId(), true);
                    sys = FragmentFactory.getInstance().get(args2);
                    transaction.add(R.id.framelayout, sys, TAG_SYS);
                }
                hideFragment(transaction);
                transaction.show(sys);
                binding.btnSys.setChecked(true);
                break;
        }
        transaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned root view
        // itself.
        binding = FragmentSysSelfQuestionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
