/*
 * Hosts a flow of fragments in R.id.main_content and picks the first one from an int "type" in the
 * launching Intent. goNextTab builds a fragment for a tab id, merges the caller's Bundle into its
 * arguments, and adds it on top of the existing ones with the tab id as its tag. No back stack is
 * used, so back navigation is handled by hand. goPrevTab removes the topmost fragment that is not
 * Glide's, or finishes the activity when only the bottom one is left. Errors in fragment
 * transactions are logged through CrashUtils rather than thrown.
 */
package com.jalrolix.mocha.module.mytelpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.mytel.myid.R;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.module.keeng.base.BaseActivity;
import com.jalrolix.mocha.module.keeng.utils.CrashUtils;
import com.jalrolix.mocha.module.keeng.utils.Log;
import com.jalrolix.mocha.module.mytelpay.fragment.MPConfirmAccountFragment;
import com.jalrolix.mocha.module.mytelpay.fragment.MPCreateMytelPayFragment;
import com.jalrolix.mocha.module.mytelpay.fragment.MPLinkMytelPayFragment;
import com.jalrolix.mocha.module.selfcare.ScrollListener;

import java.io.Serializable;

public class ConnectMytelPayActivity extends BaseActivity implements ScrollListener {
    /**
     * These tab ids are accepted by goNextTab and by the "type" extra. Their string form becomes
     * the fragment tag, for example CONFIRM_PHONE gives "2".
     */
    public static final int LINK_MYTEL_PAY = 0;
    public static final int CREATE_MYTEL_PAY = 1;
    public static final int CONFIRM_PHONE = 2;

    private ViewGroup viewGroup;


    protected final String TAG = getClass().getSimpleName();
    /**
     * The fragment most recently built by goNextTab; currentTabId holds its id.
     */
    protected Fragment mFragment;
    protected int currentTabId;

    private String tag;

    /**
     * typeTo should be one of the tab constants. data reaches the first fragment's arguments under
     * the key "data".
     */
    public static Intent getCallingIntent(Context context, int typeTo, Serializable data) {
        Intent intent = new Intent(context, ConnectMytelPayActivity.class);
        intent.putExtra("type", typeTo);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_mytelpay);
        viewGroup = findViewById(R.id.viewGroup);
        Intent intent = getIntent();
        // A missing "type" extra defaults to 0, which is LINK_MYTEL_PAY.
        int type = intent.getIntExtra("type", 0);
        Serializable data = intent.getSerializableExtra("data");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        // Runs only on a fresh start. After recreation the FragmentManager restores the fragments
        // itself, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            goNextTab(type, bundle);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showFabButton() {
    }

    @Override
    public void onScroll(int dy) {

    }

    /**
     * An id that matches no case leaves mFragment null, so nothing is added and currentTabId stays
     * unchanged.
     */
    public void goNextTab(int tabId, Bundle data) {
        switch (tabId) {
            case LINK_MYTEL_PAY:
                mFragment = MPLinkMytelPayFragment.newInstance(null);
                break;
            case CREATE_MYTEL_PAY:
                mFragment = MPCreateMytelPayFragment.newInstance();
                break;
            case CONFIRM_PHONE:
                mFragment = MPConfirmAccountFragment.newInstance();
                break;
            default:
                mFragment = null;
        }
        if (mFragment != null) {
            currentTabId = tabId;
            try {
                // A fragment just returned by newInstance is not yet added, so the else branch is
                // the one that runs.
                if (mFragment.isAdded()) {
                    // fragment đã đc added
                } else {
                    if (data != null) {
                        // With no existing arguments the bundle becomes the arguments; otherwise
                        // putAll copies its keys in, overwriting any with the same name such as
                        // "data".
                        if (mFragment.getArguments() == null) {
                            mFragment.setArguments(data);
                        } else {
                            mFragment.getArguments().putAll(data);
                        }
                    }
                }
            } catch (IllegalStateException e) {
                // The exception is only logged, and the fragment is still added below.
                CrashUtils.logCrash(TAG, e);
            } catch (RuntimeException e) {
                CrashUtils.logCrash(TAG, e);
            } catch (Exception e) {
                CrashUtils.logCrash(TAG, e);
            }

            replaceFragment(currentTabId, mFragment);
        }
    }

    /**
     * Despite the name, this adds the fragment on top instead of replacing. runOnUiThread runs the
     * work at once on the UI thread, or posts it there from any other thread.
     */
    public void replaceFragment(int tab, final Fragment frg) {
        final int tabId = tab;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                transactionFragment(tabId, frg);
            }
        });
    }

    public void transactionFragment(int tabId, Fragment frg) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // commitAllowingStateLoss lets the add go through after the state has been saved,
            // without throwing, but the change may then be missing when the activity is restored.
            transaction.disallowAddToBackStack()
                    .setCustomAnimations(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit)
                    .add(R.id.main_content, frg, String.valueOf(tabId)).commitAllowingStateLoss();
        } catch (RuntimeException e) {
            CrashUtils.logCrash(TAG, e);
        } catch (Exception e) {
            CrashUtils.logCrash(TAG, e);
        }
    }

    /**
     * Performs the same add with a caller-chosen tag, which onFragmentDetached later uses to find
     * the fragment.
     */
    public void transactionFragment(Fragment frg, String tag) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.disallowAddToBackStack()
                    .setCustomAnimations(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit)
                    .add(R.id.main_content, frg, tag).commitAllowingStateLoss();
        } catch (RuntimeException e) {
            CrashUtils.logCrash(TAG, e);
        } catch (Exception e) {
            CrashUtils.logCrash(TAG, e);
        }
    }

    public void goPrevTab() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // Walks from the last-added fragment downward. For example, [Link "0", Glide, Confirm
            // "2"] removes "2", while [Link "0", Glide] skips the Glide lifecycle fragment at
            // index 1 and finishes at index 0.
            int count = fm.getFragments().size();
            if (count > 0) {
                for (int i = count - 1; i >= 0; i--) {
                    Fragment fragment = fm.getFragments().get(i);
                    if (fragment != null) {
                        if (i == 0) { // only the first fragment is left: close the activity
                            finish();
                        } else if (!(fragment instanceof SupportRequestManagerFragment)) {
                            onFragmentDetached(fragment.getTag());
                            break;
                        }
                    }
                }
            } else {
                // With no fragments at all, back closes the activity.
                finish();
            }
        } catch (Exception e) {
            CrashUtils.logCrash(TAG, e);
            // On any exception back logs the error and closes the activity, so the user is never
            // left stuck on the screen.
            finish();
        }
    }

    /**
     * Finds the fragment by tag and removes it with the left-to-right animations. commitNow
     * applies this at once, so the next back press sees the updated list; an unknown tag does
     * nothing.
     */
    public void onFragmentDetached(String tag) {
        Log.d(TAG, "onFragmentDetached: " + tag);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null) {
            fm.beginTransaction().disallowAddToBackStack()
                    .setCustomAnimations(R.anim.activity_left_to_right_enter, R.anim.activity_left_to_right_exit)
                    .remove(fragment).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity finishes only when goPrevTab decides to.
        InputMethodUtils.hideSoftKeyboard(this);
        goPrevTab();
    }

    public void gotoPointHistory(Bundle bundle) {
        this.goNextTab(18, bundle);
    }

}
