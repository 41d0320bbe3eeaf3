package com.jalrolix.mocha.helper;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.jalrolix.mocha.util.Log;

import java.util.List;

/**
 * Looks at the app's task to tell whether an activity is alone in it.
 */
public class BackStackHelper {
    private static final String TAG = BackStackHelper.class.getSimpleName();
    private static BackStackHelper mInstance;

    private BackStackHelper() {
    }

    public static synchronized BackStackHelper getInstance() {
        if (mInstance == null) {
            mInstance = new BackStackHelper();
        }
        return mInstance;
    }

    private ActivityManager.RecentTaskInfo getTaskOf(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return null;
        try {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            for (ActivityManager.AppTask task : tasks) {
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                ComponentName top = info.topActivity;
                if (top != null && className.equals(top.getClassName())) {
                    return info;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getTaskOf", e);
        }
        return null;
    }

    /** True when the activity is the only one left in its task. */
    public boolean checkIsLastInStack(Context context, String className) {
        ActivityManager.RecentTaskInfo info = getTaskOf(context, className);
        return info != null && info.numActivities <= 1;
    }

    /** True when other activities are below the activity in its task. */
    public boolean checkNumberActivities(Context context, String className) {
        ActivityManager.RecentTaskInfo info = getTaskOf(context, className);
        return info != null && info.numActivities > 1;
    }
}
