package com.elrivia.sun.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JAppointment;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.fragment.HistoryMsgFragment;
import com.elrivia.sun.ui.widget.PickImageDialog;

import java.util.Arrays;

/**
 * The actions of a chat's function grid and custom-action panel, for the chat of tid shown by
 * activity; the input bar (inputLayout) shows the panel each action opens.
 */
public class ChattingViewModel {
    /** The picture picked from the panel comes back to the chat with this request code. */
    public static final int REQUEST_PICK_IMAGE = 100;
    public static final int REQUEST_CAMERA_VIDEO = 101;

    private final Activity activity;
    private String tid = "";
    private InputLayoutViewModel inputLayout;
    private JConsulting session;

    public ChattingViewModel(Activity activity) {
        this.activity = activity;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setInputLayout(InputLayoutViewModel inputLayout) {
        this.inputLayout = inputLayout;
    }

    /** The custom-action panel's entries: a picture from the album or camera. */
    public SimpleAdapter<BaseMenu, ViewDataBinding> getSimpleAdapter() {
        SimpleAdapter<BaseMenu, ViewDataBinding> adapter = new SimpleAdapter<>();
        adapter.addAll(Arrays.asList(new BaseMenu(R.layout.item_chat_menu, R.drawable.ic_pm_type_photo, "图片",
                v -> new PickImageDialog(activity, REQUEST_PICK_IMAGE).show())));
        return adapter;
    }

    /** Opens the quick-reply panel over the input. */
    public void quickReply() {
        if (inputLayout != null) {
            inputLayout.setKeyboardType(inputLayout.getKeyboardType() == 3 ? 0 : 3);
        }
    }

    /** The chat's consultation, once it is in: the history searches its team. */
    public void setSession(JConsulting session) {
        this.session = session;
    }

    /** The chat's history (type 0: the messages, searchable by word and day). */
    public void clickHistoryMenu(Context context, int type) {
        AppointmentOrderDetail detail = null;
        if (session != null && session.getPatient() != null) {
            detail = new AppointmentOrderDetail();
            detail.setTid(tid);
            detail.setDoctor(session.getDoctor());
            detail.setPatient(session.getPatient());
        }
        context.startActivity(SingleFragmentActivity.intentFor(context, "聊天记录",
                HistoryMsgFragment.getArgs(detail, tid, detail != null)));
    }

    /** Records a video with the camera; it comes back to the chat to be sent. */
    public void clickCameraVideo() {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CAMERA_VIDEO);
    }

    /** Face-to-face visits are booked in a later version of the app. */
    public void clickFaceToFaceInAdvance(Context context) {
        Toast.makeText(context, "当前App版本较低，请前往商店升级!", Toast.LENGTH_SHORT).show();
    }

    /**
     * The call cells: the chat's order is read, then the call starts as from the order
     * (AppointmentHandler: a voice call, or a video call into this chat); a chat without an order
     * asks for a later version.
     */
    public void makePhoneCall(boolean video) {
        JAppointment appointment = session == null ? null : session.getAppointment();
        if (appointment == null) {
            Toast.makeText(activity, "当前App版本较低，请前往商店升级!", Toast.LENGTH_SHORT).show();
            return;
        }
        AppointmentHandler.getAppointmentDetail(appointment.getId(), new ApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail data) {
                if (!video) {
                    AppointmentHandler.makePhoneCall(activity, data, tid);
                    return;
                }
                AppointmentHandler.call_video(activity, tid, AppointmentHandler.getTargetP2PId(data), AppointmentHandler.getTargetP2PId2(data),
                        AppointmentHandler.getDuration(data), data.getId(), data.getRecord_id(), tid);
            }
        });
    }
}
