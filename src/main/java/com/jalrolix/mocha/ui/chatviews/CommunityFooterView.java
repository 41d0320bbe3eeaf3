/*
 * Wires a chat footer's text input and its send, picture and emoji buttons to a
 * KeyboardControllerCallback, which decides which footer panel is shown. Each button click routed
 * here first reports onChatBarClick and is then dispatched by view id. Send is handed to the
 * callback. Picture checks storage and then camera permission before asking for the image panel.
 * Emoji hides the soft keyboard and asks for the emoji panel. Tapping or focusing the input asks
 * for the edit-text panel. The picture button's selected state is the visual state shared by
 * resetStateOption and selectedButtonPreviewMedia, and the host should forward onPause.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.Manifest;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.util.Log;

public class CommunityFooterView implements TextWatcher, View.OnClickListener {
    /**
     * FUNCTION_* codes are the values handed to showFooterView: EMO from showFooterMore,
     * SEND_IMAGE once both media permissions are held, EDIT_TEXT when the input is tapped or gains
     * focus.
     */
    public static final int FUNCTION_EMO = 1;
    public static final int FUNCTION_CAMERA = 3;
    public static final int FUNCTION_SEND_IMAGE = 4;
    public static final int FUNCTION_EDIT_TEXT = 8;
    public static final int STATUS_SEND_ALL_VISIBLE = 0;
    public static final int STATUS_SEND_REENG_VISIBLE = 1;
    public static final int STATUS_SEND_SMS_VISIBLE = 2;
    private static final String TAG = "ChatFooterView";
    private MultiLineEdittextTag mEdtTextInput;
    private AppCompatImageView ivSendText;
    private AppCompatImageView ivPicture;
    private AppCompatImageView ivEmojiInText;
    private View mViewTopFooter;
    private BaseSlidingFragmentActivity mActivity;
    private ApplicationController mApp;
    // use to store current state
    private boolean mGsmMode = false;
    /**
     * Only ever cleared in this class, by resetStateOption.
     */
    private boolean stateListFunction = false;
    private int inType;
    private CommunityFooterView.KeyboardControllerCallback mKeyboardControllerCallback;

    /**
     * The input view must exist in v1, since its input type is read without a null check, and the
     * callback must be non-null because every click and focus handler calls it.
     */
    public CommunityFooterView(BaseSlidingFragmentActivity activity, View v1, CommunityFooterView.KeyboardControllerCallback callback) {
        mActivity = activity;
        mApp = (ApplicationController) activity.getApplication();
        mViewTopFooter = v1.findViewById(R.id.person_chat_detail_footer_tool);
        mEdtTextInput = v1.findViewById(R.id.person_chat_detail_input_text);
        ivSendText = v1.findViewById(R.id.person_chat_detail_send_reeng_text);
        ivPicture = v1.findViewById(R.id.right_image);
        ivEmojiInText = v1.findViewById(R.id.iv_emoji_in_text);
        mKeyboardControllerCallback = callback;

        // Keeps the input type the layout gave the field when the view was built.
        inType = mEdtTextInput.getInputType();
        // init listener
        setViewListeners();
    }

    private void setViewListeners() {
        if (ivSendText != null) {
            ivSendText.setOnClickListener(this);
        }
        if (ivPicture != null) {
            ivPicture.setOnClickListener(this);
        }
        if (ivEmojiInText != null) {
            ivEmojiInText.setOnClickListener(this);
        }
        setEditTextListener();
    }

    @Override
    public void onClick(View view) {
        // Called before the id switch, so it fires for every click routed here, including ids the
        // switch ignores.
        mKeyboardControllerCallback.onChatBarClick();

        switch (view.getId()) {
            case R.id.person_chat_detail_send_reeng_text://handle send text
                handleSendText();
                break;
            case R.id.right_image: // handle select image
                handleSelectImage();
                break;
            case R.id.iv_emoji_in_text:
                handSelectEmojiInText();
                break;
            case R.id.iv_keyboard:
                handSelectKeyBoard();
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Deselects the picture button, and clears stateListFunction only when that button exists.
     */
    public void resetStateOption() {


        if (ivPicture != null) {
            ivPicture.setSelected(false);
        }

        if (stateListFunction && ivPicture != null) {
            stateListFunction = false;
        }
    }

    private void handleSelectEmoticon() {
        resetStateOption();
        showFooterMore();
    }

    /**
     * Routes through showFooterMore, so the keyboard is hidden before the emoji panel is
     * requested.
     */
    private void handSelectEmojiInText() {

        showFooterMore();
    }

    /**
     * The emoji button is made visible again before the keyboard is raised through the delayed
     * focus in manualShowSoftKeyboard.
     */
    private void handSelectKeyBoard() {
        ivEmojiInText.setVisibility(View.VISIBLE);
        manualShowSoftKeyboard();
    }

    private void handleSendText() {
        mKeyboardControllerCallback.sendTextClickCallback();
    }

    /**
     * Storage is checked before camera, and a missing permission only starts its request and
     * returns. The image panel therefore opens only on a click made once both permissions are
     * held.
     */
    public void handleSelectImage() {
        // request permission read -> camera-> read image
        if (PermissionHelper.declinedPermission(mApp, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionHelper.requestPermissionWithGuide(mActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    15);
        } else if (PermissionHelper.declinedPermission(mApp, Manifest.permission.CAMERA)) {
            PermissionHelper.requestPermissionWithGuide(mActivity,
                    Manifest.permission.CAMERA,
                    102);
        } else {
            // The panel is requested first, then the picture button is marked selected, then the
            // keyboard is hidden so it does not cover the panel.
            mKeyboardControllerCallback.showFooterView(FUNCTION_SEND_IMAGE);
            selectedButtonPreviewMedia();
            InputMethodUtils.hideSoftKeyboard(mEdtTextInput, mActivity);
        }
    }

    private void setEditTextListener() {
        // All three TextWatcher methods of this class are empty, so typing triggers nothing here.
        mEdtTextInput.addTextChangedListener(this);
        // A tap and a focus gain both request the edit-text panel, so one tap that also gives
        // focus can call showFooterView twice.
        mEdtTextInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "mEdtTextInput.setOnClickListener");
                mKeyboardControllerCallback.showFooterView(FUNCTION_EDIT_TEXT);
            }
        });
        mEdtTextInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d(TAG, "mEdtTextInput.setOnFocusChangeListener: " + hasFocus);
                if (hasFocus) {
                    mKeyboardControllerCallback.showFooterView(FUNCTION_EDIT_TEXT);
                }
            }
        });
    }

    public void resetFooterView() {
        showFooterMore();
    }

    public void manualHideSoftKeyboard() {
        InputMethodUtils.hideSoftKeyboard(mEdtTextInput, mActivity);
    }

    public void manualShowSoftKeyboard() {
        Log.d(TAG, "manualShowSoftKeyboard");
        showEditText();
        // After 100 ms, focus is cleared and requested again. This forces a fresh focus gain, so
        // the focus listener reports FUNCTION_EDIT_TEXT before the keyboard is shown.
        mEdtTextInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEdtTextInput.clearFocus();
                mEdtTextInput.requestFocus();
                InputMethodUtils.showSoftKeyboard(mActivity, mEdtTextInput);
            }
        }, 100);
    }

    public void showEditText() {
        Log.d(TAG, "showEditText");
        resetStateOption();
    }

    /**
     * Resets the shared state first so only the picture button ends up selected. It assumes the
     * picture view exists, since it is not null-checked here.
     */
    public void selectedButtonPreviewMedia() {
        resetStateOption();
        ivPicture.setSelected(true);
    }

    /**
     * The keyboard is hidden before the emoji panel is requested, so the two do not compete for
     * the bottom of the screen.
     */
    private void showFooterMore() {
        manualHideSoftKeyboard();
        mKeyboardControllerCallback.showFooterView(FUNCTION_EMO);
    }

    /**
     * This class calls only showFooterView, onChatBarClick and sendTextClickCallback on it.
     */
    public interface KeyboardControllerCallback {
        void showFooterView(int type);

        int getOptionContentHeight();

        void onChatBarClick();

        void onBottomActionClick(int type);

        void sendTextClickCallback();
    }

    public MultiLineEdittextTag getEdtTextInput() {
        return mEdtTextInput;
    }

    /**
     * Clearing focus on pause means a later focus gain fires the focus listener again.
     */
    public void onPause() {
        resetStateOption();
        if (mEdtTextInput != null) {
            mEdtTextInput.clearFocus();
        }
    }

    public void onResume() {
    }
}
