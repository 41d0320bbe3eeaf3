/*
 * Shows one group of recommended packages, chosen by a type string, in a two-column grid with a
 * row of subtabs above it. A tap on a package opens a dialog or a detail screen. Loading starts
 * 200 ms after onActivityCreated or setUserVisibleHint when canLazyLoad allows it, and again on
 * swipe-to-refresh or an error retry. The response fills the grid adapter and moves the loading
 * view to its finished, empty, login or error state. Grid scrolling and subtab taps keep each
 * other in step through isSubTabClicked and temFirstPos, and between onStart and onStop the
 * fragment receives list/grid switch events from EventBus.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.GridSpacingItemDecoration;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCMyPackageItemAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.SCPackageSubtabAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.event.SCTopDownEvent;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCEventViewType;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCRecommendPackageNew;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.widget.AutoRenewNotifyDialog;
import com.jalrolix.mocha.module.selfcare.widget.ExplainAutoRenewDialog;
import com.jalrolix.mocha.module.selfcare.widget.GiftConfirmationDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself to both adapters in initView, so subtab taps, package taps, header taps and switch
 * changes come back here; it also handles swipe refresh.
 */
public class SCCaptainPacksFragment extends BaseScrollFragment implements AbsInterface.OnSubtabListener, AbsInterface.OnPackageHeaderListener, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private RecyclerView recyclerViewSubTab;
    private GridLayoutManager layoutManager;
    private SCMyPackageItemAdapter adapter;
    private SCPackageSubtabAdapter subtabAdapter;
    /**
     * Holds the subtab entries. loadData clears it before handing it to the subtab adapter, and
     * onSwapListAndGrid indexes it with position.
     */
    private ArrayList<SCRecommentPackage> data = new ArrayList<>();
    private RestSCRecommentPackage restSCRecommentPackage;
    private LoadingViewSC loadingView;
    /**
     * Package type string from newInstance, sent with the request and compared with 503; it is
     * separate from the int type below.
     */
    private String mType;
    private String mGroupName;
    private String mGroupDesc;
    private TextView tvTitle, tvDesc;
    private View viewTitle;
    private ImageView ivGift;
    /**
     * True from a subtab tap until the grid stops scrolling, so the scroll that the tap triggers
     * does not select subtabs again.
     */
    private boolean isSubTabClicked = false;
    private int position;
    private int mPosition;
    /**
     * First visible grid position last synced to the subtab row; onScrolled updates the subtabs
     * only when this value changes.
     */
    private int temFirstPos;
    /**
     * Int type read from the SCBundle argument. 0 makes taps open dialogs here, and any other
     * value opens the detail screen and is passed on as the source.
     */
    private int type;

    /**
     * bundle must hold an SCBundle under DATA, because initView casts it without a check. The
     * three strings are stored straight on fields, not in the arguments.
     */
    public static SCCaptainPacksFragment newInstance(Bundle bundle, String type, String groupName, String groupDesc) {
        SCCaptainPacksFragment fragment = new SCCaptainPacksFragment();
        fragment.setArguments(bundle);
        fragment.mType = type;
        fragment.mGroupName = groupName;
        fragment.mGroupDesc = groupDesc;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The load is posted 200 ms later on a Handler for the current thread's looper rather than
        // run inline; setUserVisibleHint makes the same check.
        if (canLazyLoad()) {
            new Handler().postDelayed(this::loadData, 200);
        }
    }

    private void initView(View view) {
        Bundle data = getArguments();
        // Null arguments, or a DATA value that is not an SCBundle, make this line throw.
        type = ((SCBundle) data.getSerializable("DATA")).getType();
        recyclerViewSubTab = view.findViewById(R.id.subtab);
        subtabAdapter = new SCPackageSubtabAdapter(this);
        recyclerViewSubTab.setAdapter(subtabAdapter);

        // layout_refresh is a base-class field and may be missing from the layout, hence the null
        // check; without it, onRefresh is never called.
        layout_refresh = view.findViewById(R.id.refresh);
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }

        loadingView = view.findViewById(R.id.loading_view);
        recyclerView = view.findViewById(R.id.recycler_view);
        viewTitle = view.findViewById(R.id.viewTitle);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvDesc = view.findViewById(R.id.tvDescription);
        ivGift = view.findViewById(R.id.imgGift);
        adapter = new SCMyPackageItemAdapter(this, -1, 8, mType);
        // Two columns; the item decoration gets the same span count together with margin_8
        // spacing.
        layoutManager = new CustomGridLayoutManager(mActivity, 2);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                mActivity.getResources().getDimensionPixelOffset(R.dimen.margin_8), true));
        recyclerView.setAdapter(adapter);

        // The error state's action reloads the data, while the retry button instead opens
        // SCAccountActivity.
        loadingView.setLoadingErrorListener(v -> {
            loadData();
        });

        loadingView.setBtnRetryListener(v -> {
            Intent intent = new Intent(getActivity(), SCAccountActivity.class);
            mActivity.startActivity(intent);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the grid comes to rest, any scroll started by a subtab tap is over, so
                // syncing from scrolling resumes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isSubTabClicked = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // If no scrollListener is set, none of the logic below runs, including the subtab
                // sync.
                if (scrollListener != null) {
                    if (recyclerView.computeVerticalScrollOffset() == 0) {
                        scrollListener.showFabButton();
                    } else {
                        scrollListener.onScroll(dy);
                        if (isSubTabClicked)
                            return;

                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        // Example: scrolling from item 2 into item 3 gives
                        // firstVisibleItemPosition 3 against temFirstPos 2, so subtab 3 is
                        // selected and temFirstPos becomes 3; further movement within item 3 does
                        // nothing.
                        if (temFirstPos != firstVisibleItemPosition) {
                            runRecyclerViewScrolling(firstVisibleItemPosition);
                            temFirstPos = firstVisibleItemPosition;
                        }
                    }
                }
            }
        });
    }

    /**
     * Selects and scrolls to the subtab with the same index as the first visible grid item, 50 ms
     * later; this relies on subtab indices matching grid positions.
     */
    private void runRecyclerViewScrolling(int firstVisibleItemPosition) {
        new Handler().postDelayed(() -> {
            subtabAdapter.setSelectedItemPosition(firstVisibleItemPosition);
            recyclerViewSubTab.scrollToPosition(firstVisibleItemPosition);
        }, 50);
    }

    private void loadData() {
        // During a swipe refresh the full-screen loading state is skipped.
        if (!isRefresh)
            loadingView.loadBegin();
        WSSCRestful ws = new WSSCRestful(mActivity);
        ws.getRecommentPackage(mType, new ListenerRest<RestSCRecommendPackageNew>() {
            @Override
            public void onResponse(RestSCRecommendPackageNew restBase) {
                super.onResponse(restBase);
                // The refresh indicator is hidden for every response; a null response changes
                // nothing else.
                hideRefresh();

                if (restBase != null) {
                    // Success needs status 0 and both nested data levels to be non-null; any other
                    // combination falls to the branches below or, for a null body, does nothing.
                    if (restBase.getStatus() == 0 && restBase.getData() != null && restBase.getData().getData() != null) {

                        if (restBase.getData().getData().size() > 0) {
                            loadingView.loadFinish();
                            // The subtab adapter gets the list right after it is cleared, so it is
                            // set with no entries here.
                            data.clear();
                            subtabAdapter.setListTab(data);
                            subtabAdapter.notifyDataSetChanged();
                            adapter.setItemsList(restBase.getData().getData());
                            adapter.notifyDataSetChanged();
                            // Subtab visibility follows the static viewType of
                            // SCMyPackageFragment, where 1 hides the row.
                            processHideSubTab(SCMyPackageFragment.viewType);
                            // Posted so the jump runs after the new items are laid out; setting
                            // temFirstPos to the same position keeps onScrolled from selecting a
                            // subtab for this jump.
                            recyclerView.postDelayed(() -> {
                                layoutManager.scrollToPositionWithOffset(mPosition, 0);
                                temFirstPos = mPosition;
                            }, 50);
                        } else {
                            loadingView.loadEmpty();
                        }

                        // Type 503 shows the gift icon and forces the title bar visible, even when
                        // there is no group name.
                        if ("503".equalsIgnoreCase(mType)) {
                            ivGift.setVisibility(View.VISIBLE);
                            viewTitle.setVisibility(View.VISIBLE);
                        } else
                            ivGift.setVisibility(View.GONE);

                        if (!TextUtils.isEmpty(mGroupName)) {
                            tvTitle.setText(mGroupName);
                            viewTitle.setVisibility(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(mGroupDesc)) {
                            tvDesc.setText(mGroupDesc);
                            tvDesc.setVisibility(View.VISIBLE);
                        }

                        // Records whether the last load succeeded; each failure branch sets it
                        // back to false.
                        isDataInitiated = true;
                    } else if (restBase.getStatus() == 401 || restBase.getStatus() == 403) {
                        // A 401 or 403 status in the body is treated as an expired token, and the
                        // loading view shows a login prompt with that message.
                        loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));

                        isDataInitiated = false;
                    } else {
                        loadingView.loadError();

                        isDataInitiated = false;
                    }
                }
            }
        }, error -> {
            hideRefresh();
            isDataInitiated = false;
            // An error that carries a network response is split on its HTTP status in the same
            // way; with no response at all, only the generic error state is shown.
            if (error != null && error.networkResponse != null) {
                int statusCode = error.networkResponse.statusCode;
                if (statusCode == 401 || statusCode == 403) {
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs the same canLazyLoad check and 200 ms delayed load as onActivityCreated.
        if (canLazyLoad()) {
            new Handler().postDelayed(this::loadData, 200);
        }
    }

    @Override
    public String getName() {
        return "SCCaptainPacksFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_captain_packs;
    }

    @Override
    public void onPackageClick(SCPackage itemSelect, int position, String groupDesc) {
        // With type 0, position 1 opens the gift confirmation dialog and any other position opens
        // the detail dialog with groupDesc; this position is the caller's argument, not the field
        // of the same name.
        if (type == 0) {
            if (position == 1) {
                new GiftConfirmationDialogV2(mActivity, itemSelect).show();
            } else {
                PackageDetailDialogV2 packageDetailDialog = new PackageDetailDialogV2(getActivity(), itemSelect, groupDesc);
                packageDetailDialog.show();
            }
        } else {
            // Other types hand the package to the host activity with type as KEY_FROM_SOURCE; the
            // cast fails unless the host is a TabSelfCareActivity.
            Bundle data = new Bundle();
            data.putSerializable("DATA", itemSelect);
            data.putInt("KEY_FROM_SOURCE", type);
            ((TabSelfCareActivity) mActivity).gotoPackageDetail(data);
        }

    }

    @Override
    public void onRenewExplainClick() {
        
        ExplainAutoRenewDialog explainView = new ExplainAutoRenewDialog(getActivity());
        explainView.show();
    }

    @Override
    public void onHeaderClick(SCRecommentPackage packagesData) {
        Bundle bundle = new Bundle();
        // Wraps the header's group with type in an SCBundle under DATA, the same shape that
        // initView reads from its own arguments.
        bundle.putSerializable("DATA", new SCBundle(type, packagesData));
        ((TabSelfCareActivity) mActivity).gotoPackageList(bundle);
    }

    @Override
    public void onSwitch(boolean isChecked) {
        // isChecked is passed to the dialog as received.
        AutoRenewNotifyDialog explainView = new AutoRenewNotifyDialog(getActivity(), isChecked);
        explainView.show();
    }


    @Override
    public void onRefresh() {
        // Makes loadData skip loadBegin, so the swipe spinner is the only progress indicator
        // shown.
        isRefresh = true;
        loadData();
    }

    /**
     * Sticky, so registering in onStart delivers the last posted SCEventViewType at once on the
     * main thread. The parameter mType hides the field of that name and is the event here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSwapListAndGrid(SCEventViewType mType) {
        // Event type 0 marks the entry at index position as selected and resets the subtab list;
        // with an empty list only the visibility below changes.
        if (data.size() > 0 && mType.getType() == 0) {
            data.get(position).setSelect(true);
            subtabAdapter.setListTab(data);
            subtabAdapter.notifyDataSetChanged();
        }
        if (data.size() > 0) {
            adapter.notifyDataSetChanged();
        }
        processHideSubTab(SCMyPackageFragment.viewType);
    }

    public void processHideSubTab(int viewType) {
        // 1 hides the subtab row, and every other value shows it.
        if (viewType == 1)
            recyclerViewSubTab.setVisibility(View.GONE);
        else
            recyclerViewSubTab.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limit event delivery to the started state;
        // onStop unregisters before calling the base class.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * Sets isSubTabClicked inside the delayed block, so it is true when the programmatic scroll
     * starts; onScrolled then skips selecting subtabs until the grid is idle.
     */
    @Override
    public void onSubtabClick(SCRecommentPackage packagesData, int position) {
        recyclerView.postDelayed(() -> {
            isSubTabClicked = true;
            layoutManager.scrollToPositionWithOffset(position, 0);
            temFirstPos = position;
        }, 50);
    }

    /**
     * Posts a sticky SCTopDownEvent when the grid stops at an edge: true at the bottom and false
     * at the top.
     */
    private void onRecyclerListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                             @Override
                                             public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                                 super.onScrollStateChanged(recyclerView, newState);

                                                 if (!recyclerView.canScrollVertically(1)
                                                         && newState == RecyclerView.SCROLL_STATE_IDLE) {
                                                     EventBus.getDefault().postSticky(new SCTopDownEvent(true));
                                                 }

                                                 // If the content cannot scroll either way, both
                                                 // checks pass and the false event is posted last, so
                                                 // it is the one left sticky.
                                                 if (!recyclerView.canScrollVertically(-1)
                                                         && newState == RecyclerView.SCROLL_STATE_IDLE) {
                                                     EventBus.getDefault().postSticky(new SCTopDownEvent(false));
                                                 }
                                             }
                                         }
        );
    }
}
