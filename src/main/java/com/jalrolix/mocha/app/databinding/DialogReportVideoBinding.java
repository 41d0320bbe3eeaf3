/*
 * Binds a ScrollView-rooted layout to final fields for six radio buttons, a RadioGroup, a nested
 * ScrollView and three text views. Both inflate overloads inflate R.layout.dialog_report_video and
 * pass its root to bind, which can also be called on a view inflated elsewhere. bind looks up all
 * eleven IDs in a fixed order and builds the binding only when every one is found; otherwise it
 * throws, naming the first ID that is missing.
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

public final class DialogReportVideoBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is not looked up by ID but cast from the view
   * passed to bind.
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
   * Found by ID beneath the root, because findChildViewById skips the view it is given, so this is
   * a separate reference from rootView although both are ScrollViews.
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
   * Private, so an instance exists only after bind has found every view, and each field is
   * non-null from then on.
   */
  private DialogReportVideoBinding(@NonNull ScrollView rootView,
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
  public static DialogReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent still lets it build the root's layout
    // params from that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_report_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id always holds the ID of the lookup just attempted, so after a break it names the absent
    // view; if rb_report_sex and tv_title are both missing, only rb_report_sex is reported because
    // it is checked first.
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a ScrollView.
      return new DialogReportVideoBinding((ScrollView) rootView, rbReportLag, rbReportLicense,
          rbReportMisleading, rbReportReactionary, rbReportSex, rbReportViolence, rgReport,
          scrollView, tvNegative, tvPositive, tvTitle);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, for example one
    // ending in id/rg_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
