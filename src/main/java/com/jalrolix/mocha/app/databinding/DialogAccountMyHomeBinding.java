/*
 * Binds the dialog_account_my_home layout, whose root is a ScrollView, to typed fields for its
 * text views, icons, radio buttons, edit field, banner, dividers and two ConstraintLayout
 * sections. inflate creates the view tree and forwards it to bind, and bind may also be called on
 * a tree inflated elsewhere. bind finds each child by id in a fixed order and passes the included
 * loading layout to LayoutAuthLoadingBinding.bind to get a nested binding. It also reuses the root
 * itself as viewRoot. If any id is not found, it throws an exception naming that id, so a
 * constructed instance has every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * All fields are final and fixed at construction; after re-inflating the layout a new instance is
 * needed, as these references stay on the old views.
 */
public final class DialogAccountMyHomeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ScrollView; outside code reaches it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundTextView btnContinue;

  @NonNull
  public final RelativeLayout btnPayBill;

  @NonNull
  public final AppCompatEditText edtMeter;

  @NonNull
  public final AppCompatImageView icAccountOne;

  @NonNull
  public final AppCompatImageView icAccountTwo;

  @NonNull
  public final AppCompatImageView icEdit;

  @NonNull
  public final AppCompatImageView icElectricity;

  @NonNull
  public final AppCompatImageView icWater;

  @NonNull
  public final RoundedImageView imgBanner;

  /**
   * A nested binding, not a view: the child with id loadingView is wrapped by
   * LayoutAuthLoadingBinding, so the included layout's own views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutAuthLoadingBinding loadingView;

  @NonNull
  public final RadioButton rdElectricity;

  @NonNull
  public final RadioButton rdWater;

  @NonNull
  public final AppCompatTextView tvAccountOne;

  @NonNull
  public final AppCompatTextView tvAccountTwo;

  @NonNull
  public final AppCompatTextView tvChooseAccount;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvElectCustomerName;

  @NonNull
  public final AppCompatTextView tvElectricityAddAccount;

  @NonNull
  public final AppCompatTextView tvFillMeter;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final AppCompatTextView tvOrYouCan;

  @NonNull
  public final AppCompatTextView tvTitleConnectedAccount;

  @NonNull
  public final AppCompatTextView tvWaterAddAccount;

  @NonNull
  public final AppCompatTextView tvWaterCustomerName;

  @NonNull
  public final ConstraintLayout viewAddAccount;

  @NonNull
  public final ConstraintLayout viewConnected;

  /**
   * viewDivider, viewDivider2 and viewDivider3 are typed as plain View, so any view class carrying
   * these ids satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Same object as rootView, so viewRoot and getRoot() return one and the same ScrollView.
   */
  @NonNull
  public final ScrollView viewRoot;

  private DialogAccountMyHomeBinding(@NonNull ScrollView rootView,
      @NonNull RoundTextView btnContinue, @NonNull RelativeLayout btnPayBill,
      @NonNull AppCompatEditText edtMeter, @NonNull AppCompatImageView icAccountOne,
      @NonNull AppCompatImageView icAccountTwo, @NonNull AppCompatImageView icEdit,
      @NonNull AppCompatImageView icElectricity, @NonNull AppCompatImageView icWater,
      @NonNull RoundedImageView imgBanner, @NonNull LayoutAuthLoadingBinding loadingView,
      @NonNull RadioButton rdElectricity, @NonNull RadioButton rdWater,
      @NonNull AppCompatTextView tvAccountOne, @NonNull AppCompatTextView tvAccountTwo,
      @NonNull AppCompatTextView tvChooseAccount, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvElectCustomerName,
      @NonNull AppCompatTextView tvElectricityAddAccount, @NonNull AppCompatTextView tvFillMeter,
      @NonNull AppCompatTextView tvGuide, @NonNull AppCompatTextView tvOrYouCan,
      @NonNull AppCompatTextView tvTitleConnectedAccount,
      @NonNull AppCompatTextView tvWaterAddAccount, @NonNull AppCompatTextView tvWaterCustomerName,
      @NonNull ConstraintLayout viewAddAccount, @NonNull ConstraintLayout viewConnected,
      @NonNull View viewDivider, @NonNull View viewDivider2, @NonNull View viewDivider3,
      @NonNull ScrollView viewRoot) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnPayBill = btnPayBill;
    this.edtMeter = edtMeter;
    this.icAccountOne = icAccountOne;
    this.icAccountTwo = icAccountTwo;
    this.icEdit = icEdit;
    this.icElectricity = icElectricity;
    this.icWater = icWater;
    this.imgBanner = imgBanner;
    this.loadingView = loadingView;
    this.rdElectricity = rdElectricity;
    this.rdWater = rdWater;
    this.tvAccountOne = tvAccountOne;
    this.tvAccountTwo = tvAccountTwo;
    this.tvChooseAccount = tvChooseAccount;
    this.tvEdit = tvEdit;
    this.tvElectCustomerName = tvElectCustomerName;
    this.tvElectricityAddAccount = tvElectricityAddAccount;
    this.tvFillMeter = tvFillMeter;
    this.tvGuide = tvGuide;
    this.tvOrYouCan = tvOrYouCan;
    this.tvTitleConnectedAccount = tvTitleConnectedAccount;
    this.tvWaterAddAccount = tvWaterAddAccount;
    this.tvWaterCustomerName = tvWaterCustomerName;
    this.viewAddAccount = viewAddAccount;
    this.viewConnected = viewConnected;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root given to bind, the same reference that is stored in viewRoot.
    return rootView;
  }

  @NonNull
  public static DialogAccountMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root tag are not applied because there is
    // nothing to build LayoutParams from; use the three-argument overload with a parent when those
    // attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: with attachToRoot true it would return the parent rather than
    // the inflated view, and bind needs the inflated view as its root; passing the parent still
    // lets the root's XML layout parameters be applied.
    View root = inflater.inflate(R.layout.dialog_account_my_home, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountMyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id on the first view that was not
    // found, and the later lookups are skipped.
    missingId: {
      id = R.id.btnContinue;
      // Each lookup casts its result to the declared type, so a matching id on a view of another
      // class raises ClassCastException rather than the missing-view error.
      RoundTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnPayBill;
      RelativeLayout btnPayBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBill == null) {
        break missingId;
      }

      id = R.id.edtMeter;
      AppCompatEditText edtMeter = ViewBindings.findChildViewById(rootView, id);
      if (edtMeter == null) {
        break missingId;
      }

      id = R.id.icAccountOne;
      AppCompatImageView icAccountOne = ViewBindings.findChildViewById(rootView, id);
      if (icAccountOne == null) {
        break missingId;
      }

      id = R.id.icAccountTwo;
      AppCompatImageView icAccountTwo = ViewBindings.findChildViewById(rootView, id);
      if (icAccountTwo == null) {
        break missingId;
      }

      id = R.id.icEdit;
      AppCompatImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.icElectricity;
      AppCompatImageView icElectricity = ViewBindings.findChildViewById(rootView, id);
      if (icElectricity == null) {
        break missingId;
      }

      id = R.id.icWater;
      AppCompatImageView icWater = ViewBindings.findChildViewById(rootView, id);
      if (icWater == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      RoundedImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Looked up as a plain View because it is not stored directly; the included layout is
      // wrapped next by its own binding class.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates out of
      // this method ahead of the checks for later ids.
      LayoutAuthLoadingBinding binding_loadingView = LayoutAuthLoadingBinding.bind(loadingView);

      id = R.id.rdElectricity;
      RadioButton rdElectricity = ViewBindings.findChildViewById(rootView, id);
      if (rdElectricity == null) {
        break missingId;
      }

      id = R.id.rdWater;
      RadioButton rdWater = ViewBindings.findChildViewById(rootView, id);
      if (rdWater == null) {
        break missingId;
      }

      id = R.id.tvAccountOne;
      AppCompatTextView tvAccountOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountOne == null) {
        break missingId;
      }

      id = R.id.tvAccountTwo;
      AppCompatTextView tvAccountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTwo == null) {
        break missingId;
      }

      id = R.id.tvChooseAccount;
      AppCompatTextView tvChooseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAccount == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvElectCustomerName;
      AppCompatTextView tvElectCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvElectCustomerName == null) {
        break missingId;
      }

      id = R.id.tvElectricityAddAccount;
      AppCompatTextView tvElectricityAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityAddAccount == null) {
        break missingId;
      }

      id = R.id.tvFillMeter;
      AppCompatTextView tvFillMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvFillMeter == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      AppCompatTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvOrYouCan;
      AppCompatTextView tvOrYouCan = ViewBindings.findChildViewById(rootView, id);
      if (tvOrYouCan == null) {
        break missingId;
      }

      id = R.id.tvTitleConnectedAccount;
      AppCompatTextView tvTitleConnectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConnectedAccount == null) {
        break missingId;
      }

      id = R.id.tvWaterAddAccount;
      AppCompatTextView tvWaterAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterAddAccount == null) {
        break missingId;
      }

      id = R.id.tvWaterCustomerName;
      AppCompatTextView tvWaterCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterCustomerName == null) {
        break missingId;
      }

      id = R.id.viewAddAccount;
      ConstraintLayout viewAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAddAccount == null) {
        break missingId;
      }

      id = R.id.viewConnected;
      ConstraintLayout viewConnected = ViewBindings.findChildViewById(rootView, id);
      if (viewConnected == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes viewRoot, so this step cannot hit the missing-id
      // error, but it throws ClassCastException if the layout root is not a ScrollView.
      ScrollView viewRoot = (ScrollView) rootView;

      // The same root is passed twice, once as rootView and once as viewRoot, and loadingView is
      // passed as the nested binding built above.
      return new DialogAccountMyHomeBinding((ScrollView) rootView, btnContinue, btnPayBill,
          edtMeter, icAccountOne, icAccountTwo, icEdit, icElectricity, icWater, imgBanner,
          binding_loadingView, rdElectricity, rdWater, tvAccountOne, tvAccountTwo, tvChooseAccount,
          tvEdit, tvElectCustomerName, tvElectricityAddAccount, tvFillMeter, tvGuide, tvOrYouCan,
          tvTitleConnectedAccount, tvWaterAddAccount, tvWaterCustomerName, viewAddAccount,
          viewConnected, viewDivider, viewDivider2, viewDivider3, viewRoot);
    }
    // Builds the readable name of the failed id, such as com.jalrolix.mocha.app:id/tvGuide when
    // tvGuide was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a layout lacking a required view fails at bind time
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
