/*
 * Shows one flash-sale deal and lets a user connected to MytelPay redeem it. onCreateView binds
 * the views, and initView reads the deal from the CAMPAIGN_PRODUCT argument and wires the click
 * listeners. loadData then sends the product-detail and campaign requests; a successful campaign
 * response starts the other-deals request, and a successful product response checks the MytelPay
 * connection, which sets the redeem button and may fetch the campaign again for the deal
 * countdown. The three isLoad flags are shared by all callbacks and decide when the empty state
 * appears. Redeeming runs a PIN dialog, then an OTP dialog, and then a refresh that reloads every
 * request.
 */
package com.jalrolix.mocha.module.flashsale.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.module.flashsale.adapter.OtherFlashDealAdapter;
import com.jalrolix.mocha.module.flashsale.model.FSCampaign;
import com.jalrolix.mocha.module.flashsale.model.FSProduct;
import com.jalrolix.mocha.module.flashsale.model.ListDealsResponse;
import com.jalrolix.mocha.module.flashsale.restpaser.RestFSCampaign;
import com.jalrolix.mocha.module.flashsale.restpaser.RestFSProduct;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.mytelpay.AuthPinMytelPayFlashSaleDialog;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayFlashSaleDialog;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.mytelpay.ValidateOtpMytelPayFlashSaleDialog;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.CountdownView;
import com.jalrolix.mocha.util.Log;

import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * Receives taps on the other-deals list, which open a new detail screen, and swipe-to-refresh
 * gestures, which rerun loadData.
 */
public class FlashDealDetailFragment extends BaseFragment implements OtherFlashDealAdapter.FlashDealListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.img_product)
    ImageView ivProduct;
    @BindView(R.id.img_partner)
    ImageView ivPartner;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvAvailableLocation)
    TextView tvAvailableLocation;
    @BindView(R.id.tvLimitRedeem)
    TextView tvLimitRedeem;
    @BindView(R.id.txt_term)
    TextView tvTermsAndCondition;
    @BindView(R.id.txt_discount)
    TextView tvDiscount;
    @BindView(R.id.txt_price)
    TextView tvPrice;
    @BindView(R.id.txt_old_price)
    TextView tvOldPrice;
    @BindView(R.id.txt_partner_name)
    TextView tvPartnerName;
    @BindView(R.id.txt_detail_voucher)
    TextView tvDetailVoucher;
    @BindView(R.id.tvExpireDate)
    TextView tvExpireDate;
    @BindView(R.id.txt_number_left)
    TextView tvNumberLeft;
    @BindView(R.id.rcv_other_deal)
    RecyclerView rcOtherDeal;
    @BindView(R.id.txt_all_deals)
    TextView tvAllDeal;
    @BindView(R.id.loading_view)
    LoadingViewSC loadingView;
    @BindView(R.id.cctFlashDealsDetail)
    CountdownView cctFlashDealsDetail;
    @BindView(R.id.cctOtherDeals)
    CountdownView cctOtherDeals;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_term_more)
    ImageView btnTermMore;
    @BindView(R.id.btn_detail_voucher_more)
    ImageView btnDetailVoucherMore;
    @BindView(R.id.btn_cart)
    ImageView btn_cart;
    @BindView(R.id.btnRedeem)
    TextView btnRedeem;
    @BindView(R.id.tvConnect)
    TextView tvConnect;
    @BindView(R.id.view_connect_mytelpay)
    LinearLayout llConnectMytelPay;

    /**
     * Root container (rl_container) that onShareClick renders to a bitmap.
     */
    private View viewBitmap;
    WSSCRestful restful;
    private OtherFlashDealAdapter adapter;
    /**
     * Final list that is cleared and refilled on each non-empty other-deals response and then
     * given to the adapter.
     */
    private final ArrayList<FSProduct> listOtherDeal = new ArrayList<>();
    /**
     * Deal read from the arguments. While it is null, loadData sends no request and the redeem
     * click passes no data to the dialog.
     */
    private FSProduct campaignProduct;
    /**
     * This flag and the next two are set to true when their response has content. Nothing in this
     * class sets them back to false, so a later empty response cannot bring back the empty state.
     */
    private boolean isLoadProductDetail = false;
    private boolean isLoadCampaign = false;
    private boolean isLoadListOtherDeal = false;
    /**
     * Copied from the product detail before handlePayMytel runs, because that method's callback
     * reads it.
     */
    private boolean isAvailableButton;
    /**
     * One flag shared by both expandable sections, so a tap on either "more" button flips the
     * state that the other button reads next.
     */
    private boolean isCollapseExpand = false;

    /**
     * The bundle should hold an FSProduct under "CAMPAIGN_PRODUCT"; other values are ignored by
     * initView.
     */
    public static FlashDealDetailFragment newInstance(Bundle bundle) {
        FlashDealDetailFragment f = new FlashDealDetailFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // restful must exist before loadData runs, and binding must happen before initView because
        // initView uses the bound views.
        restful = new WSSCRestful(mActivity);
        ButterKnife.bind(this, view);
        initView(view);

        loadData();
        return view;
    }

    @Override
    public String getName() {
        return "SCNewsDetailFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_detail_flash_deal;
    }

    private void initView(View rootView) {
        // layout_refresh is an inherited field. It is null-checked because the layout may not
        // contain that id, and then pull-to-refresh is not wired.
        layout_refresh = rootView.findViewById(R.id.layout_refresh);
        viewBitmap = rootView.findViewById(R.id.rl_container);
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }
        // Adds strike-through to the existing paint flags so the pre-discount price reads as
        // crossed out.
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        btnBack.setOnClickListener(view -> {
            mActivity.onBackPressed();
        });
        // Load-error state: retrying reruns both requests.
        loadingView.setLoadingErrorListener(v -> {
            loadData();
        });
        // The retry button opens SCAccountActivity instead of reloading.
        loadingView.setBtnRetryListener(v -> {
            Intent intent = new Intent(getActivity(), SCAccountActivity.class);
            mActivity.startActivity(intent);
        });

        adapter = new OtherFlashDealAdapter(getContext(), this);
        // The instanceof check leaves campaignProduct null when the argument is missing or has
        // another type.
        if (getArguments() != null && getArguments().getSerializable("CAMPAIGN_PRODUCT") instanceof FSProduct) {
            campaignProduct = (FSProduct) getArguments().getSerializable("CAMPAIGN_PRODUCT");
        }
        cctFlashDealsDetail.setBackgroundResource(R.drawable.bg_countdown_time_violet);
        tvAllDeal.setOnClickListener(view -> {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // Replaces the whole activity content and adds to the back stack, so Back returns to
            // this deal.
            fragmentManager.beginTransaction().replace(android.R.id.content, ListFlashDealsFragment.newInstance()).addToBackStack(null).commit();
        });
        // Both text sections start collapsed to three lines before their toggle listeners are
        // attached.
        collapseTextView(tvDetailVoucher, btnDetailVoucherMore);
        collapseTextView(tvTermsAndCondition, btnTermMore);
        checkCollapseAndExpandTextView(tvDetailVoucher, btnDetailVoucherMore);
        checkCollapseAndExpandTextView(tvTermsAndCondition, btnTermMore);
        // Redeem chain: a successful PIN dialog opens the OTP dialog with the same product, paid
        // amount, MytelPay balance and phone number, and a successful OTP refreshes this screen.
        btnRedeem.setOnClickListener(view -> {
            AuthPinMytelPayFlashSaleDialog authDialog = new AuthPinMytelPayFlashSaleDialog(getContext());
            authDialog.show();
            if (campaignProduct != null) {
                // The phone number is formatted once and reused by the OTP dialog inside the
                // nested callback.
                String phoneNumber = SCUtils.formatPhoneNumber(SCUtils.getPhoneNumber());
                authDialog.setData(campaignProduct, campaignProduct.getPaidAmount(),
                        MytelPayHelper.getInstance(ApplicationController.self()).getBalanceAccountMytelPay(), phoneNumber, null);
                authDialog.setOnSuccessListener(() -> {
                    ValidateOtpMytelPayFlashSaleDialog otpDialog = new ValidateOtpMytelPayFlashSaleDialog(getContext());
                    otpDialog.show();
                    otpDialog.setData(campaignProduct, campaignProduct.getPaidAmount(),
                            MytelPayHelper.getInstance(ApplicationController.self()).getBalanceAccountMytelPay(), phoneNumber, null);
                    // A refresh after a successful OTP reloads the product so the stock text and
                    // button state come from the server again.
                    otpDialog.setOnSuccessListener(this::onRefresh);
                });
            }
        });
        btn_cart.setOnClickListener(view -> {
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction().replace(android.R.id.content, MyRedeemedDealsFragment.newInstance()).addToBackStack(null).commit();
        });
        tvConnect.setOnClickListener(view -> {
            ConnectMytelPayFlashSaleDialog connectDialog = new ConnectMytelPayFlashSaleDialog(getContext());
            connectDialog.show();
        });
    }

    private void loadData() {
        // The full loading overlay appears only on a first load; during a swipe refresh it stays
        // hidden.
        if (!isRefresh) {
            loadingView.loadBegin();
        }

        if (campaignProduct != null) {
            // items opened from the deal list may only carry a product id
            Long productId = campaignProduct.getId() != null ? campaignProduct.getId() : campaignProduct.getProductId();
            // Detail request keyed by campaign, promotion and the id chosen above. The response
            // fills the price, text, expiry and image views.
            restful.getProductDetailFlashDeal(campaignProduct.getCampaignId(), campaignProduct.getPromotionId(), productId, new ListenerRest<RestFSProduct>() {
                        @Override
                        public void onResponse(RestFSProduct response) {
                            super.onResponse(response);
                            hideRefresh();
                            // A response with no product falls back to checkLoadingView, so the
                            // empty state appears only if no other request has loaded.
                            if (response != null) {
                                FSProduct data = response.getProduct();
                                if (data != null) {
                                    loadingView.loadFinish();
                                    isLoadProductDetail = true;
                                    // Both prices are formatted without decimals and get the " Ks"
                                    // suffix; the discount appears in brackets with a minus sign
                                    // and percent, built from getDiscountValue.
                                    tvPrice.setText(SCUtils.numberFormatNoDecimal(data.getPaidAmount()) + " Ks");
                                    tvOldPrice.setText(SCUtils.numberFormatNoDecimal(data.getAmount()) + " Ks");
                                    tvDiscount.setText("(-" + SCUtils.numberFormatNoDecimal(data.getDiscountValue()) + "%)");
                                    tvProductName.setText(data.getProductName());
                                    tvAvailableLocation.setText(data.getAvailableLocation());
                                    tvDetailVoucher.setText(data.getDetailVoucher());
                                    tvTermsAndCondition.setText(data.getTermsAndCondition());
                                    tvPartnerName.setText(data.getPartnerName());
                                    // The expiry string is converted to a time value by TimeHelper
                                    // and then formatted back for display.
                                    long timeExpire = TimeHelper.getTimeVoucher(data.getExpireDate());
                                    String convertTimeImg = TimeHelper.getDateOfMessage(timeExpire);
                                    tvExpireDate.setText(convertTimeImg);
                                    tvNumberLeft.setText(data.getTextStatus());
                                    tvLimitRedeem.setText(data.getTextLimitRedeem());
                                    // isAvailableButton must be assigned before handlePayMytel
                                    // because that method's callback decides the button from it.
                                    isAvailableButton = data.isAvailableButton();
                                    handlePayMytel();

                                    Glide.with(ivProduct)
                                            .load(data.getProductImageUrl())
                                            .placeholder(R.drawable.banner_footer_callout)
                                            .into(ivProduct);
                                    Glide.with(ivPartner)
                                            .load(data.getPartnerImageUrl())
                                            .placeholder(R.drawable.banner_footer_callout)
                                            .into(ivPartner);
                                } else {
                                    checkLoadingView();
                                }
                            } else {
                                if (response != null && (response.getStatus() == 401 || response.getStatus() == 403)) {
                                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                                    return;
                                }
                                loadingView.loadError();
                            }
                        }
                    }, error -> {
                        hideRefresh();
                        // An error with no HTTP response counts as a generic load error. A 401 or
                        // 403 shows the token-expired login prompt instead.
                        if (error == null || error.networkResponse == null) {
                            loadingView.loadError();
                        } else {
                            int httpStatus = error.networkResponse.statusCode;
                            if ((httpStatus == HttpURLConnection.HTTP_UNAUTHORIZED) || (httpStatus == HttpURLConnection.HTTP_FORBIDDEN)) {
                                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            } else {
                                loadingView.loadError();
                            }
                        }
                    }
            );

            // The same product id is passed on, so the other-deals request is made for the product
            // shown here.
            Long productId2 = productId;
            restful.getCampaign(new ListenerRest<RestFSCampaign>() {
                        @Override
                        public void onResponse(RestFSCampaign response) {
                            super.onResponse(response);
                            hideRefresh();
                            if (response != null) {
                                // Only the first campaign in the response is used. Its end time
                                // drives the other-deals countdown, and its id, not
                                // campaignProduct's campaign id, keys the other-deals request.
                                if (response.getData().size() > 0) {
                                    isLoadCampaign = true;
                                    FSCampaign data = response.getData().get(0);
                                    cctOtherDeals.startCountdownAndValidTime(data.getToTime());
                                    // The other-deals request is sent only after this campaign
                                    // response succeeds, so a failed campaign call leaves the list
                                    // unloaded.
                                    loadDataListOtherDeal(data.getId(), campaignProduct.getPromotionId(), productId2);
                                } else {
                                    checkLoadingView();
                                }
                            }
                        }
                    }, error -> {
                        hideRefresh();
                    }
            );
        }
    }


    /**
     * Shares an image of the deal container; if the container was not found, nothing happens.
     */
    @OnClick(R.id.btnShare)
    void onShareClick() {
        if (viewBitmap != null) {
            Bitmap bitmap = getBitmapFromView(viewBitmap);
            mActivity.shareImageFacebook(bitmap, "share facebook");
        }
    }

    private Bitmap getBitmapFromView(View view) {
        // The background is set to white before drawing because RGB_565 has no alpha channel, so
        // transparent areas would come out black. The change stays on the view afterwards.
        view.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        Log.i(TAG, "width: " + view.getWidth() + " height: " + view.getHeight());
        // Uses the view's current size. Bitmap.createBitmap throws if the width or height is zero,
        // which is the case before layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Sets the redeem UI from the connection result. Connected with an available deal: the connect
     * bar is hidden, the button is enabled and the detail countdown starts. Connected without an
     * available deal: the button is hidden. Not connected: the connect bar is shown and the button
     * is gray and disabled. The cast requires a BaseSlidingFragmentActivity host.
     */
    private void handlePayMytel() {
        MytelPayHelper.getInstance(ApplicationController.self()).isConnectedMytelPay((BaseSlidingFragmentActivity) getActivity(), isConnected -> {
            if (isConnected) {
                llConnectMytelPay.setVisibility(View.GONE);
                if (!isAvailableButton) {
                    btnRedeem.setVisibility(View.GONE);
                } else {
                    buttonRedeemView(true, R.string.redeem, R.drawable.bg_fs_price_detail);
                    setTimeDealDetail();
                }
            } else {
                llConnectMytelPay.setVisibility(View.VISIBLE);
                buttonRedeemView(false, R.string.redeem_this_deal, R.drawable.bg_fs_btn_redeem_gray);
            }
        });
    }

    private void setTimeDealDetail() {
        // Fetches the campaign again and starts the deal countdown from the first campaign's end
        // time. It also sets isLoadCampaign, so an empty result here is checked the same way as in
        // loadData.
        restful.getCampaign(new ListenerRest<RestFSCampaign>() {
                    @Override
                    public void onResponse(RestFSCampaign response) {
                        super.onResponse(response);
                        hideRefresh();
                        if (response != null) {
                            if (response.getData().size() > 0) {
                                isLoadCampaign = true;
                                FSCampaign data = response.getData().get(0);
                                cctFlashDealsDetail.startCountdownAndValidTime(data.getToTime());
                            } else {
                                checkLoadingView();
                            }
                        }
                    }
                }, error -> {
                    hideRefresh();
                }
        );
    }

    private void loadDataListOtherDeal(Long campaignId, Long promotionId, Long productId) {
        restful.getListOtherDeal(campaignId, promotionId, productId, new ListenerRest<ListDealsResponse>() {
                    @Override
                    public void onResponse(ListDealsResponse response) {
                        super.onResponse(response);
                        hideRefresh();
                        if (response != null) {
                            // The list is replaced rather than appended, and the adapter is
                            // attached again each time, so a refresh does not duplicate deals.
                            if (response.getProductCampaign().getListDeals().size() > 0) {
                                isLoadListOtherDeal = true;
                                listOtherDeal.clear();
                                listOtherDeal.addAll(response.getProductCampaign().getListDeals());
                                adapter.setItemsList(listOtherDeal);
                                rcOtherDeal.setAdapter(adapter);
                            } else {
                                checkLoadingView();
                            }
                        }
                    }
                }, error -> {
                    hideRefresh();
                }
        );
    }

    @Override
    public void onClickItemCampaign(FSProduct item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CAMPAIGN_PRODUCT", item);
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, FlashDealDetailFragment.newInstance(bundle)).addToBackStack(null).commit();
        }
    }

    @Override
    public void onRefresh() {
        // isRefresh is set before loadData so the full loading overlay is skipped during
        // pull-to-refresh.
        isRefresh = true;
        loadData();
    }

    private void checkLoadingView() {
        // The empty state appears only when none of the three responses loaded content. For
        // example, if the product detail loaded but the campaign list was empty, the product stays
        // visible.
        if (!isLoadProductDetail && !isLoadCampaign && !isLoadListOtherDeal) {
            loadingView.loadEmpty();
        }
    }

    private void collapseTextView(TextView textView, ImageView imageView) {
        // Collapsed form: at most three lines, with an ellipsis at the end, and the "show" icon.
        textView.setMaxLines(3);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        imageView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_fs_show));
    }

    private void expandTextView(TextView textView, ImageView imageView) {
        // Integer.MAX_VALUE effectively removes the line limit; the ellipsis setting stays but no
        // longer cuts the text.
        textView.setMaxLines(Integer.MAX_VALUE);
        imageView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_collapse));
    }

    private void checkCollapseAndExpandTextView(TextView textView, ImageView imageView) {
        // Each tap flips the shared isCollapseExpand flag and applies the matching state to this
        // section only.
        imageView.setOnClickListener(view -> {
            if (isCollapseExpand) {
                isCollapseExpand = false;
                collapseTextView(textView, imageView);
            } else {
                isCollapseExpand = true;
                expandTextView(textView, imageView);
            }
        });
    }

    /**
     * Sets whether the button can be clicked, along with its label and background; the caller
     * passes matching resource ids for each state.
     */
    private void buttonRedeemView(Boolean clickable, int redeemId, int background) {
        btnRedeem.setEnabled(clickable);
        btnRedeem.setText(redeemId);
        btnRedeem.setBackgroundResource(background);
    }
}
