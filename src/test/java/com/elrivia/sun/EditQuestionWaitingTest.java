/*
 * The first test follows the resubmit path for order 5001 from the tip dialog to the questionnaire
 * screen, and checks that an empty required answer is refused with a toast. It then fills the
 * first shown field, taps 无, submits, and reads the stored answer back from the stub server. The
 * second test shows a tip dialog with no title and checks that the title line is hidden while the
 * message and button still work.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.patient.EditQuestionWaitingActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.ganguo.library.dialog.LoadingDialogUtils;

/** DialogHelper's resubmit tip opens the pending order's tabs on the information form, which is filled and sent. */
@RunWith(RobolectricTestRunner.class)
public class EditQuestionWaitingTest {

    @Test
    public void theInformationFormIsFilledSentAndStored() throws Exception {
        StubServer server = StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue
        // and the next intent read is the one the dialog starts.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens that login started
        }
        DialogHelper.showNeedFinishDialog(host, "5001");
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // The screen starts only after the tap has been handled asynchronously; peek leaves the
        // intent queued, so the getNextStartedActivity below still takes it.
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        // Closes the library's loading dialog before the next screen is built.
        LoadingDialogUtils.hideMaterLoading();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(EditQuestionWaitingActivity.class.getName(), started.getComponent().getClassName());

        EditQuestionWaitingActivity screen = Robolectric.buildActivity(EditQuestionWaitingActivity.class, started).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        // The form's fields are drawn once the questionnaire has loaded, so the wait ends when any
        // EditText is shown.
        idleUntil(() -> views(root, EditText.class).stream().anyMatch(View::isShown));
        assertTrue(withText(root, "*1. 目前的主要症状").isShown());

        withText(root, "提交").performClick();
        // Submitting with the first required question empty only shows this toast, which names
        // question 1.
        assertEquals("请填写第1题", ShadowToast.getTextOfLatestToast());

        // Fills only the first shown field; the other answer is given by tapping 无.
        views(root, EditText.class).stream().filter(View::isShown).findFirst().get().setText("咳嗽三天");
        withText(root, "无").performClick();
        withText(root, "提交").performClick();
        // The submit's result is known only from its toast, so the test waits for that text.
        idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Finds the stored answer for order 5001 and item 103, whose first answer must be 无;
        // get(0) throws when no such row was stored.
        JsonObject stored = server.store.where("questionnaire_answers",
                row -> Store.text(row, "appointment_id").equals("5001") && Store.text(row, "questionnaire_item_id").equals("103")).get(0);
        assertEquals("无", Store.text(stored.getAsJsonArray("answer_list").get(0).getAsJsonObject(), "answer_content"));

        // Back on this screen must finish it directly.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTipWithoutATitleHidesThatLineAndShowsTheRest() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().visible().get();
        Dialog dialog = new Dialog(host);
        // A null title is the case under test; the button's listener dismisses the dialog.
        DialogHelper.showTipDialog(dialog, host, 0.8, null, "请稍后再试", "确认", v -> dialog.dismiss(), -1, -1);
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        // The title view stays in the layout but is not shown.
        assertFalse(root.findViewById(R.id.tv_title_msg).isShown());
        assertTrue(withText(root, "请稍后再试").isShown());
        withText(root, "确认").performClick();
        assertFalse(dialog.isShowing());
    }
}
