package com.jalrolix.mocha.module.keeng.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The event bus the screens of the module post to and listen on.
 */
public class EventHelper {
    private static final String TAG = "EventHelper";

    private EventHelper() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static void removeStickyEvent(Object event) {
        if (event != null) EventBus.getDefault().removeStickyEvent(event);
    }
}
