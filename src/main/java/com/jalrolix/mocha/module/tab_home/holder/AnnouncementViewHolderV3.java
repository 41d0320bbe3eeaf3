/*
 * Rotates through the announcement entries of a home-tab row one at a time. The runnable picks the
 * next entry through a static index, sets the button, icons and drawables for it, and hands its
 * text to the scroller. When the scroller's listener fires, the runnable posts itself again after
 * 2 seconds on a static main-looper handler. bindData starts this chain once per holder when the
 * list has entries and removes the pending post when the list is empty. attachWindow restarts or
 * stops the chain as the view attaches or detaches, and clicks are forwarded to the listener with
 * the current index.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.ItemPublicChatHomeBinding;
import com.jalrolix.mocha.module.public_chat.PublicChatUtils;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementDetail;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementHome;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;
import com.jalrolix.mocha.util.AnimationAutoTextScroller;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class AnnouncementViewHolderV3 extends BaseAdapter.ViewHolder implements View.OnClickListener {
    /**
     * Static, so every instance shares one index into the rotation. It starts at -1 so the first
     * increment shows entry 0.
     */
    public static int countAC = -1;
    /**
     * Static main-looper handler shared by all holders; removeCallbacks(runnable) removes only
     * this instance's runnable.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    private AnimationAutoTextScroller textscroller;
    private AnnouncementHome announcementHome;
    private TabHomeListener.OnAdapterClick mListener;
    private ItemPublicChatHomeBinding binding;
    /**
     * True once bindData has started the chain, so rebinding the same holder does not start a
     * second chain; reset when the list becomes empty.
     */
    private boolean isRun = false;
    // Shows the next announcement and reschedules itself once its text has scrolled
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.d("Devtag run");
            ArrayList<AnnouncementDetail> list = announcementHome.getListAnnouncementDetail();
            if (CollectionUtils.isNotEmpty(list)) {
                Log.d("Devtag isNotEmpty");
                countAC++;
                // Wraps the index. Example with 3 entries: successive runs show 0, 1, 2, then the
                // index reaches 3 and goes back to 0.
                if (countAC >= list.size()) {
                    countAC = 0;
                }
                AnnouncementDetail acDetail = list.get(countAC);
                // The button is shown only for a non-null, non-empty button name; otherwise it is
                // removed from layout.
                if (acDetail.getButtonName() != null && !acDetail.getButtonName().isEmpty()) {
                    binding.rtvPlay.setVisibility(View.VISIBLE);
                    binding.rtvPlay.setText(acDetail.getButtonName());
                } else {
                    binding.rtvPlay.setVisibility(View.GONE);
                }
                if (acDetail.isPublicChat()) {
                    binding.icTypeAC.setImageResource(R.drawable.ic_public_chat_message);
                    binding.tvAnnouncement.setCompoundDrawablesWithIntrinsicBounds(PublicChatUtils.getResByRank(acDetail.getRankCode()), 0, 0, 0);
                    binding.tvAnnouncement.setCompoundDrawablePadding(Utilities.dpToPx(4));
                    // setCompoundDrawablesWithIntrinsicBounds sets all four sides, so on a match
                    // (compared ignoring case) the left rank drawable is replaced by a single
                    // right-side drawable.
                    if (acDetail.getContent().equalsIgnoreCase(binding.getRoot().getResources().getString(R.string.label_tab_here))) {
                        binding.tvAnnouncement.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_public_chat_heart_eyes, 0);
                    }
                } else {
                    binding.icTypeAC.setImageResource(R.drawable.ic_announcement);
                    // Clears any drawables left by a public-chat entry, since the same views are
                    // reused for every entry.
                    binding.tvAnnouncement.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                final String content = acDetail.getContent();
                // The scroll width is half the screen width.
                textscroller.setScrollingText(content, applicationController.getWidthPixels() / 2);
                // The listener is replaced on each run. Its callback posts this runnable again
                // after 2000 ms, which is what continues the rotation.
                textscroller.setAnimationListener(message -> {
                    handler.postDelayed(AnnouncementViewHolderV3.this.runnable, 2000);
                    return false;
                });
                // start is called on the class, not on textscroller.
                AnimationAutoTextScroller.start();
                Log.d("Devtag start scroller");
            }
        }
    };
    /**
     * Assigned in the constructor and used for the screen width when sizing the scroller.
     */
    private ApplicationController applicationController;

    public AnnouncementViewHolderV3(ItemPublicChatHomeBinding binding, TabHomeListener.OnAdapterClick mListener) {
        super(binding.getRoot());
        this.mListener = mListener;
        this.binding = binding;
        applicationController = ApplicationController.self();
        binding.icDaily.setOnClickListener(this);
        binding.icHelpCC.setOnClickListener(this);
        binding.rlAnnouncement.setOnClickListener(this);
        binding.tvAnnouncement.setOnClickListener(this);
        binding.rtvPlay.setOnClickListener(this);
        binding.icTypeAC.setOnClickListener(this);
        binding.viewScroll.setOnClickListener(this);
        // Created with empty text; the runnable supplies each entry's text.
        textscroller = new AnimationAutoTextScroller(binding.tvAnnouncement, "", applicationController.getWidthPixels() / 2);
    }

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item, position);
        HomeModel homeModel = (HomeModel) item;
        announcementHome = (AnnouncementHome) homeModel.data;
        // On the first bind with entries, the runnable runs synchronously, so the first entry
        // shows at once.
        if (!isRun) {
            if (CollectionUtils.isNotEmpty(announcementHome.getListAnnouncementDetail())) {
                runnable.run();
                isRun = true;
            }
        }
        // With no entries, the pending post is removed and isRun cleared, so a later bind with
        // entries starts the chain again.
        if (CollectionUtils.isEmpty(announcementHome.getListAnnouncementDetail())) {
            handler.removeCallbacks(runnable);
            isRun = false;
        }
        if (announcementHome.isShowDailyQuest) {
            binding.icDaily.setVisibility(View.VISIBLE);
            // set show quest new
            binding.viewNewDaily.setVisibility(announcementHome.hasDaily ? View.VISIBLE : View.GONE);
        } else {
            binding.icDaily.setVisibility(View.GONE);
            binding.viewNewDaily.setVisibility(View.GONE);
        }
    }

    public void attachWindow(boolean isAttach) {
        // On attach, the scroller is cancelled and the runnable runs at once, which advances the
        // shared index by one entry.
        if (isAttach) {
            textscroller.cancel();
            runnable.run();
        } else {
            textscroller.cancel();
            // On detach, the pending post is removed, so the rotation stays stopped until the next
            // attach.
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.icDaily) {
            // CLEAR SHOW NEW QUEST
            announcementHome.hasDaily = false;
            binding.viewNewDaily.setVisibility(View.GONE);
            mListener.clickDailyQuest();
        } else if (v == binding.icHelpCC) {
            mListener.clickHelpCenter();
        } else {
            // The flag is true for the row, scroll area and text, and false for the play button
            // and type icon. countAC is the static index last advanced by any holder.
            mListener.onClickAnnouncement(announcementHome, countAC, v == binding.rlAnnouncement || v == binding.viewScroll || v == binding.tvAnnouncement);
        }
    }
}
