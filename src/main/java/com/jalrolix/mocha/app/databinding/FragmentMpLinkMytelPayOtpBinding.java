/*
 * Binds the OTP layout, a LinearLayout root with nine required child views, to typed final fields.
 * inflate inflates the layout unattached, adds it to a parent when asked, and passes it to bind.
 * bind checks each id in turn and either builds the object or throws for the first missing one.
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
import com.jalrolix.mocha.ui.view.PinEntryEditText;

/**
 * Ids such as btn_back, img_logo and txt_title reappear in the other bindings here, but each
 * lookup searches only under the given root, so the names do not clash.
 */
public final class FragmentMpLinkMytelPayOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final PinEntryEditText edtOtp;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtOtp;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout viewMain;

  /**
   * Plain assignment; the null checks happen in bind before this is called.
   */
  private FragmentMpLinkMytelPayOtpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnContinue, @NonNull PinEntryEditText edtOtp,
      @NonNull ImageView imgLogo, @NonNull TextView txtAccountNumber, @NonNull TextView txtContent,
      @NonNull TextView txtOtp, @NonNull TextView txtTitle, @NonNull ConstraintLayout viewMain) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.edtOtp = edtOtp;
    this.imgLogo = imgLogo;
    this.txtAccountNumber = txtAccountNumber;
    this.txtContent = txtContent;
    this.txtOtp = txtOtp;
    this.txtTitle = txtTitle;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMpLinkMytelPayOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpLinkMytelPayOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching, if
    // requested, is done by addView.
    View root = inflater.inflate(R.layout.fragment_mp_link_mytel_pay_otp, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMpLinkMytelPayOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      // Cast to PinEntryEditText on assignment, so the layout must use that class or a subclass
      // under edt_otp, or a ClassCastException is thrown.
      PinEntryEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txt_account_number;
      TextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_otp;
      TextView txtOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // view_main is checked last, so its absence is reported only when the eight earlier views
      // were all found.
      id = R.id.view_main;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      return new FragmentMpLinkMytelPayOtpBinding((LinearLayout) rootView, btnBack, btnContinue,
          edtOtp, imgLogo, txtAccountNumber, txtContent, txtOtp, txtTitle, viewMain);
    }
    // Turns the numeric id left by the break into its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
