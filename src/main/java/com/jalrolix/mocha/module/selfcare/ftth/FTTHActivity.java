/*
 * Hosts the FTTH self-care screens in one activity and picks which one to show from an int code.
 * The code arrives either as the FRAGMENT_KEY extra of the launch intent, which onCreate reads, or
 * through a direct call to showFragment. For each code, showFragment builds a fragment from its
 * factory and adds it to frameContainer through the base class's transaction helper. One code
 * instead starts a separate activity. The latest fragment created is kept in currentFragment.
 */
package com.jalrolix.mocha.module.selfcare.ftth;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.AccountFtthFragment;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.BillCheckingFragment;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.ChangeInstallAddressFragment;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.HomeFtthFragment;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.IntroductionFragment;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.PayScratchCardFragment;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.PrePayFragment;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.RegisterPackageFragment;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.RegistrationFragment;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.UpgradePlanFragment;

public class FTTHActivity extends BaseSlidingFragmentActivity {

    /**
     * Intent extra key that onCreate reads. The int constants below are its values and are also
     * the cases that showFragment switches on.
     */
    public static final String FRAGMENT_KEY = "fragment_key";
    public static final int FTTH_HOME_FRAGMENT = 1;
    public static final int PAY_BILL_FRAGMENT = 2;
    public static final int PRE_PAY_FRAGMENT = 3;
    public static final int CHANGE_ADDRESS_FRAGMENT = 4;
    public static final int PAY_SCRATCH_CARD_FRAGMENT = 5;
    public static final int REPORT_ISSUES_FRAGMENT = 6;
    public static final int NEARBY_STORE_FRAGMENT = 7;
    public static final int UPGRADE_PLAN_FRAGMENT = 8;
    public static final int REGISTRATION_PLAN_FRAGMENT = 9;
    public static final int INTRODUCTION_FRAGMENT = 10;
    public static final int ACCOUNT_DETAIL_FRAGMENT = 11;
    public static final int REGISTER_PACKAGE_FRAGMENT = 12;
    public static final String UPDATE_PACKAGE_TYPE = "UPDATE_PACK";
    public static final String REGISTER_PACKAGE_TYPE = "REGISTER_PACK";


    /**
     * Screen code taken from the launch intent. The showFragment parameter of the same name
     * shadows this field inside that method.
     */
    private int fragment;
    /**
     * Last fragment built by showFragment. The nearby-store code and any unmatched code leave it
     * unchanged.
     */
    private Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ftth_home);
        // If the extra is missing, the home screen is used. For example, an intent with no extras
        // opens HomeFtthFragment.
        fragment = getIntent().getIntExtra(FRAGMENT_KEY, FTTH_HOME_FRAGMENT);
        // On recreation the fragment manager restores the fragments already in frameContainer, so
        // adding the first screen again would stack a second copy over it.
        if (savedInstanceState == null) {
            showFragment(fragment, null, false);
        }
    }

    /**
     * Builds the screen for the given code and adds it to frameContainer, adding it to the back
     * stack only when isAddTobackstack is true. The bundle is passed only to the factories that
     * take one; the home, change-address, introduction and account screens ignore it.
     */
    public void showFragment(int fragment, Bundle bundle, boolean isAddTobackstack) {
        switch (fragment) {
            case FTTH_HOME_FRAGMENT:
                currentFragment = HomeFtthFragment.newInstance();
                executeAddFragmentTransaction(currentFragment, R.id.frameContainer, isAddTobackstack, true);
                break;
            case PAY_BILL_FRAGMENT:
                currentFragment = BillCheckingFragment.newInstance(bundle);
                executeAddFragmentTransaction(currentFragment, R.id.frameContainer, isAddTobackstack, true);
                break;
            case PRE_PAY_FRAGMENT:
                currentFragment = PrePayFragment.newInstance(bundle);
                executeAddFragmentTransaction(currentFragment, R.id.frameContainer, isAddTobackstack, true);
                break;
            case CHANGE_ADDRESS_FRAGMENT:
                currentFragment = ChangeInstallAddressFragment.newInstance();
                executeAddFragmentTransaction(currentFragment, R.id.frameContainer, isAddTobackstack, true);
                break;
            case PAY_SCRATCH_CARD_FRAGMENT:
                currentFragment = PayScratchCardFragment.newInstance(bundle);
                executeAddFragmentTransaction(currentFragment, R.id.frameContainer, isAddTobackstack, true);
                break;
            // Starts TabSelfCareActivity with TYPE set to 6 instead of showing a fragment. The
            // bundle and the back-stack flag are unused here, and currentFragment is not touched.
            case NEARBY_STORE_FRAGMENT: {
                Intent intent = new Intent(FTTHActivity.this, TabSelfCareActivity.class);
                intent.putExtra("TYPE", 6);
                startActivity(intent);
                break;
            }
            case UPGRADE_PLAN_FRAGMENT:
                currentFragment = UpgradePlanFragment.newInstance(bundle);
                executeAddFragmentTransaction(currentFragment, R.id.frameContainer, isAddTobackstack, true);
                break;
            case REGISTRATION_PLAN_FRAGMENT:
                currentFragment = RegistrationFragment.newInstance(bundle);
                executeAddFragmentTransaction(currentFragment, R.id.frameContainer, isAddTobackstack, true);
                break;
            case INTRODUCTION_FRAGMENT:
                currentFragment = IntroductionFragment.newInstance();
                executeAddFragmentTransaction(currentFragment, R.id.frameContainer, isAddTobackstack, true);
                break;
            case ACCOUNT_DETAIL_FRAGMENT:
                currentFragment = AccountFtthFragment.newInstance();
                executeAddFragmentTransaction(currentFragment, R.id.frameContainer, isAddTobackstack, true);
                break;
            case REGISTER_PACKAGE_FRAGMENT:
                currentFragment = RegisterPackageFragment.newInstance(bundle);
                executeAddFragmentTransaction(currentFragment, R.id.frameContainer, isAddTobackstack, true);
                break;
            // Any code without a case does nothing.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
