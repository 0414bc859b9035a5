package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.patient.PatientBase;
import com.elrivia.sun.model.EditPatientInfoModel;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemRadioGroup;
import com.elrivia.sun.vm.ItemTextInput2;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * P6-31 (nothing calls EditPatientInfoModel): the patient's profile form as its public methods
 * read, built, filled, saved to the server, and built again from what the server stored.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPatientInfoModelTest {

    private String saved;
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

    @Test
    public void theFilledFormIsStoredAndShownAgainFromTheStoredProfile() throws Exception {
        StubServer server = StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        EditPatientInfoModel model = new EditPatientInfoModel();
        SortedListAdapter adapter = new SortedListAdapter();
        adapter.insertAll(model.parseData(null));

        // The name must be given: an unfilled form sends nothing.
        model.savePatientInfo(adapter, callback);
        assertEquals("请填写用户名", failed.getMessage());
        assertNull(server.store.first("patient_profiles", "name", "李小明"));

        adapter.get("name").setResult("李小明");
        adapter.get("birthday").setResult("1990-05");
        ((ItemRadioGroup) adapter.get("gender")).setSelectedItem(1);
        ((ItemTextInput2) adapter.get("city")).setProvince("浙江-杭州");
        model.savePatientInfo(adapter, callback);
        idleUntil(() -> saved != null);
        assertEquals("保存成功", saved);

        JsonObject stored = server.store.first("patient_profiles", "name", "李小明");
        assertEquals("MALE", Store.text(stored, "gender"));
        assertEquals("浙江", Store.text(stored, "province"));
        assertEquals("杭州", Store.text(stored, "city"));

        SortedListAdapter again = new SortedListAdapter();
        again.insertAll(model.parseData(StubServer.GSON.fromJson(stored, PatientBase.class)));
        assertEquals("李小明", again.get("name").getResult());
        assertEquals("1990-05", again.get("birthday").getResult());
        assertEquals(1, ((ItemRadioGroup) again.get("gender")).getSelectedItem());
        assertEquals("浙江-杭州", ((ItemTextInput2) again.get("city")).getProvince());
    }
}
