/*
 * Shows one list of history entries for a single HistoryType over a date range, with
 * pull-to-refresh and a loading, empty or error state. onCreateView creates the WSSCRestful
 * client, then initView reads the arguments, formats the date header and wires the views and the
 * adapter. After that, loadData picks one of four requests by type. Every response handler hides
 * the refresh spinner, treats error codes 0 and 200 as success, and refills listData in place
 * before calling adapter.sort(). An empty result shows the empty state; a null result, any other
 * code or a network error shows the error state. listData is shared with the adapter, so handlers
 * change it and never replace it.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.network.restful.ErrorRestListener;
import com.jalrolix.mocha.module.selfcare.adapter.SCHistoryDetailAdapter;
import com.jalrolix.mocha.module.selfcare.model.HistoryType;
import com.jalrolix.mocha.module.selfcare.model.IHistoryDetail;
import com.jalrolix.mocha.module.selfcare.model.SCTelecomHistoryDetail;
import com.jalrolix.mocha.module.selfcare.model.SCTopUpDaily;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBalanceHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPointHistoryDetail;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTelecomDetailHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTopupHistory;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SCAccountHistoryDetailInfoFragment extends BaseScrollFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * ButterKnife.bind in initView fills these four fields by id; each view is required.
     */
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading_view)
    LoadingViewSC loadingView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Both dates arrive as yyyy-MM-dd strings and are sent to the server unchanged.
     */
    private String startDate;
    private String endDate;
    private HistoryType historyType;
    /**
     * The adapter holds this same list instance, which is created once in initView.
     */
    private ArrayList<IHistoryDetail> listData;
    private SCHistoryDetailAdapter adapter;
    private WSSCRestful restful;

    public static SCAccountHistoryDetailInfoFragment newInstance(Bundle bundle) {
        SCAccountHistoryDetailInfoFragment fragment = new SCAccountHistoryDetailInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getName() {
        return "SCAccountHistoryDetailInfoFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_account_history_detail_info;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The client must exist before loadData runs two lines below.
        restful = new WSSCRestful(mActivity);
        initView(v);
        // A new request is sent every time the view is created, including when the fragment
        // returns from the back stack.
        loadData();
        return v;
    }

    private void initView(View v) {
        // Must run first so that txtTime, recyclerView and the other bound fields are set before
        // use.
        ButterKnife.bind(this, v);
        Bundle bundle = getArguments();
        historyType = (HistoryType) bundle.getSerializable("TYPE");
        startDate = bundle.getString("START_DATE");
        endDate = bundle.getString("END_DATE");

        // Example: START_DATE on day 5 and END_DATE on day 8 of one month gives a header of day 5
        // to day 7. Day 5 to day 6 gives the single date of day 5.
        SimpleDateFormat desFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Calendar calStart = Calendar.getInstance();
            calStart.setTime(inputFormat.parse(startDate));
            Calendar calEnd = Calendar.getInstance();
            calEnd.setTime(inputFormat.parse(endDate));
            // The end date is exclusive, so the last shown day is the one before it
            calEnd.set(Calendar.DATE, calEnd.get(Calendar.DATE) - 1);

            // A range of one day collapses to a single date. If the end is the 1st of a month,
            // subtracting one gives date 0, which the lenient Calendar resolves to the last day of
            // the month before.
            if (calStart.get(Calendar.YEAR) == calEnd.get(Calendar.YEAR)
                    && calStart.get(Calendar.DAY_OF_YEAR) == calEnd.get(Calendar.DAY_OF_YEAR)) {
                txtTime.setText(desFormat.format(inputFormat.parse(startDate)));
            } else {
                txtTime.setText(desFormat.format(calStart.getTime()) + " - " + desFormat.format(calEnd.getTime()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // layout_refresh is an inherited field that points at the same SwipeRefreshLayout as the
        // bound refresh field.
        layout_refresh = v.findViewById(R.id.refresh);
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }

        loadingView = v.findViewById(R.id.loading_view);
        // Tapping the error state repeats the same request; the separate retry button instead asks
        // the activity to log in from anonymous mode.
        loadingView.setLoadingErrorListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        loadingView.setBtnRetryListener(v1 -> mActivity.loginFromAnonymous());
        listData = new ArrayList<>();
        // The adapter gets the type as well, so it can present entries for that type.
        adapter = new SCHistoryDetailAdapter(historyType, listData);
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {

        // isRefresh is inherited; during a pull-to-refresh the swipe spinner shows progress, so
        // the full loading view is skipped.
        if (!isRefresh) loadingView.loadBegin();
        // DATA, CALL and SMS share the telecom request and pass the type as a string; EARN and
        // BURN share the points request the same way. BALANCE and TOPUP each call their own
        // request, which takes only the dates.
        switch (historyType) {
            case DATA:
            case CALL:
            case SMS:
                getTelecomDetailHistory();
                break;

            case BALANCE:
                getBalanceHistory();
                break;

            case TOPUP:
                getTopupHistory();
                break;

            case EARN:
            case BURN:
                getPointDetailHistory();
                break;
        }
    }

    /**
     * The result is a list of groups, and each group's usage entries are flattened into listData.
     */
    private void getTelecomDetailHistory() {
        restful.getTelecomDetailHistory(startDate, endDate, historyType.toString(), false, new Response.Listener<RestSCTelecomDetailHistory>() {
            @Override
            public void onResponse(RestSCTelecomDetailHistory response) {
                // The spinner is stopped first, so it ends on every outcome, including failure.
                hideRefresh();
                if (response.getErrorCode() == 0 || response.getErrorCode() == 200) {
                    if (response.getResult() != null) {
                        // Emptiness is checked on the groups, not their entries, so groups with no
                        // usage still reach the list state.
                        if (!response.getResult().isEmpty()) {
                            loadingView.loadFinish();
                            // Clearing before adding makes a refresh replace the old rows instead
                            // of adding to them.
                            listData.clear();
                            for (int i = 0; i < response.getResult().size(); i++) {
                                SCTelecomHistoryDetail telecomHistoryDetail = response.getResult().get(i);
                                listData.addAll(telecomHistoryDetail.getUsage());
                            }
                            adapter.sort();
                        } else {
                            loadingView.loadEmpty();
                        }
                    } else {
                        loadingView.loadError();
                    }
                } else {
                    loadingView.loadError();
                }
            }
        }, new ErrorRestListener<RestSCTelecomDetailHistory>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The shared ErrorRestListener handling runs first, then the same cleanup as a
                // failed response.
                super.onErrorResponse(error);
                hideRefresh();
                loadingView.loadError();
            }
        });
    }

    /**
     * Here the result is an object whose daily list holds per-day groups, which are flattened the
     * same way as telecom groups.
     */
    private void getTopupHistory() {
        restful.getTopupHistory(startDate, endDate, new Response.Listener<RestSCTopupHistory>() {
            @Override
            public void onResponse(RestSCTopupHistory response) {
                hideRefresh();
                if (response.getErrorCode() == 0 || response.getErrorCode() == 200) {
                    if (response.getResult() != null) {
                        if (!response.getResult().getDaily().isEmpty()) {
                            loadingView.loadFinish();
                            listData.clear();
                            for (int i = 0; i < response.getResult().getDaily().size(); i++) {
                                SCTopUpDaily topUpDaily = response.getResult().getDaily().get(i);
                                listData.addAll(topUpDaily.getUsage());
                            }
                            adapter.sort();
                        } else {
                            loadingView.loadEmpty();
                        }
                    } else {
                        loadingView.loadError();
                    }
                } else {
                    loadingView.loadError();
                }
            }
        }, new ErrorRestListener<RestSCTopupHistory>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                hideRefresh();
                loadingView.loadError();
            }
        });
    }

    /**
     * The balance result has one usage list, which is copied without flattening.
     */
    private void getBalanceHistory() {
        restful.getBalanceHistory(startDate, endDate, new Response.Listener<RestSCBalanceHistory>() {
            @Override
            public void onResponse(RestSCBalanceHistory response) {
                hideRefresh();
                if (response.getErrorCode() == 0 || response.getErrorCode() == 200) {
                    if (response.getResult() != null) {
                        if (!response.getResult().getUsage().isEmpty()) {
                            loadingView.loadFinish();
                            listData.clear();
                            listData.addAll(response.getResult().getUsage());
                            adapter.sort();
                        } else {
                            loadingView.loadEmpty();
                        }
                    } else {
                        loadingView.loadError();
                    }
                } else {
                    loadingView.loadError();
                }
            }
        }, new ErrorRestListener<RestSCBalanceHistory>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                hideRefresh();
                loadingView.loadError();
            }
        });
    }

    /**
     * The points result is already a flat list of entries for EARN or BURN.
     */
    private void getPointDetailHistory() {
        restful.getPointHistoryDetail(startDate, endDate, historyType.toString(), new Response.Listener<RestSCPointHistoryDetail>() {
            @Override
            public void onResponse(RestSCPointHistoryDetail response) {
                hideRefresh();
                if (response.getErrorCode() == 0 || response.getErrorCode() == 200) {
                    if (response.getResult() != null) {
                        if (!response.getResult().isEmpty()) {
                            loadingView.loadFinish();
                            listData.clear();
                            listData.addAll(response.getResult());
                            adapter.sort();
                        } else {
                            loadingView.loadEmpty();
                        }
                    } else {
                        loadingView.loadError();
                    }
                } else {
                    loadingView.loadError();
                }
            }
        }, new ErrorRestListener<RestSCPointHistoryDetail>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                hideRefresh();
                loadingView.loadError();
            }
        });
    }

    /**
     * Sets the inherited isRefresh flag so that loadData keeps the list visible and relies on the
     * swipe spinner.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        loadData();
    }
}
