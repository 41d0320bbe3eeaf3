/*
 * Hosts the flash-sale screens in one activity and swaps fragments into the window's content
 * container. On first creation it opens the deal detail directly if the starting intent carries a
 * product, and otherwise shows the deal list. On recreation, the fragment manager restores
 * whatever was showing. It also holds a campaign header flow: loadData fetches campaigns, starts
 * the countdown from the first campaign's end time, then loads that campaign's deals into the
 * adapter, while two flags decide when the loading view may show as empty. A 401 or 403 from
 * either request prompts a fresh login, and other failures show a retryable error.
 */
package com.jalrolix.mocha.module.flashsale.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.flashsale.adapter.OtherFlashDealAdapter;
import com.jalrolix.mocha.module.flashsale.model.FSCampaign;
import com.jalrolix.mocha.module.flashsale.model.FSProduct;
import com.jalrolix.mocha.module.flashsale.model.ListDealsResponse;
import com.jalrolix.mocha.module.flashsale.restpaser.RestFSCampaign;
import com.jalrolix.mocha.module.keeng.base.BaseActivity;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.CountdownView;

import java.util.ArrayList;
import java.util.List;

public class HomeFlashSaleActivity extends BaseActivity implements CountdownView.CountdownTimeListener, OtherFlashDealAdapter.FlashDealListener {
    /**
     * Extra key under which getCallingIntent stores the product and onCreate reads it back with
     * getSerializableExtra.
     */
    public static String FSPRODUCT = "fsProduct";
    @BindView(R.id.cctFlashDeals)
    CountdownView cctFlashDeals;
    @BindView(R.id.txt_all_deals)
    TextView txtAllDeal;
    @BindView(R.id.rcv_flash_deal)
    RecyclerView rcFlashDeal;
    @BindView(R.id.loading_view)
    LoadingViewSC loadingView;
    @BindView(R.id.cl_home_flash_sale)
    ConstraintLayout clHomeFlashSale;

    Unbinder unbinder;
    WSSCRestful restful;

    private OtherFlashDealAdapter adapter;
    /**
     * Reused across loads: it is cleared and refilled rather than replaced, and the same instance
     * is handed to the adapter.
     */
    private final List<FSProduct> listFlashDeal = new ArrayList<>();
    /**
     * Both flags only ever change from false to true. Once either load has produced data, later
     * empty responses no longer switch the loading view to its empty state.
     */
    private boolean isLoadCampaign = false;
    private boolean isLoadListFlashDeal = false;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HomeFlashSaleActivity.class);
    }

    public static Intent getCallingIntent(Context context, FSProduct product) {
        Intent intent = new Intent(context, HomeFlashSaleActivity.class);
        intent.putExtra(FSPRODUCT, product);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_flash_sale);
        restful = new WSSCRestful(getBaseContext());
        unbinder = ButterKnife.bind(this);
        // Checking savedInstanceState keeps a restored activity from adding a second fragment over
        // the one the fragment manager already brought back.
        if(savedInstanceState == null && getIntent().hasExtra(FSPRODUCT)){
            // Neither starting fragment is added to the back stack, so Back from it leaves the
            // activity.
            onClickItemCampaign((FSProduct) getIntent().getSerializableExtra(FSPRODUCT));
        } else if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                    ListFlashDealsFragment.newInstance()).commit();
        }
    }

    /**
     * Uses the bound views, so it must run after ButterKnife.bind. The retry listener reruns
     * loadData from the start.
     */
    private void initView() {
        cctFlashDeals.setCountdownTimeListener(this);
        // Added to the back stack, so Back returns from the full list to this screen.
        txtAllDeal.setOnClickListener(view -> getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, ListFlashDealsFragment.newInstance())
                .addToBackStack(null)
                .commit());

        adapter = new OtherFlashDealAdapter(getApplicationContext(), this);
        loadingView.setLoadingErrorListener(view -> loadData());
    }

    /**
     * A two-step chain: the deals request is sent only after a non-empty campaign response
     * arrives, using the first campaign's id. A null response or a failed request shows the error
     * state instead.
     */
    private void loadData() {
        loadingView.loadBegin();
        restful.getCampaign(new ListenerRest<RestFSCampaign>() {
            @Override
            public void onResponse(RestFSCampaign restFSCampaign) {
                super.onResponse(restFSCampaign);
                if (restFSCampaign != null) {
                    if (restFSCampaign.getData().size() > 0) {
                        loadingView.loadFinish();
                        isLoadCampaign = true;
                        FSCampaign fsCampaign = restFSCampaign.getData().get(0);
                        cctFlashDeals.startCountdownAndValidTime(fsCampaign.getToTime());
                        loadDataListCampaign(fsCampaign.getId());
                    } else {
                        checkLoadingView();
                    }
                } else {
                    loadingView.loadError();
                }
            }
        }, e -> {
            // Worked cases: a 401 or 403 shows the login prompt with the token-expired text, a 500
            // shows the generic error, and a failure with no HTTP response, such as a timeout,
            // also shows the generic error.
            if (e != null && e.networkResponse != null) {
                int code = e.networkResponse.statusCode;
                if (code == 401 || code == 403) {
                    loadingView.loadLogin(getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            } else {
                loadingView.loadError();
            }
        });
    }

    private void loadDataListCampaign(Long idCampaign) {
        restful.getListFlashDealsAvailable(idCampaign, new ListenerRest<ListDealsResponse>() {
            @Override
            public void onResponse(ListDealsResponse listDealsResponse) {
                super.onResponse(listDealsResponse);
                if (listDealsResponse != null) {
                    if (listDealsResponse.getProductCampaign().getListDeals().size() > 0) {
                        loadingView.loadFinish();
                        isLoadListFlashDeal = true;
                        // Clearing before addAll replaces the previous deals instead of appending
                        // to them on a retry.
                        listFlashDeal.clear();
                        listFlashDeal.addAll(listDealsResponse.getProductCampaign().getListDeals());
                        adapter.setItemsList(listFlashDeal);
                        // The adapter is attached only once it has data, so the list stays blank
                        // until the first non-empty result.
                        rcFlashDeal.setAdapter(adapter);
                    } else {
                        checkLoadingView();
                    }
                } else {
                    loadingView.loadError();
                }
            }
        }, e -> {
            if (e != null && e.networkResponse != null) {
                int code = e.networkResponse.statusCode;
                if (code == 401 || code == 403) {
                    loadingView.loadLogin(getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            } else {
                loadingView.loadError();
            }
        });
    }

    /**
     * Shows the empty state only while nothing has loaded yet. If the campaign loaded but its deal
     * list came back empty, the loading view stays as loadFinish left it.
     */
    private void checkLoadingView() {
        if (!isLoadCampaign && !isLoadListFlashDeal) {
            loadingView.loadEmpty();
        }
    }

    @Override
    public void onFinishCountdown(boolean isFinish) {

    }

    @Override
    public void onClickItemCampaign(FSProduct fsProduct) {
        // The product travels as a fragment argument under the key "CAMPAIGN_PRODUCT", so whatever
        // reads it must use the same key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("CAMPAIGN_PRODUCT", fsProduct);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                FlashDealDetailFragment.newInstance(bundle)).commit();
    }
}
