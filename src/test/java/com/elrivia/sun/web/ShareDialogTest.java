package com.elrivia.sun.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void sharingToWeChatWithoutWeChatSaysSoAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareDialog dialog = new ShareDialog();
        dialog.showDialog(host.getSupportFragmentManager(), new Intent().putExtra("TITLE", "文章"), "https://example.org/a");
        shadowOf(Looper.getMainLooper()).idle();

        dialog.requireView().findViewById(R.id.tv_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("未安装微信，暂无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }
}
