/*
 * Shows international roaming packages, grouped on the server, in a two-column grid with a strip
 * of group subtabs, plus two switches for voice roaming and data roaming. onCreateView builds the
 * views and fires the two roaming status checks, then calls loadData, which flattens the groups
 * into one package list for the grid. The grid and the subtab strip follow each other: scrolling
 * the grid selects the group under the first visible item, and tapping a subtab scrolls the grid
 * to that group's first package. Toggling a switch sends a register or unregister request, and the
 * reply sets the stored state and resets the switch with its listeners detached. Between onStart
 * and onStop the fragment is on EventBus, so it hears list/grid view-type changes.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.widget.GridSpacingItemDecoration;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCInternationalAdapter;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives subtab clicks, package and header clicks and pull-to-refresh, and acts as the callback
 * target for both adapters.
 */
public class SCInternationalFragment extends BaseScrollFragment implements
        AbsInterface.OnSubtabListener, AbsInterface.OnPackageHeaderListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shared by loadData and every roaming callback, so whichever reply comes last sets what it
     * shows; for example, a successful checkRoaming calls loadFinish even if loadData has already
     * shown an error.
     */
    private LoadingViewSC loadingView;

    /**
     * After loadData this holds the code of the last group whose code is non-empty, and it is
     * handed to the grid adapter.
     */
    private String groupCode;
    /**
     * Read from the SCBundle argument; 0 makes package taps open dialogs here, and any other value
     * sends them to the host activity.
     */
    private int type;
    private SwitchButton switchRoaming, switchDataRoaming;
    private RecyclerView recyclerView, subTab;
    private SCInternationalAdapter adapter;
    private SCPackageSubtabAdapter subtabAdapter;
    private AppCompatImageView btnExplain;
    private GridLayoutManager layoutManager;
    /**
     * The last first-visible grid position seen by the scroll listener; the subtab is reselected
     * only when this changes.
     */
    private int temFirstPos;
    /**
     * A check or register reply with error code 0 counts as registered; every other code is stored
     * as STATUS_UNREGISTER.
     */
    private int STATUS_REGISTER = 0, STATUS_UNREGISTER = 2;
    /**
     * Groups in server order; an index here is also a subtab position.
     */
    private ArrayList<SCRecommentPackage> data = new ArrayList<>();
    /**
     * Every package of every group, in group order, so grid position p belongs to the group whose
     * running total of sizes first goes past p.
     */
    private ArrayList<SCPackage> dataPackages = new ArrayList<>();

    /**
     * Both start unregistered until the check calls reply; the switch handlers read these values,
     * not the switch's checked flag.
     */
    private int roaming = STATUS_UNREGISTER, dataRoaming = STATUS_UNREGISTER;

    /**
     * The bundle must carry an SCBundle under "DATA", because initView casts and reads it without
     * a check.
     */
    public static SCInternationalFragment newInstance(Bundle bundle) {
        SCInternationalFragment fragment = new SCInternationalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // initView must run before loadData, which uses the loading view and the adapters created
        // there.
        initView(v);
        loadData();
        return v;
    }

    private void initView(View v) {
        SCBundle data = (SCBundle) getArguments().getSerializable("DATA");
        type = data.getType();

        switchRoaming = v.findViewById(R.id.switch_roaming);
        switchDataRoaming = v.findViewById(R.id.switch_data_roaming);
        btnExplain = v.findViewById(R.id.btn_explain);
        subTab = v.findViewById(R.id.subtab);
        subtabAdapter = new SCPackageSubtabAdapter(this);
        subTab.setAdapter(subtabAdapter);
        // Stays hidden until onSwapListAndGrid shows it for view type 0.
        subTab.setVisibility(View.GONE);

        //pull to refresh
        layout_refresh = v.findViewById(R.id.refresh);
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }

        loadingView = v.findViewById(R.id.loading_view);
        recyclerView = v.findViewById(R.id.recycler_view);

        // The adapter starts with the view type held in SCMyPackageFragment's static field, so it
        // matches the last mode chosen there.
        adapter = new SCInternationalAdapter(mActivity, this,
                SCMyPackageFragment.viewType, 9);
        layoutManager = new GridLayoutManager(mActivity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                mActivity.getResources().getDimensionPixelOffset(R.dimen.margin_8), true));
        recyclerView.setAdapter(adapter);

        // Tapping the error view reloads the packages, while the retry button opens the account
        // screen instead.
        loadingView.setLoadingErrorListener(v1 -> loadData());
        loadingView.setBtnRetryListener(view -> {
            Intent intent = new Intent(getActivity(), SCAccountActivity.class);
            mActivity.startActivity(intent);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once a programmatic scroll from a subtab tap settles, clearing the flag lets
                // user scrolling drive subtab selection again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isSubTabClicked = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (scrollListener != null) {
                    // At the very top the listener shows the FAB and returns early, which also
                    // skips the subtab sync below.
                    if (recyclerView.computeVerticalScrollOffset() == 0) {
                        scrollListener.showFabButton();
                        return;
                    }
                    scrollListener.onScroll(dy);
                }
                // Example: with group sizes [3, 4, 2], first visible position 5 gives
                // getGroupIndex 1, so the second subtab is selected.
                if (!isSubTabClicked) {
                    int firstItemPos = layoutManager.findFirstVisibleItemPosition();
                    if (temFirstPos != firstItemPos) {
                        runRecyclerViewScrolling(getGroupIndex(firstItemPos));
                        temFirstPos = firstItemPos;
                    }
                }
            }
        });

        // Both status requests run alongside the package request started by onCreateView, and
        // their replies may arrive in any order.
        checkRoaming();
        checkDataRoaming();
        listenSwitchBoxChange();

        btnExplain.setOnClickListener(view -> new ExplainRedesignDialog(getActivity(), R.string.note_roamning_service, R.string.note_roamning_service_title).show());
    }

    /**
     * Adds up group sizes until the total goes past the position; with sizes [3, 4, 2], position 2
     * gives 0, position 3 gives 1, and position 9 runs past the end and gives the last index, 2.
     * Null package lists count as empty, and an empty data list returns -1.
     */
    private int getGroupIndex(int packagePosition) {
        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            List<SCPackage> packages = data.get(i).getData();
            if (packages != null) count += packages.size();
            if (packagePosition < count) return i;
        }
        return data.size() - 1;
    }

    /**
     * The reverse of getGroupIndex: the sum of the sizes of all earlier groups; with sizes [3, 4,
     * 2], group 2 starts at 3 + 4 = 7. An index past the end is clamped to the total of all
     * groups.
     */
    private int getFirstPackagePosition(int groupIndex) {
        int count = 0;
        for (int i = 0; i < groupIndex && i < data.size(); i++) {
            List<SCPackage> packages = data.get(i).getData();
            if (packages != null) count += packages.size();
        }
        return count;
    }

    /**
     * Waits 100 ms, then marks the group as selected in the subtab adapter and scrolls the strip
     * so that tab is visible.
     */
    private void runRecyclerViewScrolling(int position) {
        new Handler().postDelayed(() -> {
            subtabAdapter.setSelectedItemPosition(position);
            subTab.scrollToPosition(position);
        }, 100);
    }

    /**
     * Each handler toggles against the stored state: if the service is registered, any change
     * unregisters it, otherwise it registers. The switch keeps its new look until the reply resets
     * it.
     */
    private void listenSwitchBoxChange() {
        switchRoaming.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (roaming == STATUS_REGISTER) {
                unregisterRoaming();
            } else {
                registerRoaming();
            }
        });

        switchDataRoaming.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (dataRoaming == STATUS_REGISTER) {
                unregisterDataRoaming();
            } else {
                registerDataRoaming();
            }
        });
    }

    /**
     * Every programmatic setChecked is wrapped between this and listenSwitchBoxChange, so
     * resetting a switch does not fire another register or unregister request. Both switches are
     * detached and reattached together.
     */
    private void removeListenSwitchBoxChange() {
        switchRoaming.setOnCheckedChangeListener(null);
        switchDataRoaming.setOnCheckedChangeListener(null);
    }

    private void loadData() {
        // During pull-to-refresh the swipe indicator shows progress, so the full loading view is
        // not started.
        if (!isRefresh) {
            loadingView.loadBegin();
        }
        WSSCRestful requestApi = new WSSCRestful(mActivity);
        requestApi.getInternationalPackage(new ListenerRest<RestSCRecommentPackage>() {
            @Override
            public void onResponse(RestSCRecommentPackage response) {
                super.onResponse(response);
                hideRefresh();
                // A null reply only hides the refresh indicator and leaves the loading view as it
                // was.
                if(response != null) {
                    // Success needs status 0 and a non-null nested list; an empty list shows the
                    // empty state, 401 or 403 asks for a new login, and any other status shows an
                    // error.
                    if (response.getStatus() == 0 && response.getData() != null
                            && response.getData().getData() != null) {

                        if (response.getData().getData().size() > 0) {
                            loadingView.loadFinish();
                            // Clearing before refilling keeps a refresh from adding the groups
                            // twice.
                            data.clear();
                            data.addAll(response.getData().getData());
                            // Selects the first group so the subtab strip opens on it.
                            data.get(0).setSelect(true);
                            subtabAdapter.setListTab(data);
                            subtabAdapter.notifyDataSetChanged();

                            dataPackages.clear();
                            for (SCRecommentPackage scrp : data) {
                                List<SCPackage> dPackages = scrp.getData();
                                if (dPackages != null && dPackages.size() > 0) {
                                    for (SCPackage scp : dPackages) {
                                        // Each package is stamped with its own group's code before
                                        // it goes into the flat grid list.
                                        scp.setGroupCode(scrp.getGroupCode());
                                        dataPackages.add(scp);
                                    }
                                }
                                if(!TextUtils.isEmpty(scrp.getGroupCode())) {
                                    groupCode = scrp.getGroupCode();
                                }
                            }
                            adapter.setItemsList(dataPackages);
                            adapter.setGroupCode(groupCode);
                            adapter.notifyDataSetChanged();
                        } else {
                            loadingView.loadEmpty();
                        }
                    } else if (response.getStatus() == 401
                            || response.getStatus() == 403) {
                        loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                    } else {
                        loadingView.loadError();
                    }
                }
            }
        }, volleyError -> {
            hideRefresh();
            // With no network response, for example when no HTTP reply arrived, the generic error
            // is shown; only 401 or 403 leads to the login prompt.
            if(volleyError != null && volleyError.networkResponse != null) {
                int code = volleyError.networkResponse.statusCode;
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
     * Error code 0 marks roaming as registered and any other code as unregistered, and the switch
     * is reset to match. A null reply leaves both the state and the switch unchanged.
     */
    private void checkRoaming() {
        WSSCRestful requestApi = new WSSCRestful(mActivity);
        requestApi.checkRoaming("", new ListenerRest<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                super.onResponse(baseResponse);
                loadingView.loadFinish();
                if(baseResponse != null) {
                    if (baseResponse.getErrorCode() == STATUS_REGISTER) {
                        roaming = STATUS_REGISTER;
                    } else {
                        roaming = STATUS_UNREGISTER;
                    }
                    removeListenSwitchBoxChange();
                    switchRoaming.setChecked(roaming == STATUS_REGISTER);
                    listenSwitchBoxChange();
                }
            }
        }, volleyError -> {
            // Failures here share the single loading view, so a failed status check can cover a
            // package list that has already loaded.
            hideRefresh();
            if(volleyError != null && volleyError.networkResponse != null) {
                int code = volleyError.networkResponse.statusCode;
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
     * The same as checkRoaming, but for the data roaming state and its switch.
     */
    private void checkDataRoaming() {
        WSSCRestful requestApi = new WSSCRestful(mActivity);
        requestApi.checkDataRoaming("", new ListenerRest<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                super.onResponse(baseResponse);
                loadingView.loadFinish();
                if(baseResponse != null) {
                    if (baseResponse.getErrorCode() == STATUS_REGISTER) {
                        dataRoaming = STATUS_REGISTER;
                    } else {
                        dataRoaming = STATUS_UNREGISTER;
                    }
                    removeListenSwitchBoxChange();
                    switchDataRoaming.setChecked(dataRoaming == STATUS_REGISTER);
                    listenSwitchBoxChange();
                }
            }
        }, volleyError -> {
            hideRefresh();
            if(volleyError != null && volleyError.networkResponse != null) {
                int code = volleyError.networkResponse.statusCode;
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
     * On error code 0 roaming becomes registered; otherwise the server message is shown in a
     * dialog and the state stays as it was. Either way the switch is reset to the state, so a
     * refused request snaps it back. Example: unregistered, the user flips it on, the reply has
     * code 5, a dialog appears and the switch goes back to unchecked.
     */
    private void registerRoaming() {
        showLoading();
        WSSCRestful requestApi = new WSSCRestful(mActivity);
        requestApi.registerRoaming("", new ListenerRest<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                super.onResponse(baseResponse);
                hideLoading();
                if(baseResponse != null) {
                    if (baseResponse.getErrorCode() == 0) {
                        roaming = STATUS_REGISTER;
                    } else {
                        // The cast requires the host activity to be a BaseSlidingFragmentActivity.
                        DialogResultPAW dialog = new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), false, baseResponse.getMessage());
                        dialog.show();
                    }
                    removeListenSwitchBoxChange();
                    switchRoaming.setChecked(roaming == STATUS_REGISTER);
                    listenSwitchBoxChange();
                }
            }
        }, volleyError -> {
            hideLoading();
            if(volleyError != null && volleyError.networkResponse != null) {
                int code = volleyError.networkResponse.statusCode;
                if (code == 401 || code == 403) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            } else {
                loadingView.loadError();
            }
            // After a network failure the switch is also reset to the stored state, which is still
            // the old one.
            removeListenSwitchBoxChange();
            switchRoaming.setChecked(roaming == STATUS_REGISTER);
            listenSwitchBoxChange();
        });
    }

    /**
     * The reverse of registerRoaming: only error code 0 changes the state to unregistered, and the
     * switch always ends up matching the stored state.
     */
    private void unregisterRoaming() {
        showLoading();
        WSSCRestful requestApi = new WSSCRestful(mActivity);
        requestApi.unregisterRoaming("", new ListenerRest<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                super.onResponse(baseResponse);
                hideLoading();
                if(baseResponse != null) {
                    if (baseResponse.getErrorCode() == 0) {
                        roaming = STATUS_UNREGISTER;
                    } else {
                        DialogResultPAW dialog = new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), false, baseResponse.getMessage());
                        dialog.show();
                    }
                    removeListenSwitchBoxChange();
                    switchRoaming.setChecked(roaming == STATUS_REGISTER);
                    listenSwitchBoxChange();
                }
            }
        }, volleyError -> {
            hideLoading();
            if(volleyError != null && volleyError.networkResponse != null) {
                int code = volleyError.networkResponse.statusCode;
                if (code == 401 || code == 403) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            } else {
                loadingView.loadError();
            }
            removeListenSwitchBoxChange();
            switchRoaming.setChecked(roaming == STATUS_REGISTER);
            listenSwitchBoxChange();
        });
    }

    /**
     * The same as registerRoaming, but it changes dataRoaming and the data roaming switch.
     */
    private void registerDataRoaming() {
        showLoading();
        WSSCRestful requestApi = new WSSCRestful(mActivity);
        requestApi.registerDataRoaming("", new ListenerRest<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                super.onResponse(baseResponse);
                hideLoading();
                if(baseResponse != null) {
                    if (baseResponse.getErrorCode() == 0) {
                        dataRoaming = STATUS_REGISTER;
                    } else {
                        DialogResultPAW dialog = new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), false, baseResponse.getMessage());
                        dialog.show();
                    }
                    removeListenSwitchBoxChange();
                    switchDataRoaming.setChecked(dataRoaming == STATUS_REGISTER);
                    listenSwitchBoxChange();
                }
            }
        }, volleyError -> {
            hideLoading();
            if(volleyError != null && volleyError.networkResponse != null) {
                int code = volleyError.networkResponse.statusCode;
                if (code == 401 || code == 403) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            } else {
                loadingView.loadError();
            }
            removeListenSwitchBoxChange();
            switchDataRoaming.setChecked(dataRoaming == STATUS_REGISTER);
            listenSwitchBoxChange();
        });
    }

    /**
     * The same as unregisterRoaming, but for data roaming.
     */
    private void unregisterDataRoaming() {
        showLoading();
        WSSCRestful requestApi = new WSSCRestful(mActivity);
        requestApi.unregisterDataRoaming("", new ListenerRest<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                super.onResponse(baseResponse);
                hideLoading();
                if(baseResponse != null) {
                    if (baseResponse.getErrorCode() == 0) {
                        dataRoaming = STATUS_UNREGISTER;
                    } else {
                        DialogResultPAW dialog = new DialogResultPAW((BaseSlidingFragmentActivity) getActivity(), false, baseResponse.getMessage());
                        dialog.show();
                    }
                    removeListenSwitchBoxChange();
                    switchDataRoaming.setChecked(dataRoaming == STATUS_REGISTER);
                    listenSwitchBoxChange();
                }
            }
        }, volleyError -> {
            hideLoading();
            if(volleyError != null && volleyError.networkResponse != null) {
                int code = volleyError.networkResponse.statusCode;
                if (code == 401 || code == 403) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            } else {
                loadingView.loadError();
            }
            removeListenSwitchBoxChange();
            switchDataRoaming.setChecked(dataRoaming == STATUS_REGISTER);
            listenSwitchBoxChange();
        });
    }

    @Override
    public void onRefresh() {
        // The flag makes loadData skip the full loading view; the roaming statuses are not checked
        // again on refresh.
        isRefresh = true;
        loadData();
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_international;
    }

    private Runnable scrollUpSubTabRunnable = new Runnable() {
        @Override
        public void run() {
            int position = layoutManager.findFirstVisibleItemPosition();
            subtabAdapter.setSelectedItemPosition(position);
            subTab.scrollToPosition(position);
        }
    };

    private Runnable scrollDownSubTabRunnable = new Runnable() {
        @Override
        public void run() {
            int position = layoutManager.findLastVisibleItemPosition();
            subtabAdapter.setSelectedItemPosition(position);
            subTab.scrollToPosition(position);
        }
    };

    /**
     * True from a subtab tap until the grid stops scrolling, so the scroll listener does not
     * reselect tabs during the programmatic scroll.
     */
    private boolean isSubTabClicked = false;

    @Override
    public void onSubtabClick(SCRecommentPackage data, int position) {
        // Posted 50 ms later on the grid. It puts the group's first package at the top, and
        // setting temFirstPos to that position means the scroll listener sees no change.
        recyclerView.postDelayed(() -> {
            isSubTabClicked = true;
            int packagePosition = getFirstPackagePosition(position);
            layoutManager.scrollToPositionWithOffset(packagePosition, 0);
            temFirstPos = packagePosition;
        }, 50);
    }

    @Override
    public void onPackageClick(SCPackage data, int status, String groupCode) {
        // With type 0, status 1 opens the gift confirmation dialog and any other status opens the
        // detail dialog. Any other type puts the package and the type into a bundle for the host
        // activity, which must be a TabSelfCareActivity.
        if(type == 0) {
            if (status == 1) {
                new GiftConfirmationDialogV2(getActivity(), data).show();
            } else {
                new PackageDetailDialogV2(getActivity(), data, groupCode).show();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("DATA", data);
            bundle.putInt("KEY_FROM_SOURCE", type);
            ((TabSelfCareActivity) mActivity).gotoPackageDetail(bundle);
        }
    }

    @Override
    public void onRenewExplainClick() {
        new ExplainAutoRenewDialog(getActivity()).show();
    }

    @Override
    public void onHeaderClick(SCRecommentPackage data) {
        // Wraps the tapped group in a new SCBundle that keeps this fragment's type, then asks the
        // host activity to open the full package list.
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", new SCBundle(type, data));
        ((TabSelfCareActivity) mActivity).gotoPackageList(bundle);
    }

    @Override
    public void onSwitch(boolean status) {
        new AutoRenewNotifyDialog(getActivity(), status).show();
    }

    @Override
    public String getName() {
        return "SCInternationalFragment";
    }

    /**
     * The event is sticky, so registering in onStart delivers the latest one at once. The adapter
     * takes the event's type, but subtab visibility follows the static
     * SCMyPackageFragment.viewType. In mode 0 the selection goes back to the first group and the
     * strip is shown. Nothing more happens until groups have loaded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSwapListAndGrid(SCEventViewType type) {
        adapter.viewType(type.getType());
        if (data.size() > 0) {
            if(SCMyPackageFragment.viewType == 0) {
                data.get(0).setSelect(true);
                for (int i = 0; i < data.size(); i++) {
                    if (i != 0) data.get(i).setSelect(false);
                }
                subtabAdapter.setListTab(data);
                subtabAdapter.notifyDataSetChanged();
                subTab.setVisibility(View.VISIBLE);
            } else {
                subTab.setVisibility(View.GONE);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop; a sticky event posted while the fragment
        // is stopped arrives on the next start.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void onRecyclerListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        EventBus.getDefault().postSticky(new SCTopDownEvent(true));
                    }
                }

                if (!recyclerView.canScrollVertically(-1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        EventBus.getDefault().postSticky(new SCTopDownEvent(false));
                    }
                }
            }
        });
    }
}
