/*
 * Screen that looks up whether the signed-in number already has a linked self-care ID and shows
 * either a login section or a create-account form. On creation it binds views, reads the skip
 * flag, builds the toolbar and starts the lookup. The fetched userName is shared by the note text
 * and the login button. Other paths register through a Facebook token, hand the entered username
 * and password to the next screen, or deactivate the current account in the background and restart
 * at the home screen. Network results are applied to views through runOnUiThread.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.app.Service;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.textfield.TextInputLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.workmanager.SettingWorkManager;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.fragment.SCBaseFragment;
import com.jalrolix.mocha.module.selfcare.model.SCAccount;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.Arrays;

import org.jivesoftware.smack.XMPPException;
import org.json.JSONException;
import org.json.JSONObject;

public class SCCheckAccountFragment extends SCBaseFragment {

    /**
     * Argument key written by newInstance and read in onCreateView. It decides whether the toolbar
     * shows a Skip action.
     */
    private static final String SHOW_SKIP = "show_skip";

    @BindView(R.id.btnConnectViaFb)
    RoundTextView btnConnectViaFb;
    @BindView(R.id.btnLogin)
    RoundTextView btnLogin;
    @BindView(R.id.btnInputInfo)
    RoundTextView btnInputInfo;
    @BindView(R.id.btnConnectMyIdExist)
    RoundTextView btnConnectMyIdExist;
    @BindView(R.id.tilCreateId)
    TextInputLayout tilCreateId;
    @BindView(R.id.tilCreatePass)
    TextInputLayout tilCreatePass;
    @BindView(R.id.tilCreateRePass)
    TextInputLayout tilCreateRePass;
    @BindView(R.id.loading_view)
    LoadingViewSC loadingView;
    @BindView(R.id.llNewAccount)
    LinearLayout llNewAccount;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    @BindView(R.id.tvNoteAccount)
    TextView tvNoteAccount;
    @BindView(R.id.btnLoginOtherAcc)
    RoundTextView btnLoginOtherAcc;
    Unbinder unbinder;
    /**
     * Filled only by a successful lookup with a result object. It stays null until then, and
     * drawViewDetail and the login button both read it.
     */
    private String userName;
    private boolean showSkip;
    EditText etCreatePassword;
    EditText etCreateUsername;
    EditText etCreateRePassword;

    @Override
    public String getName() {
        return "SCCheckAccountFragment";
    }

    public static SCCheckAccountFragment newInstance(boolean showSkip) {
        SCCheckAccountFragment instance = new SCCheckAccountFragment();
        Bundle b = new Bundle();
        b.putBoolean(SHOW_SKIP, showSkip);
        instance.setArguments(b);
        return instance;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_check_account;
    }

    /**
     * The order matters: views must be bound before initEditText and the loading-view sizing touch
     * them, and showSkip must be read before setActionBar decides on the Skip button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            showSkip = getArguments().getBoolean(SHOW_SKIP);
        }
        initEditText();
        setActionBar(view);
        getInfoMyID();
        // load dialog se hien trong toan bo man
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loadingView.getLayoutParams();
        // The loading view is stretched to the screen height minus the status bar and the action
        // bar. For example, 1920 - 72 - 168 = 1680 px.
        layoutParams.height = mApp.getHeightPixels() - mApp.getStatusBarHeight() - mActivity.getResources().getDimensionPixelOffset(R.dimen.action_bar_height);
        // Retry repeats the whole lookup, which hides both sections again and restarts loading.
        loadingView.setBtnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getInfoMyID();
            }
        });
        return view;
    }

    /**
     * Each watcher clears its own layout's error as soon as the user edits that field, so messages
     * set by isValidInfo vanish on the next keystroke.
     */
    private void initEditText() {
        etCreatePassword = tilCreatePass.getEditText();
        etCreateUsername = tilCreateId.getEditText();
        etCreateRePassword = tilCreateRePass.getEditText();

        etCreatePassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                tilCreatePass.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etCreateUsername.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                tilCreateId.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etCreateRePassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                tilCreateRePass.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Both sections are hidden while the request is pending, so neither form can be used before
     * the server's answer decides which one to show.
     */
    private void getInfoMyID() {
        loadingView.loadBegin();
        llLogin.setVisibility(View.GONE);
        llNewAccount.setVisibility(View.GONE);
        SelfCareAccountApi.getInstant(mApp).getMyIdFromMyJid(new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView.loadFinish();
                        }
                    });
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt returns 0 when errorCode is absent, so a response without that key is
                    // treated as success here.
                    int errorCode = jsonObject.optInt("errorCode");
                    if (errorCode == 0) {
                        JSONObject result = jsonObject.optJSONObject("result");
                        // The name is cached in preferences under SC_USER_NAME as well as in the
                        // field. A non-zero code or a missing result leaves userName unchanged.
                        if (result != null) {
                            userName = result.optString("userName");
                            mApp.getPref().edit().putString("SC_USER_NAME", userName).apply();
                        }
                    }
                    // Runs for every parsed response, including error codes, so the user always
                    // gets one of the two sections after a successful parse.
                    drawViewDetail();
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView.loadError();
                        }
                    });
                }
            }

            // Network-level failure shows the retry button, which reruns getInfoMyID through the
            // listener set in onCreateView.
            @Override
            public void onError(int i, String s) {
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
     * Switches sections by whether userName is empty, so null and an empty string both lead to the
     * create-account form.
     */
    private void drawViewDetail() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(userName)) {
                    llLogin.setVisibility(View.VISIBLE);
                    llNewAccount.setVisibility(View.GONE);
                    // The format string receives three arguments: the account's JID number, then
                    // the user name twice.
                    tvNoteAccount.setText(String.format(mActivity.getString(R.string.sc_note_account_exist),
                            mApp.getReengAccountBusiness().getJidNumber(), userName, userName));
                } else {
                    llLogin.setVisibility(View.GONE);
                    llNewAccount.setVisibility(View.VISIBLE);
                    // Tapping the underlined tail of the note opens a scheme link through
                    // DeepLinkHelper.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(true);
                        }

                        @Override
                        public void onClick(View widget) {
                            String url = "mytel://survey?ref=https://www.provider.example&backConfirm=1";
                            DeepLinkHelper.getInstance().openSchemaLink(mActivity, url);
                        }
                    };

                    // The trailing space keeps the separator outside the link, because the span
                    // starts right after it.
                    String sub = mActivity.getString(R.string.sc_note_account_info) + " ";
                    String fullText = sub + mActivity.getString(R.string.sc_lear_more_myid);
                    SpannableString stringBuilder = new SpannableString(fullText);
                    // The span covers exactly the appended text. For example, with a 20-character
                    // note plus a space, start is 21, and with a 10-character link end is 31.
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the spans.
                    int start = sub.length(); // position start clickable text
                    int end = fullText.length(); // position end clickable text

                    stringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.sc_color_text_normal)),
                            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Hiển thị text trong TextView
                    tvNoteAccount.setText(stringBuilder);
                    // Without LinkMovementMethod the TextView would not pass taps to the
                    // ClickableSpan.
                    tvNoteAccount.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        });
    }

    /**
     * Replaces every existing toolbar child with the ab_detail layout, then wires its parts: the
     * more button is hidden, back delegates to the activity, and the title is fixed.
     */
    private void setActionBar(View rootview) {
        LayoutInflater inflater = (LayoutInflater) mActivity.getApplicationContext()
                .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        Toolbar toolbar = rootview.findViewById(R.id.tool_bar_fragment);
        toolbar.removeAllViews();
        toolbar.addView(inflater.inflate(R.layout.ab_detail, null), new Toolbar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        View moreBtn = toolbar.findViewById(R.id.ab_more_btn);
        moreBtn.setVisibility(View.GONE);
        ImageView backBtn = toolbar.findViewById(R.id.ab_back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        TextView title = toolbar.findViewById(R.id.ab_title);
        title.setText(mActivity.getString(R.string.sc_customer_info));

        // showSkip must already be read from the arguments, because this runs once from
        // onCreateView.
        if (showSkip) {
            TextView skipView = toolbar.findViewById(R.id.ab_agree_text);
            skipView.setText(mActivity.getString(R.string.skip));
            skipView.setVisibility(View.VISIBLE);
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NEW_TASK together with CLEAR_TASK starts HomeActivity as the root of a fresh
                    // task. The back stack is cleared and this activity finished, so back does not
                    // return here.
                    Intent i = new Intent(mApp, HomeActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    mActivity.startActivity(i, false);
                    mActivity.clearBackStack();
                    mActivity.finish();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests queued under the tag TAG_GET_MYID through the API singleton once the
        // views are gone.
        SelfCareAccountApi.getInstant(mApp).canncelPendingRequest("TAG_GET_MYID");
    }

    /**
     * One handler serves all five buttons and dispatches on the view id.
     */
    @OnClick({R.id.btnConnectViaFb, R.id.btnLogin, R.id.btnInputInfo, R.id.btnConnectMyIdExist, R.id.btnLoginOtherAcc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConnectViaFb:
                doLoginViaFacebook();
                break;
            // The host activity must be a SCAccountActivity, or the cast throws. The login screen
            // gets the fetched userName, which may still be null.
            case R.id.btnLogin:
                // sang man hinh loginMyID, truyen tham so userName
                ((SCAccountActivity) mActivity).openLoginMyID(userName, true);
                break;
            case R.id.btnLoginOtherAcc:
                doActiveAccount();
                break;
            // The form's values are passed on only after isValidInfo accepts them, trimmed of
            // surrounding spaces.
            case R.id.btnInputInfo:
                // sang man hinh nhap thong tin, truyen username, password
                if (isValidInfo()) {
                    ((SCAccountActivity) mActivity).openEnterInfoFragment(etCreateUsername.getText().toString().trim(),
                            etCreatePassword.getText().toString().trim(), true);
                }
                break;
            // The same login screen is opened, but with no preset user name.
            case R.id.btnConnectMyIdExist:
                // sang man hinh loginMyID
                ((SCAccountActivity) mActivity).openLoginMyID(null, true);
                break;
            default:
                break;
        }
    }

    /**
     * Deactivation starts only when there is internet and the XMPP session is authenticated.
     * Otherwise a matching toast is shown and nothing else happens.
     */
    private void doActiveAccount() {
        if (NetworkHelper.isConnectInternet(mApp)) {
            XMPPManager xmppManager = mApp.getXmppManager();
            if (xmppManager.isAuthenticated()) {
                // THREAD_POOL_EXECUTOR lets this task run in parallel instead of queuing behind
                // other AsyncTasks on the default serial executor.
                new DeactiveAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                mActivity.showToast(getString(R.string.e604_error_connect_server), Toast.LENGTH_SHORT);
            }
        } else {
            mActivity.showToast(getString(R.string.error_internet_disconnect),
                    Toast.LENGTH_SHORT);
        }
    }

    /**
     * All three empty checks run, so every blank field gets its own error at once. The match and
     * length checks run only when all are filled.
     */
    private boolean isValidInfo() {
        boolean valid = true;
        if (TextUtils.isEmpty(etCreateUsername.getText().toString().trim())) {
            valid = false;
            tilCreateId.setError(mActivity.getString(R.string.sc_input_text));
        }
        if (TextUtils.isEmpty(etCreatePassword.getText().toString().trim())) {
            valid = false;
            tilCreatePass.setError(mActivity.getString(R.string.sc_input_text));
        }
        if (TextUtils.isEmpty(etCreateRePassword.getText().toString().trim())) {
            valid = false;
            tilCreateRePass.setError(mActivity.getString(R.string.sc_input_text));
        }

        if (valid) {
            String createPass = etCreatePassword.getText().toString().trim();
            String createRepass = etCreateRePassword.getText().toString().trim();
            // The mismatch check comes before the length check. "abc" and "abd" report the
            // mismatch, while "abc12" twice passes it and then fails the length check.
            if (!createPass.equals(createRepass)) {
                mActivity.showToast(R.string.sc_pass_doesnt_match);
                return false;
            }
            // The minimum length is six characters after trimming. "12345" is rejected, while
            // "123456" passes.
            if (createPass.length() < 6) {
                mActivity.showToast(R.string.sc_valid_pass);
                return false;
            }
        }

        return valid;
    }

    /**
     * Registers a result callback on the activity's CallbackManager and then starts the login with
     * the public_profile and user_birthday read permissions. Only the success path continues, by
     * sending the token to doLogin.
     */
    private void doLoginViaFacebook() {
        CallbackManager callbackManager = mActivity.getCallbackManager();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.i("MainActivity", "@@@onSuccess");
                doLogin(loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                Log.i("MainActivity", "@@@onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Log.i("MainActivity", "@@@onError: " + error.getMessage());
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(mActivity, Arrays.asList("public_profile",
                "user_birthday"));
    }

    /**
     * Sends an SCAccount carrying only the Facebook access token. On success it stores the
     * returned self-care access token and opens home.
     */
    private void doLogin(String accessTokenFacebook) {
        SCAccount account = new SCAccount();
        account.setAccessTokenFacebook(accessTokenFacebook);
        mActivity.showLoadingSelfCare("", R.string.loading);
        SelfCareAccountApi.getInstant(mApp).registerAccountMyID(account, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) {
                mActivity.hideLoadingDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Here a missing errorCode defaults to -1, so unlike the lookup above it falls
                    // through to the generic error toast.
                    int errorCode = jsonObject.optInt("errorCode", -1);
                    if (errorCode == 0) {
                        JSONObject result = jsonObject.optJSONObject("result");
                        if (result != null) {
                            String accessToken = result.optString("accessToken");
                            // The token is saved under SC_KEY_ACCESS_TOKEN and also set on the API
                            // singleton before goToHome, so later calls can use it at once.
                            if (!TextUtils.isEmpty(accessToken)) {
                                mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", accessToken).apply();
                                SelfCareAccountApi.getInstant(mApp).setAccessToken(accessToken);
                                mActivity.goToHome();
                            } else {
                                mActivity.showToast(R.string.e601_error_but_undefined);
                            }
                        } else {
                            mActivity.showToast(R.string.e601_error_but_undefined);
                        }

                    } else if (errorCode == 1) {
                        // Codes 1 to 5 each map to a fixed, hard-coded message about a duplicate
                        // or invalid field. Any other code shows the generic error.
                        mActivity.showToast("NRC or Passport đã tồn tại trên hệ thống");
                    } else if (errorCode == 2) {
                        mActivity.showToast("Email đã tồn tại trên hệ thống");
                    } else if (errorCode == 3) {
                        mActivity.showToast("Số điện thoại đã tồn tại trên hệ thống");
                    } else if (errorCode == 4) {
                        mActivity.showToast("Username đã tồn tại trên hệ thống");
                    } else if (errorCode == 5) {
                        mActivity.showToast("Request sai thông tin");
                    } else {
                        mActivity.showToast(R.string.e601_error_but_undefined);
                    }
                } catch (JSONException e) {
                    // Malformed JSON shows the generic error. The loading dialog was already
                    // hidden at the top of onSuccess.
                    Log.e(TAG, "JSONException", e);
                    mActivity.showToast(R.string.e601_error_but_undefined);
                }
            }

            @Override
            public void onError(int i, String s) {
                mActivity.hideLoadingDialog();
                Log.e(TAG, "onError: " + i + " msg: " + s);
                mActivity.showToast(R.string.e601_error_but_undefined);
            }
        });
    }

    /**
     * Cancels the settings notification work and recreates the app's business objects before
     * starting HomeActivity. The flags make it the root of a new task, with any older activities
     * cleared.
     */
    private void clearAndGotoHome() {
        SettingWorkManager.cancelSettingNotiWork();
        mApp.recreateBusiness();
        Intent i = new Intent(mApp, HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.finish();
        mActivity.startActivity(i);
    }

    /**
     * Deactivates the current account away from the UI thread. Success tears down messaging and
     * restarts at the home screen, and failure restores the XMPP listener.
     */
    private class DeactiveAsyncTask extends AsyncTask<String, String, Boolean> {
        private XMPPManager mXmppManager;

        /**
         * Runs on the UI thread before doInBackground. It captures the XMPP manager that
         * onPostExecute uses to re-add the listener on failure.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mXmppManager = mApp.getXmppManager();
            mActivity.showLoadingDialog("", R.string.loading);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                // The listener is removed before deactivation starts. If anything then throws,
                // false is returned and onPostExecute adds it back.
                mXmppManager.removeXmppListener();
                mApp.getReengAccountBusiness().deactivateAccount(mApp);
                return true;
            } catch (XMPPException e) {
                Log.e(TAG, "XMPPException", e);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
            // Any exception leads here, so true means both calls finished without throwing.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                // Three notifications are cancelled by fixed ids before the XMPP client is
                // destroyed.
                mApp.cancelNotification(2147483645);
                mApp.cancelNotification(2147483644);
                mApp.cancelNotification(2147483643);
                // destroy xmpp client.
                mApp.getXmppManager().destroyXmpp();
                mApp.removeCountNotificationIcon();
                // Also ends the Facebook login session and the music session, so none of them
                // remain when the app is rebuilt.
                LoginManager.getInstance().logOut();
                mApp.getMusicBusiness().clearSessionAndNotifyMusic();

                clearAndGotoHome();
            } else {
                mActivity.showToast(getString(R.string.e604_error_connect_server),
                        Toast.LENGTH_SHORT);
                // Re-adds the listener removed in doInBackground, so the still-active session
                // keeps getting events.
                mXmppManager.addXmppListener();
            }
        }
    }
}
