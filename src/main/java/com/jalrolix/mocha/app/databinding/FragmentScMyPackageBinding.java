/*
 * Binds the fragment_sc_my_package layout to typed references for its twenty-one child views, held
 * under a LinearLayout root. inflate creates the tree from that layout, optionally adds it to a
 * parent, and passes the root to bind. bind resolves each child id one by one and constructs the
 * binding only when all are present. A failed lookup ends the sequence and raises a
 * NullPointerException carrying the resource name of the missing id. Every field is final, so the
 * references stay fixed for the life of the binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengViewPager;

public final class FragmentScMyPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout btnSwitch;

  /**
   * Declared as a CoordinatorLayout, so the view under id content must be that class, or the
   * lookup in bind fails its cast.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final CollapsingToolbarLayout ctlTop;

  @NonNull
  public final FrameLayout flGrid;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceUnit;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDataUnit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final AppCompatTextView tvVoiceUnit;

  @NonNull
  public final LinearLayoutCompat vAccount;

  /**
   * Typed as the app's ReengViewPager rather than a platform pager, so the layout has to declare
   * that exact class under view_pager.
   */
  @NonNull
  public final ReengViewPager viewPager;

  /**
   * Private; the argument order here must match the call at the end of bind, since many parameters
   * share a type and a swap would still compile.
   */
  private FragmentScMyPackageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnBack,
      @NonNull ConstraintLayout btnSwitch, @NonNull CoordinatorLayout content,
      @NonNull CollapsingToolbarLayout ctlTop, @NonNull FrameLayout flGrid,
      @NonNull FrameLayout flList, @NonNull ImageView ivGrid, @NonNull ImageView ivList,
      @NonNull AppCompatImageView ivSearch, @NonNull RelativeLayout layoutBack,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvBalanceUnit, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvDataUnit, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVoice, @NonNull AppCompatTextView tvVoiceUnit,
      @NonNull LinearLayoutCompat vAccount, @NonNull ReengViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnSwitch = btnSwitch;
    this.content = content;
    this.ctlTop = ctlTop;
    this.flGrid = flGrid;
    this.flList = flList;
    this.ivGrid = ivGrid;
    this.ivList = ivList;
    this.ivSearch = ivSearch;
    this.layoutBack = layoutBack;
    this.tabLayout = tabLayout;
    this.tvBalance = tvBalance;
    this.tvBalanceUnit = tvBalanceUnit;
    this.tvData = tvData;
    this.tvDataUnit = tvDataUnit;
    this.tvTitle = tvTitle;
    this.tvVoice = tvVoice;
    this.tvVoiceUnit = tvVoiceUnit;
    this.vAccount = vAccount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is only used for layout params, and adding the
    // view is left to the check below.
    View root = inflater.inflate(R.layout.fragment_sc_my_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so with attachToParent true a missing id throws after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScMyPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The checks run in the order written, and only the first missing view is reported. If both
      // tvData and tvVoice were absent, the message would name tvData, because its check comes
      // first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ConstraintLayout btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctlTop;
      CollapsingToolbarLayout ctlTop = ViewBindings.findChildViewById(rootView, id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.flGrid;
      FrameLayout flGrid = ViewBindings.findChildViewById(rootView, id);
      if (flGrid == null) {
        break missingId;
      }

      id = R.id.flList;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.ivGrid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.ivList;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      // Underscored ids map to camel-case fields: tab_layout becomes tabLayout, just as
      // layout_back became layoutBack above.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceUnit;
      AppCompatTextView tvBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceUnit == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDataUnit;
      AppCompatTextView tvDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvVoiceUnit;
      AppCompatTextView tvVoiceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceUnit == null) {
        break missingId;
      }

      id = R.id.vAccount;
      LinearLayoutCompat vAccount = ViewBindings.findChildViewById(rootView, id);
      if (vAccount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The lookup result is assigned to a ReengViewPager variable, so a view of another class
      // under view_pager throws ClassCastException here.
      ReengViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast requires the layout
      // root to be a LinearLayout.
      return new FragmentScMyPackageBinding((LinearLayout) rootView, appBarLayout, btnBack,
          btnSwitch, content, ctlTop, flGrid, flList, ivGrid, ivList, ivSearch, layoutBack,
          tabLayout, tvBalance, tvBalanceUnit, tvData, tvDataUnit, tvTitle, tvVoice, tvVoiceUnit,
          vAccount, viewPager);
    }
    // id still holds the value from the failed step, so the message names that view, for example
    // its view_pager entry if only the pager was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
