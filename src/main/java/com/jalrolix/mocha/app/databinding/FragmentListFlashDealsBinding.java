/*
 * Binds the fragment_list_flash_deals layout, a RelativeLayout root with thirteen views below it,
 * including app widgets such as CountdownView, LoadingViewSC and RoundTextView, to final fields.
 * The inflate overloads build the view tree and pass it to bind. bind resolves each child by id in
 * declaration order and reports the first missing one. rlContainer is not looked up: bind reuses
 * the root for it, so rlContainer and rootView refer to the same object. The private constructor
 * then stores every reference.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.CountdownView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentListFlashDealsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final CountdownView cusCountDownTimer;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final RecyclerView rcvListFlashDeals;

  /**
   * Set from the root itself rather than found by id, so it cannot trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCountDown;

  @NonNull
  public final TextView tvEndIn;

  @NonNull
  public final RoundTextView tvMyRedeem;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentListFlashDealsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnShare,
      @NonNull CountdownView cusCountDownTimer, @NonNull RelativeLayout layoutBack,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull LinearLayout llHeader,
      @NonNull LoadingViewSC loadingView, @NonNull RecyclerView rcvListFlashDeals,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlCountDown,
      @NonNull TextView tvEndIn, @NonNull RoundTextView tvMyRedeem,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.cusCountDownTimer = cusCountDownTimer;
    this.layoutBack = layoutBack;
    this.layoutRefresh = layoutRefresh;
    this.llHeader = llHeader;
    this.loadingView = loadingView;
    this.rcvListFlashDeals = rcvListFlashDeals;
    this.rlContainer = rlContainer;
    this.rlCountDown = rlCountDown;
    this.tvEndIn = tvEndIn;
    this.tvMyRedeem = tvMyRedeem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFlashDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller adds the root where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFlashDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives correct layout params. If attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_list_flash_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFlashDealsBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, for the error message after the block.
    int id;
    // Any break jumps past the return to the error path. Views are checked in this order, so an
    // earlier missing view hides later ones.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cus_count_down_timer;
      // An app-specific widget type; a view with this id of another class fails the generic cast
      // with ClassCastException.
      CountdownView cusCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (cusCountDownTimer == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_list_flash_deals;
      RecyclerView rcvListFlashDeals = ViewBindings.findChildViewById(rootView, id);
      if (rcvListFlashDeals == null) {
        break missingId;
      }

      // Neither a lookup nor an update to id: the root is reused, so this step never breaks out
      // and fails only if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_count_down;
      RelativeLayout rlCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rlCountDown == null) {
        break missingId;
      }

      id = R.id.tv_end_in;
      TextView tvEndIn = ViewBindings.findChildViewById(rootView, id);
      if (tvEndIn == null) {
        break missingId;
      }

      id = R.id.tv_my_redeem;
      RoundTextView tvMyRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRedeem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and, through rlContainer, a second
      // time.
      return new FragmentListFlashDealsBinding((RelativeLayout) rootView, btnBack, btnShare,
          cusCountDownTimer, layoutBack, layoutRefresh, llHeader, loadingView, rcvListFlashDeals,
          rlContainer, rlCountDown, tvEndIn, tvMyRedeem, tvTitle);
    }
    // Example: if tv_end_in is absent, id holds R.id.tv_end_in, and the message ends with that
    // resource's package:id/tv_end_in name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
