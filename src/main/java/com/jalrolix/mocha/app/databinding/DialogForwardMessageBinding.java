/*
 * Gives typed access to the dialog_forward_message layout: a RelativeLayout root and nine child
 * views, among them several LinearLayout and RelativeLayout containers, a close image, a new-group
 * TextDrawableView, a ReengSearchView and a title. inflate creates the view tree and hands it to
 * bind. bind resolves the nine children one after another; it returns a populated binding when all
 * are found and otherwise throws a NullPointerException naming the first absent id. Every field is
 * final and set once, so callers can read the views repeatedly without further lookups.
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

public final class DialogForwardMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final TextDrawableView buttonNewGroup;

  @NonNull
  public final LinearLayout buttonPostOnSocial;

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
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogForwardMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull TextDrawableView buttonNewGroup,
      @NonNull LinearLayout buttonPostOnSocial, @NonNull LinearLayout buttonShareWithOtherApp,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout layoutToolbar, @NonNull ReengSearchView searchView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNewGroup = buttonNewGroup;
    this.buttonPostOnSocial = buttonPostOnSocial;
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
  public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attachment happens in the next step, which
    // calls addView on parent and so needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_forward_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardMessageBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup is what lets the code after this block report the right
    // view: a break leaves id on the failed lookup. For example, a missing search_view leaves id
    // equal to R.id.search_view, even though button_close through layout_toolbar were already
    // found.
    missingId: {
      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast to RelativeLayout throws
      // ClassCastException if bind was given a view of another type.
      return new DialogForwardMessageBinding((RelativeLayout) rootView, buttonClose, buttonNewGroup,
          buttonPostOnSocial, buttonShareWithOtherApp, layoutAction, layoutRoot, layoutToolbar,
          searchView, tvTitle);
    }
    // getResourceName resolves the id to its full package:type/entry name, so the message
    // identifies the missing child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
