package com.jalrolix.mocha.module.backup_restore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of the backup info request: the backup files kept on the server for this account,
 * newest first.
 */
public class RestoreModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("lstFile")
    private ArrayList<FileInfo> lstFile;

    public ArrayList<FileInfo> getLstFile() {
        return lstFile;
    }

    /**
     * One backup file: its id, download path, size in bytes and creation time in milliseconds.
     */
    public static class FileInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("id")
        private String id;
        @SerializedName("path")
        private String path;
        @SerializedName("capacity")
        private long capacity;
        @SerializedName("created_date")
        private long created_date;

        public String getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public long getCapacity() {
            return capacity;
        }

        public long getCreated_date() {
            return created_date;
        }
    }
}
