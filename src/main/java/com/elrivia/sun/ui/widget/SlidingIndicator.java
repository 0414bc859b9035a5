/*
 * Draws count dots centred in its width, the selected one darker; setCount also asks for a new
 * layout, onItemSelect only redraws.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of dots under a pager, the shown page's dot darker. */
public class SlidingIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot;
    private int count;
    private int selected;

    public SlidingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp in pixels: each dot's diameter, and half the step between dots.
        dot = 6 * getResources().getDisplayMetrics().density;
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void onItemSelect(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always two dot sizes, whatever the spec asks.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (dot * 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // count dots with one-dot gaps take (2*count-1)*dot; e.g. count 3, dot 12px, width 100:
        // start 20, centres 26, 50, 74.
        float start = (getWidth() - (count * 2 - 1) * dot) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? 0xFF666666 : 0xFFCCCCCC);
            canvas.drawCircle(start + i * 2 * dot + dot / 2, dot, dot / 2, paint);
        }
    }
}
