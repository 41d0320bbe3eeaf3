/*
 * Binds the link-success layout, a LinearLayout root with twelve required child views, to typed
 * final fields. The inflate overloads inflate it unattached, attach it to a parent on request and
 * call bind. bind finds each id in a fixed order, building the object only if all are present.
 * Otherwise it throws with the name of the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMpLinkMytelPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A TextView field despite the btn prefix, so bind accepts any TextView or subclass under this
   * id.
   */
  @NonNull
  public final TextView btnLinkOtherAccount;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtMyid;

  @NonNull
  public final TextView txtMyidAccount;

  @NonNull
  public final TextView txtMytelpay;

  @NonNull
  public final TextView txtMytelpayAccount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout viewMain;

  /**
   * Assigns each argument to its field; only bind calls this, after its null checks.
   */
  private FragmentMpLinkMytelPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnLinkOtherAccount, @NonNull Button btnStart,
      @NonNull ImageView imgLogo, @NonNull ImageView imgSuccess, @NonNull TextView txtContent,
      @NonNull TextView txtMyid, @NonNull TextView txtMyidAccount, @NonNull TextView txtMytelpay,
      @NonNull TextView txtMytelpayAccount, @NonNull TextView txtTitle,
      @NonNull ConstraintLayout viewMain) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLinkOtherAccount = btnLinkOtherAccount;
    this.btnStart = btnStart;
    this.imgLogo = imgLogo;
    this.imgSuccess = imgSuccess;
    this.txtContent = txtContent;
    this.txtMyid = txtMyid;
    this.txtMyidAccount = txtMyidAccount;
    this.txtMytelpay = txtMytelpay;
    this.txtMytelpayAccount = txtMytelpayAccount;
    this.txtTitle = txtTitle;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root passed to bind, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMpLinkMytelPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpLinkMytelPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the root of this layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mp_link_mytel_pay_success, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after attaching, so a missing view throws while the root stays in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMpLinkMytelPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id it was searching for.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_link_other_account;
      // Cast to TextView on assignment; a view under btn_link_other_account that is not a TextView
      // throws ClassCastException.
      TextView btnLinkOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkOtherAccount == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_myid;
      TextView txtMyid = ViewBindings.findChildViewById(rootView, id);
      if (txtMyid == null) {
        break missingId;
      }

      id = R.id.txt_myid_account;
      TextView txtMyidAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtMyidAccount == null) {
        break missingId;
      }

      id = R.id.txt_mytelpay;
      TextView txtMytelpay = ViewBindings.findChildViewById(rootView, id);
      if (txtMytelpay == null) {
        break missingId;
      }

      id = R.id.txt_mytelpay_account;
      TextView txtMytelpayAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtMytelpayAccount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_main;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the LinearLayout cast may still
      // throw ClassCastException.
      return new FragmentMpLinkMytelPaySuccessBinding((LinearLayout) rootView, btnBack,
          btnLinkOtherAccount, btnStart, imgLogo, imgSuccess, txtContent, txtMyid,
          txtMyidAccount, txtMytelpay, txtMytelpayAccount, txtTitle, viewMain);
    }
    // Example: if txt_myid and txt_title are both absent, lookup stops at txt_myid, so this yields
    // its name, ending in id/txt_myid.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no partly filled binding reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
