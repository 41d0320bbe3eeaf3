/*
 * Turns backup records back into app models and unpacks a backup archive into the app's internal
 * files directory. The two converters copy fields from a backup message or thread model onto an
 * instance the caller supplies, then return that same instance. The caller therefore decides
 * whether that instance is new or existing. The unzip method streams each archive entry to disk
 * under the files directory and skips entries whose resolved path falls outside it. It closes its
 * streams in every case and swallows other errors.
 */
package com.jalrolix.mocha.module.backup_restore.restore;

import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.module.backup_restore.BackupMessageModel;
import com.jalrolix.mocha.module.backup_restore.BackupThreadMessageModel;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class RestoreUtils {
    public static final String TAG = "RestoreUtils";

    /**
     * Sets every listed field on the given message and returns it. The type is fixed to text
     * whatever the backup holds. The thread id comes from threadMessage, so that thread should
     * already have its id assigned.
     */
    public static ReengMessage convertToReengMessage(BackupMessageModel backupReengMessage, ReengMessage reengMessage, ThreadMessage threadMessage) {
        reengMessage.setPacketId(backupReengMessage.getpId());
        reengMessage.setMessageType(ReengMessageConstant.MessageType.fromString("text"));
        reengMessage.setSender(backupReengMessage.getFrom());
        reengMessage.setReceiver(backupReengMessage.getTo());
        reengMessage.setThreadId(threadMessage.getId());
        reengMessage.setChatMode(backupReengMessage.getcMode());
        reengMessage.setContent(backupReengMessage.getBody());
        reengMessage.setReplyDetail(backupReengMessage.getReply());
        reengMessage.setSenderName(backupReengMessage.getsName());
        reengMessage.setSenderAvatar(backupReengMessage.getsAvatar());
        reengMessage.setTime(backupReengMessage.getT());
        reengMessage.setTagContent(backupReengMessage.getTag());
        reengMessage.setStatus(backupReengMessage.getStatus());
        reengMessage.setReadState(backupReengMessage.getReadState());
        return reengMessage;
    }

    public static ThreadMessage convertToThreadMessage(ThreadMessage threadMessage, BackupThreadMessageModel backupThreadMessage) {
        threadMessage.setName(backupThreadMessage.getName());
        threadMessage.setState(backupThreadMessage.getState());
        // The stored type is offset by 100, so a backup type of 101 becomes thread type 1.
        threadMessage.setThreadType(backupThreadMessage.getType() - 100);
        threadMessage.setServerId(backupThreadMessage.getSvId());
        String phonesNumberList = backupThreadMessage.getNumbers();
        // Comma-separated numbers become a list, e.g. "a,b" gives [a, b]. split drops trailing
        // empty parts, so "a,b," gives the same list. A null or empty string leaves the thread's
        // phone numbers as they were instead of setting an empty list.
        if (!TextUtils.isEmpty(phonesNumberList)) {
            ArrayList<String> numberList = new ArrayList<>();
            String[] phones = phonesNumberList.split(",");
            for (String s : phones) {
                numberList.add(s);
            }
            threadMessage.setPhoneNumbers(numberList);
        }
        threadMessage.setNumOfUnreadMessage(backupThreadMessage.getUnread());
        threadMessage.setDraftMessage(backupThreadMessage.getDraft());
        threadMessage.setLastTimeSaveDraft(backupThreadMessage.gettDraft());
        threadMessage.setGroupAvatar(backupThreadMessage.getAvt());
        threadMessage.setTimeOfLast(backupThreadMessage.gettChange());
        String adminNumbers = backupThreadMessage.getAdmins();
        // Admins follow the same rule as phone numbers: only a non-empty string replaces the list.
        if (!TextUtils.isEmpty(adminNumbers)) {
            ArrayList<String> adminNumberList = new ArrayList<>();
            String[] admins = adminNumbers.split(",");
            for (String s : admins) {
                adminNumberList.add(s);
            }
            threadMessage.setAdminNumbers(adminNumberList);
        }
        threadMessage.setPinMessage(backupThreadMessage.getPin());
        threadMessage.setGroupClass(backupThreadMessage.getCls());
        return threadMessage;
    }

    /**
     * Entries are written in archive order. No parent directories are made for a file entry, so
     * its folder must already exist or come from an earlier directory entry. Otherwise the open
     * fails, and the catch ends the whole extraction.
     */
    public static void unzipToInternalStorage(File file) {
        ZipInputStream zis = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            zis = new ZipInputStream(fis);
            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                // skip entries that would be written outside the internal files directory
                File filesDir = ApplicationController.self().getFilesDir();
                // An entry named "../x" resolves outside the directory and is skipped. Requiring
                // the trailing separator also rejects a sibling path such as "files2" next to
                // "files", and the directory itself.
                if (!new File(filesDir, zipEntry.getName()).getCanonicalPath()
                        .startsWith(filesDir.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    File dir = new File(ApplicationController.self().getFilesDir(), zipEntry.getName());
                    if (!dir.isDirectory()) {
                        dir.mkdirs();
                    }
                } else {
                    byte[] buffer = new byte[1024];
                    FileOutputStream outputStream = new FileOutputStream(new File(ApplicationController.self().getFilesDir(), zipEntry.getName()));
                    int len;
                    // Copies the current entry in 1024-byte chunks until read returns -1, which
                    // marks the end of this entry, not of the archive.
                    while ((len = zis.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    zis.closeEntry();
                    outputStream.close();
                }
            }
        } catch (Exception ignored) {
            // errors while unzipping are ignored; the streams are closed below
        } finally {
            // Each stream is closed on its own, so a failure closing one is logged without
            // skipping the other.
            if (zis != null) {
                try {
                    zis.close();
                } catch (Exception e) {
                    Log.e(TAG, "unzipToInternalStorage Exception", e);
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    Log.e(TAG, "unzipToInternalStorage Exception", e);
                }
            }
        }
    }
}
