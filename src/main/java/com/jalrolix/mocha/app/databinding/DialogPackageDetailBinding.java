/*
 * Binds the dialog_package_detail layout, whose root is a CardView, to thirty-five typed
 * child-view fields. Either inflate method builds the tree and passes it to bind. bind fetches
 * every field by ID in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. When all views are found, the private constructor stores
 * them in final fields. The binding is fixed from then on and exposes the root through getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.MaxHeightScrollView;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class DialogPackageDetailBinding implements ViewBinding {
  /**
   * Private and typed as CardView; bind casts the passed view, so a layout whose top-level element
   * is another class fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A LinearLayoutCompat, not a button class; the text view under ID txt_buy is bound separately
   * as txtBuy.
   */
  @NonNull
  public final LinearLayoutCompat btnBuy;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final AppCompatImageView icCloseDialog;

  @NonNull
  public final AppCompatImageView icCloseExplain;

  @NonNull
  public final AppCompatImageView icRenewExplain;

  @NonNull
  public final AppCompatImageView imgMytelPay;

  @NonNull
  public final AppCompatImageView imgOriginPay;

  /**
   * AspectImageView is the app's own class from its ui package; the layout must declare this exact
   * class (or a subclass) at imgPackage, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AspectImageView imgPackage;

  @NonNull
  public final AppCompatImageView imgTriangle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rdMytelPay;

  @NonNull
  public final RadioButton rdOriginPay;

  /**
   * Also an app ui class; the same type rule as for imgPackage applies.
   */
  @NonNull
  public final MaxHeightScrollView scrollViewDetail;

  /**
   * SwitchButton comes from an imported third-party library, not the platform; three fields share
   * this type.
   */
  @NonNull
  public final SwitchButton switchAutoRenew;

  @NonNull
  public final SwitchButton switchOffExplain;

  @NonNull
  public final SwitchButton switchOnExplain;

  /**
   * Thirteen fields share AppCompatTextView, so a mix-up between them compiles and is only seen at
   * run time.
   */
  @NonNull
  public final AppCompatTextView tvAutoRenew;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCashback;

  @NonNull
  public final AppCompatTextView tvDescriptionRenewOff;

  @NonNull
  public final AppCompatTextView tvDescriptionRenewOn;

  @NonNull
  public final AppCompatTextView tvManageAccount;

  @NonNull
  public final AppCompatTextView tvPackageDetail;

  @NonNull
  public final AppCompatTextView tvTitleDialog;

  @NonNull
  public final AppCompatTextView tvTitleMytelPay;

  @NonNull
  public final AppCompatTextView tvTitleOriginPay;

  @NonNull
  public final AppCompatTextView tvTitlePackage;

  @NonNull
  public final AppCompatTextView tvTitlePaymentMethod;

  @NonNull
  public final AppCompatTextView txtBuy;

  /**
   * Typed as plain View, so any view class at this ID satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout viewExplain;

  @NonNull
  public final ConstraintLayout viewLoading;

  @NonNull
  public final ConstraintLayout viewMytelPay;

  @NonNull
  public final ConstraintLayout viewOriginPay;

  /**
   * Its ID is view_payment_method in snake case while most IDs here are camelCase; the field name
   * is camelCase either way, so renaming the ID changes R.id but not this field.
   */
  @NonNull
  public final ConstraintLayout viewPaymentMethod;

  /**
   * Only bind calls this, passing views in declaration order; with many parameters of the same
   * type, swapping two of them still compiles but wires the wrong views, so keep the call in bind
   * in step with this list.
   */
  private DialogPackageDetailBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat btnBuy, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull AppCompatImageView icCloseDialog, @NonNull AppCompatImageView icCloseExplain,
      @NonNull AppCompatImageView icRenewExplain, @NonNull AppCompatImageView imgMytelPay,
      @NonNull AppCompatImageView imgOriginPay, @NonNull AspectImageView imgPackage,
      @NonNull AppCompatImageView imgTriangle, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rdMytelPay, @NonNull RadioButton rdOriginPay,
      @NonNull MaxHeightScrollView scrollViewDetail, @NonNull SwitchButton switchAutoRenew,
      @NonNull SwitchButton switchOffExplain, @NonNull SwitchButton switchOnExplain,
      @NonNull AppCompatTextView tvAutoRenew, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvCashback, @NonNull AppCompatTextView tvDescriptionRenewOff,
      @NonNull AppCompatTextView tvDescriptionRenewOn, @NonNull AppCompatTextView tvManageAccount,
      @NonNull AppCompatTextView tvPackageDetail, @NonNull AppCompatTextView tvTitleDialog,
      @NonNull AppCompatTextView tvTitleMytelPay, @NonNull AppCompatTextView tvTitleOriginPay,
      @NonNull AppCompatTextView tvTitlePackage, @NonNull AppCompatTextView tvTitlePaymentMethod,
      @NonNull AppCompatTextView txtBuy, @NonNull View viewDivider,
      @NonNull ConstraintLayout viewExplain, @NonNull ConstraintLayout viewLoading,
      @NonNull ConstraintLayout viewMytelPay, @NonNull ConstraintLayout viewOriginPay,
      @NonNull ConstraintLayout viewPaymentMethod) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.horizontalScroll = horizontalScroll;
    this.icCloseDialog = icCloseDialog;
    this.icCloseExplain = icCloseExplain;
    this.icRenewExplain = icRenewExplain;
    this.imgMytelPay = imgMytelPay;
    this.imgOriginPay = imgOriginPay;
    this.imgPackage = imgPackage;
    this.imgTriangle = imgTriangle;
    this.progressBar = progressBar;
    this.rdMytelPay = rdMytelPay;
    this.rdOriginPay = rdOriginPay;
    this.scrollViewDetail = scrollViewDetail;
    this.switchAutoRenew = switchAutoRenew;
    this.switchOffExplain = switchOffExplain;
    this.switchOnExplain = switchOnExplain;
    this.tvAutoRenew = tvAutoRenew;
    this.tvBalance = tvBalance;
    this.tvCashback = tvCashback;
    this.tvDescriptionRenewOff = tvDescriptionRenewOff;
    this.tvDescriptionRenewOn = tvDescriptionRenewOn;
    this.tvManageAccount = tvManageAccount;
    this.tvPackageDetail = tvPackageDetail;
    this.tvTitleDialog = tvTitleDialog;
    this.tvTitleMytelPay = tvTitleMytelPay;
    this.tvTitleOriginPay = tvTitleOriginPay;
    this.tvTitlePackage = tvTitlePackage;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.txtBuy = txtBuy;
    this.viewDivider = viewDivider;
    this.viewExplain = viewExplain;
    this.viewLoading = viewLoading;
    this.viewMytelPay = viewMytelPay;
    this.viewOriginPay = viewOriginPay;
    this.viewPaymentMethod = viewPaymentMethod;
  }

  /**
   * Narrows the View return type declared by ViewBinding to CardView, so callers can use card
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from;
    // use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; parent only supplies LayoutParams, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_package_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Each break skips the return and falls through to the throw below; only the first missing
    // view is reported, because later lookups never run.
    missingId: {
      id = R.id.btnBuy;
      // findChildViewById searches below rootView, not rootView itself, and its result type
      // follows the variable, so a view of another class at this ID throws ClassCastException on
      // assignment.
      LinearLayoutCompat btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.icCloseDialog;
      AppCompatImageView icCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (icCloseDialog == null) {
        break missingId;
      }

      id = R.id.icCloseExplain;
      AppCompatImageView icCloseExplain = ViewBindings.findChildViewById(rootView, id);
      if (icCloseExplain == null) {
        break missingId;
      }

      id = R.id.icRenewExplain;
      AppCompatImageView icRenewExplain = ViewBindings.findChildViewById(rootView, id);
      if (icRenewExplain == null) {
        break missingId;
      }

      id = R.id.imgMytelPay;
      AppCompatImageView imgMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (imgMytelPay == null) {
        break missingId;
      }

      id = R.id.imgOriginPay;
      AppCompatImageView imgOriginPay = ViewBindings.findChildViewById(rootView, id);
      if (imgOriginPay == null) {
        break missingId;
      }

      // Typed lookup into the app's own class; this fails if the layout puts a plain image view at
      // imgPackage.
      id = R.id.imgPackage;
      AspectImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgPackage == null) {
        break missingId;
      }

      id = R.id.imgTriangle;
      AppCompatImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rdMytelPay;
      RadioButton rdMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (rdMytelPay == null) {
        break missingId;
      }

      id = R.id.rdOriginPay;
      RadioButton rdOriginPay = ViewBindings.findChildViewById(rootView, id);
      if (rdOriginPay == null) {
        break missingId;
      }

      id = R.id.scrollViewDetail;
      MaxHeightScrollView scrollViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDetail == null) {
        break missingId;
      }

      id = R.id.switchAutoRenew;
      SwitchButton switchAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoRenew == null) {
        break missingId;
      }

      id = R.id.switchOffExplain;
      SwitchButton switchOffExplain = ViewBindings.findChildViewById(rootView, id);
      if (switchOffExplain == null) {
        break missingId;
      }

      id = R.id.switchOnExplain;
      SwitchButton switchOnExplain = ViewBindings.findChildViewById(rootView, id);
      if (switchOnExplain == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      AppCompatTextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCashback;
      AppCompatTextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tvDescriptionRenewOff;
      AppCompatTextView tvDescriptionRenewOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRenewOff == null) {
        break missingId;
      }

      id = R.id.tvDescriptionRenewOn;
      AppCompatTextView tvDescriptionRenewOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRenewOn == null) {
        break missingId;
      }

      id = R.id.tvManageAccount;
      AppCompatTextView tvManageAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvManageAccount == null) {
        break missingId;
      }

      id = R.id.tvPackageDetail;
      AppCompatTextView tvPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      AppCompatTextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleMytelPay;
      AppCompatTextView tvTitleMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMytelPay == null) {
        break missingId;
      }

      id = R.id.tvTitleOriginPay;
      AppCompatTextView tvTitleOriginPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOriginPay == null) {
        break missingId;
      }

      id = R.id.tvTitlePackage;
      AppCompatTextView tvTitlePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePackage == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentMethod;
      AppCompatTextView tvTitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentMethod == null) {
        break missingId;
      }

      // Snake-case ID txt_buy maps to field txtBuy; a mismatch between the ID and what the layout
      // declares ends in the throw below.
      id = R.id.txt_buy;
      AppCompatTextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewExplain;
      ConstraintLayout viewExplain = ViewBindings.findChildViewById(rootView, id);
      if (viewExplain == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewMytelPay;
      ConstraintLayout viewMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (viewMytelPay == null) {
        break missingId;
      }

      id = R.id.viewOriginPay;
      ConstraintLayout viewOriginPay = ViewBindings.findChildViewById(rootView, id);
      if (viewOriginPay == null) {
        break missingId;
      }

      // Last lookup; a failure here means every earlier view was found.
      id = R.id.view_payment_method;
      ConstraintLayout viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded, so every argument is non-null,
      // matching the NonNull fields.
      return new DialogPackageDetailBinding((CardView) rootView, btnBuy, horizontalScroll,
          icCloseDialog, icCloseExplain, icRenewExplain, imgMytelPay, imgOriginPay, imgPackage,
          imgTriangle, progressBar, rdMytelPay, rdOriginPay, scrollViewDetail, switchAutoRenew,
          switchOffExplain, switchOnExplain, tvAutoRenew, tvBalance, tvCashback,
          tvDescriptionRenewOff, tvDescriptionRenewOn, tvManageAccount, tvPackageDetail,
          tvTitleDialog, tvTitleMytelPay, tvTitleOriginPay, tvTitlePackage, tvTitlePaymentMethod,
          txtBuy, viewDivider, viewExplain, viewLoading, viewMytelPay, viewOriginPay,
          viewPaymentMethod);
    }
    // getResourceName gives the package:type/entry form; if tvBalance were absent, the message
    // would end in id/tvBalance after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
