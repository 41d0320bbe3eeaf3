/*
 * Shows the user's purchased packs in a two-column grid and purchased services in a list, and
 * handles the actions taken on those packs. loadData starts loadPacks and loadService together,
 * and both callbacks write to the same LoadingViewSC, so the state on screen is whatever the later
 * response leaves there. The two callbacks also share isDataLoaded, dataPacks and dataServices to
 * decide when to show the empty view. Adapter callbacks lead either to dialogs or to
 * SelfCareAccountApi calls, and every such API callback returns early once getView() is null, then
 * restores the button or item state on the UI thread.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration;
import com.jalrolix.mocha.module.keeng.widget.GridSpacingItemDecoration;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCPurchasedAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.SCPurchasedServiceAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.event.SCTopDownEvent;
import com.jalrolix.mocha.module.selfcare.holder.SCPackageRegisterHolderV2;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCDeeplink;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.request.RegisterPackageRequest;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.AutoRenewNotifyDialog;
import com.jalrolix.mocha.module.selfcare.widget.DialogResultPAW;
import com.jalrolix.mocha.module.selfcare.widget.ExplainRedesignDialog;
import com.jalrolix.mocha.module.selfcare.widget.GiftConfirmationDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.UnSubscribeConfirmationDialog;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.HyperlinkListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The grid adapter is given this fragment as its listener, so taps on a pack's register,
 * unsubscribe, renew, gift, buy-again and explain controls all end up in the overrides below.
 */
public class SCPurchasedFragment extends BaseScrollFragment implements AbsInterface.OnPackageRegisterListener,
        SwipeRefreshLayout.OnRefreshListener,
        AbsInterface.OnPackageRegisteredListener {

    /**
     * Created in onCreateView, and its tagged requests are cancelled in onDestroyView, so each
     * instance lives only as long as one view.
     */
    WSSCRestful restful;
    private LoadingViewSC loadingView;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    /**
     * Declared as a plain RecyclerView.Adapter but only ever set to an SCPurchasedAdapter, so the
     * casts below hold. It stays null until the first packs response that has at least one item,
     * which is why onRenew checks it before use.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Read again from the SCBundle on every loadData. The value 1 makes register actions toggle
     * between subscribe and unsubscribe; any other value treats them as one-off purchases. It is
     * also forwarded to the detail screen and to PackageDetailDialogV2.
     */
    private int type;
    private AppCompatImageView imgInfo;
    private ConstraintLayout clPacks, clService;
    /**
     * The two lists are replaced on each successful response and read together to decide whether
     * the whole screen is empty.
     */
    private ArrayList<SCPackage> dataPacks = new ArrayList<>();
    private ArrayList<SCPackage> dataServices = new ArrayList<>();
    private RecyclerView rvServices;
    private SCPurchasedServiceAdapter adapterServices;
    private NestedScrollView nsPurchased;
    /**
     * Reset to false by loadData and set to true by whichever onResponse arrives first. The error
     * paths leave it as it is.
     */
    private boolean isDataLoaded = false;
    private View layoutLoading;
    /**
     * Pack ids compared by exact string equality in loadPacks to mark a pack with setXChangePack.
     * The list is wrapped as unmodifiable so it cannot change at runtime.
     */
    private final List<String> listIdXChangePack = Collections.unmodifiableList(new ArrayList<String>() {{
        add("X777");
        add("X1111");
        add("3333");
        add("X7777");
    }});

    /**
     * The bundle must hold an SCBundle under "DATA". loadData casts that entry, so missing
     * arguments fail when the first load runs.
     */
    public static SCPurchasedFragment newInstance(Bundle data) {
        SCPurchasedFragment fragment = new SCPurchasedFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_purchased;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A fresh client per view pairs with the cancellations in onDestroyView.
        restful = new WSSCRestful(mActivity);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending list, gift and renew requests are cancelled by tag before the view goes away, so
        // their callbacks do not reach views that no longer exist.
        restful.cancelRequest("https://api.selfcare.example/csm/v1.0/api/vas-package/subscription");
        restful.cancelRequest("https://api.selfcare.example/csm/v1.0/api/vas-package/subscription");
        restful.cancelRequest("gift_package_tag");
        restful.cancelRequest("renew_package_tag");
        super.onDestroyView();
    }

    private void initView(View view) {
        layoutLoading = view.findViewById(R.id.layoutLoading);
        // layout_refresh is a field not declared in this class. Assigning it here lets the
        // inherited refresh handling find the swipe layout.
        layout_refresh = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        rvServices = view.findViewById(R.id.rv_services);
        nsPurchased = view.findViewById(R.id.ns_purchased);
        clService = view.findViewById(R.id.cl_service);
        clPacks = view.findViewById(R.id.cl_packs);
        imgInfo = view.findViewById(R.id.imgInfo);
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }

        loadingView = view.findViewById(R.id.loading_view);
        recyclerView = view.findViewById(R.id.recycler_view);
        // On a fresh RecyclerView the count is 0, so the two-column manager and the spacing
        // decoration are added once. If this runs again on a view that already has decorations,
        // the spacing is not stacked a second time.
        if (recyclerView.getItemDecorationCount() <= 0) {
            layoutManager = new GridLayoutManager(mActivity, 2);
            recyclerView.setLayoutManager(layoutManager);
            // Puts margin_8 pixels between both columns, and edge spacing is included because of
            // the true flag.
            GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2,
                    mActivity.getResources().getDimensionPixelOffset(R.dimen.margin_8), true);
            recyclerView.addItemDecoration(decoration);
        }

        adapterServices = new SCPurchasedServiceAdapter(mActivity);
        rvServices.setAdapter(adapterServices);
        rvServices.addItemDecoration(new DividerItemDecoration(mActivity, R.drawable.divider_vertical, true));
        // The error state's retry reloads both lists. The separate retry button opens the account
        // screen instead.
        loadingView.setLoadingErrorListener(v -> {
            loadData();
        });
        loadingView.setBtnRetryListener(v -> {
            Intent intent = new Intent(getActivity(), SCAccountActivity.class);
            mActivity.startActivity(intent);
        });
        // At vertical offset 0 the listener is told to show the FAB; any other position forwards
        // scrollY. Nothing happens when no scrollListener is attached.
        nsPurchased.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollListener != null) {
                if (v.computeVerticalScrollOffset() == 0) {
                    scrollListener.showFabButton();
                } else {
                    scrollListener.onScroll(scrollY);
                }
            }
        });
        imgInfo.setOnClickListener(v -> {
            int[] location = new int[2];
            imgInfo.getLocationInWindow(location);
            // Shows the same explanation dialog as onExplainClick, built from the two string
            // resources.
            new com.jalrolix.mocha.module.selfcare.widget.ExplainRedesignDialog(getActivity(), R.string.un_subcribe_explain, R.string.un_subscribe_explain_title)
                    .show();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load is delayed by 200 ms after the activity is created. setUserVisibleHint
        // loads as well whenever canLazyLoad allows, so becoming visible can trigger a reload.
        if (canLazyLoad()) {
            new Handler().postDelayed(this::loadData, 200);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (canLazyLoad()) {
            loadData();
        }
    }

    private void loadData() {
        // Throws if the arguments lack an SCBundle under "DATA".
        type = ((SCBundle) getArguments().getSerializable("DATA")).getType();
        // During a swipe refresh the swipe spinner already shows progress, so the full-screen
        // loading view is skipped.
        if (!isRefresh) {
            loadingView.loadBegin();
        }
        // Cleared before the two requests start, so the empty check below only counts responses
        // from this round.
        isDataLoaded = false;
        loadPacks();
        loadService();
    }

    private void loadPacks() {
        restful.getRegisterPackage(new ListenerRest<RestSCPackage>() {
            @Override
            public void onResponse(RestSCPackage response) {
                super.onResponse(response);
                hideRefresh();
                isDataLoaded = true;
                // A null response only stops the refresh spinner; the loading view keeps its
                // current state.
                if (response != null) {
                    if (response.getStatus() == 0 && response.getData() != null && response.getData().getData() != null) {
                        // Clearing before addAll makes each response replace the list rather than
                        // append to it.
                        dataPacks.clear();
                        dataPacks.addAll(response.getData().getData());
                        if (dataPacks.size() > 0) {
                            clPacks.setVisibility(View.VISIBLE);
                            loadingView.loadFinish();
                            // Each returned pack is marked as registered, and its id is checked
                            // against every entry of listIdXChangePack. For example, a pack whose
                            // id equals one of the four entries gets setXChangePack(true).
                            // dataPacks holds the same SCPackage objects, so the flags show up
                            // there too.
                            for (int i = 0; i < response.getData().getData().size(); i++) {
                                SCPackage scp = response.getData().getData().get(i);
                                scp.setRegister(true);
                                for (String id : listIdXChangePack) {
                                    if (scp.getId().equals(id)) {
                                        scp.setXChangePack(true);
                                    }
                                }
                            }
                            // The adapter is built once and reused. Later responses go through
                            // setItems, and after the first attach a full notifyDataSetChanged
                            // redraws the grid.
                            if (adapter == null) {
                                adapter = new SCPurchasedAdapter(getActivity(), response.getData().getData(), SCPurchasedFragment.this);
                            }
                            ((SCPurchasedAdapter) adapter).setItems(response.getData().getData());
                            if (recyclerView.getAdapter() == null) {
                                recyclerView.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            logInsiderParam(response.getData().getData());
                        } else {
                            clPacks.setVisibility(View.GONE);
                            // isDataLoaded is already true at this point, so the empty view
                            // appears whenever both lists are empty as currently held. If the
                            // services response has not arrived yet, the empty view can show until
                            // loadService calls loadFinish.
                            if (isDataLoaded && dataPacks.isEmpty() && dataServices.isEmpty()) {
                                loadingView.loadEmpty();
                            }
                        }
                        // Set only after a status 0 packs response. Every failure path resets it
                        // to false.
                        isDataInitiated = true;
                    } else {
                        // Status 401 or 403 means the token has expired, so the user is asked to
                        // log in again. Any other non-zero status shows the generic error.
                        if (response.getStatus() == 401 || response.getStatus() == 403) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            isDataInitiated = false;
                        } else {
                            loadingView.loadError();
                            isDataInitiated = false;
                        }
                    }
                }
            }
        }, error -> {
            hideRefresh();
            isDataInitiated = false;
            // A missing networkResponse, such as a timeout or no connection, falls through to the
            // generic error. Only an HTTP 401 or 403 gets the login prompt.
            if (error != null && error.networkResponse != null) {
                int code = error.networkResponse.statusCode;
                if (code == 401 || code == 403) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            } else {
                loadingView.loadError();
            }
        });
    }

    /**
     * Works like loadPacks but fills the vertical services list. It does not mark items and never
     * changes isDataInitiated.
     */
    public void loadService() {
        restful.getRegisterService(new ListenerRest<RestSCPackage>() {
            @Override
            public void onResponse(RestSCPackage response) {
                super.onResponse(response);
                hideRefresh();
                isDataLoaded = true;
                if (response != null) {
                    if (response.getStatus() == 0 && response.getData() != null && response.getData().getData() != null) {
                        dataServices.clear();
                        dataServices.addAll(response.getData().getData());
                        if (dataServices.size() > 0) {
                            clService.setVisibility(View.VISIBLE);
                            loadingView.loadFinish();
                            // The adapter is handed dataServices itself, not a copy.
                            adapterServices.setItemsList(dataServices);
                            adapterServices.notifyDataSetChanged();
                        } else {
                            clService.setVisibility(View.GONE);
                            if (isDataLoaded && dataPacks.isEmpty() && dataServices.isEmpty()) {
                                loadingView.loadEmpty();
                            }
                        }
                    } else {
                        if (response.getStatus() == 401 || response.getStatus() == 403) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        } else {
                            loadingView.loadError();
                        }
                    }
                }
            }
        }, error -> {
            hideRefresh();
            if (error != null && error.networkResponse != null) {
                int code = error.networkResponse.statusCode;
                if (code == 401 || code == 403) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            } else {
                loadingView.loadError();
            }
        });
    }

    @Override
    public void onPackageClick(SCPackage data) {
        // Marks the tapped pack as registered before it is sent to the detail screen. The cast
        // requires the host activity to be a TabSelfCareActivity.
        data.setRegister(true);
        Bundle dataBundle = new Bundle();
        dataBundle.putSerializable("DATA", data);
        dataBundle.putInt("KEY_FROM_SOURCE", type);
        ((TabSelfCareActivity) mActivity).gotoPackageDetail(dataBundle);

    }

    @Override
    public void onRegisterClick(SCPackage data, View btnRegister) {
        // A pack with no descriptions, or whose first description has an empty popup, is
        // registered at once. Any other pack first shows a confirmation dialog.
        if (data.getVasDescriptions() == null || (data.getVasDescriptions() != null && data.getVasDescriptions().size() <= 0) || (data.getVasDescriptions() != null && TextUtils.isEmpty(data.getVasDescriptions().get(0).getPopup()))) {
            doRegisterPackage(data, btnRegister);
        } else {
            String popupFull;
            // A pack already registered shows the unsubscribe popup text; any other pack shows the
            // register popup text.
            if (data.isRegister()) {
                popupFull = data.getVasDescriptions().get(0).getUnsPopup();
            } else {
                popupFull = data.getVasDescriptions().get(0).getPopup();
            }
            // Replaces each "#phone" placeholder with the user's phone number. For example, "Send
            // to #phone" becomes "Send to " followed by the number.
            if (popupFull != null && popupFull.contains("#phone")) {
                popupFull = popupFull.replace("#phone", SCUtils.getPhoneNumber());
            }

            final DialogConfirm dialogConfirm = new DialogConfirm(mActivity, false);
            dialogConfirm.setLabel(mActivity.getString(R.string.confirm));
            dialogConfirm.setMessage(popupFull);
            // The popup text is rendered as HTML, so links inside it reach the hyperlink listener
            // below.
            dialogConfirm.setUseHtml(true);
            dialogConfirm.setNegativeLabel(mActivity.getString(R.string.cancel));
            dialogConfirm.setPositiveLabel(mActivity.getString(R.string.ok));
            dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                @Override
                public void onPositive(Object result) {
                    // Registration only happens on the positive button; cancel leaves the pack
                    // unchanged.
                    doRegisterPackage(data, btnRegister);
                }
            });
            dialogConfirm.setHyperLinkListener(new HyperlinkListener() {
                @Override
                public void onClickHyperLink(String url) {
                    UrlConfigHelper.getInstance(mActivity);
                    // Opens the tapped link in the in-app web view.
                    UrlConfigHelper.gotoWebViewOnMedia(ApplicationController.self(), mActivity, url);
                }
            });
            dialogConfirm.setButtonTextColor(mActivity.getResources().getColor(R.color.sc_primary));
            if (!dialogConfirm.isShowing()) {
                dialogConfirm.show();
            }
        }
    }

    private void doRegisterPackage(SCPackage data, View btnRegister) {
        if (data != null) {
            // Action 0 means register and 1 means unregister. For example, with type 1 and a
            // registered pack, action becomes 1. With any other type the action is always 0.
            int action = 0;
            if (type == 1) {
                action = data.isRegister() ? 1 : 0;
            }
            // While the request is pending, the button shows the processing text on a gray
            // background. The callbacks later cast btnRegister to TextView without this check.
            if (btnRegister instanceof TextView) {
                TextView btn = (TextView) btnRegister;
                btn.setText(mActivity.getString(R.string.sc_processcing));
                btn.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_gray));
            }
            SelfCareAccountApi.getInstant(ApplicationController.self()).registerPackage(new RegisterPackageRequest(SCUtils.getPhoneNumber(), action, SCUtils.getLanguage(), data.getCode()), new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String msg) {
                    try {
                        // With no view the user has left the screen, and the callback stops before
                        // it touches any views.
                        if(getView() == null){
                            return;
                        }
                        JSONObject jsonObject = new JSONObject(msg);
                        // A missing errorCode becomes -1, so the response counts as a failure.
                        int errorCode = jsonObject.optInt("errorCode", -1);
                        String message = jsonObject.optString("message");
                        mActivity.showToast(message);
                        if (errorCode == 0) {
                            // Posted as a sticky event, so an account screen that subscribes later
                            // still receives event 4.
                            EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((TextView) btnRegister).setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                    if (type == 1) {
                                        // With type 1 a successful call flips the registered flag,
                                        // and the label then offers the opposite action. Other
                                        // types switch the button to buy again.
                                        data.setRegister(!data.isRegister());
                                        if (data.isRegister()) {
                                            ((TextView) btnRegister).setText(mActivity.getString(R.string.sc_unsubcribe));
                                        } else {
                                            ((TextView) btnRegister).setText(mActivity.getString(R.string.sc_subcribe));
                                        }
                                    } else {
                                        ((TextView) btnRegister).setText(mActivity.getString(R.string.sc_buy_again));
                                    }
                                }
                            });
                        } else {
                            // On failure the registered flag is left alone, and the label is
                            // rebuilt from its current value.
                            mActivity.runOnUiThread(() -> {
                                TextView btn = (TextView) btnRegister;
                                btn.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                if (type == 1) {
                                    if (data.isRegister()) {
                                        btn.setText(mActivity.getString(R.string.sc_unsubcribe));
                                    } else {
                                        btn.setText(mActivity.getString(R.string.sc_subcribe));
                                    }
                                } else {
                                    btn.setText(mActivity.getString(R.string.sc_register));
                                }
                            });

                        }
                    } catch (JSONException e) {
                        // An unparseable body shows a generic error toast and resets the button
                        // the same way as a failure.
                        Log.e(TAG, "JSONException", e);
                        mActivity.showToast(R.string.e601_error_but_undefined);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((TextView) btnRegister).setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                if (type == 1) {
                                    if (data.isRegister()) {
                                        ((TextView) btnRegister).setText(mActivity.getString(R.string.sc_unsubcribe));
                                    } else {
                                        ((TextView) btnRegister).setText(mActivity.getString(R.string.sc_subcribe));
                                    }
                                } else {
                                    ((TextView) btnRegister).setText(mActivity.getString(R.string.sc_register));
                                }
                            }
                        });

                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Returns early when the view is gone, like onSuccess, before any toast or
                    // button change.
                    if(getView() == null){
                        return;
                    }
                    mActivity.showToast(message);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((TextView) btnRegister).setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                            if (type == 1) {
                                if (data.isRegister()) {
                                    ((TextView) btnRegister).setText(mActivity.getString(R.string.sc_unsubcribe));
                                } else {
                                    ((TextView) btnRegister).setText(mActivity.getString(R.string.sc_subcribe));
                                }
                            } else {
                                ((TextView) btnRegister).setText(mActivity.getString(R.string.sc_register));
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Keeps the full-screen loading view hidden during this reload.
        isRefresh = true;
        loadData();
    }

    @Override
    public void onUnSubscribeClick(SCPackage data) {
        // Unsubscribing only starts after the user confirms, and a null pack is ignored.
        UnSubscribeConfirmationDialog dialog = new UnSubscribeConfirmationDialog(getActivity(), () -> {
            if (data != null) {
                handleUnSubscribe(data);
            }
        });
        dialog.show();
    }

    private void handleUnSubscribe(SCPackage data) {
        // Without a connection only a toast appears and no request is sent.
        if (!NetworkHelper.isConnectInternet(getContext())) {
            ((BaseSlidingFragmentActivity) getActivity()).showToast(R.string.empty_no_internet);
            return;
        }

        // Action 1 is always sent here, which is the same value doRegisterPackage uses to
        // unsubscribe a registered pack.
        RegisterPackageRequest req = new RegisterPackageRequest(
                SCUtils.getPhoneNumber(),
                1,
                SCUtils.getLanguage(),
                data.getCode()
        );

        SelfCareAccountApi.getInstant(ApplicationController.self()).registerPackage(req, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String msg) {
                try {
                    if(getView() == null){
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(msg);
                    int errorCode = jsonObject.optInt("errorCode", -1);
                    String message = jsonObject.optString("message");
                    mActivity.showToast(message);
                    if (errorCode == 0) {
                        // Posts the same sticky account event as a successful register.
                        EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Success and failure both open DialogResultPAW and differ only in
                                // the message string.
                                DialogResultPAW dialogResultPAW = new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), true, getString(R.string.un_subscribe_success));
                                dialogResultPAW.show();
                            }
                        });
                    } else {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogResultPAW dialogResultPAW = new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), true, getString(R.string.un_subscribe_un_success));
                                dialogResultPAW.show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "JSONException", e);
                    // A body that cannot be parsed is reported as an unsuccessful unsubscribe.
                    mActivity.showToast(R.string.e601_error_but_undefined);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogResultPAW dialogResultPAW = new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), true, getString(R.string.un_subscribe_un_success));
                            dialogResultPAW.show();
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String message) {
                if(getView() == null){
                    return;
                }
                mActivity.showToast(message);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogResultPAW dialogResultPAW = new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), true, getString(R.string.un_subscribe_un_success));
                        dialogResultPAW.show();
                    }
                });
            }
        });
    }

    @Override
    public void onBuyAgainClick(SCPackage data) {
        // Hands the pack and the current type to the detail dialog.
        PackageDetailDialogV2 dialog = new PackageDetailDialogV2(getActivity(), data, type, 2);
        dialog.show();

    }

    @Override
    public void onGiftClick(SCPackage data) {
        GiftConfirmationDialogV2 giftConfirmationDialog = new GiftConfirmationDialogV2(getActivity(), data);
        giftConfirmationDialog.show();
    }

    @Override
    public void onExplainClick(int[] location, int viewWidth, int viewHeight) {
        new com.jalrolix.mocha.module.selfcare.widget.ExplainRedesignDialog(getActivity(), R.string.un_subcribe_explain, R.string.un_subscribe_explain_title)
                .show();
    }

    @Override
    public void onRenew(int position, boolean isRenew) {
        ((BaseSlidingFragmentActivity) getActivity()).showLoadingDialog(getString(R.string.loading), "");
        if (adapter != null && adapter instanceof SCPurchasedAdapter) {
            SCPurchasedAdapter scPackageRegisteredAdapter = (SCPurchasedAdapter) adapter;
            // The pack is looked up by adapter position, so position must still match the
            // adapter's current items.
            SelfCareAccountApi.getInstant(ApplicationController.self()).renewPackage(scPackageRegisteredAdapter.getItem(position).getId(), isRenew, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String msg) throws JSONException {
                    if (getView() == null) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(msg);
                    // optInt without a default gives 0 when the key is absent, and 0 counts as
                    // success here.
                    int code = jsonObject.optInt("errorCode");
                    String message = jsonObject.optString("message");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseSlidingFragmentActivity) getActivity()).hideLoadingDialog();
                            if (code == 0) {
                                // Success stores the requested state; failure stores its opposite.
                                // For example, if the user turns auto-renew on (isRenew true) and
                                // the server rejects it, the pack is set back to false.
                                scPackageRegisteredAdapter.getItem(position).setRenew(isRenew);
                                AutoRenewNotifyDialog dialog = new AutoRenewNotifyDialog(getActivity(), isRenew);
                                dialog.show();
                            } else {
                                scPackageRegisteredAdapter.getItem(position).setRenew(!isRenew);
                            }
                            // Syncs the row's switch with the stored renew flag.
                            setCheckedViewHolder(scPackageRegisteredAdapter, position);
                            ((BaseSlidingFragmentActivity) getActivity()).showToast(message);
                        }
                    });

                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(() -> {
                        ((BaseSlidingFragmentActivity) getActivity()).hideLoadingDialog();
                        // A request error also stores the opposite of the requested state, then
                        // refreshes the row.
                        scPackageRegisteredAdapter.getItem(position).setRenew(!isRenew);
                        setCheckedViewHolder(scPackageRegisteredAdapter, position);
                    });

                }
            });
        }
    }

    /**
     * A visible SCPackageRegisterHolderV2 is left as it is. Any other case, including a row that
     * is off screen, is rebound through notifyItemChanged.
     */
    public void setCheckedViewHolder(SCPurchasedAdapter adapter, int position) {
        if (adapter == null) return;
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null && viewHolder instanceof SCPackageRegisterHolderV2) {
            SCPackageRegisterHolderV2 packageRegisteredHolder = (SCPackageRegisterHolderV2) viewHolder;
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    private void onRecyclerListener() {
        // When scrolling stops at the bottom, a sticky SCTopDownEvent(true) is posted, and at the
        // top SCTopDownEvent(false). A list too short to scroll meets both conditions, so true is
        // posted and then false.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                //Bottom
                if (!recyclerView.canScrollVertically(1)
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().postSticky(
                            new SCTopDownEvent(true));
                }
                //Top
                if (!recyclerView.canScrollVertically(-1)
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().postSticky(
                            new SCTopDownEvent(false));
                }
            }
        });

    }

    @Override
    public void onDeeplinkClick(SCDeeplink deeplink) {

    }

    private void logInsiderParam(ArrayList<SCPackage> list) {

    }

    @Override
    public String getName() {
        // The fixed string returned as this screen's name.
        return "SCPurchasedFragment";
    }
}
