/*
 * Supplies a two-page ViewPager: page 0 is a password entry form and page 1 a one-time-code form
 * for the phone number given at construction. instantiateItem inflates the layout for a position,
 * keeps its widgets in fields and routes user actions to an AdapterListener. The host pushes state
 * back in: restoreData sets remembered-password data before page 0 is built, getOtpFinish starts a
 * 60-second resend countdown, enableButtonRequestOTP re-enables resending and destroyView cancels
 * the countdown. getCurrentText reads whichever field the current page holds.
 */
package com.jalrolix.mocha.module.auth.ui.login_input_option;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.mytel.myid.R;

public class LoginOptionPageAdapter extends PagerAdapter {
    private AppCompatEditText edtPassword;
    private AppCompatImageView icToggleShowPassword;
    private AppCompatTextView tvForgetPass, tvRequestOTP;
    private AppCompatEditText edtOTP;
    /**
     * False means the password is masked; flipped on every toggle.
     */
    private boolean isShowPassword;
    private String phoneNumber;
    private String regionCode;

    private Context context;
    private AdapterListener listener;

    private String savedPassword;
    /**
     * Defaults to true, so page 0 fills in savedPassword (null until restoreData) unless
     * restoreData turned this off.
     */
    private boolean isRememberMe = true;
    /**
     * Created lazily by getOtpFinish and reused; destroyView cancels and drops it.
     */
    private CountDownTimer countDownTimer;

    public LoginOptionPageAdapter(Context context,String regionCode, String phoneNumber) {
        this.context = context;
        this.regionCode = regionCode;
        this.phoneNumber = phoneNumber;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        // Any position other than 0 builds the OTP page; getCount limits positions to 0 and 1.
        if (position == 0) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_login_by_pass, container, false);
            edtPassword = view.findViewById(R.id.edtPassword);
            edtPassword.setImeOptions(EditorInfo.IME_ACTION_GO);
            edtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        // GO is consumed even with an empty password but reaches the listener only
                        // when text exists; listener is null until setListener is called.
                        if (edtPassword.getText().length() > 0 && listener != null) {
                            listener.clickGoAction();
                        }
                        return true;
                    }
                    return false;
                }
            });
            icToggleShowPassword = view.findViewById(R.id.icToggleShowPass);
            icToggleShowPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleShowPass();
                }
            });
            tvForgetPass = view.findViewById(R.id.tvForgotPassword);
            tvForgetPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.forgotPassword();
                    }
                }
            });
            // restoreData must run before this page is instantiated for the saved password to
            // appear.
            if (isRememberMe) {
                edtPassword.setText(savedPassword);
            }
        } else {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_login_by_otp, container, false);
            AppCompatTextView txtDescription = view.findViewById(R.id.tvDescription);
            txtDescription.setText(context.getString(R.string.des_verify_this_you, phoneNumber));
            edtOTP = view.findViewById(R.id.edtOTP);
            edtOTP.setImeOptions(EditorInfo.IME_ACTION_GO);
            edtOTP.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Unlike the password page, GO here notifies the listener whatever the code
                    // length.
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        if (listener != null) {
                            listener.clickGoAction();
                        }
                        return true;
                    }
                    return false;
                }
            });
            tvRequestOTP = view.findViewById(R.id.tvRequestAgain);
            // Starts in the gray style with an empty countdown argument.
            tvRequestOTP.setText(Html.fromHtml(context.getString(R.string.des_request_opt_again_gray, "")));
            tvRequestOTP.setOnClickListener(v -> {
                if (listener != null) {
                    listener.requestGetOTP();
                    // Disabled until enableButtonRequestOTP or the countdown's finish re-enables
                    // it, preventing repeated requests.
                    tvRequestOTP.setEnabled(false);
                    tvRequestOTP.setText(Html.fromHtml(context.getString(R.string.des_request_opt_again_gray, "")));
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated page view itself as the key, so identity comparison
        // suffices.
        return view == object;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ?
                context.getString(R.string.use_password) :
                context.getString(R.string.use_OTP);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    private void toggleShowPass() {
        if (!isShowPassword) {
            // Example: while masked, a tap switches to plain text and shows the hide icon; the
            // next tap masks it again with the show icon.
            icToggleShowPassword.setImageResource(R.drawable.login_ic_hide_pass);
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            icToggleShowPassword.setImageResource(R.drawable.login_ic_show_pass);
        }
        // Puts the cursor back at the end of the text after the transformation change.
        edtPassword.setSelection(edtPassword.getText().length());
        isShowPassword = !isShowPassword;
    }

    public String getCurrentText(int currentPosition) {
        // Precondition: the page for currentPosition has been instantiated, otherwise its field is
        // still null.
        return currentPosition == 0 ? edtPassword.getText().toString() : edtOTP.getText().toString();
    }

    public void restoreData(boolean isRememberMe, String savedPassword) {
        this.isRememberMe = isRememberMe;
        this.savedPassword = savedPassword;
    }

    private void toggleRememberMe() {
    }

    public void enableButtonRequestOTP() {
        if (tvRequestOTP != null) {
            tvRequestOTP.setEnabled(true);
            tvRequestOTP.setText(Html.fromHtml(context.getString(R.string.des_request_opt_again)));
        }
    }

    public void getOtpFinish() {
        if (countDownTimer == null) {
            // 60,000 ms in total with a tick every 1,000 ms; a later call cancels the running
            // countdown and restarts the same timer from 60 s.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (tvRequestOTP != null) {
                        // Integer division drops the remainder, so 59,400 ms left shows as "59s".
                        tvRequestOTP.setText(Html.fromHtml(context.getString(R.string.des_request_opt_again_gray, millisUntilFinished / 1000 + "s")));
                    }
                }

                @Override
                public void onFinish() {
                    // On finish the request link is usable again in the normal style, matching
                    // enableButtonRequestOTP.
                    tvRequestOTP.setEnabled(true);
                    tvRequestOTP.setText(Html.fromHtml(context.getString(R.string.des_request_opt_again)));
                }
            };
        } else {
            countDownTimer.cancel();
        }
        countDownTimer.start();
    }

    public void destroyView() {
        // The null check allows calling this when no countdown was started; nulling the field lets
        // getOtpFinish build a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public boolean isRememberMe() {
        return isRememberMe;
    }


    public void bindAutoOTP(String otpCode) {
        // Requires the OTP page to have been instantiated so that edtOTP is set.
        edtOTP.setText(otpCode);
    }

    /**
     * Callbacks the host implements, fired by user actions on the two pages.
     */
    public interface AdapterListener {
        void forgotPassword();

        void requestGetOTP();

        void clickGoAction();
    }
}
