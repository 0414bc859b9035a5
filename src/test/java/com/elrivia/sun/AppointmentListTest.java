package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.util.FragmentFactory;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P6-2: the doctor's orders, filtered by consult type; a row opens its order. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentListTest {

    private static List<String> shown(View root, int id) {
        return views(root, TextView.class).stream().filter(v -> v.getId() == id && v.isShown())
                .map(v -> v.getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void theOrdersShowByTypeAndARowOpensItsOrder() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens that login started
        }
        Bundle args = new Bundle();
        args.putString(FragmentFactory.FRAGMENT_NAME, "AppointmentListActivity");
        SingleFragmentActivity screen = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(RuntimeEnvironment.getApplication(), "我的订单", args)).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> shown(root, com.elrivia.sun.doctor.R.id.tv_type).size() >= 3);
        assertTrue(shown(root, com.elrivia.sun.doctor.R.id.tv_type).containsAll(List.of("咨询类型: 图文问诊", "咨询类型: 视频问诊", "咨询类型: 电话问诊")));
        assertTrue(shown(root, com.elrivia.sun.doctor.R.id.tv_name).contains("李患者"));

        withText(root, "视频").performClick();
        idleUntil(() -> shown(root, com.elrivia.sun.doctor.R.id.tv_type).size() == 1);
        assertEquals(List.of("咨询类型: 视频问诊"), shown(root, com.elrivia.sun.doctor.R.id.tv_type));

        ((View) withText(root, "咨询类型: 视频问诊").getParent()).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity",
                order.getComponent().getClassName());
    }
}
