/*
 * Holds an image path and its ratio. The two-argument constructor takes the ratio before the path.
 */
package com.jalrolix.mocha.model;

public class ImageSuggest {
    public String path;
    public float ratio;

    public ImageSuggest() {
    }

    public ImageSuggest(float imageRatio, String localImage) {
        this.ratio = imageRatio;
        this.path = localImage;
    }

}
