/*
 * Builds the receipt rows for a finished FTTH payment from the bundle it is given and shows them
 * in a list, with a finish button that closes the sheet. When arguments exist, the first row is
 * always the wallet number from the "MP_NUMBER" preference. The account number follows if a bill
 * is present, and the remaining rows depend on which objects the bundle carries.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.adapter.MPInfoAdapter;
import com.jalrolix.mocha.module.mytelpay.network.response.FTTHBill;
import com.jalrolix.mocha.module.mytelpay.network.response.FTTHPrepaidPack;
import com.jalrolix.mocha.module.mytelpay.network.response.MytelPayInfo;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;

/**
 * Receipt of an FTTH payment. With "FTTH_PACK" in the arguments it is a prepaid pack, without it
 * the postpaid bill in "FTTH_BILL".
 */
public class MPFTTHSuccessFragment extends MPBaseBottomSheetFragment {

    /**
     * The bundle becomes the arguments unchanged, so callers must use the exact keys "FTTH_BILL"
     * and, for a pack, "FTTH_PACK".
     */
    public static MPFTTHSuccessFragment newInstance(Bundle bundle) {
        MPFTTHSuccessFragment fragment = new MPFTTHSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getName() {
        return "MPFTTHSuccessFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_ftth_success;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView rcvInfo = view.findViewById(R.id.rcv_info);
        rcvInfo.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        ArrayList<MytelPayInfo> infoList = new ArrayList<>();
        // With no arguments the list stays empty, but the sheet still opens.
        Bundle args = getArguments();
        if (args != null) {
            FTTHBill bill = (FTTHBill) args.getSerializable("FTTH_BILL");
            FTTHPrepaidPack pack = (FTTHPrepaidPack) args.getSerializable("FTTH_PACK");
            infoList.add(new MytelPayInfo(getString(R.string.mp_mytelpay_account_), mApp.getPref().getString("MP_NUMBER", "")));
            if (bill != null) {
                infoList.add(new MytelPayInfo(getString(R.string.mp_account_number), bill.getFtthIsdnAccount()));
            }
            if (pack != null) {
                infoList.add(new MytelPayInfo(getString(R.string.mp_package_type), pack.getTotalMonth() + " " + getString(R.string.mp_months)));
                // The total row is skipped when the pack has no total amount. Only the amount rows
                // pass true as a third argument.
                if (pack.getTotalAmount() != null) {
                    infoList.add(new MytelPayInfo(getString(R.string.mp_total_amount), SCUtils.numberFormatMoney(pack.getTotalAmount()) + " Ks", true));
                }
                infoList.add(new MytelPayInfo(getString(R.string.mp_service), getString(R.string.mp_mytel_ftth_prepaid)));
            } else if (bill != null) {
                // The postpaid total is debt minus discount, with each null read as 0. For
                // example, debt 50000 and discount 5000 format 45000, while a null debt with
                // discount 5000 gives -5000.
                double debt = bill.getDebt() != null ? bill.getDebt() : 0;
                double discount = bill.getDiscount() != null ? bill.getDiscount() : 0;
                infoList.add(new MytelPayInfo(getString(R.string.mp_total_amount), SCUtils.numberFormatMoney(debt - discount) + " Ks", true));
                infoList.add(new MytelPayInfo(getString(R.string.mp_service), getString(R.string.mp_mytel_ftth_postpaid)));
            }
        }
        // The adapter gets the finished list; no rows are added afterwards.
        rcvInfo.setAdapter(new MPInfoAdapter(infoList));
        view.findViewById(R.id.btn_finish).setOnClickListener(v -> dismiss());
        return view;
    }
}
