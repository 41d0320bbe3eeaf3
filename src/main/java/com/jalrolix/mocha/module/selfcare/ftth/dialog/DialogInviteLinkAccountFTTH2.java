/*
 * Invites the user to link or explore FTTH through a call action, a discover-package action, an
 * access action and a banner slider. onCreate binds the views, routes every action to onClick and
 * starts loadBanner. loadBanner fills the ViewPager from an FTTH banner request, or falls back to
 * a single static image. onClick dismisses first, then opens a dialer, the introduction screen, or
 * clickAccessFTTH. clickAccessFTTH picks login, verification, the FTTH home or a failure popup
 * from the login state and the FTTHModel's accounts. The call and verify paths cast the context to
 * BaseSlidingFragmentActivity.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.rd.PageIndicatorView;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHManager;
import com.jalrolix.mocha.module.selfcare.ftth.adapter.SCBannerDialogInviteAdapter;
import com.jalrolix.mocha.module.selfcare.model.FTTHAccount;
import com.jalrolix.mocha.module.selfcare.model.FTTHModel;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBanner;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class DialogInviteLinkAccountFTTH2 extends Dialog implements View.OnClickListener {
    /**
     * Log tag, used only when the banner request fails.
     */
    private static final String TAG = DialogInviteLinkAccountFTTH2.class.getName();
    Context context;
    /**
     * May be null, in which case clickAccessFTTH shows the link-failure popup.
     */
    private FTTHModel ftthModel;
    private SCBannerDialogInviteAdapter bannerAdapter;
    private ViewPager bannerViewPager;
    private RoundedImageView ivBanner;
    private View layout_banner;
    private PageIndicatorView pageIndicatorBannerView;

    public DialogInviteLinkAccountFTTH2(Context context, FTTHModel ftthModel) {
        super(context, R.style.DialogInviteFTTH);
        this.context = context;
        this.ftthModel = ftthModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_link_account_ftth_v2);
        AppCompatTextView tvCustomerCare = findViewById(R.id.tvHotline);
        View tvDiscoverPackage = findViewById(R.id.tvDiscoverPackage);
        View layoutAccessFTTH = findViewById(R.id.layoutAccessFTTH);
        View ivBgCall = findViewById(R.id.ivBgCall);
        View ivCall = findViewById(R.id.ivCall);
        ivBanner = findViewById(R.id.iv_banner);
        // The hotline string is rendered as HTML, so any markup in the resource shows styled.
        tvCustomerCare.setText(Html.fromHtml(context.getString(R.string.sc_sale_hot_line)));
        ivBgCall.setOnClickListener(this);
        ivCall.setOnClickListener(this);
        tvDiscoverPackage.setOnClickListener(this);
        layoutAccessFTTH.setOnClickListener(this);

        bannerAdapter = new SCBannerDialogInviteAdapter(context);
        layout_banner = findViewById(R.id.layout_banner);
        pageIndicatorBannerView = findViewById(R.id.pageIndicatorBannerView);
        bannerViewPager = (ViewPager) findViewById(R.id.viewpagerSliding);
        bannerViewPager.setAdapter(bannerAdapter);
        // Keeps up to three pages on each side of the current one alive, so swiping through a few
        // banners does not rebuild them.
        bannerViewPager.setOffscreenPageLimit(3);
        // Attached now while the adapter is still empty; loadBanner sets the count and reattaches
        // once data arrives.
        pageIndicatorBannerView.setViewPager(bannerViewPager);

        loadBanner();
    }

    private void clickAccessFTTH() {
        // Anonymous users are sent to login before any account check.
        boolean isAnonymous = ApplicationController.self().getReengAccountBusiness().isAnonymousLogin();
        if (isAnonymous) {
            // With any other context type the tap does nothing further, since the dialog was
            // already dismissed.
            if (context instanceof BaseSlidingFragmentActivity) {
                ((BaseSlidingFragmentActivity) context).showDialogLogin();
            }
        } else {

            // A missing model with a context goes straight to the link-failure popup.
            if (ftthModel == null && context != null) {
                FTTHManager.getInstance().showPopupLinkedAccountFail(context);
            } else if (ftthModel != null && context != null) {
                // When accounts exist, their verification states decide between the verify dialog
                // and the FTTH home.
                if (!Utilities.isEmpty(ftthModel.getListAccount())) {
                    //check whether any account is not verified yet
                    boolean hasAccountNotVerified = false;
                    // Stops at the first unverified account; for example, accounts verified,
                    // unverified, verified break on the second and open verification.
                    for (FTTHAccount account : ftthModel.getListAccount()) {
                        if (!account.isVerify()) {
                            hasAccountNotVerified = true;
                            break;
                        }
                    }
                    if (hasAccountNotVerified) {
                        FTTHManager.getInstance().showDialogVerifyFTTHAccount((BaseSlidingFragmentActivity) context, ftthModel);
                    } else {
                        FTTHManager.getInstance().openFTTHHomeFragment(context);
                        // The ftth_link attribute is logged true only here, when every account is
                        // verified.
                        InsiderUtils.logInsiderCustomAttrBoolean(true, "ftth_link");
                    }
                } else {//no linked account
                    // An empty account list logs the attribute as false before showing the failure
                    // popup.
                    InsiderUtils.logInsiderCustomAttrBoolean(false, "ftth_link");
                    FTTHManager.getInstance().showPopupLinkedAccountFail(context);
                }
            } else if (context != null) {
                ToastUtils.makeText(context, R.string.error_message_default);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Runs before routing, so every listed view closes the dialog even when the chosen action
        // then does nothing.
        dismiss();
        switch (view.getId()) {
            case R.id.ivCall:
            case R.id.ivBgCall:
                // Both call views share this case and dial the same fixed number.
                String phone = "09000000001";
                SCUtils.openCall((BaseSlidingFragmentActivity) context, phone);
                break;
            case R.id.tvDiscoverPackage:
                FTTHManager.getInstance().openIntroductionFragment(getContext());
                break;
            case R.id.layoutAccessFTTH:
                clickAccessFTTH();
                break;
        }
    }

    private void loadBanner() {
        // Asynchronous; the callbacks work on the views bound in onCreate, which exist because
        // loadBanner is called last there.
        new WSSCRestful(context).getBanners(SCBanner.Type.FTTH_BANNER, new ListenerRest<RestSCBanner>() {
            @Override
            public void onResponse(RestSCBanner response) {
                super.onResponse(response);
                // A null response or null data leaves both banner views as the layout sets them.
                if (response != null && response.getData() != null) {
                    ArrayList<SCBanner> banners = response.getData();
                    // With, for example, 4 banners, the slider shows, the static image hides, and
                    // the indicator gets 4 dots and is reattached so it tracks the new pages.
                    if (banners.size() > 0) {
                        ivBanner.setVisibility(View.GONE);
                        layout_banner.setVisibility(View.VISIBLE);
                        bannerAdapter.setDatas(banners);
                        bannerAdapter.notifyDataSetChanged();
                        pageIndicatorBannerView.setCount(banners.size());
                        pageIndicatorBannerView.setViewPager(bannerViewPager);

                    } else {
                        // An empty list switches back to the static image.
                        layout_banner.setVisibility(View.GONE);
                        ivBanner.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged; the banner views keep their initial state.
                Log.e(TAG, "onErrorResponse: ");
            }
        });
    }


}
