/*
 * Screen where the user confirms the phone number of their wallet account and sees a banner
 * carousel. initView prefills the number from the "data" argument or from the logged-in account,
 * sets up the banner pager and requests the banners. The delete button follows whether the field
 * has text. Confirm checks the length, then asks WSMPRestful whether a wallet exists. Depending on
 * the returned code, it moves ConnectMytelPayActivity to the PIN entry or PIN creation step, or
 * shows an error dialog. onDestroy releases the ButterKnife binding, which nulls the view fields
 * that the banner callback later reads.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.rd.PageIndicatorView;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.adapter.MPBannerAdapter;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.EnhancedWrapContentViewPager;

public class MPConfirmAccountFragment extends MPBaseFragment {
    Unbinder unbinder;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.txt_create_wallet)
    TextView txtCreateWallet;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_delete_phone)
    ImageView btnDeletePhone;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.img_footer)
    ImageView imgFooter;
    @BindView(R.id.view_main)
    ConstraintLayout viewMain;
    @BindView(R.id.viewpagerSliding)
    EnhancedWrapContentViewPager viewpagerSliding;
    @BindView(R.id.pageIndicatorBannerView)
    PageIndicatorView pageIndicatorBannerView;
    @BindView(R.id.layout_banner)
    RelativeLayout layoutBanner;

    /**
     * Created in initView and filled when the banner request succeeds.
     */
    private MPBannerAdapter bannerAdapter;

    public static MPConfirmAccountFragment newInstance() {
        return new MPConfirmAccountFragment();
    }

    @Override
    public String getName() {
        return "MPConfirmAccountFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_confirm_mytel_pay_account;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    private void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        ReengAccountBusiness reengAccountBusiness = mApp.getReengAccountBusiness();
        String phoneNumber = null;
        // A number passed in "data" wins; without one, the account's JID number is formatted and
        // used instead.
        if (getArguments() != null && getArguments().containsKey("data")){
            phoneNumber = (String) getArguments().get("data");
        }
        if (phoneNumber == null) {
            phoneNumber = reengAccountBusiness.getJidNumber();
            phoneNumber = SCUtils.formatPhoneNumber(phoneNumber);
        }
        edtPhone.setText(phoneNumber);
        bannerAdapter = new MPBannerAdapter(getContext());
        viewpagerSliding.setAdapter(bannerAdapter);
        // Keeps up to three pages on each side of the current one alive, so swiping between
        // banners does not rebuild them.
        viewpagerSliding.setOffscreenPageLimit(3);
        pageIndicatorBannerView.setViewPager(viewpagerSliding);
        // The request runs asynchronously; pages appear only after its success callback fills the
        // adapter.
        getListBanner();

        // The listener is added after the prefilled setText, so the initial number does not
        // trigger it. The delete button's visibility follows the text only from the first edit on.
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    btnDeletePhone.setVisibility(View.GONE);
                } else {
                    btnDeletePhone.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_back, R.id.btn_confirm, R.id.btn_delete_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                mActivity.onBackPressed();
                break;
            case R.id.btn_confirm:
                String phoneNumber = edtPhone.getText().toString();
                // Accepts 9 to 13 characters inclusive, without checking what they are:
                // "0912345678" (10) is sent, while "09123" (5) only shows a toast.
                if (phoneNumber.length() >= 9 && phoneNumber.length() <= 13) {
                    getWalletInfo(phoneNumber);
                } else {
                    mActivity.showToast(getString(R.string.mp_phone_wrong));
                }
                break;
            case R.id.btn_delete_phone:
                edtPhone.setText("");
                break;

        }
    }

    private void getWalletInfo(String phoneNumber) {
        // The loading indicator shown here is hidden first in both callbacks, so every outcome
        // clears it.
        showLoading();
        WSMPRestful wsmpRestful = new WSMPRestful(mActivity);
        wsmpRestful.checkHasMytelPay(phoneNumber, data -> {
            hideLoading();
            if (data != null) {
                // Code 200 moves to PIN entry with mode 2 for this number, and code 450 moves to
                // PIN creation. Any other code shows the server's message with a retry label.
                if (data.getErrorCode() == 200) {
                    MPLinkMytelPayPINFragment mpLinkMytelPayPINFragment = MPLinkMytelPayPINFragment.newInstance(phoneNumber, 2);
                    // The cast requires the host activity to be ConnectMytelPayActivity; any other
                    // host throws ClassCastException here.
                    ConnectMytelPayActivity connectMytelPayActivity = (ConnectMytelPayActivity) mActivity;
                    connectMytelPayActivity.transactionFragment(mpLinkMytelPayPINFragment, mpLinkMytelPayPINFragment.getName());
                } else if (data.getErrorCode() == 450) {
                    MPCreatePINFragment mpCreatePINFragment = MPCreatePINFragment.newInstance(phoneNumber);
                    ConnectMytelPayActivity connectMytelPayActivity = (ConnectMytelPayActivity) mActivity;
                    connectMytelPayActivity.transactionFragment(mpCreatePINFragment, mpCreatePINFragment.getName());
                } else {
                    MPErrorDialog dialog = new MPErrorDialog(mActivity, data.getMessage(), getString(R.string.mp_try_again));
                    dialog.show();
                }
            } else {
                // A null body gets the same generic error text as a failed request.
                MPErrorDialog dialog = new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again));
                dialog.show();
            }

        }, error -> {
            hideLoading();
            MPErrorDialog dialog = new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again));
            dialog.show();
        });
    }

    /**
     * Failures are ignored, leaving the banner layout as it was.
     */
    private void getListBanner() {
        WSMPRestful wsRestful = new WSMPRestful(mActivity);
        wsRestful.getListBanner(response -> {
            // The response is used only when the code is 0 or 200 and the data list is present.
            if (response != null && (response.getErrorCode() == 0 || response.getErrorCode() == 200) && response.getData() != null) {
                // The response can arrive after onDestroy, when unbind has nulled the bound views,
                // so each view is checked before use.
                if (layoutBanner != null) {
                    layoutBanner.setVisibility(View.VISIBLE);
                }
                if (bannerAdapter != null) {
                    bannerAdapter.setDatas(response.getData());
                    bannerAdapter.notifyDataSetChanged();
                }
                if (pageIndicatorBannerView != null) {
                    // The indicator count is taken from the list size, and the indicator is
                    // attached to the pager again so it shows the new page count.
                    pageIndicatorBannerView.setCount(response.getData().size());
                    pageIndicatorBannerView.setViewPager(viewpagerSliding);
                }
            }
        }, error -> {
        });
    }

}
