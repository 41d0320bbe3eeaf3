/*
 * Binds R.layout.dialog_report_video_mv to final fields using the same eleven IDs and view types
 * as DialogReportVideoBinding: six radio buttons, a RadioGroup, a nested ScrollView and three text
 * views under a ScrollView root. Either inflate overload inflates that layout and ends in bind,
 * which may also be handed a view inflated elsewhere. bind resolves the IDs one by one in
 * declaration order, constructs the binding only once all are present, and otherwise throws with
 * the resource name of the first missing ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogReportVideoMvBinding implements ViewBinding {
  /**
   * Not resolved by ID; bind casts the view it receives to ScrollView and getRoot hands back this
   * same reference.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatRadioButton rbReportLag;

  @NonNull
  public final AppCompatRadioButton rbReportLicense;

  @NonNull
  public final AppCompatRadioButton rbReportMisleading;

  @NonNull
  public final AppCompatRadioButton rbReportReactionary;

  @NonNull
  public final AppCompatRadioButton rbReportSex;

  @NonNull
  public final AppCompatRadioButton rbReportViolence;

  @NonNull
  public final RadioGroup rgReport;

  /**
   * A ScrollView found beneath the root by ID, distinct from rootView, since findChildViewById
   * does not match the view it starts from.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogReportVideoMvBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatRadioButton rbReportLag, @NonNull AppCompatRadioButton rbReportLicense,
      @NonNull AppCompatRadioButton rbReportMisleading,
      @NonNull AppCompatRadioButton rbReportReactionary,
      @NonNull AppCompatRadioButton rbReportSex,
      @NonNull AppCompatRadioButton rbReportViolence, @NonNull RadioGroup rgReport,
      @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvNegative, @NonNull AppCompatTextView tvPositive,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rbReportLag = rbReportLag;
    this.rbReportLicense = rbReportLicense;
    this.rbReportMisleading = rbReportMisleading;
    this.rbReportReactionary = rbReportReactionary;
    this.rbReportSex = rbReportSex;
    this.rbReportViolence = rbReportViolence;
    this.rgReport = rgReport;
    this.scrollView = scrollView;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportVideoMvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportVideoMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only uses parent to generate layout
    // params; attachment, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_report_video_mv, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportVideoMvBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the failing lookup;
    // with rb_report_license and tv_negative both absent, the error names rb_report_license, the
    // earlier of the two.
    missingId: {
      id = R.id.rb_report_lag;
      AppCompatRadioButton rbReportLag = ViewBindings.findChildViewById(rootView, id);
      if (rbReportLag == null) {
        break missingId;
      }

      id = R.id.rb_report_license;
      AppCompatRadioButton rbReportLicense = ViewBindings.findChildViewById(rootView, id);
      if (rbReportLicense == null) {
        break missingId;
      }

      id = R.id.rb_report_misleading;
      AppCompatRadioButton rbReportMisleading = ViewBindings.findChildViewById(rootView, id);
      if (rbReportMisleading == null) {
        break missingId;
      }

      id = R.id.rb_report_reactionary;
      AppCompatRadioButton rbReportReactionary = ViewBindings.findChildViewById(rootView, id);
      if (rbReportReactionary == null) {
        break missingId;
      }

      id = R.id.rb_report_sex;
      AppCompatRadioButton rbReportSex = ViewBindings.findChildViewById(rootView, id);
      if (rbReportSex == null) {
        break missingId;
      }

      id = R.id.rb_report_violence;
      AppCompatRadioButton rbReportViolence = ViewBindings.findChildViewById(rootView, id);
      if (rbReportViolence == null) {
        break missingId;
      }

      id = R.id.rg_report;
      RadioGroup rgReport = ViewBindings.findChildViewById(rootView, id);
      if (rgReport == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      AppCompatTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      AppCompatTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; casting rootView fails with ClassCastException when the bound view
      // is not a ScrollView.
      return new DialogReportVideoMvBinding((ScrollView) rootView, rbReportLag, rbReportLicense,
          rbReportMisleading, rbReportReactionary, rbReportSex, rbReportViolence, rgReport,
          scrollView, tvNegative, tvPositive, tvTitle);
    }
    // getResourceName yields a package:type/entry string, e.g. one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
