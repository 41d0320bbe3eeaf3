/*
 * Binds the footer_thread_list layout: a LinearLayout root, pin controls (icon, container, title)
 * and delete and mark-read containers. The root is exposed twice, through getRoot and through
 * layoutBottomDialog, which refer to the same object. Both inflate methods end in bind, which
 * returns a complete instance or throws on the first missing child.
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

public final class FooterThreadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPinThread;

  /**
   * Holds the same object as rootView, because the layout's root itself carries this identifier.
   */
  @NonNull
  public final LinearLayout layoutBottomDialog;

  @NonNull
  public final LinearLayout llPinThread;

  @NonNull
  public final LinearLayout messageListFooterDelete;

  @NonNull
  public final LinearLayout messageListFooterMarkRead;

  @NonNull
  public final AppCompatTextView tvTitlePin;

  private FooterThreadListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPinThread, @NonNull LinearLayout layoutBottomDialog,
      @NonNull LinearLayout llPinThread, @NonNull LinearLayout messageListFooterDelete,
      @NonNull LinearLayout messageListFooterMarkRead,
      @NonNull AppCompatTextView tvTitlePin) {
    this.rootView = rootView;
    this.ivPinThread = ivPinThread;
    this.layoutBottomDialog = layoutBottomDialog;
    this.llPinThread = llPinThread;
    this.messageListFooterDelete = messageListFooterDelete;
    this.messageListFooterMarkRead = messageListFooterMarkRead;
    this.tvTitlePin = tvTitlePin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterThreadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterThreadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the code below adds the root, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.footer_thread_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterThreadListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPinThread;
      AppCompatImageView ivPinThread = ViewBindings.findChildViewById(rootView, id);
      if (ivPinThread == null) {
        break missingId;
      }

      // The root is taken by casting instead of a lookup, so no missing-view check is needed for
      // it. If the passed view is not a LinearLayout, this line throws ClassCastException before
      // any later child is looked up.
      LinearLayout layoutBottomDialog = (LinearLayout) rootView;

      id = R.id.llPinThread;
      LinearLayout llPinThread = ViewBindings.findChildViewById(rootView, id);
      if (llPinThread == null) {
        break missingId;
      }

      id = R.id.message_list_footer_delete;
      LinearLayout messageListFooterDelete = ViewBindings.findChildViewById(rootView, id);
      if (messageListFooterDelete == null) {
        break missingId;
      }

      id = R.id.message_list_footer_mark_read;
      LinearLayout messageListFooterMarkRead = ViewBindings.findChildViewById(rootView, id);
      if (messageListFooterMarkRead == null) {
        break missingId;
      }

      id = R.id.tvTitlePin;
      AppCompatTextView tvTitlePin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePin == null) {
        break missingId;
      }

      // rootView is passed again as the root argument, so getRoot and layoutBottomDialog return
      // the same view.
      return new FooterThreadListBinding((LinearLayout) rootView, ivPinThread, layoutBottomDialog,
          llPinThread, messageListFooterDelete, messageListFooterMarkRead, tvTitlePin);
    }
    // Example: if ivPinThread and llPinThread resolve but message_list_footer_delete does not, the
    // message names that delete container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
