/*
 * Binds the item_monthly_reward layout: a ConstraintLayout root and five children, including
 * viewLine, which is kept as a plain View. Inflation through the inflate overloads ends in bind,
 * and bind also accepts a view inflated elsewhere. Each child is required: bind checks imgRank,
 * tvRank, txtPoint, txtRank and viewLine in that order and throws on the first one missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemMonthlyRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtRank;

  /**
   * Typed only as View, so callers get just the base View API on it.
   */
  @NonNull
  public final View viewLine;

  private ItemMonthlyRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRank,
      @NonNull TextView tvRank, @NonNull TextView txtPoint, @NonNull TextView txtRank,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgRank = imgRank;
    this.tvRank = tvRank;
    this.txtPoint = txtPoint;
    this.txtRank = txtRank;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthlyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the new view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthlyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_monthly_reward, parent, false);
    // Requires a non-null parent when true. The view is added after inflation, so the returned
    // binding still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthlyRewardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If tvRank and txtRank are both absent, the checks stop at tvRank. The exception names
    // tvRank, and txtRank is never looked up.
    missingId: {
      id = R.id.imgRank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txtRank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMonthlyRewardBinding((ConstraintLayout) rootView, imgRank, tvRank, txtPoint,
          txtRank, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
