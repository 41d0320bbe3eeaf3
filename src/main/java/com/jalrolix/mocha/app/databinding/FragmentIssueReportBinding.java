/*
 * Gives typed access to the ten child views of the fragment_issue_report layout, whose root must
 * be a RelativeLayout. inflate creates the tree and calls bind. bind finds each child by id before
 * calling the private constructor, so a returned binding has every field set; if any id is missing
 * it throws and no binding is created.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Final class with a private constructor: bind is the only path to an instance, and getRoot
 * returns the root it was given.
 */
public final class FragmentIssueReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCallHelper;

  @NonNull
  public final AppCompatTextView btnReport;

  /**
   * Bound as AppCompatEditText, so the view under the edtInputDetail id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtInputDetail;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * A plain Spinner; bind only requires a view with the spinnerType id, and no adapter or entries
   * are set in this class.
   */
  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final AppCompatTextView tvTitleContact;

  @NonNull
  public final AppCompatTextView tvTitleDetail;

  @NonNull
  public final AppCompatTextView tvTitleReport;

  @NonNull
  public final AppCompatTextView tvTypeReport;

  /**
   * Stores the references bind has already checked; the constructor does no validation of its own.
   */
  private FragmentIssueReportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnCallHelper,
      @NonNull AppCompatTextView btnReport, @NonNull AppCompatEditText edtInputDetail,
      @NonNull RelativeLayout layoutToolbar, @NonNull Spinner spinnerType,
      @NonNull AppCompatTextView tvTitleContact, @NonNull AppCompatTextView tvTitleDetail,
      @NonNull AppCompatTextView tvTitleReport, @NonNull AppCompatTextView tvTypeReport) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCallHelper = btnCallHelper;
    this.btnReport = btnReport;
    this.edtInputDetail = edtInputDetail;
    this.layoutToolbar = layoutToolbar;
    this.spinnerType = spinnerType;
    this.tvTitleContact = tvTitleContact;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleReport = tvTitleReport;
    this.tvTypeReport = tvTypeReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot() and accept default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent is used only for layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_issue_report, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with btnReport missing, btnBack and btnCallHelper are found, id is set to
   * R.id.btnReport, the null check breaks out, and the message carries btnReport's resource name.
   */
  @NonNull
  public static FragmentIssueReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCallHelper;
      AppCompatTextView btnCallHelper = ViewBindings.findChildViewById(rootView, id);
      if (btnCallHelper == null) {
        break missingId;
      }

      id = R.id.btnReport;
      AppCompatTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.edtInputDetail;
      AppCompatEditText edtInputDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtInputDetail == null) {
        break missingId;
      }

      // The toolbar id is layout_toolbar, in snake case, while the field is layoutToolbar; the
      // lookup is confined to this rootView's tree.
      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tvTitleContact;
      AppCompatTextView tvTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContact == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      AppCompatTextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleReport;
      AppCompatTextView tvTitleReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReport == null) {
        break missingId;
      }

      id = R.id.tvTypeReport;
      AppCompatTextView tvTypeReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeReport == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point. The RelativeLayout cast is the last check,
      // so a root of another type throws ClassCastException here.
      return new FragmentIssueReportBinding((RelativeLayout) rootView, btnBack, btnCallHelper,
          btnReport, edtInputDetail, layoutToolbar, spinnerType, tvTitleContact, tvTitleDetail,
          tvTitleReport, tvTypeReport);
    }
    // The resource name is resolved through rootView's resources, so the message names the missing
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
