/*
 * Robolectric tests of the by-phone invite form on the invite screen's second tab, for the
 * private-doctor and appointment invite types. They fill the phone, name and gender fields and
 * follow the dialogs the form opens: the share sheet, the record choice for a phone that already
 * has records, and the "my patients" list. Dialogs are found among child fragments or as
 * Robolectric's latest dialog, then laid out by hand so their rows can be read and clicked.
 * Records and accounts a test adds to the stub store are removed in finally blocks.
 */
package com.selnotor.prescription;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invite form for a patient not yet on the doctor's list, by phone. */
@RunWith(RobolectricTestRunner.class)
public class SharePrescriptionInviteFragmentTest {

    /**
     * Same login as the invite screen tests, so the doctor's own records (doctor_id 1) are what
     * the form sees.
     */
    @Before
    public void logIn() throws Exception {
        new SystemDrugListActivityTest().logIn();
    }

    @Test
    public void aPrivateDoctorInviteGoesByTextToANewPatientsPhone() throws Exception {
        // Opens the screen the way PrescriptionInviteActivityTest.open does, but with the
        // private-doctor type, on tab 1, the phone form.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PrescriptionInviteActivity.start(caller, 1, PrescriptionInviteActivity.TYPE_PRIVATE_DOCTOR);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PrescriptionInviteActivity activity = Robolectric.buildActivity(PrescriptionInviteActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.evPhone)).setText("13900000077");
        ((EditText) activity.findViewById(R.id.evName)).setText("赵新患者");
        // The gender is chosen by tapping the male option; the check at the end expects the stored
        // record to read MALE.
        activity.findViewById(R.id.tvMale).performClick();
        activity.findViewById(R.id.tvNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The share sheet is a child fragment of the form fragment, not of the activity, so each
        // form fragment's child manager is searched; if there are several, the last one found is
        // used.
        SharePrivateDialogInviteDialog dialog = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof SharePrescriptionInviteFragment) {
                for (Fragment shown : page.getChildFragmentManager().getFragments()) {
                    if (shown instanceof SharePrivateDialogInviteDialog) {
                        dialog = (SharePrivateDialogInviteDialog) shown;
                    }
                }
            }
        }
        assertNotNull(dialog);
        android.app.Dialog share = dialog.getDialog();
        View sheet = share.getWindow().getDecorView();
        // The sheet's window is laid out so that shownTexts sees heights above zero.
        layOutSheet(sheet);
        // The sheet must show its title, the two ways to send and cancel, in this top-to-bottom
        // order.
        assertEquals(Arrays.asList("邀请患者购买私人医生套餐", "微信小程序", "短信邀请", "取消"), shownTexts(sheet));
        share.findViewById(R.id.smsShareLayout).performClick();
        StubServer server = StubServer.ensureStarted();
        // Sending by text is done once the record for the typed phone is in the store and the
        // sheet has closed.
        await(() -> server.store.first("patient_records", "phone", "13900000077") != null && !share.isShowing());
        JsonObject record = server.store.first("patient_records", "phone", "13900000077");
        assertEquals("赵新患者", record.get("record_name").getAsString());
        assertEquals("MALE", record.get("gender").getAsString());
        // The invite is found by the new record's id and must carry the private-doctor type.
        JsonObject invite = server.store.first("appointment_invites", "record_id", record.get("id").getAsString());
        assertEquals("PRIVATE_DOCTOR", invite.get("type").getAsString());
    }

    /** Waits for the record choice that a typed phone with records opens. */
    private static android.app.Dialog awaitRecordChoice() throws Exception {
        // A one-slot array lets the waiting lambda hand the dialog out, because a lambda can only
        // capture effectively final locals.
        android.app.Dialog[] shown = new android.app.Dialog[1];
        await(() -> {
            // Each poll moves the main looper's clock 100 ms, so work posted with a delay gets to
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            shown[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Only a showing dialog with a confirm button counts, so another dialog that happens
            // to be the latest is not taken for the record choice.
            return shown[0] != null && shown[0].isShowing() && shown[0].findViewById(R.id.tvConfirm) != null;
        });
        return shown[0];
    }

    /** Lays out a dialog's window at the screen's width, as high as its content. */
    public static void layOutSheet(View sheet) {
        // AT_MOST lets the sheet take its content height, up to 1920, and the layout then uses
        // exactly that measured height.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 1080, sheet.getMeasuredHeight());
    }

    /** The texts of the shown text views with room, in order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // EditTexts are skipped so typed text and hints do not count. A TextView is not a
        // ViewGroup, so hidden or zero-height text views add nothing, and the texts come out
        // depth-first in child order.
        if (view instanceof TextView && !(view instanceof EditText) && view.isShown() && view.getHeight() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void theFormsFieldsAndChoicesCarryTheirWords() throws Exception {
        PrescriptionInviteActivity activity = PrescriptionInviteActivityTest.open(1, PrescriptionInviteActivity.TYPE_APPOINTMENT);
        List<String> shown = shownTexts(activity.findViewById(R.id.contentLayout));
        // containsAll ignores order and extra texts; on failure the message shows the whole list
        // that was found.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("邀请方式", "微信邀请", "短信邀请", "我的患者 >", "患者信息",
                "手机号", "姓名", "出生年月", "选择 >", "性别", "男", "女")));
        assertEquals("发送预约链接", ((TextView) activity.findViewById(R.id.tvNext)).getText().toString());
    }

    @Test
    public void aPhoneWithRecordsOffersThemWithTheirAgesAndOneConfirm() throws Exception {
        // An account and two records share one phone, and only the first record has an age, so the
        // choice shows both the age and the no-age form.
        StubServer server = StubServer.ensureStarted();
        JsonObject account = new JsonObject();
        account.addProperty("phone", "13900000066");
        server.store.insert("accounts", account);
        List<JsonObject> records = new ArrayList<>();
        for (String name : new String[]{"韩一", "韩二"}) {
            JsonObject record = new JsonObject();
            record.addProperty("doctor_id", 1);
            record.addProperty("record_name", name);
            record.addProperty("gender", "FEMALE");
            record.addProperty("phone", "13900000066");
            if (name.equals("韩一")) {
                record.addProperty("age", 30);
            }
            // insert's return value is kept so that exactly these records can be removed in
            // finally.
            records.add(server.store.insert("patient_records", record));
        }
        try {
            PrescriptionInviteActivity activity = PrescriptionInviteActivityTest.open(1, PrescriptionInviteActivity.TYPE_APPOINTMENT);
            ((EditText) activity.findViewById(R.id.evPhone)).setText("13900000066");
            android.app.Dialog choice = awaitRecordChoice();
            View sheet = choice.getWindow().getDecorView();
            layOutSheet(sheet);
            // a record with no age reads "-岁", as the app's other record lines write it
            assertEquals(Arrays.asList("该手机号已有病历，请选择", "韩一", "性别：女", "30岁", "韩二", "性别：女", "-岁", "确定"), shownTexts(sheet));
            androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(R.id.recyclerView);
            // Choosing the second row and confirming must put that record's name into the form.
            list.getChildAt(1).performClick();
            sheet.findViewById(R.id.tvConfirm).performClick();
            await(() -> "韩二".equals(((EditText) activity.findViewById(R.id.evName)).getText().toString()));
        } finally {
            server.store.table("patient_records").removeAll(records);
            server.store.table("accounts").remove(account);
        }
    }

    /** 确定 with no record chosen asks for one and keeps the choice open; a record chosen then fills the form. */
    @Test
    public void confirmingWithNoRecordChosenKeepsTheChoiceOpen() throws Exception {
        // A single record is added for this phone, so the choice holds exactly one row.
        StubServer server = StubServer.ensureStarted();
        JsonObject account = new JsonObject();
        account.addProperty("phone", "13900000067");
        server.store.insert("accounts", account);
        JsonObject record = new JsonObject();
        record.addProperty("doctor_id", 1);
        record.addProperty("record_name", "韩三");
        record.addProperty("gender", "FEMALE");
        record.addProperty("phone", "13900000067");
        server.store.insert("patient_records", record);
        try {
            PrescriptionInviteActivity activity = PrescriptionInviteActivityTest.open(1, PrescriptionInviteActivity.TYPE_APPOINTMENT);
            ((EditText) activity.findViewById(R.id.evPhone)).setText("13900000067");
            android.app.Dialog choice = awaitRecordChoice();
            View sheet = choice.getWindow().getDecorView();
            layOutSheet(sheet);
            // Confirming before any row is chosen must leave the dialog open and show the "请选择病历"
            // toast.
            sheet.findViewById(R.id.tvConfirm).performClick();
            // The looper is advanced a full second so the toast is posted before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertEquals("请选择病历", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(choice.isShowing());
            // The sheet is laid out again before the first row's height is checked.
            layOutSheet(sheet);
            androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(R.id.recyclerView);
            View first = list.getChildAt(0);
            assertTrue(first.isShown() && first.getHeight() > 0);
            first.performClick();
            sheet.findViewById(R.id.tvConfirm).performClick();
            // After a row is chosen, confirming fills the name and closes the choice.
            await(() -> "韩三".equals(((EditText) activity.findViewById(R.id.evName)).getText().toString()) && !choice.isShowing());
        } finally {
            server.store.table("patient_records").remove(record);
            server.store.table("accounts").remove(account);
        }
    }

    @Test
    public void aPatientPickedFromMyPatientsFillsTheAppointmentForm() throws Exception {
        // The appointment type shows the "我的患者 >" entry on the form.
        PrescriptionInviteActivity activity = PrescriptionInviteActivityTest.open(1, PrescriptionInviteActivity.TYPE_APPOINTMENT);
        android.widget.TextView entry = activity.findViewById(R.id.tvMyPatientEntry);
        assertTrue(entry.isShown() && entry.getHeight() > 0);
        assertEquals("我的患者 >", entry.getText().toString());
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list dialog may hang under any fragment's child manager, so every fragment's
        // children are searched.
        DoctorPatientListDialog[] list = new DoctorPatientListDialog[1];
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : page.getChildFragmentManager().getFragments()) {
                if (shown instanceof DoctorPatientListDialog) list[0] = (DoctorPatientListDialog) shown;
            }
        }
        View[] row = new View[1];
        // The dialog is measured and laid out on each poll because its patient rows arrive after a
        // request.
        await(() -> {
            View content = list[0].getDialog().getWindow().getDecorView();
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            content.layout(0, 0, 1080, content.getMeasuredHeight());
            androidx.recyclerview.widget.RecyclerView patients = content.findViewById(R.id.appInviteRecyclerView);
            row[0] = patients == null ? null : PrescriptionInviteActivityTest.rowWith(patients, R.id.tvRecordInfo, "李患者（男/46岁）");
            return row[0] != null;
        });
        // picked: the list closes (its patient page goes with it) and the form holds the patient
        row[0].performClick();
        // isAdded turning false shows that the list fragment was removed once the patient was
        // picked.
        await(() -> !list[0].isAdded());
        assertEquals("李患者", ((EditText) activity.findViewById(R.id.evName)).getText().toString());
    }
}
