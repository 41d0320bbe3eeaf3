/*
 * Shows a dimmed popup over a long-pressed chat message, made of a bitmap snapshot of the message
 * view, a row of six reaction icons and, optionally, a vertical context menu. Callers first set
 * the message, listeners, anchor, menu items, send side and current reaction through chained
 * setters, then call one show variant. Each show variant measures the content view and places the
 * popup relative to the anchor's position on screen. Tapping an icon animates the anchor, reports
 * the reaction, plays a sound and dismisses; menu rows go through an adapter that receives this
 * instance as its PopupListener and a callback for the delete entry.
 */
package com.jalrolix.mocha.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.VibrateUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.screen.ScreenUtilsImpl;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.module.chat.message_long_press.DeleteMessagePopup;
import com.jalrolix.mocha.module.chat.reaction.PopupItemMessAdapter;
import com.jalrolix.mocha.module.chatbot.widget.blur.PickerUIBlurHelper;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.popup.dark.DarkPopupWindow;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

/**
 * Popup with zoom-animated reaction icons and an optional context menu for a message.
 */
public class ReactionPopup implements PopupListener {

    /**
     * Created once in the constructor and reused by every show variant; show() changes its width
     * and height before each display.
     */
    private DarkPopupWindow mPopup;
    private View mContentView;
    /**
     * Every show variant depends on this. show() and showToTopOfBottomSheet() return early when it
     * is null, and the top-of-anchor variants stop because locateView() returns null.
     */
    private View mAnchorView = null;
    /**
     * All six icons share one click listener and one zoom animation.
     */
    private ImageView mLike, mLove, mHuh, mSurprise, mSad, mSmile;
    /**
     * Displays the bitmap that show() draws from the anchor; show() also gives it layout params
     * sized to its measured size.
     */
    private RoundedImageView mIvSnapShot;
    /**
     * True aligns the snapshot, reaction row and menu to the right and lines up the popup's right
     * edge with the anchor's right edge; false aligns them to the left.
     */
    private boolean isSend;
    private BaseSlidingFragmentActivity activity;
    /**
     * Containers around the icons. setReactionPoint() marks one of them as selected, and the click
     * sound depends on whether the tapped icon's container is visible.
     */
    private LinearLayout layoutHuh, layoutLike, layoutLove, layoutSad, layoutSmile, layoutSurprise;
    private ReengMessage mReengMessage;
    private ThreadMessage mThreadMessage;
    private OnReactImageClickListener mListener;
    private BottomSheetContextMenu mParent;
    /**
     * The top list is filled only by showToTopOfAnchorViewV2(), and the bottom list only by
     * show().
     */
    private RecyclerView recyclerViewTop, recyclerViewBottom;
    private NestedScrollView mRootView;
    private View mParentView;
    private LinearLayout layoutMenuTop, layoutMenuBottom, layoutReaction;
    /**
     * Null or empty means that no menu is built and that the menu adds 0 to show()'s height check.
     */
    private ArrayList<ItemContextMenu> dataMenu;
    private ClickListener.IconListener mListenerMenu;
    /**
     * Handed to each menu adapter so that a tapped delete entry can open its own popup from here.
     */
    private OnClickDeleteMessage onClickDeleteMessage = new OnClickDeleteMessage() {
        @Override
        public void onClickItem(ItemContextMenu item) {
            showPopupDelete(item);
        }
    };
    /**
     * One instance is shared by all six icons. It scales each icon from 20% to full size around
     * the icon's own centre, and every show variant sets its duration to 400 ms before starting
     * it.
     */
    private ScaleAnimation mScaleZoomAnimation = new ScaleAnimation(
            0.2f, 1.0f, 0.2f, 1.0f, Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);

    public ReactionPopup(BaseSlidingFragmentActivity activity) {
        this.activity = activity;
        // Inflated without a parent, so the content carries no layout params until the popup hosts
        // it.
        mContentView = LayoutInflater.from(activity).inflate(R.layout.popup_reaction_layout, null,
                false);
        mPopup = new DarkPopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        mPopup.setContentView(mContentView);
        // PopupWindow.setElevation exists only from API 21, so older devices show no shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            mPopup.setElevation(10f);
        }
        // Black at alpha 0x99, about 60% opacity.
        mPopup.setDarkColor(Color.parseColor("#99000000"));
        mPopup.resetDarkPosition();
        mPopup.darkFillScreen();
        mLike = (ImageView) mContentView.findViewById(R.id.like_item);
        mLove = (ImageView) mContentView.findViewById(R.id.love_item);
        mHuh = (ImageView) mContentView.findViewById(R.id.huh_item);
        mSurprise = (ImageView) mContentView.findViewById(R.id.surprise_item);
        mSad = (ImageView) mContentView.findViewById(R.id.sad_item);
        mSmile = (ImageView) mContentView.findViewById(R.id.smile_item);
        mIvSnapShot = (RoundedImageView) mContentView.findViewById(R.id.ivSnapShot);
        layoutHuh = (LinearLayout) mContentView.findViewById(R.id.layout_huh);
        layoutLike = (LinearLayout) mContentView.findViewById(R.id.layout_like);
        layoutLove = (LinearLayout) mContentView.findViewById(R.id.layout_love);
        layoutSad = (LinearLayout) mContentView.findViewById(R.id.layout_sad);
        layoutSmile = (LinearLayout) mContentView.findViewById(R.id.layout_smile);
        layoutSurprise = (LinearLayout) mContentView.findViewById(R.id.layout_surprise);
        recyclerViewTop = (RecyclerView) mContentView.findViewById(R.id.recycler_view_top);
        recyclerViewBottom = (RecyclerView) mContentView.findViewById(R.id.recycler_view_bottom);
        layoutMenuTop = (LinearLayout) mContentView.findViewById(R.id.layout_menu_top);
        layoutMenuBottom = (LinearLayout) mContentView.findViewById(R.id.layout_menu_bottom);
        layoutReaction = (LinearLayout) mContentView.findViewById(R.id.layout_reaction);
        mRootView = (NestedScrollView) mContentView.findViewById(R.id.root_view);
        mParentView = mContentView.findViewById(R.id.parent_view);
        // The icons and both backdrop views share one listener, which tells them apart by view id.
        mLike.setOnClickListener(onClickListener);
        mLove.setOnClickListener(onClickListener);
        mHuh.setOnClickListener(onClickListener);
        mSurprise.setOnClickListener(onClickListener);
        mSad.setOnClickListener(onClickListener);
        mSmile.setOnClickListener(onClickListener);
        mRootView.setOnClickListener(onClickListener);
        mParentView.setOnClickListener(onClickListener);
    }

    /**
     * With no message or listener set, the reaction row stays visible and any tap only closes the
     * popup.
     */
    public static void showReactionPopup(BaseSlidingFragmentActivity activity, View anchor) {
        new ReactionPopup(activity).setCancelable(true).setAnchorView(anchor).show();
    }

    public static void showReactionPopup(BaseSlidingFragmentActivity activity, View anchor,
                                         ReengMessage message) {
        new ReactionPopup(activity).setReengMessage(message).setCancelable(true).setAnchorView
                (anchor).show();
    }

    /**
     * Returns the instance so the caller can later query or dismiss the popup.
     */
    public static ReactionPopup showReactionPopup(BaseSlidingFragmentActivity activity, View
            anchor, ReengMessage message,
                                                  OnReactImageClickListener listener) {
        ReactionPopup reactionPopup = new ReactionPopup(activity).setReengMessage(message)
                .setCancelable(true).setReactionClickListener(listener).setAnchorView(anchor);
        reactionPopup.show();
        return reactionPopup;
    }

    public static ReactionPopup showReactionPopup(BaseSlidingFragmentActivity activity, View
            anchor, ReengMessage message,
                                                  ArrayList<ItemContextMenu> dataMenu, int
                                                          heightScreenSmall,
                                                  OnReactImageClickListener listener,
                                                  ClickListener.IconListener listenerMenu, boolean
                                                          isSend, int reactPoint, ThreadMessage
                                                          threadMessage) {
        // Setter order does not matter, because show() reads every field only when it runs; all of
        // them must be set before show().
        ReactionPopup reactionPopup = new ReactionPopup(activity).setReengMessage(message)
                .setCancelable(true).setStateSend(isSend).setThreadMessage(threadMessage)
                .setReactionClickListener(listener)
                .setAnchorView(anchor).setListItemMenu(dataMenu).setListenerMenu(listenerMenu)
                .setReactionPoint(reactPoint);
        int[] locationXY = new int[2];
        anchor.getLocationOnScreen(locationXY);
        int y = locationXY[1];
        reactionPopup.show();
        return reactionPopup;
    }

    public static void showReactionPopupToTopOfAnchorView(BaseSlidingFragmentActivity
                                                                  activity, View anchor, ReengMessage
                                                                  message,
                                                          OnReactImageClickListener listener) {
        // This variant and the two below use showToTopOfAnchorView(), which neither hides the
        // reaction row nor builds a menu.
        new ReactionPopup(activity).setReengMessage(message).setCancelable(true)
                .setReactionClickListener(listener).setAnchorView(anchor).showToTopOfAnchorView();
    }

    public static void showReactionPopupToTopOfAnchorView(BaseSlidingFragmentActivity
                                                                  activity, View anchor) {
        // setCancelable() is not called here, so the outside-touch setting stays at the popup's
        // own default.
        new ReactionPopup(activity).setAnchorView(anchor).showToTopOfAnchorView();
    }

    public static void showReactionPopupToTopOfAnchorView(BaseSlidingFragmentActivity
                                                                  activity, View anchor, boolean
                                                                  cancelable) {
        new ReactionPopup(activity).setAnchorView(anchor).setCancelable
                (cancelable).showToTopOfAnchorView();
    }

    /**
     * Every path through the switch ends in the dismiss() after it, so an unknown id also closes
     * the popup. The backdrop cases run dismiss() twice, and the second call repeats the steps on
     * fields that are already cleared.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no reaction listener set, taps on the icons and on the backdrop only close the
            // popup.
            if (v == null) return;
            if (mListener == null) {
                dismiss();
                return;
            }
            switch (v.getId()) {
                case R.id.like_item:
                    // The animation and the listener call come before dismiss(), because dismiss()
                    // clears mListener and mReengMessage.
                    MessageHelper.showAnimReation(activity, mAnchorView, R.drawable
                            .ic_reaction_like);
                    mListener.onReactImageClick(mReengMessage, ReengMessageConstant.Reaction.LIKE);
                    // Each case passes the container of the icon that was tapped, so the sound can
                    // tell selecting from unselecting.
                    playReactionSoundEffect(layoutLike);
                    break;
                case R.id.love_item:
                    MessageHelper.showAnimReation(activity, mAnchorView, R.drawable
                            .ic_reaction_love);
                    mListener.onReactImageClick(mReengMessage, ReengMessageConstant.Reaction.LOVE);
                    playReactionSoundEffect(layoutLove);
                    break;
                case R.id.huh_item:
                    MessageHelper.showAnimReation(activity, mAnchorView, R.drawable
                            .ic_reaction_huh);
                    mListener.onReactImageClick(mReengMessage, ReengMessageConstant.Reaction.HUH);
                    playReactionSoundEffect(layoutHuh);
                    break;
                case R.id.surprise_item:
                    MessageHelper.showAnimReation(activity, mAnchorView, R.drawable
                            .ic_reaction_surprise);
                    mListener.onReactImageClick(mReengMessage, ReengMessageConstant.Reaction
                            .SURPRISE);
                    playReactionSoundEffect(layoutSurprise);
                    break;
                case R.id.sad_item:
                    MessageHelper.showAnimReation(activity, mAnchorView, R.drawable
                            .ic_reaction_sad);
                    mListener.onReactImageClick(mReengMessage, ReengMessageConstant.Reaction.SAD);
                    playReactionSoundEffect(layoutSad);
                    break;
                case R.id.smile_item:
                    MessageHelper.showAnimReation(activity, mAnchorView, R.drawable
                            .ic_reaction_smile);
                    mListener.onReactImageClick(mReengMessage, ReengMessageConstant.Reaction.SMILE);
                    playReactionSoundEffect(layoutSmile);
                    break;
                case R.id.root_view:
                case R.id.parent_view:
                    dismiss();
                    break;
            }
            dismiss();
        }
    };

    /**
     * The cancel sound plays when the container is non-null and visible, otherwise the click
     * sound. A new MediaPlayer is made for each tap. Any exception is swallowed, including the
     * NullPointerException that follows when MediaPlayer.create returns null, so a tap never fails
     * because of audio.
     */
    private void playReactionSoundEffect(View view) {
        try {
            boolean toUnselect = (view != null) && (view.getVisibility() == View.VISIBLE);
            MediaPlayer mp = MediaPlayer.create(ApplicationController.self(), toUnselect ? R.raw
                    .reactions_cancel : R.raw.reactions_click);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Frees each player once playback ends; without this, every tap would leave a
                    // player allocated.
                    mp.reset();
                    mp.release();
                }
            });
            // Plays at 75% volume on both channels.
            mp.setVolume(0.75f, 0.75f);
            mp.start();
        } catch (Exception ex) {
        }
    }

    /**
     * The setters return this so calls can be chained before a show method. setParent() returns
     * void and cannot be chained.
     */
    public ReactionPopup setReengMessage(ReengMessage reengMessage) {
        this.mReengMessage = reengMessage;
        return this;
    }

    public ReactionPopup setReactionClickListener(OnReactImageClickListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * The parent is dismissed together with this popup and is then cleared.
     */
    public void setParent(BottomSheetContextMenu parent) {
        this.mParent = parent;
    }

    public ReactionPopup setStateSend(boolean isSend) {
        this.isSend = isSend;
        return this;
    }

    public ReactionPopup setThreadMessage(ThreadMessage mThreadMessage) {
        this.mThreadMessage = mThreadMessage;
        return this;
    }

    public ReactionPopup setAnchorView(View anchor) {
        this.mAnchorView = anchor;
        return this;
    }

    public ReactionPopup setListItemMenu(ArrayList<ItemContextMenu> data) {
        this.dataMenu = data;
        return this;
    }

    public ReactionPopup setListenerMenu(ClickListener.IconListener listenerMenu) {
        this.mListenerMenu = listenerMenu;
        return this;
    }

    public void show() {
        if (mAnchorView == null) return;
        // A 50 ms vibration gives feedback as the popup opens.
        VibrateUtils.vibrate(50);
        PickerUIBlurHelper pickerUIBlurHelper = new PickerUIBlurHelper();
        // The snapshot is taken from the anchor as it is drawn now, before the popup covers it.
        Bitmap bitmap = pickerUIBlurHelper.loadBitmapFromView(mAnchorView);
        mIvSnapShot.setImageBitmap(bitmap);
        // For message types that are not reaction types, the row is hidden for the rest of this
        // instance, since nothing shows it again. The hidden row changes the measured height below
        // and the menu width chosen in showListMenu().
        if (mReengMessage != null && !mReengMessage.isReactionType()) {
            layoutReaction.setVisibility(View.GONE);
        }

        int[] rootViewLocation = new int[2];
        mAnchorView.getLocationOnScreen(rootViewLocation);
        int y = rootViewLocation[1];
        View contentView = mPopup.getContentView();
        // MeasureSpec 0 means UNSPECIFIED, so this gives the content's natural size. The height
        // then gets 15 dp added as a margin.
        contentView.measure(0, 0);
        int popupWidtd = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight() + Utilities.dpToPx(15);
        int sizeMenu;
        if (dataMenu != null && !dataMenu.isEmpty()) {
            // Each menu row is counted as 38 dp. For example, 4 items add 152 dp.
            sizeMenu = Utilities.dpToPx(38) * dataMenu.size();
        } else {
            sizeMenu = 0;
        }
        int sizeScrHeight = ScreenUtilsImpl.getScreenHeight(ApplicationController.self());
        ScreenUtilsImpl.getScreenWidth(ApplicationController.self());
        int mAnchorViewHeight = mAnchorView.getMeasuredHeight();
        // The space between the anchor's bottom edge and the screen bottom. With a screen height
        // of 2000, an anchor at y 1500 and an anchor height of 300, this is 200.
        int dvbottom = sizeScrHeight - y - mAnchorViewHeight;

        Log.d("Halden", "Bottom: popupWidtd: " + popupWidtd + " mAnchorView.getWidth(): " +
                mAnchorView.getWidth());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mIvSnapShot
                .getMeasuredWidth(), mIvSnapShot.getMeasuredHeight());
        LinearLayout.LayoutParams lpMenu = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isSend) {
            if (mReengMessage != null
                    && (mReengMessage.getMessageType() == ReengMessageConstant.MessageType.poll_action
                    || mReengMessage.getMessageType() == ReengMessageConstant.MessageType
                    .poll_create)) {
                mPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                mPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Checks whether popup plus menu fit between the anchor's top and the screen bottom.
            // In the example, popup 600 plus menu 152 gives 752, which is more than 300 + 200 =
            // 500. The offset is then -(752 - 200) = -552, so the popup's top moves from 1800 to
            // 1248 and its bottom lands at 2000. When it fits, an offset of -anchorHeight puts the
            // popup's top at the anchor's top.
            if (popupHeight + sizeMenu > mAnchorViewHeight + dvbottom) {
                // The x offset is never positive. It shifts the popup left by the amount it is
                // wider than the anchor so the right edges line up: a popup of 800 and an anchor
                // of 500 give -300.
                mPopup.showAsDropDown(mAnchorView, Math.min(-popupWidtd + mAnchorView
                        .getMeasuredWidth(), 0), -(popupHeight + sizeMenu - dvbottom));
            } else {
                mPopup.showAsDropDown(mAnchorView, Math.min(-popupWidtd + mAnchorView
                        .getMeasuredWidth(), 0), -(mAnchorViewHeight));
            }

            lp.gravity = Gravity.RIGHT;
            lpMenu.gravity = Gravity.RIGHT;
        } else {
            if (mReengMessage != null
                    && (mReengMessage.getMessageType() == ReengMessageConstant.MessageType.poll_action
                    || mReengMessage.getMessageType() == ReengMessageConstant.MessageType
                    .poll_create)) {
                mPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                mPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            if (popupHeight + sizeMenu > mAnchorViewHeight + dvbottom) {
                // On the received side, a fixed -5 px x offset is used, and the overflow case
                // moves 10 px further up.
                mPopup.showAsDropDown(mAnchorView, -5, -(popupHeight + sizeMenu
                        - dvbottom + 10));
            } else {
                mPopup.showAsDropDown(mAnchorView, -5, -(mAnchorViewHeight));
            }
            lp.gravity = Gravity.LEFT;
            lpMenu.gravity = Gravity.LEFT;
        }
        // One params object is shared by the reaction row and the bottom menu. showListMenu(false)
        // later gives the menu its own params.
        lpMenu.topMargin = Utilities.dpToPx(5);
        // Must come before showListMenu(false), which casts the snapshot's params to
        // LinearLayout.LayoutParams.
        mIvSnapShot.setLayoutParams(lp);
        layoutReaction.setLayoutParams(lpMenu);
        layoutMenuBottom.setLayoutParams(lpMenu);
        mScaleZoomAnimation.setDuration(400);
        mLove.startAnimation(mScaleZoomAnimation);
        mSmile.startAnimation(mScaleZoomAnimation);
        mSurprise.startAnimation(mScaleZoomAnimation);
        mHuh.startAnimation(mScaleZoomAnimation);
        mSad.startAnimation(mScaleZoomAnimation);
        mLike.startAnimation(mScaleZoomAnimation);
        if (Utilities.notEmpty(dataMenu)) {
            // The menu is filled after the popup has been shown and its params set.
            showListMenu(false);
        }
        // Posting delays the scroll until after the next layout pass, so fullScroll reaches the
        // real bottom once the menu rows are laid out.
        mRootView.post(new Runnable() {
            @Override
            public void run() {
                mRootView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Places the popup's left edge half a popup width left of the anchor's left edge, and raises
     * it by its own height plus 40 px from the anchor's bottom. For a popup of height 200, its top
     * sits 240 px above the anchor's bottom. This variant adds no snapshot, no menu and no row
     * hiding.
     */
    public void showToTopOfBottomSheet() {
        if (mAnchorView == null) return;
        View contentView = mPopup.getContentView();
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        mPopup.showAsDropDown(mAnchorView, -popupWidth / 2, -popupHeight - 40);

        mScaleZoomAnimation.setDuration(400);
        mLove.startAnimation(mScaleZoomAnimation);
        mSmile.startAnimation(mScaleZoomAnimation);
        mSurprise.startAnimation(mScaleZoomAnimation);
        mHuh.startAnimation(mScaleZoomAnimation);
        mSad.startAnimation(mScaleZoomAnimation);
        mLike.startAnimation(mScaleZoomAnimation);
    }

    public void showToTopOfAnchorView() {
        // The rect holds screen coordinates for the popup and is not the anchor's bounds; see
        // locateView().
        Rect location = locateView(mAnchorView);
        if (location == null) return;
        // With TOP|LEFT gravity, right is used as x so that the right edges line up, and bottom is
        // used as y so the popup sits above the anchor.
        mPopup.showAtLocation(mAnchorView, Gravity.TOP | Gravity.LEFT, location.right,
                location.bottom);

        mScaleZoomAnimation.setDuration(400);
        mLove.startAnimation(mScaleZoomAnimation);
        mSmile.startAnimation(mScaleZoomAnimation);
        mSurprise.startAnimation(mScaleZoomAnimation);
        mHuh.startAnimation(mScaleZoomAnimation);
        mSad.startAnimation(mScaleZoomAnimation);
        mLike.startAnimation(mScaleZoomAnimation);
    }

    /**
     * The row hiding and the top menu come before locateView() measures the content, so both are
     * counted in the popup height used for placement.
     */
    public void showToTopOfAnchorViewV2() {
        if (mReengMessage != null && !mReengMessage.isReactionType()) {
            layoutReaction.setVisibility(View.GONE);
        }
        if (Utilities.notEmpty(dataMenu)) {
            showListMenu(true);
        }
        Rect location = locateView(mAnchorView);
        if (location == null) return;
        // The sent side lines up right edges. The received side uses left, which is the anchor's x
        // minus 5.
        if (isSend) {
            mPopup.showAtLocation(mAnchorView, Gravity.TOP | Gravity.LEFT, location.right,
                    location.bottom);
        } else {
            mPopup.showAtLocation(mAnchorView, Gravity.TOP | Gravity.LEFT,
                    location.left, location.bottom);
        }

        mScaleZoomAnimation.setDuration(400);
        mLove.startAnimation(mScaleZoomAnimation);
        mSmile.startAnimation(mScaleZoomAnimation);
        mSurprise.startAnimation(mScaleZoomAnimation);
        mHuh.startAnimation(mScaleZoomAnimation);
        mSad.startAnimation(mScaleZoomAnimation);
        mLike.startAnimation(mScaleZoomAnimation);
    }

    /**
     * The codes map as 0 like, 1 love, 2 smile, 3 surprise, 4 sad and 5 huh; any other value
     * changes nothing. Backgrounds are only ever added, so two calls mark two containers.
     */
    public ReactionPopup setReactionPoint(int reaction) {
        switch (reaction) {
            case 0:
                if (layoutLike != null) layoutLike
                        .setBackgroundResource(R.drawable.bg_selected_reation);
                break;
            case 1:
                if (layoutLove != null) layoutLove
                        .setBackgroundResource(R.drawable.bg_selected_reation);
                break;
            case 2:
                if (layoutSmile != null) layoutSmile
                        .setBackgroundResource(R.drawable.bg_selected_reation);
                break;
            case 3:
                if (layoutSurprise != null) layoutSurprise
                        .setBackgroundResource(R.drawable.bg_selected_reation);
                break;
            case 4:
                if (layoutSad != null) layoutSad
                        .setBackgroundResource(R.drawable.bg_selected_reation);
                break;
            case 5:
                if (layoutHuh != null) layoutHuh
                        .setBackgroundResource(R.drawable.bg_selected_reation);
                break;
        }
        return this;
    }

    /**
     * Returns false when there is no popup.
     */
    public boolean isShowing() {
        if (mPopup != null) {
            return mPopup.isShowing();
        }
        return false;
    }

    public void dismiss() {
        if (mPopup != null) {
            mPopup.dismiss();
        }
        if (mParent != null) {
            mParent.dismiss();
        }
        // Clearing the listener, parent and message makes the instance single use: later clicks
        // only repeat the dismissal through the click handler's null check.
        mListener = null;
        mParent = null;
        mReengMessage = null;
    }

    /**
     * Replaces the popup background with opaque black.
     */
    public void setBackground() {
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    }

    /**
     * Returns this for chaining; it does nothing when there is no popup.
     */
    public ReactionPopup setCancelable(boolean cancelable) {
        if (mPopup != null) {
            mPopup.setOutsideTouchable(cancelable);
        }
        return this;
    }

    /**
     * Returns null for a null view, a missing popup or a NullPointerException while reading the
     * view's location, and every caller then shows nothing.
     */
    public Rect locateView(View v) {
        if (v == null || mPopup == null)
            return null;
        int[] loc_int = new int[2];
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return null;
        }

        View contentView = mPopup.getContentView();
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        Rect location = new Rect();
        // The left edge sits 5 px left of the anchor, which the received side uses as its x.
        location.left = loc_int[0] - 5;

        location.top = loc_int[1];
        // Right is the x at which a popup of this width ends flush with the anchor's right edge.
        // With an anchor at x 100 and width 500 and a popup width of 400, left is 95 and right is
        // 95 - 400 + 500 = 195.
        location.right = location.left - popupWidth + v.getWidth();
        // Puts the popup's top a full popup height plus 10 px above the anchor's top. With an
        // anchor top of 1000 and a popup height of 300, this gives 690, leaving a 10 px gap.
        location.bottom = location.top - popupHeight - 10;
        Log.d("Halden", "loc_int[0]: " + loc_int[0] + " loc_int[1]: " + loc_int[1] +
                " popupWidth: " + popupWidth + " v.getWidth(): " + v.getWidth());
        Log.d("Halden", "location.left: " + location.left + " location.top: " + location.top +
                " location" +
                ".right:" + " " + location.right + " location.bottom: " + location.bottom);
        return location;
    }

    /**
     * A new adapter is built on each call and receives this instance, so menu rows can dismiss or
     * query this popup. true fills the top list, and false fills the bottom list with its own
     * width rules.
     */
    private void showListMenu(boolean isAnchor) {
        PopupItemMessAdapter popupItemMessAdapter = new PopupItemMessAdapter(dataMenu, activity,
                mListenerMenu, this, onClickDeleteMessage);
        if (isAnchor) {
            layoutMenuTop.setVisibility(View.VISIBLE);
            BaseAdapter.setupVerticalMenuRecycler(activity, recyclerViewTop, null,
                    popupItemMessAdapter, true);
        } else {
            layoutMenuBottom.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams ll = null;
            // With the reaction row hidden, the width follows the message: poll messages use the
            // anchor width minus 250 px, centred. Other messages use the anchor width, but never
            // less than 200 dp.
            if (layoutReaction.getVisibility() == View.GONE) {
                if (mReengMessage.getMessageType() == ReengMessageConstant.MessageType.poll_action
                        || mReengMessage.getMessageType() == ReengMessageConstant.MessageType
                        .poll_create) {
                    ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    ll.width = mAnchorView.getMeasuredWidth() - 250;
                    ll.gravity = Gravity.CENTER;
                } else {
                    ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Example: an anchor 150 dp wide gets a 200 dp menu. The menu and the snapshot
                    // then both get a 15 dp right margin so their edges still line up.
                    if (mAnchorView.getMeasuredWidth() < Utilities.dpToPx(200)) {
                        ll.width = Utilities.dpToPx(200);
                        ll.rightMargin = Utilities.dpToPx(15);
                        // The cast relies on show() having set LinearLayout params on the snapshot
                        // before calling this method.
                        LinearLayout.LayoutParams lpSnapShot = (LinearLayout.LayoutParams) mIvSnapShot.getLayoutParams();
                        lpSnapShot.rightMargin = Utilities.dpToPx(15);
                        mIvSnapShot.setLayoutParams(lpSnapShot);
                    } else {
                        ll.width = mAnchorView.getMeasuredWidth();
                    }
                    if (isSend) ll.gravity = Gravity.RIGHT;
                    else ll.gravity = Gravity.LEFT;
                }
            } else {
                ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // When the reaction row is visible, the menu takes the row's width as measured in
                // show().
                ll.width = layoutReaction.getMeasuredWidth();
                if (isSend) ll.gravity = Gravity.RIGHT;
                else ll.gravity = Gravity.LEFT;
            }
            ll.topMargin = Utilities.dpToPx(5);
            layoutMenuBottom.setLayoutParams(ll);

            BaseAdapter.setupVerticalMenuRecycler(activity, recyclerViewBottom, null,
                    popupItemMessAdapter, true);
        }
    }

    private void showPopupDelete(ItemContextMenu item) {
        // 254: action tag of the delete-message menu item
        if (item.getActionTag() == 254) {
            // Half the screen height is passed on to the delete popup.
            int sizeScrHeight = ScreenUtilsImpl.getScreenHeight(ApplicationController.self()) / 2;
            // The delete options come from the current message and thread, and the new popup opens
            // at the same anchor with the same menu listener and side.
            ArrayList<ItemContextMenu> dataMenu = MessageHelper.getOptionDeleteMessage
                    (ApplicationController.self(), mReengMessage, mThreadMessage);
            DeleteMessagePopup.showReactionPopup(activity, mAnchorView, mReengMessage, dataMenu,
                    sizeScrHeight, mListenerMenu, isSend);
        }
    }

    /**
     * A PopupListener callback that runs dismiss() and swallows any exception, so the caller is
     * never interrupted.
     */
    @Override
    public void dismissPopup() {
        try {
            dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Reports false if the check throws, after printing the stack trace.
     */
    @Override
    public boolean isPopupShowing() {
        try {
            return isShowing();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The message is whatever setReengMessage() stored and may be null; the call always comes
     * before dismiss() clears it.
     */
    public interface OnReactImageClickListener {
        void onReactImageClick(ReengMessage message, ReengMessageConstant.Reaction reaction);
    }

    /**
     * Receives each tapped menu item, but only the delete entry opens a popup.
     */
    public interface OnClickDeleteMessage {
        void onClickItem(ItemContextMenu item);
    }

}
