/*
 * Turns the holder_avno_number layout, a LinearLayout root with two plain text views and a
 * RoundTextView, into typed fields. inflate builds the layout and passes it to bind, which checks
 * the three ids in order. bind builds the instance only if every id is present; otherwise it
 * throws naming the first one missing.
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderAvnoNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvwAvnoPrice;

  @NonNull
  public final AppCompatTextView tvwNumberAvno;

  /**
   * Typed as RoundTextView rather than AppCompatTextView, unlike the other two text fields, so
   * callers get that class's own methods without a cast.
   */
  @NonNull
  public final RoundTextView tvwSelectNumber;

  private HolderAvnoNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvwAvnoPrice, @NonNull AppCompatTextView tvwNumberAvno,
      @NonNull RoundTextView tvwSelectNumber) {
    this.rootView = rootView;
    this.tvwAvnoPrice = tvwAvnoPrice;
    this.tvwNumberAvno = tvwNumberAvno;
    this.tvwSelectNumber = tvwSelectNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAvnoNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the view is inflated unattached and
   * added afterwards, so bind gets the layout root.
   */
  @NonNull
  public static HolderAvnoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_avno_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAvnoNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run price, number, select; if tvw_avno_price is missing, id is left as
    // R.id.tvw_avno_price, and the other two views are never looked up.
    missingId: {
      id = R.id.tvw_avno_price;
      AppCompatTextView tvwAvnoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvwAvnoPrice == null) {
        break missingId;
      }

      id = R.id.tvw_number_avno;
      AppCompatTextView tvwNumberAvno = ViewBindings.findChildViewById(rootView, id);
      if (tvwNumberAvno == null) {
        break missingId;
      }

      id = R.id.tvw_select_number;
      RoundTextView tvwSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvwSelectNumber == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all three lookups succeed.
      return new HolderAvnoNumberBinding((LinearLayout) rootView, tvwAvnoPrice, tvwNumberAvno,
          tvwSelectNumber);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
