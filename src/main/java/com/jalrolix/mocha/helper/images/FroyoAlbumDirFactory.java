/*
 * Supplies album directories under the app storage folder. Images go to the dot-prefixed
 * ".cpthumbs" folder, the same one ImageHelper.saveViewToImageFile writes to, and videos go to the
 * same folder BaseAlbumDirFactory uses.
 */
package com.jalrolix.mocha.helper.images;

import com.jalrolix.mocha.helper.Config;

import java.io.File;

public final class FroyoAlbumDirFactory extends AlbumStorageDirFactory {
	@Override
	public File getAlbumStorageDir() {
		File storageDir = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.cpthumbs");
		return storageDir;
	}

	@Override
	public File getAlbumVideoStorageDir() {
		File storageDir = new File(Config.Storage.REENG_STORAGE_FOLDER + "/MyID Videos");
		return storageDir;
	}
}
