/*
 * Gives typed access to the footer_hold_more_option layout: a RelativeLayout root plus seven
 * children covering an avatar frame, image and text, an inner layout, an arrow icon and two text
 * views. Either inflate method creates the views and passes the root to bind. bind can also be
 * called on a view inflated elsewhere. bind looks the children up one by one and stops at the
 * first one that is absent, so callers get either a complete object or an exception. Every field
 * is final and is set once in the constructor.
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
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class FooterHoldMoreOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatMoreAvatarFrame;

  @NonNull
  public final CircleImageView chatMoreAvatarImg;

  @NonNull
  public final AppCompatTextView chatMoreAvatarText;

  @NonNull
  public final RelativeLayout chatMoreLayout;

  @NonNull
  public final AppCompatImageView chatMoreNumberArrowIcon;

  @NonNull
  public final EllipsisTextView chatMoreNumberContent;

  @NonNull
  public final AppCompatTextView chatMoreOptionText;

  /**
   * Reached only from bind, which passes each argument in only after checking that it is not null.
   */
  private FooterHoldMoreOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatMoreAvatarFrame, @NonNull CircleImageView chatMoreAvatarImg,
      @NonNull AppCompatTextView chatMoreAvatarText, @NonNull RelativeLayout chatMoreLayout,
      @NonNull AppCompatImageView chatMoreNumberArrowIcon,
      @NonNull EllipsisTextView chatMoreNumberContent,
      @NonNull AppCompatTextView chatMoreOptionText) {
    this.rootView = rootView;
    this.chatMoreAvatarFrame = chatMoreAvatarFrame;
    this.chatMoreAvatarImg = chatMoreAvatarImg;
    this.chatMoreAvatarText = chatMoreAvatarText;
    this.chatMoreLayout = chatMoreLayout;
    this.chatMoreNumberArrowIcon = chatMoreNumberArrowIcon;
    this.chatMoreNumberContent = chatMoreNumberContent;
    this.chatMoreOptionText = chatMoreOptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHoldMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHoldMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater. When it is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.footer_hold_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHoldMoreOptionBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup so the code after this block can report which
    // child was missing.
    missingId: {
      id = R.id.chat_more_avatar_frame;
      FrameLayout chatMoreAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreAvatarFrame == null) {
        break missingId;
      }

      id = R.id.chat_more_avatar_img;
      CircleImageView chatMoreAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreAvatarImg == null) {
        break missingId;
      }

      id = R.id.chat_more_avatar_text;
      AppCompatTextView chatMoreAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreAvatarText == null) {
        break missingId;
      }

      // Found among the root's descendants, so it is a separate view from rootView even though
      // both are RelativeLayouts.
      id = R.id.chat_more_layout;
      RelativeLayout chatMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreLayout == null) {
        break missingId;
      }

      id = R.id.chat_more_number_arrow_icon;
      AppCompatImageView chatMoreNumberArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreNumberArrowIcon == null) {
        break missingId;
      }

      id = R.id.chat_more_number_content;
      EllipsisTextView chatMoreNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreNumberContent == null) {
        break missingId;
      }

      id = R.id.chat_more_option_text;
      AppCompatTextView chatMoreOptionText = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreOptionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FooterHoldMoreOptionBinding((RelativeLayout) rootView, chatMoreAvatarFrame,
          chatMoreAvatarImg, chatMoreAvatarText, chatMoreLayout, chatMoreNumberArrowIcon,
          chatMoreNumberContent, chatMoreOptionText);
    }
    // Example: if the avatar frame, image and text are present but chat_more_layout is not, id
    // holds that layout's identifier. The thrown message then names it, and the remaining lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
