/*
 * Binds the dialog_gift_confirmation_v2 layout to typed fields. It holds the same thirteen
 * children as DialogGiftConfirmationBinding under the same ids, plus a CardView, a LinearLayout, a
 * ShowMoreTextView and six more AppCompatTextViews. The two classes share no type beyond
 * ViewBinding, so code that fills one cannot take the other. As in the other bindings, inflate
 * creates the tree and bind resolves all twenty-two children in declaration order. The private
 * constructor runs only when every lookup succeeds; otherwise a NullPointerException names the
 * first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.ShowMoreTextView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogGiftConfirmationV2Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a FrameLayout; it is the same view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnGift;

  /**
   * bind casts the view carrying R.id.constraintLayout2 to this declared type, CardView. A view of
   * another class under that id fails with ClassCastException.
   */
  @NonNull
  public final CardView constraintLayout2;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatImageView icCloseDialog;

  @NonNull
  public final AppCompatImageView icContact;

  @NonNull
  public final AppCompatImageView icExplain;

  @NonNull
  public final AppCompatImageView icGift;

  @NonNull
  public final AppCompatImageView imgPackage;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvBenefit;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvInputNumber;

  /**
   * Besides RoundTextView, ShowMoreTextView is the only project widget here, and bind casts to it
   * the same way as to the framework types.
   */
  @NonNull
  public final ShowMoreTextView tvPackageDetail;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvTitleDialog;

  @NonNull
  public final AppCompatTextView tvValidity;

  @NonNull
  public final LinearLayoutCompat viewInput;

  @NonNull
  public final FrameLayout viewLoading;

  /**
   * All twenty-three parameters are positional, so bind must pass them in exactly this order.
   * Mixing up two of the same type, such as two AppCompatTextViews, would still compile.
   */
  private DialogGiftConfirmationV2Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6,
      @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnGift,
      @NonNull CardView constraintLayout2, @NonNull AppCompatEditText edtPhone,
      @NonNull AppCompatImageView icCloseDialog, @NonNull AppCompatImageView icContact,
      @NonNull AppCompatImageView icExplain, @NonNull AppCompatImageView icGift,
      @NonNull AppCompatImageView imgPackage, @NonNull LinearLayout linearLayout5,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvBenefit,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvInputNumber,
      @NonNull ShowMoreTextView tvPackageDetail, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvTitleDialog, @NonNull AppCompatTextView tvValidity,
      @NonNull LinearLayoutCompat viewInput, @NonNull FrameLayout viewLoading) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.btnCancel = btnCancel;
    this.btnGift = btnGift;
    this.constraintLayout2 = constraintLayout2;
    this.edtPhone = edtPhone;
    this.icCloseDialog = icCloseDialog;
    this.icContact = icContact;
    this.icExplain = icExplain;
    this.icGift = icGift;
    this.imgPackage = imgPackage;
    this.linearLayout5 = linearLayout5;
    this.progressBar = progressBar;
    this.tvBenefit = tvBenefit;
    this.tvCode = tvCode;
    this.tvInputNumber = tvInputNumber;
    this.tvPackageDetail = tvPackageDetail;
    this.tvPoint = tvPoint;
    this.tvTitleDialog = tvTitleDialog;
    this.tvValidity = tvValidity;
    this.viewInput = viewInput;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftConfirmationV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftConfirmationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when given, only yields layout params for the root,
    // and the addView below performs the attachment.
    View root = inflater.inflate(R.layout.dialog_gift_confirmation_v2, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftConfirmationV2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so binding fails at this
      // first id, appCompatTextView5.
      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      RoundTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGift;
      RoundTextView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      // The view is matched by id alone; only the cast implied by this declaration enforces its
      // class.
      CardView constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.icCloseDialog;
      AppCompatImageView icCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (icCloseDialog == null) {
        break missingId;
      }

      id = R.id.icContact;
      AppCompatImageView icContact = ViewBindings.findChildViewById(rootView, id);
      if (icContact == null) {
        break missingId;
      }

      id = R.id.icExplain;
      AppCompatImageView icExplain = ViewBindings.findChildViewById(rootView, id);
      if (icExplain == null) {
        break missingId;
      }

      id = R.id.icGift;
      AppCompatImageView icGift = ViewBindings.findChildViewById(rootView, id);
      if (icGift == null) {
        break missingId;
      }

      id = R.id.imgPackage;
      AppCompatImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgPackage == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // progressBar and viewLoading are separate lookups, so each must exist on its own even if
      // one sits inside the other.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      AppCompatTextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvInputNumber;
      AppCompatTextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tvPackageDetail;
      // tvPackageDetail must be a ShowMoreTextView or a subclass of it; a plain TextView with this
      // id throws ClassCastException here.
      ShowMoreTextView tvPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetail == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      AppCompatTextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      // Ordering decides what is reported. With tvValidity absent, the nineteen lookups before it
      // succeed, and the error names tvValidity even if viewInput is also missing.
      AppCompatTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.viewInput;
      // viewInput is declared as a LinearLayoutCompat, not a framework LinearLayout like
      // linearLayout5. The class the layout inflates under this id must match.
      LinearLayoutCompat viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups return non-null views. The rootView cast assumes
      // a FrameLayout root and throws ClassCastException otherwise.
      return new DialogGiftConfirmationV2Binding((FrameLayout) rootView, appCompatTextView5,
          appCompatTextView6, btnCancel, btnGift, constraintLayout2, edtPhone, icCloseDialog,
          icContact, icExplain, icGift, imgPackage, linearLayout5, progressBar, tvBenefit, tvCode,
          tvInputNumber, tvPackageDetail, tvPoint, tvTitleDialog, tvValidity, viewInput,
          viewLoading);
    }
    // Resources.getResourceName gives the package:type/entry form, such as package:id/tvValidity,
    // and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
