/*
 * Binds item_send_video_comment, a FrameLayout root with a play icon and a RoundedImageView.
 * inflate builds the tree and optionally attaches it. bind looks up img_play_video and then
 * message_detail_file_item_content, casts the root, and either builds the binding or throws naming
 * the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemSendVideoCommentBinding implements ViewBinding {

  /**
   * Backs getRoot. The public rootView field holds the same FrameLayout.
   */
  @NonNull private final FrameLayout root;

  @NonNull public final AppCompatImageView imgPlayVideo;

  @NonNull public final RoundedImageView messageDetailFileItemContent;

  @NonNull public final FrameLayout rootView;

  private ItemSendVideoCommentBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView imgPlayVideo,
      @NonNull RoundedImageView messageDetailFileItemContent, @NonNull FrameLayout rootView) {
    this.root = root;
    this.imgPlayVideo = imgPlayVideo;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSendVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated view instead of the parent. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_send_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendVideoCommentBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // For example, if img_play_video is found but message_detail_file_item_content is not, id is
    // left at the second id and the exception names it.
    missingId: {
      id = R.id.img_play_video;
      AppCompatImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.message_detail_file_item_content;
      RoundedImageView messageDetailFileItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileItemContent == null) {
        break missingId;
      }

      // Named rootView1 because the parameter already uses rootView. It is the same object cast
      // once more, and the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new ItemSendVideoCommentBinding((FrameLayout) rootView, imgPlayVideo,
          messageDetailFileItemContent, rootView1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
