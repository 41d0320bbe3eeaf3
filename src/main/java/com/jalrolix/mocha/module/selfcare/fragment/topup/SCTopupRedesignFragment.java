/*
 * Drives a phone top-up screen: the user enters a target number, picks scratch-card or
 * linked-wallet payment, and submits. On view creation it starts background requests for the
 * linked wallet accounts and the user's sub-account list. For logged-in users it also fills in
 * their own number and looks up its operator and bonus. Several watchers and radio listeners then
 * keep the top-up button's enabled state and the visible panels in step with the inputs. The
 * shared fields for wallet accounts, the selected account, sub-accounts and the debounce timer are
 * written by network callbacks and read by those watchers and by the click handlers. Submitting
 * either sends the scratch code in one request or runs a PIN dialog followed by an OTP dialog; a
 * success in either case posts sticky EventBus events so the balance screens refresh.
 */
package com.jalrolix.mocha.module.selfcare.fragment.topup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.activity.QRCodeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.module.keeng.network.restful.ErrorRestListener;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.mytelpay.AuthPinMytelPayDialog;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.mytelpay.ValidateOTPMytelPayDialog;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.jalrolix.mocha.module.selfcare.fragment.SCBaseFragment;
import com.jalrolix.mocha.module.selfcare.model.SCMytelPayAccount;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCSubContentModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.MoneyInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SCTopupRedesignFragment extends SCBaseFragment {

    /**
     * Request code for the wallet-linking activity, matched in onActivityResult; it must stay
     * different from REQUEST_CODE_SCAN_QR so the two results are not confused.
     */
    private static final int REQUEST_LINK_MYTEL_PAY = 1300;

    Unbinder unbinder;
    /**
     * ButterKnife assigns these views by id inside onCreateView, so every field below is null
     * until bind has run.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.btn_scan_qr)
    ImageView btnScanQr;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.iv_divider)
    ImageView ivDivider;
    @BindView(R.id.tv_title_topup)
    TextView tvTitleTopup;
    @BindView(R.id.edt_amount_to_topup)
    MoneyInputEditText edtAmountToTopup;
    @BindView(R.id.rl_input_phone_number)
    RelativeLayout rlInputPhoneNumber;
    @BindView(R.id.tvOne)
    AppCompatTextView tvOne;
    @BindView(R.id.tvTwo)
    AppCompatTextView tvTwo;
    @BindView(R.id.tvThree)
    AppCompatTextView tvThree;
    @BindView(R.id.tvFive)
    AppCompatTextView tvFive;
    @BindView(R.id.rl_choose_mytelpay)
    RelativeLayout rlChooseMytelpay;
    @BindView(R.id.rl_urgent)
    RelativeLayout rlUrgent;
    @BindView(R.id.rl_choose_method)
    RelativeLayout rlChooseMethod;
    @BindView(R.id.view_my_credit)
    LinearLayout viewMyCredit;
    @BindView(R.id.tv_title_phone)
    TextView tvTitlePhone;
    @BindView(R.id.tv_mycredit)
    TextView tvMycredit;
    @BindView(R.id.btn_top_up)
    Button btnTopUp;
    @BindView(R.id.radio_btn_scratch)
    RadioButton radioBtnScratch;
    @BindView(R.id.ll_radio_scratch)
    LinearLayout llRadioScratch;
    @BindView(R.id.txt_bonus_scratch_card)
    TextView txtBonusScratchCard;
    @BindView(R.id.rl_scratch_card)
    RelativeLayout rlScratchCard;
    @BindView(R.id.view_scratch_code)
    RelativeLayout viewScratchCode;
    @BindView(R.id.edt_sratch_code)
    EditText edtSratchCode;
    @BindView(R.id.btn_clear_code)
    ImageView btnClearCode;
    @BindView(R.id.img_valid_scratch_card)
    ImageView imgValidScratchCard;
    @BindView(R.id.txt_invalid_scratch_card)
    TextView txtInvalidScratchCard;
    @BindView(R.id.view_disable_scratch_card)
    RelativeLayout viewDisableScratchCard;
    @BindView(R.id.radio_btn_mytelpay)
    RadioButton radioBtnMytelpay;
    @BindView(R.id.rl_mytelpay)
    RelativeLayout rlMytelpay;
    @BindView(R.id.tv_mytelpay_number)
    TextView tvMytelpayNumber;
    @BindView(R.id.tv_mytelpay_balance)
    TextView tvMytelpayBalance;
    @BindView(R.id.txt_bonus_mytelpay)
    TextView txtBonusMytelPay;
    @BindView(R.id.ll_text_mytelpay)
    LinearLayout llTextMytelpay;
    @BindView(R.id.btn_mytelpay)
    ImageView btnMytelpay;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.btn_connect_mytelpay)
    TextView btnConnectMytelpay;
    @BindView(R.id.view_connect_mytelpay)
    LinearLayout viewConnectMytelpay;
    @BindView(R.id.view_mytelpay_detail)
    LinearLayout viewMytelpayDetail;

    /**
     * Request code for the QR scanner; its result is turned into a scratch code in
     * onActivityResult.
     */
    private final int REQUEST_CODE_SCAN_QR = 1234;
    /**
     * A scratch code enables the button only at exactly this length; a longer code shows the
     * invalid message, and a shorter one shows neither indicator. The phone watcher compares
     * against a literal 13, so both places must change together.
     */
    private final int SCRATCH_CARD_LENGTH = 13;
    /**
     * Set only by the wallet account check: true only when the request succeeded with a non-empty
     * account list. It decides whether the wallet option shows the connect prompt or the account
     * details.
     */
    private boolean isConnectMytelPay;
    /**
     * Replaced as a whole on each successful wallet check and read by both dropdown dialogs; while
     * it is empty, clearing the phone field shows no suggestion dropdown.
     */
    private List<SCMytelPayAccount> mytelPayAccountList = new ArrayList<>();
    /**
     * Debounces the operator and bonus lookups. Every keystroke cancels it, and the phone watcher
     * creates a fresh one because a cancelled Timer cannot schedule again.
     */
    private Timer timer = null;
    /**
     * Wallet account whose balance caps the amount. It defaults to the first account returned and
     * is changed through the account dropdown; while it is null, the amount checks skip the
     * balance limit.
     */
    private SCMytelPayAccount mytelPayAccount = null;
    /**
     * Filled by getListSub and only ever appended to; the phone watcher reads it to decide whether
     * the "my credit" view is shown.
     */
    private ArrayList<SCSubListModel> listSubAccount = new ArrayList<>();

    /**
     * Factory that attaches the given bundle as the fragment's arguments.
     */
    public static SCTopupRedesignFragment newInstance(Bundle bundle) {
        SCTopupRedesignFragment fragment = new SCTopupRedesignFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getName() {
        return "SCTopupRedesignFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_topup_redesign;
    }

    /**
     * The super call inflates the layout named by getResIdView. Binding has to happen before
     * initView, because initView reads and wires the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    /**
     * Starts the wallet and sub-list requests first; their callbacks fill the shared fields later.
     * The prefilled number is set before the phone watcher is attached further down, so the
     * watcher does not fire for it. That is why the operator and bonus lookups are called directly
     * here.
     */
    private void initView(View view) {

        checkConnectMytelPay();

        getListSub();

        if (!mApp.getReengAccountBusiness().isAnonymousLogin()) {
            String isdn = SCUtils.getPhoneNumber();
            isdn = SCUtils.formatPhoneNumber(isdn);
            edtPhoneNumber.setText(isdn);
            btnClear.setVisibility(View.VISIBLE);
            checkOperator(edtPhoneNumber.getText().toString());
            getBonus(edtPhoneNumber.getText().toString());
        }

        // Default promo label; getBonus replaces it once a bonus for the number is known.
        txtBonusScratchCard.setText(mActivity.getString(R.string.sc_promo_applied));
        txtBonusMytelPay.setText(mActivity.getString(R.string.sc_promo_applied));

        // Both payment rows start dimmed at 0.7 alpha, and neither radio is checked until the user
        // taps one or an operator lookup picks one.
        rlScratchCard.setAlpha(0.7f);
        rlMytelpay.setAlpha(0.7f);

        // Tapping a row only checks its radio; the radio listeners below do all the panel
        // switching and the mutual exclusion.
        rlScratchCard.setOnClickListener(view1 -> {
            if (!radioBtnScratch.isChecked()) {
                radioBtnScratch.setChecked(true);
            }
        });
        rlMytelpay.setOnClickListener(view1 -> {
            if (!radioBtnMytelpay.isChecked()) {
                radioBtnMytelpay.setChecked(true);
            }
        });

        // The code keeps the two radios exclusive by hand: checking this one unchecks the other,
        // whose listener then sees isCheck false and does nothing. The button is enabled only when
        // the scratch code is exactly SCRATCH_CARD_LENGTH long; the phone number is not rechecked
        // here.
        radioBtnScratch.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            if (isCheck) {
                rlScratchCard.setAlpha(1f);
                rlMytelpay.setAlpha(0.7f);
                radioBtnMytelpay.setChecked(!isCheck);
                viewScratchCode.setVisibility(View.VISIBLE);
                viewMytelpayDetail.setVisibility(View.GONE);
                viewConnectMytelpay.setVisibility(View.GONE);
                btnTopUp.setText(mActivity.getString(R.string.avno_title_button_charger));
                if (edtSratchCode.getText().toString().length() == SCRATCH_CARD_LENGTH) {
                    setEnableTopUp(true);
                } else {
                    setEnableTopUp(false);
                }
            }
        });
        // Wallet mode enables the button when the amount is positive and either no account is
        // selected or the amount fits the balance. For example, with a balance of 3000, an amount
        // of 5000 leaves the button disabled and 2000 enables it.
        radioBtnMytelpay.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            if (isCheck) {
                rlScratchCard.setAlpha(0.7f);
                rlMytelpay.setAlpha(1f);
                radioBtnScratch.setChecked(!isCheck);
                viewScratchCode.setVisibility(View.GONE);
                btnTopUp.setText(mActivity.getString(R.string.string_continue));
                if (radioBtnMytelpay.isChecked()) {
                    if (edtAmountToTopup.getMoney() > 0
                            && (mytelPayAccount == null || edtAmountToTopup.getMoney() <= mytelPayAccount.getAmount())) {
                        setEnableTopUp(true);
                    } else {
                        setEnableTopUp(false);
                    }
                }
                // Shows the account details only once a linked account has been found; otherwise
                // the connect prompt is shown in their place.
                if (isConnectMytelPay) {
                    viewConnectMytelpay.setVisibility(View.GONE);
                    viewMytelpayDetail.setVisibility(View.VISIBLE);
                } else {
                    viewConnectMytelpay.setVisibility(View.VISIBLE);
                    viewMytelpayDetail.setVisibility(View.GONE);
                }
            }
        });

        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancelling on every change means only the last pause of a second after typing
                // starts a lookup.
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field combined with known wallet accounts opens a dropdown of their
                // numbers. Picking one sets the text, which runs this watcher again with a
                // non-empty value.
                if (editable.toString().isEmpty() && mytelPayAccountList.size() > 0) {
                    DialogTopUpRecommendPhoneNumber dialog = new DialogTopUpRecommendPhoneNumber(mActivity, mytelPayAccountList);
                    dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setBackgroundDrawable(null);
                    dialog.setOutsideTouchable(true);
                    dialog.setContentFilterSelectedListener(position -> {
                        edtPhoneNumber.setText(SCUtils.formatPhoneNumber(mytelPayAccountList.get(position).getPhoneNumber()));
                        dialog.dismiss();
                    });
                    dialog.showAsDropDown(edtPhoneNumber);
                    btnClear.setVisibility(View.GONE);
                } else {
                    btnClear.setVisibility(View.VISIBLE);
                }
                // Numbers of nine or more characters schedule the lookups after 1000 ms. The
                // TimerTask runs on the Timer's own thread and reads the field's text at the
                // moment it fires.
                if (editable.length() >= 9) {
                    // Look up operator and bonus once typing has paused for a second
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            checkOperator(edtPhoneNumber.getText().toString());
                            getBonus(edtPhoneNumber.getText().toString());
                        }
                    }, 1000);
                    // Recomputes the button for the selected method. The wallet branch here checks
                    // only that the amount is positive, not the balance.
                    if (radioBtnScratch.isChecked()) {
                        if (edtSratchCode.getText().length() == 13) {
                            setEnableTopUp(true);
                        } else {
                            setEnableTopUp(false);
                        }
                    }
                    if (radioBtnMytelpay.isChecked()) {
                        if (edtAmountToTopup.getMoney() > 0) {
                            setEnableTopUp(true);
                        } else {
                            setEnableTopUp(false);
                        }
                    }
                    // Both sides are formatted before comparing, so different notations of the
                    // same number still match; the credit view appears only for the user's own
                    // sub-accounts.
                    boolean check = false;
                    for (SCSubListModel subModel : listSubAccount) {
                        if (SCUtils.formatPhoneNumber(editable.toString()).equals(SCUtils.formatPhoneNumber(subModel.getIsdn()))) {
                            check = true;
                        }
                    }
                    viewMyCredit.setVisibility(check ? View.VISIBLE : View.GONE);
                } else {
                    // Below nine characters the operator label and both promo labels go back to
                    // their defaults, and the credit view is hidden.
                    tvOperator.setText(mActivity.getString(R.string.sc_operator) + ": ");
                    txtBonusScratchCard.setText(mActivity.getString(R.string.sc_promo_applied));
                    txtBonusMytelPay.setText(mActivity.getString(R.string.sc_promo_applied));
                    viewMyCredit.setVisibility(View.GONE);
                }

            }
        });

        edtAmountToTopup.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Highlights the preset chip whose value equals the amount exactly, and clears
                // every chip for any other value. For example, typing 2000 selects only tvTwo, and
                // 2500 selects none.
                Long money = edtAmountToTopup.getMoney();
                if (money == 1000L) {
                    tvOne.setSelected(true);
                    tvTwo.setSelected(false);
                    tvThree.setSelected(false);
                    tvFive.setSelected(false);
                } else if (money == 2000L) {
                    tvOne.setSelected(false);
                    tvTwo.setSelected(true);
                    tvThree.setSelected(false);
                    tvFive.setSelected(false);
                } else if (money == 3000L) {
                    tvOne.setSelected(false);
                    tvTwo.setSelected(false);
                    tvThree.setSelected(true);
                    tvFive.setSelected(false);
                } else if (money == 5000L) {
                    tvOne.setSelected(false);
                    tvTwo.setSelected(false);
                    tvThree.setSelected(false);
                    tvFive.setSelected(true);
                } else {
                    tvOne.setSelected(false);
                    tvTwo.setSelected(false);
                    tvThree.setSelected(false);
                    tvFive.setSelected(false);
                }
                // Checks run in order: a zero amount disables; an amount above the selected
                // account's balance disables; a phone length outside 9 to 13 characters disables;
                // otherwise the button is enabled. For example, with a balance of 4000 and an
                // 11-character number, 5000 disables the button and 4000 enables it.
                if (money == 0) {
                    setEnableTopUp(false);
                } else if (mytelPayAccount != null && money > mytelPayAccount.getAmount()) {
                    setEnableTopUp(false);
                } else if (edtPhoneNumber.getText().length() < 9
                        || edtPhoneNumber.getText().length() > 13) {
                    setEnableTopUp(false);
                } else {
                    setEnableTopUp(true);
                }
            }
        });

        edtSratchCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Three states: exactly the required length shows the valid icon and enables the
                // button; longer shows the invalid text; shorter hides both indicators and
                // disables the button.
                if (editable.toString().length() == SCRATCH_CARD_LENGTH) {
                    imgValidScratchCard.setVisibility(View.VISIBLE);
                    txtInvalidScratchCard.setVisibility(View.GONE);
                    setEnableTopUp(true);
                } else if (editable.toString().length() > SCRATCH_CARD_LENGTH) {
                    imgValidScratchCard.setVisibility(View.GONE);
                    txtInvalidScratchCard.setVisibility(View.VISIBLE);
                    setEnableTopUp(false);
                } else {
                    imgValidScratchCard.setVisibility(View.GONE);
                    txtInvalidScratchCard.setVisibility(View.GONE);
                    setEnableTopUp(false);
                }
                // The clear button appears only while there is something to clear.
                if (editable.toString().isEmpty()) {
                    btnClearCode.setVisibility(View.GONE);
                } else {
                    btnClearCode.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The callback first resets the connection flag, then counts error code 0 or 200 as success,
     * and only while the activity is alive and the fragment attached. An empty account list keeps
     * the flag false but leaves the old list and selected account untouched. The first account
     * becomes the displayed and selected one. This runs at startup, after a linking result, and
     * after a successful wallet top-up.
     */
    private void checkConnectMytelPay() {
        WSSCRestful wsSCRestful = new WSSCRestful(mActivity);
        wsSCRestful.checkMytelPayAccount(response -> {
            isConnectMytelPay = false;
            if (ActivityUtils.isActivityAlive(mActivity) && isAdded()
                    && (response.getErrorCode() == 0 || response.getErrorCode() == 200)) {
                if (CollectionUtils.isNotEmpty(response.getData())) {
                    isConnectMytelPay = true;
                    mytelPayAccountList.clear();
                    mytelPayAccountList.addAll(response.getData());
                    if (mytelPayAccountList.size() <= 1) {
                        // The dropdown arrow appears only with more than one account, matching the
                        // tap handler, which opens the picker only in that case.
                        tvMytelpayNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else
                        tvMytelpayNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(ApplicationController.self(), com.jalrolix.mocha.app.R.drawable.ic_arrow_down), null);
                    tvMytelpayNumber.setText(SCUtils.formatPhoneNumber(response.getData().get(0).getPhoneNumber()));
                    tvMytelpayBalance.setText(SCUtils.numberFormat(response.getData().get(0).getAmount().doubleValue()) + " Ks");
                    mytelPayAccount = response.getData().get(0);
                }

                // Panels are refreshed whether or not accounts came back, so an empty result shows
                // the connect prompt when wallet mode is selected.
                updateUiMytelPay();
            }
        }, new ErrorRestListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                isConnectMytelPay = false;
                if (ActivityUtils.isActivityAlive(mActivity) && isAdded()) {
                    updateUiMytelPay();
                }
            }
        });
    }

    /**
     * On success the operator name is shown in capitalised form: a result of "ABC" is lower-cased
     * to "abc" and then becomes "Abc". The comparison below uses the raw, case-sensitive result. A
     * non-matching operator disables the scratch row and forces wallet mode. A matching one
     * re-enables the scratch row and selects it, and the radio listeners then redo the button
     * state.
     */
    private void checkOperator(String isdn) {
        WSSCRestful wsscRestful = new WSSCRestful(mActivity);
        wsscRestful.checkOperator(isdn, operatorIden -> {
            if (ActivityUtils.isActivityAlive(mActivity) && isAdded() && operatorIden != null
                    && operatorIden.isSuccess()) {
                // Returns early if the operator label is not bound.
                if (tvOperator == null) {
                    return;
                }
                String result = operatorIden.getResult().toLowerCase();
                result = result.substring(0, 1).toUpperCase() + result.substring(1);
                tvOperator.setText(mActivity.getString(R.string.sc_operator) + ": " + result);
                if (!operatorIden.getResult().equals("MYTEL")) {
                    viewDisableScratchCard.setVisibility(View.VISIBLE);
                    viewScratchCode.setVisibility(View.GONE);
                    radioBtnScratch.setChecked(false);
                    radioBtnScratch.setEnabled(false);
                    rlScratchCard.setEnabled(false);
                    radioBtnMytelpay.setChecked(true);
                } else {
                    viewDisableScratchCard.setVisibility(View.GONE);
                    radioBtnScratch.setEnabled(true);
                    rlScratchCard.setEnabled(true);
                    radioBtnScratch.setChecked(true);
                }
            }
        }, new ErrorRestListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
            }
        });
    }

    /**
     * A successful response that carries a bonus shows a separate description for each method,
     * wrapped in parentheses. A response with no bonus, a failed response and a network error all
     * restore the default promo text.
     */
    private void getBonus(String isdn) {
        WSSCRestful wsscRestful = new WSSCRestful(mActivity);
        wsscRestful.getSpecialBonus(isdn, response -> {
            if (ActivityUtils.isActivityAlive(mActivity) && isAdded()) {
                if (response.isSuccess()) {
                    if (response.getBonus() != null) {
                        txtBonusScratchCard.setText("(" + response.getBonus().getPinCodeBonusDescription() + ")");
                        txtBonusMytelPay.setText("(" + response.getBonus().getBonusDescription() + ")");
                    } else {
                        txtBonusScratchCard.setText(mActivity.getString(R.string.sc_promo_applied));
                        txtBonusMytelPay.setText(mActivity.getString(R.string.sc_promo_applied));
                    }
                }else {
                    txtBonusScratchCard.setText(mActivity.getString(R.string.sc_promo_applied));
                    txtBonusMytelPay.setText(mActivity.getString(R.string.sc_promo_applied));
                }
            }
        }, new ErrorRestListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                if (ActivityUtils.isActivityAlive(mActivity) && isAdded()) {
                    txtBonusScratchCard.setText(mActivity.getString(R.string.sc_promo_applied));
                    txtBonusMytelPay.setText(mActivity.getString(R.string.sc_promo_applied));
                }
            }
        });
    }

    /**
     * Repeats the wallet radio's panel logic for when the connection state changes after the radio
     * was already checked. With scratch selected it hides both wallet panels and leaves the
     * scratch panel as it is.
     */
    private void updateUiMytelPay() {
        if (radioBtnMytelpay.isChecked()) {
            viewScratchCode.setVisibility(View.GONE);
            if (isConnectMytelPay) {
                viewConnectMytelpay.setVisibility(View.GONE);
                viewMytelpayDetail.setVisibility(View.VISIBLE);
            } else {
                viewConnectMytelpay.setVisibility(View.VISIBLE);
                viewMytelpayDetail.setVisibility(View.GONE);
            }
        } else {
            viewConnectMytelpay.setVisibility(View.GONE);
            viewMytelpayDetail.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife routes a click on each listed id here. Any id added to the annotation needs a
     * matching case below, or its clicks are ignored.
     */
    @OnClick({R.id.btn_back, R.id.btn_clear, R.id.btn_clear_code, R.id.btn_scan_qr, R.id.btn_top_up, R.id.tv_mycredit,
            R.id.iv_contact, R.id.tv_mytelpay_number, R.id.btn_connect_mytelpay, R.id.btn_mytelpay,
            R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFive})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                mActivity.onBackPressed();
                break;
            case R.id.btn_clear:
                // Clearing fires the phone watcher with empty text, which may open the wallet
                // number dropdown.
                edtPhoneNumber.setText("");
                break;
            case R.id.btn_clear_code:
                edtSratchCode.setText("");
                break;
            case R.id.btn_connect_mytelpay:
                openWebViewConnect();
                break;
            case R.id.btn_scan_qr:
                // The scanner opens only when a back camera exists; otherwise a toast explains why
                // nothing happens.
                if (DeviceHelper.isBackCameraAvailable(mActivity)) {
                    Intent intent = new Intent(mActivity, QRCodeActivity.class);
                    intent.putExtra("KEY_FROM_SOURCE", 5);
                    startActivityForResult(intent, REQUEST_CODE_SCAN_QR);
                } else {
                    ToastUtils.makeText(mActivity, R.string.qr_err_camera_not_found);
                }
                break;
            case R.id.btn_top_up:
                doSubmit();
                break;
            case R.id.iv_contact:
                // Started without a request code, so no result from the contact picker reaches
                // onActivityResult here.
                Intent intentContact = new Intent(mActivity, ChooseContactActivity.class);
                intentContact.putExtra("action_type", 47);
                mActivity.startActivity(intentContact, true);
                break;
            // Setting the amount text fires the amount watcher, which reapplies the same chip
            // selection and recomputes the button state.
            case R.id.tvOne:
                tvOne.setSelected(true);
                tvTwo.setSelected(false);
                tvThree.setSelected(false);
                tvFive.setSelected(false);
                edtAmountToTopup.setText("" + 1000);
                break;
            case R.id.tvTwo:
                tvOne.setSelected(false);
                tvTwo.setSelected(true);
                tvThree.setSelected(false);
                tvFive.setSelected(false);
                edtAmountToTopup.setText("" + 2000);
                break;
            case R.id.tvThree:
                tvOne.setSelected(false);
                tvTwo.setSelected(false);
                tvThree.setSelected(true);
                tvFive.setSelected(false);
                edtAmountToTopup.setText("" + 3000);
                break;
            case R.id.tvFive:
                tvOne.setSelected(false);
                tvTwo.setSelected(false);
                tvThree.setSelected(false);
                tvFive.setSelected(true);
                edtAmountToTopup.setText("" + 5000);
                break;
            case R.id.tv_mycredit:
                ((TabSelfCareActivity) mActivity).gotoMyCredit(null);
                break;
            case R.id.tv_mytelpay_number:
                // The picker opens only with more than one account. Choosing one updates the shown
                // number and balance and the selected account, which later amount checks use as
                // the limit.
                if (mytelPayAccountList.size() > 1) {
                    DialogTopUpPhoneConnectMytelPay dialog = new DialogTopUpPhoneConnectMytelPay(ApplicationController.self(), mytelPayAccountList);
                    dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setBackgroundDrawable(null);
                    dialog.setOutsideTouchable(true);
                    dialog.setFocusable(true);
                    dialog.setContentFilterSelectedListener(position -> {
                        tvMytelpayNumber.setText(SCUtils.formatPhoneNumber(mytelPayAccountList.get(position).getPhoneNumber()));
                        tvMytelpayBalance.setText(SCUtils.numberFormat(mytelPayAccountList.get(position).getAmount().doubleValue()) + " Ks");
                        mytelPayAccount = mytelPayAccountList.get(position);
                        dialog.dismiss();
                    });
                    dialog.showAsDropDown(tvMytelpayNumber);
                }
                break;
        }
    }

    /**
     * Does nothing if the activity is missing or finishing. The user's own formatted number is
     * passed along, and the result comes back under REQUEST_LINK_MYTEL_PAY.
     */
    private void openWebViewConnect() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        String msisdn = SCUtils.formatPhoneNumber(SCUtils.getCurrentAccount().getIsdn());
        Intent deeplinkConnect = ConnectMytelPayActivity.getCallingIntent(mActivity, 2, msisdn);
        startActivityForResult(deeplinkConnect, REQUEST_LINK_MYTEL_PAY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled scan or link changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN_QR) {
                // Strip the USSD wrapper around the scanned card code
                String scratchCode = data.getStringExtra("scratch_code").replace("*123*", "").replace("#", "");
                // Setting the text runs the scratch watcher, which validates the length and
                // updates the button.
                edtSratchCode.setText(scratchCode);
            }
            if (requestCode == REQUEST_LINK_MYTEL_PAY) {
                // Reloads this screen's account list, then resets the shared helper's state and
                // reruns its checks with null callbacks so the rest of the app sees the new link.
                checkConnectMytelPay();
                MytelPayHelper.getInstance(ApplicationController.self()).resetState();
                MytelPayHelper.getInstance(ApplicationController.self()).checkConnectedMytelPay(null, null);
                MytelPayHelper.getInstance(ApplicationController.self()).checkHaveAccount(null, null);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart delivers any pending sticky SCRechargeEvent at once;
        // unregistering in onStop stops delivery while the screen is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Runs on the main thread because it writes to a view. A non-empty number replaces the phone
     * field. Removing the sticky event stops it from being applied again at the next onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SCRechargeEvent event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.getPhoneNumber())) {
                edtPhoneNumber.setText(event.getPhoneNumber());
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Checks only that the phone field is not empty; the other limits are enforced through the
     * button's enabled state. The radios are kept exclusive, so at most one path runs, and if
     * neither is checked nothing further happens.
     */
    private void doSubmit() {
        mActivity.hideKeyboard();
        String phoneNumber = edtPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            mActivity.showToast(R.string.sc_valid_recharge_phone_input);
            return;
        }

        if (radioBtnScratch.isChecked()) {
            topUpByScratchCard();
        }

        if (radioBtnMytelpay.isChecked()) {
            topUpByMytelPay();
        }

    }

    /**
     * Rejects only an empty code here; the code's length is enforced earlier through the button's
     * enabled state.
     */
    private void topUpByScratchCard() {
        String phoneNumber = edtPhoneNumber.getText().toString();
        String scratchCode = edtSratchCode.getText().toString();
        if (TextUtils.isEmpty(scratchCode)) {
            mActivity.showToast(R.string.sc_valid_recharge_card_input);
            return;
        }
        WSSCRestful wsscRestful = new WSSCRestful(mActivity);
        wsscRestful.topupScratchCard(phoneNumber, scratchCode, new Response.Listener<AbsResultData>() {
            @Override
            public void onResponse(AbsResultData data) {
                if (!ActivityUtils.isActivityAlive(mActivity) || !isAdded()) {
                    // The balance screens still refresh after a top-up that succeeds once this
                    // screen is gone.
                    if (data != null && (data.getErrorCode() == 0 || data.getErrorCode() == 200)) {
                        EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                    }
                    return;
                }
                // An error code of 0 or 200 shows the success dialog and posts the sticky account
                // event. Any other code shows the server's message with the invalid indicator, and
                // a null response shows a generic error.
                if (data != null) {
                    if (data.getErrorCode() == 0 || data.getErrorCode() == 200) {
                        new TopUpSuccessDialog(mActivity, true).show();
                        EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                    } else {
                        imgValidScratchCard.setVisibility(View.GONE);
                        txtInvalidScratchCard.setVisibility(View.VISIBLE);
                        new TopUpSuccessDialog(mActivity, false, data.getMessage()).show();
                    }
                } else {
                    imgValidScratchCard.setVisibility(View.GONE);
                    txtInvalidScratchCard.setVisibility(View.VISIBLE);
                    new TopUpSuccessDialog(mActivity, false, getString(R.string.e601_error_but_undefined)).show();
                }
            }
        }, new ErrorRestListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // If the screen is gone, the failure is dropped without feedback; otherwise the
                // invalid indicator and a generic error dialog are shown.
                if (!ActivityUtils.isActivityAlive(mActivity) || !isAdded()) {
                    return;
                }
                imgValidScratchCard.setVisibility(View.GONE);
                txtInvalidScratchCard.setVisibility(View.VISIBLE);
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                new TopUpSuccessDialog(mActivity, false, getString(R.string.e601_error_but_undefined)).show();
            }
        });
    }

    /**
     * Captures the displayed account, balance text and amount at submit time. A successful PIN
     * step supplies a transaction id and time, which go to the OTP dialog together with the target
     * number read at that moment. After the OTP step succeeds, the account list is reloaded so the
     * shown balance reflects the payment.
     */
    private void topUpByMytelPay() {
        String accountMytelpay = tvMytelpayNumber.getText().toString();
        String balance = tvMytelpayBalance.getText().toString();
        Long money = edtAmountToTopup.getMoney();
        AuthPinMytelPayDialog authPinMytelPayDialog = new AuthPinMytelPayDialog(mActivity);
        authPinMytelPayDialog.show();
        authPinMytelPayDialog.setData(accountMytelpay, balance, money);
        authPinMytelPayDialog.setOnAuthPinSuccessListener(new AuthPinMytelPayDialog.OnAuthPinSuccessListener() {
            @Override
            public void onSuccess(String transactionId, String transactionTime) {
                ValidateOTPMytelPayDialog validateOTPMytelPayDialog = new ValidateOTPMytelPayDialog(mActivity);
                validateOTPMytelPayDialog.show();
                String topupMsisdn = edtPhoneNumber.getText().toString();
                validateOTPMytelPayDialog.setData(accountMytelpay, balance, money, transactionId, transactionTime, topupMsisdn);
                validateOTPMytelPayDialog.setOnTopUpSuccessListener(new ValidateOTPMytelPayDialog.OnTopUpSuccessListener() {
                    @Override
                    public void onSuccess() {
                        new TopUpSuccessDialog(mActivity, true).show();
                        EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                        EventBus.getDefault().postSticky(new MytelPayEvent("TOP_UP"));
                        checkConnectMytelPay();
                    }
                });
            }
        });
    }

    /**
     * Single place that keeps the button's enabled flag and its background drawable in step; every
     * rule in this class goes through it.
     */
    private void setEnableTopUp(boolean enable) {
        btnTopUp.setEnabled(enable);
        if (enable) {
            btnTopUp.setBackgroundResource(R.drawable.bg_btn_top_up_enable);
        } else {
            btnTopUp.setBackgroundResource(R.drawable.bg_btn_top_up_disable);
        }
    }

    /**
     * Called only from initView in the shown code. Content is appended only when the status is 0
     * and the data is present. Request errors are ignored, so the list stays empty and the credit
     * view never appears.
     */
    private void getListSub() {
        WSSCRestful wssSCRestful = new WSSCRestful(mActivity);
        wssSCRestful.getSubList(new ListenerRest<RestSCSubContentModel>() {
            @Override
            public void onResponse(RestSCSubContentModel response) {
                super.onResponse(response);
                hideRefresh();
                if (response != null && response.getData() != null
                        && response.getData().getContent() != null && response.getStatus() == 0
                        && response.getData() != null) {

                    listSubAccount.addAll(response.getData().getContent());

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }
}
