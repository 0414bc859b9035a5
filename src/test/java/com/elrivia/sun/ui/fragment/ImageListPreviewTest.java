/*
 * Opens ImageListPreviewFragment, launched here as an activity through its intentFor, with a list
 * of picture paths. The tests check that there is one ViewPager page per path, each titled with
 * its position over the total. They also check that the options menu holds the save item for
 * remote addresses but not for a local file path. The last test uploads a small PNG to the
 * StubServer through AppUploadFileHelper, opens the viewer on the returned address, taps the
 * toolbar's save control and expects a success toast.
 */
package com.elrivia.sun.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.StartTest;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.util.newupload.AppUploadFileHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/** The full-screen image viewer: one page per picture, numbered, and saving offered for remote pictures only. */
@RunWith(RobolectricTestRunner.class)
public class ImageListPreviewTest {

    private static ImageListPreviewFragment open(String... paths) {
        return Robolectric.buildActivity(ImageListPreviewFragment.class, ImageListPreviewFragment.intentFor(
                RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(paths)))).setup().get();
    }

    /**
     * Returns the text of the first TextView directly under the page, which is where the position
     * title sits, or null if there is none.
     */
    private static String shownTitle(View page) {
        for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) {
            View child = ((ViewGroup) page).getChildAt(i);
            if (child instanceof TextView) {
                return ((TextView) child).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void eachPictureIsAPageNumberedOfAllAndARemoteOneCanBeSaved() {
        // Three remote addresses give three pages, and the first page's title reads 1/3: its index
        // counted from one, over the total.
        ImageListPreviewFragment viewer = open("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png");
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = viewer.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("1/3", shownTitle(pager.getChildAt(0)));
        // RoboMenu collects the items that onCreateOptionsMenu adds, so the save item can be
        // checked without a real toolbar.
        RoboMenu menu = new RoboMenu(viewer);
        viewer.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_save_image) != null);
    }

    @Test
    public void aPictureOnThisDeviceOffersNoSaving() {
        // A file address counts as local, so the save item is left out of the menu.
        ImageListPreviewFragment viewer = open("file:///sdcard/a.png");
        RoboMenu menu = new RoboMenu(viewer);
        viewer.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_save_image) != null);
    }

    /** A picture uploaded to the server is served back from its address, and the preview's toolbar saves it. */
    @Test
    public void anUploadedPictureIsSavedFromThePreviewsToolbar() throws Exception {
        StubServer.ensureStarted();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "upload.png");
        // An 8 by 8 image, all black by default, written with ImageIO gives the upload a valid PNG
        // file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        AtomicReference<String> address = new AtomicReference<>();
        // The success callback stores the server's address for the picture; the failure callback
        // drops the error, so a failed upload only shows up as the address staying null.
        AppUploadFileHelper.uploadPhoto(picture, "OTHER", url -> {
            address.set(url);
            return Unit.INSTANCE;
        }, e -> Unit.INSTANCE, false, "upload.png", null);
        StartTest.idleUntil(() -> address.get() != null);

        // Permission is granted before the viewer opens, so saving is not held at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ImageListPreviewFragment.WRITE_EXTERNAL_STORAGE);
        ImageListPreviewFragment viewer = open(address.get());
        // Advancing the looper by 100 ms lets the toolbar and its menu be set up before the save
        // label is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        StartTest.tappable(StartTest.withText(viewer.getWindow().getDecorView(), "保存")).performClick();
        StartTest.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
    }
}
