/*
 * Hosts the self-care screens in one content container: onCreate reads the launch type and
 * optional payload from the intent and hands them to goNextTab, which maps the type to a fragment
 * and passes it to showFragment. The goto methods let hosted fragments open further screens, most
 * by routing a type through goNextTab, a few by building the fragment directly or launching
 * another app. mHasContent tells the first screen from later ones and decides whether an unknown
 * type closes the activity. Scroll reports from the fragments toggle the support button.
 */
package com.jalrolix.mocha.module.selfcare;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.databinding.ActivitySelfcareBinding;
import com.jalrolix.mocha.module.selfcare.fragment.SCAccountDetailInfoFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCAccountHistoryDetailFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCAccountHistoryFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCAccountLeaderBoardFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCInfinityPlanFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCMyPackageFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCPackageDetailFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCPackageFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCPostageDetailFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCPostageOverviewFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCRechargeFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCStoreFragment;
import com.jalrolix.mocha.module.selfcare.fragment.ShareDataFragment;
import com.jalrolix.mocha.module.selfcare.fragment.account_detail_charge.SCAccountDetailChargeFragment;
import com.jalrolix.mocha.module.selfcare.fragment.loyalty.SCFTTHFragment;
import com.jalrolix.mocha.module.selfcare.fragment.loyalty.SCLoyaltyFragment;
import com.jalrolix.mocha.module.selfcare.fragment.loyalty.SCTelecomFragment;
import com.jalrolix.mocha.module.selfcare.fragment.topup.SCTopupRedesignFragment;
import com.jalrolix.mocha.module.selfcare.model.HistoryType;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCStore;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.Log;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Host of the self-care screens. The "TYPE" extra (or goNextTab) picks the screen and "DATA" is
 * handed to it:
 * 2 account (SCBundle type 1 usage history, 2 leaderboard, otherwise account detail),
 * 4 top-up, 5 package detail, 6 stores, 9 and 10 packages and services, 13 loyalty,
 * 14 and 24 data share, 16 scratch-card credit, 17 telecom rewards, 20 plan builder, 25 FTTH,
 * 26 usage history detail. The first screen replaces the content, later ones stack on it.
 * The floating button opens the support chat.
 */
public class TabSelfCareActivity extends BaseSlidingFragmentActivity implements ScrollListener {
    private static final String TAG = TabSelfCareActivity.class.getSimpleName();

    /**
     * Intent extra names; the same DATA key also names the payload inside the Bundle given to the
     * fragments.
     */
    public static final String TYPE = "TYPE";
    public static final String DATA = "DATA";

    /**
     * Values of the TYPE extra and of goNextTab's type argument; any other value reaches the
     * default branch.
     */
    public static final int TAB_ACCOUNT = 2;
    public static final int TAB_TOPUP = 4;
    public static final int TAB_PACKAGE_DETAIL = 5;
    public static final int TAB_STORE = 6;
    public static final int TAB_ALL_PACKAGE = 9;
    public static final int TAB_MY_PACKAGE = 10;
    public static final int TAB_LOYALTY = 13;
    public static final int TAB_MY_SHARE = 14;
    public static final int TAB_MY_CREDIT = 16;
    public static final int TAB_TELECOM_REWARD = 17;
    public static final int TAB_PAW = 20;
    public static final int TAB_DATA_SHARE = 24;
    public static final int TAB_FTTH = 25;
    public static final int TAB_HISTORY_DETAIL = 26;

    private ActivitySelfcareBinding mBinding;
    /**
     * True once tabContent holds a fragment, shown by showFragment or restored by the system;
     * nothing sets it back to false.
     */
    private boolean mHasContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySelfcareBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        changeStatusBar(true);
        mBinding.fabSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCUtils.doChatSupport(TabSelfCareActivity.this);
            }
        });
        // On recreation the fragment manager brings back the earlier fragments, so this only marks
        // content present and does not read the intent again, which would build a second first
        // screen.
        if (savedInstanceState != null) {
            mHasContent = true;
            return;
        }
        Intent intent = getIntent();
        // A missing TYPE extra opens the account screen.
        int type = intent.getIntExtra(TYPE, TAB_ACCOUNT);
        Bundle bundle = new Bundle();
        // The payload is put in only when present, so the bundle has no DATA key at all rather
        // than a null entry.
        Serializable data = intent.getSerializableExtra(DATA);
        if (data != null) {
            bundle.putSerializable(DATA, data);
        }
        goNextTab(type, bundle);
    }

    /**
     * Shows the screen of the given type with the given arguments.
     */
    public void goNextTab(int type, Bundle bundle) {
        // The goto methods pass their caller's bundle straight through, so a null one is replaced
        // here before any getSerializable call.
        if (bundle == null) {
            bundle = new Bundle();
        }
        Log.i(TAG, "goNextTab: " + type);
        Fragment fragment = null;
        switch (type) {
            case TAB_ACCOUNT: {
                Object data = bundle.getSerializable(DATA);
                // Any DATA that is not an SCBundle counts as 0 and opens account detail; an
                // SCBundle whose getType is 2 opens the leaderboard, and one with 7 opens account
                // detail.
                int accountTab = data instanceof SCBundle ? ((SCBundle) data).getType() : 0;
                if (accountTab == 1) {
                    fragment = SCAccountHistoryFragment.newInstance();
                } else if (accountTab == 2) {
                    fragment = SCAccountLeaderBoardFragment.newInstance();
                } else {
                    fragment = SCAccountDetailInfoFragment.newInstance(bundle);
                }
                break;
            }
            case TAB_TOPUP:
                fragment = SCTopupRedesignFragment.newInstance(bundle);
                break;
            case TAB_PACKAGE_DETAIL:
                fragment = SCPackageDetailFragment.newInstance(bundle);
                break;
            case TAB_STORE:
                fragment = SCStoreFragment.newInstance();
                break;
            case TAB_ALL_PACKAGE:
            case TAB_MY_PACKAGE:
                // When DATA is missing or not an SCBundle, an SCBundle(0) is written into the
                // caller's own bundle, replacing whatever was there.
                if (!(bundle.getSerializable(DATA) instanceof SCBundle)) {
                    bundle.putSerializable(DATA, new SCBundle(0));
                }
                fragment = SCMyPackageFragment.newInstance(bundle);
                break;
            case TAB_LOYALTY:
                fragment = SCLoyaltyFragment.newInstance(bundle);
                break;
            case TAB_MY_SHARE:
            case TAB_DATA_SHARE:
                fragment = ShareDataFragment.newInstance(bundle);
                break;
            case TAB_MY_CREDIT:
                fragment = SCRechargeFragment.newInstance();
                break;
            case TAB_TELECOM_REWARD:
                // Telecom rewards get the same SCBundle(0) default as the package list.
                if (!(bundle.getSerializable(DATA) instanceof SCBundle)) {
                    bundle.putSerializable(DATA, new SCBundle(0));
                }
                fragment = SCTelecomFragment.newInstance(bundle);
                break;
            case TAB_PAW:
                fragment = SCInfinityPlanFragment.newInstance(bundle);
                break;
            case TAB_FTTH:
                fragment = SCFTTHFragment.newInstance(bundle);
                break;
            case TAB_HISTORY_DETAIL:
                fragment = SCAccountHistoryDetailFragment.newInstance(bundle);
                break;
            // An unknown type leaves fragment null for the check below.
            default:
                Log.e(TAG, "goNextTab: unknown type " + type);
                break;
        }
        // With nothing shown yet, an unknown type at launch would leave an empty screen, so the
        // activity finishes; once a screen is up, the call is ignored and the current screen
        // stays.
        if (fragment == null) {
            if (!mHasContent) {
                finish();
            }
            return;
        }
        showFragment(fragment);
    }

    private void showFragment(Fragment fragment) {
        // The flag is set before the transaction, so every later call, even one made right after,
        // takes the add branch.
        if (!mHasContent) {
            mHasContent = true;
            executeFragmentTransaction(fragment, R.id.tabContent, false, false);
        } else {
            executeAddFragmentTransaction(fragment, R.id.tabContent, true, true);
        }
    }

    public void gotoAccountDetail(Bundle bundle) {
        goNextTab(TAB_ACCOUNT, bundle);
    }

    public void gotoMyPackage(Bundle bundle) {
        goNextTab(TAB_MY_PACKAGE, bundle);
    }

    /** The packages of one group; DATA is an SCBundle holding the SCRecommentPackage. */
    public void gotoPackageList(Bundle bundle) {
        // Built directly rather than through goNextTab, so the bundle is passed as given with no
        // null check and no default DATA.
        showFragment(SCPackageFragment.newInstance(bundle));
    }

    public void gotoPackageDetail(Bundle bundle) {
        goNextTab(TAB_PACKAGE_DETAIL, bundle);
    }

    public void gotoTopUpMytelPay(Bundle bundle) {
        goNextTab(TAB_TOPUP, bundle);
    }

    public void gotoMyCredit(Bundle bundle) {
        goNextTab(TAB_MY_CREDIT, bundle);
    }

    public void gotoMyShare(Bundle bundle) {
        goNextTab(TAB_MY_SHARE, bundle);
    }

    /** Rewards to claim are on the claim page of the web portal. */
    public void gotoMyClaim(Bundle bundle) {
        SCUtils.openClaimReward(this);
    }

    public void gotoStoreCenter(Bundle bundle) {
        goNextTab(TAB_STORE, bundle);
    }

    /** Shows the store ("STORE_DATA") in the map app. */
    public void gotoStoreDetail(Bundle bundle) {
        // A null bundle, or a STORE_DATA that is not an SCStore, does nothing.
        Object data = bundle == null ? null : bundle.getSerializable("STORE_DATA");
        if (!(data instanceof SCStore)) {
            return;
        }
        SCStore store = (SCStore) data;
        // For latitude 16.8, longitude 96.1 and address "Main St" this gives
        // geo:16.8,96.1?q=16.8,96.1(Main%20St); a null address gives empty parentheses.
        Uri uri = Uri.parse("geo:" + store.getLatitude() + "," + store.getLongitude() + "?q="
                + store.getLatitude() + "," + store.getLongitude() + "(" + Uri.encode(store.getAddr() == null ? "" : store.getAddr()) + ")");
        // Without an app for geo URIs, startActivity throws ActivityNotFoundException, which is
        // only logged, and the current screen stays.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "gotoStoreDetail", e);
        }
    }

    /**
     * Like gotoPackageList, these two skip goNextTab and its type handling.
     */
    public void gotoPostageOverview(Bundle bundle) {
        showFragment(SCPostageOverviewFragment.newInstance(bundle));
    }

    public void gotoPostageDetail(Bundle bundle) {
        showFragment(SCPostageDetailFragment.newInstance(bundle));
    }

    /** Loyalty points earned and spent over the last 30 days. */
    public void gotoPointHistory(Bundle bundle) {
        // A given bundle is filled in place, so the caller sees the added keys.
        Bundle args = bundle == null ? new Bundle() : bundle;
        // Defaults are written only when TYPE is absent, so a caller that sets TYPE keeps its own
        // START_DATE and END_DATE, or none.
        if (args.getSerializable("TYPE") == null) {
            // Locale.US keeps ASCII digits whatever the device language.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar end = Calendar.getInstance();
            // The range runs from today minus 30 days to tomorrow, so today lies before the end
            // date; the time of day is dropped by the date-only format.
            end.add(Calendar.DATE, 1);
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DATE, -30);
            // Storing TYPE here means a later call with the same bundle skips the defaults block.
            args.putSerializable("TYPE", HistoryType.EARN);
            args.putSerializable("START_DATE", format.format(start.getTime()));
            args.putSerializable("END_DATE", format.format(end.getTime()));
        }
        goNextTab(TAB_HISTORY_DETAIL, args);
    }

    /**
     * The button returns only through showFabButton or an upward scroll.
     */
    public void hideFloatingButton() {
        mBinding.fabSupport.setVisibility(View.GONE);
    }

    @Override
    public void showFabButton() {
        mBinding.fabSupport.setVisibility(View.VISIBLE);
    }

    /** The support button hides while the content scrolls down and comes back when it scrolls up. */
    @Override
    public void onScroll(int dy) {
        // dy of 0 changes nothing; dy 12 hides the button and dy -5 shows it again.
        if (dy > 0) {
            mBinding.fabSupport.setVisibility(View.GONE);
        } else if (dy < 0) {
            mBinding.fabSupport.setVisibility(View.VISIBLE);
        }
    }
}
