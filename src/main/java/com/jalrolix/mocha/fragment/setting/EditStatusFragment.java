/*
 * Lets the user edit the account status text, with emoticons and a 100-character limit, and post
 * it to the server. onAttach caches the host activity, resources, account business and a fallback
 * keyboard height. onCreateView then finds the views, fills the editor from the current account's
 * status and installs the listeners, in that order. A TextWatcher enables the post button only for
 * a real change within the limit. The emoticon picker is a PopupWindow sized to the last measured
 * keyboard height, which a layout listener keeps updating and saving. If a post succeeds after
 * onSaveInstanceState, the isSaveInstanceState and isUpdateSuccess flags defer the toast and exit
 * to onResume.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter;
import com.jalrolix.mocha.adapter.EmoticonsPagerAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.emoticon.EmoticonManager;
import com.jalrolix.mocha.helper.emoticon.EmoticonUtils;
import com.jalrolix.mocha.helper.httprequest.ProfileRequestHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.viewpagerindicator.TabPageIndicator;
import com.jalrolix.mocha.util.Log;

/**
 * Implements the emoticon grid's KeyClickListener so taps in the picker come back to emoClicked;
 * sticker taps are ignored.
 */
public class EditStatusFragment extends Fragment implements BaseEmoGridAdapter.KeyClickListener {
    private static final String TAG = EditStatusFragment.class.getSimpleName();

    /**
     * The arguments bundle is empty; nothing in this class reads it.
     */
    public static EditStatusFragment newInstance() {
        EditStatusFragment f = new EditStatusFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    private SettingActivity mParentActivity;
    private ApplicationController mApplication;
    private Resources mRes;
    private View mEmoPopupView;
    private PopupWindow mEmoPopupWindow;
    private View rootView;
    private EditText mEdtContent;
    private TextView mTvwStatusCounter;
    private ImageView mImgEmoticon;
    private ImageButton stickerStore;

    /**
     * Set by the response listener when the server confirms after the state was saved; onResume
     * consumes and clears it.
     */
    private boolean isUpdateSuccess = false;
    private View mActionBarView;
    private ImageView mImgBack;
    private ImageView emoticonDelete;
    private ImageView mImgOption;
    private EllipsisTextView mTvwTitle;
    private DisplayMetrics displayMetrics;
    /**
     * Pixel height used for the emoticon popup: the stored preference first, then the dimen
     * fallback, then each measured keyboard height over 100 px.
     */
    private int keyboardHeight;
    /**
     * Covered height from the previous layout pass, compared against the new one to detect the
     * keyboard closing.
     */
    private int previousHeightDiffrence = 0;
    private int keyboardHeightTmp;
    private ReengAccountBusiness mAccountBusiness;
    private TextView mTvwPost;
    /**
     * Raw text and end offset of the replaced range, recorded by beforeTextChanged before each
     * edit.
     */
    private String statusChanged;
    /**
     * True from onSaveInstanceState until the next onResume, while navigating away from the
     * fragment is deferred.
     */
    private boolean isSaveInstanceState = false;
    private int statusPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a SettingActivity, or this cast throws ClassCastException.
        mParentActivity = (SettingActivity) activity;
        mRes = mParentActivity.getResources();
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        // Fallback keyboard height, used when no height has been stored yet.
        keyboardHeightTmp = (int) mRes.getDimension(R.dimen.keyboard_height);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // findComponentViews must run first because drawDetail and setListener use the views it
        // finds.
        rootView = inflater.inflate(R.layout.fragment_edit_status, container, false);
        findComponentViews(rootView, inflater, container);
        drawDetail();
        setListener();
        return rootView;
    }

    @Override
    public void onResume() {
        mEdtContent.clearFocus();
        super.onResume();
        // A success that arrived after the state was saved is finished here, once the fragment can
        // safely show UI and close the activity.
        if (isSaveInstanceState && isUpdateSuccess) {
            isUpdateSuccess = false;
            isSaveInstanceState = false;
            mParentActivity.showToast(mRes.getString(R.string.update_info_ok), Toast.LENGTH_SHORT);
            InputMethodUtils.hideSoftKeyboard(mEdtContent, mParentActivity);
            mParentActivity.finish();
        } else {
            isSaveInstanceState = false;
            InputMethodUtils.showSoftKeyboard(mParentActivity, mEdtContent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Set before the superclass call so a server response arriving from now on only records
        // success instead of navigating.
        isSaveInstanceState = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Dismisses the popup so it does not stay on screen after the fragment stops.
        if (mEmoPopupWindow != null && mEmoPopupWindow.isShowing()) {
            mEmoPopupWindow.dismiss();
        }
        super.onStop();
    }

    @Override
    public void emoClicked(String itemCompare, String item, int itemPosition) {
        // Converts the emoticon item to a span sized to the editor's text and inserts it at the
        // selection start; a selected range is not replaced.
        Spanned span = EmoticonUtils.getSpanned(mParentActivity.getApplicationContext(), item, mEdtContent.getTextSize());
        int start = mEdtContent.getSelectionStart();
        mEdtContent.getText().insert(start, span);
    }

    @Override
    public void stickerClicked(StickerItem item) {
    }

    private void findComponentViews(View rootView, LayoutInflater inflater, ViewGroup container) {
        mActionBarView = mParentActivity.getToolBarView();
        mActionBarView.setVisibility(View.VISIBLE);
        // The custom toolbar layout is installed in the activity before the title and buttons are
        // looked up through the activity's toolbar view.
        View actionbar = inflater.inflate(R.layout.ab_detail, null);
        mParentActivity.setCustomViewToolBar(actionbar);
        mTvwTitle = mActionBarView.findViewById(R.id.ab_title);
        mImgBack = mActionBarView.findViewById(R.id.ab_back_btn);
        mImgOption = mActionBarView.findViewById(R.id.ab_more_btn);
        mTvwPost = mActionBarView.findViewById(R.id.ab_agree_text);
        mEdtContent = rootView.findViewById(R.id.edit_status_content);
        mImgEmoticon = rootView.findViewById(R.id.edit_status_emoticon_img);
        mTvwStatusCounter = rootView.findViewById(R.id.edit_status_counter);
        // Inflated against the container for layout params but not attached; a PopupWindow hosts
        // it later.
        mEmoPopupView = inflater.inflate(R.layout.popup_chat_detail_emoticons, container, false);
        emoticonDelete = mEmoPopupView.findViewById(R.id.emoticon_delete);
        stickerStore = mEmoPopupView.findViewById(R.id.sticker_more);
        // Hides the sticker store and the emoticon controls, so the popup offers only the emoticon
        // pager and the delete button.
        stickerStore.setVisibility(View.GONE);
        mEmoPopupView.findViewById(R.id.layout_emoticon_control).setVisibility(View.GONE);
        mImgOption.setVisibility(View.GONE);
        mTvwPost.setVisibility(View.VISIBLE);
        mTvwPost.setTextColor(ContextCompat.getColorStateList(mApplication, R.color.text_color_purple));
        mTvwPost.setAllCaps(true);
        mTvwPost.setTypeface(mTvwPost.getTypeface(), Typeface.BOLD);
        // Must run after mImgEmoticon is found, because the recursion compares each view's id with
        // it.
        setHideKeboadWhenTouch(rootView);

        keyboardHeight = InputMethodUtils.getIntPreferenceHeightPref(mParentActivity, "pref_keyboard_height", keyboardHeightTmp);
    }

    private void setListener() {
        // setEmoticonFooterContent goes first because it creates mEmoPopupWindow, which the
        // layout, focus and click listeners dereference.
        setEmoticonFooterContent();
        checkKeyboardHeight();
        setBackListener();
        setButtonPostListener();
        setStatusContentListener();
        setButtonEmoticonListener();
    }

    private void drawDetail() {
        mTvwPost.setText(mRes.getString(R.string.post));
        // Stays disabled until the TextWatcher sees a qualifying change.
        mTvwPost.setEnabled(false);
        mTvwTitle.setText(mRes.getString(R.string.title_edit_status));
        ReengAccount mAccount = mAccountBusiness.getCurrentAccount();
        // With no account, the activity is finished and the status is not drawn.
        if (mAccount == null) {
            if (getActivity() != null)
                getActivity().finish();
            return;
        }
        String status = mAccount.getStatus();
        if (status != null) {
            // Position 0 fails the position > 0 test, so the cursor lands at the end. The
            // TextWatcher is not yet attached, so this setText does not run it.
            setInputEmoTextView(status, 0);
            mEdtContent.requestFocus();
        }
        // A null status draws a count of 0.
        drawStatusCounter(status);
    }

    private void drawStatusCounter(String status) {
        // Counts UTF-16 chars of the given string; "hello" is drawn from the format string with 5
        // and the limit 100.
        int length = (TextUtils.isEmpty(status)) ? 0 : status.length();
        mTvwStatusCounter.setText(String.format(mRes.getString(R.string.status_counter), length, 100));
    }

    private void setBackListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.onBackPressed();
            }
        });
    }

    private void setButtonPostListener() {
        mTvwPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateStatus();
            }
        });
    }

    private void setStatusContentListener() {
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Reads the editor's raw text, which is still the text from before this edit.
                String content = EmoticonUtils.getRawTextFromSpan(mEdtContent.getText());
                statusChanged = content;
                statusPosition = start + count;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The decision uses trimmed raw text, so trailing spaces never count as a change.
                String content = EmoticonUtils.getRawTextFromSpan(mEdtContent.getText()).trim();
                // Assumes the current account is non-null here; drawDetail finished the activity
                // when it was null.
                String oldStatus = mAccountBusiness.getCurrentAccount().getStatus();
                // Cases: both empty means disabled; over 100 means disabled; equal to the stored
                // status means disabled; anything else enables Post. For example, with a stored
                // "hi", typing "hi " trims to "hi" and stays disabled, while clearing the field
                // enables Post.
                if (TextUtils.isEmpty(content) && TextUtils.isEmpty(oldStatus)) {
                    mTvwPost.setEnabled(false);
                } else {
                    if (content.length() > 100) {
                        mTvwPost.setEnabled(false);
                    } else if (content.equals(oldStatus)) {
                        mTvwPost.setEnabled(false);
                    } else {
                        mTvwPost.setEnabled(true);
                    }
                }
                drawStatusCounter(content);
            }
        });

        mEdtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus swaps the popup for the soft keyboard and resets the icon to the
                // emoticon image.
                if (hasFocus) {
                    if (mEmoPopupWindow.isShowing()) {
                        mEmoPopupWindow.dismiss();
                    }
                    InputMethodUtils.showSoftKeyboard(mParentActivity, mEdtContent);
                    mImgEmoticon.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_emoticon);
                }
            }
        });

        // A tap on an already focused editor fires no focus change, so the click listener repeats
        // the same swap.
        mEdtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEmoPopupWindow.isShowing()) {
                    mEmoPopupWindow.dismiss();
                }
                InputMethodUtils.showSoftKeyboard(mParentActivity, mEdtContent);
                mImgEmoticon.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_emoticon);
            }
        });
    }

    private void setButtonEmoticonListener() {
        mImgEmoticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the popup: focus the editor, resize it to the latest keyboard height,
                // show it at the bottom and switch the icon to the keyboard. Closing it: show the
                // keyboard first, then dismiss.
                if (!mEmoPopupWindow.isShowing()) {
                    mEdtContent.requestFocus();
                    mEmoPopupWindow.setHeight(keyboardHeight);
                    mEmoPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                    mImgEmoticon.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_keyboard);
                } else {
                    mEdtContent.requestFocus();
                    InputMethodUtils.showSoftKeyboard(mParentActivity, mEdtContent);
                    mEmoPopupWindow.dismiss();
                    mImgEmoticon.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_emoticon);
                }
            }
        });
    }

    private void setInputEmoTextView(String html, int position) {
        Html.ImageGetter imgGetter = EmoticonManager.getInstance(mParentActivity).getImageGetter();
        // Escapes XML in the status, turns emoticon text into tags, then parses it as HTML with
        // the emoticon image getter into image spans.
        Spanned spanned = TextHelper.fromHtml(EmoticonUtils.emoTextToTag(TextHelper.getInstant().escapeXml(html)), imgGetter, null);
        mEdtContent.setText(spanned);
        int length = mEdtContent.getText().length();
        // Only a position in 1..length is used as the cursor; for example, 3 in a 10-char text
        // puts the cursor at 3, and 0 or 11 puts it at 10.
        if (position > 0 && position <= length)
            mEdtContent.setSelection(position);
        else
            mEdtContent.setSelection(length);
    }

    private void updateStatus() {
        String content = EmoticonUtils.getRawTextFromSpan(mEdtContent.getText()).trim();
        // The 100-character limit is not rechecked here; it is applied only by the button state
        // set in the TextWatcher.
        content = TextHelper.trimTextOnMedia(content);
        // The network check comes before the loading dialog, so an offline tap only shows a toast.
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(mRes.getString(R.string.error_internet_disconnect), Toast.LENGTH_SHORT);
            return;
        }
        ReengAccount mAccount = mAccountBusiness.getCurrentAccount();
        mParentActivity.showLoadingDialog("", R.string.processing);
        // On success the response either records success for onResume (state saved) or shows the
        // toast, hides the keyboard and goes back. On error it logs the code, shows a generic
        // toast and leaves the editor open for another try.
        ProfileRequestHelper.onResponseChangeStatusListener listener = new ProfileRequestHelper.onResponseChangeStatusListener() {
            @Override
            public void onResponse() {
                mParentActivity.hideLoadingDialog();
                if (isSaveInstanceState) {
                    isUpdateSuccess = true;
                } else {
                    mParentActivity.showToast(mRes.getString(R.string.update_info_ok), Toast.LENGTH_SHORT);
                    InputMethodUtils.hideSoftKeyboard(mEdtContent, mParentActivity);
                    mParentActivity.onBackPressed();
                }
            }

            @Override
            public void onError(int errorCode) {
                Log.d(TAG, "onError: " + errorCode);
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(mRes.getString(R.string.e490_illegal_state_exception), Toast.LENGTH_SHORT);
            }
        };
        ProfileRequestHelper.getInstance(mApplication).setStatus(mAccount, content, listener);
    }

    private void setEmoticonFooterContent() {
        ViewPager mPager = mEmoPopupView.findViewById(R.id.chat_detail_emoticons_pager);
        TabPageIndicator mTabPageIndicator = mEmoPopupView.findViewById(R.id.indicator);
        mTabPageIndicator.setVisibility(View.GONE);
        // The adapter gets this fragment as its key listener plus the editor.
        EmoticonsPagerAdapter adapter = new EmoticonsPagerAdapter(mParentActivity, this, null, false, null, mEdtContent);
        mPager.setAdapter(adapter);

        // Created only once; the false flag keeps the popup unfocusable so the editor keeps input
        // focus.
        if (mEmoPopupWindow == null) {
            mEmoPopupWindow = new PopupWindow(mEmoPopupView, ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight, false);
        }
        // Starts hidden until the emoticon button opens it.
        mEmoPopupWindow.dismiss();

        emoticonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Dispatches a synthesized KEYCODE_DEL key-down (action 0) to the editor, which
                // deletes one character or emoticon span before the cursor.
                KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
                mEdtContent.dispatchKeyEvent(event);
            }
        });
        emoticonDelete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press deletes only once, with no repeat, and returns true so no click
                // follows it.
                KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
                mEdtContent.dispatchKeyEvent(event);
                return true;
            }
        });
    }

    private void checkKeyboardHeight() {
        displayMetrics = new DisplayMetrics();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                WindowManager wm = (WindowManager) mParentActivity.getSystemService(Context.WINDOW_SERVICE);
                // Fills the shared displayMetrics with the full display size for comparison with
                // the visible frame.
                wm.getDefaultDisplay().getMetrics(displayMetrics);
                // Screen height covered below the visible frame, i.e. by the soft keyboard
                int heightDifference = displayMetrics.heightPixels - r.bottom;
                // A drop of more than 50 px means the keyboard closed, so the popup goes too. For
                // example, 720 covered and then 0 dismisses it.
                if (previousHeightDiffrence - heightDifference > 50) {
                    mEmoPopupWindow.dismiss();
                }
                previousHeightDiffrence = heightDifference;

                // Covered heights of 100 px or less are not taken as a keyboard. For example, 1920
                // display pixels minus a frame bottom of 1200 stores 720 as the new popup height.
                if (heightDifference > 100) {
                    keyboardHeight = heightDifference;
                    InputMethodUtils.setIntPreferenceHeightPref(mParentActivity, "pref_keyboard_height", keyboardHeight);
                }
            }
        });
    }

    // setup an on touch listener on the main layout
    private void setHideKeboadWhenTouch(final View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText) && view.getId() != mImgEmoticon.getId()) {
            // Hides the keyboard and the popup on any touch, and returns false so the touched view
            // still handles the event.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    InputMethodUtils.hideSoftKeyboard(mParentActivity);
                    if (mEmoPopupWindow != null && mEmoPopupWindow.isShowing()) {
                        mEmoPopupWindow.dismiss();
                    }
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setHideKeboadWhenTouch(innerView);
            }
        }
    }
}
