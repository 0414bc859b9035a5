// Stand-in for pager2banner's Banner (com.to.aboomy pager2banner, not served by any registry here):
// a ViewPager2 that shows its adapter's pages, turns to the next page every few seconds while
// turning is on (after the last page back to the first), and keeps its IndicatorView on the shown
// page.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    static final long TURN_INTERVAL_MS = 3000;

    private final ViewPager2 pager;
    private IndicatorView indicator;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = pageCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, TURN_INTERVAL_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage();
            }
        });
    }

    public Banner setIndicator(IndicatorView indicatorView) {
        return setIndicator(indicatorView, true);
    }

    /** attachToRoot: the banner shows the indicator over its bottom edge; else it is placed elsewhere. */
    public Banner setIndicator(IndicatorView indicatorView, boolean attachToRoot) {
        if (indicator != null && indicator.getParent() == this) {
            removeView(indicator);
        }
        indicator = indicatorView;
        if (attachToRoot && indicatorView.getParent() == null) {
            addView(indicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        showPage();
        return this;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showPage();
            }
        });
        showPage();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public void startTurning() {
        stopTurning();
        postDelayed(turn, TURN_INTERVAL_MS);
    }

    public void stopTurning() {
        removeCallbacks(turn);
    }

    private int pageCount() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void showPage() {
        if (indicator != null) {
            indicator.show(pager.getCurrentItem(), pageCount());
        }
    }
}
