/*
 * Binds the identity card layout, whose front and back sides each have an image, a delete icon, a
 * not-uploaded holder and a ProgressLoading view, to typed fields. inflate creates the layout and
 * passes its root to bind. bind looks up ten required children in a fixed order, then reuses the
 * root as viewIdentifyCard and hands all of them to the private constructor. The first missing
 * child aborts with a NullPointerException naming its id. The binding keeps no state beyond these
 * final view references.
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

public final class LayoutScIdentifyCardBinding implements ViewBinding {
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

  /**
   * ProgressLoading is a custom view type. Its lookup in bind casts to it, so the layout must
   * declare that class under this id.
   */
  @NonNull
  public final ProgressLoading progressUploadBack;

  @NonNull
  public final ProgressLoading progressUploadFront;

  /**
   * Alias of rootView: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout viewIdentifyCard;

  /**
   * Several neighbouring parameters share a type: the two holders, the four image views and the
   * two progress views. Swapping two of them in a call still compiles but silently puts front
   * views in back fields, so the order must match the field names.
   */
  private LayoutScIdentifyCardBinding(@NonNull LinearLayout rootView,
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
  public static LayoutScIdentifyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScIdentifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root itself, which bind needs.
    // With a parent given, the parent only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.layout_sc_identify_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; calling with true and a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScIdentifyCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in declaration order, and the first null one is reported. For example, if
    // both back-side holders and images are absent, the error names holder_not_upload_back.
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

      // The root is cast only after all ten lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException, not the missing-view error.
      LinearLayout viewIdentifyCard = (LinearLayout) rootView;

      return new LayoutScIdentifyCardBinding((LinearLayout) rootView, editIdentifyCard,
          holderNotUploadBack, holderNotUploadFront, imgBackCard, imgDeleteBack, imgDeleteFront,
          imgFrontCard, llImgIDCard, progressUploadBack, progressUploadFront, viewIdentifyCard);
    }
    // getResourceName yields "package:type/entry", e.g. "com.jalrolix.mocha.app:id/img_back_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
