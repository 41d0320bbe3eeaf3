/*
 * Binds the dialog_share_content layout and exposes twelve of its children as typed fields: the
 * close icon, share and copy-link rows, new-group view, search view, toolbar, action area and two
 * text views. Callers either inflate the layout through one of the inflate overloads or wrap an
 * existing tree with bind. Both paths end in bind, which resolves the children by ID in a fixed
 * order and throws on the first one that is absent. Instances never change after construction and
 * hold the RelativeLayout root returned by getRoot.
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

public final class DialogShareContentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  /**
   * A row container; its label is the separate tvButtonCopyLink field, so text changes go there
   * rather than to this LinearLayout.
   */
  @NonNull
  public final LinearLayout buttonCopyLink;

  @NonNull
  public final TextDrawableView buttonNewGroup;

  @NonNull
  public final LinearLayout buttonPostOnSocial;

  @NonNull
  public final LinearLayout buttonShareFacebook;

  @NonNull
  public final LinearLayout buttonShareWithOtherApp;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ReengSearchView searchView;

  @NonNull
  public final AppCompatTextView tvButtonCopyLink;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances only come from bind once all twelve lookups have succeeded.
   */
  private DialogShareContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull LinearLayout buttonCopyLink,
      @NonNull TextDrawableView buttonNewGroup, @NonNull LinearLayout buttonPostOnSocial,
      @NonNull LinearLayout buttonShareFacebook, @NonNull LinearLayout buttonShareWithOtherApp,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout layoutToolbar, @NonNull ReengSearchView searchView,
      @NonNull AppCompatTextView tvButtonCopyLink, @NonNull AppCompatTextView tvTitle) {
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
    this.tvButtonCopyLink = tvButtonCopyLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives this layout's root rather than the parent;
    // parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.dialog_share_content, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareContentBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that the error after a break names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_copy_link;
      LinearLayout buttonCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyLink == null) {
        break missingId;
      }

      id = R.id.button_new_group;
      TextDrawableView buttonNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewGroup == null) {
        break missingId;
      }

      id = R.id.button_post_on_social;
      LinearLayout buttonPostOnSocial = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostOnSocial == null) {
        break missingId;
      }

      id = R.id.button_share_facebook;
      LinearLayout buttonShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareFacebook == null) {
        break missingId;
      }

      id = R.id.button_share_with_other_app;
      LinearLayout buttonShareWithOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareWithOtherApp == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, so layout_root has to be a descendant, not
      // rootView itself.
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

      id = R.id.tv_button_copy_link;
      AppCompatTextView tvButtonCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; otherwise the cast throws a
      // ClassCastException.
      return new DialogShareContentBinding((RelativeLayout) rootView, buttonClose, buttonCopyLink,
          buttonNewGroup, buttonPostOnSocial, buttonShareFacebook, buttonShareWithOtherApp,
          layoutAction, layoutRoot, layoutToolbar, searchView, tvButtonCopyLink, tvTitle);
    }
    // Example: if tv_title is the only view absent, all eleven earlier lookups pass, id ends as
    // R.id.tv_title, and the message carries its name in the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
