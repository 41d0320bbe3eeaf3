/*
 * Hosts several fragments in one container: onCreate reads which screen to open from the launching
 * intent and passes it to showFragment. showFragment builds the matching fragment with the given
 * bundle and hands it to a base-class transaction into frameContainer. Other code can call
 * showFragment later to switch screens, choosing either transaction method. When the activity is
 * destroyed it releases the shared MyHomeManager instance.
 */
package com.jalrolix.mocha.module.selfcare.myhome;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.selfcare.myhome.fragment.BillHistoryFragment;
import com.jalrolix.mocha.module.selfcare.myhome.fragment.BillListFragment;
import com.jalrolix.mocha.module.selfcare.myhome.fragment.FillMeterAccountFragment;
import com.jalrolix.mocha.module.selfcare.myhome.fragment.MyHomeAccountFragment;
import com.jalrolix.mocha.module.selfcare.myhome.fragment.MyHomeHistoryFragment;
import com.jalrolix.mocha.module.selfcare.myhome.fragment.PayBillFragment;

public class MyHomeActivity extends BaseSlidingFragmentActivity {

    /**
     * Screen ids for FRAGMENT_KEY and showFragment; any other value matches no case in the switch.
     */
    public static final int MY_HOME_FRAGMENT = 1;
    public static final int ACCOUNT_FRAGMENT = 2;
    public static final int BILL_HISTORY_FRAGMENT = 3;
    public static final int PAY_BILL_FRAGMENT = 4;

    public static final int FILL_METER_FRAGMENT = 5;
    public static final int BILL_LIST_FRAGMENT = 6;


    public static final String FRAGMENT_KEY = "fragment_key";

    private int fragment;
    private Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_home);
        // Without the extra, id 1 opens MyHomeHistoryFragment, with no bundle passed and no
        // animation.
        fragment = getIntent().getIntExtra(FRAGMENT_KEY,MY_HOME_FRAGMENT);
        showFragment(fragment, null, false, false);
    }

    public void showFragment(int fragment, Bundle mBundle, boolean hasAnimation, boolean isAddTransaction) {
        switch (fragment) {
            case MY_HOME_FRAGMENT: {
                currentFragment = MyHomeHistoryFragment.newInstance(mBundle);
                break;
            }
            case ACCOUNT_FRAGMENT: {
                currentFragment = MyHomeAccountFragment.newInstance(mBundle);
                break;
            }
            case BILL_HISTORY_FRAGMENT: {
                currentFragment = BillHistoryFragment.newInstance(mBundle);
                break;
            }
            case PAY_BILL_FRAGMENT: {
                currentFragment = PayBillFragment.newInstance(mBundle);
                break;
            }
            case FILL_METER_FRAGMENT:
                currentFragment = FillMeterAccountFragment.newInstance(mBundle);
                break;
            case BILL_LIST_FRAGMENT: {
                currentFragment = BillListFragment.newInstance(mBundle);
                break;
            }
            // An unknown id leaves currentFragment as it was, so the previous fragment is passed
            // to the transaction again, or null on the first call.
            default:
                break;
        }
        if (isAddTransaction) {
            executeAddFragmentTransaction(currentFragment, R.id.frameContainer, hasAnimation, true);
        } else {
            executeFragmentTransaction(currentFragment, R.id.frameContainer, hasAnimation, true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown, so the manager is released only once this activity
        // is being destroyed.
        MyHomeManager.getInstance().release();
    }
}
