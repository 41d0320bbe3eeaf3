/*
 * Shows a rotating home-screen announcement bar. bindData shows the first entry, measures two
 * thirds of the screen width, then runs a shared runnable that advances the static index count and
 * redraws the text, icon and button for that entry. The views, data, index, activity and handler
 * are all static, so every instance and the runnable share one set of state. Taps on the bar
 * report the list and current index to the tab listener, and the button opens the current entry's
 * link.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.public_chat.PublicChatUtils;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementDetail;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementHome;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.AnimationAutoTextScroller;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class AnnouncementHomeHolder extends BaseAdapter.ViewHolder {

    /**
     * Static, so the constructor's assignment replaces the activity for every instance and for the
     * runnable.
     */
    private static Activity activity;
    public static RoundTextView rtvPlay;
    @BindView(R.id.main_announcement)
    LinearLayout layoutAnnouncement;
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    public static TextView tvAnnouncement;
    private TabHomeListener.OnAdapterClick listener;
    public static AnnouncementHome announcementHome;
    /**
     * Index of the entry on screen. It starts at -1, so the first increment selects entry 0.
     */
    public static int count = -1;
    private int DELAY = 2000;
    public static Handler handler = new Handler();
    private static ImageView ivNotify;
    public static float width;
    /**
     * Each run first cancels any pending post of itself, then moves count one step and wraps it:
     * with three entries, count goes 0, 1, 2, then 3 resets to 0. It shows the button only for a
     * non-empty name, sets the icons, and passes the text and width to AnimationAutoTextScroller.
     */
    public static Runnable runnable = new Runnable() {
        public void run() {
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
            ArrayList<AnnouncementDetail> listAnnouncementDetail = announcementHome.getListAnnouncementDetail();
            if (announcementHome != null && CollectionUtils.isNotEmpty(listAnnouncementDetail)) {
                count++;
                int size = listAnnouncementDetail.size();
                if (count >= size) {
                    count = 0;
                }
                AnnouncementDetail detail = listAnnouncementDetail.get(count);
                if (detail.getButtonName() != null && !detail.getButtonName().isEmpty()) {
                    rtvPlay.setVisibility(View.VISIBLE);
                    rtvPlay.setText(detail.getButtonName());

                } else {
                    rtvPlay.setVisibility(View.GONE);
                }
                // Public chat entries get the chat icon and a rank drawable to the left of the
                // text. If the content matches the label_tab_here string, ignoring case, a second
                // call replaces all four drawables, leaving only a heart-eyes drawable on the
                // right. Other entries clear every drawable, because the static view may still
                // carry the previous entry's icons.
                if(detail.isPublicChat()){
                    ivNotify.setImageResource(R.drawable.ic_public_chat_message);
                    tvAnnouncement.setCompoundDrawablesWithIntrinsicBounds(PublicChatUtils.getResByRank(detail.getRankCode()),0, 0, 0);
                    tvAnnouncement.setCompoundDrawablePadding(Utilities.dpToPx( 4));
                    if(detail.getContent().equalsIgnoreCase(activity.getString(R.string.label_tab_here))){
                        tvAnnouncement.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_public_chat_heart_eyes, 0);
                    }
                }else{
                    ivNotify.setImageResource(R.drawable.ic_announcement);
                    tvAnnouncement.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);
                }
                String announcement = detail.getContent();
                new AnimationAutoTextScroller(tvAnnouncement, announcement, width);
                AnimationAutoTextScroller.start();

            }
        }
    };


    public void onRemoveHandler() {
        if (handler != null) {
            handler.removeCallbacks(null);
        }
    }

    /**
     * Overwrites the static views, so the runnable draws on the most recently created or bound holder.
     */
    public AnnouncementHomeHolder(View itemView, Activity activity, TabHomeListener.OnAdapterClick listener) {
        super(itemView);
        tvAnnouncement = itemView.findViewById(R.id.tvAnnouncement);
        rtvPlay = itemView.findViewById(R.id.rtvPlay);
        ivNotify = itemView.findViewById(R.id.ivNotify);
        this.activity = activity;
        this.listener = listener;
    }


    @Override
    public void bindData(Object item, int position) {
        // Entries are read at index 0 without a size check, so the list must hold at least one
        // entry.
        if (item instanceof AnnouncementHome) {
            announcementHome = (AnnouncementHome) item;
            tvAnnouncement = itemView.findViewById(R.id.tvAnnouncement);
            rtvPlay = itemView.findViewById(R.id.rtvPlay);
            ivNotify = itemView.findViewById(R.id.ivNotify);
            tvAnnouncement.setText(announcementHome.getListAnnouncementDetail().get(0).getContent());
            tvAnnouncement.setEnabled(false);
            if (announcementHome.getListAnnouncementDetail().get(0).getButtonName() != null && !announcementHome.getListAnnouncementDetail().get(0).getButtonName().isEmpty()) {
                rtvPlay.setVisibility(View.VISIBLE);
                rtvPlay.setText(announcementHome.getListAnnouncementDetail().get(0).getButtonName());
            } else {
                // INVISIBLE keeps the button's space here at bind time, whereas the runnable uses
                // GONE for the same case.
                rtvPlay.setVisibility(View.INVISIBLE);
            }
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Integer arithmetic before conversion to float: a display 1080 pixels wide gives 1080
            // * 2 / 3 = 720.
            width = displayMetrics.widthPixels * 2 / 3;

            // Returning true consumes every touch, so the scroll view's own scrolling and click
            // handling never receive it. Only ACTION_UP reports a tap, and it passes the index
            // currently on screen.
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        if (listener != null) {
                            listener.onClickAnnouncement(announcementHome, count);

                        }
                    }

                    return true;
                }
            });
            // Runs once straight away. On the first bind count goes from -1 to 0 and redraws entry
            // 0; since count is static, each later bind advances to the next entry.
            runnable.run();
        }
    }

    /**
     * TabHomeUtils.onClickView runs for every tap before the switch. The bar and the scroll view
     * both report the current index to the listener. The button opens the entry at count by type:
     * "URL" goes to the web view, "DEEP_LINK" to the deep-link helper, another non-null type to an
     * error toast, and null to nothing.
     */
    @OnClick({R.id.rtvPlay, R.id.main_announcement,R.id.scrollView})
    public void onViewClicked(View view) {
        TabHomeUtils.onClickView(view);
        switch (view.getId()) {
            case R.id.main_announcement:
                if (listener != null) {
                    listener.onClickAnnouncement(announcementHome, count);
                }
                break;
            case R.id.scrollView:
                if (listener != null) {
                    listener.onClickAnnouncement(announcementHome, count);
                }
                break;
            case R.id.rtvPlay:
                // count is set only by the runnable, so it points at the entry whose button is
                // currently shown.
                if (announcementHome.getListAnnouncementDetail().get(count).getTypeAnnouncement() != null) {
                    if (announcementHome.getListAnnouncementDetail().get(count).getTypeAnnouncement().equals("URL")) {
                        UrlConfigHelper.getInstance(activity);
                        UrlConfigHelper.gotoWebViewOnMedia(ApplicationController.self(), ((BaseSlidingFragmentActivity) activity), announcementHome.getListAnnouncementDetail().get(count).getLink());
                    } else if (announcementHome.getListAnnouncementDetail().get(count).getTypeAnnouncement().equals("DEEP_LINK")) {
                        DeepLinkHelper.getInstance().openSchemaLink(((BaseSlidingFragmentActivity) activity), announcementHome.getListAnnouncementDetail().get(count).getLink());
                    } else {
                        ((BaseSlidingFragmentActivity) activity).showToast(R.string.e601_error_but_undefined);
                    }
                }
                break;
        }
    }
}
