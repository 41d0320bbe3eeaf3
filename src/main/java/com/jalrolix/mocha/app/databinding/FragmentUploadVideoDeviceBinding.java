/*
 * Wraps the inflated upload-from-device layout so callers reach its eleven child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that is already inflated. bind looks each view up once, fails
 * on the first absent one, and otherwise hands every reference to the private constructor. The
 * object holds no state beyond these references, and getRoot returns the same root it was bound
 * to.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentUploadVideoDeviceBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; because bind casts to ScrollView, the
   * layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final AppCompatCheckBox checkboxUploadOnmedia;

  @NonNull
  public final AppCompatEditText edDescriptionVideo;

  @NonNull
  public final AppCompatEditText edTitleVideo;

  @NonNull
  public final AppCompatImageView ivPathVideo;

  @NonNull
  public final RelativeLayout rePathVideo;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final AppCompatTextView tvLimitDescriptionVideo;

  @NonNull
  public final AppCompatTextView tvLimitTitleVideo;

  @NonNull
  public final AppCompatTextView tvNotifyCategoryEmpty;

  @NonNull
  public final AppCompatTextView tvPathVideo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentUploadVideoDeviceBinding(@NonNull ScrollView rootView, @NonNull Button btnUpload,
      @NonNull AppCompatCheckBox checkboxUploadOnmedia, @NonNull AppCompatEditText edDescriptionVideo,
      @NonNull AppCompatEditText edTitleVideo, @NonNull AppCompatImageView ivPathVideo,
      @NonNull RelativeLayout rePathVideo, @NonNull Spinner spCategory,
      @NonNull AppCompatTextView tvLimitDescriptionVideo,
      @NonNull AppCompatTextView tvLimitTitleVideo,
      @NonNull AppCompatTextView tvNotifyCategoryEmpty, @NonNull AppCompatTextView tvPathVideo) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.checkboxUploadOnmedia = checkboxUploadOnmedia;
    this.edDescriptionVideo = edDescriptionVideo;
    this.edTitleVideo = edTitleVideo;
    this.ivPathVideo = ivPathVideo;
    this.rePathVideo = rePathVideo;
    this.spCategory = spCategory;
    this.tvLimitDescriptionVideo = tvLimitDescriptionVideo;
    this.tvLimitTitleVideo = tvLimitTitleVideo;
    this.tvNotifyCategoryEmpty = tvNotifyCategoryEmpty;
    this.tvPathVideo = tvPathVideo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadVideoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the layout_ attributes of the layout's root
    // element; use the three-argument form when the destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadVideoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so the root gets layout params generated by
    // parent while the call still returns the inflated root rather than the parent; bind needs
    // that root.
    View root = inflater.inflate(R.layout.fragment_upload_video_device, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadVideoDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block it still names
    // the view that was not found. For example, a layout lacking only spCategory passes the first
    // six checks and exits with id equal to R.id.spCategory.
    missingId: {
      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.checkbox_upload_onmedia;
      AppCompatCheckBox checkboxUploadOnmedia = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUploadOnmedia == null) {
        break missingId;
      }

      id = R.id.edDescriptionVideo;
      AppCompatEditText edDescriptionVideo = ViewBindings.findChildViewById(rootView, id);
      if (edDescriptionVideo == null) {
        break missingId;
      }

      id = R.id.edTitleVideo;
      AppCompatEditText edTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (edTitleVideo == null) {
        break missingId;
      }

      id = R.id.ivPathVideo;
      AppCompatImageView ivPathVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPathVideo == null) {
        break missingId;
      }

      id = R.id.rePathVideo;
      RelativeLayout rePathVideo = ViewBindings.findChildViewById(rootView, id);
      if (rePathVideo == null) {
        break missingId;
      }

      id = R.id.spCategory;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.tvLimitDescriptionVideo;
      AppCompatTextView tvLimitDescriptionVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDescriptionVideo == null) {
        break missingId;
      }

      id = R.id.tvLimitTitleVideo;
      AppCompatTextView tvLimitTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTitleVideo == null) {
        break missingId;
      }

      id = R.id.tvNotifyCategoryEmpty;
      AppCompatTextView tvNotifyCategoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCategoryEmpty == null) {
        break missingId;
      }

      id = R.id.tvPathVideo;
      AppCompatTextView tvPathVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPathVideo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a ScrollView, which the missing-view check does not cover.
      return new FragmentUploadVideoDeviceBinding((ScrollView) rootView, btnUpload,
          checkboxUploadOnmedia, edDescriptionVideo, edTitleVideo, ivPathVideo, rePathVideo,
          spCategory, tvLimitDescriptionVideo, tvLimitTitleVideo, tvNotifyCategoryEmpty,
          tvPathVideo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
