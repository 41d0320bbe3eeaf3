/*
 * Binds the views of the activity_connect layout to typed fields so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up
 * thirteen child views by id in a fixed order and stops at the first one that is absent, throwing
 * with that view's resource name. Otherwise it hands the views, with the root cast to
 * ConstraintLayout, to the private constructor.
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

import com.evbenex.upload.view.CircleProgressText;
import com.jalrolix.mocha.app.R;

import eightbitlab.com.blurview.BlurView;

/**
 * The constructor is private and bind calls it only after every lookup has returned a view, so
 * each public field of an instance refers to a non-null view from the same inflated tree.
 */
public final class ActivityConnectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same object as the public rootView field, since bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final CircleProgressText circleProgress;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivAcceptCall;

  @NonNull
  public final BlurView ivBlur;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivDecline;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCountTitle;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final ConstraintLayout viewCalling;

  @NonNull
  public final ConstraintLayout viewCancel;

  @NonNull
  public final ConstraintLayout viewRingingTool;

  /**
   * Only stores its arguments. Several parameters share a type, such as three AppCompatTextView,
   * three AppCompatImageView and five ConstraintLayout ones, so moving an argument in the call
   * from bind would still compile yet wire a field to the wrong view.
   */
  private ActivityConnectBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatTextView appCompatTextView, @NonNull CircleProgressText circleProgress,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AppCompatImageView ivAcceptCall, @NonNull BlurView ivBlur,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivDecline,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCountTitle,
      @NonNull AppCompatTextView tvGroupName, @NonNull ConstraintLayout viewCalling,
      @NonNull ConstraintLayout viewCancel, @NonNull ConstraintLayout viewRingingTool) {
    this.rootView_ = rootView_;
    this.appCompatTextView = appCompatTextView;
    this.circleProgress = circleProgress;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivAcceptCall = ivAcceptCall;
    this.ivBlur = ivBlur;
    this.ivCancel = ivCancel;
    this.ivDecline = ivDecline;
    this.rootView = rootView;
    this.tvCountTitle = tvCountTitle;
    this.tvGroupName = tvGroupName;
    this.viewCalling = viewCalling;
    this.viewCancel = viewCancel;
    this.viewRingingTool = viewRingingTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done below by hand, because inflating with attachment would return the parent
    // instead of the layout's own root, and bind needs the latter.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // absent.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      CircleProgressText circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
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

      id = R.id.ivAcceptCall;
      AppCompatImageView ivAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptCall == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      BlurView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivDecline;
      AppCompatImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and this happens only
      // once the eight lookups above have succeeded.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvCountTitle;
      AppCompatTextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.viewCalling;
      ConstraintLayout viewCalling = ViewBindings.findChildViewById(rootView, id);
      if (viewCalling == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      ConstraintLayout viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.viewRingingTool;
      ConstraintLayout viewRingingTool = ViewBindings.findChildViewById(rootView, id);
      if (viewRingingTool == null) {
        break missingId;
      }

      return new ActivityConnectBinding((ConstraintLayout) rootView, appCompatTextView,
          circleProgress, guideline2, guideline3, ivAcceptCall, ivBlur, ivCancel, ivDecline,
          rootView_, tvCountTitle, tvGroupName, viewCalling, viewCancel, viewRingingTool);
    }
    // Example: if iv_blur is absent, id still holds R.id.iv_blur, so the message ends with a
    // resource name of the form package:id/iv_blur, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
