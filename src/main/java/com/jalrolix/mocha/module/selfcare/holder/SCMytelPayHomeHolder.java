/*
 * Shows a home-screen card for a payment wallet. bindData uses an AccountHomeModel to choose
 * between a no-wallet card and a wallet card, and fills in the default wallet's phone number and a
 * service list. viewClick handles expanding and collapsing and showing or hiding the balance, and
 * forwards open, link and service actions to an AccountHomeClickListener. Revealing the balance
 * calls getListWallet, which fetches the wallets through WSMPRestful, puts the default wallet's
 * balance into the card and saves its number and name in app preferences. getListWallet casts the
 * Context to BaseSlidingFragmentActivity, so the holder must be created with such an activity.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.mytelpay.adapter.MPServiceAdapter;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.network.response.MPService;
import com.jalrolix.mocha.module.mytelpay.network.response.RestListWallet;
import com.jalrolix.mocha.module.mytelpay.network.response.Wallet;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.adapter.SCHomeInfoAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.tab_home.holder.LoyaltyHomeHolder;
import com.jalrolix.mocha.module.tab_home.model.AccountHomeModel;

import java.util.ArrayList;

public class SCMytelPayHomeHolder extends BaseViewHolder {
    @BindView(R.id.view_no_mytel_pay)
    CardView viewNoMytelPay;
    @BindView(R.id.view_mytel_pay)
    CardView viewMytelPay;
    @BindView(R.id.cl_item_mytel_pay)
    ConstraintLayout clItemMytelPay;
    @BindView(R.id.txt_mytelpay_phone)
    TextView txtMytelpayPhone;
    @BindView(R.id.txt_mp_balance_collapse)
    TextView txtMpBalanceCollapse;
    @BindView(R.id.btn_expand)
    ImageView btnExpand;
    @BindView(R.id.rcv_service)
    RecyclerView rcvService;
    @BindView(R.id.btn_collapse)
    ImageView btnCollapse;
    @BindView(R.id.btn_see_balance_collapse)
    ImageView btnSeeBalanceCollapse;
    @BindView(R.id.layout_mp_min)
    LinearLayout layoutMpMin;
    @BindView(R.id.layout_mp_max)
    LinearLayout layoutMpMax;

    SCHomeInfoAdapter adapter;
    ViewPagerDetailAdapter adapterInfor;
    ArrayList<SCSubListModel> subList = new ArrayList<>();
    private int currentPage;
    private int restorePage;
    private Context mContext;
    private AbsInterface.OnSCHomeListener onItemListener;
    private LoyaltyHomeHolder.AccountHomeClickListener mListener;

    private ApplicationController app;
    /**
     * Starts as an empty Wallet and is replaced by the default wallet found in bindData or
     * getListWallet; getListWallet reads its phone number and name right after that replacement.
     */
    private Wallet walletInfo = new Wallet();
    private AccountHomeModel accountHomeModel;
    private MPServiceAdapter serviceAdapter;
    private Bundle bundle;
    /**
     * Starts false, which matches the masked balance, and flips on each tap of
     * btn_see_balance_collapse.
     */
    private boolean isShowBalance = false;
    /**
     * Views are bound first because the check right after reads clItemMytelPay; the whole item is
     * hidden when checkUserLoginV2 returns false.
     */
    public SCMytelPayHomeHolder(View view, Context context, LoyaltyHomeHolder.AccountHomeClickListener mLister) {
        super(view);
        mContext = context;
        this.mListener = mLister;
        app = ApplicationController.self();
        butterknife.ButterKnife.bind(this, view);
        if (!app.getReengAccountBusiness().checkUserLoginV2()) {
            clItemMytelPay.setVisibility(View.GONE);
        } else {
            clItemMytelPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves six ids, and btn_mytel_pay and btn_mytel_pay_1 share a case. Listener
     * calls are skipped when no AccountHomeClickListener was passed to the constructor.
     */
    @OnClick({R.id.btn_collapse, R.id.btn_expand, R.id.btn_link_now, R.id.btn_mytel_pay, R.id.btn_mytel_pay_1, R.id.btn_see_balance_collapse})
    public void viewClick(View view) {
        switch (view.getId()) {
            // Collapse hides layoutMpMax and shows btnExpand, and btn_expand does the reverse, so
            // after either tap exactly one of the two is visible.
            case R.id.btn_collapse:
                layoutMpMax.setVisibility(View.GONE);
                btnExpand.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_expand:
                layoutMpMax.setVisibility(View.VISIBLE);
                btnExpand.setVisibility(View.GONE);
                break;
            case R.id.btn_mytel_pay:
            case R.id.btn_mytel_pay_1:
                if (mListener != null) {
                    mListener.onOpenAppMytelPayClick();
                }
                break;
            case R.id.btn_link_now:
                if (mListener != null) {
                    mListener.onLinkMytelPayClick();
                }
                break;
            case R.id.btn_see_balance_collapse:
                // Each reveal calls the API again instead of reusing an earlier balance. Hiding
                // only restores the mask, so while a request is pending, or if it fails, the text
                // keeps whatever it showed before, such as the mask.
                isShowBalance = !isShowBalance;
                if (isShowBalance) {
                    btnSeeBalanceCollapse.setImageResource(R.drawable.ic_mp_enable_password);
                    getListWallet(); // call API
                } else {
                    btnSeeBalanceCollapse.setImageResource(R.drawable.ic_mp_disable_password);
                    txtMpBalanceCollapse.setText("******");
                }
                break;
        }
    }
    /**
     * Shows a loading dialog and then requests the wallet list; the success and error callbacks
     * both hide the dialog before anything else.
     */
    private void getListWallet() {
        ((BaseSlidingFragmentActivity) mContext).showLoadingDialog("",  mContext.getString(R.string.loading));

        new WSMPRestful(mContext).getListWallet((RestListWallet wallet) -> {
            ((BaseSlidingFragmentActivity) mContext).hideLoadingDialog();

            // Error code 0 or 200 counts as success. Any other code, a null response, or a null or
            // empty data list leaves the balance text and preferences untouched.
            if (wallet != null && (wallet.getErrorCode() == 0 || wallet.getErrorCode() == 200)) {
                if (wallet.getData() != null && !wallet.getData().isEmpty()) {
                    // Every wallet flagged as default is applied in turn, so if several are
                    // flagged, the last one sets both the balance shown and the saved MP_NUMBER
                    // and MP_NAME.
                    for (Wallet hadLink : wallet.getData()) {
                        if (hadLink.getDefaultAccount()) {
                            walletInfo = hadLink;
                            txtMpBalanceCollapse.setText(SCUtils.numberFormatNoDecimal(hadLink.getAmount().doubleValue()));
                            // The number is saved after formatting by SCUtils.formatPhoneNumber,
                            // not as the raw value; each key is written with its own edit and
                            // apply.
                            ApplicationController.self().getPref().edit().putString("MP_NUMBER", SCUtils.formatPhoneNumber(walletInfo.getPhoneNumber())).apply();
                            ApplicationController.self().getPref().edit().putString("MP_NAME", walletInfo.getWalletName()).apply();
                        }
                    }
                }
            }
        }, (VolleyError error) -> {
            ((BaseSlidingFragmentActivity) mContext).hideLoadingDialog();
        });
    }
    /**
     * Expects a non-null model. A null or empty wallet list shows the no-wallet card; otherwise
     * the wallet card shows the default wallet's phone, and if several wallets are flagged
     * default, the last one wins.
     */
    public void bindData(AccountHomeModel obj){
        accountHomeModel = obj;

        if (accountHomeModel.getMytelpayWallets() == null
                || accountHomeModel.getMytelpayWallets().isEmpty()) {
            viewNoMytelPay.setVisibility(View.VISIBLE);
            viewMytelPay.setVisibility(View.GONE);
        } else {
            viewNoMytelPay.setVisibility(View.GONE);
            viewMytelPay.setVisibility(View.VISIBLE);
            for (Wallet wallet : accountHomeModel.getMytelpayWallets()) {
                if (wallet.getDefaultAccount()) {
                    walletInfo = wallet;
                    txtMytelpayPhone.setText(SCUtils.formatPhoneNumber(wallet.getPhoneNumber()));
                }
            }
        }

        // A new MPServiceAdapter is built on every bind, and each service tap is forwarded to the
        // listener. If the service list is null, the RecyclerView keeps whatever adapter it had
        // before.
        if (accountHomeModel.getMytelpayService() != null) {
            serviceAdapter = new MPServiceAdapter(accountHomeModel.getMytelpayService());
            serviceAdapter.setOnItemClickListener(new MPServiceAdapter.OnItemClickListener() {
                @Override
                public void onClick(MPService mpService) {
                    if (mListener != null) mListener.onMytelPayServiceClick(mpService);
                }
            });
            rcvService.setAdapter(serviceAdapter);
        }
    }

    public void setOnItemListener(AbsInterface.OnSCHomeListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
