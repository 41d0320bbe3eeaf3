/*
 * Binds the views of the dialog_confirm_buy_paw layout into one object that has a typed, non-null
 * field for each view. Callers either inflate the layout with one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which looks up thirteen child
 * views by id and throws as soon as one is absent. The object keeps the root and its children for
 * as long as the caller holds it, and getRoot hands out the view that goes into a dialog or
 * container.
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogConfirmBuyPawBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor and is never null, because bind does not
   * construct the object while any of them is missing.
   */
  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCountData;

  @NonNull
  public final AppCompatTextView tvCountTotal;

  @NonNull
  public final AppCompatTextView tvCountValidity;

  @NonNull
  public final AppCompatTextView tvCountVoice;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvRecipient;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleRecipient;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private DialogConfirmBuyPawBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivTop, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvConfirm, @NonNull AppCompatTextView tvCountData,
      @NonNull AppCompatTextView tvCountTotal, @NonNull AppCompatTextView tvCountValidity,
      @NonNull AppCompatTextView tvCountVoice, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvRecipient, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleRecipient, @NonNull AppCompatTextView tvVoice,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCountData = tvCountData;
    this.tvCountTotal = tvCountTotal;
    this.tvCountValidity = tvCountValidity;
    this.tvCountVoice = tvCountVoice;
    this.tvData = tvData;
    this.tvRecipient = tvRecipient;
    this.tvTitle = tvTitle;
    this.tvTitleRecipient = tvTitleRecipient;
    this.tvVoice = tvVoice;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBuyPawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; whatever adds
    // the root later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBuyPawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.dialog_confirm_buy_paw, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBuyPawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivTop;
      // findChildViewById searches below rootView, so every id has to belong to a descendant of
      // the root. If the view found has a different class than the declared variable, the
      // assignment throws ClassCastException.
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCountData;
      AppCompatTextView tvCountData = ViewBindings.findChildViewById(rootView, id);
      if (tvCountData == null) {
        break missingId;
      }

      id = R.id.tvCountTotal;
      AppCompatTextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTotal == null) {
        break missingId;
      }

      id = R.id.tvCountValidity;
      AppCompatTextView tvCountValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCountValidity == null) {
        break missingId;
      }

      id = R.id.tvCountVoice;
      AppCompatTextView tvCountVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCountVoice == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvRecipient;
      AppCompatTextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleRecipient;
      AppCompatTextView tvTitleRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecipient == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new DialogConfirmBuyPawBinding((RelativeLayout) rootView, ivTop, tvCancel, tvConfirm,
          tvCountData, tvCountTotal, tvCountValidity, tvCountVoice, tvData, tvRecipient, tvTitle,
          tvTitleRecipient, tvVoice, vDivider);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // tvCancel and vDivider are both missing, tvCancel is checked first, so the message names it
    // as package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
