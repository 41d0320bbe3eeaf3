/*
 * Shows one looked-up FTTH bill in a bottom sheet and sends the user on to pay it. newInstance
 * stores the bill in the arguments, and initView reads it back and turns it into rows for the info
 * list. initView labels the payment postpaid when the debt is above zero and prepaid otherwise,
 * and the proceed button splits on the same test. With debt, proceed asks for an OTP and opens
 * MPServiceOTPFragment; without it, proceed opens the prepaid pack list. The sheet listens on the
 * default EventBus from attach to detach, and any MytelPayEvent dismisses it.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.adapter.MPInfoAdapter;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.network.response.FTTHBill;
import com.jalrolix.mocha.module.mytelpay.network.response.MytelPayInfo;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MPFTTHBillFragment extends MPBaseBottomSheetFragment{
    Unbinder unbinder;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.rcv_info)
    RecyclerView rcvInfo;
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    @BindView(R.id.txt_type_pay)
    TextView txtTypePay;
    WSMPRestful restful;
    /**
     * Set only in initView from the "FTTH_BILL" argument, so it stays null when the sheet was
     * created without arguments; onClick then takes the prepaid branch.
     */
    private FTTHBill ftthBill;

    public MPFTTHBillFragment() {
    }

    /**
     * The bill goes in as a Serializable under "FTTH_BILL", the same key initView reads, so the
     * two strings must stay identical.
     */
    public static MPFTTHBillFragment newInstance(FTTHBill bill) {
        MPFTTHBillFragment fragment = new MPFTTHBillFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FTTH_BILL",bill);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @BindView fields are filled only after the base class has produced the view, so
        // nothing may touch them before initView runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Binding must come first because the list and the type label below are written through
        // the bound fields.
        unbinder = ButterKnife.bind(this, view);
        restful = new WSMPRestful(mActivity);
        if (getArguments() != null) {
            ftthBill = (FTTHBill) getArguments().getSerializable("FTTH_BILL");

            // Rows appear in this order; some pass true as a third argument, whose effect is
            // defined by MytelPayInfo and MPInfoAdapter. The debt row is SCUtils.numberFormat's
            // output with " Ks" appended.
            ArrayList<MytelPayInfo> infoList = new ArrayList<>();
            infoList.add(new MytelPayInfo(getString(R.string.mp_name), ftthBill.getBillName(), true));
            infoList.add(new MytelPayInfo(getString(R.string.mp_account_number), ftthBill.getFtthIsdnAccount(), true));
            infoList.add(new MytelPayInfo(getString(R.string.mp_phone_number),  ftthBill.getPhoneNo()));
            infoList.add(new MytelPayInfo(getString(R.string.mp_contract_id), ftthBill.getContractId()));
            infoList.add(new MytelPayInfo(getString(R.string.mp_address), ftthBill.getAddress()));
            infoList.add(new MytelPayInfo(getString(R.string.mp_total_debt), SCUtils.numberFormat(ftthBill.getDebt()) + " Ks", true));
            MPInfoAdapter adapter = new MPInfoAdapter(infoList, true);

            rcvInfo.setAdapter(adapter);

            // A debt of 0 or below counts as prepaid. onClick uses the same debt > 0 test, so the
            // label always matches the action proceed takes.
            if (ftthBill.getDebt() > 0) {
                txtTypePay.setText(getString(R.string.mp_postpaid));
            } else {
                txtTypePay.setText(getString(R.string.mp_prepaid));
            }
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is null if onCreateView never ran, and unbinding twice would throw.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_back, R.id.btn_proceed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.btn_proceed:
                // A missing bill or one with zero or negative debt falls through to the prepaid
                // pack list, which receives the same bill.
                if (ftthBill != null && ftthBill.getDebt() > 0) {
                    getFTTHPostpaidOtp();
                } else {
                    MPFTTHListPrepaidPackFragment mpftthListPrepaidPackFragment = MPFTTHListPrepaidPackFragment.newInstance(ftthBill);
                    mpftthListPrepaidPackFragment.show(mActivity.getSupportFragmentManager(), mpftthListPrepaidPackFragment.getName());
                }

                break;
        }
    }

    private void getFTTHPostpaidOtp() {
        showLoading();
        // The number comes from the "MP_NUMBER" preference and is an empty string if it was never
        // saved.
        String msisdn = mApp.getPref().getString("MP_NUMBER", "");
        restful.getOTPService(msisdn, "FTTH_POST_PAID", data -> {
            hideLoading();
            if (data != null) {
                // Only error code 200 counts as success; any other code shows the server's own
                // message in the error dialog.
                if (data.getErrorCode() == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FTTH_BILL", ftthBill);
                    // The OTP sheet gets its own service tag, "FTTH_POSTPAID", separate from the
                    // "FTTH_POST_PAID" code sent to getOTPService above.
                    bundle.putString("SERVICE", "FTTH_POSTPAID");
                    MPServiceOTPFragment mpPromotionDetailFragment = MPServiceOTPFragment.newInstance(bundle);
                    mpPromotionDetailFragment.show(mActivity.getSupportFragmentManager(), mpPromotionDetailFragment.getName());
                } else {
                    new MPErrorDialog(mActivity, data.getMessage(), getString(R.string.mp_try_again)).show();
                }
            } else {
                new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
            }
        }, throwable -> {
            // A transport failure also hides the loading indicator first, then shows the generic
            // error text instead of a server message.
            hideLoading();
            new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach limits event delivery to the time the
        // fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Because the subscription is sticky and the event is not removed here, a MytelPayEvent posted
     * earlier also dismisses a sheet that attaches later, right after it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MytelPayEvent event) {
        dismiss();
    }

    @Override
    public String getName() {
        return "MPFTTHBillFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_ftth_bill;
    }
}
