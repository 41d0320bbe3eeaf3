/*
 * Shows a paged, pull-to-refresh list of vouchers for one category, filtered by the city the host
 * voucher activity currently has selected. Creating the view loads page 0 at once. Scrolling to
 * the bottom advances the page and calls the same loader. A swipe refresh, or a filter event that
 * changes the city, resets to page 0. Each response either replaces the list (page 0, which also
 * toggles the empty view) or is appended to it, and an empty response stops paging until the next
 * refresh.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.adapter.voucher.VoucherAdapter;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.model.voucher.City;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SCListVoucherFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = SCListVoucherFragment.class.getSimpleName();

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    private VoucherAdapter voucherAdapter;
    private HeaderAndFooterRecyclerViewAdapter wrapperAdapter;

    private ArrayList<Voucher> listVoucher = new ArrayList<>();
    private int page = 0;
    private String categoryId, categoryName;
    private String currentLocation = "";

    /**
     * Scratch values for the end-of-list check, recomputed on each downward scroll.
     */
    int totalItemCount, visibleItemCount, pastVisiblesItems;
    /**
     * isLoading is true from the moment a request is sent until either callback runs;
     * isNoMoreVoucher is set by an empty page and cleared only in onRefresh.
     */
    private boolean isLoading, isNoMoreVoucher;

    /**
     * mFooterView is the wrapper adapter's footer; viewLoading inside it is shown only while a
     * further page is being fetched.
     */
    private View mFooterView, viewLoading;

    WSSCRestful restful;

    private BaseSlidingFragmentActivity activity;
    private ApplicationController app;

    public static SCListVoucherFragment newInstance(String id, String categoryName) {
        Bundle args = arguments(id, categoryName);
        SCListVoucherFragment fragment = new SCListVoucherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the category id under "id" and its name under "category_name", the keys onCreateView
     * reads back.
     */
    public static Bundle arguments(String id, String categoryName) {
        return new Bundler()
                .putString("id", id)
                .putString("category_name", categoryName)
                .get();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseSlidingFragmentActivity here, and an SCVoucherActivity in
        // onCreateView and onFilterEvent, or the cast throws ClassCastException.
        activity = (BaseSlidingFragmentActivity) getActivity();
        app = (ApplicationController) activity.getApplication();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, so a repeated onStart first checks.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview_swipe, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        Bundle arguments = getArguments();
        // With no arguments both values fall back to empty strings, but when arguments are present
        // they must carry "id", because categoryId.equals is called below.
        categoryId = arguments != null ? arguments.getString("id") : "";
        categoryName = arguments != null ? arguments.getString("category_name") : "";
        // A null city means no location filter and is sent as an empty string.
        City city = ((SCVoucherActivity) activity).getCurrentFilterCity();
        if (city != null) {
            this.currentLocation = city.getId();
        } else {
            this.currentLocation = "";
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        boolean isCClass = categoryId.equals(SCUtils.getIdCateCClass());
        voucherAdapter = new VoucherAdapter(activity, listVoucher, false);
        voucherAdapter.setCategoryName(categoryName);
        voucherAdapter.setFromCClass(isCClass);
        // The wrapper lets a footer be appended without changing VoucherAdapter, so the layout
        // manager's item count includes that footer.
        wrapperAdapter = new HeaderAndFooterRecyclerViewAdapter(voucherAdapter);
        recyclerView.setAdapter(wrapperAdapter);

        mFooterView = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        viewLoading = mFooterView.findViewById(R.id.layout_loadmore);
        viewLoading.setVisibility(View.GONE);
        wrapperAdapter.addFooterView(mFooterView);

        refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
        refresh.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (manager == null) {
                        Log.e(TAG, "null layoutManager");
                        return;
                    }
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    pastVisiblesItems = manager.findFirstVisibleItemPosition();
                    // Example: 5 visible children starting at position 16, with 21 items (20
                    // vouchers plus the footer), gives 5 + 16 >= 21, so the end is reached.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        //End of list
                        if (!isLoading && !isNoMoreVoucher) {
                            Log.i(TAG, "needToLoad");
                            // The page is advanced before the request; a failure steps it
                            // back, so the next scroll asks for the same page again.
                            page++;
                            viewLoading.setVisibility(View.VISIBLE);
                            getListVoucher();
                        }
                    }
                }
            }
        });

        restful = new WSSCRestful(activity);
        getListVoucher();
        return rootView;
    }

    private void getListVoucher() {
        // Every request shows the swipe spinner, and setting isLoading before the call keeps
        // further scroll events from sending an overlapping request.
        refresh.setRefreshing(true);
        isLoading = true;
        restful.getListVoucher(page, categoryId, currentLocation, "", "", new VoucherListener() {
            @Override
            public void onGetListVoucherDone(ArrayList<Voucher> listModel) {
                super.onGetListVoucherDone(listModel);
                isLoading = false;
                // An empty page ends paging for this category and city until onRefresh clears the
                // flag.
                if (listModel.isEmpty()) {
                    isNoMoreVoucher = true;
                }
                // refresh is null once onDestroyView has unbound the views, so a late response
                // only updates the flags and leaves the views alone.
                if (refresh != null) {
                    viewLoading.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                    // Page 0 replaces the list and chooses between the list and the empty view;
                    // later pages only append and keep the current visibility.
                    if (page == 0) {
                        listVoucher.clear();
                        if (listModel.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                        }
                    }
                    listVoucher.addAll(listModel);
                    // The adapter gets the same list instance it was built with, then redraws
                    // fully.
                    voucherAdapter.setListModel(listVoucher);
                    voucherAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int typeRequest, String msg) {
                isLoading = false;
                // Undoes the increment made by the scroll listener so the failed page is requested
                // again; page 0 stays 0.
                if (page > 0) {
                    page--;
                }
                if (refresh != null) {
                    viewLoading.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                    if (TextUtils.isEmpty(msg)) {
                        // Shows a generic error string when the failure carries no message.
                        msg = activity.getResources().getString(R.string.e601_error_but_undefined);
                    }
                    activity.showToast(msg);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the voucher search request, keyed by its endpoint, before the views are unbound.
        Http.cancel("https://apis.example/vms/v1/clients/search-vouchers-v2");
        unbinder.unbind();
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop. It re-reads the
     * activity's city and reloads from page 0 only when the id differs from the current one, so an
     * event that keeps the same city sends no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(FilterEvent event) {
        Log.i(TAG, "onFilterEvent");
        String tempLoc = currentLocation;
        City city = ((SCVoucherActivity) activity).getCurrentFilterCity();
        if (city != null) {
            currentLocation = city.getId();
        } else {
            currentLocation = "";
        }
        if (!tempLoc.equals(currentLocation)) {
            onRefresh();
        }
    }

    /**
     * Posted on EventBus to make registered list fragments recheck the activity's city filter.
     */
    public static class FilterEvent {
        private boolean selectLocation;

        public FilterEvent(boolean selectLocation) {
            this.selectLocation = selectLocation;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page and isNoMoreVoucher lets scrolling page again, and the page 0 response
        // then clears the old items.
        page = 0;
        isNoMoreVoucher = false;
        getListVoucher();
    }
}
