/*
 * Gives typed, fixed references to the views of the item_sc_purchased_package_view layout. Both
 * inflate overloads load the layout and pass its root to bind. bind checks each required child by
 * id in a fixed order, then either builds the binding or throws, naming the first id it could not
 * find. A root inflated elsewhere can go straight to bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemScPurchasedPackageViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public constraintLayout field points at this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself rather than from an id lookup, so it always resolves once the root
   * cast succeeds.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final AppCompatTextView tvExpire;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ConstraintLayout viewExpand;

  private ItemScPurchasedPackageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgService,
      @NonNull AppCompatTextView tvExpire, @NonNull AppCompatTextView tvName,
      @NonNull ConstraintLayout viewExpand) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgService = imgService;
    this.tvExpire = tvExpire;
    this.tvName = tvName;
    this.viewExpand = viewExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScPurchasedPackageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScPurchasedPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent, and
    // attaching is done by hand below. Passing true for attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_sc_purchased_package_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScPurchasedPackageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before the missing-view check runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imgService;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      AppCompatTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewExpand;
      ConstraintLayout viewExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewExpand == null) {
        break missingId;
      }

      return new ItemScPurchasedPackageViewBinding((ConstraintLayout) rootView, constraintLayout,
          imgService, tvExpire, tvName, viewExpand);
    }
    // Reached only by a break, with id left at the failing lookup. If imgService is present but
    // tv_expire is absent, the message names tv_expire and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
