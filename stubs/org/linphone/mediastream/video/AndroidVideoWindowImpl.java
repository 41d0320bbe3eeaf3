/*
 * Stand-in for the Linphone 3.x SDK (mediastreamer part), which no registry serves: only the
 * members this app calls. No media is captured or rendered here.
 */
package org.linphone.mediastream.video;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Ties the remote-video view and the capture preview view to the core: tells the listener when
 * each view's surface is ready or gone.
 */
public class AndroidVideoWindowImpl {

    public interface VideoWindowListener {
        void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw);

        void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw);
    }

    private final SurfaceView mVideoRenderingView;
    private final SurfaceView mVideoPreviewView;
    private VideoWindowListener mListener;

    /**
     * Only the surface callbacks are wired in this stub: no renderer is attached to the rendering
     * view and no camera frames reach the preview, unlike the real class, which draws video on
     * both.
     */
    public AndroidVideoWindowImpl(final SurfaceView renderingSurface, final SurfaceView previewSurface,
                                  VideoWindowListener listener) {
        mVideoRenderingView = renderingSurface;
        mVideoPreviewView = previewSurface;
        mListener = listener;
        if (renderingSurface != null) {
            renderingSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    if (mListener != null) {
                        mListener.onVideoRenderingSurfaceReady(AndroidVideoWindowImpl.this, renderingSurface);
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (mListener != null) {
                        mListener.onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl.this);
                    }
                }
            });
        }
        if (previewSurface != null) {
            previewSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    if (mListener != null) {
                        mListener.onVideoPreviewSurfaceReady(AndroidVideoWindowImpl.this, previewSurface);
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (mListener != null) {
                        mListener.onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl.this);
                    }
                }
            });
        }
    }

    public SurfaceView getPreview() {
        return mVideoPreviewView;
    }
}
