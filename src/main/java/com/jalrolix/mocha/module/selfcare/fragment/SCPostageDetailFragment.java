/*
 * Shows a detailed usage list for one selfcare category, or a local top-up history, inside a
 * swipe-to-refresh screen. onCreateView reads the date range, type, fee and count from the
 * arguments. It then either asks WSSCRestful for usage records or, when the type is 2, groups the
 * serialized charging history passed in by day. Both paths hand the rows to
 * SCPostageDetailAdapter. Volley callbacks switch loadingView between its loading, empty, error
 * and login states, and onDestroyView cancels pending requests.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCPostageDetailAdapter;
import com.jalrolix.mocha.module.selfcare.model.SCChargingHistory;
import com.jalrolix.mocha.module.selfcare.model.SCPostageDetail;
import com.jalrolix.mocha.module.selfcare.model.SCPostageDetailInfo;
import com.jalrolix.mocha.module.selfcare.model.ServiceType;
import com.jalrolix.mocha.module.selfcare.model.ServiceUsageResponse;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCChargingHistory;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SCPostageDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private SCPostageDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LoadingViewSC loadingView; // thanh progress bar trên màn hình
    private ImageView btnBack;
    private TextView tvTitle;
    private boolean isLoading = false;

    private RestSCChargingHistory restSCChargingHistory;
    private ArrayList<SCPostageDetailInfo> postageDetailInfoList = new ArrayList<>();
    /**
     * Holds raw rows for processData, which groups them by day into postageDetailInfoList;
     * loadDataTopUp uses its own local list instead.
     */
    private ArrayList<SCPostageDetail> data = new ArrayList<>();
    /**
     * Day label of the previous row while grouping; an empty value marks the first row, so it must
     * be cleared before each grouping pass.
     */
    private String prevStartTime = "";
    private long fromDate;
    private long toDate;
    /**
     * Formats day titles for the groups, unlike formatTime, which builds the yyyy-MM-dd strings
     * sent to the API.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    private double fee;
    private float count;

    /**
     * Selects the source: 0 call, 1 SMS, 3 data and 4 services are loaded from the API, while 2
     * reads top-up history from the arguments.
     */
    private int postType;

    public static SCPostageDetailFragment newInstance(Bundle bundle) {
        SCPostageDetailFragment fragment = new SCPostageDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // loadInfo must run before loadData and loadDataTopUp because both branch on postType, and
        // resetData clears prevStartTime so the first grouped row opens a new group.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        loadInfo();
        resetData();
        loadData();
        loadDataTopUp();
        return view;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_postage_detail;
    }

    private void initView(View view) {
        layout_refresh = view.findViewById(R.id.refresh);
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }

        btnBack = view.findViewById(R.id.btnBack);
        tvTitle = view.findViewById(R.id.tvTitle);
        loadingView = (LoadingViewSC) view.findViewById(R.id.loading_view);

        // khởi tạo danh sách item
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        adapter = new SCPostageDetailAdapter(mActivity);
        // The layout manager and scroll settings are applied only while the list has no item
        // decorations; the adapter is set either way.
        if (recyclerView.getItemDecorationCount() <= 0) {
            layoutManager = new CustomLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
        }
        recyclerView.setAdapter(adapter);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        // Tapping the error state repeats the same API request.
        loadingView.setLoadingErrorListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        // The retry button opens SCAccountActivity, which pairs with the loadLogin state shown on
        // a 401 or 403 response.
        loadingView.setBtnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SCAccountActivity.class);
                mActivity.startActivity(intent);
            }
        });
    }

    private void loadInfo() {
        Bundle b = getArguments();
        // The default start subtracts the current hour of the day from now, giving roughly the
        // start of today; at 14:35 it gives 00:35 the same day.
        fromDate = b.getLong("START_DATE", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(Calendar.getInstance().getTime().getHours()));
        toDate = b.getLong("END_DATE", System.currentTimeMillis());
        postType = b.getInt("POST_TYPE", 0);
        fee = b.getDouble("FEE", 0);
        count = b.getFloat("COUNT", 0);
    }

    private void loadData() {

        /** postType = 2 thi ko load API */
        if (postType == 2) {hideRefresh(); return;}

        isLoading = true;
        // During a swipe refresh the full loading state is skipped, so only the swipe indicator
        // shows.
        if (isRefresh == false) loadingView.loadBegin();

        WSSCRestful restful = new WSSCRestful(mActivity);
        ServiceType serviceType;
        switch (postType) {
            case 0:
                serviceType = ServiceType.CALL;
                break;
            case 1:
                serviceType = ServiceType.SMS;
                break;
            case 3:
                serviceType = ServiceType.DATA;
                break;
            case 4:
                serviceType = ServiceType.SERVICES;
                break;
            // Any type not listed, including values other than 0 to 4, falls back to DATA.
            default:
                serviceType = ServiceType.DATA;
                break;
        }
        restful.getUsageService(formatTime(fromDate), formatTime(toDate), serviceType, new Response.Listener<ServiceUsageResponse>() {
            @Override
            public void onResponse(ServiceUsageResponse response) {
                // Every outcome stops the refresh indicator and clears isLoading, so a later
                // refresh is not left blocked.
                hideRefresh();
                isLoading = false;
                loadingView.loadFinish();
                if (response != null) {
                    if (response.getResult() != null && response.getResult().size() > 0) {
                        // A new adapter is built for each non-empty result, so rows from an
                        // earlier load are not mixed into the new list.
                        adapter = new SCPostageDetailAdapter(mActivity);
                        recyclerView.setAdapter(adapter);
                        adapter.setInfo(postType,fromDate,toDate,fee,count);
                        adapter.addItemsList(response.getResult());
                        adapter.notifyDataSetChanged();
                    } else {
                        loadingView.loadEmpty();
                    }
                } else {
                    loadingView.loadError();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideRefresh();
                isLoading = false;
                // Without an HTTP response, as on timeouts or no connection, there is no status to
                // inspect, so a generic error is shown.
                if (error == null || error.networkResponse == null) {
                    loadingView.loadError();
                } else {
                    int status = error.networkResponse.statusCode;
                    // 401 and 403 are treated as an expired session and show the login prompt with
                    // the token-expiry message.
                    if (status == 401 || status == 403) {
                        loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                    } else {
                        loadingView.loadError();
                    }
                }
            }
        });
    }

    private String formatTime(long time) {
        // A new formatter is built on each call and gives calendar dates only, so the time of day
        // in fromDate and toDate is dropped.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return sf.format(time);
    }

    @Override
    public void onDestroyView() {
        // Requests under the postage-detail endpoint tag are cancelled before the view goes away,
        // because the callbacks above touch loadingView and recyclerView.
        App.getInstance().cancelPendingRequests("https://apis.operator.example/self-care/v1.0/api/subscription/postage-detail");
        super.onDestroyView();
    }

    private void resetData() {
        postageDetailInfoList.clear();
        data.clear();
        prevStartTime = "";
    }

    private void processData() {
        postageDetailInfoList.clear();

        SCPostageDetailInfo postageDetailInfo = new SCPostageDetailInfo();
        SCPostageDetail item;
        for (int i = 0; i < data.size(); i++) {
            item = data.get(i);
            if (postType == 0) {
                item.setIcon(R.drawable.ic_sc_call);
            } else if (postType == 1) {
                item.setIcon(R.drawable.ic_sc_sms);
            } else if (postType == 3) {
                item.setIcon(R.drawable.ic_sc_data);
            } else if (postType == 4) {
                item.setIcon(R.drawable.ic_sc_services);
            } else {
                item.setIcon(R.drawable.ic_sc_other);
            }
            String startTime = sdf.format(item.getStart_time());

            if (TextUtils.isEmpty(prevStartTime)) {
                postageDetailInfo.setTitle(startTime);
            }

            if (startTime.equals(prevStartTime) || TextUtils.isEmpty(prevStartTime)) {
                postageDetailInfo.getData().add(item);
                if (i == data.size() - 1) {
                    postageDetailInfoList.add(postageDetailInfo);
                }
            } else {
                postageDetailInfoList.add(postageDetailInfo);
                postageDetailInfo = new SCPostageDetailInfo();
                postageDetailInfo.setTitle(startTime);
                postageDetailInfo.getData().add(item);
                if (i == data.size() - 1) {
                    postageDetailInfoList.add(postageDetailInfo);
                }
            }

            prevStartTime = startTime;
        }
    }

    private void loadDataTopUp() {
        // Only type 2 takes this path; all other types are loaded by loadData.
        if(postType != 2) { return; }

        restSCChargingHistory = (RestSCChargingHistory) getArguments().getSerializable("data");
        // Without serialized history in the arguments there is nothing to show, so the screen is
        // closed.
        if (restSCChargingHistory == null) {
            mActivity.onBackPressed();
            return;
        }

        // This local list shadows the data field, so the field stays empty on this path.
        ArrayList<SCChargingHistory> data = restSCChargingHistory.getData();

        postageDetailInfoList.clear();

        SCPostageDetailInfo postageDetailInfo = new SCPostageDetailInfo();
        SCPostageDetail item;
        SCChargingHistory transHistory;
        // Rows are grouped by consecutive equal day labels, so the list is expected in date order;
        // equal days that are not adjacent end up in separate groups.
        for (int i = 0; i < data.size(); i++) {
            item = new SCPostageDetail();

            transHistory = data.get(i);

            // Top-up rows all use the generic icon and take the party code as number and the
            // refill amount as value.
            item.setIcon(R.drawable.ic_sc_other);
            item.setIsdn(transHistory.getPartyCode());
            item.setValue(transHistory.getRefillAmount());
            // The refill date is turned into a millisecond timestamp so it can be formatted into
            // the same day label as usage rows.
            long reloadTime = TimeHelper.getTimeVoucher(transHistory.getRefillDate());
            item.setStart_time(reloadTime);
            String startTime = sdf.format(item.getStart_time());

            // Only the first row titles the initial group, because prevStartTime is still empty at
            // that point.
            if (TextUtils.isEmpty(prevStartTime)) {
                postageDetailInfo.setTitle(startTime);
            }


            if (startTime.equals(prevStartTime) || TextUtils.isEmpty(prevStartTime)) {
                postageDetailInfo.getData().add(item);
                // The last row must close its group explicitly since no later row will do so. With
                // days A, A, B the first two fill group A, the third closes A and opens B, and
                // being last it also adds B, giving two groups. An empty history adds no groups.
                if (i == data.size() - 1) {
                    postageDetailInfoList.add(postageDetailInfo);
                }
            } else {
                postageDetailInfoList.add(postageDetailInfo);
                postageDetailInfo = new SCPostageDetailInfo();
                postageDetailInfo.setTitle(startTime);
                postageDetailInfo.getData().add(item);
                if (i == data.size() - 1) {
                    postageDetailInfoList.add(postageDetailInfo);
                }
            }

            prevStartTime = startTime;
        }

        // The adapter gets the same range, fee and count as on the API path, plus the grouped
        // list.
        adapter.setInfo(postType,fromDate,toDate,fee,count);
        adapter.addInfoList(postageDetailInfoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // prevStartTime is cleared so the next grouping starts a fresh first group; for type 2,
        // loadData only stops the indicator.
        prevStartTime = "";
        loadData();
    }
}
