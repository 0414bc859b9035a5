/*
 * Static helpers drive appointment actions for doctors and patients, and most of them branch on
 * RoleHelper.isDoctor(). The usual flow is: show the loading dialog, enqueue a request built by
 * ServiceFactory, then in the ApiCallback hide the loading and start an Activity, post a bus event
 * or open a dialog. Voice and video calls first ask the server which call provider to use, through
 * checkYunxinOrTx. They then request permissions and start the matching call screen, writing the
 * chat tid to MsgHandler.tid and the engine name to RtcEngineConfig. Other helpers turn status and
 * type strings into labels, colours, icons and cancel types, or build WeChat mini-program launch
 * requests. Shared state sits outside the class, in AppContext, PreferenceUtils and SpUtils keys
 * written here.
 */
package com.elrivia.sun.entity.handler;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.util.DateUtils;

import com.alibaba.fastjson.JSON;
import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.avchat.activity.AVChatActivity;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.ChatButton;
import com.elrivia.sun.entity.DrugOrders;
import com.elrivia.sun.entity.ImRecordIndex;
import com.elrivia.sun.entity.JBCheckRecord;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.MiniUrl;
import com.elrivia.sun.entity.RapidMedicineReviewAppointment;
import com.elrivia.sun.entity.SeTempInfo;
import com.elrivia.sun.entity.constans.QuestionnaireType;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.patient.PatientIndex;
import com.elrivia.sun.event.AppointmentHistoryEvent;
import com.elrivia.sun.event.ShowHistoryDetailEvent;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.module.ReferralModule;
import com.elrivia.sun.module.ToolModule;
import com.elrivia.sun.ui.activity.LeftDrawerFragmentActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.CancelAppointmentActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.PatientDetailActivity;
import com.elrivia.sun.ui.activity.doctor.addServices.module.AddServicesModule;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.RecipelListActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.TempleteFinishEvent;
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule;
import com.elrivia.sun.ui.activity.patient.EditQuestionWaitingActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.patient.ToDetailActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.dialog.PatientDrugOrderDialogHelper;
import com.elrivia.sun.ui.fragment.ImRecordListFragment;
import com.elrivia.sun.ui.fragment.OfflineTelephoneFragment;
import com.elrivia.sun.ui.fragment.doctor.DTDChattingFragment;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.ui.pager.AnswerPagerAdapter;
import com.elrivia.sun.ui.pager.WaitingPagerAdapter;
import com.elrivia.sun.ui.widget.ConfirmDialog;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastTips;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.DoctorServicePhoneCallTipSetting;
import com.elrivia.sun.vm.DoctorServicePhoneCallTipSettingViewModel;
import com.elrivia.sun.web.CommonWebActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.AppConfig;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.manager.AppStateManager;
import com.selnotor.common.util.PermissionHelper;
import com.selnotor.common.util.SpUtils;
import com.selnotor.main.MainActivity;
import com.selnotor.prescription.PrescriptionInviteActivity;
import com.selnotor.txvideo.CallStarter;
import com.selnotor.txvideo.TxRtcCallActivity;
import com.selnotor.txvideo.config.RtcEngineConfig;
import com.selnotor.util.DataReporter;
import com.selnotor.util.GeneUrls;
import com.selnotor.util.WxApiManager;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.event.bus.BusProvider;
import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.GlobalScope;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no instance state; every member is static and takes the Context it needs as an argument,
 * so callers never create an instance.
 */
public class AppointmentHandler {
    public static final int RECORD_AUDIO_PERMISSION = 40;
    public static final int RECORD_VIDEO_PERMISSION = 50;
    public static final int RECORD_PHONE_PERMISSION = 60;

    /**
     * Asks the server which call provider serves this pair of user ids, then runs exactly one of
     * the three Runnables. In the shown callers the first id is the doctor side and the second is
     * the patient side. The reply is cast to String and compared exactly: "AGORA_CLOUD" runs
     * agoraRun, "TENCENT_CLOUD" runs tcRun, and any other value runs yunxinRun. A failure code
     * also falls back to yunxinRun. Nothing runs when the body is null or when the context fails
     * the activity check.
     */
    public static void checkYunxinOrTx(final Context context, long p2pId, long p2pId2, final Runnable yunxinRun, final Runnable tcRun, final Runnable agoraRun) {
        LoadingDialogUtils.showSunLoading(context);
        ServiceFactory.of(ImModule.class).netPhoneProviderChoose(p2pId, p2pId2).enqueue(new ApiCallback<Object>() {
            @Override
            protected void handleResponse(Object o) {
                // The loading dialog is dismissed before the early returns, so it is closed on the
                // null-body and inactive-context paths too.
                LoadingDialogUtils.hideMaterLoading();
                if (o == null) {
                    return;
                }
                // The Runnables request permissions and start call screens on this context, so
                // they are skipped whenever isActivityInActive reports false for it.
                if (!KotlinExtendKt.isActivityInActive(context)) {
                    return;
                }
                String provider = (String) o;
                ZyLog.INSTANCE.d("kChatVideoTag", "yunxinOrTencent Api response succ:" + o);

                // Matching is case-sensitive. For example, "TENCENT_CLOUD" gives agora=false and
                // tc=true and runs tcRun, while "tencent_cloud" matches neither and falls through
                // to yunxinRun.
                boolean agora = "AGORA_CLOUD".equals(provider);
                boolean tc = "TENCENT_CLOUD".equals(provider);
                //其余情况默认使用云信
                if (agora) {
                    agoraRun.run();
                } else if (tc) {
                    tcRun.run();
                } else {
                    yunxinRun.run();
                }
            }

            @Override
            public void onFailureCode(int code, String msg) {
                // super is called first so the base ApiCallback still does its own failure
                // handling; the call then goes ahead on the default provider once the activity
                // check passes.
                super.onFailureCode(code, msg);
                LoadingDialogUtils.hideMaterLoading();
                ZyLog.INSTANCE.d("kChatVideoTag", "yunxinOrTencent Api response fail and Default yx");

                if (!KotlinExtendKt.isActivityInActive(context)) {
                    return;
                }
                yunxinRun.run();
            }
        });
    }


    /**
     * Opens the referral group chat for referral_tid. hasTid stops the flow and shows its error
     * dialog when the tid is empty or "0". Otherwise the referral doctor index is fetched, and
     * LeftDrawerFragmentActivity starts with the chat fragment args and the IM record list args.
     * The title is the doctor name followed directly by the display level.
     */
    public static void chatDoctor(String referral_tid, final Context context) {
        if (hasTid(referral_tid, context)) {
            ReferralModule referralModule = ServiceFactory.of(ReferralModule.class);
            LoadingDialogUtils.showSunLoading(context);
            referralModule.referral_doctor_index(referral_tid).enqueue(new ApiCallback<ImRecordIndex>() {
                @Override
                protected void handleResponse(ImRecordIndex response) {
                    LoadingDialogUtils.hideMaterLoading();
                    String title = response.getDoctor_name() + response.getDisplay_level();

                    Bundle dtd = DTDChattingFragment.getArgs(response);
                    Bundle rd = ImRecordListFragment.getArgs(referral_tid, title);
                    Intent intent = LeftDrawerFragmentActivity.intentFor(context, title, "", dtd, rd);
                    context.startActivity(intent);

                    // Waits 1000 ms before clearing the unread count, on the UI thread, for the
                    // Team session whose id is the referral tid.
                    ThreadUtils.runOnUiThread(() -> NIMClient.getService(MsgService.class).clearUnreadCount(referral_tid, SessionTypeEnum.Team), 1000);
                }
            });
        }
    }

    /**
     * Fetches the prescription detail for this record and invite type, then opens the appointment
     * detail by the returned id with isQuestion=false and isDoctor=true. A failure code shows the
     * server message as a toast after the base handling.
     */
    public static void checkInvitationPrescribe(final Context context, long recordId, String inviteType) {
        LoadingDialogUtils.showSunLoading(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("invite_type", inviteType);
        map.put("record_id", recordId);
        getPrescribeDetail(map, new ApiCallback<AppointmentOrderDetail>() {
            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                ToastTips.show(msg);
            }

            @Override
            protected void handleResponse(AppointmentOrderDetail item) {
                LoadingDialogUtils.hideMaterLoading();
                if (item != null) {
                    // questionDetailTabId shows the loading dialog again and fetches the full
                    // appointment by id, so this path makes two requests in sequence.
                    questionDetailTabId(context, false, item.getId(), true);
                }
            }
        });
    }

    /**
     * Uses the same request and navigation as checkInvitationPrescribe but has no failure
     * override, so failures get only the base ApiCallback handling.
     */
    public static void toPrescribe(final Context context, String inviteType, long recordId) {
        LoadingDialogUtils.showSunLoading(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("invite_type", inviteType);
        map.put("record_id", recordId);
        getPrescribeDetail(map, new ApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail item) {
                LoadingDialogUtils.hideMaterLoading();
                if (item != null) {
                    questionDetailTabId(context, false, item.getId(), true);
                }
            }
        });
    }

    /**
     * Uses the same prescription request as toPrescribe, but on success opens RecipelListActivity
     * directly instead of the detail screen, passing the record id, the returned appointment id
     * and fromChat=true.
     */
    public static void toTempPrescribe(final Context context, String inviteType, long recordId) {
        LoadingDialogUtils.showSunLoading(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("invite_type", inviteType);
        map.put("record_id", recordId);
        getPrescribeDetail(map, new ApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail item) {
                LoadingDialogUtils.hideMaterLoading();
                if (item != null) {
                    Intent intent = new Intent(context, RecipelListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("record_id", recordId);
                    bundle.putBoolean("isQuestion", false);
                    bundle.putLong("appointment_id", item.getId());
                    bundle.putBoolean("fromChat", true);
                    // The title falls back to an empty string when the detail has no record, so a
                    // missing record never stops the screen from opening.
                    bundle.putString("titleTop", item.getRecord() != null ? item.getRecord().getRecord_name() : "");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Shared request for the three prescribe helpers above; they fill the map with "invite_type"
     * and "record_id". The caller's callback owns hiding the loading dialog.
     */
    public static void getPrescribeDetail(HashMap<String, Object> map, ApiCallback<AppointmentOrderDetail> handler) {
        ServiceFactory.of(TemplateModule.class)
                .prescription(map)
                .enqueue(handler);
    }


    /**
     * Opens the doctor's profile only for non-doctor roles; a doctor calling this gets no action.
     */
    public static void doctorDetail(final Context context, long doctor_id) {
        if (!RoleHelper.isDoctor()) {
            ToDetailActivity.launchActivity(context, doctor_id, false);
        }
    }

    /**
     * Same role check as the two-argument overload, but also forwards recordId to the profile
     * screen.
     */
    public static void doctorDetail(final Context context, long doctor_id, long recordId) {
        if (!RoleHelper.isDoctor()) {
            ToDetailActivity.launchActivity(context, doctor_id, false, recordId);
        }
    }


    /**
     * Opens the chat screen only after hasTid accepts the tid; on rejection the user sees hasTid's
     * dialog instead.
     */
    public static void goChat(String tid, Context context) {
        if (hasTid(tid, context)) {
            ChattingActivity.makeIntent(context, tid);
        }
    }

    /**
     * Returns false for a null, empty or "0" tid (TextUtils.isEmpty covers null) and, in that
     * case, shows a single-button notice that cannot be closed by touching outside. Callers use
     * the result only to decide whether to go on.
     */
    public static boolean hasTid(String tid, Context context) {
        boolean hasTid = true;
        if ("0".equals(tid) || TextUtils.isEmpty(tid)) {
            hasTid = false;
        }
        if (!hasTid) {
            final CommonDialog dialog = new CommonDialog(context, null);
            DialogHelper.showCommonBaseSingleButtonDialog(dialog, context, "提示", "系统错误，请联系客服助手400-0000000帮您解决\n(服务时间：每天9：30-18：00（节假日除外）)", "确定", null);
            dialog.setCanceledOnTouchOutside(false);
        }
        return hasTid;
    }

    /**
     * Builds one session key, "p2p|" + tid when RoleHelper.isGroupTid(tid) is true and "team|" +
     * tid otherwise, and asks the IM message service to delete it. All three result callbacks are
     * empty, so callers get no signal of success or failure.
     */
    public static void delMySession(String tid) {
        String[] sessions = new String[1];
        if (RoleHelper.isGroupTid(tid)) {
            sessions[0] = "p2p|" + tid;
        } else {
            sessions[0] = "team|" + tid;
        }
        NIMClient.getService(MsgService.class).deleteMySession(sessions).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Returns the time of the recent-contact entry for tid, or 0 when there is none. The session
     * type is P2P when isGroupTid is true and Team otherwise, the same mapping delMySession uses
     * for its prefix. The query is the same for either role.
     */
    public static Long lastMsg(String tid) {
        long time = 0L;
        if (!RoleHelper.isDoctor()) {
            RecentContact contact = NIMClient.getService(MsgService.class)
                    .queryRecentContact(tid, RoleHelper.isGroupTid(tid) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
            return contact != null ? contact.getTime() : time;
        }
        RecentContact contact = NIMClient.getService(MsgService.class)
                .queryRecentContact(tid, RoleHelper.isGroupTid(tid) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
        return contact != null ? contact.getTime() : time;
    }

    /**
     * Builds the labelled time line. isPayDate takes priority over type. Otherwise FOLLOW and
     * MEDICINE get their own labels and every other type gets the consultation label. For example,
     * isPayDate=false, type "MEDICINE" and time t returns "申请时间: " + t.
     */
    public static String getTime(String type, String time, boolean isPayDate) {
        if (isPayDate) {
            return "付款时间: " + time;
        }
        String timeString = "";
        switch (type) {
            case "FOLLOW":
                timeString = "随访时间: " + time;
                break;
            case "MEDICINE":
                timeString = "申请时间: " + time;
                break;
            default:
                timeString = "咨询时间: " + time;
                break;
        }
        return timeString;

    }

    /**
     * Only "MEDICINE" gets the application-type label; every other type, including unknown ones,
     * falls to the default even though it is listed first.
     */
    public static String getType(String type, String typeName) {
        String timeString = "";
        switch (type) {
            default:
                timeString = "咨询类型: " + typeName;
                break;
            case "MEDICINE":
                timeString = "申请类型: " + typeName;
                break;
        }
        return timeString;

    }

    /**
     * Status value compared by isWaitDrawback; it is also passed as time_status to getStatusColor.
     */
    private static final String WAIT_DRAWBACK = "WAIT_DRAWBACK";


    public static boolean isWaitDrawback(String status) {
        return WAIT_DRAWBACK.equals(status);
    }

    private static final String DRAWBACK = "DRAWBACK";

    /**
     * Exact match on "DRAWBACK", the status that isCancel also counts as cancelled.
     */
    public static boolean isDrawback(String status) {
        return DRAWBACK.equals(status);
    }

    /**
     * True for the three *_CANCEL statuses, DRAWBACK, CLOSED and CLOSE. WAIT_DRAWBACK is not
     * included, so an order still waiting for its refund does not count as cancelled here.
     */
    public static boolean isCancel(String status) {
        return "DOCTOR_CANCEL".equals(status) ||
                "PATIENT_CANCEL".equals(status) ||
                DRAWBACK.equals(status) ||
                "ADMIN_CANCEL".equals(status) ||
                "CLOSED".equals(status) ||
                "CLOSE".equals(status);
    }

    /**
     * Returns false for any doctor id; the argument is not read.
     */
    public static boolean isOtherDoctor(long doctorId) {
        return false;
    }

    /**
     * Returns a hex colour string for the status badge. Empty, null and unrecognised statuses all
     * give the pending colour #FAAB0C, FINISH gives green and UNPAY gives red. The default case
     * sits between other cases, but Java matches cases by label, not position.
     */
    public static String getStatusColor(String status, String time_status) {
        String statusColor = "#FAAB0C";
        if (TextUtils.isEmpty(status)) {
            statusColor = "#FAAB0C";
        } else {
            switch (status) {
                case "FINISH":
                    statusColor = "#07C160";//完成颜色
                    break;
                default:
                    statusColor = "#FAAB0C";//待处理的颜色，服务中也是这个
                    break;

                case "UNPAY":
                    statusColor = "#EB3636";//待付款颜色
                    break;
                case "CLOSED":
                case "CLOSE":
                case "DOCTOR_CANCEL":
                case "PATIENT_CANCEL":
                case "ADMIN_CANCEL"://已经取消了
                    //如果是待退款，这里要给个红色显示
                    if (RoleHelper.isDoctor() || !isWaitDrawback(time_status)) {
                        statusColor = "#333333";
                    } else {
                        statusColor = "#EB3636";
                    }

                    //已取消黑色 已退款也是
                    break;

            }
        }
        return statusColor;
    }

    /**
     * Starts a video call with the other party. p2pId and p2pId2 are passed unchanged to the call
     * screen, and p2pId alone (the target) fills the user-id pair for the provider lookup.
     */
    public static void call_video(final Context context, final String contact_tid, final String p2pId, final String p2pId2, final int duration, final long appointmentId, final long recordId, final String sessionId) {

        // An empty p2pId gives target 0 for the provider lookup; the call screens still receive
        // the original strings.
        long targetId = !TextUtils.isEmpty(p2pId) ? Long.parseLong(p2pId) : 0L;

        // Both roles produce the same (doctor, patient) pair. A doctor with user id 7 calling
        // target 9 sends (7, 9), and a patient with id 9 calling target 7 also sends (7, 9). Any
        // other user type sends the target twice.
        checkYunxinOrTx(
                context,
                "doctor".equals(AppConfig.INSTANCE.getUserType()) ? AppConfig.INSTANCE.getUserId() : targetId,
                "patient".equals(AppConfig.INSTANCE.getUserType()) ? AppConfig.INSTANCE.getUserId() : targetId,
                new Runnable() {
                    @Override
                    public void run() {
                        // Asks for permissions with request code 1103. The call starts only in the
                        // granted branch, and a denied request ends silently.
                        PermissionHelper.Companion.requestPermissions(
                                context,
                                1103,
                                new Function2<Integer, Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer, Boolean granted) {
                                        if (granted) {
                                            // The chat tid and engine name are written to shared
                                            // static fields before the call screen is started, so
                                            // both values are already set when it launches.
                                            MsgHandler.tid = contact_tid;
                                            RtcEngineConfig.getImplInstance().rtcEngine = "yunxin";

                                            AVChatActivity.start(context, p2pId, p2pId2, ChannelType.VIDEO.getValue(), duration, appointmentId, recordId, sessionId);
                                            // CallStarter gets the same arguments as the call
                                            // screen, plus a provider label that matches the
                                            // branch ("yunxin" here).
                                            CallStarter.callStrart("yunxin", p2pId, p2pId2, ChannelType.VIDEO.getValue(), duration, appointmentId, recordId, sessionId);

                                        }
                                        return null;
                                    }
                                }
                        );

                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        PermissionHelper.Companion.requestPermissions(
                                context,
                                1103,
                                new Function2<Integer, Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer, Boolean granted) {
                                        if (granted) {
                                            MsgHandler.tid = contact_tid;
                                            RtcEngineConfig.getImplInstance().rtcEngine = "trtc";

                                            // The Tencent branch uses TxRtcCallActivity with a
                                            // trailing true, sets rtcEngine to "trtc" and labels
                                            // the CallStarter call "tencent".
                                            TxRtcCallActivity.start(context, p2pId, p2pId2, ChannelType.VIDEO.getValue(), duration, appointmentId, recordId, sessionId, true);
                                            CallStarter.callStrart("tencent", p2pId, p2pId2, ChannelType.VIDEO.getValue(), duration, appointmentId, recordId, sessionId);
                                        }
                                        return null;
                                    }
                                }
                        );

                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        PermissionHelper.Companion.requestPermissions(
                                context,
                                1103,
                                new Function2<Integer, Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer, Boolean granted) {
                                        if (granted) {
                                            MsgHandler.tid = contact_tid;
                                            RtcEngineConfig.getImplInstance().rtcEngine = "agora";

                                            // The Agora branch reuses TxRtcCallActivity and tells
                                            // it the provider by passing "AGORA_CLOUD" as an extra
                                            // argument, with rtcEngine set to "agora".
                                            TxRtcCallActivity.start(context, p2pId, p2pId2, ChannelType.VIDEO.getValue(), duration, appointmentId, recordId, sessionId, true, "AGORA_CLOUD");
                                            CallStarter.callStrart("agora", p2pId, p2pId2, ChannelType.VIDEO.getValue(), duration, appointmentId, recordId, sessionId);

                                        }
                                        return null;
                                    }
                                }
                        );

                    }
                }
        );
    }

    /**
     * Starts a video call directly in TxRtcCallActivity, without the provider lookup. Unlike
     * call_video, it neither writes RtcEngineConfig nor calls CallStarter; it only sets
     * MsgHandler.tid once permission 1103 is granted.
     */
    public static void call_tx_video(final Context context, final String contact_tid, final String p2pId, final String p2pId2, final int duration, final long appointmentId, final long recordId, final String sessionId) {
        PermissionHelper.Companion.requestPermissions(
                context,
                1103,
                new Function2<Integer, Boolean, Unit>() {
                    @Override
                    public Unit invoke(Integer integer, Boolean granted) {
                        if (granted) {
                            MsgHandler.tid = contact_tid;
                            TxRtcCallActivity.start(context, p2pId, p2pId2, ChannelType.VIDEO.getValue(), duration, appointmentId, recordId, sessionId, true);
                        }
                        return null;
                    }
                }
        );

    }


    /**
     * Chooses the endpoint by recordId. Any positive id uses the doctor-plus-record request, while
     * 0, -1 or any other non-positive id uses the doctor-only request. Both go to the same
     * callback.
     */
    public static void checkRecord(final long doctorId, long recordId, final ApiCallback<JBCheckRecord> responseHandler) {
        final AppointmentModule module = ServiceFactory.of(AppointmentModule.class);
        if (recordId != -1 && recordId > 0) {
            module.checkRecord(doctorId, recordId).enqueue(responseHandler);
        } else {
            module.checkRecord(doctorId).enqueue(responseHandler);

        }
    }


    /**
     * Fetches the appointment and opens its detail screen. isQuestion is true only when extra is
     * -1, the visit is not in the waiting state and the order is neither cancelled nor finished.
     * For example, extra=-1 on an active, non-waiting order opens it with isQuestion=true.
     */
    public static void questionTime(final Context context, final int extra, final long appointmentId, final boolean isDoctor) {
        LoadingDialogUtils.showSunLoading(context);
        getAppointmentDetail(appointmentId, new ApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail item) {
                LoadingDialogUtils.hideMaterLoading();
                if (item.isWaitVisit()) {
                    questionDetailTab(context, false, item, isDoctor);
                } else {
                    if (extra == -1) {
                        questionDetailTab(context, !item.isCancelOrFinish(), item, isDoctor);
                    } else {
                        questionDetailTab(context, false, item, isDoctor);
                    }
                }
            }
        });
    }

    public static void questionDetailTabId(final Context context, final boolean isQuestion, long appointmentId, final boolean isDoctor) {
        // Convenience overload that always shows the loading dialog.
        questionDetailTabId(context, isQuestion, appointmentId, isDoctor, true);
    }

    /**
     * Fetches the appointment by id and opens its detail screen through questionDetailTab. Showing
     * the loading dialog is wrapped in try/catch, so an exception there is printed and the request
     * still goes out.
     */
    public static void questionDetailTabId(final Context context, final boolean isQuestion, long appointmentId, final boolean isDoctor, boolean showLoading) {
        if (showLoading) {
            try {
                LoadingDialogUtils.showSunLoading(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        getAppointmentDetail(appointmentId, new ApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail item) {
                // On success the loading dialog is not hidden here; questionDetailTab hides it 500
                // ms after it starts the detail screen.
                questionDetailTab(context, isQuestion, item, isDoctor);
            }

            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                try {
                    // Hiding is guarded the same way as showing, so an exception while dismissing
                    // is only printed.
                    LoadingDialogUtils.hideMaterLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void questionRecordDetailTabId(final Context context, final boolean isQuestion, long recordId, long orderId, final boolean isDoctor) {
        // Convenience overload that always shows the loading dialog.
        questionRecordDetailTabId(context, isQuestion, recordId, orderId, isDoctor, true);
    }

    /**
     * Variant keyed by recordId plus orderId instead of an appointment id. It hides the loading
     * dialog as soon as the reply arrives and builds the intent itself, so no 500 ms delayed hide
     * applies.
     */
    public static void questionRecordDetailTabId(final Context context, final boolean isQuestion, long recordId, long orderId, final boolean isDoctor, boolean showLoading) {
        if (showLoading) {
            try {
                LoadingDialogUtils.showSunLoading(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        getAppointmentDetailWithCurrentPatientRecordId(recordId, orderId, new ApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail item) {
                LoadingDialogUtils.hideMaterLoading();
                Intent detailIntent = questionDetailTabIntent(context, isQuestion, item, isDoctor);
                if (detailIntent != null) {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the given
                    // context is not an Activity.
                    detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(detailIntent);
                }
            }

            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                try {
                    LoadingDialogUtils.hideMaterLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Reloads the appointment by localData's id, records it as the selected history drug order for
     * its record, and then shows it through the four-argument overload with fromHistoryList=false
     * and onlyRead=false.
     */
    public static void showHistoryDetail(final Context context, final int index, final AppointmentOrderDetail localData) {
        LoadingDialogUtils.showSunLoading(context);
        getAppointmentDetail(localData.getId(), new ApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail item) {
                LoadingDialogUtils.hideMaterLoading();
                // Keys are suffixed with the record id. For record_id 88 and id 5 this stores
                // HISTORY_DRUG_ORDER_ID_88=5 and sets both HISTORY_DRUG_CASE_* flags for record 88
                // to false.
                SpUtils.putSpLong("HISTORY_DRUG_ORDER_ID_" + localData.getRecord_id(), localData.getId(), "");
                SpUtils.putSpBool("HISTORY_DRUG_CASE_ONLYREAD_" + localData.getRecord_id(), false, "");
                SpUtils.putSpBool("HISTORY_DRUG_CASE_HASPRESCRIPTION_" + localData.getRecord_id(), false, "");
                showHistoryDetail(index, item, false, false);


            }

            @Override
            public void onFailureCode(int code, String msg) {
                LoadingDialogUtils.hideMaterLoading();
            }
        });
    }


    /**
     * Publishes an appointment to the history detail view. The appointment is stored in
     * AppContext, the index is saved in preferences, and two events are posted on the bus.
     */
    public static void showHistoryDetail(int position, AppointmentOrderDetail mAppointment, boolean fromHistoryList, boolean onlyRead) {
        AppContext.setAppointment(mAppointment);
        // The value is read back from AppContext rather than used directly; if the getter returns
        // null, the argument is used instead.
        AppointmentOrderDetail currentAppointment = AppContext.getAppointment();

        // The key joins "HISTORY_INDEX" with the stored ADDRESS long; with no ADDRESS stored the
        // key becomes "HISTORY_INDEX0".
        PreferenceUtils.putInt("HISTORY_INDEX" + PreferenceUtils.getLong("ADDRESS", 0L), position);

        if (currentAppointment == null) {
            currentAppointment = mAppointment;
        }
        // ShowHistoryDetailEvent is posted before the AppointmentHistoryEvent that carries the
        // data, and subscribers receive them in that order.
        BusProvider.post(new ShowHistoryDetailEvent());
        BusProvider.post(new AppointmentHistoryEvent(currentAppointment, false, fromHistoryList, onlyRead));

    }

    /**
     * Runs checkRecord for the doctor and record, then posts an AppointmentHistoryEvent with the
     * given data, the flag true, source "FROM_CHAT" and the check result. The try/catch covers
     * only the synchronous setup; exceptions inside the later callback are not caught here.
     */
    public static void showHistroyDialog(Context mContext, long doctorId, long recordId, AppointmentOrderDetail data) {
        try {
            LoadingDialogUtils.showSunLoading(mContext);
            checkRecord(doctorId, recordId, new ApiCallback<JBCheckRecord>() {
                @Override
                protected void handleResponse(JBCheckRecord response) {
                    LoadingDialogUtils.hideMaterLoading();

                    BusProvider.post(new AppointmentHistoryEvent(data, true, "FROM_CHAT", response));
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Same flow as the overload above, but the isOnlyRead flag is also carried in the posted
     * event.
     */
    public static void showHistroyDialog(Context mContext, long doctorId, long recordId, AppointmentOrderDetail data, boolean isOnlyRead) {
        try {
            LoadingDialogUtils.showSunLoading(mContext);
            checkRecord(doctorId, recordId, new ApiCallback<JBCheckRecord>() {
                @Override
                protected void handleResponse(JBCheckRecord response) {
                    LoadingDialogUtils.hideMaterLoading();

                    BusProvider.post(new AppointmentHistoryEvent(data, true, "FROM_CHAT", response, isOnlyRead));
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }


    /**
     * Like showHistroyDialog, but it prefers AppContext.cacheHistoryListAppointment over data when
     * that cache is set. The doctor id and record id for the check, and the appointment in the
     * event, all come from whichever one is chosen.
     */
    public static void showHistroyDialogForDetail(Context mContext, AppointmentOrderDetail data, int position, boolean isOnlyRead) {
        try {
            LoadingDialogUtils.showSunLoading(mContext);
            AppointmentOrderDetail localData = data;
            if (AppContext.cacheHistoryListAppointment != null) {
                localData = AppContext.cacheHistoryListAppointment;
            }

            // A separate effectively-final local is needed because the anonymous callback cannot
            // capture localData, which is reassigned above.
            AppointmentOrderDetail finalLocalData = localData;
            checkRecord(localData.getDoctor_id(), localData.getRecord_id(), new ApiCallback<JBCheckRecord>() {
                @Override
                protected void handleResponse(JBCheckRecord response) {
                    LoadingDialogUtils.hideMaterLoading();
                    BusProvider.post(new AppointmentHistoryEvent(finalLocalData, true, "FROM_CHAT", response, isOnlyRead));
                }

            });
        } catch (Exception err) {
            err.printStackTrace();
        }

    }


    /**
     * Decides whether finishOrderId is new for this record by checking the comma-separated id list
     * stored under HISTORY_ALREADY_SHOW_DRUG_ORDER_ID_<recordId>. The callback receives true for a
     * new id, false for a known one, and the parsed list either way.
     */
    public static void checkIsNewOrderToShowHistorytList(long finishOrderId, long recordId, Function2<Boolean, List<String>, Unit> callback) {
        String str = SpUtils.getSpString("HISTORY_ALREADY_SHOW_DRUG_ORDER_ID_" + recordId, "", "");
        // For a stored value "12,15" and finishOrderId 15 the list contains "15", so the callback
        // gets false. An empty stored value splits to a single empty string, so every id counts as
        // new.
        List<String> orderIds = Arrays.asList(str.split(","));
        if (orderIds.contains(String.valueOf(finishOrderId))) {
            callback.invoke(false, orderIds);
        } else {
            // For a new id, the selected history drug order for the record is reset to -1 before
            // the callback runs. The id is not added to the stored list here.
            SpUtils.putSpLong("HISTORY_DRUG_ORDER_ID_" + recordId, -1L, "");
            callback.invoke(true, orderIds);
        }
    }


    /**
     * Same audio-call flow as makePhoneCall, except that funUnit runs after the call screen and
     * CallStarter are started in a granted branch. An exception from funUnit is printed and
     * swallowed so it cannot break the call start. The yunxin branch asks for permissions with
     * request code 1102; the other two use 1103.
     */
    public static void makePhoneCallForCallback(final Context context, final AppointmentOrderDetail data, final String sessionId, final Function0<Unit> funUnit) {

        // The target is the other party: the patient when the user is a doctor, the doctor
        // otherwise. It is parsed to a long only for the provider lookup, and an empty id gives 0.
        String targetId = getTargetP2PId(data);
        long target = !TextUtils.isEmpty(targetId) ? Long.parseLong(targetId) : 0L;

        checkYunxinOrTx(
                context,
                "doctor".equals(AppConfig.INSTANCE.getUserType()) ? AppConfig.INSTANCE.getUserId() : target,
                "patient".equals(AppConfig.INSTANCE.getUserType()) ? AppConfig.INSTANCE.getUserId() : target,
                new Runnable() {
                    @Override
                    public void run() {
                        PermissionHelper.Companion.requestPermissions(
                                context,
                                1102,
                                new Function2<Integer, Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer, Boolean granted) {
                                        if (granted) {
                                            MsgHandler.tid = data.getTid();

                                            RtcEngineConfig.getImplInstance().rtcEngine = "yunxin";
                                            // Audio calls use ChannelType.AUDIO. getDuration
                                            // supplies the booked minutes only for VIDEO and PHONE
                                            // orders and 0 for any other type.
                                            AVChatActivity.start(context, getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), getDuration(data), data.getId(), data.getRecord_id(), sessionId);
                                            CallStarter.callStrart("yunxin", getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), getDuration(data), data.getId(), data.getRecord_id(), sessionId);

                                            if (funUnit != null) {
                                                try {
                                                    funUnit.invoke();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        return null;
                                    }
                                }
                        );

                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        PermissionHelper.Companion.requestPermissions(
                                context,
                                1103,
                                new Function2<Integer, Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer, Boolean granted) {
                                        if (granted) {
                                            MsgHandler.tid = data.getTid();
                                            RtcEngineConfig.getImplInstance().rtcEngine = "trtc";

                                            TxRtcCallActivity.start(context, getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), getDuration(data), data.getId(), data.getRecord_id(), sessionId, true);
                                            CallStarter.callStrart("tencent", getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), getDuration(data), data.getId(), data.getRecord_id(), sessionId);
                                            if (funUnit != null) {
                                                try {
                                                    funUnit.invoke();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        return null;
                                    }
                                }
                        );

                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        PermissionHelper.Companion.requestPermissions(
                                context,
                                1103,
                                new Function2<Integer, Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer, Boolean granted) {
                                        if (granted) {
                                            MsgHandler.tid = data.getTid();
                                            RtcEngineConfig.getImplInstance().rtcEngine = "agora";

                                            TxRtcCallActivity.start(context, getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), getDuration(data), data.getId(), data.getRecord_id(), sessionId, true, "AGORA_CLOUD");
                                            CallStarter.callStrart("agora", getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), getDuration(data), data.getId(), data.getRecord_id(), sessionId);
                                            if (funUnit != null) {
                                                try {
                                                    funUnit.invoke();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                        }
                                        return null;
                                    }
                                }
                        );

                    }
                }
        );

    }

    /**
     * Starts an audio call for the appointment. The provider comes from checkYunxinOrTx, and the
     * call ids come from getTargetP2PId (the other party) and getTargetP2PId2 (the current user).
     * As in makePhoneCallForCallback, the yunxin branch uses request code 1102 and the others use
     * 1103.
     */
    public static void makePhoneCall(final Context context, final AppointmentOrderDetail data, final String sessionId) {

        String targetId = getTargetP2PId(data);
        long target = !TextUtils.isEmpty(targetId) ? Long.parseLong(targetId) : 0L;

        checkYunxinOrTx(
                context,
                "doctor".equals(AppConfig.INSTANCE.getUserType()) ? AppConfig.INSTANCE.getUserId() : target,
                "patient".equals(AppConfig.INSTANCE.getUserType()) ? AppConfig.INSTANCE.getUserId() : target,
                new Runnable() {
                    @Override
                    public void run() {
                        PermissionHelper.Companion.requestPermissions(
                                context,
                                1102,
                                new Function2<Integer, Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer, Boolean granted) {
                                        if (granted) {
                                            MsgHandler.tid = data.getTid();

                                            RtcEngineConfig.getImplInstance().rtcEngine = "yunxin";
                                            AVChatActivity.start(context, getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), getDuration(data), data.getId(), data.getRecord_id(), sessionId);
                                            CallStarter.callStrart("yunxin", getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), getDuration(data), data.getId(), data.getRecord_id(), sessionId);

                                        }
                                        return null;
                                    }
                                }
                        );

                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        PermissionHelper.Companion.requestPermissions(
                                context,
                                1103,
                                new Function2<Integer, Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer, Boolean granted) {
                                        if (granted) {
                                            MsgHandler.tid = data.getTid();
                                            RtcEngineConfig.getImplInstance().rtcEngine = "trtc";
                                            TxRtcCallActivity.start(context, getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), getDuration(data), data.getId(), data.getRecord_id(), sessionId, true);
                                            CallStarter.callStrart("tencent", getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), getDuration(data), data.getId(), data.getRecord_id(), sessionId);

                                        }
                                        return null;
                                    }
                                }
                        );

                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        PermissionHelper.Companion.requestPermissions(
                                context,
                                1103,
                                new Function2<Integer, Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer, Boolean granted) {
                                        if (granted) {
                                            MsgHandler.tid = data.getTid();
                                            RtcEngineConfig.getImplInstance().rtcEngine = "agora";

                                            TxRtcCallActivity.start(context, getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), getDuration(data), data.getId(), data.getRecord_id(), sessionId, true, "AGORA_CLOUD");
                                            CallStarter.callStrart("agora", getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), getDuration(data), data.getId(), data.getRecord_id(), sessionId);
                                        }
                                        return null;
                                    }
                                }
                        );

                    }
                }
        );
    }

    /**
     * Asks for confirmation, then sends a remind request carrying appointment_id. On success a tip
     * dialog opens; its only button closes it. The confirm lambda returns null to satisfy its
     * Unit-returning functional type.
     */
    public static void remind(final Context context, AppointmentOrderDetail data) {
        final CommonDialog commonDialog = new CommonDialog(context, null);
        DialogHelper.showCommonBaseDialog(commonDialog, context, "",
                "是否确定提醒患者填写问卷\n（系统消息提醒患者）", "取消", "确定", null, () -> {
                    commonDialog.dismiss();
                    LoadingDialogUtils.showSunLoading(context);
                    AppointmentModule appointmentModule = ServiceFactory.of(AppointmentModule.class);
                    HashMap<String, Long> params = new HashMap<>();
                    params.put("appointment_id", data.getId());
                    appointmentModule.remind(params).enqueue(new ApiCallback<String>() {
                        @Override
                        protected void handleResponse(String s) {
                            LoadingDialogUtils.hideMaterLoading();
                            final Dialog dialog = new Dialog(context, R.style.dialog_default_style);
                            DialogHelper.showTipDialogColorIcon(dialog, context, 0.8, "提醒成功", "", "", "确定"
                                    , view -> dialog.dismiss(), R.drawable.ic_pay_success_appointment
                                    , R.color.text_color_black, -1, -1);
                        }
                    });
                    return null;
                });


    }

    /**
     * Thin wrapper used by most detail flows here; the caller's callback handles loading and
     * navigation.
     */
    public static void getAppointmentDetail(long appointmentId, ApiCallback<AppointmentOrderDetail> handler) {
        ServiceFactory.of(AppointmentModule.class)
                .appointmentOrderDetail(appointmentId)
                .enqueue(handler);
    }

    /**
     * Looks up the appointment by record id and order id instead of an appointment id, for the
     * record-based detail flow.
     */
    public static void getAppointmentDetailWithCurrentPatientRecordId(long recordId, long orderId, ApiCallback<AppointmentOrderDetail> handler) {
        ServiceFactory.of(AppointmentModule.class)
                .appointmentOrderDetail(recordId, orderId)
                .enqueue(handler);
    }

    /**
     * Returns the booked minutes for VIDEO and PHONE orders and 0 for everything else. For
     * example, a PHONE order with minute=30 returns 30, and an IMAGE_TEXT order returns 0.
     */
    public static int getDuration(AppointmentOrderDetail data) {
        int duration = 0;
        if ("VIDEO".equals(data.getType()) || "PHONE".equals(data.getType())) {
            duration = data.getMinute();
        }
        return duration;
    }


    public static void dialog_phone(final Context context, AppointmentOrderDetail data, String sessionId, JConsulting consultConfig) {
        // Overload that always opens the doctor dialog with the patient contact section expanded.
        dialog_phone(context, data, sessionId, consultConfig, true);
    }

    /**
     * 【患者】拨号弹框入口
     */
    public static void dialog_phone_p(final Context context, AppointmentOrderDetail data, String sessionId, JConsulting consultConfig) {
        // Builds the patient's call dialog with two rows: a network call that runs makePhoneCall,
        // and a callback-style private call that opens OfflineTelephoneFragment. If consultConfig
        // reports a channel closed, that row is greyed out, shows the reason text, and its click
        // does nothing.
        final Dialog dialog = new Dialog(context, R.style.dialog_default_style);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_phone_p, null);
        dialog.setContentView(dialogView);

        RelativeLayout voip_btn = (RelativeLayout) dialogView.findViewById(R.id.voip_btn);
        TextView voip_name = (TextView) dialogView.findViewById(R.id.voip_name);
        TextView voip_right_btn = (TextView) dialogView.findViewById(R.id.voip_right_btn);
        TextView voip_detail = (TextView) dialogView.findViewById(R.id.voip_detail);

        RelativeLayout anonymouscall_btn = (RelativeLayout) dialogView.findViewById(R.id.anonymouscall_btn);
        TextView anonymouscall_name = (TextView) dialogView.findViewById(R.id.anonymouscall_name);
        TextView tv_call_btn = (TextView) dialogView.findViewById(R.id.tv_call_btn);
        TextView anonymous_call_tip = (TextView) dialogView.findViewById(R.id.anonymous_call_tip);
        TextView btn_cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);

        // The notice embeds the CALL_PHONE preference, or the default number when it is missing,
        // as the number the callee will see.
        String offline = "(通话不依赖网络，回拨电话形式，对方不会看到您的手机号，号码统一显示为" + PreferenceUtils.getString("CALL_PHONE", "02100000000") + "，请放心接听)";
        anonymous_call_tip.setText(offline);
        if (consultConfig != null) {

            // Each channel setting is parsed from doctorPhoneConfig by type name. A null result
            // leaves that row enabled, and only a non-null setting with getOpen() false disables
            // it.
            DoctorServicePhoneCallTipSetting t1 = DoctorServicePhoneCallTipSettingViewModel.Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(consultConfig.doctorPhoneConfig, "INTERNET_PHONE");
            DoctorServicePhoneCallTipSetting t2 = DoctorServicePhoneCallTipSettingViewModel.Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(consultConfig.doctorPhoneConfig, "PRIVATE_PHONE");
            //网络
            if (t1 != null && !t1.getOpen()) {
                voip_name.setTextColor(Color.parseColor("#BBBBBB"));
                voip_right_btn.setVisibility(View.GONE);
                voip_detail.setTextColor(Color.parseColor("#BBBBBB"));
                String reason = t1.getReason();
                // With no reason text, the detail shows a single space; otherwise the reason is
                // shown in parentheses. For example, reason "busy" shows "(busy)".
                if (!StringUtil.isNoEmpty(reason)) {
                    voip_detail.setText(" ");
                } else {
                    voip_detail.setText("(" + reason + ")");
                }
            }
            //电话
            if (t2 != null && !t2.getOpen()) {
                anonymouscall_name.setTextColor(Color.parseColor("#BBBBBB"));
                tv_call_btn.setVisibility(View.GONE);
                anonymous_call_tip.setTextColor(Color.parseColor("#BBBBBB"));
                String reason2 = t2.getReason();
                if (!StringUtil.isNoEmpty(reason2)) {
                    anonymous_call_tip.setText(" ");
                } else {
                    anonymous_call_tip.setText("(" + reason2 + ")");
                }
            }

        }

        // These working listeners are attached first, and the second consultConfig block below
        // replaces them with empty listeners for closed channels. That block must stay after these
        // calls, or closed rows would still start calls.
        voip_btn.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            makePhoneCall(context, data, sessionId);
            dialog.dismiss();
        }));
        anonymouscall_btn.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            Bundle off = OfflineTelephoneFragment.getArgs(data, sessionId, false);
            context.startActivity(SingleFragmentActivity.intentFor(context, "线下保密电话", off));
            dialog.dismiss();
        }));

        if (consultConfig != null) {

            // The settings are parsed again here only to swap the click listeners; the row text
            // was already set in the first block.
            DoctorServicePhoneCallTipSetting t1 = DoctorServicePhoneCallTipSettingViewModel.Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(consultConfig.doctorPhoneConfig, "INTERNET_PHONE");
            DoctorServicePhoneCallTipSetting t2 = DoctorServicePhoneCallTipSettingViewModel.Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(consultConfig.doctorPhoneConfig, "PRIVATE_PHONE");

            if (t1 != null && !t1.getOpen()) {
                voip_name.setTextColor(Color.parseColor("#BBBBBB"));
                voip_right_btn.setVisibility(View.GONE);
                voip_detail.setTextColor(Color.parseColor("#BBBBBB"));
                voip_btn.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {

                }));
            }
            if (t2 != null && !t2.getOpen()) {
                anonymouscall_name.setTextColor(Color.parseColor("#BBBBBB"));
                tv_call_btn.setVisibility(View.GONE);
                anonymous_call_tip.setTextColor(Color.parseColor("#BBBBBB"));
                anonymouscall_btn.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {

                }));
            }
        }

        // Cancel only dismisses the dialog; no call or navigation happens.
        btn_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            dialog.dismiss();
        }));

        DialogHelper.setWindowDegree(dialog, context, 0.9, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();


    }

    /* 拨号弹框入口  */
    public static void dialog_phone(final Context context, AppointmentOrderDetail data, String sessionId, JConsulting consultConfig, boolean autoExpansion) {

        // Patients are sent to dialog_phone_p, so the rest of this method builds the doctor's
        // dialog, with network call, private call and urgent contact rows.
        if (!RoleHelper.isDoctor()) {
            dialog_phone_p(context, data, sessionId, consultConfig);
            return;
        }

        final Dialog dialog = new Dialog(context, R.style.dialog_default_style);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_phone, null);
        dialog.setContentView(dialogView);
        RelativeLayout rlPatientContact = (RelativeLayout) dialogView.findViewById(R.id.rlPatientContact);
        LinearLayout llPatientContact = (LinearLayout) dialogView.findViewById(R.id.llPatientContact);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
        RelativeLayout rl_online = (RelativeLayout) dialogView.findViewById(R.id.rlVoip);
        RelativeLayout rlPrivateCall = (RelativeLayout) dialogView.findViewById(R.id.rlPrivateCall);
        RelativeLayout rlUrgentContact = (RelativeLayout) dialogView.findViewById(R.id.rlUrgentContact);
        ImageView ivCallIcon = (ImageView) dialogView.findViewById(R.id.ivCallIcon);
        TextView tvCallText = (TextView) dialogView.findViewById(R.id.tvCallText);
        TextView tvPrivateCallTrip = (TextView) dialogView.findViewById(R.id.tvPrivateCallTrip);
        TextView tvUrgentTrip = (TextView) dialogView.findViewById(R.id.tvUrgentContactTrip);
        ImageView ivExpand = (ImageView) dialogView.findViewById(R.id.ivExpand);

        // Both tips embed the CALL_PHONE preference, falling back to the default number, as the
        // number shown to the callee.
        String online = "(通话不依赖网络，回拨电话形式，对方不会看到您的手机号，号码统一显示为" + PreferenceUtils.getString("CALL_PHONE", "02100000000") + "，请放心接听)";
        String urgent = "当正常方式联系不到咨询人时，可尝试拨打，统一以【" + PreferenceUtils.getString("CALL_PHONE", "02100000000") + "】号码保密显示";

        tvPrivateCallTrip.setText(online);
        tvUrgentTrip.setText(urgent);

        // When there is no record or no urgent contact name, the row shows an explanation, a
        // disabled icon and grey text. No click listener is attached, so tapping the row does
        // nothing.
        if (data.getRecord() == null || TextUtils.isEmpty(data.getRecord().getUrgent_contacts_name())) {
            tvUrgentTrip.setText("咨询人未填写紧急联系人电话，暂时无法拨打");
            ivCallIcon.setImageResource(R.drawable.ic_call_disable);
            tvCallText.setTextColor(Color.parseColor("#E5E5E5"));
        } else {
            rlUrgentContact.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                // The true argument marks the urgent-contact call; the private call row below
                // passes false to the same fragment.
                Bundle off = OfflineTelephoneFragment.getArgs(data, sessionId, true);
                context.startActivity(SingleFragmentActivity.intentFor(context, "线下保密电话", off));
                dialog.dismiss();
            }));
        }

        rl_online.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            makePhoneCall(context, data, sessionId);
            dialog.dismiss();
        }));
        rlPrivateCall.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            Bundle off = OfflineTelephoneFragment.getArgs(data, sessionId, false);
            context.startActivity(SingleFragmentActivity.intentFor(context, "线下保密电话", off));
            dialog.dismiss();
        }));
        // Tapping the header toggles the patient contact section and swaps the arrow icon between
        // the expand and collapse images.
        rlPatientContact.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            if (llPatientContact.getVisibility() == View.VISIBLE) {
                llPatientContact.setVisibility(View.GONE);
                ivExpand.setImageResource(R.drawable.ic_expand);
            } else {
                llPatientContact.setVisibility(View.VISIBLE);
                ivExpand.setImageResource(R.drawable.ic_take_up);
            }
        }));

        tv_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            dialog.dismiss();
        }));

        DialogHelper.setWindowDegree(dialog, context, 0.9, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        // Expansion is applied after show(), so it overrides the section's initial visibility from
        // the layout.
        if (autoExpansion) {
            llPatientContact.setVisibility(View.VISIBLE);
            ivExpand.setImageResource(R.drawable.ic_take_up);
        }
    }

    /**
     * Chooses the cancel type for a rapid-medicine order and opens the cancel screen. Before the
     * diagnosis is issued, doctors get DOCTOR_RAPID_BEFORE_SUGGESTION and patients
     * PATIENT_RAPID_BEFORE_SUGGESTION. After that, the choice depends on cancel_status, and any
     * status not matched below leaves cancelType as "".
     */
    public static void cancel(final Context context, AppointmentOrderDetail data) {
        String cancelType = "";
        if (data.isWaitDiagnosis()) {
            //快速买药未出具处方
            if (RoleHelper.isDoctor())
                cancelType = "DOCTOR_RAPID_BEFORE_SUGGESTION";
            else
                cancelType = "PATIENT_RAPID_BEFORE_SUGGESTION";

        } else {
            // For doctors, NO_DRUG_ORDER and NOT_PAY both map to DOCTOR_RAPID_FINISH_NOT_PAY. For
            // patients, each status has its own type; for example, a patient with NOT_PAY gets
            // PATIENT_RAPID_NOT_PAY.
            if (RoleHelper.isDoctor() && (data.getCancel_status().equals("NO_DRUG_ORDER") || data.getCancel_status().equals("NOT_PAY"))) {
                cancelType = "DOCTOR_RAPID_FINISH_NOT_PAY";
            } else if (data.getCancel_status().equals("NO_DRUG_ORDER")) {
                cancelType = "PATIENT_RAPID_NO_DRUG_ORDER";
            } else if (data.getCancel_status().equals("NOT_PAY")) {
                cancelType = "PATIENT_RAPID_NOT_PAY";
            }
        }

        gotoCancelAppointment(context, data, cancelType);
    }


    /**
     * Opens the cancel screen with the appointment id and the cancel type code.
     */
    public static void gotoCancelAppointment(final Context context, AppointmentOrderDetail data, String cancelType) {
        context.startActivity(CancelAppointmentActivity.makeIntent(
                context, data.getId(), cancelType));
    }

    public static void gotoCancelAppointmentUseOrderId(final Context context, AppointmentOrderDetail data, String cancelType) {
        //快速开药，取得药订单Id
        DrugOrders drug_orders = data.getDrug_orders();
        // Stays 0 when the order has no drug order, and 0 is then passed on as the drug order id.
        long drugOrderId = 0L;
        if (drug_orders != null) {
            drugOrderId = drug_orders.getId();
        }

        context.startActivity(CancelAppointmentActivity.makeIntent(
                context, data.getId(), drugOrderId, cancelType));
    }

    /**
     * Handles a cancel request in a fixed order: an order with forbid_cancel only gets a toast;
     * rapid-medicine orders follow the daily-limit flow for patients or go straight to cancel for
     * doctors; any other order uses the consultation rules below. drugOrderStatus matters only in
     * the last, patient-consultation branch.
     */
    public static void cancelDialog(final Context context, AppointmentOrderDetail data, int drugOrderStatus) {

        final String content = "具体咨询时间待确定\n如需取消请联系客服助手";
        final String phone = "（客服助手电话：400-0000000 服务时间：每天9：30-18：00（节假日除外））";
        String cancel = "联系客服助手";

        if (data.isForbid_cancel()) {
            //已确认寄药单
            String error = "患者寄药单已确认，不能取消订单";
            ToastUtils.makeText(context, error, Toast.LENGTH_LONG).show();
        } else if (data.isMedicine()) {
            //快速开药
            if (!RoleHelper.isDoctor()) {
                //患者
                PatientIndex payload = RoleHelper.getPatientDTO();
                // The prompt states the daily cancel limit from the patient profile, and the
                // second line shows how many cancels are left today. Prescription orders change
                // only the first sentence's service name.
                String tint = "本操作将会取消此次【快速开药】的所有取药，请您再次确认。" +
                        "每天仅可取消" + payload.getCancel_times() + "次";
                String content2 = "今天您剩余取消" + payload.getCancel_remainder() + "次";
                if (data.isPrescription()) {
                    tint = "本操作将会取消此次【医生开方】的所有取药，请您再次确认。" +
                            "每天仅可取消" + payload.getCancel_times() + "次";

                }

                // With at least one cancel left, a confirm dialog opens: its back button does
                // nothing and its confirm button runs cancel(). At zero or below, only a notice
                // dialog is shown and no cancel path is offered.
                if (payload.getCancel_remainder() > 0) {
                    PatientDrugOrderDialogHelper.showPatientOrderCancelDialog(context, tint, content2, "返回", "确认", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return null;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            cancel(context, data);
                            return null;
                        }
                    });
                } else {

                    PatientDrugOrderDialogHelper.showPatientOrderNoToCancelDialog(context, tint, content2);
                }
            } else {
                cancel(context, data);
            }

        } else {
            if (RoleHelper.isDoctor()) {
                // Doctors cancel any consultation directly with type DOCTOR_COMMON, with no time
                // check.
                gotoCancelAppointment(context, data, "DOCTOR_COMMON");
            } else {
                //咨询类
                if (drugOrderStatus == 1) {
                    String cancelType = "PATIENT_RAPID_NOT_PAY";
                    if ("IMAGE_TEXT".equals(data.getType()) || "FACE".equals(data.getType()) || "FOLLOW".equals(data.getType()) || "VIDEO".equals(data.getType()) || "PHONE".equals(data.getType())) {
                        cancelType = "PATIENT_DRUG_ORDER_CANCEL";
                    }
                    gotoCancelAppointmentUseOrderId(context, data, cancelType);
                } else {

                    final CommonDialog dialog = new CommonDialog(context, null);
                    String and = content;
                    String ai = phone;
                    String with = cancel;
                    // beginTime stays 0 when begin_time is missing or unparseable. In that case
                    // the default "contact support" text and button are kept.
                    long beginTime = 0L;
                    try {
                        Date beginDate = DateUtils.parseDate(data.getBegin_time(), "yyyy-MM-dd HH:mm:ss");

                        if (beginDate != null) {
                            beginTime = beginDate.getTime();
                        }
                        long now = System.currentTimeMillis();
                        int CANCEL_HOUR = PreferenceUtils.getInt("CANCEL_HOUR", 24);
                        // The window is CANCEL_HOUR hours in milliseconds, worked out in int
                        // before being stored as a long. The default 24 gives 24*60*60*1000 =
                        // 86,400,000.
                        long temp = CANCEL_HOUR * 60 * 60 * 1000;
                        if (beginTime != 0) {
                            // With a 24 h window, a consultation 30 h away lets the patient
                            // confirm the cancel. One 10 h away instead shows the "less than 24
                            // hours" text and a contact-support button.
                            if (beginTime - now > temp) {
                                and = "您确定取消该订单？";
                                ai = "";
                                with = "确定";
                            } else {
                                and = "现在距离咨询开始不足" + CANCEL_HOUR + "小时\n如需取消,请联系客服助手";
                                ai = "";
                                with = "联系客服助手";
                            }
                        }
                    } catch (Exception e) {
                        // A parse exception is printed, and the dialog falls back to the default
                        // texts set before the try.
                        e.printStackTrace();
                    }

                    String finalWith = with;
                    DialogHelper.showCommonBaseDialog(dialog, context, and, ai, "按错了", with, null, () -> {
                        // The action follows the button label: only the "确定" label leads to the
                        // PATIENT_COMMON cancel screen, and every other label opens customer
                        // service.
                        if (finalWith.equals("确定")) {
                            gotoCancelAppointment(context, data, "PATIENT_COMMON");
                        } else {
                            context.startActivity(MedicineStoreActivity.intentForCustomerService(context));

                        }
                        dialog.dismiss();
                        return null;
                    });
                    // Set after the dialog is shown, so only the buttons close it.
                    dialog.setCanceledOnTouchOutside(false);
                }
            }
        }
    }

    /**
     * 统一进入到详情界面
     */
    public static void questionDetailTab(final Context context, final boolean isQuestion, final AppointmentOrderDetail item, final boolean isDoctor) {
        // Builds the detail intent, starts it as a new task, and hides the loading dialog 500 ms
        // later on the UI thread. When the intent is null (an unpaid, cancelled consultation),
        // nothing starts and the loading dialog is not hidden here.
        Intent inentDetail = questionDetailTabIntent(context, isQuestion, item, isDoctor);
        if (inentDetail != null) {
            inentDetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(inentDetail);
            KotlinExtendKt.workOnUIDelay(GlobalScope.INSTANCE, 500L, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    LoadingDialogUtils.hideMaterLoading();
                    return null;
                }
            });
        }
    }

    /**
     * Variant that attaches checkRecord to the intent as a JSON string under "checkRecord". It
     * posts TempleteFinishEvent("FinishVConsultDialog") on EventBus even when no intent was built.
     * It does not touch the loading dialog.
     */
    public static void questionDetailTab(final Context context, final boolean isQuestion, final AppointmentOrderDetail item, final boolean isDoctor, JBCheckRecord checkRecord) {
        Intent inentDetail = questionDetailTabIntent(context, isQuestion, item, isDoctor);
        if (inentDetail != null) {
            inentDetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                inentDetail.putExtra("checkRecord", JSON.toJSONString(checkRecord));
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.startActivity(inentDetail);
        }
        try {
            EventBus.getDefault().post(new TempleteFinishEvent("FinishVConsultDialog"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the questionnaire type for the detail screen. Waiting-visit orders get PATIENT when
     * isQuestion is set and TIME otherwise; all other orders get PATIENT or DOCTOR.
     */
    public static Intent questionDetailTabIntent(Context context, boolean isQuestion, AppointmentOrderDetail item, boolean isDoctorOnlyForPlantform) {
        boolean isOnline = false;
        String type = QuestionnaireType.TIME.name();
        // isOnline starts false, so the |= here works the same as a plain assignment of
        // isWaitVisit().
        isOnline |= item.isWaitVisit();
        if (isOnline) {
            type = isQuestion ? QuestionnaireType.PATIENT.name() : QuestionnaireType.TIME.name();
        } else {
            type = isQuestion ? QuestionnaireType.PATIENT.name() : QuestionnaireType.DOCTOR.name();
        }
        return questionDetailTabIntentType(context, type, item, isDoctorOnlyForPlantform);
    }

    /**
     * Maps the type to a tab index and chooses the screen. The activity depends on the current
     * role from RoleHelper; the isDoctor argument is only passed on to the screen.
     */
    public static Intent questionDetailTabIntentType(Context context, String type, AppointmentOrderDetail item, boolean isDoctor) {
        int index = 0;
        Intent intent = null;
        boolean twoVisitWithDrawback = false;
        // Marks the image-text, PHONE, VIDEO and FACE types, which are the consultations that are
        // skipped below when cancelled while unpaid.
        if (item.isImageText() || "PHONE".equals(item.getType()))
            twoVisitWithDrawback = true;
        if ("VIDEO".equals(item.getType()) || "FACE".equals(item.getType()))
            twoVisitWithDrawback = true;

        // Waiting orders use tab 1 for PATIENT, a position from WaitingPagerAdapter for SCALE, and
        // tab 0 for anything else, such as TIME.
        if (item.isWaitVisit()) {
            if (QuestionnaireType.PATIENT.name().equals(type)) {
                index = 1;
            } else if (QuestionnaireType.SCALE.name().equals(type)) {
                index = WaitingPagerAdapter.getRealPositionByType(item, 3);
            }
            if (RoleHelper.isDoctor())
                intent = PatientDetailActivity.makeIntent(context, item, index, isDoctor);
            else
                intent = EditQuestionWaitingActivity.makeIntent(context, item, index);
        } else {
            //应付款未入账的已取消预约不进入详情
            if (item.isCancel() && twoVisitWithDrawback && "UNPAY".equals(item.getPay_status())) {
                intent = null;
            } else {
                // Other orders use tab 0 for PATIENT and tab 1 for SCALE; any other type, such as
                // DOCTOR, takes its position from AnswerPagerAdapter.
                if (QuestionnaireType.PATIENT.name().equals(type)) {
                    index = 0;
                } else if (QuestionnaireType.SCALE.name().equals(type)) {
                    index = 1;
                } else {
                    index = AnswerPagerAdapter.getRealPositionByType(item, 3);
                }
                intent = AppointmentDetailActivity.makeIntent(context, item, index, isDoctor);
            }
        }
        return intent;
    }


    /**
     * Doctors get the scale recommendation web page after an analytics report. Patients get the
     * SCALE tab of the appointment detail, which is skipped when the intent is null.
     */
    public static void scaleList(final Context context, final AppointmentOrderDetail item, final boolean isDoctor) {
        if (RoleHelper.isDoctor()) {
            HashMap<String, Object> map = new HashMap<>();
            // The report labels where the action came from: the IM button when the isDoctor flag
            // is true, the home page otherwise.
            map.put("页面来源", isDoctor ? "IM按钮" : "首页");
            DataReporter.dataReport(context, "Ka01", map);
            long recordId = 0;
            // The record id is sent only when the flag is set and item is present; otherwise the
            // page URL is built with 0.
            if (isDoctor && item != null) {
                recordId = item.getRecord_id();
            }
            CommonWebActivity.start(context, GeneUrls.getDoctorScaleRecommendHtmlUrl(recordId), "", false, false);
        } else {
            Intent inentDetail = questionDetailTabIntentType(context, QuestionnaireType.SCALE.name(), item, isDoctor);
            if (inentDetail != null) {
                inentDetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(inentDetail);
            }
        }
    }


    /**
     * Returns the cancel-reason text for the viewer. Any status that is not listed, including
     * null-free unknown values, returns the generic "订单取消".
     */
    public static String getReason(String status, long currentDoctorId) {
        String cancelReason = "我取消了订单";
        //根据状态进行判断
        switch (status) {
            case "DOCTOR_CANCEL":
                //医生取消了预约
                if (!RoleHelper.isDoctor() || currentDoctorId != RoleHelper.getDoctorProfile().getId() || currentDoctorId == 0)
                    cancelReason = "医生取消了订单";
                break;
            case "PATIENT_CANCEL":
                //患者
                if (RoleHelper.isDoctor()) {
                    cancelReason = "患者取消了订单";
                }
                break;
            case "CLOSED":
            case "CLOSE":
                cancelReason = "超时自动取消";
                break;
            case "ADMIN_CANCEL":
                //系统给取消了
                cancelReason = "系统取消了订单";
                break;
            default:
                cancelReason = "订单取消";
                break;
        }
        return cancelReason;
    }


    /**
     * Rapid-medicine orders show an application-time title, follow-ups a follow-up title, and
     * every other order the start-time title.
     */
    public static String startTimeTextTitle(AppointmentOrderDetail item) {
        String timeTitle = "开始时间";
        if (item.isMedicine()) {
            //快速开药
            timeTitle = "申请时间";
        } else if (item.isFollow()) {
            timeTitle = "随访时间";
        }

        return timeTitle;

    }

    public static boolean startTimeTextViewShow(AppointmentOrderDetail item) {
        // The start time is hidden only for UNPAY orders; a null status still shows it.
        return !TextUtils.equals("UNPAY", item.getStatus());
    }

    /**
     * The cost row is shown for every type except rapid medicine, purchase-medicine inquiry and
     * follow-up.
     */
    public static int startCostViewShowStatus(AppointmentOrderDetail item) {
        if (!item.isMedicine() && !item.isPurchaseMedicineInquiry() && !item.isFollow()) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * Fills the start-time text and arrow from the order state and always returns 0. The text
     * colour is reset to the default first, so only WAIT_SELECT ends up teal.
     */
    public static int startTimeTextVisibleAndChangeStatus(TextView tvStartTime, ImageView ivStartTimeMore, AppointmentOrderDetail item) {

        tvStartTime.setTextColor(Color.parseColor("#061730"));
        String beginTimeTipText = "-";
        // Uses "-" when begin_time_content is empty.
        if (StringUtil.isNoEmpty(item.getBegin_time_content())) {
            beginTimeTipText = item.getBegin_time_content();
        }
        // Cancelled orders show the time text with no arrow, whatever their time_status is.
        if (item.isCancel()) {
            tvStartTime.setText(beginTimeTipText);
            ivStartTimeMore.setVisibility(View.GONE);
        } else {

            if (TextUtils.equals("WAIT_SELECT", item.getTime_status())) {
                //待选择
                tvStartTime.setText(beginTimeTipText);
                tvStartTime.setTextColor(Color.parseColor("#26BFBF"));
                ivStartTimeMore.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("WAIT_SET", item.getTime_status())) {
                // WAIT_SET shows begin_time_content as it is, without the "-" fallback, and shows
                // the arrow.
                tvStartTime.setText(item.getBegin_time_content());
                ivStartTimeMore.setVisibility(View.VISIBLE);
            } else {
                //其余按照常规处理
                tvStartTime.setText(beginTimeTipText);
                // In the general case the arrow appears only for WAIT_VISIT orders whose
                // time_status is NEED_HELP.
                if (TextUtils.equals("WAIT_VISIT", item.getStatus()) && TextUtils.equals("NEED_HELP", item.getTime_status())) {
                    ivStartTimeMore.setVisibility(View.VISIBLE);
                } else {
                    ivStartTimeMore.setVisibility(View.GONE);
                }
            }
        }
        return 0;
    }


    /**
     * Rejected reviews get the review-time title. Every other review status, and a null item, gets
     * the application-time title.
     */
    public static String startTimeTextReviewTitle(RapidMedicineReviewAppointment item) {

        String timeTitle = "申请时间";
        if (item != null) {

            if ("REJECT".equals(item.getReview_status())) {
                timeTitle = "审核时间";
            } else {
                timeTitle = "申请时间";
            }

        }

        return timeTitle;

    }

    /**
     * Rejected reviews show order_time and other reviews show create_time, each with "-" when
     * empty. A null item leaves the text unchanged. The arrow is hidden in every case, and 0 is
     * always returned.
     */
    public static int startTimeTextReviewDataVisibleAndChangeStatus(TextView tvStartTime, ImageView ivStartTimeMore, RapidMedicineReviewAppointment item) {
        if (item != null) {
            String beginTimeTipText = "-";
            if (StringUtil.isNoEmpty(item.getCreate_time())) {
                beginTimeTipText = item.getCreate_time();
            }
            if ("REJECT".equals(item.getReview_status())) {
                tvStartTime.setText(StringUtil.isNoEmpty(item.getOrder_time()) ? item.getOrder_time() : "-");
            } else {
                tvStartTime.setText(beginTimeTipText);
            }
        }
        ivStartTimeMore.setVisibility(View.GONE);
        return 0;
    }


    /**
     * Returns the other party's id as a string: the patient when the user is a doctor, the doctor
     * otherwise. getTargetP2PId2 returns the opposite, the current user's side. For example, with
     * patient 42 and doctor 7, a doctor gets "42" here and "7" from getTargetP2PId2.
     */
    public static String getTargetP2PId(AppointmentOrderDetail recordItem) {
        String targetId = "";
        if (RoleHelper.isDoctor()) {
            targetId = recordItem.getPatient_id() + "";
        } else {
            targetId = recordItem.getDoctor_id() + "";
        }
        return targetId;
    }

    public static String getTargetP2PId2(AppointmentOrderDetail recordItem) {
        String targetId = "";
        if (!RoleHelper.isDoctor()) {
            targetId = recordItem.getPatient_id() + "";
        } else {
            targetId = recordItem.getDoctor_id() + "";
        }
        return targetId;
    }

    public static int showButtonMinWidth(boolean cancel, boolean more) {
        int minWidth = 0;
        // Gives a 210 dp minimum width unless both cancel and more are true, in which case it
        // returns 0. For example, (true, false) gives 210 dp.
        if (!cancel || !more) {
            minWidth = KotlinExtendKt.getDp(210);
        }
        return minWidth;
    }

    /**
     * The parameter is matched against order and setting type names, not statuses. Any unknown
     * value, like IMAGE_TEXT, gets the image-text selector.
     */
    public static int getTypeIcon(String status) {
        int icon = R.drawable.selector_appointment_image_text;
        switch (status) {
            case "IMAGE_TEXT":
                icon = R.drawable.selector_appointment_image_text;
                break;
            case "VIDEO":
                icon = R.drawable.selector_appointment_video;
                break;
            case "FACE":
                icon = R.drawable.selector_appointment_clinic_face;
                break;
            case "PHONE":
                icon = R.drawable.selector_appointment_phone;
                break;
            case "ADVANCE":
                icon = R.drawable.selector_appointment_type_pre_consult;
                break;

            case "PATIENT_REPORT_AND_UPLOAD_PHOTOS":
                icon = R.drawable.selector_appointment_type_must_upload_pic;
                break;
            case "PRIVATE_DOCTOR":
                icon = R.drawable.selector_appointment_type_private_doctor;
                break;
            case "AUTO_REPLY":
                icon = R.drawable.selector_appointment_type_auto_reply;
                break;
            case "FREE_CHAT":
                icon = R.drawable.selector_appointment_type_free_chat;
                break;
            case "MEDICINE":
                icon = R.drawable.selector_appointment_rapid_medicine;
                break;
            case "EXPLAIN":
                icon = R.drawable.selector_appointment_gene;
                break;
            case "FOLLOW":
                icon = R.drawable.appointment_type_follow;
                break;
            case "PURCHASE_MEDICINE_INQUIRY":
                icon = R.drawable.ic_order_medicine_inquiry;
                break;
            case "CUSTOM_ORDER_GIFT_MSG":
                icon = R.drawable.ic_visit_time_custom_order_gift_msg;
                break;
            case "CONSULT_END_REMARK":
                icon = R.drawable.selector_end_remark_type;
                break;
            case "PHONE_REMIND_SETTING":
                icon = R.drawable.ic_phone_remind_setting;
                break;
            case "DOCTOR_ASSISTANT":
                icon = R.drawable.ic_setting_doctor_assistant;
                break;
            case "DOCTOR_ASSISTANT_FOR_PATIENT":
                icon = R.drawable.ic_setting_doctor_assistant_patient;
                break;
            default:
                icon = R.drawable.selector_appointment_image_text;
                break;
        }
        return icon;
    }

    public static String getAppointmentDiscuss(AppointmentOrderDetail item) {//返回优惠金额
        String discount = "-";
        // Shows "-" for a missing fee or a fee of exactly "0", and otherwise a negative amount.
        // For example, coupon_fee "5" gives "-￥5", while "0.00" is not equal to "0" and so shows
        // "-￥0.00".
        if (item != null && StringUtil.isNoEmpty(item.getCoupon_fee()) && !TextUtils.equals("0", item.getCoupon_fee())) {
            discount = "-￥" + item.getCoupon_fee();
        }
        return discount;
    }

    public static int getAppointmentDiscussColor(AppointmentOrderDetail item) {//返回优惠金额颜色
        // Uses the same test as getAppointmentDiscuss: orange whenever a discount amount is shown,
        // dark text colour otherwise.
        if (item != null && !TextUtils.equals("0", item.getCoupon_fee()) && StringUtil.isNoEmpty(item.getCoupon_fee())) {
            return Color.parseColor("#FA4614");
        } else {
            return Color.parseColor("#061730");
        }
    }

    public static void pComment(Context c, AppointmentOrderDetail item) {

        // Already-rated appointments only get a toast. Otherwise the evaluation page opens with
        // doctorId, orderId and requestType=APPOINTMENT appended as a query string, for example
        // ...?doctorId=7&orderId=5&requestType=APPOINTMENT.
        if (!item.isPoint()) {

            StringBuffer buffer = new StringBuffer();
            buffer.append(GeneUrls.INSTANCE.getPatientsEvaluate()).append("?")
                    .append("doctorId=").append(item.getDoctor_id()).append("&")
                    .append("orderId=").append(item.getId()).append("&")
                    .append("requestType=").append("APPOINTMENT");
            CommonWebActivity.Companion.start(c, buffer.toString(), "服务评价", false, false);

        } else {
            ToastUtils.makeText(c, "已经评价过此预约", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Reloads the appointment and opens its detail on tab 2 in edit mode. seTempInfo is passed as
     * JSON, or as an empty string when it is null. checkRecord is attached as JSON together with
     * isEditAppointment=true.
     */
    public static void editAppointmentPage(Context context, long appointmentId, boolean isDoctor, SeTempInfo seTempInfo, JBCheckRecord checkRecord) {
        LoadingDialogUtils.showSunLoading(context);
        AppointmentHandler.getAppointmentDetail(appointmentId, new ApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail item) {
                LoadingDialogUtils.hideMaterLoading();
                String mSeTempInfo = "";
                try {
                    if (seTempInfo != null) {
                        mSeTempInfo = JSON.toJSONString(seTempInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = AppointmentDetailActivity.makeIntent(context, item, 2, isDoctor, false, mSeTempInfo);
                try {
                    intent.putExtra("checkRecord", JSON.toJSONString(checkRecord));
                    intent.putExtra("isEditAppointment", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Same as editAppointmentPage, except that seTempInfo is serialised without a null check; a
     * serialisation exception is printed and leaves the string empty.
     */
    public static void continuationInputPage(Context context, long appointmentId, boolean isDoctor, SeTempInfo seTempInfo, JBCheckRecord checkRecord) {
        LoadingDialogUtils.showSunLoading(context);
        AppointmentHandler.getAppointmentDetail(appointmentId, new ApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail item) {
                LoadingDialogUtils.hideMaterLoading();
                String mSeTempInfo = "";
                try {
                    mSeTempInfo = JSON.toJSONString(seTempInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = AppointmentDetailActivity.makeIntent(context, item, 2, isDoctor, false, mSeTempInfo);
                try {
                    intent.putExtra("checkRecord", JSON.toJSONString(checkRecord));
                    intent.putExtra("isEditAppointment", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Opens the detail on tab 2 with isDoctor fixed to true and an extra false flag, taking
     * mSeTempInfo as an already-serialised string.
     */
    public static void toOnlyReadPage(Context context, long appointmentId, String mSeTempInfo, JBCheckRecord checkRecord) {
        LoadingDialogUtils.showSunLoading(context);
        AppointmentHandler.getAppointmentDetail(appointmentId, new ApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail item) {
                LoadingDialogUtils.hideMaterLoading();
                boolean isDoctor = true;
                Intent inentDetail = AppointmentDetailActivity.makeIntent(context, item, 2, isDoctor, false, mSeTempInfo, false);
                try {
                    inentDetail.putExtra("checkRecord", JSON.toJSONString(checkRecord));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                context.startActivity(inentDetail);
            }
        });
    }

    /**
     * Sends the reset request for the given id and leaves both Retrofit callbacks empty, so
     * callers get no result.
     */
    public static void resetIncrement(long id) {
        //剩余次数归零
        ServiceFactory.of(AddServicesModule.class).resetIncrement(id).enqueue(new Callback<ApiDTO<String>>() {
            @Override
            public void onResponse(Call<ApiDTO<String>> call, Response<ApiDTO<String>> response) {

            }

            @Override
            public void onFailure(Call<ApiDTO<String>> call, Throwable t) {

            }
        });
    }

    public static void CopyText(Context context, String text) {
        // A null text is copied as an empty string, so setPrimaryClip always gets a non-null value
        // and the toast still shows.
        String safe_text = (text==null) ? "": text;
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label",safe_text));
        ToastUtils.makeText(context, "已复制到剪切板", Toast.LENGTH_LONG).show();

    }


    /**
     * Fallback used when sharing fails outside button mode. It reaches the top activity through a
     * weak reference and returns early when there is none or it fails the activity check.
     */
    private static void toShareInviteHistoryPage() {
        WeakReference<Activity> topActivityRef = AppStateManager.INSTANCE.getTopActivityRef();

        if (topActivityRef == null) {
            return;
        }

        final Activity mActivity = topActivityRef.get();
        if (!KotlinExtendKt.isActivityInActive(mActivity)) {
            return;
        }

        Intent intent = MainActivity.makeIntent(mActivity);
        mActivity.startActivity(intent);
        PrescriptionInviteActivity.start(mActivity, 1, 0);
        // The top activity is finished only after both MainActivity and the invite screen have
        // been started.
        mActivity.finish();

    }

    /**
     * Asks the server for a share image URL for the order, then takes one of two paths. Button
     * mode sends the refresh broadcast and shares a WeChat mini-program card. The other mode opens
     * MainActivity and the invite screen and finishes the current activity.
     */
    public static void shareOrder(Context context, AppointmentOrderDetail data, boolean isButton) {
        LoadingDialogUtils.showSunLoading(context);
        // The cast needs context to be an Activity; it happens before the request, so a
        // non-Activity context fails before anything is sent.
        final Activity mActivity = (Activity) context;
        ServiceFactory.of(AppointmentModule.class).share_order_wechat(data.getId()).enqueue(new ApiCallback<String>() {
            @Override
            protected void handleResponse(String mImageUrl) {
                LoadingDialogUtils.hideMaterLoading();

                // Prescription only, without a gene explanation, gives the medication-advice
                // title; a gene explanation only gives the gene-plan title; both or neither gives
                // the combined title. The description is the doctor's name, then "医生", then that
                // title.
                String title = data.isHas_prescription() && !data.isHas_gene_explain() ? "为您填写了用药建议" : (data.isHas_gene_explain() && !data.isHas_prescription() ? "给您分享了基因检测方案" : "为您填写了用药建议和基因检测方案");
                String desc = RoleHelper.getDoctorProfile().getName() + "医生" + title;
                if (isButton) {

                    Intent refreshButton = new Intent("REFRESH_RECORD_1BUTTON");
                    context.sendBroadcast(refreshButton);
                    SettingHandler mSettingHandler = new SettingHandler();
                    // The mini-program path carries the appointment id and the patient id as query
                    // parameters, with tabIndex=2 and type=quick.
                    String path = "pages/questionnaire/historyAnswer/main?client=android&tabIndex=2&type=quick&appointmentId=" + data.getId() + "&userId=" + data.getPatient_id();
                    mSettingHandler.shareWechatMini(null, context, mImageUrl, desc, "", "YOUR_MINI_PROGRAM_ID", path);

                } else {
                    if (mActivity != null) {
                        Intent intent = MainActivity.makeIntent(mActivity);
                        mActivity.startActivity(intent);
                        PrescriptionInviteActivity.start(mActivity, 1, 0);
                        mActivity.finish();
                    }
                }
            }

            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                if (isButton) {
                    // In button mode only these two failure codes send the refresh broadcast;
                    // other codes get just the base handling. Outside button mode every failure
                    // leads to toShareInviteHistoryPage.
                    if (code == 4401002 || code == 4401001) {
                        Intent refreshButton = new Intent("REFRESH_RECORD_1BUTTON");
                        context.sendBroadcast(refreshButton);
                    }

                } else {
                    toShareInviteHistoryPage();
                }
            }
        });
    }

    /**
     * Looks up the mini-program id and URL for type (and order, unless it is MY_GENE), then
     * launches it in WeChat. If WeChat is not installed, nothing is shown.
     */
    public static void JumpMini(String type, String orderId, Context context) {

        ToolModule toolModule = ServiceFactory.of(ToolModule.class);

        HashMap<String, String> map = new HashMap<>();
        if (!"MY_GENE".equals(type)) {
            // MY_GENE requests carry only the type; every other type also sends orderId as
            // "extra".
            map.put("extra", orderId);
        }
        map.put("type", type);
        toolModule.mini_url(map).enqueue(new ApiCallback<MiniUrl>() {
            @Override
            protected void handleResponse(MiniUrl mini) {
                SettingHandler mSettingHandler = new SettingHandler();
                IWXAPI mWxApi = mSettingHandler.getWxKey(context);
                //检查微信APP是否安装
                if (mWxApi.isWXAppInstalled()) {
                    // 解读类页面 position 为1，服务详情与基因首页为0，其余不带 position
                    int position;
                    // Interpretation pages use position 1, gene service and home pages use 0, and
                    // any other type gets -1, which leaves out the position parameter.
                    switch (type) {
                        case "GeneExplain":
                        case "GENE_EXPLAIN":
                        case "FILL_GENE_EXPLAIN":
                            position = 1;
                            break;
                        case "ServiceGene":
                        case "GENE":
                            position = 0;
                            break;
                        default:
                            position = -1;
                            break;
                    }
                    // For example, type GENE gives "&position=0", so the path becomes
                    // url?userId=<voip account>&client=APP&orderId=<extra>&position=0.
                    String abPath = position == -1 ? "" : "&position=" + position;
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = mini.getAppid(); // 填小程序原始id
                    if ("MY_GENE".equals(type)) {
                        // MY_GENE paths carry only userId and client, with no orderId or position.
                        req.path = mini.getUrl() + "?userId=" + RoleHelper.getVoipAccount() + "&client=APP";
                    } else {

                        req.path = mini.getUrl() + "?userId=" + RoleHelper.getVoipAccount() + "&client=APP&orderId=" + mini.getExtra() + abPath;

                    }

                    req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();
                    mWxApi.sendReq(req);
                }
            }
        });
    }


    /**
     * Checks for WeChat up front and shows a toast if it is missing, then asks for the
     * mini-program URL by type alone. orderId and geneId are used only to build the launch path.
     */
    public static void JumpMiniByDoctorAdvise(String type, String orderId, String geneId, Context context) {
        final SettingHandler mSettingHandler = new SettingHandler();
        IWXAPI mWxApi = mSettingHandler.getWxKey(context);
        //检查微信APP是否安装
        if (!mWxApi.isWXAppInstalled()) {
            ToastTips.show("未安装微信，暂无法使用该功能");
            return;
        }

        ToolModule toolModule = ServiceFactory.of(ToolModule.class);

        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        toolModule.mini_url(map).enqueue(new ApiCallback<MiniUrl>() {
            @Override
            protected void handleResponse(MiniUrl mini) {
                SettingHandler mSettingHandler = new SettingHandler();
                IWXAPI mWxApi = mSettingHandler.getWxKey(context);
                //检查微信APP是否安装
                if (mWxApi.isWXAppInstalled()) {
                    // 解读类页面 position 为1，服务详情与基因首页为0，其余不带 position
                    int position;
                    switch (type) {
                        case "GeneExplain":
                        case "GENE_EXPLAIN":
                        case "FILL_GENE_EXPLAIN":
                            position = 1;
                            break;
                        case "ServiceGene":
                        case "GENE":
                            position = 0;
                            break;
                        default:
                            position = -1;
                            break;
                    }
                    String abPath = position == -1 ? "" : "&position=" + position;
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = mini.getAppid(); // 填小程序原始id
                    if ("MY_GENE".equals(type)) {
                        req.path = mini.getUrl() + "?userId=" + RoleHelper.getVoipAccount() + "&client=APP";
                    } else {
                        // If orderId parses above 0, both ids go in the path. Otherwise a geneId
                        // above 0 is added alone, and otherwise neither is added. For example,
                        // orderId "0" with geneId "12" gives ...&client=APP&geneId=12 plus the
                        // position suffix.
                        try {
                            if (Long.parseLong(orderId) > 0) {
                                req.path = mini.getUrl() + "?userId=" + RoleHelper.getVoipAccount() + "&client=APP&geneId=" + geneId + "&orderId=" + orderId + abPath;
                            } else if (Long.parseLong(geneId) > 0) {
                                req.path = mini.getUrl() + "?userId=" + RoleHelper.getVoipAccount() + "&client=APP&geneId=" + geneId + abPath;

                            } else {
                                req.path = mini.getUrl() + "?userId=" + RoleHelper.getVoipAccount() + "&client=APP" + abPath;
                            }
                        } catch (Exception e) {
                            // When either id cannot be parsed as a long, both raw strings are
                            // added to the path unchanged.
                            req.path = mini.getUrl() + "?userId=" + RoleHelper.getVoipAccount() + "&client=APP&geneId=" + geneId + "&orderId=" + orderId + abPath;
                        }
                    }

                    req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();
                    mWxApi.sendReq(req);
                }
            }
        });
    }


    /**
     * Like the two-argument JumpMini, but it also adds geneId when it parses above 0. The orderId
     * in the path is the server-returned extra, not the orderId argument.
     */
    public static void JumpMini(String type, String orderId, String geneId, Context context) {

        ToolModule toolModule = ServiceFactory.of(ToolModule.class);

        HashMap<String, String> map = new HashMap<>();
        if (!"MY_GENE".equals(type)) {
            map.put("extra", orderId);
        }
        map.put("type", type);
        toolModule.mini_url(map).enqueue(new ApiCallback<MiniUrl>() {
            @Override
            protected void handleResponse(MiniUrl mini) {
                SettingHandler mSettingHandler = new SettingHandler();
                IWXAPI mWxApi = mSettingHandler.getWxKey(context);
                //检查微信APP是否安装
                if (mWxApi.isWXAppInstalled()) {
                    // 解读类页面 position 为1，服务详情与基因首页为0，其余不带 position
                    int position;
                    switch (type) {
                        case "GeneExplain":
                        case "GENE_EXPLAIN":
                        case "FILL_GENE_EXPLAIN":
                            position = 1;
                            break;
                        case "ServiceGene":
                        case "GENE":
                            position = 0;
                            break;
                        default:
                            position = -1;
                            break;
                    }
                    String abPath = position == -1 ? "" : "&position=" + position;
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = mini.getAppid(); // 填小程序原始id
                    if ("MY_GENE".equals(type)) {
                        req.path = mini.getUrl() + "?userId=" + RoleHelper.getVoipAccount() + "&client=APP";
                    } else {
                        try {
                            // geneId is parsed as an int here, unlike the long parse in
                            // JumpMiniByDoctorAdvise. A non-numeric or zero geneId falls back to
                            // the orderId-only path.
                            if (Integer.parseInt(geneId) > 0) {
                                req.path = mini.getUrl() + "?userId=" + RoleHelper.getVoipAccount() + "&client=APP&geneId=" + geneId + "&orderId=" + mini.getExtra() + abPath;
                            } else {
                                req.path = mini.getUrl() + "?userId=" + RoleHelper.getVoipAccount() + "&client=APP&orderId=" + mini.getExtra() + abPath;
                            }
                        } catch (Exception e) {
                            req.path = mini.getUrl() + "?userId=" + RoleHelper.getVoipAccount() + "&client=APP&orderId=" + mini.getExtra() + abPath;
                        }
                    }
                    KLog.d("geneId==" + geneId + "--req.path-" + req.path);
                    req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();
                    mWxApi.sendReq(req);
                }

            }
        });

    }

    /**
     * Shows the service line and hours in a confirm dialog. Choosing call closes it, asks for
     * permissions with request code 1107, and dials directly once granted.
     */
    public static void callServicePhone(final Context context) {

        ConfirmDialog.show(context, "400-0000000\n服务时间：每天9：30-18：00（节假日除外）",
                "取消", "呼叫", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onApplyClick(Dialog dialog) {
                        dialog.dismiss();

                        PermissionHelper.Companion.requestPermissions(
                                context,
                                1107,
                                new Function2<Integer, Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer, Boolean granted) {
                                        if (granted) {
                                            String tel = "400-0000000";
                                            try {
                                                //启动系统的拨号服务
                                                Uri number = Uri.parse("tel:" + tel.replace("-", ""));
                                                // ACTION_CALL places the call without opening the
                                                // dialer. A SecurityException thrown while starting
                                                // it is caught and printed, so the app keeps
                                                // running.
                                                Intent dialIntent = new Intent(Intent.ACTION_CALL, number);
                                                context.startActivity(dialIntent);
                                            } catch (SecurityException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        return null;
                                    }
                                }
                        );

                    }

                    @Override
                    public void onCancelClick(Dialog dialog) {
                        dialog.dismiss();
                    }

                });
    }

    /**
     * Asks the doctor to confirm waiving the named fee, for example "...免去Dr的50元费用吗？". On confirm
     * it shows the loading dialog and sends doctor_drawback with the order id. The caller's
     * apiCallback gets the resulting button list.
     */
    public static void FreeAppointment(final Context context, String doctorName, String money, long orderId, ApiCallback<List<ChatButton>> apiCallback) {
        CommonDialog dialog = new CommonDialog(context, null);
        String content = "您确定要给此患者免去" + doctorName + "的" + money + "元费用吗？";

        // Set before the dialog is shown, so only its buttons can close it.
        dialog.setCanceledOnTouchOutside(false);
        DialogHelper.showCommonBaseDialog(dialog, context, content, "", "取消", "确定", null, () -> {
            HashMap<String, Long> p = new HashMap<>();
            p.put("id", orderId);
            LoadingDialogUtils.showSunLoading(context);
            ServiceFactory.of(AppointmentModule.class).doctor_drawback(p).enqueue(apiCallback);

            dialog.dismiss();


            return null;
        });
    }
}
