/*
 * Wraps the holder_reaction_mess layout so callers reach its five child views through typed fields
 * instead of repeated id lookups. Either inflate overload creates the layout and passes the new
 * root to bind, or a caller passes an already inflated root to bind directly. bind searches for
 * each child by id in a fixed order and stops at the first one it cannot find. A binding is
 * therefore returned only when every field can be filled with a found view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderReactionMessBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is the same LinearLayout that every child lookup in
   * bind searched under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivReaction;

  @NonNull
  public final RoundedImageView messageRowReceiverAvatar;

  @NonNull
  public final FrameLayout messageRowReceiverAvatarLayout;

  @NonNull
  public final AppCompatTextView messageRowReceiverAvatarText;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments are
   * stored as given.
   */
  private HolderReactionMessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivReaction, @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderReactionMessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated detached and never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReactionMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards, because inflating
    // with true would return the parent instead of the new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.holder_reaction_mess, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderReactionMessBinding bind(@NonNull View rootView) {
    // Each step writes its id here before searching, so after a break this still holds the id that
    // was not found.
    int id;
    missingId: {
      // The order sets which id is reported: if iv_reaction is found but
      // message_row_receiver_avatar is not, the break leaves id on the avatar and the three later
      // ids are never checked.
      id = R.id.iv_reaction;
      AppCompatImageView ivReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = R.id.message_row_receiver_avatar;
      RoundedImageView messageRowReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageRowReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.message_row_receiver_avatar_layout;
      FrameLayout messageRowReceiverAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageRowReceiverAvatarLayout == null) {
        break missingId;
      }

      id = R.id.message_row_receiver_avatar_text;
      AppCompatTextView messageRowReceiverAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (messageRowReceiverAvatarText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast requires the layout root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new HolderReactionMessBinding((LinearLayout) rootView, ivReaction,
          messageRowReceiverAvatar, messageRowReceiverAvatarLayout, messageRowReceiverAvatarText,
          tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
