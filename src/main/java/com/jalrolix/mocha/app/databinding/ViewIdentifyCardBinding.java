/*
 * Holds typed references to the views of the view_identify_card layout, so callers do not have to
 * look each one up. Either inflate overload builds the view tree and hands its root to bind;
 * callers may also call bind directly on a tree they inflated themselves. bind looks up ten child
 * views by id, one after another, and passes them with the root to the private constructor. The
 * first child it cannot find stops the lookup and becomes a NullPointerException naming that
 * child's resource id. The finished binding keeps every reference in final fields, so it stays
 * tied to the tree it was bound to.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class ViewIdentifyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView editIdentifyCard;

  @NonNull
  public final LinearLayout holderNotUploadBack;

  @NonNull
  public final LinearLayout holderNotUploadFront;

  @NonNull
  public final AppCompatImageView imgBackCard;

  @NonNull
  public final AppCompatImageView imgDeleteBack;

  @NonNull
  public final AppCompatImageView imgDeleteFront;

  @NonNull
  public final AppCompatImageView imgFrontCard;

  @NonNull
  public final LinearLayout llImgIDCard;

  @NonNull
  public final ProgressLoading progressUploadBack;

  @NonNull
  public final ProgressLoading progressUploadFront;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout viewIdentifyCard;

  private ViewIdentifyCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView editIdentifyCard, @NonNull LinearLayout holderNotUploadBack,
      @NonNull LinearLayout holderNotUploadFront, @NonNull AppCompatImageView imgBackCard,
      @NonNull AppCompatImageView imgDeleteBack, @NonNull AppCompatImageView imgDeleteFront,
      @NonNull AppCompatImageView imgFrontCard, @NonNull LinearLayout llImgIDCard,
      @NonNull ProgressLoading progressUploadBack, @NonNull ProgressLoading progressUploadFront,
      @NonNull LinearLayout viewIdentifyCard) {
    this.rootView = rootView;
    this.editIdentifyCard = editIdentifyCard;
    this.holderNotUploadBack = holderNotUploadBack;
    this.holderNotUploadFront = holderNotUploadFront;
    this.imgBackCard = imgBackCard;
    this.imgDeleteBack = imgDeleteBack;
    this.imgDeleteFront = imgDeleteFront;
    this.imgFrontCard = imgFrontCard;
    this.llImgIDCard = llImgIDCard;
    this.progressUploadBack = progressUploadBack;
    this.progressUploadFront = progressUploadFront;
    this.viewIdentifyCard = viewIdentifyCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentifyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdentifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit its type. LayoutInflater is told
    // false here, and attaching is done separately below with addView. Callers passing
    // attachToParent true must pass a non-null parent, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.view_identify_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten children in field order, and the first absent one wins: a tree lacking both
   * img_back_card and progress_upload_front reports img_back_card. Each lookup uses
   * ViewBindings.findChildViewById, which searches below rootView.
   */
  @NonNull
  public static ViewIdentifyCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edit_identify_card;
      AppCompatTextView editIdentifyCard = ViewBindings.findChildViewById(rootView, id);
      if (editIdentifyCard == null) {
        break missingId;
      }

      id = R.id.holder_not_upload_back;
      LinearLayout holderNotUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (holderNotUploadBack == null) {
        break missingId;
      }

      id = R.id.holder_not_upload_front;
      LinearLayout holderNotUploadFront = ViewBindings.findChildViewById(rootView, id);
      if (holderNotUploadFront == null) {
        break missingId;
      }

      id = R.id.img_back_card;
      AppCompatImageView imgBackCard = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCard == null) {
        break missingId;
      }

      id = R.id.img_delete_back;
      AppCompatImageView imgDeleteBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteBack == null) {
        break missingId;
      }

      id = R.id.img_delete_front;
      AppCompatImageView imgDeleteFront = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteFront == null) {
        break missingId;
      }

      id = R.id.img_front_card;
      AppCompatImageView imgFrontCard = ViewBindings.findChildViewById(rootView, id);
      if (imgFrontCard == null) {
        break missingId;
      }

      id = R.id.llImgIDCard;
      LinearLayout llImgIDCard = ViewBindings.findChildViewById(rootView, id);
      if (llImgIDCard == null) {
        break missingId;
      }

      id = R.id.progress_upload_back;
      ProgressLoading progressUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (progressUploadBack == null) {
        break missingId;
      }

      id = R.id.progress_upload_front;
      ProgressLoading progressUploadFront = ViewBindings.findChildViewById(rootView, id);
      if (progressUploadFront == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a tree missing a child reports the
      // missing id before any ClassCastException from a wrong root type.
      LinearLayout viewIdentifyCard = (LinearLayout) rootView;

      return new ViewIdentifyCardBinding((LinearLayout) rootView, editIdentifyCard,
          holderNotUploadBack, holderNotUploadFront, imgBackCard, imgDeleteBack, imgDeleteFront,
          imgFrontCard, llImgIDCard, progressUploadBack, progressUploadFront, viewIdentifyCard);
    }
    // getResourceName turns the int id back into its full name, giving a message of "Missing
    // required view with ID: " followed by a name such as one ending in id/img_back_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
