/*
 * Wraps the item_channel_detail_revenue layout, a LinearLayout holding three text views. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass it to bind. bind
 * checks tv_link, then tv_number_view, then tv_revenue, and either returns a binding with all
 * three set or throws on the first one that is missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemChannelDetailRevenueBinding implements ViewBinding {
  /**
   * The layout root is private and exposed only through getRoot(), because unlike the other fields
   * it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvNumberView;

  @NonNull
  public final AppCompatTextView tvRevenue;

  private ItemChannelDetailRevenueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvLink, @NonNull AppCompatTextView tvNumberView,
      @NonNull AppCompatTextView tvRevenue) {
    this.rootView = rootView;
    this.tvLink = tvLink;
    this.tvNumberView = tvNumberView;
    this.tvRevenue = tvRevenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelDetailRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelDetailRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params only; adding the view to the parent is a
    // separate step below.
    View root = inflater.inflate(R.layout.item_channel_detail_revenue, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelDetailRevenueBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported by id.
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several views are missing. With
      // both tv_link and tv_revenue absent, only tv_link is reported.
      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_number_view;
      AppCompatTextView tvNumberView = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberView == null) {
        break missingId;
      }

      id = R.id.tv_revenue;
      AppCompatTextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout fails with a ClassCastException only when every id resolved.
      return new ItemChannelDetailRevenueBinding((LinearLayout) rootView, tvLink, tvNumberView,
          tvRevenue);
    }
    // getResourceName converts the int id into its readable resource name, so the error names the
    // layout entry instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
