/*
 * Supplies album directories as fixed subfolders of the app storage folder, with images and videos
 * in separate named folders. Neither method creates the folder; ImageHelper does that with mkdirs.
 */
package com.jalrolix.mocha.helper.images;

import com.jalrolix.mocha.helper.Config;

import java.io.File;

public final class BaseAlbumDirFactory extends AlbumStorageDirFactory {
	@Override
	public File getAlbumStorageDir() {
		File storageDir = new File(Config.Storage.REENG_STORAGE_FOLDER + "/MyID Images");
		return storageDir;
	}

	@Override
	public File getAlbumVideoStorageDir() {
		File storageDir = new File(Config.Storage.REENG_STORAGE_FOLDER + "/MyID Videos");
		return storageDir;
	}
}
