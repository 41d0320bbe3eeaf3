/*
 * Binds the five required child views of the holder_poll layout to typed public fields, one of
 * which is a LinkTextView. Callers inflate the layout through inflate, which always delegates to
 * bind, or pass an existing root to bind directly. bind looks the children up by id in a fixed
 * order and builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.LinkTextView;

public final class HolderPollBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the playlist bindings it is not also
   * stored in a separate field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumbNotify;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final RelativeLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final LinkTextView messageTextContent;

  private HolderPollBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivThumbNotify,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull RelativeLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull LinkTextView messageTextContent) {
    this.rootView = rootView;
    this.ivThumbNotify = ivThumbNotify;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageTextContent = messageTextContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the inflater returns this layout's root rather than the parent; a
    // non-null parent is still needed when attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.holder_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivThumbNotify;
      // Each lookup searches the root's children and yields null when nothing matches, which the
      // following check turns into a break.
      AppCompatImageView ivThumbNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbNotify == null) {
        break missingId;
      }

      id = R.id.message_detail_content_layout;
      LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      RelativeLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
      if (messageReceivedBorderBgr == null) {
        break missingId;
      }

      id = R.id.message_separator_layout;
      LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSeparatorLayout == null) {
        break missingId;
      }

      id = R.id.message_text_content;
      // The found view is returned as LinkTextView, the type this field requires.
      LinkTextView messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five lookups, so a root of another
      // type throws ClassCastException at this point rather than earlier.
      return new HolderPollBinding((RelativeLayout) rootView, ivThumbNotify,
          messageDetailContentLayout, messageReceivedBorderBgr, messageSeparatorLayout,
          messageTextContent);
    }
    // id holds the first id whose lookup failed; getResourceName expands it to its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
