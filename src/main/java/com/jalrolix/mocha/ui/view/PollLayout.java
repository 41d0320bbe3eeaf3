/*
 * Shows one poll option from an inflated layout. setPollItem fills in the title, the vote count
 * and a rounded percentage, and stores the option's share as a ratio. drawBar sizes the progress
 * view to that ratio of the root row's width. The row may have no width yet when setPollItem runs,
 * so a layout listener on the row calls drawBar again whenever its width changes.
 */
package com.jalrolix.mocha.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrolix.mocha.app.databinding.LayoutPollBinding;
import com.jalrolix.mocha.database.model.PollItem;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

import java.util.Locale;

/**
 * One option of a poll: its title, the number of votes, the share of all votes as a percentage
 * and as a bar filling the row from the left.
 */
public class PollLayout extends FrameLayout {
    private static final String TAG = PollLayout.class.getSimpleName();
    private LayoutPollBinding mBinding;
    /**
     * Share of votes from 0 to 1 used by drawBar; 0 hides the bar.
     */
    private float mRatio;

    public PollLayout(Context context) {
        super(context);
        init(context);
    }

    public PollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = LayoutPollBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.llRoot.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Redraws only on width changes, because the bar depends on the row's width alone.
            if (right - left != oldRight - oldLeft) {
                drawBar();
            }
        });
    }

    public View getIvPollViewDetailVote() {
        return mBinding.ivPollViewDetailVote;
    }

    public TextView getTvPollStatus() {
        return mBinding.tvPollStatus;
    }

    public TextView getTvPollTitle() {
        return mBinding.tvPollTitle;
    }

    public RoundLinearLayout getViewRoot() {
        return mBinding.llRoot;
    }

    /**
     * Shows the option and its share of totalVote votes; a preview shows the title only.
     */
    public void setPollItem(PollItem pollItem, int totalVote, boolean isPreview) {
        if (pollItem == null) {
            return;
        }
        mBinding.tvPollTitle.setText(pollItem.getTitle());
        int voted = Math.max(0, pollItem.getTotalVoted());
        // Example: 3 of 8 votes gives 0.375, shown as "38%". More votes than the total is capped
        // at 1, and a total of 0 gives 0 instead of dividing by zero.
        mRatio = totalVote > 0 ? Math.min(1f, (float) voted / totalVote) : 0f;
        if (isPreview) {
            mBinding.tvNumberVoter.setVisibility(GONE);
            mBinding.tvPollStatus.setVisibility(GONE);
            // A preview draws no bar.
            mRatio = 0f;
        } else {
            mBinding.tvNumberVoter.setVisibility(VISIBLE);
            mBinding.tvNumberVoter.setText(String.valueOf(voted));
            mBinding.tvPollStatus.setVisibility(VISIBLE);
            mBinding.tvPollStatus.setText(String.format(Locale.US, "%d%%", Math.round(mRatio * 100)));
        }
        drawBar();
    }

    private void drawBar() {
        int width = mBinding.llRoot.getWidth();
        ViewGroup.LayoutParams params = mBinding.process.getLayoutParams();
        // Before the first layout the width is 0; the layout listener draws the bar once a width
        // exists.
        if (params == null || width <= 0) {
            return;
        }
        // Example: a 400 px row at 0.375 gets a 150 px bar.
        params.width = Math.round(width * mRatio);
        mBinding.process.setLayoutParams(params);
        mBinding.process.setVisibility(mRatio > 0 ? VISIBLE : INVISIBLE);
    }
}
