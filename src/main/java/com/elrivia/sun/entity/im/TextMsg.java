/*
 * A persisted chat message that Realm stores by msgId, indexes by sessionId, and that also serves
 * as a bindable list item. Each typed extra value is kept as an AttachmentPair whose key is msgId
 * followed by a field name. attachmentData and attachmentEquiteData resolve those keys, so msgId
 * must be set before any lookup can find a value. getItemLayoutId combines the stored type string,
 * the "attachment_type" extra and the direction to pick a layout. Binding helpers read extras to
 * build text, visibility values, child views and click listeners; the listeners call backend
 * modules and open screens. The local and remote extension maps are not persisted and are read by
 * several status helpers, and one static MsgHandler instance is shared by all messages.
 */
package com.elrivia.sun.entity.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.base.ui.dialog.CommonDialog;
import com.bumptech.glide.Glide;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.AutoReplyItemModel;
import com.elrivia.sun.entity.ChatQuestionMsgInfo;
import com.elrivia.sun.entity.DiagnosisInfo;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.im.AttachmentPair;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.http.callback.BaseResponseCallback;
import com.elrivia.sun.live.detail.ui.LiveDetailActivity;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.module.MsgReplyModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.WebBrowserActivity;
import com.elrivia.sun.ui.activity.doctor.MyIncomeActivity;
import com.elrivia.sun.ui.activity.doctor.SettlementActivity;
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper;
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity;
import com.elrivia.sun.ui.activity.patient.ToDetailActivity;
import com.elrivia.sun.ui.activity.patient.address.AddressListActivity;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.dialog.AutoReplyChooseItemDialog;
import com.elrivia.sun.ui.fragment.EditDoctorInfoFragment;
import com.elrivia.sun.ui.handler.MedicineStoreAutoCustomerServiceHandle;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.Utils;
import com.elrivia.sun.vm.ChatItem;
import com.elrivia.sun.web.CommonWebActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.common.base.Strings;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.log.ZyLog;
import com.selnotor.main.OrderInfo;
import com.selnotor.pay.PayHelper;
import com.selnotor.pay.PayManager;
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity;
import com.selnotor.util.DataReporter;
import com.selnotor.util.GeneUrls;
import com.selnotor.util.WxApiManager;

import app.network.config.env.HostConfig;
import io.ganguo.library.ActivityStack;
import io.ganguo.library.BaseApp;
import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.BitmapUtils;
import io.ganguo.library.util.NumberUtils;
import io.ganguo.library.util.StringUtils;
import io.ganguo.library.util.ThreadUtils;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elrivia_sun_entity_im_TextMsgRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.Call;

/**
 * Text Message.
 */
public class TextMsg extends RealmObject implements ChatItem, com_elrivia_sun_entity_im_TextMsgRealmProxyInterface {
    /**
     * String markers compared against stored values. getItemLayoutId checks
     * PATIENT_HELPER_AUTO_REPLY_ORDER_DETAIL, CORRECTION_CUSTOMIZE_DRUG and DOCTOR_NO_SENSE_MSG
     * against the message type, and checks ACTIVICE against the attachment type of a Link message.
     */
    public final static String TRANSFER_CUSTOMER_SERVICE = "TRANSFER_CUSTOMER_SERVICE";
    public final static String PATIENT_HELPER_AUTO_START_CUSTOMER = "START_CUSTOMER";
    public final static String PATIENT_HELPER_AUTO_END_CUSTOMER = "END_CUSTOMER";
    public final static String PATIENT_HELPER_AUTO_REPLY_DOCTOR_DETAIL = "DOCTOR_DETAIL";
    public final static String PATIENT_HELPER_AUTO_REPLY_ORDER_DETAIL = "ORDER_DETAIL";
    public final static String PATIENT_HELPER_AUTO_REPLY_LOGISTICS_DETAIL = "LOGISTICS_DETAIL";
    public final static String PATIENT_HELPER_MIP_AI_INTERCEPT_DRUG_REMARK_ALERT = "MIP_AI_INTERCEPT_DRUG_REMARK_ALERT";
    public final static String KEY_PATIENT_SEND_TO_CUSTOMER_ORDER_DETAIL  ="PATIENT_SEND_TO_CUSTOMER_ORDER_DETAIL";
    public final static String CORRECTION_CUSTOMIZE_DRUG = "CORRECTION_CUSTOMIZE_DRUG";
    public final static String ACTIVICE = "activity";
    public final static String  DOCTOR_NO_SENSE_MSG ="DOCTOR_NO_SENSE_MSG";
    /**
     * The stored type field is a String, so every numeric code here is compared through
     * String.valueOf. For example, IMAGE (11) matches only the exact type "11" and
     * UPDATE_ADDRESS_ORDER (126) matches "126". A value such as "011" matches nothing and falls
     * through to the generic text layouts.
     */
    public final static int REFRESH_APPOINTMENT = 66;
    public final static int INCREMENT_MSG = 114;
    public static final int Guess = 1;
    public static final int SnapChat = 2;
    public static final int Sticker = 3;
    public static final int RTS = 4;
    public final static int CUSTOM_MESSAGE = 67;
    public static final int IMAGE = 11;
    public static final int AUDIO = 12;
    public static final int VIDEO = 13;
    public static final int FILE = 14;
    public static final int LAST_RECORD = 113;
    public static final int WAIT_PAY_REMIND = 112;
    public static final int Appointment_Time = 109;
    public static final int REFERRAL = 110;
    public static final int REFERRAL_ASSISTANT = 111;
    public static final int audio_video = 106;
    public static final int RECOMMENDED_SCALES = 129;
    public static final int RECOMMENDED_DOCTORS = 130;
    public static final int RECOMMENDED_DOCTORS_BTN = 131;
    public static final int QUICK_PRESCRIPTION_BTN = 132;
    public static final int SELECT_ORDER_INFO = 127;
    public static final int SERVICE_ORDER_LOGISTICS= 128;
    public static final int QUERY_LOGISTICS_ORDER = 125;
    public static final int Questionnaire = 107;
    public static final int ORDER_LOGISTICS = 108;
    public static final int Link = 104;
    public static final int Notice_image = 105;
    public static final int Drug_Order = 102;
    public static final int DrugV2 = 101;
    public static final int EXTEND_TIME = 98;
    public static final int AI_SMAER_REPLY = 118;
    public static final int AI_REPLY = 119;
    public static final int PATIENT_REPORT_RECORD = 120;
    public static final int MSG_PRESCRIPTION_APPLY_AUDIT_FAIL = 121;
    public static final int MSG_PRESCRIPTION_APPLY_AUDIT_SUCCESS = 122;
    public static final int MSG_COMPLETE_INFO_CARD = 123;
    public static final int MSG_APPOINTMENT_INFO_CARD = 124;
    public static final int UPDATE_ADDRESS_ORDER = 126;
    public static final int TYPE_PATIENT_SEND_TO_CUSTOMER_ORDER_DETAIL = 1001;
    public static final int TYPE_PATIENT_HELPER_AUTO_REPLY_DOCTOR_DETAIL = 1002;
    public static final int TYPE_PATIENT_HELPER_AUTO_REPLY_ORDER_DETAIL = 1003;
    public static final int TYPE_CUSTOMER_SERVICE_STATUS_CHANGE = 1004;
    public static final int TYPE_PATIENT_HELPER_MIP_AI_INTERCEPT_DRUG_REMARK_ALERT = 1005;
    public final static int NEW_SMAER_REPLY = 117;
    public final static int Drug = 99;
    public final static int Smart_Reply = 103;
    /**
     * UNKNOWN below is -1, so a type of "-1" resolves to the notification layout in
     * getItemLayoutId.
     */
    public final static int STRING_MSG = -2;
    /**
     * Keys into localExtension. The text-conversion key is read by getLocalTextConversionText, the
     * withdraw-content key by getShowRevokeMessageToEditText, the like and dislike keys by
     * getAiContentLikeIcon, and the black-list key by both checkMsgIsBlackListMessage overloads.
     */
    public final static String KEY_LOCAL_EXTENSION_WITH_TEXT_CONVERSION = "WITH_TEXT_CONVERSION";
    public final static String KEY_LOCAL_EXTENSION_WITH_DRAW_CONTENT = "WITH_DRAW_CONTENT";
    public final static String KEY_LOCAL_EXTENSION_LIKE = "LOCAL_EXTENSION_LIKE";
    public final static String KEY_LOCAL_EXTENSION_DISLIKE = "LOCAL_EXTENSION_DISLIKE";
    public final static String KEY_LOCAL_EXTENSION_TOKEN = "LOCAL_EXTENSION_TOKEN";
    public final static String KEY_LOCAL_EXTENSION_BLACK_LIST_MSG = "BALCK_LIST_MSG";
    /**
     * One instance shared by every message. getQuestionState, getDoctorTitleOrCertificate,
     * getMediaImage, toAutoReplyOrderPay, geneorder and the order-list buttons all delegate to it.
     * Any state it holds is therefore common to all chats.
     */
    public final static MsgHandler handler = new MsgHandler();
    public static final String TAG = TextMsg.class.getSimpleName();
    public static final int MEDICAL_INSURANCE_REFUND = 116;
    public static final int SUPPLEMENTAL_RECORD_INFO = 115;
    public final static int UNKNOWN = -1;
    /**
     * Besides being the primary key, this value prefixes every attachment key. A message whose
     * msgId changes can no longer find its existing AttachmentPair rows.
     */
    @PrimaryKey
    @Required
    private String msgId;
    private Long id;
    @Index
    private String sessionId;
    private String type;
    private String direction;
    private String body;
    private String pushContent;
    private Long time;
    private String nickName;
    private String from;
    private String to;
    private String userData;
    private boolean finished;
    private boolean isAnonymity;
    private boolean haveRead;
    private boolean haveListen;
    private String order_id;
    private int imageWidth;
    private int imageHeight;
    private Long duration;
    /**
     * Flat key/value store for all type-specific data. Indexed groups are encoded in the name: the
     * first drug's name is stored under msgId + "0drug_name", the second under msgId +
     * "1drug_name".
     */
    private RealmList<AttachmentPair> attachment;
    /**
     * Not persisted. When empty, getReferral_msg derives the text from the attachment instead.
     */
    @Ignore
    private String referral_msg;
    private String sessionType;
    private String messageStatus;
    private int version;
    /**
     * Neither extension map is stored by Realm. They exist only on this in-memory instance, so a
     * copy loaded from the database has them null until a caller sets them again. Every reader in
     * this class handles the null case.
     */
    @Ignore
    private Map<String, Object> mRemoteExtension;
    @Ignore
    private Map<String, Object> localExtension;
    @Ignore
    private View.OnClickListener clickListener;
    /**
     * Returned only by the final branch of getItemLayoutId, when direction is a non-null value
     * other than SEND or RECEIVE. Unless setItemLayoutId was called, that result is -1.
     */
    @Ignore
    private int itemLayoutId = -1;
    @Ignore
    private String avatar;
    /**
     * Observable so that bound views refresh when setImages replaces its contents. It is not
     * persisted, so the constructor creates a fresh list for every instance.
     */
    @Ignore
    public ObservableArrayList<String> images;
    @Ignore
    public ChatQuestionMsgInfo mQuestionMsgInfo;
    private boolean userSelected;
    private boolean multipleSelection;
    public int fromPage;

    public TextMsg() {
        realmSet$userSelected(false);
        realmSet$multipleSelection(false);
        images = new ObservableArrayList<>();
    }

    public String getMsgId() {
        return realmGet$msgId();
    }

    public void setMsgId(String msgId) {
        realmSet$msgId(msgId);
    }

    public String getSessionId() {
        return realmGet$sessionId();
    }

    public void setSessionId(String sessionId) {
        realmSet$sessionId(sessionId);
    }

    public String getSessionType() {
        return realmGet$sessionType();
    }

    public void setSessionType(String sessionType) {
        realmSet$sessionType(sessionType);
    }

    /**
     * A null session type yields None. Any other value must be an exact constant name such as
     * "P2P", because valueOf accepts nothing else.
     */
    public SessionTypeEnum getSessionTypeEnum() {
        if (getSessionType() == null) {
            return SessionTypeEnum.None;
        } else {
            return SessionTypeEnum.valueOf(getSessionType());
        }
    }

    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getDirection() {
        return realmGet$direction();
    }

    public void setDirection(String variety) {
        realmSet$direction(variety);
    }

    public String getBody() {
        return realmGet$body();
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    public Long getTime() {
        return realmGet$time();
    }

    public void setTime(Long time) {
        realmSet$time(time);
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public String getFrom() {
        return realmGet$from();
    }

    public void setFrom(String from) {
        realmSet$from(from);
    }

    public String getTo() {
        return realmGet$to();
    }

    public void setTo(String to) {
        realmSet$to(to);
    }

    public String getUserData() {
        return realmGet$userData();
    }

    public void setUserData(String userData) {
        realmSet$userData(userData);
    }

    public String getMessageStatus() {
        return realmGet$messageStatus();
    }

    public void setMessageStatus(String status) {
        realmSet$messageStatus(status);
    }

    public int getVersion() {
        return realmGet$version();
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    public boolean isFinished() {
        return realmGet$finished();
    }

    public void setFinished(boolean dealFinished) {
        realmSet$finished(dealFinished);
    }

    public boolean isAnonymity() {
        return realmGet$isAnonymity();
    }

    public void setIsAnonymity(boolean anonymity) {
        realmSet$isAnonymity(anonymity);
    }

    public String getOrder_id() {
        return realmGet$order_id();
    }

    public void setOrder_id(String order_id) {
        realmSet$order_id(order_id);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * An explicit referral_msg takes precedence. Otherwise only a REFERRAL message (type "110")
     * with attachment_type "REFERRAL_CREATE" gets derived text. It embeds the doctor_level extra
     * and uses doctor-side wording when the current role is doctor. Every other case returns "".
     */
    public String getReferral_msg() {
        if (!TextUtils.isEmpty(referral_msg)) {
            return referral_msg;
        }
        if (String.valueOf(REFERRAL).equals(realmGet$type()) && "REFERRAL_CREATE".equals(attachmentData("attachment_type"))) {
            String doctorLevel = attachmentData("doctor_level");
            if (RoleHelper.isDoctor()) {
                return "患者还没有预约此" + doctorLevel + "的服务";
            }
            return "暂未预约此" + doctorLevel + "的服务";
        }
        return "";
    }

    public void setReferral_msg(String referral_msg) {
        this.referral_msg = referral_msg;
    }


    /**
     * Exact, case-sensitive match. A null or lowercase direction makes both isReceived and isSent
     * return false.
     */
    public boolean isReceived() {
        return "RECEIVE".equals(getDirection());
    }

    public boolean isSent() {
        return "SEND".equals(getDirection());
    }

    /**
     * A failed status is reported as not failed when the message carries the black-list flag in
     * its local extension. A null status also counts as not failed.
     */
    public boolean isFailed() {
        if (realmGet$messageStatus() == null) {
            return false;
        }
        boolean fail = realmGet$messageStatus().equals(MsgStatusEnum.fail.toString());
        if(fail && checkMsgIsBlackListMessage()){
           return false;
        }
        return fail;
    }

    /**
     * Despite the variable name, the map read here is the local extension. Only a stored
     * Boolean.TRUE counts: a String "true" or a missing key returns false.
     */
    private boolean checkMsgIsBlackListMessage(){
        Map<String, Object> remoteExtension = getLocalExtension();
        if(remoteExtension == null){
            return false;
        }
        if((Boolean) remoteExtension.get(KEY_LOCAL_EXTENSION_BLACK_LIST_MSG) != null
                && remoteExtension.get(KEY_LOCAL_EXTENSION_BLACK_LIST_MSG) instanceof Boolean){
            Boolean isBlackList = (Boolean)remoteExtension.get(KEY_LOCAL_EXTENSION_BLACK_LIST_MSG);
            if(Boolean.TRUE.equals(isBlackList)){
                return true;
            }
        }
        return false;
    }

    /**
     * Static twin for a raw SDK IMMessage, applying the same Boolean-only rule to that message's
     * local extension.
     */
    public static boolean checkMsgIsBlackListMessage(IMMessage msg){
        Map<String, Object> remoteExtension = msg.getLocalExtension();
        if(remoteExtension == null){
            return false;
        }
        if((Boolean) remoteExtension.get(KEY_LOCAL_EXTENSION_BLACK_LIST_MSG) != null
                && remoteExtension.get(KEY_LOCAL_EXTENSION_BLACK_LIST_MSG) instanceof Boolean){
            Boolean isBlackList = (Boolean)remoteExtension.get(KEY_LOCAL_EXTENSION_BLACK_LIST_MSG);
            if(Boolean.TRUE.equals(isBlackList)){
                return true;
            }
        }
        return false;
    }

    /**
     * Compared against the enum's string form, so the status must have been stored with the same
     * toString text.
     */
    public boolean isSending() {
        if (realmGet$messageStatus() == null) {
            return false;
        }
        return realmGet$messageStatus().equals(MsgStatusEnum.sending.toString());
    }

    public boolean isP2p() {
        return SessionTypeEnum.P2P.equals(getSessionTypeEnum());
    }

    public Long getDuration() {
        return realmGet$duration();
    }

    public void setDuration(Long duration) {
        realmSet$duration(duration);
    }

    public boolean isHaveRead() {
        return realmGet$haveRead();
    }

    public void setHaveRead(boolean haveRead) {
        realmSet$haveRead(haveRead);
    }

    public boolean isHaveListen() {
        return realmGet$haveListen();
    }

    public void setHaveListen(boolean haveListen) {
        realmSet$haveListen(haveListen);
    }

    public int getImageWidth() {
        return realmGet$imageWidth();
    }

    public void setImageWidth(int imageWidth) {
        realmSet$imageWidth(imageWidth);
    }

    public int getImageHeight() {
        return realmGet$imageHeight();
    }

    public void setImageHeight(int imageHeight) {
        realmSet$imageHeight(imageHeight);
    }

    public boolean isUserSelected() {
        return realmGet$userSelected();
    }

    /**
     * The proxy setter is skipped when the value is unchanged, so setting the same value causes no
     * write.
     */
    public void setUserSelected(boolean userSelected) {
        if (userSelected != realmGet$userSelected()) {
            realmSet$userSelected(userSelected);
        }
    }

    public boolean isMultipleSelection() {
        return realmGet$multipleSelection();
    }

    public void setMultipleSelection(boolean expandMultipleSelection) {
        realmSet$multipleSelection(expandMultipleSelection);
    }

    /**
     * Checks run in a fixed priority order and the first match wins. Type-specific exclusions come
     * first, then several attachment types, then numeric type codes, then group, questionnaire,
     * referral and appointment attachments, and finally a direction-based fallback keyed on the
     * media type. Moving a branch changes results. For example, a Link message (type "104") whose
     * attachment_type is "remind" gets the wait-pay layout, because the "remind" check comes
     * earlier. A plain type "11" message sent by this user reaches the fallback and gets the sent
     * image layout.
     */
    @Override
    public int getItemLayoutId() {
        String attachType = attachmentData("attachment_type");
        String direction = getDirection();

        // direction 为空时按接收消息处理
        if (direction == null) {
            KLog.w(TAG, "Message direction is null, using RECEIVE as default. msgId: " + realmGet$msgId());
            direction = "RECEIVE";
        }

        // Computed after the null default above, so a message with no direction behaves as
        // received in every later branch.
        boolean isSent = "SEND".equals(direction);
        boolean isReceived = "RECEIVE".equals(direction);
        // Returning the empty layout keeps the item in the list but shows nothing.
        if ("CALL_END_REMIND".equals(getType())) {
            //不展示该类型消息
            return R.layout.msg_none;
        } else if ("APPOINTMENT_COUNT".equals(getType())) {
            // Appointment counters are rendered only for the doctor role. Patients get the empty
            // layout.
            if (RoleHelper.isDoctor()) {
                return R.layout.msg_appointment_count;
            } else {
                return R.layout.msg_none;
            }
        } else if ("REFERRAL_ASSISTANT".equals(attachType)) {
            if (isSent) {
                return R.layout.msg_doctor_referral_assistant;
            } else {
                return R.layout.msg_patinent_referral_assistant;
            }
        } else if ("give_chat_num".equals(attachType)) {
            //赠送文本消息
            return isSent ? R.layout.msg_sent_text : R.layout.msg_receive_text;
        } else if ("remind".equals(attachType)) {
            return R.layout.msg_receive_waitpay_order;
        } else if ("INCREMENT_MSG".equals(attachType)) {
            return isSent ? R.layout.msg_sent_add_services : R.layout.msg_receive_add_services;
        } else if ("REMIND_INVITATION_CODE_EXPIRATION".equals(attachType)) {
            return R.layout.msg_receive_no_record_share_expires;
        } else if ("SUPPLEMENTAL_RECORD_INFO".equals(attachType)) {
            return isSent ? R.layout.msg_sent_supplemental_record_info : R.layout.msg_receive_supplemental_record_info;
        } else if (getType().equals(String.valueOf(UNKNOWN))) {
            return R.layout.msg_notification;
        } else if (getType().equals(String.valueOf(MsgTypeEnum.notification))) {
            return R.layout.msg_notification;
        } else if (String.valueOf(Smart_Reply).equals(getType())) {
            return R.layout.msg_receive_smartreply;
        } else if(String.valueOf(NEW_SMAER_REPLY).equals(getType())) {
            return R.layout.msg_receive_smartreply_new_system;
        } else if(String.valueOf(AI_SMAER_REPLY).equals(getType())) {
            return R.layout.msg_receive_ai_new_system_reply;
        } else if(String.valueOf(AI_REPLY).equals(getType())) {
            return R.layout.msg_receive_ai_module_reply;
        } else if(String.valueOf(PATIENT_REPORT_RECORD).equals(getType())) {
            return isSent ? R.layout.msg_sent_report_p_info : R.layout.msg_receive_report_p_info;
        }else if (String.valueOf(Link).equals(getType())) {
            if (!TextUtils.isEmpty(attachType)) {
                if ("jump".equals(attachType)) {
                    return R.layout.msg_jump_activity;
                } else if (ACTIVICE.equals(attachType)) {
                    return R.layout.msg_activity;
                } else if ("DOCTOR_AUTO_REPLY".equals(attachType)) {
                    return isSent ? R.layout.msg_sent_auto_reply : R.layout.msg_receive_auto_reply;
                }
            }
            return R.layout.msg_link;
        } else if (String.valueOf(Notice_image).equals(getType())) {//系统通知
            return R.layout.msg_receive_notice_image;
        } else if (String.valueOf(Drug_Order).equals(getType())) {
            // Drug orders use one card unless the attachment type is exactly "AssistGene".
            if (!TextUtils.isEmpty(attachType) && "AssistGene".equals(attachType)) {
                return R.layout.msg_receive_gene;
            }
            return R.layout.msg_receive_drugorder;
        }else if(String.valueOf(MSG_PRESCRIPTION_APPLY_AUDIT_FAIL).equals(getType()) || String.valueOf(MSG_PRESCRIPTION_APPLY_AUDIT_SUCCESS).equals(getType())){
            return R.layout.msg_receive_patient_medical_record_apply;
        } else if (String.valueOf(MSG_COMPLETE_INFO_CARD).equals(getType())) {
            return isSent ? R.layout.msg_send_complete_info_card : R.layout.msg_receive_complete_info_card;
        } else if (String.valueOf(MSG_APPOINTMENT_INFO_CARD).equals(getType())) {
            return R.layout.msg_receive_appointment_info_card;
        }else if (String.valueOf(QUERY_LOGISTICS_ORDER).equals(getType()) || String.valueOf(UPDATE_ADDRESS_ORDER).equals(getType())) {
            return R.layout.msg_receive_agent_post_list;
        }else if (String.valueOf(RECOMMENDED_SCALES).equals(getType())) {
            return R.layout.msg_receive_agent_assistant_recommend_scales;
        } else if (String.valueOf(RECOMMENDED_DOCTORS).equals(getType())) {
            return R.layout.msg_receive_agent_assistant_recommend_doctors;
        } else if (String.valueOf(RECOMMENDED_DOCTORS_BTN).equals(getType())) {
            return R.layout.msg_receive_agent_assistant_recommend_doctors_bin;
        }else if (String.valueOf(QUICK_PRESCRIPTION_BTN).equals(getType())) {
            return R.layout.msg_receive_agent_assistant_quick_prescription_bin;
        }else if (String.valueOf(SELECT_ORDER_INFO).equals(getType())) {
            return isSent ? R.layout.msg_send_agent_post_list : R.layout.msg_receive_agent_post_list;
        }else if (String.valueOf(ORDER_LOGISTICS).equals(getType())) {
            return R.layout.msg_check_recipient_info;
        }else if (String.valueOf(SERVICE_ORDER_LOGISTICS).equals(getType())) {
            return R.layout.msg_check_recipient_info_gene;
        }
        else if ("PRIVATE_DOCTOR".equals(attachType)) {
            return isSent ? R.layout.msg_sent_appoint_link : R.layout.msg_receive_appoint_link;
        }
        else if (String.valueOf(MEDICAL_INSURANCE_REFUND).equals(getType())) {
            return R.layout.msg_receive_medical_insurance_refund;
        }
        else if (String.valueOf(TYPE_PATIENT_SEND_TO_CUSTOMER_ORDER_DETAIL).equals(getType())) {
            return R.layout.msg_auto_reply_check_recipient_info;
        }
        else if (String.valueOf(TYPE_PATIENT_HELPER_AUTO_REPLY_DOCTOR_DETAIL).equals(getType())) {
            return R.layout.msg_receive_auto_reply_doctor_detail;
        }
        else if (String.valueOf(TYPE_PATIENT_HELPER_AUTO_REPLY_ORDER_DETAIL).equals(getType())) {
            return R.layout.msg_receive_auto_reply_order_detail;
        }
        else if (String.valueOf(TYPE_CUSTOMER_SERVICE_STATUS_CHANGE).equals(getType())) {
            return R.layout.msg_none;
        }
        else {
            // Group broadcast attachment types are resolved here for any type that reached this
            // branch. An unmatched value falls through to the type-specific blocks below.
            switch (attachType) {
                case "NEW_GROUP_IM_MSG_PRIVATE_DOCTOR":
                    return isSent ? R.layout.msg_sent_group_appoint_link : R.layout.msg_receive_group_appoint_link;
                case "GROUP_APPOINTMENT_LINK_PRIVATE_DOCTOR":
                    return isSent ? R.layout.msg_sent_appointment : R.layout.msg_receive_appointment;
                case "NEW_GROUP_MSG_PRIVATE_DOCTOR":
                    return R.layout.msg_group_appoint_link;
            }
            // A questionnaire with an attachment type not listed in this switch continues to the
            // referral, appointment and fallback checks.
            if (String.valueOf(Questionnaire).equals(getType()) && !TextUtils.isEmpty(attachType)) {
                switch (attachType) {
                    case "ServiceGene":
                    case "SCALE_COMMIT":
                    case "FILL":
                    case "ADD_QUESTION":
                    case "FILL_SCALE":
                    case "REFILL":
                    case "SCALE_REMIND":
                    case "SCALE_RECOMMEND":
                        return isSent ? R.layout.msg_sent_scale_question : R.layout.msg_receive_scale_question;
                    case "APPOINTMENT_EXPLAIN":
                        return(isSent) ? R.layout.msg_sent_gene_recommend : R.layout.msg_receive_gene_recommend;
                    case "NEW_GROUP_MSG":
                    case "GROUP_IMAGE":
                    case "GROUP_TEXT":
                        return R.layout.msg_group_appoint_link;
                    case "GROUP_APPOINTMENT_LINK":
                        return isSent ? R.layout.msg_sent_appointment : R.layout.msg_receive_appointment;
                    case "NEW_GROUP_IM_MSG":
                        return isSent ? R.layout.msg_sent_group_appoint_link : R.layout.msg_receive_group_appoint_link;
                    case "APPOINTMENT_LINK":
                        return isSent ? R.layout.msg_sent_appoint_link : R.layout.msg_receive_appoint_link;
                    // A received FINISH card uses the doctor-side question layout only when the
                    // record_change_info extra is non-empty.
                    case "FINISH":
                        return isSent ? R.layout.msg_sent_scale_question
                                : (!TextUtils.isEmpty(attachmentData("record_change_info")) ? R.layout.msg_doctor_receive_question : R.layout.msg_receive_scale_question);
                }
            }

            // Each referral attachment is mapped to a local state number: create 0, B_A finish 1,
            // cancel 2, A_C finish 3, B_C finish 4. An unlisted attachment keeps state -1, matches
            // none of the branches below and falls through to the later checks.
            if (String.valueOf(REFERRAL).equals(getType()) && !TextUtils.isEmpty(attachType)) {
                int state = -1;
                switch (attachType) {
                    case "REFERRAL_CREATE":
                        state = 0;
                        break;
                    case "REFERRAL_CANCEL":
                        state = 2;
                        break;
                    case "REFERRAL_FINISH_B_A":
                        state = 1;
                        break;
                    case "REFERRAL_FINISH_A_C":
                        state = 3;
                        break;
                    case "REFERRAL_FINISH_B_C":
                        state = 4;
                        break;
                }

                if (state == 0) {
                    return isSent ? R.layout.msg_sent_referral : R.layout.msg_receive_referral;
                } else if (state == 1 || state == 2) {
                    return R.layout.msg_receive_referral_text;
                } else if (state == 3) {
                    return isSent ? R.layout.msg_sent_referral_success : R.layout.msg_receive_referral_success;
                } else if (state == 4) {
                    return isSent ? R.layout.msg_sent_referral_success_p : R.layout.msg_receive_referral_success_p;
                }
            }

            // The doctor and patient variants are mapped to states 0 and 1. "AppointmentTime" and
            // "Guide" leave state at -1 and are matched by name instead. Any other attachment
            // falls through.
            if (String.valueOf(Appointment_Time).equals(getType()) && !TextUtils.isEmpty(attachType)) {
                int state = -1;
                switch (attachType) {
                    case "AppointmentTimeDoctor":
                        state = 0;
                        break;
                    case "AppointmentTimePatient":
                        state = 1;
                }


                if (state == 0) {
                    return isSent ? R.layout.msg_sent_provide_time : R.layout.msg_receive_provide_time;
                } else if (state == 1) {
                    return isSent ? R.layout.msg_sent_select_time : R.layout.msg_receive_select_time;
                } else if ("AppointmentTime".equals(attachType)) {
                    return R.layout.msg_change_visiting_time;
                } else if ("Guide".equals(attachType)) {
                    return R.layout.msg_time_guide;
                }
            }

            // The non-short-circuit | evaluates both comparisons, but the combined result is the
            // same as with ||.
            if (TextMsgFactory.isRefreshMsg(getType()) | getType().equals(String.valueOf(CUSTOM_MESSAGE))) {
                if (TextUtils.isEmpty(attachType)) {
                    // With no attachment type, a custom message whose data mentions the doctor or
                    // medication advice heading is shown as a record card. Otherwise it is shown
                    // as a notification.
                    if (attachmentData("data").contains("医生建议/用药建议") && attachmentData("appointment_id") != null) {
                        return isSent ? R.layout.msg_sent_record : R.layout.msg_receive_record;
                    }
                    return R.layout.msg_notification;
                }

                if (attachType.equals("doctor_diagnosed")) {
                    return isSent ? R.layout.msg_sent_record : R.layout.msg_receive_record;
                } else if (attachType.equals("follow_up_start") || attachType.equals("appointment_start")) {
                    return R.layout.msg_appointment_start;
                } else if ("APPOINTMENT_START".equals(attachType)) {
                    return R.layout.msg_appointment_start2;
                } else if ("DOCTOR_GIVE_CHAT".equals(attachType)) {
                    return R.layout.msg_new_give_message;
                } else if ("APPOINTMENT_END".equals(attachType)) {
                    return R.layout.msg_appointment_end;
                } else if ("USED_UP_CHAT_NUM".equals(attachType)) {
                    return R.layout.msg_appointment_follow;
                } else if ("PHONE_HANGUP_REMIND".equals(attachType) || "IM_PHONE_HANGUP_REMIND".equals(attachType) || "IM_VIDEO_HANGUP_REMIND".equals(attachType)) {
                    return isSent ? R.layout.msg_appointment_phone : R.layout.msg_notification_phone;
                } else if ("AppointmentTimeDoctorSet".equals(attachType)) {
                    return isSent ? R.layout.msg_sent_time_doctorset : R.layout.msg_receive_time_doctorset;
                } else if ("refurbish".equals(attachType)) {
                    // A refresh message with no content is given the empty item layout, so it
                    // takes no visible space.
                    return TextUtils.isEmpty(attachmentData("content")) ? R.layout.item_empty : R.layout.msg_receive_text;
                } else if ("SYSTEM_CANCEL_APPOINTMENT_ASSISTANT".equals(attachType)) {
                    if (!TextUtils.isEmpty(attachmentData("assistant_content"))) {
                        return R.layout.msg_receive_text;
                    }
                } else if ("GeneExplain".equals(attachType)) {
                    return isSent ? R.layout.msg_sent_record : R.layout.msg_receive_record;
                } else if ("ASSISTANT_EXIT".equals(attachType)) {
                    return R.layout.msg_assistant_intervention_end;
                } else if ("ASSISTANT_INTERVENTION".equals(attachType)) {
                    return R.layout.msg_assistant_start;
                } else if ("PRESCRIPTION_PAID".equals(attachType)) {
                    return R.layout.msg_pay_finish_tip;
                }
                return R.layout.msg_notification;
            } else if (getType().equals(String.valueOf(DrugV2))) {
                return R.layout.msg_prescription_list;
            } else if (getType().equals(String.valueOf(Drug))) {
                return R.layout.msg_prescription_list;
            } else if ("[\"admin\",\"drug\"]".equals(getUserData())) {
                return R.layout.msg_prescription_list;
            } else if(CORRECTION_CUSTOMIZE_DRUG.equals(getType())){
                return R.layout.msg_custom_drug;
            }else if(String.valueOf(LAST_RECORD).equals(getType())){
                if(RoleHelper.isDoctor()){
                    return R.layout.msg_receive_last_record;
                }else if(com.blankj.utilcode.util.StringUtils.equals("true",this.attachmentData("patient_hide"))){
                    return R.layout.msg_none;
                }
                return R.layout.msg_receive_consultation_reminder;
            } else if(DOCTOR_NO_SENSE_MSG.equals(getType())){
                return R.layout.msg_custom_patient_drug_remind;
            }else if(PATIENT_HELPER_AUTO_REPLY_ORDER_DETAIL.equals(getType())){
                return R.layout.msg_receive_auto_reply_order_detail;
            }else if(String.valueOf(TYPE_PATIENT_HELPER_MIP_AI_INTERCEPT_DRUG_REMARK_ALERT).equals(getType())){
                return R.layout.msg_receive_intercept_drug_remark_alert;
            }else if ("NEW_GROUP_MSG_SCALE".equals(attachType)) {
                return R.layout.msg_group_appoint_link;
            }else if ("NEW_GROUP_IM_MSG_SCALE".equals(attachType)) {
                return isSent ? R.layout.msg_sent_group_appoint_link : R.layout.msg_receive_group_appoint_link;
            }

            // 基于消息类型和方向返回正确的布局
            // 只有确定 direction 是 SEND 才显示 sent 布局
            if (isSent) {
                // Videos share the file layout in both directions, and the "tip" type is matched
                // only in the sent branch. A received "tip" message therefore gets the received
                // text layout.
                if (getType().equals(String.valueOf(Sticker))) {
                    return R.layout.msg_sent_sticker;
                } else if (getType().equals(String.valueOf(IMAGE))) {
                    return R.layout.msg_sent_image;
                } else if (getType().equals(String.valueOf(AUDIO))) {
                    return R.layout.msg_sent_audio;
                } else if (getType().equals(String.valueOf(VIDEO))) {
                    return R.layout.msg_sent_file;
                } else if (getType().equals(String.valueOf(FILE))) {
                    return R.layout.msg_sent_file;
                } else if (getType().equals("tip")) {
                    return R.layout.msg_notification;
                }else if (getType().equals(String.valueOf(audio_video))) {
                    return R.layout.msg_sent_avchat;
                } else {
                    KLog.d(TAG, "Using fallback layout for sent message - type: " + getType() + ", attachmentType: " + attachType);
                    return R.layout.msg_sent_text;
                }
            } else if (isReceived) {
                if (getType().equals(String.valueOf(Sticker))) {
                    return R.layout.msg_receive_sticker;
                } else if (getType().equals(String.valueOf(IMAGE))) {
                    return R.layout.msg_receive_image;
                } else if (getType().equals(String.valueOf(VIDEO))) {
                    return R.layout.msg_receive_file;
                } else if (getType().equals(String.valueOf(AUDIO))) {
                    return R.layout.msg_receive_audio;
                } else if (getType().equals(String.valueOf(FILE))) {
                    return R.layout.msg_receive_file;
                }else if (getType().equals(String.valueOf(audio_video))) {
                    return R.layout.msg_receive_avchat;
                } else {
                    ZyLog.INSTANCE.d(TAG, "Using fallback layout for received message - type: " + getType() + ", attachmentType: " + attachType);
                    return R.layout.msg_receive_text;
                }
            } else {
                // Direction 既不是 SEND 也不是 RECEIVE，这不应该发生
                // 记录日志并返回 itemLayoutId
                ZyLog.INSTANCE.v(TAG, "Unexpected direction: " + direction + ", type: " + getType() + ", attachmentType: " + attachType + ", using receive layout as fallback");
                // Reached only for a non-null direction other than SEND or RECEIVE, because null
                // was already converted to RECEIVE above.
                return itemLayoutId;
            }



        }

    }


    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public RealmList<AttachmentPair> getAttachment() {
        return realmGet$attachment();
    }

    public void setAttachment(RealmList<AttachmentPair> attachment) {
        realmSet$attachment(attachment);
    }

    /**
     * Blocks while BitmapUtils.getbitmap loads the bitmap at downPath. Any exception yields null
     * instead of propagating. getHtmlText calls it only from its background thread.
     */
    public Drawable getImageNetwork(Resources resources, String downPath) {

        Drawable drawable;
        try {
            Bitmap bitmap = BitmapUtils.getbitmap(downPath);
            drawable = new BitmapDrawable(resources, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            drawable = null;
        }
        return drawable;
    }

    /**
     * Returns a first rendering immediately, parsed without an image getter, so it lacks the
     * fetched images. A background thread then parses the same HTML again with images loaded
     * through getImageNetwork. That result is posted to tvContent, which replaces the text and
     * makes the view visible, unless the view has since been bound to other content.
     */
    public Spanned getHtmlText(Context context, TextView tvContent, TextMsg textMsg) {
        // Every "<img" tag receives an inline style limiting width to the container. The wrapped
        // HTML string is also stored as the view's tag under the tv_msgbody key.
        String path = textMsg.attachmentData("content").replace("<img", "<img style = \"max-width:100%;height:auto\"");
        final String html = "<body>" + path + "</body></html>";
        // The tag is written before the thread starts. If the view is rebound to another message,
        // the newer HTML replaces the tag, so the comparison in the posted runnable drops the
        // older result.
        tvContent.setTag(R.id.tv_msgbody, html);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {

                        Drawable drawable = getImageNetwork(tvContent.getResources(), source);

                        if (drawable != null) {
                            // Drawables start with empty bounds. Without setting them to the
                            // intrinsic size, the image span would draw nothing.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight());
                        } else if (drawable == null) {
                            return null;
                        }

                        return drawable;
                    }
                };

                final Spanned spanned = Html.fromHtml(html, imageGetter, null);
                // The finished Spanned is handed to the thread pool and then posted to the view,
                // so setText runs on the UI thread.
                ThreadUtils.runOnThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        tvContent.post(() -> {
                            if (!html.equals(tvContent.getTag(R.id.tv_msgbody))) {
                                return;
                            }
                            tvContent.invalidate();
                            tvContent.setText(spanned);
                            tvContent.setVisibility(View.VISIBLE);
                        });

                    }
                });

            }
        }).start();

        // Parsed without an image getter, so this immediate result contains no fetched images.
        return Html.fromHtml(html);
    }

    /**
     * Rows of children that wrap onto new lines and align to the start.
     */
    public RecyclerView.LayoutManager getLayoutManager(RecyclerView rcyView) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(rcyView.getContext(), FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return layoutManager;
    }

    /**
     * A non-empty certificate switches the subtitle from hospital name to specialty.
     */
    public String getHospitalNameOrSpecialty() {
        if (TextUtils.isEmpty(this.attachmentData("certificate"))) {
            return this.attachmentData("hospital_name");
        } else {
            return this.attachmentData("specialty");
        }
    }

    public String getAvatar(String avatar, boolean sent) {
        if (TextUtils.isEmpty(avatar)) {
            int image = sent ? R.drawable.ic_chat_default : R.drawable.ic_helper_tag;
            avatar = (Uri.parse("android.resource") + "://" + BaseApp.ins().getResources().getResourcePackageName(image)
                    + "/" + BaseApp.ins().getResources().getResourceTypeName(image)
                    + "/" + BaseApp.ins().getResources().getResourceEntryName(image));
        }
        return avatar;
    }

    /**
     * Applies only when the sender id is set, trying each source in turn. First a non-empty string
     * robot_avatar in the remote extension, then the robot drawable when robot is the string
     * "true". After that come the cached IM user-info avatar, then the default avatar for senders
     * whose id starts with "assistant". If none applies, the argument goes through getAvatar.
     */
    public String getAvatarByService(String avatar, boolean sent) {

        if(!TextUtils.isEmpty(realmGet$from())){
            if(mRemoteExtension != null){
                Object serverAvatar = mRemoteExtension.get("robot_avatar");
                Object serverRobot = mRemoteExtension.get("robot");

                if(serverAvatar instanceof String && StringUtil.isNoEmpty(serverAvatar)){
                    return (String)serverAvatar;
                }

                if(serverRobot instanceof String && "true".equals(serverRobot)){
                    return Uri.parse("android.resource") + "://" + BaseApp.ins().getResources().getResourcePackageName(R.drawable.ic_customer_service_rebot)
                            + "/" + BaseApp.ins().getResources().getResourceTypeName(R.drawable.ic_customer_service_rebot)
                            + "/" + BaseApp.ins().getResources().getResourceEntryName(R.drawable.ic_customer_service_rebot);
                }
            }


            UserInfo info = NIMClient.getService(UserService.class).getUserInfo(realmGet$from());
            if(info != null){
                if(info.getAvatar() != null){
                    return info.getAvatar();
                }
            }

            if(StringUtil.isNoEmpty(realmGet$from()) && realmGet$from().startsWith("assistant")){
                return (Uri.parse("android.resource") + "://" + BaseApp.ins().getResources().getResourcePackageName(R.drawable.default_avatar)
                        + "/" + BaseApp.ins().getResources().getResourceTypeName(R.drawable.default_avatar)
                        + "/" + BaseApp.ins().getResources().getResourceEntryName(R.drawable.default_avatar));
            }
        }

        return getAvatar(avatar, sent);
    }

    /**
     * An empty image URL is replaced with the drug placeholder drawable as a resource URI.
     */
    public String getServiceImage(String imageUrl) {
        return TextUtils.isEmpty(imageUrl)
                ? Uri.parse("android.resource") + "://" + BaseApp.ins().getResources().getResourcePackageName(R.drawable.ic_drugimg_max)
                + "/" + BaseApp.ins().getResources().getResourceTypeName(R.drawable.ic_drugimg_max)
                + "/" + BaseApp.ins().getResources().getResourceEntryName(R.drawable.ic_drugimg_max)
                : imageUrl;
    }

    public String getMsgTypeText(String appointmentType) {
        switch (appointmentType) {
            case "IMAGE_TEXT":
                return "图文咨询";
            case "VIDEO":
                return "视频咨询";
            case "PHONE":
                return "电话咨询";
            case "FACE":
                return "面对面咨询";
            case "MEDICINE":
                return "快速开药";
            case "PRIVATE_DOCTOR":
                return "私人医生";
            case "SCALE":
                return "量表推荐";
            //群发消息 用于判断是否展示
            default:
                return "群发消息";
        }
    }

    /**
     * Unlike getMsgTypeText, SCALE has no case here and gets the default white icon.
     */
    public int getMsgTypeImage(String appointmentType) {
        switch (appointmentType) {
            case "IMAGE_TEXT":
                return R.drawable.ic_service_text;
            case "VIDEO":
                return R.drawable.ic_service_video;
            case "PHONE":
                return R.drawable.ic_service_phone;
            case "MEDICINE":
                return R.drawable.ic_service_drug;
            case "PRIVATE_DOCTOR":
                return R.drawable.appointment_type_private_doctor;
            case "FACE":
                return R.drawable.appointment_type_face;
            default:
                return R.drawable.ic_service_white;
        }
    }

    /**
     * pic_url holds a JSON array. For example, ["a.jpg","b.jpg"] gives "病历照片（2）", and an empty
     * value gives a count of 0.
     */
    public String getRecordImageCount() {
        String data = attachmentData("pic_url");
        int size = 0;
        if (StringUtil.isNoEmpty(data)) {
            JSONArray jsonArray = JSON.parseArray(data);
            size = jsonArray.size();
        }
        return "病历照片（" + size + "）";
    }

    /**
     * True for any appointment type listed in getMsgTypeText, SCALE included. An empty or unlisted
     * type returns false.
     */
    public boolean isShowAppointmentType() {
        String type = attachmentData("appointment_type");
        String msgTypeString = getMsgTypeText(type);
        return !"群发消息".equals(msgTypeString);
    }

    public int getAppointmentTypeDrawable() {
        String type = attachmentData("appointment_type");
        return getMsgTypeImage(type);
    }

    public String getAppointmentTypeName() {
        String type = attachmentData("appointment_type");
        return getMsgTypeText(type);
    }

    /**
     * The source of the text is chosen by priority. A new appointment uses time_content. A scale
     * uses scale_title, falling back to title. Anything else asks the shared handler to pick a
     * title from data and title. Non-empty text is wrapped in parentheses and the view is shown;
     * otherwise the view is hidden and the text is returned unchanged.
     */
    public String getQuestionState(TextView tv) {
        String state;
        if (handler.isNewAppointment(this)) {
            state = attachmentData("time_content");
        }else if(handler.isScale(this)){
            state = attachmentData("scale_title");
            if(!StringUtil.isNoEmpty(state)){
                state = attachmentData("title");
            }
        } else {
            state = handler.getQuestionnaireTitle(attachmentData("data"), attachmentData("title"));
        }
        if(StringUtil.isNoEmpty(state)){
            tv.setVisibility(View.VISIBLE);
            state = "(" + state + ")";
        }else{
            tv.setVisibility(View.GONE);
        }
        return state;
    }

    /**
     * Only the exact string "1" counts as an update.
     */
    public boolean isUpdate() {
        String update = attachmentData("update");
        return update.equals("1");
    }

    /**
     * The template is read from preferences under a video or phone key, with "" when absent.
     * StringUtil's minute-placeholder replacement is applied with "5", and the result is parsed
     * for highlight markup.
     */
    public CharSequence getAddToContactTip() {
        String key = null;
        if ("VIDEO".equals(attachmentData("appointment_type"))) {
            key = "COPYWRITERtip_add_to_contact_video";
        } else {
            key = "COPYWRITERtip_add_to_contact_phone";
        }
        return RichTextUtil.parseHighLightOrRich(StringUtil.tagTextPhoneRemindMinuteDataReplace(PreferenceUtils.getString(key, "") , "5"));
    }

    /**
     * A non-empty certificate is shown as is. Otherwise doctor_title is passed through the shared
     * handler's showCreatedTime.
     */
    public String getDoctorTitleOrCertificate() {
        if (TextUtils.isEmpty(this.attachmentData("certificate"))) {
            return handler.showCreatedTime(this.attachmentData("doctor_title"));
        } else {
            return this.attachmentData("certificate");
        }
    }

    /**
     * 回复内容不为空时显示标题
     *
     * @return
     */
    public int isShowAutoReplyTitle() {
        String content = attachmentData("body");
        return StringUtil.isNoEmpty(content) ? View.VISIBLE : View.GONE;
    }

    /**
     * The variable named user_id holds the parsed age, with 0 when the value is missing or not
     * numeric. An age of "35" gives "name（sex/35岁）", while a missing age gives "name（sex/-岁）".
     */
    public String getScanRecordInfoTitle() {
        String name = attachmentData("record_name");
        int user_id = NumberUtils.toInt(attachmentData("age"), 0);
        String sex = PatientInfoHelper.getGenderStr(attachmentData("gender"));
        return name + "（" + sex + "/" + (user_id > 0 ? user_id : "-") + "岁）";
    }

    /**
     * Returns null, not an empty list, when imageSum is absent. Otherwise it collects the keys
     * "0url" through "(n-1)url", adding "" for any index that has no value.
     */
    public List<String> getImagesUrl() {
        if (TextUtils.isEmpty(this.attachmentData("imageSum"))) {
            return null;
        }
        int sum = NumberUtils.toInt(this.attachmentData("imageSum"));
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < sum; i++) {
            String url = this.attachmentData(i + "url");
            urls.add(url);
        }
        return urls;
    }

    /**
     * For videos, a url with the expected image-host prefix gets a fixed query suffix appended;
     * otherwise thumbPath is used. For other media the order is: the local path when the handler
     * reports it exists, then thumbPath, then url. Every result is passed through
     * TextMsgFactory.normalizeThumbUrl.
     */
    public String getMediaImage() {
        String imageUrl;
        if (getType().equals(String.valueOf(VIDEO))) {
            String url = attachmentData("url");
            imageUrl = !TextUtils.isEmpty(url) && url.startsWith("https://images.medchat.example") ? url + "?vframe/png/offset/1"
                    : attachmentData("thumbPath");
        } else {
            imageUrl = handler.localPathExits(this) ? attachmentData("path")
                    : !TextUtils.isEmpty(attachmentData("thumbPath")) ? attachmentData("thumbPath")
                    : !TextUtils.isEmpty(attachmentData("url")) ? attachmentData("url") : attachmentData("thumbPath");
        }
        return TextMsgFactory.normalizeThumbUrl(imageUrl);
    }

    /**
     * duration is in milliseconds and is shown as zero-padded mm:ss. For example, 75500 gives 75
     * seconds, which is "01:15". Values under 1000 give "". Minutes are not capped, so 6000000
     * gives "100:00".
     */
    public String getVideoTime() {
        if (TextUtils.isEmpty(attachmentData("duration"))) {
            return "";
        }
        long seconds = NumberUtils.toLong(attachmentData("duration")) / 1000L;
        if (seconds == 0L) {
            return "";
        }
        long minute = seconds / 60L;
        long second = seconds % 60L;
        return (minute < 10L ? "0" + minute : String.valueOf(minute)) + ":"
                + (second < 10L ? "0" + second : String.valueOf(second));
    }

    /**
     * The chat partner's name is taken from the doctor or patient extra, depending on the current
     * role. The "chatting with" suffix is added only when that name and the appointment type are
     * both present and the type is neither MEDICINE nor SIMPLE.
     */
    public String getStringOfAppointmentStart() {
        String name = attachmentData("doctor_name");
        if (RoleHelper.isDoctor()) {
            name = attachmentData("patient_name");
        }
        String appointmentType = attachmentData("appointment_type");
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(appointmentType) && !"MEDICINE".equals(appointmentType) && !"SIMPLE".equals(appointmentType)) {
            return attachmentData("data") + "，您正在和" + name + "聊天";
        }
        return attachmentData("data");
    }


    /**
     * Any non-empty localtype value counts as being in the local AI reply mode. The two checks
     * below look for the specific values "start" and "steaming".
     */
    public boolean isInLocalAIReplyModel() {
        String value = attachmentData("localtype");

        return StringUtil.isNoEmpty(value);
    }

    public boolean isShowAiAnswerControlLine(){
        String value = attachmentData("ext_data_completed");

        return StringUtil.isNoEmpty(value) && TextUtils.equals("true",value);
    }

    public boolean isInLocalAIReplyModelStart(){
        String value = attachmentData("localtype");

        return StringUtil.isNoEmpty(value) && TextUtils.equals("start",value);
    }

    public boolean isInLocalAIReplyModelSteaming(){
        String value = attachmentData("localtype");

        return StringUtil.isNoEmpty(value) && TextUtils.equals("steaming",value);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The helperTag argument is not read, so every tag gets the same default avatar.
     */
    public int getHelperDrawable(String helperTag) {
        return R.drawable.default_avatar;
    }

    /**
     * Despite its name, the avatar parameter is the fallback display name, returned when there is
     * no sender id or no cached user name.
     */
    public String getNameByService(String avatar, boolean sent) {
        if(!TextUtils.isEmpty(realmGet$from())){
            UserInfo info = NIMClient.getService(UserService.class).getUserInfo(realmGet$from());
            if(info != null){
                if(info.getName() != null){
                    return info.getName();
                }
            }
        }

        return avatar;
    }

    /**
     * The image view is sized to 60% of the small drug drawable, so a 100×80 drawable gives 60×48.
     * The image stored under "0img" is loaded into it. Like the other view-building helpers here,
     * it returns 0; the work happens in the side effects on the view.
     */
    public int getOrderLogisticsImg(ImageView imageView) {

        Drawable drawable = imageView.getResources().getDrawable(R.drawable.ic_drugimg_min);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = (int) (drawable.getIntrinsicHeight() * 0.6);
        lp.width = (int) (drawable.getIntrinsicWidth() * 0.6);
        imageView.setLayoutParams(lp);
        Glide.with(imageView.getContext()).load(this.attachmentData("0img")).placeholder(R.drawable.ic_drugimg_null).into(imageView);

        return 0;
    }

    public int getOrderLogisticsImgGene(ImageView imageView) {

        Drawable drawable = imageView.getResources().getDrawable(R.drawable.ic_drugimg_min);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = (int) (drawable.getIntrinsicHeight() * 0.6);
        lp.width = (int) (drawable.getIntrinsicWidth() * 0.6);
        imageView.setLayoutParams(lp);
        Glide.with(imageView.getContext()).load(this.attachmentData("cover")).placeholder(R.drawable.ic_drugimg_null).into(imageView);

        return 0;
    }

    /**
     * Exact "true" only. Any other value hides the more-drugs indicator.
     */
    public int isShowDrugMore() {
        return this.attachmentData("has_more").equals("true") ? View.VISIBLE : View.GONE;
    }

    /**
     * The count comes from drug_sum, then sum, then 0. Indexes up to and including that count are
     * visible, so with a count of 2, items 1 and 2 show and item 3 is hidden.
     */
    public int isShowDrug(int i) {
        int sum = !TextUtils.isEmpty(this.attachmentData("drug_sum")) ? NumberUtils.toInt(this.attachmentData("drug_sum")) : !TextUtils.isEmpty(this.attachmentData("sum")) ? NumberUtils.toInt(this.attachmentData("sum")) : 0;
        return (i > sum ? View.GONE : View.VISIBLE);
    }

    /**
     * Joins "0drug", "1drug" and so on with "/", then removes the trailing separator. Two drugs A
     * and B give "A/B"; a count of 0 gives "".
     */
    public String getOrderDrugName() {
        int sum = !TextUtils.isEmpty(this.attachmentData("drug_sum")) ? NumberUtils.toInt(this.attachmentData("drug_sum")) : !TextUtils.isEmpty(this.attachmentData("sum")) ? NumberUtils.toInt(this.attachmentData("sum")) : 0;
        StringBuilder stb = new StringBuilder();
        for (int i = 0; i < sum; i++) {
            String drug = this.attachmentEquiteData(i + "drug");
            stb.append(drug).append("/");
        }
        if (stb.length() > 0) {
            stb.deleteCharAt(stb.length() - 1);
        }
        return stb.toString();
    }

    /**
     * The container is cleared first, so rebinding a recycled view does not duplicate rows. One
     * row is inflated for each URL in pic_url.
     */
    public int addRecordImg(LinearLayout ll_record_img) {
        ll_record_img.removeAllViews();
        List<String> imgUrl = getRecordImage();
        for (int i = 0; i < imgUrl.size(); i++) {
            View view = LayoutInflater.from(ll_record_img.getContext()).inflate(R.layout.item_msg_record_img, null);
            ImageView imageView = view.findViewById(R.id.tv_msgbody);
            KotlinExtendKt.image(imageView, imgUrl.get(i), R.drawable.ic_drugimg_null);
            ll_record_img.addView(view);
        }

        return 0;
    }

    /**
     * Each topic is shown numbered from 1, for example "1.title". A tap sends that topic's "<i>id"
     * to the reply endpoint and ignores the response.
     */
    public int addMsg(LinearLayout ll_view) {
        ll_view.removeAllViews();
        int sum = NumberUtils.toInt(this.attachmentData("topic_sum"));
        for (int i = 0; i < sum; i++) {
            View view = LayoutInflater.from(ll_view.getContext()).inflate(R.layout.item_mag_receive_smart, null);
            TextView textView = view.findViewById(R.id.tv_msgbody);
            textView.setText((i + 1) + "." + attachmentData(i + "title"));
            final int finalI = i;
            view.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceFactory.of(MsgReplyModule.class).getMsg_Reply(attachmentData(finalI + "id")).enqueue(new ApiCallback<String>() {
                        @Override
                        public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                            super.onFailure(call, t);
                        }

                        @Override
                        protected void handleResponse(String response) {

                        }
                    });
                }
            }));
            ll_view.addView(view);
        }

        return 0;
    }

    /**
     * Static items display their body with link styling in black. Clickable items keep the title
     * in the primary dark colour. Either kind forwards taps to newAutoReplyClickEvent with its
     * index.
     */
    public int newAddMsg(LinearLayout ll_view) {
        ll_view.removeAllViews();
        int sum = NumberUtils.toInt(this.attachmentData("topic_sum"));
        for (int i = 0; i < sum; i++) {
            View view = LayoutInflater.from(ll_view.getContext()).inflate(R.layout.item_mag_receive_smart, null);
            TextView textView = view.findViewById(R.id.tv_msgbody);
            textView.setText(attachmentData(i + "title"));
            String textType = attachmentData(i + "text_type");
            if (StringUtil.isNoEmpty(textType) && textType.equals("STATIC_TEXT")) {
                textView.setTextColor(ll_view.getResources().getColor(R.color.text_color_black));
                textView.setAutoLinkMask(Linkify.ALL);
                CharSequence content = MessageAdapter.getWebLinkStyle(textView, attachmentData(i + "body"));
                if (!TextUtils.isEmpty(content)) {
                    textView.setText(content);
                }
            } else if (StringUtil.isNoEmpty(textType) && textType.equals("CLICK_TEXT")) {
                textView.setTextColor(ll_view.getResources().getColor(com.mobile.auth.R.color.colorPrimaryDark));
            }
            final int finalI = i;
            KotlinExtendKt.onClick(view, view1 -> {
                newAutoReplyClickEvent(finalI,view1.getContext());
                return null;
            });
            ll_view.addView(view);
        }

        return 0;
    }

    /**
     * Same row flow as newAddMsg, using the AI item layout and one content colour for both text
     * kinds.
     */
    public int aiAutoMsg(LinearLayout ll_view) {
        ll_view.removeAllViews();
        int sum = NumberUtils.toInt(this.attachmentData("topic_sum"));
        for (int i = 0; i < sum; i++) {
            View view = LayoutInflater.from(ll_view.getContext()).inflate(R.layout.item_msg_auto_ai_receive_smart, null);
            TextView textView = view.findViewById(R.id.tv_msgbody);
            textView.setText(attachmentData(i + "title"));
            String textType = attachmentData(i + "text_type");
            if (StringUtil.isNoEmpty(textType) && textType.equals("STATIC_TEXT")) {
                textView.setTextColor(ll_view.getResources().getColor(R.color.ZYColor_text_content));
                textView.setAutoLinkMask(Linkify.ALL);
                CharSequence content = MessageAdapter.getWebLinkStyle(textView, attachmentData(i + "body"));
                if (!TextUtils.isEmpty(content)) {
                    textView.setText(content);
                }
            } else if (StringUtil.isNoEmpty(textType) && textType.equals("CLICK_TEXT")) {
                textView.setTextColor(ll_view.getResources().getColor(R.color.ZYColor_text_content));
            }
            final int finalI = i;
            KotlinExtendKt.onClick(view, view1 -> {
                newAutoReplyClickEvent(finalI, view1.getContext());
                return null;
            });
            ll_view.addView(view);
        }

        return 0;
    }


    /**
     * Taps on STATIC_TEXT items do nothing. For CLICK_TEXT items, the jump_type decides the path.
     * NORMAL events request the auto reply for the question id. SELECT events either list doctors
     * or orders, but only when no human customer service is active, or open logistics details.
     * LINK items with the H5 link type open the web page and report the tag point.
     */
    private void newAutoReplyClickEvent(int finalI,Context context) {
        String textType = attachmentData(finalI + "text_type");
        if (StringUtil.isNoEmpty(textType) && textType.equals("STATIC_TEXT")) {

        } else if (StringUtil.isNoEmpty(textType) && textType.equals("CLICK_TEXT")) {
            String jumpType = attachmentData(finalI + "jump_type");
            if (StringUtil.isNoEmpty(jumpType) && jumpType.equals("CLICK_TEXT")) {
                String type = attachmentData(finalI + "event_type");
                if (StringUtil.isNoEmpty(type) && type.equals("NORMAL")) {
                    long id = NumberUtils.toLong(attachmentData(finalI + "id"));
                    autoMsgReplyTakeService(id,-1,null,null);
                }else if(StringUtil.isNoEmpty(type) && type.equals("SELECT")) {
                    String subEventType = attachmentData(finalI + "sub_event_type");
                    if(StringUtil.isNoEmpty(subEventType) && subEventType.equals("SHOW_DOCTOR_LIST")){
                        checkCustomerServiceQuerySessionState((inCustomerService, msg) -> {
                            if(!inCustomerService){
                                String id = attachmentData(finalI + "id");
                                getPatientFocusOnDoctorList(context, NumberUtils.toLong(id), false);
                            }else{
                                ToastUtils.showMessage(msg);
                            }
                            return null;
                        });
                    }else if(StringUtil.isNoEmpty(subEventType) && subEventType.equals("SHOW_ORDER_LIST")) {
                        checkCustomerServiceQuerySessionState((inCustomerService, msg) -> {
                            if(!inCustomerService){
                                String id = attachmentData(finalI + "id");
                                getOrderInfoList(context, NumberUtils.toLong(id), false);
                            }else{
                                ToastUtils.showMessage(msg);
                            }
                            return null;
                        });
                    }else if(StringUtil.isNoEmpty(subEventType) && subEventType.equals("JUMP_LOGISTICS_DETAIL")) {

                        // An unparsable or missing business_id leaves 0, and toAutoReplyOrderPay
                        // is still called with that value.
                        int businessId = 0;
                        try {
                            businessId = Integer.parseInt(attachmentData(finalI + "business_id"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String businessType = attachmentData(finalI + "business_type");
                        toAutoReplyOrderPay(context,businessId,businessType);
                    }
                }
            } else if (StringUtil.isNoEmpty(jumpType) && jumpType.equals("LINK")) {
                String linkType = attachmentData(finalI + "link_type");
                if (StringUtil.isNoEmpty(linkType) && linkType.equals("DOCTOR_DETAIL")) {

                } else if (StringUtil.isNoEmpty(linkType) && linkType.equals("DRUG_DETAIL")) {

                } else if (StringUtil.isNoEmpty(linkType) && linkType.equals("H5")) {
                    CommonWebActivity.start(context, attachmentData(finalI + "link_url"), "", false, false);

                    try {
                        String tagInfo = attachmentData(finalI + "tag_point_info");
                        if (tagInfo != null) {
                            // The tag JSON must contain both page_id and event_id before a report
                            // is sent. An empty value is replaced by "". Parse or cast errors are
                            // logged and the web page stays open.
                            Map tagInfoMap = JacksonUtils.toMap(tagInfo);
                            if (tagInfoMap.keySet().contains("page_id") && tagInfoMap.keySet().contains("event_id")) {
                                String pageId = (String) tagInfoMap.get("page_id");
                                String eventId = (String) tagInfoMap.get("event_id");

                                if (!StringUtil.isNoEmpty(eventId)) {
                                    eventId = "";
                                }

                                if (!StringUtil.isNoEmpty(pageId)) {
                                    pageId = "";
                                }
                                DataReporter.dataReport(eventId, "click", pageId, null);
                            }
                        }

                    } catch (Exception e) {
                        ZyLog.INSTANCE.d("kTryCatchTag", "msg jump h5 tag_point_info error" + e.toString());
                    }
                } else if (StringUtil.isNoEmpty(linkType) && linkType.equals("MINI")) {

                } else if (StringUtil.isNoEmpty(linkType) && linkType.equals("NORMAL")) {

                }
            }
        }
    }

    /**
     * For ORDER, the server is asked whether the order address can still be changed. false opens
     * the prescription check screen and true opens the order detail, which requires the context to
     * be an Activity. GENE_SERVICE goes to the shared handler. Other business types do nothing.
     */
    private void toAutoReplyOrderPay(Context context, int businessId, String businessType) {
        if ("ORDER".equals(businessType)) {
            long finalDrug_order_id = businessId;
            ServiceFactory.of(DrugModule.class).can_order_modify_address(finalDrug_order_id).enqueue(new ApiCallback<Boolean>() {
                @Override
                protected void handleResponse(Boolean response) {
                    if (!response) {
                        Intent intent = CheckPrescriptionActivity.makeIntent(context, finalDrug_order_id);
                        context.startActivity(intent);
                    } else {
                        PrescriptionOrderDetailActivity.startToPrescriptionOrderDetailActivity((Activity) context, finalDrug_order_id);
                    }
                }
            });
        } else if ("GENE_SERVICE".equals(businessType)) {
            handler.jumpGeneWebPay(context, (long) businessId);
        }
    }

    /**
     * Same routing as the auto-reply path, but it reads business_id and business_type without an
     * index prefix. An unparsable id becomes 0.
     */
    public View.OnClickListener autoReplyOrderPay() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int businessId;
                try {
                    businessId = Integer.parseInt(attachmentData("business_id"));
                } catch (Exception e) {
                    e.printStackTrace();
                    businessId = 0;
                }
                toAutoReplyOrderPay(v.getContext(), businessId, attachmentData("business_type"));
            }
        };
    }

    /**
     * -1 for an id, and null or empty for the type, mean "leave out". For example, (12, -1, null,
     * null) sends only {question_id: 12}. The global loading dialog is closed on both success and
     * failure before the optional callback receives true or false.
     */
    private void autoMsgReplyTakeService(long id,long businessId,String businessType,Function1<Boolean,Unit> finishCallBack){
        MsgReplyModule msgReplyModule = ServiceFactory.of(MsgReplyModule.class);

        HashMap<String,Object> param = new HashMap<>();
        if(id != -1){
            param.put("question_id",id);
        }
        if(businessId != -1){
            param.put("business_id",businessId);
        }
        if(StringUtil.isNoEmpty(businessType)){
            param.put("business_type",businessType);
        }
        msgReplyModule.newAutoMsgReply(param).enqueue(new ApiCallback<String>() {
            @Override
            public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                super.onFailure(call, t);
                LoadingDialog.getInstance().close();
                if(finishCallBack != null){
                    finishCallBack.invoke(false);
                }
            }

            @Override
            protected void handleResponse(String response) {
                LoadingDialog.getInstance().close();
                if(finishCallBack != null){
                    finishCallBack.invoke(true);
                }
            }
        });
    }

    /**
     * Reports true, with the server message, only for the CUSTOMER_SERVICE and
     * WAIT_TRANSFER_CUSTOMER_SERVICE states. Network failures, error codes and other states report
     * false with "". A null response body invokes no callback.
     */
    private void checkCustomerServiceQuerySessionState(Function2<Boolean,String,Unit> finishCallBack){
        MsgReplyModule msgReplyModule = ServiceFactory.of(MsgReplyModule.class);
        msgReplyModule.customerServiceQuerySessionState().enqueue(new ApiCallback<HashMap<String, String>>() {
            @Override
            public void onFailure(Call<ApiDTO<HashMap<String, String>>> call, Throwable t) {
                super.onFailure(call, t);

                if (finishCallBack != null){
                    finishCallBack.invoke(false,"");
                }


            }

            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                if (finishCallBack != null){
                    finishCallBack.invoke(false,"");
                }
            }

            @Override
            protected void handleResponse(HashMap<String, String> response) {
                if(response != null){
                    String state = "";
                    if(StringUtil.isNoEmpty(response.get("state"))){
                        state = response.get("state");
                    }

                    String msg = "";
                    if(StringUtil.isNoEmpty(response.get("msg"))){
                        msg = response.get("msg");
                    }


                    if("CUSTOMER_SERVICE".equals(state) || "WAIT_TRANSFER_CUSTOMER_SERVICE".equals(state)){

                        if (finishCallBack != null){
                            finishCallBack.invoke(true,msg);
                        }
                    }else{
                        //非人工排队和人工服务时不请求自动回复
                        if (finishCallBack != null){
                            finishCallBack.invoke(false,"");
                        }
                    }
                }
            }
        });
    }

    public int getAiLoadingImage() {
        return R.drawable.gif_ic_rolling;
    }

    /**
     * A missing extension map is treated as empty. Only a stored Boolean.TRUE under the like or
     * dislike key selects the highlighted icon.
     */
    public int getAiContentLikeIcon(boolean isLike) {
        Map<String, Object> remoteExtension = getLocalExtension();
        if(remoteExtension == null){
            remoteExtension = new HashMap<>();
        }

        if(isLike){
            if((Boolean) remoteExtension.get(KEY_LOCAL_EXTENSION_LIKE) != null
                    && remoteExtension.get(KEY_LOCAL_EXTENSION_LIKE) instanceof Boolean){
                Boolean like = (Boolean)remoteExtension.get(KEY_LOCAL_EXTENSION_LIKE);
                if(Boolean.TRUE.equals(like)){
                    return R.drawable.ic_ai_like_clicked;
                }
            }

            return R.drawable.ic_ai_like;
        }else{

            if((Boolean) remoteExtension.get(KEY_LOCAL_EXTENSION_DISLIKE) != null
                    && remoteExtension.get(KEY_LOCAL_EXTENSION_DISLIKE) instanceof Boolean){
                Boolean dislike = (Boolean)remoteExtension.get(KEY_LOCAL_EXTENSION_DISLIKE);
                if(Boolean.TRUE.equals(dislike)){
                    return R.drawable.ic_ai_dislike_clicked;
                }
            }


            return R.drawable.ic_ai_dislike;
        }
    }

    public String getAIAutoMsgTitleChange() {
        String title = attachmentData("title");
        try {
            // For the one user id compared here, and only for a non-doctor role, "AI" in the title
            // is replaced. Any exception, such as a null title, leaves the title unchanged.
            if (598L == RoleHelper.getUserId() && !RoleHelper.isDoctor()) {
                title = title.replace("AI", "智能");
            }
        } catch (Exception e) {
        }
        return title;
    }

    /**
     * msg_content takes precedence, with data as the fallback. The chosen text is parsed for
     * highlight tags.
     */
    public SpannableString getGiveMsgTip() {
        String tip = this.attachmentData("msg_content");
        if (TextUtils.isEmpty(tip)) {
            tip = this.attachmentData("data");
        }
        return StringUtil.tagTextParseHighLightSpannable(tip);
    }

    /**
     * The v2 description for the current role takes precedence, with the original key as the
     * fallback.
     */
    public CharSequence getDescOfAppointmentStart() {
        String content = "";
        if (RoleHelper.isDoctor()) {
            content = this.attachmentData("doctor_desc_v2");
            if (TextUtils.isEmpty(content)) {
                content = this.attachmentData("doctor_desc");
            }
        } else {
            content = this.attachmentData("patient_desc_v2");
            if (TextUtils.isEmpty(content)) {
                content = this.attachmentData("patient_desc");
            }
        }

        return StringUtil.tagTextParseHighLightSpannable(content);
    }

    public ItemBinding<String> getGroupImageItemBinding(MessageAdapter messageAdapter) {
        // 数字为数据绑定的变量 id
        return ItemBinding.of((itemBinding, i, item) -> {
            itemBinding.set(24, R.layout.msg_doctor_group_image_item);
            itemBinding.bindExtra(3, messageAdapter);
            itemBinding.bindExtra(123, this);
            itemBinding.bindExtra(89, i);
        });
    }

    /**
     * o_id is the name of the attachment key that holds the order id. Parse failures leave the
     * order and staff ids at 0. A successful refund opens the prescription check screen. The one
     * error code compared here starts the refund-creation flow with the returned refund id; any
     * other error shows its message.
     */
    public View.OnClickListener medicalInSuranceRefund(String o_id) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int drug_order_id = 0;
                Long staff_id = 0L;
                try {
                    drug_order_id = Integer.parseInt(attachmentData(o_id));
                    staff_id = Long.parseLong(attachmentData("staff_id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int finalDrug_order_id = drug_order_id;
                PayHelper.INSTANCE.drugOrderMedicalInsuranceRefund((Activity) v.getContext(),drug_order_id,staff_id, (state, orderId, refundId, errorCode, errorMsg) -> {

                    if(state){
                        Intent intent = CheckPrescriptionActivity.makeIntent(v.getContext(),orderId);
                        v.getContext().startActivity(intent);
                    }else{
                        if(errorCode == 20000003){
                            PayManager.INSTANCE.createMedicalInsuranceRefund((Activity) v.getContext(),finalDrug_order_id,refundId);
                        }else{
                            ToastUtils.showMessage(errorMsg);
                        }
                    }
                    return null;
                });
            }
        };
    }

    /**
     * o_id names the key holding the order id, and a bad value becomes 0. The
     * address-modifiability check then chooses between the prescription check screen and the order
     * detail, as in toAutoReplyOrderPay.
     */
    public View.OnClickListener drugorder(String o_id) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long drug_order_id = 0;
                try {
                    drug_order_id = NumberUtils.toLong(attachmentData(o_id), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                long finalDrug_order_id = drug_order_id;
                ServiceFactory.of(DrugModule.class).can_order_modify_address(drug_order_id).enqueue(new ApiCallback<Boolean>() {
                    @Override
                    protected void handleResponse(Boolean response) {
                        if (!response) {
                            Intent intent = CheckPrescriptionActivity.makeIntent(v.getContext(), finalDrug_order_id);
                            v.getContext().startActivity(intent);
                        } else {
                            PrescriptionOrderDetailActivity.startToPrescriptionOrderDetailActivity((Activity) v.getContext(), finalDrug_order_id);
                        }
                    }
                });
            }
        };
    }

    /**
     * doctorId is the attachment key name, not the id itself. An unparsable value opens the detail
     * screen with id 0.
     */
    public View.OnClickListener showDoctorDetail(String doctorId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long docId = 0;
                try {
                    docId = Long.parseLong(attachmentData(doctorId));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ToDetailActivity.launchActivity(v.getContext(), docId, false);
            }
        };
    }


    /**
     * Measured after layout via post, when the view width is known. The arrow shows once the text
     * width reaches twice the view width, so a 300px view with 650px of text shows it.
     */
    public int showMore(TextView name, ImageView arrow) {
        name.post(() -> {
            double length = name.getWidth();
            float textlength = name.getPaint().measureText(name.getText().toString());
            if (textlength >= length * 2) {
                arrow.setVisibility(View.VISIBLE);
            } else {
                arrow.setVisibility(View.GONE);
            }
        });

        return 0;
    }

    /**
     * The loading dialog opens here and closes in the callback. An empty result shows a no-orders
     * dialog unless this runs as an automatic reply. A non-empty result becomes chooser items. A
     * failure shows the server message unless automatic.
     */
    private void getOrderInfoList(Context context, long token, boolean autoReply) {
        LoadingDialog.getInstance().show(context);
        MedicineStoreAutoCustomerServiceHandle.INSTANCE.getOrderInfoList(context, token, new Function4<Boolean, List<OrderInfo>, Integer, String, Unit>() {
            @Override
            public Unit invoke(Boolean state, List<OrderInfo> orderInfos, Integer lastOrderBusinessId, String msg) {
                LoadingDialog.getInstance().close();
                if (state) {
                    if (orderInfos != null && orderInfos.isEmpty()) {
                        if (!autoReply) {
                            CommonDialog dialog = new CommonDialog(context, null);
                            dialog.setMTitle("暂无订单");
                            dialog.setContent("非常抱歉，系统目前无法找到您的订单。为了不影响您的咨询，您可以自主选择无寄药订单或无基因订单，以便我们更好地为您服务。");
                            dialog.setSingleButton(true);
                            dialog.setSingleText("好的");
                            dialog.show();
                        }
                    } else {
                        List<AutoReplyItemModel> models = new ArrayList<>();
                        for (int i = 0; i < orderInfos.size(); i++) {
                            AutoReplyItemModel model = new AutoReplyItemModel();
                            model.createOrderInfoAutoReplyItemModel(orderInfos.get(i));
                            models.add(model);
                        }
                        showAutoReplyChooseItemDialog(context, models, "请选择您的订单", token);
                    }
                } else {
                    if (!autoReply) {
                        if (StringUtils.isNotEmpty(msg)) {
                            ToastUtils.showMessage(msg);
                        }
                    }
                }

                return null;
            }
        });
    }

    /**
     * token is not used by the fetch; it is passed on to the chooser for the later reply request.
     * An empty list offers a dialog whose right button requests transfer to a human agent. A
     * non-empty list becomes doctor items followed by one customer-service item.
     */
    private void getPatientFocusOnDoctorList(Context context, long token, boolean autoReply) {
        LoadingDialog.getInstance().show(context);
        MedicineStoreAutoCustomerServiceHandle.INSTANCE.getPatientFocusOnDoctorList(context, new Function4<Boolean, List<? extends PItemDoctor>, Integer, String, Unit>() {
            @Override
            public Unit invoke(Boolean state, List<? extends PItemDoctor> doctorInfoList, Integer integer, String msg) {
                LoadingDialog.getInstance().close();
                if (state) {
                    if (doctorInfoList != null && doctorInfoList.isEmpty()) {
                        if (!autoReply) {
                            CommonDialog dialog = new CommonDialog(context, null);
                            dialog.setMTitle("暂未找到您的专属医生");
                            dialog.setContent("考虑到患者的用药安全，使用寄药服务需要先在平台预约医生进行咨询");
                            dialog.setLeftBtnText("关闭");
                            dialog.setRightBtnText("转人工");
                            dialog.setRightBtnClickListener(new kotlin.jvm.functions.Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    ServiceFactory.of(MsgReplyModule.class).helperTransferCustomer().enqueue(new ApiCallback<String>() {
                                        @Override
                                        protected void handleResponse(String response) {

                                        }
                                    });
                                    dialog.dismiss();
                                    return null;
                                }
                            });
                            dialog.show();
                        }

                    } else {
                        List<AutoReplyItemModel> models = new ArrayList<>();
                        for (int i = 0; i < doctorInfoList.size(); i++) {
                            AutoReplyItemModel model = new AutoReplyItemModel();
                            model.createDoctorInfoAutoReplyItemModel(doctorInfoList.get(i));
                            models.add(model);
                        }
                        AutoReplyItemModel model = new AutoReplyItemModel();
                        model.createOrderInfoCustomerServiceItemModel();
                        models.add(model);
                        showAutoReplyChooseItemDialog(context, models, "请选择您的主治医生", token);
                    }
                } else {
                    if (!autoReply) {
                        StringUtils.isNotEmpty(msg);
                        ToastUtils.showMessage(msg);
                    }
                }

                return null;
            }
        });
    }

    /**
     * The dialog appears only when the top activity exists and is a FragmentActivity. A failed
     * cast is logged and nothing is shown. Item type 0 sends the doctor id, type 1 sends the
     * order's business id and type, and type 2 requests human transfer. The dialog is dismissed
     * only after a successful reply request.
     */
    private void showAutoReplyChooseItemDialog(Context context, List<AutoReplyItemModel> list, String title, long token) {
        AutoReplyChooseItemDialog dialog = new AutoReplyChooseItemDialog(context);
        FragmentManager fragmentManager = null;
        if (ActivityStack.getTopActivity() != null) {
            try {
                fragmentManager = (((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager());
                dialog.showDialog(list, title, fragmentManager);
            } catch (Exception e) {
                ZyLog.INSTANCE.e("", e.toString());
            }
        }
        dialog.setClickCallBack(new Function3<Integer, Integer, AutoReplyItemModel, Unit>() {
            @Override
            public Unit invoke(Integer integer, Integer integer2, AutoReplyItemModel autoReplyItemModel) {
                int itemType = autoReplyItemModel.itemType;
                if(itemType == 0){
                    autoMsgReplyTakeService(token,autoReplyItemModel.doctorInfo.getId(),null,new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            if(aBoolean){
                                dialog.dismiss();
                            }
                            return null;
                        }
                    });

                }else if(1 == itemType){
                    autoMsgReplyTakeService(token,autoReplyItemModel.orderInfo.getBusinessId(),autoReplyItemModel.orderInfo.getBusinessType(),new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            if(aBoolean){
                                dialog.dismiss();
                            }
                            return null;
                        }
                    });
                }else if(2 == itemType){
                    ServiceFactory.of(MsgReplyModule.class).helperTransferCustomer().enqueue(new ApiCallback<String>() {
                        @Override
                        protected void handleResponse(String response) {

                        }
                    });
                }

                return null;
            }
        });
    }

    /**
     * The returned value is a visibility: GONE when info_sum is 0 or less, otherwise VISIBLE. At
     * most three doctors are built, so an info_sum of 5 gives 3 rows. Each row reads indexed keys
     * such as "0doctorName" and "0visits".
     */
    public int addRecommendDoctorInfo(LinearLayout ll_recommend_doctor_layout) {
        ll_recommend_doctor_layout.removeAllViews();
        int recommondSum = NumberUtils.toInt(this.attachmentData("info_sum"));
        if (recommondSum <= 0) {
            return View.GONE;
        }
        int sum = recommondSum > 3 ? 3 : recommondSum;

        for (int i = 0; i < sum; i++) {
            View view = LayoutInflater.from(ll_recommend_doctor_layout.getContext()).inflate(R.layout.item_mag_receive_agent_recommend_doctor_info, ll_recommend_doctor_layout, false);

            ImageView img_doctor_avatar = view.findViewById(R.id.iv_doctor_avatar);
            TextView tv_doctor_name = view.findViewById(R.id.tv_doctor_name);
            TextView tv_doctor_title = view.findViewById(R.id.tv_doctor_title);
            TextView tv_doctor_labels = view.findViewById(R.id.tv_doctor_labels);
            FlexboxLayout fb_visits = view.findViewById(R.id.flex_visits);
            TextView tv_appointment_btn = view.findViewById(R.id.tv_appointment_btn);

            Glide.with(img_doctor_avatar.getContext())
                    .load(this.attachmentEquiteData(i + "avatar"))
                    .circleCrop()
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .into(img_doctor_avatar);
            tv_doctor_name.setText(Strings.nullToEmpty(this.attachmentEquiteData(i + "doctorName")));
            String doctorTitle = Strings.nullToEmpty(this.attachmentEquiteData(i + "title")).trim();
            String departmentName = Strings.nullToEmpty(this.attachmentEquiteData(i + "departmentName")).trim();
            // The title and department are joined with a space when both are present; otherwise
            // whichever is present is used, so "主任医师" with "心内科" gives "主任医师 心内科".
            if (StringUtil.isNoEmpty(doctorTitle) && StringUtil.isNoEmpty(departmentName)) {
                doctorTitle = doctorTitle + " " + departmentName;
            } else if (StringUtil.isNoEmpty(doctorTitle)) {
                doctorTitle = doctorTitle;
            } else {
                doctorTitle = departmentName;
            }
            tv_doctor_title.setText(doctorTitle);
            String labelsText = this.attachmentEquiteData(i + "labels");
            if (StringUtil.isNoEmpty(labelsText)) {
                tv_doctor_labels.setVisibility(View.VISIBLE);
                tv_doctor_labels.setText("擅长：" + labelsText);
            } else {
                tv_doctor_labels.setVisibility(View.GONE);
            }

            String visitsJson = this.attachmentEquiteData(i + "visits");
            fillDoctorVisitViews(fb_visits, visitsJson);

            final long doctorId = NumberUtils.toLong(this.attachmentEquiteData(i + "doctorId"), 0L);
            // 点击事件：使用统一处理逻辑
            View.OnClickListener itemClickListener = clickView -> {
                onRecommendDoctorClick(clickView.getContext(), doctorId);
            };

            tv_appointment_btn.setOnClickListener(DotOnclickListener.getDotOnclickListener(itemClickListener));
            view.setOnClickListener(DotOnclickListener.getDotOnclickListener(itemClickListener));

            ll_recommend_doctor_layout.addView(view);
        }

        return View.VISIBLE;
    }

    /**
     * Cleared first for recycled views. Empty or unparsable JSON leaves the layout empty, and null
     * array entries are skipped.
     */
    private void fillDoctorVisitViews(FlexboxLayout fbVisits, String visitsJson) {
        fbVisits.removeAllViews();

        if (!StringUtil.isNoEmpty(visitsJson)) {
            return;
        }

        JSONArray visitsArray;
        try {
            visitsArray = JSON.parseArray(visitsJson);
        } catch (Exception e) {
            ZyLog.INSTANCE.e("imInfoLogTag", "addRecommendDoctorInfo visits parse error: " + e);
            return;
        }

        if (visitsArray == null || visitsArray.size() == 0) {
            return;
        }

        Context context = fbVisits.getContext();
        for (int index = 0; index < visitsArray.size(); index++) {
            JSONObject visitObject = visitsArray.getJSONObject(index);
            if (visitObject == null) {
                continue;
            }
            View visitView = LayoutInflater.from(context).inflate(R.layout.item_mag_receive_agent_recommend_doctor_visit, fbVisits, false);
            TextView tvVisit = (TextView) visitView;
            tvVisit.setText(buildVisitText(visitObject));
            fbVisits.addView(visitView);
        }
    }

    /**
     * For example, {displayType "图文", money "30", type "IMAGE_TEXT", chatNum 10} gives "图文
     * ¥30元/10条". A PHONE entry with duration 15 and money "50" gives "¥50元/15分钟起". Any other type,
     * or a count of 0, adds no suffix.
     */
    private String buildVisitText(JSONObject visitObject) {
        StringBuilder builder = new StringBuilder();
        String displayType = visitObject.getString("displayType");
        if (StringUtil.isNoEmpty(displayType)) {
            builder.append(displayType).append(" ");
        }

        builder.append("¥").append(Strings.nullToEmpty(visitObject.getString("money"))).append("元");

        int count = 0;
        String unit = "";

        String type = visitObject.getString("type");
        if (TextUtils.equals(type, "IMAGE_TEXT") || TextUtils.equals(type, "VIDEO")) {
            count = visitObject.getIntValue("chatNum");
            unit = "条";
        } else if (TextUtils.equals(type, "PHONE") || TextUtils.equals(type, "FACE")) {
            count = visitObject.getIntValue("duration");
            unit = "分钟起";
        }

        if (count > 0) {
            builder.append("/").append(count).append(unit);
        }

        return builder.toString();
    }

    /**
     * Rows whose doctorId was missing or unparsable get 0 and are ignored here.
     */
    private void onRecommendDoctorClick(Context context, long doctorId) {
        if (doctorId <= 0) {
            return;
        }
        ToDetailActivity.launchActivity(context, doctorId, false, 0);
    }

    /**
     * Caps the list at three scales. Each row opens the scale detail web page built from its
     * scaleId and scaleName.
     */
    public int addRecommendScaleInfo(LinearLayout ll_scale_info) {
        ll_scale_info.removeAllViews();
        int scaleSum = NumberUtils.toInt(this.attachmentData("info_sum"));
        NumberUtils.toInt(this.attachmentData("type"), 0);

        int sum = scaleSum > 3 ? 3 : scaleSum;

        for (int i = 0; i < sum; i++) {
            View view = LayoutInflater.from(ll_scale_info.getContext()).inflate(R.layout.item_mag_receive_agent_srecommend_scale_info, ll_scale_info, false);
            TextView tv_msg_title = view.findViewById(R.id.tv_msg_title);
            String scaleName = this.attachmentEquiteData(i + "scaleName");
            tv_msg_title.setText("· " + scaleName);
            String scaleId = this.attachmentEquiteData(i + "scaleId");
            KotlinExtendKt.onClick(view, clickView -> {
                String url = GeneUrls.userShowDetailByScale(scaleId, scaleName);
                CommonWebActivity.start(clickView.getContext(), url, "", false, false);
                return null;
            });
            ll_scale_info.addView(view);
        }

        return 0;
    }

    /**
     * type comes from the attachment's own "type" extra, not the message type. It is compared
     * against the SELECT_ORDER_INFO, UPDATE_ADDRESS_ORDER and QUERY_LOGISTICS_ORDER codes. At most
     * three orders are shown. Selecting orders hides the action button, address updates label it
     * 修改, and all other types label it 选择.
     */
    public int addDrugSendPostkDrugInfo(LinearLayout ll_post_drug_info) {
        ll_post_drug_info.removeAllViews();
        int drugSum = NumberUtils.toInt(this.attachmentData("info_sum"));
        int type = NumberUtils.toInt(this.attachmentData("type"),0);

        int sum = drugSum > 3 ? 3 : drugSum;

        for (int i = 0; i < sum; i++) {
            View view = LayoutInflater.from(ll_post_drug_info.getContext()).inflate(R.layout.item_mag_receive_agent_drug_post_info, ll_post_drug_info, false);

            TextView tv_msg_title = view.findViewById(R.id.tv_msg_title);
            TextView tv_msg_status = view.findViewById(R.id.tv_msg_status);
            ImageView iv_drug_img = view.findViewById(R.id.iv_drug_img);
            TextView tv_u_name = view.findViewById(R.id.tv_u_name);
            TextView tv_drug_text = view.findViewById(R.id.tv_drug_text);
            TextView tv_msg_price = view.findViewById(R.id.tv_msg_price);
            TextView tv_msg_time = view.findViewById(R.id.tv_msg_time);
            TextView tv_btn_click = view.findViewById(R.id.tv_btn_click);

            if(type == SELECT_ORDER_INFO){
                tv_btn_click.setVisibility(View.GONE);
            }

            String orderNo = this.attachmentEquiteData(i + "no");
            long businessId = NumberUtils.toLong(this.attachmentEquiteData(i + "business_id"), 0);
            String businessType = this.attachmentEquiteData(i + "business_type");
            tv_msg_title.setText("订单号：" + orderNo);

            String orderStatus = this.attachmentEquiteData(i + "order_status");
            String statusContext = this.attachmentEquiteData(i + "status_context");
            // Orders that are INIT, or whose status text is 待支付, get the highlight colours. All
            // others get the neutral ones.
            if(TextUtils.equals(orderStatus,"INIT") || TextUtils.equals(statusContext,"待支付")){
                tv_msg_status.setBackgroundColor(tv_msg_status.getResources().getColor(R.color.color_FFDDD3));
                tv_msg_status.setTextColor(tv_msg_status.getResources().getColor(R.color.color_FA4614));
            }else{
                tv_msg_status.setTextColor(tv_msg_status.getResources().getColor(R.color.color_6E7F98));
                tv_msg_status.setBackgroundColor(tv_msg_status.getResources().getColor(R.color.color_E5E6EB));
            }
            tv_msg_status.setText(this.attachmentEquiteData(i + "status_context"));

            tv_u_name.setText("患者：" + this.attachmentEquiteData(i + "record_name"));
            tv_drug_text.setText(this.attachmentEquiteData(i + "business_context"));
            tv_msg_price.setText("￥" + this.attachmentEquiteData(i + "reality_pay"));
            tv_msg_time.setText(this.attachmentEquiteData(i + "business_time"));

            String drugImg = this.attachmentEquiteData(i + "cover");
            // cover may list several images separated by commas, and only the first is loaded.
            if(drugImg != null){
                if(drugImg.contains(",")){
                    drugImg = drugImg.split(",")[0];
                }
            }

            if(type == UPDATE_ADDRESS_ORDER){
                tv_btn_click.setText("修改");
            }else{
                tv_btn_click.setText("选择");
            }

            Glide.with(iv_drug_img.getContext())
                    .load(drugImg)
                    .placeholder(R.drawable.ic_drugimg_null)
                    .into(iv_drug_img);

            // For address updates, AddressListActivity opens only after the handler confirms the
            // order can change. Logistics queries forward the order through the shared handler.
            // Other types ignore the tap.
            KotlinExtendKt.onClick(tv_btn_click, view1 -> {
                if(type == UPDATE_ADDRESS_ORDER){
                    TextMsg.handler.checkOrderCanAddressChange("" + businessId, businessType, new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            if(aBoolean){
                                Intent startIntent = AddressListActivity.makeIntent(view1.getContext(),"" + businessId,businessType,null);
                                view1.getContext().startActivity(startIntent);
                            }else{
                                ToastUtils.showMessageWithCenter("订单暂不支持修改。");
                            }
                            return null;
                        }
                    });
                }else if(type == QUERY_LOGISTICS_ORDER){
                    TextMsg.handler.sendAiCustomerSendMsgAndGetToken(view1.getContext(),businessId,businessType,"SELECT_ORDER_QUERY_LOGISTIC");
                }

                return null;
            });

            ll_post_drug_info.addView(view);
        }

        return 0;
    }

    /**
     * Visible exactly when there are more orders than the three rows built above.
     */
    public int addDrugSendPostkDrugInfoMoreBtn() {
        int drugSum = NumberUtils.toInt(this.attachmentData("info_sum"));
        return (drugSum > 3) ? View.VISIBLE : View.GONE;
    }


    /**
     * Unlike the recommendation lists, this one is not capped: drug_sum rows are built.
     */
    public int addInterceptDrugRemarkDrug(LinearLayout ll_intercept_drug_list) {
        ll_intercept_drug_list.removeAllViews();
        int drugSum = NumberUtils.toInt(this.attachmentData("drug_sum"));
        for (int i = 0; i < drugSum; i++) {
            View view = LayoutInflater.from(ll_intercept_drug_list.getContext()).inflate(R.layout.item_mag_receive_interceptdrug_remark_drug, ll_intercept_drug_list, false);
            TextView tv_msg_title = view.findViewById(R.id.tv_msg_title);
            TextView tv_msg_t_detail = view.findViewById(R.id.tv_msg_t_detail);
            TextView tv_msg_content = view.findViewById(R.id.tv_msg_content);
            tv_msg_title.setText(this.attachmentEquiteData(i + "drug_name"));
            tv_msg_t_detail.setText(this.attachmentEquiteData(i + "spec"));
            tv_msg_content.setText("限制规则：" + this.attachmentEquiteData(i + "limit_rule"));
            ll_intercept_drug_list.addView(view);
        }
        return 0;
    }

    /**
     * The list is cleared and refilled in place, so observers see a removal followed by an
     * insertion rather than a new list.
     */
    public void setImages(List<String> url) {
        images.clear();
        images.addAll(url);
    }

    /**
     * A value that is not a String triggers a ClassCastException, which is logged; in that case,
     * or when the value is empty, "" is returned.
     */
    public String getLocalTextConversionText() {
        Map<String, Object> remoteExtension = getLocalExtension();
        if(remoteExtension != null){
            try {
                String value = (String)remoteExtension.get(TextMsg.KEY_LOCAL_EXTENSION_WITH_TEXT_CONVERSION);
                if(StringUtil.isNoEmpty(value)){
                    return value;
                }
            }catch (Exception e){
                ZyLog.INSTANCE.d(TAG,"getLocalTextConversionText" + e.toString());
            }
        }
        return "";
    }

    /**
     * True only when withdrawn content is stored and the message is less than 7,200,000 ms (2
     * hours) old. A message sent 3 hours ago returns false. A null time throws when unboxed, and
     * the catch turns that into false.
     */
    public boolean getShowRevokeMessageToEditText() {
        Map<String, Object> remoteExtension = getLocalExtension();
        if(remoteExtension != null){
            try {
                String value = (String)remoteExtension.get(TextMsg.KEY_LOCAL_EXTENSION_WITH_DRAW_CONTENT);
                if(StringUtil.isNoEmpty(value)){
                   if((System.currentTimeMillis() - getTime()) < 1000 * 60 * 60 * 2){
                       return true;
                   }
                }
            }catch (Exception e){
                ZyLog.INSTANCE.d(TAG,"getShowRevokeMessageToEditText" + e.toString());
            }
        }
        return false;
    }

    public Map<String, Object> getLocalExtension() {
        return this.localExtension;
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    public Map<String, Object> getmRemoteExtension(){
        return this.mRemoteExtension;
    }

    public void setmRemoteExtension(Map<String, Object> mRemoteExtension) {
        this.mRemoteExtension = mRemoteExtension;
    }

    public String getPushContent() {
        return realmGet$pushContent();
    }

    public void setPushContent(String pushContent) {
        realmSet$pushContent(pushContent);
    }

    /**
     * diagnosis holds a JSON array. Each non-empty element is parsed as a DiagnosisInfo, and its
     * diagnosis text is joined with "、". Elements that fail to parse are skipped. A null parse
     * result gives "".
     */
    public String getNoRecordShareDiagnosis() {
        Object diagnosisS = JSON.parse(this.attachmentData("diagnosis"));
        if (diagnosisS != null) {
            JSONArray array = (JSONArray) diagnosisS;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < array.size(); i++) {
                String data = array.get(i).toString();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        DiagnosisInfo info = JSON.parseObject(data, DiagnosisInfo.class);
                        if(!TextUtils.isEmpty(info.getDiagnosis())) {
                            builder.append(info.getDiagnosis()).append("、");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        } else {
            return "";
        }
    }

    /**
     * Joins the raw elements of the drug_name JSON array with "、", without parsing them further.
     */
    public String getNoRecordShareDrug() {
        Object diagnosisS = JSON.parse(this.attachmentData("drug_name"));
        if (diagnosisS != null) {
            JSONArray array = (JSONArray) diagnosisS;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < array.size(); i++) {
                builder.append(array.get(i)).append("、");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        } else {
            return "";
        }
    }

    /**
     * The server is first asked whether the activity is taken down; if so, a dialog says so.
     * Otherwise an empty webUrl launches the WeChat mini program from miniId and miniUrl, and a
     * non-empty webUrl opens the page. The non-doctor report is sent at tap time, before the
     * server answers.
     */
    public View.OnClickListener onClickActivice() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceFactory.of(ImModule.class)
                        .checkOff(attachmentData("id"))
                        .enqueue(new BaseResponseCallback<Boolean>() {
                            @Override
                            protected void handleResponse(Boolean value) {
                                if (value) {
                                    final CommonDialog dialog = new CommonDialog(v.getContext(), null);
                                    DialogHelper.showCommonBaseSingleButtonDialog(dialog, v
                                            .getContext(), "", "本活动已下架，您可查看其它活动", "好的", null);
                                    dialog.setCanceledOnTouchOutside(false);
                                } else {
                                    if (Strings.isNullOrEmpty(attachmentData("webUrl"))) {
                                        //跳转小程序
                                        SettingHandler handler = new SettingHandler();
                                        handler.getWxKey(v.getContext());
                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                        req.userName = attachmentData("miniId"); //微信小程序原始id
                                        req.path = attachmentData("miniUrl"); //微信小程序的页面
                                        Log.d("TextMsg","miniId=="+req.userName+"----minUrl="+req.path);
                                        req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType(); //微信小程序版本类型
                                        handler
                                                .getWxKey(v.getContext()).sendReq(req);
                                    } else {
                                        try {
                                            String url = attachmentData("webUrl");
                                            if (StringUtil.isNoEmpty(url)) {
                                                CommonWebActivity.start(v.getContext(), url, "", false, false);
                                            }
                                        } catch (Exception e) {
                                            ZyLog.INSTANCE.e("活动助手卡片跳转h5错误" + e.toString());
                                        }
                                    }

                                }
                            }
                        });
                if (!RoleHelper.isDoctor()) {
                    DataReporter.dataReport(v.getContext(), "Aa22");
                }
            }
        };
    }

    public boolean isCheckAndShowTv(String key) {
       if(StringUtil.isNoEmpty(attachmentData(key))){
           return true;
       }else{
           return false;
       }
    }


    /**
     * Doctors map app_notice_type to income, settlement, profile, protocol or live screens. They
     * always send a report, with the live or task id when one is known. Patients handle only the
     * live types. When no screen was chosen, the notice page opens in the web browser. The
     * "Version" marker is added when the version extra exceeds the threshold compared below.
     */
    public View.OnClickListener ShowNotice() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RoleHelper.isDoctor()) {
                    String appNoticeType = attachmentData("app_notice_type");
                    if (!TextUtils.isEmpty(appNoticeType)) {
                        Intent intent = null;
                        Map<String,String> params = new HashMap<>();
                        params.put("type",appNoticeType);
                        switch (appNoticeType) {
                            case "TRANSFER_RECORD":
                                intent = SettlementActivity.makeIntent(v.getContext());
                                break;
                            case "BILL":
                                intent = MyIncomeActivity.makeIntent(v.getContext());
                                break;
                            case "INFO":
                                intent = EditDoctorInfoFragment.intentFor(v.getContext(), RoleHelper.getDoctorProfile());
                                break;
                            case "PROTOCOL":
                                // PROTOCOL requires a numeric id extra. A non-numeric id throws
                                // here, because this parse has no try block.
                                long sign_task_id = Long.parseLong(String.valueOf(attachmentData("id")));
                                String url = GeneUrls.getDoctorNotifySignDetail(sign_task_id);
                                intent = CommonWebActivity.makeIntent(v.getContext(), url, "", false, false);
                                params.put("id","" + sign_task_id);

                                break;
                            case "LIVE_WILL":
                            case "LIVE_CLOSE":
                            case "LIVE_NOT_PASS":
                            case "LIVE_AUDIENCE_DETAIL":
                            case "LIVE_ASSISTANT_DETAIL":
                                try {
                                    // The live id is read from the ext JSON. A parse failure is
                                    // logged and leaves the intent null, so the method continues
                                    // to the fallback notice page.
                                    JSONObject map = JSON.parseObject(attachmentData("ext"));
                                    long live_id = Long.parseLong(String.valueOf(map.get("live_id")));
                                    intent = new Intent(Utils.getApplication(), LiveDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("live_id",live_id);
                                    intent.putExtras(bundle);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    params.put("id","" + live_id);
                                } catch (Exception e) {
                                    KLog.e(e);
                                }
                                break;
                        }



                        DataReporter.dataReport("XTGG00002","click","ggym_001",params);

                        if (intent != null) {
                            v.getContext().startActivity(intent);
                            return;
                        }
                    }
                }else{
                    String appNoticeType = attachmentData("app_notice_type");
                    if (!TextUtils.isEmpty(appNoticeType)) {
                        Intent intent = null;
                        int type = -1;
                        switch (appNoticeType) {
                            case "LIVE_CLOSE":
                                type = 0;
                                break;
                            case "LIVE_AUDIENCE_DETAIL":
                                type = 1;
                                break;
                            case "LIVE_ASSISTANT_DETAIL":
                                type = 2;
                                break;
                            case "LIVE_WILL":
                                type = 3;
                            default:
                        }
                        switch (type) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                try {
                                    JSONObject map = JSON.parseObject(attachmentData("ext"));
                                    long live_id = Long.parseLong(String.valueOf(map.get("live_id")));
                                    intent = new Intent(Utils.getApplication(), LiveDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("live_id",live_id);
                                    intent.putExtras(bundle);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                } catch (Exception e) {
                                    KLog.e(e);
                                }
                                break;
                            default:
                        }

                        if (intent != null) {
                            v.getContext().startActivity(intent);
                            return;
                        }
                    }
                }
                boolean update = false;
                int version = 0;
                if (!TextUtils.isEmpty(attachmentData("version"))) {
                    try {
                        version = Integer.parseInt(attachmentData("version"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (version > 5212) {
                    update = true;
                }
                String url = HostConfig.INSTANCE.getHtmlBaseHost() + "/#/notice?taskId=" + attachmentData("id");
                // One app environment value switches the notice URL to a different page path built
                // from the same id.
                if (HostConfig.INSTANCE.getAppEnv() == 1) {
                    url = "http://api.medchat.example/v03/push-article/" + attachmentData("id") + "/html";
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("id", attachmentData("id"));
                DataReporter.dataReport("XTGG00002", "click", "ggym_001", params);
                Intent intent = WebBrowserActivity.intentFor(v.getContext(), url, attachmentData("title"), update ? "Version" : "");
                v.getContext().startActivity(intent);
            }
        };
    }

    /**
     * Returns the fallback whenever the stored value is empty, not only when the key is missing.
     */
    public String attachmentData(String name, String value) {
        String data = attachmentData(name);
        if (StringUtil.isNoEmpty(data)) {
            return data;
        }
        return value;
    }

    public View.OnClickListener geneorder(TextMsg m) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.jumpMini(v.getContext(), m);
            }
        };
    }

    /**
     * Only one message can be expanded at a time. Expanding clears the flag on every TextMsg in
     * the adapter before setting this one, and a second tap collapses it. A full refresh then
     * redraws all rows.
     */
    public View.OnClickListener expandClick(MessageAdapter adapter) {
        return view -> {
            if (!isMultipleSelection()) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i) instanceof TextMsg) {
                        TextMsg item = (TextMsg) adapter.getData().get(i);
                        item.setMultipleSelection(false);
                    }
                }
                setMultipleSelection(true);
            } else {
                setMultipleSelection(false);
            }
            adapter.notifyDataSetChanged();
        };
    }

    /**
     * The key is prefixed with the current role, so "desc" becomes "doctor_desc" or
     * "patient_desc".
     */
    public String attachmentRoleCustomData(String name) {
        name = RoleHelper.isDoctor() ? "doctor_" + name : "patient_" + name;
        return this.attachmentData(name);
    }

    /**
     * A missing key yields "", which Integer.parseInt rejects. Callers must use this only for keys
     * known to hold an integer.
     */
    public int attachmentInt(String name) {
        return Integer.parseInt(attachmentData(name));
    }

    public Long attachmentLong(String name) {
        return NumberUtils.toLong(attachmentData(name));
    }

    /**
     * For "tip" messages, every name resolves to the body. A null list gives "". The name
     * "content" is redirected to assistant_content when that extra is present. The lookup key is
     * msgId + name, so msgId "abc" with name "title" searches for "abctitle".
     */
    public String attachmentData(String name) {
        if (getType().equals("tip")) {
            return getBody();
        }
        if (realmGet$attachment() == null) {
            return "";
        }

        if(TextUtils.equals("content",name)){
            // "none" serves only as a marker that assistant_content is absent. The inner call uses
            // a different name, so it cannot redirect again.
            String assistantContent = attachmentData("assistant_content","none");
            if(!TextUtils.equals("none",assistantContent)){
                return assistantContent;
            }
        }

        // Realm queries work only on managed lists, so detached lists take the linear scan below.
        // Both paths return the first exact match.
        if (realmGet$attachment().isManaged()) {
            AttachmentPair attachment = (AttachmentPair) realmGet$attachment().where().equalTo("key", realmGet$msgId() + name).findFirst();
            if (attachment == null) {
                return "";
            }
            return attachment.getValue();
        }
        // An unmanaged list is scanned for the exact key msgId + name, as the managed branch does.
        for (AttachmentPair pair : (RealmList<AttachmentPair>) realmGet$attachment()) {
            if (pair.getKey().equals(realmGet$msgId() + name)) {
                return pair.getValue();
            }
        }
        return "";
    }

    /**
     * Same lookup as attachmentData, except that there is no "content" to assistant_content
     * redirect. Keys are matched exactly, as for names whose prefix is shared, such as "0drug"
     * next to "0drug_name".
     */
    public String attachmentEquiteData(String name) {
        if (getType().equals("tip")) {
            return getBody();
        }
        if (realmGet$attachment() == null) {
            return "";
        }

        if (realmGet$attachment().isManaged()) {
            AttachmentPair attachment = (AttachmentPair) realmGet$attachment().where().equalTo("key", realmGet$msgId() + name).findFirst();
            if (attachment == null) {
                return "";
            }
            return attachment.getValue();
        }
        for (AttachmentPair pair : (RealmList<AttachmentPair>) realmGet$attachment()) {
            if (pair.getKey().equals(realmGet$msgId() + name)) {
                return pair.getValue();
            }
        }
        return "";
    }

    /**
     * Each element of the pic_url JSON array is converted to a string. An empty value gives an
     * empty list.
     */
    public List<String> getRecordImage() {

        String picUrl = this.attachmentData("pic_url");
        List<String> urls = new ArrayList<>();
        if (StringUtil.isNoEmpty(picUrl)) {
            JSONArray jsonArray = JSON.parseArray(picUrl);
            for (int i = 0; i < jsonArray.size(); i++) {
                urls.add(jsonArray.get(i).toString());
            }
        }

        return urls;
    }

    /**
     * Only the audit-failure code gets the edit label. Any other or unparsable type shows the
     * prescription label.
     */
    public String patientMedicalRecordApplyButtonTitle(String messageType){
       if(MSG_PRESCRIPTION_APPLY_AUDIT_FAIL == NumberUtils.toInt(messageType, 0) ){
           return "去修改";
       }else{
           return "查看处方单";
       }
    }

    /**
     * A successful audit opens the records list. A failed audit opens the record detail for
     * record_id, with 0 when missing. Other types do nothing.
     */
    public View.OnClickListener patientMedicalRecordHandle(String messageType){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(MSG_PRESCRIPTION_APPLY_AUDIT_SUCCESS == NumberUtils.toInt(messageType, 0)){
                   String url = GeneUrls.patientMedicalRecordsList();
                    CommonWebActivity.start(v.getContext(),url,"",false,false);
                }else if(MSG_PRESCRIPTION_APPLY_AUDIT_FAIL == NumberUtils.toInt(messageType, 0)){
                    long drugRecordId =  !TextUtils.isEmpty(attachmentData("record_id"))? NumberUtils.toLong(attachmentData("record_id"),0): 0;
                    String url = GeneUrls.patientRecordDetail(drugRecordId);
                    CommonWebActivity.start(v.getContext(),url,"",false,false);
                }
            }
        };
    }

    public boolean patientRecordVerifyVisibility(){
        return !RoleHelper.isDoctor();
    }
    public boolean patientRecordVerifyEnable(MessageAdapter messageAdapter){
        return !messageAdapter.isRecordVerify();
    }

    public String patientRecordVerify(MessageAdapter messageAdapter){
       if(messageAdapter.isRecordVerify()){
           return "已完善信息";
       }else{
           return "去完善信息";
       }
    }

    /**
     * Doctors get no action. For patients, the record is fetched and an identity dialog is shown,
     * prefilled with the record name when one exists. When the dialog reports success, the
     * adapter's verified flag is set and this message's row is refreshed. An empty id shows the
     * failure toast without calling the server.
     */
    public View.OnClickListener patientCompleteInfo(Context context,String id, TextMsg m,MessageAdapter messageAdapter) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RoleHelper.isDoctor()){

                }else{
                    //患者完善信息
                    if (StringUtil.isNoEmpty(id)) {
                        Long rId = NumberUtils.toLong(id, 0);
                        ProfileModule profileModule = ServiceFactory.of(ProfileModule.class);
                        LoadingDialogUtils.showSunLoading(context);
                        profileModule.getMedicalRecordInfo(rId).enqueue(new ApiCallback<AppointmentRecord>() {
                            @Override
                            public void onFailureCode(int state, String msg) {
                                super.onFailureCode(state, msg);
                                ToastUtils.showMessageWithCenter("信息获取失败，请稍后再试");
                            }

                            @Override
                            protected void handleResponse(AppointmentRecord response) {
                                LoadingDialogUtils.hideMaterLoading();
                                PatientIdCardAuthDialog dialog = new PatientIdCardAuthDialog();
                                dialog.setId(rId);
                                if (StringUtil.isNoEmpty(response.getRecord_name())){
                                    dialog.setUserName("" + response.getRecord_name());
                                }
                                dialog.setFinishCallBack(new Function1<Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Boolean aBoolean) {
                                        if(aBoolean){
                                            if(messageAdapter != null && m != null){
                                                messageAdapter.setRecordVerify(aBoolean);
                                                 messageAdapter.update(m);
                                            }
                                        }
                                        //完善信息
                                        return null;
                                    }
                                });
                                dialog.show();
                            }
                        });
                    } else {
                        ToastUtils.showMessageWithCenter("信息获取失败，请稍后再试");
                    }
                }
            }
        };
    }

    /**
     * Lists the stored fields plus avatar and itemLayoutId, but leaves out the extensions, images
     * and selection flags.
     */
    @Override
    public String toString() {
        return "TextMsg{" +
                "msgId='" + realmGet$msgId() + '\'' +
                ", id=" + realmGet$id() +
                ", sessionId='" + realmGet$sessionId() + '\'' +
                ", type='" + realmGet$type() + '\'' +
                ", direction='" + realmGet$direction() + '\'' +
                ", body='" + realmGet$body() + '\'' +
                ", pushContent='" + realmGet$pushContent() + '\'' +
                ", time=" + realmGet$time() +
                ", nickName='" + realmGet$nickName() + '\'' +
                ", from='" + realmGet$from() + '\'' +
                ", to='" + realmGet$to() + '\'' +
                ", userData='" + realmGet$userData() + '\'' +
                ", messageStatus='" + realmGet$messageStatus() + '\'' +
                ", version=" + realmGet$version() +
                ", finished=" + realmGet$finished() +
                ", isAnonymity=" + realmGet$isAnonymity() +
                ", haveRead=" + realmGet$haveRead() +
                ", haveListen=" + realmGet$haveListen() +
                ", imageWidth=" + realmGet$imageWidth() +
                ", imageHeight=" + realmGet$imageHeight() +
                ", duration=" + realmGet$duration() +
                ", itemLayoutId=" + itemLayoutId +
                ", avatar='" + avatar + '\'' +
                ", sessionType='" + realmGet$sessionType() + '\'' +
                ", attachment=" + realmGet$attachment() +
                '}';
    }

    /**
     * Plain field accessors. Realm's generated proxy subclass overrides them for managed objects,
     * so reads and writes in this class go through them rather than the fields.
     */
    @Override
    public RealmList realmGet$attachment() {
        return this.attachment;
    }

    @Override
    public void realmSet$attachment(RealmList attachment) {
        this.attachment = attachment;
    }

    @Override
    public String realmGet$body() {
        return this.body;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }

    @Override
    public String realmGet$direction() {
        return this.direction;
    }

    @Override
    public void realmSet$direction(String direction) {
        this.direction = direction;
    }

    @Override
    public Long realmGet$duration() {
        return this.duration;
    }

    @Override
    public void realmSet$duration(Long duration) {
        this.duration = duration;
    }

    @Override
    public boolean realmGet$finished() {
        return this.finished;
    }

    @Override
    public void realmSet$finished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public String realmGet$from() {
        return this.from;
    }

    @Override
    public void realmSet$from(String from) {
        this.from = from;
    }

    /**
     * fromPage has accessors here, but the field is also public and can be set directly.
     */
    @Override
    public int realmGet$fromPage() {
        return this.fromPage;
    }

    @Override
    public void realmSet$fromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    @Override
    public boolean realmGet$haveListen() {
        return this.haveListen;
    }

    @Override
    public void realmSet$haveListen(boolean haveListen) {
        this.haveListen = haveListen;
    }

    @Override
    public boolean realmGet$haveRead() {
        return this.haveRead;
    }

    @Override
    public void realmSet$haveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }

    @Override
    public Long realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public int realmGet$imageHeight() {
        return this.imageHeight;
    }

    @Override
    public void realmSet$imageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    @Override
    public int realmGet$imageWidth() {
        return this.imageWidth;
    }

    @Override
    public void realmSet$imageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    @Override
    public boolean realmGet$isAnonymity() {
        return this.isAnonymity;
    }

    @Override
    public void realmSet$isAnonymity(boolean isAnonymity) {
        this.isAnonymity = isAnonymity;
    }

    @Override
    public String realmGet$messageStatus() {
        return this.messageStatus;
    }

    @Override
    public void realmSet$messageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    public String realmGet$msgId() {
        return this.msgId;
    }

    @Override
    public void realmSet$msgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public boolean realmGet$multipleSelection() {
        return this.multipleSelection;
    }

    @Override
    public void realmSet$multipleSelection(boolean multipleSelection) {
        this.multipleSelection = multipleSelection;
    }

    @Override
    public String realmGet$nickName() {
        return this.nickName;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String realmGet$order_id() {
        return this.order_id;
    }

    @Override
    public void realmSet$order_id(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public String realmGet$pushContent() {
        return this.pushContent;
    }

    @Override
    public void realmSet$pushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public String realmGet$sessionId() {
        return this.sessionId;
    }

    @Override
    public void realmSet$sessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String realmGet$sessionType() {
        return this.sessionType;
    }

    @Override
    public void realmSet$sessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public Long realmGet$time() {
        return this.time;
    }

    @Override
    public void realmSet$time(Long time) {
        this.time = time;
    }

    @Override
    public String realmGet$to() {
        return this.to;
    }

    @Override
    public void realmSet$to(String to) {
        this.to = to;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$userData() {
        return this.userData;
    }

    @Override
    public void realmSet$userData(String userData) {
        this.userData = userData;
    }

    @Override
    public boolean realmGet$userSelected() {
        return this.userSelected;
    }

    @Override
    public void realmSet$userSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }

    @Override
    public int realmGet$version() {
        return this.version;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }

    /**
     * Source-only marker with no members, so it leaves nothing in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AttachmentType {
    }
}
