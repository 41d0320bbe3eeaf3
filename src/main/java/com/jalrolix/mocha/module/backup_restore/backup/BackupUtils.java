/*
 * Helpers for message backup. It defines result codes and auto-backup schedule codes, converters
 * that copy a ThreadMessage and its ReengMessage records into backup model objects, a single-entry
 * zip writer and a free-space query for internal storage. The converters fill and return the model
 * passed in, so callers decide whether to reuse instances. The schedule codes are the values
 * BackupManager reads from the BackupAutoType preference.
 */
package com.jalrolix.mocha.module.backup_restore.backup;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.module.backup_restore.BackupMessageModel;
import com.jalrolix.mocha.module.backup_restore.BackupThreadMessageModel;
import com.jalrolix.mocha.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackupUtils {
    public static final String TAG = BackupUtils.class.getSimpleName();

    /**
     * Result codes: 1 is success, 0 means nothing to back up, and each negative value names a
     * failure cause.
     */
    public static final int BACKUP_CODE_SUCCESSFULLY = 1;
    public static final int BACKUP_CODE_NO_MESSAGES = 0;
    public static final int BACKUP_CODE_FAIL_IOEXCEPTION = -1;
    public static final int BACKUP_CODE_FAIL_EXCEPTION = -2;
    public static final int BACKUP_CODE_FAIL_UPLOAD = -3;
    public static final int BACKUP_CODE_FAIL_NOT_ENOUGH_MEMORY = -4;

    /**
     * Stored under the BackupAutoType preference; BackupManager stops on off, uses daily as the
     * default, and each longer period triggers fewer backups.
     */
    public static final int BACKUP_AUTO_TYPE_OFF = 0;
    public static final int BACKUP_AUTO_TYPE_DAILY = 1;
    public static final int BACKUP_AUTO_TYPE_WEEKLY = 2;
    public static final int BACKUP_AUTO_TYPE_MONTHLY = 3;


    /**
     * Copies fields into the given model and returns that same instance; the switch takes svId
     * from the thread or from the message depending on thread type.
     */
    public static BackupMessageModel convertToBackUpMessage(ThreadMessage threadMessage, ReengMessage reengMessage, BackupMessageModel model) {
        model.setpId(reengMessage.getPacketId());
        model.setFrom(reengMessage.getSender());
        model.setTo(reengMessage.getReceiver());
        int threadType = threadMessage.getThreadType();
        switch (threadType) {
            // thread types identified by server id
            case 1:
            case 4:
            case 3:
                model.setSvId(threadMessage.getServerId());
                break;
            // thread types identified by the other party's number
            case 2:
            case 0:
                // For these types svId is the other party: the receiver on sent messages, the
                // sender on received ones; any other direction leaves the model's svId as it was.
                if (reengMessage.getDirection() == ReengMessageConstant.Direction.send) {
                    model.setSvId(reengMessage.getReceiver());
                } else if (reengMessage.getDirection() == ReengMessageConstant.Direction.received) {
                    model.setSvId(reengMessage.getSender());
                }
                break;
            default:
                break;
        }
        model.setcMode(reengMessage.getChatMode());
        model.setBody(reengMessage.getContent());
        model.setReply(reengMessage.getReplyDetail());
        model.setsName(reengMessage.getSenderName());
        model.setsAvatar(reengMessage.getSenderAvatar());
        model.setT(reengMessage.getTime());
        model.setTag(reengMessage.getTagContent());
        model.setStatus(reengMessage.getStatus());
        model.setReadState(reengMessage.getReadState());
        return model;
    }

    /**
     * Fills the given model from thread data and returns it. The stored type is the thread type
     * plus 100, so type 0 is written as 100 and type 1 as 101.
     */
    public static BackupThreadMessageModel convertToBackupThreadMessageModel(ThreadMessage threadMessage, BackupThreadMessageModel model) {
        model.setName(threadMessage.getThreadName());
        model.setState(threadMessage.getState());
        model.setType(threadMessage.getThreadType() + 100);
        // Phone numbers are joined with commas and no trailing comma: [a, b] becomes "a,b"; a null
        // or empty list gives "".
        String phoneNumber = "";
        if (threadMessage.getPhoneNumbers() != null && threadMessage.getPhoneNumbers().size() > 0) {
            for (int j = 0, size = threadMessage.getPhoneNumbers().size(); j < size; j++) {
                phoneNumber += threadMessage.getPhoneNumbers().get(j);
                if (j < size - 1) {
                    phoneNumber += ",";
                }
            }
        }
        // Thread type 0 uses the joined numbers as svId; every other type uses the server id.
        if (threadMessage.getThreadType() == 0) {
            model.setSvId(phoneNumber);
        } else {
            model.setSvId(threadMessage.getServerId());
        }
        model.setNumbers(phoneNumber);
        model.setUnread(threadMessage.getNumOfUnreadMessage());
        model.settChange(threadMessage.getLastChangeThread());
        model.setDraft(threadMessage.getDraftMessage());
        model.settDraft(threadMessage.getLastTimeSaveDraft());
        model.setAvt(threadMessage.getGroupAvatar());
        model.setIsStranger(threadMessage.isStranger() ? 1 : 0);
        // Unlike the numbers, each admin gets a trailing comma: [x, y] becomes "x,y,", and no
        // admins give "".
        String admins = "";
        if (threadMessage.getAdminNumbers() != null && threadMessage.getAdminNumbers().size() > 0) {
            for (String admin : threadMessage.getAdminNumbers()) {
                admins += admin + ",";
            }
        }
        model.setAdmins(admins);
        // Without a pin message the model's pin is left untouched, so a reused model keeps its
        // previous value.
        if (threadMessage.getPinMessage() != null) {
            model.setPin(threadMessage.getPinMessage().toJson());
        }
        model.setCls(threadMessage.getGroupClass());
        return model;
    }

    /**
     * Writes sourceFile as one entry named entryName into a new zip at destinationFile, replacing
     * any existing file and copying in 4096-byte chunks. A missing source or an unopenable
     * destination raises FileNotFoundException, which is only logged, so the caller returns
     * normally with an empty or missing zip. Other IOExceptions during the copy propagate.
     */
    public static void zipFile(File sourceFile, File destinationFile, String entryName) throws IOException {
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        FileInputStream fileInputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            byte[] buffer = new byte[4096];
            int i;
            fileOutputStream = new FileOutputStream(destinationFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            zipOutputStream = new ZipOutputStream(bufferedOutputStream);

            fileInputStream = new FileInputStream(sourceFile);
            bufferedInputStream = new BufferedInputStream(fileInputStream, buffer.length);

            ZipEntry zipEntry = new ZipEntry(entryName);
            zipOutputStream.putNextEntry(zipEntry);

            while ((i = bufferedInputStream.read(buffer, 0, buffer.length)) != -1) {
                zipOutputStream.write(buffer, 0, i);
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG, "FileNotFoundException", e);
        } finally {
            // Each stream is closed in its own try, so a failing close is logged and the rest
            // still close; closing the zip stream finishes the entry and writes the archive
            // directory.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                }
            }
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.close();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                }
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                }
            }
        }
    }

    /**
     * Returns free bytes on the data partition, or 0 if the query throws. Example: 1,000 free
     * blocks of 4,096 bytes give 4,096,000.
     */
    @SuppressLint("NewApi")
    public static long getAvailableInternalMemorySize() {
        long result = 0;
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize;
            long availableBlocks;
            // API 18 and later use the long getters; older versions only have the int getters,
            // whose values are widened to long before multiplying.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
                availableBlocks = stat.getAvailableBlocksLong();
            } else {
                blockSize = stat.getBlockSize();
                availableBlocks = stat.getAvailableBlocks();
            }
            result = availableBlocks * blockSize;
        } catch (Exception ignore) {
        }
        return result;
    }
}
