/*
 * Opens Flutter pages after logging the doctor in against the stub server. For each channel method
 * it sends a MethodCall through the page's DartExecutor, then checks either the screen that was
 * started (by class and extras) or the message the page got back on its channel. The first test
 * walks one page through the scan, image preview, doctor search, notice, chat and main-tab calls
 * in turn, each reading the next recorded intent. The second test runs the gene scan from a
 * FlutterGeneConfirmActivity page.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.tappable;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.FlutterFragmentActivity;
import com.elrivia.sun.ui.activity.FlutterGeneConfirmActivity;
import com.elrivia.sun.ui.activity.ImagePreviewActivity;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.NoticeOfReservationActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.patient.QRCodeScanActivity;
import com.elrivia.sun.ui.activity.patient.SearchDoctorActivity;
import com.selnotor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

/** A Flutter page's calls that open the app's own screens: scan, images, doctor search, notice, chat, main tabs. */
@RunWith(RobolectricTestRunner.class)
public class FlutterPageRoutesTest {

    /**
     * Keys and values alternate, so args("tid", "team-7") gives {tid=team-7}; an odd count throws
     * on the last pair.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * Takes the first FlutterFragment, and get throws if there is none. The gene test passes its
     * page here, so FlutterGeneConfirmActivity is a FlutterFragmentActivity.
     */
    private static DartExecutor dart(FlutterFragmentActivity page) {
        return ((FlutterFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlutterFragment).findFirst().get()).getFlutterEngine().getDartExecutor();
    }

    @Test
    public void aPagesCallsOpenTheScannerImagesDoctorSearchNoticeChatAndMainTabs() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        FlutterFragmentActivity page = Robolectric.buildActivity(FlutterFragmentActivity.class,
                FlutterFragmentActivity.makeIntent2(loggedIn, "", "LiveRoom", "selnotor120.doctor.live")).setup().visible().get();
        DartExecutor dart = dart(page);
        String channel = page.getChannelNative();

        // scan: the typed doctor's code comes back to the page
        assertTrue(dart.callNative(channel, new MethodCall("scan", args()), r -> { }));
        Intent scan = shadowOf(page).getNextStartedActivity();
        assertEquals(QRCodeScanActivity.class.getName(), scan.getComponent().getClassName());
        QRCodeScanActivity scanner = Robolectric.buildActivity(QRCodeScanActivity.class, scan).setup().get();
        View root = scanner.getWindow().getDecorView();
        // Types the code into the scanner's first text field instead of scanning, and the page
        // then receives it as scan?doctor_id=12.
        StartTest.views(root, EditText.class).get(0).setText("12");
        withText(root, "确定").performClick();
        idleUntil(() -> dart.getReceived(channel).contains("scan?doctor_id=12"));
        assertTrue(dart.getReceived(channel).contains("scan?doctor_id=12"));

        dart.callNative(channel, new MethodCall("lookCover", args("cover", "https://example.org/cover.png")), r -> { });
        Intent cover = shadowOf(page).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), cover.getComponent().getClassName());
        // The image address is matched anywhere in the text of the extras, so the test does not
        // depend on the extra's key.
        assertTrue(cover.getExtras().toString().contains("https://example.org/cover.png"));

        dart.callNative(channel, new MethodCall("appointmentFirst", args()), r -> { });
        // appointmentFirst both sends save_data back on the channel and starts the doctor search
        // with TYPE set to FIRST.
        assertTrue(dart.getReceived(channel).contains("save_data"));
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchDoctorActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("FIRST", search.getStringExtra("TYPE"));

        dart.callNative(channel, new MethodCall("showScalePackageDeclare", args()), r -> { });
        Intent notice = shadowOf(page).getNextStartedActivity();
        assertEquals(NoticeOfReservationActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("我已阅读", notice.getStringExtra("btnText"));

        dart.callNative(channel, new MethodCall("session", args("tid", "team-7")), r -> { });
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("team-7", chat.getStringExtra("tid"));

        dart.callNative(channel, new MethodCall("OrderList", args("position", 2)), r -> { });
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The page's position 2 arrives as sub_tab, while tab is 11; with 0 as the default, a
        // missing extra fails these checks.
        assertEquals(11, main.getIntExtra("tab", 0));
        assertEquals(2, main.getIntExtra("sub_tab", 0));
    }

    /** A gene scan started from the medical service page comes back on the page's channel. */
    @Test
    public void aGeneScanStartedFromThePageComesBackToIt() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        // Built from makeIntent with a page name and a channel name, unlike the LiveRoom page
        // above.
        FlutterGeneConfirmActivity page = Robolectric.buildActivity(FlutterGeneConfirmActivity.class, FlutterGeneConfirmActivity
                .makeIntent(loggedIn, "MedicalServicePage", "selnotor120.patient.medical.service")).setup().visible().get();
        String channel = page.getChannelNative();
        assertTrue(dart(page).callNative(channel, new MethodCall("scanPicture", args()), r -> { }));
        QRCodeScanActivity scanner = Robolectric.buildActivity(QRCodeScanActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().visible().get();
        View root = scanner.getWindow().getDecorView();
        StartTest.views(root, EditText.class).get(0).setText("GENE-2026");
        tappable(withText(root, "确定")).performClick();
        // Checked without waiting: the gene message with type scan and the typed data has already
        // been received when the tap returns.
        assertTrue(dart(page).getReceived(channel).contains("gene?type=scan&data=GENE-2026"));
    }
}
