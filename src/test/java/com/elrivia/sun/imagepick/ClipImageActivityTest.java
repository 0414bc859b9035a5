/*
 * Opens ClipImageActivity on a generated 400 by 300 picture of one colour. It checks that
 * confirming finishes the screen with RESULT_OK and a file holding a square crop of the red
 * picture. It also checks that after a pinch, the finger that stays down pans the image by exactly
 * its own travel. Native graphics mode backs the bitmaps with real pixels, so the PNG written by
 * openOn and the crop read back from disk hold real colours.
 */
package com.elrivia.sun.imagepick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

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
        // A red picture lets the test check the colour at the centre of the crop.
        ClipImageActivity activity = openOn(Color.RED);

        activity.findViewById(R.id.bt_ok).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The ISCUT extra must come back true with the cropped result.
        assertTrue(result.getBooleanExtra("ISCUT", false));
        Bitmap cropped = BitmapFactory.decodeFile(result.getData().getPath());
        assertEquals(cropped.getWidth(), cropped.getHeight());
        int middle = cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2);
        // The colour is checked within margins rather than for exact red, because the class doc
        // describes the crop as a JPEG file and JPEG encoding can shift pixel values.
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 50 && Color.blue(middle) < 50);
    }

    @Test
    public void afterAPinchTheRemainingFingerDragsThePictureFromWhereItIs() throws Exception {
        // A transparent picture is enough here, since only the image matrix is compared.
        ClipImageActivity activity = openOn(Color.TRANSPARENT);
        ClipViewLayout clip = activity.findViewById(R.id.clipViewLayout1);
        ImageView image = (ImageView) clip.getChildAt(0);
        float[] before = new float[9];
        image.getImageMatrix().getValues(before);

        // In this sequence one finger goes down at (100, 100) and a second at (300, 300). The
        // first one then lifts, and the remaining one moves to (310, 305).
        clip.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // Pointer index 1 is packed into the action's index bits, so this event announces the
        // second finger.
        clip.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 300, 300));
        // With no index bits set, this is pointer index 0, the finger at (100, 100), lifting, so
        // (300, 300) stays down.
        clip.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 100, 100, 300, 300));
        clip.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 310, 305));

        float[] after = new float[9];
        image.getImageMatrix().getValues(after);
        // A move from (300, 300) to (310, 305) must shift the translation by 10 in x and 5 in y,
        // within 0.5. A jump from the first finger's old spot would give a different shift.
        assertEquals(10, after[Matrix.MTRANS_X] - before[Matrix.MTRANS_X], 0.5);
        assertEquals(5, after[Matrix.MTRANS_Y] - before[Matrix.MTRANS_Y], 0.5);
    }

    /** The crop screen opened on a 400 x 300 picture of one colour. */
    private static ClipImageActivity openOn(int color) throws Exception {
        // The picture is written to the app's cache directory as a PNG and passed to the screen as
        // a file URI.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ClipImageActivity.class)
                .putExtra("type", 1).setData(Uri.fromFile(picked));
        ClipImageActivity activity = Robolectric.buildActivity(ClipImageActivity.class, start).setup().get();
        // Work that the activity posts during setup runs before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A touch event with one pointer per x, y pair, ids from 0. */
    private static MotionEvent touch(int action, float... xy) {
        // Each pointer takes one x, y pair, so an odd trailing value would be ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times, meta state, button state, device id, edge flags, source and flags
        // are all 0, and the x and y precision is 1.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
