/*
 * Binds one list row to an AutoPlayVideoModel and owns at most one MediaPlayer for it, built on
 * the first play press and dropped by release(). Binding releases any earlier player and puts the
 * row back to thumbnail, play button and no spinner. play() frees the player of whichever other
 * holder AutoPlayManager names as current and registers this row. It then either passes an
 * existing player to the manager's toggle, or builds and prepares a new one whose prepare, size
 * and error events go to the manager and whose end goes to the callback. The texture's Surface and
 * the player may appear in either order, and whichever comes second is attached to the other.
 */
package com.jalrolix.mocha.holder.onmedia;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.onmedia.AutoPlayListVideoAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.AutoPlayVideoModel;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.autoplay.AutoPlayManager;
import com.jalrolix.mocha.util.Log;

import java.io.IOException;

/**
 * Row of the auto-play video list: the thumbnail until the video plays, then the video on the
 * row's texture. A press on play (or the row) makes this row the current one of AutoPlayManager
 * and plays it; the end of the video asks the listener whether to go on.
 */
public class AutoPlayVideoHolder extends BaseViewHolder implements TextureView.SurfaceTextureListener {
    private static final String TAG = AutoPlayVideoHolder.class.getSimpleName();

    private final ApplicationController mApplication;
    private final AutoPlayListVideoAdapter.OnItemClickListener mCallBack;
    private final TextureView mTextureView;
    private final ImageView mImgThumb;
    private final ImageView mBtnPlay;
    private final View mLoading;
    /**
     * Item last bound; handed to AutoPlayManager together with this holder whenever the row starts
     * or toggles playback.
     */
    private AutoPlayVideoModel mModel;
    /**
     * Null or empty makes play() return at once, so a row without content never builds a player.
     */
    private String mMediaUrl;
    /**
     * Non-null from the first play press until release(); while it exists, a press toggles instead
     * of rebuilding.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Wraps the current SurfaceTexture; null before the texture is available and after it is
     * destroyed.
     */
    private Surface mSurface;
    private boolean isPrepared;
    private int mPosition;

    public AutoPlayVideoHolder(View itemView, ApplicationController application,
                               AutoPlayListVideoAdapter.OnItemClickListener callBack) {
        super(itemView);
        this.mApplication = application;
        this.mCallBack = callBack;
        mTextureView = itemView.findViewById(R.id.holder_autoplay_texture);
        mImgThumb = itemView.findViewById(R.id.holder_autoplay_thumb);
        mBtnPlay = itemView.findViewById(R.id.holder_autoplay_button_play);
        mLoading = itemView.findViewById(R.id.holder_autoplay_loading);
        mTextureView.setSurfaceTextureListener(this);
        mBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        View more = itemView.findViewById(R.id.holder_autoplay_more);
        if (more != null) {
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) mCallBack.onFullScreen();
                }
            });
        }
    }

    @Override
    public void setElement(Object obj) {
        // A recycled holder may still own the previous item's player; releasing first stops it and
        // resets the views.
        release();
        mModel = (AutoPlayVideoModel) obj;
        // Cleared before the lookup so an item without content cannot reuse the previous item's
        // address.
        mMediaUrl = null;
        String thumb = null;
        FeedModelOnMedia feed = mModel == null ? null : mModel.getOnMediaModel();
        FeedContent content = feed == null ? null : feed.getFeedContent();
        if (content != null) {
            mMediaUrl = content.getMediaUrl();
            thumb = content.getImageUrl();
        }
        mImgThumb.setVisibility(View.VISIBLE);
        mBtnPlay.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.GONE);
        Glide.with(itemView).load(thumb).into(mImgThumb);
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * Logs a lifecycle step of the row; a row leaving the screen stops its video.
     */
    public void test(String step) {
        Log.d(TAG, step + " position: " + mPosition);
        if ("onViewRecycled".equals(step)) {
            release();
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    /**
     * Draws the video on this row's texture again after another screen had it.
     */
    public void resumeSurface() {
        if (mMediaPlayer != null && mSurface != null) {
            mMediaPlayer.setSurface(mSurface);
        }
    }

    private void play() {
        if (TextUtils.isEmpty(mMediaUrl)) return;
        AutoPlayManager manager = AutoPlayManager.getInstance(mApplication);
        AutoPlayVideoHolder current = manager.getCurrentHolder();
        // One row plays at a time: the other holder's player is freed and its thumbnail restored
        // first.
        if (current != null && current != this) current.release();
        // Registered before the branch so the manager's later notify calls refer to this row.
        manager.setCurrent(mModel, this);
        if (mMediaPlayer != null) {
            manager.toggleVideo();
            return;
        }
        mBtnPlay.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mMediaUrl);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "setDataSource", e);
            release();
            manager.notifyError();
            return;
        }
        // If the texture is not ready yet, onSurfaceTextureAvailable attaches it later.
        if (mSurface != null) mMediaPlayer.setSurface(mSurface);
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPrepared = true;
                mLoading.setVisibility(View.GONE);
                // The thumbnail covers the texture until the player is ready, so no empty texture
                // shows while loading.
                mImgThumb.setVisibility(View.GONE);
                mp.start();
                AutoPlayManager.getInstance(mApplication).notifyPrepared(mp);
            }
        });
        mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                AutoPlayManager.getInstance(mApplication).notifyVideoSizeChanged(width, height);
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "MediaPlayer error " + what + " " + extra);
                release();
                AutoPlayManager.getInstance(mApplication).notifyError();
                // Returning true marks the error handled, so MediaPlayer does not go on to call
                // onCompletion.
                return true;
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player is kept at the end, so the next press goes through toggleVideo rather
                // than building a new one.
                mBtnPlay.setVisibility(View.VISIBLE);
                if (mCallBack != null) mCallBack.onCompleted(mPosition);
            }
        });
        // Returns at once; the row shows loading until onPrepared or onError.
        mMediaPlayer.prepareAsync();
    }

    private void release() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.release();
            } catch (IllegalStateException e) {
                Log.e(TAG, "release", e);
            }
            // Nulled so the next play() builds a fresh player rather than toggling a released one.
            mMediaPlayer = null;
        }
        isPrepared = false;
        mImgThumb.setVisibility(View.VISIBLE);
        mBtnPlay.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Attached at once when a player already exists, covering a press made before the texture
        // was ready.
        mSurface = new Surface(surface);
        if (mMediaPlayer != null) mMediaPlayer.setSurface(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mSurface = null;
        // Returning true lets TextureView release the SurfaceTexture itself after this call.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
