/*
 * Binds the dialog_share_content_land layout and exposes eleven children as typed fields: close,
 * copy-link, post and share controls, a new-group view, search view, toolbar, action area, an
 * inner root and a title. In this layout the copy-link, post and share controls are image views,
 * and there is no separate copy-link label. The inflate overloads and direct callers all pass
 * through bind, which checks each child in a fixed order before building the holder. The holder
 * never changes and returns its RelativeLayout root from getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class DialogShareContentLandBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  /**
   * Typed as AppCompatImageView here, so code that treats the copy-link control as a LinearLayout
   * row will not compile against this binding.
   */
  @NonNull
  public final AppCompatImageView buttonCopyLink;

  @NonNull
  public final TextDrawableView buttonNewGroup;

  @NonNull
  public final AppCompatImageView buttonPostOnSocial;

  @NonNull
  public final AppCompatImageView buttonShareFacebook;

  @NonNull
  public final AppCompatImageView buttonShareWithOtherApp;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ReengSearchView searchView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all eleven views found.
   */
  private DialogShareContentLandBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull AppCompatImageView buttonCopyLink,
      @NonNull TextDrawableView buttonNewGroup, @NonNull AppCompatImageView buttonPostOnSocial,
      @NonNull AppCompatImageView buttonShareFacebook,
      @NonNull AppCompatImageView buttonShareWithOtherApp, @NonNull LinearLayout layoutAction,
      @NonNull LinearLayout layoutRoot, @NonNull RelativeLayout layoutToolbar,
      @NonNull ReengSearchView searchView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonCopyLink = buttonCopyLink;
    this.buttonNewGroup = buttonNewGroup;
    this.buttonPostOnSocial = buttonPostOnSocial;
    this.buttonShareFacebook = buttonShareFacebook;
    this.buttonShareWithOtherApp = buttonShareWithOtherApp;
    this.layoutAction = layoutAction;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.searchView = searchView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareContentLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareContentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false so that the returned root is this layout's own view, which bind
    // requires.
    View root = inflater.inflate(R.layout.dialog_share_content_land, parent, false);
    // attachToParent must only be true when parent is non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareContentLandBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup before it runs, so the error after a break names the missing
    // view.
    int id;
    missingId: {
      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_copy_link;
      AppCompatImageView buttonCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyLink == null) {
        break missingId;
      }

      id = R.id.button_new_group;
      TextDrawableView buttonNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewGroup == null) {
        break missingId;
      }

      id = R.id.button_post_on_social;
      AppCompatImageView buttonPostOnSocial = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostOnSocial == null) {
        break missingId;
      }

      id = R.id.button_share_facebook;
      AppCompatImageView buttonShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareFacebook == null) {
        break missingId;
      }

      id = R.id.button_share_with_other_app;
      AppCompatImageView buttonShareWithOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareWithOtherApp == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      // The lookup searches under rootView, so this layout_root is a child view distinct from the
      // root returned by getRoot.
      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.search_view;
      ReengSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogShareContentLandBinding((RelativeLayout) rootView, buttonClose, buttonCopyLink,
          buttonNewGroup, buttonPostOnSocial, buttonShareFacebook, buttonShareWithOtherApp,
          layoutAction, layoutRoot, layoutToolbar, searchView, tvTitle);
    }
    // Example: if layout_toolbar is missing, the eight lookups before it pass, id equals
    // R.id.layout_toolbar, and search_view and tv_title are never checked; the message ends with
    // package:id/layout_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
