/*
 * Lists the bills passed in through the fragment arguments and lets the user pick one and pay it
 * through MytelPayHelper. onActivityCreated builds the list, starts a connection check whose
 * answer arrives in result, and fills the adapter from the "Data" and "Type" arguments. A row
 * click marks the chosen bill and keeps it in mBillData. The pay button does nothing until a bill
 * is chosen; after that it hands the bill number and amount to SCUtils for the connection check
 * and payment.
 */
package com.jalrolix.mocha.module.selfcare.myhome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.selfcare.myhome.adapter.PayBillAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.dialog.BillBottomSheet;
import com.jalrolix.mocha.module.selfcare.myhome.model.BillData;
import com.jalrolix.mocha.module.selfcare.myhome.model.ResultBillOther;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class BillListFragment extends BaseFragment implements PayBillAdapter.OnItemBillClickListener, MytelPayHelper.Listener, BillBottomSheet.OnBillStateListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Bill groups from the arguments; the first BillData of each group is the one matched and
     * selected.
     */
    ArrayList<ResultBillOther> data;
    @BindView(R.id.tvBalance)
    AppCompatTextView tvBalance;
    @BindView(R.id.tvTitleToolbar)
    AppCompatTextView tvTitleToolbar;
    /**
     * Bill picked by the last row click; null until then, which keeps the pay button inactive.
     */
    BillData mBillData;
    @BindView(R.id.btnPay)
    AppCompatButton btnPay;
    PayBillAdapter adapter;
    /**
     * 0 for water and 1 for electricity; used for the toolbar title and the payment call.
     */
    private int type;
    @BindView(R.id.viewConnectMytelPay)
    View btnConnect;
    private int contractId;

    public static BillListFragment newInstance(Bundle data) {
        BillListFragment f = new BillListFragment();
        f.setArguments(data);
        return f;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_list_bill;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first, because the adapter it creates is filled below.
        initView();
        MytelPayHelper.getInstance(ApplicationController.self()).checkConnectedMytelPay(mActivity, this);
        if (getArguments() != null) {
            // The list arrives serialized under "Data"; a missing or empty list leaves the adapter
            // without items.
            data = (ArrayList<ResultBillOther>) getArguments().getSerializable("Data");
            this.type = getArguments().getInt("Type");
            if (Utilities.notEmpty(data)) {
                adapter.setItems(data);
            }
            // Any other type leaves the toolbar title as the layout has it.
            if (type == 0) {
                tvTitleToolbar.setText(R.string.water_bill);
            } else if (type == 1) {
                tvTitleToolbar.setText(R.string.elect_bill);
            }
        }
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);

        adapter = new PayBillAdapter(mActivity, this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BillData billData) {
        if (Utilities.notEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                ArrayList<BillData> billDatas = data.get(i).getBillData();
                if (Utilities.notEmpty(billDatas)) {
                    if (billDatas.get(0).getBillNo().equals(billData.getBillNo())) {
                        billDatas.get(0).setSelected(true);
                    } else {
                        billDatas.get(0).setSelected(false);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            btnPay.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_btn_connect_mytel_pay_dialog));
            mBillData = billData;
        }
    }

    @Override
    public void result(boolean connected) {
        if (connected) {
            String numberString = SCUtils.numberFormat(MytelPayHelper.getInstance(ApplicationController.self()).getBalanceAccountMytelPay()) + " Ks";
            tvBalance.setText(mActivity.getString(R.string.sc_tv_balance_mytel_pay, numberString));
            tvBalance.setTextColor(mActivity.getResources().getColor(R.color.color_tv_balance_mytel_pay));
            btnConnect.setVisibility(View.GONE);
        } else {
            tvBalance.setText(mActivity.getString(R.string.sc_no_connect_mytel_pay));
            btnConnect.setVisibility(View.VISIBLE);
            tvBalance.setTextColor(mActivity.getResources().getColor(R.color.color_tv_balance_not_connect_mytel_pay));
        }
    }

    @OnClick({R.id.ivBack, R.id.btnPay, R.id.viewConnectMytelPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.btnPay:
                // Ignored until a bill has been picked.
                if (mBillData != null) {
                    SCUtils.checkConnectAndBillByMytelPay(mActivity, type, mBillData.getBillNo(), mBillData.getBillAmount(), this);
                }
                break;
            case R.id.viewConnectMytelPay:
                MytelPayHelper.getInstance(ApplicationController.self()).checkConnectedMytelPay(mActivity, this);
                break;
        }
    }

    @Override
    public void onResultBillListener(boolean result) {

    }

    @Override
    public String getName() {
        return "BillListFragment";
    }
}
