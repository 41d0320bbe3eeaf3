/*
 * Binds the ab_guest_book_crop layout, a bar with back, crop-shape and action-text controls, to
 * typed fields. inflate builds the tree and passes its root to bind, which looks up five children
 * in a fixed order and takes the root itself as abDetail. The first child not found stops the
 * search, and its resource name goes into a NullPointerException, so a built binding always holds
 * every view. Fields are final and assigned once by the private constructor.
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
import com.jalrolix.mocha.ui.EllipsisTextView;

public final class AbGuestBookCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final AppCompatTextView abCropActionText;

  @NonNull
  public final AppCompatImageView abCropCircle;

  @NonNull
  public final AppCompatImageView abCropRec;

  @NonNull
  public final RelativeLayout abDetail;

  @NonNull
  public final EllipsisTextView abTitle;

  private AbGuestBookCropBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull AppCompatTextView abCropActionText,
      @NonNull AppCompatImageView abCropCircle, @NonNull AppCompatImageView abCropRec,
      @NonNull RelativeLayout abDetail, @NonNull EllipsisTextView abTitle) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abCropActionText = abCropActionText;
    this.abCropCircle = abCropCircle;
    this.abCropRec = abCropRec;
    this.abDetail = abDetail;
    this.abTitle = abTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbGuestBookCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbGuestBookCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root, which bind needs;
    // the method adds it to the parent itself when asked.
    View root = inflater.inflate(R.layout.ab_guest_book_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbGuestBookCropBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ab_back_btn;
      // findChildViewById infers its return type from this assignment, so a view with this ID but
      // of another class throws ClassCastException instead of returning null.
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing view is reported: if both
      // ab_crop_action_text and ab_title are absent, the message names ab_crop_action_text.
      id = R.id.ab_crop_action_text;
      AppCompatTextView abCropActionText = ViewBindings.findChildViewById(rootView, id);
      if (abCropActionText == null) {
        break missingId;
      }

      id = R.id.ab_crop_circle;
      AppCompatImageView abCropCircle = ViewBindings.findChildViewById(rootView, id);
      if (abCropCircle == null) {
        break missingId;
      }

      id = R.id.ab_crop_rec;
      AppCompatImageView abCropRec = ViewBindings.findChildViewById(rootView, id);
      if (abCropRec == null) {
        break missingId;
      }

      // No lookup for abDetail: it is the root cast to RelativeLayout, the same object later
      // stored as rootView.
      RelativeLayout abDetail = (RelativeLayout) rootView;

      id = R.id.ab_title;
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      return new AbGuestBookCropBinding((RelativeLayout) rootView, abBackBtn, abCropActionText,
          abCropCircle, abCropRec, abDetail, abTitle);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, so the message
    // reads like "Missing required view with ID: package:id/ab_crop_rec".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
