/*
 * Binds the fragment_sc_loyalty_2 layout, rooted in a CoordinatorLayout, to public final fields
 * for twenty-five child views. Among them are an app bar with a collapsing toolbar, three
 * guidelines, a loading view, a list with swipe refresh, and several linear and constraint layout
 * sections. Inflation and direct binding meet in bind, which checks the children one by one in a
 * fixed order. Bind throws on the first absent id and otherwise passes all twenty-five to the
 * private constructor. Because every field is final and bind refuses nulls, code holding an
 * instance can read any field without a null check.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentScLoyalty2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnOption;

  @NonNull
  public final CollapsingToolbarLayout ctlTop;

  /**
   * The guidelines are held like any other child, so bind requires them as strictly as the visible
   * views: a layout without one makes binding fail.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvPts;

  @NonNull
  public final AppCompatTextView tvRank;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewLineTelecom;

  @NonNull
  public final View viewLineVoucher;

  @NonNull
  public final LinearLayout viewMyVoucher;

  @NonNull
  public final ConstraintLayout viewOption;

  @NonNull
  public final ConstraintLayout viewRank;

  @NonNull
  public final LinearLayout viewRankBenefit;

  @NonNull
  public final LinearLayout viewTelecomExchange;

  @NonNull
  public final LinearLayout viewTrendingOffer;

  @NonNull
  public final LinearLayout viewVoucherExchange;

  /**
   * Private, and it takes the twenty-five children in the same order bind passes them. Many
   * parameters share a type, five of them LinearLayout and four AppCompatTextView, so swapping two
   * at the call would still compile but would bind views to the wrong fields.
   */
  private FragmentScLoyalty2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnOption,
      @NonNull CollapsingToolbarLayout ctlTop, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull AppCompatImageView ivRank,
      @NonNull LoadingViewSC loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvPts,
      @NonNull AppCompatTextView tvRank, @NonNull View viewLineTelecom,
      @NonNull View viewLineVoucher, @NonNull LinearLayout viewMyVoucher,
      @NonNull ConstraintLayout viewOption, @NonNull ConstraintLayout viewRank,
      @NonNull LinearLayout viewRankBenefit, @NonNull LinearLayout viewTelecomExchange,
      @NonNull LinearLayout viewTrendingOffer, @NonNull LinearLayout viewVoucherExchange) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnBack = btnBack;
    this.btnOption = btnOption;
    this.ctlTop = ctlTop;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivRank = ivRank;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvPoint = tvPoint;
    this.tvPts = tvPts;
    this.tvRank = tvRank;
    this.viewLineTelecom = viewLineTelecom;
    this.viewLineVoucher = viewLineVoucher;
    this.viewMyVoucher = viewMyVoucher;
    this.viewOption = viewOption;
    this.viewRank = viewRank;
    this.viewRankBenefit = viewRankBenefit;
    this.viewTelecomExchange = viewTelecomExchange;
    this.viewTrendingOffer = viewTrendingOffer;
    this.viewVoucherExchange = viewVoucherExchange;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object bind received, already cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentScLoyalty2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScLoyalty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view below by hand, so parent supplies only
    // layout parameters. It must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sc_loyalty_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated root faces the same checks as a view passed to bind by other code.
    return bind(root);
  }

  @NonNull
  public static FragmentScLoyalty2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups follow field order, from appBarLayout to viewVoucherExchange. With toolbar and
    // tvPoint both absent, id holds R.id.toolbar at the break, so only toolbar is reported and
    // later ids are never searched.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView, and its result type is inferred from
      // this variable. A view of another class under this id therefore raises ClassCastException
      // at the assignment instead of producing null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOption;
      AppCompatImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.ctlTop;
      CollapsingToolbarLayout ctlTop = ViewBindings.findChildViewById(rootView, id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPts;
      AppCompatTextView tvPts = ViewBindings.findChildViewById(rootView, id);
      if (tvPts == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.viewLineTelecom;
      // Because the target type is View, only the absence of this id can make the lookup fail,
      // never the class of what is found.
      View viewLineTelecom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTelecom == null) {
        break missingId;
      }

      id = R.id.viewLineVoucher;
      View viewLineVoucher = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVoucher == null) {
        break missingId;
      }

      id = R.id.viewMyVoucher;
      LinearLayout viewMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (viewMyVoucher == null) {
        break missingId;
      }

      id = R.id.viewOption;
      ConstraintLayout viewOption = ViewBindings.findChildViewById(rootView, id);
      if (viewOption == null) {
        break missingId;
      }

      id = R.id.viewRank;
      ConstraintLayout viewRank = ViewBindings.findChildViewById(rootView, id);
      if (viewRank == null) {
        break missingId;
      }

      id = R.id.viewRankBenefit;
      LinearLayout viewRankBenefit = ViewBindings.findChildViewById(rootView, id);
      if (viewRankBenefit == null) {
        break missingId;
      }

      id = R.id.viewTelecomExchange;
      LinearLayout viewTelecomExchange = ViewBindings.findChildViewById(rootView, id);
      if (viewTelecomExchange == null) {
        break missingId;
      }

      id = R.id.viewTrendingOffer;
      LinearLayout viewTrendingOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewTrendingOffer == null) {
        break missingId;
      }

      id = R.id.viewVoucherExchange;
      LinearLayout viewVoucherExchange = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherExchange == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast requires the layout's root to
      // be a CoordinatorLayout and throws ClassCastException if it is another class.
      return new FragmentScLoyalty2Binding((CoordinatorLayout) rootView, appBarLayout,
          appCompatTextView4, btnBack, btnOption, ctlTop, guideline1, guideline2, guideline3,
          ivRank, loadingView, recyclerView, refresh, toolbar, tvPoint, tvPts, tvRank,
          viewLineTelecom, viewLineVoucher, viewMyVoucher, viewOption, viewRank, viewRankBenefit,
          viewTelecomExchange, viewTrendingOffer, viewVoucherExchange);
    }
    // getResourceName maps the int id back to a readable name, such as package:id/toolbar in the
    // example above, and that name is appended to the message. The exception is unchecked, so
    // neither bind nor inflate declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
