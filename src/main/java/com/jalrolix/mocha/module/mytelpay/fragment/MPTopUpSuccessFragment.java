/*
 * Bottom sheet that shows a summary of a finished top-up. A caller builds it with newInstance,
 * passing a bundle that holds "BENEFICIARY_PHONE" and "AMOUNT". initView binds the views, reads
 * the account number stored in preferences under "MP_NUMBER", and fills rcvInfo with label/value
 * rows. The finish button dismisses the sheet and then calls the OnFinishListener, if one was set.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.adapter.MPInfoAdapter;
import com.jalrolix.mocha.module.mytelpay.network.response.MytelPayInfo;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;

public class MPTopUpSuccessFragment extends MPBaseBottomSheetFragment {

    /**
     * Callback run after the finish button has dismissed the sheet.
     */
    public interface OnFinishListener {
        void onFinish();
    }

    @BindView(R.id.img_logo)
    ImageView imgLogo;

    @BindView(R.id.txt_message)
    TextView txtMessage;

    @BindView(R.id.rcv_info)
    RecyclerView rcvInfo;

    @BindView(R.id.btn_finish)
    Button btnFinish;

    @BindView(R.id.txt_amount)
    TextView txtAmount;

    private OnFinishListener onFinishListener;

    Unbinder unbinder;

    public MPTopUpSuccessFragment() {
    }

    /**
     * Its arguments supply the beneficiary phone and amount that initView displays.
     */
    public static MPTopUpSuccessFragment newInstance(Bundle bundle) {
        MPTopUpSuccessFragment fragment = new MPTopUpSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getName() {
        return "MPTopUpSuccessFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_topup_success;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Binding uses the view returned by the base class, so the bound fields can be used only
        // after initView.
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // The unbinder is kept so that onDestroy can release these bindings.
        unbinder = ButterKnife.bind(this, view);

        // Falls back to an empty account number if none is stored.
        String mpNumber = mApp.getPref().getString("MP_NUMBER", "");

        ArrayList<MytelPayInfo> myTelPayInfoList = new ArrayList<>();

        Bundle bundle = getArguments();

        // With no arguments, no adapter is set and txtAmount keeps its layout text.
        if (bundle != null) {
            String beneficiaryPhone = bundle.getString("BENEFICIARY_PHONE");
            // A missing AMOUNT key gives 0.0, and a missing phone key gives null for
            // beneficiaryPhone.
            Double amount = bundle.getDouble("AMOUNT");
            myTelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_mytelpay_account_), mpNumber));
            myTelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_beneficiary_phone), beneficiaryPhone, true));
            // Only the beneficiary and amount rows pass true as a third argument.
            myTelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_amount), SCUtils.numberFormatNoDecimal(amount) + " Ks", true));
            // The promotion row repeats the same formatted amount, with the same " Ks" suffix.
            myTelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_promotion_account), SCUtils.numberFormatNoDecimal(amount) + " Ks"));
            myTelPayInfoList.add(new MytelPayInfo(getString(R.string.mp_service), getString(R.string.mp_top_up)));

            MPInfoAdapter mpInfoAdapter = new MPInfoAdapter(myTelPayInfoList);
            rcvInfo.setAdapter(mpInfoAdapter);
            // Unlike the rows, this shows the formatted amount without the " Ks" suffix.
            txtAmount.setText(SCUtils.numberFormatNoDecimal(Double.valueOf(amount)));
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is null if the view was never created, so unbind is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_finish)
    public void onClick(View view) {
        // Only btn_finish is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_finish:
                // Dismisses first, so the listener runs while the sheet is already closing.
                dismiss();
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passing null leaves the finish button just dismissing the sheet.
     */
    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }
}
