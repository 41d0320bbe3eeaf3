/*
 * Gives typed access to the root LinearLayout and eleven child views of the
 * holder_greeting_sticker_received layout. The inflate overloads create the tree from that layout
 * and hand the root to bind. bind resolves each child id in turn and creates the object through
 * the private constructor only after every lookup returns a view. A failed lookup ends the
 * sequence at once and throws a NullPointerException carrying that view's resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

/**
 * As a ViewBinding, its root is reachable through getRoot; all child references are final and
 * fixed at construction.
 */
public final class HolderGreetingStickerReceivedBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the layout's root element must be of that class for the
   * cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgStickerItem1;

  @NonNull
  public final AppCompatImageView imgStickerItem2;

  @NonNull
  public final LinearLayout layoutSendSticker;

  @NonNull
  public final RelativeLayout layoutSticker1;

  @NonNull
  public final RelativeLayout layoutSticker2;

  /**
   * Declared as RelativeLayout here, whereas the gift binding declares a field of the same name as
   * LinearLayout. Each binding's type must match the class of the view with that id in its own
   * layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout messageDetailContentLayout;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageTextContent;

  @NonNull
  public final AppCompatTextView txtTouchToPreview1;

  @NonNull
  public final AppCompatTextView txtTouchToPreview2;

  /**
   * Only bind calls this, after all eleven null checks. The paired sticker arguments have
   * identical types, for example imgStickerItem1 and imgStickerItem2, so swapping them in the call
   * would compile and silently cross the two stickers.
   */
  private HolderGreetingStickerReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgStickerItem1, @NonNull AppCompatImageView imgStickerItem2,
      @NonNull LinearLayout layoutSendSticker, @NonNull RelativeLayout layoutSticker1,
      @NonNull RelativeLayout layoutSticker2, @NonNull RelativeLayout messageDetailContentLayout,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageTextContent,
      @NonNull AppCompatTextView txtTouchToPreview1,
      @NonNull AppCompatTextView txtTouchToPreview2) {
    this.rootView = rootView;
    this.imgStickerItem1 = imgStickerItem1;
    this.imgStickerItem2 = imgStickerItem2;
    this.layoutSendSticker = layoutSendSticker;
    this.layoutSticker1 = layoutSticker1;
    this.layoutSticker2 = layoutSticker2;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageTextContent = messageTextContent;
    this.txtTouchToPreview1 = txtTouchToPreview1;
    this.txtTouchToPreview2 = txtTouchToPreview2;
  }

  /**
   * Hands back the object passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params derived from
   * a parent.
   */
  @NonNull
  public static HolderGreetingStickerReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but attachToRoot is fixed at false;
   * attaching happens in the next step, and only when requested.
   */
  @NonNull
  public static HolderGreetingStickerReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_greeting_sticker_received, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding views for all eleven ids.
   */
  @NonNull
  public static HolderGreetingStickerReceivedBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id is set just before each lookup, so after a break it names the view that was absent. If
    // layout_sticker_2 alone is absent, four lookups succeed, id is R.id.layout_sticker_2, and the
    // six later ids are not checked.
    missingId: {
      id = R.id.img_sticker_item_1;
      AppCompatImageView imgStickerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerItem1 == null) {
        break missingId;
      }

      id = R.id.img_sticker_item_2;
      AppCompatImageView imgStickerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerItem2 == null) {
        break missingId;
      }

      id = R.id.layout_send_sticker;
      LinearLayout layoutSendSticker = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendSticker == null) {
        break missingId;
      }

      id = R.id.layout_sticker_1;
      RelativeLayout layoutSticker1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSticker1 == null) {
        break missingId;
      }

      id = R.id.layout_sticker_2;
      RelativeLayout layoutSticker2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSticker2 == null) {
        break missingId;
      }

      id = R.id.message_detail_content_layout;
      RelativeLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
        break missingId;
      }

      id = R.id.txt_touch_to_preview_1;
      AppCompatTextView txtTouchToPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTouchToPreview1 == null) {
        break missingId;
      }

      id = R.id.txt_touch_to_preview_2;
      AppCompatTextView txtTouchToPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTouchToPreview2 == null) {
        break missingId;
      }

      // Runs only once every lookup above has succeeded; the root is cast to LinearLayout only at
      // this point.
      return new HolderGreetingStickerReceivedBinding((LinearLayout) rootView, imgStickerItem1,
          imgStickerItem2, layoutSendSticker, layoutSticker1, layoutSticker2,
          messageDetailContentLayout, messageReceivedBorderBgr, messageSeparatorLayout,
          messageTextContent, txtTouchToPreview1, txtTouchToPreview2);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
