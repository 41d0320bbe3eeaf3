/*
 * Maps the R.layout.fragment_mp_link_mytel_pay layout onto a final object with a LinearLayout root
 * and seventeen required child views. These range from the link and skip controls to text, image
 * and divider views. Either inflate overload builds the view tree and hands it to bind, and bind
 * can also be used on its own with a tree inflated elsewhere. bind looks the ids up one at a time
 * in field order and keeps the last id tried. On the first null it throws a NullPointerException
 * carrying that id's resource name; once all seventeen are found it casts the root and builds the
 * binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMpLinkMytelPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnLink;

  /**
   * A TextView despite the btn prefix; a Button would also pass, since Button extends TextView.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView imgConvenient;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPromotion;

  @NonNull
  public final ImageView imgSecured;

  /**
   * Typed as plain View, so any view class under line is accepted; bind checks only that it
   * exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineDialog;

  /**
   * A separate id from img_logo: logo is a RelativeLayout and imgLogo an ImageView, and both must
   * be present.
   */
  @NonNull
  public final RelativeLayout logo;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtConvenient;

  @NonNull
  public final TextView txtPromotion;

  @NonNull
  public final TextView txtSecured;

  @NonNull
  public final TextView txtTitle;

  /**
   * A ConstraintLayout somewhere under the LinearLayout root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout viewMain;

  private FragmentMpLinkMytelPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnLink, @NonNull TextView btnSkip, @NonNull ImageView imgConvenient,
      @NonNull ImageView imgFooter, @NonNull ImageView imgLogo, @NonNull ImageView imgPromotion,
      @NonNull ImageView imgSecured, @NonNull View line, @NonNull View lineDialog,
      @NonNull RelativeLayout logo, @NonNull TextView txtAccountNumber,
      @NonNull TextView txtConvenient, @NonNull TextView txtPromotion, @NonNull TextView txtSecured,
      @NonNull TextView txtTitle, @NonNull ConstraintLayout viewMain) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLink = btnLink;
    this.btnSkip = btnSkip;
    this.imgConvenient = imgConvenient;
    this.imgFooter = imgFooter;
    this.imgLogo = imgLogo;
    this.imgPromotion = imgPromotion;
    this.imgSecured = imgSecured;
    this.line = line;
    this.lineDialog = lineDialog;
    this.logo = logo;
    this.txtAccountNumber = txtAccountNumber;
    this.txtConvenient = txtConvenient;
    this.txtPromotion = txtPromotion;
    this.txtSecured = txtSecured;
    this.txtTitle = txtTitle;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMpLinkMytelPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpLinkMytelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent so the return value is the inflated root; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mp_link_mytel_pay, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMpLinkMytelPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup and never after a failure, so the error path reads the
    // id that was missing. Example: if line_dialog is absent, the nine lookups from btn_back to
    // line succeed, id becomes R.id.line_dialog, and the message ends in id/line_dialog.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_link;
      Button btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.img_convenient;
      ImageView imgConvenient = ViewBindings.findChildViewById(rootView, id);
      if (imgConvenient == null) {
        break missingId;
      }

      id = R.id.img_footer;
      ImageView imgFooter = ViewBindings.findChildViewById(rootView, id);
      if (imgFooter == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_promotion;
      ImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.img_secured;
      ImageView imgSecured = ViewBindings.findChildViewById(rootView, id);
      if (imgSecured == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast can fail for this lookup or for line_dialog, because both are assigned to View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_dialog;
      View lineDialog = ViewBindings.findChildViewById(rootView, id);
      if (lineDialog == null) {
        break missingId;
      }

      id = R.id.logo;
      RelativeLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.txt_account_number;
      TextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txt_convenient;
      TextView txtConvenient = ViewBindings.findChildViewById(rootView, id);
      if (txtConvenient == null) {
        break missingId;
      }

      id = R.id.txt_promotion;
      TextView txtPromotion = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotion == null) {
        break missingId;
      }

      id = R.id.txt_secured;
      TextView txtSecured = ViewBindings.findChildViewById(rootView, id);
      if (txtSecured == null) {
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

      // All seventeen lookups have succeeded by now; the root cast to LinearLayout is the last
      // check and throws ClassCastException if the layout's root has another type.
      return new FragmentMpLinkMytelPayBinding((LinearLayout) rootView, btnBack, btnLink, btnSkip,
          imgConvenient, imgFooter, imgLogo, imgPromotion, imgSecured, line, lineDialog, logo,
          txtAccountNumber, txtConvenient, txtPromotion, txtSecured, txtTitle, viewMain);
    }
    // Resolves the numeric id to its package:id/entry name so the exception names the view; an id
    // with no resource name would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
