/*
 * Holds direct references to the 13 required child views of the header_gift_lixi layout, whose
 * root is a RelativeLayout. Either inflate overload inflates that layout detached, optionally adds
 * the root to a parent, and passes it to bind. bind fetches each child by id in a fixed order and
 * builds the binding only when all are present. The first missing id ends the search and is
 * reported in a NullPointerException, so no instance ever holds a null field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HeaderGiftLixiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, as viewDividerLixi is, so any view class under bg_top_view satisfies
   * bind, and callers get only View methods without casting.
   */
  @NonNull
  public final View bgTopView;

  @NonNull
  public final AppCompatEditText edtMsgGiftLixi;

  @NonNull
  public final LinearLayout layoutDividerReceiver;

  /**
   * Declared as an AppCompatEditText despite the tvw prefix, so the layout must put an edit text
   * under tvw_amount_money or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText tvwAmountMoney;

  @NonNull
  public final AppCompatTextView tvwAvatarText;

  @NonNull
  public final AppCompatTextView tvwNoteSendGiftGroup;

  @NonNull
  public final RoundTextView tvwSendGift;

  @NonNull
  public final AppCompatTextView tvwSendGiftTo;

  @NonNull
  public final RoundTextView tvwSplitEqual;

  @NonNull
  public final RoundTextView tvwSplitRandom;

  @NonNull
  public final FrameLayout viewAvatar;

  @NonNull
  public final View viewDividerLixi;

  @NonNull
  public final LinearLayout viewGiftLixiGroup;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private HeaderGiftLixiBinding(@NonNull RelativeLayout rootView, @NonNull View bgTopView,
      @NonNull AppCompatEditText edtMsgGiftLixi, @NonNull LinearLayout layoutDividerReceiver,
      @NonNull AppCompatEditText tvwAmountMoney, @NonNull AppCompatTextView tvwAvatarText,
      @NonNull AppCompatTextView tvwNoteSendGiftGroup, @NonNull RoundTextView tvwSendGift,
      @NonNull AppCompatTextView tvwSendGiftTo, @NonNull RoundTextView tvwSplitEqual,
      @NonNull RoundTextView tvwSplitRandom, @NonNull FrameLayout viewAvatar,
      @NonNull View viewDividerLixi, @NonNull LinearLayout viewGiftLixiGroup) {
    this.rootView = rootView;
    this.bgTopView = bgTopView;
    this.edtMsgGiftLixi = edtMsgGiftLixi;
    this.layoutDividerReceiver = layoutDividerReceiver;
    this.tvwAmountMoney = tvwAmountMoney;
    this.tvwAvatarText = tvwAvatarText;
    this.tvwNoteSendGiftGroup = tvwNoteSendGiftGroup;
    this.tvwSendGift = tvwSendGift;
    this.tvwSendGiftTo = tvwSendGiftTo;
    this.tvwSplitEqual = tvwSplitEqual;
    this.tvwSplitRandom = tvwSplitRandom;
    this.viewAvatar = viewAvatar;
    this.viewDividerLixi = viewDividerLixi;
    this.viewGiftLixiGroup = viewGiftLixiGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGiftLixiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is inflated detached and added
   * afterwards, so bind receives the root rather than parent.
   */
  @NonNull
  public static HeaderGiftLixiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_gift_lixi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGiftLixiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The first missing id in this order is the one reported. A view of the wrong class under an
      // id throws ClassCastException at its assignment instead of breaking out.
      id = R.id.bg_top_view;
      View bgTopView = ViewBindings.findChildViewById(rootView, id);
      if (bgTopView == null) {
        break missingId;
      }

      id = R.id.edt_msg_gift_lixi;
      AppCompatEditText edtMsgGiftLixi = ViewBindings.findChildViewById(rootView, id);
      if (edtMsgGiftLixi == null) {
        break missingId;
      }

      id = R.id.layout_divider_receiver;
      LinearLayout layoutDividerReceiver = ViewBindings.findChildViewById(rootView, id);
      if (layoutDividerReceiver == null) {
        break missingId;
      }

      id = R.id.tvw_amount_money;
      AppCompatEditText tvwAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvwAmountMoney == null) {
        break missingId;
      }

      id = R.id.tvw_avatar_text;
      AppCompatTextView tvwAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (tvwAvatarText == null) {
        break missingId;
      }

      id = R.id.tvw_note_send_gift_group;
      AppCompatTextView tvwNoteSendGiftGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvwNoteSendGiftGroup == null) {
        break missingId;
      }

      id = R.id.tvw_send_gift;
      RoundTextView tvwSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvwSendGift == null) {
        break missingId;
      }

      id = R.id.tvw_send_gift_to;
      AppCompatTextView tvwSendGiftTo = ViewBindings.findChildViewById(rootView, id);
      if (tvwSendGiftTo == null) {
        break missingId;
      }

      id = R.id.tvw_split_equal;
      RoundTextView tvwSplitEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvwSplitEqual == null) {
        break missingId;
      }

      id = R.id.tvw_split_random;
      RoundTextView tvwSplitRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvwSplitRandom == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      FrameLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.view_divider_lixi;
      View viewDividerLixi = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLixi == null) {
        break missingId;
      }

      id = R.id.view_gift_lixi_group;
      LinearLayout viewGiftLixiGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftLixiGroup == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; it runs only after all 13
      // lookups succeed.
      return new HeaderGiftLixiBinding((RelativeLayout) rootView, bgTopView, edtMsgGiftLixi,
          layoutDividerReceiver, tvwAmountMoney, tvwAvatarText, tvwNoteSendGiftGroup, tvwSendGift,
          tvwSendGiftTo, tvwSplitEqual, tvwSplitRandom, viewAvatar, viewDividerLixi,
          viewGiftLixiGroup);
    }
    // Turns the numeric id of the first missing view into its resource name so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
