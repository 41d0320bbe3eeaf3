/*
 * Drives the older android.hardware.Camera API. start opens the camera for the chosen facing,
 * picks the preview size closest to 640x480, sets NV21 format and rotation, registers four
 * reusable frame buffers and launches a worker thread. The camera fills those buffers through
 * CameraPreviewCallback, and FrameProcessingRunnable keeps only the newest one. It hands that
 * frame to the VisionImageProcessor under processorLock together with a FrameMetadata, then gives
 * the buffer back to the camera. stop joins the worker before releasing the camera, and release
 * also stops the processor.
 */
package alnenia.liveness.MLKit;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Opens a camera, shows its preview and passes the preview frames (NV21), with their size and
 * rotation, to the frame processor on a worker thread. Frames that arrive while the processor is
 * still busy with the previous one are skipped.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    private static final String TAG = "MIDemoApp:CameraSource";
    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private static final int DUMMY_TEXTURE_NAME = 100;
    private static final int REQUESTED_WIDTH = 640;
    private static final int REQUESTED_HEIGHT = 480;

    private final Context context;
    private final GraphicOverlay graphicOverlay;
    /**
     * Guards frameProcessor, so a processor is never replaced or stopped while the worker is
     * inside processByteBuffer.
     */
    private final Object processorLock = new Object();
    /**
     * Maps each callback array to the ByteBuffer that wraps it. createPreviewBuffer fills it and
     * stop empties it, and an array not in the map is skipped.
     */
    private final IdentityHashMap<byte[], ByteBuffer> bytesToByteBuffer = new IdentityHashMap<>();

    private Camera camera;
    private int facing = CAMERA_FACING_BACK;
    /**
     * Clockwise degrees that turn a frame upright. setRotation sets it, and it is sent with each
     * frame.
     */
    private int rotationDegrees;
    private int previewWidth;
    private int previewHeight;
    private SurfaceTexture dummySurfaceTexture;
    private Thread processingThread;
    private final FrameProcessingRunnable processingRunnable = new FrameProcessingRunnable();
    private VisionImageProcessor frameProcessor;

    public CameraSource(Context context, GraphicOverlay overlay) {
        this.context = context;
        this.graphicOverlay = overlay;
        if (overlay != null) {
            overlay.clear();
        }
    }

    public void release() {
        // stop runs first, so the worker has ended before the overlay is cleared and the processor
        // is stopped.
        stop();
        synchronized (processorLock) {
            cleanScreen();
            if (frameProcessor != null) {
                frameProcessor.stop();
            }
        }
    }

    /**
     * Opens the camera and starts the preview without showing it.
     */
    public synchronized CameraSource start() throws IOException {
        // If the camera is already open the call does nothing, so a second start cannot open the
        // camera twice or start a second worker.
        if (camera != null) {
            return this;
        }
        camera = createCamera();
        // The preview needs a target before startPreview. This texture is never drawn, so frames
        // reach only the callback.
        dummySurfaceTexture = new SurfaceTexture(DUMMY_TEXTURE_NAME);
        camera.setPreviewTexture(dummySurfaceTexture);
        camera.startPreview();
        startProcessing();
        return this;
    }

    /**
     * Opens the camera and shows its preview on the surface.
     */
    public synchronized CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (camera != null) {
            return this;
        }
        camera = createCamera();
        camera.setPreviewDisplay(surfaceHolder);
        camera.startPreview();
        startProcessing();
        return this;
    }

    private void startProcessing() {
        processingThread = new Thread(processingRunnable, TAG);
        // active is set before the thread starts, so the loop does not exit at once after an
        // earlier stop left it false.
        processingRunnable.setActive(true);
        processingThread.start();
    }

    public synchronized void stop() {
        // Clearing active wakes the worker if it is waiting, and join then waits for any frame in
        // progress to finish. Only after that is the camera below released.
        processingRunnable.setActive(false);
        if (processingThread != null) {
            try {
                processingThread.join();
            } catch (InterruptedException e) {
                Log.d(TAG, "Frame processing thread interrupted on release.");
            }
            processingThread = null;
        }
        if (camera != null) {
            camera.stopPreview();
            // Removing the callback before release stops frames from being queued for the closing
            // camera.
            camera.setPreviewCallbackWithBuffer(null);
            try {
                camera.setPreviewTexture(null);
                dummySurfaceTexture = null;
                camera.setPreviewDisplay(null);
            } catch (Exception e) {
                Log.e(TAG, "Failed to clear camera preview: " + e);
            }
            camera.release();
            camera = null;
        }
        // Buffers of the closed camera are forgotten, so a late frame in one of them is skipped.
        // The next start registers fresh buffers.
        bytesToByteBuffer.clear();
    }

    /**
     * Chooses the camera; takes effect on the next start.
     */
    public synchronized void setFacing(int facing) {
        if (facing != CAMERA_FACING_BACK && facing != CAMERA_FACING_FRONT) {
            throw new IllegalArgumentException("Invalid camera: " + facing);
        }
        this.facing = facing;
    }

    public int getCameraFacing() {
        return facing;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void setMachineLearningFrameProcessor(VisionImageProcessor processor) {
        synchronized (processorLock) {
            cleanScreen();
            if (frameProcessor != null) {
                frameProcessor.stop();
            }
            frameProcessor = processor;
        }
    }

    private Camera createCamera() throws IOException {
        int requestedCameraId = getIdForRequestedCamera(facing);
        // getIdForRequestedCamera returns -1 when no camera faces the requested way.
        if (requestedCameraId == -1) {
            throw new IOException("Could not find requested camera.");
        }
        Camera camera = Camera.open(requestedCameraId);
        Camera.Parameters parameters = camera.getParameters();
        // choosePreviewSize reads element 0 first, so it needs a non-empty list.
        Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
        previewWidth = size.width;
        previewHeight = size.height;
        parameters.setPreviewSize(previewWidth, previewHeight);
        parameters.setPreviewFormat(ImageFormat.NV21);
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous video focus is set only where the camera lists it; otherwise the camera's
        // default focus mode stays.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        // Writes rotationDegrees and the rotation setting into parameters before they are applied.
        setRotation(camera, parameters, requestedCameraId);
        camera.setParameters(parameters);
        camera.setPreviewCallbackWithBuffer(new CameraPreviewCallback());
        // With setPreviewCallbackWithBuffer the camera fills only buffers it was given. Four are
        // queued up front, and each must come back through addCallbackBuffer, or frames stop
        // arriving once all four are held.
        for (int i = 0; i < 4; i++) {
            camera.addCallbackBuffer(createPreviewBuffer());
        }
        return camera;
    }

    private static int getIdForRequestedCamera(int facing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            // The first camera with a matching facing wins.
            if (cameraInfo.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private static Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        Camera.Size best = sizes.get(0);
        int minDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // The distance is the sum of the width and height gaps from 640x480. Because the
            // comparison is strict, the earliest size wins a tie. Example: 720x480 scores 80 and
            // 640x360 scores 120, so 720x480 is chosen.
            int diff = Math.abs(size.width - REQUESTED_WIDTH) + Math.abs(size.height - REQUESTED_HEIGHT);
            if (diff < minDiff) {
                best = size;
                minDiff = diff;
            }
        }
        return best;
    }

    private void setRotation(Camera camera, Camera.Parameters parameters, int cameraId) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        int rotation = windowManager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                // An unknown rotation is logged and treated as 0 degrees.
                Log.e(TAG, "Bad rotation value: " + rotation);
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int displayAngle;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // For the front camera, the sensor angle and the display rotation add up, and the
            // display angle turns the other way because the front preview is mirrored. Example:
            // orientation 270 with display rotation 90 gives rotationDegrees 0 and displayAngle 0.
            // With display rotation 0 it gives 270 and 90.
            this.rotationDegrees = (cameraInfo.orientation + degrees) % 360;
            displayAngle = (360 - this.rotationDegrees) % 360;
        } else {
            // For the back camera, the display rotation is subtracted, and adding 360 before the
            // modulo keeps the result from going negative. Example: orientation 90 with display
            // rotation 270 gives (90 - 270 + 360) % 360 = 180.
            this.rotationDegrees = (cameraInfo.orientation - degrees + 360) % 360;
            displayAngle = this.rotationDegrees;
        }
        camera.setDisplayOrientation(displayAngle);
        parameters.setRotation(this.rotationDegrees);
    }

    private byte[] createPreviewBuffer() {
        int bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
        // The product is computed as a long so large sizes cannot overflow int. Example: 640x480
        // at NV21's 12 bits per pixel is 3,686,400 bits, which is 460,800 bytes, so the buffer
        // holds 460,801 bytes.
        long sizeInBits = (long) previewHeight * previewWidth * bitsPerPixel;
        int bufferSize = (int) Math.ceil(sizeInBits / 8.0d) + 1;
        byte[] byteArray = new byte[bufferSize];
        // ByteBuffer.wrap shares the array, so the camera's writes into the array show through the
        // buffer without copying.
        ByteBuffer buffer = ByteBuffer.wrap(byteArray);
        bytesToByteBuffer.put(byteArray, buffer);
        return byteArray;
    }

    private void cleanScreen() {
        if (graphicOverlay != null) {
            graphicOverlay.clear();
        }
    }

    private class CameraPreviewCallback implements Camera.PreviewCallback {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Only queues the buffer for the worker and returns at once, so the camera callback
            // never waits for processing.
            processingRunnable.setNextFrame(data, camera);
        }
    }

    /**
     * Hands the newest frame to the processor; older frames waiting are dropped.
     */
    private class FrameProcessingRunnable implements Runnable {
        private final Object lock = new Object();
        private boolean active = true;
        /**
         * At most one frame waits here, and a newer frame replaces it.
         */
        private ByteBuffer pendingFrameData;

        void setActive(boolean active) {
            synchronized (lock) {
                this.active = active;
                lock.notifyAll();
            }
        }

        void setNextFrame(byte[] data, Camera camera) {
            synchronized (lock) {
                // The older frame was never taken, so its buffer goes straight back to the camera,
                // which keeps having buffers to fill.
                if (pendingFrameData != null) {
                    camera.addCallbackBuffer(pendingFrameData.array());
                    pendingFrameData = null;
                }
                // An array the map does not know, such as one from a camera closed by stop, is
                // skipped and not handed back to the camera.
                if (!bytesToByteBuffer.containsKey(data)) {
                    Log.d(TAG, "Skipping frame. Could not find ByteBuffer associated with the image data from the camera.");
                    return;
                }
                pendingFrameData = bytesToByteBuffer.get(data);
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            ByteBuffer data;
            while (true) {
                synchronized (lock) {
                    // Waits until a frame is queued or active is cleared. A frame still queued
                    // when active is cleared is left unprocessed and the loop ends.
                    while (active && (pendingFrameData == null)) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            Log.d(TAG, "Frame processing loop terminated.", e);
                            return;
                        }
                    }
                    if (!active) {
                        return;
                    }
                    data = pendingFrameData;
                    // The frame is taken and the slot cleared under the lock, so the camera can
                    // queue the next frame while this one is processed outside the lock.
                    pendingFrameData = null;
                }
                try {
                    // The lock is held during processing, so setMachineLearningFrameProcessor and
                    // release wait until the current frame is done.
                    synchronized (processorLock) {
                        if (frameProcessor != null) {
                            // The metadata is built from the current preview size, rotation and
                            // facing fields at the moment of processing.
                            frameProcessor.processByteBuffer(data,
                                    new FrameMetadata.Builder()
                                            .setWidth(previewWidth)
                                            .setHeight(previewHeight)
                                            .setRotation(rotationDegrees)
                                            .setCameraFacing(facing)
                                            .build(),
                                    graphicOverlay);
                        }
                    }
                } catch (Exception t) {
                    // An exception from the processor is logged, and the loop goes on with the
                    // next frame.
                    Log.e(TAG, "Exception thrown from receiver.", t);
                } finally {
                    // The buffer goes back to the camera even when processing failed. If the
                    // camera is already gone, the buffer is simply dropped.
                    Camera current = camera;
                    if (current != null) {
                        current.addCallbackBuffer(data.array());
                    }
                }
            }
        }
    }
}
