/*
 * Binds the preview dialog layout: an image view, a footer that gets its own nested binding, and
 * the root itself. bind finds the image and the footer by id, wraps the footer view with
 * FooterGuestBookPreviewBinding.bind, and reuses the root as the parent field. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.editor.sticker.utils.PreviewImageView;
import com.jalrolix.mocha.app.R;

public final class DialogPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PreviewImageView dialogPreviewImage;

  /**
   * A nested binding rather than a view, so the footer's own children are reached through its
   * fields.
   */
  @NonNull
  public final FooterGuestBookPreviewBinding dialogPreviewImageFooter;

  @NonNull
  public final RelativeLayout dialogPreviewParent;

  private DialogPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewImageView dialogPreviewImage,
      @NonNull FooterGuestBookPreviewBinding dialogPreviewImageFooter,
      @NonNull RelativeLayout dialogPreviewParent) {
    this.rootView = rootView;
    this.dialogPreviewImage = dialogPreviewImage;
    this.dialogPreviewImageFooter = dialogPreviewImageFooter;
    this.dialogPreviewParent = dialogPreviewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_preview_image;
      PreviewImageView dialogPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPreviewImage == null) {
        break missingId;
      }

      id = R.id.dialog_preview_image_footer;
      // Looked up as a plain View, because the nested binding, not this class, handles the
      // footer's inner structure.
      View dialogPreviewImageFooter = ViewBindings.findChildViewById(rootView, id);
      if (dialogPreviewImageFooter == null) {
        break missingId;
      }
      FooterGuestBookPreviewBinding binding_dialogPreviewImageFooter = FooterGuestBookPreviewBinding.bind(dialogPreviewImageFooter);

      // Not looked up: the parent field is the root itself, so it has no missing-id check and is
      // the same object that getRoot returns.
      RelativeLayout dialogPreviewParent = (RelativeLayout) rootView;

      return new DialogPreviewBinding((RelativeLayout) rootView, dialogPreviewImage,
          binding_dialogPreviewImageFooter, dialogPreviewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
