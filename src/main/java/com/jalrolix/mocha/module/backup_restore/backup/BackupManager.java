/*
 * Decides when a scheduled message backup is due and offers thin static entry points to the
 * DBExporter singleton. autoBackupMessage reads the auto-backup type and last backup time from
 * private shared preferences and compares calendar fields of now and the last run. When a backup
 * is due it hands off to doAutoBackup, which applies the WiFi-only setting before starting an
 * export with no listener. Manual backup, cancel, progress query and failure cleanup all delegate
 * straight to DBExporter, so this class keeps no backup state of its own.
 */
package com.jalrolix.mocha.module.backup_restore.backup;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.util.Log;

import java.util.Calendar;

public class BackupManager {
    public static final String TAG = BackupManager.class.getSimpleName();

    public static void autoBackupMessage(Context context) {
        if (context == null) {
            return;
        }

        try {
            if (!NetworkHelper.isConnectInternet(context)) {
                return;
            }

            SharedPreferences prefs = context.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
            if (prefs == null) {
                return;
            }

            // A missing setting means daily backups; only the explicit off value stops here.
            int autoConfig = prefs.getInt("BackupAutoType", BackupUtils.BACKUP_AUTO_TYPE_DAILY);
            if (autoConfig == BackupUtils.BACKUP_AUTO_TYPE_OFF) {
                return;
            }

            // Default 0 means no recorded backup, which falls in 1970, so the year check below
            // starts one.
            long lastBackupTime = prefs.getLong("BackupLastTime", 0);
            // A stored time at or after now, for example after the device clock moved back, skips
            // the run instead of comparing calendar fields.
            if (lastBackupTime >= System.currentTimeMillis()) {
                return;
            }

            Calendar current = Calendar.getInstance();
            int currentDay = current.get(Calendar.DAY_OF_YEAR);
            int currentWeek = current.get(Calendar.WEEK_OF_YEAR);
            int currentMonth = current.get(Calendar.MONTH) + 1;
            int currentYear = current.get(Calendar.YEAR);

            Calendar lastBackup = Calendar.getInstance();
            lastBackup.setTimeInMillis(lastBackupTime);
            int lastDay = lastBackup.get(Calendar.DAY_OF_YEAR);
            int lastWeek = lastBackup.get(Calendar.WEEK_OF_YEAR);
            int lastMonth = lastBackup.get(Calendar.MONTH) + 1;
            int lastYear = lastBackup.get(Calendar.YEAR);

            // so sánh năm
            if (currentYear > lastYear) {
                doAutoBackup(context, prefs);
                return;
            }

            // so sánh tháng
            if (currentMonth > lastMonth) {
                doAutoBackup(context, prefs);
                return;
            }

            // so sánh tuần
            if (currentWeek > lastWeek) {
                if (autoConfig == BackupUtils.BACKUP_AUTO_TYPE_WEEKLY || autoConfig == BackupUtils.BACKUP_AUTO_TYPE_DAILY) {
                    doAutoBackup(context, prefs);
                    return;
                }
            }

            // so sánh ngày
            if (currentDay > lastDay) {
                if (autoConfig == BackupUtils.BACKUP_AUTO_TYPE_DAILY) {
                    doAutoBackup(context, prefs);
                    return;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "autoBackupMessage: Exception! ", e);
        }
    }

    /**
     * Runs only after the schedule check found a backup due; BackupLastTime is read in this class
     * but never written here.
     */
    private static void doAutoBackup(Context context, SharedPreferences prefs) {
        if (prefs == null) {
            return;
        }

        boolean onlyWiFi = prefs.getBoolean("BackupOnlyWiFi", false);
        // chỉ backup wifi mà hiện tại không phải WIFI thì không backup
        if (onlyWiFi && NetworkHelper.checkTypeConnection(context) == 0) {
            return;
        }

        // backup bang ngam
        DBExporter.getInstance().exportMessageAndThread(null, 0);
    }

    public static void doBackup(DBExporter.BackupProgressListener progressListener, int typeBackup) {
        DBExporter.getInstance().exportMessageAndThread(progressListener, typeBackup);
    }

    public static void cancelBackup() {
        DBExporter.getInstance().cancelBackup();
    }

    public static void clearBackupFailData() {
        DBExporter.clearData();
    }

    /**
     * Reads the exporter's own flag, since this class tracks nothing itself.
     */
    public static boolean isBackupInProgress() {
        return DBExporter.getInstance().isExporting();
    }


}
