package com.elrivia.sun.vm;

/** A date row of a question (TIME_SELECT): the picked date. */
public class ItemPickDate extends OptionAnswerItem {

    public ItemPickDate(int itemLayoutId) {
        super(itemLayoutId);
    }
}
