package com.elrivia.sun.vm;

/**
 * A form row with one choice out of a radio group (gender, pay method): selectedItem is the index of the
 * checked button, written back by the row when the user checks another one.
 */
public class ItemRadioGroup extends BaseItem {
    private int selectedItem;
    private boolean showred;

    public ItemRadioGroup(int itemLayoutId) {
        super(itemLayoutId);
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
        notifyChange();
    }

    public boolean isShowred() {
        return showred;
    }

    public void setShowred(boolean showred) {
        this.showred = showred;
    }
}
