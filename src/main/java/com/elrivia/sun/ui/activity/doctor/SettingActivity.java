/*
 * Settings screen whose three rows open the permission page, open the about page, or log the user
 * out.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.AboutMeActivity;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.selnotor.permission.PermissionRevealActivity;

/**
 * Settings: the way to the settings pages, and logging out.
 */
public class SettingActivity extends BaseFragmentActivity2 {

    public static Intent makeIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    public String getMidTitleString() {
        return getString(R.string.setting_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.tvPermission).setOnClickListener(v -> PermissionRevealActivity.start(this));
        findViewById(R.id.tvAboutUs).setOnClickListener(v -> startActivity(new Intent(this, AboutMeActivity.class)));
        // RoleHelper.logout runs before the jump to login, and finish() then closes this screen so
        // it is not left on the back stack behind the login page.
        findViewById(R.id.tvLogout).setOnClickListener(v -> {
            RoleHelper.logout();
            RoleHelper.newGoToLogin();
            finish();
        });
    }
}
