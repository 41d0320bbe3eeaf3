/*
 * Binds the fragment_sc_loyalty layout to a typed holder of its views. The two-argument inflate
 * builds the view tree, optionally adds it to a parent, and passes the root to bind. bind looks up
 * twenty-one required child views by ID and hands them, with the root, to the private constructor.
 * Callers then reach each child through the public final fields and the whole tree through
 * getRoot. Every field is set once, so a holder stays tied to the one tree it was built from, and
 * a missing child stops binding with an exception that names its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

/**
 * Each public field points into the same view tree as rootView, so a holder must not outlive the
 * fragment view it was bound to.
 */
public final class FragmentScLoyaltyBinding implements ViewBinding {
  /**
   * This field is read only through getRoot, and its RelativeLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnOption;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivRank;

  /**
   * The layout ID for this field is loading_view, not the field name, so renaming that ID in the
   * layout also means changing the matching lookup in bind.
   */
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
   * Only bind calls this constructor, and only after every lookup has returned a view, so none of
   * the fields is ever null.
   */
  private FragmentScLoyaltyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnOption, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AppCompatImageView ivRank, @NonNull LoadingViewSC loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvPts, @NonNull AppCompatTextView tvRank,
      @NonNull LinearLayout viewMyVoucher, @NonNull ConstraintLayout viewOption,
      @NonNull ConstraintLayout viewRank, @NonNull LinearLayout viewRankBenefit,
      @NonNull LinearLayout viewTelecomExchange, @NonNull LinearLayout viewTrendingOffer,
      @NonNull LinearLayout viewVoucherExchange) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnBack = btnBack;
    this.btnOption = btnOption;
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
    this.viewMyVoucher = viewMyVoucher;
    this.viewOption = viewOption;
    this.viewRank = viewRank;
    this.viewRankBenefit = viewRankBenefit;
    this.viewTelecomExchange = viewTelecomExchange;
    this.viewTrendingOffer = viewTrendingOffer;
    this.viewVoucherExchange = viewVoucherExchange;
  }

  /**
   * Returns the root as a RelativeLayout rather than a plain View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent
   * and the caller must add it to the hierarchy itself.
   */
  @NonNull
  public static FragmentScLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and a given parent only supplies layout
    // params for the root. Attaching is done once by addView below, so when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sc_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was just added to a parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root as well as on the output of inflate. It returns a fully
   * populated holder or throws.
   */
  @NonNull
  public static FragmentScLoyaltyBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the ID that was not found.
    int id;
    // Leaving this block by break skips the constructor and falls through to the throw, while the
    // only normal exit is the return at its end.
    missingId: {
      id = R.id.appCompatTextView4;
      // findChildViewById searches the children of rootView and their descendants, so a view with
      // this ID on the root itself would not be found.
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      // Lookups run in this fixed order and the first failure ends binding. If appCompatTextView4
      // and btnBack are found but btnOption is not, id is R.id.btnOption at the break and the
      // message names that ID.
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

      // As with loading_view, the ID recycler_view differs in form from the field name
      // recyclerView.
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

      // This is the last required view, and passing it means all twenty-one lookups succeeded.
      id = R.id.viewVoucherExchange;
      LinearLayout viewVoucherExchange = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherExchange == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view exception.
      return new FragmentScLoyaltyBinding((RelativeLayout) rootView, appCompatTextView4, btnBack,
          btnOption, guideline1, guideline2, guideline3, ivRank, loadingView, recyclerView, refresh,
          toolbar, tvPoint, tvPts, tvRank, viewMyVoucher, viewOption, viewRank, viewRankBenefit,
          viewTelecomExchange, viewTrendingOffer, viewVoucherExchange);
    }
    // Turns the integer ID into its full resource name so that the message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so a handler catching that type also catches
    // a missing view. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
