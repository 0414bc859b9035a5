package com.elrivia.sun.ui.handler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.ActivityPasswordBinding;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.main.MainActivity;

import java.util.HashMap;

import app.network.config.env.HostConfig;
import io.ganguo.library.PreferenceUtils;

/**
 * The login screen's handler (the binding's "handler" variable): the phone and password typed in,
 * login by password, the policy pages and the password reset.
 */
public class LoginHandler {

    public String phone;
    public String password;

    public LoginHandler() {
    }

    public LoginHandler(String phone) {
        this.phone = phone;
    }

    public void login(Context context, CheckBox checkBox) {
        loginAction(context, checkBox);
    }

    /**
     * Checks the input, then logs in by phone and password; after the login the server's check
     * (LoginCheckHandler) decides whether the account may go on to the main screen. Returns
     * whether a request was sent.
     */
    public boolean loginAction(Context context, CheckBox checkBox) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (checkBox != null && !checkBox.isChecked()) {
            ToastUtils.makeText(context, "请先阅读并同意《服务条款》和《隐私政策》", Toast.LENGTH_SHORT).show();
            return false;
        }
        PreferenceUtils.putString("MYPHONE", phone);
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        ServiceFactory.of(AuthModule.class).login(params).enqueue(new ApiCallback<HashMap<String, String>>() {
            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                ToastUtils.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void handleResponse(HashMap<String, String> session) {
                // The server then tells whether this account may use this app; only "NONE" (1)
                // goes on, the others show why not.
                HashMap<String, String> app = new HashMap<>();
                app.put("type", RoleHelper.isDoctor() ? "doctor" : "patient");
                LoginCheckHandler.checkFromToken(context, session.get("token"), app, loginType -> {
                    if (loginType == 1) {
                        onLoggedIn(context, session);
                    }
                });
            }
        });
        return true;
    }

    /** Keeps the session the server answered with and opens the main screen. */
    private void onLoggedIn(Context context, HashMap<String, String> session) {
        DoctorBase profile = new DoctorBase();
        profile.setId(Long.parseLong(session.get("user_id")));
        profile.setName(session.get("name"));
        profile.setPhone(session.get("phone"));
        RoleHelper.login(session.get("token"), session.get("accid"), profile);
        context.startActivity(MainActivity.makeIntent(context));
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** 《服务条款》 */
    public void viewRegistrationPolicy(Context context, boolean navigation) {
        CommonWebActivity.start(context, HostConfig.INSTANCE.getHtmlBaseHost() + "/h5/policy/service", "服务条款", navigation);
    }

    /** 《隐私政策》 */
    public void viewRegistrationPolicy2(Context context, boolean navigation) {
        CommonWebActivity.start(context, HostConfig.INSTANCE.getHtmlBaseHost() + "/h5/policy/privacy", "隐私政策", navigation);
    }

    /** 《儿童隐私政策》 */
    public void viewRegistrationPolicyChild(Context context, boolean navigation) {
        CommonWebActivity.start(context, HostConfig.INSTANCE.getHtmlBaseHost() + "/h5/policy/child", "儿童隐私政策", navigation);
    }

    /**
     * Sets a new password for this handler's phone: the old password, the new one twice.
     */
    public void resetPassword(Context context) {
        ActivityPasswordBinding binding = ActivityPasswordBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("设置新密码")
                .setView(binding.getRoot())
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String oldPassword = binding.etOld.getText().toString();
            String newPassword = binding.etNew.getText().toString();
            if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
                ToastUtils.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!newPassword.equals(binding.etConfirm.getText().toString())) {
                ToastUtils.makeText(context, "两次输入的新密码不一致", Toast.LENGTH_SHORT).show();
                return;
            }
            ServiceFactory.of(AuthModule.class).resetPassword(phone, oldPassword, newPassword).enqueue(new ApiCallback<Object>() {
                @Override
                public void onFailureCode(int code, String msg) {
                    super.onFailureCode(code, msg);
                    ToastUtils.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                protected void handleResponse(Object response) {
                    ToastUtils.makeText(context, "密码已修改，请重新登录", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
        });
    }
}
