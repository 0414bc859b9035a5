// Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang wheelpicker, not served by any
// registry here): a bottom dialog with one wheel of options; OK hands the shown option and its
// position to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

public class OptionPicker extends ModalDialog {
    protected OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(@NonNull Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    protected View createBodyView() {
        wheelLayout = new OptionWheelLayout(activity);
        return wheelLayout;
    }

    public final OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setData(List<?> data) {
        wheelLayout.setData(data);
    }

    public void setDefaultValue(Object value) {
        wheelLayout.setDefaultValue(value);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onOptionPickedListener != null) {
            int position = wheelLayout.getWheelView().getCurrentPosition();
            onOptionPickedListener.onOptionPicked(position, wheelLayout.getWheelView().getCurrentItem());
        }
    }

    @Override
    protected void onCancel() {
    }
}
