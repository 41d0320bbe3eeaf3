/*
 * Stand-in for the Linphone 3.x SDK (mediastreamer part), which no registry serves: only the
 * members this app calls. No media is captured or rendered here.
 */
package org.linphone.mediastream;

/**
 * Logs its arguments, joined with spaces, to logcat under the "Linphone" tag; a Throwable among
 * them is logged with its stack trace.
 */
public final class Log {

    private static final String TAG = "Linphone";

    private Log() {
    }

    public static void d(Object... objects) {
        android.util.Log.d(TAG, toMessage(objects), findThrowable(objects));
    }

    public static void i(Object... objects) {
        android.util.Log.i(TAG, toMessage(objects), findThrowable(objects));
    }

    public static void w(Object... objects) {
        android.util.Log.w(TAG, toMessage(objects), findThrowable(objects));
    }

    public static void e(Object... objects) {
        android.util.Log.e(TAG, toMessage(objects), findThrowable(objects));
    }

    private static String toMessage(Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            if (o instanceof Throwable) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }

    private static Throwable findThrowable(Object... objects) {
        for (Object o : objects) {
            if (o instanceof Throwable) {
                return (Throwable) o;
            }
        }
        return null;
    }
}
