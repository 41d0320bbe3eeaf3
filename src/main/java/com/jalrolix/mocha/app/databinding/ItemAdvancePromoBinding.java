/*
 * Binds the item_advance_promo layout, a ConstraintLayout root with five required children, to
 * typed fields. Either inflate overload builds the tree and hands the root to bind. bind checks
 * each child in a fixed order and either returns the filled holder or throws naming the first id
 * it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemAdvancePromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat lnInfo;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvUseTime;

  /**
   * Declared as a plain View, so any view class carrying the view_separate id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewSeparate;

  private ItemAdvancePromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat lnInfo, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvUseTime,
      @NonNull View viewSeparate) {
    this.rootView = rootView;
    this.lnInfo = lnInfo;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvUseTime = tvUseTime;
    this.viewSeparate = viewSeparate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancePromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params written on the root in XML are not applied and the result
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating rather than by the inflater. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_advance_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancePromoBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in order: ln_info, tv_discount, tv_price, tv_use_time, view_separate.
    // If tv_price is absent, the first two succeed, id stays R.id.tv_price at the break, and the
    // last two are skipped, so only the first gap is ever reported.
    missingId: {
      id = R.id.ln_info;
      LinearLayoutCompat lnInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnInfo == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      AppCompatTextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.view_separate;
      View viewSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null. The cast then requires the root to be
      // a ConstraintLayout.
      return new ItemAdvancePromoBinding((ConstraintLayout) rootView, lnInfo, tvDiscount, tvPrice,
          tvUseTime, viewSeparate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
