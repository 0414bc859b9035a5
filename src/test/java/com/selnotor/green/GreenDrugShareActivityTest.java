/*
 * Launches GreenDrugShareActivity through its companion starter with an expiry text and checks the
 * expiry label. It then taps save and expects a non-empty picture file in the app's external
 * pictures folder and a success toast.
 */
package com.selnotor.green;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The scan-to-prescribe QR page: its expiry shown, the card saved as a picture. */
@RunWith(RobolectricTestRunner.class)
public class GreenDrugShareActivityTest {

    @Test
    public void theQrCardShowsItsExpiryAndIsSavedAsAPicture() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument is the expiry text, which tvTimeLimit shows after a fixed prefix and a
        // space.
        GreenDrugShareActivity.Companion.toGreenDrugShareActivity(caller, "", "2026-12-31");
        // The starter's intent is read from the application's shadow, not the caller's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GreenDrugShareActivity activity = Robolectric.buildActivity(GreenDrugShareActivity.class, intent).setup().get();
        assertEquals("二维码有效期至 2026-12-31", ((TextView) activity.findViewById(R.id.tvTimeLimit)).getText().toString());

        // The card is given a real 1080x1920 size before saving, so the saved picture has a
        // non-zero area to draw.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        activity.findViewById(R.id.btnSaveLocal).performClick();
        // Idling runs whatever the save posted to the main looper, including its toast.
        shadowOf(Looper.getMainLooper()).idle();

        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // A length above zero shows the file was written, with content, under its fixed name.
        assertTrue(new File(dir, "开药记录二维码.jpg").length() > 0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
