/*
 * Turns the bottom_sheet_context_menu layout into typed references for its header, avatar, content
 * text, close icon, menu list and anchor view. Both inflate methods inflate that layout,
 * optionally add the root to a parent, and pass it to bind. bind resolves nine child ids and
 * either builds an instance through the private constructor or throws NullPointerException naming
 * the first id it could not find. The resulting object only holds these references; getRoot
 * returns the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class BottomSheetContextMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarFrame;

  /**
   * Typed as plain View, so any view class with this id passes bind. The same holds for
   * reactionPopupAnchorView.
   */
  @NonNull
  public final View bottomSheetDivider;

  @NonNull
  public final LinearLayout bottomSheetHeader;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imageCloseSheet;

  @NonNull
  public final View reactionPopupAnchorView;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final AppCompatTextView textAvatar;

  @NonNull
  public final EllipsisTextView tvContent;

  private BottomSheetContextMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarFrame, @NonNull View bottomSheetDivider,
      @NonNull LinearLayout bottomSheetHeader, @NonNull CircleImageView imageAvatar,
      @NonNull AppCompatImageView imageCloseSheet, @NonNull View reactionPopupAnchorView,
      @NonNull RecyclerView recyclerMenu, @NonNull AppCompatTextView textAvatar,
      @NonNull EllipsisTextView tvContent) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.bottomSheetDivider = bottomSheetDivider;
    this.bottomSheetHeader = bottomSheetHeader;
    this.imageAvatar = imageAvatar;
    this.imageCloseSheet = imageCloseSheet;
    this.reactionPopupAnchorView = reactionPopupAnchorView;
    this.recyclerMenu = recyclerMenu;
    this.textAvatar = textAvatar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent. The root stays detached until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static BottomSheetContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.bottom_sheet_context_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContextMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_frame;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_divider;
      View bottomSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDivider == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_header;
      LinearLayout bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_close_sheet;
      AppCompatImageView imageCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseSheet == null) {
        break missingId;
      }

      id = R.id.reaction_popup_anchor_view;
      View reactionPopupAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (reactionPopupAnchorView == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      // A view with this id that is not a RecyclerView fails the implicit cast with
      // ClassCastException, not with the missing-view error.
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.text_avatar;
      AppCompatTextView textAvatar = ViewBindings.findChildViewById(rootView, id);
      if (textAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EllipsisTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the layout root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new BottomSheetContextMenuBinding((LinearLayout) rootView, avatarFrame,
          bottomSheetDivider, bottomSheetHeader, imageAvatar, imageCloseSheet,
          reactionPopupAnchorView, recyclerMenu, textAvatar, tvContent);
    }
    // Uses the full resource name of the failing id. Example: if the other eight are found but
    // tv_content is absent, the message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
