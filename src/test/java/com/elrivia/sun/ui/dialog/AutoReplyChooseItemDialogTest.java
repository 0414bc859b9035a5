/*
 * Builds two AutoReplyItemModel rows, one filled from a doctor's name and hospital and one for
 * customer service, and shows them in AutoReplyChooseItemDialog under a title. Each tap on a row's
 * select control should call the click callback with the adapter's row type, the row position and
 * the very model object passed in. The test collects these calls in order. The dialog's
 * RecyclerView is measured and laid out by hand, because rows exist only after layout.
 */
package com.elrivia.sun.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AutoReplyItemModel;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.ui.adapter.AutoReplyItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoReplyChooseItemDialogTest {

    @Test
    public void eachRowShowsItsKindAndAChoiceComesBackWithItsModel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PItemDoctor doctor = new PItemDoctor();
        doctor.setName("李医生");
        doctor.setHospital_name("市第一医院");
        List<AutoReplyItemModel> models = new ArrayList<>();
        AutoReplyItemModel doctorRow = new AutoReplyItemModel();
        // The create methods set up a model in place, and the kind they set decides the type
        // constant that the callback later reports for that row.
        doctorRow.createDoctorInfoAutoReplyItemModel(doctor);
        models.add(doctorRow);
        AutoReplyItemModel serviceRow = new AutoReplyItemModel();
        serviceRow.createOrderInfoCustomerServiceItemModel();
        models.add(serviceRow);
        List<Object[]> chosen = new ArrayList<>();

        AutoReplyChooseItemDialog dialog = new AutoReplyChooseItemDialog(activity);
        dialog.setClickCallBack((type, position, model) -> {
            chosen.add(new Object[]{type, position, model});
            return kotlin.Unit.INSTANCE;
        });
        // The idle runs the pending fragment transaction, so getDialog and its window exist below.
        dialog.showDialog(models, "请选择您的主治医生", activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals("请选择您的主治医生", ((TextView) root.findViewById(R.id.tvDialogTitle)).getText().toString());
        RecyclerView list = root.findViewById(R.id.rvItemOptional);
        // An exact width of 1000 and a height of at most 1600 leave room for both rows, so
        // getChildAt(1) returns a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 1600);
        View first = list.getChildAt(0);
        assertEquals("李医生", ((TextView) first.findViewById(R.id.tvDoctorName)).getText().toString());
        assertEquals("市第一医院", ((TextView) first.findViewById(R.id.tvDoctorEmploymentHospital)).getText().toString());

        // The doctor row is selected through tvSelect and the customer-service row through
        // llTipSelect, since the two kinds of row use different controls.
        first.findViewById(R.id.tvSelect).performClick();
        list.getChildAt(1).findViewById(R.id.llTipSelect).performClick();

        assertEquals(2, chosen.size());
        assertEquals(AutoReplyItemAdapter.TYPE_AUTO_REPLY_DOCTOR, chosen.get(0)[0]);
        // assertSame checks that the callback hands back the same model instance, not an equal
        // one.
        assertSame(doctorRow, chosen.get(0)[2]);
        assertEquals(AutoReplyItemAdapter.TYPE_AUTO_REPLY_CUSTOMER_SERVICE, chosen.get(1)[0]);
        // The customer-service row is second, so its position counted from zero is 1.
        assertEquals(1, chosen.get(1)[1]);
    }
}
