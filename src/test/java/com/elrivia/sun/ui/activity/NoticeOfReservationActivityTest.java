/*
 * Checks the reservation notice page built by intentFor. With a URL, a title and a button text, it
 * must show the title and button, load the URL with a textSize query appended, and finish on
 * confirm. With a null title and an empty URL, it hides the title bar and loads nothing.
 */
package com.elrivia.sun.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoticeOfReservationActivityTest {

    @Test
    public void showsTheNoticePageAndClosesOnConfirm() {
        NoticeOfReservationActivity activity = Robolectric.buildActivity(NoticeOfReservationActivity.class,
                NoticeOfReservationActivity.intentFor(RuntimeEnvironment.getApplication(),
                        "http://127.0.0.1:8089/h5/notice?id=3", "预约须知", "我已知晓")).setup().get();

        assertEquals("预约须知", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TextView confirm = activity.findViewById(R.id.confirm);
        assertEquals("我已知晓", confirm.getText().toString());
        WebView page = activity.findViewById(R.id.wv_content);
        // The given URL already has a query, so the text size is expected to be joined with '&' as
        // a further parameter.
        assertEquals("http://127.0.0.1:8089/h5/notice?id=3&textSize=1.0", shadowOf(page).getLastLoadedUrl());

        confirm.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noTitleHidesTheTitleBar() {
        NoticeOfReservationActivity activity = Robolectric.buildActivity(NoticeOfReservationActivity.class,
                NoticeOfReservationActivity.intentFor(RuntimeEnvironment.getApplication(), "", null)).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_title).getVisibility());
        WebView page = activity.findViewById(R.id.wv_content);
        // Null means nothing was ever loaded into the WebView when the URL is empty.
        assertEquals(null, shadowOf(page).getLastLoadedUrl());
    }
}
