/*
 * Loads the user's wallet list and a list of services from WSMPRestful once the view is bound,
 * then shows either the wallet card or a prompt to link an account. When a wallet marked as
 * default arrives, its balance and formatted phone number fill the card, and its phone and name
 * are saved under "MP_NUMBER" and "MP_NAME" in the app preferences. Every tap goes through one
 * onClick, which expands or collapses the detail panel, masks or reveals the balance, opens the
 * link-account screen, or launches an external app by package name and falls back to its store
 * page. Services open as dialog fragments chosen by service code. While attached, the fragment is
 * registered on EventBus, so a MytelPayEvent reloads the wallet list.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.adapter.MPServiceAdapter;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.network.response.MPService;
import com.jalrolix.mocha.module.mytelpay.network.response.Wallet;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MPMytelPayHomeFragment extends MPBaseFragment {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_see_balance_collapse)
    ImageView btnSeeBalanceCollapse;
    @BindView(R.id.txt_mytelpay_phone)
    TextView txtMytelpayPhone;
    @BindView(R.id.btn_expand)
    ImageView btnExpand;
    @BindView(R.id.layout_mp_min)
    LinearLayout layoutMpMin;
    @BindView(R.id.layout_mp_max)
    LinearLayout layoutMpMax;
    @BindView(R.id.btn_collapse)
    ImageView btnCollapse;
    @BindView(R.id.view_mytel_pay)
    CardView viewMytelPay;
    @BindView(R.id.txt_mp_balance_collapse)
    TextView txtMpBalanceCollapse;
    @BindView(R.id.rcv_service)
    RecyclerView rcvService;
    @BindView(R.id.btn_link_now)
    TextView btnLinkNow;
    @BindView(R.id.view_no_mytel_pay)
    CardView viewNoMytelPay;
    /**
     * Set by initView and released in onDestroy; the null check there covers a destroy that comes
     * before any view was bound.
     */
    Unbinder unbinder;
    private boolean isShowBalance = true;
    /**
     * Flipped on each tap of the see-balance button once a default wallet exists: true shows the
     * formatted amount, false shows six asterisks.
     */
    private boolean isShowBalanceCollapse = false;
    /**
     * Stays null until a wallet list arrives that holds a default account; until then the balance
     * toggle does nothing.
     */
    private Wallet walletInfo;
    /**
     * Rebuilt on every successful service response and set on rcvService, which replaces any
     * earlier adapter.
     */
    private MPServiceAdapter serviceAdapter;


    public MPMytelPayHomeFragment() {
    }

    public static MPMytelPayHomeFragment newInstance() {
        MPMytelPayHomeFragment fragment = new MPMytelPayHomeFragment();
        return fragment;
    }

    public String getName() {
        return MPMytelPayHomeFragment.class.getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewRoot = super.onCreateView(inflater, container, savedInstanceState);
        // Binding and both requests need the root returned by the base class, since every bound
        // field is looked up inside it.
        initView(viewRoot);
        return viewRoot;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_home;
    }

    public void initView(View viewRoot) {
        // Creates the generated binding, which fills the view fields and wires the click
        // listeners; the returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, viewRoot);
        mApp.getReengAccountBusiness();
        // Both requests start together and can finish in either order; only the wallet request
        // shows the loading indicator.
        getListWallet();
        getListService();
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * One handler serves six ids; btn_mytel_pay and btn_mytel_pay_1 have no field, and every click
     * arrives through the binding's debouncing listeners.
     */
    @OnClick({R.id.btn_collapse, R.id.btn_link_now, R.id.btn_mytel_pay, R.id.btn_see_balance_collapse, R.id.btn_expand, R.id.btn_mytel_pay_1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_collapse:
                // Collapse hides the full panel and shows the expand button; btn_expand reverses
                // both, so after either tap only one of the two is visible.
                layoutMpMax.setVisibility(View.GONE);
                btnExpand.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_expand:
                layoutMpMax.setVisibility(View.VISIBLE);
                btnExpand.setVisibility(View.GONE);
                break;
            case R.id.btn_link_now:
                // The cast requires the host activity to be ConnectMytelPayActivity; any other
                // host throws ClassCastException here.
                MPConfirmAccountFragment fragment = MPConfirmAccountFragment.newInstance();
                ((ConnectMytelPayActivity) mActivity).transactionFragment(fragment, fragment.getName());
                break;
            case R.id.btn_mytel_pay:
            case R.id.btn_mytel_pay_1:
                openAppMytelPay();
                break;
            case R.id.btn_see_balance_collapse:
                // With no default wallet there is no balance to reveal, so the mask stays.
                if (walletInfo == null) break;
                isShowBalanceCollapse = !isShowBalanceCollapse;
                if (isShowBalanceCollapse) {
                    btnSeeBalanceCollapse.setImageResource(R.drawable.ic_mp_enable_password);
                    // The amount is turned into a double and formatted with no decimal places.
                    txtMpBalanceCollapse.setText(SCUtils.numberFormatNoDecimal(walletInfo.getAmount().doubleValue()));
                } else {
                    btnSeeBalanceCollapse.setImageResource(R.drawable.ic_mp_disable_password);
                    txtMpBalanceCollapse.setText("******");
                }
                break;
        }
    }

    private void getListWallet() {
        showLoading();
        WSMPRestful ws = new WSMPRestful(mActivity);
        ws.getListWallet(response -> {
            hideLoading();
            // Success needs error code 0 or 200 and a non-empty data list; a null response, any
            // other code or an empty list shows the link prompt instead.
            if (response != null && (response.getErrorCode() == 0
                    || response.getErrorCode() == 200) && response.getData() != null && !response.getData().isEmpty()) {
                viewNoMytelPay.setVisibility(View.GONE);
                viewMytelPay.setVisibility(View.VISIBLE);
                // Each wallet flagged as default overwrites walletInfo, the texts and the
                // preferences, so when several are flagged the last one wins; when none is, the
                // card shows but walletInfo keeps its earlier value.
                for (Wallet wallet : response.getData()) {
                    if (wallet.getDefaultAccount()) {
                        walletInfo = wallet;
                        txtMpBalanceCollapse.setText(SCUtils.numberFormatNoDecimal(wallet.getAmount().doubleValue()));
                        txtMytelpayPhone.setText(SCUtils.formatPhoneNumber(wallet.getPhoneNumber()));
                        // The saved number uses the same formatting as the card; the two keys are
                        // written by separate edits, each applied asynchronously.
                        mApp.getPref().edit().putString("MP_NUMBER", SCUtils.formatPhoneNumber(walletInfo.getPhoneNumber())).apply();
                        mApp.getPref().edit().putString("MP_NAME", walletInfo.getWalletName()).apply();
                    }
                }

            } else {
                viewNoMytelPay.setVisibility(View.VISIBLE);
                viewMytelPay.setVisibility(View.GONE);
            }
        }, error -> {
            // On error only the loading indicator is hidden; neither card changes its visibility.
            hideLoading();
        });
    }

    private void getListService() {
        WSMPRestful ws = new WSMPRestful(mActivity);
        ws.getListService(response -> {
            // Unlike the wallet check, an empty service list passes here and gives an empty
            // adapter; a failure leaves the list with no adapter.
            if (response != null && (response.getErrorCode() == 0 || response.getErrorCode() == 200) && response.getData() != null) {
                serviceAdapter = new MPServiceAdapter(response.getData());
                serviceAdapter.setOnItemClickListener(new MPServiceAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(MPService service) {
                        // Codes must match exactly, and any other code does nothing; each match is
                        // shown as a dialog on the activity's fragment manager, tagged with its
                        // getName.
                        switch (service.getCode()) {
                            case "FTTH":
                                MPFTTHFragment fragment = MPFTTHFragment.newInstance();
                                fragment.show(mActivity.getSupportFragmentManager(), fragment.getName());
                                break;
                            case "TOP_UP":
                                MPTopUpFragment fragmentTopup = MPTopUpFragment.newInstance();
                                fragmentTopup.show(mActivity.getSupportFragmentManager(), fragmentTopup.getName());
                                break;
                            case "GIFT_CODE":
                                MPGiftCodeFragment giftCodeFragment = MPGiftCodeFragment.newInstance();
                                giftCodeFragment.show(mActivity.getSupportFragmentManager(), giftCodeFragment.getName());
                                break;
                            case "CASH_IN_OUT":
                                MPCashInFragment cashInFragment = MPCashInFragment.newInstance();
                                cashInFragment.show(mActivity.getSupportFragmentManager(), cashInFragment.getName());
                                break;
                        }
                    }
                });
                rcvService.setAdapter(serviceAdapter);
            }
        }, error -> {

        });
    }

    private void openAppMytelPay() {
        PackageManager pm = mActivity.getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which sends the tap to the store page.
        Intent appStartIntent = pm.getLaunchIntentForPackage("com.mytelpay.eu");
        if (appStartIntent != null) {
            startActivity(appStartIntent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the store open in its own task. With no app handling market: URIs,
            // startActivity throws ActivityNotFoundException, which is caught so the tap does nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.mytelpay.eu"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can open the store page on this device.
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach; because the subscriber is sticky, the last
        // posted MytelPayEvent is delivered as soon as it registers, not only later posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MytelPayEvent event) {
        // Only a non-null event matters and its fields go unread; sticky events are not removed
        // here, so each new attach reloads once more.
        if (event != null) {
            getListWallet();
        }
    }

}
