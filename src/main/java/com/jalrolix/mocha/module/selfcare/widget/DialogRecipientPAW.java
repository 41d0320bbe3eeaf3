/*
 * Collects a recipient phone number and an optional note, checks the number, and hands both to the
 * SelectNumber callback supplied by the caller. The number can be typed, or filled in by an
 * SCRechargeEvent delivered on the default EventBus while the dialog is started. The contact icon
 * opens ChooseContactActivity. onStart registers the dialog on the bus and onStop unregisters it,
 * so events reach it only while it is showing. Confirm runs checkValid, then normalizes the number
 * again with the same rules before calling back and dismissing.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.jalrolix.mocha.module.selfcare.fragment.SCInfinityPlanFragment;
import com.jalrolix.mocha.module.selfcare.model.ResultPAW;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogRecipientPAW extends Dialog {

    BaseSlidingFragmentActivity activity;
    private RoundTextView btnCancel;
    private RoundTextView btnNext;
    private EditText etRecipient;
    private EditText etNote;
    private ImageView ivContact;
    private ResultPAW resultPAW;
    /**
     * Receives the normalized number and the trimmed note, once per Confirm click that passes
     * checkValid.
     */
    SCInfinityPlanFragment.SelectNumber selectNumber;
    ApplicationController app;

    public DialogRecipientPAW(BaseSlidingFragmentActivity activity, ResultPAW resultPAW, SCInfinityPlanFragment.SelectNumber selectNumber) {
        super(activity, R.style.DialogFullscreen);
        this.activity = activity;
        app = (ApplicationController) activity.getApplication();
        this.resultPAW = resultPAW;
        this.selectNumber = selectNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_recipient_gift_paw);
        // Outside touches no longer close the dialog, so it closes only through Cancel, a valid
        // Confirm or the back key.
        setCanceledOnTouchOutside(false);

        etRecipient = findViewById(R.id.etNumberRecipient);
        etNote = findViewById(R.id.etNote);
        btnCancel = findViewById(R.id.tvCancel);
        btnNext = findViewById(R.id.tvConfirm);
        ivContact = findViewById(R.id.ivContact);

        ivContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSelectContact();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkValid()) {
                    String phoneNumber1 = etRecipient.getText().toString().trim();
                    // Repeats the normalization from checkValid because checkValid returns only a
                    // boolean. "961234567" becomes "0961234567" and then "+95961234567".
                    // "95961234567" gains only the leading "+". Input already starting with "+"
                    // passes unchanged.
                    if (phoneNumber1.startsWith("96")) {
                        phoneNumber1 = "0" + phoneNumber1;
                    }
                    if (phoneNumber1.startsWith("0")) {
                        // replaceFirst takes a regex, but "0" matches only the literal digit, and
                        // its first match is the leading one tested just above.
                        phoneNumber1 = phoneNumber1.replaceFirst("0", "+95");
                    }
                    if (phoneNumber1.startsWith("95")) {
                        phoneNumber1 = "+" + phoneNumber1;
                    }
                    // The note may be an empty string, but it is never null here.
                    selectNumber.onSelectNumber(phoneNumber1, etNote.getText().toString().trim());
                    dismiss();
                }
            }
        });

        etRecipient.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // Hides the keyboard only when the field loses focus, not when it gains it.
                    InputMethodUtils.hideSoftKeyboard(etRecipient,activity);
                }
            }
        });

        etNote.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    InputMethodUtils.hideSoftKeyboard(etNote,activity);
                }
            }
        });
    }

    private boolean checkValid() {
        String phoneNumber1 = etRecipient.getText().toString().trim();
        // A blank entry, after trimming, fails with the same toast as a number that fails the
        // check below.
        if (TextUtils.isEmpty(phoneNumber1)) {
            activity.showToast(R.string.sc_not_mytel_number);
            return false;
        }
        // Normalize the entered number to the +95 international form
        if (phoneNumber1.startsWith("96")) {
            phoneNumber1 = "0" + phoneNumber1;
        }
        if (phoneNumber1.startsWith("0")) {
            phoneNumber1 = phoneNumber1.replaceFirst("0", "+95");
        }
        if (phoneNumber1.startsWith("95")) {
            phoneNumber1 = "+" + phoneNumber1;
        }
        // The check runs on the normalized form, so every accepted input shape is tested the same
        // way.
        if (!PhoneNumberHelper.getInstant().isViettelNumber(phoneNumber1)) {
            activity.showToast(R.string.sc_not_mytel_number);
            return false;
        }

        return true;
    }

    private void openSelectContact() {
        Intent intent = new Intent(activity, ChooseContactActivity.class);
        intent.putExtra("action_type", 47);
        activity.startActivity(intent, true);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registration needs the @Subscribe method below. Pairing it with onStop keeps the bus
        // from holding the dialog after it is dismissed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
    /**
     * Cancelling delivery stops lower-priority subscribers from also receiving this event;
     * EventBus allows this only in a POSTING-mode handler.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(SCRechargeEvent event) {
        // POSTING mode runs this on the posting thread, so the event must be posted from the main
        // thread for the view updates to be legal.
        if (event == null) return;
        if (!TextUtils.isEmpty(event.getPhoneNumber())) {
            etRecipient.setText(event.getPhoneNumber());
            // Places the cursor after the filled-in number.
            etRecipient.setSelection(event.getPhoneNumber().length());
        }
        EventBus.getDefault().cancelEventDelivery(event);
    }
}
