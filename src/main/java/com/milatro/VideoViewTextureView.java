/*
 * Renders WebRTC video frames into a TextureView. Frames arrive through onFrame and are checked
 * for size changes, then handed to an EglRenderer that draws onto the SurfaceTexture once it is
 * available. The first frame, and each change in rotated size or rotation, is reported to the
 * RendererEvents given to init. A size change posts a surface-size update and relayout to the main
 * thread, where onMeasure sizes the view from the frame. The frame-size fields are shared between
 * the frame thread and the main thread under layoutLock, and init must be called before frames are
 * drawn.
 */
package com.milatro;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.CountDownLatch;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class VideoViewTextureView extends TextureView implements VideoSink, TextureView.SurfaceTextureListener {
    /**
     * Called only through the default rendererEvents below; once init installs other events,
     * including null, this listener is no longer reached.
     */
    private RendererCommon.RendererEvents listener;
    private final RendererCommon.VideoLayoutMeasure videoLayoutMeasure = new RendererCommon.VideoLayoutMeasure();
    private final EglRenderer eglRenderer;
    private VideoScaleType videoScaleType = VideoScaleType.ASPECT_FIT;
    private boolean mirror;
    private RendererCommon.RendererEvents rendererEvents = new RendererCommon.RendererEvents() {
        public void onFirstFrameRendered() {
            if (VideoViewTextureView.this.listener != null) {
                VideoViewTextureView.this.listener.onFirstFrameRendered();
            }

        }

        public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
            if (VideoViewTextureView.this.listener != null) {
                VideoViewTextureView.this.listener.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
            }

        }
    };
    private final Object layoutLock = new Object();
    /**
     * These four fields are written on the frame thread and read on the main thread, always under
     * layoutLock.
     */
    private boolean isFirstFrameRendered;
    private int rotatedFrameWidth;
    private int rotatedFrameHeight;
    private int frameRotation;
    private Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    private OnAttachStateChangeListener onAttachStateChangeListener = new OnAttachStateChangeListener() {
        public void onViewAttachedToWindow(View arg0) {

        }

        public void onViewDetachedFromWindow(View arg0) {

        }
    };
    private int surfaceHeight;
    private int surfaceWidth;

    public VideoViewTextureView(Context context) {
        this(context, null);
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public VideoViewTextureView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        String resourceName = this.getResourceName();
        // The renderer is named after the view id's resource entry name plus ": ", or an empty
        // string when the id has no resource entry.
        this.eglRenderer = new EglRenderer(resourceName);
        this.setSurfaceTextureListener(this);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VideoTextureView, 0, 0);
        try {
            this.mirror = a.getBoolean(R.styleable.VideoTextureView_tviMirror, false);
            this.eglRenderer.setMirror(this.mirror);
            // The scale attribute is read as an integer (default 0) and mapped by
            // VideoScaleType.fromInt. The constructor only stores it; videoLayoutMeasure gets a
            // scaling type only through setVideoScaleType.
            int index = a.getInteger(R.styleable.VideoTextureView_tviScaleType, 0);
            this.videoScaleType = VideoScaleType.fromInt(index);
        } finally {
            a.recycle();
        }
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.init(sharedContext, rendererEvents, EglBase.CONFIG_PLAIN, new GlRectDrawer());
    }

    private void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents,
                      int[] configAttributes, RendererCommon.GlDrawer drawer) {
        // Frame tracking is reset so that, after a re-init, the next frame is again reported as
        // the first and triggers a resolution event.
        ThreadUtils.checkIsOnMainThread();
        this.rendererEvents = rendererEvents;
        synchronized (this.layoutLock) {
            this.isFirstFrameRendered = false;
            this.rotatedFrameWidth = 0;
            this.rotatedFrameHeight = 0;
            this.frameRotation = 0;
        }

        this.eglRenderer.init(sharedContext, configAttributes, drawer);
    }

    public void release() {
        this.eglRenderer.release();
    }

    /**
     * With null events, neither the first-frame nor the resolution callback fires, and the
     * listener is bypassed too.
     */
    public void init(EglBase.Context sharedContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        this.init(sharedContext, null, configAttributes, drawer);
    }

    public boolean getMirror() {
        return this.mirror;
    }

    public void setMirror(boolean mirror) {
        // Only an actual change reaches the renderer and requests layout.
        if (this.mirror != mirror) {
            this.eglRenderer.setMirror(mirror);
            this.mirror = mirror;
            this.requestLayout();
        }
    }

    public VideoScaleType getVideoScaleType() {
        return this.videoScaleType;
    }

    public void setVideoScaleType(VideoScaleType scalingType) {
        ThreadUtils.checkIsOnMainThread();
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        if (layoutParams != null && (layoutParams.width == -1 || layoutParams.height == -1)) {
            if (layoutParams.width == -1) {
                VideoScaleType fillType = VideoScaleType.ASPECT_FILL;
            }

            if (layoutParams.height == -1) {
                VideoScaleType fillType = VideoScaleType.ASPECT_FILL;
            }
        }

        // The type is converted to WebRTC's scaling type so the next onMeasure, triggered by
        // requestLayout, uses it.
        this.videoLayoutMeasure.setScalingType(this.convertToWebRtcScaleType(scalingType));

        this.videoScaleType = scalingType;
        this.requestLayout();
    }

    public void setListener(RendererCommon.RendererEvents listener) {
        this.listener = listener;
    }

    public void onFrame(VideoFrame frame) {
        // Sizes are checked before the frame is passed on, so events fire before that frame is
        // handed to the renderer.
        this.updateFrameDimensionsAndReportEvents(frame);
        this.eglRenderer.onFrame(frame);
    }

    private void updateFrameDimensionsAndReportEvents(VideoFrame frame) {
        synchronized (this.layoutLock) {
            if (!this.isFirstFrameRendered) {
                this.isFirstFrameRendered = true;
                if (this.rendererEvents != null) {
                    this.rendererEvents.onFirstFrameRendered();
                }
            }

            // The comparison uses the rotated size, but the event reports the buffer's unrotated
            // size with the rotation. For example, a 640x480 buffer rotated 90 has a rotated size
            // of 480x640 and is reported as 640, 480, 90.
            if (this.rotatedFrameWidth != frame.getRotatedWidth() || this.rotatedFrameHeight != frame.getRotatedHeight()
                    || this.frameRotation != frame.getRotation()) {
                if (this.rendererEvents != null) {
                    this.rendererEvents.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getRotation());
                }
                this.rotatedFrameWidth = frame.getRotatedWidth();
                this.rotatedFrameHeight = frame.getRotatedHeight();
                this.frameRotation = frame.getRotation();
                // Layout must happen on the main thread, so the update is posted from the frame
                // thread rather than run there.
                this.uiThreadHandler.post(new Runnable() {
                    public void run() {
                        VideoViewTextureView.this.updateSurfaceSize();
                        VideoViewTextureView.this.requestLayout();
                    }
                });
            }
        }
    }

    protected void onMeasure(int widthSpec, int heightSpec) {
        ThreadUtils.checkIsOnMainThread();
        Point size;
        synchronized (this.layoutLock) {
            size = this.videoLayoutMeasure.measure(widthSpec, heightSpec, this.rotatedFrameWidth, this.rotatedFrameHeight);
        }

        this.setMeasuredDimension(size.x, size.y);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ThreadUtils.checkIsOnMainThread();
        // The laid-out box's width over height goes to the renderer before the surface size is
        // refit; for example, 1080x1920 gives 0.5625.
        float layoutAspectRatio = (float) (right - left) / (float) (bottom - top);
        this.eglRenderer.setLayoutAspectRatio(layoutAspectRatio);
        this.updateSurfaceSize();
    }

    private int convertPixelsToDp(Context context, float px) {
        // densityDpi / DENSITY_DEFAULT (160) is integer division: 240 dpi gives 1, not 1.5, and
        // below 160 dpi it gives 0 and the float division yields infinity.
        return (int) (px / (context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    private void updateSurfaceSize() {
        ThreadUtils.checkIsOnMainThread();
        synchronized (this.layoutLock) {
            // A zero size means either no frame or no layout yet, and the surface size resets to
            // 0x0.
            if (this.rotatedFrameWidth != 0 && this.rotatedFrameHeight != 0 && this.getWidth() != 0 && this.getHeight() != 0) {
                float layoutAspectRatio = (float) this.getWidth() / (float) this.getHeight();
                float frameAspectRatio = (float) this.rotatedFrameWidth / (float) this.rotatedFrameHeight;
                int drawnFrameWidth;
                int drawnFrameHeight;
                // Crops the frame to the view's aspect ratio. A 1280x720 frame (1.78) in a
                // 1080x1920 view (0.5625) is wider, so width becomes 720 x 0.5625 = 405 and height
                // stays 720. Capping each at the view size keeps 405x720.
                if (frameAspectRatio > layoutAspectRatio) {
                    drawnFrameWidth = (int) ((float) this.rotatedFrameHeight * layoutAspectRatio);
                    drawnFrameHeight = this.rotatedFrameHeight;
                } else {
                    drawnFrameWidth = this.rotatedFrameWidth;
                    drawnFrameHeight = (int) ((float) this.rotatedFrameWidth / layoutAspectRatio);
                }

                int width = Math.min(this.getWidth(), drawnFrameWidth);
                int height = Math.min(this.getHeight(), drawnFrameHeight);
                if (width != this.surfaceWidth || height != this.surfaceHeight) {
                    this.surfaceWidth = width;
                    this.surfaceHeight = height;
                }
            } else {
                this.surfaceHeight = this.surfaceWidth = 0;
            }

        }
    }

    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ThreadUtils.checkIsOnMainThread();
        // The EGL surface is created from the texture as soon as it exists, and the stored size is
        // then refit to the frame.
        this.eglRenderer.createEglSurface(surface);
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        this.updateSurfaceSize();
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        ThreadUtils.checkIsOnMainThread();
        final CountDownLatch completionLatch = new CountDownLatch(1);
        // Blocks the main thread until the renderer confirms the EGL surface is released.
        // Returning true lets the TextureView release the SurfaceTexture afterwards.
        this.eglRenderer.releaseEglSurface(new Runnable() {
            public void run() {
                completionLatch.countDown();
            }
        });
        ThreadUtils.awaitUninterruptibly(completionLatch);
        return true;
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        ThreadUtils.checkIsOnMainThread();
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        ThreadUtils.checkIsOnMainThread();
    }

    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private String getResourceName() {
        try {
            return this.getResources().getResourceEntryName(this.getId()) + ": ";
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /**
     * Any value not listed falls back to aspect fit, the same as the field's initial value.
     */
    private RendererCommon.ScalingType convertToWebRtcScaleType(VideoScaleType scaleType) {
        switch (scaleType) {
            case ASPECT_FILL:
                return RendererCommon.ScalingType.SCALE_ASPECT_FILL;
            case ASPECT_FIT:
                return RendererCommon.ScalingType.SCALE_ASPECT_FIT;
            case ASPECT_BALANCED:
                return RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
            default:
                return RendererCommon.ScalingType.SCALE_ASPECT_FIT;
        }
    }
}
