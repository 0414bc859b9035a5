/*
 * Drives the doctor's live-broadcast screen for live 53 against the StubServer. Each test logs in,
 * opens LivePushActivity with that live_id, and waits through idleUntil for the screen's
 * asynchronous loading. The tests cover toggling camera and microphone and ending the live, the
 * room that is joined and the blur toggle, muting a viewer from a chosen message, and choosing a
 * PPT page. The server's store outlives a single test, so the status that ending the live changes
 * is put back after every test.
 */
package com.elrivia.sun.live.push.ui;

import static com.elrivia.sun.StartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.live.utils.LiveRoomUtils;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.model.live.entity.LiveMessageEntity;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import io.ganguo.library.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LivePushActivityTest {

    /**
     * Logs in with the doctor's phone and password, waits for the reply and stores its token under
     * "TOKEN". Each test calls it before building the screen.
     */
    private static void logInAsTheDoctor() throws InterruptedException {
        HashMap<String, String> account = new HashMap<>();
        account.put("phone", "13800000001");
        account.put("password", "123456");
        AtomicReference<HashMap<String, String>> session = new AtomicReference<>();
        ServiceFactory.of(AuthModule.class).login(account).enqueue(new ApiCallback<HashMap<String, String>>() {
            @Override
            protected void handleResponse(HashMap<String, String> response) {
                session.set(response);
            }
        });
        idleUntil(() -> session.get() != null);
        PreferenceUtils.putString("TOKEN", session.get().get("token"));
    }

    /** Live 53 is on air again for the other tests that open it. */
    @After
    public void liveBackOnAir() {
        // The status of the live row with id 53 is set back to its on-air value, which the
        // end-live test changes.
        StubServer.ensureStarted().store.first("lives", "id", "53").addProperty("status", "直播中");
    }

    @Test
    public void theOnlyLecturerTogglesCameraAndMicrophoneThenEndsTheLive() throws Exception {
        StubServer server = StubServer.ensureStarted();
        logInAsTheDoctor();
        // As the Flutter page's "start_live_push" starts it for a doctor.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePushActivity.class).putExtra("live_id", 53L);
        LivePushActivity screen = Robolectric.buildActivity(LivePushActivity.class, intent).setup().get();
        TextView camera = screen.findViewById(R.id.tvLiveCamera);
        TextView microphone = screen.findViewById(R.id.tvLiveMicrophone);
        // The camera label switching to its turn-off text is the sign that the screen has finished
        // starting up.
        idleUntil(() -> "关闭摄像头".contentEquals(camera.getText()));

        camera.performClick();
        microphone.performClick();
        // Each click flips a label to the opposite action.
        assertEquals("打开摄像头", camera.getText().toString());
        assertEquals("打开麦克风", microphone.getText().toString());

        screen.findViewById(R.id.tvLiveExit).performClick();
        // Idling lets the confirmation dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请确认是否要结束该直播？", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        ((TextView) dialog.findViewById(R.id.right_text)).performClick();
        idleUntil(screen::isFinishing);

        assertTrue(screen.isFinishing());
        // Ending the live must change the server's stored status for live 53, not just the screen.
        assertEquals("已结束", Store.text(server.store.first("lives", "id", "53"), "status"));
    }

    @Test
    public void theLecturerJoinsTheLivesRoomAndBlursHisBackground() throws Exception {
        StubServer.ensureStarted();
        logInAsTheDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePushActivity.class).putExtra("live_id", 53L);
        LivePushActivity screen = Robolectric.buildActivity(LivePushActivity.class, intent).setup().get();
        TextView blur = screen.findViewById(R.id.tvLiveBlur);
        idleUntil(() -> "背景虚化".contentEquals(blur.getText()));
        // The room name is "live_room_" followed by the live id. A ViewModelProvider on the same
        // activity returns the LiveRoomUtils instance that the screen itself uses.
        assertEquals("live_room_53", new ViewModelProvider(screen).get(LiveRoomUtils.class).getJoinedRoom());
        // Index 1 of the compound drawables is the top drawable, and its source resource id tells
        // the selected icon from the unselected one.
        assertEquals(R.drawable.live_unselected_blur, shadowOf(blur.getCompoundDrawables()[1]).getCreatedFromResId());

        // Each click toggles the blur icon, so two clicks bring back the unselected one.
        blur.performClick();
        assertEquals(R.drawable.live_selected_blur, shadowOf(blur.getCompoundDrawables()[1]).getCreatedFromResId());
        blur.performClick();
        assertEquals(R.drawable.live_unselected_blur, shadowOf(blur.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    @Test
    public void theLecturerMutesAViewerWhoseMessageHePicked() throws Exception {
        StubServer server = StubServer.ensureStarted();
        logInAsTheDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePushActivity.class).putExtra("live_id", 53L);
        LivePushActivity screen = Robolectric.buildActivity(LivePushActivity.class, intent).setup().get();
        LiveMessageEntity message = new LiveMessageEntity();
        message.setLive_id(53);
        message.setId(901);
        message.setUser_id(4);
        message.setUser_name("张三");
        message.setOperation_type(1);

        LiveQuestionOperationDialog dialog = new LiveQuestionOperationDialog().setData(message).setLiving(true);
        dialog.show(screen);
        shadowOf(Looper.getMainLooper()).idle();
        // The question is built from the message's user_name, and the right button reads as the
        // mute action.
        assertEquals("是否禁止张三在直播间继续发言？", dialog.binding.detail.getText().toString());
        assertEquals("禁言", dialog.binding.right.getText().toString());
        dialog.binding.right.performClick();
        // The dialog closes once the mute request has finished, and only then is the store
        // checked.
        idleUntil(() -> !dialog.getDialog().isShowing());

        // Exactly one mute row must exist for live 53 and user 4; both fields are compared as
        // text.
        assertEquals(1, server.store.where("live_mutes",
                m -> Store.text(m, "live_id").equals("53") && Store.text(m, "user_id").equals("4")).size());
    }

    @Test
    public void theLecturerPicksAPptPageAndTheRoomShowsIt() throws Exception {
        StubServer server = StubServer.ensureStarted();
        logInAsTheDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePushActivity.class).putExtra("live_id", 53L);
        LivePushActivity screen = Robolectric.buildActivity(LivePushActivity.class, intent).setup().get();
        TextView page = screen.findViewById(R.id.tvLivePptPage);
        idleUntil(() -> "PPT 第1页".contentEquals(page.getText()));

        screen.findViewById(R.id.tvLivePptPick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView documents = dialog.findViewById(R.id.recycler_view);
        // The picker lists two documents.
        assertEquals(2, documents.getChildCount());
        // Each document row holds its own list of pages; child 2 of the first document is its
        // third page, labelled "3/3".
        ViewGroup firstDocument = documents.getChildAt(0).findViewById(R.id.recycler_view);
        TextView thirdPage = firstDocument.getChildAt(2).findViewById(R.id.page_text);
        assertEquals("3/3", thirdPage.getText().toString());
        ((android.view.View) thirdPage.getParent()).performClick();
        dialog.findViewById(R.id.sure).performClick();
        idleUntil(() -> "PPT 第3页".contentEquals(page.getText()));

        assertEquals("PPT 第3页", page.getText().toString());
        assertTrue(!dialog.isShowing());
        // The server's stored ppt_url updates asynchronously, so the test waits for it before
        // comparing the full URL under the server's base address.
        idleUntil(() -> Store.text(server.store.first("lives", "id", "53"), "ppt_url").endsWith("1_3.jpg"));
        assertEquals(StubServer.baseUrl() + "h5/live/53/ppt/1_3.jpg", Store.text(server.store.first("lives", "id", "53"), "ppt_url"));
    }
}
