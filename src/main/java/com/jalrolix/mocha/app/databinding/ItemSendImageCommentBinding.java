/*
 * Binds item_send_image_comment, a FrameLayout root holding one RoundedImageView. inflate builds
 * the tree and optionally attaches it. bind finds the image by id, casts the root, and either
 * builds the binding or throws naming the missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemSendImageCommentBinding implements ViewBinding {

  /**
   * Backs getRoot. It is named root because the public field rootView also exists, and both hold
   * the same FrameLayout.
   */
  @NonNull private final FrameLayout root;

  @NonNull public final RoundedImageView messageDetailFileItemContent;

  /**
   * Set from the same cast root as the private root field, so it is the view getRoot returns.
   */
  @NonNull public final FrameLayout rootView;

  private ItemSendImageCommentBinding(@NonNull FrameLayout root,
      @NonNull RoundedImageView messageDetailFileItemContent, @NonNull FrameLayout rootView) {
    this.root = root;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSendImageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_send_image_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendImageCommentBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.message_detail_file_item_content;
      RoundedImageView messageDetailFileItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileItemContent == null) {
        break missingId;
      }

      // Named rootView1 so it does not clash with the parameter rootView. It is the same object
      // cast to FrameLayout, and the cast throws ClassCastException if the root is another type.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new ItemSendImageCommentBinding((FrameLayout) rootView, messageDetailFileItemContent,
          rootView1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
