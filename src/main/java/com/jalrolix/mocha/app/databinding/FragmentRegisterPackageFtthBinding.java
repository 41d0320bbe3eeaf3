/*
 * Binds the views of the fragment_register_package_ftth layout to typed final fields, so callers
 * read them without repeated id lookups. Callers get an instance from inflate, which builds the
 * view tree and hands it to bind, or from bind directly on a tree that is already inflated. bind
 * resolves every child id in a fixed sequence and calls the private constructor only after all of
 * them are found, so every public field of a returned instance is non-null. The root
 * ConstraintLayout is reached through getRoot, and a single missing view stops binding with an
 * exception that names its id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Holds one reference per looked-up child plus the root; all fields are final, so an instance
 * never changes after construction, and bind is the only path that creates one.
 */
public final class FragmentRegisterPackageFtthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so a
   * layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field mirrors one id looked up in bind, and its declared type must match the view
   * class the layout uses for that id, because the lookup result is cast to this type when it is
   * assigned.
   */
  @NonNull
  public final AppCompatTextView btnSubmitRequest;

  @NonNull
  public final AppCompatCheckBox cbAgreeTerm;

  @NonNull
  public final ConstraintLayout clChoosePackage;

  @NonNull
  public final ConstraintLayout clRegisterInformation;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtFullAddress;

  @NonNull
  public final AppCompatEditText edtFullName;

  @NonNull
  public final AppCompatEditText edtNoteToUs;

  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final Spinner exChoosePackage;

  /**
   * A ConstraintLayout Guideline is a layout helper, not a visible control, yet it is required
   * here like the rest, so a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline guidline50;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final Spinner spinnerListCity;

  @NonNull
  public final Spinner spinnerListTownship;

  @NonNull
  public final Spinner spinnerPaymentPlan;

  @NonNull
  public final TableRow trPackageFee;

  @NonNull
  public final AppCompatTextView tvBandwidth;

  /**
   * Typed as RoundTextView from the app's roundview package, unlike the other text fields, so the
   * layout must declare that class for this id.
   */
  @NonNull
  public final RoundTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFeePerMonth;

  @NonNull
  public final AppCompatTextView tvFullAddress;

  @NonNull
  public final AppCompatTextView tvInstallationFee;

  @NonNull
  public final AppCompatTextView tvNoteToUs;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleAddress;

  @NonNull
  public final AppCompatTextView tvTitleChoosePackage;

  @NonNull
  public final AppCompatTextView tvTitleCity;

  @NonNull
  public final AppCompatTextView tvTitleEmail;

  @NonNull
  public final AppCompatTextView tvTitleFullName;

  @NonNull
  public final AppCompatTextView tvTitleOtherInformation;

  @NonNull
  public final AppCompatTextView tvTitlePaymentPlan;

  @NonNull
  public final AppCompatTextView tvTitlePhoneNumber;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  @NonNull
  public final AppCompatTextView tvTownship;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null. Parameters appear in field order and must stay aligned with the argument list in bind's
   * return statement; most of them share the type AppCompatTextView, so swapping two would still
   * compile and silently bind the wrong view.
   */
  private FragmentRegisterPackageFtthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmitRequest, @NonNull AppCompatCheckBox cbAgreeTerm,
      @NonNull ConstraintLayout clChoosePackage, @NonNull ConstraintLayout clRegisterInformation,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtFullAddress,
      @NonNull AppCompatEditText edtFullName, @NonNull AppCompatEditText edtNoteToUs,
      @NonNull AppCompatEditText edtPhoneNumber, @NonNull Spinner exChoosePackage,
      @NonNull Guideline guidline50, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layoutToolbar, @NonNull Spinner spinnerListCity,
      @NonNull Spinner spinnerListTownship, @NonNull Spinner spinnerPaymentPlan,
      @NonNull TableRow trPackageFee, @NonNull AppCompatTextView tvBandwidth,
      @NonNull RoundTextView tvDescription, @NonNull AppCompatTextView tvFeePerMonth,
      @NonNull AppCompatTextView tvFullAddress, @NonNull AppCompatTextView tvInstallationFee,
      @NonNull AppCompatTextView tvNoteToUs, @NonNull AppCompatTextView tvTermsAndConditions,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleAddress,
      @NonNull AppCompatTextView tvTitleChoosePackage, @NonNull AppCompatTextView tvTitleCity,
      @NonNull AppCompatTextView tvTitleEmail, @NonNull AppCompatTextView tvTitleFullName,
      @NonNull AppCompatTextView tvTitleOtherInformation,
      @NonNull AppCompatTextView tvTitlePaymentPlan,
      @NonNull AppCompatTextView tvTitlePhoneNumber, @NonNull AppCompatTextView tvTitleToolbar,
      @NonNull AppCompatTextView tvTownship) {
    this.rootView = rootView;
    this.btnSubmitRequest = btnSubmitRequest;
    this.cbAgreeTerm = cbAgreeTerm;
    this.clChoosePackage = clChoosePackage;
    this.clRegisterInformation = clRegisterInformation;
    this.edtEmail = edtEmail;
    this.edtFullAddress = edtFullAddress;
    this.edtFullName = edtFullName;
    this.edtNoteToUs = edtNoteToUs;
    this.edtPhoneNumber = edtPhoneNumber;
    this.exChoosePackage = exChoosePackage;
    this.guidline50 = guidline50;
    this.ivBack = ivBack;
    this.layoutToolbar = layoutToolbar;
    this.spinnerListCity = spinnerListCity;
    this.spinnerListTownship = spinnerListTownship;
    this.spinnerPaymentPlan = spinnerPaymentPlan;
    this.trPackageFee = trPackageFee;
    this.tvBandwidth = tvBandwidth;
    this.tvDescription = tvDescription;
    this.tvFeePerMonth = tvFeePerMonth;
    this.tvFullAddress = tvFullAddress;
    this.tvInstallationFee = tvInstallationFee;
    this.tvNoteToUs = tvNoteToUs;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleChoosePackage = tvTitleChoosePackage;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleFullName = tvTitleFullName;
    this.tvTitleOtherInformation = tvTitleOtherInformation;
    this.tvTitlePaymentPlan = tvTitlePaymentPlan;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTownship = tvTownship;
  }

  /**
   * The covariant return type ConstraintLayout narrows the View declared by ViewBinding, so
   * callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved against a container, and
   * the returned tree is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentRegisterPackageFtthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPackageFtthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always asks the inflater not to attach and attaches by hand afterwards; if the inflater
    // attached, it would return the parent rather than the inflated ConstraintLayout, and bind
    // needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_register_package_ftth, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every id under rootView in a fixed order and returns a binding only if all of them
   * are present. The labeled block lets any failed check jump past the constructor call straight
   * to the exception, carrying the last id that was assigned.
   */
  @NonNull
  public static FragmentRegisterPackageFtthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labels and local variables live in separate namespaces in Java, so this label and the String
    // of the same name after the block do not clash.
    missingId: {
      id = R.id.btnSubmitRequest;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id; a view of another class throws ClassCastException at this
      // assignment instead of reaching the null check.
      AppCompatTextView btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        // Leaves the block with id still holding R.id.btnSubmitRequest, so the message names this
        // view. Later lookups are skipped, so if both this view and tvTownship were absent, only
        // btnSubmitRequest would be reported.
        break missingId;
      }

      // Layout ids mix snake case and camel case, for example cb_agree_term beside edtEmail; the
      // R.id constant must match the layout exactly, while the field name stays camel case.
      id = R.id.cb_agree_term;
      AppCompatCheckBox cbAgreeTerm = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeTerm == null) {
        break missingId;
      }

      id = R.id.cl_choose_package;
      ConstraintLayout clChoosePackage = ViewBindings.findChildViewById(rootView, id);
      if (clChoosePackage == null) {
        break missingId;
      }

      id = R.id.cl_register_information;
      ConstraintLayout clRegisterInformation = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterInformation == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFullAddress;
      AppCompatEditText edtFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtFullAddress == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      AppCompatEditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edtNoteToUs;
      AppCompatEditText edtNoteToUs = ViewBindings.findChildViewById(rootView, id);
      if (edtNoteToUs == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      AppCompatEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      // Bound as a Spinner; code that reads this field can use only Spinner methods unless the
      // declared type here and in the layout changes together.
      id = R.id.ex_choose_package;
      Spinner exChoosePackage = ViewBindings.findChildViewById(rootView, id);
      if (exChoosePackage == null) {
        break missingId;
      }

      // Looked up like the visible views, so the Guideline counts toward the all-or-nothing rule
      // even though it draws nothing.
      id = R.id.guidline50;
      Guideline guidline50 = ViewBindings.findChildViewById(rootView, id);
      if (guidline50 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.spinnerListCity;
      Spinner spinnerListCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerListCity == null) {
        break missingId;
      }

      id = R.id.spinnerListTownship;
      Spinner spinnerListTownship = ViewBindings.findChildViewById(rootView, id);
      if (spinnerListTownship == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentPlan;
      Spinner spinnerPaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentPlan == null) {
        break missingId;
      }

      // A TableRow under the root's descendants is found the same way as any other view; its own
      // children are not bound unless they carry ids listed here.
      id = R.id.tr_package_fee;
      TableRow trPackageFee = ViewBindings.findChildViewById(rootView, id);
      if (trPackageFee == null) {
        break missingId;
      }

      id = R.id.tvBandwidth;
      AppCompatTextView tvBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (tvBandwidth == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      // The cast to RoundTextView happens at this assignment, so a plain text view in the layout
      // under this id throws ClassCastException here rather than breaking to the missing-id
      // message.
      RoundTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFeePerMonth;
      AppCompatTextView tvFeePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePerMonth == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      AppCompatTextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tvInstallationFee;
      AppCompatTextView tvInstallationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationFee == null) {
        break missingId;
      }

      id = R.id.tvNoteToUs;
      AppCompatTextView tvNoteToUs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteToUs == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      AppCompatTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAddress;
      AppCompatTextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tvTitleChoosePackage;
      AppCompatTextView tvTitleChoosePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChoosePackage == null) {
        break missingId;
      }

      id = R.id.tvTitleCity;
      AppCompatTextView tvTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCity == null) {
        break missingId;
      }

      id = R.id.tvTitleEmail;
      AppCompatTextView tvTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmail == null) {
        break missingId;
      }

      id = R.id.tvTitleFullName;
      AppCompatTextView tvTitleFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFullName == null) {
        break missingId;
      }

      id = R.id.tvTitleOtherInformation;
      AppCompatTextView tvTitleOtherInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOtherInformation == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentPlan;
      AppCompatTextView tvTitlePaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentPlan == null) {
        break missingId;
      }

      id = R.id.tvTitlePhoneNumber;
      AppCompatTextView tvTitlePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Last of thirty-five lookups; getting past this check means every child id was found, and
      // control falls into the return below.
      id = R.id.tvTownship;
      AppCompatTextView tvTownship = ViewBindings.findChildViewById(rootView, id);
      if (tvTownship == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, and the arguments must follow the
      // constructor's parameter order exactly, because most share a type and a misordering would
      // not be caught by the compiler.
      return new FragmentRegisterPackageFtthBinding((ConstraintLayout) rootView, btnSubmitRequest,
          cbAgreeTerm, clChoosePackage, clRegisterInformation, edtEmail, edtFullAddress,
          edtFullName, edtNoteToUs, edtPhoneNumber, exChoosePackage, guidline50, ivBack,
          layoutToolbar, spinnerListCity, spinnerListTownship, spinnerPaymentPlan, trPackageFee,
          tvBandwidth, tvDescription, tvFeePerMonth, tvFullAddress, tvInstallationFee, tvNoteToUs,
          tvTermsAndConditions, tvTitle, tvTitleAddress, tvTitleChoosePackage, tvTitleCity,
          tvTitleEmail, tvTitleFullName, tvTitleOtherInformation, tvTitlePaymentPlan,
          tvTitlePhoneNumber, tvTitleToolbar, tvTownship);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name, so a missing tvTownship is reported with entry name tvTownship; for
    // an id unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind need no try
    // block, and the message ends with the resource name resolved on the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
