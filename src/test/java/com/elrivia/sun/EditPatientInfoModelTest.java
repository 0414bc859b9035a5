/*
 * Fills the patient profile form end to end on a 360 by 800 dp screen: parseData(null) gives the
 * empty form's rows, and the adapter draws them in a RecyclerView. The test sets the name
 * directly, picks the birth month and the region in the form's own pickers and taps the gender.
 * Saving goes through savePatientInfo with a callback that records either the returned message or
 * the error. The stored profile is then read back into a PatientBase, and a second adapter must
 * draw the same values.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.patient.PatientBase;
import com.elrivia.sun.model.EditPatientInfoModel;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The patient's profile form (nothing calls EditPatientInfoModel) drawn by the app's list
 * adapter, filled by its own rows and pickers, saved to the server, and drawn again from what the
 * server stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class EditPatientInfoModelTest {

    /**
     * Set by the callback to the response's data on success; it stays null until then, which the
     * wait below relies on.
     */
    private String saved;
    /**
     * Holds the error passed to onFailure, including the form's own refusal of a missing name.
     */
    private Throwable failed;

    private final Callback<ApiDTO<String>> callback = new Callback<ApiDTO<String>>() {
        @Override
        public void onResponse(Call<ApiDTO<String>> call, Response<ApiDTO<String>> response) {
            saved = response.body().getData();
        }

        @Override
        public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
            failed = t;
        }
    };

    /** The form's rows in a list on a screen, as the adapter draws them. */
    private static View show(AppCompatActivity host, SortedListAdapter adapter) {
        // The list lays out no rows without a layout manager; idling the main looper lets it bind
        // and measure them before the test looks them up.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return host.getWindow().getDecorView();
    }

    /** Taps a row by its title; the row must be shown with room. */
    private static void tapRow(View root, String title) {
        // The title's parent is taken as the whole row, which must be shown with a height above
        // zero, so a collapsed or hidden row fails instead of being clicked unseen.
        View row = (View) withText(root, title).getParent();
        assertTrue(row.isShown() && row.getHeight() > 0);
        row.performClick();
    }

    private static void pick(String option) {
        // Each call takes the dialog shown last, so two calls in a row work the province picker
        // and then the city picker that the first OK opened.
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // Scrolls to the option's index in the wheel's data, so the option must be spelled exactly
        // as the wheel lists it.
        picker.getWheelLayout().getWheelView().scrollTo(picker.getWheelLayout().getWheelView().getData().indexOf(option));
        picker.getOkView().performClick();
    }

    @Test
    public void theFilledFormIsStoredAndShownAgainFromTheStoredProfile() throws Exception {
        StubServer server = StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        EditPatientInfoModel model = new EditPatientInfoModel();
        SortedListAdapter adapter = new SortedListAdapter();
        // With null, every row of the form starts empty.
        adapter.insertAll(model.parseData(null));
        View root = show(Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get(), adapter);
        assertTrue(withText(root, "头像").isShown());
        assertTrue(withText(root, "暂不设置").isShown());

        // The name must be given: an unfilled form sends nothing.
        model.savePatientInfo(adapter, callback);
        // Checked without idling, so the missing-name check must report through onFailure before
        // savePatientInfo returns, and no profile is stored.
        assertEquals("请填写用户名", failed.getMessage());
        assertNull(server.store.first("patient_profiles", "name", "李小明"));

        // The name is set on its row's result directly instead of being typed.
        adapter.get("name").setResult("李小明");
        tapRow(root, "出生年月");
        DatePicker date = (DatePicker) ShadowDialog.getLatestDialog();
        DateWheelLayout wheels = date.getWheelLayout();
        wheels.getYearWheelView().scrollTo(wheels.getYearWheelView().getData().indexOf(1990));
        // The month wheel's index counts from zero, so index 4 is the fifth month and the row
        // shows 1990-05.
        wheels.getMonthWheelView().scrollTo(4);
        date.getOkView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(withText(root, "1990-05").isShown());
        withText(root, "男").performClick();
        tapRow(root, "地区");
        pick("浙江");
        // The second pick works the city picker, and the row joins both picks as 浙江-杭州.
        pick("杭州");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(withText(root, "浙江-杭州").isShown());
        // The save button asks its screen to save the form (SAVE_PATIENT_INFO), which sends it.
        withText(root, "保存").performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "SAVE_PATIENT_INFO".equals(i.getAction())));
        // The save is then run directly with the test's own callback, so its result can be
        // awaited.
        model.savePatientInfo(adapter, callback);
        idleUntil(() -> saved != null);
        assertEquals("保存成功", saved);

        JsonObject stored = server.store.first("patient_profiles", "name", "李小明");
        // Gender is stored as MALE although the form shows 男, and the region is split into
        // province and city.
        assertEquals("MALE", Store.text(stored, "gender"));
        assertEquals("1990-05", Store.text(stored, "birthday"));
        assertEquals("浙江", Store.text(stored, "province"));
        assertEquals("杭州", Store.text(stored, "city"));

        SortedListAdapter again = new SortedListAdapter();
        // The stored JSON is turned back into a PatientBase and parsed into a fresh form, so the
        // checks cover drawing from stored values, including the checked radio button.
        again.insertAll(model.parseData(StubServer.GSON.fromJson(stored, PatientBase.class)));
        View shownAgain = show(Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get(), again);
        assertTrue(withText(shownAgain, "1990-05").isShown());
        assertTrue(withText(shownAgain, "浙江-杭州").isShown());
        assertTrue(((RadioButton) withText(shownAgain, "男")).isChecked());
    }
}
