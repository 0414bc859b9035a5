/*
 * Shows LiveActivityWebDialog with a URL and the vertical direction in its args. It checks that
 * the web view loads that URL and that an image in the dialog closes it. The find helper walks the
 * dialog window's view tree so views can be looked up by type rather than by id.
 */
package com.elrivia.sun.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityWebDialogTest {

    /**
     * Depth-first search in child order that returns the first view of the given type, starting
     * with the root itself. Returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void verticalDialogShowsThePageWithACloseButtonThatDismissesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveActivityWebDialog dialog = new LiveActivityWebDialog();
        Bundle args = new Bundle();
        args.putString("url", "https://example.org/live/activity");
        args.putString("direction", "vertical");
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "web");
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog's own window decor view is searched, because a dialog's content lives in its
        // own window, not in the host activity's views.
        View content = dialog.getDialog().getWindow().getDecorView();
        assertEquals("https://example.org/live/activity",
                shadowOf(find(content, CommonWebView.class)).getLastLoadedUrl());
        // The first ImageView in tree order is taken as the close button. Another ImageView placed
        // before it would be clicked instead.
        ImageView close = find(content, ImageView.class);
        assertNotNull(close);

        close.performClick();
        // Advancing two seconds of looper time lets any delayed dismissal work run before isAdded
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isAdded());
    }
}
