package com.elrivia.sun.queue;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests held back while a prescription is being made, run in order once it is done; leaving the
 * drug picker for the fill page drops those still waiting.
 */
public class ProfileRequestQueue {

    private static final ProfileRequestQueue INSTANCE = new ProfileRequestQueue();

    private final List<Runnable> pending = new ArrayList<>();

    public static ProfileRequestQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void clear() {
        pending.clear();
    }
}
