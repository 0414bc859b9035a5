/*
 * A bindable switch row: content and checked each announce only their own binding property, so a
 * change refreshes only the views bound to it. The listener is stored without any notice and is
 * not bindable.
 */
package com.elrivia.sun.vm;

import android.view.View;

import androidx.databinding.Bindable;

import com.elrivia.sun.doctor.BR;

/** A row with a text (content) and an on/off state (checked); a tap on its switch flips it. */
public class ItemSwitch extends BaseItem {
    private String content;
    private boolean checked;
    private View.OnClickListener listener;

    public ItemSwitch() {
    }

    public ItemSwitch(int itemLayoutId) {
        super(itemLayoutId);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    /**
     * No change notice is sent here, so a view that has already read the listener keeps the old
     * one; set it before the row is bound.
     */
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
