/*
 * Checks that ChattingTopTagView renders one TextView per tag in list order. A HIGH tag gets white
 * text and a start drawable. A second setTags call replaces the previous children rather than
 * adding to them. The view sits inside a HorizontalScrollView as its parent.
 */
package com.selnotor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.elrivia.sun.entity.JConsulting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ChattingTopTagViewTest {

    /**
     * Builds a PatientTag with only its value and level set.
     */
    private static JConsulting.PatientTag tag(String value, String level) {
        JConsulting.PatientTag tag = new JConsulting.PatientTag();
        tag.setValue(value);
        tag.setLevel(level);
        return tag;
    }

    @Test
    public void tagsShowInOrderAHighOneMarkedAndANewListReplacesThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        // The view is built with an empty attribute set from Robolectric.
        ChattingTopTagView view = new ChattingTopTagView(activity, Robolectric.buildAttributeSet().build());
        scroll.addView(view);

        view.setTags(Arrays.asList(tag("高血压", "HIGH"), tag("复诊", "LOW")));
        assertEquals(2, view.getChildCount());
        TextView high = (TextView) view.getChildAt(0);
        assertEquals("高血压", high.getText().toString());
        assertEquals(Color.WHITE, high.getCurrentTextColor());
        // Index 0 of getCompoundDrawables is the start drawable: the HIGH tag has one, and the LOW
        // tag does not.
        assertNotNull(high.getCompoundDrawables()[0]);
        assertNull(((TextView) view.getChildAt(1)).getCompoundDrawables()[0]);

        // MIDDLE also gets no start drawable, so among the levels tried only HIGH is marked.
        view.setTags(Collections.singletonList(tag("糖尿病", "MIDDLE")));
        assertEquals(1, view.getChildCount());
        assertEquals("糖尿病", ((TextView) view.getChildAt(0)).getText().toString());
        assertNull(((TextView) view.getChildAt(0)).getCompoundDrawables()[0]);
    }
}
