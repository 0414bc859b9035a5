package com.elrivia.sun;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.selnotor.common.base.BaseApplication;
import com.selnotor.common.component.ComponentManager;
import com.selnotor.common.manager.AppStateManager;
import com.selnotor.common.util.SpUtils;

import java.lang.ref.WeakReference;

import cn.jpush.android.api.JPushInterface;

/**
 * The application. It registers the app's components, and starts the SDKs only once the user
 * has agreed to the privacy policy (UserPrivacyDialog stores ISAGREET and calls initSDK).
 */
public class AppContext extends BaseApplication {

    public static AppContext instance;

    /** Cleared once a screen has shown the home toast. */
    public static boolean HOME_TOAST = true;

    public float screenDensity;

    private WeakReference<Activity> mainActivity;

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext me() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        screenDensity = getResources().getDisplayMetrics().density;
        ComponentManager.INSTANCE.dispatchAppCreate(true);
        if (SpUtils.getSpBool("ISAGREET", false, "config_data")) {
            AppStateManager.INSTANCE.startNetworkMonitorIfNeeded();
            initSDK();
        }
    }

    /** Starts what may run only after the privacy consent. */
    public void initSDK() {
        JPushInterface.init(this);
    }

    public void onMainActivityCreated(Activity activity) {
        mainActivity = new WeakReference<>(activity);
    }

    public int dp2px(float dp) {
        return (int) (dp * screenDensity + 0.5f);
    }

    public int getScreenHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
