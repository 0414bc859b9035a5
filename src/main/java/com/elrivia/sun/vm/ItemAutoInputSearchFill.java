package com.elrivia.sun.vm;

import android.text.Editable;
import android.widget.EditText;

/**
 * A search-and-fill row of a question (SEARCH_FILL): the text typed, with the option's hint and
 * longest answer (see ItemTextInput2).
 */
public class ItemAutoInputSearchFill extends ItemTextInput2 {

    public ItemAutoInputSearchFill(int itemLayoutId) {
        super(itemLayoutId);
    }

    /**
     * A tap on the text box: true when the row took the tap for its search list. The first commit
     * names no source for that list, so the tap goes on to the text box.
     */
    public boolean showDropDown2(EditText view) {
        return false;
    }

    /**
     * After each change of the text box. The binding already keeps the typed text as the row's
     * result; with no search list (see showDropDown2) there is nothing to search.
     */
    public void afterInputChanged(Editable text, EditText view) {
    }
}
