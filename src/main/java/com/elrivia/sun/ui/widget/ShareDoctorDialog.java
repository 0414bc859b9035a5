/*
 * Shows a full-screen dialog with a doctor's or consultant's QR code, avatar, name and title, and
 * shares a picture of that card. The constructor picks one of two asynchronous detail requests
 * using the isConstant flag. The callback stores the response in consultant or doctor and fills
 * the views through the matching initView overload. Either share button first asks for
 * permissions, then draws llPic into a bitmap, saves it to a file, passes the file to
 * SettingHandler.imageShare and dismisses the dialog. Sharing does nothing until one of the two
 * responses has arrived.
 */
package com.elrivia.sun.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.PItemConsultant;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.activity.patient.MyQrCodeActivity;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.GlideOptions;
import com.selnotor.common.util.PermissionHelper;

import io.ganguo.library.dialog.LoadingDialogUtils;

import java.io.File;

public class ShareDoctorDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private final ImageView ivWechat;
    private final ImageView ivFriend;

    private final LinearLayout llPic;

    private final ImageView ivQrcode;

    private final ImageView ivAvatar;

    private final TextView tvName;

    private final TextView tvLevel;

    private final TextView tvCancel;

    /**
     * Picks the data source: true loads consultant details and false loads doctor details, so at
     * most one of consultant and doctor is ever set.
     */
    private boolean mIsConstant;
    private long doctorId;
    private PItemConsultant consultant;
    private PItemDoctor doctor;

    public ShareDoctorDialog(Context context, boolean isConstant, long doctorId) {
        super(context, R.style.dialog_default_style);

        mIsConstant = isConstant;
        mContext = context;
        this.doctorId = doctorId;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_doctor, null);

        ivWechat = (ImageView) view.findViewById(R.id.iv_wechat);
        ivFriend = (ImageView) view.findViewById(R.id.iv_friend);

        llPic = (LinearLayout) view.findViewById(R.id.ll_pic);

        ivQrcode = (ImageView) view.findViewById(R.id.qrcode);
        ivAvatar = (ImageView) view.findViewById(R.id.iv_me);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvLevel = (TextView) view.findViewById(R.id.tv_position);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        ivWechat.setOnClickListener(this);
        ivFriend.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        setContentView(view);
        if (mIsConstant){
            getConstantInfo();
        }else {
            getDoctorInfo();
        }

        setStatusBarTransparent();
    }

    private void getConstantInfo() {
        // The loading indicator is hidden in handleResponse only after the views are filled; the
        // doctor path shows no indicator.
        LoadingDialogUtils.showSunLoading(mContext);
        ServiceFactory.of(AppointmentModule.class).consult_detail(doctorId).enqueue(new ApiCallback<PItemConsultant>() {
            @Override
            protected void handleResponse(PItemConsultant response) {
                consultant = response;
                initView(response);
                LoadingDialogUtils.hideMaterLoading();
            }
        });
    }


    private void getDoctorInfo() {
        ServiceFactory.of(AppointmentModule.class).doctor_detail(doctorId).enqueue(new ApiCallback<PItemDoctor>() {
            @Override
            protected void handleResponse(PItemDoctor response) {
                doctor = response;
                initView(response);
            }
        });
    }

    private void initView(PItemDoctor user) {
        // Glide binds each request to its target view; only the avatar gets the shared default
        // avatar options, and the QR code loads without them.
        Glide.with(ivQrcode).load(user.getQrcode_url()).into(ivQrcode);
        Glide.with(ivAvatar).load(user.getAvatar()).apply(GlideOptions.avatarDefaultOptions()).into(ivAvatar);
        tvName.setText(user.getName());
        tvLevel.setText(user.getDisplay_title());

    }

    private void setStatusBarTransparent() {
        // The status bar is made transparent only when the dialog was built from an Activity
        // context; any other context leaves the window unchanged.
        if (mContext != null && mContext instanceof Activity){
            BarUtils.transparentStatusBar(getWindow());
        }

    }


    private void shareToWechat() {
        SettingHandler settingHandler = new SettingHandler();
        // A tap before the detail response arrives finds both fields null, so nothing is shared
        // and the dialog stays open.
        if (consultant != null || doctor != null) {
            // The drawing cache must be enabled and built before getDrawingCache returns llPic's
            // bitmap; it is destroyed once the file is saved, so each share draws the current card
            // again.
            llPic.setDrawingCacheEnabled(true);
            llPic.buildDrawingCache();
            File file = MyQrCodeActivity.savePicture(llPic.getDrawingCache(), "我的二维码.png");
            llPic.destroyDrawingCache();
            settingHandler.imageShare(getContext(), file, 0);
            cancel();
        }
    }


    private void shareToWxCircle() {
        SettingHandler settingHandler = new SettingHandler();
        if (consultant != null || doctor != null) {
            llPic.setDrawingCacheEnabled(true);
            llPic.buildDrawingCache();
            File file = MyQrCodeActivity.savePicture(llPic.getDrawingCache(), "我的二维码.png");
            llPic.destroyDrawingCache();
            // Identical to shareToWechat except for the last imageShare argument, 1 instead of 0.
            settingHandler.imageShare(getContext(), file, 1);
            cancel();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == ivWechat) {
            // Sharing runs inside the permission callback and only when access is granted; an
            // exception from saving or sharing is printed, and because cancel() is then skipped,
            // the dialog stays open.
            PermissionHelper.Companion.requestPermissions(mContext, 1106, (requestCode, granted) -> {
                if (granted) {
                    try {
                        shareToWechat();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The callback is a Kotlin function type, so the lambda must return a value and
                // null is returned.
                return null;
            });
        }

        if (v == ivFriend) {
            PermissionHelper.Companion.requestPermissions(mContext, 1106, (requestCode, granted) -> {
                if (granted) {
                    try {
                        shareToWxCircle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            });
        }

        if (v == tvCancel) {
            cancel();
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog window is stretched to fill
        // the screen each time it is shown.
        layoutParams.width = -1;
        layoutParams.height = -1;
        getWindow().setAttributes(layoutParams);
    }


    private void initView(PItemConsultant consult) {
        Glide.with(ivQrcode).load(consult.getQrCode()).into(ivQrcode);
        Glide.with(ivAvatar).load(consult.getPortrait()).apply(GlideOptions.avatarDefaultOptions()).into(ivAvatar);
        tvName.setText(consult.getName());
        // The title is the certificate followed directly by the education, so certificate "A" and
        // education "B" give "AB". The education is never shown alone, and with an empty
        // certificate tvLevel keeps its earlier text.
        if(!TextUtils.isEmpty(consult.getCertificate())){
            String title = consult.getCertificate();
            if (!TextUtils.isEmpty(consult.getEducation())){
                title += consult.getEducation();
            }
            tvLevel.setText(title);
        }

    }
}
