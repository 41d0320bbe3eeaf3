/*
 * Wraps the fragment_sc_home layout so callers get typed references to its views instead of
 * repeated findViewById calls. Both inflate overloads end in bind. bind looks up each child view
 * by resource id in a fixed order and stops at the first one that is missing, throwing an
 * exception that names it. If every lookup succeeds, it hands all the references to the private
 * constructor. An instance holds only final view references and no other state, and it stays tied
 * to the one view tree it was bound to. The root RelativeLayout is reachable both through getRoot
 * and as viewGroup.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

/**
 * Implements ViewBinding, whose only requirement is getRoot, so this object can be handled
 * wherever a plain ViewBinding is expected.
 */
public final class FragmentScHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind passes the same object that it also casts into
   * viewGroup, so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final AppCompatImageView bgRank;

  @NonNull
  public final ImageView btnAccountSetting;

  @NonNull
  public final LinearLayout btnData;

  @NonNull
  public final AppCompatImageView btnExplain;

  @NonNull
  public final LinearLayout btnFTTH;

  @NonNull
  public final ImageView btnNotification;

  @NonNull
  public final LinearLayout btnSMS;

  @NonNull
  public final LinearLayout btnSuper;

  @NonNull
  public final LinearLayout btnVoice;

  @NonNull
  public final CardView cvDescription;

  @NonNull
  public final ImageView imgJfy;

  @NonNull
  public final ImageView imgSpecialService;

  @NonNull
  public final AppCompatImageView ivCloseDesc;

  @NonNull
  public final AppCompatImageView ivQuickSettings;

  @NonNull
  public final AppCompatImageView ivShowOrHideQuickSettings;

  @NonNull
  public final ConstraintLayout layoutBalanceServices;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutPointExchange;

  @NonNull
  public final LinearLayoutCompat layoutSettingTop;

  @NonNull
  public final LinearLayoutCompat layoutSwitchQuickSettings;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final RecyclerView rcvFjuPack;

  @NonNull
  public final RecyclerView rcvMoreVoucher;

  @NonNull
  public final RecyclerView recyclerDot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSpecVoucher;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchButton switchAData;

  @NonNull
  public final SwitchButton switchBDATA;

  @NonNull
  public final SwitchButton switchEData;

  @NonNull
  public final SwitchButton switchPermanentNoti;

  @NonNull
  public final SwitchButton switchRData;

  @NonNull
  public final SwitchButton switchRoaming;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvJfy;

  @NonNull
  public final AppCompatTextView tvMorePackage;

  @NonNull
  public final AppCompatTextView tvMoreVoucher;

  @NonNull
  public final AppCompatTextView tvSpecVoucher;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtMoreVoucher;

  @NonNull
  public final AppCompatTextView txtPointExchange;

  /**
   * Unlike the other fields, this is not found by id: bind fills it by casting the root itself, so
   * it is the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout viewGroup;

  @NonNull
  public final ConstraintLayout viewJustForYou;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout viewSpecVoucher;

  /**
   * Private, so bind is the only way to build an instance, and bind never passes null. Arguments
   * are positional and many share a type, such as the RecyclerView and SwitchButton parameters.
   * Swapping two of the same type still compiles but wires each field to the other's view.
   */
  private FragmentScHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull AppCompatImageView bgRank,
      @NonNull ImageView btnAccountSetting, @NonNull LinearLayout btnData,
      @NonNull AppCompatImageView btnExplain, @NonNull LinearLayout btnFTTH,
      @NonNull ImageView btnNotification, @NonNull LinearLayout btnSMS,
      @NonNull LinearLayout btnSuper, @NonNull LinearLayout btnVoice, @NonNull CardView cvDescription,
      @NonNull ImageView imgJfy, @NonNull ImageView imgSpecialService,
      @NonNull AppCompatImageView ivCloseDesc, @NonNull AppCompatImageView ivQuickSettings,
      @NonNull AppCompatImageView ivShowOrHideQuickSettings,
      @NonNull ConstraintLayout layoutBalanceServices, @NonNull NestedScrollView layoutContent,
      @NonNull LinearLayout layoutPointExchange, @NonNull LinearLayoutCompat layoutSettingTop,
      @NonNull LinearLayoutCompat layoutSwitchQuickSettings, @NonNull LoadingViewSC loadingView,
      @NonNull RecyclerView rcvFjuPack, @NonNull RecyclerView rcvMoreVoucher,
      @NonNull RecyclerView recyclerDot, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvSpecVoucher, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwitchButton switchAData, @NonNull SwitchButton switchBDATA,
      @NonNull SwitchButton switchEData, @NonNull SwitchButton switchPermanentNoti,
      @NonNull SwitchButton switchRData, @NonNull SwitchButton switchRoaming,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvJfy,
      @NonNull AppCompatTextView tvMorePackage, @NonNull AppCompatTextView tvMoreVoucher,
      @NonNull AppCompatTextView tvSpecVoucher, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtMoreVoucher, @NonNull AppCompatTextView txtPointExchange,
      @NonNull RelativeLayout viewGroup, @NonNull ConstraintLayout viewJustForYou,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout viewSpecVoucher) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bgRank = bgRank;
    this.btnAccountSetting = btnAccountSetting;
    this.btnData = btnData;
    this.btnExplain = btnExplain;
    this.btnFTTH = btnFTTH;
    this.btnNotification = btnNotification;
    this.btnSMS = btnSMS;
    this.btnSuper = btnSuper;
    this.btnVoice = btnVoice;
    this.cvDescription = cvDescription;
    this.imgJfy = imgJfy;
    this.imgSpecialService = imgSpecialService;
    this.ivCloseDesc = ivCloseDesc;
    this.ivQuickSettings = ivQuickSettings;
    this.ivShowOrHideQuickSettings = ivShowOrHideQuickSettings;
    this.layoutBalanceServices = layoutBalanceServices;
    this.layoutContent = layoutContent;
    this.layoutPointExchange = layoutPointExchange;
    this.layoutSettingTop = layoutSettingTop;
    this.layoutSwitchQuickSettings = layoutSwitchQuickSettings;
    this.loadingView = loadingView;
    this.rcvFjuPack = rcvFjuPack;
    this.rcvMoreVoucher = rcvMoreVoucher;
    this.recyclerDot = recyclerDot;
    this.recyclerView = recyclerView;
    this.rvSpecVoucher = rvSpecVoucher;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchAData = switchAData;
    this.switchBDATA = switchBDATA;
    this.switchEData = switchEData;
    this.switchPermanentNoti = switchPermanentNoti;
    this.switchRData = switchRData;
    this.switchRoaming = switchRoaming;
    this.tvDesc = tvDesc;
    this.tvJfy = tvJfy;
    this.tvMorePackage = tvMorePackage;
    this.tvMoreVoucher = tvMoreVoucher;
    this.tvSpecVoucher = tvSpecVoucher;
    this.tvTitle = tvTitle;
    this.txtMoreVoucher = txtMoreVoucher;
    this.txtPointExchange = txtPointExchange;
    this.viewGroup = viewGroup;
    this.viewJustForYou = viewJustForYou;
    this.viewPager = viewPager;
    this.viewSpecVoucher = viewSpecVoucher;
  }

  /**
   * Narrows the View that ViewBinding declares to RelativeLayout, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and attaching it is
   * left to the caller. This matches calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentScHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's LayoutParams from the layout's
    // layout_ attributes. attachToRoot is always false so the inflater returns the layout's own
    // root rather than parent; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_sc_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly with
    // the LayoutParams made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws when a view is missing, and that happens after addView. So with attachToParent
    // true, the exception can leave the new root already added to parent.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, as long as its root is a RelativeLayout holding
   * every required id. It throws rather than returning a partly filled binding.
   */
  @NonNull
  public static FragmentScHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the same order as the fields, and the first null ends the whole search, so
    // only one missing view is ever reported. For example, if tv_desc is absent but every view
    // before it exists, id still holds R.id.tv_desc at the break. tv_jfy and the rest are never
    // looked up, and the message names tv_desc.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. The result is assigned straight to the declared type, so a view of another class
      // under this id fails with ClassCastException before it reaches the null check.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bg_rank;
      AppCompatImageView bgRank = ViewBindings.findChildViewById(rootView, id);
      if (bgRank == null) {
        break missingId;
      }

      id = R.id.btn_account_setting;
      ImageView btnAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountSetting == null) {
        break missingId;
      }

      id = R.id.btnData;
      LinearLayout btnData = ViewBindings.findChildViewById(rootView, id);
      if (btnData == null) {
        break missingId;
      }

      id = R.id.btn_explain;
      AppCompatImageView btnExplain = ViewBindings.findChildViewById(rootView, id);
      if (btnExplain == null) {
        break missingId;
      }

      id = R.id.btnFTTH;
      LinearLayout btnFTTH = ViewBindings.findChildViewById(rootView, id);
      if (btnFTTH == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      ImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnSMS;
      LinearLayout btnSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnSMS == null) {
        break missingId;
      }

      id = R.id.btnSuper;
      LinearLayout btnSuper = ViewBindings.findChildViewById(rootView, id);
      if (btnSuper == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      LinearLayout btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.cv_description;
      CardView cvDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvDescription == null) {
        break missingId;
      }

      id = R.id.img_jfy;
      ImageView imgJfy = ViewBindings.findChildViewById(rootView, id);
      if (imgJfy == null) {
        break missingId;
      }

      id = R.id.img_special_service;
      ImageView imgSpecialService = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialService == null) {
        break missingId;
      }

      id = R.id.iv_close_desc;
      AppCompatImageView ivCloseDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDesc == null) {
        break missingId;
      }

      id = R.id.iv_quick_settings;
      AppCompatImageView ivQuickSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickSettings == null) {
        break missingId;
      }

      id = R.id.iv_show_or_hide_quick_settings;
      AppCompatImageView ivShowOrHideQuickSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOrHideQuickSettings == null) {
        break missingId;
      }

      id = R.id.layout_balance_services;
      ConstraintLayout layoutBalanceServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceServices == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_point_exchange;
      LinearLayout layoutPointExchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointExchange == null) {
        break missingId;
      }

      id = R.id.layout_setting_top;
      LinearLayoutCompat layoutSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingTop == null) {
        break missingId;
      }

      id = R.id.layout_switch_quick_settings;
      LinearLayoutCompat layoutSwitchQuickSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchQuickSettings == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Matched by id like the library views, so the layout must declare LoadingViewSC, or a
      // subclass of it, under loading_view.
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_fju_pack;
      RecyclerView rcvFjuPack = ViewBindings.findChildViewById(rootView, id);
      if (rcvFjuPack == null) {
        break missingId;
      }

      id = R.id.rcv_more_voucher;
      RecyclerView rcvMoreVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rcvMoreVoucher == null) {
        break missingId;
      }

      id = R.id.recycler_dot;
      RecyclerView recyclerDot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvSpecVoucher;
      RecyclerView rvSpecVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecVoucher == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switchAData;
      SwitchButton switchAData = ViewBindings.findChildViewById(rootView, id);
      if (switchAData == null) {
        break missingId;
      }

      id = R.id.switchBDATA;
      SwitchButton switchBDATA = ViewBindings.findChildViewById(rootView, id);
      if (switchBDATA == null) {
        break missingId;
      }

      id = R.id.switchEData;
      SwitchButton switchEData = ViewBindings.findChildViewById(rootView, id);
      if (switchEData == null) {
        break missingId;
      }

      id = R.id.switch_permanent_noti;
      SwitchButton switchPermanentNoti = ViewBindings.findChildViewById(rootView, id);
      if (switchPermanentNoti == null) {
        break missingId;
      }

      id = R.id.switchRData;
      SwitchButton switchRData = ViewBindings.findChildViewById(rootView, id);
      if (switchRData == null) {
        break missingId;
      }

      id = R.id.switchRoaming;
      SwitchButton switchRoaming = ViewBindings.findChildViewById(rootView, id);
      if (switchRoaming == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_jfy;
      AppCompatTextView tvJfy = ViewBindings.findChildViewById(rootView, id);
      if (tvJfy == null) {
        break missingId;
      }

      id = R.id.tvMorePackage;
      AppCompatTextView tvMorePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePackage == null) {
        break missingId;
      }

      id = R.id.tvMoreVoucher;
      AppCompatTextView tvMoreVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVoucher == null) {
        break missingId;
      }

      id = R.id.tvSpecVoucher;
      AppCompatTextView tvSpecVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecVoucher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_more_voucher;
      AppCompatTextView txtMoreVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreVoucher == null) {
        break missingId;
      }

      id = R.id.txt_point_exchange;
      AppCompatTextView txtPointExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtPointExchange == null) {
        break missingId;
      }

      // Takes the root itself rather than searching for it, so there is no null check. The cast
      // throws ClassCastException if rootView is not a RelativeLayout. Because the cast comes
      // after the txt_point_exchange check, a missing view above it is reported first.
      RelativeLayout viewGroup = (RelativeLayout) rootView;

      id = R.id.view_just_for_you;
      ConstraintLayout viewJustForYou = ViewBindings.findChildViewById(rootView, id);
      if (viewJustForYou == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSpecVoucher;
      ConstraintLayout viewSpecVoucher = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecVoucher == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field, which gives the same object as viewGroup. Arguments must follow the constructor's
      // parameter order exactly.
      return new FragmentScHomeBinding((RelativeLayout) rootView, actionBar, bgRank,
          btnAccountSetting, btnData, btnExplain, btnFTTH, btnNotification, btnSMS, btnSuper,
          btnVoice, cvDescription, imgJfy, imgSpecialService, ivCloseDesc, ivQuickSettings,
          ivShowOrHideQuickSettings, layoutBalanceServices, layoutContent, layoutPointExchange,
          layoutSettingTop, layoutSwitchQuickSettings, loadingView, rcvFjuPack, rcvMoreVoucher,
          recyclerDot, recyclerView, rvSpecVoucher, swipeRefreshLayout, switchAData, switchBDATA,
          switchEData, switchPermanentNoti, switchRData, switchRoaming, tvDesc, tvJfy,
          tvMorePackage, tvMoreVoucher, tvSpecVoucher, tvTitle, txtMoreVoucher, txtPointExchange,
          viewGroup, viewJustForYou, viewPager, viewSpecVoucher);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable. It throws Resources.NotFoundException itself if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and both inflate overloads are not
    // forced to catch it, and it propagates out of inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
