package com.elrivia.sun.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.doctor.R;

/**
 * About us: the app and its version.
 */
public class AboutMeActivity extends BaseFragmentActivity2 {

    @Override
    public String getMidTitleString() {
        return getString(R.string.about_us);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        ((TextView) findViewById(R.id.tvVersion)).setText(getString(R.string.about_version, RoleHelper.getVersionName()));
    }
}
