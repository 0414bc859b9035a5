/*
 * Sets the version line at once from RoleHelper, then starts the server check. The second line
 * switches between the new-version text and the latest-version text when the view model's answer
 * arrives.
 */
package com.elrivia.sun.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.doctor.R;
import com.selnotor.main.mine.AboutMeViewModel;

/**
 * About us: the app, its version and whether the server has a newer one.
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
        TextView newVersion = findViewById(R.id.tvNewVersion);
        // ViewModelProvider scoped to this activity keeps the same model across configuration
        // changes.
        AboutMeViewModel model = new ViewModelProvider(this).get(AboutMeViewModel.class);
        // Observing with the activity as owner stops updates once the activity is destroyed.
        model.getHasNewVersion().observe(this, has -> newVersion.setText(has ? R.string.about_new_version : R.string.about_latest_version));
        model.checkNewAppVersion();
    }
}
