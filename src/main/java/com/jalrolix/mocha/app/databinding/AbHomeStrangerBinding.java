/*
 * Gathers the views of the ab_home_stranger layout into one object, so callers reach the title
 * text, four image views, the action bar layout, the status bar spacer and the divider through
 * typed final fields instead of repeated ID lookups. Both inflate overloads end in bind, and only
 * bind calls the private constructor, so an instance exists only after every required view was
 * found. The root must be a RelativeLayout, and rlAbHomeStranger is that root rather than a child.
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

public final class AbHomeStrangerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView homeAbTitle;

  @NonNull
  public final AppCompatImageView imgConfide;

  @NonNull
  public final AppCompatImageView imgInvite;

  @NonNull
  public final AppCompatImageView imgOverFlow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout layoutActionbar;

  @NonNull
  public final View layoutFakeStatusbar;

  @NonNull
  public final RelativeLayout rlAbHomeStranger;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only caller and every reference arrives already checked for null.
   */
  private AbHomeStrangerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView homeAbTitle, @NonNull AppCompatImageView imgConfide,
      @NonNull AppCompatImageView imgInvite, @NonNull AppCompatImageView imgOverFlow,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout layoutActionbar,
      @NonNull View layoutFakeStatusbar, @NonNull RelativeLayout rlAbHomeStranger,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.homeAbTitle = homeAbTitle;
    this.imgConfide = imgConfide;
    this.imgInvite = imgInvite;
    this.imgOverFlow = imgOverFlow;
    this.ivBack = ivBack;
    this.layoutActionbar = layoutActionbar;
    this.layoutFakeStatusbar = layoutFakeStatusbar;
    this.rlAbHomeStranger = rlAbHomeStranger;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbHomeStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbHomeStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the parent only shapes the layout params and attaching
    // happens below; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.ab_home_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbHomeStrangerBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and leave on the first null, so with img_invite and viewDivider
    // both absent the error names img_invite.
    missingId: {
      id = R.id.home_ab_title;
      AppCompatTextView homeAbTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAbTitle == null) {
        break missingId;
      }

      id = R.id.img_confide;
      AppCompatImageView imgConfide = ViewBindings.findChildViewById(rootView, id);
      if (imgConfide == null) {
        break missingId;
      }

      id = R.id.img_invite;
      AppCompatImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.img_over_flow;
      AppCompatImageView imgOverFlow = ViewBindings.findChildViewById(rootView, id);
      if (imgOverFlow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_actionbar;
      RelativeLayout layoutActionbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionbar == null) {
        break missingId;
      }

      id = R.id.layout_fake_statusbar;
      View layoutFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeStatusbar == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored, so this field and getRoot return the same
      // object, and a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlAbHomeStranger = (RelativeLayout) rootView;

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new AbHomeStrangerBinding((RelativeLayout) rootView, homeAbTitle, imgConfide,
          imgInvite, imgOverFlow, ivBack, layoutActionbar, layoutFakeStatusbar, rlAbHomeStranger,
          viewDivider);
    }
    // getResourceName turns the int ID into a package:id/name string, such as one ending in
    // id/img_invite, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
