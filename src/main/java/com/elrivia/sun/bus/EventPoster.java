package com.elrivia.sun.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts keyed events (a name and its value) on the app's EventBus; subscribers take
 * {@link Event} and match the key.
 */
public final class EventPoster {
    private static final EventPoster INSTANCE = new EventPoster();

    public static EventPoster getInstance() {
        return INSTANCE;
    }

    public void post(String key, Object value) {
        EventBus.getDefault().post(new Event(key, value));
    }

    public static final class Event {
        public final String key;
        public final Object value;

        Event(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
