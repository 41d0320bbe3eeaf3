/*
 * Card top-up form: the user enters a phone number and a card series, and submit sends a recharge
 * request. The series can come from the arguments or from a QR scan, and the phone from the stored
 * number or a contact pick. The scan and contact screens open from the right-hand icons of the two
 * fields and answer through sticky EventBus events, which are received only between onStart and
 * onStop. A successful recharge posts a sticky SCAccountEvent and leaves the screen.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayDialog;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.event.SCQRScanEvent;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.request.RechargeRequest;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SCRechargeFragment extends BaseFragment implements View.OnClickListener {

    private ImageView btnBack;
    private TextInputLayout tilPhone, tilSeries;
    private EditText edtSeries, edtPhone;
    private TextView btnSubmit;
    /**
     * Raw QR content taken from the arguments, used only to prefill the series field.
     */
    private String seriesCardScan;
    private View vMytelPay;

    public static SCRechargeFragment newInstance() {
        // Sets no arguments, but loadData reads getArguments() without a null check, so callers
        // must attach a Bundle before the view is created.
        SCRechargeFragment fragment = new SCRechargeFragment();
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_recharge;
    }

    @Override
    public String getName() {
        return "SCRechargeFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        loadData();
        return view;
    }

    private void initView(View view) {
        tilPhone = view.findViewById(R.id.tilPhone);
        tilSeries = view.findViewById(R.id.tilSeries);
        // The edit fields come from their TextInputLayout wrappers, so each of these layouts must
        // wrap an EditText.
        edtSeries = tilSeries.getEditText();
        edtPhone = tilPhone.getEditText();
        btnSubmit = view.findViewById(R.id.btnSubmit);
        btnBack = view.findViewById(R.id.btnBack);
        vMytelPay = view.findViewById(R.id.llMytelPay);
        btnSubmit.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        vMytelPay.setOnClickListener(this);

        // A lift counts as an icon tap when its x falls within the width of the right compound
        // drawable, which is index 2 in left-top-right-bottom order. The field must have a right
        // drawable, since its bounds are read without a check. Returning true consumes the event,
        // so the field's own handling of that tap is skipped.
        edtSeries.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (edtSeries.getRight() - edtSeries.getCompoundDrawables()[2].getBounds().width())) {
                        // The scan result comes back later as a sticky SCQRScanEvent, handled
                        // below.
                        NavigateActivityHelper.navigateToQRScan(mActivity, 1);
                        return true;
                    }
                }
                return false;
            }
        });

        edtPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (edtPhone.getRight() - edtPhone.getCompoundDrawables()[2].getBounds().width())) {
                        // A number the contact screen posts as a sticky SCRechargeEvent reaches
                        // this fragment at the next onStart.
                        Intent intent = new Intent(mActivity, ChooseContactActivity.class);
                        intent.putExtra("action_type", 47);
                        mActivity.startActivity(intent, true);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void loadData() {
        // Argument QR content goes into the series field unchanged, without the '*' and '#'
        // parsing used for live scan events, and the phone field is then always overwritten.
        // Because onCreateView runs before onStart registers with EventBus, any pending sticky
        // event is delivered afterwards and overwrites these prefilled values.
        Bundle bundle = getArguments();
        Serializable obj = bundle.getSerializable("DATA");
        if (obj != null && obj instanceof SCQRScanEvent) {
            SCQRScanEvent qrScanData = (SCQRScanEvent) obj;
            seriesCardScan = qrScanData.getContent();
            if (!TextUtils.isEmpty(seriesCardScan))
                edtSeries.setText(seriesCardScan);
        }
        String phoneValue = SCUtils.getPhoneNumber();
        edtPhone.setText(phoneValue);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                doSubmit();
                break;
            case R.id.btnBack:
                mActivity.onBackPressed();
                break;
            case R.id.llMytelPay:
                clickIconMytelPay();
                break;
        }
    }

    private void clickIconMytelPay() {
        // The account check reports back through a listener. The dialog is opened with mode 1 when
        // an account exists and 0 otherwise.
        MytelPayHelper.getInstance(ApplicationController.self()).isHaveAccount(mActivity, new MytelPayHelper.Listener() {
            @Override
            public void result(boolean isHavaAccount) {
                if (isHavaAccount) {
                    final ConnectMytelPayDialog dialog = new ConnectMytelPayDialog(mActivity, 1);
                    dialog.show();
                } else {
                    final ConnectMytelPayDialog dialog = new ConnectMytelPayDialog(mActivity, 0);
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any sticky events still pending, so results posted while
        // another screen was on top arrive on return.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop means no event reaches the fragment while it is
        // stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    //    getInfo From Choose Contact
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SCRechargeEvent event) {
        if (event != null) {
            String phoneNumber = event.getPhoneNumber();
            if (!TextUtils.isEmpty(phoneNumber)) {
                edtPhone.setText(phoneNumber);
            }
            // Removes the sticky copy, so it is not delivered again.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SCQRScanEvent event) {
        if (event != null) {
            String content = event.getContent();
            if (!TextUtils.isEmpty(content)) {
                // Content with a '*' is split on it, and the third segment with '#' removed
                // becomes the series. For example, *123*4567890# splits into an empty string, 123
                // and 4567890#, giving 4567890. With fewer than three segments, the whole content
                // is kept with '#' removed; content without '*' is used unchanged.
                if (content.contains("*")) {
                    String[] subContent = content.split("\\*");
                    String tmpSeries;
                    tmpSeries = subContent.length > 2 ? subContent[2] : content;
                    tmpSeries = tmpSeries.replace("#", "");
                    content = tmpSeries;
                }
                edtSeries.setText(content);
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    private void doSubmit() {
        // The start event is logged before validation, so it is recorded even when a field is
        // empty and nothing is sent.
        InsiderUtils.logEvent(ApplicationController.self(), "phone_topup_start", null);
        mActivity.hideKeyboard();
        String phone = edtPhone.getText().toString();
        String series = edtSeries.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mActivity.showToast(R.string.sc_valid_recharge_phone_input);
            return;
        }
        if (TextUtils.isEmpty(series)) {
            mActivity.showToast(R.string.sc_valid_recharge_card_input);
            return;
        }
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(series)) {
            // The phone is passed as both the first and second request argument, and the language
            // is fixed to en.
            SelfCareAccountApi.getInstant(ApplicationController.self()).reCharge(new RechargeRequest(phone, phone, "en", series), new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // A missing errorCode reads as -1 and is handled as a failure, which shows
                        // message; optString yields an empty string when that key is absent.
                        int errorCode = jsonObject.optInt("errorCode", -1);
                        String msg = jsonObject.optString("message");
                        if (errorCode == 0) {
                            mActivity.showToast(mActivity.getString(R.string.sc_valid_recharge0));
                            // Posted sticky, so a subscriber that registers later still receives
                            // code 4.
                            EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                            logInsiderTopUpSuccess("card");
                            // The form is left only on success; on failure the inputs stay for
                            // another try.
                            mActivity.onBackPressed();
                        } else {
                            mActivity.showToast(msg);
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON shows the generic undefined-error toast.
                        com.jalrolix.mocha.util.Log.e(TAG, "JSONException", e);
                        mActivity.showToast(R.string.e601_error_but_undefined);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Errors passed to the listener show their message directly.
                    mActivity.showToast(message);
                }
            });
        }
    }

    /**
     * Records the success event under top_up_method; the card path passes card.
     */
    private void logInsiderTopUpSuccess(String method) {
        Map<String, Object> map = new HashMap<>();
        map.put("top_up_method", method);
        InsiderUtils.logEvent(ApplicationController.self(), "phone_topup_success", map);
    }
}
