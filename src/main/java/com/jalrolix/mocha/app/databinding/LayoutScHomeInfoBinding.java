/*
 * Gives typed access to the views of a layout whose root is a RelativeLayout. inflate creates the
 * tree and hands it to bind. bind resolves thirty-two IDs in a fixed order, wraps one of them in a
 * nested FragmentLoyaltyHomeBinding, and throws on the first ID it cannot find. One field,
 * rlHeaderSelfcare, is the root itself rather than a looked-up child, so it and getRoot() are the
 * same view. A returned binding has all thirty-three public fields non-null, and they stay fixed
 * for its life.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;

public final class LayoutScHomeInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(), whose covariant return type spares callers a cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddLoyalty;

  @NonNull
  public final ImageView btnCollapse;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final LinearLayout btnLinkNow;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView btnMytelPay;

  @NonNull
  public final ImageView btnMytelPay1;

  @NonNull
  public final ImageView btnSeeBalanceCollapse;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final AppCompatImageView ivRank;

  /**
   * Not a view but the binding of a nested layout. bind finds that layout's root under
   * layout_balance_not_loaded and passes it to FragmentLoyaltyHomeBinding.bind, so its children
   * are reached as layoutBalanceNotLoaded plus that binding's own fields.
   */
  @NonNull
  public final FragmentLoyaltyHomeBinding layoutBalanceNotLoaded;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutMpMax;

  @NonNull
  public final LinearLayout layoutMpMin;

  @NonNull
  public final FrameLayout layoutPager;

  @NonNull
  public final LinearLayout layoutPoint;

  /**
   * Typed only as View, so only View methods such as visibility or layout params are available on
   * it without a cast; the same holds for layoutViewBorder.
   */
  @NonNull
  public final View layoutStatusBarHeight;

  @NonNull
  public final ConstraintLayout layoutSub;

  @NonNull
  public final LinearLayout layoutTabLayout;

  @NonNull
  public final View layoutViewBorder;

  @NonNull
  public final RelativeLayout layoutViewPager;

  @NonNull
  public final RecyclerView rcvService;

  /**
   * Refers to the root RelativeLayout, not a child; it is the same object that rootView holds and
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlHeaderSelfcare;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvNotLoadedPhoneNumber;

  @NonNull
  public final AppCompatTextView tvUpoint;

  @NonNull
  public final TextView txtLoginMess;

  @NonNull
  public final TextView txtMpBalanceCollapse;

  @NonNull
  public final TextView txtMytelpayPhone;

  @NonNull
  public final CardView viewMytelPay;

  @NonNull
  public final CardView viewNoMytelPay;

  /**
   * This ViewPager2 is separate from layoutPager (a FrameLayout) and layoutViewPager (a
   * RelativeLayout), despite the similar names.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private: only bind calls it, after every lookup succeeded, and it passes the root twice, once
   * as rootView and once as rlHeaderSelfcare.
   */
  private LayoutScHomeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAddLoyalty, @NonNull ImageView btnCollapse,
      @NonNull ImageView btnExpand, @NonNull LinearLayout btnLinkNow, @NonNull TextView btnLogin,
      @NonNull ImageView btnMytelPay, @NonNull ImageView btnMytelPay1,
      @NonNull ImageView btnSeeBalanceCollapse, @NonNull ImageView imgLogin,
      @NonNull AppCompatImageView ivRank,
      @NonNull FragmentLoyaltyHomeBinding layoutBalanceNotLoaded,
      @NonNull RelativeLayout layoutInfo, @NonNull RelativeLayout layoutLogin,
      @NonNull LinearLayout layoutMpMax, @NonNull LinearLayout layoutMpMin,
      @NonNull FrameLayout layoutPager, @NonNull LinearLayout layoutPoint,
      @NonNull View layoutStatusBarHeight, @NonNull ConstraintLayout layoutSub,
      @NonNull LinearLayout layoutTabLayout, @NonNull View layoutViewBorder,
      @NonNull RelativeLayout layoutViewPager, @NonNull RecyclerView rcvService,
      @NonNull RelativeLayout rlHeaderSelfcare, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvNotLoadedPhoneNumber, @NonNull AppCompatTextView tvUpoint,
      @NonNull TextView txtLoginMess, @NonNull TextView txtMpBalanceCollapse,
      @NonNull TextView txtMytelpayPhone, @NonNull CardView viewMytelPay,
      @NonNull CardView viewNoMytelPay, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAddLoyalty = btnAddLoyalty;
    this.btnCollapse = btnCollapse;
    this.btnExpand = btnExpand;
    this.btnLinkNow = btnLinkNow;
    this.btnLogin = btnLogin;
    this.btnMytelPay = btnMytelPay;
    this.btnMytelPay1 = btnMytelPay1;
    this.btnSeeBalanceCollapse = btnSeeBalanceCollapse;
    this.imgLogin = imgLogin;
    this.ivRank = ivRank;
    this.layoutBalanceNotLoaded = layoutBalanceNotLoaded;
    this.layoutInfo = layoutInfo;
    this.layoutLogin = layoutLogin;
    this.layoutMpMax = layoutMpMax;
    this.layoutMpMin = layoutMpMin;
    this.layoutPager = layoutPager;
    this.layoutPoint = layoutPoint;
    this.layoutStatusBarHeight = layoutStatusBarHeight;
    this.layoutSub = layoutSub;
    this.layoutTabLayout = layoutTabLayout;
    this.layoutViewBorder = layoutViewBorder;
    this.layoutViewPager = layoutViewPager;
    this.rcvService = rcvService;
    this.rlHeaderSelfcare = rlHeaderSelfcare;
    this.tabLayout = tabLayout;
    this.tvNotLoadedPhoneNumber = tvNotLoadedPhoneNumber;
    this.tvUpoint = tvUpoint;
    this.txtLoginMess = txtLoginMess;
    this.txtMpBalanceCollapse = txtMpBalanceCollapse;
    this.txtMytelpayPhone = txtMytelpayPhone;
    this.viewMytelPay = viewMytelPay;
    this.viewNoMytelPay = viewNoMytelPay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-derived layout params;
    // the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null for addView. It
    // is added before bind runs, so a missing child still leaves the root attached.
    View root = inflater.inflate(R.layout.layout_sc_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScHomeInfoBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, after a break, it holds the ID that was not
    // found. The labeled block gives all thirty-two failure checks one shared throw at the end.
    int id;
    missingId: {
      id = R.id.btn_add_loyalty;
      // findChildViewById searches beneath rootView and returns null when no view has the ID. The
      // generic result is cast to the variable's type, so a view of the wrong class throws
      // ClassCastException rather than breaking out.
      LinearLayout btnAddLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLoyalty == null) {
        break missingId;
      }

      id = R.id.btn_collapse;
      ImageView btnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapse == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_link_now;
      LinearLayout btnLinkNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkNow == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_mytel_pay;
      ImageView btnMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (btnMytelPay == null) {
        break missingId;
      }

      id = R.id.btn_mytel_pay_1;
      ImageView btnMytelPay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMytelPay1 == null) {
        break missingId;
      }

      id = R.id.btn_see_balance_collapse;
      ImageView btnSeeBalanceCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeBalanceCollapse == null) {
        break missingId;
      }

      id = R.id.img_login;
      ImageView imgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layout_balance_not_loaded;
      // Fetched as a plain View because this ID marks the root of a nested layout; its typed
      // binding is built on the next step.
      View layoutBalanceNotLoaded = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceNotLoaded == null) {
        break missingId;
      }
      // The nested bind runs its own ID checks on that subtree. If one of them fails, its
      // exception leaves this method directly without passing through the break below. If it
      // succeeds, lookups continue with layout_info.
      FragmentLoyaltyHomeBinding binding_layoutBalanceNotLoaded = FragmentLoyaltyHomeBinding.bind(layoutBalanceNotLoaded);

      // The same ID name appears in LayoutScHomeInfo1Binding. Lookups here search only beneath
      // this root, so the two layouts do not interfere.
      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_login;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_mp_max;
      LinearLayout layoutMpMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMpMax == null) {
        break missingId;
      }

      id = R.id.layout_mp_min;
      LinearLayout layoutMpMin = ViewBindings.findChildViewById(rootView, id);
      if (layoutMpMin == null) {
        break missingId;
      }

      id = R.id.layout_pager;
      FrameLayout layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.layout_point;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layout_status_bar_height;
      View layoutStatusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBarHeight == null) {
        break missingId;
      }

      id = R.id.layout_sub;
      ConstraintLayout layoutSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub == null) {
        break missingId;
      }

      id = R.id.layout_tabLayout;
      LinearLayout layoutTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_view_border;
      View layoutViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewBorder == null) {
        break missingId;
      }

      id = R.id.layout_view_pager;
      RelativeLayout layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      id = R.id.rcv_service;
      RecyclerView rcvService = ViewBindings.findChildViewById(rootView, id);
      if (rcvService == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. The cast sits
      // mid-sequence, so a root that is not a RelativeLayout throws ClassCastException only after
      // the twenty-three lookups before it have passed.
      RelativeLayout rlHeaderSelfcare = (RelativeLayout) rootView;

      // Lookups resume here for the nine remaining IDs, ending with viewPager.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_not_loaded_phone_number;
      AppCompatTextView tvNotLoadedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLoadedPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_upoint;
      AppCompatTextView tvUpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpoint == null) {
        break missingId;
      }

      id = R.id.txt_login_mess;
      TextView txtLoginMess = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginMess == null) {
        break missingId;
      }

      id = R.id.txt_mp_balance_collapse;
      TextView txtMpBalanceCollapse = ViewBindings.findChildViewById(rootView, id);
      if (txtMpBalanceCollapse == null) {
        break missingId;
      }

      id = R.id.txt_mytelpay_phone;
      TextView txtMytelpayPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtMytelpayPhone == null) {
        break missingId;
      }

      id = R.id.view_mytel_pay;
      CardView viewMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (viewMytelPay == null) {
        break missingId;
      }

      id = R.id.view_no_mytel_pay;
      CardView viewNoMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMytelPay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup: a miss here means all thirty-one earlier IDs were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded. The root is cast again for
      // rootView, and the cast cannot fail at this point because the same cast already passed for
      // rlHeaderSelfcare.
      return new LayoutScHomeInfoBinding((RelativeLayout) rootView, btnAddLoyalty, btnCollapse,
          btnExpand, btnLinkNow, btnLogin, btnMytelPay, btnMytelPay1, btnSeeBalanceCollapse,
          imgLogin, ivRank, binding_layoutBalanceNotLoaded, layoutInfo, layoutLogin, layoutMpMax,
          layoutMpMin, layoutPager, layoutPoint, layoutStatusBarHeight, layoutSub, layoutTabLayout,
          layoutViewBorder, layoutViewPager, rcvService, rlHeaderSelfcare, tabLayout,
          tvNotLoadedPhoneNumber, tvUpoint, txtLoginMess, txtMpBalanceCollapse, txtMytelpayPhone,
          viewMytelPay, viewNoMytelPay, viewPager);
    }
    // Example: if btn_mytel_pay_1 is absent, the six lookups before it pass, id is
    // R.id.btn_mytel_pay_1 at the break, and the message reads Missing required view with ID:
    // <package>:id/btn_mytel_pay_1. Later IDs are not checked, so a layout missing several views
    // reports only the first in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
