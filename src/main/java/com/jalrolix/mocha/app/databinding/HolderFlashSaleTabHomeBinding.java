/*
 * Binds the holder_flash_sale_tab_home layout: a RelativeLayout root with a CountdownView, a
 * ConstraintLayout, a RecyclerView and two TextViews beneath it. inflate produces the view tree
 * and passes its root to bind. bind resolves the five IDs in order and returns an instance only if
 * all are present; otherwise it throws, naming the first missing one. The fields are final, so the
 * references stay tied to that one view tree.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.CountdownView;

public final class HolderFlashSaleTabHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownView cctFlashDeals;

  @NonNull
  public final ConstraintLayout clHomeFlashSale;

  @NonNull
  public final RecyclerView rcvFlashDeal;

  @NonNull
  public final TextView txtAllDeals;

  @NonNull
  public final TextView txtFlashDeal;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private HolderFlashSaleTabHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView cctFlashDeals, @NonNull ConstraintLayout clHomeFlashSale,
      @NonNull RecyclerView rcvFlashDeal, @NonNull TextView txtAllDeals,
      @NonNull TextView txtFlashDeal) {
    this.rootView = rootView;
    this.cctFlashDeals = cctFlashDeals;
    this.clHomeFlashSale = clHomeFlashSale;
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
  public static HolderFlashSaleTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFlashSaleTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params; attaching happens separately.
    View root = inflater.inflate(R.layout.holder_flash_sale_tab_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFlashSaleTabHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // A break jumps past the return to the throw below.
    missingId: {
      id = R.id.cctFlashDeals;
      CountdownView cctFlashDeals = ViewBindings.findChildViewById(rootView, id);
      if (cctFlashDeals == null) {
        break missingId;
      }

      id = R.id.cl_home_flash_sale;
      ConstraintLayout clHomeFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (clHomeFlashSale == null) {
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

      // Reached once all five lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new HolderFlashSaleTabHomeBinding((RelativeLayout) rootView, cctFlashDeals,
          clHomeFlashSale, rcvFlashDeal, txtAllDeals, txtFlashDeal);
    }
    // For example, a layout lacking rcv_flash_deal passes the first two lookups and leaves id at
    // R.id.rcv_flash_deal, so the exception names that ID. txt_all_deals and txt_flash_deal are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
