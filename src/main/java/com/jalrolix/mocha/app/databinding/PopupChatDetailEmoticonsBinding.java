/*
 * Binds the emoticon popup layout: a RelativeLayout root holding a pager, tab indicator, divider,
 * delete icon, control bar, sticker button and a new-sticker label. bind looks up seven child
 * views by id in a fixed order and stops at the first that is absent, reporting its resource name
 * in a NullPointerException. The eighth field, popupChatDetailEmoticonPager, is the root itself.
 * The inflate overloads only build the view tree and then defer to bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.viewpagerindicator.TabPageIndicator;

public final class PopupChatDetailEmoticonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager chatDetailEmoticonsPager;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView emoticonDelete;

  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final RelativeLayout layoutEmoticonControl;

  @NonNull
  public final RelativeLayout popupChatDetailEmoticonPager;

  @NonNull
  public final ImageButton stickerMore;

  @NonNull
  public final RoundTextView txtNewSticker;

  private PopupChatDetailEmoticonsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager chatDetailEmoticonsPager, @NonNull View divider,
      @NonNull AppCompatImageView emoticonDelete, @NonNull TabPageIndicator indicator,
      @NonNull RelativeLayout layoutEmoticonControl,
      @NonNull RelativeLayout popupChatDetailEmoticonPager, @NonNull ImageButton stickerMore,
      @NonNull RoundTextView txtNewSticker) {
    this.rootView = rootView;
    this.chatDetailEmoticonsPager = chatDetailEmoticonsPager;
    this.divider = divider;
    this.emoticonDelete = emoticonDelete;
    this.indicator = indicator;
    this.layoutEmoticonControl = layoutEmoticonControl;
    this.popupChatDetailEmoticonPager = popupChatDetailEmoticonPager;
    this.stickerMore = stickerMore;
    this.txtNewSticker = txtNewSticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatDetailEmoticonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatDetailEmoticonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; the view is added to the
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_chat_detail_emoticons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatDetailEmoticonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id on the failing view. When several
    // views are absent, the first in this sequence is the one reported; with both divider and
    // indicator missing, the message names divider.
    missingId: {
      id = R.id.chat_detail_emoticons_pager;
      ViewPager chatDetailEmoticonsPager = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailEmoticonsPager == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emoticon_delete;
      AppCompatImageView emoticonDelete = ViewBindings.findChildViewById(rootView, id);
      if (emoticonDelete == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_emoticon_control;
      RelativeLayout layoutEmoticonControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoticonControl == null) {
        break missingId;
      }

      // Taken from rootView rather than searched, so this step cannot fail and this field holds
      // the same object as rootView.
      RelativeLayout popupChatDetailEmoticonPager = (RelativeLayout) rootView;

      id = R.id.sticker_more;
      ImageButton stickerMore = ViewBindings.findChildViewById(rootView, id);
      if (stickerMore == null) {
        break missingId;
      }

      id = R.id.txtNewSticker;
      RoundTextView txtNewSticker = ViewBindings.findChildViewById(rootView, id);
      if (txtNewSticker == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a different root type throws
      // ClassCastException.
      return new PopupChatDetailEmoticonsBinding((RelativeLayout) rootView,
          chatDetailEmoticonsPager, divider, emoticonDelete, indicator, layoutEmoticonControl,
          popupChatDetailEmoticonPager, stickerMore, txtNewSticker);
    }
    // Converts the last id tried into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
