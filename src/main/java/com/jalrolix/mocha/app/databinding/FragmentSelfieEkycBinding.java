/*
 * Binds the fragment_selfie_ekyc layout, whose root is a NestedScrollView, to fields for its
 * capture and camera-switch icons, next container, preview card and text labels. inflate builds
 * the view tree and passes it to bind. bind resolves the eight child ids in a fixed order and
 * returns an instance only if all of them are present; otherwise it throws, naming the first
 * absent id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalrolix.mocha.app.R;

public final class FragmentSelfieEkycBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to NestedScrollView, so a root of any other
   * type fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView btnCapture;

  @NonNull
  public final LinearLayoutCompat btnNext;

  @NonNull
  public final MaterialCardView cardViewPreview;

  @NonNull
  public final AppCompatImageView icSwitchCamera;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvSample;

  @NonNull
  public final AppCompatTextView tvTakeAgain;

  @NonNull
  public final AppCompatTextView tvTakeYourSelfie;

  /**
   * Only bind calls this, after checking that every view is non-null.
   */
  private FragmentSelfieEkycBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btnCapture, @NonNull LinearLayoutCompat btnNext,
      @NonNull MaterialCardView cardViewPreview, @NonNull AppCompatImageView icSwitchCamera,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvSample,
      @NonNull AppCompatTextView tvTakeAgain, @NonNull AppCompatTextView tvTakeYourSelfie) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnNext = btnNext;
    this.cardViewPreview = cardViewPreview;
    this.icSwitchCamera = icSwitchCamera;
    this.tvDes = tvDes;
    this.tvSample = tvSample;
    this.tvTakeAgain = tvTakeAgain;
    this.tvTakeYourSelfie = tvTakeYourSelfie;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieEkycBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attachToParent then decides
    // whether the view is added, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selfie_ekyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieEkycBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each null lookup leaves the block with id set to the failing id, which bypasses the return.
    missingId: {
      // Checked in field order, so only the first absent id is reported; a later absent id
      // surfaces on a later call, once the earlier view exists.
      id = R.id.btnCapture;
      AppCompatImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayoutCompat btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardViewPreview;
      MaterialCardView cardViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPreview == null) {
        break missingId;
      }

      id = R.id.icSwitchCamera;
      AppCompatImageView icSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (icSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvSample;
      AppCompatTextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tvTakeAgain;
      AppCompatTextView tvTakeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAgain == null) {
        break missingId;
      }

      id = R.id.tvTakeYourSelfie;
      AppCompatTextView tvTakeYourSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeYourSelfie == null) {
        break missingId;
      }

      return new FragmentSelfieEkycBinding((NestedScrollView) rootView, btnCapture, btnNext,
          cardViewPreview, icSwitchCamera, tvDes, tvSample, tvTakeAgain, tvTakeYourSelfie);
    }
    // getResourceName expands the int id to its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
