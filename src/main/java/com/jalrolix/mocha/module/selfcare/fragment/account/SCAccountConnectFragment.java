/*
 * Lets a user sign in to an existing self-care account and link it to the current number.
 * onCreateView binds views, hooks error-clearing watchers onto the two text fields, builds the
 * toolbar, reads an optional username argument and then fills the note and link texts, locking the
 * name field when a username was given. Connect validates both fields, sends the credentials
 * through SelfCareAccountApi and parses the JSON reply. A non-empty access token is stored in
 * preferences and on the API instance before the self-care home is opened and the activity closes.
 * Forget-password hands the typed name to the host SCAccountActivity.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.fragment.SCBaseFragment;
import com.jalrolix.mocha.module.selfcare.model.SCAccount;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class SCAccountConnectFragment extends SCBaseFragment {

    @BindView(R.id.tvNoteAccount)
    TextView tvNoteAccount;
    @BindView(R.id.btnConnect)
    RoundTextView btnConnect;
    @BindView(R.id.tvForgetPass)
    TextView tvForgetPass;
    Unbinder unbinder;

    @BindView(R.id.til_myid_account)
    TextInputLayout tilMyidAccount;
    @BindView(R.id.til_myid_pass)
    TextInputLayout tilMyidPass;
    EditText etAccountName;
    EditText etAccountPass;
    private static final String USER_NAME = "username";
    private String userName;
    /**
     * A null or empty name leaves the name field editable and makes doLoginMyID attach the phone
     * number from the current account.
     */
    public static SCAccountConnectFragment newInstance(String userName){
        SCAccountConnectFragment fragment = new SCAccountConnectFragment();
        Bundle args = new Bundle();
        args.putString(USER_NAME, userName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_account_connect;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding comes first because initEditText and drawDetailView read the bound views;
        // userName must be read before drawDetailView, which decides from it whether to lock the
        // name field.
        unbinder = ButterKnife.bind(this, view);
        initEditText();
        setActionBar(view);
        if(getArguments() != null)
            userName = getArguments().getString(USER_NAME);
        drawDetailView();
        return view;
    }

    private void initEditText() {
        etAccountName = tilMyidAccount.getEditText();
        etAccountPass = tilMyidPass.getEditText();

        etAccountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit removes the error that checkValidData set on this field, so an error
                // appears again only after the next connect tap.
                tilMyidAccount.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etAccountPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tilMyidPass.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void drawDetailView() {
        // The note is a format string filled with the current account's JID number.
        tvNoteAccount.setText(String.format(mActivity.getString(R.string.sc_note_connect_to_number), mApp.getReengAccountBusiness().getJidNumber()));
        SpannableString str = new SpannableString(mActivity.getString(R.string.sc_forget_pass));
        str.setSpan(new UnderlineSpan(), 0, str.length(), 0);
        tvForgetPass.setText(str);

        // A prefilled name is made read-only by removing focus, disabling it, hiding the cursor
        // and dropping its key listener, then given the normal text color.
        if(!TextUtils.isEmpty(userName)){
            etAccountName.setText(userName);
            etAccountName.setFocusable(false);
            etAccountName.setEnabled(false);
            etAccountName.setCursorVisible(false);
            etAccountName.setKeyListener(null);
            etAccountName.setTextColor(ContextCompat.getColor(mActivity, R.color.sc_color_text_normal));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public String getName() {
        return SCAccountConnectFragment.class.getSimpleName();
    }



    private void setActionBar(View rootView) {
        LayoutInflater lInflater = (LayoutInflater) mActivity
                .getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Toolbar abFrag = rootView.findViewById(R.id.tool_bar_fragment);
        // Existing toolbar children are removed so the ab_detail view is its only content, filling
        // it in both directions.
        abFrag.removeAllViews();
        View mCustomView = lInflater.inflate(R.layout.ab_detail, null);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(
                Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
        abFrag.addView(mCustomView, layoutParams);
        View actionMore = abFrag.findViewById(R.id.ab_more_btn);
        actionMore.setVisibility(View.GONE);
        ImageView back = abFrag.findViewById(R.id.ab_back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through the activity's own back handling rather than popping this
                // fragment directly.
                mActivity.onBackPressed();
            }
        });

        EllipsisTextView mTitle = (EllipsisTextView) abFrag.findViewById(R.id.ab_title);
        mTitle.setText(mActivity.getString(R.string.sc_connect_myid_exist));

    }

    @OnClick({R.id.btnConnect, R.id.tvForgetPass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConnect:
                doLoginMyID();
                break;
            case R.id.tvForgetPass:
                ((SCAccountActivity)mActivity).openForgetPass(etAccountName.getText().toString());
                break;
        }
    }

    private void doLoginMyID() {
        boolean isValid = checkValidData();
        if(isValid){
            // Credentials are sent as typed, untrimmed, although validation checked the trimmed
            // values.
            SCAccount scAccount = new SCAccount(etAccountName.getText().toString(), etAccountPass.getText().toString());
            if(TextUtils.isEmpty(userName)){
                // Only when no username was passed in, the JID number is sent without its first
                // character, e.g. "+123" becomes "123".
                scAccount.setPhoneNumber(mApp.getReengAccountBusiness().getJidNumber().substring(1));
            }
            // The loading dialog is shown before the request and hidden first in each callback, so
            // it closes on success, error and parse failure alike.
            mActivity.showLoadingSelfCare("", R.string.loading);
            SelfCareAccountApi.getInstant(mApp).loginMyID(scAccount, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String dataResponse) {
                    mActivity.hideLoadingDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(dataResponse);
                        // A missing errorCode counts as -1 and leads to the generic error toast;
                        // only errorCode 0 with a result object holding a non-empty accessToken
                        // reaches onLoginSuccess.
                        int errorCode = jsonObject.optInt("errorCode", -1);
                        if(errorCode == 0){
                            JSONObject resultObject = jsonObject.optJSONObject("result");
                            if(resultObject != null){
                                String accessToken = resultObject.optString("accessToken");
                                if(!TextUtils.isEmpty(accessToken)){
                                    onLoginSuccess(accessToken);
                                } else {
                                    mActivity.showToast(R.string.e601_error_but_undefined);
                                }
                            } else {
                                mActivity.showToast(R.string.e601_error_but_undefined);
                            }
                        } else if(jsonObject.optInt("errorCode", -1) == 0){
                            mActivity.showToast(R.string.sc_wrong_info_login);
                        } else {
                            mActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON gets the same generic toast as the other failures.
                        mActivity.showToast(R.string.e601_error_but_undefined);
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // Network or API errors ignore errorCode and msg and show the generic toast.
                    mActivity.hideLoadingDialog();
                    mActivity.showToast(R.string.e601_error_but_undefined);
                }
            });
        }
    }

    private void onLoginSuccess(String accessToken) {
        // The token is saved to preferences and set on the shared API instance before
        // getAndSaveInfo is called, with a null listener so nothing here waits on that result. The
        // self-care home link is then opened with clearStack=1, and the back stack is cleared
        // before the activity finishes.
        mApp.setOneCheck(false);
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", accessToken).apply();
        SelfCareAccountApi.getInstant(mApp).setAccessToken(accessToken);
        SelfCareAccountApi.getInstant(mApp).getAndSaveInfo(null);
        DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://home/selfcare?clearStack=1");
        mActivity.clearBackStack();
        mActivity.finish();
    }

    private boolean checkValidData() {
        boolean isValid = true;
        // Both fields are checked without stopping early, so an empty password and an empty name
        // each get their error in one pass; whitespace-only text counts as empty.
        if(TextUtils.isEmpty(etAccountPass.getText().toString().trim())){
            tilMyidPass.setError(mActivity.getString(R.string.sc_input_text));
            isValid = false;
        }
        if(TextUtils.isEmpty(etAccountName.getText().toString().trim())){
            tilMyidAccount.setError(mActivity.getString(R.string.sc_input_text));
            isValid = false;
        }
        return isValid;
    }
}
