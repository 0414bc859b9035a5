/*
 * Shows the doctor's consultation service settings as a RecyclerView list, filled from the visit
 * list request. initData reloads the list on create, on every resume and on each of three
 * broadcast actions. initView builds the layout, registers the receiver and may show a one-time
 * auto-reply notice. The auth method decides both the screen title and whether a submit button is
 * shown, and that button opens an HTML page fetched by code.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.ActivityTimeBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.AppointmentTypeOpenData;
import com.elrivia.sun.entity.GetByCode;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.AuthUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.web.CommonWebActivity;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.dialog.LoadingDialogUtils;

public class TimeActivity extends BaseFragmentActivity2 implements View.OnClickListener {
    private ActivityTimeBinding binding;
    private SimpleAdapter adapter;

    private ImageView ivSubmit;


    /**
     * Holds the three actions that trigger a reload; it is registered in initView and unregistered
     * in onDestroy.
     */
    private IntentFilter getBorad = new IntentFilter();
    private TimeModule time = ServiceFactory.of(TimeModule.class);
    private ProfileModule pm = ServiceFactory.of(ProfileModule.class);

    public static Intent makeIntent(Context context) {
        return new Intent(context, TimeActivity.class);
    }


    /**
     * Fetches the content stored under a fixed code. It prepends a viewport meta header so the
     * page fits the screen width, then opens it in CommonWebActivity with the returned name as the
     * title.
     */
    private void getByCode() {
        LoadingDialogUtils.showSunLoading(this);
        time.get_by_code("consultant_remark_consultant_clean")
                .enqueue(new ApiCallback<GetByCode>() {
                    @Override
                    protected void handleResponse(GetByCode response) {
                        String html = "<header>" +
                                "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
                                "</header>" +
                                response.getContent();
                        CommonWebActivity.Companion.startByHtml(TimeActivity.this,
                                html, response.getName(), false, true);
                    }
                });
    }

    private void getDoctorVisit() {
        time.doctor_visit_list().enqueue(new ApiCallback<AppointmentTypeOpenData>() {
            @Override
            protected void handleResponse(AppointmentTypeOpenData response) {
                // A null response leaves the list as it was.
                if (response == null) {
                    return;
                }

                // The tip view is visible only while the response's commited_authing flag is true.
                binding.tipView.setVisibility(response.isIs_commited_authing() ? View.VISIBLE : View.GONE);
                LoadingDialogUtils.hideMaterLoading();
                // The list is rebuilt from scratch on each reload, with an 8dp spacer item as the
                // last row.
                adapter.clear();
                adapter.addAll(response.getVisit_list());
                adapter.add(new BaseItem(R.layout.space_8dp));
                adapter.notifyDataSetChanged();
                adapter.onFinishLoadMore(true);

                // The IS_SHOWCASE extra is consumed once: it is reset on the activity's intent, so
                // later reloads from onResume or broadcasts do not reopen the screen. It opens the
                // first image-text visit type that is not marked image_old.
                if (getIntent().getBooleanExtra("IS_SHOWCASE", false)) {
                    getIntent().putExtra("IS_SHOWCASE", false);
                    for (AppointmentTypeOpen appointmentTypeOpen : response.getVisit_list()) {
                        if (appointmentTypeOpen.isImageText() && !appointmentTypeOpen.isImage_old()) {
                            startActivity(VisitFeeImageTextActivity.makeIntent(mContext, appointmentTypeOpen));
                            return;
                        }
                    }

                }

            }
        });
    }

    /**
     * Shows the loading dialog and starts the visit list request; getDoctorVisit hides the dialog
     * when a non-null response arrives.
     */
    private void initData() {
        adapter.onFinishLoadMore(true);
        LoadingDialogUtils.showSunLoading(this);
        getDoctorVisit();
    }


    private void initView() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_time);
        ivSubmit = findViewById(R.id.ivSubmit);

        adapter = new SimpleAdapter();
        adapter.putBoolean(6, false);

        binding.rvTime.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTime.setAdapter(adapter);

        getBorad.addAction("update_time_success");
        getBorad.addAction("FEE");
        getBorad.addAction("REFRESH_VISIT_FEE");
        ivSubmit.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));


        registerReceiver(broadcastReceiver, getBorad);

        // The notice appears only when all three hold: the DIALOG_AUTO_REPLY preference is still
        // true (its default), the doctor profile has auto reply on, and the AUTO_REPLY preference
        // is true (default false).
        boolean isAutoReply = RoleHelper.getDoctorProfile().isAuto_reply();
        if (PreferenceUtils.getBoolean("DIALOG_AUTO_REPLY", true, mContext) && isAutoReply && PreferenceUtils.getBoolean("AUTO_REPLY", false)) {
            showAutoReplyDialog();
        }

        // The submit button is made visible only for these two auth methods; otherwise it keeps
        // the visibility set in the layout.
        String method = AuthUtils.INSTANCE.getAuthMethod();
        if ("newAuth_4".equals(method) || "newAuth_0".equals(method)) {
            ivSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getMidTitleString() {
        String method = AuthUtils.INSTANCE.getAuthMethod();
        // Uses the same auth method check as the submit button, so those two methods get the
        // psychological counselling title.
        if ("newAuth_4".equals(method) || "newAuth_0".equals(method)) {
            return "心理咨询";
        } else {
            return "服务设置";
        }

    }

    @Override
    public void onClick(View v) {
        if (v == ivSubmit) {
            getByCode();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the stored auth method before the list reload.
        AuthUtils.INSTANCE.updateAuthMethod();
        initData();
    }


    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Each of the three registered actions triggers the same full reload.
            if (intent.getAction().equals("update_time_success")
                    || intent.getAction().equals("FEE")
                    || intent.getAction().equals("REFRESH_VISIT_FEE")) {
                initData();
            }
        }
    };


    /**
     * Shows the auto-reply notice. Its confirm button opens the auto-reply settings, and its text
     * names the menu that matches the auth method, with the input-panel icon drawn inline.
     */
    private void showAutoReplyDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.dialog_default_style);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_auto_reply, null);
        dialog.setContentView(view);
        // The flag is cleared as soon as the dialog is shown, whichever button is pressed, so the
        // notice appears at most once while the preference stays false.
        PreferenceUtils.putBoolean("DIALOG_AUTO_REPLY", false, mContext);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        DialogHelper.setWindowDegree(dialog, mContext, 0.8, -1.0);
        view.findViewById(R.id.tv_cancel).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> dialog.dismiss()));

        view.findViewById(R.id.tv_delete).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dialog.dismiss();
            startActivity(AutoReplyActivity.makeIntent(mContext, true));
        }));

        TextView tv_title = view.findViewById(R.id.tv_title);
        String method = AuthUtils.INSTANCE.getAuthMethod();
        String autoFinish = "自动回复功能，系统已为您默认开启，您可在【我的】-" + (!("newAuth_4".equals(method) || "newAuth_0".equals(method)) ? "服务设置" : "心理咨询") + "查看或修改，也可在聊天页面“[icon]”->“自动回复”进行设置。";
        SpannableString spannableString = new SpannableString(autoFinish);
        Drawable drawable = getResources().getDrawable(R.drawable.nim_message_input_plus);
        // The icon is drawn at half its intrinsic width and height so it fits the line of text.
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() / 2), (int) (drawable.getIntrinsicHeight() / 2));
        // 43 and 49 are fixed offsets into autoFinish. Both menu names inserted above are four
        // characters long, so the offsets hold for either auth method.
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 43, 49, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_title.setText(spannableString);

    }

}
