/*
 * Hosts a SurfaceView for the camera preview. A CameraSource is started only when a start has been
 * requested and the surface also exists. start, surfaceCreated and onLayout each try startIfReady,
 * so whichever comes last opens the camera. Once the camera is started, the overlay is given the
 * preview's short side as width and its long side as height. onLayout sizes each child to fill the
 * view at the preview's aspect ratio.
 */
package alnenia.liveness.MLKit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows the preview of a CameraSource. The source starts once the surface exists; the overlay is
 * told the frame size so graphics line up.
 */
public class CameraSourcePreview extends ViewGroup {
    private static final String TAG = "MIDemoApp:Preview";

    private final SurfaceView surfaceView;
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    private void start(CameraSource cameraSource) throws IOException {
        this.cameraSource = cameraSource;
        // A null source is stored, but no start is requested.
        if (this.cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.overlay = overlay;
        start(cameraSource);
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
        // The surface is released even when no source was set.
        surfaceView.getHolder().getSurface().release();
    }

    private void startIfReady() throws IOException, SecurityException {
        if (startRequested && surfaceAvailable) {
            // CameraSource.start returns at once if its camera is already open.
            cameraSource.start(surfaceView.getHolder());
            requestLayout();
            if (overlay != null) {
                // The overlay is told the frame size in portrait terms: a 640x480 preview gives
                // width 480 and height 640.
                int min = Math.min(cameraSource.getPreviewWidth(), cameraSource.getPreviewHeight());
                int max = Math.max(cameraSource.getPreviewWidth(), cameraSource.getPreviewHeight());
                overlay.setImageSourceInfo(min, max, cameraSource.getCameraFacing() == CameraSource.CAMERA_FACING_FRONT);
                overlay.clear();
            }
            // Cleared only after a successful start. If start throws, the request stays, and a
            // later surface or layout event tries again.
            startRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Losing the surface only clears the flag; the camera keeps running until stop or
            // release is called.
            surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int layoutWidth = right - left;
        int layoutHeight = bottom - top;
        int childWidth = layoutWidth;
        int childHeight = layoutHeight;
        if (cameraSource != null && cameraSource.getPreviewWidth() > 0) {
            // the preview is shown upright, so its long side runs along the height
            int previewShort = Math.min(cameraSource.getPreviewWidth(), cameraSource.getPreviewHeight());
            int previewLong = Math.max(cameraSource.getPreviewWidth(), cameraSource.getPreviewHeight());
            float ratio = (float) previewLong / previewShort;
            // The width is filled first; if that leaves part of the view's height uncovered, the
            // height is filled instead, and the child spills past the right or bottom edge.
            // Example: a 1080x1920 view with a 640x480 preview gives a height of 1440, which is
            // too short, so the child becomes 1440x1920.
            childHeight = (int) (layoutWidth * ratio);
            if (childHeight < layoutHeight) {
                childHeight = layoutHeight;
                childWidth = (int) (layoutHeight / ratio);
            }
        }
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(0, 0, childWidth, childHeight);
        }
        try {
            // Layout also tries to start, since the request or the surface may have become ready
            // before the view was sized.
            startIfReady();
        } catch (IOException e) {
            Log.e(TAG, "Could not start camera source.", e);
        }
    }
}
