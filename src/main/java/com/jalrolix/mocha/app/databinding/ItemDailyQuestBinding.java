/*
 * Binds the item_daily_quest layout, a ConstraintLayout root, to three image views, a
 * TextViewBorder and a remaining-time text. Inflation through either overload ends in bind, which
 * checks the five children in declaration order. It throws NullPointerException with the resource
 * name of the first absent one, so a returned binding never has a null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.TextViewBorder;

public final class ItemDailyQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icState;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgButtonClaim;

  @NonNull
  public final TextViewBorder tvDay;

  @NonNull
  public final AppCompatTextView tvTimeRemain;

  private ItemDailyQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icState, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgButtonClaim, @NonNull TextViewBorder tvDay,
      @NonNull AppCompatTextView tvTimeRemain) {
    this.rootView = rootView;
    this.icState = icState;
    this.imgBackground = imgBackground;
    this.imgButtonClaim = imgButtonClaim;
    this.tvDay = tvDay;
    this.tvTimeRemain = tvTimeRemain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated ConstraintLayout itself, which bind then
    // casts. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_daily_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyQuestBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the break path can report the one that failed.
    // For a layout missing only imgButtonClaim, icState and imgBackground succeed, id becomes
    // R.id.imgButtonClaim, and that name goes into the message.
    missingId: {
      id = R.id.icState;
      AppCompatImageView icState = ViewBindings.findChildViewById(rootView, id);
      if (icState == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgButtonClaim;
      AppCompatImageView imgButtonClaim = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonClaim == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextViewBorder tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTimeRemain;
      AppCompatTextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      return new ItemDailyQuestBinding((ConstraintLayout) rootView, icState, imgBackground,
          imgButtonClaim, tvDay, tvTimeRemain);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
