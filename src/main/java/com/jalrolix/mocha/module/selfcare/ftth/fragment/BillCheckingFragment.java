/*
 * Shows the bill balance for the FTTH accounts held by FTTHManager, and lets the user pick an
 * account and a billing month and then start a payment. Views are bound in onCreateView, where
 * initView also installs the spinner listeners. onActivityCreated then fills the account list from
 * the manager, builds the month list from the current calendar month and attaches both adapters,
 * so the selection callbacks run after the data exists. Choosing an account redraws its balance
 * and resets the month choice, and the pay button opens a bottom sheet whose choices come back
 * through the OnClickChoosePayment callbacks at the end.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHActivity;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHManager;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.BottomSheetChoosePaymentSCFTTH;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogPaymentWithBank;
import com.jalrolix.mocha.module.selfcare.ftth.model.AccountFTTHModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class BillCheckingFragment extends BaseFragment implements BottomSheetChoosePaymentSCFTTH.OnClickChoosePayment {
    @BindView(R.id.ivBack)
    View ivBack;
    @BindView(R.id.spinnerBill)
    Spinner spinnerAccount;
    @BindView(R.id.spinnerDateBill)
    Spinner spinnerDateBill;
    @BindView(R.id.tvBalanceBill)
    AppCompatTextView tvBalanceBill;
    @BindView(R.id.tvMonthBill)
    AppCompatTextView tvMonthBill;
    @BindView(R.id.tvInitDebt)
    AppCompatTextView tvInitDebt;
    @BindView(R.id.tvDiscount)
    AppCompatTextView tvDiscount;
    @BindView(R.id.tvPromotion)
    AppCompatTextView tvPromotion;
    @BindView(R.id.tvLoyalty)
    AppCompatTextView tvLoyalty;
    @BindView(R.id.btnPay)
    View btnPay;
    @BindView(R.id.loadingView)
    LoadingViewSC loadingView;

    /**
     * Debt records from FTTHManager; arrAccount holds their account strings in the same order, so
     * one spinner position indexes both lists.
     */
    ArrayList<AccountFTTHModel> arrAccountDebt;
    ArrayList<String> arrAccount = new ArrayList<>();
    /**
     * Month labels for the date spinner, made of a month name, a space and a year;
     * getValueDateFromSpinner maps them back to a year-month string.
     */
    ArrayList<String> arrDate = new ArrayList<>();
    Calendar calendar;
    ArrayAdapter<String> adapterAccount, adapterDate;
    /**
     * Selected billing month as the year, a dash and a two-digit month, set from the date spinner.
     */
    String currentMonth;
    String currentAccount;
    /**
     * month is the zero-based Calendar.MONTH value; year may be lowered by initArrDateV2 and is
     * then reused by getValueDateFromSpinner for every label.
     */
    int month;
    int year;

    @BindView(R.id.layoutMonthlyBill)
    View layoutMonthlyBill;
    @BindView(R.id.layoutInitDebt)
    View layoutInitDebt;
    @BindView(R.id.layoutDiscount)
    View layoutDiscount;
    @BindView(R.id.layoutPromotions)
    View layoutPromotions;
    @BindView(R.id.layoutLoyalty)
    View layoutLoyalty;

    public static BillCheckingFragment newInstance(Bundle bundle) {
        BillCheckingFragment fragment = new BillCheckingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, viewGroup, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        loadingView.setLoadingErrorListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                loadData();
            }
        });
        // Selecting an account redraws its balance and moves the month spinner back to its first
        // entry, so the month choice starts over for each account.
        spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (Utilities.notEmpty(arrAccount)) {
                    currentAccount = arrAccount.get(position);
                    updateDebt(position);
                    spinnerDateBill.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (Utilities.notEmpty(arrAccount)) {
                    currentAccount = arrAccount.get(0);
                    updateDebt(0);
                }
            }
        });
        spinnerDateBill.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The bound check keeps a callback position outside the month list from reaching
                // arrDate.get.
                if (Utilities.notEmpty(arrDate) && position < arrDate.size()) {
                    currentMonth = getValueDateFromSpinner(position);
                    loadData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection the last month label is used, matching the default picked in
                // onActivityCreated.
                if (Utilities.notEmpty(arrDate)) {
                    currentMonth = getValueDateFromSpinner(arrDate.size() - 1);
                }
            }
        });
    }

    private void updateDebt(int index) {
        // Without debt records, the balance text and the pay button keep whatever state they
        // already had.
        if (!Utilities.notEmpty(arrAccountDebt))
            return;
        double debt = arrAccountDebt.get(index).getTotalPay();
        // A negative total, such as a credit of -500, is shown as 0 and hides the pay button; only
        // a positive debt makes payment available.
        if (debt < 0) {
            debt = 0;
        }
        String debtText = SCUtils.numberFormat(debt) + " Ks";
        tvBalanceBill.setText(debtText);
        btnPay.setVisibility(debt > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Accounts are read only when arguments were supplied; POSITION, which defaults to 0 when
        // absent, picks the account selected first.
        if (getArguments() != null) {
            arrAccountDebt = FTTHManager.getInstance().getArrAccountDebt();
            posCurrentAccount = getArguments().getInt("POSITION");
            if (Utilities.notEmpty(arrAccountDebt)) {
                for (AccountFTTHModel model : arrAccountDebt) {
                    arrAccount.add(model.getAccount());
                }
                currentAccount = arrAccount.get(0);
            }
        }
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January gives 0 and December gives 11.
        month = calendar.get(Calendar.MONTH);
        // The month list must exist before setupSpinner attaches the adapters and before
        // currentMonth is derived from it.
        initArrDateV2();
        setupSpinner();
        currentMonth = getValueDateFromSpinner(arrDate.size() - 1);
    }

    @OnClick({R.id.btnPay, R.id.ivBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.btnPay:
                BottomSheetChoosePaymentSCFTTH dialog = BottomSheetChoosePaymentSCFTTH.newInstance();
                dialog.setListener(this);
                // This fragment receives the chosen payment method through the callbacks below.
                dialog.show(mActivity.getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    private void loadData() {
    }

    /**
     * Adds one label, for the month before the current one. Trace: month 4 (May) adds "April" plus
     * the current year. Month 0 (January) first decrements year, then adds "Dec" plus that year,
     * so getValueDateFromSpinner later gives the lowered year with -12.
     */
    private void initArrDateV2() {
        // thang 12
        if (month == 0) {
            year--;
            arrDate.add("Dec " + year);
        }

        // t1
        if (month == 1) {
            arrDate.add("Jan " + year);
        }
        // t2
        if (month == 2) {
            arrDate.add("Feb " + year);
        }
        // t3
        if (month == 3) {
            arrDate.add("March " + year);
        }
        // t4
        if (month == 4) {
            arrDate.add("April " + year);
        }
        // t5
        if (month == 5) {
            arrDate.add("May " + year);
        }
        // t6
        if (month == 6) {
            arrDate.add("June " + year);
        }
        // t7
        if (month == 7) {
            arrDate.add("July " + year);
        }
        // t8
        if (month == 8) {
            arrDate.add("Aug " + year);
        }
        // t9
        if (month == 9) {
            arrDate.add("Sep " + year);
        }
        // t10
        if (month == 10) {
            arrDate.add("Oct " + year);
        }
        // t11
        if (month == 11) {
            arrDate.add("Nov " + year);
        }
    }

    /**
     * Adds labels for each month of the year that comes before the current one, always starting
     * with Jan, then reverses them so the newest comes first. Trace: month 4 adds Jan, Feb, March
     * and April, and the list then starts with April.
     */
    private void initArrDate() {
        if (month == 1)
            year--;
        arrDate.add("Jan " + year);

        if (month > 1)
            arrDate.add("Feb " + year);
        if (month > 2)
            arrDate.add("March " + year);
        if (month > 3)
            arrDate.add("April " + year);
        if (month > 4)
            arrDate.add("May " + year);
        if (month > 5)
            arrDate.add("June " + year);
        if (month > 6)
            arrDate.add("July " + year);
        if (month > 7)
            arrDate.add("Aug " + year);
        if (month > 8)
            arrDate.add("Sep " + year);
        if (month > 9)
            arrDate.add("Oct " + year);
        if (month > 10)
            arrDate.add("Nov " + year);
        if (month > 11)
            arrDate.add("Dec " + year);
        Collections.reverse(arrDate);
    }


    /**
     * Maps a label to the year, a dash and a two-digit month by substring checks in a fixed order;
     * the year part comes from the year field, not from the label text. The result is also stored
     * in currentMonth, and an unmatched label returns the previous currentMonth unchanged.
     */
    private String getValueDateFromSpinner(int pos) {
        String spinnerValue = arrDate.get(pos);
        if (spinnerValue.contains("Jan")) {
            currentMonth = year + "-01";
        } else if (spinnerValue.contains("Feb")) {
            currentMonth = year + "-02";
        } else if (spinnerValue.contains("March")) {
            currentMonth = year + "-03";
        } else if (spinnerValue.contains("April")) {
            currentMonth = year + "-04";
        } else if (spinnerValue.contains("May")) {
            currentMonth = year + "-05";
        } else if (spinnerValue.contains("June")) {
            currentMonth = year + "-06";
        } else if (spinnerValue.contains("July")) {
            currentMonth = year + "-07";
        } else if (spinnerValue.contains("Aug")) {
            currentMonth = year + "-08";
        } else if (spinnerValue.contains("Sep")) {
            currentMonth = year + "-09";
        } else if (spinnerValue.contains("Oct")) {
            currentMonth = year + "-10";
        } else if (spinnerValue.contains("Nov")) {
            currentMonth = year + "-11";
        } else if (spinnerValue.contains("Dec")) {
            currentMonth = year + "-12";
        }
        return currentMonth;
    }

    private void setupSpinner() {
        if (Utilities.notEmpty(arrAccount)) {
            adapterAccount = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, arrAccount);
            spinnerAccount.setAdapter(adapterAccount);
            // Setting the selection fires the account listener from initView, which updates the
            // balance for that position.
            spinnerAccount.setSelection(posCurrentAccount);
        }

        if (Utilities.notEmpty(arrDate)) {
            adapterDate = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, arrDate);
            spinnerDateBill.setAdapter(adapterDate);
            spinnerDateBill.setSelection(0);
        }
    }

    /**
     * Index of the account selected first, taken from the POSITION argument.
     */
    int posCurrentAccount = 0;

    @Override
    public int getResIdView() {
        return R.layout.fragment_bill_checking;
    }

    @Override
    public String getName() {
        return "BillCheckingFragment";
    }

    @Override
    public void onClickTopUpCard() {
        // Only an FTTHActivity host can show the top-up screen; with any other host the choice
        // does nothing.
        if (mActivity instanceof FTTHActivity) {
            // The displayed text, including the " Ks" suffix added by updateDebt, is passed on as
            // the balance.
            String balanceBill = tvBalanceBill.getText().toString();
            Bundle bundle = new Bundle();
            bundle.putString("CURRENT_ACCOUNT", currentAccount);
            bundle.putString("BALANCE_BILL", balanceBill);
            ((FTTHActivity) mActivity).showFragment(5, bundle, true);
        }
    }

    @Override
    public void onClickMytelPay() {
        // Launches an external app by its package id.
        Utilities.openApp(mActivity, "com.mytelpay.eu");
    }

    @Override
    public void onClickBank() {
        DialogPaymentWithBank dialog = new DialogPaymentWithBank(mActivity);
        // The dialog's tutorial link opens a web view on a fixed video playlist.
        dialog.setListener(new DialogPaymentWithBank.OnClickSeeTutorial() {
            @Override
            public void onClickSeeTutorialListener() {
                Utilities.gotoWebView(ApplicationController.self(), mActivity, "https://www.youtube.com/playlist?list=PLWQ66T3-TG9bUpHihk1zHeZ__ceftuc9D");
            }
        });
        // Showing is skipped if the dialog is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClickMytelStore() {
        // Opens the store screen with no arguments, again only from an FTTHActivity host.
        if (mActivity instanceof FTTHActivity) {
            ((FTTHActivity) mActivity).showFragment(7, null, true);
        }
    }
}
