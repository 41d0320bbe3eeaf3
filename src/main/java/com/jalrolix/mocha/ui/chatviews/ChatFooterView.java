/*
 * Drives the input bar of a chat screen: it binds the text box and icon buttons found in a
 * supplied layout, shows or hides them by thread type, by whether any text is typed and by GSM
 * mode, and passes user actions to a KeyboardControllerCallback host that switches the panel under
 * the bar. Every click goes through onClick, which notifies the host with onChatBarClick first and
 * then dispatches by view id to handlers. Those handlers clear selected states, hide or show the
 * soft keyboard and ask the host for a FUNCTION_* panel. Each text change re-runs
 * updateStateVoiceMailBtn, and the host calls onSystemKeyboardShown, showTopFooter, setGsmMode and
 * onPause to keep the icons in step. The list-panel flag, the GSM flag and the tag on the second
 * emoji icon are state shared across these paths.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.util.Log;

public class ChatFooterView implements TextWatcher, View.OnClickListener {
    private static final String TAG = ChatFooterView.class.getSimpleName();
    /**
     * Panel codes passed to KeyboardControllerCallback.showFooterView; the values are distinct but
     * not consecutive, so any new code must avoid the ones already taken.
     */
    public static final int FUNCTION_EMO = 1;
    public static final int FUNCTION_KEYBOARD = 2;
    public static final int FUNCTION_CAMERA = 3;
    public static final int FUNCTION_SEND_IMAGE = 4;
    public static final int FUNCTION_DESTRUCT = 5;
    public static final int FUNCTION_EDIT_TEXT = 8;
    public static final int FUNCTION_MORE_OPTION = 7;
    public static final int FUNCTION_MORE_OPTION_V5 = 13;
    public static final int FUNCTION_SEND_LOCATION = 10;
    public static final int FUNCTION_SEND_CONTACT = 9;
    public static final int FUNCTION_SEND_VOICE_RECORD = 14;
    public static final int FUNCTION_OFFICIAL_ACTION = 11;
    public static final int FUNCTION_SEND_FILE = 12;
    public static final int STATUS_SEND_ALL_GONE = -1;
    public static final int STATUS_SEND_ALL_VISIBLE = 0;
    public static final int STATUS_SEND_REENG_VISIBLE = 1;
    public static final int STATUS_SEND_SMS_VISIBLE = 2;

    private BaseSlidingFragmentActivity mActivity;
    private MultiLineEdittextTag mEdtTextInput;
    private View mViewTopFooter;
    private AppCompatImageView ivEmojiInText, ivEmojiInText2, ivKeyboard, ivVoice, ivPicture, ivListFunc, ivDestruct, ivArrowFunction, ivOfficial, ivSendText;
    /**
     * When true and text is present, updateStateVoiceMailBtn takes the setSendSmsBtnActive path,
     * which hides the send icon instead of showing it.
     */
    private boolean mGsmMode = false;
    private boolean isStranger = false;
    private boolean isSwitchAnimationRunning = false;
    private ApplicationController mApp;
    private KeyboardControllerCallback mKeyboardControllerCallback;
    private int threadType;
    private int threadId;
    private boolean isViettel;
    private boolean isPublicChat;
    /**
     * True while the list-function panel is open; it selects which branch handleSelectListFunction
     * takes and tells resetStateOption to restore the add icon.
     */
    private boolean stateListFunction = false;
    /**
     * Fetched once in the constructor and may be null when no thread has that id;
     * handleSelectListFunction checks for null before reading it.
     */
    private ThreadMessage threadMessage;
    /**
     * Input type the text box had when the footer was built, kept so reSetDefaultTypeInputChat can
     * restore it after other code changes it.
     */
    private int inType;

    /**
     * Implemented by the screen hosting the footer; this class only calls into it and owns no
     * panel views itself.
     */
    public interface KeyboardControllerCallback {
        /**
         * Receives one of the FUNCTION_* codes and is expected to show the matching panel under
         * the bar.
         */
        void showFooterView(int function);

        void showSoftKeyboardIfCustomKeyboardIsOpening();

        void sendTextClickCallback();

        void onManualHideSoftKeyboard();

        void onButtonArrowPress();

        void onChatBarClick();

        void payMytelPay(long amount, String content, boolean mutiPayment);

        void onBottomActionClick(int bottomActionId);

        void onSwitchButtonComplete(boolean complete);

        int getOptionContentHeight();

        //OA restart chatbot
        void onClickRestartChatbot();
    }

    /**
     * Blocks building a footer without views, because every method dereferences the views that the
     * public constructor binds.
     */
    private ChatFooterView() {
    }

    /**
     * All ids are looked up in convertView, so the layout passed in must contain them; the
     * handlers later call methods on these fields without null checks.
     */
    public ChatFooterView(BaseSlidingFragmentActivity activity, View convertView,
                          KeyboardControllerCallback callback,
                          int threadType, int threadId, boolean isViettel, boolean isPublicChat) {
        this.mActivity = activity;
        this.threadType = threadType;
        this.threadId = threadId;
        this.isViettel = isViettel;
        this.isPublicChat = isPublicChat;
        mApp = (ApplicationController) activity.getApplication();
        // Looks the thread up once here; the official-action click does a fresh lookup instead of
        // using this cached copy.
        threadMessage = mApp.getMessageBusiness().getThreadById(threadId);

        mViewTopFooter = convertView.findViewById(R.id.person_chat_detail_footer_tool);

        ivVoice = convertView.findViewById(R.id.person_chat_voice_btn);
        mEdtTextInput = convertView.findViewById(R.id.person_chat_detail_input_text);
        ivSendText = convertView.findViewById(R.id.person_chat_detail_send_reeng_text);
        ivListFunc = convertView.findViewById(R.id.person_chat_list_function);
        ivOfficial = convertView.findViewById(R.id.person_chat_official_action);

        ivEmojiInText2 = convertView.findViewById(R.id.iv_emoji_in_text_2);
        ivPicture = convertView.findViewById(R.id.right_image);
        ivDestruct = convertView.findViewById(R.id.iv_destruct);
        ivArrowFunction = convertView.findViewById(R.id.iv_arrow_function);
        ivEmojiInText = convertView.findViewById(R.id.iv_emoji_in_text);
        ivKeyboard = convertView.findViewById(R.id.iv_keyboard);

        this.mKeyboardControllerCallback = callback;

        // Captured before any listener runs, so it records the layout's own input type.
        inType = mEdtTextInput.getInputType();

        // Listeners are attached before the visibility setup below, and the TextWatcher only fires
        // on later edits, so this initial layout is set directly here instead of through
        // updateStateVoiceMailBtn.
        setViewListeners();

        if (threadType == 2) {
            ivListFunc.setVisibility(View.GONE);
            ivOfficial.setVisibility(View.VISIBLE);
            ivVoice.setVisibility(View.GONE);

            ivListFunc.setVisibility(View.GONE);
            ivEmojiInText2.setVisibility(View.GONE);
            ivPicture.setVisibility(View.GONE);
        } else if (threadType == 3) {
            ivListFunc.setVisibility(View.GONE);
            ivOfficial.setVisibility(View.GONE);
            ivVoice.setVisibility(View.VISIBLE);

            ivListFunc.setVisibility(View.VISIBLE);
            ivEmojiInText2.setVisibility(View.VISIBLE);
            ivPicture.setVisibility(View.VISIBLE);
        } else if (threadType == 6) {
            ivVoice.setVisibility(View.GONE);
            if (isPublicChat) {
                ivEmojiInText2.setVisibility(View.VISIBLE);
                ivEmojiInText2.setImageResource(R.drawable.ic_sticker_public_chat);
                // The tag stores the drawable id now shown, because emojiClick reads the tag to
                // know which of the two icons is displayed.
                ivEmojiInText2.setTag(R.drawable.ic_sticker_public_chat);
                ivPicture.setVisibility(View.GONE);
            } else {
                ivEmojiInText2.setVisibility(View.GONE);
                ivPicture.setVisibility(View.VISIBLE);
            }

            ivDestruct.setVisibility(View.GONE);
            ivListFunc.setVisibility(View.GONE);
            ivSendText.setVisibility(View.VISIBLE);
            // Reads the keyboard icon's state from the inflated layout: when it is visible the
            // inline emoji icon stays hidden, otherwise the emoji icon appears (except in public
            // chat) and the keyboard icon is hidden.
            if (ivKeyboard.getVisibility() == View.VISIBLE) {
                ivEmojiInText.setVisibility(View.GONE);
            } else {
                if (isPublicChat) {
                    ivEmojiInText.setVisibility(View.GONE);
                } else {
                    ivEmojiInText.setVisibility(View.VISIBLE);
                }
                ivKeyboard.setVisibility(View.GONE);
            }

        } else {
            // Thread types other than 2, 3 and 6 get the list icon and lose the official-action
            // icon.
            drawIconListFunction();
        }
    }

    public void setStranger(boolean isStranger) {
        this.isStranger = isStranger;
    }

    public void setViettel(boolean viettel) {
        this.isViettel = viettel;
    }

    /**
     * Each registration is null-guarded, so a layout lacking one of the icons still gets listeners
     * on the rest; the text box is registered unguarded in setEditTextListener.
     */
    private void setViewListeners() {
        if (ivSendText != null) {
            ivSendText.setOnClickListener(this);
        }

        if (ivListFunc != null) {
            ivListFunc.setOnClickListener(this);
        }
        if (ivEmojiInText2 != null) {
            ivEmojiInText2.setOnClickListener(this);
        }
        if (ivPicture != null) {
            ivPicture.setOnClickListener(this);
        }
        if (ivArrowFunction != null) {
            ivArrowFunction.setOnClickListener(this);
        }

        if (ivDestruct != null) {
            ivDestruct.setOnClickListener(this);
        }
        if (ivVoice != null) {
            ivVoice.setOnClickListener(this);
        }
        if (ivOfficial != null) {
            ivOfficial.setOnClickListener(this);
        }
        if (ivEmojiInText != null) {
            ivEmojiInText.setOnClickListener(this);
        }
        if (ivKeyboard != null) {
            ivKeyboard.setOnClickListener(this);
        }
        //button send text
        setSendMessageButtonAction();
        setEditTextListener();

    }

    @Override
    public void onClick(View view) {
        // Runs before the id dispatch for every registered icon, including ids that fall to the
        // default case.
        mKeyboardControllerCallback.onChatBarClick();
        switch (view.getId()) {
            case R.id.iv_arrow_function:
                // The arrow icon only collapses itself; in thread type 6 nothing else changes,
                // otherwise the list and picture icons come back and the inline emoji icon is
                // hidden.
                ivArrowFunction.setVisibility(View.GONE);
                if (threadType != 6) {
                    ivListFunc.setVisibility(View.VISIBLE);
                    ivEmojiInText.setVisibility(View.GONE);
                    ivPicture.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.person_chat_list_function:
                handleSelectListFunction();
                break;
            case R.id.iv_emoji_in_text:
            case R.id.iv_emoji_in_text_2:
                emojiClick();
                break;
            case R.id.right_image:
                handleSelectImage();
                break;
            case R.id.person_chat_official_action:
                resetStateOption();
                // Looks the thread up again by threadId at click time, so a chatbot thread gets a
                // restart request instead of the official-action panel.
                if (mApp.getMessageBusiness().getThreadById(threadId).isThreadChatbotCSDK()) {
                    mKeyboardControllerCallback.onClickRestartChatbot();
                } else {
                    handleClickOfficialAction();
                    mKeyboardControllerCallback.showFooterView(FUNCTION_OFFICIAL_ACTION);
                }
                break;
            case R.id.iv_keyboard:
                handSelectKeyBoard();
                break;
            case R.id.person_chat_detail_send_reeng_text:
                handleSendText();
                break;
            case R.id.iv_destruct:
                openDestruct();
                break;
            case R.id.person_chat_voice_btn:
                showFooterVoiceRecord();
                break;

            default:
                break;


        }
    }

    /**
     * In public chat the second emoji icon toggles between sticker and keyboard images, with the
     * tag telling which one is shown: tapping while it shows the keyboard image restores the
     * sticker image and opens the soft keyboard, otherwise it switches to the keyboard image and
     * opens the emoji panel. The cast reads the tag set in the constructor or in
     * updateStateVoiceMailBtn. Outside public chat the icon is just marked selected and the emoji
     * panel opens.
     */
    public void emojiClick() {
        if (isPublicChat) {
            if ((Integer) ivEmojiInText2.getTag() == R.drawable.ic_keyboard_public_chat) {
                ivEmojiInText2.setImageResource(R.drawable.ic_sticker_public_chat);
                ivEmojiInText2.setTag(R.drawable.ic_sticker_public_chat);
                handSelectKeyBoard();
            } else {
                ivEmojiInText2.setImageResource(R.drawable.ic_keyboard_public_chat);
                ivEmojiInText2.setTag(R.drawable.ic_keyboard_public_chat);
                handSelectEmojiInText();
            }
        } else {
            ivEmojiInText2.setSelected(true);
            handSelectEmojiInText();
        }

    }

    /**
     * Clears the selected look on all option icons so only the one a handler marks next appears
     * active; when the list panel was flagged open it also drops the flag and puts back the add
     * image.
     */
    public void resetStateOption() {
        if (ivPicture != null) {
            ivPicture.setSelected(false);
        }

        if (ivEmojiInText != null) {
            ivEmojiInText.setSelected(false);
        }
        if (ivEmojiInText2 != null) {
            ivEmojiInText2.setSelected(false);
        }
        if (ivListFunc != null) {
            ivListFunc.setSelected(false);
        }
        if (ivVoice != null) {
            ivVoice.setSelected(false);
        }

        if (ivDestruct != null) {
            ivDestruct.setSelected(false);
        }
        if (ivOfficial != null) {
            ivOfficial.setSelected(false);
        }

        if (this.stateListFunction) {
            if (ivPicture != null) {
                stateListFunction = false;
            }

            if (ivListFunc != null) {
                ivListFunc.setSelected(false);
                ivListFunc.setImageResource(R.drawable.ic_mess_add_v5);
            }
        }

    }

    private void handleSelectEmoticon() {
        resetStateOption();
        ivVoice.setSelected(true);
        showFooterMore();

    }

    /**
     * Hides the inline emoji icon, then hides the soft keyboard and asks the host for the emoji
     * panel through showFooterMore.
     */
    private void handSelectEmojiInText() {
        ivEmojiInText.setVisibility(View.GONE);
        showFooterMore();
    }

    /**
     * Thread type 6 keeps its send icon visible while switching back to the keyboard; both inline
     * icons are hidden before the delayed keyboard request.
     */
    private void handSelectKeyBoard() {
        if (threadType == 6) {
            ivSendText.setVisibility(View.VISIBLE);
        }
        ivKeyboard.setVisibility(View.GONE);
        ivEmojiInText.setVisibility(View.GONE);
        manualShowSoftKeyboard();
    }

    private void handleSendText() {

        // The host sends the message first, then reopens the soft keyboard if its own panel was
        // covering it.
        mKeyboardControllerCallback.sendTextClickCallback();
        mKeyboardControllerCallback.showSoftKeyboardIfCustomKeyboardIsOpening();
    }


    private void handleSelectCamera() {
        mKeyboardControllerCallback.showFooterView(ChatFooterView.FUNCTION_CAMERA);
        return;
    }

    private void handleSelectFile() {
        mKeyboardControllerCallback.showFooterView(ChatFooterView.FUNCTION_SEND_FILE);
    }

    /**
     * Marks the picture icon and requests the image panel before hiding the soft keyboard.
     */
    public void handleSelectImage() {
        selectedButtonPreviewMedia();
        InputMethodUtils.hideSoftKeyboard(mEdtTextInput, mActivity);
    }


    /**
     * Returns true unless some listed permission is not granted; a null context, a null array or
     * an empty array all yield true. Example: with CAMERA granted and RECORD_AUDIO denied, the
     * loop continues past CAMERA and returns false at RECORD_AUDIO.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission)
                        == (PackageManager.PERMISSION_GRANTED)) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Both external-storage read and camera must be granted; if either one is denied the result is
     * false.
     */
    public static boolean onlyCheckPermissionStorage(Context context) {
        int read = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int camera = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        return read == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED;
    }

    private void setSendMessageButtonAction() {
    }

    private void setEditTextListener() {
        // Each edit triggers onTextChanged, which recomputes which icons are shown.
        mEdtTextInput.addTextChangedListener(this);

        mEdtTextInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "mEdtTextInput.setOnClickListener");
                mKeyboardControllerCallback.showFooterView(FUNCTION_EDIT_TEXT);
            }
        });

        // Only focus gain requests the text panel, so clearing focus in onPause or in
        // manualShowSoftKeyboard does not send a request of its own.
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

    /**
     * Thread type 6 never shows the list icon, even when this method runs for it through
     * onSystemKeyboardShown.
     */
    private void drawIconListFunction() {
        if (ivOfficial != null) {
            ivOfficial.setVisibility(View.GONE);
        }

        if (ivListFunc != null && threadType != 6) {
            ivListFunc.setVisibility(View.VISIBLE);
        }
    }


    private void handleSelectListFunction() {
        // A thread of type 1 that the user has not joined gets a toast and no panel; a missing
        // thread skips this check.
        if (threadMessage != null && threadMessage.getThreadType() == 1
                && !threadMessage.isJoined()) {
            mActivity.showToast(mActivity.getString(R.string.e416_not_allow_invite), Toast.LENGTH_LONG);
            return;
        }

        // Second tap closes the panel: the flag is cleared, the add image returns and the soft
        // keyboard is requested again.
        if (this.stateListFunction) {
            stateListFunction = false;
            ivListFunc.setImageResource(R.drawable.ic_mess_add_v5);
            showSoftKeyboard();
        } else {
            // The reset runs before the flag is set, because resetStateOption would otherwise see
            // the flag and undo the close image set below.
            resetStateOption();
            InputMethodUtils.hideSoftKeyboard(mEdtTextInput, mActivity);
            stateListFunction = true;
            ivListFunc.setSelected(stateListFunction);
            ivListFunc.setImageResource(R.drawable.ic_mess_close_v5);

            mKeyboardControllerCallback.showFooterView(FUNCTION_MORE_OPTION_V5);
        }
    }

    /**
     * str must not be null, since its length positions the cursor; the cursor goes to the end of
     * the inserted text before the keyboard is requested.
     */
    public void actionOptionMusicVideo(String str) {
        showEditText();
        mEdtTextInput.setText(str);
        mEdtTextInput.setSelection(str.length());
        // show keyboard
        showSoftKeyboard();
    }


    /**
     * Marks only the destruct icon as active, hides the soft keyboard and asks the host for the
     * destruct panel.
     */
    public void openDestruct() {
        resetStateOption();
        ivDestruct.setSelected(true);
        InputMethodUtils.hideSoftKeyboard(mEdtTextInput, mActivity);
        mKeyboardControllerCallback.showFooterView(ChatFooterView.FUNCTION_DESTRUCT);
    }

    public void handleClickOfficialAction() {
        manualHideSoftKeyboard();
        ivOfficial.setSelected(true);
    }

    /**
     * Hides the keyboard locally and then tells the host, so the host can adjust its own panel
     * state.
     */
    public void manualHideSoftKeyboard() {
        InputMethodUtils.hideSoftKeyboard(mEdtTextInput, mActivity);
        mKeyboardControllerCallback.onManualHideSoftKeyboard();
    }

    /**
     * The focus cycle runs 100 ms later on the text box's message queue; clearing focus before
     * requesting it makes the focus listener fire even when the box already had focus, which asks
     * the host for FUNCTION_EDIT_TEXT before the soft keyboard is shown.
     */
    public void manualShowSoftKeyboard() {
        Log.d(TAG, "manualShowSoftKeyboard");
        showEditText();
        mEdtTextInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEdtTextInput.clearFocus();
                mEdtTextInput.requestFocus();
                InputMethodUtils.showSoftKeyboard(mActivity, mEdtTextInput);
            }
        }, 100);

    }


    public void selectedButtonPreviewMedia() {
        resetStateOption();
        ivPicture.setSelected(true);
        mKeyboardControllerCallback.showFooterView(FUNCTION_SEND_IMAGE);
    }

    /**
     * Opens the keyboard through the delayed path, then tells the host the arrow was pressed so it
     * can close its option panel.
     */
    public void hideMoreOptionAndShowKeyboard() {
        manualShowSoftKeyboard();
        mKeyboardControllerCallback.onButtonArrowPress();
    }

    /**
     * The keyboard is hidden before the emoji panel is requested, so the two are not shown at the
     * same time.
     */
    private void showFooterMore() {
        manualHideSoftKeyboard();
        mKeyboardControllerCallback.showFooterView(FUNCTION_EMO);
    }

    public void showFooterVoiceRecord() {
        manualHideSoftKeyboard();
        mKeyboardControllerCallback.showFooterView(FUNCTION_SEND_VOICE_RECORD);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each keystroke, paste or programmatic setText, including actionOptionMusicVideo.
        updateStateVoiceMailBtn();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    // Shows the send button while text is typed, otherwise the thread type's default action icons
    private void updateStateVoiceMailBtn() {

        // Text is trimmed first, so input made only of spaces counts as empty; for example "  "
        // takes the empty branch and shows the default icons.
        if (!TextUtils.isEmpty(mEdtTextInput.getText().toString().trim())) {
            // Both calls hide the list icon; only the non-GSM one makes the send icon visible and
            // enabled.
            if (mGsmMode) {
                setSendSmsBtnActive(true);
            } else {
                setSendReengBtnActive(true);
            }
            // Thread type 3 with text keeps only the send icon.
            if (threadType == 3) {
                ivListFunc.setVisibility(View.GONE);
                ivEmojiInText2.setVisibility(View.GONE);
                ivPicture.setVisibility(View.GONE);
                ivVoice.setVisibility(View.GONE);
                ivDestruct.setVisibility(View.GONE);
                ivArrowFunction.setVisibility(View.GONE);
                ivSendText.setVisibility(View.VISIBLE);
                ivOfficial.setVisibility(View.GONE);
                ivEmojiInText.setVisibility(View.GONE);
                ivKeyboard.setVisibility(View.GONE);
            } else if (threadType == 6) {
                ivVoice.setVisibility(View.GONE);
                if (isPublicChat) {
                    ivEmojiInText2.setVisibility(View.VISIBLE);
                    ivEmojiInText2.setImageResource(R.drawable.ic_sticker_public_chat);
                    ivEmojiInText2.setTag(R.drawable.ic_sticker_public_chat);
                    ivPicture.setVisibility(View.GONE);
                } else {
                    ivEmojiInText2.setVisibility(View.GONE);
                    ivPicture.setVisibility(View.VISIBLE);
                }
                ivDestruct.setVisibility(View.GONE);
                ivListFunc.setVisibility(View.GONE);
                ivSendText.setVisibility(View.VISIBLE);
                if (ivKeyboard.getVisibility() == View.VISIBLE) {
                    ivEmojiInText.setVisibility(View.GONE);
                } else {
                    if (isPublicChat) {
                        ivEmojiInText.setVisibility(View.GONE);
                    } else {
                        ivEmojiInText.setVisibility(View.VISIBLE);
                    }
                    ivKeyboard.setVisibility(View.GONE);
                }
            } else {
                ivListFunc.setVisibility(View.GONE);
                ivEmojiInText2.setVisibility(View.GONE);
                ivPicture.setVisibility(View.GONE);
                ivVoice.setVisibility(View.GONE);
                ivDestruct.setVisibility(View.GONE);
                ivArrowFunction.setVisibility(View.VISIBLE);
                if (ivKeyboard.getVisibility() == View.VISIBLE) {
                    ivEmojiInText.setVisibility(View.GONE);
                } else {
                    ivEmojiInText.setVisibility(View.VISIBLE);
                    ivKeyboard.setVisibility(View.GONE);
                }
            }
        } else {

            // Thread type 2 with an empty box shows the official-action, emoji and picture icons
            // and hides the send icon.
            if (threadType == 2) {
                ivOfficial.setVisibility(View.VISIBLE);
                ivVoice.setVisibility(View.GONE);
                ivEmojiInText2.setVisibility(View.VISIBLE);
                ivPicture.setVisibility(View.VISIBLE);
                ivDestruct.setVisibility(View.GONE);
                ivArrowFunction.setVisibility(View.GONE);
                ivSendText.setVisibility(View.GONE);
                ivEmojiInText.setVisibility(View.VISIBLE);
                ivKeyboard.setVisibility(View.GONE);

            } else if (threadType == 3) {
                ivOfficial.setVisibility(View.GONE);
                ivVoice.setVisibility(View.VISIBLE);
                ivEmojiInText2.setVisibility(View.GONE);
                ivPicture.setVisibility(View.GONE);
                ivDestruct.setVisibility(View.GONE);
                ivArrowFunction.setVisibility(View.GONE);
                ivSendText.setVisibility(View.GONE);
                ivEmojiInText.setVisibility(View.VISIBLE);
                ivKeyboard.setVisibility(View.GONE);

            } else if (threadType == 6) {

                ivVoice.setVisibility(View.GONE);
                if (isPublicChat) {
                    ivEmojiInText2.setVisibility(View.VISIBLE);
                    ivEmojiInText2.setImageResource(R.drawable.ic_sticker_public_chat);
                    ivEmojiInText2.setTag(R.drawable.ic_sticker_public_chat);
                    ivPicture.setVisibility(View.GONE);
                } else {
                    ivEmojiInText2.setVisibility(View.GONE);
                    ivPicture.setVisibility(View.VISIBLE);
                }

                ivEmojiInText.setVisibility(View.GONE);
                ivDestruct.setVisibility(View.GONE);
                ivListFunc.setVisibility(View.GONE);
                ivSendText.setVisibility(View.VISIBLE);
            } else {
                //draw icon list function
                ivListFunc.setVisibility(View.VISIBLE);
                ivVoice.setVisibility(View.VISIBLE);
                ivOfficial.setVisibility(View.GONE);
                ivEmojiInText2.setVisibility(View.VISIBLE);
                ivPicture.setVisibility(View.VISIBLE);
                // Only thread type 0 shows the destruct icon among the remaining types.
                if (threadType == 0) {
                    ivDestruct.setVisibility(View.VISIBLE);
                } else {
                    ivDestruct.setVisibility(View.GONE);
                }
                ivArrowFunction.setVisibility(View.GONE);
                ivSendText.setVisibility(View.GONE);
                ivEmojiInText.setVisibility(View.GONE);
                ivKeyboard.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Hides the list and send icons; the boolean argument does not change what this method does.
     */
    public void setSendSmsBtnActive(boolean active) {
        ivListFunc.setVisibility(View.GONE);
        ivSendText.setVisibility(View.GONE);
    }


    /**
     * The send icon is enabled or disabled by the argument, and the official and list icons are
     * always hidden.
     */
    private void setSendReengBtnActive(boolean active) {
        ivOfficial.setVisibility(View.GONE);
        ivListFunc.setVisibility(View.GONE);
        ivSendText.setVisibility(View.VISIBLE);
        ivSendText.setEnabled(active);

    }

    /**
     * Stores the flag and recomputes the icons at once, so the bar matches the new mode without
     * waiting for an edit.
     */
    public void setGsmMode(boolean enable, int groupState) {
        Log.i(TAG, "setGsmMode gsmMode = " + enable);
        mGsmMode = enable;
        updateStateVoiceMailBtn();
    }


    /**
     * Recomputes visibility from the current text, then clears every selected look.
     */
    public void showTopFooter() {
        updateStateVoiceMailBtn();
        this.resetStateOption();
    }

    public void showEditText() {
        Log.d(TAG, "showEditText");
        resetStateOption();
    }

    public void showSoftKeyboard() {
        manualShowSoftKeyboard();
    }

    /**
     * Called by the host once the system keyboard is up; for an empty box only thread type 6 keeps
     * the send icon, and for typed text the send icon shows unless GSM mode is on.
     */
    public void onSystemKeyboardShown() {
        Log.i(TAG, "onSystemKeyboardShown");
        if (TextUtils.isEmpty(mEdtTextInput.getText().toString().trim())) {
            if (threadType == 6) {
                ivSendText.setVisibility(View.VISIBLE);
            } else {
                ivSendText.setVisibility(View.GONE);
            }
            if (threadType == 2) {
                ivListFunc.setVisibility(View.GONE);
                ivVoice.setVisibility(View.GONE);
                ivOfficial.setVisibility(View.VISIBLE);
            } else if (threadType == 3) {
                ivListFunc.setVisibility(View.GONE);
                ivOfficial.setVisibility(View.GONE);

            } else {
                drawIconListFunction();
            }
        } else {
            //draw icon send text
            ivListFunc.setVisibility(View.GONE);
            ivOfficial.setVisibility(View.GONE);
            if (mGsmMode) {
                ivSendText.setVisibility(View.GONE);
            } else {
                ivSendText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears selections and focus so the bar returns to an idle state; losing focus here does not
     * request a panel.
     */
    public void onPause() {
        this.resetStateOption();
        if (mEdtTextInput != null) {
            mEdtTextInput.clearFocus();
        }
    }

    public void onResume() {
    }

    public MultiLineEdittextTag getEdtTextInput() {
        return mEdtTextInput;
    }

    /**
     * Restores the input type captured in the constructor.
     */
    public void reSetDefaultTypeInputChat() {
        mEdtTextInput.setInputType(inType);
    }

    private void swapButton(ImageButton buttonTop, ImageButton buttonBottom) {
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) buttonTop
                .getLayoutParams();
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) buttonBottom
                .getLayoutParams();
        if (topParams == null || bottomParams == null)
            return;
        if (topParams.leftMargin > bottomParams.leftMargin) {
            buttonBottom.setEnabled(true);
            buttonBottom.setAlpha(1.0f);
            buttonTop.setAlpha(0.3f);
            buttonTop.setEnabled(false);

        } else {
            int temp = topParams.leftMargin;
            topParams.leftMargin = bottomParams.leftMargin;
            bottomParams.leftMargin = temp;
            buttonTop.setLayoutParams(topParams);
            buttonBottom.setLayoutParams(bottomParams);
            buttonBottom.setEnabled(true);
            buttonBottom.setAlpha(1.0f);
            buttonTop.setAlpha(0.3f);
            buttonTop.setEnabled(false);
        }
    }

    private void refreshSendBtnLayout() {

    }

    private void swapSendButtonPosition() {

    }

    public void setSendBtnDefault(boolean gsmMode) {


    }

    public void setupSendBtnAvailable(int status) {

    }


}
