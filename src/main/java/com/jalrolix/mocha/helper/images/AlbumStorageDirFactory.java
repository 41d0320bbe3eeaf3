/*
 * Declares the two album directories, one for images and one for videos, that subclasses supply.
 */
package com.jalrolix.mocha.helper.images;

import java.io.File;

public abstract class AlbumStorageDirFactory {
    public abstract File getAlbumStorageDir();
    public abstract File getAlbumVideoStorageDir();
}
