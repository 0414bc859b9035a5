/*
 * A base activity for app-wide events. In onCreate it registers one not-exported receiver for six
 * broadcast actions, observes the application-wide failed-request view model and hooks
 * network-status callbacks; onDestroy unregisters the receiver. Each open instance holds its own
 * receiver, but broadcasts are acted on only when isAppOnForeground finds this class on top, so
 * one visible screen answers each event. Failed requests appear in a retry snackbar that re-runs
 * them, and a reconnect calls the snackbar's auto handler. One shared dialog field holds the
 * system-stop or activation dialog and is dismissed on stop, restart and finish; startActivity
 * sends launches to a no-network screen while offline.
 */
package com.elrivia.sun.ui.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.base.net.RetryRequest;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.databinding.DialogUploadBugBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.entity.TeambitionBug;
import com.elrivia.sun.entity.TeambitionBugOption;
import com.elrivia.sun.entity.WXPayResponse;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.requestEntity.PaymentRequest;
import com.elrivia.sun.global.CustomSnackbar;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.module.ToolModule;
import com.elrivia.sun.ui.activity.doctor.TimeActivity;
import com.elrivia.sun.ui.activity.patient.PayFailActivity;
import com.elrivia.sun.ui.activity.patient.PaySuccessActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.AuthUtils;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.Utils;
import com.elrivia.sun.vm.ItemPickImageList;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.tendcloud.dot.DotOnclickListener;
import com.umeng.analytics.MobclickAgent;
import com.selnotor.common.base.AppConfig;
import com.selnotor.common.base.GlobalNoNetActivity;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.net.GlobalErrorViewModel;
import com.selnotor.common.util.NetworkStatusManager;
import com.selnotor.common.util.SpUtils;
import com.selnotor.main.MainActivity;
import com.selnotor.manager.ConsultManager;
import com.selnotor.pay.WeChatPayManager;
import com.selnotor.update.AppUpdateHelper;
import com.selnotor.util.LocaleContextWrapper;

import io.ganguo.library.ActivityStack;
import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.Systems;
import io.ganguo.library.util.ThreadUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 友盟统计的基础Activity
 */
public class UMBaseFragmentActivity extends AppCompatActivity {

    /**
     * Read only by the MINI_PAY branch: with "new_consultant" or "old_consultant", a successful
     * payment opens no result screen. The value is also copied into the appointment detail passed
     * to the result activities.
     */
    public String doctor_level_type = "doctor";

    /**
     * Routes each action registered in onCreate. The SYSTEMSTOP, ACTIVATION, VERSION_UPDATE,
     * MINI_PAY and UPLOAD_BUG branches check isAppOnForeground when the broadcast arrives, so a
     * screen that is not on top does nothing.
     */
    private BroadcastReceiver SystemStop_receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SYSTEMSTOP")) {
                if (isAppOnForeground()) {
                    // The dialog field is shared with the activation dialog, so while either is
                    // showing a new stop notice is dropped, not stacked.
                    if (dialog != null && dialog.isShowing()) {
                        return;
                    }
                    String stop = intent.getStringExtra("system_stop");
                    dialog = new Dialog(context, R.style.dialog_default_style);
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_system_stop, null);
                    TextView msg = view.findViewById(R.id.msg);
                    msg.setText(stop);
                    dialog.setContentView(view);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    // Window sizing is applied after show(), once the dialog has its window
                    // attached.
                    DialogHelper.setWindowDegree(dialog, context, 0.8, 0.25);
                }
            } else if (intent.getAction().equals("ACTIVATION")) {
                if (isAppOnForeground()) {
                    getAuthMethod();
                }
            } else if (intent.getAction().equals("VERSION_UPDATE")) {
                if (isAppOnForeground() && !AppUpdateHelper.INSTANCE.isUpdateDialogShowing()) {
                    AppUpdateHelper.INSTANCE.checkNewVersion((FragmentActivity) context, 0, null);
                }
            } else if ("MEDIA_RECORD".equals(intent.getAction())) {
                // The foreground check runs inside the delayed task, one second after receipt, so
                // the toast is skipped if the screen has left the top by then.
                ThreadUtils.runOnUiThread(() -> {
                    if (isAppOnForeground()) {
                        ToastUtils.makeText(context, intent.getStringExtra("DATA"), Toast.LENGTH_LONG).show();
                    }
                }, 1000);
            } else if ("MINI_PAY".equals(intent.getAction())) {
                if (!isAppOnForeground()) {
                    return;
                }
                String userType = intent.getStringExtra("USER_TYPE");
                // An empty USER_TYPE applies to both roles; otherwise "Doctor" or "Patient" must
                // match the current role, e.g. USER_TYPE "Doctor" received while logged in as a
                // patient is ignored.
                if (!TextUtils.isEmpty(userType)) {
                    String role = RoleHelper.isDoctor() ? "Doctor" : "Patient";
                    if (!role.equals(userType)) {
                        return;
                    }
                }
                LoadingDialogUtils.hideMaterLoading();
                String extraData = intent.getStringExtra("DATA");
                ZyLog.INSTANCE.v("mini_pay", "extraData--" + extraData);
                if (!TextUtils.isEmpty(extraData)) {
                    // Unparseable data yields null and ends handling, but only after the loading
                    // spinner has already been hidden above.
                    WXPayResponse wxPayResponse = JacksonUtils.fromJson(extraData, WXPayResponse.class);
                    if (wxPayResponse == null) {
                        return;
                    }
                    // The pay manager gets the result before any order-type filtering, so every
                    // order type reports success or failure, even those that open no result
                    // screen.
                    WeChatPayManager.INSTANCE.onMiniPayResult(wxPayResponse.isSuccess());
                    if ("increment".equals(wxPayResponse.getOrder_type())) {
                        return;
                    }
                    //私人医生不显示支付结果页面
                    if ("private_doctor".equals(wxPayResponse.getOrder_type())) {
                        return;
                    }
                    //网约医生支付成功后不显示
                    if ("new_consultant".equals(doctor_level_type) ||
                            "old_consultant".equals(doctor_level_type)) {
                        if (wxPayResponse.isSuccess()) {
                            return;
                        }
                    }
                    // Drug orders open their result screen without fetching details: success
                    // passes a null detail, failure first asks the server to cancel the payment,
                    // then opens the fail screen with a request carrying the id narrowed to int.
                    if ("drug".equals(wxPayResponse.getOrder_type())) {
                        PaymentRequest paymentRequest = new PaymentRequest();
                        paymentRequest.setDrug_order_id((int) wxPayResponse.getId());
                        Intent intent1;
                        if (wxPayResponse.isSuccess()) {
                            intent1 = PaySuccessActivity.makeIntent(context, null);
                        } else {
                            Phrase entity = new Phrase();
                            entity.id = (int) wxPayResponse.getId();
                            // The cancel response is ignored; the fail screen opens right away
                            // without waiting for it.
                            ServiceFactory.of(DrugModule.class).cancel_pay(entity).enqueue(new ApiCallback<String>() {
                                @Override
                                protected void handleResponse(String response) {

                                }
                            });
                            intent1 = PayFailActivity.makeIntent(context, paymentRequest, true);
                        }
                        // NEW_TASK is added because the intent is started from the receiver's
                        // context, and finishAffinity then closes this activity's task stack
                        // behind the result screen.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        finishAffinity();
                        return;
                    }
                    // These order types, like the ones below, take no further action here; only
                    // types not listed fall through to the appointment lookup.
                    if ("drug_order".equals(wxPayResponse.getOrder_type()) || "gene".equals(wxPayResponse.getOrder_type()) ||
                            "scale".equals(wxPayResponse.getOrder_type()) || "resources".equals(wxPayResponse.getOrder_type())) {
                        return;
                    }

                    if("COURSE_PACKAGE".equals(wxPayResponse.getOrder_type())||"COUPON_PACKAGE".equals(wxPayResponse.getOrder_type())){
                        return;
                    }

                    if ("injection".equals(wxPayResponse.getOrder_type())) {
                        return;
                    }

                    if ("shop".equals(wxPayResponse.getOrder_type())) {
                        return;
                    }
                    // Remaining order types are treated as appointments: the detail is fetched by
                    // the payment id and the result screen is chosen from isSuccess.
                    LoadingDialogUtils.showSunLoading(context);
                    AppointmentHandler.getAppointmentDetail(wxPayResponse.getId(), new ApiCallback<AppointmentOrderDetail>(){
                        @Override
                        protected void handleResponse(AppointmentOrderDetail response){
                            LoadingDialogUtils.hideMaterLoading();
                            response.doctor_level_type = doctor_level_type;
                            Intent intent1;
                            if (wxPayResponse.isSuccess()) {
                                // The family-shop flag is read from the intent that launched this
                                // activity, defaulting to false when there is no intent or extra.
                                response.isFamilyShopIn = getIntent() != null
                                        ? getIntent().getBooleanExtra("fromFamilyShop", false) : false;
                                intent1 = PaySuccessActivity.makeIntent(context, response);
                            }else {
                                intent1= PayFailActivity.makeIntent(context,response,true);
                            }
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            finishAffinity();
                        }
                    });
                }
            } else if ("UPLOAD_BUG".equals(intent.getAction())) {
                if (!isAppOnForeground()) {
                    return;
                }
                showDialog();
            }
        }
    };

    /**
     * Does nothing when logged out or when the remote status comes back null; only the auth
     * methods "doctor_authed" and "oldAuthed" open the activation-code dialog.
     */
    private void getAuthMethod() {
        if (!RoleHelper.isLogin()) {
            return;
        }
        AuthUtils.INSTANCE.getRemoteAuthStatus(authStatus -> {
            if (authStatus == null) {
                return;
            }
            switch (authStatus.getAuth_method()) {
                case "doctor_authed":
                case "oldAuthed":
                    showActivationDialog();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Set to this activity in onCreate; isAppOnForeground and the dialogs use it, so they must run
     * after onCreate.
     */
    Context context;
    private Dialog dialog;

    /**
     * Taken from the application object, so every activity observes the same failed-request list.
     */
    private GlobalErrorViewModel globalErrorViewModel;

    /**
     * At most one snackbar per activity; showMultiRequestSnackbar reuses it and hideRetrySnackbar
     * clears the field so the next failure builds a new one.
     */
    private CustomSnackbar errorSnackbar;

    private void hideRetrySnackbar() {
        if (errorSnackbar != null && errorSnackbar.isShown()) {
            errorSnackbar.dismiss();
        }
        errorSnackbar = null;
    }

    /**
     * Only a reconnect acts, and only when a retry snackbar exists; losing the connection changes
     * nothing here.
     */
    private void networkChange(boolean isNetConnect) {
        if (isNetConnect) {
            if (errorSnackbar != null) {
                errorSnackbar.autoClickHandler();
            }
        }
    }

    /**
     * Observation is tied to this activity's lifecycle, so the observer is removed when it is
     * destroyed.
     */
    private void observeGlobalErrors() {

        globalErrorViewModel.getFailedRequests().observe(this, event -> {
            if (event == null) {
                hideRetrySnackbar();
                return;
            }

            // Only the activity on top of ActivityStack takes the event, so activities further
            // back that observe the same view model leave it for the visible screen.
            if (ActivityStack.currentActivity() == UMBaseFragmentActivity.this) {
                List<RetryRequest<?>> requests = event.getContentIfNotHandled();
                if (requests == null || requests.isEmpty()) {
                    hideRetrySnackbar();
                    return;
                }
                showMultiRequestSnackbar(requests);
            }
        });
    }

    /**
     * The shared list is cleared before retrying, so a request that fails again is added back as a
     * new failure instead of being retried twice.
     */
    @SuppressWarnings("unchecked")
    private void retryAllRequests(List<RetryRequest<?>> requests) {
        globalErrorViewModel.clearAllFailedRequests();
        for (RetryRequest<?> request : requests) {
            if (request.getCustomRetryAction() != null) {
                // A custom retry action is a suspend function, so it is launched on the main
                // dispatcher in this activity's lifecycle scope and is cancelled if the activity
                // is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {

                    @Nullable
                    @Override
                    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                        return request.getCustomRetryAction().invoke(continuation);
                    }
                });
            } else if (request.getCall() != null && request.getCallback() != null) {
                // The failed call has already been executed, so a clone is enqueued with the
                // original callback. A request with neither a custom action nor both call and
                // callback is dropped.
                request.getCall().clone().enqueue(request.getCallback());
            }
        }
    }

    /**
     * The action is replaced on every call, so tapping retries the latest list; the text shows
     * only the first request's failure reason.
     */
    @SuppressWarnings("unchecked")
    private void showMultiRequestSnackbar(final List<RetryRequest<?>> requests) {
        View decorView = getWindow().getDecorView();
        if (errorSnackbar == null) {
            hideRetrySnackbar();
            errorSnackbar = CustomSnackbar.make((ViewGroup) decorView);
        }
        errorSnackbar.setAction(() -> {
            retryAllRequests(requests);
            return null;
        });
        if (requests.get(0) != null) {
            errorSnackbar.setText(requests.get(0).getFailureReason());
        }
        errorSnackbar.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here applies the app's locale to every resource lookup made through this
        // activity.
        super.attachBaseContext(LocaleContextWrapper.wrapContext(newBase));
    }

    @Override
    public void finish() {
        // The shared dialog is dismissed before finishing so it does not outlive its activity's
        // window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.finish();
        Systems.hideKeyboard(this);
    }

    /**
     * True only when the top activity of the first running task has the same class name as this
     * instance; an empty or null task list gives false. Two instances of one class cannot be told
     * apart.
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appProcesses = activityManager.getRunningTasks(1);
        return appProcesses != null
                && !appProcesses.isEmpty()
                && appProcesses.size() > 0
                && context.getClass().getName().equals(appProcesses.get(0).topActivity.getClassName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // itemPickImageList exists only after the bug-report dialog has been built; until then
        // image-pick results are ignored.
        if (resultCode == RESULT_OK && itemPickImageList != null) {
            ItemPickImageList.handleRequest(requestCode, data, context, itemPickImageList, 100);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lifecycle callback forwards to the dot lifecycle manager; the matching dispatches
        // are in onStart, onResume, onPause, onStop and onDestroy.
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        context = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction("SYSTEMSTOP");
        filter.addAction("ACTIVATION");
        filter.addAction("VERSION_UPDATE");
        filter.addAction("MINI_PAY");
        filter.addAction("UPLOAD_BUG");
        filter.addAction("MEDIA_RECORD");
        // Not exported, so the receiver gets broadcasts sent from within the app and not from
        // other apps. It is paired with unregisterReceiver in onDestroy.
        registerReceiver(SystemStop_receiver, filter, Context.RECEIVER_NOT_EXPORTED);

        globalErrorViewModel = ((AppContext) getApplication()).getLocalGlobalErrorViewModel();
        observeGlobalErrors();
        // The observer is bound to this activity as lifecycle owner, and each change is passed to
        // networkChange.
        NetworkStatusManager.INSTANCE.registerHasNetStateObserver(this, isNetConnect -> {
            ZyLog.INSTANCE.d("kNetWorkTag", "registerObserver info :  " + (isNetConnect ? "true" : "false"));
            networkChange(isNetConnect);
        });
        // The callback is set on a shared singleton, so every activity created replaces the
        // previous one. It returns true when the current user id appears as an exact entry in the
        // stored ignore list.
        NetworkStatusManager.INSTANCE.setCustomNetStatusIgnoreCallBack(new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                String netStatusIgnore = PreferenceUtils.getString("COPYWRITERnet_status_ignore", "");
                ZyLog.INSTANCE.v("kNetWorkTag", "netStatusIgnore info :" + netStatusIgnore + " uid:" + AppConfig.INSTANCE.getUserId());
                // Exact matching keeps an id such as 12 from matching inside another id such as
                // 123.
                if (Utils.containsExactId(netStatusIgnore, AppConfig.INSTANCE.getUserId() + "")) {
                    ZyLog.INSTANCE.v("kNetWorkTag", "containsExactId info :" + true);
                    return true;
                } else {
                    ZyLog.INSTANCE.v("kNetWorkTag", "containsExactId info :" + false);
                    return false;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
        if (SystemStop_receiver != null) {
            unregisterReceiver(SystemStop_receiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
        // Analytics page tracking runs only when the ISAGREET flag in config_data is set; onResume
        // checks the same flag so the calls stay paired.
        if (SpUtils.getSpBool("ISAGREET", false, "config_data")) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Dismissing here lets a non-cancelable dialog be rebuilt from scratch by the next
        // broadcast instead of lingering on return.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
        if (SpUtils.getSpBool("ISAGREET", false, "config_data")) {
            MobclickAgent.onResume(this);
        }
        // HOME_TOAST is reset each time any of these activities resumes.
        AppContext.HOME_TOAST = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Systems.hideKeyboard(this);
    }

    @Override
    public void startActivity(Intent intent) {
        // While offline, the original intent is wrapped and GlobalNoNetActivity is started in its
        // place; a null intent is passed to the platform unchanged. Calls made from this class,
        // such as opening TimeActivity, go through this check too.
        if (!NetworkStatusManager.INSTANCE.isNetAvailable() && intent != null) {
            super.startActivity(GlobalNoNetActivity.start(this, intent));
        } else {
            super.startActivity(intent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
    }

    private void showActivationDialog() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The dialog is built only when KotlinExtendKt.isActivityInActive reports true for this
        // activity.
        if (!KotlinExtendKt.isActivityInActive(context)) {
            return;
        }
        dialog = new Dialog(context, R.style.dialog_default_style);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_activation_code, null);
        EditText et_input = view.findViewById(R.id.et_input);
        view.findViewById(R.id.tv_btn).setOnClickListener(DotOnclickListener.getDotOnclickListener((View.OnClickListener) v -> {
                    // Blank input, after trimming, shows a toast and sends nothing; the text that
                    // is sent is not trimmed.
                    if (TextUtils.isEmpty(et_input.getText().toString().trim())) {
                        ToastUtils.makeText(view.getContext(), "请输入推广专员邀请码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ProfileModule profileModule = ServiceFactory.of(ProfileModule.class);
                    LoadingDialogUtils.showSunLoading(context);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("invitation_code", et_input.getText().toString());
                    profileModule.invitation(hashMap).enqueue(new ApiCallback<String>() {
                        @Override
                        public void onFailureCode(int code, String errorMsg) {
                            super.onFailureCode(code, errorMsg);
                            view.findViewById(R.id.tv_btn).setClickable(true);
                            // Every failure re-enables the button, but only code 2501001 shows the
                            // tv_error view.
                            if (code == 2501001) {
                                view.findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        protected void handleResponse(String response) {
                            // After the code is accepted, the doctor profile is fetched and handed
                            // to ConsultManager before navigation, so later screens see the
                            // activated account.
                            ServiceFactory.of(ProfileModule.class).doctorProfile().enqueue(new ApiCallback<DoctorBase>() {
                                @Override
                                protected void handleResponse(DoctorBase response1) {
                                    LoadingDialogUtils.hideMaterLoading();
                                    view.findViewById(R.id.tv_error).setVisibility(View.GONE);
                                    ToastUtils.makeText(view.getContext(), "激活成功，欢迎使用青禾健康", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                    view.findViewById(R.id.tv_btn).setClickable(true);
                                    ConsultManager.INSTANCE.refreshUserInfo(response1);
                                    // This activity finishes first, then MainActivity and
                                    // TimeActivity are started; the TimeActivity launch passes
                                    // through the no-network check in startActivity.
                                    finish();

                                    MainActivity.start(UMBaseFragmentActivity.this.context, 44, 0);
                                    Intent intent = TimeActivity.makeIntent(UMBaseFragmentActivity.this.context);//显示TimeActivity
                                    startActivity(intent);
                                }

                                @Override
                                public void onFailureCode(int code, String errorMsg) {
                                    super.onFailureCode(code, errorMsg);
                                    view.findViewById(R.id.tv_btn).setClickable(true);
                                }
                            });
                        }
                    });
                    // Runs right after the request is enqueued, before any callback, which stops
                    // double submits until a failure callback re-enables the button.
                    view.findViewById(R.id.tv_btn).setClickable(false);
                }
        ));
        // Logging out clears user data, opens the login screen and finishes every activity on the
        // stack, so the dialog needs no separate dismiss.
        view.findViewById(R.id.btn_logout).setOnClickListener(DotOnclickListener.getDotOnclickListener((View.OnClickListener) v -> {
            MobclickAgent.reportError(AppContext.getInstance(), "clearUserData:invitation_code");
            SettingHandler.clearUserData();
            Intent intent = LoginActivity.makeIntent(v.getContext());
            v.getContext().startActivity(intent);
            ActivityStack.finishAllActivity();
        }));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be closed by back or an outside touch; the only ways out are
        // activation, logout, or the activity stopping.
        dialog.setCancelable(false);
        dialog.show();

        DialogHelper.setWindowDegree(dialog, context, 0.9, -1.0);
    }

    private Dialog bugDialog;
    private ItemPickImageList itemPickImageList;

    /**
     * The dialog is built once per activity and cached. Later calls only re-show it, so the "无"
     * entry is added to each option list only once. Nothing is shown when the stored option JSON
     * is empty or cannot be parsed.
     */
    private void showDialog() {
        if(bugDialog!=null){
            if(!bugDialog.isShowing()){
                bugDialog.show();
            }
            return;
        }
        TeambitionBug teambitionBug = null;
        String value = PreferenceUtils.getString("TEAMBITION_BUG", "");
        if (!TextUtils.isEmpty(value)) {
            teambitionBug = JacksonUtils.fromJson(value, TeambitionBug.class);
        }
        if (teambitionBug == null) {
            return;
        }
        bugDialog = new Dialog(context, R.style.dialog_default_style);
        DialogUploadBugBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_upload_bug, null, false);
        TeambitionBugOption defaultBugOption = new TeambitionBugOption();
        // The "无" placeholder sits at index 0 of every list, which is why the upload handler skips
        // any spinner whose position is 0.
        defaultBugOption.setId("-1");
        defaultBugOption.setValue("无");
        List<TeambitionBugOption> user_list = teambitionBug.getUser_list();
        user_list.add(0, defaultBugOption);
        List<TeambitionBugOption> category_list = teambitionBug.getCategory_list();
        category_list.add(0, defaultBugOption);
        List<TeambitionBugOption> level_list = teambitionBug.getLevel_list();
        level_list.add(0, defaultBugOption);
        List<TeambitionBugOption> sprint_list = teambitionBug.getSprint_list();
        sprint_list.add(0, defaultBugOption);
        List<TeambitionBugOption> type_list = teambitionBug.getType_list();
        type_list.add(0, defaultBugOption);
        List<TeambitionBugOption> priority_list = teambitionBug.getPriority_list();
        priority_list.add(0, defaultBugOption);
        ArrayAdapter<TeambitionBugOption> adapter_user_list = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, user_list);
        ArrayAdapter<TeambitionBugOption> adapter_category_list = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, category_list);
        ArrayAdapter<TeambitionBugOption> adapter_level_list = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, level_list);
        ArrayAdapter<TeambitionBugOption> adapter_sprint_list = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, sprint_list);
        ArrayAdapter<TeambitionBugOption> adapter_type_list = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, type_list);
        ArrayAdapter<TeambitionBugOption> adapter_priority_list = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, priority_list);
        binding.spinnerCharge.setAdapter(adapter_user_list);
        binding.spinnerType.setAdapter(adapter_type_list);
        binding.spinnerClassify.setAdapter(adapter_category_list);
        binding.spinnerLevel.setAdapter(adapter_level_list);
        binding.spinnerIteration.setAdapter(adapter_sprint_list);
        // The creator spinner shares user_list and its adapter with the assignee spinner, so both
        // offer the same people.
        binding.spinnerCreate.setAdapter(adapter_user_list);
        binding.spinnerPriority.setAdapter(adapter_priority_list);

        // Kept in a field so onActivityResult can add picked images to it.
        itemPickImageList = new ItemPickImageList(R.layout.item_list_add_image, "图片");
        itemPickImageList.setItemId("drug_images");
        itemPickImageList.setCanResultEmpty();
        itemPickImageList.parseUpImg(null, 100);
        binding.itemLayout.setData(itemPickImageList);

        bugDialog.setContentView(binding.getRoot());
        bugDialog.setCanceledOnTouchOutside(false);
        DialogHelper.setWindowDegree(bugDialog, context, 0.95, -1.0);
        bugDialog.show();
        binding.ivLogout.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> bugDialog.dismiss()));
        // Each field is sent only when chosen: e.g. classify position 2 sends
        // category_list.get(2).getId(), the second option from the stored data. Priority sends the
        // option's name, not its id.
        binding.btnUpload.setOnClickListener(DotOnclickListener.getDotOnclickListener((View.OnClickListener) v -> {
            bugDialog.dismiss();
            HashMap<String, Object> hashmap = new HashMap<>();
            if (binding.spinnerClassify.getSelectedItemPosition() > 0) {
                hashmap.put("category_id", category_list.get(binding.spinnerClassify.getSelectedItemPosition()).getId());
            }
            if (binding.spinnerCharge.getSelectedItemPosition() > 0) {
                hashmap.put("executor_id", user_list.get(binding.spinnerCharge.getSelectedItemPosition()).getId());
            }
            if (binding.spinnerLevel.getSelectedItemPosition() > 0) {
                hashmap.put("level_id", level_list.get(binding.spinnerLevel.getSelectedItemPosition()).getId());
            }
            if (binding.spinnerCreate.getSelectedItemPosition() > 0) {
                hashmap.put("operator_id", user_list.get(binding.spinnerCreate.getSelectedItemPosition()).getId());
            }
            if (binding.spinnerPriority.getSelectedItemPosition() > 0) {
                hashmap.put("priority", priority_list.get(binding.spinnerPriority.getSelectedItemPosition()).getName());
            }
            if (binding.spinnerIteration.getSelectedItemPosition() > 0) {
                hashmap.put("sprint_id", sprint_list.get(binding.spinnerIteration.getSelectedItemPosition()).getId());
            }
            if (binding.spinnerType.getSelectedItemPosition() > 0) {
                hashmap.put("type_id", type_list.get(binding.spinnerType.getSelectedItemPosition()).getId());
            }
            // Images and title are added only when present, so an empty form sends an empty map.
            if (itemPickImageList.getList().size() > 0) {
                hashmap.put("img_list", itemPickImageList.getList());
            }
            String title = binding.etTitle.getText().toString();
            if (!TextUtils.isEmpty(title)) {
                hashmap.put("title", title);
            }
            ToolModule toolModule = ServiceFactory.of(ToolModule.class);
            // Inside the lambda, this is the enclosing activity, so the callback gets the activity
            // rather than the click listener. The dialog was dismissed before the request was
            // sent.
            toolModule.create_task(hashmap).enqueue(new CreateTaskCallback(this));
        }));
    }
}
