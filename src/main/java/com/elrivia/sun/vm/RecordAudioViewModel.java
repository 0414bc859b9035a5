package com.elrivia.sun.vm;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.BaseObservable;

/**
 * 按住说话按钮：按下时选中并提示松开，松开时复原。
 */
public class RecordAudioViewModel extends BaseObservable {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public String getStatusLabel() {
        return selected ? "松开 结束" : "按住 说话";
    }

    public View.OnTouchListener controller() {
        return (v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                selected = action == MotionEvent.ACTION_DOWN;
                notifyChange();
            }
            return true;
        };
    }
}
