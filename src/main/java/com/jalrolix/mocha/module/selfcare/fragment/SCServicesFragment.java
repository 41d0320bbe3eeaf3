/*
 * Shows a screen of three data-saving service toggles above a list of recommended package groups,
 * with a horizontal subtab strip over that list. On view creation it reads an SCBundle type from
 * the arguments, asks the server for the status of each toggle and loads the recommended groups,
 * giving the same list to the subtab adapter and the package adapter. Each toggle change becomes a
 * register or unregister request, and replies redraw the switches from stored status fields while
 * their listeners are detached. List scrolling moves the subtab selection, a subtab click scrolls
 * the list, and a sticky event received between onStart and onStop shows or hides the subtab
 * strip.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCMyPackageAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.SCPackageSubtabAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.event.SCTopDownEvent;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCEventViewType;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.widget.AutoRenewNotifyDialog;
import com.jalrolix.mocha.module.selfcare.widget.DialogResultPAW;
import com.jalrolix.mocha.module.selfcare.widget.ExplainAutoRenewDialog;
import com.jalrolix.mocha.module.selfcare.widget.ExplainRedesignDialog;
import com.jalrolix.mocha.module.selfcare.widget.GiftConfirmationDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;
import com.jalrolix.mocha.response.BaseResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SCServicesFragment extends BaseScrollFragment implements AbsInterface.OnSubtabListener, AbsInterface.OnPackageHeaderListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Filtered recommended groups; the same list object is handed to both adapters, so its order
     * decides both the subtab order and the list order.
     */
    private ArrayList<SCRecommentPackage> data = new ArrayList<>();

    private RecyclerView subTab;
    private SCPackageSubtabAdapter subtabAdapter;
    private LoadingViewSC loadingView;
    private RecyclerView recyclerView;
    private SCMyPackageAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * First visible list position last pushed to the subtab strip; the scroll listener only
     * re-selects a subtab when this value changes.
     */
    private int temFirstPos;
    /**
     * Set by onSubtabClick so its own programmatic scroll does not move the subtab selection
     * again; cleared when the list scroll state returns to idle.
     */
    private boolean isSubTabClicked;

    private SwitchButton switchAData, switchBData, switchEData;

    private AppCompatImageView btnExplain;

    /**
     * Stored status of each service, starting as unregistered until checkDataService answers; a
     * switch is drawn checked only when its value equals STATUS_REGISTER.
     */
    private int aData = STATUS_UNREGISTER, bData = STATUS_UNREGISTER, eData = STATUS_UNREGISTER;
    /**
     * Status codes compared against the server's error code: 0 means registered and 2
     * unregistered, and any other code also draws the switch unchecked.
     */
    public static int STATUS_UNREGISTER = 2;
    public static int STATUS_REGISTER = 0;
    /**
     * Package names sent with each request and matched by the switch statements in the response
     * handlers; EDATA also selects separate endpoints.
     */
    public static final String ADATA = "ADATA";
    public static final String BDATA = "BDATA";
    public static final String EDATA = "EDATA";
    public static final String RDATA = "RDATA";
    public static final String ROAMING = "ROAMING";

    private int type;

    public SCServicesFragment() {
    }

    /**
     * The given bundle becomes the arguments as is; it must hold an SCBundle under "DATA" because
     * initView casts it without a null check.
     */
    public static SCServicesFragment newInstance(Bundle bundle) {

        Bundle args = bundle;
        SCServicesFragment fragment = new SCServicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view; initView has to run before loadData because loadData
        // uses loadingView and both adapters.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        initView(view);

        loadData();

        return view;
    }

    private void initView(View v) {

        // Type decides in onPackageClick whether a tapped package opens a dialog (type 0) or the
        // host activity's package detail page.
        type = ((SCBundle) getArguments().getSerializable("DATA")).getType();

        switchAData = v.findViewById(R.id.switchAData);
        switchBData = v.findViewById(R.id.switchBDATA);
        switchEData = v.findViewById(R.id.switchEData);
        btnExplain = v.findViewById(R.id.btn_explain);

        subTab = v.findViewById(R.id.subtab);
        subtabAdapter = new SCPackageSubtabAdapter(this);
        subTab.setAdapter(subtabAdapter);

        layout_refresh = v.findViewById(R.id.refresh);
        // The refresh layout is optional; without it pull-to-refresh is unavailable and onRefresh
        // is never called from this view.
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }
        loadingView = v.findViewById(R.id.loading_view);
        recyclerView = v.findViewById(R.id.recycler_view);
        adapter = new SCMyPackageAdapter(mActivity, this, SCMyPackageFragment.viewType, 1);

        // layoutManager is assigned only in this branch, and both the scroll listener and
        // onSubtabClick call it.
        if (recyclerView.getItemDecorationCount() <= 0) {
            layoutManager = new CustomLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        recyclerView.setAdapter(adapter);

        // The loading view's error action retries the package load, while its retry button is used
        // to open the account screen after a token expiry.
        loadingView.setLoadingErrorListener(v1 -> {
            loadData();
        });

        loadingView.setBtnRetryListener(v1 -> {
            Intent intent = new Intent(getActivity(), SCAccountActivity.class);
            mActivity.startActivity(intent);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isSubTabClicked = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollListener != null) {
                    // At offset 0 the list is at its top, so the floating button is shown instead
                    // of passing the scroll delta on.
                    if (recyclerView.computeVerticalScrollOffset() == 0) {
                        scrollListener.showFabButton();
                    } else {
                        scrollListener.onScroll(dy);
                        // keep the subtab selection in sync with the first visible group
                        if (!isSubTabClicked) {
                            int i = layoutManager.findFirstVisibleItemPosition();
                            if (temFirstPos != i) {
                                runRecyclerViewScrolling(i);
                                temFirstPos = i;
                            }
                        }
                    }
                }
            }
        });

        // Three independent requests; their answers can arrive in any order, and each one redraws
        // all three switches from whatever statuses are stored so far.
        checkDataService(ADATA);
        checkDataService(BDATA);
        checkDataService(EDATA);

        listenSwitchBoxChange();

        btnExplain.setOnClickListener(v1 -> {
            new ExplainRedesignDialog(getActivity(), R.string.note_balance_saving_services, R.string.note_balance_saving_services_title).show();
        });
    }

    /**
     * Applies the selection 100 ms later on a Handler bound to the calling thread; the list
     * position is used directly as the subtab index.
     */
    private void runRecyclerViewScrolling(int i) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            subtabAdapter.setSelectedItemPosition(i);
            subTab.scrollToPosition(i);
        }, 100);
    }

    /**
     * Each listener ignores isChecked and acts on the stored status: with aData 0 a tap
     * unregisters ADATA, with aData 2 it registers it. The switch has already flipped on screen,
     * and the reply redraws it from the stored status.
     */
    private void listenSwitchBoxChange() {
        switchAData.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (aData == STATUS_REGISTER) {
                unregisterService(ADATA);
            } else {
                registerService(ADATA);
            }
        });
        switchBData.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (bData == STATUS_REGISTER) {
                unregisterService(BDATA);
            } else {
                registerService(BDATA);
            }
        });
        switchEData.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (eData == STATUS_REGISTER) {
                unregisterService(EDATA);
            } else {
                registerService(EDATA);
            }
        });
    }

    /**
     * Detaching is required before any setChecked call, since setChecked fires the listener and
     * would send a new register or unregister request.
     */
    private void removeListenSwitchBoxChange() {
        switchAData.setOnCheckedChangeListener(null);
        switchBData.setOnCheckedChangeListener(null);
        switchEData.setOnCheckedChangeListener(null);
    }

    /**
     * Example: the user turns ADATA on while aData is 2; on a failed request aData stays 2 and
     * this redraws the switch unchecked.
     */
    private void resetSwitches() {
        removeListenSwitchBoxChange();
        switchAData.setChecked(aData == STATUS_REGISTER);
        switchBData.setChecked(bData == STATUS_REGISTER);
        switchEData.setChecked(eData == STATUS_REGISTER);
        listenSwitchBoxChange();
    }

    private void registerService(String namePackage) {
        // The loader stays up until the reply or the error callback calls hideLoading.
        showLoading();

        String baseUrl = "https://apis.operator.example/quick-setting/api/balance-save-service/register";
        // ADATA and BDATA share one endpoint and differ only by the package name argument; EDATA
        // has its own.
        if (namePackage.equals(EDATA)) {
            baseUrl = "https://apis.operator.example/quick-setting/api/balance-save-service/register/edata";
        }

        String finalBaseUrl = baseUrl;

        new WSSCRestful(mActivity).registerAndUnregisterDataService(finalBaseUrl, "", namePackage, new ListenerRest<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                super.onResponse(response);
                hideLoading();
                if (response != null) {
                    // Error code 0 means success; only then is the stored status changed to
                    // registered.
                    if (response.getErrorCode() == 0) {
                        switch (namePackage) {
                            case "ADATA":
                                aData = STATUS_REGISTER;
                                break;
                            case "BDATA":
                                bData = STATUS_REGISTER;
                                break;
                            case "EDATA":
                                eData = STATUS_REGISTER;
                                break;
                        }
                    } else {
                        // Any other code keeps the old status and shows the server message in a
                        // failure dialog.
                        BaseSlidingFragmentActivity activity = (BaseSlidingFragmentActivity) getActivity();
                        DialogResultPAW dialogFail = new DialogResultPAW(activity, false, response.getMessage());
                        dialogFail.show();
                    }
                }
                // The redraw runs for success and failure alike. A null response or a request
                // error also redraws the switches from the stored status.
                resetSwitches();
            }
        }, e -> {
            // On a request error the switches are redrawn first, so the flipped switch goes back
            // to its stored state before the error view appears.
            hideLoading();
            resetSwitches();
            if (e != null && e.networkResponse != null) {
                // HTTP 401 or 403 shows the session-expired login prompt; any other status, or no
                // network response at all, shows the generic error view.
                if (e.networkResponse.statusCode == 401 || e.networkResponse.statusCode == 403) {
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
     * Mirror of registerService: same endpoint choice, same redraw on every outcome, but success
     * sets the status to unregistered.
     */
    private void unregisterService(String namePackage) {
        showLoading();

        String baseUrl = "https://apis.operator.example/quick-setting/api/balance-save-service/unregister";
        if (namePackage.equals(EDATA)) {
            baseUrl = "https://apis.operator.example/quick-setting/api/balance-save-service/unregister/edata";
        }
        String finalBaseUrl = baseUrl;

        new WSSCRestful(mActivity).registerAndUnregisterDataService(finalBaseUrl, "", namePackage, new ListenerRest<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                super.onResponse(response);
                hideLoading();
                if (response != null) {
                    // Only error code 0 changes the status; any other code leaves the switch to be
                    // redrawn checked again by resetSwitches.
                    if (response.getErrorCode() == 0) {
                        switch (namePackage) {
                            case "ADATA":
                                aData = STATUS_UNREGISTER;
                                break;
                            case "BDATA":
                                bData = STATUS_UNREGISTER;
                                break;
                            case "EDATA":
                                eData = STATUS_UNREGISTER;
                                break;
                        }
                    } else {
                        BaseSlidingFragmentActivity activity = (BaseSlidingFragmentActivity) getActivity();
                        DialogResultPAW dialogFail = new DialogResultPAW(activity, false, response.getMessage());
                        dialogFail.show();
                    }
                }
                resetSwitches();
            }
        }, e -> {
            hideLoading();
            resetSwitches();
            if (e != null && e.networkResponse != null) {
                if (e.networkResponse.statusCode == 401 || e.networkResponse.statusCode == 403) {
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
     * Reads one service status; EDATA is checked on its own endpoint, the other two share one.
     */
    private void checkDataService(String namePackage) {
        String baseUrl = "https://apis.operator.example/quick-setting/api/balance-save-service/check-status-data";
        if (namePackage.equals(EDATA)) {
            baseUrl = "https://apis.operator.example/quick-setting/api/balance-save-service/check-status-edata";
        }
        String finalBaseUrl = baseUrl;

        new WSSCRestful(mActivity).checkDataService("", namePackage, finalBaseUrl, new ListenerRest<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                super.onResponse(response);
                // The loader is finished on every reply, including a null one, which leaves the
                // stored status and the switches unchanged.
                loadingView.loadFinish();
                if (response != null) {
                    // the error code carries the service status
                    switch (namePackage) {
                        case "ADATA":
                            aData = response.getErrorCode();
                            break;
                        case "BDATA":
                            bData = response.getErrorCode();
                            break;
                        case "EDATA":
                            eData = response.getErrorCode();
                            break;
                    }
                    // Same detach, set, reattach sequence as resetSwitches, so drawing the fetched
                    // status does not trigger a register or unregister request.
                    removeListenSwitchBoxChange();
                    switchAData.setChecked(aData == STATUS_REGISTER);
                    switchBData.setChecked(bData == STATUS_REGISTER);
                    switchEData.setChecked(eData == STATUS_REGISTER);
                    listenSwitchBoxChange();
                }
            }
        }, e -> {
            // A failed status check replaces the screen with the login prompt or the error view,
            // as the other requests do.
            hideRefresh();
            if (e != null && e.networkResponse != null) {
                if (e.networkResponse.statusCode == 401 || e.networkResponse.statusCode == 403) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            } else {
                loadingView.loadError();
            }
        });
    }

    private void loadData() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the full loading
        // view is started only for a normal load.
        if (!isRefresh) {
            loadingView.loadBegin();
        }

        new WSSCRestful(mActivity).getRecommentServices(new ListenerRest<RestSCRecommentPackage>() {
            @Override
            public void onResponse(RestSCRecommentPackage response) {
                super.onResponse(response);
                hideRefresh();
                if (response != null) {
                    // Body status 0 with both nested lists present counts as success; status 401
                    // or 403 in the body is handled like an HTTP auth failure.
                    if (response.getStatus() == 0 && response.getData() != null && response.getData().getData() != null) {
                        loadingView.loadFinish();
                        // An empty group list shows the empty view; a non-empty one is filtered
                        // first, so if every group is empty the adapters receive an empty list
                        // instead.
                        if (response.getData().getData().size() > 0) {
                            ArrayList<SCRecommentPackage> list = new ArrayList<>();

                            for (int i = 0; i < response.getData().getData().size(); i++) {
                                // Groups whose own package list is null or empty are dropped.
                                // Example: three groups where the second has no packages give a
                                // list of two.
                                if (response.getData().getData().get(i).getData() != null && !response.getData().getData().get(i).getData().isEmpty()) {
                                    list.add(response.getData().getData().get(i));
                                }
                            }
                            // Clear and refill keep the same list object that both adapters
                            // already hold.
                            data.clear();
                            data.addAll(list);

                            if (!data.isEmpty()) {
                                // The first subtab starts selected after every load or refresh.
                                data.get(0).setSelect(true);
                            }

                            subtabAdapter.setListTab(data);
                            subtabAdapter.notifyDataSetChanged();

                            adapter.setItemsList(data);
                            adapter.notifyDataSetChanged();
                        } else {
                            loadingView.loadEmpty();
                        }
                    } else if (response.getStatus() == 401 || response.getStatus() == 403) {
                        loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                    } else {
                        loadingView.loadError();
                    }
                }
            }
        }, e -> {
            hideRefresh();
            if (e != null && e.networkResponse != null) {
                if (e.networkResponse.statusCode == 401 || e.networkResponse.statusCode == 403) {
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
    public void onRefresh() {
        // The flag makes loadData skip the full-screen loader; it is not reset in this class.
        isRefresh = true;
        loadData();
    }

    @Override
    public void onSubtabClick(SCRecommentPackage rcP, int position) {
        // After 50 ms the list jumps to the group, and temFirstPos is set to that position so the
        // next scroll callback does not re-select a subtab.
        recyclerView.postDelayed(() -> {
            isSubTabClicked = true;
            layoutManager.scrollToPositionWithOffset(position, 0);
            temFirstPos = position;
        }, 50);
    }

    @Override
    public void onPackageClick(SCPackage scPackage, int action, String keyword) {
        // Type 0 handles the action here; any other type forwards the package together with the
        // type as its source to the host activity.
        if (type == 0) {
            // action: 1 gift, 3 open link, 5 jump to function tab, otherwise show details
            switch (action) {
                default:
                    new PackageDetailDialogV2(getActivity(), scPackage, keyword).show();
                    break;
                case 1:
                    new GiftConfirmationDialogV2(getActivity(), scPackage).show();
                    break;
                case 3:
                    // A null link does nothing; otherwise the link is opened with an ACTION_VIEW
                    // intent.
                    if (scPackage.getReferLinkAndroid() != null) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(scPackage.getReferLinkAndroid()));
                        startActivity(browserIntent);
                    }
                    break;
                case 5:
                    if (scPackage.getReferLinkAndroid() != null) {
                        // The three checks are independent, so a link containing more than one of
                        // these words calls goNextTab more than once.
                        if (scPackage.getReferLinkAndroid().contains("datashare")) {
                            ((TabSelfCareActivity) mActivity).goNextTab(24, new Bundle());
                        }
                        if (scPackage.getReferLinkAndroid().contains("mycredit")) {
                            ((TabSelfCareActivity) mActivity).goNextTab(16, new Bundle());
                        }
                        if (scPackage.getReferLinkAndroid().contains("myshare")) {
                            ((TabSelfCareActivity) mActivity).goNextTab(14, new Bundle());
                        }
                    }
                    break;
            }
        } else {
            // The package goes under "DATA" and the screen type under "KEY_FROM_SOURCE" for the
            // detail page.
            Bundle bundle = new Bundle();
            bundle.putSerializable("DATA", scPackage);
            bundle.putInt("KEY_FROM_SOURCE", type);
            ((TabSelfCareActivity) mActivity).gotoPackageDetail(bundle);
        }
    }

    @Override
    public void onRenewExplainClick() {
        new ExplainAutoRenewDialog(getActivity()).show();
    }

    @Override
    public void onHeaderClick(SCRecommentPackage bundle) {
        // The header's group is wrapped with this screen's type so the package list page gets the
        // same SCBundle shape this fragment reads.
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("DATA", new SCBundle(type, bundle));
        ((TabSelfCareActivity) mActivity).gotoPackageList(bundle1);
    }

    @Override
    public void onSwitch(boolean isOn) {
        new AutoRenewNotifyDialog(getActivity(), isOn).show();
    }

    /**
     * Sticky and delivered on the main thread, so the last posted view type reaches this fragment
     * as soon as it registers in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSwapListAndGrid(SCEventViewType vType) {
        // The adapter takes the event's type, while the subtab choice below reads the static
        // SCMyPackageFragment.viewType.
        adapter.viewType(vType.getType());

        // With no groups loaded nothing beyond the adapter's view type changes.
        if (data.size() > 0) {
            if (SCMyPackageFragment.viewType == 0) {
                adapter.notifyDataSetChanged();

                // Selection is reset to the first subtab and every other group is cleared before
                // the strip is shown again.
                data.get(0).setSelect(true);

                for (int i = 0; i < data.size(); i++) {
                    if (i != 0) {
                        data.get(i).setSelect(false);
                    }
                }

                subtabAdapter.setListTab(data);
                subtabAdapter.notifyDataSetChanged();
                subTab.setVisibility(View.VISIBLE);
            } else {
                adapter.notifyDataSetChanged();
                subTab.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering here and unregistering in onStop limits event delivery to the time the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    private void onRecyclerListener() {
        // Posts a sticky SCTopDownEvent once scrolling settles (state 0 is idle): true when the
        // list cannot scroll further down, false when it cannot scroll further up.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (!recyclerView.canScrollVertically(1) && newState == 0) {
                    EventBus.getDefault().postSticky(new SCTopDownEvent(true));
                }
                if (!recyclerView.canScrollVertically(-1) && newState == 0) {
                    EventBus.getDefault().postSticky(new SCTopDownEvent(false));
                }
            }
        });
    }

    @Override
    public String getName() {
        return "SCServicesFragment";
    }

    @Override
    public int getResIdView() {
        // Layout resource for this screen; initView expects the switch, subtab, refresh, loading
        // and list views to be inside it.
        return R.layout.fragment_sc_services;
    }
}
