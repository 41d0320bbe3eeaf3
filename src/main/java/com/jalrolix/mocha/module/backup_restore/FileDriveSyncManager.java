/*
 * Coordinates Google Drive media backup, restore, reconciliation and deletion for chat messages.
 * It drives a RestoreMediaMessage and a BackupMediaMessage and receives their progress and state
 * callbacks. Most work runs on one lazily created single-thread executor, so queued tasks run one
 * after another in order. taskRunning derives the current task from isSyncing, isDeleting and the
 * two workers' flags, and several entry points return early while any task runs. Reconciliation in
 * syncFileToRestore matches local messages, keyed by packet id, against the files in the account's
 * Drive folder. It writes typed rows to MediaBackupDataSource, queues Drive deletions, then
 * restores when the connection type allows. State, progress and suspension reasons are sent to
 * registered FileDriveManagerListener objects.
 */
package com.jalrolix.mocha.module.backup_restore;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.api.services.drive.model.File;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BackupActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.datasource.MediaBackupDataSource;
import com.jalrolix.mocha.database.datasource.ReengMessageDataSource;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.backup_restore.backup_media.BackupMediaMessage;
import com.jalrolix.mocha.module.backup_restore.driver.GoogleDriverServiceHelper;
import com.jalrolix.mocha.module.backup_restore.restore_media.RestoreMediaMessage;
import com.jalrolix.mocha.notification.ReengNotificationManager;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide singleton that registers itself as the listener of both media workers in its
 * constructor, so every restore and backup callback passes through here before it reaches the UI
 * listeners.
 */
public class FileDriveSyncManager implements RestoreMediaMessage.RestoreListener, BackupMediaMessage.BackUpListener {

    private static final String TAG = "FileDriveSyncHelper";
    /**
     * Preference flag that marks a pending reconciliation. While it is set, startup, forced
     * continuation and network recovery route into syncFileToRestore. It is cleared once
     * reconciliation has written its results, and on logout.
     */
    public static final String IS_NEED_SYNC_KEY = "need_sync_drive_key";
    /**
     * This class only reads this flag. isNoRestoreFromDrive caches it, while
     * isNoRestoreFromGoogleDrive reads it on every call.
     */
    public static final String IS_NO_RESTORE_FROM_DRIVER = "is_no_restore_drive";
    /**
     * Stored epoch times of the last backup and restore. Messages newer than both are treated as
     * having no Drive copy. logout resets both to 0.
     */
    public static final String LAST_TIME_BACKUP_KEY = "last_time_backup_key";
    public static final String LAST_TIME_RESTORE_KEY = "last_time_restore_key";
    private static FileDriveSyncManager instance;
    private Context context;
    private MediaBackupDataSource mediaBackupDataSource;
    private ApplicationController applicationController;
    private ReengMessageDataSource reengMessageDataSource;
    private ReengAccountBusiness reengAccountBusiness;
    private BackupMediaMessage backupMediaMessage;
    private RestoreMediaMessage restoreMediaMessage;
    /**
     * The value -1 means not yet loaded, and the getters then read the preference once.
     * saveTimeBackup changes only this field; saveLastTimeToSharePreference or
     * saveDataBackupAndRunSync persist it.
     */
    private long lastTimeBackUp = -1;
    private long lastTimeRestore = -1;
    /**
     * Maps packet id to model for the messages being reconciled. Matched entries are removed
     * during the Drive scan, leftovers become type 4 rows, and the map is then cleared, so the
     * next reconciliation rebuilds it.
     */
    private Map<String, MediaBackupModel> mapPackIdModel;
    /**
     * Drive folder id of the current account. syncFileToRestore sets it, and deleteDriveFile also
     * reads and writes it through the "id_folder_drive" preference.
     */
    private String folderId;
    /**
     * Created on the first addListener call. The notify methods iterate it on whichever thread
     * raised the event, often the executor thread.
     */
    private List<FileDriveManagerListener> listeners;
    /**
     * True from a successful Drive load until reconciliation ends in any way. It makes taskRunning
     * report SYNC_TYPE before any other task.
     */
    private boolean isSyncing;
    private GoogleDriverServiceHelper googleDriverServiceHelper;
    private ExecutorService executor;
    /**
     * Last progress reported by a worker. It is reset to 0 on any worker state other than
     * FAILURE_STATE, so a failed run keeps its last value.
     */
    private float currentProgress;
    private int currentState;
    /**
     * Set by notifyStateChange when a failure happens while offline and a current activity is
     * recorded. The next START_STATE clears it.
     */
    private boolean isFailureByNetWork;
    /**
     * Polled between reconciliation steps and before each Drive deletion. syncFileToRestore and
     * deleteDriveFile reset it when they begin, so only a cancel that arrives during a run stops
     * that run.
     */
    private boolean isCancel;
    private boolean isAllowRunWithMobileNetwork;
    private boolean isCanNotRestoreByNetConfig;
    private boolean isBackupBySchedule;
    /**
     * True while deleteDriveFile drains the queue. New deletions go straight into queueDelete only
     * while this is set, so the running loop picks them up.
     */
    private boolean isDeleting;
    /**
     * Models waiting for Drive deletion. A model of type 2 is deleted by Drive file id, and any
     * other type is deleted by the name held in fileId inside folderId. A concurrent queue lets
     * other threads add while the executor polls.
     */
    private ConcurrentLinkedQueue<MediaBackupModel> queueDelete;
    private ReengNotificationManager reengNotificationManager;
    private NotificationManager notificationManager;
    private boolean isRunByAuto;
    /**
     * Set by the backup branch of forceContinueTask; this class exposes it only through its getter
     * and setter.
     */
    private boolean isForceBackupOverMobile = false;
    /**
     * Tri-state cache of IS_NO_RESTORE_FROM_DRIVER: -1 means not read yet, 1 means true, 0 means
     * false. Once set, the preference is not read again.
     */
    private int noRestoreDrive = -1;

    /**
     * Why the current work is paused, as one of the suspend constants below. networkChange
     * switches on it to decide what to resume, and notifySuspendType sends it to listeners.
     */
    private int suspendType;
    /**
     * Suspension reasons. "NO_INTERNET" is used when no connection exists. "CONFIG_NETWORK" is
     * used when a connection exists but is not type 1, the type this class treats as Wi-Fi.
     */
    public static final int SUSPEND_NON = 0;
    public static final int SYNC_SUSPEND_BY_NO_INTERNET = 1;
    public static final int SYNC_SUSPEND_BY_CONFIG_NETWORK = 2;
    public static final int RESTORE_SUSPEND_BY_NO_INTERNET = 3;
    public static final int RESTORE_SUSPEND_BY_CONFIG_NETWORK = 4;
    public static final int BACKUP_SUSPEND_BY_NO_INTERNET = 5;
    public static final int BACKUP_SUSPEND_BY_CONFIG_NETWORK = 6;

    public static final String VALUE_LOCAL_PATH_NO_HAVE_DRIVE = "_";


    /**
     * Task kinds that taskRunning returns and that listeners receive as the type argument.
     * DELETE_TYPE covers draining queueDelete.
     */
    public static final int NO_TASK_TYPE = 0;
    public static final int SYNC_TYPE = 1;
    public static final int RESTORE_TYPE = 2;
    public static final int BACKUP_TYPE = 3;
    public static final int DELETE_TYPE = 4;

    /**
     * States passed to listeners. START_STATE refreshes notification text, SUCCESS_STATE and
     * FAILURE_STATE remove the notification, and CANCEL_STATE leaves it.
     */
    public static final int NO_STATE = 0;
    public static final int START_STATE = 1;
    public static final int SUCCESS_STATE = 2;
    public static final int FAILURE_STATE = 3;
    public static final int CANCEL_STATE = 4;


    /**
     * Used only through get(), so the system notification id is always 1. Each post therefore
     * replaces the previous one, and every cancel removes it.
     */
    private AtomicInteger atomicInteger = new AtomicInteger(1);


    public void release() {

    }

    /**
     * Synchronized lazy creation. The Context of the first caller is kept for the life of the
     * process, and later arguments are ignored.
     */
    public static synchronized FileDriveSyncManager getInstance(Context context) {
        if (instance == null) {
            instance = new FileDriveSyncManager(context);
        }
        return instance;
    }

    public Map<String, MediaBackupModel> getMapPackIdModel() {
        return mapPackIdModel;
    }

    /**
     * Reads the preference with default 0 only while the cache holds -1. After saveTimeBackup the
     * in-memory value is returned, even if it has not been persisted yet.
     */
    public long getLastTimeBackUp() {
        if (lastTimeBackUp == -1) {
            lastTimeBackUp = applicationController.getPref().getLong(LAST_TIME_BACKUP_KEY, 0);
        }
        return lastTimeBackUp;
    }

    /**
     * Example: with last backup 1000 and last restore 1500, a time of 1200 gives false and 1600
     * gives true. With both stored times at 0, any positive time gives true.
     */
    public boolean isMessageNotInDrive(long time) {
        return time > getLastTimeBackUp() && time > getLastTimeRestore();
    }

    /**
     * cho phép tải file của tin nhắn khi tin nhắn không có trên drive,
     * không restore từ drive, hoặc không đang đồng bộ/restore
     *
     * @param time thời gian tin nhắn
     * @return true nếu được phép tải
     */
    public boolean validDownload(long time) {
        // A message older than the stored times is blocked only while reconciliation or restore
        // runs, and only if restore from Drive is not disabled. In every other case the download
        // is allowed.
        return isMessageNotInDrive(time) || isNoRestoreFromDrive()
                || (taskRunning() != RESTORE_TYPE && taskRunning() != SYNC_TYPE);
    }

    /**
     * Unlike isNoRestoreFromGoogleDrive, this method caches the first read. A later change to the
     * preference is not seen until the process restarts, and logout does not reset the cache.
     */
    public boolean isNoRestoreFromDrive() {
        if (noRestoreDrive == -1) {
            noRestoreDrive = applicationController.getPref().getBoolean(IS_NO_RESTORE_FROM_DRIVER, false) ? 1 : 0;
        }
        return noRestoreDrive == 1;
    }


    public long getLastTimeRestore() {
        if (lastTimeRestore == -1) {
            lastTimeRestore = applicationController.getPref().getLong(LAST_TIME_RESTORE_KEY, 0);
        }
        return lastTimeRestore;
    }

    /**
     * Updates the cache and the preference together. apply writes the preference asynchronously,
     * but the cache makes the new value visible at once.
     */
    public void saveLastTimeRestore(long lastTimeSync) {
        this.lastTimeRestore = lastTimeSync;
        applicationController.getPref().edit()
                .putLong(LAST_TIME_RESTORE_KEY, lastTimeSync).apply();
    }

    /**
     * Persists the cached backup time as it is. Pair it with saveTimeBackup, which changes only
     * memory.
     */
    public void saveLastTimeToSharePreference() {
        applicationController.getPref().edit()
                .putLong(LAST_TIME_BACKUP_KEY, lastTimeBackUp).apply();
    }

    public void saveTimeBackup(long timeBackup) {
        this.lastTimeBackUp = timeBackup;
    }


    public boolean isNoRestoreFromGoogleDrive() {
        return applicationController.getPref().getBoolean(IS_NO_RESTORE_FROM_DRIVER, false);
    }


    /**
     * A non-empty map supplied here is used by the next syncFileToRestore instead of a freshly
     * built one. That run removes entries from it and clears it.
     */
    public void setMapPackIdModel(Map<String, MediaBackupModel> mapPackIdModel) {
        this.mapPackIdModel = mapPackIdModel;
    }

    /**
     * Duplicates, judged by equals, are ignored, so registering twice does not double the
     * callbacks.
     */
    public void addListener(FileDriveManagerListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(FileDriveManagerListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }


    public boolean isNeedSync() {
        return applicationController.getPref().getBoolean(IS_NEED_SYNC_KEY, false);
    }

    /**
     * Returns true when reconciliation is already running or has just been queued. Otherwise it
     * removes any leftover Drive notification and returns false.
     */
    public boolean syncWhenStartApp() {
        if (isSyncing) {
            return true;
        }
        if (applicationController.getPref().getBoolean(IS_NEED_SYNC_KEY, false)) {
            // Only queues the task on the executor and returns at once; it does not wait for
            // Drive.
            syncFileToRestore(true);
            return true;
        }
        cancelNotification();
        return false;
    }

    @Override
    public void onProgressRestore(float progress) {
        // Progress is forwarded only while the restorer reports that it is restoring, so callbacks
        // that arrive after it stops are dropped.
        if (restoreMediaMessage.isRestoring()) {
            notifyProgressChange(progress, RESTORE_TYPE);
        }
    }

    @Override
    public void onRestoreState(int state) {
        // Listeners see the state first. A failure while offline is then recorded as
        // RESTORE_SUSPEND_BY_NO_INTERNET, the case networkChange later resumes.
        notifyStateChange(state, RESTORE_TYPE);
        if (state == FAILURE_STATE) {
            if (!NetworkHelper.isConnectInternet(context)) {
                suspendType = RESTORE_SUSPEND_BY_NO_INTERNET;
                notifySuspendType();
            }
        } else {
            currentProgress = 0;
        }
    }

    @Override
    public void onProgressBackup(float progress) {
        if (backupMediaMessage.isBackingUp()) {
            notifyProgressChange(progress, BACKUP_TYPE);
        }
    }

    @Override
    public void onBackupState(int state) {
        // Mirrors onRestoreState for backup. An offline failure becomes
        // BACKUP_SUSPEND_BY_NO_INTERNET, so networkChange can resume backup when the network
        // returns.
        notifyStateChange(state, BACKUP_TYPE);
        if (state == FAILURE_STATE) {
            if (!NetworkHelper.isConnectInternet(context)) {
                suspendType = BACKUP_SUSPEND_BY_NO_INTERNET;
                notifySuspendType();
            }
        } else {
            currentProgress = 0;
        }
    }

    private void updateNotification() {
        int progress = (int) getCurrentProgress();
        String content = null;
        String title = null;
        // Text depends on the running task. Sync and delete share the syncing text with no title,
        // while backup and restore include the truncated percentage, for example 42.7 becomes
        // "42%".
        if (taskRunning() == SYNC_TYPE || taskRunning() == DELETE_TYPE) {

            content = context.getString(R.string.syncing_drive);
        } else if (taskRunning() == BACKUP_TYPE) {
            title = context.getString(R.string.backing_up_drive);
            content = context.getString(R.string.backup_image_progress, progress + "%");
        } else if (taskRunning() == RESTORE_TYPE) {
            title = context.getString(R.string.restore_image_progress, progress + "%");
            content = context.getString(R.string.restoring_drive);
        }
    }

    /**
     * Notification channels exist only on API 26 and above. The lookup avoids recreating the
     * channel, and the new channel is silent: no lights, vibration, badge or sound.
     */
    private void checkAndCreateGoogleDriveChannel() {
        NotificationManager notificationManager = (NotificationManager) applicationController.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("google drive channel");
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel("google drive channel", "google drive channel", NotificationManager.IMPORTANCE_DEFAULT);
                // Configure the notification channel.
                notificationChannel.setDescription("google drive description");
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setShowBadge(false);
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    private void showForeground(String title, String content, int percent) {
        // Posted to the main thread. A percent of -1 gives an indeterminate bar, and the fixed id
        // makes each post replace the previous notification.
        applicationController.getHandlerMainThread().post(() -> {
            checkAndCreateGoogleDriveChannel();
            // Create Pending Intents.
            Intent intent = new Intent(applicationController, BackupActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(applicationController, 0, intent, Utilities.getFlagCancelCurrentNew());

            NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationController, "google drive channel")
                    .setContentText(content)
                    .setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setProgress(100, percent, percent == -1)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setDefaults(0)
                    .setSmallIcon(com.jalrolix.mocha.app.R.drawable.ic_message_notify);

            notificationManager.notify(atomicInteger.get(), builder.build());
        });
    }

    /**
     * Both methods default to no-ops, so callers override only the callback they need.
     */
    public interface LoadDataCallback {
        default void loadSuccess() {

        }

        default void needRestore(boolean isRestore) {

        }
    }

    /**
     * Returns without invoking the callback when any task is running. Otherwise it decides on the
     * executor between reconciliation, restore or nothing, and reports the choice through
     * needRestore.
     */
    public void checkConditionRunSync(final LoadDataCallback callback) {
        if (taskRunning() != NO_TASK_TYPE)
            return;
        getExecutor().execute(() -> {
            GoogleDriverServiceHelper helper = GoogleDriverServiceHelper.getInstance();
            // Any permission result other than 2 stops here with needRestore(false).
            if (helper.checkPermission(false) != 2) {
                if (callback != null) {
                    callback.needRestore(false);
                }
                return;
            }
            // A pending reconciliation takes priority over restoring rows that are already stored.
            if (applicationController.getPref().getBoolean(IS_NEED_SYNC_KEY, false)) {
                if (!NetworkHelper.isConnectInternet(context)) {
                    suspendType = SYNC_SUSPEND_BY_NO_INTERNET;
                    notifySuspendType();
                    if (callback != null) {
                        callback.needRestore(false);
                    }
                    isSyncing = false;
                    return;
                }
                // syncFileToRestore queues a second task behind this one on the same single-thread
                // executor. Resetting isSyncing below therefore happens before that task sets it.
                syncFileToRestore(true);
                if (callback != null) {
                    callback.needRestore(true);
                }
                isSyncing = false;
                return;
            }
            final SharedPreferences preferences = context.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
            preferences.getBoolean("BackupOnlyWiFi", true);
            int typeCon = NetworkHelper.checkTypeConnection(context);
            boolean connectWifi = typeCon == 1;
            List<MediaBackupModel> modelsRestore = mediaBackupDataSource.loadMediaRestore();
            mediaBackupDataSource.loadMediaBackupData(4);
            if (modelsRestore != null && !modelsRestore.isEmpty()) {
                // The list is handed to the restorer before the network checks, so it is held even
                // when this call ends suspended.
                restoreMediaMessage.setCurrentListDownload(modelsRestore);

                if (!NetworkHelper.isConnectInternet(context)) {
                    suspendType = RESTORE_SUSPEND_BY_NO_INTERNET;
                    notifySuspendType();
                    if (callback != null) {
                        callback.needRestore(false);
                    }
                    isSyncing = false;
                    return;
                }
                // Only a type 1 connection restores. In that case the callback receives
                // needRestore(true) both before and after restore() is called.
                if (connectWifi) {
                    suspendType = SUSPEND_NON;
                    if (callback != null) {
                        callback.needRestore(true);
                    }
                    notifyStateChange(START_STATE, RESTORE_TYPE);
                    restoreMediaMessage.restore();
                    if (callback != null) {
                        callback.needRestore(true);
                    }
                } else {
                    suspendType = RESTORE_SUSPEND_BY_CONFIG_NETWORK;
                    notifySuspendType();
                    if (callback != null) {
                        callback.needRestore(false);
                    }
                }
            } else {
                // No rows are waiting for restore, so any earlier suspension is cleared without
                // notifying listeners.
                suspendType = SUSPEND_NON;
                if (callback != null) {
                    callback.needRestore(false);
                }
            }
        });
    }

    /**
     * Clears the suspension and notifies listeners on the caller's thread, then resumes the task
     * on the executor without checking the connection type.
     */
    public void forceContinueTask(int taskType) {
        suspendType = SUSPEND_NON;
        notifySuspendType();
        getExecutor().execute(() -> {
            if (taskType == SYNC_TYPE || taskType == RESTORE_TYPE) {
                // A reconciliation that is still pending is rerun instead of restoring stored
                // rows.
                if (applicationController.getPref().getBoolean(IS_NEED_SYNC_KEY, false)) {
                    syncFileToRestore(true);
                    return;
                }
                if (restoreMediaMessage.isHasFileRestore()) {
                    notifyStateChange(START_STATE, RESTORE_TYPE);
                    restoreMediaMessage.restore();
                }
            } else if (taskType == BACKUP_TYPE) {
                isForceBackupOverMobile = true;
                notifyStateChange(START_STATE, BACKUP_TYPE);
                // The argument is the negation of isFailureDuringBackup, so it is false when the
                // previous backup failed midway.
                backupMediaMessage.runBackup(!backupMediaMessage.isFailureDuringBackup());
            }
        });
    }

    public void syncFileToRestore(boolean isCheckCondition) {
        getExecutor().execute(() -> {
            // Resetting before the isSyncing check discards a cancel that arrived before this task
            // started running.
            isCancel = false;
            if (isSyncing) {
                return;
            }
            // If the Drive client cannot load, the method returns without any state notification
            // and leaves isSyncing unchanged.
            boolean isLoadDriver = googleDriverServiceHelper.loadDriver();
            if (!isLoadDriver) {
                return;
            }
            isSyncing = true;

            notifyStateChange(START_STATE, SYNC_TYPE);

            // The map is built only when the caller asks for the condition check and no map, or
            // only an empty one, is already held. Otherwise the map supplied through
            // setMapPackIdModel is used.
            if ((mapPackIdModel == null || mapPackIdModel.isEmpty()) && isCheckCondition) {
                loadMapFileName();
            }
            try {
                // Any exception, including one from a missing account, ends the run with
                // FAILURE_STATE and isSyncing cleared.
                String jidNumber = reengAccountBusiness.getCurrentAccount().getJidNumber();
                folderId = googleDriverServiceHelper.getOrCreateFolder(jidNumber, false);
            } catch (Exception e) {
                e.printStackTrace();
                isSyncing = false;
                notifyStateChange(FAILURE_STATE, SYNC_TYPE);
                return;
            }
            List<File> listFile = null;
            // A cancel that arrives while the folder lookup is running is seen here.
            if (isCancel) {
                isSyncing = false;
                notifyStateChange(CANCEL_STATE, SYNC_TYPE);
                return;
            }
            List<MediaBackupModel> listMediaBackupResult = new ArrayList<>();
            // A null folder means the account has no Drive folder. Every pending model is then
            // stored as type 4, handed to the restorer and the need-sync flag is cleared. With an
            // empty map the flag stays set.
            if (folderId == null) {
                isSyncing = false;
                Log.d(TAG, "no have folder by jidNumber");
                notifyStateChange(SUCCESS_STATE, SYNC_TYPE);
                if (mapPackIdModel != null && !mapPackIdModel.isEmpty()) {
                    for (MediaBackupModel model : mapPackIdModel.values()) {
                        model.type = 4;
                        listMediaBackupResult.add(model);
                    }
                    mediaBackupDataSource.addData(listMediaBackupResult);
                    restoreMediaMessage.setCurrentListDownload(listMediaBackupResult);
                    restoreMediaMessage.calculateAndSaveTotalByteDownload();
                    applicationController.getPref().edit()
                            .putBoolean(IS_NEED_SYNC_KEY, false).apply();
                    // Restore starts only on a type 1 connection; otherwise listeners see a
                    // restore failure and the config suspension.
                    if (isPastNetworkConfig()) {
                        notifyStateChange(START_STATE, RESTORE_TYPE);
                        restoreMediaMessage.restore();
                    } else {
                        notifyStateChange(FAILURE_STATE, RESTORE_TYPE);
                        suspendType = RESTORE_SUSPEND_BY_CONFIG_NETWORK;
                        notifySuspendType();
                    }
                    // Cleared so that the next reconciliation builds a fresh map.
                    mapPackIdModel.clear();
                }
                return;
            }
            if (isCancel) {
                isSyncing = false;
                notifyStateChange(CANCEL_STATE, SYNC_TYPE);
                return;
            }
            try {
                // Only an IOException is turned into FAILURE_STATE here.
                listFile = googleDriverServiceHelper.queryAllFile(folderId);
            } catch (IOException e) {
                isSyncing = false;
                notifyStateChange(FAILURE_STATE, SYNC_TYPE);
                e.printStackTrace();
                return;
            }
            // An empty folder is handled exactly like a missing one: every pending model becomes
            // type 4.
            if (listFile.isEmpty()) {
                Log.d(TAG, "no file media for restore");
                isSyncing = false;
                notifyStateChange(SUCCESS_STATE, SYNC_TYPE);
                if (mapPackIdModel != null && !mapPackIdModel.isEmpty()) {
                    for (MediaBackupModel model : mapPackIdModel.values()) {
                        model.type = 4;
                        listMediaBackupResult.add(model);
                    }
                    mediaBackupDataSource.addData(listMediaBackupResult);
                    restoreMediaMessage.setCurrentListDownload(listMediaBackupResult);
                    restoreMediaMessage.calculateAndSaveTotalByteDownload();
                    applicationController.getPref().edit()
                            .putBoolean(IS_NEED_SYNC_KEY, false).apply();
                    if (isPastNetworkConfig()) {
                        notifyStateChange(START_STATE, RESTORE_TYPE);
                        restoreMediaMessage.restore();
                    } else {
                        notifyStateChange(FAILURE_STATE, RESTORE_TYPE);
                        suspendType = RESTORE_SUSPEND_BY_CONFIG_NETWORK;
                        notifySuspendType();
                    }
                    mapPackIdModel.clear();
                }
                return;
            }
            int index = 0;
            List<String> listDriveFileIdForDelete = new ArrayList<>();
            String fileName;
            boolean haveType;
            MediaBackupModel model;
            // Scans from the last file to the first. Files with a null or empty name are skipped,
            // so they are neither matched nor deleted.
            for (index = listFile.size() - 1; index >= 0; index--) {
                if (isCancel) {
                    isSyncing = false;
                    notifyStateChange(CANCEL_STATE, SYNC_TYPE);
                    return;
                }
                fileName = listFile.get(index).getName();
                if (fileName == null || fileName.isEmpty()) {
                    continue;
                }
                haveType = fileName.contains(".");
                if (haveType) {
                    // Cuts at the first dot, so "abc.def.jpg" is looked up under "abc".
                    int endIndex = fileName.indexOf(".");
                    fileName = fileName.substring(0, endIndex);
                }
                // With nothing local left to match, every Drive file in the folder is queued for
                // deletion by id.
                if (mapPackIdModel.isEmpty()) {
                    listDriveFileIdForDelete.add(listFile.get(index).getId());
                } else {
                    // A Drive file whose stem matches no pending packet id is queued for deletion
                    // by its Drive id.
                    if (!mapPackIdModel.containsKey(fileName)) {
                        listDriveFileIdForDelete.add(listFile.get(index).getId());
                    } else {
                        model = mapPackIdModel.get(fileName);
                        model.fileId = listFile.get(index).getId();
                        // Keeps the Drive name when it has an extension, such as "p1.jpg".
                        // Otherwise it appends the extension taken from the local path, so "p1"
                        // with a local ".png" path becomes "p1.png".
                        model.path = haveType ? listFile.get(index).getName() : fileName + "." + FileHelper.getExtensionFile(model.path);
                        model.fileSize = listFile.get(index).getSize();
                        model.type = 1;
                        listMediaBackupResult.add(model);
                        // Removing the entry means a second Drive file with the same stem, found
                        // at a lower index, is treated as unmatched. Only the file at the highest
                        // index is kept; the others are queued for deletion.
                        mapPackIdModel.remove(fileName);
                        Log.e(TAG, "file name restore = " + model.path);
                    }
                }

            }
            // Pending messages with no matching Drive file are stored as type 4, meaning no Drive
            // copy.
            if (!mapPackIdModel.isEmpty()) {
                for (MediaBackupModel modelDelete : mapPackIdModel.values()) {
                    modelDelete.type = 4;
                    listMediaBackupResult.add(modelDelete);
                }
                mapPackIdModel.clear();
            }
            // The results are stored and the deletions queued before the flag is cleared. A crash
            // before this point leaves IS_NEED_SYNC_KEY set, so reconciliation runs again.
            mediaBackupDataSource.addData(listMediaBackupResult);
            saveListDelete(listDriveFileIdForDelete);
            applicationController.getPref().edit()
                    .putBoolean(IS_NEED_SYNC_KEY, false).apply();
            // isSyncing is cleared before deleteDriveFile, which runs synchronously on this thread
            // and sets isDeleting, so taskRunning reports DELETE_TYPE during the deletions.
            isSyncing = false;
            deleteDriveFile();
            // A sync success is sent here only when nothing needs restoring. Otherwise listeners
            // next see the restore START_STATE or FAILURE_STATE.
            if (listMediaBackupResult.isEmpty()) {
                notifyStateChange(SUCCESS_STATE, SYNC_TYPE);
            }
            restoreMediaMessage.setCurrentListDownload(listMediaBackupResult);
            restoreMediaMessage.calculateAndSaveTotalByteDownload();
            if (isPastNetworkConfig()) {
                notifyStateChange(START_STATE, RESTORE_TYPE);
                restoreMediaMessage.restore();
            } else {
                notifyStateChange(FAILURE_STATE, RESTORE_TYPE);
                suspendType = RESTORE_SUSPEND_BY_CONFIG_NETWORK;
                notifySuspendType();
            }
        });
    }

    /**
     * Builds the reconciliation map from messages filtered by the last backup time, in pages of
     * 1000. Each page continues from the last row's id plus 1, for example offsets 0, 1001 and
     * 2001 for ids 1 to 2500. Paging stops when a page is null or has fewer than 1000 rows. A
     * repeated packet id keeps the later model.
     */
    public void loadMapFileName() {
        mapPackIdModel = new HashMap<>();
        List<MediaBackupModel> list;
        int offset = 0;
        do {
            list = reengMessageDataSource.getListMessageForSync(offset, 1000, getLastTimeBackUp());
            if (list != null) {
                for (MediaBackupModel model : list) {
                    mapPackIdModel.put(model.packId, model);
                }
                offset = list.get(list.size() - 1).id + 1;
            }
        } while (list != null && list.size() >= 1000);
    }

    /**
     * Returns without invoking the callback when a task is running. Otherwise it reports type 4
     * rows as messages without a Drive file, restores type 1 rows, and calls loadSuccess in both
     * paths.
     */
    public void checkNeedRestore(LoadDataCallback loadDataCallback) {
        if (taskRunning() != NO_TASK_TYPE)
            return;
        getExecutor().execute(() -> {
            List<MediaBackupModel> backupModels = mediaBackupDataSource.loadMediaBackupData(1);

            List<MediaBackupModel> needUpdateModels = mediaBackupDataSource.loadMediaBackupData(4);
            if (needUpdateModels != null && !needUpdateModels.isEmpty()) {
                applicationController.getMessageBusiness().notifyMessageNoHaveFileDrive(needUpdateModels);
            }

            if (backupModels != null && !backupModels.isEmpty()) {
                restoreMediaMessage.setCurrentListDownload(backupModels);
                notifyStateChange(START_STATE, RESTORE_TYPE);
                restoreMediaMessage.restore();
                if (loadDataCallback != null) {
                    loadDataCallback.loadSuccess();
                }
                return;
            }

            if (loadDataCallback != null) {
                loadDataCallback.loadSuccess();
            }
        });
    }

    /**
     * Unlike checkNeedRestore, this method calls loadSuccess in every path, including when a task
     * is running or permission is missing.
     */
    public void loadDataForStartApp(LoadDataCallback loadDataCallback) {
        if (taskRunning() == NO_TASK_TYPE) {
            if (googleDriverServiceHelper.checkPermission(false) != 2) {
                if (loadDataCallback != null) {
                    loadDataCallback.loadSuccess();
                }
                return;
            }
            getExecutor().execute(() -> {
                List<MediaBackupModel> listAll = mediaBackupDataSource.loadMediaBackupData();
                List<MediaBackupModel> listNeedBackup = new ArrayList<>();
                List<MediaBackupModel> listNeedRestore = new ArrayList<>();
                List<MediaBackupModel> listNoHaveDrive = new ArrayList<>();
                List<MediaBackupModel> listNeedDelete = new ArrayList<>();
                if (listAll != null) {
                    for (MediaBackupModel model : listAll) {
                        // Rows are sorted by type. Type 0 rows with a path are backed up and type
                        // 0 rows without a path are skipped. Type 1 rows are restored, type 4 rows
                        // are reported, and every other type, such as 2 or 3, is queued for
                        // deletion.
                        if (model.type == 0) {
                            if (!TextUtils.isEmpty(model.path)) {
                                listNeedBackup.add(model);
                            }
                            continue;
                        }
                        if (model.type == 1) {
                            listNeedRestore.add(model);
                            continue;
                        }
                        if (model.type == 4) {
                            listNoHaveDrive.add(model);
                            continue;
                        }
                        listNeedDelete.add(model);
                    }
                }
                if (!listNoHaveDrive.isEmpty()) {
                    applicationController.getMessageBusiness().notifyMessageNoHaveFileDrive(listNoHaveDrive);
                }
                if (!listNeedRestore.isEmpty()) {
                    restoreMediaMessage.setCurrentListDownload(listNeedRestore);
                }
                if (!listNeedBackup.isEmpty()) {
                    backupMediaMessage.saveListBackup(listNeedBackup);
                }
                if (!listNeedDelete.isEmpty()) {
                    queueDelete.addAll(listNeedDelete);
                }
                // Restore, backup and deletion are invoked in that order on the executor thread,
                // each one even when its list is empty. deleteDriveFile returns at once when the
                // queue is empty.
                restoreMediaMessage.restore();
                backupMediaMessage.runBackup(true);
                deleteDriveFile();
                if (loadDataCallback != null) {
                    loadDataCallback.loadSuccess();
                }
            });
        } else if (loadDataCallback != null) {
            loadDataCallback.loadSuccess();
        }
    }

    /*
     * chạy đồng bộ đa chiều
     * phải kết nối wifi, sau đó load từ sql lên
     * nếu có file restore thì restore
     * nếu có file cần xóa thì xóa trên drive
     * nếu có file backup thì backup
     * */
    public void syncData() {
        // Returns silently when the permission check does not give 2, which sends no state and
        // sets no suspension.
        getExecutor().execute(() -> {
            if (googleDriverServiceHelper.checkPermission(true) != 2) {
                return;
            }
            // Runs only with internet and a type 1 connection. Otherwise a suspension reason is
            // recorded only if backup files are waiting.
            if (!NetworkHelper.isConnectInternet(context) || NetworkHelper.checkTypeConnection(context) != 1) {
                if (isHasFileBackup()) {
                    if (NetworkHelper.isConnectInternet(context)) {
                        suspendType = BACKUP_SUSPEND_BY_CONFIG_NETWORK;
                    } else {
                        suspendType = BACKUP_SUSPEND_BY_NO_INTERNET;
                    }
                    notifySuspendType();
                }
                return;
            }
            notifyStateChange(START_STATE, SYNC_TYPE);
            List<MediaBackupModel> listAll = mediaBackupDataSource.loadMediaBackupData();
            List<MediaBackupModel> listNeedBackup = new ArrayList<>();
            List<MediaBackupModel> listNeedRestore = new ArrayList<>();
            List<MediaBackupModel> listNeedDelete = new ArrayList<>();
            if (listAll != null) {
                for (MediaBackupModel model : listAll) {
                    if (model.type == 0) {
                        if (!TextUtils.isEmpty(model.path)) {
                            listNeedBackup.add(model);
                        }
                        continue;
                    }
                    if (model.type == 1) {
                        listNeedRestore.add(model);
                        continue;
                    }
                    // Here type 4 rows are restored along with type 1 rows, whereas
                    // loadDataForStartApp only reports them.
                    if (model.type == 4) {
                        listNeedRestore.add(model);
                        continue;
                    }
                    listNeedDelete.add(model);
                }
            }


            if (!listNeedRestore.isEmpty()) {
                notifyStateChange(START_STATE, RESTORE_TYPE);
                restoreMediaMessage.setCurrentListDownload(listNeedRestore);
                restoreMediaMessage.restore();
            }

            if (!listNeedDelete.isEmpty()) {
                queueDelete.addAll(listNeedDelete);
                // deleteDriveFile runs synchronously, so the deletions finish before the backup
                // below starts.
                deleteDriveFile();
            }
            if (!listNeedBackup.isEmpty()) {
                notifyStateChange(START_STATE, BACKUP_TYPE);
                backupMediaMessage.saveListBackup(listNeedBackup);
                backupMediaMessage.runBackup(true);
            }
            // Sync success is sent after restore, deletion and backup have been started, not when
            // the restore and backup finish.
            notifyStateChange(SUCCESS_STATE, SYNC_TYPE);

        });
    }

    /**
     * Wraps each Drive file id in a type 2 model and adds it to queueDelete, so deleteDriveFile
     * deletes it by id.
     */
    private void saveListDelete(List<String> listFileIdForDelete) {
        List<MediaBackupModel> models = new ArrayList<>();
        MediaBackupModel model;
        for (String id : listFileIdForDelete) {
            model = new MediaBackupModel();
            model.fileId = id;
            model.type = 2;
            queueDelete.add(model);
        }
        mediaBackupDataSource.addData(models);
    }

    public void saveListBackup(List<MediaBackupModel> mediaBackupModels) {
        // Runs on the executor so it is ordered with the other queued tasks.
        getExecutor().execute(() -> backupMediaMessage.saveListBackup(mediaBackupModels));
    }

    public void saveDataBackupAndRunSync() {
        // Persists the backup time and saves the backup worker's models. syncData then queues
        // another task that runs after this one.
        getExecutor().execute(() -> {
            applicationController.getPref().edit()
                    .putLong(LAST_TIME_BACKUP_KEY, lastTimeBackUp).apply();
            if (backupMediaMessage.getMediaBackupModels() != null && !backupMediaMessage.getMediaBackupModels().isEmpty()) {
                mediaBackupDataSource.addData(backupMediaMessage.getMediaBackupModels());
            }
            syncData();
        });
    }

    /**
     * kiểm tra kết nối hiện tại có phải wifi không
     */
    private boolean isPastNetworkConfig() {
        int typeCon = NetworkHelper.checkTypeConnection(context);
        return typeCon == 1;
    }

    public void addMediaBackupModel(MediaBackupModel model) {
        mediaBackupDataSource.addMediaBackupModel(model);
    }

    public void updatePath(String packId, String path) {
        // The data source takes the path first and the packet id second.
        mediaBackupDataSource.updatePath(path, packId);
    }

    /**
     * xóa dữ liệu backup của các tin nhắn trong cuộc hội thoại
     * <p>
     * model chưa có fileId thì xóa khỏi database, ngược lại lưu lại để xóa file trên drive
     *
     * @param threadId
     */
    public void deleteThreadMessage(int threadId) {
        // Uses the later of the two stored times, for example 1500 when backup is 1000 and restore
        // is 1500. The list is loaded on the caller's thread and processed on a separate new
        // single-thread executor, not the shared one.
        final long lastTime = getLastTimeBackUp() > getLastTimeRestore() ? getLastTimeBackUp() : getLastTimeRestore();
        List<MediaBackupModel> list = reengMessageDataSource.getListPackIdBackup(threadId, lastTime);
        if (list != null && !list.isEmpty()) {
            Executors.newSingleThreadExecutor().execute(() -> {
                for (MediaBackupModel model : list) {
                    // A model without a Drive id has nothing to remove on Drive, so only its row
                    // is deleted. A model with an id is stored so the deletion can be retried
                    // later.
                    if (TextUtils.isEmpty(model.fileId)) {
                        mediaBackupDataSource.delete(model);
                        continue;
                    }
                    mediaBackupDataSource.addMediaBackupModel(model);
                    if (isDeleting) {
                        queueDelete.add(model);
                    }
                }
            });
        }
    }

    public void deleteMessage(ReengMessage reengMessage) {
        // A message without a local file path has no Drive copy to remove, so only its row is
        // deleted.
        if (reengMessage.getFilePath() == null) {
            mediaBackupDataSource.delete(reengMessage.getPacketId());
            return;
        }
        String extensionMsg = FileHelper.getExtensionFile(reengMessage.getFilePath());
        MediaBackupModel model = new MediaBackupModel();
        model.packId = reengMessage.getPacketId();
        // For this model, fileId holds a Drive file name rather than an id. For example, packet
        // "abc" with path "/m/a.png" gives "abc.png", which deleteDriveFile removes by name
        // because the type is not 2.
        model.fileId = reengMessage.getPacketId() + "." + extensionMsg;
        model.type = 3;
        mediaBackupDataSource.addMediaBackupModel(model);
        if (isDeleting) {
            queueDelete.add(model);
        }
    }

    public void runBackup() {
        // Queued so the backup does not overlap other tasks on the executor.
        getExecutor().execute(() -> {
            backupMediaMessage.runBackup(true);
        });
    }

    public boolean isHasFileBackup() {
        return backupMediaMessage.isHasFileBackup();
    }

    public boolean isHasFileRestore() {
        return restoreMediaMessage.isHasFileRestore();
    }

    public boolean isHasFileDelete() {
        return queueDelete != null && !queueDelete.isEmpty();
    }

    /**
     * Runs on the calling thread. Callers in this class invoke it from executor tasks, so the loop
     * blocks that single thread until the queue is empty, a cancel arrives or the connection is
     * lost.
     */
    private void deleteDriveFile() {
        boolean isLoadDriver = googleDriverServiceHelper.loadDriver();
        if (!isLoadDriver) {
            Log.d(TAG, "can not load drive");
            return;
        }
        if (queueDelete == null || queueDelete.isEmpty()) {
            return;
        }
        isDeleting = true;
        // Reset here so that a cancel from an earlier task does not stop this loop.
        isCancel = false;
        MediaBackupModel model;
        // The folder id is looked up in order: this field, then the stored preference, then
        // getOrCreateFolder. Only the value from getOrCreateFolder is written back to the
        // preference.
        if (folderId == null) {
            folderId = applicationController.getPref().getString("id_folder_drive", null);
        }
        if (folderId == null) {
            try {
                folderId = googleDriverServiceHelper.getOrCreateFolder(applicationController.getReengAccountBusiness().getCurrentAccount().getJidNumber(), true);
                applicationController.getPref()
                        .edit()
                        .putString("id_folder_drive", folderId)
                        .apply();
            } catch (Exception e) {
                isDeleting = false;
                e.printStackTrace();
                return;
            }
        }
        notifyStateChange(START_STATE, DELETE_TYPE);
        while (!isCancel && !queueDelete.isEmpty()) {
            model = queueDelete.poll();
            try {
                // Type 2 models hold a Drive id and are removed by id with their row keyed by that
                // id. Other types are removed by name inside folderId, and the row is deleted by
                // model.
                if (model.type == 2) {
                    googleDriverServiceHelper.deleteFileByID(model.fileId);
                    Log.d(TAG, "delete file drive by id success: ");
                    mediaBackupDataSource.deleteByFileId(model.fileId);
                } else {
                    googleDriverServiceHelper.deleteFile(model.fileId, folderId);
                    Log.d(TAG, "delete file drive by name success: " + model.fileId);
                    mediaBackupDataSource.delete(model);
                }


            } catch (Exception e) {
                // When the network is lost, the model already taken from the queue is not put back
                // and the run ends with FAILURE_STATE. The remaining entries stay queued.
                if (!NetworkHelper.isConnectInternet(context)) {
                    Log.d(TAG, "backup interrupt because no connection internet: ");
                    isDeleting = false;
                    notifyStateChange(FAILURE_STATE, DELETE_TYPE);
                    return;
                }
                // Any other failure drops the model's row, so that deletion is not retried.
                mediaBackupDataSource.delete(model);
                Log.d(TAG, "deleteDriveFile failure: " + model.path);
            }
        }
        isDeleting = false;
        notifyStateChange(SUCCESS_STATE, DELETE_TYPE);
    }

    /**
     * Stores the state and sets the network-failure flag before any other step. START_STATE clears
     * the flag and refreshes the notification text; FAILURE_STATE and SUCCESS_STATE remove
     * notification 1.
     */
    private void notifyStateChange(int state, int type) {
        currentState = state;
        if (currentState == FAILURE_STATE && !NetworkHelper.isConnectInternet(context)
                && applicationController.getAppStateManager().getCurrentActivity() != null
                && !applicationController.getAppStateManager().getCurrentActivity().isEmpty()) {
            isFailureByNetWork = true;
        }
        if (state == START_STATE) {
            isFailureByNetWork = false;
            updateNotification();
        } else if (state == FAILURE_STATE || state == SUCCESS_STATE) {
            notificationManager.cancel(atomicInteger.get());
        }

        if (listeners == null)
            return;
        for (FileDriveManagerListener listener : listeners) {
            listener.stateChange(currentState, type);
        }
    }

    /**
     * Sends the current suspendType, not a parameter, so it must be assigned before this call.
     */
    private void notifySuspendType() {
        if (listeners == null)
            return;
        for (FileDriveManagerListener listener : listeners) {
            listener.notifySuspend(suspendType);
        }
    }

    public boolean isFailureByNetWork() {
        return isFailureByNetWork;
    }

    private void notifyProgressChange(float progress, int type) {
        // Progress is stored even when no listener is registered, so getCurrentProgress and the
        // notification text read the latest value.
        currentProgress = progress;

        if (taskRunning() != NO_TASK_TYPE) {
            updateNotification();
        }
        if (listeners == null)
            return;
        for (FileDriveManagerListener listener : listeners) {
            listener.progressChange(progress, type);
        }
    }

    public void cancel() {
        // Acts only while a task runs. isSyncing is not cleared here; reconciliation clears it
        // when it next checks isCancel. Listeners receive CANCEL_STATE with NO_TASK_TYPE.
        if (taskRunning() != NO_TASK_TYPE) {
            isCancel = true;
            isDeleting = false;
            restoreMediaMessage.setCancel(true);
            backupMediaMessage.setCancel(true);
            notifyStateChange(CANCEL_STATE, NO_TASK_TYPE);
        }
    }

    public void showNotificationManager(int state, int type) {
        // START_STATE shows the notification, passing -1 for sync and delete and 0 for backup and
        // restore. Any other state removes it.
        if (state == START_STATE) {
            String content = "";
            if (type == SYNC_TYPE || type == DELETE_TYPE) {
                content = "Syncing";
            } else if (type == BACKUP_TYPE) {
                content = "Backing up";
            } else if (type == RESTORE_TYPE) {
                content = "Restoring";
            }
            reengNotificationManager.showNotificationGoogleDrive(content, content,
                    (type == SYNC_TYPE || type == DELETE_TYPE) ? -1 : 0);
            return;
        }
        reengNotificationManager.cancelNotificationSyncGoogleDrive();
    }

    /**
     * Sends the same text as both title and content, together with the given percent.
     */
    public void updateProgressNotification(int type, int percent) {
        String content = "";
        if (type == SYNC_TYPE || type == DELETE_TYPE) {
            content = "Syncing";
        } else if (type == BACKUP_TYPE) {
            content = "Backing up";
        } else if (type == RESTORE_TYPE) {
            content = "Restoring";
        }
        reengNotificationManager.showNotificationGoogleDrive(content, content, percent);
    }

    /**
     * All three callbacks default to no-ops, so a listener overrides only what it needs.
     */
    public interface FileDriveManagerListener {
        default void progressChange(float progress, int type) {

        }

        default void stateChange(int state, int type) {

        }

        default void notifySuspend(int suspendType) {

        }
    }


    /**
     * The restore worker is created for this manager, while the backup worker is a shared
     * instance. Both report back to this object. queueDelete is created here, so it is never null
     * afterwards.
     */
    private FileDriveSyncManager(Context context) {
        this.context = context;
        applicationController = ApplicationController.self();
        mediaBackupDataSource = MediaBackupDataSource.getInstance(ApplicationController.self());
        reengMessageDataSource = ReengMessageDataSource.getInstance(ApplicationController.self());
        googleDriverServiceHelper = GoogleDriverServiceHelper.getInstance();
        reengAccountBusiness = applicationController.getReengAccountBusiness();
        restoreMediaMessage = new RestoreMediaMessage(applicationController);
        restoreMediaMessage.setRestoreListener(this);
        backupMediaMessage = BackupMediaMessage.getInstance(context);
        backupMediaMessage.setBackUpListener(this);
        reengNotificationManager = ReengNotificationManager.getInstance(applicationController);
        queueDelete = new ConcurrentLinkedQueue<>();
        notificationManager = (NotificationManager) applicationController.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void cancelNotification() {
        reengNotificationManager.cancelNotificationSyncGoogleDrive();
    }


    public void checkResumeByConnectedNetwork() {
        if (!isNeedSync() && !isHasFileRestore()) {
            isHasFileBackup();
        }
    }

    /**
     * logout, thì hủy toàn bộ
     */
    public void logout() {
        // The steps run in order inside one try, and any exception is swallowed, so a failure
        // skips every later step. The caches go back to -1, so the next reads load the reset value
        // 0. The executor is shut down and set to null, so getExecutor creates a new one.
        try {
            mediaBackupDataSource.deleteAllTable();
            cancel();
            notificationManager.cancel(atomicInteger.get());
            applicationController.getPref().edit().putBoolean(IS_NEED_SYNC_KEY, false).apply();
            applicationController.getPref().edit().putLong(LAST_TIME_BACKUP_KEY, 0)
                    .apply();
            applicationController.getPref().edit().putLong(LAST_TIME_RESTORE_KEY, 0)
                    .apply();
            lastTimeBackUp = -1;
            lastTimeRestore = -1;
            restoreMediaMessage.release();
            backupMediaMessage.release();
            getExecutor().shutdownNow();
            executor = null;
        } catch (Exception ignore) {
        }
    }

    /**
     * Checks in fixed priority: sync, restore, backup, delete. For example, a running sync and
     * deletion together report SYNC_TYPE.
     */
    public int taskRunning() {
        if (isSyncing) {
            return SYNC_TYPE;
        }
        if (isRestoring()) {
            return RESTORE_TYPE;
        }
        if (isBackingUp()) {
            return BACKUP_TYPE;
        }
        if (isDeleting) {
            return DELETE_TYPE;
        }
        return NO_TASK_TYPE;
    }

    private ExecutorService getExecutor() {
        // A new single-thread executor replaces a missing or shut-down one, so tasks queued after
        // logout still run.
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public int getCurrentState() {
        return currentState;
    }

    public boolean isBackingUp() {
        return backupMediaMessage.isBackingUp();
    }

    public boolean isRestoring() {
        return restoreMediaMessage.isRestoring();
    }

    public boolean isSyncing() {
        return isSyncing;
    }

    /**
     * khi có mạng trở lại thì tiếp tục tác vụ đang bị tạm dừng
     *
     * @param isConnected
     */
    public void networkChange(boolean isConnected, int netType) {
        // Only reconnection is handled, and the resume logic runs on the executor. Sync
        // suspensions rerun reconciliation only if the need-sync flag is still set; otherwise the
        // suspension stays.
        if (isConnected) {
            getExecutor().execute(() -> {
                switch (suspendType) {
                    case SUSPEND_NON:
                        break;
                    case SYNC_SUSPEND_BY_NO_INTERNET:
                        if (isNeedSync()) {
                            suspendType = SUSPEND_NON;
                            notifySuspendType();
                            syncFileToRestore(true);
                        }
                        break;
                    case SYNC_SUSPEND_BY_CONFIG_NETWORK:
                        if (isNeedSync()) {
                            suspendType = SUSPEND_NON;
                            notifySuspendType();
                            syncFileToRestore(true);
                        }
                        break;
                    case RESTORE_SUSPEND_BY_NO_INTERNET:
                        // Restore resumes only on a type 1 connection with files pending.
                        // Otherwise the reason becomes the config suspension, even when it was
                        // caused by no internet.
                        if (isPastNetworkConfig() && restoreMediaMessage.isHasFileRestore()) {
                            suspendType = SUSPEND_NON;
                            notifySuspendType();
                            notifyStateChange(START_STATE, RESTORE_TYPE);
                            restoreMediaMessage.restore();
                        } else {
                            suspendType = RESTORE_SUSPEND_BY_CONFIG_NETWORK;
                            notifySuspendType();
                        }
                        break;
                    case RESTORE_SUSPEND_BY_CONFIG_NETWORK:
                        if (isPastNetworkConfig() && restoreMediaMessage.isHasFileRestore()) {
                            suspendType = SUSPEND_NON;
                            notifySuspendType();
                            notifyStateChange(START_STATE, RESTORE_TYPE);
                            restoreMediaMessage.restore();
                        } else {
                            suspendType = RESTORE_SUSPEND_BY_CONFIG_NETWORK;
                            notifySuspendType();
                        }
                        break;
                    case BACKUP_SUSPEND_BY_NO_INTERNET:
                    case BACKUP_SUSPEND_BY_CONFIG_NETWORK:
                        // Both backup reasons share one rule. Backup resumes on a type 1
                        // connection with files pending; otherwise it stays suspended for the
                        // network config.
                        if (isPastNetworkConfig() && backupMediaMessage.isHasFileBackup()) {
                            suspendType = SUSPEND_NON;
                            notifySuspendType();
                            notifyStateChange(START_STATE, BACKUP_TYPE);
                            backupMediaMessage.runBackup(!backupMediaMessage.isFailureDuringBackup());
                        } else {
                            suspendType = BACKUP_SUSPEND_BY_CONFIG_NETWORK;
                            notifySuspendType();
                        }
                        break;
                }
            });
        }
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public boolean isAllowRunWithMobileNetwork() {
        return isAllowRunWithMobileNetwork;
    }

    public void setAllowRunWithMobileNetwork(boolean allowRunWithMobileNetwork) {
        isAllowRunWithMobileNetwork = allowRunWithMobileNetwork;
    }

    public boolean isCanNotRestoreByNetConfig() {
        return isCanNotRestoreByNetConfig;
    }

    public void setCanNotRestoreByNetConfig(boolean canNotRestoreByNetConfig) {
        isCanNotRestoreByNetConfig = canNotRestoreByNetConfig;
    }

    public int getSuspendType() {
        return suspendType;
    }

    public void setSuspendType(int suspendType) {
        // Setting a reason notifies listeners at once, even when the value has not changed.
        this.suspendType = suspendType;
        notifySuspendType();
    }

    public boolean isBackupBySchedule() {
        return isBackupBySchedule;
    }

    public void setBackupBySchedule(boolean backupBySchedule) {
        isBackupBySchedule = backupBySchedule;
    }

    public void setForceBackupOverMobile(boolean forceBackupOverMobile) {
        this.isForceBackupOverMobile = forceBackupOverMobile;
    }

    public boolean isForceBackupOverMobile() {
        return isForceBackupOverMobile;
    }

    private void updateMessageHasNoFileDrive(List<MediaBackupModel> listNeedUpdate) {
    }
}
