package com.jalrolix.mocha.ui.view.tab_video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.jalrolix.mocha.app.databinding.ExoSimplePlayerViewBinding;

/**
 * Video surface of the tab-video player with its overlays (cover picture, subtitles, error and
 * live states, ads container, fast seek areas) and the VideoPlaybackControlView on top.
 */
public class VideoPlayerView extends FrameLayout {
    private static final String TAG = VideoPlayerView.class.getSimpleName();
    private ExoSimplePlayerViewBinding mBinding;
    private boolean mUseController = true;

    public VideoPlayerView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = ExoSimplePlayerViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public VideoPlaybackControlView getControlView() {
        return mBinding.exoController;
    }

    /**
     * The controls over the video.
     */
    public View getController() {
        return mBinding.exoController;
    }

    /**
     * The quality button of the controls.
     */
    public View getQualityView() {
        return mBinding.exoController.getQualityView();
    }

    /**
     * Whether the controls may show at all.
     */
    public void setUseController(boolean useController) {
        mUseController = useController;
        mBinding.exoController.setVisibility(useController ? VISIBLE : GONE);
    }

    public void showController() {
        if (mUseController) {
            mBinding.exoController.setVisibility(VISIBLE);
        }
    }

    /**
     * Turns the fast forward / backward areas (left and right of the video) on or off.
     */
    public void enableFast(boolean enable) {
        int visibility = enable ? VISIBLE : GONE;
        mBinding.fastForwardLayout.setVisibility(visibility);
        mBinding.fastPreviousLayout.setVisibility(visibility);
    }

    /**
     * Picture shown over the video until it plays.
     */
    public void setCover(String url) {
        if (TextUtils.isEmpty(url)) {
            mBinding.imvCover.setImageDrawable(null);
            return;
        }
        Glide.with(this).load(url).into(mBinding.imvCover);
    }

    public void showCover(String url) {
        setCover(url);
        mBinding.imvCover.setVisibility(VISIBLE);
    }

    /**
     * Shapes the video frame to the aspect (width / height) of the new video.
     */
    public void setRefreshMode(float aspectRatio) {
        if (aspectRatio > 0) {
            mBinding.exoContentFrame.setAspectRatio(aspectRatio);
        }
        mBinding.exoContentFrame.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    /**
     * Shows or hides the close button of an ad; a positive number of seconds is shown on it.
     */
    public void showButtonCloseAds(boolean show, int seconds) {
        mBinding.buttonCloseAds.setVisibility(show ? VISIBLE : GONE);
        if (show && seconds > 0) {
            mBinding.buttonCloseAds.setText(String.valueOf(seconds));
        }
    }
}
