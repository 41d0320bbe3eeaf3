/*
 * Lets the user share voice minutes from their own number to a number that matches one operator
 * pattern. On creation it registers for events, fetches the shareable minute balance, wires the
 * quick-pick list and text watchers, and loads a description text. Each edit re-runs a phone check
 * and an amount check, which set two flags; onValidateNextStep combines them with the server's
 * share flag to style the share button, and the click handler proceeds only when both flags hold.
 * Sharing takes two calls: shareVoice returns data for a confirm dialog that can re-request an
 * OTP, then confirmShareVoice completes the share and lowers the shown balance locally.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.module.auth.response.BaseResponse2;
import com.jalrolix.mocha.module.selfcare.adapter.SCMinuteAdapter;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.jalrolix.mocha.module.selfcare.fragment.topup.TopUpSuccessDialog;
import com.jalrolix.mocha.module.selfcare.model.QuickOptionMinute;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCVoiceShareResponse;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.DialogVoiceShareMyID;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.module.utilities.network.helpers.BaseResponseListener;
import com.jalrolix.mocha.module.utilities.network.request.ConfirmShareVoiceRequest;
import com.jalrolix.mocha.module.utilities.network.request.ShareVoiceRequest;
import com.jalrolix.mocha.module.utilities.network.response.GetInfoTotalMinuteResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class SCVoiceShareActivity extends BaseSlidingFragmentActivity {
    /**
     * Opened by openDeeplink when the buy-more button is tapped; a completed purchase later
     * arrives as an event that reloads the balance.
     */
    private static final String DEEPLINK_BUY_VOICE = "mytel://selfcare/package?ref=HL20";
    /**
     * Inclusive bounds for a share amount; the upper bound only applies when the balance exceeds
     * it, otherwise the balance itself is the cap.
     */
    private static final int MIN_AMOUNT = 10;
    private static final int MAX_AMOUNT = 200;

    @BindView(R.id.rvMinutes)
    RecyclerView rvMinutes;
    @BindView(R.id.edtAmount)
    EditText edtAmount;
    @BindView(R.id.tvTotalMinute)
    TextView tvTotalMinute;
    @BindView(R.id.edtPhoneNumber)
    EditText edtPhoneNumber;
    @BindView(R.id.lnValidatePhoneNumber)
    LinearLayout lnValidatePhoneNumber;
    @BindView(R.id.imValidatePhoneNumber)
    ImageView imValidatePhoneNumber;
    @BindView(R.id.tvValidatePhoneNumber)
    TextView tvValidatePhoneNumber;
    @BindView(R.id.btnShareNow)
    TextView btnShareNow;
    @BindView(R.id.tvDes)
    AppCompatTextView tvDescription;

    /**
     * Quick-pick minute list; its highlight follows the typed amount through onEnableText and is
     * reset by clearOldData.
     */
    private SCMinuteAdapter mMinuteAdapter;
    /**
     * Kept so an OTP re-request can update the open dialog and a confirmed share can dismiss it;
     * null whenever no dialog is open.
     */
    private DialogVoiceShareMyID mDialogConfirm;

    private final NetworkModule.ApiService mApiService = ApplicationController.self().getUtilityApiService();
    private final NetworkModule.Composite composite = NetworkModule.Composite.init(null);

    /**
     * Result of the receiver phone check, also forced false by onValidateNextStep when sharing is
     * not allowed.
     */
    private boolean isPassPhoneReceiver = false;
    private boolean isPassVoiceAmount = false;
    /**
     * Starts at 0, so every amount fails the check until the balance arrives; lowered locally
     * after each confirmed share.
     */
    private Integer currentTotalMinute = 0;
    /**
     * Stays true until the balance response says otherwise; while false, every validation pass is
     * cleared.
     */
    private boolean isShared = true;

    public static void open(Context context) {
        context.startActivity(new Intent(context, SCVoiceShareActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sc_voice_share);

        ButterKnife.bind(this);

        // Registered before initActions so a sticky contact event can fill the phone field first;
        // the check for that value is then run explicitly at the end of initActions.
        registerEvents();
        // Asynchronous: the balance and share flag arrive later, so amount checks made before that
        // see a balance of 0.
        displayInformationMinute();
        initViews();
        initActions();

        // On errorCode 0 the first entry of the description list is shown; a non-zero code, a
        // parse exception or a network error leaves the text as the layout set it.
        new WSSCRestful(this).getDescriptionDataShare("VoiceShare", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int errorCode = jsonObject.optInt("errorCode");
                    if (errorCode == 0) {
                        JSONObject result = jsonObject.optJSONObject("result");
                        JSONArray vasDescriptions = result.optJSONArray("vasDescriptions");
                        // Throws on an empty array, which the catch below absorbs.
                        JSONObject vasDescription = vasDescriptions.getJSONObject(0);
                        tvDescription.setText(vasDescription.optString("description"));
                    }
                } catch (Exception e) {

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    private void registerEvents() {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initActions() {
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including setText from the contact event and the clearing
                // done after a successful share.
                onCheckReceiverPhoneNumber();
            }
        });
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing, a quick-pick tap and clearOldData all reach the amount check through
                // this watcher.
                onCheckVoiceShareAmount();
            }
        });

        // Checks the number a sticky SCRechargeEvent may already have set; an empty field takes
        // the shorter-than-9 branch, which hides the validation row and clears the receiver pass.
        onCheckReceiverPhoneNumber();
    }

    private void initViews() {
        mMinuteAdapter = new SCMinuteAdapter();
        mMinuteAdapter.setData(getMinutes());
        rvMinutes.setAdapter(mMinuteAdapter);

        // setText triggers the amount watcher, so validation and the list highlight follow a tap;
        // moving the cursor to the end keeps further typing after the value.
        mMinuteAdapter.setOnItemClickListener(quickOptionMinute -> {
            String minute = String.valueOf(quickOptionMinute.getMinute());
            edtAmount.setText(minute);
            edtAmount.setSelection(minute.length());
        });
    }

    private List<QuickOptionMinute> getMinutes() {
        // The smallest and largest options equal MIN_AMOUNT and MAX_AMOUNT.
        List<QuickOptionMinute> list = new ArrayList<>();
        list.add(new QuickOptionMinute(10));
        list.add(new QuickOptionMinute(50));
        list.add(new QuickOptionMinute(100));
        list.add(new QuickOptionMinute(200));
        return list;
    }

    private boolean phoneIsMytel(String phoneNumber) {
        return checkOperator(phoneNumber).equals("MYTEL");
    }

    /**
     * Patterns are tried in order and the first match wins; Pattern.matches requires the whole
     * string to match. For example, "09612345678" is "0", then "96", then eight digits, so it
     * matches the first pattern, as does "+959612345678"; anything matching none returns
     * "UNKNOWN".
     */
    private String checkOperator(String phoneNumber) {
        String REGEX_MYTEL = "^((0|)(96)\\d{8}|[+]?95(96)\\d{8})$";
        String REGEX_OOREDOO = "^((0|)(994|995|996|997|998)\\d{7}|[+]?95(994|995|996|997|998)\\d{7})$";
        String REGEX_TELENOR = "^((0|)(975|976|977|978|979)\\d{7}|[+]?95(975|976|977|978|979)\\d{7})$";
        String REGEX_MECTEL = "^((0|[+]?95)(930|931|932|933|936)\\d{6}|(0|[+]?95)(934)\\d{7})$";
        String REGEX_MPT = "^((0|)(920|921|922|923|924|981|983|984|985|986|987)\\d{5}|[+]?95(920|921|922|923|924|981|983|984|985|986|987)\\d{5}|(0|)(941|943|95|973|991|949|947|9890|9891|9892|9893|9894|9895|9896|9897|9898|9899|939)\\d{6}|[+]?95(941|943|95|973|991|949|947|9890|9891|9892|9893|9894|9895|9896|9897|9898|9899|939)\\d{6}|(0|)(925|926|940|942|944|945|9447|9266|9267|9268|988)\\d{7}|[+]?95(925|926|940|942|944|945|9447|9266|9267|9268|988)\\d{7})$";

        if (Pattern.matches(REGEX_MYTEL, phoneNumber))
            return "MYTEL";
        if (Pattern.matches(REGEX_OOREDOO, phoneNumber))
            return "OOREDOO";
        if (Pattern.matches(REGEX_TELENOR, phoneNumber))
            return "TELENOR";
        if (Pattern.matches(REGEX_MECTEL, phoneNumber))
            return "MECTEL";
        if (Pattern.matches(REGEX_MPT, phoneNumber))
            return "MPT";
        return "UNKNOWN";
    }

    private void setTotalMinute(Integer totalMinute) {
        // Colours the text from where the minute text first appears to the end of the string. For
        // a balance of 150, the "150 " plus label part is coloured.
        String minuteEnd = getMinuteEnd(totalMinute);
        String fullText = String.format(getString(R.string.shareable_balance), minuteEnd);
        int index = fullText.indexOf(minuteEnd);
        int length = fullText.length();
        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimaryNew)),
                index,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        tvTotalMinute.setText(spannableString);
    }

    /**
     * Null and negative balances are shown and compared as 0.
     */
    private Integer getMinute(Integer minute) {
        if (minute == null || minute < 0) return 0;
        return minute;
    }

    /**
     * Values above 1 use the plural label, e.g. 5 becomes "5 " plus sc_mins; 0 and 1 go through
     * the sc_s_min format with the number as its argument.
     */
    private String getMinuteEnd(Integer minute) {
        minute = getMinute(minute);
        if (minute > 1) return minute + " " + getString(R.string.sc_mins);
        return String.format(getString(R.string.sc_s_min), String.valueOf(minute));
    }

    /**
     * Shows the validation row for both outcomes; only the text, icon and colour differ.
     */
    private void onSetValidateReceiverPhoneNumber(boolean status) {
        isPassPhoneReceiver = status;
        lnValidatePhoneNumber.setVisibility(View.VISIBLE);
        tvValidatePhoneNumber.setText(status ? getString(R.string.valid_phone_number) : getString(R.string.invalid_phone_number));
        imValidatePhoneNumber.setImageResource(status ? R.drawable.ic_asset_tick_2 : R.drawable.ic_asset_close);
        tvValidatePhoneNumber.setTextColor(ContextCompat.getColor(this, status ? R.color.color_discount_bill_check : R.color.color_EC1C24));
    }

    private void onCheckReceiverPhoneNumber() {
        String phoneNumber = edtPhoneNumber.getText().toString();
        // Fewer than 9 characters hides the row without judging the number, e.g. "096123"; at 9 or
        // more the operator pattern decides, so "091234567" shows as invalid.
        if (phoneNumber.length() >= 9) {
            onSetValidateReceiverPhoneNumber(phoneIsMytel(phoneNumber));
        } else {
            isPassPhoneReceiver = false;
            lnValidatePhoneNumber.setVisibility(View.GONE);
        }
        onValidateNextStep();
    }

    /**
     * The pass flag is cleared first so that every path not setting it ends false. With a balance
     * of 150, 50 passes and 160 fails; with 300, 200 passes and 250 fails; with a balance below 10
     * neither branch runs and every amount fails.
     */
    private void onCheckVoiceShareAmount() {
        String amount = edtAmount.getText().toString();
        isPassVoiceAmount = false;
        if (amount.isEmpty()) {
            isPassVoiceAmount = false;
        } else {
            Integer amountShare = Integer.parseInt(amount);
            if (currentTotalMinute >= MIN_AMOUNT && currentTotalMinute <= MAX_AMOUNT) {
                isPassVoiceAmount = amountShare >= MIN_AMOUNT && amountShare <= currentTotalMinute;
            } else if (currentTotalMinute > MAX_AMOUNT) {
                isPassVoiceAmount = amountShare >= MIN_AMOUNT && amountShare <= MAX_AMOUNT;
            }
            // The list is told the typed amount even when it fails validation.
            mMinuteAdapter.onEnableText(amountShare);
        }
        onValidateNextStep();
    }

    /**
     * Also re-run by onBuySuccess after a purchase; a loading dialog covers the call.
     */
    private void displayInformationMinute() {
        composite.startSubscription(
                mApiService.getInfoTotalMinute(SCUtils.getPhoneNumber()),
                new BaseResponseListener<BaseResponse2<GetInfoTotalMinuteResponse>>() {
                    @Override
                    public void onStartCall() {
                        showDialogLoadingNew();
                    }

                    @Override
                    public void onSuccess(BaseResponse2<GetInfoTotalMinuteResponse> response) {
                        hideDialogLoadingNew();
                        if (response.getSuccess()) {
                            isShared = response.getResult().isShared();
                            // Stored clamped for the amount check, while setTotalMinute clamps its
                            // own copy for display.
                            currentTotalMinute = getMinute(response.getResult().getMinVoice());
                            setTotalMinute(response.getResult().getMinVoice());
                        } else {
                            createDialogNotice(response.getMessage(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideDialogLoadingNew();
                        createDialogNotice(throwable.getMessage(), false);
                    }
                }

        );
    }

    /**
     * Reads both fields each time it runs, including the OTP re-request made while the confirm
     * dialog is open.
     */
    private void requestShareVoice(boolean isShowConfirmDialog) {
        ShareVoiceRequest requestShareVoice = new ShareVoiceRequest(
                SCUtils.getPhoneNumber(),
                edtPhoneNumber.getText().toString(),
                Integer.parseInt(edtAmount.getText().toString())
        );
        composite.startSubscription(
                mApiService.shareVoice(requestShareVoice),
                new BaseResponseListener<BaseResponse2<RestSCVoiceShareResponse>>() {
                    @Override
                    public void onStartCall() {
                        showDialogLoadingNew();
                    }

                    @Override
                    public void onSuccess(BaseResponse2<RestSCVoiceShareResponse> response) {
                        hideDialogLoadingNew();
                        if (response.getSuccess()) {
                            // True opens a new confirm dialog; false is the OTP path, which
                            // updates the existing dialog and toasts any server message.
                            if (isShowConfirmDialog) {
                                mDialogConfirm = new DialogVoiceShareMyID(
                                        SCVoiceShareActivity.this,
                                        response.getResult(),
                                        new DialogVoiceShareMyID.DialogVoiceShareMyIDListener() {
                                            @Override
                                            public void onConfirmVoiceShare(ConfirmShareVoiceRequest request) {
                                                // The minutes subtracted after success come from the
                                                // request that produced this dialog.
                                                confirmShareVoice(request, requestShareVoice.getMinQuota());
                                            }

                                            @Override
                                            public void onRequestOTP() {
                                                requestShareVoice(false);
                                            }
                                        }
                                );
                                mDialogConfirm.show();
                            } else {
                                if (mDialogConfirm != null) {
                                    if (response.getMessage() != null) {
                                        Toast.makeText(SCVoiceShareActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                    mDialogConfirm.updateVoiceShareModel(response.getResult());
                                }
                            }
                        } else {
                            createDialogNotice(response.getMessage(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideDialogLoadingNew();
                        createDialogNotice(throwable.getMessage(), false);
                    }
                }

        );
    }

    /**
     * On success the dialog closes, the shown balance drops by the shared minutes, the form is
     * cleared and a success notice appears; failures show the server or error message.
     */
    private void confirmShareVoice(ConfirmShareVoiceRequest requestConfirm, Integer minuteShare) {
        composite.startSubscription(
                mApiService.confirmShareVoice(requestConfirm),
                new BaseResponseListener<BaseResponse2<Void>>() {
                    @Override
                    public void onStartCall() {
                        showDialogLoadingNew();
                    }

                    @Override
                    public void onSuccess(BaseResponse2<Void> response) {
                        hideDialogLoadingNew();
                        if (response.getSuccess()) {
                            hideDialogConfirm();

                            if (currentTotalMinute != null) {
                                // For example, a balance of 150 minus a share of 50 shows 100
                                // without a new balance fetch.
                                currentTotalMinute = currentTotalMinute - minuteShare;
                                setTotalMinute(currentTotalMinute);
                            }
                            // Emptying the fields fires both watchers, so both flags fall back to
                            // false and the button is restyled.
                            clearOldData();
                            createDialogNotice(getString(R.string.you_have_voice_shared_successfully), true);
                        } else {
                            createDialogNotice(response.getMessage(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideDialogLoadingNew();
                        createDialogNotice(throwable.getMessage(), false);
                    }
                }
        );

    }

    private void hideDialogConfirm() {
        if (mDialogConfirm != null) {
            mDialogConfirm.dismiss();
            mDialogConfirm = null;
        }
    }

    /**
     * Only styles the button; onShareVoice checks the same flags again before sending.
     */
    private void onValidateNextStep() {
        if (!isShared) {
            isPassPhoneReceiver = false;
            isPassVoiceAmount = false;
        }

        btnShareNow.setBackgroundResource(isPassPhoneReceiver && isPassVoiceAmount ? R.drawable.bg_button_share : R.drawable.bg_receiver_share_now);
    }

    /**
     * Sticky delivery lets an event posted before registration, such as a contact picked in
     * ChooseContactActivity, still fill the field. Removing the sticky event stops it from being
     * delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SCRechargeEvent event) {
        // Fills the phone field from a picked contact; setText triggers the phone check. An empty
        // number leaves the field as it was, yet the event is still removed.
        if (event != null) {
            if (!TextUtils.isEmpty(event.getPhoneNumber())) {
                edtPhoneNumber.setText(event.getPhoneNumber());
                edtPhoneNumber.setSelection(event.getPhoneNumber().length());
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @OnClick(R.id.btnShareNow)
    public void onShareVoice() {
        // Taps while the button shows the disabled style do nothing.
        if (isPassPhoneReceiver && isPassVoiceAmount) {
            requestShareVoice(true);
        }
    }

    @OnClick(R.id.imContact)
    public void onOpenContact() {
        // The contact picker answers through a sticky SCRechargeEvent rather than an activity
        // result.
        Intent intent = new Intent(this, ChooseContactActivity.class);
        intent.putExtra("action_type", 47);
        startActivity(intent, true);
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }


    /**
     * Focus returns to the phone field so the next share starts there.
     */
    private void clearOldData() {
        edtPhoneNumber.setText("");
        edtAmount.setText("");
        edtPhoneNumber.requestFocus();
        if (mMinuteAdapter != null) {
            mMinuteAdapter.clearAllChecked();
        }

    }

    private void createDialogNotice(String msg, boolean isSuccess) {
        // No dialog is built once the activity is finishing, since it would need a live window.
        if (isFinishing()) {
            return;
        }
        // The success flag selects both the dialog style and its title; msg is shown as the body.
        TopUpSuccessDialog dialogSuccess = new TopUpSuccessDialog(
                this,
                isSuccess,
                isSuccess ? getString(R.string.share_voice_successful) : getString(R.string.share_voice_unsuccessful),
                msg
        );
        dialogSuccess.show();
    }

    @OnClick(R.id.btnBuyMore)
    public void openDeeplink() {
        DeepLinkHelper.getInstance().openSchemaLink(
                this,
                DEEPLINK_BUY_VOICE,
                "",
                null
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuySuccess(SCAccountActivity.SCAccountEvent scAccountEvent) {
        // Only event code 4 reloads the balance; other codes are ignored here.
        if (scAccountEvent != null && scAccountEvent.event == 4) {
            displayInformationMinute();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching views of a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
