/*
 * Bottom sheet that lists cash-in methods in a vertical RecyclerView. Picking one either opens
 * another bottom sheet (bank or agent) or starts WebViewNewActivity on a payment page. initView
 * runs from onCreateView: it binds the views with ButterKnife, builds the five-entry list and
 * hands it to MPCashAdapter, with this fragment as the item listener. The adapter calls
 * onClick(MPCashIn), which switches on the entry's type string, so the strings set in listCashIn()
 * must match the switch cases. The back button reaches onClick(View) through the ButterKnife
 * binding and dismisses the sheet, and onDestroy releases that binding.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.WebViewNewActivity;
import com.jalrolix.mocha.module.mytelpay.adapter.MPCashAdapter;
import com.jalrolix.mocha.module.mytelpay.network.response.MPCashIn;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;
import java.util.List;

public class MPCashInFragment extends MPBaseBottomSheetFragment implements MPCashAdapter.OnItemClickListener {
    /**
     * Set in initView; it stays null if the view was never created, hence the check in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.txt_choose_service)
    TextView txtChooseService;
    @BindView(R.id.rcv_choose_cashin)
    RecyclerView rcvChooseCashin;

    /**
     * Backing list handed to the adapter as is and filled by listCashIn().
     */
    private List<MPCashIn> listCashIn = new ArrayList<>();
    private MPCashAdapter adapter;

    public static MPCashInFragment newInstance() {
        return new MPCashInFragment();
    }

    @Override
    public String getName() {
        // Other fragments pass this as the tag when they show this sheet.
        return "MPLinkMytelPayChooseCashInFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_cashin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // re-layout when items change.
        rcvChooseCashin.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rcvChooseCashin.setLayoutManager(mLayoutManager);

        // The adapter receives the same list object that listCashIn() fills with the five entries.
        adapter = new MPCashAdapter(listCashIn(),this);
        rcvChooseCashin.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Appends the entries in display order (agent, bank, card, 123, MPU) to the field and returns
     * it. Each entry pairs a label, an icon and the type key that onClick(MPCashIn) switches on. A
     * further call would append another five entries.
     */
    private List<MPCashIn> listCashIn() {
        listCashIn.add(new MPCashIn(getString(R.string.mp_agent),
                R.drawable.ic_agent, "AGENT"));
        listCashIn.add(new MPCashIn(getString(R.string.mp_bank),
                R.drawable.ic_bank, "BANK"));  listCashIn.add(new MPCashIn(getString(R.string.mp_visa),
                com.jalrolix.mocha.app.R.drawable.ic_service, "VISA_MASTER_CARD"));
        listCashIn.add(new MPCashIn(getString(R.string.mp_service_123),
                com.jalrolix.mocha.app.R.drawable.ic_mcu_card, "SERVER_123"));
        listCashIn.add(new MPCashIn(getString(R.string.mp_mpu_card),
                com.jalrolix.mocha.app.R.drawable.ic_mpu, "MPU_CARD"));
        return listCashIn;
    }

    @OnClick(R.id.bt_back)
    public void onClick(View view) {
        // Only the back button dismisses the sheet; any other id does nothing.
        if (view.getId() == R.id.bt_back) {
            dismiss();
        }
    }

    @Override
    public void onClick(MPCashIn i) {
        // The saved wallet number and name default to an empty string when absent. The language
        // code is upper-cased, so "en" becomes "EN".
        String msisdn = mApp.getPref().getString("MP_NUMBER", "");
        String name = mApp.getPref().getString("MP_NAME", "");
        String language = SCUtils.getLanguage().toUpperCase();
        String baseUrlPayMent;
        Intent intent;
        // A type string that matches no case falls through without any action.
        switch (i.getType()) {
            case "BANK":
                MPBankFragment mpBankFragment = MPBankFragment.newInstance();
                mpBankFragment.show(mActivity.getSupportFragmentManager(), mpBankFragment.getName());
                break;
            case "AGENT":
                MPFindAgentFragment mpFindAgentFragment = MPFindAgentFragment.newInstance();
                mpFindAgentFragment.show(mActivity.getSupportFragmentManager(), mpFindAgentFragment.getName());
                break;
            case "VISA_MASTER_CARD":
                // The three placeholders are replaced in the template, and the payment code goes
                // last, after the trailing "paymentCode=". It is "CC" here and "123" and "MPU"
                // below; only that suffix differs between the three web cases.
                baseUrlPayMent = "https://pay.payment.example/2c2p_cashin/#!/?msisdn={msisdn}&language={language}&name={name}&paymentCode=".replace("{msisdn}", msisdn).replace("{name}", name).replace("{language}", language);
                baseUrlPayMent += "CC";
                // Extras: "data" carries the built URL, full-screen mode is switched on, and
                // "webview_close" gets "2". Each web case sets the same three extras.
                intent = new Intent(getActivity(), WebViewNewActivity.class);
                intent.putExtra("data", baseUrlPayMent);
                intent.putExtra("webview_fullscreen", true);
                intent.putExtra("webview_close", "2");
                startActivity(intent);
                break;
            case "SERVER_123":
                baseUrlPayMent = "https://pay.payment.example/2c2p_cashin/#!/?msisdn={msisdn}&language={language}&name={name}&paymentCode=".replace("{msisdn}", msisdn).replace("{name}", name).replace("{language}", language);
                baseUrlPayMent += "123";
                intent = new Intent(getActivity(), WebViewNewActivity.class);
                intent.putExtra("data", baseUrlPayMent);
                intent.putExtra("webview_fullscreen", true);
                intent.putExtra("webview_close", "2");
                startActivity(intent);
                break;
            case "MPU_CARD":
                baseUrlPayMent = "https://pay.payment.example/2c2p_cashin/#!/?msisdn={msisdn}&language={language}&name={name}&paymentCode=".replace("{msisdn}", msisdn).replace("{name}", name).replace("{language}", language);
                baseUrlPayMent += "MPU";
                intent = new Intent(getActivity(), WebViewNewActivity.class);
                intent.putExtra("data", baseUrlPayMent);
                intent.putExtra("webview_fullscreen", true);
                intent.putExtra("webview_close", "2");
                startActivity(intent);
                break;
        }
    }
}
