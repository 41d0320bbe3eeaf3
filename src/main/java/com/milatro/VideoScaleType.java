package com.milatro;

/**
 * How a video view fits the frame: the index order matches the tviScaleType attribute.
 */
public enum VideoScaleType {
    ASPECT_FIT, ASPECT_FILL, ASPECT_BALANCED;

    /**
     * Index from XML; anything out of range gives ASPECT_FIT.
     */
    public static VideoScaleType fromInt(int index) {
        VideoScaleType[] values = values();
        if (index < 0 || index >= values.length) {
            return ASPECT_FIT;
        }
        return values[index];
    }
}
