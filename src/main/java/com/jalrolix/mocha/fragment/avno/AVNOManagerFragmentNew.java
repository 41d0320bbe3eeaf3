/*
 * Loads the data through AVNOHelper and fills the views in its callbacks. getDataAVNO shows a
 * loading dialog and asks for the info; onGetInfoAVNOSuccess or onGetInfoAVNOError then hides it.
 * The two package lists are final fields shared with their adapters, so each load refills them in
 * place. Reloads come from a successful top-up and from AVNOManagerMessage events, which are
 * received while the view exists. The fragment is also the adapters' listener for deeplink and
 * fake-MO row actions.
 */
package com.jalrolix.mocha.fragment.avno;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.AVNOActivity;
import com.jalrolix.mocha.adapter.avno.CallOutGlobalAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.avno.DeeplinkItem;
import com.jalrolix.mocha.database.model.avno.FakeMOItem;
import com.jalrolix.mocha.database.model.avno.InfoAVNO;
import com.jalrolix.mocha.database.model.avno.PackageAVNO;
import com.jalrolix.mocha.helper.AVNOHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.listeners.ChargeMoneyAVNOListener;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The user's virtual number: the number, the balance, the packages in use and those to register.
 * Activate opens the charge page, Top up charges a scratch card; both reload the data.
 */
public class AVNOManagerFragmentNew extends Fragment implements AVNOHelper.GetInfoAVNOListener, AVNOHelper.PackageListener {
    private static final String TAG = AVNOManagerFragmentNew.class.getSimpleName();

    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvAvatarName)
    TextView tvAvatarName;
    @BindView(R.id.frameAvatar)
    FrameLayout frameAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNumberAVNO)
    TextView tvNumberAVNO;
    @BindView(R.id.llInfoUser)
    LinearLayout llInfoUser;
    @BindView(R.id.tvActive)
    RoundTextView tvActive;
    @BindView(R.id.tvAccountBalance)
    TextView tvAccountBalance;
    @BindView(R.id.rvInfoPackage)
    RecyclerView rvInfoPackage;
    @BindView(R.id.llInfoPackage)
    LinearLayout llInfoPackage;
    @BindView(R.id.rvPackage)
    RecyclerView rvPackage;
    @BindView(R.id.llPackage)
    LinearLayout llPackage;
    @BindView(R.id.rvPrice)
    RecyclerView rvPrice;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.view_parent)
    NestedScrollView viewParent;
    @BindView(R.id.tvTopUp)
    RoundTextView tvTopUp;
    @BindView(R.id.viewDividerPlan)
    View viewDividerPlan;
    @BindView(R.id.viewDividerPayAs)
    View viewDividerPayAs;

    private Unbinder unbinder;
    /**
     * Set by a cast in onAttach; attaching to any other activity throws ClassCastException.
     */
    private AVNOActivity mActivity;
    private ApplicationController mApplication;
    /**
     * Final and handed to the adapters once, so each load must clear and refill these lists rather
     * than replace them.
     */
    private final ArrayList<PackageAVNO> mListActive = new ArrayList<>();
    private final ArrayList<PackageAVNO> mListAvailable = new ArrayList<>();
    private CallOutGlobalAdapter mActiveAdapter;
    private CallOutGlobalAdapter mAvailableAdapter;

    public static AVNOManagerFragmentNew newInstance() {
        AVNOManagerFragmentNew fragment = new AVNOManagerFragmentNew();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (AVNOActivity) activity;
        mApplication = (ApplicationController) mActivity.getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_avno_manager_new, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Guarded because EventBus throws when a subscriber that is already registered registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        rvInfoPackage.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvInfoPackage.setNestedScrollingEnabled(false);
        mActiveAdapter = new CallOutGlobalAdapter(mActivity, mListActive, this);
        rvInfoPackage.setAdapter(mActiveAdapter);
        rvPackage.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvPackage.setNestedScrollingEnabled(false);
        mAvailableAdapter = new CallOutGlobalAdapter(mActivity, mListAvailable, this);
        rvPackage.setAdapter(mAvailableAdapter);
        // This screen never shows the price section or its divider. The whole content stays hidden
        // until the first successful load.
        llPrice.setVisibility(View.GONE);
        viewDividerPayAs.setVisibility(View.GONE);
        viewParent.setVisibility(View.GONE);
        getDataAVNO();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so reload events are handled only while the
        // views are bound.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
        // onGetInfoAVNOSuccess checks for this null to skip a reply that arrives after the view is
        // gone.
        unbinder = null;
    }

    /**
     * Each call shows the loading dialog. The success and error callbacks both hide it, so every
     * request must end in one of them.
     */
    public void getDataAVNO() {
        Log.i(TAG, "getDataAVNO");
        mActivity.showLoadingDialog("", R.string.loading);
        AVNOHelper.getInstance(mApplication).getInfoAVNOV4(this);
    }

    /**
     * The Activate path does not reload here. The Top up path reloads only from
     * onChargeMoneySuccess, and an error leaves the screen as it was.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvActive:
                AVNOHelper.getInstance(mApplication).gotoWebViewCharge(mActivity);
                break;
            case R.id.tvTopUp:
                mActivity.showDialogChargeMoney(new ChargeMoneyAVNOListener() {
                    @Override
                    public void onChargeMoneySuccess() {
                        getDataAVNO();
                    }

                    @Override
                    public void onChargeError(String message) {
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread, so it can touch views even when the event was posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAVNOManagerMessage(AVNOManagerMessage event) {
        getDataAVNO();
    }

    @Override
    public void onGetInfoAVNOSuccess(InfoAVNO infoAVNO) {
        // The dialog is hidden before the checks, so it goes away even when the reply is null or
        // the view is gone.
        mActivity.hideLoadingDialog();
        if (infoAVNO == null || unbinder == null) return;
        viewParent.setVisibility(View.VISIBLE);
        // Falls back to the account's own jid number when the reply's number is null or empty.
        tvNumberAVNO.setText(!TextUtils.isEmpty(infoAVNO.getAvnoNumber()) ? infoAVNO.getAvnoNumber()
                : mApplication.getReengAccountBusiness().getJidNumber());
        tvName.setText(mApplication.getReengAccountBusiness().getUserName());
        tvAccountBalance.setText(infoAVNO.getBalanceAccount());
        // Top up shows only when topUp is 1, and Activate only when activeState is 0; any other
        // value hides them.
        tvTopUp.setVisibility(infoAVNO.getTopUp() == 1 ? View.VISIBLE : View.GONE);
        tvActive.setVisibility(infoAVNO.getActiveState() == 0 ? View.VISIBLE : View.GONE);
        mApplication.getAvatarBusiness().setMyAvatar(ivAvatar, tvAvatarName, null,
                mApplication.getReengAccountBusiness().getCurrentAccount(), null);
        // Lists are cleared first so a reload does not append to the previous results. A null list
        // in the reply leaves that section empty.
        mListActive.clear();
        if (infoAVNO.getListPackageActive() != null) mListActive.addAll(infoAVNO.getListPackageActive());
        mListAvailable.clear();
        if (infoAVNO.getListPackageAvailable() != null) mListAvailable.addAll(infoAVNO.getListPackageAvailable());
        // A section hides when its list is empty, and the divider between the two sections needs
        // both lists to have items. For example, with 2 active and 0 available packages, the
        // available section and the divider are both hidden.
        llInfoPackage.setVisibility(mListActive.isEmpty() ? View.GONE : View.VISIBLE);
        llPackage.setVisibility(mListAvailable.isEmpty() ? View.GONE : View.VISIBLE);
        viewDividerPlan.setVisibility(mListActive.isEmpty() || mListAvailable.isEmpty() ? View.GONE : View.VISIBLE);
        // setListItem passes the same list objects the adapters already hold, then
        // notifyDataSetChanged redraws every row.
        mActiveAdapter.setListItem(mListActive);
        mActiveAdapter.notifyDataSetChanged();
        mAvailableAdapter.setListItem(mListAvailable);
        mAvailableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetInfoAVNOError(int code, String msg) {
        // Only hides the dialog and shows the message. Earlier contents stay on screen, or the
        // content stays hidden if nothing has loaded yet.
        mActivity.hideLoadingDialog();
        mActivity.showToast(msg);
    }

    @Override
    public void onClickDeeplink(DeeplinkItem item) {
        DeepLinkHelper.getInstance().openSchemaLink(mActivity, item.getUrl());
    }

    @Override
    public void onClickFakeMO(FakeMOItem fakeMOItem) {
        ReportHelper.showConfirmAndReconfirmSubscription(mApplication, mActivity, fakeMOItem.getContent(),
                fakeMOItem.getConfirmFakeMO(), fakeMOItem.getCmd(), TAG);
    }

    /**
     * Asks a showing virtual number screen to load its data again.
     */
    public static class AVNOManagerMessage {
    }
}
