/*
 * Binds the holder_bottom_chat_option layout, a LinearLayout root with an icon and a label, to
 * typed fields. inflate builds the tree and bind looks up both children, throwing a
 * NullPointerException that names the first absent id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Created only through bind, since the constructor is private.
 */
public final class HolderBottomChatOptionBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView holderBottomChatOptionIcon;

  @NonNull
  public final AppCompatTextView holderBottomChatOptionLabel;

  private HolderBottomChatOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView holderBottomChatOptionIcon,
      @NonNull AppCompatTextView holderBottomChatOptionLabel) {
    this.rootView = rootView;
    this.holderBottomChatOptionIcon = holderBottomChatOptionIcon;
    this.holderBottomChatOptionLabel = holderBottomChatOptionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBottomChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBottomChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root and not parent.
    View root = inflater.inflate(R.layout.holder_bottom_chat_option, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBottomChatOptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The icon is checked before the label, so when both are absent only the icon's id is
    // reported.
    missingId: {
      id = R.id.holder_bottom_chat_option_icon;
      AppCompatImageView holderBottomChatOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (holderBottomChatOptionIcon == null) {
        break missingId;
      }

      id = R.id.holder_bottom_chat_option_label;
      AppCompatTextView holderBottomChatOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (holderBottomChatOptionLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new HolderBottomChatOptionBinding((LinearLayout) rootView,
          holderBottomChatOptionIcon, holderBottomChatOptionLabel);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
