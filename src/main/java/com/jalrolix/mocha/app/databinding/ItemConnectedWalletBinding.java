/*
 * Wraps the item_connected_wallet layout, whose root is a SwipeLayout, giving typed access to its
 * delete control, image, content area, three text fields and a FrameLayout. The inflate overloads
 * inflate the layout and pass the result to bind. bind resolves seven children by id in a fixed
 * order and stops at the first absent one with a NullPointerException naming that id. The root
 * SwipeLayout is exposed twice, through getRoot and through the public swipeLayout field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.jalrolix.mocha.app.R;

public final class ItemConnectedWalletBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatImageView imgMytelPay;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Same object as the one getRoot returns. bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvTimeLinked;

  @NonNull
  public final FrameLayout viewRemove;

  private ItemConnectedWalletBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatImageView imgMytelPay,
      @NonNull ConstraintLayout layoutContent, @NonNull SwipeLayout swipeLayout,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvTimeLinked, @NonNull FrameLayout viewRemove) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgMytelPay = imgMytelPay;
    this.layoutContent = layoutContent;
    this.swipeLayout = swipeLayout;
    this.tvBalance = tvBalance;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTimeLinked = tvTimeLinked;
    this.viewRemove = viewRemove;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectedWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the inflated SwipeLayout itself rather than the parent,
    // and bind needs that view as its root. Attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.item_connected_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedWalletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnDelete, imgMytelPay, layoutContent, tvBalance, tvPhoneNumber, tvTimeLinked,
    // viewRemove, and id is updated before each. For example, a layout lacking only tvBalance
    // fails with that name after the first three succeed.
    missingId: {
      id = R.id.btnDelete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgMytelPay;
      AppCompatImageView imgMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (imgMytelPay == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The swipeLayout field needs no lookup because it is the root. The cast throws
      // ClassCastException for any other root type, and the remaining lookups are then never
      // reached.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTimeLinked;
      AppCompatTextView tvTimeLinked = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLinked == null) {
        break missingId;
      }

      id = R.id.viewRemove;
      FrameLayout viewRemove = ViewBindings.findChildViewById(rootView, id);
      if (viewRemove == null) {
        break missingId;
      }

      return new ItemConnectedWalletBinding((SwipeLayout) rootView, btnDelete, imgMytelPay,
          layoutContent, swipeLayout, tvBalance, tvPhoneNumber, tvTimeLinked, viewRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
