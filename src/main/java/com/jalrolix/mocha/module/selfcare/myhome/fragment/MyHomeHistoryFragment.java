/*
 * Shows a utility screen for up to two linked accounts taken from MyHomeManager, water as type 0
 * and electricity as type 1. The screen has a horizontal, snapping strip of transaction cards, the
 * details of the account shown and a 12‑month usage bar chart. onCreateView sets up the chart with
 * zeroed months and fills the account panel, and onActivityCreated builds the adapter, starts the
 * network loads and subscribes to account changes. Water cards are put at the front of the one
 * shared adapter list and electricity cards at the end. Scrolling the strip changes
 * currentTypeShow, which drives both the account panel and the chart and fetches that type's usage
 * when it has not been loaded yet. Sticky EventBus events for account deletion and bill payment
 * rebuild the card list or leave the screen.
 */
package com.jalrolix.mocha.module.selfcare.myhome.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.appbar.AppBarLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.event.SCDeleteAccountMyHomeEvent;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeActivity;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.myhome.adapter.TransactionAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.decoration.TransactionDecoration;
import com.jalrolix.mocha.module.selfcare.myhome.dialog.BillBottomSheet;
import com.jalrolix.mocha.module.selfcare.myhome.model.MonthFormatter;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.MeterObject;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.TransactionModel;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.TransactionResponse;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.UsageInYearResponse;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.UsageManagement;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.UserInformationModel;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.tab_home.event.PayBillEvent;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Implements the adapter's click listener so that tapping pay on a card calls payNow here.
 */
public class MyHomeHistoryFragment extends BaseFragment implements TransactionAdapter.TransactionClickListener {
    @BindView(R.id.recyclerViewTransaction)
    RecyclerView recyclerViewTransaction;
    @BindView(R.id.viewBackground)
    View viewBackground;
    @BindView(R.id.btnPayOther)
    View btnPayOther;
    @BindView(R.id.btnBillHistory)
    View btnBillHistory;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.loadingViewChart)
    View loadingChart;
    @BindView(R.id.tvYear)
    AppCompatTextView tvYear;
    @BindView(R.id.tvUnit)
    AppCompatTextView tvUnit;
    @BindView(R.id.tvCustomerName)
    AppCompatTextView tvCustomerName;
    @BindView(R.id.tvMeter)
    AppCompatTextView tvMeterCode;
    @BindView(R.id.tvAccountNumber)
    AppCompatTextView tvAccountNumber;
    @BindView(R.id.tvAddress)
    AppCompatTextView tvAddress;
    @BindView(R.id.tvPhone)
    AppCompatTextView tvPhone;
    @BindView(R.id.icType)
    AppCompatImageView icTypeTrend;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.layoutLedger)
    View layoutLedger;
    @BindView(R.id.tvLedger)
    AppCompatTextView tvLedger;

    private SelfCareAccountApi selfCareAccountApi;
    private int currentTypeShow; // 0 water, 1 electricity
    private LinearLayoutManager linearLayoutManager;
    private TransactionAdapter transactionAdapter;
    /**
     * Card whose pay action was last tapped; onEventPayBill matches its payment transaction id to
     * find the card to update.
     */
    private TransactionModel currentTransactionModel;
    /**
     * Each map is keyed by month 1 to 12 and holds that month's usage. A map is created in
     * setupBarChart only when its account exists, so it stays null otherwise and setDataChart then
     * draws no bars.
     */
    private Map<Integer, Float> dataUsageWater, dataUsageElectric;
    /**
     * True while a water transaction request is in flight. The electricity callback skips
     * notifyDataSetChanged while it is true, because the water callback notifies after it prepends
     * its cards.
     */
    private boolean isLoadingWaterTransaction;
    /**
     * Set in handleResponseUsageInYear and cleared by an account change, so the next scroll to
     * that type fetches its usage again.
     */
    private boolean isLoadedUsageWater, isLoadedUsageElectricity;
    /**
     * Subscription made in onActivityCreated and disposed in onDestroyView, so it lives only as
     * long as the view.
     */
    private Disposable disposableAccountChange;
    private boolean upDateChartThenDeleteAccount = false;

    public static MyHomeHistoryFragment newInstance(Bundle bundle) {
        MyHomeHistoryFragment fragment = new MyHomeHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The horizontal layout manager is created here and attached to the strip later in
        // settingRecyclerView.
        selfCareAccountApi = SelfCareAccountApi.getInstant(ApplicationController.self());
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before setupBarChart and setDataAccount run, since both write to
        // bound views.
        ButterKnife.bind(this, v);
        // The guard avoids registering twice when the view is recreated; onDestroyView
        // unregisters. Registering also delivers any pending sticky delete or pay event to the
        // handlers below.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // setupBarChart picks the first currentTypeShow, so it has to run before setDataAccount
        // reads that value.
        setupBarChart();
        setDataAccount();
        // View.setElevation is available only from API 21, so older devices skip the shadow
        // toggle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    Log.e(getName(), "" + verticalOffset);
                    // The offset goes negative once the app bar is scrolled up. The toolbar gets
                    // an elevation of 20 while collapsed and is flat when the bar is fully
                    // expanded.
                    if (verticalOffset < 0) {
                        toolbar.setElevation(20);
                    } else {
                        toolbar.setElevation(0);
                    }
                }
            });
        }
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter has to exist before loadData, because the transaction callbacks add their
        // cards to it.
        settingRecyclerView();
        bindData();
        loadData();
        // The stream emits the type of the account that changed. Every card is cleared and both
        // types are reloaded, and only that type's usage flag is reset so its chart is fetched
        // again when it is next shown. loadTransaction(0) raises the water loading flag, so the
        // electricity result waits for the water notify.
        disposableAccountChange = MyHomeManager.getInstance().accountChangeObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer type) throws Exception {
                        transactionAdapter.getItems().clear();
                        transactionAdapter.notifyDataSetChanged();
                        if (type == 0) {
                            isLoadedUsageWater = false;
                        } else {
                            isLoadedUsageElectricity = false;
                        }
                        loadTransaction(0);
                        loadTransaction(1);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering and disposing here mirror the registration in onCreateView and the
        // subscription in onActivityCreated.
        EventBus.getDefault().unregister(this);
        disposableAccountChange.dispose();
        disposableAccountChange = null;
    }

    private void settingRecyclerView() {
        recyclerViewTransaction.setLayoutManager(linearLayoutManager);
        recyclerViewTransaction.addItemDecoration(new TransactionDecoration());
        transactionAdapter = new TransactionAdapter(getActivity());
        transactionAdapter.setTransactionClickListener(this);
        recyclerViewTransaction.setAdapter(transactionAdapter);
        recyclerViewTransaction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once the snap has settled, then uses the last fully visible card to
                // decide which type is shown. For example, with a water card at 0 and an
                // electricity card at 1, settling on position 1 gives type 1. The account panel
                // then switches and the chart redraws from the electricity map, which is zeros
                // until loaded, and its usage is fetched once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewTransaction.getLayoutManager();
                    if (layoutManager != null) {
                        int itemPositionCurrent = layoutManager.findLastCompletelyVisibleItemPosition();
                        TransactionModel itemCurrent = transactionAdapter.getItem(itemPositionCurrent);
                        // With no card fully visible or no card at that position there is nothing
                        // to switch, so the type shown stays the same.
                        if (itemCurrent != null) {
                            int type = itemCurrent.getTypeAccount();
                            if (type != currentTypeShow) {
                                currentTypeShow = type;
                                setDataAccount();
                                if (currentTypeShow == 0) {
                                    // The chart is redrawn at once from whatever the map holds.
                                    // getUsage then fills the map and redraws again if this type
                                    // is still shown.
                                    setDataChart();
                                    if (!isLoadedUsageWater) {
                                        getUsage(0);
                                    }
                                } else {
                                    setDataChart();
                                    if (!isLoadedUsageElectricity) {
                                        getUsage(1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerViewTransaction);
    }

    // region SETTING_VIEW
    @OnClick({R.id.btnPayOther, R.id.btnBillHistory, R.id.icAccountSetting, R.id.icCopyAccountNumber,
            R.id.icCopyMeter, R.id.icBack})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.icBack:
                getActivity().onBackPressed();
                break;
            case R.id.btnPayOther:
                Utilities.openApp(mActivity, "com.mytelpay.eu");
                break;
            case R.id.icAccountSetting:
                MyHomeActivity accountSetting = (MyHomeActivity) getActivity();
                accountSetting.showFragment(2, null, true, true);
                break;
            case R.id.btnBillHistory:
                MyHomeActivity billSlip = (MyHomeActivity) getActivity();
                Bundle bundle = new Bundle();
                // Passes the type shown under the key "type", so the next screen opens for the
                // same account.
                bundle.putInt("type", currentTypeShow);
                billSlip.showFragment(3, bundle, true, true);
                break;
            case R.id.icCopyAccountNumber:
                // Copies from the account of the type shown, then confirms with a toast.
                if (currentTypeShow == 0) {
                    com.jalrolix.mocha.module.keeng.utils.Utilities.copyToClipBroad(getContext(), MyHomeManager.getInstance().getWaterAccount().getMeterObj().getAccountNumber());
                } else {
                    com.jalrolix.mocha.module.keeng.utils.Utilities.copyToClipBroad(getContext(), MyHomeManager.getInstance().getElectricityAccount().getMeterObj().getAccountNumber());
                }
                ToastUtils.makeText(getContext(), R.string.copy_to_clipboard);
                break;
            case R.id.icCopyMeter:
                if (currentTypeShow == 0) {
                    com.jalrolix.mocha.module.keeng.utils.Utilities.copyToClipBroad(getContext(), MyHomeManager.getInstance().getWaterAccount().getMeterObj().getMeterCode());
                } else {
                    com.jalrolix.mocha.module.keeng.utils.Utilities.copyToClipBroad(getContext(), MyHomeManager.getInstance().getElectricityAccount().getMeterObj().getMeterCode());
                }
                ToastUtils.makeText(getContext(), R.string.copy_to_clipboard);
                break;
            default:
                break;
        }
    }

    private void bindData() {
        // The label shows the current calendar year, while usage data is keyed only by month.
        tvYear.setText(mActivity.getString(R.string.year_value, Calendar.getInstance().get(Calendar.YEAR)));
    }

    private void setupBarChart() {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setDrawGridBackground(false);
        barChart.setFitBars(false);
        barChart.getDescription().setEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.getLegend().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        MonthFormatter formatter = new MonthFormatter();
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // Asks for 12 labels without forcing them, so each of the months 1 to 12 can carry its own
        // label.
        xAxis.setLabelCount(12, false);
        xAxis.setValueFormatter(formatter);
        xAxis.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/lato_bold.ttf"));
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.colorChartMyHome));

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLines(false);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawGridLines(false);
        // A minimum of 0 makes every bar start at the baseline, even when all months are zero.
        leftAxis.setAxisMinimum(0f);

        // Seeds all 12 months with 0 so the chart draws a flat year before data arrives. Water
        // becomes the first type shown whenever it exists, and electricity comes first only when
        // there is no water account. With neither account, currentTypeShow stays 0 and both maps
        // stay null.
        if (MyHomeManager.getInstance().getWaterAccount() != null) {
            currentTypeShow = 0;
            dataUsageWater = new HashMap<>();
            for (int i = 1; i <= 12; i++) {
                dataUsageWater.put(i, 0f);
            }
            setDataChart();
        }
        if (MyHomeManager.getInstance().getElectricityAccount() != null) {
            dataUsageElectric = new HashMap<>();
            for (int i = 1; i <= 12; i++) {
                dataUsageElectric.put(i, 0f);
            }
            if (MyHomeManager.getInstance().getWaterAccount() == null) {
                currentTypeShow = 1;
                setDataChart();
            }
        }
    }

    private void loadData() {
        // Drops any old cards before reloading, so a reload after an account is deleted does not
        // keep stale cards.
        if (transactionAdapter != null) {
            if (Utilities.notEmpty(transactionAdapter.getItems())) {
                transactionAdapter.getItems().clear();
                transactionAdapter.notifyDataSetChanged();
            }
        }
        if (MyHomeManager.getInstance().getWaterAccount() != null) {
            loadTransaction(0);
            // Usage is fetched only for the type shown first; the other type is fetched when the
            // strip is scrolled to it.
            getUsage(0);
        } else {
            // No water request is made, so the electricity callback must notify the adapter
            // itself.
            isLoadingWaterTransaction = false;
        }
        if (MyHomeManager.getInstance().getElectricityAccount() != null) {
            loadTransaction(1);
            if (MyHomeManager.getInstance().getWaterAccount() == null) {
                getUsage(1);
            }
        }
    }

    // endregion
    // region api
    private void loadTransaction(int type) {
        // Raised before the request so an electricity response arriving first holds back its
        // notify.
        if (type == 0) {
            isLoadingWaterTransaction = true;
        }
        UserInformationModel waterAccount = MyHomeManager.getInstance().getWaterAccount();
        UserInformationModel electricityAccount = MyHomeManager.getInstance().getElectricityAccount();
        // Stays empty when the account or its meter is missing; the request is still sent with it.
        String contractId = "";
        if (type == 0) {
            if (waterAccount != null) {
                MeterObject meterObjectWater = waterAccount.getMeterObj();
                if (meterObjectWater != null) {
                    contractId = meterObjectWater.getContractId();
                }
            }
        } else {
            if (MyHomeManager.getInstance().getElectricityAccount() != null) {
                if (electricityAccount != null) {
                    MeterObject meterObjectElectric = electricityAccount.getMeterObj();
                    if (meterObjectElectric != null) {
                        contractId = meterObjectElectric.getContractId();
                    }
                }
            }
        }
        selfCareAccountApi.getUnpaidTransaction(type, contractId, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                // Returns when the fragment is no longer attached. The JSON is parsed on the
                // callback thread and the result is applied on the UI thread.
                if (getActivity() == null) {
                    return;
                }
                TransactionResponse response = MyHomeManager.getInstance().getGson().fromJson(msg, TransactionResponse.class);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getErrorCode() == 0) {
                            ArrayList<TransactionModel> unpaidTran, finalTran;
                            unpaidTran = new ArrayList<>();
                            finalTran = new ArrayList<>();
                            // Water branch. An empty result adds one placeholder "PAID" card so
                            // water still has a card. Otherwise every UNPAID card is kept, or, if
                            // there is none, only the first other card in response order. For
                            // example, [UNPAID A, PAID B, UNPAID C] gives A and C, and [PAID B,
                            // PAID D] gives only B.
                            if (type == 0) {
                                if (Utilities.isEmpty(response.result)) {
                                    finalTran.add(new TransactionModel(0, "PAID"));
                                    // Water cards are inserted at index 0, so they come before
                                    // electricity cards whichever response arrives first.
                                    transactionAdapter.getItems().addAll(0, finalTran);
                                } else {
                                    for (TransactionModel tran : response.result) {
                                        tran.setTypeAccount(0);
                                        if (tran.getPaymentStatus().equals("UNPAID")) {
                                            unpaidTran.add(tran);
                                        } else {
                                            if (finalTran.size() < 1) {
                                                finalTran.add(tran);
                                            }
                                        }
                                    }
                                    if (Utilities.notEmpty(unpaidTran)) {
                                        transactionAdapter.getItems().addAll(0, unpaidTran);
                                    } else {
                                        if (Utilities.notEmpty(finalTran)) {
                                            transactionAdapter.getItems().addAll(0, finalTran);
                                        }
                                    }
                                }
                                transactionAdapter.notifyDataSetChanged();
                                isLoadingWaterTransaction = false;
                            } else {
                                // Electricity branch. It uses the same rules with the list roles
                                // swapped: finalTran collects UNPAID cards and unpaidTran keeps
                                // the first other card or the placeholder. Its cards are appended
                                // after any water cards.
                                if (response.getErrorCode() == 0 && response.result != null) {
                                    finalTran = new ArrayList<>();
                                    unpaidTran = new ArrayList<>();
                                    if (Utilities.isEmpty(response.result)) {
                                        unpaidTran.add(new TransactionModel(1, "PAID"));
                                        transactionAdapter.getItems().addAll(unpaidTran);
                                    } else {
                                        for (TransactionModel tran : response.result) {
                                            tran.setTypeAccount(1);
                                            if (tran.getPaymentStatus().equals("UNPAID")) {
                                                finalTran.add(tran);
                                            } else {
                                                if (unpaidTran.size() < 1) {
                                                    unpaidTran.add(tran);
                                                }
                                            }
                                        }
                                        int currentSizeItem = transactionAdapter.getItemCount();
                                        if (Utilities.notEmpty(finalTran)) {
                                            transactionAdapter.getItems().addAll(finalTran);
                                        } else {
                                            if (Utilities.notEmpty(unpaidTran)) {
                                                transactionAdapter.getItems().addAll(unpaidTran);
                                            }
                                        }
                                    }
                                    // While a water request is pending its callback will notify,
                                    // so this notify is held back.
                                    if (!isLoadingWaterTransaction) {
                                        transactionAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // After either response, the type shown is reset to the first card's
                            // type, which is water whenever water cards are present, and the
                            // account panel is refreshed to match.
                            if (Utilities.notEmpty(transactionAdapter.getItems())) {
                                currentTypeShow = transactionAdapter.getItems().get(0).getTypeAccount();
                            }
                            setDataAccount();
                        }
                    }
                });
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Only a water failure clears the loading flag and notifies, so an electricity
                // result that was held back still appears.
                if (type == 0 && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isLoadingWaterTransaction = false;
                            transactionAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    private void getUsage(int typeAccount) {
        // The chart spinner stays visible until the response or an error hides it.
        loadingChart.setVisibility(View.VISIBLE);
        // Reads the contract id straight from the account and meter of the requested type, so both
        // must be present.
        String contractId = typeAccount == 0 ? MyHomeManager.getInstance().getWaterAccount().getMeterObj().getContractId() :
                MyHomeManager.getInstance().getElectricityAccount().getMeterObj().getContractId();
        selfCareAccountApi.getUsageInYear(typeAccount, contractId, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                // Drops the result once the view is gone, so the chart and spinner are not touched
                // after onDestroyView.
                if (getView() != null) {
                    UsageInYearResponse response = MyHomeManager.getInstance().getGson().fromJson(msg, UsageInYearResponse.class);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingChart.setVisibility(View.GONE);
                            if (response.getErrorCode() == 0) {
                                if (response.getResult() != null) {
                                    handleResponseUsageInYear(typeAccount, response.getResult());
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (getView() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingChart.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /**
     * Writes each period into the type's month map and marks that type as loaded, even when the
     * list is empty.
     */
    private void handleResponseUsageInYear(int type, ArrayList<UsageManagement> listUsage) {
        Map<Integer, Float> dataUsage = null;
        if (type == 0) {
            dataUsage = dataUsageWater;
            isLoadedUsageWater = true;
        } else {
            dataUsage = dataUsageElectric;
            isLoadedUsageElectricity = true;
        }
        for (UsageManagement usage : listUsage) {
            // The month is taken from the first two characters of the period, so a period starting
            // "03" sets key 3. Months not in the list keep their old value, which is 0 from
            // seeding. A period that does not start with two digits throws NumberFormatException.
            dataUsage.put(Integer.parseInt(usage.getPeriod().substring(0, 2)), usage.getUsedUnit());
        }
        // The chart is redrawn only if the user has not scrolled away to the other type since the
        // request.
        if (type == currentTypeShow) {
            setDataChart();
        }
    }

    // endregion

    @Override
    public void payNow(TransactionModel transactionModel) {
        // Remembered so onEventPayBill can find this card, and stored in the manager for the bill
        // sheet, which is opened with the card's type.
        currentTransactionModel = transactionModel;
        BillBottomSheet bottomSheet = BillBottomSheet.newInstance(transactionModel.getTypeAccount());
        MyHomeManager.getInstance().setBillSlipTran(transactionModel);
        bottomSheet.show(getFragmentManager(), "BillBottomSheet");
    }

    private void setDataAccount() {
        UserInformationModel userAccount;
        if (currentTypeShow == 0) {
            userAccount = MyHomeManager.getInstance().getWaterAccount();
            icTypeTrend.setImageResource(R.drawable.ic_water_my_home);
            tvUnit.setText(getString(R.string.unit_my_home_water));
            // The ledger row is shown only for electricity.
            layoutLedger.setVisibility(View.GONE);
        } else {
            userAccount = MyHomeManager.getInstance().getElectricityAccount();
            icTypeTrend.setImageResource(R.drawable.ic_electricity_my_home);
            tvUnit.setText(getString(R.string.unit_my_home_electric));
            layoutLedger.setVisibility(View.VISIBLE);
        }
        // With no account for the type shown, the fields keep their previous text.
        if (userAccount != null) {
            MeterObject meterObject = userAccount.getMeterObj();
            tvCustomerName.setText(meterObject.getCustomerName());
            tvMeterCode.setText(meterObject.getMeterCode());
            tvAccountNumber.setText(meterObject.getAccountNumber());
            tvAddress.setText(meterObject.getAddress());
            // Falls back to the account's phone number when the meter has no customer phone.
            String phoneNumber = TextUtils.isEmpty(meterObject.getCustomerPhone()) ? userAccount.getPhoneNumber() :
                    meterObject.getCustomerPhone();
            tvPhone.setText(phoneNumber);
            tvLedger.setText(meterObject.getLedgerNumber());
        }
    }

    private void setDataChart() {
        Map<Integer, Float> dataUsage;
        if (currentTypeShow == 0) {
            dataUsage = dataUsageWater;
        } else {
            dataUsage = dataUsageElectric;
        }
        ArrayList<BarEntry> yValues = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // A null map, meaning no account of this type, leaves the entry list empty and the
            // chart without bars.
            if (dataUsage != null) {
                // The seeded keys 1 to 12 make get return a value, which is unboxed into the bar
                // height.
                yValues.add(new BarEntry(i, dataUsage.get(i)));
            }
        }
        // Updates the existing dataset in place when there is one; otherwise it builds the first
        // dataset with styling.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yValues);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet barDataSet = new BarDataSet(yValues, "");
            barDataSet.setDrawIcons(false);
            barDataSet.setHighlightEnabled(true);
            // A highlight alpha of 0 makes a tapped bar's highlight invisible.
            barDataSet.setHighLightAlpha(0);
            barDataSet.setColor(ContextCompat.getColor(getContext(), R.color.colorChartMyHome));
            barDataSet.setValueTextColor(ContextCompat.getColor(getContext(), R.color.colorChartMyHome));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            BarData dataChart = new BarData(dataSets);
            dataChart.setValueTextSize(8f);
            // Each bar takes 0.3 of the one‑unit gap between months.
            dataChart.setBarWidth(0.3f);
            barChart.setData(dataChart);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        }
        // The bars animate up over 500 ms on every redraw, including the redraw after a type
        // switch.
        barChart.animateY(500);
    }

    /**
     * As a sticky subscriber this also gets a deletion posted while the screen was away, as soon
     * as it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventDeleteAccount(SCDeleteAccountMyHomeEvent event) {
        if (event != null) {
            if (event.isDelete()) {
                // With both accounts gone it opens HomeActivity and sets the "open_first_key"
                // preference to true; otherwise it reloads the remaining account.
                if (MyHomeManager.getInstance().getWaterAccount() == null &&
                        MyHomeManager.getInstance().getElectricityAccount() == null) {
                    Intent intent = new Intent(mActivity, HomeActivity.class);
                    getActivity().startActivity(intent);
                    ApplicationController.self().getPref().edit().putBoolean("open_first_key", true).apply();
                } else {
                    loadData();
                }
            }
            // Removing the sticky event stops it from being delivered again on the next
            // registration.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Applies a successful payment to the strip, using the card saved by payNow.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventPayBill(PayBillEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                if (transactionAdapter != null) {
                    if (currentTransactionModel != null) {
                        ArrayList<TransactionModel> listTran = transactionAdapter.getItems();
                        ArrayList<TransactionModel> listTranElec = new ArrayList<>();
                        ArrayList<TransactionModel> listTranWater = new ArrayList<>();
                        // Splits cards by type so only the paid card's type is changed and water
                        // stays before electricity when the list is rebuilt.
                        for (TransactionModel transactionModel : listTran) {
                            if (transactionModel.getTypeAccount() == 0) {
                                listTranWater.add(transactionModel);
                            } else {
                                listTranElec.add(transactionModel);
                            }
                        }
                        if (currentTransactionModel.getTypeAccount() == 0) {
                            if (Utilities.notEmpty(listTranWater)) {
                                // When the paid type has more than one card, the card with the
                                // matching payment transaction id is removed, and with no match
                                // remove(null) leaves the list unchanged. A lone card is marked
                                // PAID instead, so the type keeps a card. For example, water [A,
                                // B] with B paid becomes [A], and water [A] with A paid stays [A]
                                // marked PAID.
                                if (listTranWater.size() != 1) {
                                    TransactionModel itemRemove = null;
                                    for (TransactionModel transactionModel : listTranWater) {
                                        if (transactionModel.getPaymentTransId().equals(currentTransactionModel.getPaymentTransId())) {
                                            itemRemove = transactionModel;
                                            break;
                                        }
                                    }
                                    listTranWater.remove(itemRemove);
                                } else {
                                    listTranWater.get(0).setPaymentStatus("PAID");
                                }
                            }
                        } else {
                            if (Utilities.notEmpty(listTranElec)) {
                                if (listTranElec.size() != 1) {
                                    TransactionModel itemRemove = null;
                                    for (TransactionModel transactionModel : listTranElec) {
                                        if (transactionModel.getPaymentTransId().equals(currentTransactionModel.getPaymentTransId())) {
                                            itemRemove = transactionModel;
                                            break;
                                        }
                                    }
                                    listTranElec.remove(itemRemove);
                                } else {
                                    listTranElec.get(0).setPaymentStatus("PAID");
                                }
                            }
                        }
                        // Rebuilds the shared list in place as water cards followed by electricity
                        // cards.
                        transactionAdapter.getItems().clear();
                        transactionAdapter.getItems().addAll(listTranWater);
                        transactionAdapter.getItems().addAll(listTranElec);
                        transactionAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Cleared after handling, so the same payment is not applied twice.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    // region base method
    @Override
    public String getName() {
        // Also used as the log tag in the app bar offset listener.
        return "MyHomeHistoryFragment";
    }

    @Override
    public int getResIdView() {
        // Layout used for this screen; every bound view above must exist in it.
        return R.layout.fragment_my_home;
    }
    // endregion
}
