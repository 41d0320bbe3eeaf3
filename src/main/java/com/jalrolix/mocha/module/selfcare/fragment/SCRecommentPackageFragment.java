/*
 * Shows a list of recommended packages in a RecyclerView with a loading view and pull-to-refresh,
 * hosted by a TabSelfCareActivity. The integer type read from the "DATA" argument drives most
 * behaviour: type 0 gets row dividers, a flag passed to the adapter, and dialogs on package click,
 * while other types navigate to the host's package detail screen. The adapter reports clicks back
 * through the header-listener callbacks below, and scrolling is forwarded to the inherited scroll
 * listener so the host can show or hide its floating button.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCRecommentPackageAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.widget.AutoRenewNotifyDialog;
import com.jalrolix.mocha.module.selfcare.widget.ExplainAutoRenewDialog;
import com.jalrolix.mocha.module.selfcare.widget.GiftConfirmationDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;
import com.jalrolix.mocha.util.InsiderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SCRecommentPackageFragment extends
    BaseScrollFragment implements
    AbsInterface.OnPackageHeaderListener, SwipeRefreshLayout.OnRefreshListener {

  private RecyclerView recyclerView;
  private SCRecommentPackageAdapter adapter;
  private ArrayList<SCRecommentPackage> data = new ArrayList<>();
  private LinearLayoutManager layoutManager;
  private int type;
  private LoadingViewSC loadingView;

  /**
   * Arguments must hold an SCBundle under "DATA", because initView casts and dereferences it
   * without a null check.
   */
  public static SCRecommentPackageFragment newInstance(Bundle bundle) {
    SCRecommentPackageFragment fragment = new SCRecommentPackageFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    initView(rootView);
    loadData();
    return rootView;
  }

  private void initView(View rootView) {
    // A missing bundle or one of another class fails here with an exception rather than falling
    // back to a default type.
    type = ((SCBundle) getArguments().getSerializable("DATA")).getType();
    layout_refresh = rootView.findViewById(R.id.refresh);
    if (layout_refresh != null) {
      layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
      layout_refresh.setOnRefreshListener(this);
    }
    loadingView = rootView.findViewById(R.id.loading_view);
    recyclerView = rootView.findViewById(R.id.recycler_view);
    adapter = new SCRecommentPackageAdapter(mActivity, this, type == 0);
    // The layout manager is set only while the view has no item decorations, so the divider added
    // below for type 0 is never counted here on a freshly inflated view.
    if (recyclerView.getItemDecorationCount() <= 0) {
      layoutManager = new CustomLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
      recyclerView.setLayoutManager(layoutManager);
    }

    if (type == 0) {
      recyclerView.addItemDecoration(
          new DividerItemDecoration(mActivity, android.R.drawable.divider_horizontal_textfield));
    }
    recyclerView.setAdapter(adapter);
    // Tapping the error state reloads in place, whereas the retry button opens the account screen
    // instead of reloading.
    loadingView.setLoadingErrorListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        loadData();
      }
    });
    loadingView.setBtnRetryListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(getActivity(), SCAccountActivity.class);
        mActivity.startActivity(intent);
      }
    });
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (scrollListener != null) {
          // An offset of 0 means the list is back at the very top, so the button is shown
          // outright; otherwise the vertical delta dy is passed on, for example a positive dy when
          // scrolling down.
          if (recyclerView.computeVerticalScrollOffset() == 0) {
            scrollListener.showFabButton();
          } else {
            scrollListener.onScroll(dy);
          }
        }
      }
    });
  }

  private void loadData() {
    // A pull-to-refresh already shows the swipe spinner, so the full-screen loading state is
    // started only for the first load or a retry.
    if (!isRefresh) {
      loadingView.loadBegin();
    }
    new WSSCRestful(mActivity);
  }


  @Override
  public String getName() {
    return "SCRecommentPackageFragment";
  }

  @Override
  public int getResIdView() {
    return R.layout.fragment_sc_recomment_package;
  }

  @Override
  public void onPackageClick(SCPackage scPackage, int remain_period, String sub_status) {
    if (type == 0) {
      // For type 0, a remaining period of exactly 1 opens the gift confirmation; any other value
      // opens the detail dialog and logs a "package_view" event carrying the package name.
      if (remain_period == 1) {
        new GiftConfirmationDialogV2(getActivity(), scPackage).show();
      } else {
        new PackageDetailDialogV2(getActivity(), scPackage, sub_status).show();
        Map<String, Object> params = new HashMap<>();
        params.put("package_name", scPackage.getName());
        InsiderUtils.logEvent(ApplicationController.self(), "package_view", params);
      }
    } else {
      Bundle bundle = new Bundle();
      bundle.putSerializable("DATA", scPackage);
      // Passing type as KEY_FROM_SOURCE lets the detail screen know which list the package came
      // from.
      bundle.putInt("KEY_FROM_SOURCE", type);
      ((TabSelfCareActivity) mActivity).gotoPackageDetail(bundle);
    }
  }

  @Override
  public void onRenewExplainClick() {
    new ExplainAutoRenewDialog(getActivity()).show();
  }

  @Override
  public void onHeaderClick(SCRecommentPackage scRecommentPackage) {
    Bundle bundle = new Bundle();
    // Reuses the same "DATA" key and SCBundle shape that initView reads, pairing the current type
    // with the tapped header's group.
    bundle.putSerializable("DATA", new SCBundle(type, scRecommentPackage));
    ((TabSelfCareActivity) mActivity).gotoPackageList(bundle);
  }

  @Override
  public void onSwitch(boolean onCheck) {
    new AutoRenewNotifyDialog(getActivity(), onCheck).show();
  }

  @Override
  public void onRefresh() {
    // isRefresh must be set before loadData so the loading overlay is skipped; this method does
    // not reset it.
    isRefresh = true;
    loadData();
    // A separate WSSCRestful instance requests the balance change alongside the list reload.
    new WSSCRestful(mActivity).changeInfoBalance();
  }
}
