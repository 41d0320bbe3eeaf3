/*
 * Shows the self-care loyalty screen: a rank-and-points header, four shortcut tabs, and a
 * RecyclerView driven by one SCLoyaltyAdapter that renders loyalty, card, offer, voucher, banner
 * and telecom-reward sections. onCreateView starts two independent loads. loadData fetches the
 * loyalty model and, only on success, chains card inquiry, special packs, vouchers and banners,
 * each pushing its result into the adapter. loadTelecomExchangeData fills data, which filterData
 * splits into per-category lists. The adapter reports clicks back through OnLoyaltyListener, and
 * sticky EventBus events received between onStart and onStop restore the chosen pack category or
 * trigger reloads.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.dialog.SCForYouDialog;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.ScrollListener;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.AboutLoyaltyActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCRankBenefitActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCLoyaltyAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.event.SCExchangeEvent;
import com.jalrolix.mocha.module.selfcare.event.SCPackEvent;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.fragment.SCBaseFragment;
import com.jalrolix.mocha.module.selfcare.fragment.topup.SCDialogExtendMonthly;
import com.jalrolix.mocha.module.selfcare.fragment.topup.SCDialogExtendMonthlyResult;
import com.jalrolix.mocha.module.selfcare.listener.SCExtendMonthlyListener;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.model.voucher.Category;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestExchangeMonthlyResult;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBanner;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCCardInquiryModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCCardResult;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCExchangeMonthlyResult;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCExtendInfo;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCForYouModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCTelecomRewardV2Model;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCTelecomRewardV2Response;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCTelecomRewardV2Result;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.model.SlideBanner;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SCLoyaltyFragment extends SCBaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsInterface.OnLoyaltyListener {
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private LoadingViewSC loadingView;
    private View btnBack, viewRankBenefit, viewMyVoucher, viewRank, viewOption,
            viewTelecomExchange, viewVoucherExchange, viewLineTelecom, viewLineVoucher;
    private AppCompatImageView ivAbout, ivRank;
    private AppCompatTextView tvPoint, tvRank;
    /**
     * Shared client used by loadBanner and the voucher loads; the other loads build their own
     * WSSCRestful per request.
     */
    private WSSCRestful restful;
    /**
     * Set in onAttach only when the host is TabSelfCareActivity and cleared in onDetach, so the
     * scroll callbacks check it for null.
     */
    private ScrollListener scrollListener;
    private SCLoyaltyAdapter mAdapter;
    /**
     * Reward categories from getTelecomRewardV2. filterData reads them by fixed index, expecting
     * SUPER, DATA, SMS and VOICE at positions 0 to 3.
     */
    private ArrayList<SCTelecomRewardV2Model> data = new ArrayList<>();
    /**
     * Per-category reward lists handed to the adapter. onTelecomRewardClick clears the chosen list
     * before filterData refills it.
     */
    private ArrayList<SCTelecomRewardV2Result> filterSuper = new ArrayList<>();
    private ArrayList<SCTelecomRewardV2Result> filterData = new ArrayList<>();
    private ArrayList<SCTelecomRewardV2Result> filterSms = new ArrayList<>();
    private ArrayList<SCTelecomRewardV2Result> filterVoice = new ArrayList<>();


    /**
     * Running sum of negated vertical scroll deltas, used only in the scroll log line.
     */
    private int totalDy = 0;
    /**
     * Category index and open flag taken from the sticky SCPackEvent. They are applied only when
     * telecom reward data arrives in loadTelecomExchangeData.
     */
    private int currentPositionPack = 0;
    private boolean isOpenPack = false;
    /**
     * Last card inquiry result. doExtendMonthly patches its extend info in place after a
     * successful extension.
     */
    private SCCardResult mCardResult;
    private SCForYouModel scForYouModel;
    /**
     * Set from the card inquiry. rankCode stays null until loadCardInfo succeeds, and it is what
     * initViewRank and the rank-benefit screen read.
     */
    private String rankCode;
    private int rankPoint;
    private View mToolbar;


    /**
     * Time of the last accepted extend tap, used by onExtendMonthly to ignore repeats within one
     * second.
     */
    private long mLastClickTime = 0;

    /**
     * Builds the fragment with the caller's bundle as its arguments.
     */
    public static SCLoyaltyFragment newInstance(Bundle bundle) {
        SCLoyaltyFragment fragment = new SCLoyaltyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is stored as the scroll listener only when it is the tab activity, which is
        // assumed to implement ScrollListener.
        if (context instanceof TabSelfCareActivity){
            this.scrollListener = (ScrollListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.scrollListener = null;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_loyalty_2;
    }

    @Override
    public String getName() {
        return "SCLoyaltyFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // restful must exist before the loads below run, because loadBanner and loadDataVoucher
        // use it rather than a fresh client.
        restful = new WSSCRestful(mActivity);
        initView(view);
        loadData();
        // Telecom rewards load in parallel with the loyalty chain. Swipe refresh does not repeat
        // this load, since onRefresh calls only loadData.
        this.loadTelecomExchangeData();
        return view;
    }

    private void initView(View view) {

        // layout_refresh is a field declared outside this class; the null check covers layouts
        // without a refresh container.
        layout_refresh = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }
        btnBack = view.findViewById(R.id.btnBack);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        ivAbout = view.findViewById(R.id.btnOption);
        viewRank = view.findViewById(R.id.viewRank);
        viewOption = view.findViewById(R.id.viewOption);
        mToolbar = view.findViewById(R.id.toolbar);
        tvRank = view.findViewById(R.id.tvRank);
        ivRank = view.findViewById(R.id.ivRank);
        tvPoint = view.findViewById(R.id.tvPoint);
        viewTelecomExchange = view.findViewById(R.id.viewTelecomExchange);
        viewVoucherExchange = view.findViewById(R.id.viewVoucherExchange);
        viewRankBenefit = view.findViewById(R.id.viewRankBenefit);
        viewMyVoucher = view.findViewById(R.id.viewMyVoucher);
        viewLineTelecom = view.findViewById(R.id.viewLineTelecom);
        viewLineVoucher = view.findViewById(R.id.viewLineVoucher);

        mLayoutManager = new CustomLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        // Prefetching and caching 11 rows keeps the mixed sections bound while scrolling instead
        // of being rebound each time.
        mLayoutManager.setInitialPrefetchItemCount(11);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemViewCacheSize(11);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new SCLoyaltyAdapter(mActivity, this, mApp);
        // Seeds the adapter with the cached loyalty model from SCUtils, so the list has content
        // before the network answer arrives.
        mAdapter.setLoyaltyModel(SCUtils.getCurrentLoyalty());
        mRecyclerView.setAdapter(mAdapter);
        loadingView = (LoadingViewSC) view.findViewById(R.id.loading_view);
        // The error state's retry reruns both independent loads, because either one may have
        // failed.
        loadingView.setLoadingErrorListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
                loadTelecomExchangeData();
            }
        });
        // The retry button belongs to the login state that loadLogin shows on 401 or 403, so it
        // starts a login instead of reloading.
        loadingView.setBtnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.loginFromAnonymous();
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    mActivity.onBackPressed();
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The returned position is discarded, so this call has no effect on state.
                mLayoutManager.findFirstCompletelyVisibleItemPosition();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy -= dy;
                if (scrollListener != null) {
                    // At offset 0 the list is at its top: the host is told to show its FAB and the
                    // log step is skipped. Otherwise the host receives dy, for example to hide the
                    // FAB while scrolling.
                    int verticalOffset = recyclerView.computeVerticalScrollOffset();
                    if (verticalOffset == 0){
                        scrollListener.showFabButton();
                        return;
                    }else {
                        scrollListener.onScroll(dy);
                    }
                }
                // Logs the scroll delta, first visible position, that row's top and totalDy, for
                // inspecting scroll behaviour.
                int pos = mLayoutManager.findFirstVisibleItemPosition();
                View firstVisibleView = mLayoutManager.findViewByPosition(pos);
                float d = firstVisibleView.getTop();
                Log.d(TAG, "onScrolled: "+dy+" - "+pos+" - "+d+" - "+totalDy);
            }
        });

        ivAbout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AboutLoyaltyActivity.class));
        });

        InsiderUtils.logEvent(ApplicationController.self(), "loyalty_tab_click", null);

        viewTelecomExchange.setOnClickListener(v -> {
            // Pins adapter item 1 to the top, then after 50 ms scrolls back down by 90 dp in
            // pixels so the row is not hidden under the header. The delay lets the jump lay out
            // before the smooth scroll starts.
            mLayoutManager.scrollToPositionWithOffset(1, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.smoothScrollBy(0, -Utilities.dpToPx(90));
                }
            }, 50);
            setViewSelected(0);
        });

        viewVoucherExchange.setOnClickListener(v -> {
            // Same pattern for adapter item 2, with a back-off of 56 dp plus half the rank
            // header's measured height. For example, a 200 px header gives a back-off of
            // dpToPx(56) + 100 px.
            mLayoutManager.scrollToPositionWithOffset(2, 0);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int top = viewRank.getMeasuredHeight() / 2;
                    mRecyclerView.smoothScrollBy(0, -(Utilities.dpToPx(56) + top));
                }
            }, 50);
            setViewSelected(1);
        });

        viewRankBenefit.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, SCRankBenefitActivity.class);
            // Passes the current rankCode under the key "RANK". It is null if the card inquiry has
            // not answered yet.
            intent.putExtra("RANK", rankCode);
            startActivity(intent);
            setViewSelected(2);
        });

        viewMyVoucher.setOnClickListener(v -> {
            SCVoucherActivity.startActivityMyVoucher(mActivity);
            setViewSelected(3);
        });

    }

    /**
     * Only adapter item 0 is rebound, because that row is the one that shows the selected
     * shortcut.
     */
    private void setViewRecyclerSelected(int position){
        if (mAdapter != null) {
            mAdapter.setItemSelected(position);
            mAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Each call uses a new client. On success it stores the model globally and starts the four
     * dependent loads and the points logging. On failure or null data it only stops the refresh
     * spinner, so the dependent sections keep their previous content.
     */
    private void loadData() {
        WSSCRestful wsscRestful = new WSSCRestful(mActivity);
        wsscRestful.getLoyalty(new ListenerRest<RestSCLoyaltyModel>() {
            @Override
            public void onResponse(RestSCLoyaltyModel restSCLoyaltyModel) {
                super.onResponse(restSCLoyaltyModel);
                hideRefresh();
                if (restSCLoyaltyModel != null && restSCLoyaltyModel.getData() != null) {
                    SCLoyaltyModel loyaltyModel = restSCLoyaltyModel.getData();
                    mAdapter.setLoyaltyModel(loyaltyModel);
                    mAdapter.notifyDataSetChanged();
                    SCUtils.setCurrentLoyalty(loyaltyModel);
                    // These four loads run concurrently, so their results may reach the adapter in
                    // any order. Each one notifies the adapter on its own.
                    loadCardInfo();
                    loadSCForYou();
                    loadDataVoucher();
                    loadBanner();
                    logInsiderLoyaltyRank(loyaltyModel);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideRefresh();
            }
        });
    }

    /**
     * Card inquiry supplies the rank, exchangeable points and extend info. It runs from loadData
     * and again whenever a sticky exchange event arrives.
     */
    private void loadCardInfo(){
        WSSCRestful wsscRestful = new WSSCRestful(mActivity);
        wsscRestful.getCardInquiry(new ListenerRest<SCCardInquiryModel>() {
            @Override
            public void onResponse(SCCardInquiryModel response) {
                super.onResponse(response);
                hideRefresh();
                if (response != null && response.getData() != null) {
                    SCCardResult cardResult = response.getData();
                    mCardResult = cardResult;
                    mAdapter.setCardInfo(cardResult);
                    rankCode = cardResult.getRankCode();
                    rankPoint = cardResult.getExchangePoints();
                    if (cardResult.getExtendInfo() != null) {
                        // The remaining extend count is mirrored on the application object, which
                        // doExtendMonthly decrements after a success.
                        mApp.setExchangeMonthly(cardResult.getExtendInfo().getExtendRemain());
                    }
                    // initViewRank runs only here, after rankCode has been assigned from a
                    // non-null card result.
                    initViewRank();
                    mAdapter.notifyDataSetChanged();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideRefresh();
            }
        });
    }

    /**
     * Loads personalised packs for the adapter's for-you section. A null response leaves the
     * previous model in place.
     */
    private void loadSCForYou(){
        WSSCRestful wsscRestful = new WSSCRestful(mActivity);
        wsscRestful.getSpecialPack(new ListenerRest<SCForYouModel>() {
            @Override
            public void onResponse(SCForYouModel response) {
                super.onResponse(response);
                hideRefresh();
                if (response != null) {
                    scForYouModel = response;
                    mAdapter.setScForYouModel(response);
                    mAdapter.notifyDataSetChanged();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideRefresh();
            }
        });
    }

    /**
     * Despite its name, this method stores a points balance in preferences. It scans every balance
     * and keeps the last one whose code is the exchangeable-points code, then saves it as an int
     * under "pref_exchange_point". If no balance matches, the stored value is left unchanged.
     */
    private void logInsiderLoyaltyRank(SCLoyaltyModel scLoyaltyModel) {
        SCLoyaltyModel.Balance balance = null;
        for (int i = 0; i < scLoyaltyModel.getBalances().size(); i++) {
            SCLoyaltyModel.Balance itemBalance = scLoyaltyModel.getBalances().get(i);
            if(!"MYTEL_LOYALTY_POINTS".equals(itemBalance.getLoyaltyBalanceCode())){
                if ("TELCO_EXCHANGEABLE_POINTS".equals(itemBalance.getLoyaltyBalanceCode())) {
                    balance = itemBalance;
                }
            }

        }
        if(balance != null){
            int balanceInt = (int) balance.getBalance();
            mApp.getPref().edit().putInt("pref_exchange_point", balanceInt).apply();
        }
    }

    private void loadBanner(){
        restful.getBanners(SCBanner.Type.LOYALTY, new Response.Listener<RestSCBanner>() {
            @Override
            public void onResponse(RestSCBanner restBanner) {
                // The response can arrive after the view has been destroyed, so the adapter is
                // touched only while a view exists.
                if (getView() == null) return;
                if (restBanner != null) {
                    SlideBanner slideBanner = getSlideBannerFromListBanner(restBanner.getData());
                    mAdapter.setSlideBanner(slideBanner);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getView() == null) return;
                // On failure the adapter gets an empty SlideBanner rather than keeping a stale
                // one.
                mAdapter.setSlideBanner(new SlideBanner());
            }
        });
    }

    /**
     * Converts each SCBanner into a Content item typed "banner", carrying its deep link and icon.
     * A null list yields a SlideBanner whose banner list was never set.
     */
    private SlideBanner getSlideBannerFromListBanner(List<SCBanner> data){
        SlideBanner slideBanner = new SlideBanner();
        if (data == null) return slideBanner;
        ArrayList<Content> contents = new ArrayList<>();
        for (SCBanner banner : data){
            Content content = new Content();
            content.setParentType("banner");
            content.setUrl(banner.getDeepLink());
            content.setImage(banner.getIconUrl());
            contents.add(content);
        }
        slideBanner.setListBanners(contents);
        return slideBanner;
    }

    private void loadDataVoucher() {
        // Two independent requests run here, and both ignore failures, leaving the cached SCUtils
        // lists as they were.
        restful.getListCategories(new VoucherListener() {
            @Override
            public void onGetListCategoriesDone(ArrayList<Category> list, String cateIdSpec) {
                super.onGetListCategoriesDone(list, cateIdSpec);
                // Categories are cached globally. A non-empty special-category id triggers a
                // second fetch, and the first category's id is stored as the C-Class category.
                SCUtils.setListCategory(list);
                mAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(cateIdSpec)){
                getListVoucherSpecial(cateIdSpec);
                SCUtils.setCateIdSpec(cateIdSpec);
            }
            if (!list.isEmpty()) {
                SCUtils.setIdCateCClass(list.get(0).getId());
            }
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
        // The user's own vouchers arrive as three lists (not used, active, inactive) and are
        // cached globally for the adapter to read.
        restful.getListMyVoucher(new VoucherListener() {
            @Override
            public void onGetListMyVoucherDone(ArrayList<Voucher> listNotUsed, ArrayList<Voucher> listActive, ArrayList<Voucher> listInActive) {
                super.onGetListMyVoucherDone(listNotUsed, listActive, listInActive);
                SCUtils.setListMyVoucher(listNotUsed, listActive, listInActive);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    /**
     * Fetches page 0 of the special category with the three remaining filters empty, and caches
     * the result as the special-voucher list.
     */
    private void getListVoucherSpecial(String cateIdSpec){
        restful.getListVoucher(0, cateIdSpec, "", "", "", new VoucherListener() {
            @Override
            public void onGetListVoucherDone(ArrayList<Voucher> list) {
                super.onGetListVoucherDone(list);
                SCUtils.setListSpecialVoucher(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    /**
     * Pull-to-refresh reloads only the loyalty chain; telecom reward data is not reloaded.
     */
    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Positions 0 to 3 select a reward category by clearing its list and calling filterData, and
     * they do nothing while data is empty. Position 4 opens the home-internet deep link whether or
     * not data has loaded.
     */
    @Override
    public void onTelecomRewardClick(int position) {
        if (data.size() > 0) {
            if (position == 0) {
                if (filterSuper != null && filterSuper.size() > 0) {
                    filterSuper.clear();
                }
                filterData("SUPER");
            } else if (position == 1) {
                if (filterData != null && filterData.size() > 0) {
                    filterData.clear();
                }
                filterData("DATA");
            } else if (position == 2) {
                if (filterSms != null && filterSms.size() > 0) {
                    filterSms.clear();
                }
                filterData("SMS");
            } else if (position == 3) {
                if (filterVoice != null && filterVoice.size() > 0) {
                    filterVoice.clear();
                }
                filterData("VOICE");
            }

        }
        if (position == 4) {
            DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://selfcare/ftthhome");
        }
    }

    @Override
    public void onAboutClick() {
        // Language code "my" or "mu" opens the local-language about page; any other code opens the
        // English page.
        if (LocaleManager.getLanguage(mActivity).equals("my")
                || (LocaleManager.getLanguage(mActivity).equals("mu"))) {
            UrlConfigHelper.getInstance(mActivity).gotoWebViewFullScreen(ApplicationController.self(), mActivity, "http://app-info.example/about/about.html?hl=my", false);
        } else {
            UrlConfigHelper.getInstance(mActivity).gotoWebViewFullScreen(ApplicationController.self(), mActivity, "http://app-info.example/about/about.html?hl=en", false);
        }
    }

    @Override
    public void onTrendingOffers() {

    }

    @Override
    public void onTermClick() {
        // The terms page address comes from a string resource, so it can vary by locale.
        UrlConfigHelper.getInstance(mActivity).gotoWebViewFullScreen(ApplicationController.self(), mActivity, mActivity.getString(R.string.privacy_link_new), false);
    }

    @Override
    public void onReferFriendClick() {
        // Opens the campaign deep link with a fixed referral parameter that marks this screen as
        // the source.
        DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://campaign?ref=95.loyalty");
    }

    @Override
    public void onPointHistoryClick() {
        // Point history is reachable only when the host is the tab activity; other hosts ignore
        // the click.
        if (mActivity instanceof TabSelfCareActivity){
            ((TabSelfCareActivity) mActivity).gotoPointHistory(null);
        }
    }

    @Override
    public void onTelecomExchanges() {
        // Performs the same two-step scroll as the telecom shortcut, but also collapses the rank
        // header and options into the compact toolbar and underlines the telecom tab.
        mLayoutManager.scrollToPositionWithOffset(1, 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.smoothScrollBy(0, -Utilities.dpToPx(90));
            }
        }, 50);
        viewRank.setVisibility(View.GONE);
        viewOption.setVisibility(View.GONE);
        mToolbar.setVisibility(View.VISIBLE);
        viewLineTelecom.setVisibility(View.VISIBLE);
        viewLineVoucher.setVisibility(View.GONE);
    }

    @Override
    public void onVoucherExchanges() {
        // The voucher counterpart: scrolls to adapter item 2, collapses the header, and underlines
        // the voucher tab.
        mLayoutManager.scrollToPositionWithOffset(2, 0);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // viewRank was just set to GONE, but this runs 50 ms later and reads its last
                // measured height, which is kept after it is hidden.
                int top = viewRank.getMeasuredHeight() / 2;
                mRecyclerView.smoothScrollBy(0, -(Utilities.dpToPx(56) + top));
            }
        }, 50);
        viewRank.setVisibility(View.GONE);
        viewOption.setVisibility(View.GONE);
        mToolbar.setVisibility(View.VISIBLE);
        viewLineTelecom.setVisibility(View.GONE);
        viewLineVoucher.setVisibility(View.VISIBLE);
    }

    @Override
    public void onForYouClick(String title, String image, String deeplink, String id, String message) {
        SCForYouDialog dialog = SCForYouDialog.newInstance(title, image, deeplink, id, message);
        // The dialog is shown with an empty tag, so separate clicks can stack several dialogs.
        dialog.show(mActivity.getSupportFragmentManager(), "");
    }

    @Override
    public void onExtendMonthly() {
        // A one-second debounce: taps at 0 ms and 600 ms count once, while a tap at 1200 ms is
        // accepted.
        if (System.currentTimeMillis() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        mActivity.showLoadingDialog("", mActivity.getString(R.string.loading));
        getInfoExtend();
    }

    // get info extend monthly
    private void getInfoExtend() {
        // Makes a fresh card inquiry instead of using mCardResult, so the dialog shows current
        // extend info. The loading dialog opened by onExtendMonthly is hidden on both success and
        // failure.
        WSSCRestful mServices = new WSSCRestful(getActivity());
        mServices.getCardInquiry(new Response.Listener<SCCardInquiryModel>() {
            @Override
            public void onResponse(SCCardInquiryModel response) {
                mActivity.hideLoadingDialog();
                SCExtendInfo extendInfo = (response != null && response.getData() != null)
                        ? response.getData().getExtendInfo() : null;
                if (extendInfo != null) {
                    SCDialogExtendMonthly dialog = SCDialogExtendMonthly.newInstance(extendInfo);
                    // Any dialog already shown under the same class-name tag is dismissed first,
                    // so repeated flows do not stack confirmation dialogs.
                    mActivity.dismissDialogFragment(dialog.getClass().getName());
                    dialog.show(getChildFragmentManager(), dialog.getClass().getName());
                    dialog.setListener(new SCExtendMonthlyListener() {
                        @Override
                        public void onConfirmExtend() {
                            doExtendMonthly();
                        }
                    });
                } else {
                    mActivity.showToast(mActivity.getString(R.string.e500_internal_server_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mActivity.hideLoadingDialog();
                mActivity.showToast(mActivity.getString(R.string.e500_internal_server_error));

            }
        });
    }

    /**
     * Sends the extension for the current phone number. Error code 0 means success and shows the
     * success dialog with the server's data. Any other code, or a network error, shows the failure
     * dialog built from cached limits.
     */
    private void doExtendMonthly() {
        WSSCRestful mServices = new WSSCRestful(mActivity);
        mServices.doExtendMonthly(SCUtils.getPhoneNumber(), new Response.Listener<RestExchangeMonthlyResult>() {
            @Override
            public void onResponse(RestExchangeMonthlyResult response) {
                if (response.getErrorCode() == 0) {
                    SCDialogExtendMonthlyResult dialog = SCDialogExtendMonthlyResult.newInstance(response.getData(), true);
                    mActivity.dismissDialogFragment(dialog.getClass().getName());
                    dialog.show(getChildFragmentManager(), dialog.getClass().getName());
                    // Keeps the app-wide remaining count in step without a new inquiry; for
                    // example, a count of 3 becomes 2.
                    mApp.setExchangeMonthly(mApp.getExchangeMonthly() - 1);

                    if (mCardResult != null) {
                        SCExtendInfo extendInfo = mCardResult.getExtendInfo();
                        extendInfo.setExtendRemain(response.getData().getExtendRemain());
                        extendInfo.setCurrentLimit(response.getData().getCurrentLimit());
                        extendInfo.setMainBalanceSpend(response.getData().getMainBalanceSpend());
                        // The extended amount is raised locally by a fixed 2000, for example from
                        // 4000 to 6000, rather than read from the response.
                        extendInfo.setExtended(extendInfo.getExtended() + 2000);
                        mCardResult.setExtendInfo(extendInfo);
                        if (mAdapter != null) {
                            mAdapter.setCardInfo(mCardResult);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    SCExchangeMonthlyResult result = new SCExchangeMonthlyResult();
                    // For the failure dialog, the limits are taken from the cached card result
                    // when present; otherwise the result object is left empty.
                    if (mCardResult != null && mCardResult.getExtendInfo() != null) {
                        result.setMonthlyLimit(mCardResult.getExtendInfo().getMonthlyLimit());
                        result.setExtendRemain(mCardResult.getExtendInfo().getExtendRemain());
                    }
                    SCDialogExtendMonthlyResult dialog = SCDialogExtendMonthlyResult.newInstance(result, false);
                    mActivity.dismissDialogFragment(dialog.getClass().getName());
                    dialog.show(getChildFragmentManager(), dialog.getClass().getName());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error.getMessage());
                SCExchangeMonthlyResult result = new SCExchangeMonthlyResult();
                if (mCardResult != null && mCardResult.getExtendInfo() != null) {
                    result.setMonthlyLimit(mCardResult.getExtendInfo().getMonthlyLimit());
                    result.setExtendRemain(mCardResult.getExtendInfo().getExtendRemain());
                }
                SCDialogExtendMonthlyResult dialog = SCDialogExtendMonthlyResult.newInstance(result, false);
                mActivity.dismissDialogFragment(dialog.getClass().getName());
                dialog.show(getChildFragmentManager(), dialog.getClass().getName());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens here so that sticky events posted while the fragment was stopped
        // are delivered on start. Unregistering in onStop keeps events away from a stopped
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SCAccountActivity.SCAccountEvent event) {
        if (event != null) {
            // Only account event code 4 reloads the loyalty chain; other codes are ignored.
            if (event.getEvent() == 4) {
                loadData();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPackEvent(SCPackEvent event) {
        if (event != null){
            // Stores the chosen category and open flag. They are applied when telecom data next
            // arrives, not at this point.
            currentPositionPack = event.getPosition();
            isOpenPack = event.isOpenPack();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPackEvent(SCExchangeEvent event) {
        if (event != null){
            // A successful exchange changes points, so the card inquiry reruns to refresh the rank
            // header and card section.
            boolean isRPC = event.isExchange();
            if (isRPC){
                loadCardInfo();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels queued banner requests under their endpoint tag, so no loadBanner response is
        // processed for a view that no longer exists.
        App.getInstance().cancelPendingRequests("https://api-gateway.example/csm/v1.0/api/banner");
    }

    /**
     * Sets only the top margin, and only when the list's layout params support margins.
     */
    private void setMargins(int marginTop){
        if (mRecyclerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams();
            p.setMargins(0, marginTop, 0, 0);
            mRecyclerView.setLayoutParams(p);
            mRecyclerView.requestLayout();
        }
    }

    private void loadTelecomExchangeData() {
        // The full-screen loader is skipped during pull-to-refresh, where the swipe spinner
        // already shows progress.
        if (!isRefresh) {
            loadingView.loadBegin();
        }
        WSSCRestful wsscRestful = new WSSCRestful(mActivity);
        wsscRestful.getTelecomRewardV2(new Response.Listener<SCTelecomRewardV2Response>() {
            @Override
            public void onResponse(SCTelecomRewardV2Response response) {
                hideRefresh();
                if (response != null) {
                    // Status 0 with non-empty data appends the categories, reapplies the category
                    // saved from SCPackEvent, and jumps to the rewards row if a pack was open. An
                    // empty list shows the empty state.
                    if (response.getStatus() == 0 && response.getData() != null) {
                        if (response.getData().size() > 0) {
                            loadingView.loadFinish();
                            data.addAll(response.getData());
                            onTelecomRewardClick(currentPositionPack);
                            if (isOpenPack){
                                mLayoutManager.scrollToPositionWithOffset(1, 0);
                            }
                        } else {
                            loadingView.loadEmpty();
                        }
                    } else if (response.getStatus() == 401 || response.getStatus() == 403) {
                        loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                    } else {
                        loadingView.loadError();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideRefresh();
                if (error != null && error.networkResponse != null) {
                    int statusCode = error.networkResponse.statusCode;
                    if (statusCode == 401 || statusCode == 403) {
                        loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                    } else {
                        loadingView.loadError();
                    }
                } else {
                    loadingView.loadError();
                }
            }
        });

    }

    /**
     * Appends each fixed-position category's items to its list, but only when that position holds
     * the expected code. It then hands the requested list and its index (0 to 3) to the adapter.
     * The adapter is notified even when data is empty.
     */
    private void filterData(String type) {
        if (data.size() > 0) {
            if (data.get(0).getCategoryCode().equalsIgnoreCase("SUPER")) {
                filterSuper.addAll(data.get(0).getData());
            }
            if (data.size() > 1 && data.get(1).getCategoryCode().equalsIgnoreCase("DATA")) {
                filterData.addAll(data.get(1).getData());
            }
            if (data.size() > 2 && data.get(2).getCategoryCode().equalsIgnoreCase("SMS")) {
                filterSms.addAll(data.get(2).getData());
            }
            if (data.size() > 3 && data.get(3).getCategoryCode().equalsIgnoreCase("VOICE")) {
                filterVoice.addAll(data.get(3).getData());
            }

            if (type.equals("SUPER")) {
                mAdapter.setListTelecomAwards(filterSuper, "SUPER",0);
            } else if (type.equals("DATA")) {
                mAdapter.setListTelecomAwards(filterData, "DATA",1);
            } else if (type.equals("SMS")) {
                mAdapter.setListTelecomAwards(filterSms, "SMS",2);
            } else if (type.equals("VOICE")) {
                mAdapter.setListTelecomAwards(filterVoice, "VOICE",3);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initViewRank(){
        // Rank codes are matched case-insensitively against six names, each with its own icon and
        // background. Any other code leaves the header unchanged, points text included.
        if (rankCode.equalsIgnoreCase("Welcome")) {
            tvRank.setText(rankCode);
            ivRank.setImageResource(R.drawable.ic_sc_ranking_welcome);
            tvPoint.setText(SCUtils.numberFormat(rankPoint));
            viewRank.setBackgroundResource(R.drawable.bg_sc_rank_welcome);
        } else if (rankCode.equalsIgnoreCase("Sliver")) {
            tvRank.setText(rankCode);
            ivRank.setImageResource(R.drawable.ic_sc_ranking_sliver);
            tvPoint.setText(SCUtils.numberFormat(rankPoint));
            viewRank.setBackgroundResource(R.drawable.bg_sc_rank_sliver);
        } else if (rankCode.equalsIgnoreCase("Gold")) {
            tvRank.setText(rankCode);
            ivRank.setImageResource(R.drawable.ic_sc_ranking_gold);
            tvPoint.setText(SCUtils.numberFormat(rankPoint));
            viewRank.setBackgroundResource(R.drawable.bg_sc_rank_gold);
        } else if (rankCode.equalsIgnoreCase("Platinum")) {
            tvRank.setText(rankCode);
            ivRank.setImageResource(R.drawable.ic_sc_ranking_platinum);
            tvPoint.setText(SCUtils.numberFormat(rankPoint));
            viewRank.setBackgroundResource(R.drawable.bg_sc_rank_platinum);
        } else if (rankCode.equalsIgnoreCase("Diamond")) {
            tvRank.setText(rankCode);
            ivRank.setImageResource(R.drawable.ic_sc_ranking_diamond);
            tvPoint.setText(SCUtils.numberFormat(rankPoint));
            viewRank.setBackgroundResource(R.drawable.bg_sc_rank_diamond);
        } else if (rankCode.equalsIgnoreCase("C-Class")) {
            tvRank.setText(rankCode);
            ivRank.setImageResource(R.drawable.ic_sc_ranking_cclass);
            tvPoint.setText(SCUtils.numberFormat(rankPoint));
            viewRank.setBackgroundResource(R.drawable.bg_sc_rank_cclass);
        }
    }
    
    /**
     * Index 0 underlines the telecom tab and 1 the voucher tab; any other index hides both
     * underlines. Every index is also passed to the adapter's selected-item row.
     */
    private void setViewSelected(int position){
        if(position== 0){
            viewLineTelecom.setVisibility(View.VISIBLE);
            viewLineVoucher.setVisibility(View.GONE);
        }else if (position == 1){
            viewLineTelecom.setVisibility(View.GONE);
            viewLineVoucher.setVisibility(View.VISIBLE);
        }else {
            viewLineTelecom.setVisibility(View.GONE);
            viewLineVoucher.setVisibility(View.GONE);
        }
        setViewRecyclerSelected(position);
    }
}
