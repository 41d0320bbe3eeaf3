/*
 * Coordinates the chat screen's bottom area: the system soft keyboard, a sliding drawer widget
 * that holds the keyboard's place, and several option panels (stickers, voice recording, media
 * preview, more options, official actions) shown inside that drawer. Global-layout listeners on
 * the root and on the chat bar measure the keyboard and chat bar heights, store the drawer's top
 * offset in ScreenStateInfo, and tell the message list how tall it may be. Footer presses come
 * back through showFooterView; for panel options it makes that panel the only visible one and
 * opens the drawer if needed, while the other options go to the host activity or the send
 * listener. A shared busy flag blocks touches on the input while the drawer scrolls or a panel
 * slides in. initKeyboardController must run after the constructor and before any other call,
 * because it binds the views that the other methods use.
 */
package com.jalrolix.mocha.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.OfficialActionManager;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.LocationHelper;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.helper.video.ConvertVideoHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.FilePickerListener;
import com.jalrolix.mocha.listeners.ICusKeyboard;
import com.jalrolix.mocha.module.community.activity.CommunityActivity;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayDialog;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.ui.chatviews.BottomMytelPayDialog;
import com.jalrolix.mocha.ui.chatviews.ChatFooterView;
import com.jalrolix.mocha.ui.chatviews.ChatMediaView;
import com.jalrolix.mocha.ui.chatviews.ChatMoreOptionV5View;
import com.jalrolix.mocha.ui.chatviews.ChatMoreOptionView;
import com.jalrolix.mocha.ui.chatviews.ChatStickerView;
import com.jalrolix.mocha.ui.chatviews.ChatVoicemailView;
import com.jalrolix.mocha.ui.chatviews.MultiLineEdittextTag;
import com.jalrolix.mocha.ui.chatviews.OfficialActionView;
import com.jalrolix.mocha.ui.dialog.BottomSheetTimedMessage;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.NavigationBarProvider;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CusKeyboardController implements
        CusKeyboardWidget.OnDrawerOpenListener, CusKeyboardWidget.OnDrawerScrollListener,
        CusKeyboardWidget.OnDrawerCloseListener,
        View.OnClickListener, CusRelativeLayout.IKeyboardChanged, View.OnTouchListener, View.OnLongClickListener,
        TextView.OnEditorActionListener, ChatFooterView.KeyboardControllerCallback, ChatMediaView.OnMediaListener, ChatMoreOptionView.OnMoreOptionListener, ChatActivity.RequestPermissionResult, OfficialActionManager.OfficialActionCallback {
    private static final String TAG = "CusKeyboardController";
    /**
     * Touch-tracking states shared by onTouch and onLongClick: DEFAULT after a drag or at rest,
     * DOWN after a press, CLICK when the press is released without moving, and LONG_CLICK when a
     * long press fires while the state is still DOWN.
     */
    private static final int STATE_DEFAULT = 0;
    private static final int STATE_DOWN = 1;
    private static final int STATE_CLICK = 2;
    private static final int STATE_LONG_CLICK = 3;
    /**
     * Distance in pixels that a finger may move from the ACTION_DOWN point, on either axis, before
     * the press stops counting as a tap; a 12-pixel move in x turns STATE_DOWN back into
     * STATE_DEFAULT.
     */
    private final float SCROLL_THRESHOLD = 10;
    private View mLayoutVoice;
    /**
     * Last portrait keyboard height measured in updateGUI. Only heights above 150 px that differ
     * from this value set a new top offset, so repeated layout passes at the same keyboard height
     * do nothing.
     */
    private int mCurrentKeyboardHeight;
    /**
     * Tablet landscape counterpart of mCurrentKeyboardHeight, compared against each positive
     * landscape keyboard height in updateGUI.
     */
    private int mCurrentKeyboardLandscapeHeight;
    /**
     * Snapshot of ScreenStateInfo's top offset, taken at the end of initialization and at the end
     * of every updateGUI pass.
     */
    private int oldTopChatBar;
    /**
     * Root view height seen on the last layout pass. While the drawer is closed, the message list
     * gets mContentHeight - mChatBarHeight.
     */
    private int mContentHeight;
    /**
     * Chat bar height in pixels. It starts from a dimension resource and is replaced by the
     * measured height of the footer tool layout on the first layout pass where the two differ.
     */
    private int mChatBarHeight;
    /**
     * Largest root view height seen so far; updateGUI only ever raises it.
     */
    private int fullHeightRoot;
    /**
     * View that last finished sliding up in startContentSlidingOn. startContentSlidingOffAnd only
     * acts while this is still null.
     */
    private View mCurrentLayout = null;
    private BaseSlidingFragmentActivity mChatActivity;
    private ICusKeyboard.SendReengClickListener mSendReengClickListener;
    private ICusKeyboard.OpenCusKeyboarListener mOpenCusKeyboarListener;
    private ICusKeyboard.CloseCusKeyboarListener mCloseCusKeyboarListener;
    /**
     * The six option panels that share the drawer. makeSubContentViewInvisible keeps at most one
     * of them visible, and getOptionContentHeight measures that one. The music preview view is
     * looked up in init but is not added to this list.
     */
    private ArrayList<View> subContentViews;
    private View mLayoutMoreOption;
    private View mLayoutMoreOptionV5;
    private View mLayoutOAAction;
    private View mLayoutEmoticon;
    private View mLayoutPreviewImage;
    private View mLayoutPreviewMusic;
    /**
     * Holds the screen orientation and the drawer's top offset (top of the chat bar popup); every
     * height calculation in this class reads it, and several of them write it.
     */
    private ScreenStateInfo mScreenStateInfo;
    private LinearLayout mLayoutContaint;
    private DisplayMetrics displayMetrics;
    private ICusKeyboard.ChangeListMessageSizeListener mChangeListMessageSizeListener;
    private CusKeyboardWidget mCusKeyboardWidget;
    private CusRelativeLayout mRootView;
    private ApplicationController mApplication;
    /**
     * Kept in a field so that freeController can remove it from the chat bar's tree observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mChatBarLayoutListener;
    /**
     * Busy flag. setChatbarStateDisable sets it, and setChatbarStateWhenDisableFinish clears it.
     * While it is true, onTouch consumes every event and showVoiceRecord returns at once.
     */
    private boolean inProcessControlClick = false;
    private int heightContent;
    /**
     * Slide animations shared by all panels. Each use replaces their listener, so only the latest
     * caller is told when an animation ends.
     */
    private Animation animationDown;
    private Animation animationUp;
    private MultiLineEdittextTag mChatInput;
    private RelativeLayout mLayoutReply;
    private ImageView mImgReplyClear;
    private WindowManager wm;

    /**
     * When true, the system keyboard hiding does not close the drawer, because a panel is holding
     * the keyboard's place. showFooterView sets it for panel options only, and most other actions
     * clear it.
     */
    private boolean needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
    /**
     * Mirrors the system keyboard: onSystemKeyboardShown clears it and onSystemKeyboardHidden sets
     * it.
     */
    private boolean isHiddenKeyboard = true;
    private boolean isViettel;
    private boolean isStranger = false;
    private int threadType;
    private FilePickerListener mFilePickerListener;
    private int mThreadId;
    private ThreadMessage threadMessage;
    private Fragment mParentFragment;
    private LinearLayout mLayoutDestruct;
    private AppCompatTextView tvTimeDestruct;
    private View viewTool;
    private boolean mGsmMode = true;
    private boolean refreshMediaView = false;
    private BaseEmoGridAdapter.KeyClickListener keyClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ChatStickerView chatStickerView;
    private ChatFooterView chatFooterView;
    private ChatMoreOptionV5View chatMoreOptionV5View;
    private ChatMoreOptionView chatMoreOptionView;
    private ChatMediaView chatMediaView;
    private OfficialActionView chatOfficialActionView;
    private ChatVoicemailView chatVoicemailView;
    /**
     * True while the drawer counts as closed. onCusKeyboardOpened sets it false; the close and
     * hide paths set it true.
     */
    private boolean isHidden = true;
    private int stateActor = STATE_DEFAULT;
    private float mDownX;
    private float mDownY;
    /**
     * Option id last passed to showFooterView. notifyChangePageAdapter refreshes the media pager
     * only when this is 4.
     */
    private int currentFooterView = -1;
    /**
     * Actions for startContentSlidingOffAnd, by name: CLOSE_CUSTOM_KEYBOARD closes the drawer with
     * animation, SHOW_SYSTEM_KEYBOARD raises the soft keyboard, and DONOTHING only clears the busy
     * flag.
     */
    private static final int SLIDE_OFF_CONTENT_AND_DONOTHING = 1,
            SLIDE_OFF_CONTENT_AND_CLOSE_CUSTOM_KEYBOARD = 2,
            SLIDE_OFF_CONTENT_AND_SHOW_SYSTEM_KEYBOARD = 3;
    /**
     * Main-looper handler, used to delay opening the official action panel.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only stores the application and builds ScreenStateInfo. Views, the footer and all listeners
     * are bound later in initKeyboardController.
     */
    public CusKeyboardController(ApplicationController application, BaseSlidingFragmentActivity chatActivity) {
        this.mApplication = application;
        mScreenStateInfo = new ScreenStateInfo(mApplication, chatActivity);
    }

    /**
     * Binds the controller to the chat screen and must run once before the other calls.
     * threadMessage is looked up by id so that showFooterView can check group membership; it stays
     * null when the id is unknown, and that check is then skipped. The top-offset snapshot is
     * taken last, after the layout listeners have been registered.
     */
    public void initKeyboardController(BaseSlidingFragmentActivity chatActivity, final CusRelativeLayout rootView,
                                       final CusKeyboardWidget cusKeyboardWidget,
                                       ICusKeyboard.ChangeListMessageSizeListener changeListMessageSizeListener,
                                       BaseEmoGridAdapter.KeyClickListener keyClickListener, boolean gsmMode,
                                       Fragment parentFragment,
                                       ViewPager.OnPageChangeListener pageChangeListener,
                                       FilePickerListener filePickerListener,
                                       int threadType, int threadId, boolean isStranger, boolean isHiddenKeyboard) {
        this.mChatActivity = chatActivity;
        this.mCusKeyboardWidget = cusKeyboardWidget;
        this.mRootView = rootView;
        this.mChangeListMessageSizeListener = changeListMessageSizeListener;
        this.mGsmMode = gsmMode;
        this.keyClickListener = keyClickListener;
        this.mParentFragment = parentFragment;
        this.pageChangeListener = pageChangeListener;
        // The footer view gets this controller as its callback, so footer button presses come back
        // through showFooterView and the other KeyboardControllerCallback methods.
        this.chatFooterView = new ChatFooterView(chatActivity, cusKeyboardWidget, this, threadType, threadId, isStranger, isHiddenKeyboard);
        this.mFilePickerListener = filePickerListener;
        this.threadType = threadType;
        this.mThreadId = threadId;
        // Looked up once here. openFunctionDestruct looks the thread up again so that it sees the
        // current timer setting.
        threadMessage = mApplication.getMessageBusiness().getThreadById(mThreadId);
        long timeStart = System.currentTimeMillis();
        initAndSetListeners();
        // Must follow the footer's creation above, because it pushes the GSM mode and thread type
        // into that footer.
        setGsmMode(gsmMode, threadType);
        Log.d(TAG, "Perform - initKeyboardController take  " + (System.currentTimeMillis() - timeStart) + "ms rootView.getHeight() = " + rootView.getHeight());
        oldTopChatBar = mScreenStateInfo.getTopChatBarPopup();
    }

    /**
     * The stored value also reaches the V5 option panel, but only when that panel is first built;
     * a later change does not reach an existing panel.
     */
    public void setStranger(boolean stranger) {
        isStranger = stranger;
        if (chatFooterView != null)
            chatFooterView.setStranger(stranger);
    }

    /**
     * Assumes the footer view exists, so this must follow initKeyboardController. Like the
     * stranger flag, the value reaches the V5 option panel only when that panel is first built.
     */
    public void setViettel(boolean viettel) {
        isViettel = viettel;
        chatFooterView.setViettel(viettel);
    }

    public void onCreateView() {
    }

    /**
     * Removes the chat bar layout listener and the keyboard-state listener added during
     * initialization. Below API 16 it uses the older removeGlobalOnLayoutListener, because the
     * newer method does not exist there.
     */
    public void freeController() {
        RelativeLayout layoutCharbar = (RelativeLayout) mRootView.findViewById(R.id.person_chat_detail_footer_tool);
        if (mChatBarLayoutListener != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                layoutCharbar.getViewTreeObserver().removeOnGlobalLayoutListener(mChatBarLayoutListener);
            } else {
                layoutCharbar.getViewTreeObserver().removeGlobalOnLayoutListener(mChatBarLayoutListener);
            }
        }
        mRootView.removeKeyboardStateChangedListener(this);
    }

    /**
     * init must run first, because it finds the views (including mImgReplyClear) that the later
     * steps use. The chat bar height is seeded before the layout listeners are registered, so that
     * their first comparisons have a base value.
     */
    private void initAndSetListeners() {
        init(mCusKeyboardWidget);
        setListenerView();
        getChatBarHeight(mCusKeyboardWidget);
        registerKeyboardHeightChange(mRootView);
        registerChatBarHeightChange(mRootView);
        mRootView.addKeyboardStateChangedListener(this);

        // Clearing a reply hides the strip here and then lets the send listener drop its own reply
        // state.
        mImgReplyClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideFooterReplyView();
                if (mSendReengClickListener != null)
                    mSendReengClickListener.onClearReplyClick();
            }
        });
    }

    private void init(View contentView) {
        animationDown = AnimationUtils.loadAnimation(mChatActivity, R.anim.keyboard_slide_down);
        animationUp = AnimationUtils.loadAnimation(mChatActivity, R.anim.keyboard_slide_up);
        mCusKeyboardWidget.setOnDrawerCloseListener(this);
        // Places the drawer at the stored top offset before any keyboard has been measured.
        mCusKeyboardWidget.setTopOffset(mScreenStateInfo.getTopChatBarPopup());
        Log.d(TAG, "mCusKeyboardWidget.setTopOffset: " + mScreenStateInfo.getTopChatBarPopup());
        mCusKeyboardWidget.lock();
        mChatInput = (MultiLineEdittextTag) contentView.findViewById(R.id.person_chat_detail_input_text);
        // Focuses the input so that the system keyboard targets it.
        mChatInput.requestFocus();
        mChatInput.setOnEditorActionListener(this);
        // Starts with the busy flag cleared.
        setChatbarStateDefaultBtn();

        mLayoutContaint = (LinearLayout) contentView.findViewById(R.id.content);
        subContentViews = new ArrayList<>();
        // The panels are looked up inside the content layout, which is the view that slides up
        // when the drawer shows content.
        mLayoutEmoticon = mLayoutContaint.findViewById(R.id.include_voice_sticker);
        mLayoutVoice = mLayoutContaint.findViewById(R.id.include_voice_mail);
        mLayoutPreviewImage = mLayoutContaint.findViewById(R.id.include_media_preview);
        mLayoutPreviewMusic = mLayoutContaint.findViewById(R.id.include_music_preview);
        mLayoutMoreOption = mLayoutContaint.findViewById(R.id.include_more_option);
        mLayoutOAAction = mLayoutContaint.findViewById(R.id.include_official_action);
        mLayoutMoreOptionV5 = mLayoutContaint.findViewById(R.id.include_chat_option);
        // Order matters: getOptionContentHeight returns the height of the first visible panel in
        // this order.
        subContentViews.add(mLayoutEmoticon);
        subContentViews.add(mLayoutVoice);
        subContentViews.add(mLayoutPreviewImage);
        subContentViews.add(mLayoutMoreOption);
        subContentViews.add(mLayoutOAAction);
        subContentViews.add(mLayoutMoreOptionV5);
        mLayoutReply = contentView.findViewById(R.id.person_chat_detail_footer_reply);
        mImgReplyClear = mLayoutReply.findViewById(R.id.person_chat_detail_footer_reply_clear);
        // The reply strip starts hidden. hideFooterReplyView also brings back the timed-message
        // banner if its text is already set.
        hideFooterReplyView();
        mLayoutDestruct = contentView.findViewById(R.id.layout_destruct);
        tvTimeDestruct = contentView.findViewById(R.id.tv_time_destruct);
        viewTool = contentView.findViewById(R.id.viewTool);
    }

    /**
     * Shows the reply strip for the given message and switches the footer to text input. The
     * timed-message banner is hidden while a reply is shown; hideFooterReplyView restores it. A
     * layout pass is requested 100 ms later so the widget re-measures after the strip's height has
     * been applied.
     */
    public void showFooterReplyView(ReengMessage message, ThreadMessage threadMessage) {
        mLayoutReply.setVisibility(View.VISIBLE);
        MessageHelper.drawReplyView(mApplication, mLayoutReply, message, threadMessage);
        chatFooterView.hideMoreOptionAndShowKeyboard();
        if (mLayoutDestruct != null && mLayoutDestruct.getVisibility() == View.VISIBLE) mLayoutDestruct.setVisibility(View.GONE);
        // Null-checked because the widget field may have changed by the time the delayed action
        // runs.
        mCusKeyboardWidget.postDelayed(() -> {
            if (mCusKeyboardWidget != null)
                mCusKeyboardWidget.requestLayout();
        }, 100L);
    }

    public void openVoiceMessage() {
        chatFooterView.showFooterVoiceRecord();
    }


    /**
     * Hides the reply strip. The banner comes back only when its text is non-empty;
     * openFunctionDestruct keeps that true by clearing the text when the timer is turned off. The
     * same 100 ms delayed relayout follows.
     */
    public void hideFooterReplyView() {
        mLayoutReply.setVisibility(View.GONE);
        if (tvTimeDestruct != null ){
            if (!TextUtils.isEmpty(tvTimeDestruct.getText())) {
                mLayoutDestruct.setVisibility(View.VISIBLE);
            }
        }
        mCusKeyboardWidget.postDelayed(() -> {
            if (mCusKeyboardWidget != null)
                mCusKeyboardWidget.requestLayout();
        }, 100L);
    }

    public boolean isShowFooterReply() {
        return mLayoutReply != null && mLayoutReply.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the banner only for a positive read time; a zero time or a null thread leaves the
     * banner as it is. For example, 60 seconds selects the one-minute label and formats it into
     * the notice text. A value that getTextTimed does not handle gives an empty time part.
     */
    public void showDestruct(ThreadMessage threadMessage) {
        if (mLayoutDestruct != null) {
            if (threadMessage != null && threadMessage.getReadTimeSeconds() > 0) {
                String timeDestruct = String.format(mChatActivity.getString(R.string.timed_msg_notify), getTextTimed(threadMessage.getReadTimeSeconds()));
                mLayoutDestruct.setVisibility(View.VISIBLE);
                tvTimeDestruct.setText(timeDestruct);
            }
        }
    }


    public boolean isShowDestruct() {
        if (mLayoutDestruct != null) {
           return mLayoutDestruct.getVisibility() == View.VISIBLE;
        }
        return false;
    }


    /**
     * Resumes only the panels that already exist, because each one is created on first use. It
     * then subscribes to official action events, and onPause removes that subscription.
     */
    public void onResume() {
        if (chatFooterView != null) {
            chatFooterView.onResume();
        }
        if (chatStickerView != null) {
            chatStickerView.onResume();
        }
        if (chatMediaView != null) {
            chatMediaView.onResume();
        }
        if (chatVoicemailView != null) {
            chatVoicemailView.onResume();
        }
        if (chatOfficialActionView != null) {
            chatOfficialActionView.onResume();
        }
        OfficialActionManager.getInstance(mApplication).addOfficialActionListener(this);
    }

    /**
     * An unfinished voice recording is stopped and its file is deleted, not kept. The voicemail
     * send UI is then reset so it starts fresh when the screen returns.
     */
    public void onPause() {
        if (chatVoicemailView != null) {
            if (chatVoicemailView.isVoicemailRecording()) {
                chatVoicemailView.stopVoicemailRecording();
                chatVoicemailView.deleteRecordedFile();
            }
            chatVoicemailView.resetSendVoicemailUI();
        }
        if (chatFooterView != null) {
            chatFooterView.onPause();
        }
        OfficialActionManager.getInstance(mApplication).removeOfficialActionListener(this);
    }

    /**
     * Closes both keyboards and every panel when the screen stops.
     */
    public void onStop() {
        hideSoftAndCustomKeyboard();
    }

    /**
     * The widget reports open, scroll and close events to this controller, and those events drive
     * the busy flag and the list height.
     */
    private void setListenerView() {
        mCusKeyboardWidget.setOnDrawerOpenListener(this);
        mCusKeyboardWidget.setOnDrawerCloseListener(this);
        mCusKeyboardWidget.setOnDrawerScrollListener(this);
    }

    /**
     * Seeds mChatBarHeight from a dimension resource. The measured height replaces it in the chat
     * bar layout listener.
     */
    private void getChatBarHeight(View contentView) {
        mChatBarHeight = (int) mChatActivity.getResources().getDimension(R.dimen.emoticon_icon_height_v2);
        Log.d(TAG, "init chatBar height from dimen: " + mChatBarHeight);

    }

    /**
     * Starts mContentHeight at ScreenStateInfo's default and runs updateGUI on every layout of the
     * root, which is how keyboard appearance and size changes are detected. The listener object is
     * kept only in a local variable.
     */
    private void registerKeyboardHeightChange(final View rootView) {
        if (mScreenStateInfo != null) {
            mContentHeight = mScreenStateInfo.getContentHeightDefault();
        }
        ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateGUI(rootView);
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * Follows height changes of the chat bar, for example when the input grows by a line. It moves
     * the drawer's top offset by the same amount, so the popup stays directly above the bar.
     */
    private void registerChatBarHeightChange(final View contentView) {
        final RelativeLayout layoutCharbar = (RelativeLayout) contentView.findViewById(R.id.person_chat_detail_footer_tool);
        mChatBarLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Skips passes where the height is unchanged or not yet measured (0).
                if (mChatBarHeight != layoutCharbar.getHeight() && layoutCharbar.getHeight() > 0) {
                    Log.d(TAG, "registerChatbarHeightChange");
                    // Example: the bar grows from 120 to 170 px, so the margin is 50 and a top
                    // offset of 1000 becomes 950. A shrink gives a negative margin and lowers the
                    // popup instead.
                    int marginChatBar = layoutCharbar.getHeight() - mChatBarHeight;
                    android.util.Log.d(TAG, "onGlobalLayout: " +marginChatBar);
                    // Differences of 4 px or less in either direction leave the offset unchanged,
                    // but the new height is still stored.
                    if (marginChatBar < 5 && marginChatBar > -5) marginChatBar = 0;
                    mChatBarHeight = layoutCharbar.getHeight();
                    Log.i(TAG, "------------thanh-------- chatbarheight: " + mChatBarHeight);
                    int newTopOffset = mScreenStateInfo.getTopChatBarPopup() - marginChatBar;
                    mScreenStateInfo.setTopChatBatPopup(mChatActivity, newTopOffset, true);
                    mCusKeyboardWidget.setTopOffset(mScreenStateInfo.getTopChatBarPopup());
                    // With the drawer open, the list ends at the top offset; with it closed, the
                    // list fills the content height minus the bar.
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
        layoutCharbar.getViewTreeObserver().addOnGlobalLayoutListener(mChatBarLayoutListener);
    }

    /**
     * Measures the system keyboard from the visible window frame on each root layout. A new
     * keyboard height sets the drawer's top offset to the root height minus the chat bar and saves
     * it as a preference. After 40 ms the offset is applied and the drawer opened, so panels can
     * take the keyboard's space. Separately, a changed root height resizes the message list while
     * the drawer is closed.
     */
    private void updateGUI(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = new DisplayMetrics();
        mChatActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // fullHeightRoot only grows here.
        if (rootView.getHeight() > fullHeightRoot) {
            fullHeightRoot = rootView.getHeight();
        }
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        // Skips passes where the display metrics disagree with the orientation held by
        // ScreenStateInfo, such as portrait with a width greater than the height. Such a frame is
        // therefore never measured.
        if (mScreenStateInfo.getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT && dm.heightPixels < dm.widthPixels ||
                mScreenStateInfo.getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE && dm.heightPixels > dm.widthPixels) {
            return;
        }
        // Example: a screen height of 2000 px and a visible-frame bottom of 1200 give a keyboard
        // height of 800.
        int keyboardHeight = screenHeight - ((r.bottom));
        // Used as a tolerance below. When the frame's bottom is within one navigation-bar height
        // of the screen width, and its right edge is within one of the screen height, the keyboard
        // height is taken as screenHeight minus r.right instead.
        int navigationBarHeight = NavigationBarProvider.getInstance().getNavigationBarHeight(mChatActivity);
        //Check keyboard full bao gồm cả navigation bar
        if (Math.abs(r.bottom - screenWidth) <= navigationBarHeight && Math.abs(r.right - screenHeight) <= navigationBarHeight) {
            keyboardHeight = screenHeight - r.right;
        }
        Log.i(TAG, "onGlobalLayout screenHeight = " + screenHeight + " screen: " + mScreenStateInfo.getScreenOrientation() + " rootView.getHeight(): " + rootView.getHeight());
        Log.i(TAG, "onGlobalLayout heightDifference = " + keyboardHeight + " r.bottom: " + r.bottom + " mCurrentKeyboardHeight: " + mCurrentKeyboardHeight + " mCurrentKeyboardLandscapeHeight: " + mCurrentKeyboardLandscapeHeight);
        // When both dimensions are non-zero and the width is at least the height, only tablets are
        // handled; phones in that shape skip to the snapshot at the end. Every other case,
        // portrait included, takes the branch below.
        if (screenHeight != 0 && screenWidth != 0 && screenWidth >= screenHeight) {
            if (DeviceHelper.isTablet(mApplication)) {
                // Acts only on a positive height that differs from the last landscape height, so
                // repeated passes with an unchanged keyboard do nothing.
                if (keyboardHeight > 0 && keyboardHeight != mCurrentKeyboardLandscapeHeight) {
                    mCurrentKeyboardLandscapeHeight = keyboardHeight;
                    if (keyboardHeight != 0) {
                        int topOffset = rootView.getHeight() - mChatBarHeight;
                        mScreenStateInfo.setTopChatBatPopup(mChatActivity, topOffset, true);
                        Log.d(TAG, "setTopChatBatPopup: " + topOffset);
                        // Delayed 40 ms, so the widget is moved and opened after the current
                        // layout pass.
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
                        // Saved under its own key, separate from the portrait key used further
                        // down.
                        InputMethodUtils.setIntPreferenceHeightPref(mChatActivity, "pref_taplet_langscape_keyboard_offset_height", topOffset);
                    }
                }
                if (rootView.getHeight() > 0 && mContentHeight != rootView.getHeight()) {
                    if (mCusKeyboardWidget != null && !mCusKeyboardWidget.isOpened()) {
                        // In tablet landscape, the list loses a further fixed 56 dp on top of the
                        // chat bar.
                        int listMessageHeight = rootView.getHeight() - mChatBarHeight - Utilities.dpToPx(56);
                        if (mChangeListMessageSizeListener != null)
                            mChangeListMessageSizeListener.onChangeListMessageSize(listMessageHeight);
                    }
                    mContentHeight = rootView.getHeight();
                    Log.d(TAG, "listMessage height : " + mContentHeight);
                }
            }
        } else {
            // Heights of 150 px or less are not treated as a keyboard, and an unchanged height is
            // not processed again.
            if (keyboardHeight > 150 && keyboardHeight != mCurrentKeyboardHeight) {
                mCurrentKeyboardHeight = keyboardHeight;
                // Example: a root of 1150 px and a chat bar of 120 px give a top offset of 1030.
                int topOffset = rootView.getHeight() - mChatBarHeight;
                Log.i(TAG, "------------thanh-----------: rootView.getHeight: " + rootView.getHeight() + " mChatBarHeight: " + mChatBarHeight + " mCurrentKeyboardHeight: " + mCurrentKeyboardHeight);
                int lineCount = mChatInput.getLineCount();
                // With 2 or 3 input lines, the stored offset is 40 px higher (990 in the example
                // above). The saved preference still gets the unadjusted 1030.
                if (lineCount == 2 || lineCount == 3) {
                    mScreenStateInfo.setTopChatBatPopup(mChatActivity, topOffset - 40, true);
                } else {
                    mScreenStateInfo.setTopChatBatPopup(mChatActivity, topOffset, true);
                }
                Log.d(TAG, "setTopChatBatPopup: " + topOffset);
                rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "registerKeyboardHeightChange.setTopOffset: " + mScreenStateInfo.getTopChatBarPopup());
                        mCusKeyboardWidget.setTopOffset(mScreenStateInfo.getTopChatBarPopup());
                        mCusKeyboardWidget.open();
                        if (mChangeListMessageSizeListener != null)
                            mChangeListMessageSizeListener.onChangeListMessageSize(mScreenStateInfo.getTopChatBarPopup());
                    }
                }, 40);
                // Stored under the portrait key as the unadjusted top offset.
                InputMethodUtils.setIntPreferenceHeightPref(mChatActivity, "pref_keyboard_offset_height", topOffset);
            }
            // Resizes the list only while the drawer is closed; when it is open, the list follows
            // the top offset instead. mContentHeight is updated either way, so the next closed
            // state uses the new height.
            if (rootView.getHeight() > 0 && mContentHeight != rootView.getHeight()) {
                if (mCusKeyboardWidget != null && !mCusKeyboardWidget.isOpened()) {
                    int listMessageHeight = rootView.getHeight() - mChatBarHeight;
                    if (mChangeListMessageSizeListener != null)
                        mChangeListMessageSizeListener.onChangeListMessageSize(listMessageHeight);
                }
                mContentHeight = rootView.getHeight();
                Log.d(TAG, "listMessage height : " + mContentHeight);
            }
        }

        Log.d(TAG, "set mContentHeight: " + mContentHeight);
        oldTopChatBar = mScreenStateInfo.getTopChatBarPopup();
    }

    /**
     * Recomputes the list height whatever connection state is passed in.
     */
    public void updateStateConnection(boolean connected) {
        updateListMessageHeight();
    }

    /**
     * Applies the same rule as the layout listeners: with the drawer open, the list ends at the
     * top offset; with it closed, it gets the content height minus the chat bar.
     */
    public void updateListMessageHeight() {
        Log.d(TAG, "updateListMessageHeight:  ");
        if (mChangeListMessageSizeListener != null)
            if (mCusKeyboardWidget.isOpened())
                mChangeListMessageSizeListener.onChangeListMessageSize(mScreenStateInfo.getTopChatBarPopup());
            else
                mChangeListMessageSizeListener.onChangeListMessageSize(mContentHeight - mChatBarHeight);
    }

    /**
     * Returns false before the widget has been bound.
     */
    public boolean isOpened() {
        if (mCusKeyboardWidget == null) {
            return false;
        }
        return mCusKeyboardWidget.isOpened();
    }

    /**
     * If a panel has claimed the space (flag set), the drawer stays open so the panel keeps the
     * keyboard's place. Otherwise the drawer closes with animation on the root's next queued
     * frame.
     */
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

    /**
     * Opens the drawer under the keyboard if it is closed, tells the footer, and hides every
     * panel, because the keyboard now fills that space.
     */
    @Override
    public void onSystemKeyboardShown(int w, int h) {
        isHiddenKeyboard = false;
        Log.d(TAG, "onSystemKeyboardShown: " + " " + w + " - " + h);
        if (!mCusKeyboardWidget.isOpened()) {
            mCusKeyboardWidget.open();
        }
        chatFooterView.onSystemKeyboardShown();
        makeAllSubContentViewInvisible();
    }

    /**
     * Shrinks the list so it ends at the top offset, clears the busy flag, and notifies the open
     * listener.
     */
    @Override
    public void onCusKeyboardOpened(String source) {
        Log.d(TAG, "onCusKeyboardOpened isHidden:" + isHidden);
        if (mChangeListMessageSizeListener != null) {
            mChangeListMessageSizeListener.onChangeListMessageSize(mScreenStateInfo.getTopChatBarPopup());
        }
        setChatbarStateDefaultBtn();
        if (mOpenCusKeyboarListener != null)
            mOpenCusKeyboarListener.onOpenCusKeyboard();
        isHidden = false;
    }

    /**
     * The busy flag is held from scroll start to scroll end, so taps on the input are consumed
     * mid-drag.
     */
    @Override
    public synchronized void onCusKeyboardScrollStarted() {
        setChatbarStateDisable();
    }

    @Override
    public synchronized void onCusKeyboardScrollEnded() {
        setChatbarStateWhenDisableFinish();
    }

    /**
     * Gives the list back the full content height minus the chat bar, clears the busy flag, and
     * notifies the close listener.
     */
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
     * ẩn bàn phím khi click overlay, set topbar về default, ẩn toàn bộ layout trong content
     * vì thế khi gọi xuống đây sẽ phải hide popup và keyboard,
     */
    public synchronized void hideSoftAndCustomKeyboard() {
        // Expects the send listener to be set. The order is: drop the preview, clear the panel
        // flag so that the coming keyboard hide does not keep the drawer open, close the drawer
        // without animation, restore the top footer, hide all panels, and finally hide the soft
        // keyboard.
        mSendReengClickListener.hidePreviewImage();
        isHidden = true;
        Log.i(TAG, "hideKeyboardController hide custom keyboard and show Top footer");
        needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
        mCusKeyboardWidget.close();
        chatFooterView.showTopFooter();
        makeAllSubContentViewInvisible();
        Log.i(TAG, "hideKeyboardController hide soft keyboard");
        InputMethodUtils.hideSoftKeyboard(chatFooterView.getEdtTextInput(), mChatActivity);
    }

    /**
     * Phone-landscape path for choosing text input. It closes the drawer and the panels but leaves
     * the soft keyboard and the footer as they are.
     */
    private void hideCustomKeyboardWhenShowSoftLangScape ()
    {
        isHidden = true;
        Log.i(TAG, "hideCustomKeyboardWhenShowSoftLangScape");
        needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
        mCusKeyboardWidget.close();
        makeAllSubContentViewInvisible();
    }

    /**
     * Posted to the root's queue so the close runs after the current event. It does nothing if the
     * widget is gone or the drawer has already closed by then.
     */
    private void closeCusKeyboardFolowRootView() {
        mRootView.post(new Runnable() {
            @Override
            public void run() {
                if (mCusKeyboardWidget != null)
                    if (mCusKeyboardWidget.isOpened()) {
                        needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
                        mCusKeyboardWidget.animateClose();
                    }
            }
        });
    }


    /////////////////////////////////////////////click button/////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        // Only forwards the click to the open listener; keyboard state is not changed here.
        if (mOpenCusKeyboarListener != null)
            mOpenCusKeyboarListener.onClickCusKeyboard();
    }

    /**
     * The IME send action sends through the keyboard path. Action id 1010 hides the soft keyboard
     * first and then goes through the text-send callback. Both consume the event; any other action
     * is left to the framework.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.d(TAG, "onEditorAction actionId: " + actionId);
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (mSendReengClickListener != null)
                mSendReengClickListener.onSendReengKeyboardClick();
            return true;

        } else if (actionId == 1010) {
            InputMethodUtils.hideSoftKeyboard(mChatInput, mChatActivity);
            sendTextClickCallback();
            return true;

        } else
            return false;
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press counts only while the press is still DOWN (no drag). It then marks
        // LONG_CLICK and returns false, so the long click is not consumed. In any other state it
        // returns true.
        if (stateActor == STATE_DOWN) {
            stateActor = STATE_LONG_CLICK;
            return false;
        } else return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.d(TAG + "[Rotate]", "onTouch: " + (event.getAction() & MotionEvent.ACTION_MASK));
        // While the busy flag is set, every touch on the input is consumed, so the chat bar cannot
        // be re-entered mid-transition.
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

            // A move beyond SCROLL_THRESHOLD on either axis turns the press into a drag. Moves are
            // never consumed.
            case MotionEvent.ACTION_MOVE:
                if (stateActor == STATE_DOWN) {
                    if (Math.abs(mDownX - event.getX()) > SCROLL_THRESHOLD ||
                            Math.abs(mDownY - event.getY()) > SCROLL_THRESHOLD)
                        stateActor = STATE_DEFAULT;
                }
                return false;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release while still DOWN is a tap. If the drawer is closed, the tap is
                // consumed and routed through onClickChatInputListener instead of reaching the
                // text field. If the drawer is open, it falls through and returns false.
                if (stateActor == STATE_DOWN) {
                    stateActor = STATE_CLICK;
                    if (!isOpened()) {
                        disableSystemKeyboard(event);
                        return true;
                    }
                } else if (stateActor == STATE_LONG_CLICK) {
                    // A release after a long press is consumed.
                    return true;
                }
                break;

            default:
                return false;
        }
        return false;
    }

    /**
     * Routes the tap into the chat-input click path.
     */
    private void disableSystemKeyboard(MotionEvent event) {
        onClickChatInputListener();
    }

    /**
     * Returns at once while busy. Otherwise it sets the busy flag before acting; the drawer's open
     * and close callbacks, or startContentSlidingOffAnd, clear it later.
     */
    private void onClickChatInputListener() {
        if (isInProcessControlClick())
            return;
        setInProcessControlClick(true);
        setChatbarStateDisable();
        onSelectChatInput();
        if (mOpenCusKeyboarListener != null)
            mOpenCusKeyboarListener.onClickCusKeyboard();
    }

    /**
     * If the drawer is open, the panel gives way to the system keyboard through
     * startContentSlidingOffAnd. If it is closed, the drawer opens first to reserve the space, and
     * then the soft keyboard is shown.
     */
    private synchronized void onSelectChatInput() {
        Log.i(TAG, "onSelectChatInput");
        if (mCusKeyboardWidget.isOpened()) {
            //raise system keyboard
            startContentSlidingOffAnd(SLIDE_OFF_CONTENT_AND_SHOW_SYSTEM_KEYBOARD);
        } else {
            //show system keyboard
            mCusKeyboardWidget.open();
            chatFooterView.manualShowSoftKeyboard();
        }
    }

    /**
     * Acts only while no panel has finished sliding in (mCurrentLayout is null). It then either
     * closes an open drawer with animation and clears the panel flag, or shows the soft keyboard,
     * and finally clears the busy flag.
     */
    private synchronized void startContentSlidingOffAnd(int type) {
        Log.i(TAG, "startContentSlidingOffAnd");
        if (mCurrentLayout == null) {
            if (type == SLIDE_OFF_CONTENT_AND_CLOSE_CUSTOM_KEYBOARD) {
                if (mCusKeyboardWidget != null) {
                    if (mCusKeyboardWidget.isOpened()) {
                        needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
                        mCusKeyboardWidget.animateClose();
                    }
                }
            }

            else if (type == SLIDE_OFF_CONTENT_AND_SHOW_SYSTEM_KEYBOARD) {
                chatFooterView.manualShowSoftKeyboard();
            }
            setChatbarStateWhenDisableFinish();
        }
    }

    /**
     * Slides the current panel down and, when that animation ends, slides contentView up. With no
     * current panel, contentView slides up at once; with nothing to show, only the busy flag is
     * cleared.
     */
    private synchronized void startContentSlidingOffAndShow(final View contentView) {
        animationDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (contentView != null) {
                    startContentSlidingOn(contentView);
                } else {
                    setChatbarStateWhenDisableFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        if (mCurrentLayout != null) {
            mCurrentLayout.startAnimation(animationDown);
        } else if (contentView != null) {
            startContentSlidingOn(contentView);
        } else {
            setChatbarStateWhenDisableFinish();
        }
    }

    /**
     * When the up animation ends, onSlidingView becomes mCurrentLayout and the busy flag clears. A
     * null view only clears the flag.
     */
    private synchronized void startContentSlidingOn(final View onSlidingView) {
        animationUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mCurrentLayout = onSlidingView;
                Log.i(TAG, "startContentSlidingOn onAnimationEnd");
                setChatbarStateWhenDisableFinish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        if (onSlidingView != null) {
            onSlidingView.startAnimation(animationUp);
        } else {
            setChatbarStateWhenDisableFinish();
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////helper///////////////////////////////////////////////////

    private void setChatbarStateDefaultBtn() {
        // set default btn
        setChatbarStateWhenDisableFinish();
    }

    /**
     * Despite the chat-bar name, this only sets the busy flag.
     */
    public void setChatbarStateDisable() {
        setInProcessControlClick(true);
    }

    /**
     * Only clears the busy flag.
     */
    public void setChatbarStateWhenDisableFinish() {
        setInProcessControlClick(false);
    }

    /////////////////////////////////////////////event call back///////////////////////////////////////////////////
    public void setSendReengClickListener(ICusKeyboard.SendReengClickListener listener) {
        this.mSendReengClickListener = listener;
    }

    public void setOpenCusKeyboarListener(ICusKeyboard.OpenCusKeyboarListener listener) {
        this.mOpenCusKeyboarListener = listener;
    }

    public void setCloseCusKeyboarListener(ICusKeyboard.CloseCusKeyboarListener listener) {
        this.mCloseCusKeyboarListener = listener;
    }

    public void showFooterPreviewImage() {
        chatFooterView.selectedButtonPreviewMedia();
    }


    /**
     * Does the same as showFooterPreviewImage: it selects the media preview button in the footer.
     */
    public void showKeyboard() {
        chatFooterView.selectedButtonPreviewMedia();
    }

    /**
     * Forwarded without a null check, so the send listener must be set before the footer reports a
     * bottom action.
     */
    @Override
    public void onBottomActionClick(int menuId) {
        mSendReengClickListener.onChatBarClickBottomAction(menuId);
    }

    @Override
    public void onChangeContentHeight(int contentHeight) {

    }

    @Override
    public void onChatBarClick() {
        if (mSendReengClickListener != null)
            mSendReengClickListener.onChatBarClick();
    }



    @Override
    public void onSwitchButtonComplete(boolean visible) {
        if (mSendReengClickListener != null)
            mSendReengClickListener.onSwitchSendButtonComplete(visible);
    }

    /**
     * Forwarded unchanged. The V5 menu's payment sheet passes true for a payment and false for a
     * request.
     */
    @Override
    public void payMytelPay(long amount, String message, boolean isPay) {
        if (mSendReengClickListener != null)
            mSendReengClickListener.payMytelPay(amount, message, isPay);
    }

    @Override
    public void onClickRestartChatbot() {

    }

    @Override
    public void onManualHideSoftKeyboard() {

    }

    /**
     * Central dispatcher for footer options. For a thread of type 1 that the user has not joined,
     * it shows a toast and does nothing else. The panel flag is cleared first and set again only
     * for options that open a panel in the drawer (1, 4, 11, 13, and 14 through
     * showVoiceRecordView), so only those panels survive the soft keyboard hiding. Any other id
     * only clears the flag and records the id.
     */
    @Override
    public void showFooterView(int optionId) {
        Log.d(TAG, "showFooterView: " + optionId);
        if (threadMessage != null && threadMessage.getThreadType() == 1
                && !threadMessage.isJoined()) {
            mChatActivity.showToast(mChatActivity.getString(R.string.e416_not_allow_invite), Toast.LENGTH_LONG);
            return;
        }
        needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
        currentFooterView = optionId;
        boolean isTablet = DeviceHelper.isTablet(mApplication);
        switch (optionId) {
            // The sticker panel is shown first and the preview is dropped afterwards.
            case 1: // sticker
                needToShowCustomKeyBoardWhenSoftkeyboardHidding = true;
                showStickerView();
                mSendReengClickListener.hidePreviewImage();
                break;
            // On phones in landscape, choosing text input also closes the drawer so the soft
            // keyboard has the space.
            case 2: // edit text
                chatFooterView.showEditText();
                if (!isTablet) {
                    if (mScreenStateInfo.getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                        hideCustomKeyboardWhenShowSoftLangScape();
                    }
                }
                mSendReengClickListener.hidePreviewImage();
                break;
            // The camera intent is dispatched by the host activity; no panel opens.
            case 3: // camera
                handleCamera();
                mSendReengClickListener.hidePreviewImage();
                break;
            // showMediaPreview drops the preview image itself.
            case 4: // preview media
                needToShowCustomKeyBoardWhenSoftkeyboardHidding = true;
                showMediaPreview();
                break;
            // Opens the timer sheet. The panel flag stays cleared.
            case 5: // timed message
                Log.i(TAG, "");
                openFunctionDestruct();
                break;
            // The older option panel does not set the panel flag, so a soft keyboard hide closes
            // the drawer under it.
            case 7: // more option
                showMoreOption();
                mSendReengClickListener.hidePreviewImage();
                break;
            // Same as option 2, except that the send listener is null-checked here.
            case 8: // open edit text
                chatFooterView.showEditText();
                if (mSendReengClickListener != null) {
                    mSendReengClickListener.hidePreviewImage();
                }
                if (!isTablet)
                    if (mScreenStateInfo.getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                        hideCustomKeyboardWhenShowSoftLangScape();
                    }
                break;
            // Does nothing on hosts other than ChatActivity or CommunityActivity; the preview is
            // still dropped.
            case 9: // share contact
                if (mChatActivity instanceof ChatActivity)
                    ((ChatActivity) mChatActivity).dispatchShareContactIntent();
                else if (mChatActivity instanceof CommunityActivity)
                    ((CommunityActivity) mChatActivity).dispatchShareContactIntent();
                mSendReengClickListener.hidePreviewImage();
                break;
            case 10: // share location
                onShareLocation();
                mSendReengClickListener.hidePreviewImage();
                break;
            // The flag is set before the panel is built so it is already in force when the drawer
            // opens.
            case 11: // official action
                mSendReengClickListener.hidePreviewImage();
                needToShowCustomKeyBoardWhenSoftkeyboardHidding = true;
                showOfficialAction();
                break;
            case 12: // share file
                if (mChatActivity instanceof ChatActivity)
                    ((ChatActivity) mChatActivity).dispatchShareFile();
                else if (mChatActivity instanceof CommunityActivity)
                    ((CommunityActivity) mChatActivity).dispatchShareFile();
                mSendReengClickListener.hidePreviewImage();
                break;
            case 13: // chat option
                mSendReengClickListener.hidePreviewImage();
                needToShowCustomKeyBoardWhenSoftkeyboardHidding = true;
                showMoreOptionV5();
                break;
            case 14: // voice record
                showVoiceRecordView();
                mSendReengClickListener.hidePreviewImage();
                break;
        }
    }

    /**
     * Clears the panel flag, so the next soft keyboard hide also closes the drawer.
     */
    @Override
    public void onButtonArrowPress() {
        needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
    }


    /**
     * Height of the first visible panel in subContentViews order, or 0 when none is visible or
     * before init. The V5 menu uses it to size the payment sheet.
     */
    @Override
    public int getOptionContentHeight() {
        if (subContentViews == null)
            return 0;
        for (View view : subContentViews) {
            if (view.getVisibility() == View.VISIBLE) {
                return view.getHeight();
            }
        }
        return 0;
    }

    /**
     * Posts the footer reset to the UI thread.
     */
    @Override
    public void declined() {
        mChatActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatFooterView.resetFooterView();

            }
        });

    }

    /**
     * Registers this controller for the permission result before dispatching the photo intent with
     * request code 1014, so that declined() can reset the footer.
     */
    private void handleCamera() {
        if (mChatActivity instanceof ChatActivity) {
            ((ChatActivity) mChatActivity).setPermissionResult(this);
            ((ChatActivity) mChatActivity).dispatchTakePhotoIntent(1014);
        } else if (mChatActivity instanceof CommunityActivity) {
            ((CommunityActivity) mChatActivity).setPermissionResult(this);
            ((CommunityActivity) mChatActivity).dispatchTakePhotoIntent(1014);
        }
    }

    /**
     * Raises the soft keyboard only when the drawer is already open to hold its place.
     */
    @Override
    public void showSoftKeyboardIfCustomKeyboardIsOpening() {
        if (mCusKeyboardWidget.isOpened()) {
            chatFooterView.showSoftKeyboard();
        }
    }

    /**
     * Shows the image preview panel while the send listener handles the music invite, and opens
     * the drawer if it is closed.
     */
    private void showMusicInvite() {
        makeSubContentViewInvisible(mLayoutPreviewImage);
        mSendReengClickListener.onClickInviteMusic();
        if (!mCusKeyboardWidget.isOpened()) {
            mCusKeyboardWidget.open();
            showContentView();
        }

    }

    /**
     * Hides the soft keyboard, makes the image preview the only visible panel, and asks the host
     * to start image sharing. The drawer is opened if closed so the panel has room, and the
     * voicemail progress layout is matched to the current orientation.
     */
    private void showMediaPreview() {
        mSendReengClickListener.hidePreviewImage();
        InputMethodUtils.hideSoftKeyboard(chatFooterView.getEdtTextInput(), mChatActivity);
        makeSubContentViewInvisible(mLayoutPreviewImage);
        if (mChatActivity instanceof ChatActivity) {
            ((ChatActivity) mChatActivity).dispatchShareImage();
        } else if (mChatActivity instanceof CommunityActivity) {
            ((CommunityActivity) mChatActivity).dispatchShareImage();
        }
        if (!mCusKeyboardWidget.isOpened()) {
            mCusKeyboardWidget.open();
            showContentView();
        }

        if (chatVoicemailView != null)
            chatVoicemailView.changeLayoutParamProgress(mScreenStateInfo.getScreenOrientation());
    }


    /**
     * Refreshes the media pager only when the drawer is open and media preview (option 4) was last
     * chosen. onScreenStateChange calls it 55 ms after a rotation.
     */
    private void notifyChangePageAdapter() {
        if (chatMediaView != null && mCusKeyboardWidget.isOpened() && currentFooterView == 4) {
            chatMediaView.notifyChangePageAdapter();
        }

        if (chatVoicemailView != null)
            chatVoicemailView.changeLayoutParamProgress(mScreenStateInfo.getScreenOrientation());
    }


    /**
     * Returns while busy. The voicemail view is built on first use and bound to its layout; later
     * calls reuse it.
     */
    private void showVoiceRecord() {
        Log.d(TAG, "showVoiceRecord");
        if (isInProcessControlClick())
            return;

        if (chatVoicemailView == null) {
            ChatVoicemailView.OnVoicemailListener onVoicemailListener = new ChatVoicemailView.OnVoicemailListener() {
                @Override
                public void onSendVoicemailMessage(String filePath, int voicemailDuration, String fileName) {
                    // A finished recording goes straight to the send listener.
                    mSendReengClickListener.onSendVoicemail(filePath, voicemailDuration, fileName);
                }
            };
            chatVoicemailView = new ChatVoicemailView(mChatActivity, onVoicemailListener, mScreenStateInfo);
            chatVoicemailView.setChatVoicemailView(mLayoutVoice);
        }

        // Here the drawer is opened before the panel is switched, which is the reverse of the
        // other show methods.
        if (!mCusKeyboardWidget.isOpened()) {
            mCusKeyboardWidget.open();
            showContentView();
        }
        makeSubContentViewInvisible(mLayoutVoice);
    }

    /**
     * Built once per controller for this thread id. showActionView runs on every call, so the
     * actions are redrawn each time.
     */
    private void showOfficialAction() {
        if (chatOfficialActionView == null) {
            Log.d(TAG, "showOfficialAction init");
            chatOfficialActionView = new OfficialActionView(mChatActivity, mScreenStateInfo, mParentFragment, mThreadId);
            chatOfficialActionView.setChatOAActionView(mLayoutOAAction);
        }
        chatOfficialActionView.showActionView();
        makeSubContentViewInvisible(mLayoutOAAction);
        if (!mCusKeyboardWidget.isOpened()) {
            mCusKeyboardWidget.open();
            showContentView();
        }
    }

    /**
     * Redraws only when the panel exists and is on screen.
     */
    @Override
    public void onChangedOfficialAction(){
        if (chatOfficialActionView != null && mLayoutOAAction != null && mLayoutOAAction.getVisibility() == View.VISIBLE) {
            chatOfficialActionView.showActionView();
        }
    }

    /**
     * Events for other threads are ignored. After 200 ms on the main thread, it marks the footer's
     * official action button and opens the panel through showFooterView(11), which also sets the
     * panel flag.
     */
    @Override
    public void onShowOfficialAction(int threadId) {
        if (mThreadId == threadId && chatFooterView != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatFooterView.handleClickOfficialAction();
                    showFooterView(11);
                }
            }, 200);
        }

    }

    /**
     * When fetching actions for this thread fails and the panel is visible, the panel is redrawn.
     */
    @Override
    public void onGetOfficialActionFail(int threadId) {
        if (mThreadId == threadId && chatOfficialActionView != null && mLayoutOAAction != null && mLayoutOAAction.getVisibility() == View.VISIBLE) {
            chatOfficialActionView.showActionView();
        }
    }


    /**
     * Built on first use with this controller as its listener. It then becomes the only visible
     * panel, and the drawer opens if closed.
     */
    private void showMoreOption() {
        Log.i(TAG, "showMoreOption");
        if (chatMoreOptionView == null) {
            chatMoreOptionView = new ChatMoreOptionView(mApplication, mLayoutMoreOption, this);
        }
        makeSubContentViewInvisible(mLayoutMoreOption);
        if (!mCusKeyboardWidget.isOpened()) {
            Log.i(TAG, "showStickerView open mCusKeyboardWidget");
            mCusKeyboardWidget.open();
            showContentView();
        }
    }

    /**
     * Reaches the sticker panel only if that panel has been built.
     */
    public void notifyChangeRecentSticker(ArrayList<StickerItem> stickerItems) {
        if (chatStickerView != null) {
            chatStickerView.notifyChangeRecentSticker(stickerItems);
        }
    }

    /**
     * The sticker panel is built on first use with the emoji key listener, the page listener, the
     * input field and the thread type; later calls only switch to it.
     */
    private void showStickerView() {
        Log.i(TAG, "showStickerView");
        if (chatStickerView == null) {
            chatStickerView = new ChatStickerView(mChatActivity, mLayoutEmoticon, keyClickListener,
                    pageChangeListener, mChatInput, threadType);
        }
        makeSubContentViewInvisible(mLayoutEmoticon);
        if (!mCusKeyboardWidget.isOpened()) {
            Log.i(TAG, "showStickerView open mCusKeyboardWidget");
            mCusKeyboardWidget.open();
            showContentView();
        }
    }

    private void handleFile() {
    }

    /**
     * Sets the panel flag itself before showVoiceRecord, so the recorder keeps the drawer open
     * when the soft keyboard hides.
     */
    private void showVoiceRecordView() {
        Log.i(TAG, "showStickerView");
        needToShowCustomKeyBoardWhenSoftkeyboardHidding = true;
        showVoiceRecord();

    }

    @Override
    public void sendTextClickCallback() {
        if (mSendReengClickListener != null) {
            mSendReengClickListener.onSendReengClick();
        }
    }

    /**
     * Clears the panel flag, so the drawer follows the soft keyboard again.
     */
    public void showEditTextWhenSendEmo() {
        needToShowCustomKeyBoardWhenSoftkeyboardHidding = false;
    }

    /**
     * The media view callbacks below are forwarded to the send listener when it is set; none of
     * them change the keyboard state.
     */
    @Override
    public void onSendImageMessage(String mediaPath) {
        if (mSendReengClickListener != null)
            mSendReengClickListener.onSendImage(mediaPath);
    }

    @Override
    public void onEditImageMessage(String mediaPath) {
        if (mSendReengClickListener != null)
            mSendReengClickListener.onEditImage(mediaPath);
    }

    @Override
    public void onOpenPreviewMedia() {
        if (mSendReengClickListener != null)
            mSendReengClickListener.onOpenPreviewMedia();
    }

    @Override
    public void sendImages(ArrayList<ImageInfo> listImages) {
        if (mSendReengClickListener != null)
            mSendReengClickListener.sendImages(listImages);

    }

    @Override
    public void newOpenPreviewMedia(List<ImageInfo> list) {
        if (mSendReengClickListener != null)
            mSendReengClickListener.newOpenPreviewMedia(list);
    }

    /**
     * Does nothing without a file picker listener. The file must first pass ConvertVideoHelper's
     * share check; if it fails, a toast shows the size limit, computed from a fixed byte count. A
     * passing file must have a 3gp or mp4 extension, case ignored, and is then converted and sent
     * by the host activity. Other extensions get a format-error toast.
     */
    @Override
    public void onSendVideo(ImageInfo imageInfo) {
        if (mFilePickerListener != null) {
            File file = new File(imageInfo.getImagePath());
            if (ConvertVideoHelper.videoCanShare(file)) {
                String videoExtension = FileHelper.getExtensionFile(imageInfo.getImagePath());
                if (videoExtension.equalsIgnoreCase("3gp") || videoExtension.equalsIgnoreCase("mp4")) {
                    if (mChatActivity instanceof ChatActivity) {
                        ((ChatActivity) mChatActivity).convertAndSendVideo(imageInfo);
                    } else if (mChatActivity instanceof CommunityActivity)
                        ((CommunityActivity) mChatActivity).convertAndSendVideo(imageInfo);
                } else {
                    mChatActivity.showToast(mChatActivity.getString(R.string.err_video_format), Toast.LENGTH_SHORT);
                }
            } else {
                mChatActivity.showToast(String.format(
                        mChatActivity.getResources().getString(R.string.video_size_limit),
                        (int) FileHelper.getSizeInMbFromByte(209715200L)), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Stores the mode and passes it on with the thread type. Before the footer exists, it only
     * logs.
     */
    public void setGsmMode(boolean mGsmMode, int threadType) {
        this.mGsmMode = mGsmMode;
        if (chatFooterView != null) {
            chatFooterView.setGsmMode(mGsmMode, threadType);
        } else {
            Log.i(TAG, "setGsmMode error chatFooterView = null");
        }
    }


    /**
     * Does nothing on hosts other than ChatActivity or CommunityActivity.
     */
    @Override
    public void onSendContact() {
        if (mChatActivity instanceof ChatActivity) {
            ((ChatActivity) mChatActivity).dispatchShareContactIntent();
        } else if (mChatActivity instanceof CommunityActivity) {
            ((CommunityActivity) mChatActivity).dispatchShareContactIntent();
        }
    }

    /**
     * Checks run in order: checkSupportGLEV2, then the Google Play services check, then both
     * location permissions. With both permissions granted, the host shares the location. Otherwise
     * only fine location is requested, with a guide and request code 2. Without Play services, the
     * install dialog is shown.
     */
    @Override
    public void onShareLocation() {
        if (!LocationHelper.getInstant(mApplication).checkSupportGLEV2()) {
            mChatActivity.showToast(mChatActivity.getResources().getString(R.string.not_support_gle_v2), Toast.LENGTH_LONG);
            return;
        }
        if (LocationHelper.getInstant(mApplication).checkGooglePlayService()) {
            Log.i(TAG, "checkGooglePlayService-----ok");
            if (PermissionHelper.allowedPermission(mChatActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                    && PermissionHelper.allowedPermission(mChatActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (mChatActivity instanceof ChatActivity) {
                    ((ChatActivity) mChatActivity).dispatchShareLocation();
                } else if (mChatActivity instanceof CommunityActivity) {
                    ((CommunityActivity) mChatActivity).dispatchShareLocation();
                }
            } else {
                PermissionHelper.requestPermissionWithGuide(mChatActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION, 2);
            }
        } else {
            showDialogGGPlayService();
        }
    }

    public boolean isInProcessControlClick() {
        return inProcessControlClick;
    }

    public void setInProcessControlClick(boolean inProcessControlClick) {
        this.inProcessControlClick = inProcessControlClick;
    }

    /**
     * Updates the stored orientation and top offset, applies them to the widget and the list at
     * once, and 55 ms later, on the given handler, refreshes the media pager and the voicemail
     * layout.
     */
    public void onScreenStateChange(Configuration newConfig, Handler mHandler) {
        Log.d(TAG, "onScreenStateChange: " + newConfig.orientation);
        mScreenStateInfo.changeOrientation(mChatActivity, newConfig.orientation, true);
        mCusKeyboardWidget.setTopOffset(mScreenStateInfo.getTopChatBarPopup());
        updateListMessageHeight();
        // notify change image
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyChangePageAdapter();
            }
        }, 55);
    }

    /**
     * Logs which panels are visible, then slides the whole content layout up. When that animation
     * ends, mCurrentLayout becomes the content layout and the busy flag clears.
     */
    private synchronized void showContentView() {
        for (View view : subContentViews) {
            if (view.getVisibility() == View.VISIBLE) {
                Log.i(TAG, view.getClass().getSimpleName() + " is visible");

            }
        }
        animationDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startContentSlidingOn(mLayoutContaint);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        Log.i(TAG, "showContentView startContentSlidingOn");
        startContentSlidingOn(mLayoutContaint);
    }

    /**
     * Hides every panel, clears image selection through the send listener (which must be set),
     * then shows only viewVisible. This keeps at most one panel visible at a time.
     */
    private void makeSubContentViewInvisible(View viewVisible) {
        if (subContentViews == null)
            return;
        for (View view : subContentViews)
            view.setVisibility(View.GONE);
        mSendReengClickListener.hideSelectImage();
        viewVisible.setVisibility(View.VISIBLE);
    }

    /**
     * Same as above, but leaves every panel hidden.
     */
    private void makeAllSubContentViewInvisible() {
        if (subContentViews == null)
            return;
        for (View view : subContentViews)
            view.setVisibility(View.GONE);
        mSendReengClickListener.hideSelectImage();
    }

    /**
     * Tapping the dialog icon opens the store page for the Play services package.
     */
    private void showDialogGGPlayService() {
        ClickListener.IconListener listener = new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, Object entry, int menuId) {
                NavigateActivityHelper.navigateToPlayStore(mChatActivity,
                        "com.google.android.gms");
            }
        };
        LocationHelper.getInstant(mApplication).showDialogGGPlayService(
                mChatActivity, listener);
    }

    public boolean isRefreshMediaView() {
        return refreshMediaView;
    }

    public void setRefreshMediaView(boolean refreshMediaView) {
        this.refreshMediaView = refreshMediaView;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public ChatFooterView getChatFooterView() {
        return chatFooterView;
    }

    public int getChatBarHeight() {
        return mChatBarHeight;
    }


    public int getmCurrentKeyboardHeight() {
        return mCurrentKeyboardHeight;
    }


    public int getTopChatBar() {
        return mScreenStateInfo.getTopChatBarPopup();
    }

    /**
     * Does nothing until a media view exists.
     */
    public void resetSelectImage() {
        if (chatMediaView != null) {
            chatMediaView.resetSelect();
        }
    }

    public void resetSelectSticker() {
        if (chatFooterView != null) {
            chatFooterView.emojiClick();
        }
    }

    /**
     * Built once, so the thread, stranger and other flags are captured at that moment. The menu's
     * action tags map onto showFooterView ids or direct actions. The panel then becomes the only
     * visible one, and the drawer opens if closed.
     */
    private void showMoreOptionV5() {
        Log.i(TAG, "showMoreOptionV5");
        if (chatMoreOptionV5View == null) {
            chatMoreOptionV5View = new ChatMoreOptionV5View(mApplication, mLayoutMoreOptionV5, mThreadId, threadType, isViettel, isStranger, new PositiveListener<ItemContextMenu>() {
                @Override
                public void onPositive(ItemContextMenu result) {
                    Log.i(TAG, "showMoreOptionV5: " + result.getText());
                    // Tags 100, 102 and 107 reuse the footer paths for location, contact and file;
                    // 101 sets the panel flag and opens the recorder; 103 and 104 pass the item's
                    // string to the footer; 105 and 108 go to the bottom-action callback; 111
                    // opens the survey. Unlisted tags do nothing.
                    switch (result.getActionTag()) {
                        case 100: // location
                            showFooterView(10);
                            break;
                        case 101: // voice record
                            Log.i(TAG, "");
                            needToShowCustomKeyBoardWhenSoftkeyboardHidding = true;
                            showVoiceRecord();
                            break;
                        case 102: // contact
                            showFooterView(9);
                            break;
                        case 103:
                            chatFooterView.actionOptionMusicVideo((String) result.getObj());
                            break;
                        case 104:
                            chatFooterView.actionOptionMusicVideo((String) result.getObj());
                            break;
                        case 105:
                            onBottomActionClick(105);
                            break;
                        case 106: // Mytel Pay
                            // The connection check is asynchronous; the drawer closes and the
                            // options reset right after the check is started, before its result
                            // arrives. A connected account gets the payment sheet, sized to the
                            // current panel height. Otherwise the account check opens a connect
                            // dialog with mode 1 when isHaveAccount reports true and 0 when it
                            // reports false.
                            MytelPayHelper.getInstance(mApplication).isConnectedMytelPay(mChatActivity, new MytelPayHelper.Listener() {
                                @Override
                                public void result(boolean b) {
                                    if (b)
                                        BottomMytelPayDialog.newInstance(mChatActivity, mRootView, getOptionContentHeight(), new BottomMytelPayDialog.Listener() {
                                            @Override
                                            public void pay(long amount, String message) {
                                                // A payment clears the image selection before it is
                                                // forwarded; a request does not.
                                                resetSelectImage();
                                                payMytelPay(amount, message, true);
                                            }

                                            @Override
                                            public void request(long amount, String message) {
                                                payMytelPay(amount, message, false);
                                            }
                                        }).showPopup();
                                    else {
                                        MytelPayHelper.getInstance(mApplication).isHaveAccount(mChatActivity, new MytelPayHelper.Listener() {
                                            @Override
                                            public void result(boolean b) {
                                                if (b) {
                                                    new ConnectMytelPayDialog(mChatActivity, 1).show();
                                                } else {
                                                    new ConnectMytelPayDialog(mChatActivity, 0).show();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                            closeCusKeyboardFolowRootView();
                            chatFooterView.resetStateOption();
                            break;
                        case 107: // attach file
                            showFooterView(12);
                            break;
                        case 108:
                            onBottomActionClick(108);
                            break;
                        case 109:
                            // The soft keyboard is hidden 80 ms later on a handler for the current
                            // thread; image selection starts immediately.
                            Handler testHandler = new Handler();
                            testHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    chatFooterView.manualHideSoftKeyboard();
                                }
                            }, 80);
                            chatFooterView.handleSelectImage();
                            break;
                        case 111: // survey
                            mSendReengClickListener.onClickSurvey();
                            break;
                    }
                }
            });
        }
        makeSubContentViewInvisible(mLayoutMoreOptionV5);
        if (!mCusKeyboardWidget.isOpened()) {
            Log.i(TAG, "showStickerView open mCusKeyboardWidget");
            mCusKeyboardWidget.open();
            showContentView();
        }
    }

    /**
     * Reads the thread fresh and opens the timer sheet. Nothing happens if the thread id is
     * unknown.
     */
    private void openFunctionDestruct() {
        ThreadMessage threadMessage = mApplication.getMessageBusiness().getThreadById(mThreadId);
        if (threadMessage != null){
            BottomSheetTimedMessage bottomSheetMessage = new BottomSheetTimedMessage(mChatActivity, threadMessage, new BottomSheetTimedMessage.TimedMessageDialogCallback() {
                @Override
                public void onSetTimer(int timer) {
                    // Choosing the current value is a no-op: nothing is saved or redrawn.
                    if (timer == threadMessage.getReadTimeSeconds()) return;
                    try {
                        threadMessage.setReadTimeSeconds(timer);
                        // Turning the timer off hides the banner and empties its text, which also
                        // stops hideFooterReplyView from showing the banner again.
                        if (timer == 0) {
                            mChatActivity.getString(R.string.timed_msg_off_function);
                            mLayoutDestruct.setVisibility(View.GONE);
                            tvTimeDestruct.setText("");
                            viewTool.setBackgroundColor(ContextCompat.getColor(mChatActivity, R.color.white));
                            chatFooterView.resetStateOption();
                        }else {
                            String timeDestruct = String.format(mChatActivity.getString(R.string.timed_msg_notify), getTextTimed(timer));
                            mLayoutDestruct.setVisibility(View.VISIBLE);
                            tvTimeDestruct.setText(timeDestruct);
                            viewTool.setBackgroundColor(ContextCompat.getColor(mChatActivity, R.color.v5_destruct));
                        }

                        // The setting change is pushed first and the thread saved afterwards. A
                        // JSONException from either is printed, and the UI changes already made
                        // stay in place.
                        mApplication.getMessageBusiness().changeSettingTimedMessage(mThreadId);
                        mApplication.getMessageBusiness().updateThreadMessage(threadMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            bottomSheetMessage.show();
        }

    }

    /**
     * Maps seconds to a label: 0, 10, 60, 3600 and 86400 each have a string, for example 86400
     * gives the one-day text. Any other value yields an empty string.
     */
    private String getTextTimed(int time) {
        switch (time) {
            case 0:
                return mChatActivity.getString(R.string.timed_msg_off).trim();
            case 10:
                return mChatActivity.getString(R.string.timed_msg_10s).trim();
            case 60:
                return mChatActivity.getString(R.string.timed_msg_1minute).trim();
            case 60 * 60:
                return mChatActivity.getString(R.string.timed_msg_1hour).trim();
            case 24 * 60 * 60:
                return mChatActivity.getString(R.string.timed_msg_1day).trim();
            default:
                return "";
        }
    }

    /**
     * Reuses the reply strip for editing a message: it removes the strip's padding, shows the edit
     * icon and title at 12 dp, puts the message content in the body, and switches the footer to
     * the keyboard. Unlike showFooterReplyView, it does not touch the timed-message banner.
     */
    public void showEditMessageLayout(ReengMessage reengMessage) {
        mLayoutReply.setVisibility(View.VISIBLE);
        mLayoutReply.findViewById(R.id.layoutReplyContent).setPadding(0,0,0,0);
        EllipsisTextView contentText = mLayoutReply.findViewById(R.id.message_reply_content);
        EllipsisTextView editTitle = mLayoutReply.findViewById(R.id.message_reply_name);
        AppCompatImageView imgRemove = mLayoutReply.findViewById(R.id.icEditMessage);
        editTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        imgRemove.setVisibility(View.VISIBLE);
        imgRemove.setImageResource(R.drawable.ic_edit_message_chat);
        editTitle.setText(R.string.edit_message);
        contentText.setText(reengMessage.getContent());
        chatFooterView.hideMoreOptionAndShowKeyboard();
    }
}
