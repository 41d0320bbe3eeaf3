/*
 * Shows the user's AVNO account screen inside an AVNOActivity: identity, balance, top-up and
 * activation buttons, and a list of active plus available packages. onAttach caches the activity,
 * application and resources, which onCreateView then uses to bind views, register for EventBus,
 * set up the package list and request data. getDataAVNO shows a loading dialog and asks AVNOHelper
 * for info; the helper answers through onGetInfoAVNOSuccess or onGetInfoAVNOError, which hide the
 * dialog and fill or report. Top-up success and AVNOManagerMessage events both re-run getDataAVNO,
 * and onDestroyView unbinds views and unregisters from EventBus.
 */
package com.jalrolix.mocha.fragment.avno;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalloutGlobalFragment extends Fragment
    implements AVNOHelper.GetInfoAVNOListener, AVNOHelper.PackageListener {
  private static final String TAG = "CalloutGlobalFragment";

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

  @BindView(R.id.tvTopUp)
  RoundTextView tvTopUp;

  @BindView(R.id.rvInfoPackage)
  RecyclerView rvInfoPackage;

  @BindView(R.id.view_parent)
  NestedScrollView viewParent;

  @BindView(R.id.llInfoBalance)
  LinearLayout llInfoBalance;

  @BindView(R.id.ivBgAVNO)
  AspectImageView ivBgAVNO;

  @BindView(R.id.btnCallNow)
  RoundTextView btnCallNow;

  @BindView(R.id.rlBalanceTopUp)
  RelativeLayout rlBalanceTopUp;

  @BindView(R.id.ivBgCallOut)
  AspectImageView ivBgCallOut;

  @BindView(R.id.divider_center)
  View dividerCenter;

  @BindView(R.id.iv_cover)
  View ivCover;
  /**
   * Returned by the view binding; onDestroyView calls unbind() on it, which nulls every bound view
   * field.
   */
  Unbinder unbinder;

  private ApplicationController mApplication;
  private AVNOActivity mActivity;
  private Resources mRes;

  /**
   * Shown list for the adapter; replaced by a new list on each successful load rather than
   * mutated.
   */
  private ArrayList<PackageAVNO> listPackage = new ArrayList<>();
  private CallOutGlobalAdapter adapter;

  public CalloutGlobalFragment() {}

  /**
   * The argument Bundle is empty; the fragment reads nothing from it.
   */
  public static CalloutGlobalFragment newInstance() {
    CalloutGlobalFragment fragment = new CalloutGlobalFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cast fails if the host is not an AVNOActivity; this must run before onCreateView, which
    // relies on mActivity and mApplication.
    mActivity = (AVNOActivity) activity;
    mApplication = (ApplicationController) mActivity.getApplicationContext();
    mRes = mApplication.getResources();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_avno_manager, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    // The guard avoids a second registration when the view is recreated while the fragment
    // instance survives.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    rvInfoPackage.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
    // The fragment itself is passed as the adapter's PackageListener, so deeplink and fake-MO
    // clicks in rows come back to onClickDeeplink and onClickFakeMO.
    adapter = new CallOutGlobalAdapter(mActivity, listPackage, this);
    rvInfoPackage.setAdapter(adapter);
    getDataAVNO();
    rvInfoPackage.setNestedScrollingEnabled(false);
    // Content stays hidden behind the cover view until a successful load reveals it in
    // onGetInfoAVNOSuccess.
    viewParent.setVisibility(View.GONE);
    ivCover.setVisibility(View.VISIBLE);
    setToolbar(inflater);
    return rootView;
  }

  @OnClick({R.id.tvActive, R.id.tvTopUp, R.id.btnCallNow})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvActive:
        // tvActive is only visible when activeState is 0, and it leads to the charge web view.
        AVNOHelper.getInstance(mApplication).gotoWebViewCharge(mActivity);
        break;
      case R.id.tvTopUp:
        // On a successful charge the whole screen is reloaded to pick up the new balance; charge
        // errors are ignored here.
        mActivity.showDialogChargeMoney(
            new ChargeMoneyAVNOListener() {
              @Override
              public void onChargeMoneySuccess() {
                getDataAVNO();
              }

              @Override
              public void onChargeError(String message) {}
            });
        break;
      case R.id.btnCallNow:
        // Opens a fixed call-now schema link through the deep link helper.
        DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://callnow");
      default:
        break;
    }
  }

  private void setToolbar(LayoutInflater inflater) {
    // The back button, title and more button are looked up in the activity's toolbar view; the
    // title is set to the callout string and the more button is hidden.
    final View actionBar = mActivity.getToolBarView();
    View actionBarView = inflater.inflate(R.layout.ab_detail, null);
    mActivity.setCustomViewToolBar(actionBarView);
    ImageView btnBack = (ImageView) actionBar.findViewById(R.id.ab_back_btn);
    btnBack.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            mActivity.onBackPressed();
          }
        });
    EllipsisTextView mTitle = (EllipsisTextView) actionBar.findViewById(R.id.ab_title);
    mTitle.setText(mRes.getString(R.string.title_mocha_callout));
    ImageView ivMore = (ImageView) actionBar.findViewById(R.id.ab_more_btn);
    ivMore.setVisibility(View.GONE);
  }

  public void getDataAVNO() {
    Log.i(TAG, "getDataAVNO");
    // Every request shows the loading dialog; both AVNOHelper callbacks hide it, so repeated calls
    // rely on the activity's dialog handling.
    mActivity.showLoadingDialog("", R.string.loading);
    AVNOHelper.getInstance(mApplication).getInfoAVNOV4(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the view fields, which is why the success callback checks viewParent before
    // touching views.
    unbinder.unbind();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Delivered on the main thread, so the reload and its dialog run on the UI thread; any
   * AVNOManagerMessage triggers a full reload.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAVNOManagerMessage(AVNOManagerFragmentNew.AVNOManagerMessage event) {
    Log.i(TAG, "onAVNOManagerMessage");
    getDataAVNO();
  }

  @Override
  public void onGetInfoAVNOSuccess(InfoAVNO infoAVNO) {
    mActivity.hideLoadingDialog();
    // A null viewParent means the view was destroyed before the response arrived, so the result is
    // dropped.
    if (infoAVNO == null || viewParent == null) return;
    viewParent.setVisibility(View.VISIBLE);
    ivCover.setVisibility(View.GONE);
    // Falls back to the account's jid number when the response has no AVNO number.
    if (!TextUtils.isEmpty(infoAVNO.getAvnoNumber())) tvNumberAVNO.setText(infoAVNO.getAvnoNumber());
    else tvNumberAVNO.setText(mApplication.getReengAccountBusiness().getJidNumber());
    tvName.setText(mApplication.getReengAccountBusiness().getUserName());
    // The balance block is shown if either part exists; for example, an empty balance with topUp 1
    // shows the block with the balance row invisible and the top-up button visible, while an empty
    // balance with topUp 0 shows the callout background instead.
    if (!TextUtils.isEmpty(infoAVNO.getBalanceAccount()) || infoAVNO.getTopUp() == 1) {
      rlBalanceTopUp.setVisibility(View.VISIBLE);
      ivBgAVNO.setVisibility(View.VISIBLE);
      ivBgCallOut.setVisibility(View.GONE);
      dividerCenter.setVisibility(View.VISIBLE);

      if (!TextUtils.isEmpty(infoAVNO.getBalanceAccount())) {
        llInfoBalance.setVisibility(View.VISIBLE);
        tvAccountBalance.setText(infoAVNO.getBalanceAccount());
      } else llInfoBalance.setVisibility(View.INVISIBLE);
      if (infoAVNO.getTopUp() == 1) {
        tvTopUp.setVisibility(View.VISIBLE);
      } else tvTopUp.setVisibility(View.INVISIBLE);
    } else {
      rlBalanceTopUp.setVisibility(View.GONE);
      ivBgAVNO.setVisibility(View.GONE);
      ivBgCallOut.setVisibility(View.VISIBLE);
      dividerCenter.setVisibility(View.GONE);
    }
    mApplication
        .getAvatarBusiness()
        .setMyAvatar(
            ivAvatar,
            tvAvatarName,
            null,
            mApplication.getReengAccountBusiness().getCurrentAccount(),
            null);
    if (infoAVNO.getActiveState() == 0) tvActive.setVisibility(View.VISIBLE);
    else tvActive.setVisibility(View.GONE);

    ArrayList<PackageAVNO> listPackageActive = infoAVNO.getListPackageActive();
    ArrayList<PackageAVNO> listPackageAvailable = infoAVNO.getListPackageAvailable();
    // Active packages come first, then available ones; for example, 2 active and 3 available give
    // 5 rows with the active ones on top.
    listPackage = new ArrayList<>(listPackageActive);
    listPackage.addAll(listPackageAvailable);
    adapter.setListItem(listPackage);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onGetInfoAVNOError(int code, String message) {
    // On error the content stays hidden behind the cover; only a toast with the server message is
    // shown.
    mActivity.hideLoadingDialog();
    mActivity.showToast(message);
  }

  @Override
  public void onClickDeeplink(DeeplinkItem item) {
    DeepLinkHelper.getInstance().openSchemaLink(mActivity, item.getUrl());
  }

  @Override
  public void onClickFakeMO(FakeMOItem fakeMOItem) {
    // The command goes to the report helper as the content to send, while the item's content text
    // is used as the first confirmation message.
    String content = fakeMOItem.getCmd();
    String messageConfirm = fakeMOItem.getContent();
    ReportHelper.showConfirmAndReconfirmSubscription(
        mApplication, mActivity, messageConfirm, fakeMOItem.getConfirmFakeMO(), content, TAG);
  }
}
