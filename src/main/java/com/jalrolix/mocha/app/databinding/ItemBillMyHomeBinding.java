/*
 * Binds the item_bill_my_home layout, giving typed access to its ConstraintLayout root, an image
 * view and a title text view. inflate builds the tree and passes it to bind, which finds both
 * children by id; if either is absent it throws, and if both are absent it reports icLine because
 * that one is checked first.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemBillMyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icLine;

  @NonNull
  public final AppCompatTextView tvBillTitle;

  private ItemBillMyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icLine, @NonNull AppCompatTextView tvBillTitle) {
    this.rootView = rootView;
    this.icLine = icLine;
    this.tvBillTitle = tvBillTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater so that the returned view is the layout's root rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillMyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out with id still set to that view's id, which the code after the
    // block turns into a readable resource name.
    missingId: {
      id = R.id.icLine;
      AppCompatImageView icLine = ViewBindings.findChildViewById(rootView, id);
      if (icLine == null) {
        break missingId;
      }

      id = R.id.tvBillTitle;
      AppCompatTextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and runs only after both lookups succeed.
      return new ItemBillMyHomeBinding((ConstraintLayout) rootView, icLine, tvBillTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
