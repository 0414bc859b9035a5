/*
 * Exercises three shared pieces through the same public calls the screens make: SortedListAdapter
 * ordering and key replacement, SimpleAdapter's load-more footer, and CommonDialog's button
 * handling. The item helper builds BaseItem rows from an id, used as the key, and a position, used
 * for ordering. findText walks a view tree depth-first to find a TextView by its exact text,
 * because the dialog's buttons are reached by label rather than by id.
 */
package com.elrivia.sun.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.BaseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The shared list adapters and the app's alert, as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class SharedListsTest {

    private static BaseItem item(String id, long position) {
        BaseItem item = new BaseItem();
        item.setItemId(id);
        item.setPosition(position);
        return item;
    }

    @Test
    public void sortedListKeepsRowsByPositionAndReplacesTheSameKey() {
        SortedListAdapter<ViewDataBinding> adapter = new SortedListAdapter<>();
        // The items are inserted as c, a, b and come back as a, b, c by position. A second item
        // with key b replaces the first instead of adding a fourth row, so the size stays 3 and
        // get by key returns the new object.
        adapter.insert(item("c", 2));
        adapter.insert(item("a", 0));
        adapter.insert(item("b", 1));
        BaseItem newB = item("b", 1);
        adapter.insert(newB);

        assertEquals(3, adapter.size());
        assertEquals("a", adapter.get(0).getItemId());
        assertEquals("c", adapter.get(2).getItemId());
        assertSame(newB, adapter.get("b"));

        // With false the adapter keeps insertion order, so the item inserted first, at position 5,
        // stays at index 0.
        SortedListAdapter<ViewDataBinding> unsorted = new SortedListAdapter<>(false);
        unsorted.insert(item("late", 5));
        unsorted.insert(item("early", 0));
        assertEquals("late", unsorted.get(0).getItemId());
    }

    @Test
    public void simpleAdapterAsksForEachPageOnceUntilTheLastPage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SimpleAdapter<BaseItem, ViewDataBinding> adapter = new SimpleAdapter<>();
        List<String> calls = new ArrayList<>();
        adapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            protected void onLoadMore() {
                calls.add("load");
            }

            @Override
            protected void onFinishLoadMore() {
                calls.add("done");
            }
        });
        ViewGroup parent = new FrameLayout(activity);
        // Even an empty adapter counts one item, which is the load-more footer.
        assertEquals(1, adapter.getItemCount());

        BaseViewHolder<ViewDataBinding> footer = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        // Binding the footer twice before the looper runs must call onLoadMore only once, so a
        // request already in flight is not repeated.
        adapter.onBindViewHolder(footer, 0);
        adapter.onBindViewHolder(footer, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());

        // onFinishLoadMore(false) means more pages remain: the listener gets done, and the next
        // footer bind asks for a page again.
        adapter.onFinishLoadMore(false);
        adapter.onBindViewHolder(footer, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("load", "done", "load"), calls);

        // With true the last page has been reached, so the footer goes away and the item count
        // drops to zero.
        adapter.onFinishLoadMore(true);
        assertEquals(0, adapter.getItemCount());
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares characters with any CharSequence, so a styled label still matches
        // a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void alertButtonWithAListenerLeavesClosingToItAndOneWithoutCloses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CommonDialog dialog = new CommonDialog(activity, null);
        dialog.setContent("继续吗");
        List<String> clicks = new ArrayList<>();
        // The right button has a listener, so clicking it runs the listener and leaves the dialog
        // open; the left button, given none, closes the dialog.
        dialog.setRightBtnClickListener(() -> {
            clicks.add("right");
            return kotlin.Unit.INSTANCE;
        });
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        assertTrue(findText(root, "继续吗") != null);

        findText(root, "确定").performClick();
        assertEquals(List.of("right"), clicks);
        assertTrue(dialog.isShowing());

        findText(root, "取消").performClick();
        assertFalse(dialog.isShowing());
    }
}
