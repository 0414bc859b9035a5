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
 * Login by phone and password (LoginHandler does the work). The one-key login row shows only
 * where one-key login is available.
 */
public class LoginActivity extends AppCompatActivity {

    public static Intent makeIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setHandler(new LoginHandler(PreferenceUtils.getString("MYPHONE")));
        binding.oneKey.getRoot().setVisibility(OneKeyLogin.isAvailable(this) ? View.VISIBLE : View.GONE);
        binding.tvVersion.setText("V" + RoleHelper.getVersionName());
    }
}
