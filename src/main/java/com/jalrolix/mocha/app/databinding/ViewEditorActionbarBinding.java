/*
 * Binds the editor action bar layout, whose root is a RelativeLayout, to final typed fields for
 * its image buttons, avatar pieces and title text. Both inflate methods build the view tree and
 * then call bind, which also works alone on a tree inflated elsewhere. bind finds each child by id
 * in a fixed order. It either returns a binding with every field set or throws on the first id it
 * cannot find, so no field is ever null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ViewEditorActionbarBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view every child field was found under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abAddFriendBtn;

  @NonNull
  public final RelativeLayout abAddFriendLayout;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final AppCompatImageView abPreviewBtn;

  @NonNull
  public final AppCompatImageView abSaveBtn;

  @NonNull
  public final CircleImageView abThreadAvatar;

  @NonNull
  public final FrameLayout abThreadAvatarLayout;

  @NonNull
  public final AppCompatTextView abThreadAvatarText;

  @NonNull
  public final AppCompatTextView abTitle;

  private ViewEditorActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abAddFriendBtn, @NonNull RelativeLayout abAddFriendLayout,
      @NonNull AppCompatImageView abBackBtn, @NonNull AppCompatImageView abPreviewBtn,
      @NonNull AppCompatImageView abSaveBtn, @NonNull CircleImageView abThreadAvatar,
      @NonNull FrameLayout abThreadAvatarLayout, @NonNull AppCompatTextView abThreadAvatarText,
      @NonNull AppCompatTextView abTitle) {
    this.rootView = rootView;
    this.abAddFriendBtn = abAddFriendBtn;
    this.abAddFriendLayout = abAddFriendLayout;
    this.abBackBtn = abBackBtn;
    this.abPreviewBtn = abPreviewBtn;
    this.abSaveBtn = abSaveBtn;
    this.abThreadAvatar = abThreadAvatar;
    this.abThreadAvatarLayout = abThreadAvatarLayout;
    this.abThreadAvatarText = abThreadAvatarText;
    this.abTitle = abTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done in the next step so
    // this call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_editor_actionbar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorActionbarBinding bind(@NonNull View rootView) {
    // id keeps the first missing child's id when the block is left early.
    int id;
    // Every failed lookup breaks out of this block to the error code below, with id naming that
    // view; the success path returns from inside and never gets there.
    missingId: {
      id = R.id.ab_add_friend_btn;
      // The search covers descendants of rootView, not rootView itself; a null stops the checks,
      // so ids after the first missing one are never looked up.
      AppCompatImageView abAddFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (abAddFriendBtn == null) {
        break missingId;
      }

      id = R.id.ab_add_friend_layout;
      RelativeLayout abAddFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (abAddFriendLayout == null) {
        break missingId;
      }

      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_preview_btn;
      AppCompatImageView abPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (abPreviewBtn == null) {
        break missingId;
      }

      id = R.id.ab_save_btn;
      AppCompatImageView abSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (abSaveBtn == null) {
        break missingId;
      }

      id = R.id.ab_thread_avatar;
      CircleImageView abThreadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (abThreadAvatar == null) {
        break missingId;
      }

      id = R.id.ab_thread_avatar_layout;
      FrameLayout abThreadAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (abThreadAvatarLayout == null) {
        break missingId;
      }

      id = R.id.ab_thread_avatar_text;
      AppCompatTextView abThreadAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (abThreadAvatarText == null) {
        break missingId;
      }

      id = R.id.ab_title;
      AppCompatTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ViewEditorActionbarBinding((RelativeLayout) rootView, abAddFriendBtn,
          abAddFriendLayout, abBackBtn, abPreviewBtn, abSaveBtn, abThreadAvatar, abThreadAvatarLayout,
          abThreadAvatarText, abTitle);
    }
    // Example: with ab_back_btn absent, the first two lookups pass, id holds R.id.ab_back_btn, and
    // the message ends with its full name in package:id/ab_back_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
