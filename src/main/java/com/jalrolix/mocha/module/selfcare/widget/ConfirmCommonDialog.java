/*
 * Asks the user to confirm one of three transfers, a data share or one of two kinds of gift, by
 * entering a one-time code. onCreate binds the views and calls bindView, which fills the rows for
 * the chosen type, shows a loading dialog and sends the first request; that request's reply stores
 * transId and, for a data share, the fee. A 60-second countdown then turns the resend text into a
 * link that repeats the request. Confirm checks the code length, then either hands transId to the
 * positive listener or runs the type's own confirm request, and cancels the dialog. recipient,
 * note and payValidity must be set before the dialog is shown.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.fragment.rest_model.DataShareResponse;
import com.jalrolix.mocha.module.selfcare.fragment.rest_model.GiftResponse;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.ui.dialog.PositiveListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmCommonDialog extends Dialog {
    /**
     * Values for type, which selects the row labels, the first request in bindView, the resend
     * request and the confirm handler.
     */
    public static final int SHARE_DATA_TYPE = 0;
    public static final int INFINITY_PLAN_GIFT = 1;
    public static final int DATA_PACKAGE_GIFT = 2;

    /**
     * Countdown length in milliseconds (60 s), matching the "(60s)" text that bindView shows
     * before the first tick.
     */
    private static final long TIME_DEFAULT = 60000;

    @BindView(R.id.tvTitleDialog)
    AppCompatTextView tvTitleDialog;
    @BindView(R.id.tvTitleOne)
    AppCompatTextView tvTitleOne;
    @BindView(R.id.tvTitleTwo)
    AppCompatTextView tvTitleTwo;
    @BindView(R.id.tvTitleThree)
    AppCompatTextView tvTitleThree;
    @BindView(R.id.tvTitleFour)
    AppCompatTextView tvTitleFour;
    @BindView(R.id.tvTitleFive)
    AppCompatTextView tvTitleFive;
    @BindView(R.id.tvDataOne)
    AppCompatTextView tvDataOne;
    @BindView(R.id.tvDataTwo)
    AppCompatTextView tvDataTwo;
    @BindView(R.id.tvDataThree)
    AppCompatTextView tvDataThree;
    @BindView(R.id.tvDataFour)
    AppCompatTextView tvDataFour;
    @BindView(R.id.tvDataFive)
    AppCompatTextView tvDataFive;
    @BindView(R.id.tv_otp_was_sent)
    AppCompatTextView tvOtpWasSent;
    /**
     * When non-null, confirm passes transId to this listener instead of running the built-in
     * confirm handler for the type.
     */
    private PositiveListener<Object> positiveListener;
    /**
     * Their meaning depends on type. For SHARE_DATA_TYPE they are the sender number, the receiver
     * number, the data amount and the fee, which is filled in from the reply. For
     * INFINITY_PLAN_GIFT they are the data, voice, validity and price values. For
     * DATA_PACKAGE_GIFT only dataOne is used, as the package value sent with the gift requests.
     */
    private String dataOne, dataTwo, dataThree, dataFour;
    private final int type;
    /**
     * Comes from a cast of the constructor's context, so the dialog must be built from a
     * BaseSlidingFragmentActivity. That activity supplies the loading dialog, the toasts and
     * posting to the UI thread.
     */
    private BaseSlidingFragmentActivity context;
    @BindView(R.id.tv_resend_otp)
    AppCompatTextView tvResendOtp;
    @BindView(R.id.edt_otp)
    AppCompatEditText edtOtp;

    /**
     * Identifier from the latest successful request reply. It stays null until such a reply
     * arrives, and it is sent with the infinity plan resend and with every confirm request.
     */
    private String transId;
    /**
     * Milliseconds left before resend is offered. startCountDown resets it to TIME_DEFAULT, and
     * each tick subtracts 1000.
     */
    private long countdownTimer;
    /**
     * recipient, note and payValidity are set only through their setters and are read by bindView
     * during onCreate, so the setters must be called before show.
     */
    private String recipient;
    private String note;
    private int payValidity;

    public ConfirmCommonDialog(@NonNull Context context, PositiveListener<Object> listener,
                               int type, String dataOne, String dataTwo, String dataThree, String dataFour) {
        super(context, R.style.DialogPackageStyle);
        this.positiveListener = listener;
        this.type = type;
        this.dataOne = dataOne;
        this.dataTwo = dataTwo;
        this.dataThree = dataThree;
        this.dataFour = dataFour;
        this.context = (BaseSlidingFragmentActivity) context;
        if (context instanceof BaseSlidingFragmentActivity) {
            this.setOwnerActivity((Activity) context);
        }
    }

    public void setPositiveListener(PositiveListener<Object> positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_common_v2);
        // Binding must follow setContentView so the annotated views exist, and must precede
        // bindView, which writes to them.
        ButterKnife.bind(this);

        bindView();
    }

    private void bindView() {
        // Shown before the request is sent; the onSuccess and onError callbacks of each branch
        // hide it on the UI thread.
        context.showLoadingDialog("", context.getString(R.string.loading));
        // Initial text shown until the countdown's first tick, one second later, replaces it.
        String notReceiveOtpMsg = getContext().getString(R.string.not_receive_otp_message) + " " +
                getContext().getString(R.string.send_request_again, "(60s)");
        tvResendOtp.setText(notReceiveOtpMsg);

        if (type == SHARE_DATA_TYPE) {
            tvTitleDialog.setText(R.string.data_share_confirmation);
            tvTitleOne.setText(R.string.sender_title);
            tvTitleTwo.setText(R.string.receiver_title);
            tvTitleThree.setText(R.string.share_data_title);
            tvTitleFour.setText(R.string.transaction_fee_title);
            tvOtpWasSent.setText(context.getString(R.string.otp_send_your_number_confirm, context.getString(R.string.your_number_text)));
            tvDataOne.setText(formatDisplayPhoneNumber(dataOne));
            tvDataTwo.setText(formatDisplayPhoneNumber(dataTwo));
            tvDataThree.setText(getContext().getString(R.string.data_amount_otp, dataThree));
            // Numbers are shown in local form but sent in the form produced by formatPhoneNumber,
            // e.g. "0912345678" is sent as "95912345678". The reply is handled on the UI thread
            // because handleRequestDataShare writes to tvDataFour.
            SelfCareAccountApi.getInstant(ApplicationController.self())
                    .requestDataShare(formatPhoneNumber(dataOne), formatPhoneNumber(dataTwo),
                            dataThree, new SCAccountCallback.SCAccountApiListener() {
                        @Override
                        public void onSuccess(String obj) throws JSONException {
                            context.runOnUiThread(() -> {
                                context.hideLoadingDialog();
                                try {
                                    handleRequestDataShare(obj);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onError(int code, String msg) {
                            context.runOnUiThread(() -> {
                                context.hideLoadingDialog();
                            });
                        }
                    });
        } else if (type == INFINITY_PLAN_GIFT) {
            tvTitleDialog.setText(R.string.sc_gift_confirmation);
            tvTitleDialog.setTextColor(ContextCompat.getColor(context, R.color.color_data_ftth));
            tvTitleOne.setText(R.string.sc_data);
            tvTitleTwo.setText(R.string.sc_voice);
            tvTitleThree.setText(R.string.sc_validity);
            tvTitleFour.setText(R.string.sc_package_price);
            // The fifth row is made visible only for this type; it shows the recipient given
            // through setRecipient.
            tvTitleFive.setVisibility(View.VISIBLE);
            tvTitleFive.setText(R.string.sc_recipient);
            tvOtpWasSent.setText(context.getString(R.string.otp_send_your_number_confirm,
                    ApplicationController.self().getReengAccountBusiness().getCurrentAccount().getJidNumber().replace("+95", "0")));
            tvDataOne.setText(context.getString(R.string.data_amount_otp, dataOne));
            tvDataTwo.setText(context.getString(R.string.voice_amount_otp, dataTwo));
            tvDataThree.setText(context.getString(R.string.validity_amount_otp, dataThree));
            tvDataFour.setText(context.getString(R.string.mmk_money_amount_otp, dataFour));
            tvDataFive.setVisibility(View.VISIBLE);
            tvDataFive.setText(formatDisplayPhoneNumber(recipient));

            // dataOne and dataTwo must be integer strings, because Integer.parseInt throws
            // NumberFormatException before any request is sent.
            SelfCareAccountApi.getInstant(ApplicationController.self()).actionGiftPlan(recipient, note,
                    Integer.parseInt(dataOne), Integer.parseInt(dataTwo), payValidity,
                    new SCAccountCallback.SCAccountApiListener() {
                        @Override
                        public void onSuccess(String obj) throws JSONException {
                            context.runOnUiThread(() -> {
                                context.hideLoadingDialog();
                            });
                            // Parsed on the callback thread. Here an errorCode of 0 means success,
                            // while the data share reply uses 200.
                            GiftResponse responseGift = MyHomeManager.getInstance().getGson().fromJson(obj, GiftResponse.class);
                            if (responseGift.getErrorCode() == 0) {
                                transId = responseGift.getResult().getTransId();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            context.runOnUiThread(() -> {
                                context.hideLoadingDialog();
                            });
                        }
                    });

        } else if (type == DATA_PACKAGE_GIFT) {
            tvTitleDialog.setText(R.string.sc_gift_confirmation);
            tvTitleDialog.setTextColor(ContextCompat.getColor(context, R.color.color_data_ftth));
            // For this type all four title rows and all four data rows are hidden, leaving only
            // the dialog title, the code prompt and the resend text.
            tvTitleOne.setVisibility(View.GONE);
            tvTitleTwo.setVisibility(View.GONE);
            tvTitleThree.setVisibility(View.GONE);
            tvTitleFour.setVisibility(View.GONE);
            tvOtpWasSent.setText(context.getString(R.string.otp_send_your_number_confirm,
                    ApplicationController.self().getReengAccountBusiness().getCurrentAccount().getJidNumber().replace("+95", "0")));
            tvDataOne.setVisibility(View.GONE);
            tvDataTwo.setVisibility(View.GONE);
            tvDataThree.setVisibility(View.GONE);
            tvDataFour.setVisibility(View.GONE);

            //request gift
            SelfCareAccountApi.getInstant(ApplicationController.self()).requestPackageGift(recipient, dataOne,
                    new SCAccountCallback.SCAccountApiListener() {
                        @Override
                        public void onSuccess(String obj) throws JSONException {
                            context.runOnUiThread(() -> {
                                context.hideLoadingDialog();
                            });
                            GiftResponse responseGift = MyHomeManager.getInstance().getGson().fromJson(obj, GiftResponse.class);
                            if (responseGift.getErrorCode() == 0) {
                                transId = responseGift.getResult().getTransId();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            context.runOnUiThread(() -> {
                                context.hideLoadingDialog();
                            });
                        }
                    });
        }
        // The countdown starts as soon as the request is sent, not when its reply arrives.
        startCountDown();
    }


    /**
     * Converts a number to local display form. "+95912345678" becomes "0912345678", "912345678"
     * becomes "0912345678", and a number already starting with "0" is returned unchanged. The
     * input must be non-null.
     */
    private String formatDisplayPhoneNumber(String phoneNumber) {
        if (phoneNumber.startsWith("+95")) {
            phoneNumber = phoneNumber.replace("+95", "0");
        } else if (!phoneNumber.startsWith("0")) {
            phoneNumber = "0" + phoneNumber;
        }
        return phoneNumber;
    }

    /**
     * Called after the first request and after a resend. Only errorCode 200 updates the fee
     * (stored in dataFour and shown in the fourth row) and transId (taken from the reply's request
     * id); any other code leaves both unchanged.
     */
    private void handleRequestDataShare(String obj) throws Exception {
        DataShareResponse dataShareResponse = MyHomeManager.getInstance().getGson().fromJson(obj, DataShareResponse.class);
        if (dataShareResponse.getErrorCode() == 200) {
            dataFour = String.valueOf(dataShareResponse.getResult().getFee());
            transId = dataShareResponse.getResult().getRequestId();
            tvDataFour.setText(context.getString(R.string.money_amount_otp, dataFour));
        }
    }

    /**
     * Posts a Runnable that reposts itself on a Handler tied to the current thread's looper. Both
     * callers, onCreate and a click, run on the main thread.
     */
    private void startCountDown() {
        countdownTimer = TIME_DEFAULT;//set time countDown
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each run subtracts one second. The first run, at 1 s, shows 59; after 60 runs
                // seconds reaches 0, the link is installed and reposting stops.
                countdownTimer -= 1000;
                // Whole seconds left, e.g. 59000 ms gives 59.
                int seconds = (int) (countdownTimer / 1000.0);
                String notReceiveOtpMsg = getContext().getString(R.string.not_receive_otp_message) + " " +
                        getContext().getString(R.string.send_request_again, "(" + seconds + "s)");
                tvResendOtp.setText(notReceiveOtpMsg);
                if (seconds == 0) {
                    setResendListener();
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * Replaces the resend text with a tappable link once the countdown reaches zero.
     */
    private void setResendListener() {
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Restarting resets countdownTimer. On the next tick, one second later, plain text
                // replaces this spanned text, so the link is gone until the count reaches zero
                // again.
                startCountDown();
                // Resend repeats the type's request without a loading dialog; error callbacks do
                // nothing.
                if (type == SHARE_DATA_TYPE) {
                    SelfCareAccountApi.getInstant(ApplicationController.self())
                            .requestDataShare(formatPhoneNumber(dataOne), formatPhoneNumber(dataTwo),
                                    dataThree, new SCAccountCallback.SCAccountApiListener() {
                                        @Override
                                        public void onSuccess(String obj) throws JSONException {
                                            try {
                                                handleRequestDataShare(obj);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onError(int code, String msg) {

                                        }
                                    });
                } else if (type == INFINITY_PLAN_GIFT) {
                    // Only this type resends by the stored transId, and a reply with errorCode 0
                    // replaces transId with the new one.
                    SelfCareAccountApi.getInstant(ApplicationController.self())
                            .resendGiftPlan(transId, new SCAccountCallback.SCAccountApiListener() {
                                @Override
                                public void onSuccess(String obj) throws JSONException {
                                    GiftResponse response = MyHomeManager.getInstance().getGson().fromJson(obj, GiftResponse.class);
                                    if (response.getErrorCode() == 0) {
                                        transId = response.getResult().getTransId();
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {

                                }
                            });

                } else if (type == DATA_PACKAGE_GIFT) {
                    SelfCareAccountApi.getInstant(ApplicationController.self())
                            .requestPackageGift(recipient, dataOne,
                                    new SCAccountCallback.SCAccountApiListener() {
                                        @Override
                                        public void onSuccess(String obj) throws JSONException {
                                            GiftResponse responseGift = MyHomeManager.getInstance().getGson().fromJson(obj, GiftResponse.class);
                                            if (responseGift.getErrorCode() == 0) {
                                                transId = responseGift.getResult().getTransId();
                                            }
                                        }

                                        @Override
                                        public void onError(int code, String msg) {

                                        }
                                    });
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_data_ftth));
                ds.setUnderlineText(false);
            }
        };
        // Builds the same message as the countdown with an empty slot, then appends "(0s)" so the
        // text matches the last tick.
        String text = getContext().getString(R.string.not_receive_otp_message) + " " +
                getContext().getString(R.string.send_request_again, "");
        String startText = getContext().getString(R.string.not_receive_otp_message);

        text += "(0s)";
        SpannableString spannableString = new SpannableString(text);
        // The span starts where the not-received message ends, so it covers the separating space,
        // the send-again text and "(0s)". For example, with a 20-character message the span runs
        // from 20 to the end.
        spannableString.setSpan(clickableSpan, startText.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvResendOtp.setText(spannableString);
        // A ClickableSpan receives taps only with LinkMovementMethod set, and the transparent
        // highlight hides the press color.
        tvResendOtp.setMovementMethod(LinkMovementMethod.getInstance());
        tvResendOtp.setHighlightColor(Color.TRANSPARENT);
    }


    /**
     * Converts a number to international form without "+". "0912345678" becomes "95912345678",
     * because replaceFirst hits the leading zero, and "+95912345678" becomes "95912345678". Any
     * other input is returned unchanged.
     */
    private String formatPhoneNumber(String phoneNumber) {
        if (phoneNumber.startsWith("0")) {
            phoneNumber = phoneNumber.replaceFirst("0", "95");
        } else if (phoneNumber.startsWith("+")) {
            phoneNumber = phoneNumber.substring(1);
        }
        return phoneNumber;
    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    public void clickView(View view) {
        if (view.getId() == R.id.tvCancel) {
            cancel();
        } else if (view.getId() == R.id.tvConfirm) {
            if (String.valueOf(edtOtp.getText()).length() < 6){
                context.showToast(context.getString(R.string.otp_invalid));
            } else {
                // A set listener takes over the confirm step; it receives only transId, not the
                // entered code.
                if (positiveListener != null) {
                    positiveListener.onPositive(transId);
                } else {
                    if (type == SHARE_DATA_TYPE) {
                        handleClickConfirmDataShare();
                    } else if (type == DATA_PACKAGE_GIFT) {
                        handleClickConfirmGiftPack();
                    } else if (type == INFINITY_PLAN_GIFT) {
                        handleClickConfirmInfinityPlanGift();
                    }
                }

                // The dialog is cancelled right after the confirm request is sent. The handlers
                // report their results through the activity, so those results still appear after
                // the dialog closes.
                cancel();
            }
        }
    }

    /**
     * Sends the entered code with transId. errorCode 0 or 200 shows a success result with a hint
     * to check SMS, another code shows the reply's message as a failure, and a request error shows
     * its message as a failure.
     */
    private void handleClickConfirmInfinityPlanGift() {
        context.showLoadingDialog("", context.getString(R.string.loading));
        SelfCareAccountApi.getInstant(ApplicationController.self())
                .confirmInfinityPlanGift(String.valueOf(edtOtp.getText()), transId,
                        new SCAccountCallback.SCAccountApiListener() {
                            @Override
                            public void onSuccess(String obj) throws JSONException {
                                context.runOnUiThread(() -> {
                                    context.hideLoadingDialog();
                                    try {
                                        JSONObject jsonObject = new JSONObject(obj);
                                        int errorCode = jsonObject.optInt("errorCode");
                                        String message = jsonObject.optString("message");
                                        if (errorCode == 0 || errorCode == 200) {
                                            String smsCheck = context.getString(R.string.sc_check_sms_for_detail);
                                            DialogResultPAW dialogResultPAW = new DialogResultPAW(context, true, smsCheck);
                                            dialogResultPAW.show();
                                        } else {
                                            DialogResultPAW dialogResultPAW = new DialogResultPAW(context, false, message);
                                            dialogResultPAW.show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                });
                            }

                            @Override
                            public void onError(int code, String msg) {
                                context.runOnUiThread(() -> {
                                    context.hideLoadingDialog();
                                    DialogResultPAW dialogResultPAW = new DialogResultPAW(context, false, msg);
                                    dialogResultPAW.show();
                                });
                            }
                        });
    }

    /**
     * Sends the receiver number in international form, the data amount, transId and the entered
     * code. Both success (errorCode 0 or 200) and failure show the reply's message, marked with
     * the matching outcome.
     */
    private void handleClickConfirmDataShare() {
        context.showLoadingDialog("", context.getString(R.string.loading));
        SelfCareAccountApi.getInstant(ApplicationController.self())
                .shareData(formatPhoneNumber(dataTwo), dataThree, transId,
                        String.valueOf(edtOtp.getText()), new SCAccountCallback.SCAccountApiListener() {
                            @Override
                            public void onSuccess(String obj) throws JSONException {
                                context.runOnUiThread(() -> {
                                    context.hideLoadingDialog();
                                    try {
                                        JSONObject jsonObject = new JSONObject(obj);
                                        int errorCode = jsonObject.optInt("errorCode");
                                        String message = jsonObject.optString("message");
                                        if (errorCode == 0 || errorCode == 200) {
                                            String success = context.getString(R.string.message_shared_data_success, dataThree, dataTwo);
                                            DialogResultPAW dialogResultPAW = new DialogResultPAW(context, true, message);
                                            dialogResultPAW.show();
                                        } else {
                                            DialogResultPAW dialogResultPAW = new DialogResultPAW(context, false, message);
                                            dialogResultPAW.show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                });
                            }

                            @Override
                            public void onError(int code, String msg) {
                                context.runOnUiThread(() -> {
                                    context.hideLoadingDialog();
                                    DialogResultPAW dialogResultPAW = new DialogResultPAW(context, false, msg);
                                    dialogResultPAW.show();
                                });
                            }
                        });
    }

    /**
     * Reports through toasts: the reply's message when errorCode is 0, or a generic error string
     * for any other code or a request error.
     */
    private void handleClickConfirmGiftPack() {
        context.showLoadingDialog("", context.getString(R.string.loading));
        SelfCareAccountApi.getInstant(ApplicationController.self()).confirmToGiftPack(recipient, String.valueOf(edtOtp.getText())
                , transId, dataOne, new SCAccountCallback.SCAccountApiListener() {
                    @Override
                    public void onSuccess(String obj) throws JSONException {
                        context.runOnUiThread(() -> {
                            context.hideLoadingDialog();
                            GiftResponse response = MyHomeManager.getInstance().getGson().fromJson(obj, GiftResponse.class);
                            if (response.getErrorCode() == 0) {
                                context.showToast(response.getMessage());
                            } else {
                                context.showToast(context.getString(R.string.mp_error));
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        context.runOnUiThread(() -> {
                            context.hideLoadingDialog();
                            context.showToast(context.getString(R.string.mp_error));
                        });
                    }
                });

    }

    /**
     * Must be called before show, because bindView reads it in onCreate.
     */
    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Sent with the infinity plan gift request, so it must be set before show.
     */
    public void setPayValidity(int payValidity) {
        this.payValidity = payValidity;
    }


    /**
     * The close icon dismisses rather than cancels, so an OnCancelListener set on the dialog does
     * not run here, unlike with the cancel button or confirm.
     */
    @OnClick(R.id.iv_close)
    public void onCloseClick() {
        dismiss();
    }
}
