package com.elrivia.sun.vm;

import android.view.View;

/**
 * A button row of a SortedListAdapter form: its word is the item's title, min picks the small
 * form of the button, and a tap calls onClick, which a caller overrides with what the button does.
 */
public class ItemButton extends BaseItem implements View.OnClickListener {
    private boolean min;

    public ItemButton(int itemLayoutId, String text) {
        super(itemLayoutId);
        setTitle(text);
    }

    public boolean isMin() {
        return min;
    }

    public void setMin(boolean min) {
        this.min = min;
        notifyChange();
    }

    @Override
    public void onClick(View view) {
    }
}
