/*
 * Login screen with two tabbed pages built by LoginOptionPageAdapter over a ViewPager: password at
 * page 0 and OTP at page 1. It reads the region code and phone number from its arguments and
 * creates a LoginOptionPresenterImp for that number. It sends the current page's text to
 * presenter.login, flagging a password login only on page 0. The first move to the OTP page
 * requests an OTP. SMS OTPs that arrive while the fragment is resumed are bound into the adapter
 * and submitted automatically, and a success under an AfterLoginMyIDActivity host is handed to
 * that activity.
 */
package com.jalrolix.mocha.module.auth.ui.login_input_option;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.broadcast.MySMSBroadcastReceiver;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.module.auth.BaseAuthFragment;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;

public class LoginOptionFragment extends BaseAuthFragment<LoginOptionContract.LoginOptionPresenter>
        implements LoginOptionContract.LoginOptionView, MySMSBroadcastReceiver.OTPReceiveListener {
    @BindView(R.id.viewPager)
    ViewPager viewPagerOptionLogin;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.btnLogin)
    AppCompatButton btnLogin;
    private LoginOptionPageAdapter optionPageAdapter;
    /**
     * Set after the first OTP request made from the page listener, so swiping between tabs does
     * not request a new code each time.
     */
    private boolean isGetOPT;
    private String phoneNumber;
    private String countryCode;

    public static LoginOptionFragment newInstance(Bundle extras) {
        LoginOptionFragment loginOptionFragment = new LoginOptionFragment();
        loginOptionFragment.setArguments(extras);
        return loginOptionFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_pass_and_otp;
    }

    @Override
    protected boolean isNeedHandleScrollView() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // getArguments() is dereferenced directly, so the fragment must be built through
        // newInstance with a non-null bundle; absent keys give null.
        countryCode = getArguments().getString("region_code_key");
        phoneNumber = getArguments().getString("phone_number_key");
        presenter = new LoginOptionPresenterImp(phoneNumber);
    }

    @Override
    protected View getViewTop() {
        return tabLayout;
    }

    @Override
    protected View getViewBottom() {
        return btnLogin;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewPager();
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleContinueAction();
            }
        });
        // The app-wide SMS observer registered here is unregistered in onDestroyView.
        ApplicationController.self().registerSmsOTPObserver();
    }



    /**
     * Only page 0 is validated: a password under 6 characters shows a toast and stops. Any text on
     * the OTP page goes straight to the presenter. Example: "abc12" on page 0 is rejected, while
     * "12" on page 1 is sent with isLoginWithPassword false.
     */
    private void handleContinueAction() {
        boolean isValid = true;
        String passwordOrOTPOrMsisdn = optionPageAdapter.getCurrentText(viewPagerOptionLogin.getCurrentItem());
        if (viewPagerOptionLogin.getCurrentItem() == 0) {
            if (passwordOrOTPOrMsisdn.length() < 6) {
                isValid = false;
                ToastUtils.makeText(getContext(), R.string.valid_pass_length_6);
            }
        }
        if (isValid) {
            presenter.login(phoneNumber, passwordOrOTPOrMsisdn, viewPagerOptionLogin.getCurrentItem() == 0);
        }
    }

    private void setupViewPager() {
        optionPageAdapter = new LoginOptionPageAdapter(getContext(), countryCode, phoneNumber);
        optionPageAdapter.setListener(new LoginOptionPageAdapter.AdapterListener() {
            @Override
            public void forgotPassword() {
                if (getActivity() !=null){
                    InputMethodUtils.hideSoftKeyboard(getActivity());
                }
                // The fragment's own arguments bundle is modified, so verify_action stays in it
                // and is passed on to screen index 3.
                Bundle bundle = getArguments();
                bundle.putString("verify_action", "forgot_otp");
                navigateFragment(3, bundle);
            }

            @Override
            public void clickGoAction() {
                handleContinueAction();
            }

            @Override
            public void requestGetOTP() {
                presenter.getOTP(phoneNumber);
            }
        });
        // A limit of 2 keeps neighbouring pages attached, so text typed in one tab is kept when
        // switching to the other.
        viewPagerOptionLogin.setOffscreenPageLimit(2);
        viewPagerOptionLogin.setAdapter(optionPageAdapter);
        tabLayout.setupWithViewPager(viewPagerOptionLogin);
        viewPagerOptionLogin.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 1 is the OTP tab. Only its first selection requests an OTP here; the
                // adapter's requestGetOTP callback requests again without checking this flag.
                if (i == 1) {
                    if (!isGetOPT) {
                        presenter.getOTP(phoneNumber);
                        isGetOPT = true;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPagerOptionLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboardFrom(v);
            }
        });
    }

    @Override
    public void getOTPFinish() {
        if (optionPageAdapter != null) {
            optionPageAdapter.getOtpFinish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The SMS listener is attached only while resumed, so an OTP arriving while paused is not
        // routed to this fragment.
        MySMSBroadcastReceiver.addSMSReceivedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MySMSBroadcastReceiver.removeSMSReceivedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the adapter's views and drops it; the null check in getOTPFinish relies on
        // this.
        if (optionPageAdapter != null) {
            optionPageAdapter.destroyView();
            optionPageAdapter = null;
        }
        ApplicationController.self().unregisterSmsOTPReceiver();
    }

    @Override
    public void loginSuccess(LoginResponse.LoginResult loginResult) {
        // Only an AfterLoginMyIDActivity host receives the result; under any other activity a
        // success does nothing here.
        if (getActivity() != null && getActivity() instanceof AfterLoginMyIDActivity) {
            ((AfterLoginMyIDActivity) getActivity()).setResultLogin(phoneNumber, loginResult);
            ((AfterLoginMyIDActivity) getActivity()).handleResultLogin();
        }

    }


    @Override
    public void loginError(int errorCode) {

    }

    @Override
    public void restoreRememberMeData(boolean isRememberMeChecked, String account) {

    }

    /**
     * Binds the OTP into the adapter and submits at once. The submit uses whichever page is
     * current, so if the password tab is showing, its text is validated and sent instead.
     */
    @Override
    public boolean onOTPReceived(String otpText) {
        optionPageAdapter.bindAutoOTP(otpText);
        handleContinueAction();
        return false;
    }

    @Override
    public boolean onOTPTimeOut() {
        ToastUtils.makeText(getContext(), R.string.otp_time_out);
        return false;
    }
}
