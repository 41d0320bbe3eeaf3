/*
 * Binds the popup_open_gift_lixi layout to typed view fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up six required children by id,
 * reuses the root itself for viewParent, and passes them all to the private constructor. Every
 * field is final and set once, so callers read views directly after a single inflate or bind call.
 * A missing child ends bind with a NullPointerException naming that id, and a root that is not a
 * RelativeLayout fails on the cast.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

import me.grantland.widget.AutofitTextView;

public final class PopupOpenGiftLixiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout btnShareFb;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AutofitTextView tvwAmountMoneyLixi;

  @NonNull
  public final AppCompatTextView tvwLixiFrom;

  @NonNull
  public final AppCompatTextView tvwMsgLixi;

  @NonNull
  public final AppCompatTextView tvwMsgLixiEmpty;

  /**
   * Same object as rootView: bind fills it from the cast root, not from a lookup, since
   * findChildViewById searches only the root's descendants.
   */
  @NonNull
  public final RelativeLayout viewParent;

  private PopupOpenGiftLixiBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout btnShareFb, @NonNull AppCompatImageView imgBg,
      @NonNull AutofitTextView tvwAmountMoneyLixi, @NonNull AppCompatTextView tvwLixiFrom,
      @NonNull AppCompatTextView tvwMsgLixi, @NonNull AppCompatTextView tvwMsgLixiEmpty,
      @NonNull RelativeLayout viewParent) {
    this.rootView = rootView;
    this.btnShareFb = btnShareFb;
    this.imgBg = imgBg;
    this.tvwAmountMoneyLixi = tvwAmountMoneyLixi;
    this.tvwLixiFrom = tvwLixiFrom;
    this.tvwMsgLixi = tvwMsgLixi;
    this.tvwMsgLixiEmpty = tvwMsgLixiEmpty;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenGiftLixiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenGiftLixiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching is left to addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_open_gift_lixi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenGiftLixiBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_share_fb;
      // Lookups run in this fixed order and stop at the first null, so when several children are
      // missing the exception names the earliest one, here btn_share_fb before img_bg.
      RoundLinearLayout btnShareFb = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFb == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tvw_amount_money_lixi;
      AutofitTextView tvwAmountMoneyLixi = ViewBindings.findChildViewById(rootView, id);
      if (tvwAmountMoneyLixi == null) {
        break missingId;
      }

      id = R.id.tvw_lixi_from;
      AppCompatTextView tvwLixiFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvwLixiFrom == null) {
        break missingId;
      }

      id = R.id.tvw_msg_lixi;
      AppCompatTextView tvwMsgLixi = ViewBindings.findChildViewById(rootView, id);
      if (tvwMsgLixi == null) {
        break missingId;
      }

      id = R.id.tvw_msg_lixi_empty;
      AppCompatTextView tvwMsgLixiEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvwMsgLixiEmpty == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before the
      // binding is built.
      RelativeLayout viewParent = (RelativeLayout) rootView;

      return new PopupOpenGiftLixiBinding((RelativeLayout) rootView, btnShareFb, imgBg,
          tvwAmountMoneyLixi, tvwLixiFrom, tvwMsgLixi, tvwMsgLixiEmpty, viewParent);
    }
    // Reached only by a break, with id holding the lookup that returned null; getResourceName
    // yields the package:type/entry form, for example a name ending in id/tvw_msg_lixi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
