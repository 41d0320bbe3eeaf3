/*
 * Hosts one of six voucher screens, chosen by an int extra that the static start helpers put into
 * the Intent. Each helper builds an Intent for this activity with FRAGMENT_TYPE and the matching
 * extras. onCreate reads the same keys back and adds one fragment to R.id.fragment_container. A
 * type it does not know shows an error toast and closes the activity. Beyond the launch extras,
 * the activity keeps one piece of state, a filter City, which other code can read and replace
 * through its getter and setter.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher.MerchantDetailFragment;
import com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher.MyVoucherFragment;
import com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher.SCVoucherDetailFragment;
import com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher.SCVoucherHomeFragment;
import com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher.SearchVoucherFragment;
import com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher.VoucherSpecialFragment;
import com.jalrolix.mocha.module.selfcare.model.voucher.City;
import com.jalrolix.mocha.module.selfcare.model.voucher.Shop;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;

public class SCVoucherActivity extends BaseSlidingFragmentActivity {

    /**
     * Values of the FRAGMENT_TYPE extra; each one picks a branch in onCreate, so they must stay
     * distinct.
     */
    public static final int TYPE_MY_VOUCHER = 0;
    public static final int TYPE_HOME_VOUCHER = 1;
    public static final int TYPE_VOUCHER_DETAIL = 2;
    public static final int TYPE_SPECIAL_VOUCHER = 3;
    public static final int TYPE_SEARCH_VOUCHER = 4;
    public static final int TYPE_MERCHANT = 5;

    /**
     * Intent key shared by every start helper and by onCreate; renaming it on one side only would
     * make every launch fall back to the default type 0.
     */
    public static final String FRAGMENT_TYPE = "fragment_type";
    /**
     * Stays null until setCurrentFilterCity is called; this class only stores it and never reads
     * it itself.
     */
    private City currentFilterCity;


    /**
     * The pos value is passed unchanged to SCVoucherHomeFragment.newInstance; a missing extra
     * reads as 0.
     */
    public static final void startActivityForHomeVoucher(int pos,BaseSlidingFragmentActivity activity) {
        Intent intent = new Intent(activity, SCVoucherActivity.class);
        intent.putExtra(FRAGMENT_TYPE, TYPE_HOME_VOUCHER);
        intent.putExtra("pos", pos);
        activity.startActivity(intent);
    }


    /**
     * Leaves out "category_name", so onCreate's getStringExtra returns null and the detail
     * fragment receives a null category name.
     */
    public static final void startActivityForVoucherDetail(
            Voucher voucher,
            boolean isUsingVoucher,
            BaseSlidingFragmentActivity activity, boolean fromCClass) {
        Intent intent = new Intent(activity, SCVoucherActivity.class);
        intent.putExtra("voucher", voucher);
        intent.putExtra("fromCClass",fromCClass);
        intent.putExtra("usingVoucher", isUsingVoucher);
        intent.putExtra(FRAGMENT_TYPE, TYPE_VOUCHER_DETAIL);
        activity.startActivity(intent);
    }

    /**
     * Same as the overload above, plus a category name that onCreate forwards as the fourth
     * argument to SCVoucherDetailFragment.newInstance.
     */
    public static final void startActivityForVoucherDetail(
            Voucher voucher,
            boolean isUsingVoucher,
            String categoryName,
            BaseSlidingFragmentActivity activity, boolean fromCClass) {
        Intent intent = new Intent(activity, SCVoucherActivity.class);
        intent.putExtra("voucher", voucher);
        intent.putExtra("fromCClass",fromCClass);
        intent.putExtra("usingVoucher", isUsingVoucher);
        intent.putExtra("category_name", categoryName);
        intent.putExtra(FRAGMENT_TYPE, TYPE_VOUCHER_DETAIL);
        activity.startActivity(intent);
    }

    /**
     * Takes a plain Activity rather than BaseSlidingFragmentActivity, so any activity can open the
     * my-voucher list.
     */
    public static final void startActivityMyVoucher(Activity activity) {
        Intent intent = new Intent(activity, SCVoucherActivity.class);
        intent.putExtra(FRAGMENT_TYPE, TYPE_MY_VOUCHER);
        activity.startActivity(intent);
    }

    public static final void startActivityForSpecialVoucher(
            BaseSlidingFragmentActivity activity, String cateId) {
        Intent intent = new Intent(activity, SCVoucherActivity.class);
        intent.putExtra(FRAGMENT_TYPE, TYPE_SPECIAL_VOUCHER);
        intent.putExtra("cateId", cateId);
        activity.startActivity(intent);
    }

    public static final void startActivityForMerchantDetail(
            Shop shop, BaseSlidingFragmentActivity activity) {
        Intent intent = new Intent(activity, SCVoucherActivity.class);
        intent.putExtra("shop", shop);
        intent.putExtra(FRAGMENT_TYPE, TYPE_MERCHANT);
        activity.startActivity(intent);
    }

    public static final void startActivityForSearchVoucher(BaseSlidingFragmentActivity activity) {
        Intent intent = new Intent(activity, SCVoucherActivity.class);
        intent.putExtra(FRAGMENT_TYPE, TYPE_SEARCH_VOUCHER);
        activity.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home_new);

        Intent intent = getIntent();
        // The default of 0 equals TYPE_MY_VOUCHER, so an Intent without this extra opens the
        // my-voucher list instead of reaching the error branch.
        int type = intent.getIntExtra(FRAGMENT_TYPE, 0);
        if (type == TYPE_MY_VOUCHER) {
            executeFragmentTransaction(MyVoucherFragment.newInstance(), R.id.fragment_container, false, false);
        } else if (type == TYPE_HOME_VOUCHER) {
            int pos= intent.getIntExtra("pos", 0);
            executeFragmentTransaction(SCVoucherHomeFragment.newInstance(pos), R.id.fragment_container, false, false);
        } else if (type == TYPE_VOUCHER_DETAIL) {
            // Read back with getSerializableExtra and cast, so the extra has to have been stored
            // as a Serializable Voucher; a missing extra gives null.
            Voucher voucher = (Voucher) intent.getSerializableExtra("voucher");
            // Both flags default to false when the Intent is missing them.
            boolean usingVoucher = intent.getBooleanExtra("usingVoucher", false);
            boolean fromCClass = intent.getBooleanExtra("fromCClass",false);
            String categoryName = intent.getStringExtra("category_name");
            executeFragmentTransaction(SCVoucherDetailFragment.newInstance(voucher, usingVoucher, fromCClass,categoryName), R.id.fragment_container, false, false);
        } else if (type == TYPE_SPECIAL_VOUCHER) {
            String cateId = intent.getStringExtra("cateId");
            executeFragmentTransaction(VoucherSpecialFragment.newInstance(cateId), R.id.fragment_container, false, false);
        } else if (type == TYPE_SEARCH_VOUCHER) {
            executeFragmentTransaction(SearchVoucherFragment.newInstance(), R.id.fragment_container, false, false);
        } else if (type == TYPE_MERCHANT) {
            // Same read pattern as the voucher extra: a missing "shop" key passes null to
            // MerchantDetailFragment.newInstance.
            Shop shop = (Shop) intent.getSerializableExtra("shop");
            executeFragmentTransaction(MerchantDetailFragment.newInstance(shop), R.id.fragment_container, false, false);
        } else {
            // Any other type value, for example 6, ends here: the toast is shown and finish closes
            // the activity with no fragment attached.
            showToast(R.string.e601_error_but_undefined);
            finish();
        }
    }

    public City getCurrentFilterCity() {
        return currentFilterCity;
    }

    public void setCurrentFilterCity(City currentFilterCity) {
        this.currentFilterCity = currentFilterCity;
    }

    /**
     * Holds one fixed flag telling whether a redeem succeeded; the flag is set in the constructor
     * and cannot be changed later.
     */
    public static class RedeemEvent {

        private boolean redeemSuccess;

        public RedeemEvent(boolean redeemSuccess) {
            this.redeemSuccess = redeemSuccess;
        }


        public boolean isRedeemSuccess() {
            return redeemSuccess;
        }

    }

}
