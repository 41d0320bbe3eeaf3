/*
 * Runs the first login step: the user types a phone number or signs in with Facebook, and the
 * input goes to a WelcomeLoginPresenterImp created in onCreate. The ACTION_KEY argument selects
 * the mode. Without it, the screen asks the presenter whether the number is registered and
 * navigates on the reply. With it, login-only controls are hidden and a valid number goes straight
 * to the host activity. Facebook login is set up on the first tap, and its result comes back
 * through onActivityResult into the CallbackManager. currentRegion is set in onActivityCreated,
 * and both number-based navigations read its code.
 */
package com.jalrolix.mocha.module.auth.ui.input_phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.module.auth.BaseAuthFragment;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.ui.DialogListRegion;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Utilities;

import java.util.Arrays;

public class WelcomeLoginFragment extends BaseAuthFragment<WelcomeLoginContract.WelcomeLoginPresenter>
        implements WelcomeLoginContract.WelcomeLoginView {

    /**
     * Argument key whose value picks the mode: a missing value means plain login, and any present
     * value means add-number mode.
     */
    public static final String ACTION_KEY = "action_key_key";

    /**
     * With this action, initView shows the unlinked-Facebook title. faceBookNotLinked puts this
     * value into the bundle it navigates with.
     */
    public static final String ADD_FACEBOOK_ACTION = "add_number_to_facebook_id";

    /**
     * Any action other than ADD_FACEBOOK_ACTION, including this one, gets the generic add-number
     * title in initView.
     */
    public static final String ADD_MYID_ACCOUNT_ACTION = "add_number_to_myid";
    private String action;
    @BindView(R.id.btn4G)
    LinearLayoutCompat btn4G;
    @BindView(R.id.btnFaceBook)
    LinearLayoutCompat btnFacebook;
    @BindView(R.id.btnContinue)
    AppCompatButton btnContinue;
    @BindView(R.id.edtPhoneNumber)
    AppCompatEditText edtPhoneNumber;
    @BindView(R.id.icDelete)
    AppCompatImageView icDelete;
    @BindView(R.id.tvOption)
    AppCompatTextView tvOption;
    @BindView(R.id.icCheckTerm)
    AppCompatImageView icCheckTerm;
    @BindView(R.id.tvTermAndCondition)
    AppCompatTextView tvTermAndCondition;
    @BindView(R.id.icon_app)
    AppCompatImageView icApp;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    /**
     * Mirrors the terms tick. It starts true so Continue begins enabled, and while it is false the
     * keyboard Go action is ignored.
     */
    private boolean isAllowTerm = true;
    private FacebookHelper facebookHelper;
    /**
     * Created on the first Facebook tap and kept so onActivityResult can forward the login result
     * to the SDK. It is null until then, which onActivityResult checks.
     */
    private CallbackManager callbackManager;
    /**
     * Guards the one-time SDK setup so repeated Facebook taps do not register the login callback
     * again.
     */
    private boolean isInitFacebook;

    /**
     * Region used for the entered number. onActivityCreated sets it from the region code "MM", and
     * after that only the region dialog changes it.
     */
    private Region currentRegion;
    @BindView(R.id.viewDivider)
    View viewDivider;

    @Override
    public void getOTPFinish() {

    }

    @Override
    public void getOTPError() {

    }

    /**
     * The empty arguments give a null action, so the screen opens in plain login mode.
     */
    public static WelcomeLoginFragment newInstance() {
        Bundle args = new Bundle();
        WelcomeLoginFragment fragment = new WelcomeLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pass a bundle holding ACTION_KEY to open the screen in add-number mode.
     */
    public static WelcomeLoginFragment newInstance(Bundle data) {
        WelcomeLoginFragment fragment = new WelcomeLoginFragment();
        fragment.setArguments(data);
        return fragment;
    }

    private static final String TAG = "WelcomeLoginFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_welcome_input;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before any click, keyboard action or Facebook callback reaches
        // it.
        presenter = new WelcomeLoginPresenterImp();
        // getArguments() must be non-null here, so the fragment has to be built through one of the
        // newInstance methods or given arguments some other way.
        action = getArguments().getString(ACTION_KEY);
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        InsiderUtils.logEvent(ApplicationController.self(),"login_start",null);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initView uses the @BindView fields, so it runs only after super.onCreateView has
        // produced the view.
        initView(view);
        return view;
    }

    private void initView(View view) {
        if (action != null) {
            // Add-number mode: hide the login-only controls
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
            lp.leftMargin = Utilities.dpToPixel(R.dimen.login_layout_padding_horizontal, getResources());
            tvTitle.invalidate();
            // An ADD_MYID_ACCOUNT_ACTION value or any unknown action falls to the else branch and
            // gets the generic add-number title.
            if (action.equals(ADD_FACEBOOK_ACTION))
            	tvTitle.setText(R.string.your_facebook_not_linked);
            else
    		tvTitle.setText("Add number to MyID account");
            tvTermAndCondition.setVisibility(View.GONE);
            btn4G.setVisibility(View.GONE);
            btnFacebook.setVisibility(View.GONE);
            icApp.setVisibility(View.GONE);
            icCheckTerm.setVisibility(View.GONE);
            tvOption.setVisibility(View.GONE);

        } else {
            tvTermAndCondition.setText(R.string.terms_and_conditions_login);
            tvTermAndCondition.setOnClickListener(v -> {
                if (getActivity() != null)
                    Utilities.openLink((BaseSlidingFragmentActivity) getActivity(), "http://app.example/policy.html");
            });
            // Each tap flips the tick icon and isAllowTerm together, and Continue is enabled only
            // while the terms are accepted. For example, one tap unticks and disables Continue,
            // and a second tap ticks and enables it again.
            icCheckTerm.setOnClickListener(v -> {
                if (isAllowTerm) {
                    icCheckTerm.setImageResource(R.drawable.login_ic_un_tick);
                    isAllowTerm = false;
                } else {
                    icCheckTerm.setImageResource(R.drawable.login_ic_tick);
                    isAllowTerm = true;
                }
                btnContinue.setEnabled(isAllowTerm);
            });

        }
    }


    @Override
    protected View getViewTop() {
        return tvTermAndCondition;
    }

    @Override
    protected View getViewBottom() {
        return btnContinue;
    }

    @Override
    protected boolean isNeedHandleScrollView() {
        return false;
    }


    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run before continueHandle or the navigation callbacks, which all read
        // currentRegion's code. A lookup that returns null would make those reads fail.
        currentRegion = ApplicationController.self().getLoginBusiness().getRegionByRegionCode("MM");
        edtPhoneNumber.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard Go key skips the disabled button, so the terms check is repeated here.
            // Returning false leaves the key to the default handling.
            if (isAllowTerm && actionId == EditorInfo.IME_ACTION_GO) {
                continueHandle();
                return true;
            }
            return false;
        });
        // Only plain login pre-fills the saved number, with the cursor at its end. A missing or
        // empty saved value leaves the field blank.
        if (action == null){
            String phoneNumber = ApplicationController.self().getPref()
                    .getString("phone_save_key", "");
            if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber)){
                edtPhoneNumber.setText(phoneNumber);
                edtPhoneNumber.setSelection(phoneNumber.length());
            }
        }
    }

    @OnClick({R.id.btn4G, R.id.btnContinue, R.id.btnFaceBook, R.id.icDelete})
    protected void butterKnifeOnClick(View view) {
        switch (view.getId()) {
            case R.id.icDelete: {
                edtPhoneNumber.setText("");
                break;
            }
            case R.id.btnContinue: {
                continueHandle();
                break;
            }
            case R.id.btnFaceBook:
                loginWithFacebook();
                break;
            default:
                break;
        }
    }

    /**
     * In plain login the raw, untrimmed text goes to the presenter, and its answer arrives through
     * this view's callbacks.
     */
    private void continueHandle() {
        if (action == null)
            presenter.checkNumberRegistered(currentRegion, edtPhoneNumber.getText().toString());
        else {
            // Add-number mode checks the trimmed text locally. A valid number goes to the host
            // only when the host is the after-login activity; any other host gets no call. An
            // invalid number only shows a toast.
            if (PhoneNumberHelper.getInstant().isPhoneNumber(edtPhoneNumber.getText().toString().trim())) {
                if (getActivity() != null && (getActivity() instanceof AfterLoginMyIDActivity)) {
                    ((AfterLoginMyIDActivity) getActivity()).onClickAddNumber(currentRegion.getRegionCode(), edtPhoneNumber.getText().toString().trim());
                }
            } else {
                ToastUtils.makeText(getContext(),getString(R.string.phone_number_invalid));
            }
        }
    }


    /**
     * Opens the region list preselected on the current country code. The region the user picks
     * replaces currentRegion for later lookups.
     */
    private void showPopupRegion() {

        DialogListRegion dialogChooseRegion = DialogListRegion.newInstance(currentRegion.getCountryCode());
        dialogChooseRegion.setListner(new DialogListRegion.DialogRegionListner() {
            @Override
            public void regionSelected(Region region) {

                WelcomeLoginFragment.this.currentRegion = region;
                int i = region.getRegionName().indexOf("(");
                int j = region.getRegionName().indexOf(")");

            }
        });
        dialogChooseRegion.show(getFragmentManager(), dialogChooseRegion.getClass().getName());
    }

    @Override
    public void phoneInValid() {
        ToastUtils.makeText(getContext(),getString(R.string.phone_number_invalid));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook's login screen returns its result here. Forwarding it to callbackManager is
        // what triggers the registered onSuccess, onCancel or onError.
        if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void phoneNumberRegistered(String phoneNumber) {
        // Records the number on the after-login host, if that is the host. The navigation bundle
        // then carries currentRegion's code, so the region must already be set.
        if (getActivity() != null && (getActivity() instanceof AfterLoginMyIDActivity)) {
            ((AfterLoginMyIDActivity) getActivity()).setCurrentPhoneNumber(phoneNumber);
        }
        Bundle bundle = new Bundle();
        bundle.putString("region_code_key", currentRegion.getRegionCode());
        bundle.putString("phone_number_key", phoneNumber);
        navigateFragment(5, bundle);
    }

    public  void loginWithFacebook(){
        initAndLoginFacebookSdk();
    }


    private void initAndLoginFacebookSdk(){

        // The SDK setup and callback registration run once per fragment instance. Every tap, the
        // first included, then starts a login that asks only for public_profile.
        if (!isInitFacebook) {
            FacebookSdk.sdkInitialize(getContext().getApplicationContext(), new FacebookSdk.InitializeCallback() {
                @Override
                public void onInitialized() {
                }
            });
            // Init facebook
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            // Sends the Facebook user id from the access token to the presenter,
                            // which replies through this view's callbacks.
                            if (presenter != null)
                                presenter.loginByFaceBookId(loginResult.getAccessToken().getUserId());
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError(FacebookException error) {
                            ToastUtils.makeText(getContext(),R.string.e500_internal_server_error);
                        }
                    });
            isInitFacebook = true;
        }
        LoginManager.getInstance().logInWithReadPermissions(WelcomeLoginFragment.this, Arrays.asList("public_profile"));
    }

    @Override
    public void faceBookNotLinked(String phoneNumber) {
        Bundle bundle = new Bundle();
        bundle.putString(WelcomeLoginFragment.ACTION_KEY, WelcomeLoginFragment.ADD_FACEBOOK_ACTION);
        navigateFragment(0, bundle);
    }
    @Override
    public void loginSuccess(LoginResponse.LoginResult loginResult) {

    }

    @Override
    public void loginError(int code) {

    }

    @Override
    public void phoneNumberNotRegistered(String phoneNumber) {
        // Hides the keyboard before leaving and records the number on the after-login host when
        // that is the host. It then navigates with the region code and the number, so
        // currentRegion must be set.
        if (getActivity() != null) {
            InputMethodUtils.hideSoftKeyboard(edtPhoneNumber,getActivity());
            if (getActivity() instanceof AfterLoginMyIDActivity){
                ((AfterLoginMyIDActivity) getActivity()).setCurrentPhoneNumber(phoneNumber);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("region_code_key", currentRegion.getRegionCode());
        bundle.putString("phone_number_key", phoneNumber);
        navigateFragment(1, bundle);
    }

    @Override
    public void loginWithFaceBookSuccess(LoginResponse.LoginResult loginResult) {
        // Trims the typed number and drops one leading "+", so "+95912345678" becomes
        // "95912345678". That value and the login result go to the after-login host, which is also
        // marked as a Facebook login.
        String phoneNumber = edtPhoneNumber.getText().toString().trim();
        if (phoneNumber.startsWith("+"))
            phoneNumber = phoneNumber.substring(1);
        if(getActivity()!=null && (getActivity() instanceof AfterLoginMyIDActivity)){
            ((AfterLoginMyIDActivity) getActivity()).setResultLogin(phoneNumber,loginResult);
            ((AfterLoginMyIDActivity) getActivity()).setLoginFromFacebook(true);
            ((AfterLoginMyIDActivity) getActivity()).onLoginMytelSuccess(null,loginResult.getAccessToken(),null);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard whenever the view is torn down. The null check covers a fragment that
        // has no activity at that point.
        if (getActivity() != null)
            InputMethodUtils.hideSoftKeyboard(getActivity());
    }

    public void onDestroy() {
        super.onDestroy();

    }

}
