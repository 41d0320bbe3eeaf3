/*
 * Uploads a list of local media files, one at a time, into a Google Drive folder kept for the
 * current account, and reports byte progress and end states to a listener. One process-wide
 * instance holds the pending list, the Drive folder id and the byte counters that runBackup,
 * initProgress and notifyProgress share. runBackup runs on the caller's thread and walks the list
 * from its end, removing each entry once it is handled; setCancel empties the list and makes the
 * loop stop at its next check. backup is a separate path: it runs on a single-thread executor,
 * resumes uploads by Drive file id and records state in the message database rather than telling
 * the listener.
 */
package com.jalrolix.mocha.module.backup_restore.backup_media;

import android.content.Context;
import android.text.TextUtils;

import com.google.api.services.drive.model.File;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.datasource.MediaBackupDataSource;
import com.jalrolix.mocha.database.datasource.ReengMessageDataSource;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.backup_restore.MediaBackupModel;
import com.jalrolix.mocha.module.backup_restore.driver.GoogleDriverServiceHelper;
import com.jalrolix.mocha.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackupMediaMessage {
    private static final String FILE_ID_BACK_UP_KEY = "file_id_backing_up";
    private static final String PACKAGE_ID_BACK_UP_KEY = "pack_id_backing_up";
    private static final String IS_COMPRESS_SUCCESS_KEY = "compress_success";
    private static final String TOTAL_BYTE_UPLOAD_KEY = "total_byte_upload_key";
    private static final String TOTAL_BYTE_UPLOADED_KEY = "total_byte_uploaded_key";
    private final static String TAG = "BackupMediaMessage";
    /**
     * Created by the first getInstance call and reused after that.
     */
    private static BackupMediaMessage instance;
    private ApplicationController application;
    private MediaBackupDataSource mediaBackupDataSource;
    private List<MediaBackupModel> mediaBackupModels;
    private String folderId;
    private GoogleDriverServiceHelper googleDriverServiceHelper;
    private boolean isBackingUp;
    private ExecutorService executor;
    private ReengMessageDataSource reengMessageDataSource;
    private int lastIdBackup;
    private BackUpListener backUpListener;
    /**
     * Denominator for progress: bytes of the files still listed plus sizeUploaded, set by
     * initProgress.
     */
    private long totalSizeUpload = 0;
    private long oldTotalByteUpload;
    /**
     * Bytes of files finished in this run; it is not reset when a run stops offline, so the next
     * initProgress counts those bytes again.
     */
    private long sizeUploaded = 0;
    private boolean isCancel;
    private Context context;
    /**
     * Bytes sent so far for the file being uploaded, updated from the upload callback.
     */
    private long totalByteCurrentFileUpload;
    private ConcurrentLinkedQueue<MediaBackupModel> concurrentLinkedQueue; // liet ke cac file media
    /**
     * Set when any upload throws IOException and cleared at the start of each runBackup.
     */
    private boolean failureDuringBackup;

    public BackupMediaMessage(Context context) {
        this.context = context;
        this.application= ApplicationController.self();
        reengMessageDataSource= ReengMessageDataSource.getInstance(application);
        this.mediaBackupDataSource= MediaBackupDataSource.getInstance(application);
        executor = Executors.newSingleThreadExecutor();
        googleDriverServiceHelper = GoogleDriverServiceHelper.getInstance();
        googleDriverServiceHelper.setContext(context);
        concurrentLinkedQueue = new ConcurrentLinkedQueue<>();
    }

    /**
     * Synchronized so that two first calls still build one instance; the context passed on later
     * calls is ignored.
     */
    public static synchronized BackupMediaMessage getInstance(Context context) {
        if (instance == null) {
            instance = new BackupMediaMessage(context);}
        return instance;
    }


    /**
     * Returns at once; the work runs on the executor thread. When not resuming, every entry is
     * first marked with state 1, and each upload that succeeds is marked with state 2 and its
     * Drive file id.
     */
    public void backup(List<MediaBackupModel> list,boolean isResume) {
        getExecutor().execute(() -> {
            isBackingUp = true;
            mediaBackupModels= list;

            if(!isResume) {
                reengMessageDataSource.updateBRStates(1, list);
            }

            if(!googleDriverServiceHelper.loadDriver()) {
                Log.e(TAG,"can not load drive");
                isBackingUp = false;
                return;
            }
            // This local variable shadows the folderId field, so the id found here is kept only in
            // the preferences.
            String folderId = application.getPref().getString("id_folder_drive",null);
            // lay id folder back up tren driver
            if(folderId ==null) {
                try {
                    folderId = googleDriverServiceHelper.getOrCreateFolder(application.getReengAccountBusiness().getCurrentAccount().getJidNumber(),true);
                    application.getPref().edit().putString("id_folder_drive",folderId).apply();
                } catch (Exception e) {
                    isBackingUp = false;
                    e.printStackTrace();
                    return; // khong thuc hien back up tiep dc
                }
            }
            // Walking from the end lets list.remove(i) run without shifting the entries still to
            // visit.
            for (int i = list.size()-1 ; i>= 0 ;i--) {
                MediaBackupModel model = list.get(i);
                try {
                    // An entry that already has a Drive file id is resumed; otherwise a new Drive
                    // file is created first and its id stored on the model before the upload
                    // starts.
                    if (model.fileId   != null) {
                        googleDriverServiceHelper.resumeByFileId(model.fileId, model.path, FileHelper.getMimeTypeFromPath(model.path), new GoogleDriverServiceHelper.DriverCallBack() {
                            @Override
                            public void onProgress(double progress) {
                                Log.d(TAG,"upload file  progress = " + progress);
                            }
                        });
                    }
                    else {
                        File file = googleDriverServiceHelper.createFile(folderId, FileHelper.getFileNameFromPath(model.path), FileHelper.getMimeTypeFromPath(model.path));
                        model.fileId = file.getId();
                        int finalI = i;
                        googleDriverServiceHelper.uploadFile(file, model.path, FileHelper.getMimeTypeFromPath(model.path), new GoogleDriverServiceHelper.DriverCallBack() {
                            @Override
                            public void onProgress(double progress) {
                                Log.d(TAG,"upload file " +FileHelper.getFileNameFromPath(list.get(finalI).path)+ " progress = " + progress);
                            }
                        });
                    }
                    Log.d(TAG,"upload success file: "+ model.path);
                    // update file id
                    reengMessageDataSource.updateBRStateFileID(model.fileId,2,model.packId);
                    // Only successful uploads leave the list, so failed entries stay in it.
                    list.remove(i);
                } catch (IOException e) {
                    Log.e(TAG,e.getMessage());
                    // Losing the connection ends the whole run; a failure while online only skips
                    // this file.
                    if (!NetworkHelper.isConnectInternet(context)) {
                        Log.d(TAG,"backup interrupt because no connection internet: ");
                        isBackingUp = false;
                        return;
                    }
                    else {
                        Log.d(TAG,"has a file upload fail: "+ model.path);
                    }
                }
            }
            isBackingUp = false;

        });
    }


    public void setBackUpListener(BackUpListener backUpListener) {
        this.backUpListener = backUpListener;
    }

    /**
     * Keeps the caller's list by reference, so later removals and setCancel's clear change that
     * same list.
     */
    public void saveListBackup(List<MediaBackupModel> list) {
        this.mediaBackupModels = list;
    }

    public List<MediaBackupModel> getMediaBackupModels() {
        return mediaBackupModels;
    }

    /**
     * The first call adopts the given list itself; later calls append to it.
     */
    public void addListBackup(List<MediaBackupModel> list) {
        if (mediaBackupModels == null) {
            mediaBackupModels = list;
        } else {
            mediaBackupModels.addAll(list);
        }
    }

    public void addListDataToQueue( List<MediaBackupModel> list) {
        concurrentLinkedQueue.addAll(list);
    }

    /**
     * Blocks the calling thread for every upload. Returns early if a run is already going, the
     * list is empty, or Drive cannot be loaded.
     */
    public void runBackup(boolean showNotify) {
        isCancel = false;
        failureDuringBackup = false;
        if (isBackingUp) {
            return;
        }
        if (mediaBackupModels == null || mediaBackupModels.isEmpty()) {
            return;
        }
        if (!googleDriverServiceHelper.loadDriver()) {
            Log.e(TAG,"can not load drive");
            return;
        }

        isBackingUp = true;
        // The folder id is looked up in the field, then the preferences, and only then fetched or
        // created on Drive under the account's jid number; saving it to the preferences spares
        // later runs that call.
        if (folderId == null) {
            folderId = application.getPref().getString("id_folder_drive", null);
        }
        if (folderId == null) {
            try {
                folderId = googleDriverServiceHelper.getOrCreateFolder(application.getReengAccountBusiness().getCurrentAccount().getJidNumber(), true);
                application.getPref().edit().putString("id_folder_drive", folderId).apply();
            } catch (Exception e) {
                isBackingUp = false;
                // State 3 is also what an offline stop reports below.
                notifyState(3);
                e.printStackTrace();
                return; // k thuc hien back up tiep dc
            }
        }
        if (folderId == null) {
            isBackingUp = false;
            return;
        }
        totalByteCurrentFileUpload = 0;
        // Without showNotify the totals are not recomputed and the previous totalSizeUpload stays
        // as the denominator.
        if (showNotify) {
            initProgress();
        }
        notifyProgress();

        for (int i = mediaBackupModels.size() - 1; i >= 0; i--) {
            MediaBackupModel mediaBackupModel;
            // Locks against setCancel, which may clear or null the list while an upload is running
            // on this thread.
            synchronized (this) {
                if (isCancel || mediaBackupModels == null){
                    isBackingUp = false;
                    if(mediaBackupModels !=null) {
                        mediaBackupModels.clear();
                    }
                    mediaBackupModels = null;
                    return;
                }
                mediaBackupModel = mediaBackupModels.get(i);
                // Entries without a path are dropped without being uploaded.
                if (TextUtils.isEmpty(mediaBackupModel.path)) {
                    mediaBackupModels.remove(i);
                    continue;
                }
            }
            try {
                totalByteCurrentFileUpload = 0;
                FileHelper.getExtensionFile(mediaBackupModel.path);
                String pathEncrypt = mediaBackupModel.packId;
                googleDriverServiceHelper.uploadFile(mediaBackupModel.path, pathEncrypt, FileHelper.getMimeTypeFromPath(mediaBackupModel.path), mediaBackupModel.fileSize, folderId,new GoogleDriverServiceHelper.DriverCallBack() {
                    @Override
                    public void onProgress(double progress) {
                        // The callback gives a fraction of the file; with fileSize 2,000,000 and
                        // progress 0.25 this stores 500,000 bytes.
                        totalByteCurrentFileUpload = (long) (mediaBackupModel.fileSize * progress);
                        notifyProgress();
                    }
                });

                Log.d(TAG,"upload success file: "+ mediaBackupModel.path);
                // Removing the record from the backup store keeps the file from being queued
                // again.
                mediaBackupDataSource.delete(mediaBackupModel);
                sizeUploaded += mediaBackupModel.fileSize;
                totalByteCurrentFileUpload = 0;
                if(!isCancel) {
                    notifyProgress();
                }
                synchronized (this) {
                    // The bounds check covers a list that setCancel emptied or nulled during the
                    // upload.
                    if(mediaBackupModels !=null && i < mediaBackupModels.size()) {
                        mediaBackupModels.remove(i);
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                this.failureDuringBackup = true;
                // Offline, the run stops with state 3 and the remaining entries stay listed for a
                // later call.
                if (!NetworkHelper.isConnectInternet(context)) {
                    Log.d(TAG, "backup interrupt because no connection internet: ");
                    isBackingUp = false;
                    if(!isCancel) {
                        notifyState(3);
                    }
                    return;
                } else {
                    Log.d(TAG, "has a file upload fail: " + mediaBackupModel.path);
                    synchronized (this) {
                        // Online failures drop the entry, so the run reaches its end and reports
                        // state 2.
                        if(mediaBackupModels !=null && i < mediaBackupModels.size()) {
                            mediaBackupModels.remove(i);
                        }
                    }
                }
            }
        }

        // Counters are reset only when the loop finishes; state 2 is skipped after a cancel.
        isBackingUp = false;
        sizeUploaded = 0;
        totalSizeUpload = 0;
        if(!isCancel) {
            notifyState(2);
        }
    }

    public void checkResume(boolean clean) {
    }

    public boolean isCancel() {
        return isCancel;
    }

    /**
     * Shares this object's lock with the loop in runBackup. isBackingUp turns false at once,
     * although an upload already under way continues until its call returns.
     */
    public synchronized void setCancel(boolean cancel) {
        isCancel = cancel;
        isBackingUp = false;
        if(mediaBackupModels !=null) {
            mediaBackupModels.clear();
        }
        mediaBackupModels = null;
    }


    /**
     * Empties the list but keeps the reference, so isHasFileBackup then returns false.
     */
    public void release() {
        if(mediaBackupModels !=null) {
            mediaBackupModels.clear();
        }
    }

    public boolean isBackingUp() {
        return isBackingUp;
    }

    /**
     * Builds a new single-thread executor when the current one has been shut down.
     */
    private ExecutorService getExecutor() {
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
    
    public boolean isHasFileBackup() {
        return mediaBackupModels != null && !mediaBackupModels.isEmpty();
    }

    /**
     * With 3 MB and 2 MB files still listed and 4 MB already uploaded, the total becomes 9 MB, so
     * the first notifyProgress reports about 44.4.
     */
    public void initProgress() {
        totalSizeUpload = 0;
        calculateTotalLengthFile();
        if(sizeUploaded!=0) {
            totalSizeUpload += sizeUploaded;
        }
    }

    /**
     * Reads each size from disk and stores it on the model, where runBackup later uses it for
     * progress and sizeUploaded; File.length gives 0 for a missing file. Entries with an empty
     * path are removed.
     */
    public void calculateTotalLengthFile() {
        if(mediaBackupModels !=null) {
            for (int i = mediaBackupModels.size() - 1; i>= 0; i--) {
                if(isCancel) {
                    return;
                }
                MediaBackupModel model = mediaBackupModels.get(i);
                if (!TextUtils.isEmpty(model.path)) {
                    java.io.File media = new java.io.File(model.path);
                    model.fileSize = media.length();
                    totalSizeUpload += model.fileSize;
                } else {
                    mediaBackupModels.remove(i);
                }
            }
        }
    }


    /**
     * Percent of all bytes, counting the partial current file; if totalSizeUpload is 0 the float
     * division yields NaN or Infinity rather than throwing.
     */
    private void notifyProgress() {
        if(!isCancel) {
            float progress = (sizeUploaded + totalByteCurrentFileUpload) * 100f / totalSizeUpload;
            if (backUpListener != null) {
                backUpListener.onProgressBackup(progress);
            }
        }

    }

    /**
     * No state is reported once cancelled.
     */
    private void notifyState(int state) {
        if(!isCancel) {
            if (backUpListener != null) {
                backUpListener.onBackupState(state);
            }
        }
    }

    public boolean isFailureDuringBackup() {
        return failureDuringBackup;
    }

    /**
     * Both methods have empty defaults, so a listener overrides only the one it needs.
     */
    public interface BackUpListener {
        default void onProgressBackup(float progress) {
        }

        default void onBackupState(int state) {
        }
    }

}
