/*
 * Shows a bottom sheet where the user confirms a MytelPay payment with an OTP and a 6-digit PIN.
 * initView reads the SERVICE argument, stores the amount, bill or pack that payment needs, fills
 * the summary list and starts a 60-second resend countdown. Proceed checks both codes, then routes
 * by service to topUp, payFtthPostPaid or payFtthPrePaid. Each of these RSA-encrypts the PIN,
 * calls WSMPRestful and maps the result code to inline labels, an error dialog, or a success sheet
 * plus an EventBus event. The pay methods read fields that only initView sets, so the arguments
 * must match the chosen service.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.module.mytelpay.adapter.MPInfoAdapter;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.network.response.FTTHBill;
import com.jalrolix.mocha.module.mytelpay.network.response.FTTHPrepaidPack;
import com.jalrolix.mocha.module.mytelpay.network.response.MytelPayInfo;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

import java.security.PublicKey;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Built through newInstance so the payment data travels as fragment arguments rather than
 * constructor parameters.
 */
public class MPServiceOTPFragment extends MPBaseBottomSheetFragment {
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.rcv_info)
    RecyclerView rcvInfo;
    @BindView(R.id.txt_otp)
    TextView txtOtp;
    @BindView(R.id.edt_otp)
    PinEntryEditText edtOtp;
    @BindView(R.id.txt_wrong_otp)
    TextView txtWrongOtp;
    @BindView(R.id.txt_did_not_receive_otp)
    TextView txtDidNotReceiveOtp;
    @BindView(R.id.btn_resend_otp)
    TextView btnResendOtp;
    @BindView(R.id.layout_resend_otp)
    LinearLayout layoutResendOtp;
    @BindView(R.id.txt_confirm_pin)
    TextView txtConfirmPin;
    @BindView(R.id.edt_pin)
    PinEntryEditText edtPin;
    @BindView(R.id.txt_wrong_pin)
    TextView txtWrongPin;
    @BindView(R.id.img_see_pin)
    ImageView imgSeePin;
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    /**
     * Kept so onDestroy can release the ButterKnife bindings made in initView.
     */
    Unbinder unbinder;
    /**
     * Set only on the TOP_UP path and sent as the recipient of the top-up.
     */
    private String beneficiaryPhone;
    /**
     * One of "TOP_UP", "FTTH_POSTPAID" or "FTTH_PREPAID"; read again on Proceed to pick the
     * payment call, so it must keep the same spelling as the switch in initView.
     */
    private String service;
    /**
     * For top-up this is the amount sent to the server; for FTTH it is the pre-discount figure and
     * is only displayed.
     */
    private Double amount;
    /**
     * Set on both FTTH paths; prepaid payment also reads its account and bill number from it.
     */
    private FTTHBill ftthBill;
    private FTTHPrepaidPack prepaidPack;
    private WSMPRestful restful;
    /**
     * The OTP type sent when a new code is requested; note the FTTH values use different spelling
     * from the service keys, e.g. "FTTH_POSTPAID" maps to "FTTH_POST_PAID".
     */
    private String typeOTP;
    /**
     * Held so onDestroy can cancel it; replaced with a new timer each time startCountDownTimer
     * runs.
     */
    private CountDownTimer countDownTimer;
    /**
     * Toggled by the eye icon; false means the PIN field masks its digits.
     */
    private boolean isShowPin = false;

    /**
     * Callers pass SERVICE plus BENEFICIARY_PHONE and AMOUNT for top-up, FTTH_BILL for postpaid,
     * or FTTH_PACK and FTTH_BILL for prepaid.
     */
    public static MPServiceOTPFragment newInstance(Bundle bundle) {
        MPServiceOTPFragment fragment = new MPServiceOTPFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class supplies the inflated view; binding and setup happen only after it
        // exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Must run before any bound view field is touched below, since rcvInfo and the OTP labels
        // are used at the end of this method.
        unbinder = ButterKnife.bind(this, view);
        restful = new WSMPRestful(mActivity);
        SCUtils.formatPhoneNumber(mApp.getReengAccountBusiness().getJidNumber());
        // The user's MytelPay number from preferences, shown as the paying account; an empty
        // string if none was stored.
        String mMPNumber = mApp.getPref().getString("MP_NUMBER", "");
        ArrayList<MytelPayInfo> mytelPayInfoList = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            service = bundle.getString("SERVICE");
            // Each case fills the summary rows in display order and stores what the matching pay
            // method will later need.
            switch (service) {
                case "TOP_UP":
                    typeOTP = "TOP_UP";
                    beneficiaryPhone = bundle.getString("BENEFICIARY_PHONE");
                    // Bundle.getDouble returns 0.0 when the key is absent, so a missing amount
                    // shows as 0 Ks rather than failing.
                    amount = bundle.getDouble("AMOUNT");
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_mytelpay_account_), mMPNumber));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_beneficiary_phone), beneficiaryPhone, true));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_amount), SCUtils.numberFormatMoney(amount.doubleValue()) + " Ks", true));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_service), getString(R.string.mp_top_up)));
                    break;
                case "FTTH_POSTPAID":
                    typeOTP = "FTTH_POST_PAID";
                    ftthBill = (FTTHBill) bundle.getSerializable("FTTH_BILL");
                    // Postpaid charges the bill's debt less its discount, e.g. a debt of 50000 and
                    // a discount of 5000 show a total of 45000 Ks.
                    amount = ftthBill.getDebt();
                    Double discount = ftthBill.getDiscount();
                    Double totalAmount = amount - discount;
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_mytelpay_account_), mMPNumber));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_amount), SCUtils.numberFormatMoney(amount.doubleValue()) + " Ks"));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_discount), SCUtils.numberFormatMoney(discount.doubleValue()) + " Ks"));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_total_amount), SCUtils.numberFormatMoney(totalAmount.doubleValue()) + " Ks", true));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_service), getString(R.string.mp_mytel_ftth_postpaid)));
                    break;
                case "FTTH_PREPAID":
                    typeOTP = "FTTH_PRE_PAID";
                    prepaidPack = (FTTHPrepaidPack) bundle.getSerializable("FTTH_PACK");
                    ftthBill = (FTTHBill) bundle.getSerializable("FTTH_BILL");
                    // Prepaid takes its total straight from the pack instead of subtracting, and
                    // its discount is a percentage rather than an amount.
                    amount = prepaidPack.getAmount();
                    Double discount1 = prepaidPack.getDiscount();
                    Double totalAmount1 = prepaidPack.getTotalAmount();
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_mytelpay_account_), mMPNumber));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_amount), SCUtils.numberFormatMoney(amount.doubleValue()) + " Ks"));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_discount), SCUtils.numberFormat(discount1.doubleValue()) + " %"));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_free_month), prepaidPack.getFreeMonth()));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_total_amount), SCUtils.numberFormatMoney(totalAmount1.doubleValue()) + " Ks", true));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_service), getString(R.string.mp_mytel_ftth_prepaid)));
                    mytelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_package_type), prepaidPack.getTotalMonth() + " " + getString(R.string.mp_months)));
                    break;
            }
        }
        // An empty list is still set when no arguments were given, so the sheet shows no summary
        // rows.
        MPInfoAdapter mpInfoAdapter = new MPInfoAdapter(mytelPayInfoList);
        rcvInfo.setAdapter(mpInfoAdapter);
        // The first OTP is assumed to be already sent when this sheet opens, so the resend wait
        // starts at once.
        startCountDownTimer();
    }

    /**
     * Hides the resend button for 60 seconds, counting down in one-second ticks, then shows it
     * again.
     */
    private void startCountDownTimer() {
        btnResendOtp.setVisibility(View.GONE);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Remaining time is truncated to whole seconds, e.g. 59999 ms left displays "59s".
                txtDidNotReceiveOtp.setText(getString(R.string.mp_did_not_receive_otp_resend_code_in, l / 1000 + "s"));
            }

            @Override
            public void onFinish() {
                // Only after the countdown ends can the user request a new code, which calls
                // getOtp.
                txtDidNotReceiveOtp.setText(getString(R.string.mp_did_not_receive_otp));
                btnResendOtp.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Cancelled before unbinding so a pending tick cannot write to txtDidNotReceiveOtp after
        // ButterKnife clears the view fields.
        countDownTimer.cancel();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_back, R.id.btn_resend_otp, R.id.img_see_pin, R.id.btn_proceed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.btn_resend_otp:
                getOtp();
                break;
            case R.id.img_see_pin:
                // Switches between plain numeric input and numeric password input, and swaps the
                // icon to match.
                isShowPin = !isShowPin;
                if (isShowPin) {
                    imgSeePin.setImageResource(R.drawable.ic_mp_enable_password);
                    edtPin.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    imgSeePin.setImageResource(R.drawable.ic_mp_disable_password);
                    edtPin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                }
                // Puts the cursor back at the end of the PIN after the input type change.
                edtPin.setSelection(edtPin.getText().length());
                break;
            case R.id.btn_proceed:
                // Nothing is sent unless both codes pass the local length checks; the service
                // string picks which payment call runs.
                if (validateOtpAndPin()) {
                    switch (service) {
                        case "TOP_UP":
                            topUp();
                            break;
                        case "FTTH_POSTPAID":
                            payFtthPostPaid();
                            break;
                        case "FTTH_PREPAID":
                            payFtthPrePaid();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Checks the OTP first, then the PIN, and stops at the first problem with a toast; e.g. an OTP
     * of "12345" gives the 6-digit message and the PIN is not checked.
     */
    private boolean validateOtpAndPin() {
        String otp = edtOtp.getText().toString();
        if (otp.length() == 0) {
            mActivity.showToast(getString(R.string.mp_you_have_not_entered_otp));
            return false;
        }
        // Only a length under 6 fails; longer input passes this check.
        if (otp.length() < 6) {
            mActivity.showToast(getString(R.string.mp_your_otp_must_be_6_digits));
            return false;
        }
        String pin = edtPin.getText().toString();
        if (pin.length() == 0) {
            mActivity.showToast(getString(R.string.mp_you_have_not_entered_pin));
            return false;
        }
        if (pin.length() < 6) {
            mActivity.showToast(getString(R.string.mp_your_pin_must_be_6_digits));
            return false;
        }
        return true;
    }

    private void topUp() {
        String otp = edtOtp.getText().toString();
        String pin = edtPin.getText().toString();
        try {
            String myNumber = mApp.getPref().getString("MP_NUMBER", "");
            // The PIN is never sent in clear: it is encrypted with a public key parsed from this
            // embedded Base64 string, while the OTP is sent as typed.
            PublicKey publicKey = RSAEncrypt.getPublicKeyFromString("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEnpj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB");
            String passwordMPEncrypted = RSAEncrypt.getInStance(mApp).encrypt(mApp, pin, publicKey);
            // Shown only once encryption has succeeded; if anything above throws, the catch below
            // logs it and no request is made.
            showLoading();
            // Sends the recipient, the paying MytelPay number, the amount, the OTP and the
            // encrypted PIN; the first lambda handles a server reply, the second a failed call.
            restful.topUp(beneficiaryPhone, myNumber, amount, otp, passwordMPEncrypted, mpBaseObjectResponse -> {
                hideLoading();
                if (mpBaseObjectResponse != null) {
                    // Clears any error labels left from the previous attempt before showing the
                    // outcome of this one.
                    txtWrongOtp.setVisibility(View.INVISIBLE);
                    txtWrongPin.setVisibility(View.INVISIBLE);
                    // On code 200 other screens are told through EventBus, then the success sheet
                    // is opened with the recipient and amount and this sheet closes.
                    if (mpBaseObjectResponse.getErrorCode() == 200) {
                        EventBus.getDefault().post(new MytelPayEvent("TOP_UP"));
                        Bundle bundle = new Bundle();
                        bundle.putString("BENEFICIARY_PHONE", beneficiaryPhone);
                        bundle.putDouble("AMOUNT", amount);
                        MPTopUpSuccessFragment mpTopUpSuccessFragment = MPTopUpSuccessFragment.newInstance(bundle);
                        mpTopUpSuccessFragment.show(mActivity.getSupportFragmentManager(), mpTopUpSuccessFragment.getName());
                        dismiss();
                    } else if (mpBaseObjectResponse.getErrorCode() == 2) {
                        txtWrongOtp.setVisibility(View.VISIBLE);
                        txtWrongOtp.setText(getText(R.string.mp_your_otp_is_wrong));
                    } else if (mpBaseObjectResponse.getErrorCode() == 3) {
                        txtWrongOtp.setVisibility(View.VISIBLE);
                        txtWrongOtp.setText(R.string.mp_otp_expired);
                    } else if (mpBaseObjectResponse.getErrorCode() == 401) {
                        txtWrongPin.setVisibility(View.VISIBLE);
                        txtWrongPin.setText(mpBaseObjectResponse.getMessage());
                    } else {
                        MPErrorDialog mpErrorDialog = new MPErrorDialog(mActivity, mpBaseObjectResponse.getMessage(), getString(R.string.mp_try_again));
                        mpErrorDialog.show();
                    }
                } else {
                    MPErrorDialog mpErrorDialog = new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again));
                    mpErrorDialog.show();
                }
            }, throwable -> {
                hideLoading();
                MPErrorDialog mpErrorDialog = new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again));
                mpErrorDialog.show();
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow and result codes as topUp, but pays a postpaid FTTH bill identified by its bill
     * number; no amount is sent.
     */
    private void payFtthPostPaid() {
        String otp = edtOtp.getText().toString();
        String pin = edtPin.getText().toString();
        try {
            String myNumber = mApp.getPref().getString("MP_NUMBER", "");
            PublicKey publicKey = RSAEncrypt.getPublicKeyFromString("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEnpj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB");
            String passwordMPEncrypted = RSAEncrypt.getInStance(mApp).encrypt(mApp, pin, publicKey);
            showLoading();
            // The bill number comes from the FTTH_BILL argument, so ftthBill must be set by
            // initView's FTTH_POSTPAID case.
            restful.payFTTHPostPaid(ftthBill.getBillNo(), myNumber, otp, passwordMPEncrypted, mpBaseObjectResponse -> {
                hideLoading();
                if (mpBaseObjectResponse != null) {
                    txtWrongOtp.setVisibility(View.INVISIBLE);
                    txtWrongPin.setVisibility(View.INVISIBLE);
                    if (mpBaseObjectResponse.getErrorCode() == 200) {
                        EventBus.getDefault().post(new MytelPayEvent("FTTH_POSTPAID"));
                        Bundle bundle = new Bundle();
                        // The success sheet receives the bill alone; the prepaid path also passes
                        // the pack.
                        bundle.putSerializable("FTTH_BILL", ftthBill);
                        MPFTTHSuccessFragment mpfttSuccessFragment = MPFTTHSuccessFragment.newInstance(bundle);
                        mpfttSuccessFragment.show(mActivity.getSupportFragmentManager(), mpfttSuccessFragment.getName());
                        dismiss();
                    } else if (mpBaseObjectResponse.getErrorCode() == 2) {
                        txtWrongOtp.setVisibility(View.VISIBLE);
                        txtWrongOtp.setText(getText(R.string.mp_your_otp_is_wrong));
                    } else if (mpBaseObjectResponse.getErrorCode() == 3) {
                        txtWrongOtp.setVisibility(View.VISIBLE);
                        txtWrongOtp.setText(R.string.mp_otp_expired);
                    } else if (mpBaseObjectResponse.getErrorCode() == 401) {
                        txtWrongPin.setVisibility(View.VISIBLE);
                        txtWrongPin.setText(mpBaseObjectResponse.getMessage());
                    } else {
                        MPErrorDialog mpErrorDialog = new MPErrorDialog(mActivity, mpBaseObjectResponse.getMessage(), getString(R.string.mp_try_again));
                        mpErrorDialog.show();
                    }
                } else {
                    MPErrorDialog mpErrorDialog = new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again));
                    mpErrorDialog.show();
                }
            }, throwable -> {
                hideLoading();
                MPErrorDialog mpErrorDialog = new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again));
                mpErrorDialog.show();
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow and result codes as topUp, but buys the chosen prepaid FTTH pack for the account
     * on the stored bill.
     */
    private void payFtthPrePaid() {
        String otp = edtOtp.getText().toString();
        String pin = edtPin.getText().toString();
        try {
            String myNumber = mApp.getPref().getString("MP_NUMBER", "");
            PublicKey publicKey = RSAEncrypt.getPublicKeyFromString("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEnpj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB");
            String passwordMPEncrypted = RSAEncrypt.getInStance(mApp).encrypt(mApp, pin, publicKey);
            showLoading();
            // Needs both the bill, for its account and bill number, and the pack, for its prepaid
            // code; both come from initView's FTTH_PREPAID case.
            restful.payFTTHPrePaid(ftthBill.getFtthIsdnAccount(), ftthBill.getBillNo(), myNumber, prepaidPack.getPrepaidCode(), otp, passwordMPEncrypted, mpBaseObjectResponse -> {
                hideLoading();
                if (mpBaseObjectResponse != null) {
                    txtWrongOtp.setVisibility(View.INVISIBLE);
                    txtWrongPin.setVisibility(View.INVISIBLE);
                    if (mpBaseObjectResponse.getErrorCode() == 200) {
                        EventBus.getDefault().post(new MytelPayEvent("FTTH_PREPAID"));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("FTTH_BILL", ftthBill);
                        // Passing the pack along with the bill lets the shared FTTH success sheet
                        // show the prepaid purchase.
                        bundle.putSerializable("FTTH_PACK", prepaidPack);
                        MPFTTHSuccessFragment mpfttSuccessFragment = MPFTTHSuccessFragment.newInstance(bundle);
                        mpfttSuccessFragment.show(mActivity.getSupportFragmentManager(), mpfttSuccessFragment.getName());
                        dismiss();
                    } else if (mpBaseObjectResponse.getErrorCode() == 2) {
                        txtWrongOtp.setVisibility(View.VISIBLE);
                        txtWrongOtp.setText(getText(R.string.mp_your_otp_is_wrong));
                    } else if (mpBaseObjectResponse.getErrorCode() == 3) {
                        txtWrongOtp.setVisibility(View.VISIBLE);
                        txtWrongOtp.setText(R.string.mp_otp_expired);
                    } else if (mpBaseObjectResponse.getErrorCode() == 401) {
                        txtWrongPin.setVisibility(View.VISIBLE);
                        txtWrongPin.setText(mpBaseObjectResponse.getMessage());
                    } else {
                        MPErrorDialog mpErrorDialog = new MPErrorDialog(mActivity, mpBaseObjectResponse.getMessage(), getString(R.string.mp_try_again));
                        mpErrorDialog.show();
                    }
                } else {
                    MPErrorDialog mpErrorDialog = new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again));
                    mpErrorDialog.show();
                }
            }, throwable -> {
                hideLoading();
                MPErrorDialog mpErrorDialog = new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again));
                mpErrorDialog.show();
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks the server to send a new OTP of the type chosen in initView for the stored MytelPay
     * number.
     */
    private void getOtp() {
        showLoading();
        String myNumber = mApp.getPref().getString("MP_NUMBER", "");
        // Only a 200 reply restarts the countdown; any other reply, a null reply or a failed call
        // leaves the resend button visible so the user can try again.
        restful.getOTPService(myNumber, typeOTP, mpBaseObjectResponse -> {
            hideLoading();
            if (mpBaseObjectResponse != null) {
                if (mpBaseObjectResponse.getErrorCode() == 200) {
                    // Restarting hides the resend button again and begins a new 60-second wait.
                    startCountDownTimer();
                } else {
                    MPErrorDialog mpErrorDialog = new MPErrorDialog(mActivity, mpBaseObjectResponse.getMessage(), getString(R.string.mp_try_again));
                    mpErrorDialog.show();
                }
            } else {
                MPErrorDialog mpErrorDialog = new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again));
                mpErrorDialog.show();
            }
        }, throwable -> {
            hideLoading();
            MPErrorDialog mpErrorDialog = new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again));
            mpErrorDialog.show();
        });
    }

    @Override
    public String getName() {
        // Returns a fixed name; the other sheets here pass their getName() as the FragmentManager
        // tag when shown.
        return "MPServiceFragment";
    }

    @Override
    public int getResIdView() {
        // The layout resource this sheet reports to its base class; it must contain every view
        // bound by the fields above.
        return R.layout.fragment_mp_service_otp;
    }
}
