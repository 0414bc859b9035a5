package com.elrivia.sun.event;

import android.content.Intent;

/** An activity result handed on over the event bus; from names the activity that received it. */
public class ActivityResultEvent {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;
    public final String from;

    public ActivityResultEvent(int requestCode, int resultCode, Intent data, String from) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        this.from = from;
    }
}
