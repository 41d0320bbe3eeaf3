/*
 * Shows a full-width popup at the bottom of the window over an anchor view. It has fixed buttons
 * for location, contact, file and voice, plus a horizontal recycler of extra options chosen by
 * thread type and app config. Callers create it with newInstance, set the thread type, thread id,
 * stranger flag and option height, then call showPopup. showPopup binds the views, builds the
 * option list, sizes the bottom padding, shows the window and only then attaches listeners. Every
 * option click first dismisses the popup and then hands the PositiveListener an ItemContextMenu
 * carrying a Constants code; typing into the edit text also dismisses it.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.message.BottomChatOptionAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.ui.dialog.DismissListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class BottomChatOption extends PopupWindow implements View.OnClickListener, TextWatcher, RecyclerClickListener {
    private static final String TAG = BottomChatOption.class.getSimpleName();
    private Drawable bg;
    private BaseSlidingFragmentActivity mActivity;
    private ArrayList<ItemContextMenu> listItems;
    private EditText mEdt;
    private BottomChatOptionAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private ImageView mImgLocation, mImgShareContact, mImgShareFile, btnChatVoice;
    private View mViewBottomPadding;
    /**
     * The default of -1 matches none of the thread types in getListItemsMenu, so without
     * setThreadType the option list is empty and the recycler is hidden.
     */
    private int threadType = -1;
    /**
     * Used only to look up the thread for the B+ and online-star checks; if it is never set, -1 is
     * passed to the lookup as is.
     */
    private int threadId = -1;
    private boolean isStranger = false;
    // Listener for item view click from recycler
    private PositiveListener<ItemContextMenu> listener = null;
    // Listener for dismiss popup
    private DismissListener dismissListener = null;
    // View for anchor
    private View anchor;
    private ApplicationController mApplication;
    private Resources mRes;
    private View mViewTopDivider;
    /**
     * Added to the anchor height to size the bottom padding view in showPopup; it stays 0 if
     * setOptionHeight is never called.
     */
    private int optionHeight;
    private LinearLayout.LayoutParams bottomParams;


    /**
     * Only wraps the content view; the activity, anchor and listeners are filled in by
     * newInstance, and showPopup and dismiss dereference them.
     */
    public BottomChatOption(View view) {
        super(view);
    }

    public static BottomChatOption newInstance(
            BaseSlidingFragmentActivity activity,
            View anchor,
            PositiveListener<ItemContextMenu> listener,
            DismissListener dismissListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_chat_option, null);
        BottomChatOption bottomChatOption = new BottomChatOption(view);
        bottomChatOption.mActivity = activity;
        bottomChatOption.mRes = activity.getResources();
        bottomChatOption.anchor = anchor;
        bottomChatOption.dismissListener = dismissListener;
        bottomChatOption.listener = listener;
        // The window is full width and content height; being focusable and outside-touchable with
        // a background drawable lets a touch outside the window close it.
        bottomChatOption.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        bottomChatOption.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomChatOption.setFocusable(true);
        bottomChatOption.setOutsideTouchable(true);
        bottomChatOption.bg = ContextCompat.getDrawable(activity, R.drawable.transparent);
        bottomChatOption.setBackgroundDrawable(bottomChatOption.bg);
        return bottomChatOption;
    }

    public void setThreadType(int threadType) {
        this.threadType = threadType;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public void setStranger(boolean stranger) {
        isStranger = stranger;
    }

    public void setOptionHeight(int optionHeight) {
        this.optionHeight = optionHeight;
    }

    @Override
    public void dismiss() {
        Log.d(TAG, "dismiss");
        mEdt.clearFocus();
        dismissListener.onDismiss();
        bg = null;
        super.dismiss();
    }

    public void showPopup(boolean isShowBPlus) {
        mApplication = (ApplicationController) mActivity.getApplicationContext();
        // initControl reads its views from the content view passed at construction and returns
        // that same view, so this re-sets it rather than swapping layouts; it must run before
        // setAdapter and the padding sizing, which use the fields it binds.
        setContentView(initControl());
        listItems = getListItemsMenu(threadType, isShowBPlus);
        setAdapter();
        // The padding height is the anchor height plus optionHeight, e.g. a 120 px anchor with
        // optionHeight 300 gives 420 px; the LayoutParams are edited in place before the window is
        // shown.
        bottomParams.height = anchor.getHeight() + optionHeight;
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // Listeners are attached after showAtLocation, and this is also where the edit text gets
        // focus and its text watcher.
        setViewListener();
    }

    private View initControl() {
        View contentView = getContentView();
        /* view top */
        mViewTopDivider = contentView.findViewById(R.id.bottom_chat_option_top_divider);
        /* view bottom */
        mViewBottomPadding = contentView.findViewById(R.id.bottom_chat_option_bottom_padding);
        mRecyclerView = contentView.findViewById(R.id.bottom_chat_option_recycler_view);
        mImgLocation = contentView.findViewById(R.id.bottom_chat_option_location);
        mImgShareContact = contentView.findViewById(R.id.bottom_chat_option_share_contact);
        mImgShareFile = contentView.findViewById(R.id.bottom_chat_option_share_file);
        mEdt = contentView.findViewById(R.id.bottom_chat_option_edt);
        bottomParams = (LinearLayout.LayoutParams) mViewBottomPadding.getLayoutParams();
        btnChatVoice = contentView.findViewById(R.id.bottom_chat_option_voice_mail);
        return contentView;
    }

    /**
     * A null or empty list hides both the recycler and its top divider; otherwise the adapter and
     * horizontal layout manager are built once, and later calls only swap the list and call
     * notifyDataSetChanged.
     */
    private void setAdapter() {
        if (listItems == null || listItems.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mViewTopDivider.setVisibility(View.GONE);
        } else {
            mViewTopDivider.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (mAdapter == null) {
                mAdapter = new BottomChatOptionAdapter(mApplication, this);
                mAdapter.setListItems(listItems);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            } else {
                mAdapter.setListItems(listItems);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view, int position, Object object) {
        dismiss();
        listener.onPositive((ItemContextMenu) object);
    }

    @Override
    public void onLongClick(View view, int position, Object object) {

    }

    @Override
    public void onClick(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.bottom_chat_option_bottom_padding:
                dismiss();
                break;
            case R.id.bottom_chat_option_location:
                listener.onPositive(new ItemContextMenu(Constants.OPTION_LOCATION));
                break;
            case R.id.bottom_chat_option_share_contact:
                listener.onPositive(new ItemContextMenu(Constants.OPTION_CONTACT));
                break;
            case R.id.bottom_chat_option_share_file:
                listener.onPositive(new ItemContextMenu(Constants.OPTION_FILE));
                break;
            case R.id.bottom_chat_option_voice_mail:
                if (mApplication.getReengAccountBusiness().isCambodia()) {
                    listener.onPositive(new ItemContextMenu(Constants.OPTION_SEND_IMAGE_CAMBODIA));
                } else {
                    listener.onPositive(new ItemContextMenu(Constants.OPTION_VOICE_MAIL));
                }
                break;
        }
    }

    private void setViewListener() {
        mImgLocation.setOnClickListener(this);
        mImgShareContact.setOnClickListener(this);
        mImgShareFile.setOnClickListener(this);
        btnChatVoice.setOnClickListener(this);
        mViewBottomPadding.setOnClickListener(this);
        mEdt.requestFocus();
        mEdt.addTextChangedListener(this);
    }

    /**
     * Builds options from the threadType argument, which shadows the field. Types 0 and 1 get
     * music, then video if watch-together is on. Type 0 adds zodiac; when not a stranger and
     * Bankplus is on, it adds B+ if the thread exists and showBPlus is set, plus lixi at the front
     * if enabled. Type 1 puts lixi at the front if enabled. Type 3 gets music only when the
     * thread's online-star state is 1, and other types get nothing. Example: type 0 with every
     * flag on gives lixi, music, video, zodiac, B+.
     */
    private ArrayList<ItemContextMenu> getListItemsMenu(int threadType, boolean showBPlus) {
        ArrayList<ItemContextMenu> menus = new ArrayList<>();
        // This local named listener shadows the PositiveListener field within this method.
        ItemContextMenu listener = new ItemContextMenu(mActivity, mRes.getString(R.string.bottom_chat_listener),
                com.jalrolix.mocha.app.R.drawable.ic_bottom_chat_listener, "@music ", Constants.OPTION_MUSIC);
        ItemContextMenu video = new ItemContextMenu(mActivity, mRes.getString(R.string.bottom_chat_video),
                com.jalrolix.mocha.app.R.drawable.ic_bottom_chat_video, "@video ", Constants.OPTION_VIDEO);
        ItemContextMenu zodiac = new ItemContextMenu(mActivity, mRes.getString(R.string.bottom_chat_zodiac),
                com.jalrolix.mocha.app.R.drawable.ic_bottom_chat_zodiac, null, Constants.OPTION_ZODIAC);
        ItemContextMenu bPlush = new ItemContextMenu(mActivity, mRes.getString(R.string.bottom_chat_plus),
                com.jalrolix.mocha.app.R.drawable.ic_bottom_chat_bplus, null, Constants.OPTION_BPLUS);
        ItemContextMenu giftLixi = new ItemContextMenu(mActivity, mRes.getString(R.string.bottom_chat_gift_lixi),
                com.jalrolix.mocha.app.R.drawable.ic_bottom_chat_lixi, null, Constants.OPTION_GIFT_LIXI);
        if (threadType == 0) {
            menus.add(listener);
            if (mApplication.getConfigBusiness().isEnableWatchVideoTogether()) {
                menus.add(video);
            }
            menus.add(zodiac);
            if (!isStranger && mApplication.getConfigBusiness().isEnableBankplus()) {
                ThreadMessage threadMessage = mApplication.getMessageBusiness().findThreadByThreadId(threadId);
                if (threadMessage != null && showBPlus) {
                    menus.add(bPlush);
                }
                if (mApplication.getConfigBusiness().isEnableLixi()) menus.add(0, giftLixi);
            }
        } else if (threadType == 1) {
            menus.add(listener);
            if (mApplication.getConfigBusiness().isEnableWatchVideoTogether()) {
                menus.add(video);
            }
            if (mApplication.getConfigBusiness().isEnableLixi()) menus.add(0, giftLixi);
        } else if (threadType == 3) {
            ThreadMessage threadMessage = mApplication.getMessageBusiness().findThreadByThreadId(threadId);
            if (threadMessage != null
                    && threadMessage.getStateOnlineStar() == 1) {
                menus.add(listener);
            }
        }
        return menus;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
        dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Option codes read by the PositiveListener: recycler items get theirs in getListItemsMenu,
     * and fixed buttons get theirs in onClick(View).
     */
    public static final class Constants {
        public static final int OPTION_LOCATION = 100;
        public static final int OPTION_VOICE_MAIL = 101;
        public static final int OPTION_CONTACT = 102;
        public static final int OPTION_MUSIC = 103;
        public static final int OPTION_VIDEO = 104;
        public static final int OPTION_ZODIAC = 105;
        public static final int OPTION_BPLUS = 106;
        public static final int OPTION_FILE = 107;
        public static final int OPTION_GIFT_LIXI = 108;
        public static final int OPTION_SEND_IMAGE_CAMBODIA = 109;
        public static final int OPTION_SURVEY = 111;
    }
}
