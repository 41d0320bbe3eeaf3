/*
 * Holds typed references to the children of its row layout, in which two CardView panels, two
 * LinearLayout groups, several ImageViews and a RecyclerView sit under a ConstraintLayout root.
 * inflate builds the views and passes the root to bind. bind resolves the thirteen ids in a fixed
 * order and either returns a complete holder or throws, naming the first id it could not find.
 * Nothing here shows or hides the panels or sets any text; the holder of the binding does that
 * through the public fields.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemHomeMytelPayBinding implements ViewBinding {
  /**
   * Private root of the layout, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCollapse;

  @NonNull
  public final ImageView btnExpand;

  /**
   * Bound as a LinearLayout. If the layout declares a different view class under this id, bind
   * throws ClassCastException at this lookup.
   */
  @NonNull
  public final LinearLayout btnLinkNow;

  @NonNull
  public final ImageView btnMytelPay;

  @NonNull
  public final ImageView btnMytelPay1;

  @NonNull
  public final ImageView btnSeeBalanceCollapse;

  @NonNull
  public final LinearLayout layoutMpMax;

  @NonNull
  public final LinearLayout layoutMpMin;

  /**
   * bind returns this list without an adapter; the caller must attach one before any rows appear.
   */
  @NonNull
  public final RecyclerView rcvService;

  @NonNull
  public final TextView txtMpBalanceCollapse;

  @NonNull
  public final TextView txtMytelpayPhone;

  @NonNull
  public final CardView viewMytelPay;

  @NonNull
  public final CardView viewNoMytelPay;

  /**
   * Stores the references without checking them, because bind is the only caller and has already
   * rejected nulls.
   */
  private ItemHomeMytelPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCollapse,
      @NonNull ImageView btnExpand, @NonNull LinearLayout btnLinkNow,
      @NonNull ImageView btnMytelPay, @NonNull ImageView btnMytelPay1,
      @NonNull ImageView btnSeeBalanceCollapse, @NonNull LinearLayout layoutMpMax,
      @NonNull LinearLayout layoutMpMin, @NonNull RecyclerView rcvService,
      @NonNull TextView txtMpBalanceCollapse, @NonNull TextView txtMytelpayPhone,
      @NonNull CardView viewMytelPay, @NonNull CardView viewNoMytelPay) {
    this.rootView = rootView;
    this.btnCollapse = btnCollapse;
    this.btnExpand = btnExpand;
    this.btnLinkNow = btnLinkNow;
    this.btnMytelPay = btnMytelPay;
    this.btnMytelPay1 = btnMytelPay1;
    this.btnSeeBalanceCollapse = btnSeeBalanceCollapse;
    this.layoutMpMax = layoutMpMax;
    this.layoutMpMin = layoutMpMin;
    this.rcvService = rcvService;
    this.txtMpBalanceCollapse = txtMpBalanceCollapse;
    this.txtMytelpayPhone = txtMytelpayPhone;
    this.viewMytelPay = viewMytelPay;
    this.viewNoMytelPay = viewNoMytelPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMytelPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that the returned view is the layout root, then attaches it manually when
   * asked. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemHomeMytelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_mytel_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the views below rootView, then casts rootView to ConstraintLayout once all
   * lookups pass.
   */
  @NonNull
  public static ItemHomeMytelPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Ids are checked in the order of the field declarations. For example, with btn_expand and
    // rcv_service both absent, the message names btn_expand.
    missingId: {
      id = R.id.btn_collapse;
      ImageView btnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapse == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_link_now;
      LinearLayout btnLinkNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkNow == null) {
        break missingId;
      }

      id = R.id.btn_mytel_pay;
      ImageView btnMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (btnMytelPay == null) {
        break missingId;
      }

      id = R.id.btn_mytel_pay_1;
      ImageView btnMytelPay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMytelPay1 == null) {
        break missingId;
      }

      id = R.id.btn_see_balance_collapse;
      ImageView btnSeeBalanceCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeBalanceCollapse == null) {
        break missingId;
      }

      id = R.id.layout_mp_max;
      LinearLayout layoutMpMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMpMax == null) {
        break missingId;
      }

      id = R.id.layout_mp_min;
      LinearLayout layoutMpMin = ViewBindings.findChildViewById(rootView, id);
      if (layoutMpMin == null) {
        break missingId;
      }

      id = R.id.rcv_service;
      RecyclerView rcvService = ViewBindings.findChildViewById(rootView, id);
      if (rcvService == null) {
        break missingId;
      }

      id = R.id.txt_mp_balance_collapse;
      TextView txtMpBalanceCollapse = ViewBindings.findChildViewById(rootView, id);
      if (txtMpBalanceCollapse == null) {
        break missingId;
      }

      id = R.id.txt_mytelpay_phone;
      TextView txtMytelpayPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtMytelpayPhone == null) {
        break missingId;
      }

      id = R.id.view_mytel_pay;
      CardView viewMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (viewMytelPay == null) {
        break missingId;
      }

      id = R.id.view_no_mytel_pay;
      CardView viewNoMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMytelPay == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new ItemHomeMytelPayBinding((ConstraintLayout) rootView, btnCollapse, btnExpand,
          btnLinkNow, btnMytelPay, btnMytelPay1, btnSeeBalanceCollapse, layoutMpMax, layoutMpMin,
          rcvService, txtMpBalanceCollapse, txtMytelpayPhone, viewMytelPay, viewNoMytelPay);
    }
    // Converts the int id into its readable resource name for the message. A caller gets either a
    // full binding or this exception, never a partial one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
