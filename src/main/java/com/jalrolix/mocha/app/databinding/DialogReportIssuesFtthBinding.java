/*
 * Binds the dialog_report_issues_ftth layout, a RelativeLayout root with four text views and one
 * image view, into public final fields. The inflate overloads create the tree and pass it to bind.
 * bind checks all five ids, or a root inflated elsewhere, before building the instance.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogReportIssuesFtthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as AppCompatTextView; the assignment in bind throws ClassCastException if the view under
   * this id is another class.
   */
  @NonNull
  public final AppCompatTextView btnCallNow;

  @NonNull
  public final AppCompatTextView btnLater;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogReportIssuesFtthBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCallNow, @NonNull AppCompatTextView btnLater,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCallNow = btnCallNow;
    this.btnLater = btnLater;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportIssuesFtthBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root by passing no parent and no attach flag.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportIssuesFtthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attach stays false so that bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_report_issues_ftth, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attaching is requested without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportIssuesFtthBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The lookups run btnCallNow, btnLater, ivAvatar, tvDesc, tvTitle. A null result breaks out at
    // once, so any views after it are never searched.
    missingId: {
      id = R.id.btnCallNow;
      AppCompatTextView btnCallNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCallNow == null) {
        break missingId;
      }

      id = R.id.btnLater;
      AppCompatTextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind was given another root type.
      return new DialogReportIssuesFtthBinding((RelativeLayout) rootView, btnCallNow, btnLater,
          ivAvatar, tvDesc, tvTitle);
    }
    // id still holds the failed lookup's id, and it is resolved to a name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
