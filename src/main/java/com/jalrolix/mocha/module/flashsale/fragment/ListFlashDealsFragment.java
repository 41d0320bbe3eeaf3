/*
 * Shows the current flash-sale campaign as a countdown plus a list of deals, and lets the user
 * share the screen or redeem a deal through MytelPay. onViewCreated calls initData, which starts
 * getCountdownTime. That request takes the first campaign, starts the countdown, stores its id and
 * calls getListDealAvailable. Each outcome of that request clears listData and chains to
 * getListDealNotAvailable, which appends a second section and stops the refresh spinner.
 * Pull-to-refresh and a finished redemption both re-enter this chain through onRefresh.
 */
package com.jalrolix.mocha.module.flashsale.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.flashsale.adapter.FlashDealsAdapter;
import com.jalrolix.mocha.module.flashsale.adapter.ListFlashDealsAdapter;
import com.jalrolix.mocha.module.flashsale.model.FSCampaign;
import com.jalrolix.mocha.module.flashsale.model.FSProduct;
import com.jalrolix.mocha.module.flashsale.model.ListDealsResponse;
import com.jalrolix.mocha.module.flashsale.restpaser.RestFSCampaign;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.mytelpay.AuthPinMytelPayFlashSaleDialog;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayFlashSaleDialog;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.mytelpay.ValidateOtpMytelPayFlashSaleDialog;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.tab_home.fragment.TabHomeFragment;
import com.jalrolix.mocha.ui.CountdownView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ListFlashDealsFragment extends BaseFragment implements FlashDealsAdapter.OnFlashDealClickListener,
        CountdownView.CountdownTimeListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rcv_list_flash_deals)
    RecyclerView rcvListFlashDeals;
    @BindView(R.id.cus_count_down_timer)
    CountdownView cusCountdownTimer;
    @BindView(R.id.btnBack)
    AppCompatImageView btnBack;
    @BindView(R.id.loading_view)
    LoadingViewSC loadingView;
    @BindView(R.id.tv_my_redeem)
    TextView tvMyRedeem;


    private ListFlashDealsAdapter adapter;
    /**
     * Sections given to the adapter: an available section with an empty title, then a
     * not-available section with a resource title. Either section is left out when the server
     * returns no deals for it, and every reload clears the list first.
     */
    private List<ListDealsResponse> listData;

    /**
     * Product last chosen from the list or by its redeem button; the payment dialogs read it when
     * they are filled, so it must be set before handlePayMytel runs.
     */
    private FSProduct currentItem;
    /**
     * Id of the first campaign returned by the server; stays 0 until that response arrives, so a
     * refresh before then asks for the campaign again.
     */
    private long currentCampaignId;
    /**
     * Container drawn into the shared image; it has no binding, so it is looked up by hand.
     */
    private View viewBitmap;

    /**
     * One client shared by the campaign request and both deal requests.
     */
    private final WSSCRestful restful = new WSSCRestful(mActivity);

    public static ListFlashDealsFragment newInstance() {
        // The arguments are empty; the fragment takes everything it shows from the server.
        Bundle args = new Bundle();
        ListFlashDealsFragment fragment = new ListFlashDealsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getResIdView(), container, false);
        // ButterKnife
        ButterKnife.bind(this, view);
        // layout_refresh and isRefresh come from BaseFragment rather than the bindings, so the
        // refresh layout is found directly and may be absent, which initData checks.
        layout_refresh = view.findViewById(R.id.layout_refresh);
        viewBitmap = view.findViewById(R.id.rl_container);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }
        listData = new ArrayList<>();
        // The campaign request starts before the adapter is created; the adapter is reached only
        // from the deal callbacks that follow it.
        getCountdownTime();
        adapter = new ListFlashDealsAdapter(mActivity, this);
        rcvListFlashDeals.setAdapter(adapter);
        cusCountdownTimer.setCountdownTimeListener(this);
        btnBack.setOnClickListener(v -> mActivity.onBackPressed());
        tvMyRedeem.setOnClickListener(v -> {
            // Uses this fragment's manager and covers the whole activity content; back returns
            // from the redeemed-deals screen to this one.
            getFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, MyRedeemedDealsFragment.newInstance())
                    .addToBackStack(null)
                    .commit();
        });
    }

    /**
     * The view binding wires this to the share button through a debounced listener; it does
     * nothing until onCreateView has found the container.
     */
    @OnClick(R.id.btn_share)
    void onShareClick() {
        if (viewBitmap != null) {
            Bitmap bitmap = getBitmapFromView(viewBitmap);
            mActivity.shareImageFacebook(bitmap, "share facebook");
        }
    }

    private Bitmap getBitmapFromView(View view) {
        // RGB_565 has no alpha channel, so a transparent background would come out black; painting
        // it white first avoids that, and the colour stays on the view afterwards.
        view.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        Log.i(TAG, "width: " + view.getWidth() + " height: " + view.getHeight());
        // The view must already be laid out, because createBitmap throws for a width or height of
        // 0. At two bytes a pixel, a 1080 by 1920 view takes about 4.1 MB.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    private void getCountdownTime() {

        // Only the first campaign in the response is used. An empty list leaves the loading view
        // unchanged and loads nothing; a refresh spinner stops.
        restful.getCampaign(new ListenerRest<RestFSCampaign>() {
            @Override
            public void onResponse(RestFSCampaign response) {
                super.onResponse(response);
                if (response != null) {
                    if (response.getData().size() > 0) {
                        loadingView.loadFinish();
                        FSCampaign fsCampaign = response.getData().get(0);
                        cusCountdownTimer.startCountdownAndValidTime(fsCampaign.getToTime());
                        currentCampaignId = fsCampaign.getId();
                        getListDealAvailable(fsCampaign.getId());
                    } else hideRefresh();
                } else loadingView.loadError();
            }
        }, error -> {
            hideRefresh();
            // Only HTTP 401 and 403 count as an expired token and show the login prompt; an error
            // with no status, such as a timeout, shows the generic error.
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
        });
    }

    private void getListDealAvailable(long id) {
        // During pull-to-refresh the swipe spinner already shows progress, so the full-screen
        // loading state starts only on a first load and only when it is not already active.
        if (!isRefresh && !loadingView.isActivated()) loadingView.loadBegin();
        restful.getListFlashDealsAvailable(id,
                response -> {
                    listData.clear();
                    // Chaining here makes the not-available request, whose callbacks stop the
                    // spinner, follow every outcome of this one; it starts before the available
                    // section below is added.
                    getListDealNotAvailable(id);
                    // The status in the body is checked too: 0 means success, and 401 or 403 in
                    // the body is handled like the HTTP codes.
                    if (response.getStatus() == 0 && response.getProductCampaign() != null
                            && response.getProductCampaign().getListDeals() != null) {
                        if (response.getProductCampaign().getListDeals().size() > 0) {
                            loadingView.loadFinish();
                            response.setTitle("");
                            listData.add(response);
                        }
                        // Called even when no deals came back, so the adapter always gets the
                        // cleared list and old rows disappear.
                        adapter.setListData(listData);
                    } else {
                        if (response.getStatus() == 401 || response.getStatus() == 403) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        } else
                            loadingView.loadError();
                    }
                },
                error -> {
                    // This runs even on failure so the refresh spinner is still hidden by the
                    // second callback; the old sections are cleared first, as on success.
                    listData.clear();
                    getListDealNotAvailable(id);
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
                });
    }

    public void getListDealNotAvailable(long id) {
        restful.getListFlashDealsNotAvailable(id,
                response -> {
                    // This is the last step of every load chain, so the spinner stops here on both
                    // outcomes.
                    hideRefresh();
                    if (response.getStatus() == 0 && response.getProductCampaign() != null
                            && response.getProductCampaign().getListDeals() != null) {
                        if (response.getProductCampaign().getListDeals().size() > 0) {
                            loadingView.loadFinish();
                            // The header text for the unavailable section comes from resources,
                            // read through the activity so it works after the user has left.
                            response.setTitle(mActivity.getString(R.string.list_fs_not_available));
                            listData.add(response);
                        }
                        // The adapter already has this list from setListData, so a notify is
                        // enough to show the appended section.
                        adapter.notifyDataSetChanged();
                    } else {
                        if (response.getStatus() == 401 || response.getStatus() == 403) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        } else loadingView.loadError();
                    }
                },
                error -> {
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
                });

    }

    @Override
    public void onFinishCountdown(boolean isFinish) {

    }

    @Override
    public void onBackPressed() {
        // Pops this fragment manager's back stack instead of letting the activity handle back.
        getFragmentManager().popBackStack();
    }

    @Override
    public String getName() {
        return "ListFlashDealsFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_list_flash_deals;
    }

    @Override
    public void onFlashDealClick(FSProduct item) {
        if (item != null) {
            currentItem = item;
            Bundle bundle = new Bundle();
            // The detail fragment reads the product under this key; putSerializable requires
            // FSProduct to be Serializable.
            bundle.putSerializable("CAMPAIGN_PRODUCT", item);
            // Uses the activity's support manager, while the redeemed-deals screen uses this
            // fragment's manager; both add over android.R.id.content.
            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, FlashDealDetailFragment.newInstance(bundle))
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onBtnRedeemClick(FSProduct item) {
        // Unlike onFlashDealClick, a null item is stored as it is; handlePayMytel checks it only
        // after the connection test.
        currentItem = item;
        handlePayMytel();
    }

    private void handlePayMytel() {
        // Order: connection check, then the PIN dialog, then on its success an OTP dialog, then on
        // that success a reload. When MytelPay is not connected, the connect dialog opens instead.
        MytelPayHelper.getInstance(ApplicationController.self()).isConnectedMytelPay(mActivity, isConnect -> {
            if (isConnect) {
                AuthPinMytelPayFlashSaleDialog authPinMytelPayFlashSaleDialog = new AuthPinMytelPayFlashSaleDialog(getContext());
                authPinMytelPayFlashSaleDialog.show();
                if (currentItem != null) {
                    // The phone is formatted once and reused by both dialogs; the balance is read
                    // again for each dialog and cast to double.
                    String phone = SCUtils.formatPhoneNumber(SCUtils.getPhoneNumber());
                    authPinMytelPayFlashSaleDialog.setData(currentItem,
                            currentItem.getPaidAmount(),
                            (double) MytelPayHelper.getInstance(ApplicationController.self()).getBalanceAccountMytelPay(),
                            phone, null);
                    authPinMytelPayFlashSaleDialog.setOnSuccessListener(() -> {

                        ValidateOtpMytelPayFlashSaleDialog validateOtpMytelPayFlashSaleDialog = new ValidateOtpMytelPayFlashSaleDialog(getContext());
                        validateOtpMytelPayFlashSaleDialog.show();
                        validateOtpMytelPayFlashSaleDialog.setData(currentItem,
                                currentItem.getPaidAmount(),
                                (double) MytelPayHelper.getInstance(ApplicationController.self()).getBalanceAccountMytelPay(),
                                phone, null);
                        validateOtpMytelPayFlashSaleDialog.setOnSuccessListener(() -> {
                            // Reloads the deals so the redeemed product's state is fetched again;
                            // the sticky event stays in EventBus, so a TabHomeFragment subscriber
                            // that registers later still receives it.
                            onRefresh();
                            EventBus.getDefault().postSticky(new TabHomeFragment.FlashSaleCampaintEvent(true));
                        });
                    });
                }
            } else {
                new ConnectMytelPayFlashSaleDialog(getContext())
                        .show();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Set before loading so that getListDealAvailable skips the full-screen loading state.
        isRefresh = true;
        // With no campaign id yet, the campaign is fetched again; otherwise only the deal lists
        // reload and the countdown is not restarted.
        if (currentCampaignId == 0) getCountdownTime();
        else getListDealAvailable(currentCampaignId);
    }
}
