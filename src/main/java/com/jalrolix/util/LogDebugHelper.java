package com.jalrolix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps the debug log that the user turns on from the about screen. While enabled, each
 * logDebugContent line is kept with its time; saveDataToFile writes the kept lines to a text file
 * and hands its path back. getInstance() is null until getInstance(Context) has run once.
 */
public class LogDebugHelper {
    private static final String TAG = "LogDebugHelper";
    private static final String PREF_NAME = "com.jalrolix.reeng.app";
    private static final String PREF_ENABLE_LOG = "pref_enable_log_debug";
    private static final int MAX_LINES = 5000;
    private static LogDebugHelper mInstance;

    private final Context mContext;
    private final SharedPreferences mPref;
    private final ArrayList<String> mLines = new ArrayList<>();
    private boolean isEnableLog;

    public interface SaveFileListener {
        void onSaveFileSuccess(String path);
    }

    private LogDebugHelper(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mPref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        isEnableLog = mPref.getBoolean(PREF_ENABLE_LOG, false);
    }

    public static synchronized LogDebugHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LogDebugHelper(context);
        }
        return mInstance;
    }

    public static LogDebugHelper getInstance() {
        return mInstance;
    }

    public void setStateEnableLog(boolean enable) {
        isEnableLog = enable;
        mPref.edit().putBoolean(PREF_ENABLE_LOG, enable).apply();
        if (!enable) {
            synchronized (mLines) {
                mLines.clear();
            }
        }
    }

    public boolean isEnableLog() {
        return isEnableLog;
    }

    public void logDebugContent(String content) {
        if (!isEnableLog) return;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        synchronized (mLines) {
            if (mLines.size() >= MAX_LINES) {
                mLines.remove(0);
            }
            mLines.add(time + " " + content);
        }
    }

    public void clearLog() {
        synchronized (mLines) {
            mLines.clear();
        }
    }

    /**
     * Writes the kept lines to a file in the app's files folder off the main thread; the listener
     * gets the path, or null when the file could not be written.
     */
    public void saveDataToFile(final SaveFileListener listener) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                return writeFile();
            }

            @Override
            protected void onPostExecute(String path) {
                if (listener != null) listener.onSaveFileSuccess(path);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private String writeFile() {
        File dir = new File(mContext.getFilesDir(), "log_debug");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "log_" + System.currentTimeMillis() + ".txt");
        ArrayList<String> copy;
        synchronized (mLines) {
            copy = new ArrayList<>(mLines);
        }
        try (FileWriter writer = new FileWriter(file)) {
            for (String line : copy) {
                writer.write(line);
                writer.write("\n");
            }
        } catch (IOException e) {
            android.util.Log.e(TAG, "saveDataToFile", e);
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * "WIFI", "MOBILE", or "N/A" when there is no connection or it is of another kind.
     */
    public static String checkTypeConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return "N/A";
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "N/A";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return "MOBILE";
        return "N/A";
    }
}
