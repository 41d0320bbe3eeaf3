/*
 * Plain mutable holder for one media item in backup-related work. It carries a type code from the
 * constants below, file path, size and mime type, ids, a success flag and a thread id, all set
 * directly through public fields.
 */
package com.jalrolix.mocha.module.backup_restore;

public class MediaBackupModel {
    public static final int BACKUP_TYPE = 0;
    public static final int RESTORE_TYPE = 1;
    public static final int DELETE_TYPE = 2;
    public static final int DELETE_BY_NAME_TYPE = 3;
    public static final int DOWNLOAD_BY_MOCHA = 4;

    public int type;
    /**
     * Stays -1 until a caller assigns an id.
     */
    public int id = -1;
    public String packId;
    public String path;
    public long fileSize;
    public String mimeType;
    public boolean isSuccess;
    public String fileId;
    public String fileNameMessage;
    public int threadId;

    public MediaBackupModel() {
    }

    public MediaBackupModel(String packId) {
        this.packId = packId;
    }

    public MediaBackupModel(String path, String packId) {
        this.path = path;
        this.packId = packId;
    }
}
