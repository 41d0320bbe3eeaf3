/*
 * Links a community screen's chat-style input bar to a custom keyboard drawer (CusKeyboardWidget)
 * that takes the place the soft keyboard leaves. initKeyboardController finds the views and
 * registers global layout listeners, so it must run before anything else. On each layout pass,
 * updateGUI compares the visible window frame with the display size to find the soft keyboard
 * height. It stores a drawer top offset in ScreenStateInfo, opens the drawer and reports a new
 * list height to ChangeListMessageSizeListener. Footer buttons reach showFooterView, which shows
 * one panel (sticker, media preview) or starts the camera. The inProcessControlClick flag blocks
 * touches on the input while the drawer or a panel is moving.
 */
package com.jalrolix.mocha.ui;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.OfficialActionManager;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.helper.video.ConvertVideoHelper;
import com.jalrolix.mocha.listeners.FilePickerListener;
import com.jalrolix.mocha.listeners.ICusKeyboard;
import com.jalrolix.mocha.module.community.activity.CommunityActivity;
import com.jalrolix.mocha.ui.chatviews.ChatMoreOptionView;
import com.jalrolix.mocha.ui.chatviews.ChatStickerView;
import com.jalrolix.mocha.ui.chatviews.CommunityFooterView;
import com.jalrolix.mocha.ui.chatviews.CommunityMediaView;
import com.jalrolix.mocha.ui.chatviews.MultiLineEdittextTag;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.NavigationBarProvider;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;
import java.util.ArrayList;

/**
 * One instance receives drawer open, scroll and close events, root-view keyboard shown and hidden
 * events, and touch, long-click and editor events from the input. It also receives footer and
 * media callbacks, permission results and official-action callbacks. Each one is routed back into
 * the same shared fields.
 */
public class KeyboardCommunityController implements CusKeyboardWidget.OnDrawerOpenListener,
        CusKeyboardWidget.OnDrawerScrollListener, CusKeyboardWidget.OnDrawerCloseListener,
        View.OnClickListener, CusRelativeLayout.IKeyboardChanged, View.OnTouchListener,
        TextView.OnLongClickListener, TextView.OnEditorActionListener,
        CommunityFooterView.KeyboardControllerCallback, CommunityMediaView.OnMediaListener, ChatActivity.RequestPermissionResult, OfficialActionManager.OfficialActionCallback {
    private static final String TAG = "KeyboardCommunityController";

    /**
     * Modes for startContentSlidingOffAnd: mode 2 animates the drawer closed, mode 3 shows the
     * soft keyboard, and mode 1 does neither and only releases the click lock.
     */
    private final int SLIDE_OFF_CONTENT_AND_DONOTHING = 1;
    private final int SLIDE_OFF_CONTENT_AND_CLOSE_CUSTOM_KEYBOARD = 2;
    private final int SLIDE_OFF_CONTENT_AND_SHOW_SYSTEM_KEYBOARD = 3;
    /**
     * Touch states for the input. ACTION_DOWN sets DOWN. A move beyond SCROLL_THRESHOLD goes back
     * to DEFAULT. An up while DOWN becomes CLICK. A long click that fires while DOWN becomes
     * LONG_CLICK.
     */
    private final int STATE_DEFAULT = 0;
    private final int STATE_DOWN = 1;
    private final int STATE_CLICK = 2;
    private final int STATE_LONG_CLICK = 3;
    /**
     * Distance in pixels from the down point, checked on each axis separately. A down at (50,20)
     * followed by a move to (62,20) moves 12 px and so cancels the click.
     */
    private final float SCROLL_THRESHOLD = 10;
    private Animation animationDown;
    private Animation animationUp;
    /**
     * Set only when a slide-up animation ends in startContentSlidingOn. startContentSlidingOffAnd
     * acts only while this is still null.
     */
    private View mCurrentLayout = null;
    /**
     * Last portrait soft keyboard height measured by updateGUI. A layout pass opens the drawer
     * only when the new difference is not equal to this value, so repeated passes at the same
     * height do nothing.
     */
    private int mCurrentKeyboardHeight;
    /**
     * Same role as mCurrentKeyboardHeight, but used only on tablets in landscape.
     */
    private int mCurrentKeyboardLandscapeHeight;
    private float mDownX;
    private float mDownY;
    private CusKeyboardWidget mCusKeyboardWidget;
    private CusRelativeLayout mRootView;
    private MultiLineEdittextTag mChatInput;
    private LinearLayout mLayoutContaint;
    private View mLayoutEmoticon;
    private View mLayoutVoice;
    private View mLayoutPreviewImage;
    private View mLayoutPreviewMusic;
    private View mLayoutMoreOption;
    private View mLayoutOAAction;
    private View mLayoutMoreOptionV5;
    private ICusKeyboard.ChangeListMessageSizeListener mChangeListMessageSizeListener;
    private RelativeLayout mLayoutReply;
    private ImageView mImgReplyClear;
    /**
     * While true, onTouch consumes every event and onClickChatInputListener returns at once. It is
     * set by setChatbarStateDisable and cleared by setChatbarStateWhenDisableFinish.
     */
    private boolean inProcessControlClick = false;
    /**
     * When true, onSystemKeyboardHidden leaves the drawer open. showFooterView sets it for the
     * sticker and media preview panels and clears it for every other type.
     */
    private boolean needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
    /**
     * Set to false by onSystemKeyboardShown and to true by onSystemKeyboardHidden.
     */
    private boolean isHiddenKeyboard = true;
    /**
     * Panels found inside the content layout; only the ones that exist are added.
     * makeSubContentViewInvisible leaves at most one of them visible.
     */
    private ArrayList<View> subContentViews;
    private CommunityActivity mCommunityActivity;
    /**
     * Current touch state of the input, one of the STATE_ values.
     */
    private int stateActor = STATE_DEFAULT;
    private ScreenStateInfo mScreenStateInfo;
    /**
     * Largest root view height seen by updateGUI; it only ever grows.
     */
    private int fullHeightRoot;
    /**
     * Starts from a dimension resource and then follows the measured height of the footer tool
     * bar.
     */
    private int mChatBarHeight;
    /**
     * Last measured root height. While the drawer is closed, the list is sized to mContentHeight -
     * mChatBarHeight.
     */
    private int mContentHeight;
    private ApplicationController mApplication;
    private ViewTreeObserver.OnGlobalLayoutListener mChatBarLayoutListener;
    private Fragment mParentFragment;
    private BaseEmoGridAdapter.KeyClickListener keyClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private CommunityFooterView communityFooterView;
    /**
     * Kept for callers through isRefreshMediaView and setRefreshMediaView.
     */
    private boolean refreshMediaView = false;
    /**
     * Drawer state as seen by this controller. It is false after onCusKeyboardOpened and true
     * after a close or hide.
     */
    private boolean isHidden = true;
    /**
     * Created on the first sticker request in showStickerView; until then resume and
     * recent-sticker updates skip it.
     */
    private ChatStickerView chatStickerView;
    private ChatMoreOptionView chatMoreOptionView;

    /**
     * Last type passed to showFooterView, or -1 before the first call.
     */
    private int currentFooterView = -1;
    private AppCompatTextView tvTimeDestruct;
    private LinearLayout layoutDestruct;
    private ICusKeyboard.OpenCusKeyboarListener mOpenCusKeyboarListener;
    private ICusKeyboard.CloseCusKeyboarListener mCloseCusKeyboarListener;

    private ICusKeyboard.SendPostCommunityListener mSendPostCommunityListener;
    private FilePickerListener mFilePickerListener;

    /**
     * Only the application and the screen state are set here. Every view field stays null until
     * initKeyboardController runs, so most methods must not be called before it.
     */
    public KeyboardCommunityController(ApplicationController application, BaseSlidingFragmentActivity mActivity) {
        this.mApplication = application;
        mScreenStateInfo = new ScreenStateInfo(mApplication, mActivity);
    }

    /**
     * Stores the collaborators and builds the footer view with this controller as its callback. It
     * then wires views and listeners. The custom keyboard widget is the root in which init looks
     * up the input and the panels.
     */
    public void initKeyboardController(CommunityActivity activity, CusRelativeLayout rootView, CusKeyboardWidget mCustomKeyboard,
                                       ICusKeyboard.ChangeListMessageSizeListener splitStateChangeListener,
                                       BaseEmoGridAdapter.KeyClickListener keyClickListener, Fragment mParentFragment,
                                       ViewPager.OnPageChangeListener pageChangeListener, FilePickerListener mFilePickerListener) {
        this.mCommunityActivity = activity;
        this.mCusKeyboardWidget = mCustomKeyboard;
        this.mRootView = rootView;
        this.mChangeListMessageSizeListener = splitStateChangeListener;
        this.keyClickListener = keyClickListener;
        this.mParentFragment = mParentFragment;
        this.pageChangeListener = pageChangeListener;
        communityFooterView = new CommunityFooterView(activity, mCustomKeyboard, this);
        this.mFilePickerListener = mFilePickerListener;

        // The wiring time is measured only for the debug log.
        long startTime = System.currentTimeMillis();
        initAndSetListeners();
        long endTime = System.currentTimeMillis() - startTime;
        Log.d(TAG, "Perform - initKeyboardController take  " + endTime + "ms"
                + " rootView.getHeight() = " + rootView.getHeight());
    }

    /**
     * Removes the chat-bar layout listener and this controller's keyboard-state registration. The
     * SDK check picks removeOnGlobalLayoutListener on API 16 and above and the older
     * removeGlobalOnLayoutListener below that.
     */
    public void freeController() {
        RelativeLayout chatbar = (RelativeLayout) mRootView.findViewById(R.id.person_chat_detail_footer_tool);
        if (mChatBarLayoutListener != null) {
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                chatbar.getViewTreeObserver().removeOnGlobalLayoutListener(mChatBarLayoutListener);
            } else {
                chatbar.getViewTreeObserver().removeGlobalOnLayoutListener(mChatBarLayoutListener);
            }
        }
        mRootView.removeKeyboardStateChangedListener(this);

    }

    /**
     * The order matters. init must run first because it finds mChatInput and mImgReplyClear, which
     * later steps use. getChatBarHeight gives mChatBarHeight its first value before the chat-bar
     * listener starts comparing against it.
     */
    private void initAndSetListeners() {
        init(mCusKeyboardWidget);
        setListenerView();
        getChatBarHeight(mCusKeyboardWidget);
        registerKeyboardHeightChange(mRootView);
        registerChatBarHeightChange(mRootView);
        mRootView.addKeyboardStateChangedListener(this);
        // The clear icon on the reply bar hides the reply bar and may bring the destruct row back.
        mImgReplyClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFooterReplyView();
            }
        });
    }

    /**
     * init view
     *
     * @param rootView
     */
    private void init(View rootView) {
        // id for animationDown , upContent
        animationDown = AnimationUtils.loadAnimation(mCommunityActivity,
                R.anim.keyboard_slide_down);
        animationUp = AnimationUtils.loadAnimation(mCommunityActivity,
                R.anim.keyboard_slide_up);

        mCusKeyboardWidget.setOnDrawerCloseListener(this);
        // The drawer top starts from the offset held in ScreenStateInfo. Later layout passes move
        // it.
        mCusKeyboardWidget.setTopOffset(mScreenStateInfo.getTopChatBarPopup());
        Log.d(TAG, "mCusKeyboardWidget.setTopOffset: " + mScreenStateInfo.getTopChatBarPopup());
        mCusKeyboardWidget.lock();
        mChatInput = (MultiLineEdittextTag) rootView
                .findViewById(R.id.person_chat_detail_input_text);
        mChatInput.requestFocus();
        mChatInput.setOnEditorActionListener(this);
        // Clears the click lock so that the first touch on the input is accepted.
        setChatbarStateDefaultBtn();

        mLayoutContaint = (LinearLayout) rootView.findViewById(R.id.content);

        // Lookups that return null are left out, so the loops over this list do not meet null
        // views.
        subContentViews = new ArrayList<View>();
        mLayoutEmoticon = mLayoutContaint.findViewById(R.id.include_voice_sticker);
        mLayoutVoice = mLayoutContaint.findViewById(R.id.include_voice_mail);
        mLayoutPreviewImage = mLayoutContaint.findViewById(R.id.include_media_preview);
        mLayoutPreviewMusic = mLayoutContaint.findViewById(R.id.include_music_preview);
        mLayoutMoreOption = mLayoutContaint.findViewById(R.id.include_more_option);
        mLayoutOAAction = mLayoutContaint.findViewById(R.id.include_official_action);
        mLayoutMoreOptionV5 = mLayoutContaint.findViewById(R.id.include_chat_option);

        if (mLayoutEmoticon != null) {
            subContentViews.add(mLayoutEmoticon);
        }
        if (mLayoutVoice != null) {
            subContentViews.add(mLayoutVoice);
        }
        if (mLayoutPreviewImage != null) {
            subContentViews.add(mLayoutPreviewImage);
        }
        if (mLayoutMoreOption != null) {
            subContentViews.add(mLayoutMoreOption);
        }
        if (mLayoutOAAction != null) {
            subContentViews.add(mLayoutOAAction);
        }
        if (mLayoutMoreOptionV5 != null) {
            subContentViews.add(mLayoutMoreOptionV5);
        }

        mLayoutReply = rootView.findViewById(R.id.person_chat_detail_footer_reply);
        mImgReplyClear = mLayoutReply.findViewById(R.id.person_chat_detail_footer_reply_clear);
        // This call runs before tvTimeDestruct is looked up, so at this point it only hides the
        // reply bar.
        hideFooterReplyView();
        layoutDestruct = rootView.findViewById(R.id.layout_destruct);
        tvTimeDestruct = rootView.findViewById(R.id.tv_time_destruct);
    }

    /**
     * The destruct row is made visible only when its timer text is non-empty; otherwise its
     * visibility is left as it was.
     */
    public void hideFooterReplyView() {
        mLayoutReply.setVisibility(View.GONE);
        if (tvTimeDestruct != null && !TextUtils.isEmpty(tvTimeDestruct.getText()))
            layoutDestruct.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false before init has found the reply bar.
     */
    public boolean isShowFooterReply() {
        return mLayoutReply != null && mLayoutReply.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns false before init has found the destruct row.
     */
    public boolean isShowDestruct() {
        if (layoutDestruct == null) {
            return false;
        }
        return layoutDestruct.getVisibility() == View.VISIBLE;
    }

    /**
     * The sticker view is resumed only once it exists. Registering with OfficialActionManager here
     * is paired with the removal in onPause.
     */
    public void onResume() {
        if (communityFooterView != null){
            communityFooterView.onResume();
        }
        if (chatStickerView != null){
            chatStickerView.onResume();
        }
        OfficialActionManager.getInstance(mApplication).addOfficialActionListener(this);
    }

    public void onPause() {
        if (communityFooterView != null){
            communityFooterView.onPause();
        }
        OfficialActionManager.getInstance(mApplication).removeOfficialActionListener(this);
    }

    /**
     * Closes both keyboards and resets the footer whenever the screen stops.
     */
    public void onStop() {
        hideSoftAndCustomKeyboard();
    }

    public void onCreateView() {

    }


    /**
     * set listener for keyboard
     */
    private void setListenerView() {
        mCusKeyboardWidget.setOnDrawerOpenListener(this);
        mCusKeyboardWidget.setOnDrawerCloseListener(this);
        mCusKeyboardWidget.setOnDrawerScrollListener(this);
    }

    /**
     * get height view chat bar
     *
     * @param rootView
     */
    private void getChatBarHeight(View rootView) {
        // Only a starting value. registerChatBarHeightChange replaces it with the measured bar
        // height on the first layout pass where the two differ.
        mChatBarHeight = (int) mCommunityActivity.getResources().getDimension(R.dimen.emoticon_icon_height_v2);
        Log.d(TAG, "init chatBar height from dimen: " + mChatBarHeight);
    }


    /**
     * get height view keyboard
     *
     * @param rootView
     */
    private void registerKeyboardHeightChange(final View rootView) {
        // Seeds the content height so list sizes can be computed before the first layout pass.
        if (mScreenStateInfo != null) {
            mContentHeight = mScreenStateInfo.getContentHeightDefault();
        }
        ViewTreeObserver.OnGlobalLayoutListener mainListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass of the root. updateGUI acts only when a height differs
                // from the value it stored last time.
                updateGUI(rootView);
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mainListener);

    }


    /**
     * Estimate change chat bar height
     *
     * @param rootView
     */
    private void registerChatBarHeightChange(View rootView) {
        final RelativeLayout layoutCharbar = (RelativeLayout) rootView
                .findViewById(R.id.person_chat_detail_footer_tool);
        mChatBarLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Returning on an unchanged height matters because the calls below trigger new
                // layout passes, which call this listener again.
                if (mChatBarHeight == layoutCharbar.getHeight()) {
                    return;
                }
                // A zero height, as before the bar is laid out, is ignored.
                if (layoutCharbar.getHeight() > 0) {
                    Log.d(TAG, "registerChatbarHeightChange");
                    int diff = layoutCharbar.getHeight() - mChatBarHeight;
                    Log.d(TAG, "onGlobalLayout: " + diff);
                    // Changes within ±4 px count as zero. The bar height is still recorded, but
                    // the drawer top does not move. If the bar grows from 100 to 148 px, diff is
                    // 48 and a top of 900 becomes 852. If it grows from 100 to 103 px, the top
                    // stays at 900.
                    if (diff < 5 && diff > -5) {
                        diff = 0;
                    }

                    mChatBarHeight = layoutCharbar.getHeight();
                    Log.i(TAG, "------------thanh-------- chatbarheight: " + mChatBarHeight);
                    int topPopup = mScreenStateInfo.getTopChatBarPopup() - diff;
                    mScreenStateInfo.setTopChatBatPopup(mCommunityActivity, topPopup, true);
                    mCusKeyboardWidget.setTopOffset(mScreenStateInfo.getTopChatBarPopup());
                    // With the drawer open the list is sized to the drawer top; with it closed, to
                    // the content height minus the bar.
                    if (mChangeListMessageSizeListener != null) {
                        if (isOpened()) {
                            mChangeListMessageSizeListener.onChangeListMessageSize(mScreenStateInfo.getTopChatBarPopup());
                        } else {
                            mChangeListMessageSizeListener.onChangeListMessageSize(mContentHeight - mChatBarHeight);
                        }
                    }
                }
            }
        };
        layoutCharbar.getViewTreeObserver().addOnGlobalLayoutListener(
                mChatBarLayoutListener);
    }

    /**
     * Estimate change keyboard height
     *
     * @param rootView
     */
    private void updateGUI(final View rootView) {
        // Finds the soft keyboard height as display height minus the bottom of the visible window
        // frame. It updates the drawer offset and list size when that height or the root height
        // changes. Landscape is handled only on tablets.
        Rect r = new Rect();

        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics metrics = new DisplayMetrics();
        mCommunityActivity.getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);

        if (rootView.getHeight() > fullHeightRoot) {
            fullHeightRoot = rootView.getHeight();
        }

        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;

        // skip while the display metrics don't match the stored orientation
        if (mScreenStateInfo.getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT && metrics.heightPixels < metrics.widthPixels) {
            return;
        } else if (mScreenStateInfo.getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE && metrics.heightPixels > metrics.widthPixels) {
            return;
        }

        int compensatoin;

        // chieu cao navigationbar
        int navigationBarHeight = NavigationBarProvider.getInstance().getNavigationBarHeight(mCommunityActivity);

        // If r.bottom is close to the screen width and r.right close to the screen height, r.right
        // is used as the bottom. With a 1080x1920 display, r = (…,1920,1080) and a 126 px bar, the
        // difference is 0. Otherwise it is screenHeight - r.bottom, so r.bottom 1100 gives 820.
        if ((Math.abs(r.bottom - screenWidth) <= navigationBarHeight)
                && Math.abs(r.right - screenHeight) <= navigationBarHeight) {
            compensatoin = r.right;
        } else {
            compensatoin = r.bottom;
        }
        int heightDifference = screenHeight - compensatoin;
        Log.i(TAG, "onGlobalLayout screenHeight = " + screenHeight + " screen: " + mScreenStateInfo.getScreenOrientation() + " rootView.getHeight(): " + rootView.getHeight());
        Log.i(TAG, "onGlobalLayout heightDifference = " + heightDifference + " r.bottom: " + r.bottom + " mCurrentKeyboardHeight: " + mCurrentKeyboardHeight + " mCurrentKeyboardLandscapeHeight: " + mCurrentKeyboardLandscapeHeight);
        // Landscape means both sizes are non-zero and the width is at least the height. Outside
        // tablets this branch does nothing.
        if (screenHeight != 0 && screenWidth != 0 && screenWidth >= screenHeight) { // landscape
            if (DeviceHelper.isTablet(mApplication)) { //handle for tablet
                // keyboard open
                int topCbPop = 0;
                // On a tablet in landscape, any positive difference not equal to the stored
                // landscape height counts as the keyboard opening.
                if (heightDifference > 0 && heightDifference != mCurrentKeyboardLandscapeHeight) {
                    mCurrentKeyboardLandscapeHeight = heightDifference;

                    if (heightDifference != 0) {
                        // The drawer top goes just under the chat bar at the bottom of the
                        // shrunken root. A root of 1100 px and a bar of 100 px give 1000.
                        topCbPop = rootView.getHeight() - mChatBarHeight;
                        mScreenStateInfo.setTopChatBatPopup(mCommunityActivity, topCbPop, true);
                        Log.d(TAG, "setTopChatBatPopup: " + topCbPop);
                        // The offset is applied and the drawer opened 40 ms later on the root
                        // view's queue, after the current layout callback has returned.
                        rootView.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                Log.d(TAG, "registerKeyboardHeightChange.setTopOffset: " + mScreenStateInfo.getTopChatBarPopup());
                                mCusKeyboardWidget.setTopOffset(mScreenStateInfo.getTopChatBarPopup());
                                mCusKeyboardWidget.open();
                                if (mChangeListMessageSizeListener != null) {
                                    mChangeListMessageSizeListener.onChangeListMessageSize(mScreenStateInfo.getTopChatBarPopup());
                                }
                            }
                        }, 40);

                        // lay cao do ban phim tablet
                        InputMethodUtils.setIntPreferenceHeightPref(mCommunityActivity, "pref_taplet_langscape_keyboard_offset_height", topCbPop);
                    }
                } //end tablet: keyboard open

                // content height changed
                if (rootView.getHeight() > 0 && mContentHeight != rootView.getHeight()) {
                    if (mCusKeyboardWidget != null && !mCusKeyboardWidget.isOpened()) {
                        int height = rootView.getHeight() - mChatBarHeight - Utilities.dpToPx(56);
                        if (mChangeListMessageSizeListener != null) {
                            mChangeListMessageSizeListener.onChangeListMessageSize(height);
                        }
                    }

                    mContentHeight = rootView.getHeight();
                    Log.d(TAG, "listMessage height : " + mContentHeight);
                }
            }
        } else { // portrait
            // keyboard open
            if (heightDifference > 150 && heightDifference != mCurrentKeyboardHeight) {
                mCurrentKeyboardHeight = heightDifference;

                int topCbPop = 0;
                topCbPop = rootView.getHeight() - mChatBarHeight;
                Log.i(TAG, "------------thanh-----------: rootView.getHeight: " + rootView.getHeight() + " mChatBarHeight: " + mChatBarHeight + " mCurrentKeyboardHeight: " + mCurrentKeyboardHeight);
                // For two or three input lines the top is raised by another 40 px. A root of 1000
                // and a bar of 140 give 860, or 820 with two lines. The log and the preference
                // both get the unadjusted 860.
                int lineCount = mChatInput.getLineCount();
                if (lineCount == 2 || lineCount == 3) {
                    mScreenStateInfo.setTopChatBatPopup(mCommunityActivity, topCbPop - 40, true);
                } else {
                    mScreenStateInfo.setTopChatBatPopup(mCommunityActivity, topCbPop, true);
                }
                Log.d(TAG, "setTopChatBatPopup: " + topCbPop);
                rootView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Log.d(TAG, "registerKeyboardHeightChange.setTopOffset: " + mScreenStateInfo.getTopChatBarPopup());
                        mCusKeyboardWidget.setTopOffset(mScreenStateInfo.getTopChatBarPopup());
                        mCusKeyboardWidget.open();
                        if (mChangeListMessageSizeListener != null) {
                            mChangeListMessageSizeListener.onChangeListMessageSize(mScreenStateInfo.getTopChatBarPopup());
                        }
                    }
                }, 40);

                // lay cao do ban phim
                InputMethodUtils.setIntPreferenceHeightPref(mCommunityActivity, "pref_keyboard_offset_height", topCbPop);
            } // end keyboard open

            // content height changed
            if (rootView.getHeight() > 0 && mContentHeight != rootView.getHeight()) {
                if (mCusKeyboardWidget != null && !mCusKeyboardWidget.isOpened()) {
                    int height = rootView.getHeight() - mChatBarHeight;
                    if (mChangeListMessageSizeListener != null) {
                        mChangeListMessageSizeListener.onChangeListMessageSize(height);
                    }
                }

                mContentHeight = rootView.getHeight();
                Log.d(TAG, "listMessage height : " + mContentHeight);
            }

        }
        Log.d(TAG, "set mContentHeight: " + mContentHeight);
    }

    /**
     * update height listview message
     *
     * @param isConnecting
     */
    public void updateStateConnection(boolean isConnecting) {
        updateListMessageHeight();
    }

    /**
     * Uses the same rule as the chat-bar listener: the drawer top while open, content minus bar
     * while closed.
     */
    public void updateListMessageHeight() {
        Log.d(TAG, "updateListMessageHeight:  ");
        if (mChangeListMessageSizeListener != null) {
            if (mCusKeyboardWidget.isOpened()) {
                mChangeListMessageSizeListener.onChangeListMessageSize(mScreenStateInfo.getTopChatBarPopup());
            } else {
                mChangeListMessageSizeListener.onChangeListMessageSize(mContentHeight - mChatBarHeight);
            }
        }
    }

    public boolean isOpened() {
        if (mCusKeyboardWidget == null) {
            return false;
        } else {
            return mCusKeyboardWidget.isOpened();
        }
    }

    @Override
    public void onSystemKeyboardHidden() {
        Log.i(TAG, "onSystemKeyboardHidden");
        isHiddenKeyboard = true;
        if (!needToShowCustomKeyBoardWhenSoftkeyboardHidding) {
            Log.i(TAG, "onSystemKeyboardHidden close custom keyboard follow soft keyboard");
            closeCusKeyboardFolowRootView();
        } else {
            Log.i(TAG, "onSystemKeyboardHidden is custom keyboard not opening");
        }
    }

    @Override
    public void onSystemKeyboardShown(int keyboardSize, int screenSize) {
        isHiddenKeyboard = false;
        Log.d(TAG, "onSystemKeyboardShown:  " + keyboardSize + " - " + screenSize);
        if (!mCusKeyboardWidget.isOpened()) {
            mCusKeyboardWidget.open();
        }
        makeAllSubContentViewInvisible();
    }

    @Override
    public void onCusKeyboardOpened(String arg0) {

        Log.d(TAG, "onCusKeyboardOpened isHidden:" + isHidden);
        if (mChangeListMessageSizeListener != null) {
            mChangeListMessageSizeListener.onChangeListMessageSize(mScreenStateInfo.getTopChatBarPopup());
        }
        setChatbarStateDefaultBtn();
        if (mOpenCusKeyboarListener != null) {
            mOpenCusKeyboarListener.onOpenCusKeyboard();
        }
        isHidden = false;
    }

    @Override
    public synchronized void onCusKeyboardScrollStarted() {

        setChatbarStateDisable();

    }

    @Override
    public synchronized void onCusKeyboardScrollEnded() {

        setChatbarStateWhenDisableFinish();
    }

    @Override
    public synchronized void onCusKeyboardClosed() {
        Log.d(TAG, " - onCusKeyboardClosed isHidden:" + isHidden);

        if (mChangeListMessageSizeListener != null) {
            mChangeListMessageSizeListener.onChangeListMessageSize(mContentHeight - mChatBarHeight);
        }
        setChatbarStateDefaultBtn();

        isHidden = true;
        if (mCloseCusKeyboarListener != null) {
            mCloseCusKeyboarListener.onCloseCusKeyboard();
        }
    }

    /**
     * setSendPostClickListener must have been called first, because the listener is used without a
     * null check. Clearing the flag before closing lets the hide callback close the drawer as
     * well. The footer options and panels are reset before the soft keyboard is hidden.
     */
    public synchronized void hideSoftAndCustomKeyboard() {
        mSendPostCommunityListener.hidePreviewImage();
        isHidden = true;
        Log.i(TAG, "hideKeyboardController hide custom keyboard and show Top footer");
        needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
        mCusKeyboardWidget.close();
        communityFooterView.resetStateOption();
        makeAllSubContentViewInvisible();

        Log.i(TAG, "hideKeyboardController hide soft keyboard");
        InputMethodUtils.hideSoftKeyboard(communityFooterView.getEdtTextInput(), mCommunityActivity);
    }

    /**
     * Used on phones in landscape. The drawer closes without animation and the panels are hidden,
     * but the footer state is not reset and the soft keyboard stays.
     */
    private void hideCustomKeyboardWhenShowSoftLangScape() {
        isHidden = true;
        Log.i(TAG, "hideCustomKeyboardWhenShowSoftLangScape");
        needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
        mCusKeyboardWidget.close();
        makeAllSubContentViewInvisible();
    }

    /**
     * close keyboard when soft keyboard hide
     */
    private void closeCusKeyboardFolowRootView() {
        mRootView.post(new Runnable() {
            public void run() {
                if (mCusKeyboardWidget != null && mCusKeyboardWidget.isOpened()) {
                    needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
                    mCusKeyboardWidget.animateClose();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (mOpenCusKeyboarListener != null) {
            mOpenCusKeyboarListener.onClickCusKeyboard();
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.d(TAG, "onEditorAction actionId: " + actionId);
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            return true;
        } else if (actionId == 1010) {
            InputMethodUtils.hideSoftKeyboard(mChatInput, mCommunityActivity);
            sendTextClickCallback();
            return true;
        }
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (stateActor) {
            case STATE_DOWN:
                stateActor = STATE_LONG_CLICK;
                break;
            default:
                return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        Log.d(TAG + "[Rotate]", "onTouch: " + (event.getAction() & MotionEvent.ACTION_MASK));
        if (isInProcessControlClick()) {
            Log.d(TAG + "[Rotate]", "onTouch: inProcessControlClick");
            return true;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                stateActor = STATE_DOWN;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (stateActor == STATE_DOWN) {
                    stateActor = STATE_CLICK;
                    if (!isOpened()) {
                        disableSystemKeyboard(event);
                        return true;
                    }
                } else if (stateActor == STATE_LONG_CLICK) {
                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (stateActor == STATE_DOWN) {
                    float currentX = event.getX();
                    float currentY = event.getY();
                    if (Math.abs(mDownX - currentX) > SCROLL_THRESHOLD || Math.abs(mDownY - currentY) > SCROLL_THRESHOLD) {
                        stateActor = STATE_DEFAULT;
                    }
                }
                return false;
            default:
                return false;

        }
        return false;
    }


    /**
     * disable system keyboard
     *
     * @param event
     */
    private void disableSystemKeyboard(MotionEvent event) {
        onClickChatInputListener();
    }

    /**
     * The lock is set before anything opens, so further taps are ignored until onCusKeyboardOpened
     * or startContentSlidingOffAnd clears it.
     */
    private void onClickChatInputListener() {
        if (isInProcessControlClick()) {
            return;
        }
        setInProcessControlClick(true);

        setChatbarStateDisable();

        onSelectChatInput();
        if (mOpenCusKeyboarListener != null) {
            mOpenCusKeyboarListener.onClickCusKeyboard();
        }

    }

    /**
     * chatInput click event, open keyboard request focus on text
     */
    private synchronized void onSelectChatInput() {
        Log.i(TAG, "onSelectChatInput");
        if (mCusKeyboardWidget.isOpened()) {
            startContentSlidingOffAnd(SLIDE_OFF_CONTENT_AND_SHOW_SYSTEM_KEYBOARD);
        } else {

            mCusKeyboardWidget.open();
            communityFooterView.manualShowSoftKeyboard();
        }
    }

    /**
     * when no content layout is shown, close custom keyboard or show system keyboard
     *
     * @param id id keyboard, ever close custom/system keyboard
     */
    private synchronized void startContentSlidingOffAnd(int id) {
        Log.i(TAG, "startContentSlidingOffAnd");
        if (mCurrentLayout == null) {
            if (id == SLIDE_OFF_CONTENT_AND_CLOSE_CUSTOM_KEYBOARD) {
                if (mCusKeyboardWidget != null && mCusKeyboardWidget.isOpened()) {
                    needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
                    mCusKeyboardWidget.animateClose();
                }
            } else if (id == SLIDE_OFF_CONTENT_AND_SHOW_SYSTEM_KEYBOARD) {
                communityFooterView.manualShowSoftKeyboard();
            }
            setChatbarStateWhenDisableFinish();
        }
    }

    /**
     * start slidding off old layout and sliding on new layout
     *
     * @param newContentView new layout
     */
    private synchronized void startContentSlidingOffAndShow(final View newContentView) {
        animationDown.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                if (newContentView != null) {
                    startContentSlidingOn(newContentView);
                } else {
                    setChatbarStateWhenDisableFinish();
                }
            }
        });
        // call animation
        if (mCurrentLayout != null) {
            View current = mCurrentLayout;
            current.startAnimation(animationDown);
        } else if (newContentView != null) {
            startContentSlidingOn(newContentView);
        } else {
            setChatbarStateWhenDisableFinish();
        }
    }

    /**
     * Animation show content when option was selected
     *
     * @param onSlidingView new layout (layout including)
     */
    private synchronized void startContentSlidingOn(final View onSlidingView) {

        // set listener for animation up
        animationUp.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                mCurrentLayout = onSlidingView;
                Log.i(TAG, "startContentSlidingOn onAnimationEnd");
                setChatbarStateWhenDisableFinish();
            }
        });
        // call animation up
        if (onSlidingView != null) {
            onSlidingView.startAnimation(animationUp);
        } else {
            setChatbarStateWhenDisableFinish();
        }

    }


    /**
     * Same as releasing the click lock.
     */
    private void setChatbarStateDefaultBtn() {
        setChatbarStateWhenDisableFinish();
    }

    /**
     * lock chat input
     */
    public void setChatbarStateDisable() {
        setInProcessControlClick(true);
    }

    /**
     * unlock chat input
     */
    public void setChatbarStateWhenDisableFinish() {
        setInProcessControlClick(false);
    }


    /**
     * set listener click button send
     *
     * @param l
     */
    public void setSendPostClickListener(ICusKeyboard.SendPostCommunityListener l) {
        this.mSendPostCommunityListener = l;
    }

    /**
     * set listener open keyboard
     *
     * @param l
     */
    public void setOpenCusKeyboarListener(ICusKeyboard.OpenCusKeyboarListener l) {
        this.mOpenCusKeyboarListener = l;
    }

    /**
     * set listener close keyboard
     *
     * @param mCloseCusKeyboarListener
     */
    public void setCloseCusKeyboarListener(ICusKeyboard.CloseCusKeyboarListener mCloseCusKeyboarListener) {
        this.mCloseCusKeyboarListener = mCloseCusKeyboarListener;
    }

    /**
     * select the preview media button in footer
     */
    public void showFooterPreviewImage() {
        communityFooterView.selectedButtonPreviewMedia();
    }

    @Override
    public void onBottomActionClick(int type) {
        mSendPostCommunityListener.onChatBarClickBottomAction(type);
    }

    @Override
    public void onChatBarClick() {
    }

    @Override
    public void showFooterView(int type) {
        Log.d(TAG, "showFooterView: " + type);
        needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
        currentFooterView = type;
        boolean isTablet = DeviceHelper.isTablet(mApplication);
        switch (type) {
            case 1: // sticker
                needToShowCustomKeyBoardWhenSoftkeyboardHidding = true;
                showStickerView();
                mSendPostCommunityListener.hidePreviewImage();
                break;
            case 8: // edit text
                communityFooterView.showEditText();
                if (mSendPostCommunityListener != null) {
                    mSendPostCommunityListener.hidePreviewImage();
                }
                if (!isTablet
                        && mScreenStateInfo.getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                    hideCustomKeyboardWhenShowSoftLangScape();
                }

                break;
            case 3: // camera
                handleCamera();
                mSendPostCommunityListener.hidePreviewImage();
                break;
            case 4: // media preview
                needToShowCustomKeyBoardWhenSoftkeyboardHidding = true;
                showMediaPreview();
                break;
        }
    }

    @Override
    public void onChangeContentHeight(int newHeight) {
    }

    @Override
    public int getOptionContentHeight() {
        int result = 0;
        if (subContentViews == null) {
            return result;
        }
        for (View view : subContentViews) {
            if (view.getVisibility() == View.VISIBLE) {
                result = view.getHeight();
                break;
            }
        }

        return result;
    }

    @Override
    public void declined() {

        mCommunityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                communityFooterView.resetFooterView();
            }
        });

    }

    /**
     * Registers this controller for the permission result before starting the photo intent with
     * 1014, so declined can reach it.
     */
    private void handleCamera() {
        mCommunityActivity.setPermissionResult(this);
        mCommunityActivity.dispatchTakePhotoIntent(1014);
    }


    /**
     * Only the preview panel is left visible and the listener shows the images. The drawer opens
     * with a slide-up only if it was closed; if it was already open, the panel is swapped without
     * animation.
     */
    private void showMediaPreview() {
        makeSubContentViewInvisible(mLayoutPreviewImage);
        mSendPostCommunityListener.showImages();
        if (!mCusKeyboardWidget.isOpened()) {
            mCusKeyboardWidget.open();
            showContentView();
        }
    }

    /**
     * update list recent sticker
     *
     * @param stickers
     */
    public void notifyChangeRecentSticker(ArrayList<StickerItem> stickers) {
        if (chatStickerView != null) {
            chatStickerView.notifyChangeRecentSticker(stickers);
        }
    }

    /**
     * The sticker view is built once, into the emoticon layout, with -1 as its last argument.
     * Later calls reuse it.
     */
    private void showStickerView() {
        Log.i(TAG, "showStickerView");
        if (chatStickerView == null) {
            chatStickerView = new ChatStickerView(mCommunityActivity, mLayoutEmoticon, keyClickListener, pageChangeListener, mChatInput, -1);
        }

        makeSubContentViewInvisible(mLayoutEmoticon);
        if (!mCusKeyboardWidget.isOpened()) {
            Log.i(TAG, "showStickerView open mCusKeyboardWidget");
            mCusKeyboardWidget.open();
            showContentView();
        }
    }

    @Override
    public void sendTextClickCallback() {
        if (mSendPostCommunityListener != null) {
            mSendPostCommunityListener.onSendPostClick();
        }
    }

    /**
     * After this, the next soft keyboard hide closes the drawer as well.
     */
    public void showEditTextWhenSendEmo() {
        needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
    }

    @Override
    public void onSendImageMessage(String filePath) {
        if (mSendPostCommunityListener != null) {
            mSendPostCommunityListener.onSendImage(filePath);
        }
    }

    @Override
    public void onOpenPreviewMedia() {
        if (mSendPostCommunityListener != null) {
            mSendPostCommunityListener.onOpenPreviewMedia();
        }
    }

    @Override
    public void sendImages(ArrayList<ImageInfo> mListImage) {
        if (mSendPostCommunityListener != null) {
            mSendPostCommunityListener.sendImages(mListImage);
        }
    }

    @Override
    public void onSendVideo(ImageInfo mMediaItem) {
        if (mFilePickerListener != null) {
            if(!ConvertVideoHelper.videoCanShare(new File(mMediaItem.getImagePath()))){
                mCommunityActivity.showToast(String.format(
                        mCommunityActivity.getResources().getString(R.string.video_size_limit),
                        (int) FileHelper.getSizeInMbFromByte(209715200L)), Toast.LENGTH_SHORT);
                return;
            }
            // The extension is taken after the last dot; a path with no dot has none that matches.
            // A .3gp or .mp4 video goes to the activity to be converted and sent.
            String extFile = FileHelper.getExtensionFile(mMediaItem.getImagePath());
            if (!extFile.equalsIgnoreCase("3gp") && !extFile.equalsIgnoreCase("mp4")) {
                mCommunityActivity.showToast(mCommunityActivity.getString(R.string.err_video_format), Toast.LENGTH_SHORT);
            } else {
                mCommunityActivity.convertAndSendVideo(mMediaItem);
            }
        }
    }


    public boolean isInProcessControlClick() {
        return inProcessControlClick;
    }

    public void setInProcessControlClick(boolean inProcessControlClick) {
        this.inProcessControlClick = inProcessControlClick;
    }

    /**
     * The drawer offset and list size are read after changeOrientation, so they use whatever
     * ScreenStateInfo holds for the new orientation. The page adapter refresh is posted 55 ms
     * later on the given handler.
     */
    public void onScreenStateChange(Configuration newConfig, Handler handler) {
        Log.d(TAG, "onScreenStateChange: " + newConfig.orientation);
        mScreenStateInfo.changeOrientation(mCommunityActivity, newConfig.orientation,
                true);
        mCusKeyboardWidget.setTopOffset(mScreenStateInfo.getTopChatBarPopup());
        updateListMessageHeight();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyChangePageAdapter();
            }
        }, 55);
    }

    /**
     * show choose view
     */
    private synchronized void showContentView() {
        for (View v : subContentViews) {
            if (v.getVisibility() == View.VISIBLE) {
                Log.i(TAG, v.getClass().getSimpleName() + " is visible");
            }
        }
        // set listener for animation down
        animationDown.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                startContentSlidingOn(mLayoutContaint);
            }
        });
        Log.i(TAG, "showContentView startContentSlidingOn");
        startContentSlidingOn(mLayoutContaint);
    }

    private void notifyChangePageAdapter() {

    }


    /**
     * Hides every listed panel and then shows v. v must be non-null, but it does not have to be in
     * the list.
     */
    private void makeSubContentViewInvisible(View v) {
        if (subContentViews == null) {
            return;
        }
        for (View view : subContentViews) {
            view.setVisibility(View.GONE);
        }
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Returns at once on a null or empty list and skips null entries.
     */
    private void makeAllSubContentViewInvisible() {
        if (CollectionUtils.isEmpty(subContentViews)) {
            return;
        }
        for (View v : subContentViews) {
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

    public boolean isRefreshMediaView() {
        return refreshMediaView;
    }

    public void setRefreshMediaView(boolean refreshMediaView) {
        this.refreshMediaView = refreshMediaView;
    }

    /**
     * True unless the drawer has opened since the last close or hide.
     */
    public boolean isHidden() {
        return isHidden;
    }

    public CommunityFooterView getCommunityFooterView() {
        return communityFooterView;
    }

    public int getChatBarHeight() {
        return mChatBarHeight;
    }

    public int getmCurrentKeyboardHeight() {
        return mCurrentKeyboardHeight;
    }

    /**
     * Reads the current drawer top offset from ScreenStateInfo.
     */
    public int getTopChatBar() {
        return mScreenStateInfo.getTopChatBarPopup();
    }

    @Override
    public void onShowOfficialAction(int typeMenu) {

    }

    @Override
    public void onChangedOfficialAction() {

    }

    @Override
    public void onGetOfficialActionFail(int errorCode) {

    }
}
