/*
 * Lets a user set a new password using a one-time code. Three fields hold the code, the new
 * password and its repeat; they are checked locally before changePassword is called on the account
 * API. initEditText wires error clearing on typing, and checkValidData guards the button. A
 * successful reply opens the self-care home by deep link and finishes the activity. The fragment
 * takes no arguments and holds no state beyond its bound views.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.module.selfcare.fragment.SCBaseFragment;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class SCAccountResetPassFragment extends SCBaseFragment {
    @BindView(R.id.tilOtp)
    TextInputLayout tilOtp;
    @BindView(R.id.tilNewPass)
    TextInputLayout tilNewPass;
    @BindView(R.id.tilRePass)
    TextInputLayout tilRePass;
    @BindView(R.id.btnResetPass)
    RoundTextView btnResetPass;
    Unbinder unbinder;
    EditText etOtp;
    EditText etPass;
    EditText etRePass;

    /**
     * No arguments are needed; every input comes from the user on this screen.
     */
    public static SCAccountResetPassFragment newInstance() {
        SCAccountResetPassFragment fragment = new SCAccountResetPassFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bind first, because initEditText reads the bound layouts.
        unbinder = ButterKnife.bind(this, view);
        initEditText();
        setActionBar(view);
        drawDetailView();
        return view;
    }

    /**
     * Extracts the inner EditTexts used by validation and the request. Each gets a watcher that
     * turns off its own layout's error state on any edit.
     */
    private void initEditText() {
        etOtp = tilOtp.getEditText();
        etPass = tilNewPass.getEditText();
        etRePass = tilRePass.getEditText();

        etOtp.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                tilOtp.setErrorEnabled(false);
            }
        });
        etPass.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                tilNewPass.setErrorEnabled(false);
            }
        });
        etRePass.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                tilRePass.setErrorEnabled(false);
            }
        });
    }

    /**
     * Same toolbar setup as the registration screen: detail action bar, hidden more button, back
     * goes to the activity, and a title for creating a new password.
     */
    private void setActionBar(View view) {
        LayoutInflater inflater =
                (LayoutInflater) mActivity.getApplicationContext().getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
        Toolbar tb = (Toolbar) view.findViewById(R.id.tool_bar_fragment);
        tb.removeAllViews();
        tb.addView(inflater.inflate(R.layout.ab_detail, null), new Toolbar.LayoutParams(
                Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT));

        View moreButton = tb.findViewById(R.id.ab_more_btn);
        moreButton.setVisibility(View.GONE);
        final ImageView ivBack = (ImageView) tb.findViewById(R.id.ab_back_btn);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        EllipsisTextView mLabel = (EllipsisTextView) tb.findViewById(R.id.ab_title);
        mLabel.setText(mActivity.getString(R.string.sc_create_new_pass));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; no pending request is cancelled here.
        unbinder.unbind();
    }

    /**
     * Sends the trimmed code and new password once validation passes; the repeat field is used
     * only for checking.
     */
    @OnClick(R.id.btnResetPass)
    public void onViewClicked() {
        if (checkValidData()) {
            String otp = etOtp.getText().toString().trim();
            String pass = etPass.getText().toString().trim();
            mActivity.showLoadingSelfCare("", R.string.loading);
            SelfCareAccountApi.getInstant(mApp).changePassword(otp, pass, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) {
                    mActivity.hideLoadingDialog();
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        // A missing errorCode becomes -1 and gets the generic message; 2 means the
                        // code was wrong.
                        int result = responseObject.optInt("errorCode", -1);
                        if (result == 0) {
                            doChangePassSuccess();
                        } else if (result == 2) {
                            mActivity.showToast(R.string.sc_wrong_otp);
                        } else {
                            mActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "JSONException", e);
                        mActivity.showToast(R.string.e601_error_but_undefined);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    mActivity.hideLoadingDialog();
                    mActivity.showToast(R.string.e601_error_but_undefined);
                }
            });
        }
    }

    /**
     * Posts to the UI thread, opens the self-care home by deep link, clears the back stack and
     * finishes the activity.
     */
    private void doChangePassSuccess() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://home/selfcare?clearStack=1");
                mActivity.clearBackStack();
                mActivity.finish();
            }
        });
    }

    /**
     * All three emptiness checks run without returning early, so every empty field is flagged at
     * once. The code's error goes on its TextInputLayout, but the password errors go on the
     * EditTexts themselves.
     */
    private boolean checkValidData() {
        boolean isValid = true;

        if (TextUtils.isEmpty(etOtp.getText().toString().trim())) {
            tilOtp.setError(mActivity.getString(R.string.sc_input_text));
            isValid = false;
        }

        if (TextUtils.isEmpty(etPass.getText().toString().trim())) {
            etPass.setError(mActivity.getString(R.string.sc_input_text));
            isValid = false;
        }

        if (TextUtils.isEmpty(etRePass.getText().toString().trim())) {
            etRePass.setError(mActivity.getString(R.string.sc_input_text));
            isValid = false;
        }

        // The match and length checks run only when all fields are filled, and match is checked
        // first. "abcdef" against "abcdeg" fails on match, while "abc12" typed twice passes the
        // match but fails the length; each case shows a toast and returns false.
        if (isValid) {
            String pass = etPass.getText().toString().trim();
            String rePass = etRePass.getText().toString().trim();

            if (!pass.equals(rePass)) {
                mActivity.showToast(R.string.sc_pass_doesnt_match);
                return false;
            }

            // Length is measured after trimming, so surrounding spaces do not count toward the
            // minimum of 6.
            if (pass.length() < 6) {
                mActivity.showToast(R.string.sc_valid_pass);
                return false;
            }
        }

        return isValid;
    }

    private void drawDetailView() {

    }

    @Override
    public String getName() {
        return "SCAccountResetPassFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_account_reset_pass;
    }
}
