/*
 * View model for a text-input row carrying a title, price, image and paid/gene flags. Only
 * setInput and setTitle fire notifyChange, which refreshes every bound property; the other setters
 * change fields without notifying. getBackground derives the frame from the enabled and isGene
 * flags, and removeThis takes the row out of its adapter.
 */
package com.elrivia.sun.vm;

import android.content.Context;

import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

import java.util.HashMap;

public class ItemTextInput extends BaseItem {
    private String input = "";
    private String image = "";
    private Boolean isGene = false;
    private Boolean paid = false;
    private String title;
    private String message = "";
    private String price = "";

    /**
     * Prepends the yuan sign with no number formatting, so price "12.5" gives "¥12.5" and an empty
     * price gives just "¥".
     */
    public String getFormatPrice() {
        return "\u00A5" + price;
    }

    public Boolean getGene() {
        return isGene;
    }

    public void setGene(Boolean gene) {
        isGene = gene;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * A null input is returned as "", so bindings never get null from this getter.
     */
    public String getInput() {
        return input == null ? "" : input;
    }

    public void setInput(String input) {
        this.input = input;
        notifyChange();
    }

    public Boolean getPaid() {
        return paid;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    /**
     * enabled takes precedence, so an enabled item always gets the grey frame. A disabled item is
     * grey only if isGene is set and white otherwise, which means isGene matters only when the
     * item is disabled.
     */
    public int getBackground() {
        if (enabled) {
            return R.drawable.frame_grey_f5_8dp;
        }
        if (isGene) {
            return R.drawable.frame_grey_f5_8dp;
        } else {
            return R.drawable.bg_white;
        }
    }

    /**
     * Disabled items are left in place. Otherwise BR.removed fires before the item leaves the
     * adapter, then the whole list is redrawn.
     */
    public void removeThis(SimpleAdapter adapter, Context context) {
        if(!isEnabled() )
            return;
        notifyPropertyChanged(BR.removed);
        adapter.removeItem(this);
        adapter.notifyDataSetChanged();
        notifyChange();
    }

    @Override
    public HashMap<String, Object> toJson(SortedListAdapter adapter) {
        return null;
    }

    /**
     * The title is assigned directly rather than through setTitle, so building the item fires no
     * change notification.
     */
    public ItemTextInput(int id, String text) {
        super(id);
        title = text;
    }
}
