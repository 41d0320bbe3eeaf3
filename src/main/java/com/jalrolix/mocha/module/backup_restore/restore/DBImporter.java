/*
 * Restores a message backup using two chained background tasks. The download task fetches the
 * backup into the app's files directory. If that succeeds, the import task decrypts it to a zip,
 * unzips it to a text file, wipes existing messages and replays the file's threads and messages
 * into the message store. The singleton holds both current tasks, which isRunning and
 * cancelRestore inspect. Both tasks report to one RestoreProgressListener and drop it after their
 * final callback. clearData removes the three intermediate files.
 */
package com.jalrolix.mocha.module.backup_restore.restore;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.module.backup_restore.BackupMessageModel;
import com.jalrolix.mocha.module.backup_restore.BackupSecurityHelper;
import com.jalrolix.mocha.module.backup_restore.BackupThreadMessageModel;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.util.LogDebugHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class DBImporter {

    public static final String TAG = DBImporter.class.getSimpleName();
    public static final String BACKUP_FILE_NAME = "backup_message.txt";
    public static final String BACKUP_ZIP_NAME = "backup_message.zip";
    public static final String BACKUP_ENCRYPT_NAME = "backup_message";
    /**
     * Messages of one thread are buffered and inserted in batches of this size. For example, 2500
     * message lines become inserts of 1000 and 1000, then the remaining 500 once the thread's
     * block ends.
     */
    private static final int LIMIT_COUNT_PER_QUERY_SESSION = 1000;
    /**
     * Created lazily by getInstance. The lock is taken only while the instance is still null, and
     * the second check inside it stops two racing threads from each creating an instance.
     */
    private static DBImporter mInstance;
    /**
     * Set by the download's success callback in startRestore and cleared by cancelRestore. It
     * stays set after the task finishes, so isRunning relies on the task's own flag.
     */
    private DBImportAsync mDbImportAsync = null;
    /**
     * Cleared when the download fails, when it hands off to the import, or on cancel.
     */
    private DownloadTask mDowloadBackupFileTask = null;

    private DBImporter() {
        Log.i(TAG, "singleton creator!!");
    }

    protected static DBImporter getInstance() {
        if (mInstance == null) {
            synchronized (DBImporter.class) {
                if (mInstance == null) {
                    mInstance = new DBImporter();
                }
            }
        }
        return mInstance;
    }

    /**
     * Streams the backup from the URL given as the first argument into the encrypted-backup file
     * and reports percentage progress. Its result tells the chained DownloadListener whether to
     * start the import.
     */
    private static class DownloadTask extends AsyncTask<String, Integer, Boolean> {

        RestoreProgressListener mListener;
        DownloadListener mDownloadListener;
        /**
         * Set on the worker thread when downloading starts, and cleared after the final callback
         * or on cancel.
         */
        private boolean isRunning;

        public DownloadTask(RestoreProgressListener listener, DownloadListener downLoadListener) {
            mListener = listener;
            mDownloadListener = downLoadListener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mListener != null) mListener.onStartDownload();
        }

        @Override
        protected Boolean doInBackground(String... args) {
            isRunning = true;
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(args[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e(TAG, "downloadBackupFile: Server returned HTTP "
                            + connection.getResponseCode()
                            + " " + connection.getResponseMessage());
                    connection.disconnect();
                    if (LogDebugHelper.getInstance() != null) {
                        LogDebugHelper.getInstance().logDebugContent(TAG + ": Loi ket noi :" + connection.getResponseCode());
                    }
                    return false;
                }
                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();
                // download the file
                input = connection.getInputStream();
                // Any earlier download is replaced: the file is deleted and recreated empty before
                // the stream is copied into it.
                File backupFile = new File(ApplicationController.self().getFilesDir(), BACKUP_ENCRYPT_NAME);
                if (backupFile.exists()) backupFile.delete();
                backupFile.createNewFile();
                output = new FileOutputStream(backupFile);

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // On cancel the task returns null. AsyncTask then calls onCancelled instead of
                    // onPostExecute, so the null never reaches the unboxing there.
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                Log.e(TAG, "downloadBackupFile: " + e.toString());
                if (LogDebugHelper.getInstance() != null) {
                    LogDebugHelper.getInstance().logDebugContent(TAG + ": dowloadBackupFile :" + e.toString());
                }
                return false;
            } finally {
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                    if (connection != null)
                        connection.disconnect();
                } catch (Exception ignored) {
                }
            }
            // Reached only after the whole stream was copied. Any exception or non-200 response
            // has already returned false.
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            if (mListener != null && progress != null && progress.length > 0) mListener.onDownloadProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The progress listener hears of success before the DownloadListener, so
            // onDownloadComplete comes before the import task's onStartRestore. Both listeners are
            // then dropped so the finished task keeps no reference to them.
            if (aBoolean) {
                if (mListener != null) mListener.onDownloadComplete();
                if (mDownloadListener != null) mDownloadListener.onSuccess();
            } else {
                if (mDownloadListener != null) mDownloadListener.onFail();
                if (mListener != null) mListener.onDowloadFail("Download false");
            }
            mDownloadListener = null;
            mListener = null;
            isRunning = false;
        }

        boolean isRunning() {
            return isRunning;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            isRunning = false;
            mDownloadListener = null;
            mListener = null;
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
            isRunning = false;
            mDownloadListener = null;
            mListener = null;
        }
    }

    /**
     * Turns the downloaded file into restored threads and messages. It counts messages read and
     * threads completed for the final callback.
     */
    private static class DBImportAsync extends AsyncTask<Void, Integer, Boolean> {
        /**
         * Counts every message line read, including lines that parsed to null or whose thread
         * failed to convert.
         */
        int mMessageCount = 0;
        /**
         * Counts only threads for which a batch insert returned an id above -1.
         */
        int mThreadMessageCount = 0;
        RestoreProgressListener mListener;
        private boolean isRunning = false;

        public DBImportAsync(RestoreProgressListener listener) {
            mListener = listener;
        }

        @Override
        protected void onPreExecute() {
            if (mListener != null) mListener.onStartRestore();
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            isRunning = true;
            try {
                if (!hasFile(BACKUP_ENCRYPT_NAME)) {
                    if (LogDebugHelper.getInstance() != null) {
                        LogDebugHelper.getInstance().logDebugContent(TAG + ": Khong co backup file sau khi download");
                    }
                    return false;
                }
                File encryptFile = new File(ApplicationController.self().getFilesDir(), BACKUP_ENCRYPT_NAME);
                if (!encryptFile.exists()) {
                    if (LogDebugHelper.getInstance() != null) {
                        LogDebugHelper.getInstance().logDebugContent(TAG + ": Khong co file ma hoa");
                    }
                    return false;
                }
                // Decrypts the whole file in memory, then writes the plaintext zip beside it in
                // the files directory.
                InputStream inputStream = new FileInputStream(encryptFile);
                byte[] encrypt = BackupSecurityHelper.getBytesFromInputStream(inputStream);
                byte[] decrypt = BackupSecurityHelper.AESCrypt.getInStance().decrypt(encrypt);
                File backupFile = new File(ApplicationController.self().getFilesDir(), BACKUP_ZIP_NAME);
                FileOutputStream outputStream = new FileOutputStream(backupFile);
                outputStream.write(decrypt);
                inputStream.close();
                outputStream.close();
                if (!backupFile.exists()) {
                    if (LogDebugHelper.getInstance() != null) {
                        LogDebugHelper.getInstance().logDebugContent(TAG + ": Khong co file sau khi giai ma");
                    }
                    return false;
                }
                RestoreUtils.unzipToInternalStorage(backupFile);
                File unzipFile = new File(ApplicationController.self().getFilesDir(), BACKUP_FILE_NAME);
                if (!unzipFile.exists()) {
                    if (LogDebugHelper.getInstance() != null) {
                        LogDebugHelper.getInstance().logDebugContent(TAG + ": Khong co file sau khi giai nen");
                    }
                    return false;
                }
                // Existing messages are wiped only after decryption and unzipping have produced
                // the text file. A failure in those earlier steps therefore leaves the current
                // messages untouched.
                ApplicationController.self().getMessageBusiness().deleteAllMessages();
                // Counts all lines, thread and message alike, as the progress denominator. This is
                // 0 if counting failed.
                int totalLine = getTotalLineNumberFile(unzipFile);
                FileInputStream fis = new FileInputStream(unzipFile);
                InputStreamReader inputStreamReader =
                        new InputStreamReader(fis);
                BufferedReader reader = new BufferedReader(inputStreamReader);
                String line = reader.readLine();
                Gson gson = new Gson();

                int progress = 0;
                // The file is a sequence of blocks. Each block is a 1-prefixed thread line holding
                // thread JSON, followed by message JSON lines up to the next 1-prefixed line.
                // Reading stops at the first empty line or at end of file.
                while (!TextUtils.isEmpty(line)) {
                    if (line.startsWith("1")) {
                        // Drops the leading marker. Since the line starts with 1, the first
                        // occurrence replaced is that prefix.
                        line = line.replaceFirst("1", "");
                        BackupThreadMessageModel backupThreadMessageModel = gson.fromJson(line, BackupThreadMessageModel.class);
                        ThreadMessage threadMessage = RestoreUtils.convertToThreadMessage(new ThreadMessage(), backupThreadMessageModel);
                        if (threadMessage != null) {
                            ApplicationController application = ApplicationController.self();
                            // A one-to-one thread (type 0) flagged as a stranger also recreates
                            // the stranger record for its number under the current account.
                            if (threadMessage.getThreadType() == 0 && backupThreadMessageModel.getIsStranger() == 1) {
                                application.getStrangerBusiness().createOrUpdateStrangerPhoneNumber(
                                        threadMessage.getSoloNumber(), application.getReengAccountBusiness().getUserName(),
                                        threadMessage.getThreadName(), null, "music_stranger", true);
                                Log.i(TAG, "create stranger " + threadMessage.getSoloNumber() + " name: " + threadMessage.getThreadName());
                            } else if (threadMessage.getThreadType() == 1) {
                                //khoi phuc group set state = -1
                                threadMessage.setState(-1);
                            }
                            application.getMessageBusiness().insertRestoredThreadMessage(threadMessage);
                        }
                        //doc chuoi tiep theo ra
                        line = reader.readLine();
                        ArrayList<BackupMessageModel> backupMsgModels = new ArrayList<>();
                        // Holds the id returned by the latest batch insert for this thread. It
                        // stays -1 if no batch was inserted.
                        long id = -1;
                        while (!TextUtils.isEmpty(line) && !line.startsWith("1")) {
                            BackupMessageModel backupMessageModel = gson.fromJson(line, BackupMessageModel.class);
                            if (backupMessageModel != null && threadMessage != null)
                                backupMsgModels.add(backupMessageModel);
                            if (backupMsgModels.size() >= LIMIT_COUNT_PER_QUERY_SESSION) {
                                // Messages of a thread line that failed to convert are skipped,
                                // so threadMessage is never null here.
                                id = ApplicationController.self().getMessageBusiness().insertRestoreMessageList(
                                        backupMsgModels, threadMessage.getId());
                                backupMsgModels.clear();
                            }
                            mMessageCount = mMessageCount + 1;
                            // If totalLine is 0 this check fails, because the counts are at least
                            // 1 here, so no progress is published and no division by zero occurs.
                            // For example, with 200 lines, 49 messages and no completed threads
                            // give (49 + 0 + 1) * 100 / 200 = 25. Progress is published only when
                            // the whole percent rises.
                            if ((mMessageCount + mThreadMessageCount) <= totalLine) {
                                float percent = (float) (mMessageCount + mThreadMessageCount + 1) * 100 / totalLine;
                                if ((int) percent > progress) {
                                    progress = (int) percent;
                                    publishProgress(progress);
                                }
                            }
                            //doc chuoi tiep theo
                            line = reader.readLine();
                        }
                        //insert rest
                        if (backupMsgModels.size() > 0) {
                            id = ApplicationController.self().getMessageBusiness().insertRestoreMessageList(
                                    backupMsgModels, threadMessage.getId());
                            backupMsgModels.clear();
                        }
                        // The thread gets the last inserted id and is counted only when messages
                        // were stored for it.
                        if (id > -1) {
                            threadMessage.setLastMessageId((int) id);
                            ApplicationController.self().getMessageBusiness().
                                    updateThreadMessageDataSource(threadMessage);
                            mThreadMessageCount++;
                        }
                    }
                }
                //giai phong cac stream
                reader.close();
                inputStreamReader.close();
                fis.close();
                // xoa cac file chuan bi thua
                unzipFile.delete();
                backupFile.delete();
                encryptFile.delete();
            } catch (Exception e) {
                Log.e(TAG, "Has exception while restoring", e);
                if (LogDebugHelper.getInstance() != null) {
                    LogDebugHelper.getInstance().logDebugContent(TAG + ": Import loi: " + e.toString());
                }
                return false;
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            if (mListener != null && progress != null && progress.length > 0) mListener.onRestoreProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            isRunning = false;
            if (aBoolean) {
                if (mListener != null) {
                    // Reports the message count and completed-thread count gathered in
                    // doInBackground.
                    mListener.onRestoreComplete(mMessageCount, mThreadMessageCount);
                    mListener = null;
                }
            } else {
                if (mListener != null) {
                    mListener.onRestoreFail("Restore fail!!!");
                    mListener = null;
                }
            }
        }

        boolean isRunning() {
            return isRunning;
        }

        /**
         * Both cancel callbacks report a failure to the listener. The download task, by contrast,
         * drops its listener without notifying it.
         */
        @Override
        protected void onCancelled() {
            isRunning = false;
            super.onCancelled();
            if (mListener != null) {
                mListener.onRestoreFail("Restore was cancelled!");
                mListener = null;
            }
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            isRunning = false;
            super.onCancelled(aBoolean);
            if (mListener != null) {
                mListener.onRestoreFail("Restore was cancelled!");
                mListener = null;
            }
        }

        /**
         * Looks in the app's files directory and treats any exception as the file being absent.
         */
        boolean hasFile(String backupFileName) {
            try {
                File tmpFile = new File(ApplicationController.self().getFilesDir(), backupFileName);
                return tmpFile.exists();
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Reads the file once only to count its lines. Any read error yields 0, which turns off
     * progress reporting in the import.
     */
    private static int getTotalLineNumberFile(File file) {
        try {
            int totalLine = 0;
            BufferedReader reader = new BufferedReader(new FileReader(file));
            while (reader.readLine() != null) {
                totalLine++;
            }
            reader.close();
            return totalLine;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Does nothing while either task is running. Leftover files are deleted first, then the
     * download starts. Its success callback starts the import with the same listener, so one
     * listener sees the download callbacks and then the restore callbacks.
     */
    public void startRestore(RestoreProgressListener listener, String url) {
        if (isRunning()) return;
        clearData();
        mDowloadBackupFileTask = new DownloadTask(listener, new DownloadListener() {
            @Override
            public void onSuccess() {
                mDbImportAsync = new DBImportAsync(listener);
                mDbImportAsync.execute();
                mDowloadBackupFileTask = null;
            }

            @Override
            public void onFail() {
                mDowloadBackupFileTask = null;
            }
        });
        mDowloadBackupFileTask.execute(url);
    }

    /**
     * True while either task reports running. A task that has finished or was never created counts
     * as idle.
     */
    public boolean isRunning() {
        if (mDbImportAsync == null || !mDbImportAsync.isRunning()) {
            if (mDowloadBackupFileTask == null || !mDowloadBackupFileTask.isRunning()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cancels with interrupt each task that reports running, forgets it, then deletes the
     * intermediate files. Exceptions are swallowed, so this call never throws.
     */
    public void cancelRestore() {
        try {
            if (mDowloadBackupFileTask != null && mDowloadBackupFileTask.isRunning()) {
                mDowloadBackupFileTask.cancel(true);
                mDowloadBackupFileTask = null;
            }
            if (mDbImportAsync != null && mDbImportAsync.isRunning()) {
                mDbImportAsync.cancel(true);
                mDbImportAsync = null;
            }
            clearData();
        } catch (Exception ignored) {
        }
    }

    /**
     * Static, so it runs without the singleton. Deletion failures are only logged.
     */
    public static void clearData() {
        try {
            File backupTxt = new File(ApplicationController.self().getFilesDir(), BACKUP_FILE_NAME);
            File backupZip = new File(ApplicationController.self().getFilesDir(), BACKUP_ZIP_NAME);
            File backupEnc = new File(ApplicationController.self().getFilesDir(), BACKUP_ENCRYPT_NAME);
            if (backupTxt.exists()) {
                backupTxt.delete();
            }
            if (backupZip.exists()) {
                backupZip.delete();
            }
            if (backupEnc.exists()) {
                backupEnc.delete();
            }
        } catch (Exception e) {
            Log.e(TAG, "clearDataBeforeExportDB: Exception", e);
        }
    }

    /**
     * Returns free bytes on the data partition as available blocks times block size. For example,
     * 1000 blocks of 4096 bytes give 4,096,000. The long getters are used from API 18 on and the
     * int ones before that.
     */
    public static long getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize;
        long availableBlocks;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }
        return availableBlocks * blockSize; // bytes
    }

    /**
     * Both tasks call this same listener: the download methods first, then the restore methods
     * after a successful download.
     */
    public interface RestoreProgressListener {
        void onStartRestore();

        void onRestoreProgress(int progress);

        /**
         * DBImportAsync passes its message count as numDone and its completed-thread count as
         * numFail.
         */
        void onRestoreComplete(int numDone, int numFail);

        void onRestoreFail(String errMsg);

        void onStartDownload();

        void onDownloadProgress(int progress);

        void onDownloadComplete();

        void onDowloadFail(String errorMsg);
    }

    /**
     * Hands results from the download task back to startRestore, which either chains the import or
     * drops the finished download.
     */
    interface DownloadListener {
        void onSuccess();

        void onFail();
    }
}
