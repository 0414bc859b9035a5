package com.elrivia.sun.vm;

/** A search-and-fill row of a question (SEARCH_FILL): the text typed or picked from the search. */
public class ItemAutoInputSearchFill extends OptionAnswerItem {

    public ItemAutoInputSearchFill(int itemLayoutId) {
        super(itemLayoutId);
    }
}
