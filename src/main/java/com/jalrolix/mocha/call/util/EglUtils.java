package com.jalrolix.mocha.call.util;

import android.os.Build;

import org.webrtc.EglBase;

/**
 * Holds one shared EGL context for the process, created lazily on first use and kept until
 * released.
 */
public class EglUtils {
    private static EglBase rootEglBase;

    public static synchronized EglBase getRootEglBase() {
        if (rootEglBase == null) {
            // Before Lollipop only the EGL10 variant is created, with a plain config; newer
            // devices let the library pick.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                rootEglBase = EglBase.createEgl10(EglBase.CONFIG_PLAIN);
            } else {
                rootEglBase = EglBase.create();
            }
        }
        return rootEglBase;
    }

    public static EglBase.Context getRootEglBaseContext() {
        EglBase eglBase = getRootEglBase();
        return eglBase == null ? null : eglBase.getEglBaseContext();
    }

    /**
     * This method goes through getRootEglBase, so it creates a context first when none exists yet,
     * and the field is cleared afterwards so the next call creates a new instance.
     */
    public static synchronized void releaseEglBase() {
        EglBase eglBase = getRootEglBase();
        if (eglBase != null) {
            eglBase.release();
            rootEglBase = null;
        }
    }
}
