/*
 * Binds item_search_message_result, a RelativeLayout root with seven required children. inflate
 * creates the tree from the layout resource, adds it to the parent only on request, and passes it
 * to bind. bind finds every child by id in a fixed order, then either builds the binding with all
 * of them or throws for the first one absent. Callers then read the avatar, avatar text, content
 * layout, last content, time and name views through the public final fields.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemSearchMessageResultBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so it is the same object
   * the caller passed in or inflate produced.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutThreadAvatar;

  @NonNull
  public final CircleImageView messageRowReceiverAvatar;

  @NonNull
  public final AppCompatTextView messageRowReceiverAvatarText;

  @NonNull
  public final LinearLayout messsageContentLayout;

  @NonNull
  public final EllipsisTextView threadLastContent;

  @NonNull
  public final AppCompatTextView threadLastTime;

  @NonNull
  public final AppCompatTextView threadName;

  private ItemSearchMessageResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutThreadAvatar, @NonNull CircleImageView messageRowReceiverAvatar,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messsageContentLayout, @NonNull EllipsisTextView threadLastContent,
      @NonNull AppCompatTextView threadLastTime, @NonNull AppCompatTextView threadName) {
    this.rootView = rootView;
    this.layoutThreadAvatar = layoutThreadAvatar;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messsageContentLayout = messsageContentLayout;
    this.threadLastContent = threadLastContent;
    this.threadLastTime = threadLastTime;
    this.threadName = threadName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMessageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent, and bind must
    // receive the inflated root itself. The parent still supplies layout params. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_search_message_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMessageResultBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set. The
    // return inside runs only when all seven views are found.
    missingId: {
      // Lookups run in this order, so if both layout_thread_avatar and thread_name are missing,
      // the message names layout_thread_avatar.
      id = R.id.layout_thread_avatar;
      FrameLayout layoutThreadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreadAvatar == null) {
        break missingId;
      }

      id = R.id.message_row_receiver_avatar;
      CircleImageView messageRowReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageRowReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.message_row_receiver_avatar_text;
      AppCompatTextView messageRowReceiverAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (messageRowReceiverAvatarText == null) {
        break missingId;
      }

      id = R.id.messsage_content_layout;
      LinearLayout messsageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messsageContentLayout == null) {
        break missingId;
      }

      id = R.id.thread_last_content;
      EllipsisTextView threadLastContent = ViewBindings.findChildViewById(rootView, id);
      if (threadLastContent == null) {
        break missingId;
      }

      id = R.id.thread_last_time;
      AppCompatTextView threadLastTime = ViewBindings.findChildViewById(rootView, id);
      if (threadLastTime == null) {
        break missingId;
      }

      id = R.id.thread_name;
      AppCompatTextView threadName = ViewBindings.findChildViewById(rootView, id);
      if (threadName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemSearchMessageResultBinding((RelativeLayout) rootView, layoutThreadAvatar,
          messageRowReceiverAvatar, messageRowReceiverAvatarText, messsageContentLayout,
          threadLastContent, threadLastTime, threadName);
    }
    // getResourceName turns the int id into its readable name, for example one ending in
    // id/thread_last_time when that view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
