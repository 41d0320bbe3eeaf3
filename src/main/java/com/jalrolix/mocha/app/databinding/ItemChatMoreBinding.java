/*
 * Wraps the item_chat_more layout: a RelativeLayout with an arrow icon, a frame for avatars and a
 * number text. The inflate overloads inflate it, optionally add it to a parent, and pass it to
 * bind. bind first treats the root as createChatHeaderChatMore, then looks up the three children
 * in order. Any missing child ends binding with a NullPointerException that names the id.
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

public final class ItemChatMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout createChatHeaderChatMore;

  @NonNull
  public final AppCompatImageView createChatHeaderChatMoreArrowIcon;

  /**
   * Only the FrameLayout is bound; any views inside it are not exposed by this class.
   */
  @NonNull
  public final FrameLayout createChatHeaderChatMoreAvatarFrame;

  @NonNull
  public final AppCompatTextView createChatHeaderChatMoreNumber;

  private ItemChatMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout createChatHeaderChatMore,
      @NonNull AppCompatImageView createChatHeaderChatMoreArrowIcon,
      @NonNull FrameLayout createChatHeaderChatMoreAvatarFrame,
      @NonNull AppCompatTextView createChatHeaderChatMoreNumber) {
    this.rootView = rootView;
    this.createChatHeaderChatMore = createChatHeaderChatMore;
    this.createChatHeaderChatMoreArrowIcon = createChatHeaderChatMoreArrowIcon;
    this.createChatHeaderChatMoreAvatarFrame = createChatHeaderChatMoreAvatarFrame;
    this.createChatHeaderChatMoreNumber = createChatHeaderChatMoreNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate uses attachToRoot false so that it returns the layout root; a given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_chat_more, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMoreBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported by id.
    int id;
    missingId: {
      // Here the cast comes before every lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException even if children are missing too.
      RelativeLayout createChatHeaderChatMore = (RelativeLayout) rootView;

      id = R.id.create_chat_header_chat_more_arrow_icon;
      // If a view with this id exists but is not an AppCompatImageView, the cast on assignment
      // throws a ClassCastException rather than reporting a missing view.
      AppCompatImageView createChatHeaderChatMoreArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (createChatHeaderChatMoreArrowIcon == null) {
        break missingId;
      }

      id = R.id.create_chat_header_chat_more_avatar_frame;
      FrameLayout createChatHeaderChatMoreAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (createChatHeaderChatMoreAvatarFrame == null) {
        break missingId;
      }

      id = R.id.create_chat_header_chat_more_number;
      AppCompatTextView createChatHeaderChatMoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (createChatHeaderChatMoreNumber == null) {
        break missingId;
      }

      return new ItemChatMoreBinding((RelativeLayout) rootView, createChatHeaderChatMore,
          createChatHeaderChatMoreArrowIcon, createChatHeaderChatMoreAvatarFrame,
          createChatHeaderChatMoreNumber);
    }
    // Every break follows an id assignment, so id is always set here. For example, it holds
    // R.id.create_chat_header_chat_more_number when only the number text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
