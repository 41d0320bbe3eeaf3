/*
 * Started through startActivity with a Video and a ConfigLiveComment as intent extras. onCreate
 * reads both extras, shows the video's image, creates a player registered under a per-instance
 * name, starts playback, and fills a one-page pager. That page is the comment fragment or the
 * comments-off fragment, chosen once from the config. onPause and onResume pause and resume
 * playback. onDestroy releases the player and removes it under the same name.
 */
package com.jalrolix.mocha.module.livestream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.common.utils.player.MochaPlayer;
import com.jalrolix.mocha.common.utils.player.MochaPlayerUtil;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.livestream.fragment.CommentLiveStreamFragment;
import com.jalrolix.mocha.module.livestream.fragment.DisableCommentLiveStreamFragment;
import com.jalrolix.mocha.module.livestream.model.ConfigLiveComment;
import com.jalrolix.mocha.ui.view.NonSwipeableViewPager;
import com.jalrolix.mocha.util.Utilities;
import com.mytel.myid.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import tv.pritatro.wiinventsdk.ui.OverlayView;

/**
 * Plays a live video with the comment bar below it (or a note that comments are off when the
 * live comment service has no address).
 */
public class LiveStreamActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = "LiveStreamActivity";
    private static final String VIDEO = "VIDEO";
    private static final String CONFIG = "CONFIG";

    @BindView(R.id.ivVideo)
    ImageView ivVideo;
    @BindView(R.id.frVideo)
    FrameLayout frVideo;
    @BindView(R.id.frController)
    FrameLayout frController;
    @BindView(R.id.pagerComment)
    NonSwipeableViewPager pagerComment;
    @BindView(R.id.wisdk_overlay_view)
    OverlayView overlayView;
    @BindView(R.id.ads_view_livestream)
    FrameLayout mAdViewContainer;
    @BindView(R.id.viewLineAds)
    View viewLineAds;

    private Video video;
    private ConfigLiveComment config;
    private String playerName;
    private MochaPlayer mPlayer;

    /**
     * Both travel as Serializable extras; config may be null, which later turns comments off.
     */
    public static void startActivity(Context context, Video video, ConfigLiveComment config) {
        Intent intent = new Intent(context, LiveStreamActivity.class);
        intent.putExtra(VIDEO, video);
        intent.putExtra(CONFIG, config);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livestream);
        ButterKnife.bind(this);
        video = (Video) getIntent().getSerializableExtra(VIDEO);
        config = (ConfigLiveComment) getIntent().getSerializableExtra(CONFIG);
        // Without a video there is nothing to play, so the activity ends before a player exists;
        // mPlayer stays null and the lifecycle methods below skip it.
        if (video == null) {
            finish();
            return;
        }
        // The ad container and its divider line stay hidden on this screen.
        mAdViewContainer.setVisibility(View.GONE);
        viewLineAds.setVisibility(View.GONE);
        ImageManager.showImage(video.getImagePath(), ivVideo);

        // nanoTime gives each activity instance its own player name; it is kept in a field because
        // onDestroy must remove the player under the same name.
        playerName = String.valueOf(System.nanoTime());
        mPlayer = MochaPlayerUtil.getInstance().providePlayerBy(playerName);
        mPlayer.addPlayerViewTo(frVideo);
        mPlayer.prepare(video);
        mPlayer.setPlayWhenReady(true);

        // Comments are on only when a config exists and its API domain is not empty. The flag is
        // worked out once and captured by the adapter.
        final boolean commentOn = config != null && Utilities.notEmpty(config.getDomainAPI());
        // getCount is 1, so getItem is only asked for page 0. The fragment manager keeps the page
        // fragment, so getItem runs only when no fragment is stored for that page.
        pagerComment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return commentOn ? CommentLiveStreamFragment.newInstance(video, config) : DisableCommentLiveStreamFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses while the screen is not in front and resumes with onResume; the null
        // check covers the early finish in onCreate.
        if (mPlayer != null) mPlayer.setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlayer != null) mPlayer.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        // The player is released before it is removed from MochaPlayerUtil by name, and the field
        // is cleared so nothing uses it afterwards.
        if (mPlayer != null) {
            mPlayer.release();
            MochaPlayerUtil.getInstance().removerPlayerBy(playerName);
            mPlayer = null;
        }
        super.onDestroy();
    }
}
