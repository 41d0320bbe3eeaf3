/*
 * Gives typed access to the group-call control bar: two text labels, four Guideline views, five
 * image buttons, a mic label, and the root ConstraintLayout exposed a second time as viewCallTool.
 * inflate builds the tree from R.layout.layout_call_group_control and delegates to bind. bind
 * resolves twelve children by id in field order and throws on the first one missing. Callers
 * therefore get either a binding in which every field is set or an exception naming the absent
 * view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutCallGroupControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * Guidelines are required like the visible controls: if the layout drops any of the four, bind
   * throws for its id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatImageView ivCallCancel;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivShowMember;

  @NonNull
  public final AppCompatImageView ivSwitchCamera;

  @NonNull
  public final AppCompatImageView ivToggleCamera;

  @NonNull
  public final AppCompatTextView tvMic;

  /**
   * Not looked up by id but cast from the root view in bind, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewCallTool;

  private LayoutCallGroupControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline5, @NonNull AppCompatImageView ivCallCancel,
      @NonNull AppCompatImageView ivMic, @NonNull AppCompatImageView ivShowMember,
      @NonNull AppCompatImageView ivSwitchCamera, @NonNull AppCompatImageView ivToggleCamera,
      @NonNull AppCompatTextView tvMic, @NonNull ConstraintLayout viewCallTool) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.ivCallCancel = ivCallCancel;
    this.ivMic = ivMic;
    this.ivShowMember = ivShowMember;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivToggleCamera = ivToggleCamera;
    this.tvMic = tvMic;
    this.viewCallTool = viewCallTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallGroupControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallGroupControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does that when attachToParent
    // is true. That path requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_call_group_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallGroupControlBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its search, so a break leaves id pointing at the view that failed.
    // If ivMic is missing, the message names ivMic, and the later image and text lookups never
    // run.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ivCallCancel;
      AppCompatImageView ivCallCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCallCancel == null) {
        break missingId;
      }

      id = R.id.ivMic;
      AppCompatImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivShowMember;
      AppCompatImageView ivShowMember = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMember == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      AppCompatImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivToggleCamera;
      AppCompatImageView ivToggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleCamera == null) {
        break missingId;
      }

      id = R.id.tvMic;
      AppCompatTextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root's children, so the root's own id could
      // not be found that way and the root is cast instead. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout viewCallTool = (ConstraintLayout) rootView;

      return new LayoutCallGroupControlBinding((ConstraintLayout) rootView, appCompatTextView2,
          appCompatTextView3, guideline, guideline2, guideline3, guideline5, ivCallCancel, ivMic,
          ivShowMember, ivSwitchCamera, ivToggleCamera, tvMic, viewCallTool);
    }
    // Resolves the recorded id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
