/*
 * Wraps the holder_receive_mytel_pay layout: a LinearLayout root holding two LinearLayouts and an
 * included sub-layout. The sub-layout is exposed as its own LayoutMytelPayBinding instead of a raw
 * view. inflate creates the root and hands it to bind, which finds each child by id in order and
 * throws with the first missing id. When bind succeeds, every field holds a found view or binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderReceiveMytelPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through this field's own members.
   */
  @NonNull
  public final LayoutMytelPayBinding messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  private HolderReceiveMytelPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull LayoutMytelPayBinding messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout) {
    this.rootView = rootView;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderReceiveMytelPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReceiveMytelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and the root is added by hand below, so the inflated
    // root, not the parent, reaches bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_receive_mytel_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderReceiveMytelPayBinding bind(@NonNull View rootView) {
    // Updated before each search, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.message_detail_content_layout;
      LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      // Looked up as a plain View because only its presence is checked at this level; its typed
      // children are resolved by the nested bind below.
      View messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
      if (messageReceivedBorderBgr == null) {
        break missingId;
      }
      // The nested bind runs before the separator lookup, so any exception it raises surfaces
      // before message_separator_layout is checked.
      LayoutMytelPayBinding binding_messageReceivedBorderBgr = LayoutMytelPayBinding.bind(messageReceivedBorderBgr);

      id = R.id.message_separator_layout;
      LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSeparatorLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown even though all ids were found.
      return new HolderReceiveMytelPayBinding((LinearLayout) rootView, messageDetailContentLayout,
          binding_messageReceivedBorderBgr, messageSeparatorLayout);
    }
    // id still holds the last id tried, which is the one not found; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
