/*
 * Shows the fees spent in a date range, split into call, SMS, data and service rows plus a top-up
 * row, with a combined total. loadData reads the range from the arguments, prints it, then fires
 * two independent requests. The charging-history request fills the top-up row, and the all-usage
 * request fills the four fee rows and the total while driving the loading view. Each response is
 * kept in a field, and row clicks later read those fields to hand the range, fee and count to the
 * host TabSelfCareActivity's detail screen. Pending requests under a fixed tag are cancelled when
 * the view is destroyed.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.model.SCChargingHistory;
import com.jalrolix.mocha.module.selfcare.model.SCPostage;
import com.jalrolix.mocha.module.selfcare.model.UsageAllServiceResponse;
import com.jalrolix.mocha.module.selfcare.model.UseHistoryResponse;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCChargingHistory;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.util.Log;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SCPostageOverviewFragment extends BaseFragment implements View.OnClickListener {

    private ImageView btnBack;
    private TextView tvFeeAll, tvCallFee, tvSmsFee, tvDataFee, tvServiceFee, tvOtherFee, tvCall,
            tvSms, tvData, tvService, tvOther, tvDate;
    private LoadingViewSC loadingView;
    /**
     * Display format for the range label only; request dates go through a separate yyyy-MM-dd
     * format.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    private SCPostage data;
    /**
     * Range bounds in epoch milliseconds, set by loadData and reused as they are by the click
     * handlers when they open a detail screen.
     */
    private long fromDate;
    private long toDate;
    private View layoutCall, layoutSMS, layoutData, layoutService, layoutOther;
    /**
     * Latest response per usage type, null until that type appears in a response. They are not
     * cleared on reload, so a type missing from a later response keeps its earlier value for both
     * the total and the clicks.
     */
    private UseHistoryResponse callUsage, smsUsage, dataUsage, serviceUsage;
    /**
     * Set only when a response carried a non-null list, so onClick can call getData() on it
     * without a null check.
     */
    private RestSCChargingHistory chargingHistory;

    public static SCPostageOverviewFragment newInstance(Bundle arguments) {
        SCPostageOverviewFragment fragment = new SCPostageOverviewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_postage_overview;
    }

    @Override
    public String getName() {
        return "SCPostageOverviewFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before loadData, because loadData writes to tvDate and loadingView,
        // which are looked up there.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        loadData();
        return view;
    }

    private void initView(View view) {
        btnBack = view.findViewById(R.id.btnBack);
        tvFeeAll = view.findViewById(R.id.tvFeeAll);
        tvCallFee = view.findViewById(R.id.tvCallFee);
        tvSmsFee = view.findViewById(R.id.tvSMSFee);
        tvDataFee = view.findViewById(R.id.tvDataFee);
        tvServiceFee = view.findViewById(R.id.tvServiceFee);
        tvOtherFee = view.findViewById(R.id.tvOtherFee);
        tvCall = view.findViewById(R.id.tvCall);
        tvSms = view.findViewById(R.id.tvSMS);
        tvData = view.findViewById(R.id.tvData);
        tvService = view.findViewById(R.id.tvService);
        tvOther = view.findViewById(R.id.tvOther);
        tvDate = view.findViewById(R.id.tvDate);
        layoutCall = view.findViewById(R.id.layout_call);
        layoutSMS = view.findViewById(R.id.layout_sms);
        layoutData = view.findViewById(R.id.layout_data);
        layoutService = view.findViewById(R.id.layout_service);
        layoutOther = view.findViewById(R.id.layout_other);
        layoutCall.setOnClickListener(this);
        layoutSMS.setOnClickListener(this);
        layoutData.setOnClickListener(this);
        layoutService.setOnClickListener(this);
        layoutOther.setOnClickListener(this);
        loadingView = view.findViewById(R.id.loading_view);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });

        // Error state: tapping it repeats both requests with the same arguments.
        loadingView.setLoadingErrorListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        // The retry button of the login state, shown on 401 or 403, starts SCAccountActivity
        // rather than reloading.
        loadingView.setBtnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SCAccountActivity.class);
                mActivity.startActivity(intent);
            }
        });
    }

    private void loadData() {
        loadingView.loadBegin();
        Bundle bundle = getArguments();
        // Without START_DATE, the default subtracts the current hour of day in whole hours from
        // now. At 14:35 it lands on 00:35 of the same day, because minutes and seconds are not
        // removed.
        fromDate = bundle.getLong("START_DATE", System.currentTimeMillis() - (Calendar.getInstance().getTime().getHours() * 60 * 60 * 1000));
        toDate = bundle.getLong("END_DATE", System.currentTimeMillis());
        tvDate.setText(sdf.format(fromDate) + " - " + sdf.format(toDate));
        // The history call starts before the usage call and neither waits for the other, so the
        // top-up row and the fee rows can fill in either order.
        getInfoChargingHistory();

        new WSSCRestful(mActivity).getAllUsageService(formatTime(fromDate), formatTime(toDate), new Response.Listener<UsageAllServiceResponse>() {
            @Override
            public void onResponse(UsageAllServiceResponse response) {
                com.jalrolix.mocha.util.Log.e("","");
                // Loading ends on any successful response, even one with a null result; in that
                // case the rows and total stay unchanged.
                loadingView.loadFinish();
                if (response.getResult() != null) {
                    for (UseHistoryResponse useHistoryResponse : response.getResult()) {
                        // Types other than the four handled here are ignored and add nothing to
                        // the total.
                        switch (useHistoryResponse.getType()) {
                            case CALL:
                                callUsage = useHistoryResponse;
                                tvCallFee.setText(SCUtils.numberFormatOneDigit(useHistoryResponse.getBasicBalance()) + " Ks");
                                break;
                            case SMS:
                                smsUsage = useHistoryResponse;
                                tvSmsFee.setText(SCUtils.numberFormatOneDigit(useHistoryResponse.getBasicBalance()) + " Ks");
                                break;
                            case DATA:
                                dataUsage = useHistoryResponse;
                                tvDataFee.setText(SCUtils.numberFormatOneDigit(useHistoryResponse.getBasicBalance()) + " Ks");
                                break;
                            case SERVICES:
                                serviceUsage = useHistoryResponse;
                                tvServiceFee.setText(SCUtils.numberFormatOneDigit(useHistoryResponse.getBasicBalance()) + " Ks");
                                break;
                        }
                    }
                    // A type absent from every response counts as zero. For example, call 1200 and
                    // data 300.5 with no SMS or service gives a total of 1500.5 Ks.
                    float dataFee = dataUsage == null ? 0f : dataUsage.getBasicBalance();
                    float serviceFee = serviceUsage == null ? 0f : serviceUsage.getBasicBalance();
                    float smsFee = smsUsage == null ? 0f : smsUsage.getBasicBalance();
                    float callFee = callUsage == null ? 0f : callUsage.getBasicBalance();
                    tvFeeAll.setText(SCUtils.numberFormatOneDigit(callFee + smsFee + dataFee + serviceFee) + " Ks");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Only 401 and 403 are treated as an expired session. Any other failure, including
                // one with no network response, shows the generic error state.
                if (volleyError != null && volleyError.networkResponse != null &&
                        (volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_FORBIDDEN)) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            }
        });
    }

    private void getInfoChargingHistory() {
        WSSCRestful ws = new WSSCRestful(mActivity);
        // This local format shadows the display field, so the history API receives yyyy-MM-dd
        // dates.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        ws.getChargingHistory(sdf.format(fromDate), sdf.format(toDate), new ListenerRest<RestSCChargingHistory>() {
            @Override
            public void onResponse(RestSCChargingHistory data) {
                super.onResponse(data);
                if (data != null && data.getData() != null) {
                    chargingHistory = data;
                    // The top-up row becomes visible only after a non-null history list arrives.
                    // That includes an empty list, whose count and total then show zero.
                    layoutOther.setVisibility(View.VISIBLE);
                    ArrayList<SCChargingHistory> listCallHistory = data.getData();
                    tvOther.setText(String.format(mActivity.getString(R.string.sc_charge_topup), String.valueOf(listCallHistory.size())));
                    int balance = 0;
                    for (SCChargingHistory item : listCallHistory) {
                        balance += item.getRefillAmount();
                    }
                    tvOtherFee.setText(SCUtils.numberFormatOneDigit(balance) + " Ks");
                }
            }
        }, new Response.ErrorListener() {
            // Failures are swallowed, leaving the top-up row and the loading view as they were.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_call:
                if (callUsage != null && callUsage.getBasicBalance() > 0) {
                    gotoPostageDetail(fromDate, toDate, 0, callUsage.getBasicBalance(), callUsage.getDuration());
                }
                break;
            case R.id.layout_sms:
                if (smsUsage != null && smsUsage.getBasicBalance() > 0) {
                    gotoPostageDetail(fromDate, toDate, 1, smsUsage.getBasicBalance(), smsUsage.getDuration());
                }
                break;
            case R.id.layout_data:
                if (dataUsage != null && dataUsage.getBasicBalance() > 0) {
                    gotoPostageDetail(fromDate, toDate, 3, dataUsage.getBasicBalance(), dataUsage.getDuration());
                }
                break;
            case R.id.layout_service:
                if (serviceUsage != null && serviceUsage.getBasicBalance() > 0) {
                    gotoPostageDetail(fromDate, toDate, 4, serviceUsage.getBasicBalance(), serviceUsage.getDuration());
                }
                break;
            case R.id.layout_other:
                // An empty history opens nothing. Otherwise the refill sum is recomputed the same
                // way as in the history callback; for example, refills of 1000 and 500 give FEE
                // 1500 and COUNT 2.
                if (chargingHistory != null && !chargingHistory.getData().isEmpty()) {
                    int amount = 0;
                    for (SCChargingHistory item : chargingHistory.getData()) {
                        amount += item.getRefillAmount();
                    }
                    gotoPostageDetailTopup(fromDate, toDate, amount, chargingHistory.getData().size(), chargingHistory);
                }
                break;
        }
    }

    /**
     * Packs the range, type code, fee and count into a Bundle for the host. COUNT is a float here
     * but a double in the top-up variant, so the reader must use the getter matching the type. The
     * host must be a TabSelfCareActivity, since the cast is unchecked.
     */
    private void gotoPostageDetail(long fromDate, long toDate, int type, double basicBalance, float detail) {
        Bundle bundle = new Bundle();
        bundle.putLong("START_DATE", fromDate);
        bundle.putLong("END_DATE", toDate);
        bundle.putInt("POST_TYPE", type);
        bundle.putDouble("FEE", basicBalance);
        bundle.putFloat("COUNT", detail);
        ((TabSelfCareActivity) mActivity).gotoPostageDetail(bundle);
    }

    /**
     * Top-up variant: it uses the fixed type 2, puts the refill count in COUNT, and stores the
     * whole history object as a Serializable under data, so the detail screen gets the list
     * without fetching it again.
     */
    private void gotoPostageDetailTopup(long fromDate, long toDate, double basicBalance, double duration, RestSCChargingHistory data) {
        Bundle bundle = new Bundle();
        bundle.putLong("START_DATE", fromDate);
        bundle.putLong("END_DATE", toDate);
        bundle.putInt("POST_TYPE", 2);
        bundle.putDouble("FEE", basicBalance);
        bundle.putDouble("COUNT", duration);
        bundle.putSerializable("data", data);
        ((TabSelfCareActivity) mActivity).gotoPostageDetail(bundle);
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests filed under this fixed tag before the view goes away; requests
        // under any other tag are not affected.
        String tag = "https://api.selfcare.example/self-care/v1.0/api/subscription/postage";
        App.getInstance().cancelPendingRequests(tag);
        super.onDestroyView();
    }

    /**
     * Formats a timestamp as yyyy-MM-dd in the US locale for the usage API. It creates a new
     * formatter on each call instead of reusing the display field.
     */
    private String formatTime(long fromDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return sdf.format(fromDate);
    }

}
