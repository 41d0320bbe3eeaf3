/*
 * Confirmation screen whose behavior depends on the "verify_action" argument read in onCreate. For
 * "add_number_to_myid_account_otp", it opens a web dialog with the stored full name and phone
 * number as soon as the activity is created. The login button does one of two things: for
 * "forgot_otp", it clears the back stack and navigates to screen 0; for any other action, it asks
 * AfterLoginMyIDActivity to handle the login result. An optional "title_key" argument replaces the
 * title text.
 */
package com.jalrolix.mocha.module.auth.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.auth.BaseAuthFragment;
import com.jalrolix.mocha.module.mytelpay.DataWebResult;
import com.jalrolix.mocha.module.mytelpay.WebViewDialog;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifySuccessFragment extends BaseAuthFragment {

    public static final String TITLE_KEY = "title_key";
    @BindView(R.id.btnLogin)
    AppCompatButton btnLogin;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    /**
     * Defaults to "" when the argument is absent or null, so the equals checks below always have a
     * string to compare.
     */
    private String action;
    private ApplicationController app;

    public static VerifySuccessFragment newInstance(Bundle bundle) {
        VerifySuccessFragment fragment = new VerifySuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, because both this line and onActivityCreated read
        // from it.
        action = getArguments().getString("verify_action", "");
        app = ApplicationController.self();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String title = getArguments().getString(TITLE_KEY);
        if (title != null) {
            tvTitle.setText(title);
        }
        if (action.equals("add_number_to_myid_account_otp")) {
            connectToMytelPay();
        }
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the forgot-password flow, it clears the host's back stack and asks for
                // screen id 0 with an empty bundle.
                if (action.equals("forgot_otp")) {
                    if (getActivity() == null) return;
                    ((AfterLoginMyIDActivity) getActivity()).clearBackStack();
                    ((AfterLoginMyIDActivity) getActivity()).navigateToFragment(0, false, false, new Bundle());
                } else {
                    if (getActivity() == null || !(getActivity() instanceof AfterLoginMyIDActivity)) return;
                    ((AfterLoginMyIDActivity) getActivity()).handleResultLogin();
                }
            }
        });
    }

    /**
     * True only when the action is exactly "forgot_otp"; comparing from the literal side also
     * gives false for a null action.
     */
    public boolean isChangePassFollow() {
        return "forgot_otp".equals(action);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verify_sucess;
    }

    /**
     * This screen supplies no top or bottom anchor and turns scroll handling off.
     */
    @Override
    protected View getViewTop() {
        return null;
    }

    @Override
    protected View getViewBottom() {
        return null;
    }

    @Override
    protected boolean isNeedHandleScrollView() {
        return false;
    }

    /**
     * Builds JSON with "name" (the stored SC_FULL_NAME, or a single space if it is unset) and
     * "phoneNumber", then shows WebViewDialog with it. The host activity must be a
     * BaseSlidingFragmentActivity, or the cast throws.
     */
    private void connectToMytelPay() {
        try {
            JSONObject data = new JSONObject();
            data.put("name", app.getPref().getString("SC_FULL_NAME", " "));
            data.put("phoneNumber", SCUtils.getPhoneNumber());
            WebViewDialog webViewFragment = new WebViewDialog(app, (BaseSlidingFragmentActivity) getActivity(), data.toString(), 0);
            webViewFragment.getObservableDataResult().subscribe(new Consumer<DataWebResult>() {
                @Override
                public void accept(DataWebResult dataWebResult) throws Exception {
                    if (dataWebResult.isSuccess) {

                    } else {

                    }
                }
            });
            webViewFragment.show();
        } catch (JSONException ex) {
            ex.printStackTrace();
            // If the JSON cannot be built, the loading indicator is hidden on the UI thread.
            getActivity().runOnUiThread(this::hideLoading);
        }
    }
}
