/*
 * Runs a pre-login check against the AuthModule service in one of three ways: by token, by phone
 * and verification code, or by phone and password. A loading dialog is shown before each request.
 * A successful response's login type string goes to responseHandle, which either reports an int
 * code through ResponseCallback or shows a dialog. Known failure codes are answered in the
 * ApiCallback overrides with a toast or a dialog. No state is kept between calls, and every
 * callback argument may be null.
 */
package com.elrivia.sun.ui.handler;

import android.content.Context;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.LoginCheck;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastTips;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.dialog.LoadingDialogUtils;

import java.util.HashMap;

import kotlin.Unit;

/**
 * 处理“接口获取登录后跳转的页面”的类
 */
public class LoginCheckHandler {


    public static final String TAG = "y";

    /**
     * Receives the code chosen by responseHandle: 1 for a "NONE" login type, or 4 after the user
     * confirms the cancel-and-register dialog; the other login types never call it.
     */
    public interface ResponseCallback {

        void onRespone(int loginType);
    }

    /**
     * Starts the token check and returns at once; the result arrives later in the ApiCallback
     * overrides, which act through context, so context must still be usable when the request
     * completes.
     */
    public static void checkFromToken(Context context,String token, HashMap<String, String> params, ResponseCallback callback) {
        AuthModule authModule = ServiceFactory.of(AuthModule.class);
        LoadingDialogUtils.showSunLoading(context);
        authModule.checkTokenLogin(token, params).enqueue(new ApiCallback<LoginCheck>() {
            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                // Code 1001028 builds a toast from the freeze text for the current role (doctor or
                // patient), then the service phone read from preferences and stripped to plain
                // text, then a closing "。"; if no phone is stored, the default number is used.
                if(code==1001028){
                    ToastTips.show(context.getString(RoleHelper.isDoctor()?R.string.login_account_freeze:R.string.login_account_freeze_patient)+ RichTextUtil.toPlainText(PreferenceUtils.getString("COPYWRITERservice_tel","400-0000000"))+"。");
                }

            }

            @Override
            protected void handleResponse(LoginCheck data) {
                LoadingDialogUtils.hideMaterLoading();
                // A null body does nothing further: the callback is not called, so the caller gets
                // no code.
                if (data != null) {
                    try {
                        // If reading the login type or handling it throws, the type is handled
                        // again as "NONE", so the caller still receives code 1.
                        responseHandle(context, data.getLogin_type(), callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        responseHandle(context, "NONE", callback);
                    }

                }
            }
        });
    }


    /**
     * Same flow as checkFromToken, except that the failure handler also answers codes 1001040 and
     * 1001041 with dialogs.
     */
    public static void checkPhoneLogin(Context context, String phoneNumber, String verifyCode, HashMap<String, String> params, ResponseCallback callback) {
        AuthModule authModule = ServiceFactory.of(AuthModule.class);
        LoadingDialogUtils.showSunLoading(context);
        authModule.checkPhoneLogin(phoneNumber, verifyCode, params).enqueue(new ApiCallback<LoginCheck>() {
            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                if(code==1001028){
                    ToastTips.show(context.getString(RoleHelper.isDoctor()?R.string.login_account_freeze:R.string.login_account_freeze_patient)+ RichTextUtil.toPlainText(PreferenceUtils.getString("COPYWRITERservice_tel","400-0000000"))+"。");
                }else
                if(code==1001040){
                    // For code 1001040 the server message becomes the dialog text; the left button
                    // opens customer service through SettingHandler and closes the dialog, while
                    // the right "确定" button gets no listener here.
                    CommonDialog dialog = new CommonDialog(context, null);
                    dialog.setContent(message);
                    dialog.setLeftBtnText("联系客服");
                    dialog.setLeftBtnClickListener((() -> {
                        new SettingHandler().getCustomerService(context);
                        dialog.dismiss();
                        return null;
                    }));
                    dialog.setRightBtnText("确定");
                    dialog.show();
                }else  if(code==1001041){
                    // For code 1001041 the right button starts a password reset for the user.
                    CommonDialog alertDialog = new CommonDialog(context, null);
                    alertDialog.setContent(message);
                    alertDialog.setLeftBtnText("取消");
                    alertDialog.setMTitle("提示");
                    alertDialog.setRightBtnText("设置新密码");
                    alertDialog.setRightBtnClickListener(new kotlin.jvm.functions.Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // The phone number comes from the "MYPHONE" preference, not from the
                            // phoneNumber argument of this request.
                            LoginHandler loginHandler = new LoginHandler(PreferenceUtils.getString("MYPHONE"));
                            loginHandler.resetPassword(context);
                            alertDialog.dismiss();
                            return null;
                        }
                    });
                    alertDialog.show();
                }
            }

            @Override
            protected void handleResponse(LoginCheck data) {
                LoadingDialogUtils.hideMaterLoading();
                if (data != null) {
                    try {
                        responseHandle(context, data.getLogin_type(), callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        responseHandle(context, "NONE", callback);
                    }

                }
            }
        });
    }

    /**
     * Same flow and failure handling as checkPhoneLogin, but the check uses the password.
     */
    public static void checkPwdLogin(Context context, String phoneNumber, String password, String isUseCipher, HashMap<String, String> params, ResponseCallback callback) {
        AuthModule authModule = ServiceFactory.of(AuthModule.class);
        LoadingDialogUtils.showSunLoading(context);
        // The third request argument is always an empty string, whatever isUseCipher holds.
        authModule.checkPwdlogin(phoneNumber, password, "", params).enqueue(new ApiCallback<LoginCheck>() {
            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                if(code==1001028){
                    ToastTips.show(context.getString(RoleHelper.isDoctor()?R.string.login_account_freeze:R.string.login_account_freeze_patient)+ RichTextUtil.toPlainText(PreferenceUtils.getString("COPYWRITERservice_tel","400-0000000"))+"。");
                } else if(code==1001040){
                    CommonDialog dialog = new CommonDialog(context, null);
                    dialog.setContent(message);
                    dialog.setLeftBtnText("联系客服");
                    dialog.setLeftBtnClickListener((() -> {
                        new SettingHandler().getCustomerService(context);
                        dialog.dismiss();
                        return null;
                    }));
                    dialog.setRightBtnText("确定");
                    dialog.show();
                }else  if(code==1001041){
                    CommonDialog alertDialog = new CommonDialog(context, null);
                    alertDialog.setMTitle("提示");
                    alertDialog.setContent(message);
                    alertDialog.setLeftBtnText("取消");
                    alertDialog.setRightBtnText("设置新密码");
                    alertDialog.setRightBtnClickListener(new kotlin.jvm.functions.Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            LoginHandler loginHandler = new LoginHandler(PreferenceUtils.getString("MYPHONE"));
                            loginHandler.resetPassword(context);
                            alertDialog.dismiss();
                            return null;
                        }
                    });
                    alertDialog.show();
                }
            }

            @Override
            protected void handleResponse(LoginCheck data) {
                // The loading dialog is hidden first, so it is gone before any follow-up dialog or
                // callback.
                LoadingDialogUtils.hideMaterLoading();
                if (data != null) {
                    try {
                        responseHandle(context, data.getLogin_type(), callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        responseHandle(context, "NONE", callback);
                    }
                }
            }


        });
    }


    /**
     * Maps the server's login type to an action. "NONE" reports 1 at once. "DOCTOR_REGISTER" or
     * "PATIENT_REGISTER" asks whether to cancel the existing account and register on the other
     * side, reporting 4 only if the user confirms. "USE_DOCTOR" or "USE_PATIENT" shows a notice
     * that the phone belongs to the other role. Any other value, including "BIND_OTHER" and null,
     * does nothing; for example, "DOCTOR_REGISTER" followed by the user tapping "注销并注册" ends in
     * onRespone(4).
     */
    public static void responseHandle(Context context, String type, ResponseCallback callback) {
        if ("NONE".equals(type)) {
            if (callback != null) {
                callback.onRespone(1);
            }
        } else if ("DOCTOR_REGISTER".equals(type)) {
            showRegSelectDialog(context, "该手机号为医生账号，是否注销医生端账号并注册患者端，注销后将清空所有数据且无法恢复!", callback);
        } else if ("PATIENT_REGISTER".equals(type)) {
            showRegSelectDialog(context, "该手机号为患者账号，是否注销患者端账号并注册医生端，注销后将清空所有数据且无法恢复!", callback);
        } else if ("USE_DOCTOR".equals(type)) {
            showIknowDialog(context, "该手机号为医生账号，不可注册或登录患者端。");
        } else if ("USE_PATIENT".equals(type)) {
            showIknowDialog(context, "该手机号为患者账号，不可注册或登录医生端。");
        } else {
            "BIND_OTHER".equals(type);
        }
    }

    /**
     * Shows a one-button notice with an empty title and the "我知道了" button, which has no action; no
     * callback is made, so the login flow stops here.
     */
    public static void showIknowDialog(Context context, String message) {
        DialogHelper.showCommonBaseSingleButtonDialog(context, "", message, "我知道了", null);
    }

    /**
     * Shows a two-button dialog with an empty title: "取消" has no action, and "注销并注册" closes the
     * dialog and reports 4.
     */
    public static void showRegSelectDialog(Context context, String message, ResponseCallback callback) {
        // The dialog is created here, rather than inside the helper, so the confirm lambda can
        // capture it and dismiss it.
        CommonDialog dialog = new CommonDialog(context, null);
        DialogHelper.showCommonBaseDialog(dialog, context, "", message, "取消", "注销并注册", null, () -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onRespone(4);
            }
            return null;
        });

    }
}
