// Stand-in for com.nelson.libraries.FreeSwipeRefreshLayout, a SwipeRefreshLayout with a custom pull
// animation (the library is not served by any registry here). It refreshes as SwipeRefreshLayout does
// and tells the animation manager when a refresh starts, from a pull or from setRefreshing(true).
package com.nelson.libraries;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FreeSwipeRefreshLayout extends SwipeRefreshLayout {
    @Nullable
    private AnimationManager animationManager;

    public FreeSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public FreeSwipeRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFreeSwipeAnimationManager(@Nullable AnimationManager animationManager) {
        this.animationManager = animationManager;
    }

    @Override
    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> {
            notifyRefresh();
            listener.onRefresh();
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing && !isRefreshing()) {
            notifyRefresh();
        }
        super.setRefreshing(refreshing);
    }

    private void notifyRefresh() {
        if (animationManager != null) {
            animationManager.onRefresh(this);
        }
    }

    public interface AnimationManager {
        void onPull(View parent, float percentage);

        void onBack(View parent, float percentage);

        void onRefresh(View refreshText);
    }
}
