/*
 * Drives the drug information page, hosted in SingleFragmentActivity, through one flow. It waits
 * for the first class's drugs, checks the class list and which class is selected, taps the second
 * class, then opens the search box and types part of a drug name. Both helpers read row text from
 * whatever RecyclerView children are attached at that moment, so each check first waits or forces
 * a layout. Login is delegated to SystemDrugListActivityTest before each test.
 */
package com.elrivia.sun.ui.fragment;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The drug information page (by its factory name): the catalogue by class, and by a typed name. */
@RunWith(RobolectricTestRunner.class)
public class SystemDrugInfoFragmentTest {

    /**
     * Runs the login steps of SystemDrugListActivityTest before each test, so the page is built
     * only after that setup.
     */
    @Before
    public void logIn() throws Exception {
        new SystemDrugListActivityTest().logIn();
    }

    @Test
    public void theCatalogueShowsTheFirstClassThenATappedClassThenASearch() throws Exception {
        SingleFragmentActivity page = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(RuntimeEnvironment.getApplication(), "药品信息", SystemDrugInfoFragment.getArgs()))
                .setup().get();
        RecyclerView classes = page.findViewById(R.id.recycler_view_class);
        RecyclerView drugs = page.findViewById(R.id.recycler_view);
        // Waiting for a drug of the first class shows the initial load has finished before the
        // class list and its selection are checked.
        await(() -> texts(drugs).contains("阿托伐他汀钙片"));
        // The adapter holds three class items, but only the first two class names are compared
        // below.
        assertEquals(3, classes.getAdapter().getItemCount());
        assertEquals(List.of("心血管用药", "抗感染药"), texts(classes).subList(0, 2));
        // The selected state sits on the row's first child, not on the row itself, and the first
        // class starts selected.
        assertEquals(true, ((ViewGroup) classes.getChildAt(0)).getChildAt(0).isSelected());
        assertEquals(List.of("苯磺酸氨氯地平片", "阿托伐他汀钙片"), names(drugs).subList(0, 2));

        // Tapping the second class replaces the drug list with that class's drugs only, and moves
        // the selection to that row.
        classes.getChildAt(1).performClick();
        await(() -> names(drugs).equals(List.of("阿莫西林胶囊")));
        assertEquals(true, ((ViewGroup) classes.getChildAt(1)).getChildAt(0).isSelected());

        // the search box shows its hint; a tap opens the input
        View root = page.getWindow().getDecorView();
        // An explicit 1080x1920 measure and layout gives the views real sizes, which the height
        // check on the search box needs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The search box is reached from the clear icon: it is the first child of the icon's
        // parent. Its first child holds the hint and its second child is the EditText.
        ViewGroup box = (ViewGroup) ((ViewGroup) page.findViewById(R.id.iv_clear).getParent()).getChildAt(0);
        assertEquals("搜索您想查看的药品名", ((TextView) box.getChildAt(0)).getHint().toString());
        assertTrue(box.isShown() && box.getHeight() > 0);
        box.performClick();
        EditText search = (EditText) box.getChildAt(1);
        // The EditText is typed into only once the tap has made it shown.
        await(search::isShown);
        search.setText("奥美");
        await(() -> names(drugs).equals(List.of("奥美拉唑肠溶胶囊")));
        // Searching hides the class column as GONE, while the drug list shows only the matching
        // drug.
        assertEquals(View.GONE, classes.getVisibility());
    }

    /** The drug names: the first text of each drug row. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts only if its view type is the item_sys_druginfo layout. Any other kind
            // of row in the drug list is left out, even when its first child is a TextView.
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView
                    && list.getChildViewHolder(row).getItemViewType() == R.layout.item_sys_druginfo) {
                names.add(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
            }
        }
        return names;
    }

    /**
     * Collects the text of each attached row: the row itself if it is a TextView, otherwise its
     * first child. Unlike names, it does not filter by view type.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View text = row instanceof TextView ? row : ((ViewGroup) row).getChildAt(0);
            if (text instanceof TextView) texts.add(((TextView) text).getText().toString()); // a footer row holds no text first
        }
        return texts;
    }
}
