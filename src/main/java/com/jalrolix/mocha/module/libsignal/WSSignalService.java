/*
 * Restful service built on AbsRestful around the application controller, which it also keeps in
 * its own field. It defines the request tag for registering pre keys.
 */
package com.jalrolix.mocha.module.libsignal;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;

public class WSSignalService extends AbsRestful {
    private static final String TAG = "WSSignalService";

    public static final String TAG_REGISTER_PRE_KEY = "TAG_REGISTER_PRE_KEY";

    private ApplicationController mApplication;

    public WSSignalService(ApplicationController application) {
        super(application);
        mApplication = application;
    }
}
