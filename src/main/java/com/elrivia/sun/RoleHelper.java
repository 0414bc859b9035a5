package com.elrivia.sun;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import app.network.config.env.HostConfig;

import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.patient.PatientBase;
import com.elrivia.sun.entity.patient.PatientIndex;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The session: who is logged in (token and ids in AccountConfig, the doctor profile here) and the
 * role of this app.
 */
public final class RoleHelper {

    private static final String FILE = "role_helper";
    private static final String KEY_DOCTOR_PROFILE = "doctor_profile";

    private static DoctorBase doctorProfile;

    private RoleHelper() {
    }

    public static boolean isDoctor() {
        return AppType.isDoctor();
    }

    /** Logged in when a token is kept and the profile that came with it is known. */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(AccountConfig.getToken()) && getDoctorProfile() != null;
    }

    /** Starts a session: keeps the credentials and the profile that the login answered with. */
    public static void login(String token, String voipAccount, DoctorBase profile) {
        AccountConfig.save(token, profile.getId(), voipAccount);
        setDoctorProfile(profile);
    }

    /** Ends the session: drops the credentials and the profile. */
    public static void logout() {
        AccountConfig.clear();
        doctorProfile = null;
        AppContext.me().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /** Opens the login screen as a new task, so that no screen of the old session stays behind. */
    public static void newGoToLogin() {
        Context context = AppContext.me();
        Intent intent = LoginActivity.makeIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static DoctorBase getDoctorProfile() {
        if (doctorProfile == null) {
            String json = AppContext.me().getSharedPreferences(FILE, Context.MODE_PRIVATE)
                    .getString(KEY_DOCTOR_PROFILE, null);
            if (json != null) {
                doctorProfile = new Gson().fromJson(json, DoctorBase.class);
            }
        }
        return doctorProfile;
    }

    public static void setDoctorProfile(DoctorBase profile) {
        doctorProfile = profile;
        AppContext.me().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString(KEY_DOCTOR_PROFILE, new Gson().toJson(profile)).apply();
    }

    public static String getVoipAccount() {
        return AccountConfig.getVoipAccount();
    }

    public static long getUserId() {
        return AccountConfig.getUserId();
    }

    /** The doctor's phone with its middle digits hidden, for showing. */
    public static String getPhone() {
        String phone = getRealPhone();
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** The phone the doctor is reached on: the inland one where the account is not inland. */
    public static String getRealPhone() {
        DoctorBase profile = getDoctorProfile();
        if (profile == null) {
            return "";
        }
        if (!profile.isInland() && !TextUtils.isEmpty(profile.getInland_phone())) {
            return profile.getInland_phone();
        }
        return profile.getPhone();
    }

    public static void updateDoctorPhone(String phone) {
        DoctorBase profile = getDoctorProfile();
        if (profile != null) {
            profile.setPhone(phone);
            setDoctorProfile(profile);
        }
    }

    public static void updateDoctorInlandPhone(String phone) {
        DoctorBase profile = getDoctorProfile();
        if (profile != null) {
            profile.setInland_phone(phone);
            setDoctorProfile(profile);
        }
    }

    /**
     * Reloads the logged-in patient's profile after a change to their orders. This build's role is
     * always the doctor (AppType), which keeps no patient session, so there is nothing to reload.
     */
    public static void loadPatientProfile() {
    }

    /** The logged-in patient's counters; this build keeps no patient session, so all are zero. */
    public static PatientIndex getPatientDTO() {
        return new PatientIndex();
    }

    /** The logged-in patient's profile; this build keeps no patient session, so it is empty. */
    public static PatientBase getPatientProfile() {
        return new PatientBase();
    }

    /** A patient's refreshed profile; this build keeps no patient session to write it to. */
    public static void setPatientProfile(PatientIndex profile) {
    }

    /** A patient's phone change; this build keeps no patient session to write it to. */
    public static void updatePatientPhone(String phone) {
    }

    /** A patient's mainland phone change; this build keeps no patient session to write it to. */
    public static void updatePatientInlandPhone(String phone) {
    }

    private static final com.elrivia.sun.entity.DOrderNum D_ORDER_NUM = new com.elrivia.sun.entity.DOrderNum();

    private static com.elrivia.sun.entity.DrugOrderNum drugNum;

    /** The drug order counts last fetched for the drug order tabs; null until then. */
    public static com.elrivia.sun.entity.DrugOrderNum getDrugNum() {
        return drugNum;
    }

    public static void setDrugNum(com.elrivia.sun.entity.DrugOrderNum num) {
        drugNum = num;
    }

    /** The doctor's order counts, shown on the order list's tabs. */
    public static com.elrivia.sun.entity.DOrderNum getDOrderNum() {
        return D_ORDER_NUM;
    }

    /**
     * Whether a chat id is a group's (a team) rather than a person's account: accounts are numbered,
     * so a person's id is all digits.
     */
    public static boolean isGroupTid(String tid) {
        return !TextUtils.isEmpty(tid) && !TextUtils.isDigitsOnly(tid);
    }

    public static String getVersionName() {
        Context context = AppContext.me();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** What a Flutter page needs to call the server as this user. */
    public static Map<String, Object> getFlutterHeaderMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", AccountConfig.getToken());
        map.put("user_id", getUserId());
        map.put("version", getVersionName());
        map.put("role", isDoctor() ? "doctor" : "patient");
        return map;
    }

    /** The certified tag shows once the doctor's review is neither pending nor rejected. */
    public static int authTagVisibility() {
        DoctorBase profile = getDoctorProfile();
        String status = profile == null ? "pending" : profile.getReview_status();
        return "pending".equals(status) || "rejected".equals(status) ? View.GONE : View.VISIBLE;
    }

    /** Recorded consults are a doctor's entry. */
    public static int videoRecordingVisibility() {
        return isDoctor() ? View.VISIBLE : View.GONE;
    }

    /** The address of an online H5 page by its path and offline-package id. */
    public static String getHtmlHeadHasOnLine(String path, String h5Id) {
        return HostConfig.INSTANCE.getHtmlBaseHost() + "/h5/" + path + "?h5Id=" + h5Id;
    }
}
