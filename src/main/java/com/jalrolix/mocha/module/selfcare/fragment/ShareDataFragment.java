/*
 * Screen for giving part of the user's data balance to another phone number. Creating the view
 * binds the views, wires the input listeners and registers on the event bus; after the activity
 * exists, loadBalance sends two separate requests, one for the shareable balance and one for a
 * description text. The receiver number is checked on every edit, and the amount comes from typing
 * or from four preset radio buttons. The share button is enabled only while the number is valid
 * and an amount is present. handleShowDialogConfirm checks the range 50–1000, the fetched balance
 * and connectivity before opening the confirmation dialog.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.auth.AuthUtil;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.jalrolix.mocha.module.selfcare.model.AccountDetailNewResponse;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.ConfirmCommonDialog;
import com.jalrolix.mocha.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnTouchListener for the four preset buttons and TextWatcher for the amount field, so
 * onTouch and onTextChanged are both methods of this one instance.
 */
public class ShareDataFragment extends BaseScrollFragment implements View.OnTouchListener, TextWatcher {

    /**
     * Result of the last receiver-number check. The amount watcher, the preset handler and the
     * confirm step read this flag instead of checking the text again.
     */
    private boolean isValidatedPhone;

    @BindView(R.id.btnShareData)
    View btnShareData;

    @BindView(R.id.edtPhoneReceiver)
    AppCompatEditText edtPhoneReceiver;

    @BindView(R.id.edtDataAmount)
    AppCompatEditText edtDatAmount;

    @BindView(R.id.radioGroup)
    RadioGroup rgAmount;

    @BindView(R.id.tvDataAvailable)
    AppCompatTextView tvDataAvailable;

    @BindView(R.id.layoutLoading)
    View layoutLoading;

    @BindView(R.id.rd50)
    AppCompatRadioButton rd50;

    @BindView(R.id.rd300)
    AppCompatRadioButton rd300;

    @BindView(R.id.rd500)
    AppCompatRadioButton rd500;

    @BindView(R.id.rd1000)
    AppCompatRadioButton rd1000;

    @BindView(R.id.scrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.iv_validate_phone_number)
    AppCompatImageView ivValidatePhoneNumber;

    @BindView(R.id.tv_validate_phone_number)
    AppCompatTextView tvValidatePhoneNumber;

    @BindView(R.id.btn_buy_more)
    AppCompatTextView btnBuyMore;
    @BindView(R.id.tvDescription)
    AppCompatTextView tvDescription;

    private Unbinder unbinder;

    /**
     * Shareable data from the account request. It stays 0 until that request succeeds, so before
     * then any amount of 50 or more fails the balance check.
     */
    private int balance = 0;

    public static ShareDataFragment newInstance(Bundle bundle) {
        ShareDataFragment fragment = new ShareDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_share_data;
    }

    @Override
    public String getName() {
        return "ShareDataFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before intiView, which uses the bound fields; the bus registration
        // here is undone in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        intiView(rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadBalance();
    }

    private void loadBalance() {
        // Only the account request hides this overlay, on success or error; the description
        // request never touches it.
        layoutLoading.setVisibility(View.VISIBLE);
        SCAccountCallback.SCAccountApiListener accountApiListener = new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A reply can arrive after onDestroyView has unbound the fields, so the UI is
                // updated only while a view still exists.
                if (getView() != null) {
                    AccountDetailNewResponse accountDetail = new Gson().fromJson(result, AccountDetailNewResponse.class);
                    // JSON parsing stays on the callback's thread; only the view updates are
                    // posted to the UI thread.
                    mActivity.runOnUiThread(() -> {
                        // A non-zero errorCode leaves the balance and its text unchanged but still
                        // hides the overlay.
                        if (accountDetail.getErrorCode() == 0) {
                            balance = accountDetail.getResult();
                            tvDataAvailable.setText(SCUtils.numberFormat(balance));
                        }
                        layoutLoading.setVisibility(View.GONE);
                    });
                }
            }

            @Override
            public void onError(int code, String s) {
                if (getView() != null) {
                    mActivity.runOnUiThread(() -> {
                        // The posted runnable may run after unbinding, so the bound field is
                        // checked again here.
                        if (layoutLoading != null) {
                            layoutLoading.setVisibility(View.GONE);
                            ((BaseSlidingFragmentActivity) getActivity()).showToast(s);
                        }
                    });
                }
            }
        };
        SelfCareAccountApi.getInstant(ApplicationController.self()).getAccountDetailNew(accountApiListener);


        WSSCRestful getDescriptionApi = new WSSCRestful(requireContext());
        Response.Listener<String> getDescriptionListener = s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // optInt returns 0 when errorCode is absent, so such a reply is also parsed. The
                // text comes from result.vasDescriptions[0].description; if any level is missing,
                // the exception is swallowed and the description text keeps its old value.
                if(jsonObject.optInt("errorCode") == 0) {
                    String description = jsonObject.optJSONObject("result")
                             .optJSONArray("vasDescriptions")
                             .getJSONObject(0).optString("description");

                    tvDescription.setText(description);
                }
            } catch (Exception ignored) {
            }
        };

        // A failed description request is only logged and shows nothing to the user.
        Response.ErrorListener errorListener = volleyError -> Log.d("Devuser", "volleyError");
        getDescriptionApi.getDescriptionDataShare("DataShare", getDescriptionListener, errorListener);
    }

    private void intiView(View rootView) {
        btnShareData.setEnabled(false);
        edtPhoneReceiver.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while it runs and reattaches at the end. A number
                // counts as valid when AuthUtil.validatePhone returns non-empty text for it, and
                // the button then also needs a non-empty amount.
                edtPhoneReceiver.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(AuthUtil.validatePhone(s.toString().trim()))) {
                    isValidatedPhone = true;
                    btnShareData.setEnabled(!TextUtils.isEmpty(String.valueOf(edtDatAmount.getText())));
                } else {
                    isValidatedPhone = false;
                    btnShareData.setEnabled(false);
                }
                showValidatePhone(isValidatedPhone);
                edtPhoneReceiver.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the field is empty, the hint just set in onTextChanged is hidden, so the
                // invalid marker never shows on an empty field.
                if (s.toString().isEmpty()) {
                    ivValidatePhoneNumber.setVisibility(View.GONE);
                    tvValidatePhoneNumber.setVisibility(View.GONE);
                } else {
                    ivValidatePhoneNumber.setVisibility(View.VISIBLE);
                    tvValidatePhoneNumber.setVisibility(View.VISIBLE);
                }
            }
        });

        edtDatAmount.addTextChangedListener(this);
        edtDatAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean handled = false;
                // The IME Go action and a hardware Enter key both run the same checks as the share
                // button.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    handleShowDialogConfirm();
                    handled = false;
                } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    handleShowDialogConfirm();
                    handled = false;
                }
                return handled;
            }
        });

        // The presets react to touch, not to a check change. onTouch fills the amount text itself.
        rd50.setOnTouchListener(this);
        rd300.setOnTouchListener(this);
        rd500.setOnTouchListener(this);
        rd1000.setOnTouchListener(this);
        btnBuyMore.setOnClickListener(view -> {
            DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://selfcare/packages");
        });
        // Within 5 px of the top the FAB is shown. Otherwise the scroll delta is passed on; for
        // example, scrolling from 120 to 150 passes 30, and scrolling up gives a negative value.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollListener != null) {
                if (scrollY <= 5) {
                    scrollListener.showFabButton();
                } else {
                    scrollListener.onScroll(scrollY - oldScrollY);
                }
            }
        });
    }

    /**
     * The icon state is picked by drawable level, 1 for valid and 0 for invalid, and the text and
     * colour are set to match.
     */
    private void showValidatePhone(boolean status) {
        if (status) {
            ivValidatePhoneNumber.getDrawable().setLevel(1);
            tvValidatePhoneNumber.setText(R.string.valid_phone_number);
            tvValidatePhoneNumber.setTextColor(mActivity.getResources().getColor(R.color.color_valid));
        } else {
            ivValidatePhoneNumber.getDrawable().setLevel(0);
            tvValidatePhoneNumber.setText(R.string.invalid_phone_number);
            tvValidatePhoneNumber.setTextColor(mActivity.getResources().getColor(R.color.color_invalid));
        }
    }

    @OnClick({R.id.icBack, R.id.icContact, R.id.btnShareData})
    public void onClickView(View view) {
        if (view.getId() == R.id.icBack) {
            getActivity().onBackPressed();
        } else if (view.getId() == R.id.icContact) {
            Intent pickContact = new Intent(mActivity, ChooseContactActivity.class);
            pickContact.putExtra("action_type", 47);
            mActivity.startActivity(pickContact, true);
        } else if (view.getId() == R.id.btnShareData) {
            handleShowDialogConfirm();
        }
    }

    private void handleShowDialogConfirm() {
        // Checks run in a fixed order and the first failure shows a toast and returns. For
        // example, "1200" fails the range check even with a balance of 5000, and "800" with a
        // balance of 600 fails the balance check.
        if (!isValidatedPhone) {
            ((BaseSlidingFragmentActivity) getActivity()).showToast(R.string.phone_number_invalid);
            return;
        }
        if (edtDatAmount.getText().length() == 0) {
            ((BaseSlidingFragmentActivity) getActivity()).showToast(R.string.amount_empty);
            return;
        } else if (Integer.valueOf(edtDatAmount.getText().toString().trim()) < 50 || Integer.valueOf(edtDatAmount.getText().toString().trim()) > 1000) {
            ((BaseSlidingFragmentActivity) getActivity()).showToast(R.string.shared_available_arrange);
            return;
        } else if (Integer.valueOf(edtDatAmount.getText().toString().trim()) > balance) {
            ((BaseSlidingFragmentActivity) getActivity()).showToast(R.string.shared_available_not_enough);
            return;
        } else if (!NetworkHelper.isConnectInternet(getContext())) {
            ((BaseSlidingFragmentActivity) getActivity()).showToast(R.string.empty_no_internet);
            return;
        } else {
            // The dialog gets the user's own number from SCUtils, the receiver text as typed and
            // the trimmed amount.
            new ConfirmCommonDialog(
                    getActivity(),
                    null,
                    0,
                    SCUtils.getPhoneNumber(),
                    String.valueOf(edtPhoneReceiver.getText()),
                    edtDatAmount.getText().toString().trim(),
                    ""
            ).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field; replies that arrive later rely on the getView()
        // guards in loadBalance.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING mode runs this handler on the poster's thread, which lets it cancel the event so
     * later subscribers do not receive it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(SCRechargeEvent event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.getPhoneNumber())) {
                edtPhoneReceiver.setText(event.getPhoneNumber());
                // The cursor is moved to the end of the number that was filled in.
                edtPhoneReceiver.setSelection(edtPhoneReceiver.getText().length());
            }
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The watcher is removed during setText so that onTextChanged does not clear the radio
        // button being checked here. afterTextChanged is skipped as well, which is why the button
        // state is set by hand below.
        edtDatAmount.removeTextChangedListener(this);
        if (view.getId() == R.id.rd300) {
            edtDatAmount.setText("300");
            rd300.setChecked(true);
        } else if (view.getId() == R.id.rd500) {
            edtDatAmount.setText("500");
            rd500.setChecked(true);
        } else if (view.getId() == R.id.rd1000) {
            edtDatAmount.setText("1000");
            rd1000.setChecked(true);
        } else {
            edtDatAmount.setText("50");
            rd50.setChecked(true);
        }
        if (isValidatedPhone) {
            btnShareData.setEnabled(true);
        } else {
            btnShareData.setEnabled(false);
        }
        edtDatAmount.setSelection(edtDatAmount.getText().length());
        edtDatAmount.addTextChangedListener(this);
        // Returning false leaves the touch unconsumed, so the radio button still handles it as
        // usual.
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing clears any preset selection, so a checked button never shows next to an amount
        // that differs from it.
        edtDatAmount.removeTextChangedListener(this);
        rgAmount.clearCheck();
        edtDatAmount.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Same enabling rule as the phone watcher: the amount must be non-empty and the last phone
        // check must have passed.
        if (s.toString().isEmpty() || !isValidatedPhone) {
            btnShareData.setEnabled(false);
        } else {
            btnShareData.setEnabled(true);
        }
    }
}
