/*
 * Exports the user's message threads and their messages to a backup, compresses and encrypts it,
 * then uploads it, reporting each stage to a BackupProgressListener. A singleton DBExporter holds
 * at most one DBExportAsync reference, and exportMessageAndThread refuses to start while that task
 * reports it is running. The background task writes one JSON line per thread and per message into
 * a text file in the app's files directory. It then zips that file and AES-encrypts the zip,
 * deleting each intermediate file as it goes. On the main thread, the integer result either starts
 * the upload or is passed to the listener as a failure code.
 */
package com.jalrolix.mocha.module.backup_restore.backup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.common.api.base.ApiCallbackProgressV2;
import com.jalrolix.mocha.common.api.file.FileApiImpl;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.module.backup_restore.BackupMessageModel;
import com.jalrolix.mocha.module.backup_restore.BackupSecurityHelper;
import com.jalrolix.mocha.module.backup_restore.BackupThreadMessageModel;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.util.LogDebugHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

public class DBExporter {
    public static final String TAG = DBExporter.class.getSimpleName();
    public static final String BACKUP_FILE_NAME = "backup_message.txt";
    /**
     * Size of the window of message ids handed to each getTextMessagesWithinIds query, so a
     * thread's messages are read in slices of at most 1000 ids.
     */
    private static final int LIMIT_COUNT_PER_QUERY_SESSION = 1000;
    public static final String BACKUP_ZIP_NAME = "backup_message.zip";
    public static final String BACKUP_ENCRYPT_NAME = "backup_message";

    private static DBExporter mInstance;
    /**
     * The current or last export task; isExporting and cancelBackup read it, and cancelBackup sets
     * it back to null.
     */
    private DBExportAsync mDbExportAsync = null;

    private DBExporter() {
        Log.i(TAG, "singleton creator!!");
    }

    /**
     * Lazily creates the shared instance, using a second null check inside the class lock so two
     * threads entering together still create only one.
     */
    static DBExporter getInstance() {
        if (mInstance == null) {
            synchronized (DBExporter.class) {
                if (mInstance == null)
                    mInstance = new DBExporter();
            }
        }
        return mInstance;
    }

    /**
     * A call made while a task is still running is ignored, so only one set of listener callbacks
     * is driven at a time.
     */
    public void exportMessageAndThread(BackupProgressListener progressListener, int syncDesktop) {
        if (isExporting()) return;
        mDbExportAsync = new DBExportAsync(progressListener, syncDesktop);
        mDbExportAsync.execute();
    }

    /**
     * Deletes any partial backup files after cancelling and drops the task reference, so the next
     * export call can start a new task; exceptions are swallowed.
     */
    public void cancelBackup() {
        try {
            if (mDbExportAsync != null && mDbExportAsync.isRunning()) {
                mDbExportAsync.cancel(true);
                clearData();
                mDbExportAsync = null;
            }
        } catch (Exception e) {
        }
    }

    public boolean isExporting() {
        return mDbExportAsync != null && mDbExportAsync.isRunning();
    }

    /**
     * Result codes returned by doInBackground: 1 success, 0 nothing to export, -1 I/O failure with
     * enough storage, -2 any other exception, -4 I/O failure with free internal storage below
     * 10485760 bytes; -3 is used later for upload errors.
     */
    private static class DBExportAsync extends AsyncTask<Void, Integer, Integer> {
        BackupProgressListener mListener;
        int syncDesktop;
        /**
         * Stays true from the start of doInBackground until the upload finishes, the export fails
         * or the task is cancelled, not just while the background work runs.
         */
        boolean isRunning = false;

        DBExportAsync(BackupProgressListener listener, int syncToDesktop) {
            this.mListener = listener;
            this.syncDesktop = syncToDesktop;
        }

        @Override
        protected void onPreExecute() {
            if (mListener != null) {
                mListener.onStartBackup();
            }
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Set here, on the worker thread, so isExporting only turns true once background work
            // has begun.
            isRunning = true;
            long totalMessages;
            //get total messages for progress
            MessageBusiness messageBusiness = ApplicationController.self().getMessageBusiness();
            if (messageBusiness != null) {
                totalMessages = messageBusiness.getMessageNumbers();
            } else {
                totalMessages = 0;
            }
            // With no messages there is nothing to back up, and a total of zero would also make
            // the progress division below meaningless.
            if (totalMessages == 0) {
                return 0;
            }
            // The text file is opened in append mode, so leftovers from an earlier run must be
            // removed first or their lines would be mixed into this backup.
            clearData();
            //write to file
            try {
                Gson gson = new Gson();
                String json;
                int previousProgress = 0;
                int exportedLines = 0;
                CopyOnWriteArrayList<ThreadMessage> threadMessages = ApplicationController.self().getMessageBusiness().getThreadMessageArrayList();
                if (threadMessages != null && threadMessages.size() > 0) {
                    FileOutputStream fileout = ApplicationController.self().openFileOutput(BACKUP_FILE_NAME, Context.MODE_APPEND);
                    OutputStreamWriter outputWriter = new OutputStreamWriter(fileout);
                    PrintWriter prwriter = new PrintWriter(outputWriter);
                    for (ThreadMessage threadMessage : threadMessages) {
                        // only thread types 0, 1, 4 and 5 are backed up
                        if (threadMessage.getThreadType() != 0 && threadMessage.getThreadType() != 1 && threadMessage.getThreadType() != 4 && threadMessage.getThreadType() != 5) {
                            continue;
                        }

                        BackupThreadMessageModel backupThreadMessageModel = BackupUtils.convertToBackupThreadMessageModel(threadMessage, new BackupThreadMessageModel());
                        // A thread record is written as the character "1" followed by its JSON,
                        // while message records are bare JSON, so a reader can tell the two line
                        // kinds apart by the first character.
                        json = "1" + gson.toJson(backupThreadMessageModel);
                        prwriter.println(json);

                        // Loads every message id of the thread; the loop below walks this list in
                        // windows and passes the id values at both ends of each window to the
                        // range query.
                        ArrayList<Integer> allID = ApplicationController.self().getMessageBusiness().loadAllMessagesByThreadId(threadMessage.getId());
                        if (allID != null && allID.size() > 0) {
                            int firstID;
                            int secondID;
                            int i1;
                            int i = 0;
                            int length = allID.size();
                            // A thread with fewer ids than the window limit is read in a single
                            // pass ending at its last index.
                            if (LIMIT_COUNT_PER_QUERY_SESSION > length) {
                                secondID = length - 1;
                            } else {
                                secondID = LIMIT_COUNT_PER_QUERY_SESSION - 1;
                            }

                            while (i <= secondID) {
                                firstID = allID.get(i);
                                i1 = allID.get(secondID);
                                CopyOnWriteArrayList<BackupMessageModel> messagesChunk = ApplicationController.self().getMessageBusiness().getTextMessagesWithinIds(threadMessage, firstID, i1);
                                if (messagesChunk != null && messagesChunk.size() > 0) {
                                    BackupMessageModel object;
                                    for (int j = 0, len = messagesChunk.size(); j < len; j++) {
                                        object = messagesChunk.get(j);
                                        json = gson.toJson(object);
                                        prwriter.println(json);
                                        exportedLines++;
                                        // Percent of all messages written so far, e.g. with 400
                                        // messages the 4th line gives (4 / 400) * 100 = 1;
                                        // progress is only published when this whole number rises,
                                        // so the listener gets at most one call per percent.
                                        int currentProgress = (int) ((exportedLines * 1.0f / totalMessages) * 100);
                                        if (currentProgress > previousProgress) {
                                            previousProgress = currentProgress;
                                            publishProgress(currentProgress);
                                        }
                                    }
                                }
                                // Advances to the next window, e.g. with 2500 ids the windows are
                                // indexes 0–999, 1000–1999 and 2000–2499; then i becomes 2500,
                                // secondID is clamped to 2499 and the loop ends.
                                i = secondID + 1;
                                secondID = i + LIMIT_COUNT_PER_QUERY_SESSION;
                                if (secondID > length) {
                                    secondID = length - 1;
                                } else {
                                    secondID = secondID - 1;
                                }
                            }
                        }
                    }

                    prwriter.close();
                    outputWriter.close();
                    fileout.close();
                }
                // Threads were written but no message lines were, so the run counts as nothing to
                // export and returns code 0 without zipping.
                if (exportedLines == 0) {
                    return 0;
                }
            } catch (IOException e) {
                Log.e(TAG, "can not backup thread", e);
                // An I/O failure is reported as the low-storage code -4 when free internal storage
                // is below 10485760 bytes, otherwise as the generic I/O code -1; the zip and
                // encrypt steps use the same rule.
                if (BackupUtils.getAvailableInternalMemorySize() < 10485760L) {
                    if (LogDebugHelper.getInstance() != null) {
                        LogDebugHelper.getInstance().logDebugContent("DBExporter: Khong du bo nho");
                    }
                    return -4;
                } else {
                    if (LogDebugHelper.getInstance() != null) {
                        LogDebugHelper.getInstance().logDebugContent("DBExporter: loi BACKUP_CODE_FAIL_IOEXCEPTION : " + e.toString());
                    }
                    return -1;
                }
            } catch (Exception e) {
                Log.e(TAG, "can not backup thread", e);
                if (LogDebugHelper.getInstance() != null) {
                    LogDebugHelper.getInstance().logDebugContent("DBExporter: loi BACKUP_CODE_FAIL_EXCEPTION : " + e.toString());
                }
                return -2;
            }

            // zip file
            File zipFile;
            try {
                File exportedFile;
                zipFile = new File(ApplicationController.self().getFilesDir(), BACKUP_ZIP_NAME);
                exportedFile = new File(ApplicationController.self().getFilesDir(), DBExporter.BACKUP_FILE_NAME);
                // The zip entry keeps the text file's name; the plain text file is deleted once
                // zipped, so only the zip remains in storage.
                BackupUtils.zipFile(exportedFile, zipFile, DBExporter.BACKUP_FILE_NAME);
                exportedFile.delete();
            } catch (IOException e) {
                Log.e(TAG, "can not zip file", e);
                if (BackupUtils.getAvailableInternalMemorySize() < 10485760L) {
                    if (LogDebugHelper.getInstance() != null) {
                        LogDebugHelper.getInstance().logDebugContent("DBExporter: Khong du bo nho de zip file");
                    }
                    return -4;
                } else {
                    if (LogDebugHelper.getInstance() != null) {
                        LogDebugHelper.getInstance().logDebugContent("DBExporter: loi IOEXception khi zip file : " + e.toString());
                    }
                    return -1;
                }
            } catch (Exception e) {
                Log.e(TAG, "can not zip file", e);
                if (LogDebugHelper.getInstance() != null) {
                    LogDebugHelper.getInstance().logDebugContent("DBExporter: loi Exception khi zip file : " + e.toString());
                }
                return -2;
            }

            // encrypt file
            File encryptedFile = null;
            try {
                FileInputStream fis = new FileInputStream(zipFile);
                // Reads the whole zip into memory before encrypting, so memory use grows with the
                // size of the backup.
                byte[] zipByte = BackupSecurityHelper.getBytesFromInputStream(fis);
                byte[] encryptedByte = BackupSecurityHelper.AESCrypt.getInStance().encrypt(zipByte);
                encryptedFile = new File(ApplicationController.self().getFilesDir(), DBExporter.BACKUP_ENCRYPT_NAME);
                FileOutputStream fos = new FileOutputStream(encryptedFile);
                fos.write(encryptedByte);
                // Deleting the zip leaves only the encrypted file, which onPostExecute uploads by
                // name.
                zipFile.delete();
                fis.close();
                fos.close();
            } catch (IOException e) {
                Log.e(TAG, "can not encrypt file", e);
                // Removes a partly written encrypted file so an incomplete backup is not left
                // behind.
                if (encryptedFile != null)
                    try {
                        encryptedFile.delete();
                    } catch (Exception ex) {
                    }
                if (BackupUtils.getAvailableInternalMemorySize() < 10485760L) {
                    if (LogDebugHelper.getInstance() != null) {
                        LogDebugHelper.getInstance().logDebugContent("DBExporter: khong du bo nho khi ma hoa file : " + e.toString());
                    }
                    return -4;
                } else {
                    if (LogDebugHelper.getInstance() != null) {
                        LogDebugHelper.getInstance().logDebugContent("DBExporter: loi IO khi ma hoa file : " + e.toString());
                    }
                    return -1;
                }
            } catch (Exception e) {
                Log.e(TAG, "can not encrypt file", e);
                if (encryptedFile != null)
                    try {
                        encryptedFile.delete();
                    } catch (Exception ex) {
                    }
                if (LogDebugHelper.getInstance() != null) {
                    LogDebugHelper.getInstance().logDebugContent("DBExporter: EXCEPTION khi ma hoa file : " + e.toString());
                }
                return -2;
            }

            return 1;

        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // A null result is ignored, which leaves isRunning and the listener unchanged.
            if (integer == null) return;
            if (integer == 1) {
                final File encryptFile = new File(ApplicationController.self().getFilesDir(), DBExporter.BACKUP_ENCRYPT_NAME);
                // Resets the listener's upload bar to zero before the upload request starts.
                if (mListener != null) mListener.onBackupUploadProgress(0);
                // Uploads the encrypted file that doInBackground wrote under the fixed name
                // BACKUP_ENCRYPT_NAME.
                new FileApiImpl().uploadBackupFile(encryptFile.getAbsolutePath(), new ApiCallbackProgressV2<String>() {
                    @Override
                    public void onProgress(float progress) {
                        Log.d(TAG, "uploadProgress: " + progress);
                        if (mListener != null) mListener.onBackupUploadProgress((int) progress);
                    }

                    @Override
                    public void onSuccess(String msg, String urlBackup) throws JSONException {
                        Log.d(TAG, "uploadSuccess: " + msg + " --- " + urlBackup);
                        if (mListener != null) {
                            mListener.onBackupUploadProgress(100);
                            mListener.onBackupComplete();
                            mListener = null;
                        }
                        SharedPreferences prefs = ApplicationController.self().getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
                        if (prefs != null) {
                            prefs.edit().putLong("BackupLastTime", System.currentTimeMillis()).apply();
                        }
                    }

                    @Override
                    public void onError(String err) {
                        Log.e(TAG, "uploadError: " + err);
                        if (mListener != null) {
                            // Upload errors reach the listener as code -3, a value distinct from
                            // the codes doInBackground returns.
                            mListener.onBackupFail(-3);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "uploadComplete");
                        encryptFile.delete();
                        mListener = null;
                        isRunning = false;
                    }
                });
            } else {
                if (mListener != null) {
                    mListener.onBackupFail(integer);
                    mListener = null;
                }
                isRunning = false;
            }

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (mListener != null && values != null && values.length > 0) {
                int value = values[0];
                mListener.onBackupProgress(value);
            }
        }

        /**
         * Read by DBExporter from outside the task to decide whether an export is in progress.
         */
        boolean isRunning() {

            return isRunning;
        }

        @Override
        protected void onCancelled() {
            isRunning = false;
            super.onCancelled();
            if (mListener != null) {
                mListener.onBackupFail("Backup was cancelled!");
                mListener = null;
            }
        }

        /**
         * AsyncTask's default onCancelled(Integer) calls onCancelled(), so super here runs the
         * override above first; it notifies the listener and clears it, and the null check below
         * then prevents a second notification.
         */
        @Override
        protected void onCancelled(Integer integer) {
            isRunning = false;
            super.onCancelled(integer);
            if (mListener != null) {
                mListener.onBackupFail("Backup was cancelled!");
                mListener = null;
            }
        }
    }

    /**
     * Deletes the plain, zipped and encrypted backup files by their fixed names; it is called
     * before each export and on cancel, and exceptions are only logged.
     */
    public static void clearData() {
        try {
            Context context = ApplicationController.self();
            File backupFile = new File(context.getFilesDir(), DBExporter.BACKUP_FILE_NAME);
            File zipFile = new File(context.getFilesDir(), DBExporter.BACKUP_ZIP_NAME);
            File backupEncryptFile = new File(context.getFilesDir(), DBExporter.BACKUP_ENCRYPT_NAME);
            if (backupFile.exists()) {
                backupFile.delete();
            }
            if (zipFile.exists()) {
                zipFile.delete();
            }
            if (backupEncryptFile.exists())
                backupEncryptFile.delete();
        } catch (Exception ex) {
            Log.e(TAG, "clearDataBeforeExportDB: Exception", ex);
        }
    }

    /**
     * Callbacks run on the main thread, through the AsyncTask callbacks and the upload callback,
     * and after completion, failure or cancellation the task drops its listener reference.
     */
    public interface BackupProgressListener {
        void onStartBackup();

        void onBackupProgress(int percent);

        void onBackupComplete();

        void onBackupUploadProgress(int percent);

        /**
         * Receives the numeric result codes from the export steps, or -3 when the upload fails.
         */
        void onBackupFail(int errorCode);

        /**
         * Receives a text message; the task uses it only for cancellation.
         */
        void onBackupFail(String msg);


    }
}
