package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Instances exist only through bind, after every lookup has returned a view, so no public field is
 * null.
 */
public final class ActivityCreateChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCompleted;

  @NonNull
  public final AppCompatCheckBox checkboxAcceptTermsConditions;

  @NonNull
  public final AppCompatEditText edDescriptionChannel;

  @NonNull
  public final AppCompatEditText edNameChannel;

  @NonNull
  public final FrameLayout flChannelAvatar;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChannelAvatar;

  @NonNull
  public final AppCompatTextView tvLimitDescriptionChannel;

  @NonNull
  public final AppCompatTextView tvLimitNameChannel;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores its arguments. Four parameters are AppCompatTextView, and two each are
   * AppCompatEditText, AppCompatImageView and RelativeLayout, so reordering arguments in the call
   * from bind would compile yet bind fields to the wrong views.
   */
  private ActivityCreateChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCompleted, @NonNull AppCompatCheckBox checkboxAcceptTermsConditions,
      @NonNull AppCompatEditText edDescriptionChannel, @NonNull AppCompatEditText edNameChannel,
      @NonNull FrameLayout flChannelAvatar, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivChannelAvatar,
      @NonNull AppCompatTextView tvLimitDescriptionChannel,
      @NonNull AppCompatTextView tvLimitNameChannel,
      @NonNull AppCompatTextView tvTermsAndConditions, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.checkboxAcceptTermsConditions = checkboxAcceptTermsConditions;
    this.edDescriptionChannel = edDescriptionChannel;
    this.edNameChannel = edNameChannel;
    this.flChannelAvatar = flChannelAvatar;
    this.header = header;
    this.ivBack = ivBack;
    this.ivChannelAvatar = ivChannelAvatar;
    this.tvLimitDescriptionChannel = tvLimitDescriptionChannel;
    this.tvLimitNameChannel = tvLimitNameChannel;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout parameters. Passing false makes
    // it return the layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_create_channel, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent true and no parent, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChannelBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it still holds the id of the first view not found.
    int id;
    // Every break leaves this labelled block and falls through to the throw after it; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.btnCompleted;
      Button btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.checkbox_accept_terms_conditions;
      // findChildViewById is generic, so the view's class is checked at this assignment: a view
      // with this id but another class throws ClassCastException instead of the missing-view
      // message.
      AppCompatCheckBox checkboxAcceptTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAcceptTermsConditions == null) {
        break missingId;
      }

      id = R.id.edDescriptionChannel;
      AppCompatEditText edDescriptionChannel = ViewBindings.findChildViewById(rootView, id);
      if (edDescriptionChannel == null) {
        break missingId;
      }

      id = R.id.edNameChannel;
      AppCompatEditText edNameChannel = ViewBindings.findChildViewById(rootView, id);
      if (edNameChannel == null) {
        break missingId;
      }

      id = R.id.flChannelAvatar;
      FrameLayout flChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flChannelAvatar == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChannelAvatar;
      AppCompatImageView ivChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelAvatar == null) {
        break missingId;
      }

      id = R.id.tvLimitDescriptionChannel;
      AppCompatTextView tvLimitDescriptionChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDescriptionChannel == null) {
        break missingId;
      }

      id = R.id.tvLimitNameChannel;
      AppCompatTextView tvLimitNameChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNameChannel == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityCreateChannelBinding((RelativeLayout) rootView, btnCompleted,
          checkboxAcceptTermsConditions, edDescriptionChannel, edNameChannel, flChannelAvatar,
          header, ivBack, ivChannelAvatar, tvLimitDescriptionChannel, tvLimitNameChannel,
          tvTermsAndConditions, tvTitle);
    }
    // Example: if edNameChannel is absent, the three lookups before it succeed and id is left at
    // R.id.edNameChannel. The message then names that id's resource, in the form
    // package:id/edNameChannel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
