/*
 * Wraps the inflated lucky-wheel layout in an object holding typed references to fourteen of its
 * descendant views plus the RelativeLayout root. Both inflate overloads end in bind, which looks
 * up each required view by id in a fixed order. It then either builds the binding through the
 * private constructor or throws an exception naming the first id it could not find. Callers read
 * the public fields directly once bind has returned, and no field changes after construction.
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

import com.lukedeighton.wheelview.WheelView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.risenumber.CountAnimationTextView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class FragmentLuckyWheelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnGift;

  @NonNull
  public final AppCompatImageView btnShake;

  @NonNull
  public final RoundLinearLayout btnWheel;

  @NonNull
  public final AppCompatImageView imgBtnWheel;

  @NonNull
  public final LinearLayout imgBudgetHelp;

  @NonNull
  public final AppCompatImageView imgReloadBudgetValue;

  @NonNull
  public final RelativeLayout layoutWheel;

  @NonNull
  public final AppCompatTextView luckyWheelTerm;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView tvRemainTime;

  @NonNull
  public final CountAnimationTextView tvwBudgetValue;

  @NonNull
  public final RelativeLayout viewBudget;

  @NonNull
  public final RelativeLayout viewBudgetText;

  @NonNull
  public final WheelView wheelview;

  /**
   * Private so that every instance comes from bind, which guarantees that each argument was found
   * in the same inflated tree and is non-null.
   */
  private FragmentLuckyWheelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnGift, @NonNull AppCompatImageView btnShake,
      @NonNull RoundLinearLayout btnWheel, @NonNull AppCompatImageView imgBtnWheel,
      @NonNull LinearLayout imgBudgetHelp, @NonNull AppCompatImageView imgReloadBudgetValue,
      @NonNull RelativeLayout layoutWheel, @NonNull AppCompatTextView luckyWheelTerm,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView tvRemainTime,
      @NonNull CountAnimationTextView tvwBudgetValue, @NonNull RelativeLayout viewBudget,
      @NonNull RelativeLayout viewBudgetText, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.btnGift = btnGift;
    this.btnShake = btnShake;
    this.btnWheel = btnWheel;
    this.imgBtnWheel = imgBtnWheel;
    this.imgBudgetHelp = imgBudgetHelp;
    this.imgReloadBudgetValue = imgReloadBudgetValue;
    this.layoutWheel = layoutWheel;
    this.luckyWheelTerm = luckyWheelTerm;
    this.textView3 = textView3;
    this.tvRemainTime = tvRemainTime;
    this.tvwBudgetValue = tvwBudgetValue;
    this.viewBudget = viewBudget;
    this.viewBudgetText = viewBudgetText;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view a fragment would hand back from its view-creation step; it is the same
    // object that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to derive layout params, so the
    // root's layout_* attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, even when attaching, so that root is the inflated
    // layout itself rather than the parent that inflate would return on attach. That keeps bind
    // working on the right view.
    View root = inflater.inflate(R.layout.fragment_lucky_wheel, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because it is dereferenced
      // here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyWheelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into the variable before searching, so a break leaves it holding
    // exactly the id that failed, and the code after the block can name it.
    missingId: {
      // The lookups run in this order, so if both btn_gift and wheelview are absent, only btn_gift
      // is reported.
      id = R.id.btn_gift;
      AppCompatImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_shake;
      AppCompatImageView btnShake = ViewBindings.findChildViewById(rootView, id);
      if (btnShake == null) {
        break missingId;
      }

      id = R.id.btn_wheel;
      RoundLinearLayout btnWheel = ViewBindings.findChildViewById(rootView, id);
      if (btnWheel == null) {
        break missingId;
      }

      id = R.id.img_btn_wheel;
      AppCompatImageView imgBtnWheel = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWheel == null) {
        break missingId;
      }

      id = R.id.img_budget_help;
      LinearLayout imgBudgetHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgBudgetHelp == null) {
        break missingId;
      }

      id = R.id.img_reload_budget_value;
      AppCompatImageView imgReloadBudgetValue = ViewBindings.findChildViewById(rootView, id);
      if (imgReloadBudgetValue == null) {
        break missingId;
      }

      id = R.id.layout_wheel;
      RelativeLayout layoutWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheel == null) {
        break missingId;
      }

      id = R.id.lucky_wheel_term;
      AppCompatTextView luckyWheelTerm = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheelTerm == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      AppCompatTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tvw_budget_value;
      CountAnimationTextView tvwBudgetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvwBudgetValue == null) {
        break missingId;
      }

      id = R.id.view_budget;
      RelativeLayout viewBudget = ViewBindings.findChildViewById(rootView, id);
      if (viewBudget == null) {
        break missingId;
      }

      id = R.id.view_budget_text;
      RelativeLayout viewBudgetText = ViewBindings.findChildViewById(rootView, id);
      if (viewBudgetText == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type raises
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentLuckyWheelBinding((RelativeLayout) rootView, btnGift, btnShake, btnWheel,
          imgBtnWheel, imgBudgetHelp, imgReloadBudgetValue, layoutWheel, luckyWheelTerm, textView3,
          tvRemainTime, tvwBudgetValue, viewBudget, viewBudgetText, wheelview);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into its full
    // package:id/entry name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching that type around inflate also catches
    // a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
