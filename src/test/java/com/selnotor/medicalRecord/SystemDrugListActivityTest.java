/*
 * Holds helpers that other test classes reuse, plus the tests of the drug catalogue screen,
 * SystemDrugListActivity. await polls a condition while it runs the main looper, and logIn signs
 * in against the stub server and saves the session. The two tests open the catalogue, read its
 * rows after a forced layout, open a drug's detail page and run a search.
 */
package com.selnotor.medicalRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.AccountConfig;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemDrugListActivityTest {

    /**
     * Polls up to 2000 rounds; each round checks done, runs the queued main-looper tasks and
     * sleeps 10 ms so that responses can land, which comes to at most about 20 seconds of
     * sleeping. The final assertTrue checks once more, so a condition that never holds fails the
     * test instead of returning quietly.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Signs in with a fixed account through the AuthModule call, waits for its callback, then
     * saves the returned token and user_id. Long.parseLong throws if the response has no numeric
     * user_id. Other test classes call this on a new instance.
     */
    @Before
    public void logIn() throws Exception {
        // a loading dialog left by an earlier test's screen belongs to a window that is gone
        java.lang.reflect.Field dialog = io.ganguo.library.dialog.LoadingDialogUtils.class.getDeclaredField("dialog");
        // setAccessible lets the reflective write get past Java access checks; the field is
        // static, so set takes null as its target.
        dialog.setAccessible(true);
        dialog.set(null, null);
        StubServer.ensureStarted();
        HashMap<String, String> account = new HashMap<>();
        account.put("phone", "13800000001");
        account.put("password", "123456");
        // The anonymous callback cannot assign a captured local, so the response goes into this
        // reference and the wait polls it.
        AtomicReference<HashMap<String, String>> session = new AtomicReference<>();
        ServiceFactory.of(AuthModule.class).login(account).enqueue(new ApiCallback<HashMap<String, String>>() {
            @Override
            protected void handleResponse(HashMap<String, String> response) {
                session.set(response);
            }
        });
        await(() -> session.get() != null);
        AccountConfig.save(session.get().get("token"), Long.parseLong(session.get().get("user_id")), "");
    }

    /**
     * A fixed 1080×1920 layout makes the RecyclerViews build their visible rows.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void showsTheServersDrugsByClassAndOpensADrugsDetail() throws Exception {
        SystemDrugListActivity activity = Robolectric.buildActivity(SystemDrugListActivity.class).setup().get();
        RecyclerView classes = activity.findViewById(R.id.left_rcy);
        RecyclerView drugs = activity.findViewById(R.id.right_rcy);
        await(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() >= 3);
        // The left list is expected to hold exactly three classes.
        assertEquals(3, classes.getAdapter().getItemCount());
        layOut(activity.getWindow().getDecorView());
        // the first class, 心血管用药, is picked: the catalogue shows its three drugs, on sale or not
        TextView firstName = drugs.getChildAt(1).findViewById(R.id.drugname);
        assertEquals("苯磺酸氨氯地平片", firstName.getText().toString());

        // Tapping the row's layout_box, not its select_btn, starts the detail page as a
        // SingleFragmentActivity; the test builds that activity from the recorded intent.
        drugs.getChildAt(1).findViewById(R.id.layout_box).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), detail.getComponent().getClassName());

        // the detail page loads the drug from the server; opened from the catalogue it only shows it
        SingleFragmentActivity page = Robolectric.buildActivity(SingleFragmentActivity.class, detail).setup().get();
        TextView manufacturer = page.findViewById(R.id.tv_manufacturer);
        await(() -> "辉瑞制药有限公司".equals(manufacturer.getText().toString()));
        assertEquals("口服，一次5mg，一日一次。", ((TextView) page.findViewById(R.id.tv_instruction)).getText().toString());
        // Opened from the catalogue, the detail page hides its select button.
        assertEquals(View.GONE, page.findViewById(R.id.select_btn).getVisibility());
    }

    @Test
    public void typingANameShowsTheMatchingDrugs() throws Exception {
        SystemDrugListActivity activity = Robolectric.buildActivity(SystemDrugListActivity.class).setup().get();
        RecyclerView drugs = activity.findViewById(R.id.right_rcy);
        await(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() >= 3);
        ((TextView) activity.findViewById(R.id.edit_input)).setText("阿莫");
        // the box searches once the text has stood for half a second
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        RecyclerView found = activity.findViewById(R.id.search_rcy);
        // The results list shows only after the search response, so each round lays the window out
        // again until its rows exist and isShown can turn true.
        await(() -> {
            layOut(activity.getWindow().getDecorView());
            return found.isShown() && found.getChildCount() > 0
                    && "阿莫西林胶囊".contentEquals(((TextView) found.getChildAt(0).findViewById(R.id.drugname)).getText());
        });
    }
}
