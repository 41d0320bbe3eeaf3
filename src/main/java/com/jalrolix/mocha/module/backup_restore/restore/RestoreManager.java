/*
 * Static facade over the DBImporter singleton and the file API. It starts, queries and cancels
 * restores, fetches backup info, reports free internal storage and asks the server to delete a
 * backup.
 */
package com.jalrolix.mocha.module.backup_restore.restore;

import com.jalrolix.mocha.common.api.file.FileApiImpl;
import com.jalrolix.mocha.common.api.http.HttpCallBack;

public class RestoreManager {

    /**
     * Restore-mode flag set and read by callers. It is separate from whether a DBImporter task is
     * running.
     */
    private static boolean isRestore;

    public static boolean isRestore() {
        return isRestore;
    }

    public static void setRestoring(boolean isRestore) {
        RestoreManager.isRestore = isRestore;
    }

    public static boolean isRunning() {
        return DBImporter.getInstance().isRunning();
    }

    public static void restoreMessages(DBImporter.RestoreProgressListener listener, String path) {
        DBImporter.getInstance().startRestore(listener, path);
    }

    public static void cancelRestore() {
        DBImporter.getInstance().cancelRestore();
    }

    public static void getBackupFileInfo(HttpCallBack callBack) {
        new FileApiImpl().getBackupInfo(callBack);
    }

    public static long getAvailableInternalMemorySize() {
        return DBImporter.getAvailableInternalMemorySize();
    }

    public static void deleteBackupFileOnServer(String taskID) {
        new FileApiImpl().deleteBackupFile(taskID);
    }
}
