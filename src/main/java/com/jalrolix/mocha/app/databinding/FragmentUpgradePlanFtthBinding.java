/*
 * Gives typed, non-null access to the views of the fragment_upgrade_plan_ftth layout, whose root
 * is a RelativeLayout. inflate builds the layout and forwards its root to bind, and bind can also
 * be called directly on an existing root. bind resolves each required child by ID and stops at the
 * first absent one to throw. Otherwise it passes them all to the private constructor, so every
 * public field is set once and is never null. The class keeps no state beyond these view
 * references.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentUpgradePlanFtthBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind receives it as its argument and never looks it up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the camelCase form of the resource ID, which here is btn_submit_request. The
   * layout mixes that style with camelCase IDs such as tvBandwidth, so the ID in an exception
   * message may not match the field name.
   */
  @NonNull
  public final AppCompatTextView btnSubmitRequest;

  @NonNull
  public final ConstraintLayout clChoosePackage;

  @NonNull
  public final ConstraintLayout clNoteToUs;

  /**
   * Bound as Spinner. If the view with ID ex_choose_package is another widget, bind throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public final Spinner exChoosePackage;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This field and layoutToolbar share the root's class, but they are separate views found among
   * the root's descendants; neither is the root itself.
   */
  @NonNull
  public final RelativeLayout layoutPlan;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TableRow trPackageFee;

  @NonNull
  public final AppCompatTextView tvBandwidth;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvDataCurrentPackage;

  @NonNull
  public final AppCompatTextView tvDataPhoneNumber;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFeePerMonth;

  @NonNull
  public final AppCompatTextView tvInstallationFee;

  @NonNull
  public final AppCompatTextView tvPackageAmount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleChoosePackage;

  @NonNull
  public final AppCompatTextView tvTitleCurrentPackage;

  @NonNull
  public final AppCompatTextView tvTitleCustomer;

  @NonNull
  public final AppCompatTextView tvTitleNoteToUs;

  @NonNull
  public final AppCompatTextView tvTitlePhoneNumber;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  /**
   * Private, so only bind creates instances. Arguments are stored without checks because bind has
   * already ruled out null for each one.
   */
  private FragmentUpgradePlanFtthBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSubmitRequest, @NonNull ConstraintLayout clChoosePackage,
      @NonNull ConstraintLayout clNoteToUs, @NonNull Spinner exChoosePackage,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout layoutPlan,
      @NonNull RelativeLayout layoutToolbar, @NonNull TableRow trPackageFee,
      @NonNull AppCompatTextView tvBandwidth, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvDataCurrentPackage, @NonNull AppCompatTextView tvDataPhoneNumber,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvFeePerMonth,
      @NonNull AppCompatTextView tvInstallationFee, @NonNull AppCompatTextView tvPackageAmount,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleChoosePackage,
      @NonNull AppCompatTextView tvTitleCurrentPackage, @NonNull AppCompatTextView tvTitleCustomer,
      @NonNull AppCompatTextView tvTitleNoteToUs, @NonNull AppCompatTextView tvTitlePhoneNumber,
      @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.btnSubmitRequest = btnSubmitRequest;
    this.clChoosePackage = clChoosePackage;
    this.clNoteToUs = clNoteToUs;
    this.exChoosePackage = exChoosePackage;
    this.ivBack = ivBack;
    this.layoutPlan = layoutPlan;
    this.layoutToolbar = layoutToolbar;
    this.trPackageFee = trPackageFee;
    this.tvBandwidth = tvBandwidth;
    this.tvCustomerName = tvCustomerName;
    this.tvDataCurrentPackage = tvDataCurrentPackage;
    this.tvDataPhoneNumber = tvDataPhoneNumber;
    this.tvDescription = tvDescription;
    this.tvFeePerMonth = tvFeePerMonth;
    this.tvInstallationFee = tvInstallationFee;
    this.tvPackageAmount = tvPackageAmount;
    this.tvTitle = tvTitle;
    this.tvTitleChoosePackage = tvTitleChoosePackage;
    this.tvTitleCurrentPackage = tvTitleCurrentPackage;
    this.tvTitleCustomer = tvTitleCustomer;
    this.tvTitleNoteToUs = tvTitleNoteToUs;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the returned RelativeLayout gets no layout
   * params from a container until it is added to one.
   */
  @NonNull
  public static FragmentUpgradePlanFtthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradePlanFtthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because parent is used here only for layout params.
    // Attaching at this point would make inflate return parent rather than the new root that bind
    // must receive, so attachment is done below instead.
    View root = inflater.inflate(R.layout.fragment_upgrade_plan_ftth, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException; the
    // @Nullable on parent only holds when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradePlanFtthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores its ID in id before the search, so after a break id holds the ID of the
    // first view not found. Completing all lookups returns from inside the block, which makes the
    // code after it reachable only through a break.
    missingId: {
      id = R.id.btn_submit_request;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null if rootView is not a ViewGroup. The cast to the local's type happens on assignment,
      // so a wrong widget class throws ClassCastException rather than reporting a missing view.
      AppCompatTextView btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.cl_choose_package;
      ConstraintLayout clChoosePackage = ViewBindings.findChildViewById(rootView, id);
      if (clChoosePackage == null) {
        break missingId;
      }

      id = R.id.cl_note_to_us;
      ConstraintLayout clNoteToUs = ViewBindings.findChildViewById(rootView, id);
      if (clNoteToUs == null) {
        break missingId;
      }

      id = R.id.ex_choose_package;
      Spinner exChoosePackage = ViewBindings.findChildViewById(rootView, id);
      if (exChoosePackage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutPlan;
      RelativeLayout layoutPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlan == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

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

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDataCurrentPackage;
      AppCompatTextView tvDataCurrentPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCurrentPackage == null) {
        break missingId;
      }

      id = R.id.tvDataPhoneNumber;
      AppCompatTextView tvDataPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFeePerMonth;
      AppCompatTextView tvFeePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePerMonth == null) {
        break missingId;
      }

      id = R.id.tvInstallationFee;
      AppCompatTextView tvInstallationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationFee == null) {
        break missingId;
      }

      id = R.id.tvPackageAmount;
      AppCompatTextView tvPackageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleChoosePackage;
      AppCompatTextView tvTitleChoosePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChoosePackage == null) {
        break missingId;
      }

      id = R.id.tvTitleCurrentPackage;
      AppCompatTextView tvTitleCurrentPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrentPackage == null) {
        break missingId;
      }

      id = R.id.tvTitleCustomer;
      AppCompatTextView tvTitleCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomer == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name. If this view is missing, the message
      // names tv_title_note_to_us, the resource ID, while the field it fills is tvTitleNoteToUs.
      id = R.id.tv_title_note_to_us;
      AppCompatTextView tvTitleNoteToUs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoteToUs == null) {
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

      // rootView is cast only after every child is found, so a root of another class fails here
      // with ClassCastException instead of the missing-view message.
      return new FragmentUpgradePlanFtthBinding((RelativeLayout) rootView, btnSubmitRequest,
          clChoosePackage, clNoteToUs, exChoosePackage, ivBack, layoutPlan, layoutToolbar,
          trPackageFee, tvBandwidth, tvCustomerName, tvDataCurrentPackage, tvDataPhoneNumber,
          tvDescription, tvFeePerMonth, tvInstallationFee, tvPackageAmount, tvTitle,
          tvTitleChoosePackage, tvTitleCurrentPackage, tvTitleCustomer, tvTitleNoteToUs,
          tvTitlePhoneNumber, tvTitleToolbar);
    }
    // Turns the numeric ID into its resource name for the exception message, for example
    // "com.jalrolix.mocha.app:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. A later one can still be missing and
    // will surface on the next call once this one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
