/*
 * Shows each live dialog over the detail page of live 53, the logged-in doctor's own live, taps
 * its buttons and checks the result in the stub server's store. The dialogs cover ending the live,
 * changing it, agreeing to the live agreement and showing pictures. Each dialog is shown with
 * show(page), and the main looper is idled before its binding is read. Because some tests end live
 * 53, the @After hook puts it back on the air.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elrivia.sun.live.detail.ui.LiveDetailActivity;
import com.elrivia.sun.live.detail.ui.LiveUnableStartDialog;
import com.elrivia.sun.live.dialog.LiveAgreeDialog;
import com.elrivia.sun.live.dialog.LiveCloseDialog;
import com.elrivia.sun.live.dialog.LivePictureDialog;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.FlutterFragmentActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live dialogs over the lecturer's live page (live 53, the logged-in doctor's). */
@RunWith(RobolectricTestRunner.class)
public class LiveDialogsTest {

    /**
     * Reads live 53's status text from the store.
     */
    private static String status(StubServer server) {
        return Store.text(server.store.first("lives", "id", "53"), "status");
    }

    /** Live 53 is on the air again for the other tests that share the server. */
    @After
    public void putLive53BackOnTheAir() {
        StubServer.ensureStarted().store.first("lives", "id", "53").addProperty("status", "直播中");
    }

    /** Kotlin gives the dialog's chained setters and its properties' setters one signature, which Java cannot choose between. */
    private static LiveCloseDialog closeDialog(String text, int type) throws Exception {
        LiveCloseDialog dialog = new LiveCloseDialog().setLiveId(53);
        // getMethod resolves the setter by name and exact parameter type. Type 1 is the change
        // prompt and type 0 the plain close, as the test below uses them.
        LiveCloseDialog.class.getMethod("setText", String.class).invoke(dialog, text);
        LiveCloseDialog.class.getMethod("setType", int.class).invoke(dialog, type);
        return dialog;
    }

    @Test
    public void unableToStartShowsWhyAndLetsOnlyTheLecturerEndTheLive() throws Exception {
        StubServer server = StubServer.ensureStarted();
        LiveDetailActivity page = LiveDetailTest.detail(53);
        // Without an identity the dialog is the audience's: the left button, which ends the live,
        // is gone, and the right one only closes the dialog.
        LiveUnableStartDialog audience = new LiveUnableStartDialog().setContent("直播时间未到").setLiveId(53);
        audience.show(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("直播时间未到", audience.binding.content.getText().toString());
        assertEquals(View.GONE, audience.binding.left.getVisibility());
        audience.binding.right.performClick();
        assertFalse(audience.getDialog().isShowing());

        // The status is set to "直播中" so the lecturer's tap can be seen to change it.
        server.store.first("lives", "id", "53").addProperty("status", "直播中");
        LiveUnableStartDialog lecturer = new LiveUnableStartDialog().setContent("直播时间未到").setIdentity("LECTURER").setLiveId(53);
        lecturer.show(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, lecturer.binding.left.getVisibility());
        lecturer.binding.left.performClick();
        // The dialog closes after the server's reply, so its closing is polled. After that the
        // store holds "已结束".
        idleUntil(() -> !lecturer.getDialog().isShowing());
        assertEquals("已结束", status(server));
    }

    @Test
    public void closingALiveEndsItOrSendsTheLecturerToChangeIt() throws Exception {
        StubServer server = StubServer.ensureStarted();
        LiveDetailActivity page = LiveDetailTest.detail(53);
        // With type 1 the confirm button reads "去修改". Tapping it opens the Flutter live-room route
        // and closes the dialog.
        LiveCloseDialog change = closeDialog("直播信息未通过审核", 1);
        change.show(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("直播信息未通过审核", change.binding.tvCloseText.getText().toString());
        assertEquals("去修改", change.binding.tvCloseConfirm.getText().toString());
        change.binding.tvCloseConfirm.performClick();
        Intent room = nextStarted(page);
        assertEquals(FlutterFragmentActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("LiveRoom", room.getStringExtra("FRAGMENT_ROUTE"));
        assertFalse(change.getDialog().isShowing());

        server.store.first("lives", "id", "53").addProperty("status", "直播中");
        LiveCloseDialog close = closeDialog("确定关闭该直播？", 0);
        close.show(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确认关闭", close.binding.tvCloseConfirm.getText().toString());
        // Cancel closes the dialog without touching the store. The same dialog is then shown again
        // and confirmed, which ends the live.
        close.binding.tvCloseCancel.performClick();
        assertFalse(close.getDialog().isShowing());
        assertEquals("直播中", status(server));
        close.show(page);
        shadowOf(Looper.getMainLooper()).idle();
        close.binding.tvCloseConfirm.performClick();
        idleUntil(() -> !close.getDialog().isShowing());
        assertEquals("已结束", status(server));
    }

    @Test
    public void agreeingToTheLiveAgreementIsStored() throws Exception {
        StubServer server = StubServer.ensureStarted();
        LiveDetailActivity page = LiveDetailTest.detail(53);
        LiveAgreeDialog dialog = new LiveAgreeDialog().setData("直播内容须真实、合规。");
        dialog.show(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("直播内容须真实、合规。", dialog.binding.tvAgreeData.getText().toString());
        // Disagreeing closes the dialog with no agreement row. Agreeing, after the dialog is shown
        // again, writes exactly one row.
        dialog.binding.tvDisagree.performClick();
        assertFalse(dialog.getDialog().isShowing());
        assertTrue(server.store.table("live_agreements").isEmpty());

        dialog.show(page);

        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.tvAgree.performClick();
        idleUntil(() -> !dialog.getDialog().isShowing());
        assertEquals(1, server.store.table("live_agreements").size());
    }

    @Test
    public void thePicturesShowTheUrlOrElseTheListAndATapCloses() throws Exception {
        LiveDetailActivity page = LiveDetailTest.detail(53);
        // Two URLs give two rows, and each is laid out with a width and can be tapped.
        LivePictureDialog list = new LivePictureDialog().setData(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png"));
        list.show(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.binding.rvLivePicture.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            assertTrue(StartTest.tappable(list.binding.rvLivePicture.getChildAt(i)).getWidth() > 0);
        }
        // A single URL set after the list replaces it: the view model holds one item, c.png, and
        // tapping its picture closes the dialog.
        LivePictureDialog one = new LivePictureDialog().setData(Arrays.asList("http://127.0.0.1/a.png")).setData("http://127.0.0.1/c.png");
        one.show(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, one.viewModel.getObservableList().size());
        assertEquals("http://127.0.0.1/c.png", one.viewModel.getObservableList().get(0).getUrl());
        StartTest.tappable(one.binding.rvLivePicture.getChildAt(0)).performClick();
        assertFalse(one.getDialog().isShowing());
    }
}
