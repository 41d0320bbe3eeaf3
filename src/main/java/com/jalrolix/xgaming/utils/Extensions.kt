package com.jalrolix.xgaming.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity

/**
 * Swallows the exception without logging it
 */
fun Exception.safeLog() {
}

/**
 * Swallows the error without logging it
 */
fun Error.safeLog() {
}

/**
 * Quick way to finish an [FragmentActivity] unless it is the last one in the stack
 */
fun FragmentActivity?.checkLastStackAndFinish() {
    if (this == null) return
    if (!this.isFinishing && !this.checkIsLastInStack()) {
        this.finish()
    }
}

/**
 * Check if an [FragmentActivity] is last activity in all current stack tasks of application
 */
fun FragmentActivity?.checkIsLastInStack(): Boolean {
    // Any failure while querying tasks, including a missing top activity, counts as not last.
    try {
        if (this == null || this.isFinishing) return false
        val activityName = this.javaClass.name
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only up to ten running tasks are inspected.
        val tasks = activityManager.getRunningTasks(10)
        // With three or more running tasks the activity is never treated as the last one
        if (tasks.size >= 3) return false

        // Only the first task returned is compared against this activity.
        val componentInfo = tasks[0].topActivity!!
        val topActivityClass = componentInfo.className
        val numActivities = tasks[0].numActivities

        // Last means that task holds exactly one activity and that activity is this one.
        if (numActivities == 1 && topActivityClass == activityName) {
            Log.i("Top activity in stack is \"$topActivityClass\" in $numActivities activities\n\"$activityName\" is last activity in the stack")
            return true
        } else {
            Log.i("Top activity in stack is \"$topActivityClass\" in $numActivities activities\n\"$activityName\" is not last activity in the stack")
        }
    } catch (e: Exception) {
        e.safeLog()
        return false
    }
    return false
}

/**
 * Brings the first task started with a launcher or default category to the front
 */
fun FragmentActivity?.navToLauncherTask() {
    // appTasks needs API 21, so older devices do nothing.
    if (this != null && !this.isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (task in activityManager.appTasks) {
            val baseIntent = task.taskInfo.baseIntent
            val categories = baseIntent.categories
            // Only the first matching task is brought forward; later ones are ignored.
            if (categories != null
                    && (categories.contains(Intent.CATEGORY_LAUNCHER)
                            || categories.contains(Intent.CATEGORY_DEFAULT))) {
                task.moveToFront()
                return
            }
        }
    }
}
