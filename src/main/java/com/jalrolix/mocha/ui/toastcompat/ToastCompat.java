/*
 * Wraps a ready Toast and forwards every overridden call to it, so the wrapped toast holds all
 * state. show first replaces the toast view's private context by reflection with SafeToastContext.
 * From that context, getApplicationContext yields ApplicationContextWrapper, whose window service
 * is a proxy around the real window manager. The proxy passes each call on and swallows only
 * BadTokenException from addView.
 */
package com.jalrolix.mocha.ui.toastcompat;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.jalrolix.mocha.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Toast for Android 7.1 (API 25), where showing a toast after its window token expired throws
 * WindowManager.BadTokenException from the system's toast handler and closes the app. The toast's
 * view gets a context whose window manager drops that exception (the toast is then just not
 * shown).
 */
public class ToastCompat extends Toast {
    private static final String TAG = ToastCompat.class.getSimpleName();
    /**
     * The toast that is actually configured and shown.
     */
    private final Toast mToast;

    public ToastCompat(Context context, Toast base) {
        super(context);
        this.mToast = base;
    }

    @Override
    public void show() {
        View view = mToast.getView();
        if (view != null) {
            // The context must be swapped before show, so the window added for the toast is
            // reached through the wrapper chain.
            setContextCompat(view, new SafeToastContext(view.getContext()));
        }
        mToast.show();
    }

    @Override
    public void setDuration(int duration) {
        mToast.setDuration(duration);
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
    }

    @Override
    public void setView(View view) {
        mToast.setView(view);
    }

    @Override
    public void cancel() {
        mToast.cancel();
    }

    @Override
    public View getView() {
        return mToast.getView();
    }

    @Override
    public int getDuration() {
        return mToast.getDuration();
    }

    private static void setContextCompat(View view, Context context) {
        try {
            // Writes View's private mContext field; any failure is logged and the toast shows with
            // its original context.
            Field field = View.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(view, context);
        } catch (Throwable throwable) {
            Log.e(TAG, "setContextCompat", throwable);
        }
    }

    /**
     * Context whose window manager swallows BadTokenException.
     */
    private static final class SafeToastContext extends ContextWrapper {
        SafeToastContext(Context base) {
            super(base);
        }

        @Override
        public Context getApplicationContext() {
            // A new wrapper on each call, around the real application context.
            return new ApplicationContextWrapper(getBaseContext().getApplicationContext());
        }
    }

    private static final class ApplicationContextWrapper extends ContextWrapper {
        ApplicationContextWrapper(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            if (Context.WINDOW_SERVICE.equals(name)) {
                // Only the window service is wrapped; every other service comes from the base
                // context.
                return safeWindowManager((WindowManager) getBaseContext().getSystemService(name));
            }
            return super.getSystemService(name);
        }
    }

    /**
     * Window manager that passes every call on and drops BadTokenException from addView.
     */
    private static WindowManager safeWindowManager(final WindowManager base) {
        // A dynamic proxy implementing WindowManager that calls each method on the base manager.
        return (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        try {
                            return method.invoke(base, args);
                        } catch (InvocationTargetException e) {
                            // The original exception is rethrown instead of the reflection
                            // wrapper, so callers see the same type the real window manager
                            // throws.
                            Throwable cause = e.getCause();
                            if ("addView".equals(method.getName()) && cause instanceof WindowManager.BadTokenException) {
                                Log.e(TAG, "toast not shown: " + cause.getMessage());
                                // Returning null for the void addView leaves the toast unshown
                                // instead of throwing.
                                return null;
                            }
                            throw cause != null ? cause : e;
                        }
                    }
                });
    }
}
