/*
 * Restores media files listed in backup records and reports progress and end states to a listener.
 * Each file is either downloaded from Google Drive or fetched again through the app's file
 * transfer for its message. The caller sets the list, then calls
 * calculateAndSaveTotalByteDownload, then restore. restore walks the list from the end, removing
 * each handled entry and its database row. The loop treats a Drive download as done as soon as the
 * call returns, while the other entries finish in callbacks that share the list and the
 * completed-file counter. Codes sent are 2 when finished, 3 when the network is lost after a
 * failure, and 4 when cancelled.
 */
package com.jalrolix.mocha.module.backup_restore.restore_media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.datasource.MediaBackupDataSource;
import com.jalrolix.mocha.database.datasource.ReengMessageDataSource;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.LogKQIHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.backup_restore.MediaBackupModel;
import com.jalrolix.mocha.module.backup_restore.driver.GoogleDriverServiceHelper;
import com.jalrolix.mocha.network.download.DownloadListener;
import com.jalrolix.mocha.network.download.DownloadRequest;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RestoreMediaMessage {
    private final static String TAG = "RestoreMedia";
    /**
     * Preference keys. Only the two file-count keys are read back; the byte keys are only reset in
     * release.
     */
    private final static String TOTAL_BYTE_DOWNLOAD_KEY = "total_byte_download_key";
    private final static String TOTAL_FILE_DOWNLOAD = "total_file_download_key";
    private final static String TOTAL_BYTE_DOWNLOADED_KEY = "total_byte_downloaded_key";
    private final static String TOTAL_FILE_DOWNLOADED = "total_file_downloaded_key";
    private Context context;
    private ApplicationController app;
    private GoogleDriverServiceHelper googleDriverServiceHelper;
    /**
     * Shared with the caller by reference. Entries are removed as they finish, release clears it,
     * and setCancel sets it to null.
     */
    private List<MediaBackupModel> currentListDownload;
    private long totalByteDownload = 0;
    private long totalByteDownloaded = 0;
    private long totalByteCurrentFileDownload;
    private int restoreState;
    private ExecutorService executor;
    private RestoreListener restoreListener;
    private boolean isCancel;
    private MessageBusiness messageBusiness;
    private long lastIndexRestore = -2;
    /**
     * totalFile and totalFileCompleted drive the percentage. They are reloaded from preferences
     * only while still 0 or below.
     */
    private int totalFile;
    private int totalFileCompleted;
    private MediaBackupDataSource mediaBackupDataSource;
    private ReengMessageDataSource reengMessageDataSource;
    /**
     * Set for the length of a run. It is cleared by cancel, by a lost network, and by the finish
     * posted to the main thread.
     */
    private boolean isRestoring;

    public RestoreMediaMessage(Context context) {
        this.context = context;
        app = ApplicationController.self();
        executor = Executors.newSingleThreadExecutor();
        googleDriverServiceHelper = GoogleDriverServiceHelper.getInstance();
        googleDriverServiceHelper.setContext(context);
        messageBusiness = app.getMessageBusiness();
        mediaBackupDataSource = MediaBackupDataSource.getInstance(ApplicationController.self());
        reengMessageDataSource = ReengMessageDataSource.getInstance(ApplicationController.self());
        googleDriverServiceHelper = GoogleDriverServiceHelper.getInstance();
    }

    public void setRestoreListener(RestoreListener restoreListener) {
        this.restoreListener = restoreListener;
    }

    /**
     * Synchronized so two runs cannot walk the list at once. The transfer callbacks still update
     * the same fields outside this lock.
     */
    public synchronized void restore() {
        isCancel = false;
        // If the Drive client cannot be loaded, the call returns without sending any state to the
        // listener.
        if(!googleDriverServiceHelper.loadDriver()){
            return;
        }
        if (currentListDownload == null || currentListDownload.isEmpty()) {
            Log.d(TAG, "no file driver to download");
            notifyState(2);
            return;
        }

        isRestoring = true;
        // A fresh instance starts at 0 and picks up the counts saved by an earlier run, so the
        // percentage carries on instead of restarting.
        if(totalFile <= 0) {
            totalFile = app.getPref().getInt(TOTAL_FILE_DOWNLOAD, 0);
        }
        if(totalFileCompleted <= 0) {
            totalFileCompleted = app.getPref().getInt(TOTAL_FILE_DOWNLOADED, 0);
        }
        notifyProgress();
        // Walking backwards means removing entry i never shifts the entries still to be visited at
        // 0..i-1.
        for (int i = currentListDownload.size() - 1; i >= 0; i--) {
            // Cancellation is only seen between entries; a download already running is not
            // interrupted here.
            if (isCancel) {
                isRestoring = false;
                notifyState(4);
                return;
            }
            final MediaBackupModel model = currentListDownload.get(i);
            if(model.type == 1) {
                try {
                    // The target folder comes from the file's MIME type. An empty file is created
                    // first at that path before the download call.
                    String path = getFilePathForRestore(model.path);
                    java.io.File localFile = new File(path);
                    if (!localFile.exists()) {
                        localFile.createNewFile();
                    }
                            totalByteCurrentFileDownload = 0;
                    googleDriverServiceHelper.download(model.fileId, path, new GoogleDriverServiceHelper.DriverCallBack() {
                        @Override
                        public void onProgress(double percent) {

                        }
                    });
                    Log.d(TAG, "download completed file: " + model.path);
                    totalByteDownloaded += model.fileSize;
                    totalByteCurrentFileDownload = 0;
                    totalFileCompleted += 1;
                    // The count is saved after every file so that a later instance resumes from
                    // it.
                    app.getPref().edit().putInt(TOTAL_FILE_DOWNLOADED, totalFileCompleted).apply();
                    mediaBackupDataSource.delete(model);
                    // setCancel may have set the list to null in the meantime, hence the check.
                    if(currentListDownload != null){
                        currentListDownload.remove(i);
                    }
                    messageBusiness.messageRestoreSuccess(model.threadId, model.packId, path);
                    if (!isCancel) {
                        notifyProgress();
                    }
                } catch (Exception e) {
                    totalByteCurrentFileDownload = 0;
                    // If a failure happens while offline, the entry stays in the list and the
                    // database, and the run stops with state 3. When online, the entry is dropped
                    // and counted as done so the percentage can still reach 100. For example, 4
                    // files with one failure still end at 4 of 4.
                    if (!NetworkHelper.isConnectInternet(context)) {
                        isRestoring = false;
                        notifyState(3);
                        return;
                    }
                    if(currentListDownload != null){
                        currentListDownload.remove(i);
                    }
                    totalFileCompleted += 1;
                    app.getPref().edit().putInt(TOTAL_FILE_DOWNLOADED, totalFileCompleted).apply();
                    mediaBackupDataSource.delete(model);
                    Log.e(TAG, "download file failure " + model.path);
                }
            } else {
                // Non-Drive entries are only started here. Their callbacks finish them later,
                // possibly after the loop has moved on.
                downloadByMocha(model, i);
            }
        }
        Log.d(TAG, "download completed all file");
        // The transfer layer posts its callbacks to the main thread, so the finish goes there
        // too, behind them: entries handed to it are counted before the list is cleared.
        app.getHandlerMainThread().post(() -> {
            // A callback that lost the network has already ended the restore with 3.
            if (!isRestoring) {
                return;
            }
            isRestoring = false;
            if(currentListDownload != null){
                currentListDownload.clear();
            }
            if (!isCancel) {
                notifyState(2);
            }
        });
    }

    /**
     * Looks up the message in memory first, then in the database by packet id. If neither has it,
     * nothing is started, so the entry is neither counted nor removed before the final clear.
     */
    private void downloadByMocha(MediaBackupModel mediaBackupModel, int index) {
        ReengMessage reengMessage = messageBusiness.findMessageByThreadIdAndPackId(mediaBackupModel.threadId, mediaBackupModel.packId);
        if (reengMessage == null) {
            reengMessage = reengMessageDataSource.findMessageInDBByPacketId(mediaBackupModel.packId);
        }
        if(reengMessage != null){
            Log.e("DEBUG", "start restore by mocha");
            // The callbacks may run after `restore()` has moved on, though before the finish it
            // posts behind them. The captured index may then point at a different entry or be out
            // of range, which the try in the success path absorbs.
            app.getTransferFileBusiness().downloadFileMessageWithListener(reengMessage, new DownloadListener() {
                @Override
                public void onDownloadComplete(DownloadRequest downloadRequest) {
                    Object object = downloadRequest.getContainer();
                    if(currentListDownload != null){
                        try {
                            currentListDownload.remove(index);
                        } catch (Exception ignore) {}
                    }
                    // The counter rises whether or not the container turns out to be a message.
                    totalFileCompleted += 1;
                    app.getPref().edit().putInt(TOTAL_FILE_DOWNLOADED, totalFileCompleted).apply();
                    if (!isCancel) {
                        notifyProgress();
                    }
                    if (object != null && object instanceof ReengMessage) {
                        app.logDebugContent("onDownloadComplete " + ((ReengMessage) object).getPacketId());
                        ReengMessage message = (ReengMessage) object;
                        message.setPlaying(false);
                        message.setFilePath(downloadRequest.getFilePath());
                        // A sent image that already has a file id and a direct link keeps its
                        // status. A received image gets status 4 only when its file holds more
                        // than 1 byte, and 2 otherwise. Every other message gets 4.
                        if (message.getDirection() == ReengMessageConstant.Direction.send
                                && message.getMessageType() == ReengMessageConstant.MessageType.image &&
                                (!TextUtils.isEmpty(message.getFileId()) && !TextUtils.isEmpty(message.getDirectLinkMedia()))) {
                            // sent image already uploaded: status stays unchanged
                        } else if (message.getMessageType() == ReengMessageConstant.MessageType.image
                                && message.getDirection() == ReengMessageConstant.Direction.received) {
                            File f = new File(downloadRequest.getFilePath());
                            if (f.exists() && f.length() > 1) {
                                message.setStatus(4);
                            } else {
                                message.setStatus(2);
                            }
                        } else {
                            message.setStatus(4);
                        }

                        if (SettingBusiness.getInstance(app).getPrefShowMedia()) {
                            FileHelper.refreshGallery(app, downloadRequest.getFilePath());
                        }

                        // Shared videos get a content URI and a media-scanner broadcast; the
                        // broadcast is sent on the main thread.
                        if (message.getMessageType() == ReengMessageConstant.MessageType.shareVideo) {
                            message.setVideoContentUri(FileHelper.getVideoContentUri(app, downloadRequest.getFilePath()));
                            final Uri contentUri = FileHelper.addVideo(downloadRequest.getFilePath(), app, message.getDuration());
                            ApplicationController.self().getHandlerMainThread().post(() -> {
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                mediaScanIntent.setData(contentUri);
                                app.sendBroadcast(mediaScanIntent);
                            });
                        }
                        messageBusiness.updateAllFieldsOfMessage(message);
                        messageBusiness.notifyChangeStateIOMessage(message);
                        // The log entry carries the request's start time and the milliseconds
                        // elapsed since then.
                        LogKQIHelper.getInstance(app).saveLogKQI("DOWNLOAD_IMAGE_CHAT",
                                String.valueOf(downloadRequest.timeExecute),
                                String.valueOf(System.currentTimeMillis() - downloadRequest.timeExecute),
                                Constants.LogKQI.StateKQI.SUCCESS.getValue() + "|" + message.getPacketId());
                        // The backup row is replaced. The old one is deleted by packet id, and a
                        // new type 0 row records the local file path and thread for the same
                        // packet.
                        mediaBackupDataSource.delete(mediaBackupModel.packId);
                        MediaBackupModel model = new MediaBackupModel(message.getFilePath(), message.getPacketId());
                        model.threadId = message.getThreadId();
                        model.type = 0;
                        mediaBackupDataSource.addMediaBackupModel(model);
                    } else {
                        Log.e(TAG, "download success not message file");
                    }
                    // Other listeners are told on the main thread, after all the updates above.
                    ApplicationController.self().getHandlerMainThread().post(() ->
                            ListenerHelper.getInstance().onDownloadComplete(downloadRequest));
                }

                @Override
                public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String message) {
                    Log.e(TAG, "restore file by server mocha error = " + message);
                    // Losing the network ends the whole restore with state 3. Clearing isRestoring
                    // also makes the posted finish skip its state 2.
                    if (!NetworkHelper.isConnectInternet(context)) {
                        isRestoring = false;
                        notifyState(3);
                        return;
                    }
                    // Online failures count as completed and drop the database row, as in the
                    // Drive path.
                    totalFileCompleted += 1;
                    app.getPref().edit().putInt(TOTAL_FILE_DOWNLOADED, totalFileCompleted).apply();
                    if(currentListDownload != null && index < currentListDownload.size() - 1 ){
                        currentListDownload.remove(index);
                    }
                    mediaBackupDataSource.delete(mediaBackupModel);
                }

                @Override
                public void onProgress(DownloadRequest downloadRequest, long progress, long total, int currentProgress) {
                }

                @Override
                public void onDownloadStarted(DownloadRequest downloadRequest) {

                }
            });
        }

    }

    /**
     * Maps a name to a folder by MIME type. If the type found for "photo.jpg" contains "image",
     * the result is REENG_STORAGE_FOLDER + "/MyID Images/photo.jpg". Audio and video get their own
     * folders, and any other type goes to the document folder. Returns null when no MIME type is
     * found.
     */
    private String getFilePathForRestore(String fileName) {
        String extension = FileHelper.getMimeTypeFromName(fileName);
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (extension.contains("image")) {
            sb.append(Config.Storage.REENG_STORAGE_FOLDER);
            sb.append("/MyID Images");
        } else if (extension.contains("audio")) {
            sb.append(Config.Storage.REENG_STORAGE_FOLDER);
            sb.append("/.Voicemails");
        }else if (extension.contains("video")) {
            sb.append(Config.Storage.REENG_STORAGE_FOLDER);
            sb.append("/MyID Videos");
        } else {
            sb.append(Config.Storage.FILE_DOCUMENT_MOCHA);
        }
        sb.append("/");
        sb.append(fileName);
        return sb.toString();
    }

    /**
     * Despite the name, only the file counts are stored, and the completed count starts again
     * at 0. It must run before `restore()`, or `totalFile` stays 0.
     */
    public void calculateAndSaveTotalByteDownload() {
        // With no list set, the counts and the saved values are left as they were.
        if (currentListDownload != null) {
            totalFile = currentListDownload.size();
            totalFileCompleted = 0;
            app.getPref().edit().putInt(TOTAL_FILE_DOWNLOAD, totalFile).putInt(TOTAL_FILE_DOWNLOADED, 0).apply();
        }
    }

    public void setCurrentListDownload(List<MediaBackupModel> currentListDownload) {
        this.currentListDownload = currentListDownload;
    }

    /**
     * Clears the caller's list itself, not a copy, and zeroes only the byte keys; the saved file
     * counts stay.
     */
    public void release() {
        if (currentListDownload != null) {
            currentListDownload.clear();
        }
        app.getPref().edit().putLong(TOTAL_BYTE_DOWNLOAD_KEY, 0).apply();
        app.getPref().edit().putLong(TOTAL_BYTE_DOWNLOADED_KEY, 0).apply();
    }

    public void checkResume() {

    }

    public boolean isCancel() {
        return isCancel;
    }

    /**
     * With isCancel set, the running loop stops at its next check with state 4. The null checks on
     * the list in restore and in the callbacks guard against the list having been set to null.
     */
    public void setCancel(boolean cancel) {
        isCancel = cancel;
        isRestoring = false;
        currentListDownload = null;
    }

    public boolean isRestoring() {
        return isRestoring;
    }

    /**
     * Percentage of files done, e.g. 3 of 8 gives 37.5. Nothing is sent once cancelled.
     */
    private void notifyProgress() {
        if (!isCancel && restoreListener != null) {
            restoreListener.onProgressRestore(totalFileCompleted * 100f / totalFile);
        }
    }

    private void notifyState(int state) {
        if (restoreListener != null) {
            restoreListener.onRestoreState(state);
        }
    }

    /**
     * Both methods default to doing nothing, so a listener overrides only what it needs.
     */
    public interface RestoreListener {
        default void onProgressRestore(float progress) {

        }

        default void onRestoreState(int state) {

        }
    }

    /**
     * Returns false after cancel, since the list becomes null.
     */
    public boolean isHasFileRestore(){
        return currentListDownload != null && !currentListDownload.isEmpty();
    }
}
