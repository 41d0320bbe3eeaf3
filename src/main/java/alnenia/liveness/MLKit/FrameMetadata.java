/*
 * Immutable description of one preview frame: its width and height in pixels, the rotation that
 * shows it upright and the camera it came from. Instances are made only through Builder, which
 * CameraSource fills once per frame.
 */
package alnenia.liveness.MLKit;

/**
 * Size, rotation and camera side of one preview frame.
 */
public class FrameMetadata {
    private final int width;
    private final int height;
    private final int rotation;
    private final int cameraFacing;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Clockwise degrees (0, 90, 180, 270) that turn the frame upright.
     */
    public int getRotation() {
        return rotation;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    /**
     * Private, so Builder is the only way to create an instance.
     */
    private FrameMetadata(int width, int height, int rotation, int facing) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.cameraFacing = facing;
    }

    public static class Builder {
        /**
         * Any value left unset is 0 in the built object.
         */
        private int width;
        private int height;
        private int rotation;
        private int cameraFacing;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setCameraFacing(int facing) {
            // BitmapUtils compares this value with CameraSource.CAMERA_FACING_FRONT to decide
            // whether to mirror the frame.
            this.cameraFacing = facing;
            return this;
        }

        public FrameMetadata build() {
            return new FrameMetadata(width, height, rotation, cameraFacing);
        }
    }
}
