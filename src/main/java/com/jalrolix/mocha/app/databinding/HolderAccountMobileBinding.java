/*
 * Wraps the inflated holder_account_mobile layout, a ConstraintLayout root, with direct references
 * to its type icon, type container, divider, and text views for name, phone number, money, data,
 * voice, promotion and top-up, along with their title labels. bind resolves the thirteen children
 * in a fixed order and passes them to the private constructor, and both inflate overloads end in
 * bind. The fields are final, so the binding never points at other views later.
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

public final class HolderAccountMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icType;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvDatas;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPromotion;

  @NonNull
  public final AppCompatTextView tvTitleData;

  @NonNull
  public final AppCompatTextView tvTitlePromotion;

  @NonNull
  public final AppCompatTextView tvTitleVoice;

  @NonNull
  public final AppCompatTextView tvTopUp;

  @NonNull
  public final AppCompatTextView tvVoice;

  private HolderAccountMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icType, @NonNull ConstraintLayout layoutType,
      @NonNull View line, @NonNull AppCompatTextView tvDatas, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvPromotion, @NonNull AppCompatTextView tvTitleData,
      @NonNull AppCompatTextView tvTitlePromotion, @NonNull AppCompatTextView tvTitleVoice,
      @NonNull AppCompatTextView tvTopUp, @NonNull AppCompatTextView tvVoice) {
    this.rootView = rootView;
    this.icType = icType;
    this.layoutType = layoutType;
    this.line = line;
    this.tvDatas = tvDatas;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPromotion = tvPromotion;
    this.tvTitleData = tvTitleData;
    this.tvTitlePromotion = tvTitlePromotion;
    this.tvTitleVoice = tvTitleVoice;
    this.tvTopUp = tvTopUp;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAccountMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached; the caller
    // attaches it if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAccountMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params. The addView below
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_account_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view inflated from holder_account_mobile. Lookups run in declaration order and stop at
   * the first null, so the error names only one missing view even when several are gone. A child
   * of the wrong class throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static HolderAccountMobileBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error names the first absent view.
    int id;
    missingId: {
      // This is an image view here, while holder_account_ftth_deactive uses the same id for a text
      // view, so a root from that layout fails at this cast.
      id = R.id.icType;
      AppCompatImageView icType = ViewBindings.findChildViewById(rootView, id);
      if (icType == null) {
        break missingId;
      }

      id = R.id.layout_type;
      ConstraintLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDatas;
      AppCompatTextView tvDatas = ViewBindings.findChildViewById(rootView, id);
      if (tvDatas == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      AppCompatTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvTitleData;
      AppCompatTextView tvTitleData = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleData == null) {
        break missingId;
      }

      id = R.id.tvTitlePromotion;
      AppCompatTextView tvTitlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePromotion == null) {
        break missingId;
      }

      id = R.id.tvTitleVoice;
      AppCompatTextView tvTitleVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoice == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      AppCompatTextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all thirteen lookups, so a root of another type is
      // rejected only once every child was found.
      return new HolderAccountMobileBinding((ConstraintLayout) rootView, icType, layoutType, line,
          tvDatas, tvMoney, tvName, tvPhoneNumber, tvPromotion, tvTitleData, tvTitlePromotion,
          tvTitleVoice, tvTopUp, tvVoice);
    }
    // id keeps the first missing id. For example, it is R.id.tvVoice when only the last lookup
    // fails, giving a message that ends in id/tvVoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
