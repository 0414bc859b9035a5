package com.elrivia.sun;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.im.ImManager;
import com.selnotor.common.base.BaseApplication;
import com.selnotor.common.component.ComponentManager;
import com.selnotor.common.manager.AppStateManager;
import com.selnotor.common.net.GlobalErrorViewModel;
import com.selnotor.common.util.SpUtils;
import com.selnotor.mainBusiness.MainBusinessComponent;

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

    /** The history-list appointment that replaces the one a chat passes, when set. */
    public static AppointmentOrderDetail cacheHistoryListAppointment;

    /** The appointment whose history detail is shown. */
    private static AppointmentOrderDetail appointment;

    public float screenDensity;

    private WeakReference<Activity> mainActivity;

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext me() {
        return instance;
    }

    public static void setAppointment(AppointmentOrderDetail appointment) {
        AppContext.appointment = appointment;
    }

    public static AppointmentOrderDetail getAppointment() {
        return appointment;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        screenDensity = getResources().getDisplayMetrics().density;
        ComponentManager.INSTANCE.registerComponent(new MainBusinessComponent());
        ComponentManager.INSTANCE.dispatchAppCreate(true);
        if (SpUtils.getSpBool("ISAGREET", false, "config_data")) {
            AppStateManager.INSTANCE.startNetworkMonitorIfNeeded();
            initSDK();
        }
    }

    /** Starts what may run only after the privacy consent. */
    public void initSDK() {
        JPushInterface.init(this);
        ImManager.Companion.getInstance().observeReceive();
    }

    public void onMainActivityCreated(Activity activity) {
        mainActivity = new WeakReference<>(activity);
    }

    /** The failed requests that the screens' retry bar offers again. */
    public GlobalErrorViewModel getLocalGlobalErrorViewModel() {
        return GlobalErrorViewModel.getInstance();
    }

    public int dp2px(float dp) {
        return (int) (dp * screenDensity + 0.5f);
    }

    public int getScreenHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
