/*
 * Shows the bill history of one water or electricity account, with an account picker, a year
 * picker and page-by-page loading. The account spinner sets type and contractId, resets paging and
 * calls loadData. Each reply lands in onSuccess, which keeps every fetched row in allBillHistory
 * and shows only the rows whose period matches the chosen year. The year spinner refilters the
 * rows already fetched without sending a request, and the footer row calls loadMore for the next
 * page. Row actions open payment, meter and slip dialogs, and a sticky PayBillEvent marks the paid
 * row once a payment succeeds.
 */
package com.jalrolix.mocha.module.selfcare.myhome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.event.EventHelper;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.myhome.adapter.AccountSpinnerAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.adapter.BillHistoryAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.decoration.BillDecoration;
import com.jalrolix.mocha.module.selfcare.myhome.dialog.BillBottomSheet;
import com.jalrolix.mocha.module.selfcare.myhome.dialog.ViewMeterDialog;
import com.jalrolix.mocha.module.selfcare.myhome.dialog.ViewSlipDialog;
import com.jalrolix.mocha.module.selfcare.myhome.model.AccountSpinnerModel;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.BillHistoryResponse;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.MakeBillResponse;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.MeterObject;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.TransactionModel;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.UsageManagement;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.UserInformationModel;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.tab_home.event.PayBillEvent;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Acts as the listener for both row actions from BillHistoryAdapter and bill-page API results;
 * getBill uses its own anonymous listener, so slip replies never reach onSuccess.
 */
public class BillHistoryFragment extends BaseFragment implements
        BillHistoryAdapter.BillHistoryListener,
        SCAccountCallback.SCAccountApiListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitleToolbar)
    AppCompatTextView tvTitle;
    @BindView(R.id.loadingView)
    LoadingViewSC loadingView;
    @BindView(R.id.spinnerAccount)
    Spinner spinnerAccount;
    @BindView(R.id.spinnerYear)
    Spinner spinnerYear;
    private SelfCareAccountApi api;
    private BillHistoryAdapter billHistoryAdapter;
    /**
     * Server contract of the account being shown; replaced together with type whenever another
     * account is picked.
     */
    private String contractId;
    /**
     * Zero-based page index sent to the server; 0 means the next reply replaces the list, and any
     * higher value appends to it.
     */
    private int page = 0;
    /**
     * 0 selects the water account and 1 the electricity account, both for requests and for the
     * dialogs.
     */
    private int type;
    /**
     * Row last passed to payNow, matched by payment transaction id when a payment result arrives.
     */
    private TransactionModel currentTransactionModel;
    /**
     * Every row fetched so far for the current account across all pages, before year filtering;
     * null after an account change until a non-empty first page arrives.
     */
    private ArrayList<TransactionModel> allBillHistory;
    /**
     * Year at position 0 of the year spinner; position p stands for currentYear - p.
     */
    private int currentYear;
    private AccountSpinnerAdapter accountSpinnerAdapter;
    private ArrayAdapter<String> yearSpinnerAdapter;
    /**
     * Result of the latest filter call; filterListHistoryBill swaps in a new list each time
     * instead of clearing this one.
     */
    private ArrayList<TransactionModel> arrFilterData = new ArrayList<>();
    /**
     * Set once a page returns fewer than 11 rows; tells the year listener whether to put the
     * footer back.
     */
    private boolean isLastPage = false;

    public static BillHistoryFragment newInstance(Bundle bundle) {
        BillHistoryFragment f = new BillHistoryFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = SelfCareAccountApi.getInstant(ApplicationController.self());
        // The saved type wins over the arguments, so a recreated fragment keeps the account last
        // picked in the spinner rather than the one it was opened with.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", 0);
        } else {
            type = this.getArguments().getInt("type", 0);
        }

        // Expects the matching account and its meter object to exist in MyHomeManager; the
        // contractId set here is replaced as soon as the account spinner fires.
        if (type == 0) {
            contractId = MyHomeManager.getInstance().getWaterAccount().getMeterObj().getContractId();
        } else {
            contractId = MyHomeManager.getInstance().getElectricityAccount().getMeterObj().getContractId();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_list_my_home;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a repeated onStart from registering twice; onStop undoes
        // it, so events arrive only while the fragment is started.
        if (!EventHelper.getDefault().isRegistered(this)) {
            EventHelper.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventHelper.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        tvTitle.setText(R.string.billing_history);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // currentYear must be set before setupSpinner, which reads it to build the year list.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new BillDecoration());
        billHistoryAdapter = new BillHistoryAdapter(getActivity());
        billHistoryAdapter.setBillHistoryListener(BillHistoryFragment.this);
        recyclerView.setAdapter(billHistoryAdapter);
        // setupSpinner runs last because its listeners use the adapter created above.
        setupSpinner();
    }

    private void loadData() {
        // Shows the loading state and requests page `page` at 11 rows per page; the reply comes
        // back in onSuccess or onError.
        loadingView.loadBegin();
        api.getPayTransaction(type, contractId, page, 11, BillHistoryFragment.this);
    }

    @OnClick(R.id.icBack)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.icBack:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void payNow(TransactionModel transactionModel) {
        String tranId = transactionModel.getPaymentTransId();
        String amount = String.valueOf(transactionModel.getTotalCharge());
        BillBottomSheet billBottomSheet = BillBottomSheet.newInstance(type);
        // Shares the row through MyHomeManager for the bottom sheet to read, and keeps it so
        // onPayBillEvent can find it among the fetched rows.
        MyHomeManager.getInstance().setBillSlipTran(transactionModel);
        billBottomSheet.show(getFragmentManager(), "BillBottomSheet");

        currentTransactionModel = transactionModel;
    }

    @Override
    public void viewMeter(TransactionModel transactionModel) {
        // The dialog takes the meter photo id and the meter code from the row's usage record, so
        // the row must carry one.
        ViewMeterDialog dialog = new ViewMeterDialog(getActivity(), type,
                transactionModel.getUsageManagement().getImageFileId(),
                transactionModel.getUsageManagement().getContract().getMeterCode());
        dialog.show();
    }

    @Override
    public void viewSlip(TransactionModel transactionModel) {
        loadingView.loadBegin();
        getBill(transactionModel);
    }

    private void getBill(TransactionModel transactionModel) {
        // Asks the server for the full slip of this payment. On a non-zero error code, a null
        // result or a failed request, it still shows a slip built from the list row itself. The
        // loading state opened in viewSlip is closed on both paths.
        api.getPayMakeBillHistory(type, transactionModel.getPaymentTransId(), new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                MakeBillResponse response = MyHomeManager.getInstance().getGson().fromJson(msg, MakeBillResponse.class);
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    loadingView.loadFinish();
                    if (response.getErrorCode() == 0 && response.result != null) {
                        TransactionModel transactionRespons = response.result;
                        showViewSlip(transactionRespons);
                    } else {
                        showViewSlip(transactionModel);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    loadingView.loadFinish();
                    showViewSlip(transactionModel);
                });
            }
        });
    }

    private void showViewSlip(TransactionModel transactionModel) {
        ViewSlipDialog dialog = new ViewSlipDialog(getActivity(), type, transactionModel);
        dialog.show();
    }

    @Override
    public void loadMore() {
        // Waits 800 ms before asking for the next page and skips the request if the view has gone
        // by then. page is raised before the call, so onSuccess takes the append branch.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    recyclerView.stopScroll();
                    page++;
                    api.getPayTransaction(type, contractId, page, 11, BillHistoryFragment.this);
                }
            }
        }, 800);
    }

    @Override
    public void onSuccess(String msg) throws JSONException {
        // Returns early once the view is destroyed; parsing happens here, but all view work is
        // posted to the main thread.
        if (getView() == null) return;
        BillHistoryResponse response = MyHomeManager.getInstance().getGson().fromJson(msg, BillHistoryResponse.class);
        getActivity().runOnUiThread(() -> {

            loadingView.loadFinish();
            if (response.getErrorCode() == 0 && response.result != null) {
                // page is reset when the account spinner reloads, so the first load for each
                // account takes this branch.
                if (page == 0) {
                    // An empty first page shows the empty state and leaves allBillHistory as it
                    // was, which is null after an account change.
                    if (Utilities.notEmpty(response.result.content)) {
                        allBillHistory = response.result.content;
                        // Filters with currentYear rather than the spinner's position, because the
                        // account listener has just put the year spinner back at position 0.
                        filterListHistoryBill(allBillHistory, currentYear);
                        billHistoryAdapter.setItems(arrFilterData);
                        billHistoryAdapter.notifyDataSetChanged();
                        // a null item is the load-more footer
                        if (response.result.content.size() >= 11) {
                            billHistoryAdapter.getItems().add(null);
                        } else {
                            isLastPage = true;
                        }
                    } else {
                        loadingView.loadEmpty();
                    }
                } else {
                    // Index of the footer, which is the adapter's last item; new matching rows are
                    // inserted in front of it. Example: 5 rows plus the footer make 6 items and
                    // size 5; 3 matching rows from the new page go in at positions 5 to 7, and the
                    // footer moves to 8.
                    int size = billHistoryAdapter.getItemCount() - 1;
                    if (Utilities.notEmpty(response.result.content)) {
                        // Every new row goes into allBillHistory, but only this page's rows are
                        // filtered, using the year at the spinner's current position. A later year
                        // change therefore sees rows from every page.
                        allBillHistory.addAll(response.result.content);
                        filterListHistoryBill(response.result.content, currentYear - spinnerYear.getSelectedItemPosition());
                        if (!arrFilterData.isEmpty()) {
                            billHistoryAdapter.getItems().addAll(size, arrFilterData);
                            billHistoryAdapter.notifyItemRangeInserted(size, arrFilterData.size());
                        }
                        if (response.result.content.size() < 11) {
                            // A short page ends the list and the footer is removed. After the
                            // removal the item count equals the footer's old index, which is why
                            // getItemCount() is the position reported.
                            billHistoryAdapter.getItems().remove(billHistoryAdapter.getItemCount() - 1);
                            billHistoryAdapter.notifyItemRemoved(billHistoryAdapter.getItemCount());
                            isLastPage = true;
                        }
                    } else {
                        // An empty later page also ends paging and drops the footer.
                        billHistoryAdapter.getItems().remove(billHistoryAdapter.getItemCount() - 1);
                        billHistoryAdapter.notifyItemRemoved(billHistoryAdapter.getItemCount());
                        isLastPage = true;
                    }
                }
            } else {
                // Reached on a non-zero error code or a missing result.
                loadingView.loadError();
            }
        });
    }

    @Override
    public void onError(int code, String msg) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // Only a failed first page switches to the error state; a failed later page leaves the
            // list and its footer as they are.
            if (page == 0) loadingView.loadError();
        });
    }

    private void setupSpinner() {
        // Builds the account list from MyHomeManager and leaves out any account with no account
        // model or no meter object. The account that matches the current type goes first, so the
        // spinner's initial position 0 keeps it. Android fires the account listener for that
        // initial selection, and that is where the first load starts.
        UserInformationModel waterModel = MyHomeManager.getInstance().getWaterAccount();
        UserInformationModel elecModel = MyHomeManager.getInstance().getElectricityAccount();

        AccountSpinnerModel itemWaterSpinner = null;
        AccountSpinnerModel itemElectSpinner = null;

        ArrayList<AccountSpinnerModel> arrAccount = new ArrayList<>();

        if (waterModel != null) {
            MeterObject meterObject = waterModel.getMeterObj();
            if (meterObject != null) {
                String description = mActivity.getString(R.string.water_account) + " (" + meterObject.getMeterCode() + ")";
                itemWaterSpinner = new AccountSpinnerModel(0, description, meterObject.getContractId());
            }
        }

        if (elecModel != null) {
            MeterObject meterObject = elecModel.getMeterObj();
            if (meterObject != null) {
                String description = mActivity.getString(R.string.electrict_account) + " (" + meterObject.getMeterCode() + ")";
                itemElectSpinner = new AccountSpinnerModel(1, description, meterObject.getContractId());
            }
        }

        // If type is neither 0 nor 1, the list stays empty and the account listener starts no
        // load.
        if (type == 0) {
            if (itemWaterSpinner != null) {
                arrAccount.add(itemWaterSpinner);
            }
            if (itemElectSpinner != null) {
                arrAccount.add(itemElectSpinner);
            }
        } else if (type == 1) {
            if (itemElectSpinner != null) {
                arrAccount.add(itemElectSpinner);
            }
            if (itemWaterSpinner != null) {
                arrAccount.add(itemWaterSpinner);
            }
        }

        accountSpinnerAdapter = new AccountSpinnerAdapter(mActivity, arrAccount);
        spinnerAccount.setAdapter(accountSpinnerAdapter);

        // Five years: the current year first, then the four before it, so position p is
        // currentYear - p.
        ArrayList<String> arrayListYear = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        arrayListYear.add(String.valueOf(this.currentYear));
        for (int i = 0; i < 4; i++) {
            currentYear--;
            arrayListYear.add(String.valueOf(currentYear));
        }
        yearSpinnerAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, arrayListYear);
        spinnerYear.setAdapter(yearSpinnerAdapter);


        spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (Utilities.notEmpty(arrAccount)) {
                    // A new account clears paging, the fetched rows and the last-page flag, and
                    // puts the year back to position 0 before reloading from page 0.
                    spinnerYear.setSelection(0);
                    AccountSpinnerModel contractAccount = arrAccount.get(position);
                    type = contractAccount.getType();
                    contractId = contractAccount.getContractId();
                    page = 0;
                    allBillHistory = null;
                    isLastPage = false;
                    loadData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Refilters rows already fetched, without a request; if no rows have been fetched
                // yet, the list is left as it is.
                int selectedYear = BillHistoryFragment.this.currentYear - position;
                if (Utilities.notEmpty(allBillHistory)) {
                    filterListHistoryBill(allBillHistory, selectedYear);
                    billHistoryAdapter.setItems(arrFilterData);
                    // The footer is put back only while more pages remain, so loadMore can still
                    // be triggered.
                    if (!isLastPage) billHistoryAdapter.getItems().add(null);
                    billHistoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Keeps rows whose usage period text contains the year's digits anywhere as a substring, and
     * drops rows with no usage record. A null or empty input leaves an empty result.
     */
    private void filterListHistoryBill(ArrayList<TransactionModel> listItem, int year) {
        String selectedYear = String.valueOf(year);
        arrFilterData = new ArrayList<>();
        if (Utilities.notEmpty(listItem)) {
            for (TransactionModel item : listItem) {
                UsageManagement usageManagement = item.getUsageManagement();
                if (usageManagement != null) {
                    String period = usageManagement.getPeriod();
                    if (period.contains(selectedYear)) {
                        arrFilterData.add(item);
                    }
                }
            }
        }
    }

    /**
     * Sticky, so a result posted while the fragment was stopped is delivered on the main thread at
     * the next registration in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayBillEvent(PayBillEvent event) {
        if (event != null) {
            // A failed payment, or an event that arrives before any row was picked through payNow,
            // changes nothing, but the event is still removed.
            if (event.isSuccess() && currentTransactionModel != null) {
                if (Utilities.notEmpty(allBillHistory)) {
                    for (TransactionModel transactionModel : allBillHistory) {
                        // Every fetched row is checked. The same objects are shared with the
                        // adapter's lists, so the shown rows change too.
                        if (transactionModel.getPaymentTransId().equals(currentTransactionModel.getPaymentTransId())) {
                            transactionModel.setPaymentStatus("PAID");
                            if (billHistoryAdapter != null) {
                                billHistoryAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
            // Removing the sticky event stops it from being handled again at the next onStart.
            EventHelper.removeStickyEvent(event);
        }
    }

    @Override
    public String getName() {
        return "BillHistoryFragment";
    }
}
