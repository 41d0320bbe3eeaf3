/*
 * Binds the holder_deep_link_received layout: a RelativeLayout root and seven required children,
 * namely three LinearLayouts, two Buttons, a RoundLinearLayout and an EmoTextViewListChat. The
 * inflate overloads create the tree and call bind. bind resolves the seven ids one after another
 * and builds the instance through the private constructor. As a result, callers get either a
 * binding where every field is non-null or an exception. getRoot returns the same RelativeLayout
 * that bind received, so adding it to a list or container uses the inflated tree itself.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderDeepLinkReceivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnDeepLinkLayout;

  @NonNull
  public final Button btnDeepLinkLeft;

  @NonNull
  public final Button btnDeepLinkRight;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final EmoTextViewListChat messageTextContent;

  private HolderDeepLinkReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnDeepLinkLayout, @NonNull Button btnDeepLinkLeft,
      @NonNull Button btnDeepLinkRight, @NonNull LinearLayout messageDetailContentLayout,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout,
      @NonNull EmoTextViewListChat messageTextContent) {
    this.rootView = rootView;
    this.btnDeepLinkLayout = btnDeepLinkLayout;
    this.btnDeepLinkLeft = btnDeepLinkLeft;
    this.btnDeepLinkRight = btnDeepLinkRight;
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
  public static HolderDeepLinkReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeepLinkReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_deep_link_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeepLinkReceivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id holds
    // the first missing view in this order. For example, if btn_deep_link_left and
    // message_text_content are both absent, only btn_deep_link_left is reported, and the lookups
    // after it never run.
    missingId: {
      id = R.id.btn_deep_link_layout;
      // The found view is typed to the declared variable. A view of another class under this id
      // surfaces as a ClassCastException, not as the missing-id error below.
      LinearLayout btnDeepLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnDeepLinkLayout == null) {
        break missingId;
      }

      id = R.id.btn_deep_link_left;
      Button btnDeepLinkLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnDeepLinkLeft == null) {
        break missingId;
      }

      id = R.id.btn_deep_link_right;
      Button btnDeepLinkRight = ViewBindings.findChildViewById(rootView, id);
      if (btnDeepLinkRight == null) {
        break missingId;
      }

      id = R.id.message_detail_content_layout;
      LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      RoundLinearLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
      if (messageReceivedBorderBgr == null) {
        break missingId;
      }

      id = R.id.message_separator_layout;
      LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSeparatorLayout == null) {
        break missingId;
      }

      id = R.id.message_text_content;
      EmoTextViewListChat messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind expects the root of this layout. A root of any
      // other type throws ClassCastException, even after all seven children were found.
      return new HolderDeepLinkReceivedBinding((RelativeLayout) rootView, btnDeepLinkLayout,
          btnDeepLinkLeft, btnDeepLinkRight, messageDetailContentLayout, messageReceivedBorderBgr,
          messageSeparatorLayout, messageTextContent);
    }
    // Reached only through a break, so id is always the id that failed. getResourceName turns it
    // into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
