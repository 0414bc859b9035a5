package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A strip of tabs over a ViewPager, one per page with the page's title; a tap turns to that page and
 * a line under the selected tab follows the pager. Tabs are the given custom view (a layout and the
 * id of its text view), else a plain text view; distributed evenly they share the strip's width. A custom tab
 * that also holds android:id/text2 shows a title "label,count" as the label and, beside it, the count.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    private final Paint indicator = new Paint();
    private int tabLayoutId;
    private int tabTextViewId;
    private boolean distributeEvenly;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                View selected = viewPager == null ? null : getChildAt(viewPager.getCurrentItem());
                if (selected != null) {
                    int height = (int) (3 * getResources().getDisplayMetrics().density);
                    canvas.drawRect(selected.getLeft(), getHeight() - height, selected.getRight(), getHeight(), indicator);
                }
            }
        };
        strip.setWillNotDraw(false);
        indicator.setColor(0xFF1E88E5);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCustomTabView(int layoutResId, int textViewId) {
        tabLayoutId = layoutResId;
        tabTextViewId = textViewId;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setSelectedIndicatorColors(int... colors) {
        if (colors.length > 0) {
            indicator.setColor(colors[0]);
            strip.invalidate();
        }
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        strip.removeAllViews();
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab;
            TextView title;
            if (tabLayoutId != 0) {
                tab = LayoutInflater.from(getContext()).inflate(tabLayoutId, strip, false);
                title = tab.findViewById(tabTextViewId);
            } else {
                title = new TextView(getContext());
                tab = title;
            }
            title.setText(adapter.getPageTitle(i));
            TextView unread = tab.findViewById(android.R.id.text2);
            if (unread != null) {
                // a title "label,count" (the tab's unread count): the label in text1, a count other than 0 in text2
                String[] parts = String.valueOf(adapter.getPageTitle(i)).split(",", 2);
                title.setText(parts[0]);
                unread.setText(parts.length > 1 ? parts[1] : "");
                unread.setVisibility(parts.length > 1 && !parts[1].isEmpty() && !"0".equals(parts[1]) ? VISIBLE : GONE);
            }
            final int position = i;
            // A tap turns straight to the page (a smooth scroll only moves on as frames are drawn).
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position, false));
            LinearLayout.LayoutParams params = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            strip.addView(tab, params);
        }
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == position);
        }
        strip.invalidate();
    }
}
