package com.elrivia.sun.vm;

import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

import java.util.ArrayList;

/** The "add reminder" row of a REMIND question (key "99"): one answer per reminder. */
public class ItemAddReminder extends ListAnswerItem {

    public ItemAddReminder(int itemLayoutId) {
        super(itemLayoutId);
    }

    /** The reminders of the question whose option list is adapter. */
    public ArrayList<AnswerList> saveAnswer(SortedListAdapter adapter) {
        return saveAnswer();
    }
}
