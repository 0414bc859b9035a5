package com.elrivia.sun.entity.im;

import com.elrivia.sun.entity.handler.AppointmentHandler;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.media.MediaPlayer;
import android.provider.ContactsContract;
import android.widget.Toast;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.netease.nimlib.sdk.RequestCallback;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.doctor.DoctorPersonHomeActivity;
import io.ganguo.library.BaseApp;
import com.alibaba.fastjson.JSONObject;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.module.MsgReplyModule;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.web.CommonWebActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.util.GeneUrls;
import com.selnotor.util.WxApiManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.ganguo.library.util.NumberUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What chat rows (TextMsg.handler) and the call screens ask of a chat: texts, checks and jumps. */
public class MsgHandler {
    /** The team of the chat that a call was started from; a call's end is told there. */
    public static String tid;

    /**
     * Tells the chat (tid) that a call ended unanswered: status is Canceled, Rejected or Missed;
     * callType 2 is a video call, else a voice call.
     */
    public static void forwardAVChatMsg(int duration, int callType, String status, String activeId, String requestId) {
        if (TextUtils.isEmpty(tid)) {
            return;
        }
        String what = callType == 2 ? "视频通话" : "语音通话";
        String text = "Rejected".equals(status) ? "已拒绝" : "Missed".equals(status) ? "未接听" : "已取消";
        IMMessage message = MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, "[" + what + "] " + text);
        Map<String, Object> extension = new HashMap<>();
        extension.put("attachment_type", "AVCHAT");
        extension.put("status", status);
        extension.put("call_type", callType);
        extension.put("duration", duration);
        extension.put("active_id", activeId);
        extension.put("request_id", requestId);
        message.setRemoteExtension(extension);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /** A consult type's icon, as the order lists show it; a missing type shows image-text's. */
    public static int getAppointmentIcon(String appointmentType) {
        return AppointmentHandler.getTypeIcon(appointmentType == null ? "" : appointmentType);
    }

    /** A click on an assistant's message copies the text that view shows. */
    public void copyAIText(Context context, TextView view, TextMsg msg) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", view.getText()));
    }

    /** A call notice's icon: a camera for a video call (callType 2), else a phone. */
    public Drawable getAVChatMsgIcon(Context context, String callType, boolean sent) {
        return AppCompatResources.getDrawable(context, "2".equals(callType) ? R.drawable.ic_service_video : R.drawable.ic_service_phone);
    }

    /**
     * A call notice's text: how an unanswered call ended (eventType Canceled, Rejected or Missed,
     * as forwardAVChatMsg tells it), else the call's length (time, in seconds).
     */
    public String getAVChatText(String eventType, String time, String from) {
        if ("Rejected".equals(eventType)) {
            return "已拒绝";
        } else if ("Missed".equals(eventType)) {
            return "未接听";
        } else if ("Canceled".equals(eventType)) {
            return "已取消";
        }
        long seconds = time != null && time.matches("\\d{1,9}") ? Long.parseLong(time) : 0;
        return String.format(Locale.CHINA, "通话时长 %02d:%02d", seconds / 60, seconds % 60);
    }

    /** A new appointment's card carries its time text (time_content). */
    public boolean isNewAppointment(TextMsg msg) {
        return !TextUtils.isEmpty(msg.attachmentData("time_content"));
    }

    /** Scale cards: SCALE_COMMIT, FILL_SCALE, SCALE_REMIND, SCALE_RECOMMEND. */
    public boolean isScale(TextMsg msg) {
        return msg.attachmentData("attachment_type").contains("SCALE");
    }

    /** The title, else the "title" of the questionnaire's data (a JSON object), else "". */
    public String getQuestionnaireTitle(String data, String title) {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        try {
            JSONObject object = JSON.parseObject(data);
            return object != null && object.getString("title") != null ? object.getString("title") : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** A time in seconds or milliseconds as "yyyy-MM-dd HH:mm"; any other text as it is. */
    public String showCreatedTime(String time) {
        if (TextUtils.isEmpty(time) || !TextUtils.isDigitsOnly(time)) {
            return time == null ? "" : time;
        }
        long value = Long.parseLong(time);
        if (value < 100000000000L) {
            value *= 1000L;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(value));
    }

    /** True when the message's own file (path) is still on this device. */
    public boolean localPathExits(TextMsg msg) {
        String path = msg.attachmentData("path");
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** Opens the payment page of a gene service order. */
    public void jumpGeneWebPay(Context context, long businessId) {
        CommonWebActivity.start(context, GeneUrls.getResourcePayWebConfirmation(businessId, "GENE_SERVICE"));
    }

    /** Asks the server whether the drug order's address may still change; a failure answers false. */
    public void checkOrderCanAddressChange(String orderId, String businessType, Function1<Boolean, Unit> callback) {
        ServiceFactory.of(DrugModule.class).can_order_modify_address(NumberUtils.toLong(orderId, 0))
                .enqueue(new ApiCallback<Boolean>() {
                    @Override
                    protected void handleResponse(Boolean response) {
                        callback.invoke(Boolean.TRUE.equals(response));
                    }

                    @Override
                    public void onFailureCode(int code, String msg) {
                        callback.invoke(false);
                    }
                });
    }

    /** Hands the chosen order to the AI customer service with the event (e.g. SELECT_ORDER_QUERY_LOGISTIC). */
    public void sendAiCustomerSendMsgAndGetToken(Context context, long businessId, String businessType, String eventType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("business_id", businessId);
        params.put("business_type", businessType);
        params.put("event_type", eventType);
        ServiceFactory.of(MsgReplyModule.class).newAutoMsgReply(params).enqueue(new ApiCallback<String>() {
        });
    }

    /** Opens the gene order's mini program page (miniId, miniUrl) in WeChat. */
    public void jumpMini(Context context, TextMsg msg) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = msg.attachmentData("miniId");
        req.path = msg.attachmentData("miniUrl");
        req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();
        new SettingHandler().getWxKey(context).sendReq(req);
    }

    /** A message the chat shows: it has an id and a row (msg_none rows are hidden messages). */
    public static boolean isValid(TextMsg msg) {
        return msg != null && !TextUtils.isEmpty(msg.getMsgId()) && msg.getItemLayoutId() != R.layout.msg_none;
    }

    /**
     * The chat rows of IM messages (as they come, newest first), the ones a chat shows; they are
     * also added to into when it is given.
     */
    public static List<TextMsg> saveHistoryMsgList(List<IMMessage> messages, List<TextMsg> into) {
        List<TextMsg> rows = new ArrayList<>();
        for (IMMessage message : messages) {
            TextMsg msg = TextMsgFactory.fromYXMessage(message);
            if (isValid(msg)) {
                rows.add(msg);
            }
        }
        if (into != null) {
            into.addAll(rows);
        }
        return rows;
    }

    /** Deletes the messages (by id) from the IM store and tells the open chats to drop their rows. */
    public static void deleteMessages(List<String> msgIds) {
        MsgService service = NIMClient.getService(MsgService.class);
        Context context = BaseApp.ins();
        for (IMMessage message : service.queryMessageListByUuidBlock(msgIds)) {
            service.deleteChattingHistory(message);
            context.sendBroadcast(new Intent("DELETE_MSG" + RoleHelper.getVoipAccount())
                    .setPackage(context.getPackageName()).putExtra("DATA", message));
        }
    }

    /** A message's time as a chat shows it: the time today, "昨天" and the time, else the date. */
    public String getRelativeTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return clock;
            } else if (days == 1) {
                return "昨天 " + clock;
            }
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /** A tap on my avatar in a chat opens my home page; an assistant's chat (helper) opens nothing. */
    public void toUpdateData(Context context, int type, boolean helper) {
        if (!helper) {
            DoctorPersonHomeActivity.Companion.start(context);
        }
    }

    /**
     * A long press on a message's body: copy its text, delete it, or choose several messages
     * (the open chat's multiple selection).
     */
    public boolean showRevokeMessage(Context context, TextMsg msg, View body) {
        if (msg == null) {
            return false;
        }
        new AlertDialog.Builder(context)
                .setItems(new String[]{"复制", "删除", "多选"}, (dialog, which) -> {
                    if (which == 0) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("Label",
                                ImMsgContentManager.getMsgContentByList(java.util.Collections.singletonList(msg))));
                    } else if (which == 1) {
                        deleteMessages(java.util.Collections.singletonList(msg.getMsgId()));
                    } else {
                        context.sendBroadcast(new Intent("multiple_selectionChatting").setPackage(context.getPackageName()));
                    }
                })
                .show();
        return true;
    }

    /** "重新编辑" on a message I took back: its text goes back into the open chat's input. */
    public void revokeMessageToEdit(Context context, TextMsg msg, View body) {
        Map<String, Object> local = msg.getLocalExtension();
        Object text = local == null ? null : local.get(TextMsg.KEY_LOCAL_EXTENSION_WITH_DRAW_CONTENT);
        context.sendBroadcast(new Intent("REVOKE_MESSAGE_TO_EDIT" + RoleHelper.getVoipAccount())
                .setPackage(context.getPackageName()).putExtra("DATA", text == null ? "" : text.toString()));
    }

    /** A tap on an activity card opens its page (url). */
    public void jumpActivity(TextMsg msg, Context context) {
        if (msg != null && !TextUtils.isEmpty(msg.attachmentData("url"))) {
            CommonWebActivity.start(context, msg.attachmentData("url"));
        }
    }

    /** A call's row: a video call (call_type 2) rather than a voice call. */
    public boolean isVideo(TextMsg msg) {
        return msg != null && "2".equals(msg.attachmentData("call_type"));
    }

    /** Sends a message that failed again. */
    public void onResendClick(Context context, String msgId) {
        MsgService service = NIMClient.getService(MsgService.class);
        for (IMMessage message : service.queryMessageListByUuidBlock(java.util.Collections.singletonList(msgId))) {
            service.sendMessage(message, true);
        }
    }

    /** A text's view shows only when there is text. */
    public int TextVisible(String text) {
        return TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
    }

    /** The voice message playing now (its id), and its player; one plays at a time. */
    private static MediaPlayer player;
    private static String playingId;

    /** How much wider a voice bubble is for its length: 3dp a second, up to a minute. */
    public int msgWidth(long seconds) {
        float density = BaseApp.ins().getResources().getDisplayMetrics().density;
        return (int) (Math.max(0, Math.min(seconds, 60)) * 3 * density);
    }

    /**
     * A tap on a voice message plays it from its file (path), or stops it when it is the one
     * playing; once played it counts as listened to (its unread dot goes).
     */
    public View.OnClickListener onAudioClick(TextMsg msg, MessageAdapter adapter, View row) {
        return v -> {
            if (msg == null) {
                return;
            }
            boolean same = msg.getMsgId() != null && msg.getMsgId().equals(playingId);
            stopAudio();
            if (same) {
                return;
            }
            try {
                player = new MediaPlayer();
                player.setDataSource(msg.attachmentData("path"));
                player.setOnCompletionListener(mp -> stopAudio());
                player.prepare();
                player.start();
                playingId = msg.getMsgId();
            } catch (Exception e) {
                stopAudio();
                Toast.makeText(v.getContext(), "语音播放失败", Toast.LENGTH_SHORT).show();
                return;
            }
            if (adapter != null && adapter.visibleAudioUnread(msg)) {
                Map<String, Object> local = msg.getLocalExtension() == null ? new HashMap<>() : new HashMap<>(msg.getLocalExtension());
                local.put(KEY_AUDIO_PLAYED, true);
                updateLocalExtension(msg, local);
                adapter.update(msg);
            }
        };
    }

    /** The voice message that plays now, or null. */
    public static String getPlayingId() {
        return playingId;
    }

    private static void stopAudio() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingId = null;
    }

    /** Local-extension key of a received voice message that was played. */
    public static final String KEY_AUDIO_PLAYED = "AUDIO_PLAYED";

    /**
     * "转文字" on a voice message: the IM service's speech recognition turns it into text, kept
     * with the message (local extension) and shown under it.
     */
    public void voiceToText(TextMsg msg, MessageAdapter adapter) {
        if (msg == null) {
            return;
        }
        NIMClient.getService(MsgService.class).transVoiceToText(msg.attachmentData("url"), msg.attachmentData("path"),
                NumberUtils.toLong(msg.attachmentData("duration"), 0)).setCallback(new RequestCallback<String>() {
            @Override
            public void onSuccess(String text) {
                Map<String, Object> local = msg.getLocalExtension() == null ? new HashMap<>() : new HashMap<>(msg.getLocalExtension());
                local.put(TextMsg.KEY_LOCAL_EXTENSION_WITH_TEXT_CONVERSION, text);
                updateLocalExtension(msg, local);
                if (adapter != null) {
                    adapter.update(msg);
                }
            }

            @Override
            public void onFailed(int code) {
                Toast.makeText(BaseApp.ins(), "转文字失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        });
    }

    /** Keeps local with the message, and with its IM message in the store. */
    private static void updateLocalExtension(TextMsg msg, Map<String, Object> local) {
        msg.setLocalExtension(local);
        MsgService service = NIMClient.getService(MsgService.class);
        for (IMMessage message : service.queryMessageListByUuidBlock(java.util.Collections.singletonList(msg.getMsgId()))) {
            message.setLocalExtension(local);
            service.updateIMMessage(message);
        }
    }

    /** A long press on a voice message: as on any message. */
    public boolean showRevokeMessage(Context context, TextMsg msg, MessageAdapter adapter, View body) {
        return showRevokeMessage(context, msg, body);
    }

    /**
     * The scale or questionnaire card's title (scale_title, else title for a scale; the
     * questionnaire's title else) goes into view; it shows only when there is one.
     */
    public int getQuestionnaireScaleTitle(TextView view, TextMsg msg) {
        String title = "";
        if (msg != null) {
            title = isScale(msg) && !TextUtils.isEmpty(msg.attachmentData("scale_title")) ? msg.attachmentData("scale_title")
                    : getQuestionnaireTitle(msg.attachmentData("data"), msg.attachmentData("title"));
        }
        view.setText(title);
        return TextVisible(title);
    }

    /** The scale's name on a scale card (scale_name); none on a questionnaire. */
    public String getQuestionnaireScaleName(TextMsg msg) {
        return msg != null && isScale(msg) ? msg.attachmentData("scale_name") : "";
    }

    /** The icon beside a card's title: a scale's or a questionnaire's. */
    public int getQuestionMsgTitleIcon(TextMsg msg) {
        return msg != null && isScale(msg) ? R.drawable.ic_scale_recommend : R.drawable.ic_order_medicine_inquiry;
    }

    /** The card's picture: a scale, a visiting time (calendar) or a questionnaire. */
    public int getQuestionMsgIcon(TextMsg msg) {
        if (msg != null && isScale(msg)) {
            return R.drawable.ic_scale_recommend;
        }
        return msg != null && String.valueOf(TextMsg.Appointment_Time).equals(msg.getType())
                ? R.drawable.ic_pm_type_calendar : R.drawable.ic_order_medicine_inquiry;
    }

    /** The card's text (content). */
    public String getQuestionnaireContent(TextMsg msg) {
        return msg == null ? "" : msg.attachmentData("content");
    }

    /**
     * The card's button: what was filled in or chosen (a committed scale, a filled or finished
     * questionnaire, a chosen time) is looked at; what was asked for is waited on.
     */
    public String getStringOnClick(String attachmentType, TextMsg msg) {
        if (attachmentType == null) {
            return "";
        }
        switch (attachmentType) {
            case "SCALE_COMMIT":
            case "FILL":
            case "FINISH":
            case "AppointmentTimePatient":
                return "查看详情";
            case "SCALE_RECOMMEND":
            case "FILL_SCALE":
            case "SCALE_REMIND":
            case "ADD_QUESTION":
            case "REFILL":
                return "待患者填写";
            default:
                return "查看";
        }
    }

    /**
     * A tap on a scale card opens the scale's page (scale_id, with its name); on a
     * questionnaire card, the questionnaire's page (url).
     */
    public void showDoctorAdviceScale(Context context, TextMsg msg) {
        if (msg == null) {
            return;
        }
        if (isScale(msg) && !TextUtils.isEmpty(msg.attachmentData("scale_id"))) {
            CommonWebActivity.start(context, GeneUrls.userShowDetailByScale(msg.attachmentData("scale_id"),
                    getQuestionnaireScaleName(msg)), "", false, false);
        } else if (!TextUtils.isEmpty(msg.attachmentData("url"))) {
            CommonWebActivity.start(context, msg.attachmentData("url"));
        }
    }

    /** The visiting-time screen of the appointment is in a later version of the app. */
    public void VisitingTimeClick(Context context, String appointmentId) {
        Toast.makeText(context, "当前App版本较低，请前往商店升级!", Toast.LENGTH_SHORT).show();
    }

    /** The guide's link (url) opens its page under its title; without one the tap does nothing. */
    public View.OnClickListener clickGuide(String url, String title) {
        return TextUtils.isEmpty(url) ? null : v -> CommonWebActivity.start(v.getContext(), url, title, false, false);
    }

    /**
     * "添加到通讯录": the system's new-contact screen opens with the number the doctor calls from
     * (url), so the call is not missed; VIDEO calls are named as video calls.
     */
    public View.OnClickListener saveAddressBook(String number, String appointmentType) {
        return v -> {
            Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION)
                    .setType(ContactsContract.RawContacts.CONTENT_TYPE)
                    .putExtra(ContactsContract.Intents.Insert.NAME, "VIDEO".equals(appointmentType) ? "医生视频问诊" : "医生电话问诊")
                    .putExtra(ContactsContract.Intents.Insert.PHONE, number);
            try {
                v.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(v.getContext(), "无法打开通讯录", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /** A tap on a group message opens the chat it was sent in. */
    public void chat(Context context, TextMsg msg) {
        if (msg != null && !TextUtils.isEmpty(msg.getSessionId())) {
            ChattingActivity.makeIntent(context, msg.getSessionId());
        }
    }

    /** A group message's appointment link: its button text by appointment type. */
    public static String getAppointmentClickText(String appointmentType) {
        return TextUtils.isEmpty(appointmentType) ? "" : "VIDEO".equals(appointmentType) ? "预约视频问诊"
                : "PHONE".equals(appointmentType) ? "预约电话问诊" : "立即预约";
    }

    /**
     * A tap on a group message: one with an appointment link (appointment shown) opens the link's
     * page (url); any other opens the chat it was sent in.
     */
    public void groupMessageClick(Context context, TextMsg msg, boolean showAppointment, boolean fromChat) {
        if (msg == null) {
            return;
        }
        if (showAppointment && !TextUtils.isEmpty(msg.attachmentData("url"))) {
            CommonWebActivity.start(context, msg.attachmentData("url"));
        } else if (!fromChat) {
            chat(context, msg);
        }
    }

    /** "更多" on a list of orders (the row shows three): all of them, each number and status, in a dialog. */
    public void aiReplylogisticsOrderListDialog(Context context, TextMsg msg) {
        if (msg == null) {
            return;
        }
        int sum = NumberUtils.toInt(msg.attachmentData("info_sum"));
        String[] orders = new String[Math.max(sum, 0)];
        for (int i = 0; i < orders.length; i++) {
            orders[i] = "订单号：" + msg.attachmentEquiteData(i + "no") + "  " + msg.attachmentEquiteData(i + "status_context");
        }
        new AlertDialog.Builder(context).setTitle("全部订单").setItems(orders, null).setPositiveButton("关闭", null).show();
    }
}
