/*
 * onCreate builds the two-page pager and jumps straight to the requested page; the header labels
 * switch pages and the close icon dismisses. The dialog passes itself to the page adapter as the
 * FragmentListener, so a page that has loaded its period calls onDuration. onDuration writes that
 * period into the header text.
 */
package com.jalrolix.mocha.module.daily_quest;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.daily_quest.adapter.QuestPageAdapter;

/**
 * The quest dialog opened from a deep link: two pages, daily quests (0) and the grand quest (1),
 * opened on the page the link names. The daily page reports the quest period, shown on top.
 */
public class SCDailyQuestDialog extends Dialog implements FragmentListener {
    private static final String TAG = "SCDailyQuestDialog";

    private final BaseSlidingFragmentActivity mActivity;
    private final ApplicationController mApp;
    private final int mPage;
    private TextView tvQuestDuration;
    private ViewPager2 viewPager;

    public SCDailyQuestDialog(BaseSlidingFragmentActivity activity, int page, ApplicationController app) {
        super(activity, R.style.DialogFullscreen);
        mActivity = activity;
        mApp = app;
        // Any value other than 1 opens the daily page, so 5 or -1 both give page 0.
        mPage = page == 1 ? 1 : 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_daily_quest);
        // A transparent window background keeps the default dialog frame from painting behind the
        // layout.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvQuestDuration = findViewById(R.id.tvQuestDuration);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new QuestPageAdapter(mActivity, this));
        // Passing false jumps to the page without a slide animation.
        viewPager.setCurrentItem(mPage, false);
        findViewById(R.id.tvDailyQuest).setOnClickListener(v -> viewPager.setCurrentItem(0));
        findViewById(R.id.tvGrandQuest).setOnClickListener(v -> viewPager.setCurrentItem(1));
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDuration(String startDate, String endDate) {
        // A report that arrives before onCreate has bound the header view is dropped.
        if (tvQuestDuration == null) {
            return;
        }
        // Only when both dates are empty is the header cleared; a single missing side still shows
        // the dash, so start "S" with a null end gives "S - ".
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            tvQuestDuration.setText("");
        } else {
            tvQuestDuration.setText((startDate == null ? "" : startDate) + " - " + (endDate == null ? "" : endDate));
        }
    }
}
