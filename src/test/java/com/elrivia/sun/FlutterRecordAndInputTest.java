/*
 * Opens a FlutterFragmentActivity on ApplyPrescriptionPage for the logged-in doctor before each
 * test, sends channel calls through call, then works the screens or dialogs those calls open.
 * Effects are read from the stub server's store, which the screens write to, from toasts and
 * dialogs, and from messages the page received on its channel. call ignores the answer and only
 * asserts that callNative returned true.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.FlutterFragmentActivity;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity;
import com.elrivia.sun.ui.dialog.FullEditTextFragmentDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

/** Calls of a Flutter page: a new record, the ID-card check, the full-text input and the drug-repeat tip. */
@RunWith(RobolectricTestRunner.class)
public class FlutterRecordAndInputTest {

    /**
     * Kept from openPage so tests can read the rows the app stored through it.
     */
    private StubServer server;
    private FlutterFragmentActivity page;

    @Before
    public void openPage() throws Exception {
        server = StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        Intent intent = FlutterFragmentActivity.makeIntent(loggedIn, "病历", "ApplyPrescriptionPage");
        page = Robolectric.buildActivity(FlutterFragmentActivity.class, intent).setup().visible().get();
    }

    /**
     * Returns the first FlutterFragment's executor and fails with an AssertionError when the page
     * holds none.
     */
    private DartExecutor dart() {
        for (androidx.fragment.app.Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FlutterFragment) {
                return ((FlutterFragment) fragment).getFlutterEngine().getDartExecutor();
            }
        }
        throw new AssertionError("no Flutter page");
    }

    private void call(String method, Map<String, Object> arguments) {
        assertTrue(dart().callNative(page.getChannelNative(), new MethodCall(method, arguments), result -> { }));
    }

    @Test
    public void addRecordOpensTheNewRecordScreenWhichStoresTheRecord() throws Exception {
        // addRecord needs no arguments; it only starts the new-record screen.
        call("addRecord", new HashMap<>());
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PnewMedicalRecordActivity.class.getName(), started.getComponent().getClassName());

        PnewMedicalRecordActivity screen = Robolectric.buildActivity(PnewMedicalRecordActivity.class, started).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        // Fields are taken by position, the first being the name and the second the birthday, so
        // the layout's order matters here.
        List<EditText> fields = views(root, EditText.class);
        fields.get(0).setText("王小明");
        withText(root, "男").performClick();
        fields.get(1).setText("2015-06-01");
        withText(root, "保存").performClick();
        // Without a relation chosen, saving is refused with a toast and the screen stays open.
        assertEquals("请选择与您的关系", ShadowToast.getTextOfLatestToast());

        withText(root, "子女").performClick();
        withText(root, "保存").performClick();
        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The row is found by record_name; the relation chosen on screen is stored as CHILD, and
        // the birthday is stored as typed.
        JsonObject stored = server.store.first("patient_records", "record_name", "王小明");
        assertEquals("CHILD", Store.text(stored, "relation"));
        assertEquals("2015-06-01", Store.text(stored, "birthday"));
    }

    @Test
    public void applyMedicineChecksTheIdCardAndTellsThePage() throws Exception {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("doctor_id", 12);
        arguments.put("record_name", "周小宝");
        arguments.put("record_id", 302);
        call("applyMedicine", arguments);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the dialog binds its 认证 tap on the next frame
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<EditText> inputs = views(dialog, EditText.class);
        // The dialog opens with the call's record_name in its first field.
        assertEquals("周小宝", inputs.get(0).getText().toString());

        // The ID field is picked by its view id, not by its position.
        EditText idCard = views(dialog, EditText.class).stream()
                .filter(e -> e.getId() == com.elrivia.sun.doctor.R.id.id_card_input).findFirst().get();
        idCard.setText("110105194912310021");
        withText(dialog, "认证").performClick();
        // The first number is refused with a toast ending in the mismatch text, and the dialog
        // stays open.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("身份证信息与患者不符"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        idCard.setText("11010519491231002X");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // 认证 takes one tap each half second
        withText(dialog, "认证").performClick();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The accepted number is stored on record 302 with verify set. The page receives
        // doctor_id, refresh_record and record_id joined together: 12 + refresh_record + 302 gives
        // 12refresh_record302.
        assertTrue(server.store.first("patient_records", "id", "302").get("verify").getAsBoolean());
        assertEquals("11010519491231002X", Store.text(server.store.first("patient_records", "id", "302"), "id_card"));
        assertTrue(dart().getReceived(page.getChannelNative()).contains("12refresh_record302"));
    }

    @Test
    public void moreInputHandsTheEditedTextBackToThePage() throws Exception {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("text", "头痛");
        arguments.put("placeholder", "请描述病情");
        arguments.put("maxLength", 50);
        call("moreInput", arguments);
        // Idles so the full-text dialog fragment is added before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FullEditTextFragmentDialog dialog = (FullEditTextFragmentDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FullEditTextFragmentDialog).findFirst().get();
        View root = dialog.getDialog().getWindow().getDecorView();
        EditText input = views(root, EditText.class).get(0);
        assertEquals("头痛", input.getText().toString());
        input.setText("头痛三天，夜间加重");
        withText(root, "完成").performClick();
        // The edited text comes back prefixed with more_input.
        assertTrue(dart().getReceived(page.getChannelNative()).contains("more_input头痛三天，夜间加重"));
    }

    @Test
    public void aRepeatedDrugsErrorListsEachDrugOnItsOwnLine() {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("status", 2801012);
        arguments.put("message", "【阿司匹林,布洛芬】重复药品");
        call("httpError", arguments);
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("1、【阿司匹林】重复药品\n2、【布洛芬】重复药品", dialog.getContent().toString());
    }
}
