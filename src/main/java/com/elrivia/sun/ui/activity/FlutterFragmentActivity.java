/*
 * Hosts one Flutter page inside a FlutterFragment and links it to the app's native screens in both
 * directions. onCreate registers a broadcast receiver and builds the fragment; its initial route
 * is the FRAGMENT_ROUTE extra, followed by "?" and a JSON dump of the header map and all intent
 * extras. onStart takes the fragment's engine, registers plugins once, and attaches a
 * MethodChannel whose handler, methodCallHandler, turns each Flutter call into a native action:
 * opening screens, dialogs, uploads, payments or preference-backed drafts. Native events go back
 * to Flutter as plain strings on a BasicMessageChannel with the same channel name. The state
 * shared between the two sides is isJump, prescription_position, applyAuthDoctorId and
 * onResumeCall.
 */
package com.elrivia.sun.ui.activity;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.bus.EventPoster;
import com.elrivia.sun.databinding.ActivityFragmentWraperBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.FlutterEntity.SavePrescriptionsEntity;
import com.elrivia.sun.entity.FlutterEntity.SaveQuestionnaireEntity;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.QuestionOrderList;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.entity.constans.PrimaryBusinessType;
import com.elrivia.sun.entity.constans.SecondaryBusinessType;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.event.GeneScanEvent;
import com.elrivia.sun.event.PatientIdCardAuthEvent;
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent;
import com.elrivia.sun.gene.vm.GeneRecommendViewModel;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.live.detail.ui.LiveDetailActivity;
import com.elrivia.sun.live.flutter.ui.FlutterLiveActivity;
import com.elrivia.sun.live.preview.widget.PicSelectDialog;
import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.elrivia.sun.live.pull.ui.LiveScreenDialog;
import com.elrivia.sun.live.pull.ui.LiveShareDialog;
import com.elrivia.sun.live.push.ui.LivePushActivity;
import com.elrivia.sun.live.push.utils.LiveUCropHelper;
import com.elrivia.sun.live.utils.ImageJavascriptInterface;
import com.elrivia.sun.model.live.entity.LiveMessageEntity;
import com.elrivia.sun.model.live.entity.LiveShareData;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.net.RepositoryKt;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.ForumSearchActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditPrescriptionsFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.patient.PatientReportActivity;
import com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity;
import com.elrivia.sun.ui.activity.patient.QRCodeScanActivity;
import com.elrivia.sun.ui.activity.patient.SearchDoctorActivity;
import com.elrivia.sun.ui.activity.patient.ToDetailActivity;
import com.elrivia.sun.ui.dialog.FullEditTextFragmentDialog;
import com.elrivia.sun.ui.dialog.TeamTipDialog;
import com.elrivia.sun.ui.fragment.EditDoctorInfoFragment;
import com.elrivia.sun.ui.fragment.PayAppointmentFragment;
import com.elrivia.sun.ui.fragment.QuestionsScaleOnlyReadFragment;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog;
import com.elrivia.sun.ui.widget.PickImageAndWxDialog;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.FileChooser;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.util.PayEventHandler;
import com.elrivia.sun.util.ReportDataUtil;
import com.elrivia.sun.util.SensitiveWordsUtils;
import com.elrivia.sun.util.ShareUti;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastTips;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.Utils;
import com.elrivia.sun.util.newupload.AppUploadFileHelper;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.elrivia.sun.web.CommonWebActivity;
import com.elrivia.sun.web.ScaleTestResultWebViewActivity;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yalantis.ucrop.UCrop;
import com.selnotor.common.base.AppConfig;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.component.ComponentManager;
import com.selnotor.common.util.PermissionHelper;
import com.selnotor.im.call.CallStateManager;
import com.selnotor.main.MainActivity;
import com.selnotor.main.home.XiaozhaoManager;
import com.selnotor.manager.CommonConfigManager;
import com.selnotor.pay.PayFinishCallback;
import com.selnotor.pay.PayManager;
import com.selnotor.questionnaire.EditQuestionnaireHelper;
import com.selnotor.util.CommonEventHandler;
import com.selnotor.util.DataReporter;
import com.selnotor.util.GeneUrls;
import com.selnotor.util.WxApiManager;
import helper.record.check.RecordCheckHelper;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.ganguo.library.ActivityStack;
import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.event.bus.BusProvider;
import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.NumberUtils;
import io.ganguo.library.util.Systems;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.GlobalScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses can reuse the bridge through the protected members: channelSendMessage,
 * methodCallHandler, getBundle, getMap, getRoute, flutterEngine and isJump.
 */
public class FlutterFragmentActivity extends BaseFragmentActivity2 {
    /**
     * prescription_position is the index of the drug being edited in Flutter's list, or -1 for a
     * new drug. addDrug/editDrug set it, PrescriptionMessageCallback may overwrite it, and it
     * becomes the numeric prefix of the "add_edit_drug" reply.
     */
    private int prescription_position = -1, live_upload_type = 0;
    private ActivityFragmentWraperBinding binding;
    /**
     * Created lazily on the first "previewImg" call and reused for later previews.
     */
    private ImageJavascriptInterface mImageJavascriptInterface;
    /**
     * channelSendMessage returns this when it is set; otherwise it builds a fresh
     * BasicMessageChannel on every call.
     */
    private BasicMessageChannel<Object> mMessageChannel;
    /**
     * Registered in onCreate and unregistered from BusProvider in onDestroy, so it only listens
     * while the activity exists.
     */
    private PayEventHandler payEventHandler;
    /**
     * Becomes true once Flutter calls "onResume". From then on, every onResume of this activity
     * sends "onResume" back to Flutter. Nothing resets it.
     */
    private boolean onResumeCall = false;
    /**
     * Doctor id stored by showUploadIdCard so that patientUploadIdCardEvent can put it in front of
     * the refresh message. While it stays 0, that event sends nothing.
     */
    private long applyAuthDoctorId = 0;

    /**
     * Both the MethodChannel and the BasicMessageChannel use this name, so the two sides only meet
     * when Flutter listens on the same string. A null or empty extra falls back to CHANNEL_NATIVE.
     * onBackPressed also compares this name against four fixed names to decide whether back
     * presses go to Flutter first.
     */
    public String getChannelNative() {
        String name = getIntent().getStringExtra("FRAGMENT_CHANNEL_NATIVE");
        return TextUtils.isEmpty(name) ? CHANNEL_NATIVE : name;
    }

    /**
     * flutter 和 native 通道
     */
    public static final String CHANNEL_NATIVE = "com.selnotor120.www";
    /**
     * Registered in onCreate for exactly the actions added to the filter there, and unregistered
     * in onDestroy. Each broadcast becomes a string message to Flutter. Any exception, such as a
     * missing extra or a channel not yet available, is logged and swallowed, so a bad broadcast
     * cannot crash the activity.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A null or empty action returns early, because a switch on a null String throws
                // NullPointerException.
                if (!StringUtil.isNoEmpty(intent.getAction()))
                    return;
                switch (intent.getAction()) {
                    case "REFRESH_MY_DOCTOR":
                        BasicMessageChannel<Object> channel = channelSendMessage();
                        if (channel != null) {
                            channel.send("refresh");
                        }
                        break;
                    case "CREATE_SUCCESS":
                        // A missing extra reads as 0, and only positive ids are forwarded. For
                        // example, DATA_ID 42 sends "create_record42".
                        long DATA_ID = intent.getLongExtra("DATA_ID", 0);
                        if (DATA_ID > 0) {
                            channel = channelSendMessage();
                            if (channel != null) {
                                channel.send("create_record" + DATA_ID);
                            }
                        }
                        break;
                    case "FLUTTER_SCAN":
                        // Reuses the DATA_ID and channel variables declared in the previous case,
                        // since a switch has a single scope. DATA_ID 7 sends "scan?doctor_id=7".
                        DATA_ID = intent.getLongExtra("DATA_ID", 0);
                        if (DATA_ID > 0) {
                            channel = channelSendMessage();
                            if (channel != null) {
                                channel.send("scan?doctor_id=" + DATA_ID);
                            }
                        }
                        break;
                    case "SELECT_SCALE":
                        // Missing extras become -1 and false, giving
                        // "reloadListData?questionnaireId=-1&isSelected=false".
                        channelSendMessage().send("reloadListData?questionnaireId=" + intent.getIntExtra("questionnaireId", -1) + "&isSelected=" + intent.getBooleanExtra("isSelected", false));
                        break;
                    case "UPDATE_SCALE":
                        BasicMessageChannel<Object> s = channelSendMessage();
                        // Doctors receive the change flag, for example
                        // "updateData?isChanged=true". Every other role gets a plain "refresh".
                        if (RoleHelper.isDoctor()) {
                            s.send("updateData?isChanged=" + intent.getBooleanExtra("isChanged", false));
                        } else {
                            s.send("refresh");
                        }
                        break;
                    case "FINISH_SCALE":
                        finish();
                        break;
                    case "REFRESH_LIVE_ROOM":
                        channelSendMessage().send("refresh?change=1");
                        break;
                }
                // This check runs after the switch for every action. The account suffix matches
                // the action registered in onCreate, so only IM messages for the logged-in account
                // get here. Flutter is told to refresh only when the message attachment's
                // attachment_type is SCALE_COMMIT and the user is a doctor.
                String action = "RECEIVE_MSG" + RoleHelper.getVoipAccount();
                if (action.equals(intent.getAction())
                        && "SCALE_COMMIT".equals(TextMsgFactory.fromYXMessage((IMMessage) intent.getSerializableExtra("DATA")).attachmentData("attachment_type"))
                        && RoleHelper.isDoctor()) {
                    // This path uses nativeChannel.invokeMethod rather than the message channel,
                    // so it depends on onStart having created nativeChannel.
                    nativeChannel.invokeMethod("RefreshPage", "");
                }
            } catch (Exception e) {
                KLog.e(e);
            }
        }
    };

    /**
     * Returns null until onStart has captured flutterEngine, which is why most callers check the
     * result. Messages are encoded with StandardMessageCodec, so the plain Java strings sent here
     * arrive in Dart as strings.
     */
    protected BasicMessageChannel<Object> channelSendMessage() {
        if (flutterEngine == null)
            return null;
        return mMessageChannel != null ? mMessageChannel : new BasicMessageChannel<>(flutterEngine.getDartExecutor(), getChannelNative(), StandardMessageCodec.INSTANCE);
    }

    /**
     * 通道Channel
     */
    protected MethodChannel nativeChannel;
    /**
     * flutterEngine, like nativeChannel, is set in onStart from flutterFragment. Until then,
     * channelSendMessage returns null and the lifecycle forwarding in onPause, onStop and onResume
     * does nothing.
     */
    protected FlutterEngine flutterEngine;

    /**
     * Entry point for every Flutter-to-native call; it switches on methodCall.method. Only
     * isInXiaozhaoToOther, getQuestionnaire and getPrescriptions answer through result; every
     * other branch returns without calling it. Unknown method names fall into the empty default.
     * Any exception thrown by a branch is caught at the end and logged, so one bad argument aborts
     * only that call.
     */
    protected void methodCallHandler(@NonNull MethodCall methodCall,
                                     @NonNull MethodChannel.Result result) {
        try {
            // Used by savePrescriptions and saveQuestionnaire to parse JSON strings into generic
            // collections through TypeToken.
            Gson gson = new GsonBuilder().create();
            // Fetched once before the switch and may be null before onStart; lambdas created in
            // the branches capture this same instance.
            BasicMessageChannel<Object> channel = channelSendMessage();
            Map<String, Object> flyChatContext = new HashMap<>();
            try {
                if (!TextUtils.isEmpty(getType())) {
                    switch (getType()) {
                        case "NO_RECORD":
                            flyChatContext.put("开药类型", "新用户");
                            break;
                        case "DOCTOR_NO_MEDICINE":
                            flyChatContext.put("开药类型", "咨询过");
                            break;
                        case "APPOINT_DOCTOR":
                            flyChatContext.put("开药类型", "有用药建议");
                            break;
                    }
                }
            } catch (Exception e) {
                KLog.v(e);
            }
            KLog.v("methodCall.method：" + methodCall.method + "\t" + "methodCall.arguments：" + methodCall.arguments);
            // Declared outside the switch so that several cases can assign them without
            // redeclaring names in the shared switch scope.
            String questionnaireKey;
            long record_id, appointment_id;
            switch (methodCall.method) {
                case "addBlackList":
                    // Blacklist changes made in Flutter are rebroadcast so that native list
                    // screens listening for these actions can update.
                    sendBroadcast(new Intent("REFRESH_ITEMblackList"));
                    break;
                case "removeBlackList":
                    sendBroadcast(new Intent("REFRESH_ITEMblackListRemove"));
                    break;
                case "lookCover":
                    String cover = "";
                    // The cover is used only when the argument really is a String; anything else
                    // leaves the empty string for the preview screen.
                    if (methodCall.argument("cover") instanceof String)
                        cover = (String) methodCall.argument("cover");
                    Intent intent = ImagePreviewActivity.makeIntent(mContext, cover);
                    startActivity(intent);
                    break;
                case "hideLoading":
                    LoadingDialog.getInstance().close();
                    break;
                case "showLoading":
                    LoadingDialog.getInstance().show(mContext);
                    break;
                case "historyPic":
                    RoleHelper.isDoctor();
                    break;
                case "chooseHistoryPic":
                    RoleHelper.isDoctor();
                    break;
                case "chooseHistoryPicConfirm":
                    RoleHelper.isDoctor();
                    break;
                case "historyPicBig":
                    RoleHelper.isDoctor();
                    break;
                case "enlarge":
                    RoleHelper.isDoctor();
                    break;
                case "remove":
                    RoleHelper.isDoctor();
                    break;
                case "example":
                    String s = methodCall.argument("name");
                    RoleHelper.isDoctor();
                    break;
                case "didSelect":
                    // The detail screen opens only when the codec delivered the id as an Integer;
                    // otherwise this call does nothing.
                    if (methodCall.argument("id") instanceof Integer) {
                        long id = NumberUtils.toLong(methodCall.argument("id"));
                        ToDetailActivity.launchActivity(mContext, id, false);
                    }
                    break;
                case "isInXiaozhaoToOther":
                    // Answers "AI_XIAOZHAO" when XiaozhaoManager reports the state, otherwise an
                    // empty string.
                    result.success(XiaozhaoManager.INSTANCE.isInXiaozhaoToOther() ? "AI_XIAOZHAO" : "");
                    break;
                case "addRecord":
                    // The boolean has_self_record extra is passed on as 1 or 0, together with
                    // fixed business types for a medicine consult order.
                    startActivity(PnewMedicalRecordActivity.intentFor(mContext, false, has_self_record() ? 1 : 0,
                            "COMMON_APPOINTMENT",
                            PrimaryBusinessType.CONSULT_ORDER, SecondaryBusinessType.MEDICINE));
                    break;
                case "addDrug":
                case "editDrug":
                    // addDrug and editDrug share this branch. Only editDrug supplies a position
                    // and the JSON of the prescription being edited. addDrug resets the position
                    // to -1, so its reply marks a new entry unless PrescriptionMessageCallback
                    // finds a matching id.
                    Prescription prescriptionEditOrAdd = null;
                    if ("editDrug".equals(methodCall.method)) {
                        prescription_position = NumberUtils.toInt(methodCall.argument("position"));
                        String prescription = methodCall.argument("prescription");
                        prescriptionEditOrAdd = !TextUtils.isEmpty(prescription) ? JacksonUtils.fromJson(prescription, Prescription.class) : null;
                    } else
                        prescription_position = -1;
                    // The current Flutter drug list is rebuilt from maps through JacksonUtils, and
                    // entries that fail to convert are dropped. The same list goes to the editor
                    // arguments and to PrescriptionMessageCallback, which matches ids against it.
                    ArrayList<Prescription> drug_list = new ArrayList<>();
                    List<Map<String, Object>> drug_obj = methodCall.argument("drug_list");
                    if (drug_obj != null) {
                        for (Map<String, Object> map : drug_obj) {
                            Prescription prescription = JacksonUtils.fromMap(map, Prescription.class);
                            if (prescription != null)
                                drug_list.add(prescription);
                        }
                    }
                    String previous_take_medicine_days = methodCall.argument("previous_take_medicine_days");
                    String previous_dose_num = methodCall.argument("previous_dose_num");
                    String previous_prescription_type = methodCall.argument("previous_prescription_type");
                    record_id = NumberUtils.toLong(methodCall.argument("record_id"));
                    Bundle bundle = EditPrescriptionsFragment.getArgs(prescriptionEditOrAdd, "PRESCRIPTION", 0, record_id, false, previous_take_medicine_days, drug_list, "MEDICINE", previous_dose_num, previous_prescription_type);

                    Intent prescriptionIntent = SingleFragmentActivity.intentFor(mContext, "添加/编辑用药", bundle);

                    // The editor screen sends its result back through this Messenger. The Handler
                    // is created in this call, so it uses the looper of the thread running the
                    // channel handler, and PrescriptionMessageCallback forwards the result to
                    // Flutter.
                    prescriptionIntent.putExtra("HANDLER", new Messenger(new Handler(new PrescriptionMessageCallback(drug_list))));
                    startActivity(prescriptionIntent);
                    break;
                case "savePrescriptions":
                    // The draft key is a prefix plus the raw record_id argument. For example,
                    // record_id 15 gives "RAPID_MEDICINE_PRESCRIPTION15", and a missing argument
                    // gives the suffix "null".
                    String key_prescriptions = "RAPID_MEDICINE_PRESCRIPTION" + methodCall.argument("record_id");
                    // The argument is a JSON array of strings, each itself the JSON of one
                    // SavePrescriptionsEntity. nullToEmpty means a missing argument reaches Gson
                    // as "", which parses to null and is handled by the nativeSet null check.
                    String prescription = Strings.nullToEmpty(methodCall.argument("prescription"));
                    Set<String> nativeSet = gson.fromJson(prescription, new TypeToken<Set<String>>() {
                    }.getType());
                    {
                        // Merges the incoming drafts into the stored ones for this record. The
                        // merge starts from every parseable stored entity. Each incoming entity is
                        // stamped with the current time and replaces the first stored entity with
                        // the same appointment_id. For example, stored {appt 1, appt 2} plus
                        // incoming {appt 2} gives {appt 1, new appt 2}. Incoming entities are only
                        // compared with stored ones, so two incoming entries for the same
                        // appointment are both kept.
                        Set<String> set = PreferenceUtils.getStringSet(key_prescriptions, null);//获取存储数据
                        List<SavePrescriptionsEntity> localSet = new ArrayList<>();//存储的处方
                        List<SavePrescriptionsEntity> availableSet = new ArrayList<>();//合并后的处方
                        if (null != set) {
                            for (String s2 : set) {
                                SavePrescriptionsEntity entity = JacksonUtils.fromJson(s2, SavePrescriptionsEntity.class);
                                if (null != entity) {
                                    localSet.add(entity);
                                    availableSet.add(entity);
                                }
                            }
                        }
                        if (nativeSet != null) {
                            for (String s3 : nativeSet) {
                                SavePrescriptionsEntity entity = JacksonUtils.fromJson(s3, SavePrescriptionsEntity.class);
                                if (entity != null) {
                                    entity.setUpdate_time(String.valueOf(System.currentTimeMillis()));//设置更新时间为当前系统时间
                                    if (null != localSet && !localSet.isEmpty()) {
                                        for (SavePrescriptionsEntity localEntity : localSet) {
                                            if (localEntity.getAppointment_id() == entity.getAppointment_id()) {
                                                availableSet.remove(localEntity);//去掉在本地的相同预约的数据
                                                break;
                                            }
                                        }
                                    }
                                    availableSet.add(entity);//添加最新的数据
                                }
                            }
                        }

                        // When the merge is empty, the preferences are left untouched, so an empty
                        // call never clears a stored draft; clearQuestionnaire does that.
                        if (!availableSet.isEmpty()) {
                            // Entities are stored as a set of JSON strings, so two entities that
                            // serialize identically collapse into one.
                            Set<String> nativeSetString = new HashSet<>();
                            for (SavePrescriptionsEntity prescriptionsEntity : availableSet) {
                                nativeSetString.add(JacksonUtils.toJson(prescriptionsEntity));
                                Log.e("flutter", "saveData" + JacksonUtils.toJson(prescriptionsEntity));
                            }

                            if (!nativeSetString.isEmpty()) {
                                PreferenceUtils.putStringSet(key_prescriptions, nativeSetString);
                                Log.e("flutter", "saveDataSize:" + nativeSetString.size() + "recordId: " + key_prescriptions);
                            }

                        }
                    }
                    break;
                case "saveQuestionnaire":
                    // One questionnaire draft per record, stored as a single JSON string. Each
                    // call overwrites it and stamps the current time, which getQuestionnaire uses
                    // for expiry.
                    String key = "RAPID_MEDICINE_QUESTIONNAIRE" + methodCall.argument("record_id");
                    questionnaireKey = methodCall.argument("questionnaire");
                    appointment_id = NumberUtils.toLong(methodCall.argument("appointment_id"));

                    // An absent questionnaire argument parses to a null list, and that null is
                    // what gets stored.
                    List<QuestionOrderList> questionOrderList = gson.fromJson(Strings.nullToEmpty(questionnaireKey), new TypeToken<List<QuestionOrderList>>() {
                    }.getType());
                    SaveQuestionnaireEntity saveQuestionnaireEntity = new SaveQuestionnaireEntity();
                    saveQuestionnaireEntity.setAppointment_id(appointment_id);
                    saveQuestionnaireEntity.setQuestionOrderList(questionOrderList);
                    saveQuestionnaireEntity.setUpdate_time(String.valueOf(System.currentTimeMillis()));
                    PreferenceUtils.putString(key, JacksonUtils.toJson(saveQuestionnaireEntity));
                    Log.e("flutter", "saveQuestionData" + JacksonUtils.toJson(saveQuestionnaireEntity));
                    break;
                // Answers "-1" when no draft is stored, when it fails to parse, or when it is
                // older than 72 hours (72*60*60*1000 = 259,200,000 ms). Otherwise it returns the
                // stored JSON unchanged.
                case "getQuestionnaire":
                    key = "RAPID_MEDICINE_QUESTIONNAIRE" + methodCall.argument("record_id");
                    String questionnaire = PreferenceUtils.getString(key, "");
                    if (TextUtils.isEmpty(questionnaire)) {
                        result.success("-1");
                    } else {
                        SaveQuestionnaireEntity saveQuestionnaire = JacksonUtils.fromJson(questionnaire, SaveQuestionnaireEntity.class);
                        if (null != saveQuestionnaire) {
                            // For example, a draft saved at time T and requested at T plus 73
                            // hours is blanked in preferences and answered with "-1"; the same
                            // draft requested at T plus 71 hours is returned.
                            long updateTime = NumberUtils.toLong(saveQuestionnaire.getUpdate_time());//获取保存的时间
                            // 超过三天的草稿视为过期
                            if (System.currentTimeMillis() - updateTime > 72L * 60 * 60 * 1000) {
                                PreferenceUtils.putString(key, "");
                                result.success("-1");
                            } else {
                                result.success(questionnaire);
                            }
                        } else
                            result.success("-1");
                    }
                    break;
                // Answers "-1" only when no set is stored at all. Otherwise it returns a JSON
                // array of the stored strings, which can be "[]" when every entry has expired.
                case "getPrescriptions":
                    key_prescriptions = "RAPID_MEDICINE_PRESCRIPTION" + methodCall.argument("record_id");
                    Set<String> set = PreferenceUtils.getStringSet(key_prescriptions, null);
                    if (null == set) {
                        result.success("-1");
                    } else {
                        // The copy is filtered while the original set is iterated. This avoids
                        // ConcurrentModificationException and leaves the stored set unchanged, so
                        // expired drafts are dropped from the reply but stay in preferences.
                        // Entries that fail to parse are kept in the reply.
                        Set<String> availableSet = new HashSet<>(set);
                        for (String s2 : set) {
                            SavePrescriptionsEntity entity = JacksonUtils.fromJson(s2, SavePrescriptionsEntity.class);
                            if (null != entity) {
                                long updateTime = NumberUtils.toLong(entity.getUpdate_time());//获取保存的时间
                                if (System.currentTimeMillis() - updateTime > 72L * 60 * 60 * 1000) {
                                    availableSet.remove(s2);
                                }
                            }
                        }
                        result.success(JacksonUtils.toJson(availableSet));
                    }
                    break;
                // Clears both the questionnaire draft and the prescription drafts of the given
                // record.
                case "clearQuestionnaire":
                    key = "RAPID_MEDICINE_QUESTIONNAIRE" + methodCall.argument("record_id");
                    PreferenceUtils.remove("RAPID_MEDICINE_PRESCRIPTION" + methodCall.argument("record_id"));
                    PreferenceUtils.remove(key);
                    break;
                // Flutter is asked to "save_data" before the doctor page opens. Ids are read from
                // snake_case keys first, and camelCase keys are tried only when the first value
                // came out as 0.
                case "appointment":
                    if (null != channel)
                        channel.send("save_data");
                    long doctor_id = NumberUtils.toLong(methodCall.argument("doctor_id"));
                    long record_id_ = NumberUtils.toLong(methodCall.argument("record_id"));
                    if (doctor_id == 0) {
                        doctor_id = NumberUtils.toLong(methodCall.argument("doctorId"));
                    }
                    if (record_id_ == 0) {
                        record_id_ = NumberUtils.toLong(methodCall.argument("recordId"));
                    }
                    ToDetailActivity.launchActivity(mContext, doctor_id, false, record_id_);
                    break;
                case "scan":
                    Intent intent_scan = new Intent(mContext, QRCodeScanActivity.class);
                    intent_scan.putExtra("flutter", true);
                    startActivity(intent_scan);
                    break;
                //找客服
                case "customerService":
                    startActivity(MedicineStoreActivity.intentForCustomerService(this));
                    break;
                // Like "appointment", this asks Flutter to save its state before leaving for the
                // FIRST-type doctor search.
                case "appointmentFirst":
                    if (null != channel)
                        channel.send("save_data");
                    startActivity(SearchDoctorActivity.makeIntentType(mContext, "FIRST"));
                    break;
                case "checkMedicalReport":
                    // The callback runs after RecordCheckHelper finishes checking the record. When
                    // both birthday and sex are known, Flutter first gets
                    // "recordSuccessToComplete?recordId=…&patientSex=…&patietnBirthday=…&age=…",
                    // with the query key spelled as here. In every case it then gets
                    // "recordSuccessToSubmit".
                    RecordCheckHelper.checkLackRecord(FlutterFragmentActivity.this, NumberUtils.toLong(methodCall.argument("record_id")),
                            (recordId, patientBirthday, patientSex, age) -> {
                                BasicMessageChannel<Object> mMessageChannel = channelSendMessage();
                                if (null != mMessageChannel) {
                                    if (!TextUtils.isEmpty(patientBirthday) && !TextUtils.isEmpty(patientSex)) {
                                        mMessageChannel.send("recordSuccessToComplete" + "?recordId=" + recordId + "&patientSex=" + patientSex + "&patietnBirthday=" + patientBirthday + "&age=" + age);
                                    }
                                    mMessageChannel.send("recordSuccessToSubmit");
                                }
                                return null;
                            });
                    break;
                // Same flow as checkMedicalReport; only the final message differs
                // ("recordSuccessToSubmitTest").
                case "checkMedicalReportTest":
                    RecordCheckHelper.checkLackRecord(this, NumberUtils.toLong(methodCall.argument("record_id")),
                            (recordId, patientBirthday, patientSex, age) -> {
                                BasicMessageChannel<Object> channel1 = channelSendMessage();
                                if (null != channel1) {
                                    if (!TextUtils.isEmpty(patientBirthday) && !TextUtils.isEmpty(patientSex)) {
                                        channel1.send("recordSuccessToComplete" + "?recordId=" + recordId + "&patientSex=" + patientSex + "&patietnBirthday=" + patientBirthday + "&age=" + age);
                                    }
                                    channel1.send("recordSuccessToSubmitTest");
                                }
                                return null;
                            });
                    break;
                case "showScalePackageDeclare":
                    startActivity(NoticeOfReservationActivity.intentFor(this, GeneUrls.getGetPhysicalPackageExplain(), "", "我已阅读"));
                    break;
                // The package page opens only for a positive packageId, but the activity finishes
                // in every case.
                case "changeScalePackageSuccess":
                case "createScalePackageSuccess":
                    int packageId = NumberUtils.toInt(methodCall.argument("packageId"));
                    if (packageId > 0) {
                        CommonWebActivity.start(this, GeneUrls.scalePaclageUrlHTML(), "", false, false);
                    }
                    finish();
                    break;
                // Acts only for non-doctors on the ApplyPrescriptionPage route; every other
                // combination ignores the call.
                case "reportPatientNeedRemindUploadPic":
                    long record_id1 = NumberUtils.toLong(methodCall.argument("record_id"));
                    if (!RoleHelper.isDoctor()) {
                        if ("ApplyPrescriptionPage".equals(getRoute())) {
                            applyPrescriptionShowRemindUploadPic(record_id1);
                        }
                    }
                    break;
                case "visitDoctorList":
                    startActivity(SearchDoctorActivity.makeIntentType(FlutterFragmentActivity.this, "RETURN"));
                    break;
                case "showDoctorTeamRemindAlert":
                    TeamTipDialog.showDoctorTeamTipDialog(this);
                    break;
                // getBundle stores Integer values as int, so a status sent as an int is read back
                // exactly here. A status the codec delivered as another number type is stored as a
                // double, reads as 0 and ends in the toast branch.
                case "httpError":
                    Bundle bundle1 = getBundle(methodCall.arguments);
                    //获取状态码
                    long status = NumberUtils.toLong(bundle1.getInt("status", 0));
                    //获取错误信息
                    String message = bundle1.getString("message", "");
                    // Two specific status codes get their own limit dialogs carrying the server
                    // message; any other status just toasts the message.
                    if (status == 2802010) {
                        CommonEventHandler.Companion.showCreateAppointmentDrugLimitDialog(this, message);
                    }
                    else if (status == 2801012) {
                        EditQuestionnaireHelper.INSTANCE.showDrugRepeatLimitTipsDialog(this, message, null);
                    } else {
                        ToastUtils.showMessage(message);
                    }
                    break;
                case "didSelectBanner":
                    // Only banners of type WEB_VIEW are handled; the navigation flag defaults to
                    // false.
                    bundle = getBundle(methodCall.arguments);
                    if ("WEB_VIEW".equals(bundle.getString("type"))) {
                        CommonWebActivity.start(this, bundle.getString("url"), bundle.getString("title"),
                                bundle.getBoolean("navigation", false), false);
                    }
                    break;
                case "deleteDrug":
                    RoleHelper.isDoctor();
                    break;
                case "selectRecord":
                    RoleHelper.isDoctor();
                    break;
                case "previousOne":
                    RoleHelper.isDoctor();
                    break;
                case "nextOne":
                    RoleHelper.isDoctor();
                    break;
                case "expandMore":
                    RoleHelper.isDoctor();
                    break;
                case "scanPictureAgain":
                    // While a call is in progress, showCallingToast returns true and the handler
                    // returns early without opening the scanner. The final argument tells the scan
                    // screen apart: 2 for a repeat scan, 1 for the first.
                    if (CallStateManager.INSTANCE.showCallingToast(this)) return;
                    startActivity(QRCodeScanActivity.makeIntent(this, 2));
                    break;
                case "scanPicture":
                    if (CallStateManager.INSTANCE.showCallingToast(this)) return;
                    startActivity(QRCodeScanActivity.makeIntent(this, 1));
                    break;
                case "doctorListTypeAgain":
                    //重新咨询
                    startActivity(SearchDoctorActivity.makeIntentType(this, "RETURN"));
                    break;
                case "switchDoctor":
                    RoleHelper.isDoctor();
                    break;
                case "searchDoctor":
                    RoleHelper.isDoctor();
                    break;
                case "recommendDoctor":
                    RoleHelper.isDoctor();
                    break;
                case "applyMedicine":
                    //点击获取药物
                    long doctor_id_d = NumberUtils.toLong(methodCall.argument("doctor_id"));
                    String record_name_d = methodCall.argument("record_name");
                    long record_id_d = NumberUtils.toLong(methodCall.argument("record_id"));
                    showUploadIdCard(record_name_d, record_id_d, doctor_id_d);
                    break;
                case "applyAction"://申请开药
                    RoleHelper.isDoctor();
                    break;
                case "applySuccess":
                    // Loads the appointment first. If its doctor has the patient assistant
                    // enabled, a second request loads the chat, then main tab 11 and the chat
                    // screen open; otherwise only main tab 11 opens. The loading indicator shown
                    // before the second request is hidden in its success path.
                    AppointmentHandler.getAppointmentDetail(NumberUtils.toLong(methodCall.argument("id")), new ApiCallback<AppointmentOrderDetail>() {
                        @Override
                        protected void handleResponse(AppointmentOrderDetail data) {
                            if (data.getDoctor() != null && data.getDoctor().open_doctor_assistant_for_patient) {
                                AppointmentModule module = ServiceFactory.of(AppointmentModule.class);
                                LoadingDialogUtils.showSunLoading(mContext);
                                module.getPatientAllChatInfo(data.getTid()).enqueue(new ApiCallback<JConsulting>() {
                                    @Override
                                    protected void handleResponse(JConsulting data) {
                                        LoadingDialogUtils.hideMaterLoading();
                                        MainActivity.start(mContext, 11, 0);
                                        ChattingActivity.makeIntent(mContext, data);
                                    }
                                });
                            } else
                                MainActivity.start(mContext, 11, 0);
                        }
                    });
                    break;
                // isJump records whether Flutter has moved into an inner page. While it is true,
                // onBackPressed sends "jumpBack" to Flutter instead of closing the activity for
                // the channels it checks.
                case "jumpBack":
                    isJump = false;
                    break;
                case "jump":
                    isJump = true;
                    break;
                case "cancelJump":
                    isJump = false;
                    break;
                case "back":
                    onBackPressed();
                    break;
                case "pick_picture":
                    new PickImageDialog(mContext, 100).show();
                    break;
                // isJump is cleared because the order screen is leaving the flow; the detail page
                // opens only for a positive order id.
                case "PayOrder":
                    isJump = false;
                    long orderId = NumberUtils.toLong(methodCall.argument("id"));
                    if (orderId > 0) {
                        bundle = PayAppointmentFragment.getArgs(orderId);
                        startActivity(SingleFragmentActivity.intentFor(mContext, "咨询订单详情", bundle));
                    }
                    break;
                case "OrderList":
                    int position = NumberUtils.toInt(methodCall.argument("position"));
                    MainActivity.start(mContext, 11, position);
                    isJump = false;
                    break;
                // getBundle stores the id as an int, and it is widened to long here. The doctor
                // page is started from the application context, not from this activity.
                case "live_doctor":
                    bundle = getBundle(methodCall.arguments);
                    long live_doctor_id = bundle.getInt("doctor_id");
                    Application application = Utils.getApplication();
                    ToDetailActivity.launchActivity(application, live_doctor_id, true);
                    ReportDataUtil.INSTANCE.reportClickAppointFromLive(bundle.getInt("live_id"), live_doctor_id,
                            bundle.getString("status"));
                    break;
                // Request code 444 is picked up in onActivityResult. The image is cropped 1:1
                // there, uploaded, and Flutter gets "live_upload_cover_success?url=…".
                case "live_upload_cover":
                    live_upload_type = 1;
                    PickImageDialog.setIs_flutter(true);
                    new PickImageDialog(mContext, 444).show();
                    break;
                case "live_upload_ppt":
                    // The dialog offers two paths. A local pick uses request code 4444 and is
                    // uploaded in onActivityResult. The other path asks the server for a mini
                    // program app id and url, builds a path carrying client info, session values
                    // from preferences and the channelName argument, and sends it through the
                    // IWXAPI from SettingHandler. The error callback ignores the failure.
                    PickImageAndWxDialog dialog = new PickImageAndWxDialog(mContext, 4444);
                    dialog.setSelectWxListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, Object> data1 = new HashMap<>();
                            data1.put("type", "LIVE_UPLOAD_DOCUMENT");
                            RepositoryKt.requestNet(RepositoryKt.getApiService().postBody("java/common/mini_url", data1), response -> {
                                KLog.d(response);
                                JSONObject jsonObject = JSON.parseObject(response);
                                IWXAPI wxKey = new SettingHandler().getWxKey(FlutterFragmentActivity.this);
                                Bundle bundle = getBundle(methodCall.arguments);
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = jsonObject.getString("appid");
                                req.path = jsonObject.getString("url") + "?client=android" +
                                        "&type=doctor" +
                                        "&version=" + RoleHelper.getVersionName() +
                                        "&userId=" + PreferenceUtils.getString("USERID", "") +
                                        "&token=" + PreferenceUtils.getString("TOKEN", "") +
                                        "&tag=" + CommonConfigManager.INSTANCE.getAppRouteTag() +
                                        "&deviceId=" + AppConfig.INSTANCE.getDeviceId() +
                                        "&channelName=" + bundle.getString("channelName") ;
                                req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();
                                wxKey.sendReq(req);
                                return null;
                            }, error -> {
                                return null;
                            }, GlobalScope.INSTANCE);
                        }
                    });
                    dialog.show();
                    break;
                // Loading is closed on both success and error of the share request; only success
                // opens LiveShareDialog with the parsed data.
                case "live_share":
                    LoadingDialog.getInstance().show(this);
                    bundle = getBundle(methodCall.arguments);
                    Map<String, Object> data = new HashMap<>();
                    // getBundle stored live_id as an int, so it is cast to long for the request
                    // body.
                    data.put("live_id", (long) bundle.getInt("live_id"));
                    RepositoryKt.requestNet(RepositoryKt.getApiService().getMap("java/live/client/get_share", data), result1 -> {
                        LoadingDialog.getInstance().close();
                        new LiveShareDialog()
                                .setData(JSON.parseObject(result1, LiveShareData.class))
                                .show(this);
                        return null;
                    }, error -> {
                        LoadingDialog.getInstance().close();
                        return null;
                    }, GlobalScope.INSTANCE);
                    break;
                // The LiveDetail route goes to LiveDetailActivity, with the int liveId copied into
                // a long live_id extra. Any other route opens FlutterLiveActivity with its own
                // title, route and channel name (default "selnotor120.doctor.live"), plus every
                // flattened argument.
                case "start_new_flutter":
                    bundle = getBundle(methodCall.arguments);
                    if ("LiveDetail".equals(bundle.getString("route"))) {
                        Intent intent1 = new Intent(ActivityStack.currentActivity(), LiveDetailActivity.class);
                        bundle.putLong("live_id", (long) bundle.getInt("liveId"));
                        intent1.putExtras(bundle);
                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(this, FlutterLiveActivity.class);
                        intent1.putExtra("FRAGMENT_TITLE", bundle.getString("title"));
                        intent1.putExtra("FRAGMENT_ROUTE", bundle.getString("route"));
                        intent1.putExtra("FRAGMENT_CHANNEL_NATIVE", StringUtil.isNoEmpty(bundle.getString("channel")) ? bundle.getString("channel") : "selnotor120.doctor.live");
                        intent1.putExtras(bundle);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent1);
                    }
                    break;
                case "start_live_push":
                    bundle = getBundle(methodCall.arguments);
                    // Doctors get the push screen and every other role the pull screen, both with
                    // the same long live_id.
                    Intent intent1 = new Intent(this, RoleHelper.isDoctor() ? LivePushActivity.class : LivePullActivity.class);
                    intent1.putExtra("live_id", (long) bundle.getInt("live_id"));
                    startActivity(intent1);
                    break;
                case "start_live_pull":
                    bundle = getBundle(methodCall.arguments);
                    intent1 = new Intent(this, LivePullActivity.class);
                    intent1.putExtra("live_id", (long) bundle.getInt("live_id"));
                    startActivity(intent1);
                    break;
                // Main tab 33 opens, and the plain string "refresh" is posted on the default
                // EventBus for subscribers taking String.
                case "to_live_home":
                    MainActivity.start(mContext, 33, 0);
                    EventBus.getDefault().post("refresh");
                    break;
                case "live_home_list_refresh":
                    EventPoster.getInstance().post("live_home_list_refresh_flutter", "refresh?ids=" + methodCall.argument("ids"));
                    break;
                // The answer goes back on the message channel, not through result. pass is 0 when
                // the content contains a sensitive word or is empty, and 1 otherwise; for example
                // "sensitive_words?type=title&pass=1".
                case "sensitive_words":
                    bundle = getBundle(methodCall.arguments);
                    if (StringUtil.isNoEmpty(bundle.getString("content")))
                        channel.send("sensitive_words?type=" + bundle.getString("type") + "&pass=" + (SensitiveWordsUtils.contains(bundle.getString("content")) ? 0 : 1));
                    else
                        channel.send("sensitive_words?type=" + bundle.getString("type") + "&pass=" + 0);
                    break;
                case "requestLivePermission":
                    // Request code 1103. Flutter is told only when permission is granted; a denial
                    // sends nothing.
                    PermissionHelper.Companion.requestPermissions(this, 1103, ((integer, aBoolean) -> {
                        if (aBoolean) {
                            channel.send("live_permission_granted");
                        }
                        return null;
                    }));
                    break;
                // The editor is started from whatever activity is on top of ActivityStack, with
                // FLAG_ACTIVITY_NEW_TASK.
                case "vertifyAction":
                    intent = EditDoctorInfoFragment.intentFor(this, RoleHelper.getDoctorProfile());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityStack.currentActivity().startActivity(intent);
                    break;
                case "live_search":
                    startActivity(ForumSearchActivity.makeIntent(this));
                    break;
                // The same content string is set as both the message content and the quoted
                // content.
                case "live_screen_dialog":
                    bundle = getBundle(methodCall.arguments);
                    LiveMessageEntity messageEntity = new LiveMessageEntity();
                    messageEntity.setOperation_type(bundle.getInt("operation_type"));
                    messageEntity.setContent(bundle.getString("content"));
                    messageEntity.setQuote_content(bundle.getString("content"));
                    new LiveScreenDialog().setLiveMessageEntity(messageEntity).show(mContext);
                    break;
                case "to_upload_img":
                    try {
                        new PicSelectDialog(mContext, 211).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "previewImg":
                    try {
                        String url1 = (String) methodCall.argument("url");
                        if (mImageJavascriptInterface == null)
                            mImageJavascriptInterface = new ImageJavascriptInterface(this);
                        mImageJavascriptInterface.openImage(url1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Opens a read-only scale view in SingleFragmentActivity, titled with the title
                // argument and carrying the selected state.
                case "enterTheScaleDetailsPage":
                    //跳转量表详情
                    Bundle bundle2 = getBundle(methodCall.arguments);
                    bundle1 = QuestionsScaleOnlyReadFragment.getArgs(bundle2.getInt("scaleId"), "SCALE", "",
                            bundle2.getBoolean("isSelected"));
                    Intent scaleIntent = SingleFragmentActivity.intentFor(mContext, bundle2.getString("title"),
                            bundle1);
                    mContext.startActivity(scaleIntent);
                    break;
                case "enterTheScaleDetailsPageFilling":
                    Bundle bundle3 = getBundle(methodCall.arguments);
                    // The scale arrives as a JSON string, and ScalesQuestion opens the filling
                    // flow from it.
                    Scales scales = JSON.parseObject(bundle3.getString("scale"), Scales.class);
                    scales.ScalesQuestion(this);
                    break;
                case "scale":
                    Bundle scale_bundle = getBundle(methodCall.arguments);
                    ScaleTestResultWebViewActivity.start(this, scale_bundle.getInt("scaleId", 0), scale_bundle.getString("scaleName"), "");
                    break;
                case "toScaleTestResult":
                    ScaleTestResultWebViewActivity.start(this, getBundle(methodCall.arguments).getInt("scaleId"),
                            getBundle(methodCall.arguments).getString("scaleName"), "");
                    break;
                case "write":
                    Bundle write_bundle = getBundle(methodCall.arguments);
                    // The scale is fetched by questionnaireId first; filling starts only once the
                    // response arrives.
                    ServiceFactory.of(QuestionModule.class).abstract_client_scale(write_bundle.getInt("questionnaireId"), 0).enqueue(new ApiCallback<Scales>() {
                        @Override
                        protected void handleResponse(Scales response) {
                            response.ScalesQuestion(FlutterFragmentActivity.this);
                        }
                    });
                    break;
                // The chat opens only when the arguments are non-empty and include a tid.
                case "enterTheSessionPage":
                case "session":
                    Bundle public_scale = getBundle(methodCall.arguments);
                    if (StringUtil.isNoEmpty(public_scale) && StringUtil.isNoEmpty(public_scale.getString("tid"))) {
                        ChattingActivity.makeIntent(this, public_scale.getString("tid"));
                    }
                    break;
                case "saveSuccess":
                    //刷新预约列表
                    Intent intent2 = new Intent();
                    intent2.setAction("UPDATE_APPOINTMENT_LIST");
                    sendBroadcast(intent2);
                    break;
                // When a tid is given, the chat opens and the activity stays open. Without one,
                // the activity finishes after a 1000 ms delay on the UI thread.
                case "save":
                    Boolean is_first = (Boolean) methodCall.argument("first");
                    String tid = (String) methodCall.argument("tid");
                    if (StringUtil.isNoEmpty(tid)) {
                        ChattingActivity.makeIntent(mContext, tid);
                        break;
                    }
                    KotlinExtendKt.workOnUIDelay(GlobalScope.INSTANCE, 1000, () -> {
                        finish();
                        return null;
                    });
                    break;
                case "clickSave":
                    RoleHelper.isDoctor();
                    break;
                case "shareScale":
                    ShareUti.shareWeChatImageData((String) methodCall.argument("image"), 0, this);
                    break;
                case "checkPhotoLibraryAuthorizationStatus":
                    PermissionHelper.Companion.requestPermissions(this, 1106, null);
                    break;
                case "pay":
                    bundle1 = getBundle(methodCall.arguments);
                    String pay_type = bundle1.getString("type");
                    String money = bundle1.getString("money");

                    String order_id = "";
                    // orderId can arrive as any number type or as a string. getBundle stores
                    // Integer as int and every other number as double, and typed Bundle getters
                    // return 0 when the stored type differs. So ints take the first branch and
                    // other numbers the double branch, cast to long: 12345678901 becomes
                    // "12345678901". Strings reach the last branch.
                    try {
                        //可能不是int
                        if (bundle1.getInt("orderId") != 0) {
                            order_id = String.valueOf(bundle1.getInt("orderId"));
                        } else if (bundle1.getFloat("orderId") != 0) {
                            order_id = String.valueOf(bundle1.getFloat("orderId"));
                        } else if (bundle1.getLong("orderId") != 0) {
                            order_id = String.valueOf(bundle1.getLong("orderId"));
                        } else if (bundle1.getDouble("orderId") != 0) {
                            order_id = String.valueOf((long) bundle1.getDouble("orderId"));
                        } else {
                            order_id = bundle1.getString("orderId");
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                    Map<String, String> dataReport = new HashMap();
                    dataReport.put("order_id", order_id);
                    // Any pay type other than ALIPAY is reported as wechat and paid through
                    // WECHAT_APP. An empty order id or money falls back to "0".
                    dataReport.put("pay_type", "ALIPAY".equals(pay_type) ? "alipay" : "wechat");
                    DataReporter.dataReport("DJ00056", "click", "xlzf_002", dataReport);
                    PayManager.PayInfo pay = new PayManager.PayInfo();
                    pay.setOrderId(StringUtil.isNoEmpty(order_id) ? order_id : "0");
                    pay.setOrderNum(StringUtil.isNoEmpty(order_id) ? order_id : "0");
                    pay.setOrderType("scale");
                    pay.setMoney(StringUtil.isNoEmpty(money) ? money : "0");
                    Map<String, Object> extra = new HashMap<>();
                    extra.put("scale_id", String.valueOf(bundle1.getInt("questionnaireId")));
                    pay.setExtra(extra);
                    // The finish callback only hides the loading indicator, whether or not payment
                    // succeeded.
                    PayManager.INSTANCE.pay(this, pay, "ALIPAY".equals(pay_type) ? "ALIPAY" : "WECHAT_APP", new PayFinishCallback() {
                        @Override
                        public void onFinishAction(boolean success, @NonNull PayManager.PayInfo payInfo) {
                            //关闭
                            LoadingDialogUtils.hideMaterLoading();
                        }
                    });
                    break;
                // Events without an eventId are dropped. Parameters are attached only when the
                // argument is present and non-empty.
                case "trackEvent":
                    String eventId = (String) methodCall.argument("eventId");
                    if (StringUtil.isNoEmpty(eventId)) {
                        if (methodCall.hasArgument("parameters")) {
                            HashMap map = (HashMap) methodCall.argument("parameters");
                            if (StringUtil.isNoEmpty(map)) {
                                DataReporter.dataReport(this, eventId, map);
                            } else {
                                DataReporter.dataReport(this, eventId);
                            }
                        } else {
                            DataReporter.dataReport(this, eventId);
                        }
                    }
                    break;
                case "geneOrderList":
                    CommonWebActivity.start(this, GeneUrls.getGeneOrderList(0, ""), "", false, false);
                    break;
                case "scaleOrderList":
                    CommonWebActivity.start(this, GeneUrls.getScaleOrderList(), "", false, false);
                    break;
                // Records that Flutter wants its own "onResume" messages; onResume then sends one
                // on every later resume.
                case "onResume":
                    onResumeCall = true;
                    break;
                case "cancelScaleSuccess":
                case "recommendScaleSuccess":
                    sendBroadcast(new Intent("CANCEL_ORDER_ITEM"));
                    break;
                case "recommendScaleSuccessToast":
                    // Closes a CommonWebActivity still on the stack before the toast, so the user
                    // returns to this page.
                    if (null != ActivityStack.getActivity(CommonWebActivity.class)) {
                        ActivityStack.finishActivity(CommonWebActivity.class);
                    }
                    ToastTips.show("量表已推荐");
                    break;
                case "postException":
                    bundle = getBundle(methodCall.arguments);
                    ComponentManager.INSTANCE.reportFlutterException(bundle.getString("crash_message", ""), bundle.getString("crash_detail", ""));
                    break;
                // Opens a full-screen text editor seeded with text and placeholder; maxLength
                // defaults to 0 when absent. Entered text returns to Flutter as "more_input"
                // followed by the text. The dialog is shown on the top activity when that is a
                // FragmentActivity, and is registered weakly with InputLayoutViewModel.
                case "moreInput":
                    String text = methodCall.argument("text");
                    String placeholder = methodCall.argument("placeholder");
                    int maxLength = getBundle(methodCall.arguments).getInt("maxLength", 0);
                    Systems.hideKeyboard(mContext);
                    FullEditTextFragmentDialog inputDialog = new FullEditTextFragmentDialog();
                    inputDialog.setBaseTextInfo(text == null ? "" : text);
                    inputDialog.setChatSendStype(false);
                    inputDialog.setMaxLength(maxLength);
                    inputDialog.setShowEmoji(false);
                    inputDialog.setBaseHint(placeholder != null ? placeholder : "");
                    inputDialog.setEnterCallBack(editable -> {
                        if (editable != null && channel != null) {
                            channel.send("more_input" + editable);
                        }
                        return null;
                    });
                    InputLayoutViewModel.setWeakShowingInputTextDialog(new WeakReference<>(inputDialog));
                    if (ActivityStack.getTopActivity() != null
                            && ActivityStack.getTopActivity() instanceof FragmentActivity) {
                        inputDialog.showDialog(((FragmentActivity) ActivityStack.getTopActivity())
                                .getSupportFragmentManager());
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e);
        }
    }

    /**
     * Copies every intent extra into the given map and returns that same map. Integer, Long,
     * Float, Boolean and ArrayList values are kept as they are, other numbers become double, and
     * everything else is cast to String. A value of another type throws ClassCastException and is
     * logged and skipped. initFlutterPage uses the result to build the route's JSON query.
     */
    protected Map<String, Object> getMap(Map<String, Object> map) {
        Bundle bundle = getIntent().getExtras();
        Set<String> sets = bundle.keySet();
        for (String key : sets) {
            try {
                Object value = bundle.get(key);
                if (value instanceof Number) {
                    if (value instanceof Integer) {
                        map.put(key, (Integer) value);
                    } else if (value instanceof Long) {
                        map.put(key, (Long) value);
                    } else if (value instanceof Float) {
                        map.put(key, (Float) value);
                    } else {
                        map.put(key, ((Number) value).doubleValue());
                    }
                } else if (value instanceof Boolean) {
                    map.put(key, (Boolean) value);
                } else if (value instanceof ArrayList) {
                    map.put(key, value);
                } else {
                    map.put(key, (String) value);
                }
            } catch (Exception e) {
                KLog.e(e);
            }
        }
        return map;
    }

    /**
     * Flattens Flutter call arguments into a fresh Bundle.
     */
    protected Bundle getBundle(Object arguments) {
        return getBundle(arguments, new Bundle());
    }

    /**
     * Only a HashMap argument is read; anything else returns the bundle untouched. Values
     * StringUtil.isNoEmpty rejects are skipped. Nested maps are merged into the same top level, so
     * inner keys overwrite outer ones with the same name. Example: {"a":1,"b":{"c":2.5}} gives int
     * a=1 and double c=2.5, with no b key.
     */
    protected Bundle getBundle(Object arguments, Bundle bundle1) {
        try {
            if (arguments instanceof HashMap) {
                HashMap map = ((HashMap) arguments);
                Set<String> sets = map.keySet();
                for (String key : sets) {
                    try {
                        Object o = map.get(key);
                        if (StringUtil.isNoEmpty(o)) {
                            if (o instanceof Number) {
                                if (o instanceof Integer) {
                                    bundle1.putInt(key, (Integer) o);
                                } else {
                                    bundle1.putDouble(key, ((Number) o).doubleValue());
                                }
                            } else if (o instanceof Boolean) {
                                bundle1.putBoolean(key, (Boolean) o);
                            } else if (o instanceof HashMap) {
                                getBundle(o, bundle1);
                            } else {
                                bundle1.putString(key, o.toString());
                            }
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return bundle1;
    }

    /**
     * Null when the extra is absent, in which case initFlutterPage builds no fragment.
     */
    protected String getRoute() {
        return getIntent().getStringExtra("FRAGMENT_ROUTE");
    }

    /**
     * Set by initFlutterPage; stays null when there is no route, which makes onStart skip the
     * engine setup.
     */
    protected FlutterFragment flutterFragment;
    protected boolean isJump = false;

    /**
     * Returns null for a null or missing file. Otherwise it builds a FileProvider content URI and
     * grants read access on it to another package before returning it as a string.
     */
    public String getFileUri(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        Uri uri = FileProvider.getUriForFile(context, "com.example.app.fileprovider", file);
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }

    /**
     * The order matters: the receiver is registered before the fragment exists, and the loading
     * dialog opened here is closed later by Flutter's "hideLoading".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_wraper);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_MY_DOCTOR");
        intentFilter.addAction("FLUTTER_SCAN");
        intentFilter.addAction("CREATE_SUCCESS");
        intentFilter.addAction("SELECT_SCALE");
        intentFilter.addAction("UPDATE_SCALE");
        intentFilter.addAction("REFRESH_LIVE_ROOM");
        intentFilter.addAction("FINISH_SCALE");
        // The receive action carries the VoIP account, so only IM broadcasts for the logged-in
        // account reach the receiver.
        intentFilter.addAction("RECEIVE_MSG" + RoleHelper.getVoipAccount());
        registerReceiver(receiver, intentFilter);

        initFlutterPage();
        // The ApplyPrescriptionPage and UploadRecordPicturesPage routes open without the loading
        // dialog; every other route shows it until Flutter closes it.
        if (!"ApplyPrescriptionPage".equals(getRoute()) && !isUploadPics()) {
            LoadingDialog.getInstance().show(mContext);
        }
        //注册吊起支付回调监听
        payEventHandler = PayEventHandler.register(this);
        new ViewModelProvider(this).get(GeneRecommendViewModel.class);
    }

    /**
     * The engine exists only after the fragment is attached, so it is taken here rather than in
     * onCreate. hasRegister limits plugin registration to the first onStart. The MethodChannel and
     * its handler are rebuilt on every onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //获取engine
        try {
            if (null == flutterFragment)
                return;
            flutterEngine = flutterFragment.getFlutterEngine();
            if (null == flutterEngine)
                return;
            if (!hasRegister) {
                GeneratedPluginRegistrant.registerWith(flutterEngine);
                hasRegister = true;
            }
            nativeChannel = new MethodChannel(flutterEngine.getDartExecutor(), getChannelNative());
            nativeChannel.setMethodCallHandler(this::methodCallHandler);
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Builds the initial route as route + "?" + JSON. For UploadRecordPicturesPage with a positive
     * DATA_IDAPPOINTMENT, the header map also gets "id" before the extras are merged. Each
     * fragment starts a new engine with an opaque surface and is added to fly_content.
     */
    public void initFlutterPage() {
        if (TextUtils.isEmpty(getRoute()))
            return;

        if (getReviewAppointmentId() > 0 && isUploadPics()) {
            Map<String, Object> params = RoleHelper.getFlutterHeaderMap();
            params.put("id", getReviewAppointmentId());
            flutterFragment = FlutterFragment.withNewEngine()
                    .transparencyMode(TransparencyMode.opaque)
                    .initialRoute(
                            getRoute() + "?" + JacksonUtils.toJson(getMap(params))
                    )
                    .build();
        } else {
            flutterFragment = FlutterFragment.withNewEngine()
                    .transparencyMode(TransparencyMode.opaque)
                    .initialRoute(
                            getRoute() + "?" + JacksonUtils.toJson(getMap(RoleHelper.getFlutterHeaderMap()))
                    )
                    .build();
            KLog.i("原生传给flutter的原始数据" + getRoute() + "?" + JacksonUtils.toJson(getMap(RoleHelper.getFlutterHeaderMap())));
        }
        getSupportFragmentManager().beginTransaction().add(R.id.fly_content, flutterFragment).commit();
    }

    /**
     * Dispatches by request code. 444 crops a picked cover, 4444 uploads a live document image,
     * UCrop.REQUEST_CROP uploads the crop, 188 and 909 go through the QR check, and any other
     * successful request is treated as a plain image pick. Exceptions are logged rather than
     * thrown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 444 && resultCode == RESULT_OK) {//从相册获取图片
                KLog.v(data);
                LiveUCropHelper cropHelper = new LiveUCropHelper(this, null);
                cropHelper.setX(1);
                cropHelper.setY(1);
                // A camera capture returns no data intent, so the file path saved by
                // PickImageDialog is cropped instead.
                cropHelper.initUCrop(StringUtil.isNoEmpty(data) ? data.getData() : Uri.fromFile(PickImageDialog.photo_file_path));
            } else if (requestCode == 4444) {//上传ppt
                // Runs for any result code, but returns early when no data intent came back, for
                // example on cancel.
                if (!StringUtil.isNoEmpty(data)) {
                    return;
                }
                File temp;
                temp = PickImageDialog.handleRequestNotCompressImage(this, data, requestCode);
                LoadingDialog.getInstance().setLoading_text("正在上传，请勿关闭页面").show(this);
                AppUploadFileHelper.uploadPhoto(temp, "LIVE", url -> {
                    if (!StringUtil.isNoEmpty(url)) {
                        ToastTips.show("上传失败，请稍后再试");
                        channelSendMessage().send("live_upload_ppt_success?success=false}");
                        LoadingDialog.getInstance().close();
                        return null;
                    }
                    // On success Flutter receives a JSON file descriptor, for example
                    // "live_upload_ppt_success?success=true&data={\"file_name\":\"tmp…jpg\",\"url\":…}".
                    // The time-based name keeps each upload distinct.
                    Map<String, Object> s2 = new HashMap<>();
                    s2.put("file_name", "tmp" + System.currentTimeMillis() + ".jpg");
                    s2.put("surface_plot", url);
                    s2.put("type", "JPG");
                    s2.put("url", url);
                    channelSendMessage().send("live_upload_ppt_success?success=true" + "&data=" + JSON.toJSONString(s2));
                    LoadingDialog.getInstance().close();
                    return null;
                }, errorMsg -> {
                    channelSendMessage().send("live_upload_ppt_success?success=false}");
                    LoadingDialog.getInstance().close();
                    ToastUtils.makeText(Utils.getApplication(), errorMsg, Toast.LENGTH_LONG).show();
                    return null;
                }, false, null, null);
            } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
                if (!StringUtil.isNoEmpty(data)) {
                    return;
                }

                // The UCrop output URI is resolved to a file path before upload, and the uploaded
                // URL is sent as "live_upload_cover_success?url=…".
                String path = FileChooser.getFilePath(FlutterFragmentActivity.this, UCrop.getOutput(data));
                KLog.v(path);
                AppUploadFileHelper.uploadPhoto(path, "LIVE", url -> {
                    KLog.v(url);
                    channelSendMessage().send("live_upload_cover_success?url=" + url);
                    return null;
                }, errorMsg -> {
                    ToastUtils.makeText(Utils.getApplication(), errorMsg, Toast.LENGTH_LONG).show();
                    return null;
                }, false, null, null);
            } else if (resultCode == RESULT_OK) {
                // 188 and 909 differ only in the orientation handling applied to the first
                // selected image before the QR check; both return without reaching the generic
                // upload.
                if (requestCode == 188) {
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (result != null && result.size() > 0) {
                        Uri uri_file = Uri.parse(result.get(0).getPath());
                        File file_correct_direction_local = PicSelectDialog.handleImageUrl(mContext, uri_file);//生成的图片地址
                        checkImgQrcode(file_correct_direction_local);
                    }
                    return;
                } else if (requestCode == 909) {
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (result != null && result.size() > 0) {
                        Uri uri_file = Uri.parse(result.get(0).getPath());
                        File file_correct_direction_local = PicSelectDialog.handleImageUrlRote(mContext, uri_file);//生成的图片地址
                        checkImgQrcode(file_correct_direction_local);
                    }
                    return;
                }

                File temp;
                // Camera results are used directly. Gallery results must pass the image type check
                // first, and a non-image file stops with a toast.
                if (PickImageDialog.isCameraRequest(requestCode)) {
                    temp = PickImageDialog.handleRequestNotCompressImage(mContext, data, requestCode);
                } else {
                    temp = PickImageDialog.handleGalleryRequest(this, data);
                    if (null != temp) {
                        String path = temp.getPath();
                        if (!PickImageDialog.isImageFileType(path)) {
                            Toast.makeText(AppContext.getInstance(), "您选择的为非图片格式,请重新选择!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    temp = PickImageDialog.handleRequestNotCompressImage(mContext, data, requestCode);
                }
                LoadingDialog.getInstance().setLoading_text("正在上传图片").show(mContext);
                // The URL is appended directly after "pick_picture", with no separator or query
                // keys, and the loading dialog closes on both outcomes.
                AppUploadFileHelper.uploadPhoto(temp, null, url -> {
                    BasicMessageChannel<Object> channel = channelSendMessage();
                    if (channel != null) {
                        channel.send("pick_picture" + url);
                    }
                    LoadingDialog.getInstance().close();
                    return null;
                }, errorMsg -> {
                    LoadingDialog.getInstance().close();
                    return null;
                }, false, null, null);
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Compresses the image only for the QR check, falling back to the original when compression
     * returns null. The original file is uploaded afterwards, together with the check result.
     */
    private void checkImgQrcode(File file_correct_direction_local) {

        LoadingDialog.getInstance().setLoading_text("数据加载中...").show(mContext);
        File filename = PickImageDialog.compressImage(file_correct_direction_local);
        AppUploadFileHelper.checkQrcode(filename == null ? file_correct_direction_local : filename, data -> {
            LoadingDialog.getInstance().close();
            Log.e("上传检测图片", data.toString());
            toSendImg(file_correct_direction_local, data);
            return null;
        }, errorMsg -> {
            LoadingDialog.getInstance().close();
            return null;
        }, false, null, null);
    }

    /**
     * isSensitive is "0" when the check passed and "1" otherwise, for example
     * "pick_picture?url=…&isSensitive=1".
     */
    private void toSendImg(File filename, boolean pass) {

        String type = pass ? "0" : "1";
        LoadingDialog.getInstance().setLoading_text("正在上传图片").show(mContext);
        AppUploadFileHelper.uploadPhoto(filename, null,
                url -> {
                    BasicMessageChannel<Object> channel = channelSendMessage();
                    if (channel != null) {
                        channel.send("pick_picture" + "?url=" + url + "&isSensitive=" + type);
                    }
                    LoadingDialog.getInstance().close();
                    return null;
                },
                errorMsg -> {
                    LoadingDialog.getInstance().close();
                    return null;
                },
                false, null, null);
    }

    /**
     * onPause, onStop and onResume forward the activity lifecycle to the engine as inactive,
     * paused and resumed, and only once onStart has set the engine.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (null != flutterEngine)
            flutterEngine.getLifecycleChannel().appIsPaused();
    }

    /**
     * Leaving LiveCreate posts a refresh for the doctor home list. Unregistering and
     * super.onDestroy share one try block, so an exception in unregistering skips the super call.
     */
    @Override
    protected void onDestroy() {
        try {
            if ("LiveCreate".equals(getRoute())) {
                EventBus.getDefault().post(new RefreshDoctorPersonHomeListEvent(0));
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        try {
            unregisterReceiver(receiver);
            BusProvider.unregister(payEventHandler);
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != flutterEngine)
            flutterEngine.getLifecycleChannel().appIsInactive();
    }

    /**
     * Per activity instance; each instance creates its own engine, so plugins register once per
     * engine.
     */
    private boolean hasRegister;

    @Override
    public void onResume() {
        super.onResume();
        if (null != flutterEngine)
            flutterEngine.getLifecycleChannel().appIsResumed();
        try {
            // On the live routes, Flutter is asked on every resume to reload the uploaded live
            // materials, which may have changed in another screen.
            if ("LiveRoom".equals(getRoute()) || "LiveCreate".equals(getRoute()) || "LiveDetail".equals(getRoute())) {
                KLog.d("发送刷新直播资料消息");
                channelSendMessage().send("live_upload_ppt_refresh");
            }
            if (onResumeCall) {
                channelSendMessage().send("onResume");
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Flutter always gets "popfinish" first, and LiveDetail also broadcasts REFRESH_MY_DOCTOR. For
     * the four listed channel names, a back press while isJump is set only clears the flag and
     * sends "jumpBack"; otherwise, and for every other channel, the activity closes normally.
     */
    @Override
    public void onBackPressed() {
        try {
            channelSendMessage().send("popfinish");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if ("LiveDetail".equals(getRoute())) {
                Intent intent = new Intent();
                intent.setAction("REFRESH_MY_DOCTOR");
                sendBroadcast(intent);
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        if ("selnotor120.patient.apply.medicine".equals(getChannelNative()) || "selnotor120.doctor.gene".equals(getChannelNative()) || "selnotor120.doctor.live".equals(getChannelNative()) || "selnotor120.doctor.scale".equals(getChannelNative())) {
            BasicMessageChannel<Object> channel = channelSendMessage();
            if (StringUtil.isNoEmpty(channel)) {
                if (isJump) {
                    isJump = false;
                    channel.send("jumpBack");
                } else {
                    super.onBackPressed();
                }
                return;
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A missing title hides the header bar, and the null title is still returned.
     */
    @Override
    public String getMidTitleString() {
        String title = getIntent().getStringExtra("FRAGMENT_TITLE");
        if (TextUtils.isEmpty(title)) {
            binding.head.setVisibility(View.GONE);
        }
        return title;
    }

    /**
     * Only a positive value adds the "id" parameter in initFlutterPage, and only for the
     * upload-pictures route.
     */
    private long getReviewAppointmentId() {
        return getIntent().getLongExtra("DATA_IDAPPOINTMENT", 0);
    }

    private boolean isUploadPics() {
        return "UploadRecordPicturesPage".equals(getRoute());
    }

    private String getType() {
        return getIntent().getStringExtra("TYPE");
    }

    private boolean has_self_record() {
        return getIntent().getBooleanExtra("has_self_record", false);
    }

    /**
     * Uses the default channel name, because no FRAGMENT_CHANNEL_NATIVE extra is set.
     */
    public static Intent makeIntent(Context context, String title, String route) {
        Intent intent = new Intent(context, FlutterFragmentActivity.class);
        intent.putExtra("FRAGMENT_TITLE", title);
        intent.putExtra("FRAGMENT_ROUTE", route);
        return intent;
    }

    /**
     * The extra set here is read back by getChannelNative, so Flutter must listen on the same
     * name.
     */
    public static Intent makeIntent2(Context context, String title, String route, String channel) {
        Intent intent = makeIntent(context, title, route);
        intent.putExtra("FRAGMENT_CHANNEL_NATIVE", channel);
        return intent;
    }

    /**
     * Acts only on an authorized event whose record id is positive, after showUploadIdCard has
     * stored a doctor id. For example, doctor 7 and record 15 send "7refresh_record15".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void patientUploadIdCardEvent(PatientIdCardAuthEvent event) {
        try {
            if (event != null && !event.getAuth()) return;
            if (event.getRecordId() > 0 && applyAuthDoctorId > 0) {
                BasicMessageChannel<Object> channel = channelSendMessage();
                if (channel != null) {
                    channel.send(applyAuthDoctorId + "refresh_record" + event.getRecordId());
                }
            }
        } catch (Exception e) {
            KLog.w(e);
        }
    }


    /**
     * Stores the doctor id for patientUploadIdCardEvent before showing the dialog for the given
     * record and name.
     */
    private void showUploadIdCard(String record_name_d, long record_id, long doctor_id_d) {
        applyAuthDoctorId = doctor_id_d;
        new PatientIdCardAuthDialog()
                .setId(record_id)
                .setUserName(record_name_d)
                .show();
    }

    /**
     * Subscribed with the default thread mode, so it runs on the posting thread. Known actions
     * become "gene?type=scan&data=…" or "gene?type=scanAgain&data=…"; other actions are ignored.
     */
    @Subscribe
    public void onEventMainThread(GeneScanEvent event) {
        if (channelSendMessage() == null) return;
        switch (event.action) {
            case "scanQRCode":
                channelSendMessage().send("gene" + "?type=scan&data=" + event.data);
                break;
            case "scanQRCodeAgain":
                channelSendMessage().send("gene" + "?type=scanAgain&data=" + event.data);
                break;
        }
    }

    /**
     * Confirming the dialog loads the medical record and opens the report screen with the tip text
     * from preferences; a failed load shows the server message.
     */
    private void applyPrescriptionShowRemindUploadPic(long record_id) {
        RdDialogHelper.showPatientNeedRemindUploadPicDialog(mContext, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ServiceFactory.of(ProfileModule.class).getMedicalRecordInfo(record_id).enqueue(new ApiCallback<AppointmentRecord>() {
                    @Override
                    public void onFailureCode(int code, String message) {
                        super.onFailureCode(code, message);
                        ToastUtils.showMessage(message);
                    }

                    @Override
                    protected void handleResponse(AppointmentRecord data) {
                        String title_patient = PreferenceUtils.getString("COPYWRITERnew_record_add_photo_tip", "");
                        Intent intent1 = PatientReportActivity.makeIntent(mContext, data, -1, title_patient);
                        startActivity(intent1);
                    }
                });
                return null;
            }
        });
    }

    private void toMedicine() {
        startActivity(MedicineStoreActivity.intentForCustomerService(FlutterFragmentActivity.this.mContext));
    }

    /**
     * Receives the editor's result through the Messenger created in addDrug/editDrug and holds the
     * drug list captured when the editor was launched.
     */
    private class PrescriptionMessageCallback implements Handler.Callback {
        private ArrayList<Prescription> prescriptionList = null;

        PrescriptionMessageCallback(ArrayList<Prescription> data) {
            prescriptionList = data;
        }

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only what == 1 with a non-empty DATA string is handled. The method always returns
            // false, so the Handler's own handleMessage still runs afterwards.
            if (msg.what == 1) {
                Bundle extra = msg.getData();
                String resultData = extra.getString("DATA");
                if (TextUtils.isEmpty(resultData)) {
                    return false;
                }
                BasicMessageChannel<Object> channel = channelSendMessage();
                if (channel != null) {
                    Prescription prescription_last = JacksonUtils.fromJson(resultData, Prescription.class);
                    if (prescriptionList != null && prescription_last != null) {
                        // When the returned prescription's id matches a captured entry, that index
                        // replaces prescription_position; otherwise the value set by
                        // addDrug/editDrug stays. For example, ids [3, 8] and a returned id of 8
                        // send "1add_edit_drug{…}", while a new drug keeps -1.
                        for (int i = 0; i < prescriptionList.size(); i++) {
                            if (prescriptionList.get(i).id == prescription_last.id) {
                                prescription_position = i;
                                break;
                            }
                        }
                    }
                    channel.send(prescription_position + "add_edit_drug" + resultData);
                }
            }
            return false;
        }
    }
}
