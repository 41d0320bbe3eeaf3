/*
 * Wraps the item_chat_bar_onmedia layout: a RelativeLayout bar with two image views, a
 * tag-completion input, a send button and a nested right-side RelativeLayout. The inflate
 * overloads create the tree and hand it to bind. bind looks up five ids in a fixed order and
 * exposes the root both through getRoot() and as personChatDetailFooterTool. It returns a binding
 * only when every child is found; otherwise it throws a NullPointerException that names the first
 * missing id.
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

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;

public final class ItemChatBarOnmediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgEmotion;

  @NonNull
  public final AppCompatImageView imgLikeContent;

  /**
   * This is not a separate child; it is the root RelativeLayout itself, filled by a cast in bind.
   */
  @NonNull
  public final RelativeLayout personChatDetailFooterTool;

  /**
   * This is typed as TagsCompletionView, so the view with this id must be that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TagsCompletionView personChatDetailInputText;

  @NonNull
  public final ImageButton personChatDetailSendReengText;

  /**
   * Unlike personChatDetailFooterTool, this RelativeLayout is a descendant found by id, not the
   * root.
   */
  @NonNull
  public final RelativeLayout rightChatBar;

  private ItemChatBarOnmediaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgEmotion, @NonNull AppCompatImageView imgLikeContent,
      @NonNull RelativeLayout personChatDetailFooterTool,
      @NonNull TagsCompletionView personChatDetailInputText,
      @NonNull ImageButton personChatDetailSendReengText, @NonNull RelativeLayout rightChatBar) {
    this.rootView = rootView;
    this.imgEmotion = imgEmotion;
    this.imgLikeContent = imgLikeContent;
    this.personChatDetailFooterTool = personChatDetailFooterTool;
    this.personChatDetailInputText = personChatDetailInputText;
    this.personChatDetailSendReengText = personChatDetailSendReengText;
    this.rightChatBar = rightChatBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBarOnmediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; adding the view to a container is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBarOnmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.item_chat_bar_onmedia, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBarOnmediaBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported by id.
    int id;
    missingId: {
      id = R.id.img_emotion;
      AppCompatImageView imgEmotion = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotion == null) {
        break missingId;
      }

      id = R.id.img_like_content;
      AppCompatImageView imgLikeContent = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeContent == null) {
        break missingId;
      }

      // The root is cast after img_emotion and img_like_content are found, so either of those
      // missing is reported before a wrong root type would raise a ClassCastException.
      RelativeLayout personChatDetailFooterTool = (RelativeLayout) rootView;

      id = R.id.person_chat_detail_input_text;
      TagsCompletionView personChatDetailInputText = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailInputText == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_send_reeng_text;
      ImageButton personChatDetailSendReengText = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailSendReengText == null) {
        break missingId;
      }

      id = R.id.right_chat_bar;
      // Even though the root is a RelativeLayout too, this lookup must find a separate view with
      // id right_chat_bar, or binding fails.
      RelativeLayout rightChatBar = ViewBindings.findChildViewById(rootView, id);
      if (rightChatBar == null) {
        break missingId;
      }

      return new ItemChatBarOnmediaBinding((RelativeLayout) rootView, imgEmotion, imgLikeContent,
          personChatDetailFooterTool, personChatDetailInputText, personChatDetailSendReengText,
          rightChatBar);
    }
    // id is the value from the failed lookup. For example, it is R.id.right_chat_bar when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
