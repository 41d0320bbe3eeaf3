/*
 * Keeps direct references to a flash deal list item: a title label and a RecyclerView for its
 * entries. inflate builds the layout and passes its root to bind. bind finds both children by id
 * and throws, naming the first one missing, before any instance is created.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemListFlashDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvFlashDeals;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private ItemListFlashDealBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvFlashDeals, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvFlashDeals = rcvFlashDeals;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFlashDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFlashDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a given parent only supplies layout params.
    // The addView call below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_flash_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFlashDealBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // rcv_flash_deals is checked first, so if both views are missing, the error names
      // rcv_flash_deals.
      id = R.id.rcv_flash_deals;
      RecyclerView rcvFlashDeals = ViewBindings.findChildViewById(rootView, id);
      if (rcvFlashDeals == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a type check, so it must be a RelativeLayout or a
      // ClassCastException is thrown here.
      return new ItemListFlashDealBinding((RelativeLayout) rootView, rcvFlashDeals, tvTitle);
    }
    // Only a break reaches this point, and id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
