/*
 * Hosts the group QR screens in one container and picks a fragment from an integer tab code and a
 * bundle taken from the launching intent's "TYPE" and "DATA" extras. goNextTab builds the fragment
 * and merges the bundle into its arguments. It then adds the fragment on the UI thread on top of
 * whatever R.id.tabContent already holds, tagged with the tab number. Each back press walks the
 * fragment manager's list from the newest entry and removes one fragment, and it finishes the
 * activity once it reaches the first one. A successful result for request code 21 opens the
 * returned chat thread and closes this screen.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.module.chat.invite_qr_group.approval.ApproveMemberGroupFragment;
import com.jalrolix.mocha.module.chat.invite_qr_group.invite_qr.InviteQRGroupFragment;
import com.jalrolix.mocha.module.chat.invite_qr_group.join.GroupMemberFragment;
import com.jalrolix.mocha.module.chat.invite_qr_group.join.JoinGroupByQRFragment;

public class QRAddGroupActivity extends BaseSlidingFragmentActivity {
    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Extra keys shared with callers; ApproveMemberGroupFragment reads "key_group_id" as a literal
     * string, so it must keep matching KEY_GROUP_ID.
     */
    public static final String SELECT_TAB = "select_tab";
    public static final String KEY_GROUP_ID = "key_group_id";
    public static final String KEY_INFO_GROUP = "key_info_group";
    /**
     * Tab codes accepted by goNextTab; any other value, including the default 0 when the intent
     * has no "TYPE", creates no fragment and leaves the container empty.
     */
    public static final int TAB_INVITE_QR_GROUP = 1;
    public static final int TAB_JOIN_GROUP_BY_QR = 2;
    public static final int TAB_APPROVE_MEMBER_GROUP = 3;
    public static final int TAB_MEMBER_GROUP = 4;

    /**
     * Updated only when goNextTab created a fragment, and also used as that fragment's tag.
     */
    protected int currentTabId;
    /**
     * Last fragment built by goNextTab, or null after an unknown tab code.
     */
    protected Fragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_add_group);

        Intent intent = getIntent();
        // Runs only on first creation: after recreation the fragment manager restores the
        // fragments it held, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            goNextTab(intent.getIntExtra("TYPE", 0),
                    intent.getBundleExtra("DATA"));
        }
    }

    /**
     * Creates the fragment for tab, merges bundle into its arguments and adds it; for example
     * goNextTab(3, b) builds ApproveMemberGroupFragment with b and adds it tagged "3".
     */
    public void goNextTab(int tab, Bundle bundle) {
        switch (tab) {
            case TAB_INVITE_QR_GROUP:
                mFragment = InviteQRGroupFragment.newInstance(bundle);
                break;
            case TAB_JOIN_GROUP_BY_QR:
                mFragment = JoinGroupByQRFragment.newInstance(bundle);
                break;
            case TAB_APPROVE_MEMBER_GROUP:
                mFragment = ApproveMemberGroupFragment.newInstance(bundle);
                break;
            case TAB_MEMBER_GROUP:
                mFragment = GroupMemberFragment.newInstance(bundle);
                break;
            default:
                mFragment = null;
                break;
        }
        if (mFragment != null) {
            this.currentTabId = tab;
            try {
                // Arguments can only be changed before the fragment is attached, so the merge is
                // skipped once it is added; when a factory already set arguments, putAll copies
                // the bundle's keys over them.
                if (!mFragment.isAdded()) {
                    if (bundle != null) {
                        if (mFragment.getArguments() == null) {
                            mFragment.setArguments(bundle);
                        } else {
                            mFragment.getArguments().putAll(bundle);
                        }
                    }
                }
            } catch (Exception e) {
            }
            // The transaction uses add, not replace, so earlier fragments stay beneath the new
            // one, and goPrevTab relies on that stack to step back.
            replaceFragment(currentTabId, mFragment);
        }
    }

    /**
     * Posts the transaction to the UI thread, so goNextTab may be called from a background
     * callback; when already on the UI thread, runOnUiThread runs it at once.
     */
    public void replaceFragment(final int tabId, final Fragment fragment) {
        runOnUiThread(new Runnable() {
            public void run() {
                transactionFragment(tabId, fragment);
            }
        });
    }

    /**
     * commitAllowingStateLoss lets the add go through even after state is saved, but the add may
     * be lost if the activity is then recreated. No back stack entry is recorded, so going back is
     * handled by goPrevTab.
     */
    public void transactionFragment(int tabId, Fragment fragment) {
        try {
            getSupportFragmentManager().beginTransaction()
                    .disallowAddToBackStack()
                    .setCustomAnimations(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit)
                    .add(R.id.tabContent, fragment, String.valueOf(tabId))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e);
        }
    }

    /**
     * Example: with fragments [InviteQR "1", ApproveMember "3"], the loop starts at index 1 and
     * removes tag "3"; the next press reaches index 0 and finishes. An empty list or any exception
     * also finishes the activity.
     */
    public void goPrevTab() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int index = fragmentManager.getFragments().size();
            if (index > 0) {
                for (index = index - 1; index >= 0; index--) {
                    Fragment fragment = fragmentManager.getFragments().get(index);
                    if (fragment != null) {
                        // the first fragment is the root tab, so leave the activity
                        if (index == 0) {
                            finish();
                            return;
                        }
                        // skip Glide's request manager fragment
                        if (fragment instanceof SupportRequestManagerFragment) {
                            continue;
                        }
                        // Removal goes by tag, so if two fragments were added with the same tab
                        // number, the one that findFragmentByTag returns is removed.
                        onFragmentDetached(fragment.getTag());
                        return;
                    }
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * commitNow removes the fragment synchronously, so the list is already updated when the next
     * back press reads getFragments.
     */
    public void onFragmentDetached(String tag) {
        Log.d(TAG, "onFragmentDetached: " + tag);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction()
                    .disallowAddToBackStack()
                    .setCustomAnimations(R.anim.activity_left_to_right_enter, R.anim.activity_left_to_right_exit)
                    .remove(fragment)
                    .commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden first so it does not stay over the screen that is shown next.
        InputMethodUtils.hideSoftKeyboard(this);
        goPrevTab();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK with data; a missing "thread_id" extra passes -1 to
        // navigateToChatDetail.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 21:
                    int threadId = data.getIntExtra("thread_id", -1);
                    NavigateActivityHelper.navigateToChatDetail(this, threadId, 1);
                    finish();
                    break;
            }
        }
    }
}
