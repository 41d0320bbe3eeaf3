/*
 * Holds typed references to the twelve named views of the fragment_sc_voucher_detail layout and to
 * its RelativeLayout root, so callers can reach them without their own findViewById calls. Either
 * inflate overload builds the view tree and passes its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. It looks up every required id in turn and calls the
 * private constructor only when all are found. A missing id stops the lookups at once and raises a
 * NullPointerException naming that id, so an instance never has an unset field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentScVoucherDetailBinding implements ViewBinding {
  /**
   * The layout's top view. It is private and reachable only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final AppCompatImageView ivCClass;

  @NonNull
  public final RoundLinearLayout llActionDisable;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llRedeem;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RoundTextView tvAction;

  @NonNull
  public final AppCompatTextView tvOnlyAvailableFor;

  @NonNull
  public final EllipsisTextView tvTitleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so an instance can only come from bind, after every argument has passed its null
   * check; the constructor itself only stores the references.
   */
  private FragmentScVoucherDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout content, @NonNull AppCompatImageView ivCClass,
      @NonNull RoundLinearLayout llActionDisable, @NonNull RelativeLayout llHeader,
      @NonNull LinearLayout llRedeem, @NonNull TabLayout tabLayout, @NonNull RoundTextView tvAction,
      @NonNull AppCompatTextView tvOnlyAvailableFor, @NonNull EllipsisTextView tvTitleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.ivCClass = ivCClass;
    this.llActionDisable = llActionDisable;
    this.llHeader = llHeader;
    this.llRedeem = llRedeem;
    this.tabLayout = tabLayout;
    this.tvAction = tvAction;
    this.tvOnlyAvailableFor = tvOnlyAvailableFor;
    this.tvTitleBar = tvTitleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to be resolved
   * against and the root is attached nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentScVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. parent is still passed so that the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.fragment_sc_voucher_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScVoucherDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out of this block with id still
    // holding the resource that failed. Only the first missing view in this order is reported.
    // Example: if ab_back_btn is found but appBarLayout is not, the break leaves id equal to
    // R.id.appBarLayout.
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivCClass;
      AppCompatImageView ivCClass = ViewBindings.findChildViewById(rootView, id);
      if (ivCClass == null) {
        break missingId;
      }

      id = R.id.llActionDisable;
      RoundLinearLayout llActionDisable = ViewBindings.findChildViewById(rootView, id);
      if (llActionDisable == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llRedeem;
      LinearLayout llRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llRedeem == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAction;
      RoundTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvOnlyAvailableFor;
      AppCompatTextView tvOnlyAvailableFor = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyAvailableFor == null) {
        break missingId;
      }

      id = R.id.tvTitleBar;
      EllipsisTextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new FragmentScVoucherDetailBinding((RelativeLayout) rootView, abBackBtn, appBarLayout,
          content, ivCClass, llActionDisable, llHeader, llRedeem, tabLayout, tvAction,
          tvOnlyAvailableFor, tvTitleBar, viewPager);
    }
    // Reached only through a break. getResourceName turns the stored integer id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
