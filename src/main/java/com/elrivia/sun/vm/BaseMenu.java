/*
 * A menu row with a fixed icon and tap handler; the constructor hands the layout and title to the
 * base item's setters.
 */
package com.elrivia.sun.vm;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.Bindable;

/** A chat menu entry (item_chat_menu): icon, title and what a tap does. */
public class BaseMenu extends BaseItem {
    private final int icon;
    private final View.OnClickListener click;

    public BaseMenu(int layoutId, @DrawableRes int icon, String title, View.OnClickListener click) {
        // The no-argument base constructor leaves the layout at -1 until this sets it.
        setItemLayoutId(layoutId);
        setTitle(title);
        this.icon = icon;
        this.click = click;
    }

    @Bindable
    public int getIcon() {
        return icon;
    }

    public View.OnClickListener itemClick() {
        return click;
    }
}
