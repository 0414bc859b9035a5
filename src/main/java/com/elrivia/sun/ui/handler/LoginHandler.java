package com.elrivia.sun.ui.handler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.ActivityPasswordBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.util.CountDownUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.main.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import app.network.config.env.HostConfig;
import io.ganguo.library.PreferenceUtils;

/**
 * The login screen's handler (the binding's "handler" variable): the phone, password and
 * text-message code typed in, login by password, by code or through WeChat, the policy pages and
 * the password reset.
 */
public class LoginHandler {

    public String phone;
    public String password;
    /** The text-message code typed in (include_vcode_login). */
    public String captcha;
    /** Whether the screen logs in by text-message code rather than by password. */
    public boolean codeLogin;

    public LoginHandler() {
    }

    public LoginHandler(String phone) {
        this.phone = phone;
    }

    public void login(Context context, CheckBox checkBox) {
        loginAction(context, checkBox);
    }

    /**
     * Checks the input, then asks the server whether this phone may log in here, by its password
     * (LoginCheckHandler.checkPwdLogin) or its text-message code (checkPhoneLogin); only "NONE" (1)
     * logs in and goes on to the main screen, the others show why not. Returns whether a request
     * was sent.
     */
    public boolean loginAction(Context context, CheckBox checkBox) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(codeLogin ? captcha : password)) {
            ToastUtils.makeText(context, codeLogin ? "请输入验证码" : "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (checkBox != null && !checkBox.isChecked()) {
            ToastUtils.makeText(context, "请先阅读并同意《服务条款》和《隐私政策》", Toast.LENGTH_SHORT).show();
            return false;
        }
        PreferenceUtils.putString("MYPHONE", phone);
        HashMap<String, String> app = new HashMap<>();
        app.put("type", RoleHelper.isDoctor() ? "doctor" : "patient");
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        LoginCheckHandler.ResponseCallback next = loginType -> {
            if (loginType == 1) {
                ServiceFactory.of(AuthModule.class).login(params).enqueue(new ApiCallback<HashMap<String, String>>() {
                    @Override
                    protected void handleResponse(HashMap<String, String> session) {
                        onLoggedIn(context, session);
                    }
                });
            }
        };
        if (codeLogin) {
            params.put("captcha", captcha);
            LoginCheckHandler.checkPhoneLogin(context, phone, captcha, app, next);
        } else {
            params.put("password", password);
            LoginCheckHandler.checkPwdLogin(context, phone, password, "", app, next);
        }
        return true;
    }

    /** 获取验证码: the server sends a code to the phone typed in; the button then counts down. */
    public void sendCaptcha(Context context, TextView countDownView) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        ServiceFactory.of(AuthModule.class).sendCaptchaV3(params).enqueue(new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                ToastUtils.makeText(context, "验证码已发送", Toast.LENGTH_SHORT).show();
                CountDownUtil.countDown(countDownView, "(%ds)后重新发送", context.getResources().getColor(R.color.color_c8c9cc),
                        "重新获取", context.getResources().getColor(R.color.red_EB3636), 59);
            }
        });
    }

    /** WeChat login: asks WeChat for the user's consent; without WeChat installed a toast says so. */
    public void wechatLogin(Context context) {
        IWXAPI api = new SettingHandler().getWxKey(context);
        if (!api.isWXAppInstalled()) {
            ToastUtils.makeText(context, "未安装微信，暂无法使用该功能", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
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
