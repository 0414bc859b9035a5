/*
 * Shows DoctorInfoWebDialog in a bare host and checks two things. Its web view must load the
 * doctor detail page built from the configured HTML host and the given id, and its close text must
 * dismiss it.
 */
package com.elrivia.sun.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.doctor.R;
import app.network.config.env.HostConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoctorInfoWebDialogTest {

    @Test
    public void showsTheDoctorsDetailPageAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The id 12 ends up in the query as id=12. With base host H, the expected URL is
        // H/h5/im/doctorDetail?id=12&type=doctor.
        DoctorInfoWebDialog dialog = new DoctorInfoWebDialog(true, 12);
        dialog.show(host.getSupportFragmentManager(), "doctor");
        shadowOf(Looper.getMainLooper()).idle();

        View view = dialog.requireView();
        assertEquals(HostConfig.INSTANCE.getHtmlBaseHost() + "/h5/im/doctorDetail?id=12&type=doctor",
                shadowOf((CommonWebView) view.findViewById(R.id.webView)).getLastLoadedUrl());
        android.widget.TextView close = com.elrivia.sun.StartTest.withText(view, "关闭");
        // A positive height shows the close text was laid out, not merely present in the tree.
        org.junit.Assert.assertTrue(close.getHeight() > 0);
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded being false after idling shows the dismissal removed the fragment.
        assertFalse(dialog.isAdded());
    }
}
