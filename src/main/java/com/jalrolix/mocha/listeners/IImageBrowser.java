/*
 * Holds two nested callbacks for an image browser: choosing a directory with its position, and
 * choosing an image within a directory.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.helper.images.ImageDirectory;
import com.jalrolix.mocha.helper.images.ImageInfo;

public class IImageBrowser {

    public interface SelectImageDirectoryListener {
        void onSelectImageDirectory(ImageDirectory imageDirectory, int position);
    }

    public interface SelectImageListener {
        void onSelectImage(ImageDirectory imageDirectory, ImageInfo imageInfo);
    }
}
