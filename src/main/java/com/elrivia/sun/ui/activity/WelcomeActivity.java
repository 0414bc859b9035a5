package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.ui.widget.UserPrivacyDialog;
import com.selnotor.common.util.SpUtils;
import com.selnotor.main.MainActivity;

import io.ganguo.library.PreferenceUtils;

/**
 * The launcher. On the first run it asks for the privacy consent (UserPrivacyDialog stores
 * ISAGREET in "config_data"); then it opens the main screen for a logged-in user, else login. A start
 * after the consent is no longer the first (START_FIRST false).
 */
public class WelcomeActivity extends AppCompatActivity {

    private static final String CONFIG_FILE = "config_data";
    private static final String KEY_AGREED = "ISAGREET";

    private final SharedPreferences.OnSharedPreferenceChangeListener consentListener = (prefs, key) -> {
        if (KEY_AGREED.equals(key) && prefs.getBoolean(KEY_AGREED, false)) {
            goNext();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SpUtils.getSpBool(KEY_AGREED, false, CONFIG_FILE)) {
            // Consent was given on an earlier start, so this is no first start: from now on the
            // protocol check (MainBusinessComponent) asks again when the server's version changes.
            PreferenceUtils.putBoolean("START_FIRST", false);
            goNext();
            return;
        }
        getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(consentListener);
        new UserPrivacyDialog().show(this);
    }

    private void goNext() {
        if (RoleHelper.isLogin()) {
            startActivity(MainActivity.makeIntent(this));
        } else {
            startActivity(LoginActivity.makeIntent(this));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(consentListener);
        super.onDestroy();
    }
}
