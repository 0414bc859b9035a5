package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * A column of index letters ("常" for the common group, then A to Z) beside a list: touching a
 * letter scrolls the list to that letter's header, whose position the screen hands in with
 * setHashMap (-1 or absent: the letter has no group, and the list stays).
 */
public class LetterFastScroller extends View {
    static final String[] LETTERS = {"常", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private HashMap<String, Integer> hashMap = new HashMap<>();
    private RecyclerView listView;

    public LetterFastScroller(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setHashMap(HashMap<String, Integer> hashMap) {
        this.hashMap = hashMap;
    }

    public void setListView(RecyclerView listView) {
        this.listView = listView;
    }

    /** Lets go of the list when the screen closes. */
    public void removeDis() {
        listView = null;
    }

    /** Scrolls the list to the header of letter; false when the letter has no group. */
    public boolean scrollToLetter(String letter) {
        Integer position = hashMap.get(letter);
        if (listView == null || position == null || position < 0) {
            return false;
        }
        RecyclerView.LayoutManager manager = listView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            listView.scrollToPosition(position);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, rowHeight * (i + 1) - rowHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            if (index >= 0 && index < LETTERS.length) {
                scrollToLetter(LETTERS[index]);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
