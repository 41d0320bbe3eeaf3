/*
 * Builds the self-care home from a view binding: a horizontal list of the subscriber's numbers, a
 * two-column grid of recommended packages, and shortcut buttons that each open TabSelfCareActivity
 * on a given tab. loadData asks AccountMytelManager for the account list and then starts a balance
 * load per account, while the just-for-you packages are fetched in parallel. Balance changes
 * arrive through the manager's callback and through an EventBus event, and both only redraw the
 * account cards. Both registrations are made in onCreateView and undone in onDestroyView, which
 * clears mBinding; every asynchronous handler checks mBinding so replies after the view is gone
 * are ignored.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.FragmentScHomeBinding;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCHomeInfoAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.SCMyPackageItemAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHManager;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCJustForYou;
import com.jalrolix.mocha.module.selfcare.utils.AccountMytelManager;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.ExplainAutoRenewDialog;
import com.jalrolix.mocha.module.selfcare.widget.GiftConfirmationDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;
import com.jalrolix.mocha.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Self-care home tab: the subscriber's numbers with their balances, the telecom reward shortcuts
 * (data, SMS, voice, super), home internet, loyalty points and the packages picked for the
 * subscriber. Pull to refresh reloads the numbers and the packages. The cards follow the account
 * list and the balances that AccountMytelManager hands out.
 */
public class SCHomeFragment extends SCBaseFragment implements AbsInterface.OnSCHomeListener, AbsInterface.OnPackageHeaderListener {

    /**
     * Null outside the view's lifetime; each asynchronous reply tests it before touching views.
     */
    private FragmentScHomeBinding mBinding;
    private SCHomeInfoAdapter mInfoAdapter;
    private SCMyPackageItemAdapter mJfyAdapter;
    /**
     * Holds the recommended packages; each reply clears it and refills it before the grid is
     * updated.
     */
    private final ArrayList<SCPackage> mJfyPackages = new ArrayList<>();
    private WSSCRestful mRestful;
    /**
     * Kept in a field so the same instance can be removed in onDestroyView; a callback passed
     * inline could not be unregistered.
     */
    private final AccountMytelManager.AccountCallback mAccountCallback = new AccountMytelManager.AccountCallback() {
        @Override
        public void onListSub(ArrayList<SCSubListModel> listAccount) {
            if (mBinding == null) return;
            // The manager's new account list replaces the cards' data, and the adapter is notified
            // at once.
            mInfoAdapter.setItems(listAccount);
            mInfoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onBalanceChange(SCSubListModel model) {
            // A balance change only redraws the cards; the account list itself is not reloaded.
            refreshCards();
        }
    };

    public static SCHomeFragment newInstance() {
        return new SCHomeFragment();
    }

    @Override
    public String getName() {
        return "SCHomeFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_home;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentScHomeBinding.inflate(inflater, container, false);
        // Created before loadData, which uses it for the account, balance and package requests.
        mRestful = new WSSCRestful(mActivity);
        layout_refresh = mBinding.swipeRefreshLayout;
        // isRefresh is set before loadData so the full loading view is skipped while the
        // pull-to-refresh spinner shows.
        layout_refresh.setOnRefreshListener(() -> {
            isRefresh = true;
            loadData(true);
        });

        mInfoAdapter = new SCHomeInfoAdapter(mActivity, this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(mInfoAdapter);

        mJfyAdapter = new SCMyPackageItemAdapter(this, SCMyPackageItemAdapter.TYPE_GRID, 7, "503");
        mBinding.rcvFjuPack.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Turns off nested scrolling so the grid does not take scroll gestures from its parent.
        mBinding.rcvFjuPack.setNestedScrollingEnabled(false);
        mBinding.rcvFjuPack.setAdapter(mJfyAdapter);

        // The quick settings and vouchers of this layout have no data source here.
        mBinding.layoutSettingTop.setVisibility(View.GONE);
        mBinding.layoutBalanceServices.setVisibility(View.GONE);
        mBinding.viewSpecVoucher.setVisibility(View.GONE);
        mBinding.cvDescription.setVisibility(View.GONE);

        // Tabs 0 to 3 of the telecom reward screen are passed in an SCBundle: data, SMS, voice,
        // super.
        mBinding.btnData.setOnClickListener(v -> openTelecomReward(0));
        mBinding.btnSMS.setOnClickListener(v -> openTelecomReward(1));
        mBinding.btnVoice.setOnClickListener(v -> openTelecomReward(2));
        mBinding.btnSuper.setOnClickListener(v -> openTelecomReward(3));
        mBinding.btnFTTH.setOnClickListener(v -> FTTHManager.getInstance().clickFtthHomeFunc(mActivity));
        mBinding.layoutPointExchange.setOnClickListener(v -> onLoyaltyClick());
        mBinding.btnAccountSetting.setOnClickListener(v -> onUserInfoClick());
        mBinding.btnExplain.setOnClickListener(v -> new ExplainAutoRenewDialog(mActivity).show());
        mBinding.tvMorePackage.setOnClickListener(v -> onPackageListClick());
        // Retry after a load error reloads with reload true, while the retry button of the login
        // state starts log-in instead.
        mBinding.loadingView.setLoadingErrorListener(v -> loadData(true));
        mBinding.loadingView.setBtnRetryListener(v -> mActivity.loginFromAnonymous());

        // Both registrations are undone in onDestroyView and made again each time the view is
        // recreated.
        AccountMytelManager.getInstance(mActivity).addListenerSubContent(mAccountCallback);
        EventBus.getDefault().register(this);
        // An anonymous user gets the login prompt, and no request is sent.
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            mBinding.loadingView.loadLogin(getString(R.string.sc_token_expire));
        } else {
            loadData(false);
        }
        return mBinding.getRoot();
    }

    private void loadData(boolean reload) {
        // A pull-to-refresh already shows its spinner, so the full loading view appears only for
        // other loads.
        if (!isRefresh) mBinding.loadingView.loadBegin();
        AccountMytelManager.getInstance(mActivity).getListAccount(mRestful, accounts -> {
            if (mBinding == null) return;
            // hideRefresh also clears isRefresh, so the next non-refresh load shows the loading
            // view again.
            hideRefresh();
            mBinding.loadingView.loadFinish();
            mInfoAdapter.setItems(accounts);
            mInfoAdapter.notifyDataSetChanged();
            if (accounts != null) {
                for (int i = 0; i < accounts.size(); i++) {
                    // Example: with 3 accounts, loadAccountBalance runs 3 times with positions 0,
                    // 1 and 2, and each one requests a balance only when that account's state is
                    // 0.
                    loadAccountBalance(accounts.get(i), i, true);
                }
            }
        }, error -> {
            if (mBinding == null) return;
            hideRefresh();
            Log.e(TAG, "getListAccount", error);
            // The error state offers a retry that calls loadData(true).
            mBinding.loadingView.loadError();
        }, reload);
        mRestful.getListJustForYou(new Response.Listener<RestSCJustForYou>() {
            @Override
            public void onResponse(RestSCJustForYou response) {
                if (mBinding == null) return;
                mJfyPackages.clear();
                // Only status 0 with non-null data counts; any other reply leaves the list empty,
                // and the section is hidden.
                if (response != null && response.getStatus() == 0 && response.getData() != null) {
                    mJfyPackages.addAll(response.getData());
                }
                mBinding.viewJustForYou.setVisibility(mJfyPackages.isEmpty() ? View.GONE : View.VISIBLE);
                mJfyAdapter.setItemsList(mJfyPackages);
                mJfyAdapter.notifyDataSetChanged();
            }
        }, error -> {
            if (mBinding != null) mBinding.viewJustForYou.setVisibility(View.GONE);
        });
        // Points come from loyalty data SCUtils already holds, and nothing is requested for them
        // here; without that data the text keeps its previous value.
        if (SCUtils.getCurrentLoyalty() != null) {
            mBinding.txtPointExchange.setText(SCUtils.numberFormat(SCUtils.getExchangePoint()));
        }
    }

    private void openSelfCare(int type, Serializable data) {
        Intent intent = new Intent(mActivity, TabSelfCareActivity.class);
        intent.putExtra(TabSelfCareActivity.TYPE, type);
        // A null payload is left out, so the opened tab receives no DATA extra.
        if (data != null) intent.putExtra(TabSelfCareActivity.DATA, data);
        startActivity(intent);
    }

    private void openTelecomReward(int tab) {
        // Example: the SMS button calls openTelecomReward(1), which opens TAB_TELECOM_REWARD with
        // SCBundle(1).
        openSelfCare(TabSelfCareActivity.TAB_TELECOM_REWARD, new SCBundle(tab));
    }

    @Override
    public void loadAccountBalance(SCSubListModel subListModel, int position, boolean isLoadBalance) {
        // A balance is requested only when asked and when the account's load state is 0; accounts
        // in any other state are skipped.
        if (isLoadBalance && subListModel != null && subListModel.getStateLoadBalance() == 0) {
            AccountMytelManager.getInstance(mActivity).loadAccountBalance(subListModel, mRestful);
        }
    }

    @Override
    public void onUserInfoClick() {
        openSelfCare(TabSelfCareActivity.TAB_ACCOUNT, null);
    }

    @Override
    public void onStoreClick() {
        openSelfCare(TabSelfCareActivity.TAB_STORE, null);
    }

    @Override
    public void onUtilitiesClick() {
        // Utilities and services both open the package tab with SCBundle(1), while the package
        // list uses SCBundle(0).
        openSelfCare(TabSelfCareActivity.TAB_MY_PACKAGE, new SCBundle(1));
    }

    @Override
    public void onBannerClick(SCBanner banner) {
        if (banner != null && banner.getDeepLink() != null) {
            DeepLinkHelper.getInstance().openSchemaLink(mActivity, banner.getDeepLink());
        }
    }

    /**
     * This screen takes no action for these three interface callbacks.
     */
    @Override
    public void onItemClick(AllModel data) {
    }

    @Override
    public void onItemServiceClick(int position) {
    }

    @Override
    public void onAccountClick(SCSubListModel.OcsAccount account) {
        // SCBundle(-1, account) carries the tapped account to the account tab.
        openSelfCare(TabSelfCareActivity.TAB_ACCOUNT, new SCBundle(-1, account));
    }

    @Override
    public void onPackageListClick() {
        openSelfCare(TabSelfCareActivity.TAB_MY_PACKAGE, new SCBundle(0));
    }

    @Override
    public void onTopupClick() {
        openSelfCare(TabSelfCareActivity.TAB_TOPUP, null);
    }

    @Override
    public void onInforClick() {
        onUserInfoClick();
    }

    @Override
    public void onAddNumber() {
        SCUtils.openWapUpdateInfo(mActivity);
    }

    @Override
    public void onHistoryClick() {
        // History opens the account tab with SCBundle(1), where account info passes no bundle.
        openSelfCare(TabSelfCareActivity.TAB_ACCOUNT, new SCBundle(1));
    }

    @Override
    public void onLoginClick() {
        mActivity.loginFromAnonymous();
    }

    @Override
    public void onServicesClick() {
        openSelfCare(TabSelfCareActivity.TAB_MY_PACKAGE, new SCBundle(1));
    }

    @Override
    public void onLoyaltyClick() {
        openSelfCare(TabSelfCareActivity.TAB_LOYALTY, null);
    }

    @Override
    public void onPackageClick(SCPackage scPackage, int type, String action) {
        // The gift type opens the gift confirmation; any other type opens the detail dialog, and
        // action is not used.
        if (type == AbsInterface.OnPackageHeaderListener.GIFT_TYPE) {
            new GiftConfirmationDialogV2(mActivity, scPackage).show();
        } else {
            new PackageDetailDialogV2(mActivity, scPackage, "503").show();
        }
    }

    @Override
    public void onHeaderClick(SCRecommentPackage recommentPackage) {
        onPackageListClick();
    }

    @Override
    public void onSwitch(boolean isChecked) {
    }

    @Override
    public void onRenewExplainClick() {
        new ExplainAutoRenewDialog(mActivity).show();
    }

    /**
     * Delivered on the main thread, so the adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceAccountChange(WSSCRestful.BalanceAccountChangeEvent event) {
        refreshCards();
    }

    private void refreshCards() {
        // Guards against a balance event that arrives after the view was destroyed.
        if (mBinding != null) mInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Undoes both registrations from onCreateView before the binding is dropped, so neither
        // the manager nor EventBus calls into a view that is gone.
        AccountMytelManager.getInstance(mActivity).removeCallback(mAccountCallback);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // Cleared last, so any late network reply sees null and returns.
        mBinding = null;
    }
}
