package com.jalrolix.mocha.ui.view.tab_video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.jalrolix.mocha.app.databinding.LayoutCampaignBinding;
import com.jalrolix.mocha.common.utils.player.MochaPlayer;

/**
 * Campaign message of a video, shown over the player as a line of text that runs across the
 * screen from right to left, again and again, until hidden.
 */
public class CampaignLayout extends FrameLayout {
    private static final String TAG = CampaignLayout.class.getSimpleName();
    /**
     * Speed of the running text, in pixels per second.
     */
    private static final float SPEED = 120f;

    private LayoutCampaignBinding mBinding;
    private String mCampaign;
    private MochaPlayer mPlayer;

    public CampaignLayout(Context context) {
        super(context);
        init(context);
    }

    public CampaignLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CampaignLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = LayoutCampaignBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.lockScrollView.setScrollingEnabled(false);
        setVisibility(GONE);
    }

    public void setCampaign(String campaign) {
        mCampaign = campaign;
        mBinding.tvCampaign.setText(campaign);
    }

    /**
     * The player whose video the campaign belongs to; the text runs only over a player.
     */
    public void setPlayer(MochaPlayer player) {
        mPlayer = player;
    }

    public void showTextRun() {
        if (TextUtils.isEmpty(mCampaign) || mPlayer == null) {
            hideTextRun();
            return;
        }
        setVisibility(VISIBLE);
        post(() -> {
            float width = getWidth();
            float textWidth = mBinding.tvCampaign.getPaint().measureText(mCampaign);
            if (width <= 0) {
                return;
            }
            TranslateAnimation run = new TranslateAnimation(width, -textWidth, 0, 0);
            run.setDuration((long) ((width + textWidth) / SPEED * 1000));
            run.setInterpolator(new LinearInterpolator());
            run.setRepeatCount(Animation.INFINITE);
            mBinding.tvCampaign.startAnimation(run);
        });
    }

    public void hideTextRun() {
        mBinding.tvCampaign.clearAnimation();
        setVisibility(GONE);
    }
}
