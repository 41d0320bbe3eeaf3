/*
 * Shows one discovery item full screen: it plays the item's video over its thumbnail, and when a
 * video ends it moves on to the next item in the feed's shared discovery list. The list index
 * comes from the launching intent, and the views must be looked up before the listeners are
 * attached. A vertical drag on the main layout either dismisses the screen or pulls up an info
 * panel that starts off-screen below. The two touch listeners share isTouchLayoutInfo so that a
 * drag on the panel does not also move the main layout. onPause and onResume keep the playback
 * position between them.
 */
package com.jalrolix.mocha.activity;

import android.animation.Animator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.database.model.onmedia.ContentDiscovery;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.ui.ImageViewAwareTargetSize;
import com.jalrolix.mocha.ui.TextureVideoView;
import com.jalrolix.mocha.ui.glide.ImageLoader;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.util.Log;

public class OMDiscoveryDetailActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = OMDiscoveryDetailActivity.class.getSimpleName();
    private ApplicationController mApp;
    private FeedBusiness mFeedBusiness;
    private ImageViewAwareTargetSize imageViewAwareTargetSize;
    private Handler mHandler;
    private View layoutInfo;
    /**
     * Set while the info panel is being touched or animated back into place; the main layout's
     * move handler ignores drags while it is true.
     */
    boolean isTouchLayoutInfo = false;
    private TextView tvRead;
    private View layoutDiscoveryDetail;
    /**
     * Full screen height in pixels, used both as the info panel's hidden Y position and as the
     * base for the drag thresholds.
     */
    private int heightScreen = 0;
    private ContentDiscovery contentDiscovery;
    /**
     * Index into the feed's discovery list; -1 when the intent carried no index.
     */
    private int currentPosition;
    private TextureVideoView mVideoView;
    private AspectImageView mImgThumb;
    private View mViewNext, mViewPrevious;
    private View mViewProgress;
    /**
     * Thumbnail target size. onCreate starts it at the screen size and may reduce it, and
     * nextVideo reuses the reduced values.
     */
    int width;
    int height;

    /**
     * True only when onPause stopped a playing video, so onResume knows to restart it at
     * positionSeekVideo.
     */
    private boolean isPauseVideo;
    private int positionSeekVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery);
        changeStatusBar(true);
        mApp = (ApplicationController) getApplication();
        mFeedBusiness = mApp.getFeedBusiness();
        width = mApp.getWidthPixels();
        height = mApp.getHeightPixels();
        mHandler = new Handler();
        // The enter transition is postponed here; the thumbnail carries the shared transition name
        // set in nextVideo.
        supportPostponeEnterTransition();
        currentPosition = getIntent().getIntExtra("index_video_discovery", -1);
        if (currentPosition >= 0) {
            contentDiscovery = mFeedBusiness.getListContentDiscoveries().get(currentPosition);
        }
        // setViewComponent must run first, because both listener setups read the view fields it
        // fills. onTouchAction registers its video listener after setViewListener has registered
        // one.
        setViewComponent();
        setViewListener();
        onTouchAction();
        // cap the thumbnail target width at 600px, keeping the screen's aspect ratio
        float ratio = (float) width / (float) height;
        // Example: a 1080x1920 screen gives ratio 0.5625, so the size becomes 600 by round(600 /
        // 0.5625) = 1067.
        if (width > 600) {
            width = 600;
            height = Math.round(600 / ratio);
        }
        imageViewAwareTargetSize = new ImageViewAwareTargetSize(mImgThumb, width, height);
        // A missing intent index leaves contentDiscovery null; the screen then shows an error
        // toast and closes before any video is scheduled.
        if (contentDiscovery == null) {
            showToast(R.string.e601_error_but_undefined);
            finish();
            return;
        }
        // Playback starts 200 ms later. The item is checked again inside the runnable, and an
        // empty video URL leaves only the thumbnail on screen.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (contentDiscovery != null && !TextUtils.isEmpty(contentDiscovery.getVideoUrl()))
                    playVideo(contentDiscovery.getVideoUrl());
            }
        }, 200);
        ImageLoader.setImage(this, contentDiscovery.getImageUrl(), mImgThumb);
    }

    @Override
    public void onBackPressed() {
        // Stopping the video and showing the thumbnail again means the closing transition shows
        // the still image rather than the video surface.
        if (mVideoView != null) {
            mVideoView.stop();
            mImgThumb.setVisibility(View.VISIBLE);
            Log.i(TAG, "GONE videoview");
        }
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a video that is actually playing has its position saved, so a video that is already
        // paused or finished is not restarted on resume.
        if (mVideoView != null && mVideoView.isPlaying()) {
            Log.i(TAG, "pause video");
            positionSeekVideo = mVideoView.getMediaPlayer().getCurrentPosition();
            isPauseVideo = true;
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set only together with a non-null mVideoView in onPause, so the view is
        // present here. Playback restarts first and then seeks to the saved millisecond position.
        if (isPauseVideo) {
            mVideoView.play();
            mVideoView.seekTo(positionSeekVideo);
            isPauseVideo = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player and clears the view's reference to it, so nothing later reuses a
        // released player.
        if (mVideoView != null && mVideoView.getMediaPlayer() != null) {
            mVideoView.getMediaPlayer().release();
            mVideoView.setMediaPlayer(null);
        }
        super.onDestroy();
    }

    private void setViewListener() {
        mVideoView.setListener(new TextureVideoView.MediaPlayerListener() {
            @Override
            public void onVideoPrepared() {
                Log.i(TAG, "onVideoPrepared");
                // Progress and thumbnail are hidden 500 ms after preparation rather than at once,
                // which leaves the thumbnail covering the first frames.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewProgress.setVisibility(View.GONE);
                        mImgThumb.setVisibility(View.GONE);
                    }
                }, 500);
            }

            @Override
            public void onVideoEnd() {
                Log.i(TAG, "onVideoEnd");
                // When playback ends, the next item in the list starts automatically.
                nextVideo();
            }

            @Override
            public void onBufferStart() {

            }

            @Override
            public void onBufferEnd() {

            }

            @Override
            public void onError() {

            }
        });
    }

    private void nextVideo() {
        // The index advances only when it is not already the last one. Example: with 5 items and
        // position 4, the current item is loaded and played again. A null item still advances the
        // index but keeps the previous content.
        if (currentPosition < mFeedBusiness.getListContentDiscoveries().size() - 1) {
            currentPosition++;
            ContentDiscovery item = mFeedBusiness.getListContentDiscoveries().get(currentPosition);
            if (item != null) {
                contentDiscovery = item;
            }
        }
        // The thumbnail is shown again with the capped width and height, so it covers the video
        // view until the new video prepares.
        ImageLoaderManager.getInstance(mApp).setImageFeeds(mImgThumb, contentDiscovery.getImageUrl(), width, height);
        mImgThumb.setVisibility(View.VISIBLE);
        playVideo(contentDiscovery.getVideoUrl());
        // The transition name follows the current image URL, which needs API 21 or later.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mImgThumb.setTransitionName(contentDiscovery.getImageUrl());
        }
    }

    private void setViewComponent() {
        heightScreen = mApp.getHeightPixels();
        layoutDiscoveryDetail = findViewById(R.id.layoutDiscoveryDetail);
        layoutInfo = findViewById(R.id.layout_info);
        tvRead = (TextView) findViewById(R.id.tvRead);
        // The info panel is placed one screen height down, out of view, before it is made visible,
        // so it never shows in its layout position.
        layoutInfo.setY(heightScreen);
        layoutInfo.setVisibility(View.VISIBLE);
        mImgThumb = (AspectImageView) findViewById(R.id.img_thumb_content_discovery);
        mVideoView = (TextureVideoView) findViewById(R.id.texturevideo);
        mVideoView.setScaleType(TextureVideoView.ScaleType.CENTER_CROP);
        mViewNext = findViewById(R.id.view_next);
        mViewPrevious = findViewById(R.id.view_previous);
        mViewProgress = findViewById(R.id.view_progress_loading_video);
    }

    private void playVideo(String videoUrl) {
        // The progress indicator stays visible until the prepared callback hides it.
        mViewProgress.setVisibility(View.VISIBLE);
        // Any current playback is stopped before the new data source is set. Looping is turned off
        // after play is called.
        mVideoView.stop();
        mVideoView.setDataSource(videoUrl);
        mVideoView.play();
        mVideoView.setLooping(false);
        Log.i(TAG, "play video: " + videoUrl);
    }

    private void onTouchAction() {
        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel is reset to the bottom first, so every tap slides it up the full
                // screen height to the top over 500 ms.
                layoutInfo.setY(heightScreen);
                layoutInfo.animate().translationY(0).setDuration(500).start();
            }
        });
        // This video listener hides progress and thumbnail the same way, but its end callback only
        // logs and does not advance.
        mVideoView.setListener(new TextureVideoView.MediaPlayerListener() {
            @Override
            public void onVideoPrepared() {
                Log.i(TAG, "onVideoPrepared");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewProgress.setVisibility(View.GONE);
                        mImgThumb.setVisibility(View.GONE);
                    }
                }, 500);
            }

            @Override
            public void onVideoEnd() {
                Log.i(TAG, "onVideoEnd");
            }

            @Override
            public void onBufferStart() {

            }

            @Override
            public void onBufferEnd() {

            }

            @Override
            public void onError() {

            }
        });
        layoutInfo.setOnTouchListener(new View.OnTouchListener() {
            float dx = 0, dy = 0, x = 0, y = 0;
            int NONE = 0, DRAG = 1;
            int mode = NONE;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                x = event.getRawX();
                y = event.getRawY();
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // Stores the gap between the finger's raw Y and the panel's Y, so the
                        // panel keeps that gap while it moves instead of jumping to the finger.
                        dx = x - view.getX();
                        dy = y - view.getY();
                        mode = DRAG;
                        // Marks the panel as touched so the main layout's drag handler leaves the
                        // panel alone.
                        isTouchLayoutInfo = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        mode = NONE;
                        // Integer threshold of a third of the screen: with heightScreen 1920,
                        // releasing at Y 640 or lower on screen slides the panel away, and
                        // anything higher snaps it to the top.
                        if (view.getY() >= heightScreen / 3) {
                            layoutInfo.animate().translationY(heightScreen).setDuration(500).setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    // The flag is cleared only once the animation ends or is
                                    // cancelled, so the main layout stays blocked while the panel
                                    // is still moving.
                                    isTouchLayoutInfo = false;
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {
                                    isTouchLayoutInfo = false;
                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {
                                }
                            }).start();
                        } else {
                            layoutInfo.animate().translationY(0).setDuration(500).setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    isTouchLayoutInfo = false;
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {
                                    isTouchLayoutInfo = false;
                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {
                                }
                            }).start();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isTouchLayoutInfo = true;
                        if (mode == DRAG) {
                            // Follows the finger vertically; the panel can go down freely but is
                            // held at 0 at the top.
                            view.setY(y - dy);
                            if (view.getY() < 0) {
                                view.setY(0);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning true consumes every event, which keeps the ACTION_MOVE and ACTION_UP
                // events for this sequence coming to the panel.
                return true;
            }
        });
        layoutDiscoveryDetail.setOnTouchListener(new View.OnTouchListener() {
            float dx = 0, dy = 0, x = 0, y = 0, dxLayoutInfo = 0, dyLayoutInfo = 0, yPrev = 1, yCurrent = 1;
            int NONE = 0, DRAG = 1;
            int mode = NONE;
            float statusBar = getResources().getDimension(R.dimen.status_bar_height);

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                x = event.getRawX();
                y = event.getRawY();
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        dx = x - view.getX();
                        dy = y - view.getY();
                        // Records the finger's gap to the info panel as well, so an upward drag
                        // past the top can move the panel by the same rule.
                        dxLayoutInfo = x - layoutInfo.getX();
                        dyLayoutInfo = y - layoutInfo.getY();
                        yPrev = y;
                        mode = DRAG;
                        break;

                    case MotionEvent.ACTION_UP:
                        mode = NONE;
                        // A release with the layout at the top decides the panel instead. With
                        // heightScreen 1920, a panel Y below 1280 opens it fully; otherwise it
                        // slides back down.
                        if (view.getY() <= 0) {
                            if (layoutInfo.getY() < heightScreen * 2 / 3) {
                                layoutInfo.animate().translationY(0).setDuration(500).start();
                            } else {
                                layoutInfo.animate().translationY(heightScreen).setDuration(500).start();
                            }
                            view.setY(0);
                        } else if (view.getY() > heightScreen) {
                            view.setY(heightScreen);
                        } else if (view.getY() >= heightScreen / 4) {
                                view.animate().translationY(heightScreen).setDuration(500).setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        onBackPressed();
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {
                                        onBackPressed();
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {
                                    }
                                }).start();
                        } else {
                            // A shorter drag snaps the layout back to the top.
                            view.animate().translationY(0).setDuration(500).start();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Ignored while the info panel is being touched or is still settling, so
                        // one gesture never moves both views.
                        if (mode == DRAG && !isTouchLayoutInfo) {
                            yCurrent = y;
                            view.setY(y - dy);
                            // Once the layout would pass the top it is held at 0, and the finger
                            // moves the info panel instead. Example: a panel at 1920 and a finger
                            // pressed at 1000 give a gap of -920, so the finger at 700 puts the
                            // panel at 1620.
                            if (view.getY() <= 0) {
                                view.setY(0);
                                float value = y - dyLayoutInfo;
                                layoutInfo.setY(value);
                            } else if (view.getY() > heightScreen) {
                                view.setY(heightScreen);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }
}
