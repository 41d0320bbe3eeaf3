/*
 * Shows a self-care account summary and handles the package actions raised from its lists. The
 * balance comes from the fragment arguments, and the group list first shows a cached copy from
 * shared preferences. loadData then fetches fresh account detail and fills the phone number, the
 * block dates, the group sub-tabs and the per-group detail list, and saves the result back to the
 * cache at most once every ten minutes. Loading starts lazily from onActivityCreated or
 * setUserVisibleHint when canLazyLoad allows it, and again on pull-to-refresh. Unsubscribe and
 * auto-renew calls go through SelfCareAccountApi, and each reply is dropped once the fragment has
 * lost its view.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.adapter.AccountDetailByGroupAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.SCAccountDetailAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.SubTabAccountDetailAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.holder.SCAccountServiceHolder;
import com.jalrolix.mocha.module.selfcare.model.AccountGroup;
import com.jalrolix.mocha.module.selfcare.model.GeneralInfo;
import com.jalrolix.mocha.module.selfcare.model.SCAccountDetail;
import com.jalrolix.mocha.module.selfcare.model.SCAccountDetailNew;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.network.RestSCAccountDetail;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.request.RegisterPackageRequest;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.AutoRenewNotifyDialog;
import com.jalrolix.mocha.module.selfcare.widget.DialogResultPAW;
import com.jalrolix.mocha.module.selfcare.widget.ExplainRedesignDialog;
import com.jalrolix.mocha.module.selfcare.widget.GiftConfirmationDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.UnSubscribeConfirmationDialog;
import com.jalrolix.mocha.util.Log;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for package events from SCAccountDetailAdapter (passed as both listener
 * arguments in initView) and for the swipe-to-refresh gesture.
 */
public class SCAccountDetailInfoFragment extends BaseScrollFragment implements AbsInterface.OnPackageListener, SwipeRefreshLayout.OnRefreshListener, AbsInterface.OnAccountPackageListener {
    private LoadingViewSC loadingView;
    /**
     * A shared navigation bundle. It is created in initView and replaced by onPackageClick and
     * onImagePackageClick, so each navigation carries only the keys put just before it.
     */
    private Bundle bundle;
    private SCAccountDetailAdapter adapter;
    private SCAccountDetail data;
    private RecyclerView recyclerView;
    private NestedScrollView nestedScrollView;
    private TextView tvNumber, tvDateOneWayDate, tvDateTwoWayDate, tvBuyPack, tvBalance, tvTopUp;
    private RecyclerView rcSubTab, rcAccountDetail;
    private SubTabAccountDetailAdapter subTabAccountAdapter;
    private AccountDetailByGroupAdapter accountDetailByGroupAdapter;
    private ImageView ivTooltipBlockOne,ivTooltipBlockTwos;
    private LinearLayoutManager layoutManager;

    /**
     * initView reads getArguments() without a null check, so the fragment should be built through
     * this method with a non-null bundle; its "DATA" entry may carry the balance.
     */
    public static SCAccountDetailInfoFragment newInstance(Bundle bundle) {
        SCAccountDetailInfoFragment fragment = new SCAccountDetailInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated view, and initView expects it to contain every id
        // it looks up; a missing id leaves that field null and fails on its first use.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    private void initView(View view) {
        layout_refresh = view.findViewById(R.id.refresh);
        nestedScrollView = view.findViewById(R.id.ns_accountDetail);
        tvNumber = view.findViewById(R.id.tv_number);
        tvDateOneWayDate = view.findViewById(R.id.tv_date_one_way_date);
        tvDateTwoWayDate = view.findViewById(R.id.tv_date_two_way_date);
        rcSubTab = view.findViewById(R.id.rc_sub_tab);
        rcAccountDetail = view.findViewById(R.id.rc_account_detail);
        tvBuyPack = view.findViewById(R.id.tv_buy_pack);
        tvBalance = view.findViewById(R.id.tv_balance);
        tvTopUp = view.findViewById(R.id.top_up);
        ivTooltipBlockOne = view.findViewById(R.id.iv_tooltip_block_one);
        ivTooltipBlockTwos = view.findViewById(R.id.iv_tooltip_block_twos);

        // A fresh bundle for the buy-pack button. It is reused on every click, so each click
        // overwrites "DATA" with a new SCBundle.
        bundle = new Bundle();
        Object accDetailObj = getArguments().get("DATA");
        if(accDetailObj != null) {
            // The balance is shown only when "DATA" is an SCBundle wrapping an OcsAccount; in
            // every other case tvBalance keeps its layout text. A balance of 1500.0 is passed
            // through SCUtils.numberFormat and gets a " Ks" suffix.
            if (accDetailObj instanceof SCBundle) {
                Object scInfo = ((SCBundle) accDetailObj).getObject();
                if (scInfo instanceof SCSubListModel.OcsAccount) {
                    double balance = ((SCSubListModel.OcsAccount) scInfo).getBalance();
                    tvBalance.setText(String.format("%s Ks", SCUtils.numberFormat(balance)));
                }
            }
        }

        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }

        loadingView = view.findViewById(R.id.loading_view);
        // Tapping the error state repeats the whole fetch, while the retry button asks the
        // activity to log in from the anonymous state instead.
        loadingView.setLoadingErrorListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });

        loadingView.setBtnRetryListener(v -> mActivity.loginFromAnonymous());

        recyclerView = view.findViewById(R.id.recycler_view);

        adapter = new SCAccountDetailAdapter(mActivity, this, this);
        // Nested scrolling is turned off only while the list has no item decorations, so the outer
        // NestedScrollView handles the scroll.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        recyclerView.setAdapter(adapter);

        // At scroll offset 0 the FAB is shown and onScroll is skipped; any other position reports
        // scrollY to the listener. Nothing happens while scrollListener is null.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollListener != null) {
                if (v.computeVerticalScrollOffset() == 0) {
                    scrollListener.showFabButton();
                    return;
                }
                scrollListener.onScroll(scrollY);
            }
        });

        Gson gson = new Gson();
        String jsonData = ApplicationController.self().getPref().getString("SC_ACCOUNT_DETAIL", "");
        // An empty string is the "nothing cached" marker, and the adapter then starts with null.
        // The cached JSON holds data that loadData has already filtered, so zero-balance details
        // are absent from it.
        SCAccountDetailNew cachedData = jsonData.isEmpty() ? null : gson.fromJson(jsonData, SCAccountDetailNew.class);
        accountDetailByGroupAdapter = new AccountDetailByGroupAdapter(getContext(), cachedData);
        rcAccountDetail.setAdapter(accountDetailByGroupAdapter);


        tvBuyPack.setOnClickListener(v -> {
            bundle.putSerializable("DATA", new SCBundle(0));
            ((TabSelfCareActivity) mActivity).gotoMyPackage(bundle);
        });
        tvTopUp.setOnClickListener(view1 -> ((TabSelfCareActivity) mActivity).gotoTopUpMytelPay(null));

        ivTooltipBlockOne.setOnClickListener(view1 -> showTooltip(view1));
        ivTooltipBlockTwos.setOnClickListener(view1 -> showTooltip(view1));



    }

    /**
     * Picks the tooltip text by the tapped icon's id. Any other view leaves dialog null, so
     * nothing is shown.
     */
    public void showTooltip(View view) {
        ExplainRedesignDialog dialog = null;
        switch(view.getId()) {
            case R.id.iv_tooltip_block_one:
                dialog = new ExplainRedesignDialog(getActivity(), R.string.block_one_way_tool_tip, R.string.sc_block_one_date);
                break;
            case R.id.iv_tooltip_block_twos:
                dialog = new ExplainRedesignDialog(getActivity(), R.string.block_two_way_tool_tip, R.string.sc_block_twos_date);
                break;
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    private void loadData() {
        // During a pull-to-refresh the full-screen loading state is skipped and the swipe
        // indicator is the only progress shown.
        if (!isRefresh) {
            loadingView.loadBegin();
        }
        data = new SCAccountDetail();
        WSSCRestful wsscRestful = new WSSCRestful(mActivity);
        wsscRestful.getAccountDetail(new ListenerRest<RestSCAccountDetail>() {
            @Override
            public void onResponse(RestSCAccountDetail response) {
                super.onResponse(response);
                hideRefresh();
                // A null response only stops the refresh spinner; the loading view stays in
                // whatever state it was in.
                if (response == null) {
                    return;
                }

                // This local shadows the field data, so everything below works on the response's
                // SCAccountDetailNew and not on the SCAccountDetail just assigned.
                SCAccountDetailNew data = response.getData();
                // Status 0 with a body counts as success. Status 401 or 403 shows the
                // expired-token login prompt, and any other status shows the generic error.
                if (response.getStatus() == 0 && data != null) {
                    loadingView.loadFinish();
                    GeneralInfo generalInfo = data.getGeneralInfo();
                    if (generalInfo != null) {
                        tvNumber.setText(SCUtils.formatPhoneNumber(generalInfo.getNumber()));
                        tvDateOneWayDate.setText(generalInfo.getBlockOneWay());
                        tvDateTwoWayDate.setText(generalInfo.getBlockTwoWay());
                    }

                    // The lists are filled only while the fragment is attached and the first
                    // account group is non-null. Otherwise the sub-tabs and the detail list keep
                    // their previous content.
                    if(getContext() != null) {
                        if(data.getAccountGroups() != null && !data.getAccountGroups().isEmpty() && data.getAccountGroups().get(0) != null) {
                            subTabAccountAdapter = new SubTabAccountDetailAdapter(data.getAccountGroups(), getContext());
                            rcSubTab.setAdapter(subTabAccountAdapter);

                            // Drop details with no remaining balance
                            for (int i = 0; i < data.getAccountGroups().size(); i++) {
                                // Each group's detail list is edited in place. After a removal, j
                                // is stepped back so the element that shifted into slot j is still
                                // checked. For balances [5, 0, 0, 3], slot 1 is removed twice in a
                                // row and the list becomes [5, 3].
                                for (int j = 0; j < data.getAccountGroups().get(i).getAccountGroupDetails().size(); j++) {
                                    if (data.getAccountGroups().get(i).getAccountGroupDetails().get(j).getBalance() <= 0) {
                                        data.getAccountGroups().get(i).getAccountGroupDetails().remove(j);
                                        j--;
                                    }
                                }
                            }

                            if(data.getAccountGroups().size() > 0) {
                                // The first group is shown by default until a sub-tab is tapped.
                                AccountGroup initData = data.getAccountGroups().get(0);
                                setAccountListData(initData);
                            }

                            // Tapping a group name swaps the detail list to that group's filtered
                            // details; a null group is ignored.
                            subTabAccountAdapter.setOnGroupNameClickListener((accountGroup, groupIndex) -> {
                                if (accountGroup != null) {
                                    setAccountListData(accountGroup);
                                }
                            });
                        }
                    }

                    long lastCallTimestamp = ApplicationController.self().getPref().getLong("SC_ACCOUNT_DETAIL_TIMESTAMP", 0);
                    long now = Calendar.getInstance().getTimeInMillis();
                    // The cache is rewritten only when more than 600000 ms (ten minutes) have
                    // passed since the last write. The default timestamp of 0 makes the first
                    // success always write. A success five minutes after a write leaves the cache
                    // unchanged.
                    if(now - lastCallTimestamp > 10*60*1000) {
                        String jsonData = new Gson().toJson(data);
                        ApplicationController.self().getPref().edit().putString("SC_ACCOUNT_DETAIL", jsonData).apply();
                        ApplicationController.self().getPref().edit().putLong("SC_ACCOUNT_DETAIL_TIMESTAMP", now).apply();
                    }
                } else if(response.getStatus() == 401 || response.getStatus() == 403) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            }
        }, error -> {
            hideRefresh();
            // A missing error or missing network response counts as a generic failure. Only an
            // HTTP 401 or 403 leads to the login prompt.
            if(error == null || error.networkResponse == null) {
                loadingView.loadError();
                return;
            }
            int statusCode = error.networkResponse.statusCode;
            if (statusCode == 401 || statusCode == 403) {
                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
            } else {
                loadingView.loadError();
            }
        });
    }

    private void setAccountListData(AccountGroup group) {
        // Does nothing when the fragment is detached or the group is null. Otherwise it replaces
        // the adapter's list and redraws the whole list.
        if(getContext() == null || group == null) {
            return;
        }
        accountDetailByGroupAdapter.setLisDetail(group.getAccountGroupDetails());
        accountDetailByGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPackageClick(SCPackage data) {
        // The package is flagged as registered before the detail screen opens with source 1.
        // onImagePackageClick opens the same screen with source 0 and leaves the flag unchanged.
        data.setRegister(true);
        bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        bundle.putInt("KEY_FROM_SOURCE", 1);
        ((TabSelfCareActivity) mActivity).gotoPackageDetail(bundle);
    }

    @Override
    public void onRefresh() {
        // The flag makes loadData skip the full-screen loading state.
        isRefresh = true;
        loadData();
    }

    @Override
    public void onUnSubscribeClick(SCPackage data) {
        // The request is sent only after the user confirms, and only for a non-null package.
        new UnSubscribeConfirmationDialog(getActivity(), () -> {
            if (data != null) {
                handleUnSubscribe(data);
            }
        }).show();
    }

    private void handleUnSubscribe(SCPackage data) {
        // With no connection a toast is shown and no request is made.
        if (!NetworkHelper.isConnectInternet(getContext())) {
            ((BaseSlidingFragmentActivity) getActivity()).showToast(R.string.empty_no_internet);
            return;
        }
        RegisterPackageRequest request = new RegisterPackageRequest(
                SCUtils.getPhoneNumber(), 1, SCUtils.getLanguage(), data.getCode());
        SelfCareAccountApi.getInstant(ApplicationController.self()).registerPackage(request, new SCAccountCallback.SCAccountApiListener() {

            @Override
            public void onSuccess(String rawData) {
                try {
                    // With no view the user has left the screen. In that case the result is
                    // dropped without a toast or dialog.
                    if (getView() == null) return;
                    JSONObject json = new JSONObject(rawData);
                    // A reply without errorCode defaults to -1, so it takes the failure branch.
                    // The server's message is shown as a toast in both branches.
                    int errorCode = json.optInt("errorCode", -1);
                    String message = json.optString("message");
                    mActivity.showToast(message);
                    if (errorCode == 0) {
                        // On success a sticky SCAccountEvent(4) is posted, so subscribers that
                        // register later still receive it.
                        EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), true, getString(R.string.un_subscribe_success)).show();
                            }
                        });
                    } else {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), true, getString(R.string.un_subscribe_un_success)).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    // Unparseable JSON gets a generic error toast plus the same failure dialog as
                    // a non-zero errorCode.
                    Log.e(TAG, "JSONException", e);
                    mActivity.showToast(R.string.e601_error_but_undefined);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), true, getString(R.string.un_subscribe_un_success)).show();
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String message) {
                // The server's message is shown, then the failure dialog, unless the view is
                // already gone.
                if (getView() == null) return;
                mActivity.showToast(message);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), true, getString(R.string.un_subscribe_un_success)).show();
                    }
                });
            }
        });
    }

    @Override
    public void onBuyAgainClick(SCPackage data) {
        new PackageDetailDialogV2(getActivity(), data, 0, 2).show();
    }

    @Override
    public void onGiftClick(SCPackage data) {
        new GiftConfirmationDialogV2(getActivity(), data).show();
    }

    @Override
    public void onRenew(int position, boolean isRenew) {
        ((BaseSlidingFragmentActivity) getActivity()).showLoadingDialog(getString(R.string.loading), "");

        // The loading dialog is shown before this check, and the package id is read from the
        // adapter row at the given position.
        if (adapter == null || !(adapter instanceof SCAccountDetailAdapter)) {
            return;
        }

        SCAccountDetailAdapter scAccountDetailAdapter = adapter;
        String packageId = scAccountDetailAdapter.getItemPackage(position).getId();
        SelfCareAccountApi.getInstant(ApplicationController.self()).renewPackage(packageId, isRenew, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String rawData) throws JSONException {
                if (getView() == null) {
                    return;
                }
                JSONObject json = new JSONObject(rawData);
                // optInt without a fallback gives 0 when errorCode is missing, so such a reply
                // takes the success branch. The unsubscribe handler uses -1 for the same case.
                int code = json.optInt("errorCode");
                String message = json.optString("message");
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseSlidingFragmentActivity) getActivity()).hideLoadingDialog();
                        // On success the row keeps the requested renew state and a notice dialog
                        // explains it. Otherwise the row stores the opposite of the requested
                        // state.
                        if (code == 0) {
                            scAccountDetailAdapter.getItemPackage(position).setRenew(isRenew);
                            new AutoRenewNotifyDialog(getActivity(), isRenew).show();
                        } else {
                            scAccountDetailAdapter.getItemPackage(position).setRenew(!isRenew);
                        }
                        // The row is redrawn to match the stored renew flag before the server
                        // message is shown.
                        setCheckedViewHolder(scAccountDetailAdapter, position);
                        ((BaseSlidingFragmentActivity) getActivity()).showToast(message);
                    }
                });

            }

            @Override
            public void onError(int error, String message) {
                if (getView() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseSlidingFragmentActivity) getActivity()).hideLoadingDialog();
                        // A failed call stores the opposite of the requested state and redraws the
                        // row, without a toast.
                        scAccountDetailAdapter.getItemPackage(position).setRenew(!isRenew);
                        setCheckedViewHolder(scAccountDetailAdapter, position);
                    }
                });

            }
        });
    }

    /**
     * A visible SCAccountServiceHolder is updated in place. If the row is off screen or holds
     * another type, notifyItemChanged rebinds it when it is next drawn.
     */
    private void setCheckedViewHolder(SCAccountDetailAdapter scAccountDetailAdapter, int position) {
        if (scAccountDetailAdapter == null) return;
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null && viewHolder instanceof SCAccountServiceHolder) {
            ((SCAccountServiceHolder) viewHolder).setCheckRenew(position);
        } else {
            scAccountDetailAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onExplainClick(int[] pos, int unSubHasExplain, int autoHasExplain) {
        // The positions and explain flags passed in are ignored, and the same fixed explanation is
        // always shown.
        new ExplainRedesignDialog(getActivity(), R.string.un_subcribe_explain, R.string.un_subscribe_explain_title).show();
    }

    @Override
    public void onImagePackageClick(SCPackage data) {
        // Replaces the shared bundle so no keys remain from an earlier navigation.
        bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        bundle.putInt("KEY_FROM_SOURCE", 0);
        ((TabSelfCareActivity) mActivity).gotoPackageDetail(bundle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load is posted 200 ms later on a Handler bound to the current thread's looper,
        // and only when canLazyLoad allows it.
        if (canLazyLoad()) {
            Handler handler = new Handler();
            handler.postDelayed(() -> loadData(), 200);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible starts a load right away when canLazyLoad allows it, with no delay.
        if (canLazyLoad()) {
            loadData();
        }
    }

    @Override
    public String getName() {
        return "SCAccountDetailInfoFragment";
    }

    @Override
    public int getResIdView() {
        // The layout must contain every id that initView looks up.
        return R.layout.fragment_sc_account_info;
    }
}
