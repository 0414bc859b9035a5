package com.elrivia.sun.vm;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.text.TextUtils;

import com.selnotor.common.manager.AppStateManager;

import java.lang.ref.WeakReference;
import java.util.Locale;

/** A time row of a question (TIME_SELECT): the picked time. */
public class ItemPickTime extends OptionAnswerItem {

    public ItemPickTime(int itemLayoutId) {
        super(itemLayoutId);
    }

    /** The picked time ("HH:mm"), or the row's title as its prompt while none is picked. */
    public String getDateTime() {
        return TextUtils.isEmpty(getResult()) ? getTitle() : getResult();
    }

    /** Opens a time picker on the screen shown; the time picked becomes the row's result. */
    public void pickDateTime() {
        WeakReference<Activity> ref = AppStateManager.INSTANCE.getTopActivityRef();
        Activity activity = ref == null ? null : ref.get();
        if (activity == null) {
            return;
        }
        new TimePickerDialog(activity, (view, hour, minute) -> {
            setResult(String.format(Locale.CHINA, "%02d:%02d", hour, minute));
            notifyChange();
        }, 8, 0, true).show();
    }
}
