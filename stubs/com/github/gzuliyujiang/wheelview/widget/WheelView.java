// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang wheelview, not served by any
// registry here): a framework NumberPicker that shows a list of items, one selected at a time.
// Curve, atmosphere and indicator styling are kept as settings only; the picker draws its own.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {

    /** Told when the shown item changes. */
    public interface OnWheelChangedListener {
        void onWheelScrolled(WheelView wheel, int offset);

        void onWheelSelected(WheelView wheel, int position);

        void onWheelScrollStateChanged(WheelView wheel, int state);

        void onWheelLoopFinished(WheelView wheel);
    }

    /** Text of an item. */
    public interface Formatter {
        String formatItem(Object item);
    }

    private final List<Object> data = new ArrayList<>();
    private Formatter formatter;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onWheelSelected(this, newVal);
            }
        });
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setItemFormatter(Formatter formatter) {
        this.formatter = formatter;
        setData(new ArrayList<>(data), getCurrentPosition());
    }

    public void setData(List<?> items) {
        setData(items, 0);
    }

    public void setData(List<?> items, int defaultPosition) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) {
            texts[i] = formatItem(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setDefaultPosition(defaultPosition);
    }

    public String formatItem(Object item) {
        return formatter != null ? formatter.formatItem(item) : String.valueOf(item);
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        setValue(Math.max(0, Math.min(position, data.size() - 1)));
    }

    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index >= 0) {
            setDefaultPosition(index);
        }
    }

    public int getCurrentPosition() {
        return data.isEmpty() ? -1 : getValue();
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(getValue());
    }

    /** Selects the item at position and tells the listener, as a user's turn of the wheel does. */
    public void scrollTo(int position) {
        setDefaultPosition(position);
        if (listener != null) {
            listener.onWheelSelected(this, getValue());
        }
    }
}
