package com.elrivia.sun.vm;

/** A text input row: of a question (FILL, DOCTOR_ADVICE, the remark), or of a form, with its title and text. */
public class ItemTextInput2 extends OptionAnswerItem {

    public ItemTextInput2(int itemLayoutId) {
        super(itemLayoutId);
    }

    /** A row showing only its title. */
    public ItemTextInput2(int itemLayoutId, String title) {
        super(itemLayoutId);
        setTitle(title);
    }

    public ItemTextInput2(int itemLayoutId, String title, String result) {
        super(itemLayoutId);
        setTitle(title);
        setResult(result);
    }
}
