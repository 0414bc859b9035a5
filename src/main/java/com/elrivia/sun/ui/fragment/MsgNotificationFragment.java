/*
 * Settings screen with one switch for whether night-time SMS messages are accepted. onCreateView
 * inflates the binding, then initView fetches the config, stores the inverse of its mute flag in
 * the mute field and shows it on the switch and title. The same response also supplies
 * role-specific copywriting, which is saved. Toggling the switch sends a mute_time request, and
 * mute changes only when that request succeeds. The mute field is shared by the config callback,
 * the switch listener and setTitleContent.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrivia.auto.Factory;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.FragmentMsgNotificationBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.ConfigEntity;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.module.ToolModule;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.CopywriterUtil;
import com.tendcloud.dot.DotOnCheckedChangeListener;
import io.ganguo.library.dialog.LoadingDialogUtils;

@Factory(id = "MsgNotificationFragment", type = BaseFragment.class)
public class MsgNotificationFragment extends BaseFragment{
    public static final String TAG = MsgNotificationFragment.class.getSimpleName();
    public static Bundle getArgs(){
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME",TAG);
        return bundle;
    }
    private FragmentMsgNotificationBinding binding;
    /**
     * Accepted-at-night state shown on the switch, the opposite of ConfigEntity's mute flag; it
     * stays false until the config arrives.
     */
    boolean mute = false;


    private void initView(){
        // Runs before the request, so the switch and title show the default state while the config
        // loads.
        setTitleContent();

        binding.setHandler(new SettingHandler());
        ToolModule module = ServiceFactory.of(ToolModule.class);
        ProfileModule profileModule = ServiceFactory.of(ProfileModule.class);
        LoadingDialogUtils.showSunLoading(getActivity());
        module.config_java().enqueue(new ApiCallback<ConfigEntity>() {
            @Override
            protected void handleResponse(ConfigEntity response) {
                LoadingDialogUtils.hideMaterLoading();
                // Inverted: a server mute of true shows the switch as off.
                mute = !response.isMute();
                setTitleContent();
                if (RoleHelper.isDoctor()) {
                    CopywriterUtil.setDoctorCopywriter(response);
                } else {
                    CopywriterUtil.setPatientCopywriter(response);
                }
            }
        });

        binding.switchButton.setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener((compoundButton, isChecked) -> {
            // setTitleContent calls setChecked, which fires this listener again; an event whose
            // state already matches mute is ignored, so a programmatic update never sends a
            // request.
            if (mute == isChecked) {
                return;
            }
            ConfigEntity entity = new ConfigEntity();
            // The request always sends the fixed 08:00 to 22:00 window; only the mute flag depends
            // on the switch, again inverted from isChecked.
            entity.setBefore_time("08:00");
            entity.setAfter_time("22:00");
            entity.setMute(!isChecked);

            profileModule.mute_time(entity).enqueue(new ApiCallback<Object>() {
                @Override
                protected void handleResponse(Object response) {
                    // mute is updated only after the server accepts the change.
                    mute = isChecked;
                    setTitleContent();
                }
            });
        }));

    }

    final
    void setTitleContent() {
        // Shared by the initial call, the config callback and the save callback, so the switch and
        // title always show the same mute value.
        binding.switchButton.setChecked(mute);
        binding.tvTitle.setText("夜间是否接受短信（" + (mute ? "打开" : "关闭") + "）");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must exist before initView, which reads it immediately.
        binding  = DataBindingUtil.inflate(inflater,R.layout.fragment_msg_notification,container,false);
        initView();
        return binding.getRoot();
    }
}
