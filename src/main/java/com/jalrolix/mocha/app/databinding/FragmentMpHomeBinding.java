/*
 * Holds typed references to the home screen layout, R.layout.fragment_mp_home, whose LinearLayout
 * root has fourteen required child views. Among these are the pairs layoutMpMax and layoutMpMin,
 * and viewMytelPay and viewNoMytelPay. Instances come only from bind, which is reached directly or
 * through either inflate overload. bind resolves all fourteen ids in the same order as the fields,
 * then calls the private constructor. Both members of each pair must exist in the layout, and the
 * binding sets no visibility itself. A missing id ends the binding with a NullPointerException
 * that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMpHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView here, while the gift-code binding types btn_back as RelativeLayout; the type
   * follows whatever this layout declares under that id.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCollapse;

  @NonNull
  public final ImageView btnExpand;

  /**
   * Typed as TextView despite the btn prefix; any TextView subclass under btn_link_now satisfies
   * the lookup.
   */
  @NonNull
  public final TextView btnLinkNow;

  @NonNull
  public final ImageView btnMytelPay;

  /**
   * Bound from the separate id btn_mytel_pay_1; both it and btnMytelPay are required, so the
   * layout must keep both.
   */
  @NonNull
  public final ImageView btnMytelPay1;

  @NonNull
  public final ImageView btnSeeBalanceCollapse;

  /**
   * Required together with layoutMpMin, so switching between them in the caller never meets a null
   * field.
   */
  @NonNull
  public final LinearLayout layoutMpMax;

  @NonNull
  public final LinearLayout layoutMpMin;

  @NonNull
  public final RecyclerView rcvService;

  @NonNull
  public final TextView txtMpBalanceCollapse;

  @NonNull
  public final TextView txtMytelpayPhone;

  /**
   * A CardView from the androidx cardview library; a layout that used another class under
   * view_mytel_pay would fail in bind with ClassCastException.
   */
  @NonNull
  public final CardView viewMytelPay;

  @NonNull
  public final CardView viewNoMytelPay;

  private FragmentMpHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCollapse, @NonNull ImageView btnExpand, @NonNull TextView btnLinkNow,
      @NonNull ImageView btnMytelPay, @NonNull ImageView btnMytelPay1,
      @NonNull ImageView btnSeeBalanceCollapse, @NonNull LinearLayout layoutMpMax,
      @NonNull LinearLayout layoutMpMin, @NonNull RecyclerView rcvService,
      @NonNull TextView txtMpBalanceCollapse, @NonNull TextView txtMytelpayPhone,
      @NonNull CardView viewMytelPay, @NonNull CardView viewNoMytelPay) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the view handed to bind is always the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_mp_home, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMpHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so the break leaves the failed one behind.
    // Example: if view_no_mytel_pay is absent, thirteen lookups succeed first, id ends as
    // R.id.view_no_mytel_pay, and only the last check breaks out.
    missingId: {
      id = R.id.btn_back;
      // The generic lookup takes its type from this assignment; a view of another class under
      // btn_back throws ClassCastException here rather than breaking out.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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
      TextView btnLinkNow = ViewBindings.findChildViewById(rootView, id);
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

      // Reached once all fourteen views are found; a root that is not a LinearLayout fails this
      // cast only at this point.
      return new FragmentMpHomeBinding((LinearLayout) rootView, btnBack, btnCollapse, btnExpand,
          btnLinkNow, btnMytelPay, btnMytelPay1, btnSeeBalanceCollapse, layoutMpMax, layoutMpMin,
          rcvService, txtMpBalanceCollapse, txtMytelpayPhone, viewMytelPay, viewNoMytelPay);
    }
    // Maps the failed id back to its package:id/entry name, so the message reads like "Missing
    // required view with ID: …:id/view_no_mytel_pay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
