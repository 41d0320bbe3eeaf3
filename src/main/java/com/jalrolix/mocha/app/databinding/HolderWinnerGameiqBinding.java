/*
 * Binds the holder_winner_gameiq layout, whose root is a RelativeLayout, to typed fields. The
 * inflate overloads build the hierarchy and call bind. bind looks up five child ids in order and
 * throws, naming the first one that is absent. One field, rlViewHolder, is not looked up at all
 * but is the root itself, so it and getRoot return the same object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderWinnerGameiqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * The same object as rootView, so callers can use either one.
   */
  @NonNull
  public final RelativeLayout rlViewHolder;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrize;

  private HolderWinnerGameiqBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAvatar, @NonNull CircleImageView imgAvatar,
      @NonNull RelativeLayout rlViewHolder, @NonNull AppCompatTextView tvAvatar,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrize) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.imgAvatar = imgAvatar;
    this.rlViewHolder = rlViewHolder;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWinnerGameiqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWinnerGameiqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; if attachToParent is true and parent is null, the
    // addView that follows throws.
    View root = inflater.inflate(R.layout.holder_winner_gameiq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWinnerGameiqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Taken directly from the cast root rather than found by id. A root that is not a
      // RelativeLayout throws a ClassCastException here, before the remaining three lookups run.
      RelativeLayout rlViewHolder = (RelativeLayout) rootView;

      id = R.id.tvAvatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      AppCompatTextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      // rootView and rlViewHolder both receive the same cast root.
      return new HolderWinnerGameiqBinding((RelativeLayout) rootView, flAvatar, imgAvatar,
          rlViewHolder, tvAvatar, tvName, tvPrize);
    }
    // id holds one of the five looked-up ids here, never the root's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
