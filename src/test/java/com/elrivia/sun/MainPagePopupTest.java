/*
 * Drives the main page's business popup through MainPageActivityDialogManager's shared INSTANCE,
 * on a main screen reached by a real login against StubServer. shownPopup finds the popup as an
 * added fragment of the activity, so each check idles the looper until that fragment appears or
 * goes. One test ticks the hide box and expects the next show request to stay silent. The other
 * delivers a picture-less popup ahead of a pictured one and needs two deliveries before anything
 * shows.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.elrivia.sun.entity.PopInfo;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.selnotor.main.MainActivity;
import com.selnotor.main.MainPageActivityDialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The main page's popup shows over the main screen, and "don't show for N days" hides it. */
@RunWith(RobolectricTestRunner.class)
public class MainPagePopupTest {

    /**
     * Returns the first MainPageBusinessDialog that is still attached, or null. isAdded keeps out
     * an instance that has been dismissed, so null also means the popup has gone.
     */
    private static MainPageActivityDialogManager.MainPageBusinessDialog shownPopup(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainPageActivityDialogManager.MainPageBusinessDialog && fragment.isAdded()) {
                return (MainPageActivityDialogManager.MainPageBusinessDialog) fragment;
            }
        }
        return null;
    }

    /** The main page as the doctor's login opens it. */
    private static MainActivity loggedInMain() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        return Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().get();
    }

    @Test
    public void thePopupShowsUntilTheUserHidesItForItsDays() throws Exception {
        MainActivity main = loggedInMain();

        MainPageActivityDialogManager.INSTANCE.showMainPageDialogIfRequired();
        idleUntil(() -> shownPopup(main) != null);
        MainPageActivityDialogManager.MainPageBusinessDialog popup = shownPopup(main);
        CheckBox hide = popup.requireDialog().findViewById(com.mobile.auth.R.id.checkbox);
        assertEquals("3天内不再显示", hide.getText().toString());
        hide.setChecked(true);
        popup.dismiss();
        idleUntil(() -> shownPopup(main) == null);

        MainPageActivityDialogManager.INSTANCE.showMainPageDialogIfRequired();
        // The condition never holds, so this idles for as long as idleUntil waits. A popup that
        // arrives late would have that time to appear before the null check.
        idleUntil(() -> false);
        assertNull(shownPopup(main));
    }

    @Test
    public void aPopupWithoutAPictureIsPassedOverForTheNextOne() throws Exception {
        MainActivity main = loggedInMain();
        List<PopInfo> popups = new ArrayList<>();
        for (String pic : new String[]{"", "popups/5212.png"}) {
            PopInfo popup = new PopInfo();
            popup.pic = pic;
            popup.limit_times = 2;
            popups.add(popup);
        }

        // The first delivery shows nothing because the entry without a picture is passed over.
        // Only the second delivery of the same list shows a popup.
        MainPageActivityDialogManager.INSTANCE.onGetPicInfoList(popups);
        idleUntil(() -> false);
        assertNull(shownPopup(main));
        MainPageActivityDialogManager.INSTANCE.onGetPicInfoList(popups);
        idleUntil(() -> shownPopup(main) != null);
        assertNotNull(shownPopup(main));
    }
}
