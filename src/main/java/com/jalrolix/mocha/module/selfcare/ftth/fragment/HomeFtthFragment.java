/*
 * Builds a self-care home screen with three parts: a header with the user's name, avatar and
 * loyalty points, a horizontal snapping carousel of accounts loaded from the server, and a
 * vertical list of service tiles with a banner row. onCreateView binds the views, sets up the
 * adapters and starts the requests. The account response fills listAccount and currentAccount,
 * which the carousel scroll listener updates and the click handlers read to build bundles for
 * FTTHActivity.showFragment. A sticky PayBillEvent on the event bus reloads the accounts after a
 * successful payment; the event-bus registration is added in onStart and removed in onDestroyView.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.event.EventHelper;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHActivity;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHManager;
import com.jalrolix.mocha.module.selfcare.ftth.adapter.AccountHomeAdapter;
import com.jalrolix.mocha.module.selfcare.ftth.adapter.ContentHomeAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.decoration.TransactionDecoration;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogReportIssues;
import com.jalrolix.mocha.module.selfcare.ftth.model.AccountFTTHModel;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.DebtInfoResponse;
import com.jalrolix.mocha.module.selfcare.holder.SCHomeBannerHolder;
import com.jalrolix.mocha.module.selfcare.model.ItemServiceSelfCare;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.model.SCBannerV2;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SCRequestV2;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBanner;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.tab_home.event.PayBillEvent;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Implements the callbacks for the service tiles, the report dialog, banner clicks and account
 * items, so ContentHomeAdapter, AccountHomeAdapter and DialogReportIssues all call back into this
 * fragment.
 */
public class HomeFtthFragment extends BaseFragment implements
        AbsInterface.OnFTTHomeSelfCareListener, DialogReportIssues.OnClickCallNow, SCHomeBannerHolder.OnClickBannerListener, AbsInterface.OnItemAccountFTTHClickListener {

    @BindView(R.id.iv_notify)
    View viewNotify;
    @BindView(R.id.recyclerViewAddAccount)
    RecyclerView rcvAddAccount;
    @BindView(R.id.recyclerView)
    RecyclerView rcvContent;
    @BindView(R.id.iv_avatar_customer)
    CircleImageView ivAvatarCustomer;
    @BindView(R.id.tv_name_customer)
    AppCompatTextView tvNameCustomer;
    @BindView(R.id.tv_desc_member)
    AppCompatTextView tvDescMember;
    @BindView(R.id.tv_charge_point)
    AppCompatTextView tvChargePoint;
    @BindView(R.id.btn_register)
    AppCompatTextView btnRegister;
    @BindView(R.id.layout_header_account)
    View layoutHeaderInfo;
    @BindView(R.id.icBack)
    View btnBack;

    /**
     * Built once by createListServiceFTTH and kept on the instance, so a recreated view reuses the
     * same list.
     */
    private ArrayList<ItemServiceSelfCare> listItemServiceFTTH;
    private LinearLayoutManager layoutManagerAccount, layoutManagerContent;
    private ContentHomeAdapter contentHomeAdapter;
    private AccountHomeAdapter accountHomeAdapter;
    ApplicationController mApp;
    /**
     * Null until the first response with error code 0; each later successful reload replaces it.
     */
    ArrayList<AccountFTTHModel> listAccount;
    /**
     * Set to the first account after each load, then to the settled carousel item; it feeds the
     * top-up and change-package bundles.
     */
    AccountFTTHModel currentAccount;


    public static HomeFtthFragment newInstance() {
        return new HomeFtthFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, which dereferences the bound views; loadData in turn
        // needs the contentHomeAdapter that initView creates.
        ButterKnife.bind(this, view);
        initView();
        loadData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice when onStart runs again without the view having been
        // destroyed. Because the subscriber is sticky, a PayBillEvent posted while unregistered is
        // delivered as soon as this registers.
        if (!EventHelper.getDefault().isRegistered(this)) EventHelper.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventHelper.getDefault().unregister(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout managers are created before the view exists and are attached to the
        // RecyclerViews in initView.
        layoutManagerAccount = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        layoutManagerContent = new LinearLayoutManager(mApp);
        mApp = ApplicationController.self();
        // Runs once per fragment creation, not once per view creation.
        SCRequestV2.newInstance().pushLogFTTH("");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setUserInfo() {
        // Each preference defaults to an empty string, so an absent full name makes the name line
        // fall back to the username.
        String fullName = mApp.getPref().getString("SC_FULL_NAME", "");
        String username = mApp.getPref().getString("SC_USER_NAME", "");
        String avatar = mApp.getPref().getString("SC_AVATAR", "");

        SCImageLoader.setAvatar(mActivity, ivAvatarCustomer, avatar);
        tvNameCustomer.setText(TextUtils.isEmpty(fullName) ? username : fullName);

        // If there is no loyalty model, both loyalty text views keep whatever text the layout
        // gives them.
        SCLoyaltyModel loyaltyModel = SCUtils.getCurrentLoyalty();
        if (loyaltyModel != null) {
            SCLoyaltyModel.Balance memberBalance = null;
            SCLoyaltyModel.Balance pointBalance = null;
            // When several balances share a code, the last one in the list wins.
            for (int i = 0; i < loyaltyModel.getBalances().size(); i++) {
                SCLoyaltyModel.Balance balance = loyaltyModel.getBalances().get(i);
                if ("MYTEL_LOYALTY_POINTS".equals(balance.getLoyaltyBalanceCode())) {
                    memberBalance = balance;
                } else if ("TELCO_EXCHANGEABLE_POINTS".equals(balance.getLoyaltyBalanceCode())) {
                    pointBalance = balance;
                }
            }

            if (memberBalance != null) {
                tvDescMember.setText(mActivity.getString(R.string.loyalty_member, loyaltyModel.getName()));
            }

            // With no exchangeable-points balance, the line still shows a count of "0".
            String points = "0";
            if (pointBalance != null) {
                points = SCUtils.numberFormat(pointBalance.getBalance());
            }

            tvChargePoint.setText(mActivity.getString(R.string.sc_exchange_point_ftth_home, points));
        }

    }

    private void initView() {
        setUserInfo();
        rcvAddAccount.setLayoutManager(layoutManagerAccount);
        accountHomeAdapter = new AccountHomeAdapter(getActivity());
        accountHomeAdapter.setAccountClickListener(this);
        rcvAddAccount.addItemDecoration(new TransactionDecoration());
        rcvAddAccount.setAdapter(accountHomeAdapter);
        // The snap helper makes a fling settle on a single account card, which the idle-state
        // check below then reads.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rcvAddAccount);
        rcvAddAccount.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reading only on SCROLL_STATE_IDLE, after the snap has finished, makes
                // currentAccount follow the settled card. For example, if card 2 is fully shown
                // and card 3 only partly, index 2 is chosen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rcvAddAccount.getLayoutManager();
                    if (layoutManager != null) {
                        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        // The bounds keep the index inside listAccount. NO_POSITION (-1) leaves
                        // currentAccount unchanged.
                        if (Utilities.notEmpty(listAccount) && lastVisiblePosition < listAccount.size() && lastVisiblePosition >= 0) {
                            currentAccount = listAccount.get(lastVisiblePosition);
                        }
                    }
                }
            }
        });

        rcvContent.setLayoutManager(layoutManagerContent);
        contentHomeAdapter = new ContentHomeAdapter(getActivity(), this, this);
        rcvContent.setAdapter(contentHomeAdapter);
        layoutHeaderInfo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When the host is not FTTHActivity, clicking the header does nothing.
                if (mActivity instanceof FTTHActivity) {
                    ((FTTHActivity) mActivity).showFragment(11, null, true);
                }
            }
        });
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getActivity().onBackPressed();
            }
        });

    }

    private void loadData() {
        // The tiles are set synchronously, while the banner and account requests run
        // asynchronously. Only the account callbacks hide the loading indicator.
        initListFTTHService();
        loadBanner();
        showLoading();
        getListAccount();
    }

    private void getListAccount() {
        SelfCareAccountApi.getInstant(mApp).getListAccountHome(new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String lastId) throws JSONException {
                // The JSON is parsed on the callback's thread, and only the view updates are
                // posted to the UI thread.
                DebtInfoResponse debtInfoResponse = MyHomeManager.getInstance().getGson().fromJson(lastId, DebtInfoResponse.class);
                mActivity.runOnUiThread(() -> {
                    hideLoading();
                    // On a non-zero error code, listAccount keeps its previous value. If that
                    // value is non-empty, the adapter is refilled with it and currentAccount goes
                    // back to index 0.
                    if (debtInfoResponse.getErrorCode() == 0) {
                        listAccount = debtInfoResponse.getResult();
                    }
                    if (accountHomeAdapter != null && Utilities.notEmpty(listAccount)) {
                        accountHomeAdapter.setItems(listAccount);
                        accountHomeAdapter.notifyDataSetChanged();
                        // Each successful reload resets the selection to the first account, even
                        // if the carousel had been scrolled.
                        currentAccount = listAccount.get(0);
                        // The same list object is also stored in the FTTHManager singleton.
                        FTTHManager.getInstance().setArrAccountDebt(listAccount);
                    }
                });
            }

            @Override
            public void onError(int error, String message) {
                // Errors are only logged, and the carousel and account fields stay as they were.
                mActivity.runOnUiThread(() -> {
                    Log.e(TAG, "onError: " + error + " ; mess : " + message);
                    hideLoading();
                });
            }
        });
    }

    private void initListFTTHService() {
        // The list is rebuilt only when it is null or empty.
        if (Utilities.isEmpty(listItemServiceFTTH)) {
            listItemServiceFTTH = createListServiceFTTH();
        }
        contentHomeAdapter.setListItem(listItemServiceFTTH);
    }

    @Override
    public String getName() {
        return "HomeFTTHFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_ftth_home;
    }

    private ArrayList<ItemServiceSelfCare> createListServiceFTTH() {
        // Each item's first argument equals its index, 0 to 6, matching the cases in
        // onItemServiceClick. Reordering or inserting items means changing both places.
        ArrayList<ItemServiceSelfCare> list = new ArrayList<>();
        list.add(new ItemServiceSelfCare(0, R.string.sc_feature_pay_bill, R.drawable.ic_pay_bill_ftth_sc, false));
        list.add(new ItemServiceSelfCare(1, R.string.sc_pre_pay, R.drawable.ic_pre_pay, false));
        list.add(new ItemServiceSelfCare(2, R.string.sc_feature_change_address, R.drawable.ic_change_address_ftth_sc, false));
        list.add(new ItemServiceSelfCare(3, R.string.sc_feature_exchange_points, R.drawable.ic_excharge_point_ftth_sc, false));
        list.add(new ItemServiceSelfCare(4, R.string.sc_feature_report_issue, R.drawable.ic_report_issue_ftth_sc, false));
        list.add(new ItemServiceSelfCare(5, R.string.sc_feature_nearby_store, R.drawable.ic_nearby_store_ftth_sc, false));
        list.add(new ItemServiceSelfCare(6, R.string.sc_feature_upgrade_plan, R.drawable.ic_upgrade_plan_ftth_sc, false));
        return list;
    }

    @Override
    public void onItemServiceClick(int position) {
        FTTHActivity ftthActivity = (FTTHActivity) getActivity();
        switch (position) {
            case 0:
                //Pay Bill
                Bundle bundlePayment = new Bundle();
                // Before the accounts have loaded, an empty bundle is passed instead.
                if (Utilities.notEmpty(listAccount)) {
                    bundlePayment.putSerializable("LIST_ACCOUNT_DEBT", listAccount);
                }
                ftthActivity.showFragment(2, bundlePayment, true);
                break;
            case 1:
                // Prepaid Top Up
                Bundle bundlePrepaidTopUp = new Bundle();
                if (currentAccount != null) {
                    bundlePrepaidTopUp.putSerializable("ACCOUNT_FTTH", currentAccount);
                }
                ftthActivity.showFragment(3, bundlePrepaidTopUp, true);
                break;
            case 2:
                ftthActivity.showFragment(4, null, true);
                break;
            case 3:
                // The reward tile opens a deep link through DeepLinkHelper instead of showing a
                // fragment.
                DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://selfcare/telecomreward");
                break;
            case 4:
                // Report Issues
                DialogReportIssues dialogReportIssues = new DialogReportIssues(mActivity);
                // The dialog calls back into callHelperReport through OnClickCallNow.
                dialogReportIssues.setListener(this);
                dialogReportIssues.show();
                break;
            case 5:
                ftthActivity.showFragment(7, null, true);
                break;
            case 6:
                // Change Package
                Bundle bundleChangePackage = new Bundle();
                // Accounts and the current account are added independently, so the bundle can hold
                // either, both or neither.
                if (Utilities.notEmpty(listAccount)) {
                    bundleChangePackage.putSerializable("LIST_ACCOUNT_DEBT", listAccount);
                }
                if (currentAccount != null) {
                    bundleChangePackage.putSerializable("CURRENT_PACKAGE", currentAccount.getAccount());
                }
                ftthActivity.showFragment(8, bundleChangePackage, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void callHelperReport() {
        // Hands a fixed number to SCUtils.openCall when the user chooses to call from the report
        // dialog.
        SCUtils.openCall(mActivity, "09000000000");
    }

    private void loadBanner() {
        WSSCRestful api = new WSSCRestful(this.mActivity);
        api.getBanners(SCBanner.Type.FTTH_BANNER, new ListenerRest<RestSCBanner>() {
            @Override
            public void onResponse(RestSCBanner response) {
                super.onResponse(response);
                // A null response or null data leaves the current banner list in place, and errors
                // below are only logged.
                if (response != null && response.getData() != null) {
                    ArrayList<SCBanner> list = response.getData();
                    contentHomeAdapter.setBannerList(list);
                    // Only adapter position 1 is redrawn, so new banners appear only if
                    // ContentHomeAdapter shows them at that position.
                    contentHomeAdapter.notifyItemChanged(1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: ");
            }
        });
    }

    /**
     * Clicks on SCBannerV2 items are ignored on this screen.
     */
    @Override
    public void onClickBanner(SCBannerV2 scBannerV2) {

    }

    @Override
    public void onClickBanner(SCBanner scBanner) {
        // A banner without a deep link does nothing when tapped.
        if (scBanner != null && !TextUtils.isEmpty(scBanner.getDeepLink())) {
            DeepLinkHelper.getInstance().openSchemaLink(mActivity, scBanner.getDeepLink());
        }
    }

    @Override
    public void onItemAccountClick(AccountFTTHModel accountDebt) {
        if (mActivity instanceof FTTHActivity) {
            Bundle mBundle = new Bundle();
            if (Utilities.notEmpty(listAccount)) {
                // The clicked account is matched by its account value, and the first match wins.
                // For example, a click whose value equals that of listAccount[2] puts POSITION 2.
                // With no match or no loaded list, the bundle stays empty.
                for (AccountFTTHModel debt : listAccount) {
                    if (debt.getAccount().equals(accountDebt.getAccount())) {
                        int position = listAccount.indexOf(debt);
                        if (position >= 0) {
                            mBundle.putInt("POSITION", position);
                        }
                        break;
                    }
                }
            }

            ((FTTHActivity) mActivity).showFragment(2, mBundle, true);
        }
    }

    /**
     * Delivered on the main thread. Removing the sticky event makes sure it is handled once,
     * instead of again on the next registration. A failed payment is removed without a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventPayScratchCard(PayBillEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                getListAccount();
            }
            EventHelper.getDefault().removeStickyEvent(event);
        }
    }
}
