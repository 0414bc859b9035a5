package com.elrivia.sun.vm;

/** A time row of a question (TIME_SELECT): the picked time. */
public class ItemPickTime extends OptionAnswerItem {

    public ItemPickTime(int itemLayoutId) {
        super(itemLayoutId);
    }
}
