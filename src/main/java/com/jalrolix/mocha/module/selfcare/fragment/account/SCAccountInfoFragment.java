/*
 * Lets a user finish registering a self-care account. The screen loads secret questions from the
 * account API into a spinner and shows the signed-in account's number read-only. On the create
 * button it sends the typed details plus the username and password passed in through the
 * arguments. onCreateView binds the views, prepares the fields and toolbar, then starts
 * getQuestion, whose result fills listSecretQuestion, the list shared by the spinner adapter and
 * onViewClicked. A successful registration stores the returned access token in preferences and in
 * the API singleton, then opens the self-care home by deep link and finishes the activity.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.RegionSpinnerAdapter;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.module.selfcare.fragment.SCBaseFragment;
import com.jalrolix.mocha.module.selfcare.model.SCAccount;
import com.jalrolix.mocha.module.selfcare.model.SCSecretQuestion;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SCAccountInfoFragment extends SCBaseFragment {

    /**
     * Argument keys read back in onCreateView; newInstance writes the first two.
     */
    public static final String USER_NAME = "user_name";
    public static final String PW = "password";
    public static final String IS_REGISTER = "is_register";

    @BindView(R.id.btnCreateAcc)
    RoundTextView btnCreateAcc;
    @BindView(R.id.llSecretQuestion)
    LinearLayout llSecretQuestion;
    @BindView(R.id.tilFullName)
    TextInputLayout tilFullName;
    @BindView(R.id.tilPhone)
    TextInputLayout tilPhone;
    @BindView(R.id.tilEmail)
    TextInputLayout tilEmail;
    @BindView(R.id.tilIdentify)
    TextInputLayout tilIdentify;
    @BindView(R.id.spQuestion)
    Spinner spQuestion;
    @BindView(R.id.tilAnswer)
    TextInputLayout tilAnswer;
    @BindView(R.id.loading_view)
    LoadingViewSC loadingView;

    /**
     * Credentials taken from the arguments; they are never edited on this screen and are sent
     * unchanged in the registration request.
     */
    private String userName, password;
    private RegionSpinnerAdapter mRegionAdapter;
    /**
     * Backing list for the spinner adapter. getQuestion clears and refills it, and onViewClicked
     * reads the id at the spinner's selected position from it, so list and spinner must keep the
     * same order.
     */
    private ArrayList<SCSecretQuestion> listSecretQuestion = new ArrayList<>();
    Unbinder unbinder;
    EditText etFullName;
    EditText etPhone;
    EditText etEmail;
    EditText etIdentity;
    EditText etAnswer;

    /**
     * Packs the credentials into the arguments bundle so they are read back in onCreateView,
     * including after the fragment is re-created.
     */
    public static SCAccountInfoFragment newInstance(String user, String pass) {
        SCAccountInfoFragment fragment = new SCAccountInfoFragment();
        Bundle args = new Bundle();
        args.putString(USER_NAME, user);
        args.putString(PW, pass);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initEditText and the adapter setup, which both read the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        initEditText();
        setActionBar(view);
        if (getArguments() != null) {
            userName = getArguments().getString(USER_NAME);
            password = getArguments().getString(PW);
        }
        // The adapter starts over the still-empty list; getQuestion fills it later and notifies
        // the adapter.
        mRegionAdapter = new RegionSpinnerAdapter(mActivity, listSecretQuestion);
        spQuestion.setAdapter(mRegionAdapter);
        llSecretQuestion.setVisibility(View.VISIBLE);

        // Retry reruns the same request, which puts the loading view back into its loading state.
        loadingView.setBtnRetryListener(v -> getQuestion());
        getQuestion();
        // Sizes the loading view to the space below the status bar and action bar, changing the
        // params object in place. For example, a 1920 px screen minus a 72 px status bar minus a
        // 168 px action bar gives 1680 px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loadingView.getLayoutParams();
        params.height = mApp.getHeightPixels() - mApp.getStatusBarHeight() - mActivity.getResources().getDimensionPixelOffset(R.dimen.action_bar_height);
        return view;
    }

    /**
     * Pulls the inner EditText out of each TextInputLayout; the create button and validation read
     * text through these fields.
     */
    private void initEditText() {
        etFullName = tilFullName.getEditText();
        etPhone = tilPhone.getEditText();
        etEmail = tilEmail.getEditText();
        etIdentity = tilIdentify.getEditText();
        etAnswer = tilAnswer.getEditText();

        etAnswer.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Any edit to the answer clears the error set by checkValidData.
                tilAnswer.setErrorEnabled(false);
            }
        });

        // The phone field is display-only: it takes no focus, keys or cursor, and its text color
        // is set explicitly to the normal text color.
        etPhone.setFocusable(false);
        etPhone.setEnabled(false);
        etPhone.setCursorVisible(false);
        etPhone.setKeyListener(null);
        etPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.sc_color_text_normal));

        // Shows the signed-in account's number. onViewClicked sends this same number, not the
        // field's text.
        String phone = mApp.getReengAccountBusiness().getJidNumber();
        etPhone.setText(phone);
    }

    /**
     * Fetches the secret questions and drives the loading view: loadBegin now, then loadFinish
     * with a refreshed spinner, loadError for a bad reply, or showRetry when the call itself
     * fails.
     */
    private void getQuestion() {
        loadingView.loadBegin();
        SelfCareAccountApi.getInstant(mApp).getSecretQuestion(new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(final String response) {
                // Results are applied on the UI thread because they touch views and the adapter's
                // list.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            // optInt returns 0 when errorCode is absent, so a reply without that
                            // key is treated as success.
                            int errorCode = responseObject.optInt("errorCode");
                            if (errorCode == 0) {
                                loadingView.loadFinish();
                                JSONArray data = responseObject.optJSONArray("result");
                                // An empty or missing result array counts as an error, so the list
                                // is replaced only when at least one question arrives.
                                if (data != null && data.length() > 0) {
                                    listSecretQuestion.clear();
                                    SCSecretQuestion question;
                                    for (int i = 0; i < data.length(); i++) {
                                        question = new SCSecretQuestion();
                                        question.setQuestion(data.getJSONObject(i).optString("question"));
                                        question.setQuestionId(data.getJSONObject(i).optString("id"));
                                        listSecretQuestion.add(question);
                                    }
                                    // The adapter gets the same list object it already holds and
                                    // is told to redraw. Selecting 0 without animation makes the
                                    // first question the default.
                                    mRegionAdapter.setListRegions(listSecretQuestion);
                                    mRegionAdapter.notifyDataSetChanged();
                                    spQuestion.setSelection(0, false);
                                } else {
                                    loadingView.loadError();
                                }
                            } else {
                                loadingView.loadError();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            loadingView.loadError();
                        }
                    }
                });
            }

            // Transport failures offer a retry button instead of the plain error state.
            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "code: " + code + " msg: " + msg);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.showRetry();
                    }
                });
            }
        });
    }

    /**
     * Replaces the toolbar's contents with the detail action bar layout, hides its more button,
     * routes back to the activity's back handling and sets the title.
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
        mLabel.setText(mActivity.getString(R.string.sc_complete_register));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending question request by its tag before the views are unbound.
        SelfCareAccountApi.getInstant(mApp).canncelPendingRequest("TAG_GET_SECRET_QUESTION");
        unbinder.unbind();
    }

    /**
     * Validates, then sends the registration; a loading dialog covers the screen until either
     * callback hides it.
     */
    @OnClick(R.id.btnCreateAcc)
    public void onViewClicked() {
        if (checkValidData()) {
            mActivity.showLoadingSelfCare("", R.string.loading);

            SCAccount scAccount = new SCAccount();
            scAccount.setUserName(userName);
            scAccount.setPassWord(password);
            scAccount.setFullName(etFullName.getText().toString().trim());
            scAccount.setEmail(etEmail.getText().toString().trim());
            scAccount.setNrcOrPassport(etIdentity.getText().toString().trim());
            SCSecretQuestion secretQuestion = new SCSecretQuestion();
            secretQuestion.setAnswer(etAnswer.getText().toString().trim());
            // Takes the question id from listSecretQuestion at the spinner's selected index,
            // relying on the list and spinner sharing the same order.
            secretQuestion.setQuestionId(listSecretQuestion.get(spQuestion.getSelectedItemPosition()).getQuestionId());
            scAccount.setSecretQuestion(secretQuestion);
            // substring(1) drops the first character of the stored account number before sending,
            // e.g. "+123" becomes "123".
            scAccount.setPhoneNumber(mApp.getReengAccountBusiness().getJidNumber().substring(1));

            SelfCareAccountApi.getInstant(mApp).registerAccountMyID(scAccount, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(final String response) {
                    mActivity.hideLoadingDialog();
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        // Here a missing errorCode defaults to -1 and falls through to the generic
                        // error toast.
                        int errorCode = responseObject.optInt("errorCode", -1);
                        if (errorCode == 0) {
                            JSONObject result = responseObject.optJSONObject("result");
                            if (result != null) {
                                String accessToken = result.optString("accessToken");
                                // An empty or missing token is reported as an undefined error even
                                // though errorCode was 0.
                                if (!TextUtils.isEmpty(accessToken)) {
                                    // The token is saved in preferences and handed to the API
                                    // singleton. Then the self-care home is opened by deep link,
                                    // and the back stack is cleared before the activity finishes.
                                    mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", accessToken).apply();
                                    SelfCareAccountApi.getInstant(mApp).setAccessToken(accessToken);
                                    DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://home/selfcare?clearStack=1");
                                    mActivity.clearBackStack();
                                    mActivity.finish();
                                } else {
                                    mActivity.showToast(R.string.e601_error_but_undefined);
                                }
                            } else {
                                mActivity.showToast(R.string.e601_error_but_undefined);
                            }
                        } else if (errorCode == 1) {
                            mActivity.showToast(R.string.sc_nrc_pp_exist);
                        } else if (errorCode == 2) {
                            mActivity.showToast(R.string.sc_email_exist);
                        } else if (errorCode == 3) {
                            mActivity.showToast(R.string.sc_phone_exist);
                        } else if (errorCode == 4) {
                            mActivity.showToast(R.string.sc_user_exist);
                        } else if (errorCode == 5) {
                            mActivity.showToast(R.string.sc_wrong_info);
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
                    Log.e(TAG, "onError: " + code + " msg: " + msg);
                    mActivity.showToast(R.string.e601_error_but_undefined);
                }
            });
        }
    }

    /**
     * Only the secret answer is required; full name, email and identity number are sent trimmed
     * even if empty. The error goes on the answer layout, which the answer watcher later clears.
     */
    private boolean checkValidData() {
        boolean isValid = true;
        if (TextUtils.isEmpty(etAnswer.getText().toString().trim())) {
            tilAnswer.setError(mActivity.getString(R.string.sc_input_text));
            isValid = false;
        }
        return isValid;
    }

    @Override
    public String getName() {
        return "SCAccountInfoFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_account_getinfo;
    }
}
