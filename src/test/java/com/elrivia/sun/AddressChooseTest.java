/*
 * Drives the address chooser against the in-process stub server under Robolectric. The first test
 * adds an address through the add form, then picks an existing one and confirms the make-default
 * dialog. It then checks the stored order, the address's defaults flag, a broadcast and that the
 * chooser finishes. The second test sets that address's defaults to JSON null and checks that the
 * order gets it and the dialog still asks. It edits the store's objects directly and puts the old
 * values back in finally, because the store outlives a single test.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.patient.AddressChooseActivity;
import com.elrivia.sun.ui.activity.patient.address.AddressAddActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Choosing a drug order's delivery address, after adding a new one; the chosen one becomes the default. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class AddressChooseTest {

    @Test
    public void aNewAddressIsListedAndTheChosenOneGoesToTheOrderAndBecomesTheDefault() throws Exception {
        StubServer server = StubServer.ensureStarted();
        // Login counts as done once the login screen finishes.
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        // Opens the chooser for order 7001.
        AddressChooseActivity screen = Robolectric.buildActivity(AddressChooseActivity.class,
                AddressChooseActivity.makeIntent(loggedIn, "7001", "8001")).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        ListView list = screen.findViewById(R.id.rv_list);
        // Waits until the server's addresses have arrived as list rows.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        int before = list.getAdapter().getCount();
        assertTrue(withText(root, "北京 北京市 海淀区 中关村大街1号").isShown());
        // Every listed address tells its province, city and area.
        assertTrue(views(root, TextView.class).stream().noneMatch(v -> v.isShown() && v.getText().toString().contains("null")));

        withText(root, "添加新地址").performClick();
        // Robolectric only records the start, so the form is built from the captured intent.
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddressAddActivity.class.getName(), add.getComponent().getClassName());
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class, add).setup().visible().get();
        List<EditText> fields = views(form.getWindow().getDecorView(), EditText.class);
        // These are filled into the form's EditTexts in layout order: name, phone, province, city,
        // area, street.
        String[] values = {"周小宝", "13700000003", "广东", "广州市", "天河区", "体育西路1号"};
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
        withText(form.getWindow().getDecorView(), "保存").performClick();
        idleUntil(form::isFinishing);
        // The saved row must carry user_id 1.
        assertEquals("1", Store.text(server.store.first("addresses", "to", "周小宝"), "user_id"));
        // The chooser's list must grow by exactly one row once the form has closed.
        idleUntil(() -> list.getAdapter().getCount() == before + 1);
        assertEquals(before + 1, list.getAdapter().getCount());

        ((View) withText(root, "李家明").getParent().getParent().getParent()).performClick();
        // The row tap above opens a dialog asking whether to make the address the default; the
        // test presses its right button by invoking that listener directly.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        CommonDialog makeDefault = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定", makeDefault.getRightBtnText());
        makeDefault.getRightBtnClickListener().invoke();
        // Both effects of confirming are awaited: the address flagged default on the server and a
        // broadcast with action mockAddress.
        idleUntil(() -> "1".equals(Store.text(server.store.first("addresses", "id", "8002"), "defaults"))
                && shadowOf(screen.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "mockAddress".equals(i.getAction())));
        assertEquals("8002", Store.text(server.store.first("drug_orders", "id", "7001"), "address_id"));
        assertEquals("1", Store.text(server.store.first("addresses", "id", "8002"), "defaults"));
        assertTrue(screen.isFinishing());
    }

    /** An address whose defaults value is null is still chosen for the order, and making a default is offered. */
    @Test
    public void anAddressWithANullDefaultsValueIsChosenForTheOrder() throws Exception {
        StubServer server = StubServer.ensureStarted();
        JsonObject order = server.store.first("drug_orders", "id", "7001");
        JsonElement addressId = order.get("address_id");
        JsonObject address = server.store.first("addresses", "id", "8002");
        JsonElement defaults = address.get("defaults");
        // These are the store's own objects, so this edit is what the server serves, and order is
        // read back from the same object below.
        address.add("defaults", JsonNull.INSTANCE);
        try {
            LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
            idleUntil(loggedIn::isFinishing);
            AddressChooseActivity screen = Robolectric.buildActivity(AddressChooseActivity.class,
                    AddressChooseActivity.makeIntent(loggedIn, "7001", "8001")).setup().visible().get();
            ListView list = screen.findViewById(R.id.rv_list);
            idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
            ((View) withText(screen.getWindow().getDecorView(), "李家明").getParent().getParent().getParent()).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
            assertEquals("是否将本次选择的地址设置为默认地址？", ((CommonDialog) ShadowDialog.getLatestDialog()).getContent().toString());
            // The order already points at the tapped address while the dialog is still open.
            assertEquals("8002", Store.text(order, "address_id"));
        } finally {
            address.add("defaults", defaults);
            // An absent address_id is restored by removing the key, since adding null would store
            // JsonNull instead.
            if (addressId == null) {
                order.remove("address_id");
            } else {
                order.add("address_id", addressId);
            }
        }
    }
}
