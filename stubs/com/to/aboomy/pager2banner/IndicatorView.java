// Stand-in for pager2banner's IndicatorView (not served by any registry here): a row of dots, one
// for each page of its Banner, the shown page's dot in the selected colour.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int color = Color.LTGRAY;
    private int selectorColor = Color.DKGRAY;
    private float spacing;
    private int count;
    private int selected;

    public IndicatorView(Context context) {
        super(context);
        radius = 3 * context.getResources().getDisplayMetrics().density;
        spacing = radius;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        this.selectorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacing) {
        this.spacing = spacing;
        requestLayout();
        return this;
    }

    void show(int position, int pageCount) {
        selected = position;
        count = pageCount;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : (int) Math.ceil(count * 2 * radius + (count - 1) * spacing);
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                (int) Math.ceil(4 * radius) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectorColor : color);
            canvas.drawCircle(getPaddingLeft() + radius + i * (2 * radius + spacing), cy, radius, paint);
        }
    }
}
