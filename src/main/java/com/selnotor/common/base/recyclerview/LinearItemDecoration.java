package com.selnotor.common.base.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space of mSpanSpace pixels between rows (and between columns of a grid), painted in the colour
 * resource given to setColor, if any.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    public int mSpanSpace;
    private int colorRes;
    private final Paint paint = new Paint();

    public void setMSpanSpace(int spanSpace) {
        mSpanSpace = spanSpace;
    }

    public void setColor(int colorRes) {
        this.colorRes = colorRes;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            int column = ((GridLayoutManager) manager).getSpanSizeLookup().getSpanIndex(position, spanCount);
            outRect.left = column * mSpanSpace / spanCount;
            outRect.right = mSpanSpace - (column + 1) * mSpanSpace / spanCount;
            outRect.top = position >= spanCount ? mSpanSpace : 0;
        } else {
            outRect.top = position > 0 ? mSpanSpace : 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (colorRes == 0 || mSpanSpace <= 0) {
            return;
        }
        paint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) > 0) {
                c.drawRect(child.getLeft(), child.getTop() - mSpanSpace, child.getRight(), child.getTop(), paint);
            }
        }
    }
}
