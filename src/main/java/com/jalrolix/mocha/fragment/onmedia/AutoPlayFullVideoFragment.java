/*
 * Plays the video held by the shared AutoPlayManager in a fullscreen layout. In onCreateView it
 * registers itself as the manager's media state listener and takes the manager's current model and
 * holder. If either is missing, it finishes the host activity; otherwise it draws the details and
 * wires the listeners. When the TextureView's surface becomes available, that surface goes to the
 * holder's MediaPlayer, and the thumbnail and loading views are chosen from the pause and prepared
 * state. Manager callbacks then redraw the play icon, time, progress and aspect ratio until
 * onDestroyView clears the listener.
 */
package com.jalrolix.mocha.fragment.onmedia;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.AutoPlayVideoActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.AutoPlayVideoModel;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.onmedia.AutoPlayVideoHolder;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.autoplay.AutoPlayManager;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

public class AutoPlayFullVideoFragment extends Fragment implements TextureView
        .SurfaceTextureListener, View.OnClickListener, SeekBar
        .OnSeekBarChangeListener, AutoPlayManager.MediaStateListener {
    private static final String TAG = AutoPlayFullVideoFragment.class.getSimpleName();

    private ApplicationController mApplication;
    private AutoPlayVideoActivity mParentActivity;
    private OnFragmentInteractionListener mCallBack;
    private AutoPlayManager mAutoPlayManager;
    /**
     * Both are read from the manager in onCreateView; when either is null the host activity is
     * finished and no view listeners are set.
     */
    private AutoPlayVideoModel currentModel;
    private AutoPlayVideoHolder currentHolder;
    private Resources mRes;

    private TextureView mTextureView;
    private AspectImageView mImgThumb;

    private View mViewProgressControl, mViewLikeShare, mViewVideoDetail;

    private TextView mTvwVideoName, mTvwVideoViews, mTvwCurrentTime, mTvwDurationTime;
    private SeekBar mSeekBar;
    private ImageView mImgButtonPlay, mImgFullScreen;
    private ProgressLoading mProgressLoading;

    /**
     * The texture fields hold the surface size with the larger side as width; the thumbnail sizes
     * are pixel offsets read from dimension resources in onAttach.
     */
    private int mTextureWidth, mTextureHeight, widthImgNews, heightImgNews;

    public static AutoPlayFullVideoFragment newInstance() {
        return new AutoPlayFullVideoFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        Log.d(TAG, "onAttach");
        // The cast throws ClassCastException if the host is not an AutoPlayVideoActivity, before
        // the listener check below runs.
        mParentActivity = (AutoPlayVideoActivity) activity;
        mApplication = (ApplicationController) activity.getApplicationContext();
        mAutoPlayManager = AutoPlayManager.getInstance(mApplication);
        mRes = mApplication.getResources();
        widthImgNews = mRes.getDimensionPixelOffset(R.dimen.width_thumb_news);
        heightImgNews = mRes.getDimensionPixelOffset(R.dimen.height_thumb_news);
        // The host must also implement OnFragmentInteractionListener; the failure is logged and
        // rethrown with a message naming the activity.
        try {
            mCallBack = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement " +
                    "OnFragmentInteractionListener");
        }
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_auto_play_fullscreen, container, false);
        findComponentViews(view, inflater, container);
        // From here until onDestroyView the manager's prepared, progress and size callbacks land
        // on this fragment.
        mAutoPlayManager.setMediaStateListener(this);

        currentModel = mAutoPlayManager.getCurrentModel();
        currentHolder = mAutoPlayManager.getCurrentHolder();
        // With no current video there is nothing to show, so the activity is closed and drawing
        // and click wiring are skipped.
        if (currentModel == null || currentHolder == null) {
            mParentActivity.finish();
        } else {
            drawDetail();
            setClickListener();
            view.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the case where view setup was skipped; the icon is redrawn because
        // the player state may have changed while the fragment was paused.
        if (currentHolder != null) {
            drawStatePlay();
        }
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        // Clearing the listener stops manager callbacks from touching this fragment's views after
        // they are gone.
        mAutoPlayManager.setMediaStateListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        Log.d(TAG, "onDetach");
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_toggle_screen) {
            // The toggle button exits fullscreen through the host's callback rather than handling
            // it here.
            mCallBack.onCloseFullScreen();
        } else if (id == R.id.auto_play_fullscreen_button_play) {
            // Play hides the thumbnail, flips playback in the manager, and then reads isPlaying
            // back to pick the icon.
            mImgThumb.setVisibility(View.GONE);
            mAutoPlayManager.toggleVideo();
            drawStatePlay();
        } else if (id == R.id.auto_play_fullscreen_video) {
            // Taps on the video only toggle controls once the holder is prepared; a GONE progress
            // bar means controls are hidden, so the flag asks to show them.
            if (currentHolder.isPrepared()) {
                boolean isShowControl = mViewProgressControl.getVisibility() == View.GONE;
                mAutoPlayManager.showOrHideControlFull(
                        mImgButtonPlay,
                        mViewProgressControl,
                        mViewVideoDetail, isShowControl);
            }
        }
    }

    private void findComponentViews(View view, LayoutInflater inflater, ViewGroup container) {
        mTextureView = (TextureView) view.findViewById(R.id.auto_play_fullscreen_video);
        mImgThumb = (AspectImageView) view.findViewById(R.id.auto_play_fullscreen_thumb);
        mImgButtonPlay = (ImageView) view.findViewById(R.id.auto_play_fullscreen_button_play);
        mProgressLoading = view.findViewById(R.id.auto_play_fullscreen_loading);
        mTvwVideoName = (TextView) view.findViewById(R.id.video_detail_name);
        mTvwVideoViews = (TextView) view.findViewById(R.id.video_detail_views);
        mTvwCurrentTime = (TextView) view.findViewById(R.id.position);
        mTvwDurationTime = (TextView) view.findViewById(R.id.duration);
        mSeekBar = (SeekBar) view.findViewById(R.id.seeker);
        mImgFullScreen = (ImageView) view.findViewById(R.id.img_toggle_screen);
        mViewProgressControl = view.findViewById(R.id.auto_play_fullscreen_progress_control);
        mViewLikeShare = view.findViewById(R.id.auto_play_fullscreen_like_share);
        mViewVideoDetail = view.findViewById(R.id.auto_play_fullscreen_video_detail);

        // The toggle shows the small-screen icon because this screen is already fullscreen.
        mImgFullScreen.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_om_video_smallscreen);
        mViewLikeShare.setVisibility(View.GONE);
    }

    private void setClickListener() {
        mTextureView.setSurfaceTextureListener(this);
        mImgButtonPlay.setOnClickListener(this);
        mImgFullScreen.setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(this);
        mTextureView.setOnClickListener(this);
    }

    private void drawDetail() {
        mTvwVideoName.setText(currentModel.getOnMediaModel().getFeedContent().getItemName());
        long countView = currentModel.getOnMediaModel().getFeedContent().getCountView();
        // A zero or negative view count hides the label instead of showing it.
        if (countView <= 0) {
            mTvwVideoViews.setVisibility(View.GONE);
        } else {
            mTvwVideoViews.setVisibility(View.VISIBLE);
            mTvwVideoViews.setText(String.format(mRes.getString(R.string.video_views),
                    countView));
        }
        ImageLoaderManager imageLoaderManager = ImageLoaderManager.getInstance(mApplication);
        imageLoaderManager.setImageFeeds(mImgThumb, currentModel.getOnMediaModel()
                .getFeedContent().getImageUrl(), widthImgNews, heightImgNews);

        // The icon, hidden controls, time and seek bar are all drawn from the holder's current
        // state, so reopening fullscreen mid-playback shows the right position.
        drawStatePlay();
        mAutoPlayManager.showOrHideControlFull(
                mImgButtonPlay,
                mViewProgressControl,
                mViewVideoDetail, false);
        mAutoPlayManager.drawTimeAndProgress(currentModel, currentHolder,
                mSeekBar, mTvwCurrentTime, mTvwDurationTime);
    }

    private void drawStatePlay() {
        // The pause icon appears only when a player exists and is playing; a missing player shows
        // the play icon.
        if (currentHolder.getMediaPlayer() != null && currentHolder.getMediaPlayer().isPlaying()) {
            mImgButtonPlay.setImageResource(R.drawable.ic_pause_sieuhai);
        } else {
            mImgButtonPlay.setImageResource(R.drawable.ic_play_sieuhai);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the labels; progress is a percentage, so 50 on a 120000 ms video
        // gives 50 * 120000 / 100 = 60000 ms.
        if (fromUser) {
            if (currentHolder.getMediaPlayer() != null) {
                int duration = currentHolder.getMediaPlayer().getDuration();
                int currentPosition = progress * duration / 100;
                mTvwCurrentTime.setText(Utilities.milliSecondsToTimer(currentPosition));
                mTvwDurationTime.setText(Utilities.milliSecondsToTimer(duration));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The manager's timer is stopped while the thumb is dragged, and the seek happens only on
        // release.
        mAutoPlayManager.stopTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek bar's final percentage is passed to the manager to seek the video.
        mAutoPlayManager.seekVideo(seekBar.getProgress());
    }

    @Override
    public void updateProgress(boolean isFirst) {
        Log.d(TAG, "updateProgress " + isFirst);
        // On the first progress update the controls are hidden before time and progress are drawn.
        if (isFirst) {
            mAutoPlayManager.showOrHideControlFull(
                    mImgButtonPlay,
                    mViewProgressControl,
                    mViewVideoDetail, false);
        }
        mAutoPlayManager.drawTimeAndProgress(currentModel, currentHolder,
                mSeekBar, mTvwCurrentTime, mTvwDurationTime);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.d(TAG, "onSurfaceTextureAvailable: ");
        // Keep the larger side as the texture width
        if (width < height) {
            // For example, a 1080x1920 surface is stored as width 1920 and height 1080.
            mTextureWidth = height;
            mTextureHeight = width;
        } else {
            mTextureWidth = width;
            mTextureHeight = height;
        }
        Log.d(TAG, "onSurfaceTextureAvailable: " + width + "-" + height);
        // Wrapping the texture in a Surface lets the holder's MediaPlayer render into this view.
        Surface mSurface = new Surface(surface);
        drawVideoDetail(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.d(TAG, "onSurfaceTextureDestroyed:");
        // Returning false tells the TextureView not to release the SurfaceTexture itself; the
        // holder's resumeSurface is called first.
        currentHolder.resumeSurface();
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Attaches the surface to the player when one exists. A user pause keeps the thumbnail without
     * the spinner, and a prepared player hides both. Any other case, including a missing player,
     * shows the thumbnail with the spinner.
     */
    private void drawVideoDetail(Surface surface) {
        if (currentHolder.getMediaPlayer() != null) {
            currentHolder.getMediaPlayer().setSurface(surface);
            if (currentModel.isUserPause()) {
                mImgThumb.setVisibility(View.VISIBLE);
                mProgressLoading.setVisibility(View.GONE);
            } else if (currentHolder.isPrepared()) {
                mImgThumb.setVisibility(View.GONE);
                mProgressLoading.setVisibility(View.GONE);
            } else {
                mImgThumb.setVisibility(View.VISIBLE);
                mProgressLoading.setVisibility(View.VISIBLE);
            }
        } else {
            mImgThumb.setVisibility(View.VISIBLE);
            mProgressLoading.setVisibility(View.VISIBLE);
        }
        // The aspect ratio is recomputed each time a surface is attached, since the texture size
        // may have just changed.
        adjustAspectRatio();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onPrepared");
        // If the texture is not available yet, onSurfaceTextureAvailable will attach the surface
        // later, so only the icon is refreshed now.
        if (mTextureView.isAvailable()) {
            Surface mSurface = new Surface(mTextureView.getSurfaceTexture());
            drawVideoDetail(mSurface);
        }
        drawStatePlay();
    }

    @Override
    public void onError() {
        Log.d(TAG, "onError");
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // The reported size is not used directly; the model's stored video dimensions are read
        // instead.
        adjustAspectRatio();
    }

    private void adjustAspectRatio() {
        // Video dimensions come from the model; zero or negative values mean unknown, and no
        // resize is scheduled.
        final int videoWidth = currentModel.getVideoWidth();
        final int videoHeight = currentModel.getVideoHeight();
        Log.d(TAG, "adjustAspectRatio: " + videoWidth + "-" + videoHeight + " :**: "
                + mTextureWidth + "-" + mTextureHeight);
        if (videoWidth > 0 && videoHeight > 0) {
            // The texture fields are read when the runnable runs, 100 ms later, so a surface size
            // recorded in between is used.
            mTextureView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAutoPlayManager.adjustAspectRatio(mTextureView, mTextureWidth,
                            mTextureHeight, videoWidth, videoHeight);
                }
            }, 100);
        }
    }

    /**
     * The host activity implements this interface to leave fullscreen when the toggle button is
     * tapped.
     */
    public interface OnFragmentInteractionListener {
        void onCloseFullScreen();
    }
}
