/*
 * Turns integer screen ids into auth screens inside the activity's R.id.fragment_container. Ids 3
 * and 6 build dialog fragments: any dialog already shown under the same class-name tag is
 * dismissed, and the new one is shown. Every other listed id builds a BaseAuthFragment, which
 * executeReplaceFragment swaps into the container. The activity is held through a WeakReference.
 * The FragmentManager captured in the constructor is held directly and is used only for
 * replacements.
 */
package com.jalrolix.mocha.module.auth.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.auth.BaseAuthFragment;
import com.jalrolix.mocha.module.auth.ui.create_account.CreateAccountFragmentV2;
import com.jalrolix.mocha.module.auth.ui.forgot_pass.ForgotPasswordFragmentV2;
import com.jalrolix.mocha.module.auth.ui.input_phone.WelcomeLoginFragment;
import com.jalrolix.mocha.module.auth.ui.input_phone.WelcomeLoginFragmentV2;
import com.jalrolix.mocha.module.auth.ui.login_input_option.LoginOptionFragmentV2;
import com.jalrolix.mocha.module.auth.ui.otp.VerifyOtpFragmentV2;
import com.jalrolix.mocha.module.auth.ui.signup.RequestRegisterFragment;
import com.jalrolix.mocha.util.Log;

import java.lang.ref.WeakReference;

public final class LoginNavigation {

    /**
     * The screen ids accepted by navigateFragment. Any other value builds nothing, and the call
     * does nothing.
     */
    public static final int WELCOME_OLD_LOGIN_FRAGMENT_ID = -1;
    public static final int WELCOME_LOGIN_FRAGMENT_ID = 0;
    public static final int REQUEST_CREATE_FRAGMENT_ID = 1;
    public static final int CREATE_ACCOUNT_FRAGMENT_ID = 2;
    public static final int VERIFY_OTP_FRAGMENT_ID = 3;
    public static final int VERIFY_OTP_SUCCESS_FRAGMENT_ID = 4;
    public static final int LOGIN_INPUT_OPTION_FRAGMENT_ID = 5;

    public static final int FORGOT_PASS_FRAGMENT_ID = 6;

    public static final int LINK_WITH__FRAGMENT_ID = 7;

    /**
     * The dialog paths call get() on this without a null check, so they assume the activity is
     * still alive.
     */
    private WeakReference<AppCompatActivity> activityWeakReference;
    /**
     * Taken once from the activity in the constructor and reused for every replace transaction.
     */
    private FragmentManager fragmentManager;

    public LoginNavigation(AppCompatActivity activity) {
        activityWeakReference = new WeakReference<>(activity);
        fragmentManager = activity.getSupportFragmentManager();

    }

    /**
     * The bundle becomes the new screen's arguments, and isFirstScreen decides whether the
     * replacement goes on the back stack.
     */
    public void navigateFragment(int fragmentId, boolean isFirstScreen, boolean isAnimator, Bundle bundle) {
        BaseAuthFragment fragment = null;
        switch (fragmentId) {
            case WELCOME_OLD_LOGIN_FRAGMENT_ID:
                fragment = WelcomeLoginFragment.newInstance(bundle);
                break;
            case WELCOME_LOGIN_FRAGMENT_ID:
                fragment = WelcomeLoginFragmentV2.newInstance(bundle);
                break;
            case REQUEST_CREATE_FRAGMENT_ID:
                fragment = RequestRegisterFragment.newInstance(bundle);
                break;
            case CREATE_ACCOUNT_FRAGMENT_ID:
                fragment = CreateAccountFragmentV2.newInstance(bundle);
                break;
            case VERIFY_OTP_FRAGMENT_ID:
                VerifyOtpFragmentV2 otpFragmentV2 = VerifyOtpFragmentV2.newInstance(bundle, true, false);
                // Dismissing any OTP dialog already showing under the same tag first keeps
                // repeated calls from stacking a second copy.
                dismissDialogFragment(otpFragmentV2.getClass().getName());
                otpFragmentV2.show(activityWeakReference.get().getSupportFragmentManager(), otpFragmentV2.getClass().getName());
                break;
            case VERIFY_OTP_SUCCESS_FRAGMENT_ID:
                fragment = VerifySuccessFragment.newInstance(bundle);
                break;
            case LOGIN_INPUT_OPTION_FRAGMENT_ID:
                fragment = LoginOptionFragmentV2.newInstance(bundle);
                break;
            case FORGOT_PASS_FRAGMENT_ID:
                ForgotPasswordFragmentV2 forgotPasswordFragment = ForgotPasswordFragmentV2.newInstance(bundle);
                dismissDialogFragment(forgotPasswordFragment.getClass().getName());
                forgotPasswordFragment.show(activityWeakReference.get().getSupportFragmentManager(), forgotPasswordFragment.getClass().getName());
                break;
            case LINK_WITH__FRAGMENT_ID:
                fragment = LinkWithMyIDAccountFragment.newInstance(bundle);
                break;
        }
        // fragment stays null for the two dialog cases and for unknown ids, so only screens built
        // in the switch are swapped in.
        if (fragment != null && (fragmentId != 3 || fragmentId != 6)) {
            executeReplaceFragment(fragment, isAnimator, isFirstScreen);
        }
    }

    /**
     * Dismisses with state loss allowed, so it can run after the state has been saved. A
     * non-dialog fragment under the tag makes the cast throw; the exception is caught and only
     * logged.
     */
    public void dismissDialogFragment(String tag) {
        FragmentManager fragmentManager = activityWeakReference.get().getSupportFragmentManager();
        if (fragmentManager != null) {
            try {
                DialogFragment dial = (DialogFragment) fragmentManager.findFragmentByTag(tag);
                if (dial != null) {
                    dial.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                Log.e("TAG", "dismissDialogFragment: " + tag, e);
            }
        }
    }

    /**
     * Replaces the container's content and tags it with the class name. When isFirstScreen is
     * true, the transaction goes on the back stack under an empty name so Back returns to the
     * previous screen. commitAllowingStateLoss lets the change commit even after state is saved.
     */
    public void executeReplaceFragment(Fragment fragment, final boolean isAnimator, boolean isFirstScreen) {
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
        if (isFirstScreen) {
            fragmentTransaction.addToBackStack("");
        }
        fragmentTransaction.commitAllowingStateLoss();
    }
}
