/*
 * Holds typed references to the root RelativeLayout and thirteen child views of the
 * holder_gift_lixi_received layout, so callers can reach them without their own id lookups. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind looks up
 * each child by id in a fixed order and calls the private constructor only when all thirteen are
 * found. The first absent child stops the lookups and raises a NullPointerException naming its
 * resource id, so an instance never holds a null view.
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
import com.jalrolix.mocha.ui.imageview.LixiImageView;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Implements ViewBinding, so code that holds any binding can reach the inflated tree through
 * getRoot; every child field is final and set once in the constructor.
 */
public final class HolderGiftLixiReceivedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the lookup result straight to this type. If the view with id img_bg_holder in the
   * layout is of another class, that assignment throws ClassCastException, so the field type, the
   * constructor parameter and the local in bind must change together with the layout.
   */
  @NonNull
  public final LixiImageView imgBgHolder;

  @NonNull
  public final AppCompatImageView imgThumbHolderLixi;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final RoundRelativeLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView tvwContentSendLixi;

  @NonNull
  public final AppCompatTextView tvwHolderAmountMoney;

  @NonNull
  public final RoundTextView tvwOpenGiftLixi;

  @NonNull
  public final RoundTextView tvwReplyLixi;

  @NonNull
  public final AppCompatTextView tvwTitleSendHolderLixi;

  @NonNull
  public final RelativeLayout viewContentLixi;

  @NonNull
  public final LinearLayout viewContentReplyLixi;

  @NonNull
  public final RelativeLayout viewReplyLixi;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   * Several neighbouring parameters share a type, such as the three AppCompatTextView ones, so a
   * reordered call in bind would still compile but put views in the wrong fields.
   */
  private HolderGiftLixiReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull LixiImageView imgBgHolder, @NonNull AppCompatImageView imgThumbHolderLixi,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull RoundRelativeLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView tvwContentSendLixi,
      @NonNull AppCompatTextView tvwHolderAmountMoney, @NonNull RoundTextView tvwOpenGiftLixi,
      @NonNull RoundTextView tvwReplyLixi, @NonNull AppCompatTextView tvwTitleSendHolderLixi,
      @NonNull RelativeLayout viewContentLixi, @NonNull LinearLayout viewContentReplyLixi,
      @NonNull RelativeLayout viewReplyLixi) {
    this.rootView = rootView;
    this.imgBgHolder = imgBgHolder;
    this.imgThumbHolderLixi = imgThumbHolderLixi;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.tvwContentSendLixi = tvwContentSendLixi;
    this.tvwHolderAmountMoney = tvwHolderAmountMoney;
    this.tvwOpenGiftLixi = tvwOpenGiftLixi;
    this.tvwReplyLixi = tvwReplyLixi;
    this.tvwTitleSendHolderLixi = tvwTitleSendHolderLixi;
    this.viewContentLixi = viewContentLixi;
    this.viewContentReplyLixi = viewContentReplyLixi;
    this.viewReplyLixi = viewReplyLixi;
  }

  /**
   * Returns the same object that bind received, narrowed from the View type declared by
   * ViewBinding to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build layout params for the root, and
   * nothing is attached; the caller must add the returned root itself.
   */
  @NonNull
  public static HolderGiftLixiReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout params for the root;
   * attachToRoot is always false there, and attaching, if asked for, is done afterwards by hand.
   */
  @NonNull
  public static HolderGiftLixiReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_gift_lixi_received, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all thirteen ids present under it; otherwise bind
   * throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static HolderGiftLixiReceivedBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Each step stores the id it is about to look up before the lookup, so a break leaves id
    // naming exactly the absent view. For example, if only tvw_reply_lixi is absent, the eight
    // lookups before it succeed, id holds R.id.tvw_reply_lixi, and the four after it are never
    // tried.
    missingId: {
      id = R.id.img_bg_holder;
      LixiImageView imgBgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgBgHolder == null) {
        break missingId;
      }

      id = R.id.img_thumb_holder_lixi;
      AppCompatImageView imgThumbHolderLixi = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbHolderLixi == null) {
        break missingId;
      }

      id = R.id.message_detail_content_layout;
      LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      RoundRelativeLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
      if (messageReceivedBorderBgr == null) {
        break missingId;
      }

      id = R.id.message_separator_layout;
      LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSeparatorLayout == null) {
        break missingId;
      }

      id = R.id.tvw_content_send_lixi;
      AppCompatTextView tvwContentSendLixi = ViewBindings.findChildViewById(rootView, id);
      if (tvwContentSendLixi == null) {
        break missingId;
      }

      id = R.id.tvw_holder_amount_money;
      AppCompatTextView tvwHolderAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvwHolderAmountMoney == null) {
        break missingId;
      }

      id = R.id.tvw_open_gift_lixi;
      RoundTextView tvwOpenGiftLixi = ViewBindings.findChildViewById(rootView, id);
      if (tvwOpenGiftLixi == null) {
        break missingId;
      }

      id = R.id.tvw_reply_lixi;
      RoundTextView tvwReplyLixi = ViewBindings.findChildViewById(rootView, id);
      if (tvwReplyLixi == null) {
        break missingId;
      }

      id = R.id.tvw_title_send_holder_lixi;
      AppCompatTextView tvwTitleSendHolderLixi = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleSendHolderLixi == null) {
        break missingId;
      }

      id = R.id.view_content_lixi;
      RelativeLayout viewContentLixi = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLixi == null) {
        break missingId;
      }

      id = R.id.view_content_reply_lixi;
      LinearLayout viewContentReplyLixi = ViewBindings.findChildViewById(rootView, id);
      if (viewContentReplyLixi == null) {
        break missingId;
      }

      id = R.id.view_reply_lixi;
      RelativeLayout viewReplyLixi = ViewBindings.findChildViewById(rootView, id);
      if (viewReplyLixi == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is cast to
      // RelativeLayout here, after the child checks.
      return new HolderGiftLixiReceivedBinding((RelativeLayout) rootView, imgBgHolder,
          imgThumbHolderLixi, messageDetailContentLayout, messageReceivedBorderBgr,
          messageSeparatorLayout, tvwContentSendLixi, tvwHolderAmountMoney, tvwOpenGiftLixi,
          tvwReplyLixi, tvwTitleSendHolderLixi, viewContentLixi, viewContentReplyLixi,
          viewReplyLixi);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
