/*
 * Shows a full-screen dialpad dialog in which each on-screen key becomes a key event sent into an
 * auto-fit edit text. Every text change turns a leading "00" into "+" and starts a background
 * lookup. The lookup resolves the input to a saved contact and sets the add-contact label to that
 * contact's name or to an add-contact prompt. The call and video buttons pass the normalized input
 * to the application's call business. onCreate must run before any click or text change, because
 * it binds the views, the listeners and the key events they use.
 */
package com.jalrolix.mocha.fragment.call;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.ui.edittext.autofit.AutoFitEditText;
import com.jalrolix.mocha.util.Log;

public class KeyBoardDialog extends Dialog implements
        View.OnClickListener {
    private static final String TAG = KeyBoardDialog.class.getSimpleName();
    private Resources mRes;
    private ApplicationController mApplication;
    /**
     * The normalized number used by call, video and add-contact, which can differ from the
     * displayed text. It starts empty, so pressing call before typing passes "".
     */
    private String inputString = "";
    private BaseSlidingFragmentActivity mParentActivity;
    /**
     * Holds only the most recent lookup. A new non-empty edit replaces it, and dismiss cancels it.
     */
    private CheckInputAsyncTask checkInputAsyncTask;
    private AutoFitEditText mTvwInputNumber;
    private TextView mTvwAddContact, mTvwClose;
    private ImageView mPad0, mPad1, mPad2, mPad3, mPad4, mPad5, mPad6, mPad7, mPad8, mPad9, mPadStar, mPadPound;
    private ImageView mPadVideo, mPadCall, mPadDelete;
    /**
     * Prebuilt ACTION_DOWN events, reused for every key press. They are created once in
     * initKeyEvent.
     */
    private KeyEvent keyDel, keyStar, keyPound, keyAdd, key0, key1, key2, key3, key4, key5, key6, key7, key8, key9;
    /**
     * Result of the last lookup that completed. Null means no contact matched, or no lookup has
     * finished yet.
     */
    private PhoneNumber currentPhoneNumber;

    private View parent;

    public KeyBoardDialog(BaseSlidingFragmentActivity activity) {
        super(activity, R.style.DialogFullscreenDim);
        this.mParentActivity = activity;
        this.mRes = mParentActivity.getResources();
        // Pixel threshold for the downward swipe check in onTouchEvent.
        minDistance = mRes.getDimensionPixelSize(R.dimen.margin_more_content_30);
        this.mApplication = (ApplicationController) mParentActivity.getApplication();
        this.setCancelable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_keyboard);
        Window window = getWindow();
        if (window != null) {
            // Match-parent layout makes the dim dialog cover the whole screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Views must be found before listeners are attached, and key events must exist before any
        // pad click reaches keyClick. Setting empty text then runs the watcher with "", which
        // hides the add-contact label.
        findComponentsView();
        setItemClickListener();
        initKeyEvent();
        mTvwInputNumber.setText("");
    }

    private void initKeyEvent() {
        keyDel = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        keyStar = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_STAR);
        keyPound = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_POUND);
        keyAdd = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_ADD);
        // The values 7 to 16 are the platform's KEYCODE_0 to KEYCODE_9, so key0 types "0" and key9
        // types "9".
        key0 = new KeyEvent(KeyEvent.ACTION_DOWN, 7);
        key1 = new KeyEvent(KeyEvent.ACTION_DOWN, 8);
        key2 = new KeyEvent(KeyEvent.ACTION_DOWN, 9);
        key3 = new KeyEvent(KeyEvent.ACTION_DOWN, 10);
        key4 = new KeyEvent(KeyEvent.ACTION_DOWN, 11);
        key5 = new KeyEvent(KeyEvent.ACTION_DOWN, 12);
        key6 = new KeyEvent(KeyEvent.ACTION_DOWN, 13);
        key7 = new KeyEvent(KeyEvent.ACTION_DOWN, 14);
        key8 = new KeyEvent(KeyEvent.ACTION_DOWN, 15);
        key9 = new KeyEvent(KeyEvent.ACTION_DOWN, 16);
    }

    @Override
    public void dismiss() {
        Log.d(TAG, "dismiss");
        // cancel tu dong goi y huy task
        if (checkInputAsyncTask != null) {
            // Cancelling with true interrupts the lookup, and AsyncTask then skips onPostExecute.
            // The label is therefore not updated after the dialog closes.
            checkInputAsyncTask.cancel(true);
            checkInputAsyncTask = null;
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Digits, star, pound and delete all go through keyClick, so the edit text inserts or
        // deletes at its cursor. The text watcher then refreshes inputString.
        switch (view.getId()) {
            case R.id.dialog_keyboard_number_0:
                keyClick(key0);
                break;
            case R.id.dialog_keyboard_number_1:
                keyClick(key1);
                break;
            case R.id.dialog_keyboard_number_2:
                keyClick(key2);
                break;
            case R.id.dialog_keyboard_number_3:
                keyClick(key3);
                break;
            case R.id.dialog_keyboard_number_4:
                keyClick(key4);
                break;
            case R.id.dialog_keyboard_number_5:
                keyClick(key5);
                break;
            case R.id.dialog_keyboard_number_6:
                keyClick(key6);
                break;
            case R.id.dialog_keyboard_number_7:
                keyClick(key7);
                break;
            case R.id.dialog_keyboard_number_8:
                keyClick(key8);
                break;
            case R.id.dialog_keyboard_number_9:
                keyClick(key9);
                break;
            case R.id.dialog_keyboard_number_call:
                // The third argument is false here and true for the video button below; it is the
                // only difference between the two calls.
                mApplication.getCallBusiness().checkAndStartCallUnknownNumber(mParentActivity, inputString, false, false);
                break;
            case R.id.dialog_keyboard_number_video:
                mApplication.getCallBusiness().checkAndStartCallUnknownNumber(mParentActivity, inputString, true, false);
                break;
            case R.id.dialog_keyboard_add_contact:
                // Acts only when the last lookup found no contact; see checkNumberAndAddContact.
                checkNumberAndAddContact(inputString);
                break;
            case R.id.dialog_keyboard_number_delete:
                keyClick(keyDel);
                break;
            case R.id.dialog_keyboard_number_star:
                keyClick(keyStar);
                break;
            case R.id.dialog_keyboard_number_pound:
                keyClick(keyPound);
                break;
            case R.id.dialog_keyboard_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void findComponentsView() {
        parent = findViewById(R.id.dialog_keyboard_parent);
        mTvwInputNumber = (AutoFitEditText) findViewById(R.id.dialog_keyboard_input_number);
        // The cursor stays hidden until the field is tapped. The raw text input type and
        // selectable text let the field be edited and copied.
        mTvwInputNumber.setCursorVisible(false);
        mTvwInputNumber.setRawInputType(InputType.TYPE_CLASS_TEXT);
        mTvwInputNumber.setTextIsSelectable(true);
        mTvwAddContact = (TextView) findViewById(R.id.dialog_keyboard_add_contact);
        mPad0 = (ImageView) findViewById(R.id.dialog_keyboard_number_0);
        mPad1 = (ImageView) findViewById(R.id.dialog_keyboard_number_1);
        mPad2 = (ImageView) findViewById(R.id.dialog_keyboard_number_2);
        mPad3 = (ImageView) findViewById(R.id.dialog_keyboard_number_3);
        mPad4 = (ImageView) findViewById(R.id.dialog_keyboard_number_4);
        mPad5 = (ImageView) findViewById(R.id.dialog_keyboard_number_5);
        mPad6 = (ImageView) findViewById(R.id.dialog_keyboard_number_6);
        mPad7 = (ImageView) findViewById(R.id.dialog_keyboard_number_7);
        mPad8 = (ImageView) findViewById(R.id.dialog_keyboard_number_8);
        mPad9 = (ImageView) findViewById(R.id.dialog_keyboard_number_9);
        mPadStar = (ImageView) findViewById(R.id.dialog_keyboard_number_star);
        mPadPound = (ImageView) findViewById(R.id.dialog_keyboard_number_pound);
        mPadVideo = (ImageView) findViewById(R.id.dialog_keyboard_number_video);
        mPadCall = (ImageView) findViewById(R.id.dialog_keyboard_number_call);
        mPadDelete = (ImageView) findViewById(R.id.dialog_keyboard_number_delete);
        mTvwClose = (TextView) findViewById(R.id.dialog_keyboard_close);
        // The label stays hidden until a lookup on non-empty input completes.
        mTvwAddContact.setVisibility(View.INVISIBLE);
    }

    private void setItemClickListener() {
        mTvwAddContact.setOnClickListener(this);
        mPad0.setOnClickListener(this);
        mPad1.setOnClickListener(this);
        mPad2.setOnClickListener(this);
        mPad3.setOnClickListener(this);
        mPad4.setOnClickListener(this);
        mPad5.setOnClickListener(this);
        mPad6.setOnClickListener(this);
        mPad7.setOnClickListener(this);
        mPad8.setOnClickListener(this);
        mPad9.setOnClickListener(this);
        mPadStar.setOnClickListener(this);
        mPadPound.setOnClickListener(this);
        mPadVideo.setOnClickListener(this);
        mPadCall.setOnClickListener(this);
        mPadDelete.setOnClickListener(this);
        mTvwClose.setOnClickListener(this);
        // A long press on 0 sends the numpad-add key, which inserts "+". Returning true consumes
        // the press, so the normal click does not also type "0".
        mPad0.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                keyClick(keyAdd);
                return true;
            }
        });
        mTvwInputNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing the cursor lets the user place it, and later pad presses insert at that
                // position.
                mTvwInputNumber.setCursorVisible(true);
            }
        });
        mTvwInputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: displayed text "0084912" gives inputString "+84912". Only a leading
                // "00" is replaced, and the displayed text keeps "00".
                inputString = mTvwInputNumber.getText().toString();
                if (inputString.startsWith("00")) {
                    inputString = inputString.replaceFirst("00", "+");
                }
                // Every edit, including deletes, starts a fresh lookup.
                checkInput(inputString);
            }
        });
    }

    /**
     * Y of the last ACTION_DOWN; a move is measured against it.
     */
    private float downY;

    private float moveY;
    private int minDistance;

    private void onTopToBottomSwipe() {
        Log.i(TAG, "onTopToBottomSwipe!");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "onTouch: " + event.getAction() + " getX: " + event.getX() + " getY: " + event.getY());
        int action = event.getAction();
        // Masking removes the pointer-index bits, so multi-touch actions map to their base action
        // codes.
        int actionCode = action & MotionEvent.ACTION_MASK;
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveY = event.getY();
                // Swipe vertical distance
                float deltaY = moveY - downY;
                if (deltaY >= minDistance) {
                    // Top and bottom
                    onTopToBottomSwipe();
                } else {
                    Log.i(TAG, "Swipe was only " + Math.abs(deltaY));
                }
                break;
        }
        // Returning the superclass result keeps the dialog's default touch handling.
        return super.onTouchEvent(event);
    }

    private void checkNumberAndAddContact(final String numberInput) {
        // When the last lookup matched a contact, this click does nothing.
        if (currentPhoneNumber == null) {
            mApplication.getContactBusiness().navigateToAddContact(mParentActivity, numberInput, null);
        }
    }

    private void keyClick(KeyEvent key) {
        // Sending the event to the edit text changes its text, which triggers the watcher and
        // checkInput.
        mTvwInputNumber.dispatchKeyEvent(key);
    }

    private void checkInput(String numberInput) {
        if (checkInputAsyncTask != null) {
            // Cancelling the earlier lookup stops a stale result from older input from overwriting
            // the label. A cancelled task does not run onPostExecute.
            checkInputAsyncTask.cancel(true);
        }
        if (TextUtils.isEmpty(numberInput)) {
            // Empty input hides the label without a lookup. The field still refers to the
            // cancelled task until the next non-empty edit.
            mTvwAddContact.setVisibility(View.INVISIBLE);
        } else {
            checkInputAsyncTask = new CheckInputAsyncTask();
            // The thread pool lets a new lookup start without waiting behind cancelled ones on the
            // default serial executor.
            checkInputAsyncTask
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, numberInput);
        }
    }

    /**
     * Resolves input to a contact off the UI thread, then updates the add-contact label and
     * currentPhoneNumber on the UI thread.
     */
    private class CheckInputAsyncTask extends
            AsyncTask<String, Void, PhoneNumber> {

        @Override
        protected PhoneNumber doInBackground(String... strings) {
            String numberInput = strings[0];
            // Parses the input using the account's region code. If parsing returns null, the raw
            // input is used as the lookup key.
            Phonenumber.PhoneNumber phoneNumberProtocol = PhoneNumberHelper.getInstant().getPhoneNumberProtocol(mApplication.getPhoneUtil(),
                    numberInput, mApplication.getReengAccountBusiness().getRegionCode());
            String jidNumber = numberInput;
            if (phoneNumberProtocol != null) {
                // The parsed number is formatted as E.164 and then converted to the JID form used
                // for the contact lookup.
                String e164Number = mApplication.getPhoneUtil().format(phoneNumberProtocol, PhoneNumberUtil.PhoneNumberFormat.E164);
                jidNumber = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(e164Number);
            }
            // Null when no contact matches.
            PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(jidNumber);
            return phoneNumber;
        }

        @Override
        protected void onPostExecute(PhoneNumber phoneNumber) {
            super.onPostExecute(phoneNumber);
            // The label becomes visible after every completed lookup and shows either the
            // contact's name or the add-contact text.
            mTvwAddContact.setVisibility(View.VISIBLE);
            currentPhoneNumber = phoneNumber;
            if (phoneNumber == null) {
                mTvwAddContact.setText(mRes.getString(R.string.add_contact));
            } else {
                mTvwAddContact.setText(phoneNumber.getName());
            }
        }
    }

}
