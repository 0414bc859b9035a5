package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.ActivityLoginBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.handler.LoginHandler;
import com.mobile.auth.OneKeyLogin;

import io.ganguo.library.PreferenceUtils;

/**
 * Login by phone and password or by phone and text-message code, or through WeChat (LoginHandler
 * does the work); "验证码登录" and "密码登录" switch between the two forms. The one-key login row
 * shows only where one-key login is available.
 */
public class LoginActivity extends AppCompatActivity {

    public static Intent makeIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        LoginHandler handler = new LoginHandler(PreferenceUtils.getString("MYPHONE"));
        binding.setHandler(handler);
        binding.oneKey.getRoot().setVisibility(OneKeyLogin.isAvailable(this) ? View.VISIBLE : View.GONE);
        binding.tvVersion.setText("V" + RoleHelper.getVersionName());
        binding.otherCaptcha.setOnClickListener(v -> showCodeLogin(binding, handler, true));
        binding.otherPsw.setOnClickListener(v -> showCodeLogin(binding, handler, false));
        binding.otherWechat.setOnClickListener(v -> handler.wechatLogin(this));
        binding.btnWechat.setOnClickListener(v -> handler.wechatLogin(this));
    }

    /** Shows the code form (code and its button) or the password form (password, forgotten password). */
    private static void showCodeLogin(ActivityLoginBinding binding, LoginHandler handler, boolean code) {
        handler.codeLogin = code;
        binding.tvShortLogin.setText(code ? "验证码登录" : "密码登录");
        binding.vcode.getRoot().setVisibility(code ? View.VISIBLE : View.GONE);
        binding.etPassword.setVisibility(code ? View.GONE : View.VISIBLE);
        binding.tvForgotPassword.setVisibility(code ? View.GONE : View.VISIBLE);
        binding.otherCaptcha.setVisibility(code ? View.GONE : View.VISIBLE);
        binding.otherPsw.setVisibility(code ? View.VISIBLE : View.GONE);
    }
}
