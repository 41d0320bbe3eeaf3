/*
 * Shows the FTTH introduction screen: a banner list, a list of best-selling plans and a list of
 * other plans, each in its own RecyclerView. View setup happens in onCreateView, then
 * onActivityCreated creates the plan lists and starts two plan requests plus one banner request.
 * The plan callbacks share three flags, and hideLoadingDialog uses them to wait until both
 * requests have answered before it shows either the lists or the loading view's error state. Taps
 * on plans, banners and the support area arrive through the listener interfaces and move the host
 * FTTHActivity to other screens or open deep links.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHActivity;
import com.jalrolix.mocha.module.selfcare.ftth.adapter.FTTHPlanAdapter;
import com.jalrolix.mocha.module.selfcare.ftth.adapter.ListBannerAdapterFragment;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogCallToUpgrade;
import com.jalrolix.mocha.module.selfcare.ftth.model.PlanModel;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.ResultPackageFTTHResponse;
import com.jalrolix.mocha.module.selfcare.ftth.viewholder.HolderPlanFTTH;
import com.jalrolix.mocha.module.selfcare.holder.SCHomeBannerHolder;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.model.SCBannerV2;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBannerV2;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Serves as the click listener for both plan adapters, for the support dialog callbacks and for
 * the banner adapter.
 */
public class IntroductionFragment extends BaseFragment implements HolderPlanFTTH.OnItemPlanClickListener, DialogCallToUpgrade.OnClickCallUpgradeListener, SCHomeBannerHolder.OnClickBannerListener {
    ListBannerAdapterFragment bannerAdapter;
    /**
     * The banner adapter is built on this list object, so loadBanner adds to it in place and then
     * notifies the adapter.
     */
    ArrayList<SCBannerV2> listBanner;
    LinearLayoutManager layoutManagerBanner;
    @BindView(R.id.tvTitleBestPackage)
    View tvTitleBestPlan;
    @BindView(R.id.tvTitleOtherPackage)
    View tvTitleOtherPlan;
    @BindView(R.id.loading_view)
    LoadingViewSC loadingView;
    @BindView(R.id.rcvBanner)
    RecyclerView rcvBanner;
    @BindView(R.id.layoutSupport)
    View layoutSupport;
    FTTHPlanAdapter adapterOtherPlan;
    @BindView(R.id.rcvBestPackage)
    RecyclerView rcvBestPackage;
    @BindView(R.id.rcvOtherPackage)
    RecyclerView rcvOtherPackage;
    LinearLayoutManager layoutManagerBestPackage;
    LinearLayoutManager layoutManagerOtherPackage;

    /**
     * Created in onActivityCreated and filled by the plan callbacks. updateUI hands them to the
     * adapters only after both requests have answered.
     */
    ArrayList<PlanModel> listBestPlan;
    ArrayList<PlanModel> listOtherPlan;
    FTTHPlanAdapter adapterBestPlan;
    /**
     * Each flag is set by one request's callback, whether it succeeds or fails. Only when both are
     * true does hideLoadingDialog act.
     */
    private boolean isLoadedBestSellingPackage = false;
    private boolean isLoadedOtherPackage = false;
    /**
     * Set when either request fails or returns an unsuccessful response, and cleared only by the
     * retry listener. One failed request is enough to put the whole plan area into the error
     * state.
     */
    private boolean isError = false;

    public static IntroductionFragment newInstance() {
        IntroductionFragment fragment = new IntroductionFragment();
        return fragment;
    }

    public IntroductionFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before initView, because initView configures the bound RecyclerViews
        // and the loading view.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These lists are created after initView has run. getData must come after them because its
        // callbacks add to them.
        listBestPlan = new ArrayList<>();
        listOtherPlan = new ArrayList<>();
        getData();

        // Banners load independently and never touch the loading flags, so a banner failure does
        // not show the error state.
        loadBanner();
    }

    @Override
    public String getName() {
        return "IntroductionFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_introduction_ftth_sc;
    }


    @Override
    public void onLoadMore() {

    }


    /**
     * Starts the best-selling and other-package requests together, and they can answer in either
     * order. Each callback parses off the UI thread, then moves to the UI thread to mark its flag
     * and update its list. It then calls hideLoadingDialog, which only goes ahead once both flags
     * are set.
     */
    private void getData() {
        loadingView.loadBegin();
        SelfCareAccountApi.getInstant(ApplicationController.self()).getListBestSellingPackage(new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String msisdn) throws JSONException {
                ResultPackageFTTHResponse response = MyHomeManager.getInstance().getGson().fromJson(msisdn, ResultPackageFTTHResponse.class);
                mActivity.runOnUiThread(() -> {
                    isLoadedBestSellingPackage = true;
                    if (response.isSuccess()) {
                        ArrayList<PlanModel> list = response.getResult();
                        if (Utilities.notEmpty(list)) {

                            for (PlanModel model : list) {
                                model.setPackageType("BEST");
                                // A best-selling plan is kept only when both promo texts are
                                // non-empty. For example, if three plans come back and one has an
                                // empty promoMm, two are listed.
                                if (!TextUtils.isEmpty(model.getPromoEn()) && !TextUtils.isEmpty(model.getPromoMm())) {
                                    listBestPlan.add(model);
                                }

                            }
                        }
                    } else {
                        // An unsuccessful response is treated like a network error. The error
                        // state then replaces both lists, even if the other request succeeded.
                        isError = true;
                    }
                    hideLoadingDialog();

                });
            }

            @Override
            public void onError(int error, String msg) {
                mActivity.runOnUiThread(() -> {
                    isLoadedBestSellingPackage = true;
                    isError = true;
                    hideLoadingDialog();

                });
            }
        });
        SelfCareAccountApi.getInstant(ApplicationController.self()).getListOtherPackage(new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String msisdn) throws JSONException {
                ResultPackageFTTHResponse response = MyHomeManager.getInstance().getGson().fromJson(msisdn, ResultPackageFTTHResponse.class);
                mActivity.runOnUiThread(() -> {
                    isLoadedOtherPackage = true;
                    if (response.isSuccess()) {
                        ArrayList<PlanModel> list = response.getResult();
                        if (Utilities.notEmpty(list)) {
                            // Other plans are all kept, each tagged "Other". Unlike the
                            // best-selling list, they are not filtered on promo text.
                            for (PlanModel model : list) {
                                model.setPackageType("Other");


                            }
                            listOtherPlan.addAll(list);
                        }
                    } else {
                        isError = true;
                    }
                    hideLoadingDialog();

                });
            }

            @Override
            public void onError(int error, String msg) {
                mActivity.runOnUiThread(() -> {
                    isLoadedOtherPackage = true;
                    isError = true;
                    hideLoadingDialog();

                });
            }
        });
    }

    /**
     * Acts only on the second of the two plan callbacks. Suppose best-selling answers first: the
     * flags are (true, false), so nothing happens. When the other request answers, the flags
     * become (true, true) and the screen is resolved.
     */
    private void hideLoadingDialog() {

        if (isLoadedBestSellingPackage && isLoadedOtherPackage) {
            // The flags are reset here so that hideLoadingDialog does nothing more until both
            // requests have answered again.
            isLoadedOtherPackage = false;
            isLoadedBestSellingPackage = false;
            mActivity.hideLoadingDialog();
            if (!isError) {
                updateUI();
                layoutSupport.setVisibility(View.VISIBLE);
                loadingView.loadFinish();
            } else {
                layoutSupport.setVisibility(View.GONE);
                loadingView.loadError();
                tvTitleBestPlan.setVisibility(View.GONE);
                tvTitleOtherPlan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each section's title is shown only when its list has at least one plan.
     */
    private void updateUI() {
        adapterBestPlan.setItems(listBestPlan);
        adapterOtherPlan.setItems(listOtherPlan);
        if (Utilities.isEmpty(listBestPlan)) {
            tvTitleBestPlan.setVisibility(View.GONE);
        } else {
            tvTitleBestPlan.setVisibility(View.VISIBLE);
        }

        if (Utilities.isEmpty(listOtherPlan)) {
            tvTitleOtherPlan.setVisibility(View.GONE);
        } else {
            tvTitleOtherPlan.setVisibility(View.VISIBLE);
        }
        adapterOtherPlan.notifyDataSetChanged();
        adapterBestPlan.notifyDataSetChanged();
    }

    /**
     * Sets up both plan lists the same way, as vertical lists with a divider drawable. Nested
     * scrolling is turned off so they scroll with the page and not on their own.
     */
    private void initView() {
        layoutManagerBestPackage = new LinearLayoutManager(mActivity);
        DividerItemDecoration itemDecorations = new
                DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        itemDecorations.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical));
        rcvBestPackage.setLayoutManager(layoutManagerBestPackage);
        rcvBestPackage.addItemDecoration(itemDecorations);
        rcvBestPackage.setNestedScrollingEnabled(false);

        adapterBestPlan = new FTTHPlanAdapter(mActivity);
        rcvBestPackage.setAdapter(adapterBestPlan);
        adapterBestPlan.setListener(this);

        layoutManagerOtherPackage = new LinearLayoutManager(mActivity);
        DividerItemDecoration itemDecorationsOther = new
                DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        itemDecorationsOther.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical));
        rcvOtherPackage.setLayoutManager(layoutManagerOtherPackage);
        rcvOtherPackage.addItemDecoration(itemDecorationsOther);
        rcvOtherPackage.setNestedScrollingEnabled(false);


        adapterOtherPlan = new FTTHPlanAdapter(mActivity);
        adapterOtherPlan.setListener(this);
        rcvOtherPackage.setAdapter(adapterOtherPlan);

        // An existing list object is kept and emptied rather than replaced, because the new banner
        // adapter is built on it and loadBanner adds to it.
        if (Utilities.notEmpty(listBanner)) {
            listBanner.clear();
        } else {
            listBanner = new ArrayList<>();
        }
        layoutManagerBanner = new LinearLayoutManager(mActivity);
        rcvBanner.setLayoutManager(layoutManagerBanner);
        rcvBanner.setNestedScrollingEnabled(false);
        bannerAdapter = new ListBannerAdapterFragment(mActivity, listBanner);
        bannerAdapter.setBannerListener(this);
        rcvBanner.setAdapter(bannerAdapter);


        // The retry button resets all three flags and empties both plan lists before calling
        // getData again. Without the clearing, plans from a request that succeeded on the previous
        // attempt would be added a second time.
        loadingView.setLoadingErrorListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                isLoadedBestSellingPackage = false;
                isLoadedOtherPackage = false;
                isError = false;
                // drop results of a partly successful previous attempt so they are not added twice
                listBestPlan.clear();
                listOtherPlan.clear();
                getData();
                // Banners are requested again only if none arrived before, because loadBanner adds
                // to the list rather than replacing it.
                if (Utilities.isEmpty(listBanner)) {
                    loadBanner();
                }


            }
        });
    }


    @OnClick(R.id.ivBack)
    public void onClick() {
        onBackPressed();
    }

    /**
     * Opens screen 9 of the host with the plan's package code and TYPE 0. Nothing happens if the
     * host is not an FTTHActivity.
     */
    @Override
    public void onClickItem(PlanModel plan) {
        if (mActivity instanceof FTTHActivity) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("PACKAGE_CODE", plan.getPackageCode());
            bundle.putInt("TYPE", 0);

            ((FTTHActivity) mActivity).showFragment(9, bundle, true);
        }
    }

    /**
     * Opens screen 12 of the host with the plan's package code stored as a string.
     */
    @Override
    public void onRegisterClick(PlanModel plan) {
        Bundle bundle = new Bundle();
        bundle.putString("PACKAGE_CODE", plan.getPackageCode());
        ((FTTHActivity) mActivity).showFragment(12, bundle, true);
    }

    @Override
    public void onClickCall() {
        SCUtils.openCall(mActivity, " 09000000000");
    }

    /**
     * Opens screen 7 of the host with no arguments, only when the host is an FTTHActivity.
     */
    @Override
    public void onClickSeeStore() {
        if (mActivity instanceof FTTHActivity) {
            ((FTTHActivity) mActivity).showFragment(7, null, true);
        }
    }

    /**
     * Adds any returned banners to the shared list and refreshes the adapter. A null or empty
     * response leaves the banners as they were. Errors are only logged, so the list stays empty
     * and the retry listener will request banners again.
     */
    private void loadBanner() {
        new WSSCRestful(mActivity).getFTTHBannerV2(SCBanner.Type.FTTH_BANNER, new ListenerRest<RestSCBannerV2>() {
            @Override
            public void onResponse(RestSCBannerV2 response) {
                super.onResponse(response);
                if (response != null && response.getData() != null) {
                    ArrayList<SCBannerV2> listBannerV2 = response.getData();
                    if (Utilities.notEmpty(listBannerV2)) {
                        listBanner.addAll(listBannerV2);
                        bannerAdapter.notifyDataSetChanged();

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: ");
            }
        });
    }


    /**
     * Handles the older banner model by opening its deep link. A null banner or an empty link is
     * ignored.
     */
    @Override
    public void onClickBanner(SCBanner banner) {
        if (banner != null && !TextUtils.isEmpty(banner.getDeepLink())) {
            DeepLinkHelper.getInstance().openSchemaLink(mActivity, banner.getDeepLink());
        }
    }

    /**
     * Handles the newer banner model by opening its href. A null banner or an empty href is
     * ignored.
     */
    @Override
    public void onClickBanner(SCBannerV2 banner) {
        if (banner != null && !TextUtils.isEmpty(banner.getHref())) {
            DeepLinkHelper.getInstance().openSchemaLink(mActivity, banner.getHref());
        }
    }
}
