/*
 * Drives two emoticon-panel scenarios in Robolectric. The first logs the doctor in and opens the
 * auto-reply screen. It taps an emoticon in the grid and checks the emoticon is appended to the
 * reply text, then posts a refresh event and checks the grid now opens with a recently-used
 * section. The second opens the medicine store's customer-service page and opens the panel. It
 * then lays the window out at a fixed size to check that both the panel and the chat list keep a
 * positive height.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.doctor.AutoReplyActivity;
import com.elrivia.sun.ui.fragment.RefreshEmoticonEvent;

import io.ganguo.library.event.bus.BusProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.elrivia.sun.vm.InputLayoutViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The emoticon keyboard (EmoticonFragment) under the auto-reply editor. */
@RunWith(RobolectricTestRunner.class)
public class EmoticonPanelTest {

    @Test
    public void aTappedEmoticonIsTypedIntoTheReplyAndThenListedAsRecentlyUsed() throws Exception {
        StubServer.ensureStarted();
        // a fresh app shows no full-text input dialog (an earlier test's may still be referenced)
        InputLayoutViewModel.setWeakShowingInputTextDialog(null);
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        AutoReplyActivity screen = Robolectric.buildActivity(AutoReplyActivity.class,
                AutoReplyActivity.makeIntent(loggedIn, true)).setup().get();
        // Waits until the screen's binding has data, so the reply text read below is the loaded
        // one.
        idleUntil(() -> screen.binding.getData() != null);
        screen.binding.btnEmoticon.performClick();
        // Runs the main looper 600 ms ahead so that work posted or delayed by opening the panel
        // finishes before the grid is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        String reply = screen.binding.etInput.getText().toString();
        // Puts the caret at the end so the emoticon lands after the existing reply, which is what
        // the assertion below expects: the reply plus the tag.
        screen.binding.etInput.setSelection(reply.length());

        RecyclerView grid = screen.binding.sticker.scrPlugin.findViewById(R.id.recycler_view);
        // Nothing lays the grid out in this test, so it is measured and laid out by hand at
        // 1080x1600 to make it create its child rows.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1600);
        assertEquals("所有表情", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Child 0 is the section header, so child 2 is an emoticon cell past it; tapping it
        // inserts its bracketed tag at the caret.
        grid.getChildAt(2).performClick();
        assertEquals(reply + "[大笑]", screen.binding.etInput.getText().toString());

        // The refresh event goes out on the bus. The looper is idled and the grid laid out again
        // so the rebuilt list has child views to read.
        BusProvider.post(new RefreshEmoticonEvent());
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1600);
        shadowOf(Looper.getMainLooper()).idle();
        // After the tap a recently-used header comes first, and the first cell after it is
        // compared with the expected character.
        assertEquals("最近使用", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("\uD83D\uDE04", ((TextView) grid.getChildAt(1)).getText().toString());
    }

    @Test
    public void theServicePagesEmoticonPanelLeavesRoomForTheMessages() throws Exception {
        // Resets the NIMClient state before the customer-service page is built.
        com.netease.nimlib.sdk.NIMClient.reset();
        com.elrivia.sun.ui.activity.patient.MedicineStoreActivity screen = Robolectric.buildActivity(
                com.elrivia.sun.ui.activity.patient.MedicineStoreActivity.class,
                com.elrivia.sun.ui.activity.patient.MedicineStoreActivity.intentForCustomerService(
                        org.robolectric.RuntimeEnvironment.getApplication())).setup().visible().get();
        android.view.View emoticon = screen.binding.input.btnEmoticon;
        // The emoticon button must be visible and laid out before it is tapped.
        org.junit.Assert.assertTrue(emoticon.isShown() && emoticon.getHeight() > 0);
        emoticon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        android.view.View root = screen.getWindow().getDecorView();
        // The decor view is measured with exact 1080x1920 specs and laid out, so the heights
        // checked below come from a full-screen pass rather than from unmeasured views.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        org.junit.Assert.assertTrue(screen.binding.sticker.getRoot().isShown() && screen.binding.sticker.scrPlugin.getHeight() > 0);
        org.junit.Assert.assertTrue(screen.binding.rvChat.isShown() && screen.binding.rvChat.getHeight() > 0);
    }
}
