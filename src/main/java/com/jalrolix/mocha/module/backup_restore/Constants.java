/*
 * String constants for the backup folder path, zip file name and drive folder key.
 */
package com.jalrolix.mocha.module.backup_restore;

public interface Constants {
    String ZIP_PATH = "/backup/";
    String FILE_ZIP_BACKUP = "mocha_media_backup.zip";
    String ID_FOLDER_DRIVE_KEY = "id_folder_drive";
}
