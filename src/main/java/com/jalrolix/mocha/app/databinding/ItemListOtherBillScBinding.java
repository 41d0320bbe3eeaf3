/*
 * Keeps direct references to the views of a bill item: three title labels paired with three value
 * labels for name, bill number and amount. inflate creates the layout and hands its root to bind,
 * or bind can be used on an existing view. bind first takes the root itself as root. It then
 * resolves the six labels by id in order and throws with the name of the first missing one. Both
 * root and getRoot() return the same object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemListOtherBillScBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBillNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitleAmount;

  @NonNull
  public final AppCompatTextView tvTitleBillNum;

  @NonNull
  public final AppCompatTextView tvTitleName;

  /**
   * Private, so instances are made only by bind once every label has been found.
   */
  private ItemListOtherBillScBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvBillNum, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitleAmount, @NonNull AppCompatTextView tvTitleBillNum,
      @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.root = root;
    this.tvAmount = tvAmount;
    this.tvBillNum = tvBillNum;
    this.tvName = tvName;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleBillNum = tvTitleBillNum;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOtherBillScBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOtherBillScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, and a given parent only supplies layout params.
    // attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_list_other_bill_sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOtherBillScBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked. findChildViewById searches only below the
      // root, which is why the root's own view is taken this way.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups stop at the first null. If tvAmount and tvTitleName were both missing, only
      // tvAmount would appear in the error.
      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBillNum;
      AppCompatTextView tvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitleAmount;
      AppCompatTextView tvTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleBillNum;
      AppCompatTextView tvTitleBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBillNum == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root is passed as both rootView and root, so the two fields hold the same view.
      return new ItemListOtherBillScBinding((RelativeLayout) rootView, root, tvAmount, tvBillNum,
          tvName, tvTitleAmount, tvTitleBillNum, tvTitleName);
    }
    // Reached only through a break. id still holds the failing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
