package com.jalrolix.mocha.app;

import android.content.Intent;

import org.robolectric.Robolectric;

/**
 * Runs the chat service's work as the system does once ApplicationController.startIMService has
 * enqueued it (Robolectric's job scheduler keeps jobs without running them).
 */
public final class IMServiceNewRunner {

    private IMServiceNewRunner() {
    }

    /** Creates the service and hands it the enqueued work; the app counts as ready afterwards. */
    public static IMServiceNew runWork(ApplicationController app) {
        IMServiceNew service = Robolectric.buildService(IMServiceNew.class).create().get();
        service.onHandleWork(new Intent(app, IMServiceNew.class));
        return service;
    }

    /** Destroys the service, as the system does when its work ends. */
    public static void stop(IMServiceNew service) {
        if (service != null) {
            service.onDestroy();
        }
    }
}
