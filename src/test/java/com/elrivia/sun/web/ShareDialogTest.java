/*
 * Opens ShareDialog with a title extra and a URL, and checks that each entry of the sheet is laid
 * out with height. It then taps the WeChat entry and expects the not-installed toast and the
 * dialog gone.
 */
package com.elrivia.sun.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.elrivia.sun.StartTest.withText;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void theSheetShowsItsNamedEntriesAndWeChatWithoutWeChatSaysSoAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareDialog dialog = new ShareDialog();
        dialog.showDialog(host.getSupportFragmentManager(), new Intent().putExtra("TITLE", "文章"), "https://example.org/a");
        shadowOf(Looper.getMainLooper()).idle();

        android.view.View sheet = dialog.requireView();
        for (String entry : new String[]{"分享到", "朋友圈", "QQ好友", "取消"}) {
            // The entry text is the failure message, so a missing entry names itself.
            assertTrue(entry, withText(sheet, entry).getHeight() > 0);
        }
        android.widget.TextView weChat = withText(sheet, "微信好友");
        // Index 1 of getCompoundDrawables is the top drawable, so the WeChat entry must carry an
        // icon above its text.
        assertTrue(weChat.getHeight() > 0 && weChat.getCompoundDrawables()[1] != null);
        weChat.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("未安装微信，暂无法使用该功能", ShadowToast.getTextOfLatestToast());
        // The sheet is dismissed after the tap even though WeChat is missing.
        assertFalse(dialog.isAdded());
    }
}
