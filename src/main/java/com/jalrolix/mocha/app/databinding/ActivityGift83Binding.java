/*
 * Maps activity_gift_83 onto typed fields: a RelativeLayout root plus ten required descendants.
 * Eight of them are image views, and the rest are one LinearLayout and one text view. inflate
 * builds the tree and hands its root to bind. bind checks each id in turn and builds the holder
 * only when all ten are present. A missing view produces a NullPointerException naming the first
 * absent id, so code using a returned instance can read any field without a null check.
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

import com.jalrolix.mocha.app.R;

public final class ActivityGift83Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final AppCompatImageView img00;

  @NonNull
  public final AppCompatImageView img01;

  @NonNull
  public final AppCompatImageView img02;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivHear;

  @NonNull
  public final AppCompatImageView ivIntro;

  @NonNull
  public final AppCompatImageView ivSonTung;

  @NonNull
  public final AppCompatTextView tvClickOnTheHeartToReceiveGifts;

  /**
   * Private; bind is the single entry point and guarantees that each argument is non-null before
   * calling it.
   */
  private ActivityGift83Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout background,
      @NonNull AppCompatImageView img00, @NonNull AppCompatImageView img01,
      @NonNull AppCompatImageView img02, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivHear,
      @NonNull AppCompatImageView ivIntro, @NonNull AppCompatImageView ivSonTung,
      @NonNull AppCompatTextView tvClickOnTheHeartToReceiveGifts) {
    this.rootView = rootView;
    this.background = background;
    this.img00 = img00;
    this.img01 = img01;
    this.img02 = img02;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivHear = ivHear;
    this.ivIntro = ivIntro;
    this.ivSonTung = ivSonTung;
    this.tvClickOnTheHeartToReceiveGifts = tvClickOnTheHeartToReceiveGifts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGift83Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGift83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent generate layout params for the
    // root. The explicit addView then attaches it, and that path requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gift_83, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGift83Binding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup the same exit. id always holds the id currently being
    // searched for, which is what the error message reports.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // img_00, img_01 and img_02 are three separate required ids. Each must exist somewhere under
      // the root or binding fails at that step.
      id = R.id.img_00;
      AppCompatImageView img00 = ViewBindings.findChildViewById(rootView, id);
      if (img00 == null) {
        break missingId;
      }

      id = R.id.img_01;
      AppCompatImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      AppCompatImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivHear;
      AppCompatImageView ivHear = ViewBindings.findChildViewById(rootView, id);
      if (ivHear == null) {
        break missingId;
      }

      id = R.id.ivIntro;
      AppCompatImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ivSonTung;
      AppCompatImageView ivSonTung = ViewBindings.findChildViewById(rootView, id);
      if (ivSonTung == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all ten views have been found.
      id = R.id.tvClickOnTheHeartToReceiveGifts;
      AppCompatTextView tvClickOnTheHeartToReceiveGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvClickOnTheHeartToReceiveGifts == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityGift83Binding((RelativeLayout) rootView, background, img00, img01, img02,
          ivBack, ivBackground, ivHear, ivIntro, ivSonTung, tvClickOnTheHeartToReceiveGifts);
    }
    // Example: if background and img_00 are found but img_01 is missing, id is R.id.img_01 here.
    // The message ends with its resource name, and img_02 onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
