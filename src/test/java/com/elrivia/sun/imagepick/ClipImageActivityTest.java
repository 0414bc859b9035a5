package com.elrivia.sun.imagepick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.elrivia.sun.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Cropping a picked picture: the part inside the square frame comes back as a JPEG file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipImageActivityTest {

    @Test
    public void confirmingHandsBackTheFramedSquareAsAFile() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ClipImageActivity.class)
                .putExtra("type", 1).setData(Uri.fromFile(picked));
        ClipImageActivity activity = Robolectric.buildActivity(ClipImageActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.bt_ok).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("ISCUT", false));
        Bitmap cropped = BitmapFactory.decodeFile(result.getData().getPath());
        assertEquals(cropped.getWidth(), cropped.getHeight());
        int middle = cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2);
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 50 && Color.blue(middle) < 50);
    }
}
