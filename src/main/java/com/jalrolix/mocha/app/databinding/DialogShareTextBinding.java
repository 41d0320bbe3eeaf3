/*
 * Gives typed access to the eleven views of the dialog_share_text layout. Either inflate overload
 * inflates the tree and hands it to bind, which fetches each view by id in a fixed order. bind
 * constructs the binding only once all views are present, and it also accepts a tree inflated
 * elsewhere. Fields are final, tying one binding to one tree. An absent id stops bind with a
 * NullPointerException naming the first id that was not found.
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

public final class DialogShareTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  /**
   * Bound as a LinearLayout; tvButtonCopyLink is looked up separately under its own id, so both
   * must exist in the layout.
   */
  @NonNull
  public final LinearLayout buttonCopyLink;

  @NonNull
  public final TextDrawableView buttonNewGroup;

  @NonNull
  public final LinearLayout buttonPostOnSocial;

  @NonNull
  public final LinearLayout buttonShareWithOtherApp;

  @NonNull
  public final LinearLayout layoutAction;

  /**
   * Distinct from rootView; the view to attach is the one getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ReengSearchView searchView;

  /**
   * A text view with its own id, bound in addition to buttonCopyLink rather than reached through
   * it.
   */
  @NonNull
  public final AppCompatTextView tvButtonCopyLink;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the single caller and runs it only after every null check has passed.
   */
  private DialogShareTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull LinearLayout buttonCopyLink,
      @NonNull TextDrawableView buttonNewGroup, @NonNull LinearLayout buttonPostOnSocial,
      @NonNull LinearLayout buttonShareWithOtherApp, @NonNull LinearLayout layoutAction,
      @NonNull LinearLayout layoutRoot, @NonNull RelativeLayout layoutToolbar,
      @NonNull ReengSearchView searchView, @NonNull AppCompatTextView tvButtonCopyLink,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonCopyLink = buttonCopyLink;
    this.buttonNewGroup = buttonNewGroup;
    this.buttonPostOnSocial = buttonPostOnSocial;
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
  public static DialogShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.dialog_share_text, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants include all eleven ids; the root's own id
   * is not searched.
   */
  @NonNull
  public static DialogShareTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // On a failed lookup, break lands after this block with id unchanged. For example, with
    // everything up to search_view found but tv_button_copy_link missing, the message names
    // tv_button_copy_link and tv_title is never checked.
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

      // Reached only after all eleven lookups succeed, matching the @NonNull on every field.
      return new DialogShareTextBinding((RelativeLayout) rootView, buttonClose, buttonCopyLink,
          buttonNewGroup, buttonPostOnSocial, buttonShareWithOtherApp, layoutAction, layoutRoot,
          layoutToolbar, searchView, tvButtonCopyLink, tvTitle);
    }
    // getResourceName expands the id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
