/*
 * Builds and shows the app's dialogs, list popups and toasts. Static methods fill a
 * caller-supplied Dialog or CommonDialog with a layout, texts, colour resources and click
 * handlers, then show it. The shorter overloads funnel into showDialogColorAndClose or
 * showTipDialogColorIconAndClose, where -1 for a width, colour or icon means "keep the layout
 * default". Instance methods wrap one Activity and share mAlertDialog between alert and the
 * loading dialog. Each of those first calls dismissProgressDialog and does its view work inside
 * runOnUiThread, so they can be called from any thread.
 */
package com.elrivia.sun.ui.camera;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.base.ui.dialog.CommonDialog;
import com.base.ui.dialog.CommonListDialog;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.activity.patient.EditQuestionWaitingActivity;
import com.elrivia.sun.ui.adapter.StringListAdapter;
import com.elrivia.sun.util.NumParseUtils;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.drug.DrugNameChange;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.BaseApplication;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.base.SingleClickListener;
import com.selnotor.util.DataReporter;
import io.ganguo.library.dialog.LoadingDialogUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogHelper {

    /**
     * Host for every instance method: it is dereferenced for runOnUiThread before the null check
     * inside each Runnable, so it must be non-null when the helper is built.
     */
    private Activity mActivity;
    /**
     * Holds whichever of the alert or the loading dialog was shown last; dismissProgressDialog
     * closes and clears it no matter which kind it is.
     */
    private AlertDialog mAlertDialog;
    /**
     * Replaced with a new Toast on every toast call, so only the most recent one stays referenced.
     */
    private Toast mToast;

    public DialogHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Sizes the dialog window as a fraction of the display; -1 leaves that dimension as the window
     * already has it. For example, widthDegree 0.8 on a 1080 px wide display gives lp.width =
     * (int) 864.0 = 864. The context is cast to Activity, so passing any other Context throws
     * ClassCastException.
     */
    public static void setWindowDegree(Dialog dialog, Context context, double widthDegree,
                                       double heightDegree) {
        Window window = dialog.getWindow();
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();

        if (widthDegree != -1) lp.width = (int) (display.getWidth() * widthDegree);
        if (heightDegree != -1) lp.height = (int) (display.getHeight() * heightDegree);

        window.setAttributes(lp);
    }

    /**
     * Title and content are applied only when non-empty, so an empty value keeps whatever the
     * CommonDialog already shows. Button texts and both listeners are always set, including nulls.
     */
    public static void showCommonBaseDialog(CommonDialog commonDialog,Context context, String title, CharSequence content, String leftBtnText, String rightBtnText, Function0<Unit> leftBtnClickListener, Function0<Unit> rightBtnClickListener) {
        if (StringUtil.isNoEmpty(title)){
            commonDialog.setMTitle(title);
        }


        if (StringUtil.isNoEmpty(content)){
            commonDialog.setContent(content);
        }
        commonDialog.setLeftBtnText(leftBtnText);
        commonDialog.setRightBtnText(rightBtnText);
        commonDialog.setLeftBtnClickListener(leftBtnClickListener);
        commonDialog.setRightBtnClickListener(rightBtnClickListener);
        commonDialog.show();
    }

    /**
     * Forwards every argument unchanged to showCommonBaseDialog.
     */
    public static void showCommonBaseDialogWithCustomViewCallBack(CommonDialog commonDialog,Context context, String title, CharSequence content, String leftBtnText, String rightBtnText, Function0<Unit> leftBtnClickListener, Function0<Unit> rightBtnClickListener) {
        showCommonBaseDialog(commonDialog,context, title, content, leftBtnText, rightBtnText, leftBtnClickListener, rightBtnClickListener);
    }

    public static void showCommonBaseSingleButtonDialog(Context context, String title, CharSequence content, String btnText, Function0<Unit> listener) {
        // Builds a fresh CommonDialog with a null second argument for callers that do not hold
        // one.
        showCommonBaseSingleButtonDialog(new CommonDialog(context, null),context, title, content, btnText, listener);
    }

    /**
     * Same empty-check rule as showCommonBaseDialog, but the dialog is switched to its
     * single-button mode, and only that button's text and listener are set.
     */
    public static void showCommonBaseSingleButtonDialog(CommonDialog commonDialog,Context context, String title, CharSequence content, String btnText, Function0<Unit> listener) {
        if (StringUtil.isNoEmpty(title)){
            commonDialog.setMTitle(title);
        }
        if (StringUtil.isNoEmpty(content)){
            commonDialog.setContent(content);
        }
        commonDialog.setSingleButton(true);
        commonDialog.setSingleText(btnText);
        commonDialog.setSingleBtnClickListener(listener);
        commonDialog.show();
    }

    public static void showDialog(Dialog dialog, Context context, double width, String title, String message2, final String btnCancleStr, final String btnDeleteStr,
                                  final View.OnClickListener onClickCancel, final View.OnClickListener onClickDelete) {

        // Passes -1 for all three colours so the layout colours stay, and goes through
        // showDialogColor, so no close icon is shown.
        showDialogColor(dialog, context, width, title, message2, btnCancleStr, btnDeleteStr, onClickCancel, onClickDelete, -1, -1, -1);
    }

    public static void showDialog(Dialog dialog, Context context, String message2, final String btnStr,
                                  final View.OnClickListener onClick, final View.OnClickListener onClickNot) {

        // Fixes the width at 0.8 and blanks the title and cancel text. The arguments cross over:
        // onClickNot goes to the cancel button, while btnStr and onClick go to the confirm
        // (delete) button.
        showDialogColor(dialog, context, 0.8, "", message2, "", btnStr, onClickNot, onClick, -1, -1, -1);
    }

    public static void showTipDialog(Dialog dialog, Context context, double width, String title, String message2, final String btnStr,
                                     final View.OnClickListener onClick, int titleColor, int btnColor) {

        // Maps into the icon variant with an empty header, so the header view is hidden. The title
        // becomes the body line and message2 the note line; the layout icon is kept, and
        // titleColor actually colours the note line.
        showTipDialogColorIcon(dialog, context, width, "", title, message2, btnStr, onClick, -1, -1, titleColor, btnColor);
    }


    public static void showDialogColor(Dialog dialog, Context context, double width, String title, String message, final String btnCancleStr, final String btnDeleteStr,
                                       final View.OnClickListener onClickCancel, final View.OnClickListener onClickDelete, int messageColor, int btnCancleColor, int btnDeleteColor) {
        // Delegates with isbtnQuit false, so the close icon is hidden.
        showDialogColorAndClose(dialog, context, width, title, message, btnCancleStr, btnDeleteStr, onClickCancel, onClickDelete,
                messageColor, btnCancleColor, btnDeleteColor, false);
    }

    public static void showDialogColorAndClose(Dialog dialog, Context context, double width, String title, String message, final String btnCancleStr, final String btnDeleteStr,
                                               final View.OnClickListener onClickCancel, final View.OnClickListener onClickDelete, int messageColor, int btnCancleColor, int btnDeleteColor, boolean isbtnQuit) {
        // Inflates the two-button layout; only the width is scaled, so the height follows the
        // content.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete, null);
        dialog.setContentView(view);
        setWindowDegree(dialog, context, width, -1);
        final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        final TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        final TextView tv_message = (TextView) view.findViewById(R.id.tv_message);

        final ImageView btn_quit = (ImageView)view.findViewById(R.id.btn_quit);

        // Working copies, so the "&left" checks below still test the caller's original strings.
        String t = title;
        String m = message;
        // A "&left" marker anywhere in the title or message is stripped, and the view's gravity
        // becomes CENTER_VERTICAL, dropping horizontal centring. For example, "Notice&left" is
        // displayed as "Notice".
        if (!TextUtils.isEmpty(title) && title.contains("&left")) {
            tv_title.setGravity(Gravity.CENTER_VERTICAL);
            t = title.replace("&left", "");
        }
        if (!TextUtils.isEmpty(message) && message.contains("&left")) {
            tv_message.setGravity(Gravity.CENTER_VERTICAL);
            m = message.replace("&left", "");
        }

        tv_title.setText(t);
        tv_message.setText(m);
        tv_delete.setText(btnDeleteStr);
        tv_cancel.setText(btnCancleStr);

        // Colour arguments are colour resource ids, resolved through getResources; -1 keeps the
        // layout colour.
        if (messageColor != -1) tv_message.setTextColor(context.getResources().getColor(messageColor));
        if (btnDeleteColor != -1) tv_delete.setTextColor(context.getResources().getColor(btnDeleteColor));
        if (btnCancleColor != -1) tv_cancel.setTextColor(context.getResources().getColor(btnCancleColor));

        // Each button goes through SingleClickListener wrapped by DotOnclickListener, and the
        // caller's listener runs only when non-null. Neither button dismisses the dialog itself,
        // so the listener must do it.
        tv_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickCancel != null) onClickCancel.onClick(v);
            }
        }));
        tv_delete.setOnClickListener(DotOnclickListener.getDotOnclickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickDelete != null) onClickDelete.onClick(v);
            }
        }));

        // The close icon dismisses the dialog directly without calling either button listener.
        if(isbtnQuit){

            btn_quit.setVisibility(View.VISIBLE);
            btn_quit.setOnClickListener(DotOnclickListener.getDotOnclickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dialog.dismiss();
                }
            }));
        }else{
            btn_quit.setVisibility(View.GONE);
        }

        // Shown only after every view is configured, so the dialog never appears with stale texts.
        dialog.show();
    }

    public static void showTipDialogColorIcon(Dialog dialog, Context context, double width, String errTitle, String errBody, String errNote,
                                              String reminderTxt, final View.OnClickListener onClickbtn, int iconRes,
                                              int errTitleTextColor, int errNoteTextColor, int btnTextColor) {

        // Delegates with isbtnQuit false, so the close icon is hidden.
        showTipDialogColorIconAndClose(dialog, context, width, errTitle, errBody, errNote, reminderTxt, onClickbtn, iconRes,
                errTitleTextColor, errNoteTextColor, btnTextColor, false);
    }
    /**
     * 标准弹框
     *
     * @param errTitle    错误信息
     * @param errBody     错误详情
     * @param errNote     错误内容描述
     * @param reminderTxt 按钮文字
     * @param onClickbtn  点击事件
     * @param iconRes     图标
     * @param errTitleTextColor  标题字体颜色
     * @param errNoteTextColor  提示语颜色
     * @param btnTextColor      按钮字体颜色
     * @param isbtnQuit         显示关闭按钮
     */
    public static void showTipDialogColorIconAndClose(Dialog dialog, Context context, double width, String errTitle, String errBody, String errNote,
                                                      String reminderTxt, final View.OnClickListener onClickbtn, int iconRes,
                                                      int errTitleTextColor, int errNoteTextColor, int btnTextColor,boolean isbtnQuit) {
        // Returns without inflating or showing anything when KotlinExtendKt.isActivityInActive
        // returns false for this context.
        if (!KotlinExtendKt.isActivityInActive(context)) return;

        // Inflates the tip layout: an optional icon over a title, a body line, a note line and one
        // button.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_appointment_pay_success, null);
        dialog.setContentView(view);
        setWindowDegree(dialog, context, width, -1);
        final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final TextView btn_login = (TextView) view.findViewById(R.id.tv_login);
        final TextView tv_title_msg = (TextView) view.findViewById(R.id.tv_title_msg);
        final TextView tv_title_msg_ques = (TextView) view.findViewById(R.id.tv_title_msg_ques);
        final ImageView btn_quit = (ImageView)view.findViewById(R.id.btn_quit);

        // Each of the three texts hides its view when empty, so the dialog collapses to only the
        // lines that were given.
        if (!TextUtils.isEmpty(errTitle)) {
            tv_title.setText(errTitle);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(errBody)) {
            tv_title_msg.setText(errBody);
        } else {
            tv_title_msg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(errNote)) {
            tv_title_msg_ques.setText(errNote);
        } else {
            tv_title_msg_ques.setVisibility(View.GONE);
        }
        btn_login.setText(reminderTxt);
        // iconRes -1 keeps the layout's drawable, -2 removes all compound drawables, and any other
        // value is loaded as a drawable placed above the title. Its bounds are set to its minimum
        // size because setCompoundDrawables draws nothing without bounds.
        if (iconRes != -1) {
            if (iconRes == -2) {
                tv_title.setCompoundDrawables(null, null, null, null);
            } else {
                Drawable drawable = context.getResources().getDrawable(iconRes);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_title.setCompoundDrawables(null, drawable, null, null);
            }
        }
        // Same -1 rule as the colour arguments of showDialogColorAndClose.
        if (errTitleTextColor != -1) tv_title.setTextColor(context.getResources().getColor(errTitleTextColor));
        if (errNoteTextColor != -1) tv_title_msg_ques.setTextColor(context.getResources().getColor(errNoteTextColor));
        if (btnTextColor != -1) btn_login.setTextColor(context.getResources().getColor(btnTextColor));
        // Centres the body line when the title or body contains one of two fixed phrases; this is
        // a substring match on the displayed text.
        if ((errTitle != null && errTitle.contains("下线通知")) || (errBody != null && errBody.contains("快速开药"))) {
            tv_title_msg.setGravity(Gravity.CENTER);
        }

        // The single button only forwards to onClickbtn when it is non-null; dismissal is left to
        // that listener or to the close icon.
        btn_login.setOnClickListener(DotOnclickListener.getDotOnclickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickbtn != null) onClickbtn.onClick(v);
            }
        }));

        if(isbtnQuit){

            btn_quit.setVisibility(View.VISIBLE);
            btn_quit.setOnClickListener(DotOnclickListener.getDotOnclickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dialog.dismiss();
                }
            }));
        }else{
            btn_quit.setVisibility(View.GONE);
        }

        // Any exception from show is printed and swallowed, so the caller returns normally even
        // when nothing appeared.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The confirm-and-cancel popup: content is rendered as HTML, and empty content keeps the
     * layout's text. Cancel dismisses the dialog; confirm only calls okListener and leaves it
     * open.
     */
    public static void showPaySuccessSavePhoneDialog(Dialog dialog, Context context, double width, String content,
                                                     final View.OnClickListener okListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_paysuccess_saveaddr_dialog, null);
        dialog.setContentView(view);
        setWindowDegree(dialog, context, width, -1);
        TextView cancelBtn = (TextView) view.findViewById(R.id.cancel);
        TextView confirmBtn = (TextView) view.findViewById(R.id.confirm);
        TextView contentTv = (TextView) view.findViewById(R.id.content_tv);

        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(Html.fromHtml(content));
        }

        cancelBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        }));
        confirmBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (okListener != null) okListener.onClick(v);
            }
        }));
        dialog.show();
    }

    public static void showOldNameListDialog(Dialog dialog, Context context,long id, List<String> nameList) {
        // The lambda receives a view of the list dialog and sets its height: three names or fewer
        // wrap their content, and more are capped at 300 dp, which is converted to pixels by
        // dp2px. A null list leaves the height untouched. The lambda returns null because it fills
        // a Kotlin function type whose result is Unit.
        CommonListDialog<String> commonListDialog = new CommonListDialog<String>(context, nameList, v -> {
            if(nameList != null){
                if (nameList.size() <= 3) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    v.setLayoutParams(layoutParams);
                }else{
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    layoutParams.height = AppContext.getInstance().dp2px(300);
                    v.setLayoutParams(layoutParams);
                }
            }
            return null;
        }) {
            @Override
            public void bindItemData(@NonNull View view, String entity) {
                TextView textView = view.findViewById(R.id.tvItemTitle);
                textView.setText(entity);
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.view_text_item_common_list_dialog;
            }
        };
        // A fixed title is set. Tapping outside cancels, and the single button only dismisses.
        commonListDialog.setMTitle("以往使用过的药品名字");
        commonListDialog.setCanceledOnTouchOutside(true);
        commonListDialog.setSingleButton(true);
        commonListDialog.setSingleBtnClickListener(() -> {
            commonListDialog.dismiss();
            return null;
        });
        commonListDialog.setSingleText("我知道了");
        commonListDialog.show();
    }


    public static void showOneListDialog(Dialog dialog, Context context, double width, List<DrugNameChange> nameList) {
        // Same height rule as showOldNameListDialog, but the cap starts above two items and is 240
        // dp, since each row has two lines.
        CommonListDialog<DrugNameChange> commonListDialog  = new CommonListDialog<DrugNameChange>(context,nameList, v -> {
            if(nameList != null){
                if (nameList.size() <= 2) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    v.setLayoutParams(layoutParams);
                }else{
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    layoutParams.height = AppContext.getInstance().dp2px(240);
                    v.setLayoutParams(layoutParams);
                }
            }
            return null;
        }) {
            @Override
            public void bindItemData(@NonNull View view, DrugNameChange entity) {
                TextView oldDrugNameTv = view.findViewById(R.id.tvItemTitle);
                TextView newDrugNameTv = view.findViewById(R.id.tvItemDetail);
                // The title line shows the entry's old name and the detail line its current name,
                // each behind a fixed prefix.
                oldDrugNameTv.setText("旧名："+entity.getNewOldDrugName());
                newDrugNameTv.setText("厂家更名为："+entity.getDrugName());
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.view_title_detail_text_item_common_list_dialog;
            }
        };
        // No title is set. Touch-outside cancel and the dismiss-only single button match
        // showOldNameListDialog.
        commonListDialog.setCanceledOnTouchOutside(true);
        commonListDialog.setSingleButton(true);
        commonListDialog.setSingleBtnClickListener(() -> {
            commonListDialog.dismiss();
            return null;
        });
        commonListDialog.setSingleText("我知道了");
        commonListDialog.show();
    }

    /**
     * Creates its own Dialog and shows a 0.8-width tip with one confirm button. Confirm always
     * dismisses the tip. Only when orderId is non-empty does it report an event, show a loading
     * indicator and request the order detail. On a response it opens EditQuestionWaitingActivity
     * with that detail and mode 1.
     */
    public static void showNeedFinishDialog(Context context, String orderId) {
        Dialog dialog = new Dialog(context, R.style.dialog_default_style);
        showTipDialog(dialog, context, 0.8, "信息登记表没有给到咨询师,需要重新提交下信息表", "", "确认", (v) -> {
            dialog.dismiss();
            if (!TextUtils.isEmpty(orderId)) {
                DataReporter.dataReport(BaseApplication.sInstance, "Br03");
                LoadingDialogUtils.showSunLoading(context);
                // The callback holds the context only weakly; if it has been collected by the time
                // the response arrives, nothing is started.
                WeakReference<Context> weakActivity = new WeakReference<>(context);
                ServiceFactory.of(AppointmentModule.class).appointmentOrderDetail(NumParseUtils.parseLong(orderId))
                        .enqueue(new ApiCallback<AppointmentOrderDetail>() {
                            @Override
                            protected void handleResponse(AppointmentOrderDetail appointmentOrderDetail) {
                                Context activity = weakActivity.get();
                                if (activity != null) {
                                    activity.startActivity(EditQuestionWaitingActivity.makeIntent(activity, appointmentOrderDetail, 1));
                                }
                            }
                        });
            }
        }, -1, -1);
    }

    /**
     * Shows a Toast with a custom layout, centred on screen; period goes straight to setDuration.
     * Each call creates a new Toast on the UI thread.
     */
    public void toast(final String msg, final int period) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mToast = new Toast(mActivity);
                View v = LayoutInflater.from(mActivity).inflate(R.layout.view_transient_notification, null);
                TextView tv = (TextView) v.findViewById(android.R.id.message);
                tv.setText(msg);
                mToast.setView(v);
                mToast.setDuration(period);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            }
        });
    }

    public void alert(String title, String msg, String positive, DialogInterface.OnClickListener positiveListener,
                      String negative, DialogInterface.OnClickListener negativeListener) {
        // Defaults touch-outside cancelling to off.
        alert(title, msg, positive, positiveListener, negative, negativeListener, false);
    }

    /**
     * Closes any current dialog first. On the UI thread it skips everything if the activity is
     * finishing, then builds the alert. Each null text leaves that part out, so a null positive or
     * negative label means no such button. The shown dialog replaces mAlertDialog.
     */
    public void alert(final String title, final String msg, final String positive, final DialogInterface.OnClickListener positiveListener,
                      final String negative, final DialogInterface.OnClickListener negativeListener, final Boolean isCanceledOnTouchOutside) {

        // Must come first: both calls go through runOnUiThread, which runs at once on the UI
        // thread or posts in order from other threads. So the old dialog is dismissed before
        // mAlertDialog is reassigned. Reversing them would close the new alert instead.
        dismissProgressDialog();

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

                if (title != null)
                    alert.setTitle(title);

                if (msg != null)
                    alert.setMessage(msg);

                if (positive != null)
                    alert.setPositiveButton(positive, positiveListener);

                if (negative != null)
                    alert.setNegativeButton(negative, negativeListener);

                mAlertDialog = alert.show();
                // Back presses cannot dismiss the alert unless touch-outside cancelling is on.
                mAlertDialog.setCancelable(false);
                mAlertDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
            }
        });
    }


    public void showProgressDialog(String message) {
        // Cancelable loading dialog with no cancel listener and a visible progress bar.
        showProgressDialog(message, true, null, true);
    }

    public void showProgressDialog(boolean defaultLoc, String message) {
        // defaultLoc controls the progress bar's visibility.
        showProgressDialog(message, true, null, defaultLoc);
    }

    /**
     * Replaces any current dialog with a LoadingDialog2, in the same order as alert. cancelable
     * governs back presses, and cancelListener runs on cancel.
     */
    public void showProgressDialog(final String message, final boolean cancelable,
                                   final DialogInterface.OnCancelListener cancelListener,
                                   final boolean progressBarVisiable) {
        dismissProgressDialog();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                mAlertDialog = new LoadingDialog2(mActivity, R.style.dialogNoTitle);
                mAlertDialog.setMessage(message);

                ((LoadingDialog2) mAlertDialog).setProgressVisiable(progressBarVisiable);
                mAlertDialog.setCancelable(cancelable);
                mAlertDialog.setOnCancelListener(cancelListener);

                mAlertDialog.show();
                // Set after show, so touches outside never cancel the loading dialog even when
                // cancelable is true.
                mAlertDialog.setCanceledOnTouchOutside(false);
            }
        });
    }

    /**
     * Dismisses whatever mAlertDialog holds, whether an alert or a loading dialog. The field is
     * cleared only when the dialog is showing and the activity is alive; otherwise the reference
     * is kept.
     */
    public void dismissProgressDialog() {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mAlertDialog != null && mAlertDialog.isShowing() && mActivity != null && !mActivity.isFinishing()) {
                    mAlertDialog.dismiss();
                    mAlertDialog = null;
                }
            }
        });
    }

    /**
     * Shows a MaterialDialog that lists the names through StringListAdapter with a single positive
     * button. It then also calls show on the passed dialog with whatever content that dialog
     * already has.
     */
    public static void showOneListDialog(Dialog dialog, Context context, List<DrugNameChange> nameList) {

        StringListAdapter adapter = new StringListAdapter(nameList);

        new MaterialDialog.Builder(context)
                .positiveText("我知道了")
                .adapter(adapter, new LinearLayoutManager(context))
                .show();

        dialog.show();
    }
}
