/*
 * Shows a screen where the user answers a secret question to reset or change the password. When
 * the view is created, the views are bound and the phone field is filled read-only with the
 * account number. The question list is then fetched from the self-care API into a spinner, and a
 * retry button fetches it again. Tapping Next validates the input and sends the chosen question id
 * with the trimmed answer. On a zero error code, control passes to the hosting SCAccountActivity.
 * The same list backs both the spinner adapter and the id lookup at submit time.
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
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.fragment.SCBaseFragment;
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

public class SCAccountForgetPassFragment extends SCBaseFragment {

    /**
     * Argument key under which newInstance stores the change-or-forget flag, which onCreateView
     * reads back.
     */
    private static String IS_CHANGE_PASS = "change_pass";
    /**
     * Used only to choose the toolbar title; it stays false unless the arguments carry true.
     */
    private boolean isChangePass;

    /**
     * These are taken from the text input layouts in initEditText rather than bound directly, so
     * they can only be used once the binder has filled the layouts.
     */
    EditText etPhone;
    EditText etAnswer;

    @BindView(R.id.spQuestion)
    Spinner spQuestion;
    @BindView(R.id.tilPhone)
    TextInputLayout tilPhone;
    @BindView(R.id.tilAnswer)
    TextInputLayout tilAnswer;
    @BindView(R.id.btnNext)
    RoundTextView btnNext;
    @BindView(R.id.loading_view)
    LoadingViewSC loadingView;
    Unbinder unbinder;

    private RegionSpinnerAdapter mRegionAdapter;
    /**
     * Holds the questions from the last successful fetch; the adapter is given this same list and
     * doNextForgetPass indexes it by spinner position, so the two must stay in step.
     */
    private ArrayList<SCSecretQuestion> listSecretQuestion = new ArrayList<>();

    /**
     * Puts the flag in the fragment arguments, which Android keeps when it recreates the fragment,
     * so the chosen title survives recreation.
     */
    public static SCAccountForgetPassFragment newInstance(boolean isChangePass) {
        SCAccountForgetPassFragment fragment = new SCAccountForgetPassFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_CHANGE_PASS, isChangePass);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come first, because initEditText and setActionBar read the views the binder
        // fills in.
        unbinder = ButterKnife.bind(this, view);

        // The flag is read before setActionBar runs, because setActionBar picks the title from it.
        if (getArguments() != null) {
            isChangePass = getArguments().getBoolean(IS_CHANGE_PASS);
        }

        initEditText();

        setActionBar(view);

        // The adapter is attached while the list is still empty, so the fetch callback only has to
        // refill the list and notify the adapter.
        mRegionAdapter = new RegionSpinnerAdapter(mActivity, listSecretQuestion);
        spQuestion.setAdapter(mRegionAdapter);

        getQuestion();

        // Retry repeats the same fetch, which clears and refills the list rather than adding to
        // it.
        loadingView.setBtnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getQuestion();
            }
        });

        return view;
    }

    /**
     * Makes the phone field display-only by removing focus, enabled state, cursor and key
     * listener, so the account number it shows cannot be edited.
     */
    private void initEditText() {
        etPhone = tilPhone.getEditText();
        etAnswer = tilAnswer.getEditText();

        etPhone.setFocusable(false);
        etPhone.setEnabled(false);
        etPhone.setCursorVisible(false);
        etPhone.setKeyListener(null);
        etPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.sc_color_text_normal));
        etPhone.setText(mApp.getReengAccountBusiness().getJidNumber());

        // Any edit to the answer clears the error set by isValidData, so the message disappears as
        // soon as the user types.
        etAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tilAnswer.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fetches the questions and reflects loading, error or retry state in loadingView; the parsing
     * is posted to the UI thread because it changes views.
     */
    private void getQuestion() {
        loadingView.loadBegin();
        SelfCareAccountApi.getInstant(mApp).getSecretQuestion(new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(final String response) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt gives 0 when the key is absent, so a response without
                            // errorCode is handled as success; any other code shows the error
                            // state.
                            if (jsonObject.optInt("errorCode") == 0) {
                                loadingView.loadFinish();
                                JSONArray jsonArray = jsonObject.optJSONArray("result");
                                // On a null or empty result the loading view is finished, but the
                                // list and spinner keep their earlier content.
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    // The list is cleared first so a retry replaces the earlier
                                    // questions instead of appending to them.
                                    listSecretQuestion.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        SCSecretQuestion secretQuestion = new SCSecretQuestion();
                                        secretQuestion.setQuestion(jsonArray.getJSONObject(i).optString("question"));
                                        secretQuestion.setQuestionId(jsonArray.getJSONObject(i).optString("id"));
                                        listSecretQuestion.add(secretQuestion);
                                    }
                                    mRegionAdapter.setListRegions(listSecretQuestion);
                                    mRegionAdapter.notifyDataSetChanged();
                                    // Selects the first question without the selection animation.
                                    spQuestion.setSelection(0, false);

                                    // Focus and the soft keyboard are requested 50 ms later
                                    // instead of during this pass of view updates.
                                    etAnswer.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            etAnswer.requestFocus();
                                            InputMethodUtils.showSoftKeyboard(mActivity, etAnswer);
                                        }
                                    }, 50);
                                }
                            } else {
                                loadingView.loadError();
                            }
                        } catch (Exception e) {
                            // Any failure while parsing, including a malformed array item, ends in
                            // the error state.
                            Log.e(TAG, "Exception", e);
                            loadingView.loadError();
                        }
                    }
                });
            }

            @Override
            public void onError(int errorCode, String message) {
                // Hides the activity's loading dialog, then shows the retry button on the UI
                // thread.
                mActivity.hideLoadingDialog();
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
     * Replaces whatever the toolbar holds with the shared detail action bar and hides its more
     * button. The back button goes to the activity's back handling, and the title is set from
     * isChangePass.
     */
    private void setActionBar(View view) {
        LayoutInflater inflater = (LayoutInflater) mActivity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Toolbar view_actionbar = view.findViewById(R.id.tool_bar_fragment);
        view_actionbar.removeAllViews();
        view_actionbar.addView(inflater.inflate(R.layout.ab_detail, null), new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View ivMore = view_actionbar.findViewById(R.id.ab_more_btn);
        ivMore.setVisibility(View.GONE);

        ImageView mButtonBack = view_actionbar.findViewById(R.id.ab_back_btn);
        mButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        EllipsisTextView title = view_actionbar.findViewById(R.id.ab_title);
        if (isChangePass) {
            title.setText(mActivity.getString(R.string.sc_change_password));
        } else {
            title.setText(mActivity.getString(R.string.sc_forget_pass));
        }
    }

    @Override
    public String getName() {
        return "SCAccountForgetPassFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending question request by its tag before the views are unbound, since the
        // fetch callbacks write to those views.
        SelfCareAccountApi.getInstant(mApp).canncelPendingRequest("TAG_GET_SECRET_QUESTION");
        unbinder.unbind();
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_account_forget_pass;
    }

    @OnClick(R.id.btnNext)
    public void onViewClicked(View view) {
        // Only btnNext is wired to this handler, and a request is sent only when isValidData
        // passes.
        switch (view.getId()) {
            case R.id.btnNext:
                if (isValidData()) {
                    doNextForgetPass();
                }
                break;
            default:
                break;
        }
    }

    private void doNextForgetPass() {
        // Guards against a missing selection or a list shorter than the spinner; for example,
        // before any question has loaded the list size is 0, so every position fails and the
        // generic error toast is shown.
        int position = spQuestion.getSelectedItemPosition();
        if (position < 0 || position >= listSecretQuestion.size()) {
            mActivity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        mActivity.showLoadingSelfCare("", R.string.loading);
        // Only the answer and the question id are set; the question text is not sent from here.
        SCSecretQuestion secretQuestion = new SCSecretQuestion();
        secretQuestion.setAnswer(etAnswer.getText().toString().trim());
        // The position was checked above against the list, so the spinner has a selection and
        // the list has an item at it.
        secretQuestion.setQuestionId(listSecretQuestion.get(position).getQuestionId());
        SelfCareAccountApi.getInstant(mApp).requestResetPassword(secretQuestion, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) {
                // The dialog is hidden before parsing so that it closes on every outcome.
                mActivity.hideLoadingDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // On errorCode 0 the host activity, which must be an SCAccountActivity, moves
                    // on with resetPass; otherwise the server's message is shown as it arrives.
                    if (jsonObject.optInt("errorCode") == 0) {
                        ((SCAccountActivity) mActivity).resetPass();
                    } else {
                        String message = jsonObject.optString("message");
                        mActivity.showToast(message);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "JSONException", e);
                    mActivity.showToast(R.string.e601_error_but_undefined);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Transport errors show the generic message; the errorCode and message passed in
                // are not used.
                mActivity.hideLoadingDialog();
                mActivity.showToast(R.string.e601_error_but_undefined);
            }
        });
    }

    /**
     * Both fields are checked on every call so both errors can show together; trimming makes
     * whitespace-only input count as empty, e.g. "  " trims to "" and sets the error.
     */
    private boolean isValidData() {
        boolean isPhoneTextEmpty = TextUtils.isEmpty(etPhone.getText().toString().trim());
        boolean isAnswerTextEmpty = TextUtils.isEmpty(etAnswer.getText().toString().trim());

        boolean isValid = !isPhoneTextEmpty;

        if (isPhoneTextEmpty) {
            tilPhone.setError(mActivity.getString(R.string.sc_input_text));
        }

        if (isAnswerTextEmpty) {
            tilAnswer.setError(mActivity.getString(R.string.sc_input_text));
            isValid = false;
        }

        return isValid;
    }
}
