/*
 * Exercises the native side of a Flutter page's method channel under Robolectric. Before each
 * test, openPage logs the doctor in against the stub server and opens a fresh
 * FlutterFragmentActivity. call then sends a MethodCall through the first FlutterFragment's
 * DartExecutor and returns whatever the result callback received. The tests check the app's
 * effects: intents it started, dialogs and toasts it showed, broadcasts, rows in the stub server's
 * store, messages received back on the channel, and the PayResultEvents that onPayResult captures
 * while the test is registered on EventBus.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.elrivia.sun.live.push.ui.LivePushActivity;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.FlutterFragmentActivity;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.medication.SelectDrugActivity;
import com.selnotor.pay.PayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.plugin.common.MethodCall;

/** Calls of a Flutter page: prescription drafts, live actions and a scale's page. */
@RunWith(RobolectricTestRunner.class)
public class FlutterLiveDraftsAndScalesTest {

    private FlutterFragmentActivity page;
    /**
     * The last PayResultEvent seen while registered. JUnit makes a new instance for each test, so
     * null means none arrived in this test.
     */
    private PayResultEvent payResult;

    /**
     * Each posted event overwrites the field, so only the latest one is kept.
     */
    @Subscribe
    public void onPayResult(PayResultEvent event) {
        payResult = event;
    }

    @Before
    public void openPage() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        Intent intent = FlutterFragmentActivity.makeIntent2(loggedIn, "", "LiveRoom", "selnotor120.doctor.live");
        // setup().visible() runs the activity through resume and attaches its window, so views and
        // dialogs started from it can be shown and measured.
        page = Robolectric.buildActivity(FlutterFragmentActivity.class, intent).setup().visible().get();
    }

    /** Makes the call as the page does and hands back what the app answers. */
    private Object call(String method, Map<String, Object> arguments) {
        // The callback stores the answer, and the answer is read right after callNative, so an
        // answer delivered later comes back as null; a false return from callNative fails the
        // test.
        AtomicReference<Object> answer = new AtomicReference<>();
        FlutterFragment fragment = (FlutterFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlutterFragment).findFirst().get();
        assertTrue(fragment.getFlutterEngine().getDartExecutor().callNative(page.getChannelNative(),
                new MethodCall(method, arguments), answer::set));
        return answer.get();
    }

    /**
     * Keys sit at even indexes with their values right after, so args("record_id", 302) gives
     * {record_id=302}. An odd count throws on the last pair, a non-String key throws
     * ClassCastException, and a repeated key keeps its later value.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * A missing draft reads back as "-1" and a saved draft reads back until clearQuestionnaire;
     * the last two asserts show that call clears the prescriptions of record 302 too.
     */
    @Test
    public void aSavedPrescriptionAndQuestionnaireDraftIsReadBackUntilCleared() {
        assertEquals("-1", call("getPrescriptions", args("record_id", 302)));
        // The prescription is a JSON array holding one string, and that string is itself the JSON
        // object with appointment_id 7.
        call("savePrescriptions", args("record_id", 302, "prescription", "[\"{\\\"appointment_id\\\":7}\"]"));

        String drafts = (String) call("getPrescriptions", args("record_id", 302));
        assertTrue(drafts, drafts.contains("appointment_id") && drafts.contains("7"));
        assertEquals("-1", call("getQuestionnaire", args("record_id", 302)));
        call("saveQuestionnaire", args("record_id", 302, "appointment_id", "7", "questionnaire", "[{\"question_id\":41}]"));
        String questionnaire = (String) call("getQuestionnaire", args("record_id", 302));
        assertTrue(questionnaire, questionnaire.contains("\"question_id\":41"));
        call("clearQuestionnaire", args("record_id", 302));
        assertEquals("-1", call("getPrescriptions", args("record_id", 302)));
        assertEquals("-1", call("getQuestionnaire", args("record_id", 302)));
    }

    /** The drug editor that addDrug opened, on screen. */
    private SingleFragmentActivity addDrug() {
        // Asks the page's addDrug for record 302, checks the title extra of the recorded intent
        // and builds the editor screen from it.
        call("addDrug", args("record_id", 302));
        Intent editor = shadowOf(page).getNextStartedActivity();
        assertEquals("添加/编辑用药", editor.getStringExtra("TITLE"));
        return Robolectric.buildActivity(SingleFragmentActivity.class, editor).setup().visible().get();
    }

    /** What the page was sent for its added drug. */
    private String addedDrug() throws Exception {
        FlutterFragment fragment = (FlutterFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlutterFragment).findFirst().get();
        AtomicReference<String> sent = new AtomicReference<>();
        // Scans everything received on the channel for messages starting with the -1add_edit_drug
        // prefix. peek stores each match, so the last one wins, and count forces the stream to run
        // on every poll.
        idleUntil(() -> fragment.getFlutterEngine().getDartExecutor().getReceived(page.getChannelNative()).stream()
                .map(String::valueOf).filter(m -> m.startsWith("-1add_edit_drug")).peek(sent::set).count() > 0);
        return sent.get();
    }

    @Test
    public void anAddedDrugIsNamedByTheDoctorAndReachesThePageWithItsName() throws Exception {
        SingleFragmentActivity editor = addDrug();
        android.view.View form = editor.getWindow().getDecorView();
        ((TextView) editor.findViewById(com.elrivia.sun.doctor.R.id.morning_et)).setText("1");
        ((TextView) editor.findViewById(com.elrivia.sun.doctor.R.id.days_et)).setText("7");
        // Saving with a dose and a number of days but no name is refused with a toast, and the
        // name field is then on screen with a height.
        withText(form, "保存").performClick();
        assertEquals("请填写药名", ShadowToast.getTextOfLatestToast());
        android.widget.EditText name = editor.findViewById(com.elrivia.sun.doctor.R.id.drug_name_et);
        assertTrue(name.isShown() && name.getHeight() > 0);
        name.setText("自备降压药");
        withText(form, "保存").performClick();
        assertTrue(addedDrug().contains("\"drug_name\":\"自备降压药\""));
    }

    @Test
    public void anAddedDrugChosenFromTheDrugListReachesThePageWithItsName() throws Exception {
        SingleFragmentActivity editor = addDrug();
        withText(editor.getWindow().getDecorView(), "选择药品").performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        SelectDrugActivity drugs = Robolectric.buildActivity(SelectDrugActivity.class, chooser).setup().visible().get();
        android.view.View list = drugs.getWindow().getDecorView();
        // The list may fill after the screen opens, so the test waits for a shown 选择 button before
        // tapping one.
        idleUntil(() -> views(list, TextView.class).stream().anyMatch(t -> t.isShown() && "选择".contentEquals(t.getText())));
        withText(list, "选择").performClick();

        // Choosing a drug starts a usage screen from the list, built here from that intent; its
        // name field shows the drug together with its spec.
        SingleFragmentActivity usage = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(drugs).getNextStartedActivity()).setup().visible().get();
        assertEquals("苯磺酸氨氯地平片 5mg*7片", ((TextView) usage.findViewById(com.elrivia.sun.doctor.R.id.drug_name_tv)).getText().toString());
        ((TextView) usage.findViewById(com.elrivia.sun.doctor.R.id.morning_et)).setText("1");
        withText(usage.getWindow().getDecorView(), "保存").performClick();
        // Saving the usage raises the list's chosen-drug count to 1 before 下一步 finishes the list
        // screen.
        idleUntil(() -> "1".contentEquals(((TextView) drugs.findViewById(com.elrivia.sun.doctor.R.id.drug_num_text)).getText()));
        withText(list, "下一步").performClick();
        assertTrue(drugs.isFinishing());

        android.view.View form = editor.getWindow().getDecorView();
        // Idles the main looper so the editor takes in the chosen drug before its row's height is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(withText(form, "苯磺酸氨氯地平片 5mg*7片").getHeight() > 0);
        withText(form, "保存").performClick();
        // The closing quote in the match shows that drug_name carries the name alone, without the
        // spec shown on screen.
        assertTrue(addedDrug().contains("\"drug_name\":\"苯磺酸氨氯地平片\""));
    }

    @Test
    public void startingALiveOpensTheHostOrWatchScreenAndTheLivesShareAndAMessageShowOverThePage() throws Exception {
        call("start_live_push", args("live_id", 51));
        Intent push = shadowOf(page).getNextStartedActivity();
        assertEquals(LivePushActivity.class.getName(), push.getComponent().getClassName());
        // The extras are read as longs, so the Integer ids in the call's map reach the live
        // screens as long extras.
        assertEquals(51L, push.getLongExtra("live_id", 0));
        call("start_live_pull", args("live_id", 52));
        Intent pull = shadowOf(page).getNextStartedActivity();
        assertEquals(LivePullActivity.class.getName(), pull.getComponent().getClassName());
        assertEquals(52L, pull.getLongExtra("live_id", 0));

        call("live_share", args("live_id", 51));
        // The share dialog may appear after the call returns, so the test waits for one that is
        // showing and has a message view.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog share = ShadowDialog.getLatestDialog();
        TextView message = share.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("张医生\n示例医院"));

        // With operation_type 1 the content is shown in a dialog over the page; that dialog is
        // read at once, with no wait.
        call("live_screen_dialog", args("operation_type", 1, "content", "请大家提前准备问题"));
        Dialog screen = ShadowDialog.getLatestDialog();
        assertTrue(screen.isShowing());
        assertTrue(views(screen.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(text -> "请大家提前准备问题".contentEquals(text.getText())));
    }

    @Test
    public void aLivesCoverPickedFromTheGalleryIsCroppedUploadedAndItsAddressSentToThePage() throws Exception {
        java.io.File picture = new java.io.File(page.getCacheDir(), "cover.jpg");
        // Four bytes in a cache file are enough here, since only the file's Uri is returned as the
        // pick result.
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        call("live_upload_cover", args());
        android.widget.ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Taps the list item at position 1; the intent awaited next, with request code 444, comes
        // from that choice.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);

        org.robolectric.shadows.ShadowActivity.IntentForResult pick = nextForResult(444);
        shadowOf(page).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // After the pick, the page starts uCrop for a result with request code 69. The crop screen
        // is built, and its own result code and intent are fed back to the page.
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = nextForResult(69);
        assertEquals(com.yalantis.ucrop.UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        android.app.Activity cropScreen = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).setup().get();
        shadowOf(page).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());

        FlutterFragment fragment = (FlutterFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlutterFragment).findFirst().get();
        AtomicReference<String> sent = new AtomicReference<>();
        idleUntil(() -> fragment.getFlutterEngine().getDartExecutor().getReceived(page.getChannelNative()).stream()
                .map(String::valueOf).filter(m -> m.startsWith("live_upload_cover_success?url=")).peek(sent::set).count() > 0);
        // Captures the run of digits between /files/ and the next slash, which is the upload's id
        // in the stub server's uploads table.
        java.util.regex.Matcher url = java.util.regex.Pattern.compile("live_upload_cover_success\\?url=http.*/files/(\\d+)/.*").matcher(String.valueOf(sent.get()));
        assertTrue(String.valueOf(sent.get()), url.matches());
        assertEquals("LIVE", com.elrivia.sun.server.Store.text(StubServer.ensureStarted().store.first("uploads", "id", url.group(1)), "type"));
    }

    /** The next screen the page started for a result with that request code. */
    private org.robolectric.shadows.ShadowActivity.IntentForResult nextForResult(int requestCode) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(page).getNextStartedActivityForResult();
        } while (next != null && next.requestCode != requestCode);
        assertTrue(next != null);
        return next;
    }

    @Test
    public void aScalesDetailsAndItsTestResultOpenUnderItsTitle() {
        // The scale id and title open a SingleFragmentActivity with the title extra, and the test
        // result opens as a web page whose URL ends with that scale id.
        call("enterTheScaleDetailsPage", args("scaleId", 5, "title", "焦虑自评量表", "isSelected", false));
        Intent scale = shadowOf(page).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), scale.getComponent().getClassName());
        assertEquals("焦虑自评量表", scale.getStringExtra("TITLE"));
        call("toScaleTestResult", args("scaleId", 5, "scaleName", "焦虑自评量表"));
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra(CommonWebActivity.URL), result.getStringExtra(CommonWebActivity.URL).endsWith("scale/testResult?scale_id=5"));
        assertEquals("焦虑自评量表", result.getStringExtra(CommonWebActivity.TITLE));
    }

    @Test
    public void aScalesPayIsCheckedOnTheDoctorsScaleOrderAndShownUnpaid() throws Exception {
        // Registered before the call so the event is not missed, and unregistered in finally so a
        // failed wait does not leave this test subscribed.
        EventBus.getDefault().register(this);
        try {
            // As the page sends it: no money, so the app starts from "0".
            call("pay", args("orderId", 9701, "type", "ALIPAY", "questionnaireId", 9501));
            // Waits for both the event and the unpaid toast, since either may come last.
            idleUntil(() -> payResult != null && "支付未完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("scale", payResult.getOrderType());
        assertFalse(payResult.getSuccess());
        // The server's check found the doctor's unpaid scale order and its amount went on to Alipay.
        assertEquals("19.90", payResult.getPayInfo().getMoney());
        // The call's questionnaireId comes back as the string scale_id in the pay info's extras.
        assertEquals("9501", payResult.getPayInfo().getExtra().get("scale_id"));
    }

    @Test
    public void aScalesWeChatPayWithoutWeChatClosesThePagesLoadingAndIsNotPaid() throws Exception {
        // The loading dialog opened by showLoading is the one the WeChat branch must close.
        call("showLoading", args());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        EventBus.getDefault().register(this);
        try {
            // Any type but ALIPAY is WeChat; the server's check finds the unpaid order, and WeChat is not on the device.
            call("pay", args("orderId", 9701, "type", "WECHAT", "questionnaireId", 9501));
            idleUntil(() -> !loading.isShowing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertFalse(loading.isShowing());
        // No PayResultEvent had been posted by the time the loading dialog closed.
        assertNull(payResult);
    }

    @Test
    public void aRecommendedScaleRefreshesTheOrderListsAndTheScaleOrdersOpenAsAWebPage() {
        call("recommendScaleSuccess", args());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the latest broadcast is checked, so earlier ones from login or the page do not
        // matter.
        assertEquals("CANCEL_ORDER_ITEM", sent.get(sent.size() - 1).getAction());

        call("scaleOrderList", args());
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(CommonWebActivity.URL), web.getStringExtra(CommonWebActivity.URL).endsWith("scale/orderList"));
    }
}
