/*
 * Binds the views of the fragment_sc_account_info layout to typed final fields, one for each
 * required child of a RelativeLayout root. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up twenty-five child ids one after another and builds the binding only
 * when all of them resolve. The first missing id stops the chain and is reported by resource name
 * in a NullPointerException.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentScAccountInfoBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the root to RelativeLayout, so a layout
   * whose root is another type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyMore;

  @NonNull
  public final ConstraintLayout clOneWayDate;

  @NonNull
  public final ConstraintLayout clWalletMoney;

  @NonNull
  public final ImageView icWallet;

  @NonNull
  public final ImageView ivTooltipBlockOne;

  @NonNull
  public final ImageView ivTooltipBlockTwos;

  /**
   * Uses the same loading_view id as the history detail binding. bind searches only among this
   * root's descendants, so the same id in another inflated layout does not interfere.
   */
  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final NestedScrollView nsAccountDetail;

  @NonNull
  public final RecyclerView rcAccountDetail;

  @NonNull
  public final RecyclerView rcSubTab;

  /**
   * Found through recycler_view, an id distinct from those of rcAccountDetail and rcSubTab, so the
   * three lists are separate views even though they share a type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView registerNow;

  @NonNull
  public final TextView registered;

  @NonNull
  public final TextView titleDetailAccount;

  @NonNull
  public final TextView titleGeneralInfo;

  @NonNull
  public final TextView titleOneWayDate;

  @NonNull
  public final TextView titleTwoWayDate;

  @NonNull
  public final TextView topUp;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuyPack;

  @NonNull
  public final TextView tvDateOneWayDate;

  @NonNull
  public final TextView tvDateTwoWayDate;

  @NonNull
  public final TextView tvNumber;

  /**
   * Declared as a plain View, so whatever widget carries view_line in the layout satisfies the
   * lookup without a cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the root plus the twenty-five children in the same order in which bind resolves them.
   * Being private, it runs only after every lookup has returned a view.
   */
  private FragmentScAccountInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyMore,
      @NonNull ConstraintLayout clOneWayDate, @NonNull ConstraintLayout clWalletMoney,
      @NonNull ImageView icWallet, @NonNull ImageView ivTooltipBlockOne,
      @NonNull ImageView ivTooltipBlockTwos, @NonNull LoadingViewSC loadingView,
      @NonNull NestedScrollView nsAccountDetail, @NonNull RecyclerView rcAccountDetail,
      @NonNull RecyclerView rcSubTab, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView registerNow,
      @NonNull TextView registered, @NonNull TextView titleDetailAccount,
      @NonNull TextView titleGeneralInfo, @NonNull TextView titleOneWayDate,
      @NonNull TextView titleTwoWayDate, @NonNull TextView topUp, @NonNull TextView tvBalance,
      @NonNull TextView tvBuyPack, @NonNull TextView tvDateOneWayDate,
      @NonNull TextView tvDateTwoWayDate, @NonNull TextView tvNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buyMore = buyMore;
    this.clOneWayDate = clOneWayDate;
    this.clWalletMoney = clWalletMoney;
    this.icWallet = icWallet;
    this.ivTooltipBlockOne = ivTooltipBlockOne;
    this.ivTooltipBlockTwos = ivTooltipBlockTwos;
    this.loadingView = loadingView;
    this.nsAccountDetail = nsAccountDetail;
    this.rcAccountDetail = rcAccountDetail;
    this.rcSubTab = rcSubTab;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.registerNow = registerNow;
    this.registered = registered;
    this.titleDetailAccount = titleDetailAccount;
    this.titleGeneralInfo = titleGeneralInfo;
    this.titleOneWayDate = titleOneWayDate;
    this.titleTwoWayDate = titleTwoWayDate;
    this.topUp = topUp;
    this.tvBalance = tvBalance;
    this.tvBuyPack = tvBuyPack;
    this.tvDateOneWayDate = tvDateOneWayDate;
    this.tvDateTwoWayDate = tvDateTwoWayDate;
    this.tvNumber = tvNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout parameters from a container, and it stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the inflater is never allowed to
    // attach, so root is the layout's own RelativeLayout and not the parent. Attaching by hand
    // afterwards keeps bind from receiving the wrong view. attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_sc_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first null. If both tv_balance and
    // tv_number were absent, id would still hold tv_balance when the block is left, since its
    // check comes first. Only that name would appear in the exception.
    missingId: {
      id = R.id.buy_more;
      TextView buyMore = ViewBindings.findChildViewById(rootView, id);
      if (buyMore == null) {
        break missingId;
      }

      id = R.id.cl_one_way_date;
      ConstraintLayout clOneWayDate = ViewBindings.findChildViewById(rootView, id);
      if (clOneWayDate == null) {
        break missingId;
      }

      id = R.id.cl_wallet_money;
      ConstraintLayout clWalletMoney = ViewBindings.findChildViewById(rootView, id);
      if (clWalletMoney == null) {
        break missingId;
      }

      id = R.id.ic_wallet;
      ImageView icWallet = ViewBindings.findChildViewById(rootView, id);
      if (icWallet == null) {
        break missingId;
      }

      id = R.id.iv_tooltip_block_one;
      ImageView ivTooltipBlockOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltipBlockOne == null) {
        break missingId;
      }

      id = R.id.iv_tooltip_block_twos;
      ImageView ivTooltipBlockTwos = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltipBlockTwos == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // ns_accountDetail mixes underscores and camel case, and the generated R.id field keeps that
      // spelling exactly. Renaming the id in the layout therefore means changing this reference
      // too.
      id = R.id.ns_accountDetail;
      NestedScrollView nsAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsAccountDetail == null) {
        break missingId;
      }

      id = R.id.rc_account_detail;
      RecyclerView rcAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcAccountDetail == null) {
        break missingId;
      }

      id = R.id.rc_sub_tab;
      RecyclerView rcSubTab = ViewBindings.findChildViewById(rootView, id);
      if (rcSubTab == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.register_now;
      TextView registerNow = ViewBindings.findChildViewById(rootView, id);
      if (registerNow == null) {
        break missingId;
      }

      id = R.id.registered;
      TextView registered = ViewBindings.findChildViewById(rootView, id);
      if (registered == null) {
        break missingId;
      }

      id = R.id.title_detail_account;
      TextView titleDetailAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleDetailAccount == null) {
        break missingId;
      }

      id = R.id.title_general_info;
      TextView titleGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleGeneralInfo == null) {
        break missingId;
      }

      id = R.id.title_one_way_date;
      TextView titleOneWayDate = ViewBindings.findChildViewById(rootView, id);
      if (titleOneWayDate == null) {
        break missingId;
      }

      id = R.id.title_two_way_date;
      TextView titleTwoWayDate = ViewBindings.findChildViewById(rootView, id);
      if (titleTwoWayDate == null) {
        break missingId;
      }

      id = R.id.top_up;
      TextView topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_buy_pack;
      TextView tvBuyPack = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPack == null) {
        break missingId;
      }

      id = R.id.tv_date_one_way_date;
      TextView tvDateOneWayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOneWayDate == null) {
        break missingId;
      }

      id = R.id.tv_date_two_way_date;
      TextView tvDateTwoWayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTwoWayDate == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The root cast happens here,
      // after the checks, so a missing child is reported before a wrong root type would surface.
      return new FragmentScAccountInfoBinding((RelativeLayout) rootView, buyMore, clOneWayDate,
          clWalletMoney, icWallet, ivTooltipBlockOne, ivTooltipBlockTwos, loadingView,
          nsAccountDetail, rcAccountDetail, rcSubTab, recyclerView, refresh, registerNow,
          registered, titleDetailAccount, titleGeneralInfo, titleOneWayDate, titleTwoWayDate,
          topUp, tvBalance, tvBuyPack, tvDateOneWayDate, tvDateTwoWayDate, tvNumber, viewLine);
    }
    // getResourceName returns the package:type/entry form, so the message ends in a name such as
    // id/tv_number. That is more useful than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
