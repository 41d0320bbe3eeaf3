/*
 * Wraps the activity_home_flash_sale layout: a RelativeLayout root and eight required children,
 * among them a CountdownView, a RecyclerView, a LoadingViewSC, a ProgressBar and two TextViews.
 * Both inflate overloads end in bind, which searches for the eight IDs in declaration order and
 * stops at the first absent one, throwing a NullPointerException that names it. Views found before
 * that failure are simply dropped; only a complete set reaches the private constructor, so every
 * public field is non-null on a returned instance.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.CountdownView;

public final class ActivityHomeFlashSaleBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout only after all eight
   * children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownView cctFlashDeals;

  @NonNull
  public final ConstraintLayout clHomeFlashSale;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvFlashDeal;

  @NonNull
  public final TextView txtAllDeals;

  @NonNull
  public final TextView txtFlashDeal;

  private ActivityHomeFlashSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView cctFlashDeals, @NonNull ConstraintLayout clHomeFlashSale,
      @NonNull FrameLayout layoutLoading, @NonNull LoadingViewSC loadingView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvFlashDeal,
      @NonNull TextView txtAllDeals, @NonNull TextView txtFlashDeal) {
    this.rootView = rootView;
    this.cctFlashDeals = cctFlashDeals;
    this.clHomeFlashSale = clHomeFlashSale;
    this.layoutLoading = layoutLoading;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.rcvFlashDeal = rcvFlashDeal;
    this.txtAllDeals = txtAllDeals;
    this.txtFlashDeal = txtFlashDeal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent shape the root's layout params; the add
    // happens below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeFlashSaleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cctFlashDeals;
      // The lookup result is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException rather than being treated as missing.
      CountdownView cctFlashDeals = ViewBindings.findChildViewById(rootView, id);
      if (cctFlashDeals == null) {
        break missingId;
      }

      id = R.id.cl_home_flash_sale;
      ConstraintLayout clHomeFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (clHomeFlashSale == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Example: with layoutLoading and progressBar both absent, the search breaks at
      // layoutLoading, the earlier of the two, and progressBar is never checked.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_flash_deal;
      RecyclerView rcvFlashDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcvFlashDeal == null) {
        break missingId;
      }

      id = R.id.txt_all_deals;
      TextView txtAllDeals = ViewBindings.findChildViewById(rootView, id);
      if (txtAllDeals == null) {
        break missingId;
      }

      id = R.id.txt_flash_deal;
      TextView txtFlashDeal = ViewBindings.findChildViewById(rootView, id);
      if (txtFlashDeal == null) {
        break missingId;
      }

      return new ActivityHomeFlashSaleBinding((RelativeLayout) rootView, cctFlashDeals,
          clHomeFlashSale, layoutLoading, loadingView, progressBar, rcvFlashDeal, txtAllDeals,
          txtFlashDeal);
    }
    // id holds the failing ID when control reaches here; getResourceName yields its
    // package-qualified resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
