/*
 * Holds typed references to the views of the holder_history_game_iq layout: a rounded avatar
 * image, a claim text with a rounded style, and date and pay texts. Both inflate overloads end in
 * bind, which resolves the four children in a fixed order. bind either builds the binding from a
 * ConstraintLayout root or throws on the first child it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderHistoryGameIqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundedImageView and RoundTextView are project view classes, so the lookup only matches if the
   * layout declares those exact types for these ids.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundTextView tvClaimNow;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPay;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked.
   */
  private HolderHistoryGameIqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundTextView tvClaimNow,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPay) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvClaimNow = tvClaimNow;
    this.tvDate = tvDate;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHistoryGameIqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps only the layout params from its own XML and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHistoryGameIqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater generate matching layout
    // params without adding the view.
    View root = inflater.inflate(R.layout.holder_history_game_iq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHistoryGameIqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if iv_avatar and tv_pay are both missing, the error names iv_avatar, because
      // the break happens at the first failed lookup.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_claim_now;
      RoundTextView tvClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout.
      return new HolderHistoryGameIqBinding((ConstraintLayout) rootView, ivAvatar, tvClaimNow,
          tvDate, tvPay);
    }
    // id holds the failed lookup's id, and getResourceName turns it into the readable
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
