/*
 * Checks at runtime that the generated data-binding classes work under Robolectric. A binding set
 * as an activity's content holds the very view objects that findViewById returns, and the included
 * header can be bound again from its own root. A change to a watched observable reaches its view
 * only once the main looper has run the rebinding that the change schedules.
 */
package com.elrivia.sun.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AddTemplateScale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingRuntimeTest {

    @Test
    public void bindingWithIncludeHoldsEachViewOfItsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // setContentView inflates the layout, installs it as the activity's content and binds it
        // in one step.
        ActivityPasswordBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_password);

        assertSame(activity.findViewById(R.id.et_old), binding.etOld);
        assertSame(activity.findViewById(R.id.et_new), binding.etNew);
        assertSame(activity.findViewById(R.id.et_confirm), binding.etConfirm);
        assertSame(activity.findViewById(R.id.lly_old), binding.llyOld);
        assertSame(activity.findViewById(R.id.lly_new), binding.llyNew);
        assertSame(activity.findViewById(R.id.lly_confirm), binding.llyConfirm);
        // Binding a root that already carries a binding is expected to hand back that same binding
        // object, not a new one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        // the included header is bound as its own binding, found again from its root view
        IncludeHeaderBinding header = DataBindingUtil.bind(((LinearLayout) binding.getRoot()).getChildAt(0));
        assertNotNull(header);
        assertSame(activity.findViewById(R.id.tb_title), header.tbTitle);
        assertSame(activity.findViewById(R.id.tvSubmit), header.tvSubmit);
    }

    @Test
    public void aChangeOfAWatchedObservableReachesItsViewWhenThePendingBindingsRun() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentEditTemplateBinding binding = FragmentEditTemplateBinding.inflate(LayoutInflater.from(activity));
        AddTemplateScale template = new AddTemplateScale();
        template.setName("Sleep");
        binding.setData(template);
        // Running the pending bindings now applies "Sleep" at once, so the title can be read
        // without idling the looper.
        binding.executePendingBindings();
        assertEquals("Sleep", binding.templateTitle.getText().toString());

        template.setName("Mood");
        // notifyChange only schedules a rebind, so the title still reads "Sleep" until the main
        // looper is idled below.
        template.notifyChange();
        assertEquals("Sleep", binding.templateTitle.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mood", binding.templateTitle.getText().toString());
    }
}
