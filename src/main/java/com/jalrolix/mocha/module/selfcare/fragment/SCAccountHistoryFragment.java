/*
 * Shows the subscriber's usage history for a chosen date range: summary tiles for top-up, data,
 * voice, SMS, earned and spent points and balance, plus a bar chart of one selected type for
 * multi-day ranges. The range buttons or the date dialog set startDate and endDate, then loadData
 * fires several independent requests that can complete in any order. Each callback fills its tile
 * and, for chartable types, a per-day map and a matching list of "dd/MM" dates. setData reads the
 * map and list of the current historyType and builds the chart. Tapping a tile opens a detail tab
 * with the type and the same range.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.network.restful.ErrorRestListener;
import com.jalrolix.mocha.module.keeng.utils.Utilities;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCHistoryTypeAdapter;
import com.jalrolix.mocha.module.selfcare.model.HistoryType;
import com.jalrolix.mocha.module.selfcare.model.HistoryYFormatter;
import com.jalrolix.mocha.module.selfcare.model.SCBalanceHistory;
import com.jalrolix.mocha.module.selfcare.model.SCPointHistory;
import com.jalrolix.mocha.module.selfcare.model.SCTelecomHistory;
import com.jalrolix.mocha.module.selfcare.model.SCTelecomHistoryDetail;
import com.jalrolix.mocha.module.selfcare.model.SCTopUpDaily;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBalanceHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPointHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTelecomDetailHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTelecomHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTopupHistory;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.DialogSelectDateHistory;
import com.jalrolix.mocha.module.selfcare.widget.SCHistoryTypeDropDownMenu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The date range (startDate, endDate) and the selected chart type (historyType) are the shared
 * state. Every loader reads the range, and every chart refresh reads historyType, so both must be
 * set before loadData or setData runs.
 */
public class SCAccountHistoryFragment extends BaseScrollFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_select)
    TextView txtSelect;
    @BindView(R.id.layout_time)
    HorizontalScrollView layoutTime;
    @BindView(R.id.txt_30day)
    TextView txt30day;
    @BindView(R.id.txt_7day)
    TextView txt7day;
    @BindView(R.id.txt_yesterday)
    TextView txtYesterday;
    @BindView(R.id.txt_today)
    TextView txtToday;
    @BindView(R.id.layout_chart)
    RelativeLayout layoutChart;
    @BindView(R.id.layout_topup)
    RelativeLayout layoutTopup;
    @BindView(R.id.layout_data)
    RelativeLayout layoutData;
    @BindView(R.id.layout_voice)
    RelativeLayout layoutVoice;
    @BindView(R.id.layout_sms)
    RelativeLayout layoutSms;
    @BindView(R.id.layout_earn)
    RelativeLayout layoutEarn;
    @BindView(R.id.layout_spend)
    RelativeLayout layoutSpend;
    @BindView(R.id.layout_balance)
    RelativeLayout layoutBalance;
    @BindView(R.id.txt_topup_value)
    TextView txtTopupValue;
    @BindView(R.id.txt_data_value)
    TextView txtDataValue;
    @BindView(R.id.txt_voice_value)
    TextView txtVoiceValue;
    @BindView(R.id.txt_sms_value)
    TextView txtSmsValue;
    @BindView(R.id.txt_earn_value)
    TextView txtEarnValue;
    @BindView(R.id.txt_spend_value)
    TextView txtSpendValue;
    @BindView(R.id.txt_balance_value)
    TextView txtBalanceValue;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.txt_unit)
    TextView txtUnit;
    @BindView(R.id.layoutProgressBar)
    FrameLayout layoutProgressBar;
    @BindView(R.id.ns_accountDetail)
    NestedScrollView nsAccountDetail;
    @BindView(R.id.txt_voice_unit)
    TextView txtVoiceUnit;
    @BindView(R.id.img_topup)
    ImageView imgTopup;
    @BindView(R.id.img_voice)
    ImageView imgVoice;
    @BindView(R.id.img_data)
    ImageView imgData;
    @BindView(R.id.img_sms)
    ImageView imgSms;
    @BindView(R.id.img_spend)
    ImageView imgSpend;
    @BindView(R.id.img_earn)
    ImageView imgEarn;
    @BindView(R.id.img_balance)
    ImageView imgBalance;
    /**
     * Created in onCreateView before any load runs; every history request goes through it.
     */
    private WSSCRestful restful;
    /**
     * Formats the range shown in the header as day/month/year; Locale.US keeps the digits ASCII.
     */
    private SimpleDateFormat dataFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    /**
     * Formats startDate and endDate as the request parameters and as the dates passed to the
     * detail tab.
     */
    private SimpleDateFormat dataFormatCallApi = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * The range is half-open: endDate is one day after the last day shown. For example,
     * "yesterday" is yesterday to now, and "today" is now to tomorrow.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    /**
     * Selects which series the chart shows; changed only through the type popup.
     */
    private HistoryType historyType = HistoryType.DATA;


    /**
     * Per-day chart values keyed by "dd/MM". Each stays null until its first successful response
     * and is replaced by a new map on every response.
     */
    private Map<String, Float> mapValueTelecomData;
    private Map<String, Float> mapValueHistoryTopUp;
    private Map<String, Float> mapValueHistoryBalance;
    private Map<String, Float> mapValueHistoryPoint;

    /**
     * Dates in response order, parallel to the map of the same type. They are cleared and refilled
     * with that map, so duplicates in a response stay in the list while the map keeps the last
     * value.
     */
    private ArrayList<String> datesTelecom = new ArrayList<>();
    private ArrayList<String> datesTopUp = new ArrayList<>();
    private ArrayList<String> datesBalance = new ArrayList<>();
    private ArrayList<String> datesPoint = new ArrayList<>();

    public static SCAccountHistoryFragment newInstance() {
        return new SCAccountHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Must exist before initView and any load, since every loader calls it.
        restful = new WSSCRestful(mActivity);
        endDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        // Starts on the same one-day range as "yesterday", though no range button is highlighted
        // yet. Calendar is lenient, so on the 1st of a month DATE 0 rolls back to the last day of
        // the previous month.
        startDate.set(Calendar.DATE, endDate.get(Calendar.DATE) - 1);
        initView(rootView);
        return rootView;
    }


    private void initView(View view) {
        // Binding must come first: setupBarChart and the text setters below use the bound views.
        ButterKnife.bind(this, view);
        setupBarChart();
        layout_refresh = view.findViewById(R.id.refresh);

        // Without the refresh layout, swipe-to-refresh is simply not wired; the callbacks below
        // still call setRefreshing on it.
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }
        txtPhone.setText(getString(R.string.sc_phone) + ": " + SCUtils.formatPhoneNumber(SCUtils.getPhoneNumber()));
        txtDate.setText(getString(R.string.sc_history_date) + ": " + dataFormat.format(startDate.getTime()));
        // The starting range is a single day, so the chart and the type selector stay hidden until
        // a 7- or 30-day range is picked.
        layoutChart.setVisibility(View.GONE);
        txtType.setVisibility(View.GONE);

    }

    private void setupBarChart() {
        // Plain bars with values drawn above them, no grid background, description or legend.
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setDrawGridBackground(false);
        barChart.setFitBars(false);
        barChart.getDescription().setEnabled(false);
        barChart.setDrawBarShadow(false);

        barChart.getLegend().setEnabled(false);

        // Zoom and scaling are all disabled, so the view stays fixed to the whole range.
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // Loads the font from the app's assets. This needs an attached activity, which holds here
        // because it runs from onCreateView.
        xAxis.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_regular.ttf"));
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_history_chart));

        // The right axis is hidden entirely; labels are drawn only on the left.
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLines(false);

        HistoryYFormatter historyYFormatter = new HistoryYFormatter();
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setSpaceTop(10);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(historyYFormatter);
        // Pins the Y axis at zero. setData sets the maximum per data set.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_regular.ttf"));
        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_history_chart));

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    private void loadData() {
        // Shows the spinner and "..." placeholders until responses arrive. Only setData hides the
        // spinner, so it stays visible if no response matches the selected chart type.
        layoutProgressBar.setVisibility(View.VISIBLE);
        txtTopupValue.setText("...");
        txtDataValue.setText("...");
        txtVoiceValue.setText("...");
        txtSmsValue.setText("...");
        txtEarnValue.setText("...");
        txtSpendValue.setText("...");
        txtBalanceValue.setText("...");
        // Clearing removes the chart's data, so the next setData builds a fresh data set instead
        // of reusing the old one.
        barChart.clear();
        txtUnit.setVisibility(View.GONE);
        // The four requests below run independently, and each callback updates only its own views
        // and maps.
        getTopupHistory();
        getBalanceHistory();
        getTelecomHistory();
        getPointHistory();
        // The per-day telecom series is fetched only for the chart types that need it; balance and
        // top-up series come from their summary requests.
        if (historyType.equals(HistoryType.DATA)
                || historyType.equals(HistoryType.CALL)
                || historyType.equals(HistoryType.SMS)) {
            getTelecomDetailHistory();
        }
    }

    private void getTelecomHistory() {
        // Fills the data, voice and SMS tiles from the totals per type. It does not touch the
        // chart.
        restful.getTelecomHistory(dataFormatCallApi.format(startDate.getTime()), dataFormatCallApi.format(endDate.getTime()), new Response.Listener<RestSCTelecomHistory>() {
            @Override
            public void onResponse(RestSCTelecomHistory response) {
                // Both 0 and 200 are treated as success here and in every other callback. Any
                // other code leaves the tiles showing "...".
                if (response.getErrorCode() == 0 || response.getErrorCode() == 200) {
                    if (response.getResult() != null && !response.getResult().isEmpty()) {
                        List<SCTelecomHistory> list = response.getResult();
                        for (int i = 0; i < list.size(); i++) {
                            SCTelecomHistory scTelecomHistory = list.get(i);
                            if ("DATA".equals(scTelecomHistory.getType())) {
                                txtDataValue.setText(SCUtils.numberFormatNoDecimal(scTelecomHistory.getDuration().intValue()));
                            }
                            if ("CALL".equals(scTelecomHistory.getType())) {
                                // Above 60 the value is shown in whole minutes by integer
                                // division, for example 125 gives "2" min. A value of 60 or less
                                // stays in seconds, so 60 shows "60 sec".
                                if (scTelecomHistory.getDuration().intValue() > 60) {
                                    txtVoiceValue.setText(SCUtils.numberFormatNoDecimal(scTelecomHistory.getDuration().intValue() / 60));
                                    txtVoiceUnit.setText("min");
                                } else {
                                    txtVoiceValue.setText(SCUtils.numberFormatNoDecimal(scTelecomHistory.getDuration().intValue()));
                                    txtVoiceUnit.setText("sec");
                                }
                            }
                            if ("SMS".equals(scTelecomHistory.getType())) {
                                txtSmsValue.setText(SCUtils.numberFormatNoDecimal(scTelecomHistory.getDuration().intValue()));
                            }
                        }
                    }
                }
            }
        }, new ErrorRestListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }
        });
    }

    private void getTopupHistory() {
        // Fills the top-up tile and the TOPUP chart series.
        restful.getTopupHistory(dataFormatCallApi.format(startDate.getTime()), dataFormatCallApi.format(endDate.getTime()), new Response.Listener<RestSCTopupHistory>() {
            @Override
            public void onResponse(RestSCTopupHistory response) {
                // Ends the swipe spinner on success, whatever the error code. The point-history
                // callback does the same, so whichever finishes first clears it.
                layout_refresh.setRefreshing(false);
                if (response.getErrorCode() == 0 || response.getErrorCode() == 200) {
                    if (response.getResult() != null) {
                        txtTopupValue.setText(SCUtils.numberFormatNoDecimal(response.getResult().getTotalAmount().doubleValue()));
                        mapValueHistoryTopUp = new HashMap<>();
                        datesTopUp.clear();
                        for (SCTopUpDaily scBalanceHistory : response.getResult().getDaily()) {
                            // Converts each "yyyy-MM-dd" day from the response to the "dd/MM" key
                            // that setData sorts and labels. A day that fails to parse is skipped
                            // in both the list and the map.
                            SimpleDateFormat callApiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            SimpleDateFormat dataFormat = new SimpleDateFormat("dd/MM", Locale.US);
                            try {
                                String date = dataFormat.format(callApiFormat.parse(scBalanceHistory.getDate()));
                                datesTopUp.add(date);
                                mapValueHistoryTopUp.put(date, scBalanceHistory.getDateMoney());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Redraws only if this series is on screen; otherwise the map is kept for
                        // a later type switch.
                        if (historyType == HistoryType.TOPUP) {
                            setData();
                        }
                    }
                }
            }
        }, new ErrorRestListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                layout_refresh.setRefreshing(false);
            }
        });
    }

    private void getBalanceHistory() {
        // Fills the balance tile and the BALANCE chart series in the same way as the top-up
        // loader.
        restful.getBalanceHistory(dataFormatCallApi.format(startDate.getTime()), dataFormatCallApi.format(endDate.getTime()), new Response.Listener<RestSCBalanceHistory>() {
            @Override
            public void onResponse(RestSCBalanceHistory response) {
                if (response.getErrorCode() == 0 || response.getErrorCode() == 200) {
                    if (response.getResult() != null) {
                        txtBalanceValue.setText(SCUtils.numberFormatNoDecimal(response.getResult().getSumMoney().doubleValue()));
                        mapValueHistoryBalance = new HashMap<>();
                        datesBalance.clear();
                        for (SCBalanceHistory.Usage usage : response.getResult().getUsage()) {
                            SimpleDateFormat callApi = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            SimpleDateFormat dataFormat = new SimpleDateFormat("dd/MM", Locale.US);
                            try {
                                String date = dataFormat.format(callApi.parse(usage.getDateString()));
                                datesBalance.add(date);
                                mapValueHistoryBalance.put(date, usage.getMoney());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Balance responses arrive independently of the type popup, so the chart
                        // redraws only when BALANCE is the selected type.
                        if (historyType == HistoryType.BALANCE) {
                            setData();
                        }
                    }
                }
            }
        }, new ErrorRestListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }
        });
    }


    private void getTelecomDetailHistory() {
        // Fetches the per-day series for the currently selected telecom type only, so switching
        // between DATA, CALL and SMS must call it again.
        restful.getTelecomDetailHistory(dataFormatCallApi.format(startDate.getTime()),
                dataFormatCallApi.format(endDate.getTime()),
                historyType.toString(),
                true,
                new Response.Listener<RestSCTelecomDetailHistory>() {
                    @Override
                    public void onResponse(RestSCTelecomDetailHistory response) {
                        if (response.getErrorCode() == 0 || response.getErrorCode() == 200) {
                            if (response.getResult() != null) {
                                mapValueTelecomData = new HashMap<>();
                                datesTelecom.clear();
                                // Sums the daily values for DATA only, to pick the unit after the
                                // loop.
                                float countDataByte = 0;

                                for (SCTelecomHistoryDetail scTelecomHistoryDetail : response.getResult()) {
                                    SimpleDateFormat callApi = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                    SimpleDateFormat dataFormat = new SimpleDateFormat("dd/MM", Locale.US);
                                    try {
                                        String date = dataFormat.format(callApi.parse(scTelecomHistoryDetail.getDate()));
                                        datesTelecom.add(date);
                                        if (historyType == HistoryType.CALL) {
                                            // CALL values are divided by 60, so each daily bar is
                                            // in minutes and keeps its fraction, for example 90
                                            // becomes 1.5.
                                            mapValueTelecomData.put(date, scTelecomHistoryDetail.getDateDuration() / 60.0F);
                                        } else {
                                            mapValueTelecomData.put(date, scTelecomHistoryDetail.getDateDuration());
                                        }
                                        if (historyType == HistoryType.DATA) {
                                            countDataByte += scTelecomHistoryDetail.getDateDuration();
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // daily average above 2048 MB: show the chart in GB
                                if (historyType == HistoryType.DATA) {
                                    // Float division: a total of 21000 over 7 days averages 3000,
                                    // which is above 2048, so each day is divided by 1024 (for
                                    // example 3072 becomes 3.0). With an empty list the result is
                                    // 0/0 = NaN, the test fails and the unit stays "MB".
                                    if (countDataByte / datesTelecom.size() > 2 * 1024) {
                                        for (int i = 0; i < datesTelecom.size(); i++) {
                                            mapValueTelecomData.put(datesTelecom.get(i), mapValueTelecomData.get(datesTelecom.get(i)) / 1024);
                                        }
                                        // The unit is written onto the object HistoryType.DATA
                                        // refers to, so it lasts beyond this response and is what
                                        // setData reads for the axis caption.
                                        historyType.unit = "GB";
                                    } else {
                                        historyType.unit = "MB";
                                    }
                                }
                                // Redraws only if the selection is still a telecom type when the
                                // response arrives.
                                if (historyType.equals(HistoryType.DATA)
                                        || historyType.equals(HistoryType.CALL)
                                        || historyType.equals(HistoryType.SMS)) {
                                    setData();
                                }

                            }
                        }
                    }
                }, new ErrorRestListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                    }
                });
    }

    private void getPointHistory() {
        // Fills the earned and spent point tiles only; no chart series is built from this
        // response.
        restful.getPointHistory(dataFormatCallApi.format(startDate.getTime()), dataFormatCallApi.format(endDate.getTime()), new Response.Listener<RestSCPointHistory>() {
            @Override
            public void onResponse(RestSCPointHistory response) {
                layout_refresh.setRefreshing(false);
                if (response.getErrorCode() == 0 || response.getErrorCode() == 200) {
                    if (response.getResult() != null) {
                        // Both tiles reset to "0" first, so a type missing from the response shows
                        // zero instead of "...".
                        txtEarnValue.setText("0");
                        txtSpendValue.setText("0");
                        for (SCPointHistory scPointHistory : response.getResult()) {
                            if ("EARN".equals(scPointHistory.getType())) {
                                txtEarnValue.setText(SCUtils.numberFormat(scPointHistory.getTotalPoint().intValue()));
                            }
                            if ("BURN".equals(scPointHistory.getType())) {
                                txtSpendValue.setText(SCUtils.numberFormat(scPointHistory.getTotalPoint().intValue()));
                            }
                        }
                    }
                }

            }
        }, new ErrorRestListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                layout_refresh.setRefreshing(false);
            }
        });
    }


    private void setData() {
        // Runs once per response whose type matches the selection, so the chart may be rebuilt
        // more than once during one load.
        layoutProgressBar.setVisibility(View.GONE);
        txtUnit.setVisibility(View.VISIBLE);
        // The caption comes from historyType.unit; for DATA, the telecom detail callback sets it
        // just before calling here.
        txtUnit.setText(historyType.unit);
        Map<String, Float> dataValue;
        // Copies the list so the sort below leaves the field's order untouched.
        List<String> datesList = new ArrayList<>();
        if (historyType.equals(HistoryType.DATA)
                || historyType.equals(HistoryType.CALL)
                || historyType.equals(HistoryType.SMS)) {
            dataValue = mapValueTelecomData;
            datesList.addAll(datesTelecom);
        } else if (historyType.equals(HistoryType.BALANCE)) {
            dataValue = mapValueHistoryBalance;
            datesList.addAll(datesBalance);
        } else if (historyType.equals(HistoryType.TOPUP)) {
            dataValue = mapValueHistoryTopUp;
            datesList.addAll(datesTopUp);
        } else {
            dataValue = mapValueHistoryPoint;
            datesList.addAll(datesPoint);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM", Locale.US);
        // The "dd/MM" keys have no year, so they parse into the same default year and sort by
        // month, then day. An unparsable pair compares as equal.
        Collections.sort(datesList, new Comparator<String>() {
            @Override
            public int compare(String d1, String d2) {
                try {
                    Date date1 = dateFormat.parse(d1);
                    Date date2 = dateFormat.parse(d2);
                    return date1.compareTo(date2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });

        YAxis yAxis = barChart.getAxisLeft();
        double maxData = 0;
        // If the selected type's map was never filled (no successful response yet), there is
        // nothing to chart. mapValueHistoryPoint is never assigned anywhere in this class.
        if (dataValue == null) {
            barChart.clear();
            return;
        }
        // Takes the largest daily value to size the Y axis.
        for (Float value : dataValue.values()) {
            maxData = Math.max(value, maxData);
        }
        // Examples: a maximum of 3 gives an axis top of 5 with 4 labels; 42.3 gives ceil(47.3) =
        // 48; 250 gives ceil(275) = 275. Values from 5 to 10 and of 100 or more take the last
        // branch, so 7 gives ceil(7.7) = 8.
        if (maxData < 5) {
            yAxis.setAxisMaximum((float) 5);
            yAxis.setLabelCount(4, false);

        } else if (maxData > 10 && maxData < 100) {
            yAxis.setAxisMaximum((float) Math.ceil(maxData + 5));
            yAxis.setLabelCount(6, false);
        } else {
            yAxis.setAxisMaximum((float) Math.ceil(maxData + (maxData / 10)));
            yAxis.setLabelCount(6, false);
        }

        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < datesList.size(); i++) {
            // CALL minutes and DATA in GB keep their fractions. Every other series is floored to
            // whole numbers, so 3.7 MB plots as 3.
            if (historyType == HistoryType.CALL
                    || (historyType == HistoryType.DATA && "GB".equals(historyType.unit))) {
                values.add(new BarEntry(i, dataValue.get(datesList.get(i))));

            } else {
                values.add(new BarEntry(i, (float) Math.floor(dataValue.get(datesList.get(i)))));
            }
        }

        XAxis xAxis = barChart.getXAxis();
        // Bars are indexed 0..n-1 in sorted date order, and the X labels are looked up by that
        // same index.
        xAxis.setLabelCount(datesList.size(), false);
        ArrayList<String> xLabels = new ArrayList<>();
        // With more than 7 days, only the first and last bars get a date label. For 30 days,
        // indexes 0 and 29 are labelled and the rest are blank.
        if (datesList.size() > 7) {
            for (int i = 0; i < datesList.size(); i++) {
                if (i == 0 || i == datesList.size() - 1) {
                    xLabels.add(datesList.get(i));
                } else {
                    xLabels.add("");
                }
            }
        } else {
            xLabels.addAll(datesList);
        }

        // A label equal to today's "dd/MM" is replaced by the localized word for today, at the
        // same index so the bars stay aligned.
        for (int i = 0; i < xLabels.size(); i++) {
            if (xLabels.get(i).equals(dateFormat.format(new Date()))) {
                xLabels.remove(i);
                xLabels.add(i, getString(R.string.sc_today));
                i++;
            }
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabels));
        BarDataSet set1;
        // After loadData or the type popup, the chart has no data, so this branch runs only when
        // setData is called again without a clear in between. It swaps the values into the
        // existing first data set.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            // Value labels on the bars are shown only for ranges of 7 days or fewer, matching the
            // label thinning above.
            set1.setDrawValues(datesList.size() <= 7);
            set1.setValueFormatter(new HistoryYFormatter(historyType));
            BarData data = barChart.getData();
            // Bar width is in X-axis units. With 20dp = 60px at 3x density, 7 days and a 1080px
            // screen: 60*7/1080 ≈ 0.39 of each slot. Ranges longer than 10 days use half a slot.
            if (datesList.size() <= 10) {
                int pxPerItem = Utilities.dpToPx(mActivity, 20);
                data.setBarWidth(pxPerItem * datesList.size() * 1f / Resources.getSystem().getDisplayMetrics().widthPixels);
            } else {
                data.setBarWidth(0.5f);
            }
            barChart.setData(data);

            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();

        } else {
            // First build: one unlabeled data set. Highlighting is enabled with zero alpha, so
            // taps draw nothing visible.
            set1 = new BarDataSet(values, "");
            set1.setDrawValues(datesList.size() <= 7);
            set1.setDrawIcons(false);

            set1.setHighlightEnabled(true);
            set1.setHighLightAlpha(0);

            set1.setColor(ContextCompat.getColor(mActivity, R.color.color_history_chart));
            set1.setValueTextColor(ContextCompat.getColor(mActivity, R.color.color_history_chart));
            set1.setValueFormatter(new HistoryYFormatter(historyType));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            if (datesList.size() <= 10) {
                int pxPerItem = Utilities.dpToPx(mActivity, 20);
                data.setBarWidth(pxPerItem * datesList.size() * 1f / Resources.getSystem().getDisplayMetrics().widthPixels);
            } else {
                data.setBarWidth(0.5f);
            }
            barChart.setData(data);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        }
        // Animates the bars upward on every redraw.
        barChart.animateY(700);
    }


    @Override
    public void onRefresh() {
        // Reloads the current range and type; the range buttons' selection is left as it is.
        isRefresh = true;
        loadData();
    }

    @OnClick({R.id.txt_30day, R.id.txt_7day, R.id.txt_today, R.id.txt_yesterday, R.id.txt_select, R.id.layout_topup, R.id.layout_voice, R.id.layout_data, R.id.layout_spend, R.id.layout_earn, R.id.layout_sms, R.id.layout_balance, R.id.txt_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_30day:
                on30DayClick();
                break;
            case R.id.txt_7day:
                on7DayClick();
                break;
            case R.id.txt_yesterday:
                onYesterdayClick();
                break;
            case R.id.txt_today:
                onTodayClick();
                break;
            case R.id.txt_select:
                // The dialog is seeded with the current startDate and reports one chosen day.
                DialogSelectDateHistory dialogSelectDateHistory = new DialogSelectDateHistory(mActivity, startDate);
                dialogSelectDateHistory.setOnDateSelectListener(new DialogSelectDateHistory.OnDateSelectListener() {
                    @Override
                    public void onSelect(Calendar startTime) {
                        setUnselect(txt30day);
                        setUnselect(txtYesterday);
                        setUnselect(txt7day);
                        setUnselect(txtToday);
                        // The picked date is compared with today and yesterday by year and day
                        // of year.
                        Calendar yesterday = Calendar.getInstance();
                        // The picked day is checked against today and yesterday. If it matches
                        // either, the matching button handler runs instead, so the range and
                        // highlight are the same as if that button had been tapped.
                        yesterday.add(Calendar.DATE, -1);
                        if (isSameDay(startTime, Calendar.getInstance())) {
                            onTodayClick();
                        } else if (isSameDay(startTime, yesterday)) {
                            onYesterdayClick();
                        } else {
                            // The dialog's calendar becomes startDate. endDate is cloned from it
                            // before adding a day, so moving endDate cannot also move startDate.
                            startDate = startTime;
                            endDate = (Calendar) startDate.clone();
                            endDate.set(Calendar.DATE, endDate.get(Calendar.DATE) + 1);
                            layoutChart.setVisibility(View.GONE);
                            txtType.setVisibility(View.GONE);
                            // Unlike "today" and "yesterday", a picked single day keeps the
                            // balance tile visible, while the chart stays hidden.
                            layoutBalance.setVisibility(View.VISIBLE);
                            line1.setVisibility(View.VISIBLE);
                            txtDate.setText(getString(R.string.sc_history_date) + ": " + dataFormat.format(startDate.getTime()));
                            loadData();
                        }

                        dialogSelectDateHistory.dismiss();
                    }
                });
                dialogSelectDateHistory.show();
                break;
            case R.id.layout_topup:
                onDetailClick(HistoryType.TOPUP);
                break;
            case R.id.layout_voice:
                onDetailClick(HistoryType.CALL);
                break;
            case R.id.layout_data:
                onDetailClick(HistoryType.DATA);
                break;
            case R.id.layout_spend:
                onDetailClick(HistoryType.BURN);
                break;
            case R.id.layout_earn:
                onDetailClick(HistoryType.EARN);
                break;
            case R.id.layout_sms:
                onDetailClick(HistoryType.SMS);
                break;
            case R.id.layout_balance:
                onDetailClick(HistoryType.BALANCE);
                break;
            case R.id.txt_type:
                showPopupHistoryType();
                break;

        }
    }

    private void onDetailClick(HistoryType type) {
        // The detail tab receives the type and the same half-open range in request format; the
        // range is not recomputed there.
        Bundle bundle = new Bundle();
        bundle.putSerializable("TYPE", type);
        bundle.putSerializable("START_DATE", dataFormatCallApi.format(startDate.getTime()));
        bundle.putSerializable("END_DATE", dataFormatCallApi.format(endDate.getTime()));
        ((TabSelfCareActivity) mActivity).goNextTab(26, bundle);
    }

    private void onTodayClick() {
        setSelect(txtToday);
        setUnselect(txtYesterday);
        setUnselect(txt7day);
        setUnselect(txt30day);
        layoutChart.setVisibility(View.GONE);
        txtType.setVisibility(View.GONE);
        layoutBalance.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        // Range runs from now to this time tomorrow; the header shows only the start day.
        endDate = Calendar.getInstance();
        endDate.set(Calendar.DATE, endDate.get(Calendar.DATE) + 1);
        startDate = Calendar.getInstance();
        txtDate.setText(getString(R.string.sc_history_date) + ": " + dataFormat.format(startDate.getTime()));
        loadData();
    }

    private void onYesterdayClick() {
        setSelect(txtYesterday);
        setUnselect(txtToday);
        setUnselect(txt7day);
        setUnselect(txt30day);
        layoutChart.setVisibility(View.GONE);
        txtType.setVisibility(View.GONE);
        layoutBalance.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        // Range runs from this time yesterday to now.
        endDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        startDate.set(Calendar.DATE, startDate.get(Calendar.DATE) - 1);
        txtDate.setText(getString(R.string.sc_history_date) + ": " + dataFormat.format(startDate.getTime()));
        loadData();
    }

    private void on7DayClick() {
        setSelect(txt7day);
        setUnselect(txtYesterday);
        setUnselect(txtToday);
        setUnselect(txt30day);
        layoutChart.setVisibility(View.VISIBLE);
        txtType.setVisibility(View.VISIBLE);
        layoutBalance.setVisibility(View.VISIBLE);
        line1.setVisibility(View.VISIBLE);
        startDate = Calendar.getInstance();
        // For example, on the 20th the header shows the 13th to the 19th. endDate is first set to
        // yesterday for the header text, then pushed back to today so the request range is
        // half-open.
        startDate.set(Calendar.DATE, startDate.get(Calendar.DATE) - 7);
        endDate = Calendar.getInstance();
        endDate.set(Calendar.DATE, endDate.get(Calendar.DATE) - 1);
        txtDate.setText(getString(R.string.sc_history_date) + ": " + dataFormat.format(startDate.getTime()) + " - " + dataFormat.format(endDate.getTime()));
        // This must follow the header text, otherwise the header would show today as the last day.
        endDate.set(Calendar.DATE, endDate.get(Calendar.DATE) + 1);
        loadData();
    }

    private void on30DayClick() {
        setSelect(txt30day);
        setUnselect(txtYesterday);
        setUnselect(txt7day);
        setUnselect(txtToday);
        layoutChart.setVisibility(View.VISIBLE);
        txtType.setVisibility(View.VISIBLE);
        layoutBalance.setVisibility(View.VISIBLE);
        line1.setVisibility(View.VISIBLE);
        startDate = Calendar.getInstance();
        // Same pattern as the 7-day range: thirty days back to yesterday in the header, with the
        // request ending today.
        startDate.set(Calendar.DATE, startDate.get(Calendar.DATE) - 30);
        endDate = Calendar.getInstance();
        endDate.set(Calendar.DATE, endDate.get(Calendar.DATE) - 1);
        txtDate.setText(getString(R.string.sc_history_date) + ": " + dataFormat.format(startDate.getTime()) + " - " + dataFormat.format(endDate.getTime()));
        endDate.set(Calendar.DATE, endDate.get(Calendar.DATE) + 1);
        loadData();

    }


    /**
     * Compares by calendar year and day of year, so times of day are ignored.
     */
    private boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Highlights a range button; setUnselect restores the default look.
     */
    private void setSelect(TextView textView) {
        textView.setBackgroundResource(R.drawable.bg_sc_time_history_selected);
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
    }

    private void setUnselect(TextView textView) {
        textView.setBackgroundResource(R.drawable.bg_sc_time_history);
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.sc_primary));
    }

    private void showPopupHistoryType() {
        // Only these four types are offered. TOPUP, EARN and BURN are reachable only as detail
        // tabs from their tiles.
        List<HistoryType> historyTypes = new ArrayList<>();
        historyTypes.add(HistoryType.BALANCE);
        historyTypes.add(HistoryType.DATA);
        historyTypes.add(HistoryType.CALL);
        historyTypes.add(HistoryType.SMS);

        SCHistoryTypeDropDownMenu selectDropDownMenu = new SCHistoryTypeDropDownMenu(getContext(), historyTypes);
        selectDropDownMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        selectDropDownMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        selectDropDownMenu.setBackgroundDrawable(null);
        selectDropDownMenu.setOutsideTouchable(true);
        selectDropDownMenu.setFocusable(true);
        selectDropDownMenu.showAsDropDown(txtType);
        selectDropDownMenu.setContentFilterSelectedListener(new SCHistoryTypeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                selectDropDownMenu.dismiss();

                // The position indexes the same list given to the menu, so the order above decides
                // the mapping.
                historyType = historyTypes.get(position);
                txtType.setText(historyType.name);
                // Telecom types need a fresh per-day request because their map holds only the last
                // fetched type. BALANCE redraws from the map it already has, or clears the chart
                // if none has arrived yet.
                if (historyType.equals(HistoryType.DATA)
                        || historyType.equals(HistoryType.CALL)
                        || historyType.equals(HistoryType.SMS)) {
                    layoutProgressBar.setVisibility(View.VISIBLE);
                    barChart.clear();
                    txtUnit.setVisibility(View.GONE);
                    getTelecomDetailHistory();
                } else {
                    setData();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (canLazyLoad()) {
            // The first load is delayed by 200 ms and runs on the thread that created the Handler.
            new Handler().postDelayed(() -> loadData(),200);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible and canLazyLoad allows it, the current range and type
        // are loaded again.
        if (canLazyLoad()) {
            loadData();
        }
    }

    @Override
    public String getName() {
        // Fixed name used by the base fragment.
        return "SCAccountHistoryFragment";
    }

    @Override
    public int getResIdView() {
        // Layout inflated by the base fragment in onCreateView; it must contain every view bound
        // above.
        return R.layout.fragment_sc_account_history;
    }
}
