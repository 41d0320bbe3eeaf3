/*
 * Binds the item_sc_home_mytel_pay layout, a ConstraintLayout root that exposes image buttons,
 * LinearLayouts, a RecyclerView, two text views and two CardViews. inflate builds the tree and
 * passes it to bind. bind searches for thirteen children by id and also exposes the root itself as
 * clItemMytelPay. The private constructor is reached only after every search succeeds, so each
 * public field is non-null. This class sets no visibility, text or adapter; it only gathers the
 * references.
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

public final class ItemScHomeMytelPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCollapse;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final LinearLayout btnLinkNow;

  @NonNull
  public final ImageView btnMytelPay;

  @NonNull
  public final ImageView btnMytelPay1;

  @NonNull
  public final ImageView btnSeeBalanceCollapse;

  /**
   * Refers to the same object as rootView, so this field and getRoot return the same root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItemMytelPay;

  @NonNull
  public final LinearLayout layoutMpMax;

  @NonNull
  public final LinearLayout layoutMpMin;

  /**
   * Bound here without an adapter; it shows items only once the holder of the binding sets one.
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
   * Private so the only way to an instance is through bind, after its null checks.
   */
  private ItemScHomeMytelPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCollapse, @NonNull ImageView btnExpand,
      @NonNull LinearLayout btnLinkNow, @NonNull ImageView btnMytelPay,
      @NonNull ImageView btnMytelPay1, @NonNull ImageView btnSeeBalanceCollapse,
      @NonNull ConstraintLayout clItemMytelPay, @NonNull LinearLayout layoutMpMax,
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
    this.clItemMytelPay = clItemMytelPay;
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
  public static ItemScHomeMytelPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScHomeMytelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ConstraintLayout root itself, not parent.
    // With attachToParent true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.item_sc_home_mytel_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScHomeMytelPayBinding bind(@NonNull View rootView) {
    int id;
    // Each search reassigns id first, so breaking out leaves id naming the child not found, and
    // later children go unchecked. For example, if only view_no_mytel_pay is absent, twelve
    // searches succeed and the message names view_no_mytel_pay.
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

      // The root is taken directly instead of searched for, so id is not updated and no
      // missing-view check applies. If the root is not a ConstraintLayout, this cast throws a
      // ClassCastException before the remaining lookups run.
      ConstraintLayout clItemMytelPay = (ConstraintLayout) rootView;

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

      // The same root is passed twice, once as rootView and once as clItemMytelPay.
      return new ItemScHomeMytelPayBinding((ConstraintLayout) rootView, btnCollapse, btnExpand,
          btnLinkNow, btnMytelPay, btnMytelPay1, btnSeeBalanceCollapse, clItemMytelPay, layoutMpMax,
          layoutMpMin, rcvService, txtMpBalanceCollapse, txtMytelpayPhone, viewMytelPay,
          viewNoMytelPay);
    }
    // Converts the id left over from the failed search into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
