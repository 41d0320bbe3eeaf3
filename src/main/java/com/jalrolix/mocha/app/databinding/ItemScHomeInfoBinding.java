/*
 * Wraps the item_sc_home_info layout, whose root is a CardView, exposing one LinearLayout and
 * fourteen AppCompatTextViews as public final fields. An instance comes from inflate, which builds
 * the tree, or straight from bind when the caller already has the views. bind resolves all fifteen
 * children by id in a fixed order and calls the private constructor only when none is missing.
 * Callers then read or write the text views through the fields, and getRoot returns the CardView
 * for placing the whole card in a hierarchy.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemScHomeInfoBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach it, typed as CardView so callers can use card
   * methods without casting.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The only container among the bound children; every other bound child is a text view.
   */
  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDataBalance;

  @NonNull
  public final AppCompatTextView tvDataName;

  @NonNull
  public final AppCompatTextView tvMain;

  @NonNull
  public final AppCompatTextView tvMainBalance;

  @NonNull
  public final AppCompatTextView tvMainData;

  @NonNull
  public final AppCompatTextView tvPrepaid;

  @NonNull
  public final AppCompatTextView tvPromotion;

  @NonNull
  public final AppCompatTextView tvPromotionBalance;

  @NonNull
  public final AppCompatTextView tvPromotionData;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final AppCompatTextView tvVoiceBalance;

  @NonNull
  public final AppCompatTextView tvVoiceData;

  /**
   * Private so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ItemScHomeInfoBinding(@NonNull CardView rootView, @NonNull LinearLayout layoutData,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvDataBalance, @NonNull AppCompatTextView tvDataName,
      @NonNull AppCompatTextView tvMain, @NonNull AppCompatTextView tvMainBalance,
      @NonNull AppCompatTextView tvMainData, @NonNull AppCompatTextView tvPrepaid,
      @NonNull AppCompatTextView tvPromotion, @NonNull AppCompatTextView tvPromotionBalance,
      @NonNull AppCompatTextView tvPromotionData, @NonNull AppCompatTextView tvVoice,
      @NonNull AppCompatTextView tvVoiceBalance, @NonNull AppCompatTextView tvVoiceData) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.tvAccount = tvAccount;
    this.tvData = tvData;
    this.tvDataBalance = tvDataBalance;
    this.tvDataName = tvDataName;
    this.tvMain = tvMain;
    this.tvMainBalance = tvMainBalance;
    this.tvMainData = tvMainData;
    this.tvPrepaid = tvPrepaid;
    this.tvPromotion = tvPromotion;
    this.tvPromotionBalance = tvPromotionBalance;
    this.tvPromotionData = tvPromotionData;
    this.tvVoice = tvVoice;
    this.tvVoiceBalance = tvVoiceBalance;
    this.tvVoiceData = tvVoiceData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the returned card carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind and its CardView cast need. Attachment, if asked for, happens on the next line. Calling
    // this with attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_sc_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScHomeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in the order below and stop at the first null. id keeps the id of that
    // failed search, so the error after the block names it. For example, with layout_data through
    // tvMainData present but tvPrepaid absent, eight lookups succeed, the ninth breaks out, the
    // message names tvPrepaid, and the remaining six are never searched.
    missingId: {
      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDataBalance;
      AppCompatTextView tvDataBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDataBalance == null) {
        break missingId;
      }

      id = R.id.tvDataName;
      AppCompatTextView tvDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tvMain;
      AppCompatTextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvMainBalance;
      AppCompatTextView tvMainBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBalance == null) {
        break missingId;
      }

      id = R.id.tvMainData;
      AppCompatTextView tvMainData = ViewBindings.findChildViewById(rootView, id);
      if (tvMainData == null) {
        break missingId;
      }

      id = R.id.tvPrepaid;
      AppCompatTextView tvPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaid == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      AppCompatTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvPromotionBalance;
      AppCompatTextView tvPromotionBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionBalance == null) {
        break missingId;
      }

      id = R.id.tvPromotionData;
      AppCompatTextView tvPromotionData = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionData == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvVoiceBalance;
      AppCompatTextView tvVoiceBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceBalance == null) {
        break missingId;
      }

      id = R.id.tvVoiceData;
      AppCompatTextView tvVoiceData = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceData == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the root to be a
      // CardView and throws a ClassCastException otherwise.
      return new ItemScHomeInfoBinding((CardView) rootView, layoutData, tvAccount, tvData,
          tvDataBalance, tvDataName, tvMain, tvMainBalance, tvMainData, tvPrepaid, tvPromotion,
          tvPromotionBalance, tvPromotionData, tvVoice, tvVoiceBalance, tvVoiceData);
    }
    // Turns the numeric id into its resource name, a string of the form package:id/name, so the
    // message identifies the missing view by its layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is what callers of bind see for any absent required child, including
    // when rootView has no such descendant at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
