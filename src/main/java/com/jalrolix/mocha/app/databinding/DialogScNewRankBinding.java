/*
 * Binds the dialog_sc_new_rank layout, rooted at a CardView, to eight fields, among them a
 * RoundTextView, two AppCompatImageView views and three AppCompatTextView views. inflate builds
 * the tree and calls bind, which looks up seven child ids in order and then reuses the root for
 * the eighth field. Binding fails with a NullPointerException naming the first child id not found.
 * Otherwise every field is set and non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogScNewRankBinding implements ViewBinding {
  /**
   * Exposed through getRoot and also stored in viewBox, so the two refer to one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundTextView btnOkay;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvRankBenefit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the same object as rootView. bind assigns the root here rather than searching the tree
   * for it.
   */
  @NonNull
  public final CardView viewBox;

  private DialogScNewRankBinding(@NonNull CardView rootView, @NonNull RoundTextView btnOkay,
      @NonNull Guideline guideline16, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgRank, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvRankBenefit, @NonNull AppCompatTextView tvTitle,
      @NonNull CardView viewBox) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.guideline16 = guideline16;
    this.imgClose = imgClose;
    this.imgRank = imgRank;
    this.tvDesc = tvDesc;
    this.tvRankBenefit = tvRankBenefit;
    this.tvTitle = tvTitle;
    this.viewBox = viewBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScNewRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given a container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the root itself, which bind casts to CardView.
    // Attaching through addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sc_new_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScNewRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // guideline16 is required like any other view, so dropping it from the layout makes bind
    // throw.
    missingId: {
      id = R.id.btnOkay;
      RoundTextView btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgRank;
      AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRankBenefit;
      AppCompatTextView tvRankBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvRankBenefit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root carries this id itself, so it is taken by a cast instead of a child search and
      // can never be the reported missing id.
      CardView viewBox = (CardView) rootView;

      return new DialogScNewRankBinding((CardView) rootView, btnOkay, guideline16, imgClose, imgRank,
          tvDesc, tvRankBenefit, tvTitle, viewBox);
    }
    // id here is one of the seven searched ids, the first whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
