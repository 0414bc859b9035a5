package com.elrivia.sun.event;

/** Tells the doctor's question bank to load again; what 0: a question was added or changed. */
public class RefreshEvent2 {
    private final int what;

    public RefreshEvent2(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
