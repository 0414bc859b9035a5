/*
 * Checks the reminder dialog for cancelling a chat-history download. The continue button only
 * closes it, and the cancel button closes it and runs the callback once. Buttons are found by
 * their exact text, through a depth-first search of the dialog's decor view.
 */
package com.elrivia.sun.live.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ImMessageHandleDialogHelperTest {

    /**
     * A depth-first search that returns the first TextView whose whole text equals text, or null.
     * A changed label in the layout therefore makes the lookup fail.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void cancellingADownloadRunsTheCallbackAndContinuingOnlyCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger cancelled = new AtomicInteger();

        // The callback is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        ImMessageHandleDialogHelper.showCancelMessageDownloadRemindDialog(activity, () -> {
            cancelled.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        // getLatestDialog gives the most recently shown dialog, which is the one this call opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(find(root, "您正在下载更新聊天记录，是否取消更新？") != null);
        find(root, "继续更新").performClick();
        assertFalse(dialog.isShowing());
        // The continue button closed the dialog without running the callback.
        assertEquals(0, cancelled.get());

        ImMessageHandleDialogHelper.showCancelMessageDownloadRemindDialog(activity, () -> {
            cancelled.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        // The first dialog was dismissed, so the latest dialog is the second one just shown.
        dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), "取消更新").performClick();
        assertFalse(dialog.isShowing());
        // The counter went from 0 to 1, so the cancel button ran the callback exactly once.
        assertEquals(1, cancelled.get());
    }
}
