/*
 * Shows a bar chart of the subscriber's data, call or SMS usage over the four months before the
 * current one, and turns range choices into a jump to the postage overview. onActivityCreated and
 * radio changes call handleCallApi, which fills arrayMonthQuery and sends the request. The reply
 * passes through onResponse and handleResponseHistory into one map per service type, and setData
 * draws that map. arrayMonthQuery fixes both the bar order and which month a tapped bar opens. The
 * quick-range labels, the submit button and bar taps all end in doCharge, which hands a
 * START_DATE/END_DATE bundle to TabSelfCareActivity.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account_detail_charge;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.ScrollListener;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.model.DateAxisFormatter;
import com.jalrolix.mocha.module.selfcare.model.HistoryResponse;
import com.jalrolix.mocha.module.selfcare.model.ServiceType;
import com.jalrolix.mocha.module.selfcare.model.UseHistory;
import com.jalrolix.mocha.module.selfcare.model.YFormatter;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The fragment is its own click listener and its own Volley error listener. Successful responses
 * reach onResponse through a wrapper in handleCallApi, which drops replies for a type that is no
 * longer selected.
 */
public class SCAccountDetailChargeFragment extends BaseFragment implements View.OnClickListener,
        Response.Listener<HistoryResponse>, Response.ErrorListener {
    /**
     * Number of months queried and of bars drawn. Bars sit at x = 1..4, and arrayMonthQuery has
     * this many slots.
     */
    public static final int NUMBER_OF_MONTH_AGO = 4;

    private TextView tv7Day;
    private TextView tv30Day;
    private TextView tvWeek;
    private TextView tvMonth;
    /**
     * Text fields that show fromDate and toDate as dd/MM/yyyy; tapping either one opens a date
     * picker.
     */
    private EditText edtFrom, edtTo;
    private TextView btnSubmit;
    private RadioGroup radioGroupType;
    /**
     * Shown when a request starts; hidden by setData or by onErrorResponse.
     */
    private FrameLayout layoutProgressBar;

    private BarChart barChart;

    /**
     * Created lazily by handleCallApi. onDestroyView cancels it and drops it, so a recreated view
     * builds a new one.
     */
    private WSSCRestful wsscRestful;
    /**
     * Custom range used by the submit button. initView sets it, and the pickers and quick-range
     * labels overwrite it.
     */
    private long fromDate, toDate; //Millisecond
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Two-digit month strings such as "01", oldest first. They are keys into the history maps, and
     * index i feeds the bar at x = i + 1.
     */
    private String[] arrayMonthQuery = new String[NUMBER_OF_MONTH_AGO];
    /**
     * Per-month totals, already scaled to chart units. The matching isQuery*Success flag marks the
     * map as filled.
     */
    private Map<String, Float> mapValueHistoryData;
    private Map<String, Float> mapValueHistoryCall;
    private Map<String, Float> mapValueHistorySMS;
    /**
     * Selected type; it picks the map, the flag, the scaling and the formatter behaviour.
     */
    private ServiceType currentServiceType;
    /**
     * Lets a radio switch redraw from a cached map instead of sending another request.
     */
    private boolean isQueryDataSuccess;
    private boolean isQuerySMSSuccess;
    private boolean isQueryVoiceSuccess;
    /**
     * Only handleResponseHistory sets this to true, and then only for DATA. setData passes it to
     * the axis and value formatters.
     */
    private boolean isUseGBFormat = false; //Check currentServiceType is DATA. Use to identify that Y values use MB or GB (false => MB, true => GB)
    private ScrollView scrollView;
    /**
     * Set only while the host is a TabSelfCareActivity; it is told about scrolling so it can show
     * or hide its fab.
     */
    private ScrollListener scrollListener;

    public static SCAccountDetailChargeFragment newInstance() {
        return new SCAccountDetailChargeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is cast to ScrollListener only when it is a TabSelfCareActivity. Any other host
        // leaves the listener null, and the scroll callback then does nothing.
        if (context instanceof TabSelfCareActivity) {
            scrollListener = (ScrollListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a scroll event after detach cannot reach the old activity.
        scrollListener = null;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_account_charge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default type is set on every start, including recreation from saved state.
        currentServiceType = ServiceType.DATA;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout from getResIdView; initView then binds and configures
        // it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs only after initView, because handleCallApi needs layoutProgressBar, and setData
        // later needs barChart.
        super.onActivityCreated(savedInstanceState);
        // A request for the current type is made on every start, including recreation from saved
        // state.
        handleCallApi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (wsscRestful != null) {
            // Cancels any pending history request that uses this tag, so a late reply cannot touch
            // a destroyed view.
            wsscRestful.cancelRequest("https://apis.operator.example/csm/v1.0/api/individual/subscription/");
            wsscRestful = null;
        }

        // Clearing the flags makes a recreated view fetch again instead of drawing maps from
        // before.
        isQuerySMSSuccess = false;
        isQueryVoiceSuccess = false;
        isQueryDataSuccess = false;

        // Dropped with the view. onErrorResponse checks it for null, but setData does not.
        barChart = null;
    }

    @Override
    public String getName() {
        return "SCAccountDetailChargeFragment";
    }

    private void initView(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        // Replaces the formatter the field initializer created; the pattern and locale are the
        // same.
        sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        layoutProgressBar = view.findViewById(R.id.layoutProgressBar);
        tv7Day = view.findViewById(R.id.tv7Day);
        tv30Day = view.findViewById(R.id.tv30Day);
        tvWeek = view.findViewById(R.id.tvWeek);
        tvMonth = view.findViewById(R.id.tvMonth);
        edtFrom = view.findViewById(R.id.edtFrom);
        edtTo = view.findViewById(R.id.edtTo);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        // The first radio button is checked before the change listener is attached further down,
        // so the start-up selection sends no request of its own.
        radioGroupType = view.findViewById(R.id.radioGroupType);
        ((AppCompatRadioButton) radioGroupType.getChildAt(0)).setChecked(true);
        barChart = view.findViewById(R.id.barChart);
        setupBarChart();

        tv7Day.setOnClickListener(this);
        tv30Day.setOnClickListener(this);
        tvWeek.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Both picker calendars begin at the current time. Each dialog writes the chosen day into
        // its calendar, so the next opening starts on that day.
        final Calendar myCalendarFrom = Calendar.getInstance();
        // Offset added to "now minus day-of-month days" so the result moves forward onto the first
        // of the current month. It is a day minus the elapsed hours, with the minutes term as
        // written.
        long today = 24 * 60 * 60 * 1000L - Calendar.getInstance().getTime().getHours() * 60 * 60 * 1000 + Calendar.getInstance().getTime().getMinutes() * 60 * 1000;
        // Example: on the 15th, fifteen days back is the last day of the previous month; adding
        // the offset lands early on the 1st, which the From field then shows.
        long startDayOfMonth = myCalendarFrom.getTimeInMillis() - myCalendarFrom.getTime().getDate() * (24 * 60 * 60 * 1000L) + today;
        final Calendar myCalendarTo = Calendar.getInstance();
        fromDate = startDayOfMonth;
        toDate = myCalendarTo.getTimeInMillis();
        edtFrom.setText(sdf.format(startDayOfMonth));
        edtTo.setText(sdf.format(toDate));
        edtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker writes year, month and day into myCalendarFrom and keeps its time of
                // day. fromDate is then set from the updated calendar.
                DatePickerDialog dialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        myCalendarFrom.set(Calendar.YEAR, i);
                        myCalendarFrom.set(Calendar.MONTH, i1);
                        myCalendarFrom.set(Calendar.DAY_OF_MONTH, i2);
                        fromDate = myCalendarFrom.getTime().getTime();
                        edtFrom.setText(sdf.format(myCalendarFrom.getTime()));
                    }
                }, myCalendarFrom.get(Calendar.YEAR), myCalendarFrom.get(Calendar.MONTH), myCalendarFrom.get(Calendar.DAY_OF_MONTH));
                // From can't be set later than the To calendar's current value.
                dialog.getDatePicker().setMaxDate(myCalendarTo.getTime().getTime());
                dialog.show();
            }
        });

        edtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        myCalendarTo.set(Calendar.YEAR, i);
                        myCalendarTo.set(Calendar.MONTH, i1);
                        myCalendarTo.set(Calendar.DAY_OF_MONTH, i2);
                        toDate = myCalendarTo.getTime().getTime();
                        edtTo.setText(sdf.format(myCalendarTo.getTime()));
                    }
                }, myCalendarTo.get(Calendar.YEAR), myCalendarTo.get(Calendar.MONTH), myCalendarTo.get(Calendar.DAY_OF_MONTH));
                // To is capped at the present moment, so future days can't be picked.
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTime().getTime());
                dialog.show();
            }
        });

        radioGroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A type whose data already arrived is redrawn at once from its map. Otherwise the
                // switch falls through to a new request.
                switch (checkedId) {
                    case R.id.radioButtonData:
                        currentServiceType = ServiceType.DATA;
                        if (isQueryDataSuccess) {
                            setData();
                            return;
                        }
                        break;
                    case R.id.radioButtonVoice:
                        currentServiceType = ServiceType.CALL;
                        if (isQueryVoiceSuccess) {
                            setData();
                            return;
                        }
                        break;
                    case R.id.radioButtonSMS:
                        currentServiceType = ServiceType.SMS;
                        if (isQuerySMSSuccess) {
                            setData();
                            return;
                        }
                        break;
                }

                handleCallApi();
            }
        });

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
                    Log.e(TAG, x + " " + y + " " + oldX + " " + oldY);
                    if (scrollListener != null) {
                        // Within 5 px of the top the fab is shown outright; otherwise the host
                        // gets the signed scroll delta.
                        if (y <= 5) {
                            scrollListener.showFabButton();
                        } else {
                            scrollListener.onScroll(y - oldY);
                        }
                    }
                }
            });
        }
    }

    private void setupBarChart() {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setDrawGridBackground(false);
        barChart.setFitBars(false);
        Description description = barChart.getDescription();
        description.setEnabled(false);
        barChart.setDrawBarShadow(false);
        //Legend
        Legend l = barChart.getLegend();
        l.setEnabled(false);

        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        // Turns the bar x positions into labels; only x = 1..4 are used.
        DateAxisFormatter dateAxisFormatter = new DateAxisFormatter();
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(4, false);
        xAxis.setValueFormatter(dateAxisFormatter);
        xAxis.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/lato_bold.ttf"));
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.sc_text_color_primary));

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLines(false);

        // The axis formatter starts as DATA, the type set in onCreate. setData updates its type
        // and GB flag before every draw.
        YFormatter yFormatter = new YFormatter(currentServiceType);
        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setSpaceTop(10);
        yAxis.setDrawZeroLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setValueFormatter(yFormatter);
        // Bars start at zero; setData sets the top of the axis.
        yAxis.setAxisMinimum(0);
        yAxis.setDrawLabels(true);
        yAxis.setDrawTopYLabelEntry(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Bars at x = 1..4 become indexes 0..3 into arrayMonthQuery.
                float clickIndex = e.getX() - 1;
                Calendar calendar = Calendar.getInstance();
                // Example: the last bar (x = 4, index 3) goes back one month, matching
                // arrayMonthQuery[3]; the first bar goes back four months.
                calendar.add(Calendar.MONTH, -(NUMBER_OF_MONTH_AGO - (int) clickIndex)); // Subtract n months ago from current date

                // Get start date of month
                calendar.set(Calendar.DATE, 1);

                // The start keeps the current time of day, because only the day field is changed.
                long fromDate = calendar.getTimeInMillis();

                // Get end date of month
                calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

                long toDate = calendar.getTimeInMillis();
                // A tap on a bar doesn't filter the chart; it opens the postage overview for that
                // whole calendar month.
                doCharge(fromDate, toDate);
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        Calendar calendarFrom = Calendar.getInstance();
        long timeToday = calendarFrom.getTimeInMillis();
        // Date.getDay gives 0 for Sunday up to 6 for Saturday.
        int dayOfWeek = Calendar.getInstance().getTime().getDay();
        if (dayOfWeek == 0) dayOfWeek = 8; // Change Sunday from 0 to 8 to easy calculate in next step
        int hours = Calendar.getInstance().getTime().getHours();
        int minute = Calendar.getInstance().getTime().getMinutes();

        switch (v.getId()) {
            case R.id.tv7Day:
                // Rolling ranges: exactly 7 or 30 times 24 hours back from now, ending now.
                fromDate = timeToday - 7 * (24 * 60 * 60 * 1000L);
                toDate = timeToday;
                doCharge(fromDate, toDate);
                break;
            case R.id.tv30Day:
                fromDate = timeToday - 30 * (24 * 60 * 60 * 1000L);
                toDate = timeToday;
                doCharge(fromDate, toDate);
                break;
            case R.id.tvMonth:
                // Same arithmetic as startDayOfMonth in initView, so the range starts on the first
                // of the current month.
                fromDate = timeToday - Calendar.getInstance().getTime().getDate() * (24 * 60 * 60 * 1000L) + (24 * 60 * 60 * 1000L - hours * 60 * 60 * 1000 + minute * 60 * 1000);
                toDate = timeToday;
                doCharge(fromDate, toDate);
                break;
            case R.id.tvWeek:
                // Goes back dayOfWeek days and then adds the same offset. Example: on a Monday it
                // goes back one day, and the offset moves it forward to that Monday.
                fromDate = timeToday - (dayOfWeek * (24 * 60 * 60 * 1000L)) + (24 * 60 * 60 * 1000L - hours * 60 * 60 * 1000 + minute * 60 * 1000);
                toDate = timeToday;
                doCharge(fromDate, toDate);
                break;
            case R.id.btnSubmit:
                // Zero is treated as "not chosen". initView fills both values, so this matters
                // only if they were never set.
                if (fromDate == 0 || toDate == 0) {
                    ToastUtils.makeText(mActivity, mActivity.getString(R.string.sc_select_date_hint));
                } else if (fromDate > toDate) {
                    ToastUtils.makeText(mActivity, mActivity.getString(R.string.sc_select_date_fail));
                } else {
                    doCharge(fromDate, toDate);
                }
                break;
        }
    }

    /**
     * Requires the host to be a TabSelfCareActivity, because of the cast. A null mActivity makes
     * the call a no-op.
     */
    private void doCharge(long fromDate, long toDate) {
        if (mActivity != null) {
            Bundle bundle = new Bundle();
            // A zero start becomes now minus the elapsed hours of today; a zero end becomes now.
            bundle.putLong("START_DATE", fromDate == 0 ? (System.currentTimeMillis() - Calendar.getInstance().getTime().getHours() * 60 * 60 * 1000L) : fromDate);
            bundle.putLong("END_DATE", toDate == 0 ? System.currentTimeMillis() : toDate);
            ((TabSelfCareActivity) mActivity).gotoPostageOverview(bundle);
        }
    }


    /**
     * The range always ends on the last day of the previous month and starts on the first day of
     * the month four back. The current month is left out.
     */
    private void handleCallApi() {
        layoutProgressBar.setVisibility(View.VISIBLE);
        // One client is reused for every type switch until onDestroyView clears it.
        if(wsscRestful == null) {
            wsscRestful = new WSSCRestful(getContext());
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1); //Because from start month to now month => query only 4 month
        // Calendar.MONTH counts from 0, so 1 is added to get 1..12.
        int toMonth = calendar.get(Calendar.MONTH) + 1;
        int toYear = calendar.get(Calendar.YEAR);
        // Example: if the current month is March, the last slot gets "02". The loop below then
        // fills "01", "12" and "11" from the end to the start.
        arrayMonthQuery[NUMBER_OF_MONTH_AGO - 1] = toMonth < 10 ? ("0" + toMonth) : String.valueOf(toMonth);

        // The last day of the previous month (28 to 31) becomes the day of the end date.
        int toDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int i = NUMBER_OF_MONTH_AGO - 2; i >= 0; i--) {
            calendar.add(Calendar.MONTH, -1);
            arrayMonthQuery[i] = calendar.get(Calendar.MONTH) + 1 < 10 ? ("0" + (calendar.get(Calendar.MONTH) + 1)) : String.valueOf(calendar.get(Calendar.MONTH) + 1);
        }

        // Read after the loop has moved the calendar back to the earliest month, so a range that
        // spans New Year gets the right start year.
        int fromYear = calendar.get(Calendar.YEAR);

        // Captured so that a reply arriving after the user switched type is dropped rather than
        // stored under the wrong type.
        final ServiceType requestedType = currentServiceType;
        // Dates go out as yyyy-MM-dd. Errors go directly to this fragment's onErrorResponse
        // without the type check.
        wsscRestful.getUseHistory(getDateForApi(fromYear, arrayMonthQuery[0], 1), getDateForApi(toYear, arrayMonthQuery[NUMBER_OF_MONTH_AGO - 1], toDay), currentServiceType, new Response.Listener<HistoryResponse>() {
            @Override
            public void onResponse(HistoryResponse response) {
                if (requestedType.equals(currentServiceType)) {
                    SCAccountDetailChargeFragment.this.onResponse(response);
                }
            }
        }, this);
    }

    /**
     * monthString must already be two digits; only the day is padded here. Example: (2023, "02",
     * 5) gives "2023-02-05".
     */
    private String getDateForApi(int year, String monthString, int day) {
        if (day < 10) {
            return year + "-" + monthString + "-0" + day;
        }

        return year + "-" + monthString + "-" + day;
    }

    @Override
    public void onResponse(HistoryResponse response) {
        Log.e("debug", response.toString());
        // A reply can arrive after the view is gone. Without this check, setData would touch views
        // that no longer exist.
        if (getView() == null) {
            return;
        }

        // The result is stored under the type selected when the response arrives. handleCallApi
        // only passes on a response whose requested type is still the selected one.
        if (currentServiceType.equals(ServiceType.DATA)) {
            // The type's map is rebuilt from scratch, so totals from an earlier reply never add up
            // twice.
            isQueryDataSuccess = true;
            mapValueHistoryData = new HashMap<>();
            handleResponseHistory(response, mapValueHistoryData);
        } else if (currentServiceType.equals(ServiceType.CALL)) {
            isQueryVoiceSuccess = true;
            mapValueHistoryCall = new HashMap<>();
            handleResponseHistory(response, mapValueHistoryCall);
        } else {
            isQuerySMSSuccess = true;
            mapValueHistorySMS = new HashMap<>();
            handleResponseHistory(response, mapValueHistorySMS);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("debug", error.toString());
        // Every error hides the progress view and clears the chart. Only a missing connection
        // shows a toast.
        if (error instanceof NoConnectionError) {
            Toast.makeText(getContext().getApplicationContext(), R.string.no_connectivity_check_again, Toast.LENGTH_LONG).show();
        }

        // Hidden here because setData, which hides it on success, is not reached on an error.
        layoutProgressBar.setVisibility(View.GONE);

        // The chart may already be gone after onDestroyView, hence the null check.
        if (barChart != null) {
            barChart.setData(null);
            barChart.notifyDataSetChanged();
            barChart.invalidate();
        }
    }


    /**
     * Adds up the durations per month into map, fills missing months with zero, scales the values
     * to the type's display unit and draws the chart.
     */
    private void handleResponseHistory(HistoryResponse response, Map<String, Float> map) {
        // A reply with no data list still goes on to the zero fill, so the chart shows four empty
        // bars.
        if (response.getData() != null) {
            for (UseHistory item : response.getData()) {
                // Characters 5..6 of the date string are taken as the month, which assumes it
                // starts with yyyy-MM, to match the keys in arrayMonthQuery.
                String month = item.getDateTime().subSequence(5, 7).toString();
                // Entries in the same month are summed. Example: durations 100 and 50 in "02" give
                // 150.
                if (map.containsKey(month)) {
                    float value = map.remove(month);
                    map.put(month, value + item.getDuration());
                } else {
                    map.put(month, item.getDuration());
                }
            }
        }

        //Fill data when NUMBER_OF_MONTH_AGO month is not available (No query success one month => no data)
        for (int i = 0; i < NUMBER_OF_MONTH_AGO; i++) {
            // Every queried month gets a key, so the unboxing in the loops below and in setData
            // never meets a null.
            if (!map.containsKey(arrayMonthQuery[i])) {
                map.put(arrayMonthQuery[i], 0f);
            }
        }

        // DATA values are in MB; the divide by 1024 below assumes this, as does the 2 * 1024
        // threshold meaning 2 GB.
        if (currentServiceType.equals(ServiceType.DATA)) {
            float sum = 0;
            for (float value : map.values()) {
                sum += value;
            }
            // Averaged over the four queried months. Example: totals 3000, 2000, 1000 and 2600
            // average 2150, which is over 2048, so GB is used.
            float average = sum / arrayMonthQuery.length;

            if (average > 2 * 1024) { // If quota is large than 2GB => display GB. Else => display MB
                isUseGBFormat = true;
            }

            // A divisor of 1 keeps MB values as they are.
            int quota = 1;
            if (isUseGBFormat) {
                quota = 1024;
            }

            for (int i = 0; i < NUMBER_OF_MONTH_AGO; i++) {
                // remove then put replaces each month's value with its scaled one in place.
                float value = map.remove(arrayMonthQuery[i]);
                map.put(arrayMonthQuery[i], value / quota);
            }
        } else if (currentServiceType.equals(ServiceType.CALL)) {
            // Call durations are divided by 60 for display. SMS counts are left as they are.
            for (int i = 0; i < NUMBER_OF_MONTH_AGO; i++) {
                float value = map.remove(arrayMonthQuery[i]);
                map.put(arrayMonthQuery[i], value / 60);
            }
        }


        // Draws the map just filled, for the type still selected, as onResponse stored it.
        setData();
    }

    /**
     * Called only once the selected type's flag is set, either from the radio listener or after
     * handleResponseHistory, so the chosen map is filled.
     */
    private void setData() {
        layoutProgressBar.setVisibility(View.GONE);
        // SMS is also the fallback for any type other than DATA and CALL.
        Map<String, Float> map;
        if (currentServiceType.equals(ServiceType.DATA)) {
            map = mapValueHistoryData;
        } else if (currentServiceType.equals(ServiceType.CALL)) {
            map = mapValueHistoryCall;
        } else {
            map = mapValueHistorySMS;
        }

        // The top of the Y axis is worked out from the tallest bar so that value labels above the
        // bars stay visible.
        YAxis yAxis = barChart.getAxisLeft();
        float maxValue = 0;
        for (float value : map.values()) {
            if (value > maxValue) {
                maxValue = value;
            }
        }

        // Small values get a fixed 0..5 axis with 4 labels.
        if (maxValue < 5) {
            yAxis.setAxisMaximum(5);
            yAxis.setLabelCount(4, false);
        } else if (maxValue > 10 && maxValue < 100) {
            // Between 10 and 100 the axis gets 5 units of headroom. Example: a maximum of 42 gives
            // an axis maximum of 47.
            yAxis.setAxisMaximum((float) Math.ceil(maxValue + 5));
            yAxis.setLabelCount(6, false);
        } else {
            // Values from 5 to 10, and 100 or more, get about 10% headroom, rounded up. Examples:
            // 7 gives 8, and 200 gives 220.
            yAxis.setAxisMaximum((float) Math.ceil(maxValue + maxValue / 10));
            yAxis.setLabelCount(6, false);
        }

        // The GB flag only matters for DATA; the type is updated for every kind.
        if (currentServiceType.equals(ServiceType.DATA)) {
            ((YFormatter) yAxis.getValueFormatter()).setGBFormat(isUseGBFormat);
        }
        ((YFormatter) yAxis.getValueFormatter()).setServiceType(currentServiceType);

        // The x positions 1..4 follow arrayMonthQuery order, which onValueSelected relies on when
        // it maps a tapped bar back to a month.
        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 1; i <= NUMBER_OF_MONTH_AGO; i++) {
            values.add(new BarEntry(i, map.get(arrayMonthQuery[i - 1])));
        }

        // After the first draw, the existing data set is reused. Its value formatter is updated to
        // match the new type and unit.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            ((YFormatter) set.getValueFormatter()).setServiceType(currentServiceType);
            ((YFormatter) set.getValueFormatter()).setGBFormat(isUseGBFormat);
            // The new values replace the old ones. Both the data and the chart must then be told,
            // or the chart keeps the cached bounds.
            set.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // First draw: one data set with no legend label; the legend is disabled anyway.
            BarDataSet set = new BarDataSet(values, "");

            set.setDrawIcons(false);
            set.setHighlightEnabled(true);
            // Highlighting stays on so that taps still reach onValueSelected, but an alpha of 0
            // makes the highlight invisible.
            set.setHighLightAlpha(0);
            set.setColor(ContextCompat.getColor(getContext(), android.R.color.holo_orange_dark));
            set.setValueTextColor(ContextCompat.getColor(getContext(), android.R.color.holo_orange_dark));

            // Bar labels use a separate formatter from the axis, so both have to be kept in step
            // with the type and unit.
            YFormatter yFormatter = new YFormatter(currentServiceType);
            yFormatter.setGBFormat(isUseGBFormat);
            set.setValueFormatter(yFormatter);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            // A width of 0.5 leaves gaps between the bars at x = 1..4.
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.5f);

            barChart.setData(data);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        }

        // Every redraw, including a radio switch back to cached data, replays the 700 ms grow-in
        // animation.
        barChart.animateY(700);
    }
}
