package com.elrivia.sun.event;

/** Tells the template editor its questions changed; what 2: load them again. */
public class QuestionRefreshEvent {
    private final int what;

    public QuestionRefreshEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
