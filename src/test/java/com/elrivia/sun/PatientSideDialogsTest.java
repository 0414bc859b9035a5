/*
 * Robolectric tests that drive four patient-side screens without logging in: a test package's
 * detail page loaded through StubServer, a reminder dialog built from two private-doctor service
 * lines, an invoice choice dialog and a delivery choice dialog. Each test builds a bare
 * AppCompatActivity as host, opens the screen or dialog from it and lays the window out with
 * layOut so that visibility and heights can be checked. It then taps views and checks either the
 * texts shown or what the callback lambdas collected. The callbacks return kotlin.Unit.INSTANCE
 * because the dialogs take Kotlin function types.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.PatientPrivateDoctorInfo;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.patient.pay.SelectInvoiceDialog;
import com.elrivia.sun.ui.activity.patient.pay.dialog.ChooseLogisticsDialog;
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsCompany;
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsMethod;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.personalDoctor.IncrementRemindDialog;
import com.selnotor.physicalPackage.PhysicalPackageDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The delivery choice, the private-doctor services left, a test package's detail. */
@RunWith(RobolectricTestRunner.class)
public class PatientSideDialogsTest {

    /**
     * Measures the view at exactly 1080 wide and at most 1920 tall, then lays it out in that box,
     * because isShown and getHeight depend on a finished layout. It then runs the main looper's
     * queued tasks so that posted work ends before the caller asserts.
     */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTestPackageShowsItsSummedPriceAndScalesAndOpensItsEditPage() throws Exception {
        // The detail page loads package 801 over the network, so the server must be running before
        // the screen is built.
        StubServer.ensureStarted();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // start only fires an intent from the host; the next line takes that intent so the screen
        // is built with the same extras the app would pass.
        PhysicalPackageDetailActivity.start(host, 801, false);
        Intent start = shadowOf(host).getNextStartedActivity();
        PhysicalPackageDetailActivity screen = Robolectric.buildActivity(PhysicalPackageDetailActivity.class, start)
                .setup().visible().get();
        TextView title = screen.findViewById(R.id.tvPackageTitle);
        // The title stays empty until the package has loaded, so the test waits for text before it
        // compares anything.
        idleUntil(() -> title.getText().length() > 0);
        assertEquals("测评套餐信息（共2个）", title.getText().toString());
        // The sum is the page's own total for the two scales in package 801, formatted to two
        // decimals.
        assertEquals("套餐总价：49.90", ((TextView) screen.findViewById(R.id.tvSumPrice)).getText().toString());
        View root = screen.getWindow().getDecorView();
        // The scale rows live in a list, so they are measured and laid out before their isShown
        // checks.
        layOut(root);
        assertTrue(withText(root, "焦虑自评量表").isShown());
        assertTrue(withText(root, "不允许患者查看结果").isShown());

        screen.findViewById(R.id.tvEdit).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        // The edit button opens CommonWebActivity with a URL that carries the package id as its
        // last parameter.
        assertTrue(edit.getStringExtra(CommonWebActivity.URL).endsWith("package_id=801"));
    }

    @Test
    public void aServiceWithUsesLeftRemindsThePatientAndAUsedUpOneCannot() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The phone line's fourth argument is 2, and its row shows 2 of 4 and keeps its remind
        // button enabled.
        PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList phone =
                new PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList("PHONE", "电话问诊", 4, 2, 50.0, 15, 0);
        // The chat line's fourth argument is 0, so its remind button is disabled. Its sixth
        // argument, 1440, shows as 24 hours (1440 / 60 = 24).
        PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList chat =
                new PatientPrivateDoctorInfo.OrderPrivateDoctorOrderDetailList("IMAGE_TEXT", "图文问诊", 3, 0, 19.5, 1440, 0);
        IncrementRemindDialog dialog = new IncrementRemindDialog(Arrays.asList(phone, chat));
        List<String> sent = new ArrayList<>();
        // Each message the dialog sends is collected so that the test can check its exact wording.
        dialog.setRemindCall(message -> {
            sent.add(message);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "remind");
        // show only commits a fragment transaction; idling the looper runs it so getDialog no
        // longer returns null.
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getDialog().getWindow().getDecorView();
        layOut(root);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Rows follow the list's order, so child 0 is the phone line and child 1 is the chat line.
        assertEquals("2/4次", ((TextView) list.getChildAt(0).findViewById(R.id.tvCount)).getText().toString());
        assertEquals("24小时", ((TextView) list.getChildAt(1).findViewById(R.id.tvTime)).getText().toString());
        assertEquals("无限条", ((TextView) list.getChildAt(1).findViewById(R.id.tvMsgNum)).getText().toString());
        assertFalse(list.getChildAt(1).findViewById(R.id.tvRemind).isEnabled());

        list.getChildAt(0).findViewById(R.id.tvRemind).performClick();
        // Only the phone row was tapped, so exactly one message is sent, built from its 2 unused
        // uses and its service name.
        assertEquals(Arrays.asList("您的私人医生套餐还有2次电话问诊服务未使用,建议您在本次咨询结束后再次进行预约"), sent);
    }

    @Test
    public void theInvoiceIsNoneOrAnOrdinaryOneForTheGivenName() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> chosen = new ArrayList<>();
        SelectInvoiceDialog dialog = new SelectInvoiceDialog();
        dialog.setRightBtnClickListener(ordinary -> {
            chosen.add(ordinary);
            return kotlin.Unit.INSTANCE;
        });
        // The name is the invoice title to offer. The true flag is passed as the dialog expects
        // it.
        dialog.showDialog(host.getSupportFragmentManager(), "李患者", true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getDialog().getWindow().getDecorView();
        layOut(root);
        assertTrue(withText(root, "李患者").isShown());
        // The option's label sits inside a clickable row, so the click goes to the label's parent.
        View none = (View) withText(root, "不开发票").getParent();
        // A height above zero shows that the option is really laid out, not just present in the
        // view tree.
        assertTrue(none.getHeight() > 0);
        none.performClick();
        // The layout is redone after each click so that isShown reflects the visibility the click
        // changed.
        layOut(root);
        // No invoice: the name is not shown.
        assertFalse(views(root, TextView.class).stream().anyMatch(v -> v.isShown() && "李患者".contentEquals(v.getText())));
        ((View) withText(root, "普通发票").getParent()).performClick();
        layOut(root);
        assertTrue(withText(root, "发票抬头").isShown());
        withText(root, "确定").performClick();
        // Choosing the ordinary invoice and confirming passes true to the callback, exactly once.
        assertEquals(Arrays.asList(true), chosen);
    }

    @Test
    public void aChosenCompanyAndMethodAreHandedOnAndSelfPickNeedsNone() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LogisticsMethod normal = new LogisticsMethod("NORMAL", "标准快递", 8.0, "运费", false, false, false, false);
        // FAST differs from NORMAL only in its price, its name and its seventh flag.
        LogisticsMethod fast = new LogisticsMethod("FAST", "次日达", 15.0, "运费", false, false, true, false);
        LogisticsCompany sf = new LogisticsCompany("SF", "顺丰", false, new ArrayList<>(Arrays.asList(normal, fast)));
        LogisticsCompany ems = new LogisticsCompany("EMS", "邮政", false, new ArrayList<>());
        List<String> affirmed = new ArrayList<>();
        ChooseLogisticsDialog dialog = new ChooseLogisticsDialog(host);
        dialog.setAffirm((company, method, payMode, delay) -> {
            affirmed.add(company.getKey() + "/" + method.getKey() + "/" + payMode);
            return kotlin.Unit.INSTANCE;
        });
        // Both companies are offered, with nothing passed for the other three arguments.
        dialog.showDialog(new ArrayList<>(Arrays.asList(sf, ems)), null, null, host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getDialog().getWindow().getDecorView();
        layOut(root);

        ((View) withText(root, "顺丰").getParent()).performClick();
        layOut(root);
        // The chosen company and method show as chosen, each on a drawn background.
        assertTrue(withText(root, "顺丰").isSelected());
        assertFalse(withText(root, "邮政").isSelected());
        ((View) withText(root, "运费￥15.0").getParent()).performClick();
        layOut(root);
        View chosen = (View) withText(root, "运费￥15.0").getParent();
        assertTrue(chosen.isSelected() && chosen.getBackground() != null && chosen.getHeight() > 0);
        assertFalse(((View) withText(root, "标准快递").getParent()).isSelected());
        withText(root, "确定").performClick();
        // The payment mode was never chosen, yet the callback receives ONLINE along with the
        // chosen company and method keys.
        assertEquals(Arrays.asList("SF/FAST/ONLINE"), affirmed);

        ChooseLogisticsDialog selfPick = new ChooseLogisticsDialog(host);
        // Reusing the first dialog's callback makes its result land in the same list, at index 1.
        selfPick.setAffirm(dialog.getAffirm());
        // Only EMS is offered here, a company with an empty method list.
        selfPick.showDialog(new ArrayList<>(Arrays.asList(ems)), null, null, host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        View again = selfPick.getDialog().getWindow().getDecorView();
        withText(again, "到店自提").performClick();
        withText(again, "确定自提").performClick();
        // With self pickup the company and method keys add nothing to the joined string, which is
        // two slashes followed by SELF_PICKUP.
        assertEquals("/" + "/SELF_PICKUP", affirmed.get(1));
    }
}
