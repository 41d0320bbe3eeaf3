/*
 * Binds the upload-by-link layout. The inflate overloads create the view tree and pass it to bind,
 * which resolves five child views by id and stores them with the ScrollView root in an immutable
 * holder. Lookups run in field order, and the first missing view aborts binding with a
 * NullPointerException that names its resource.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentUploadVideoYoutubeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final AppCompatCheckBox checkboxUploadOnmedia;

  @NonNull
  public final AppCompatEditText edLinkYouTube;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final AppCompatTextView tvNotifyCategoryEmpty;

  private FragmentUploadVideoYoutubeBinding(@NonNull ScrollView rootView, @NonNull Button btnUpload,
      @NonNull AppCompatCheckBox checkboxUploadOnmedia, @NonNull AppCompatEditText edLinkYouTube,
      @NonNull Spinner spCategory, @NonNull AppCompatTextView tvNotifyCategoryEmpty) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.checkboxUploadOnmedia = checkboxUploadOnmedia;
    this.edLinkYouTube = edLinkYouTube;
    this.spCategory = spCategory;
    this.tvNotifyCategoryEmpty = tvNotifyCategoryEmpty;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater drops the root element's layout_ attributes, so prefer the
    // other overload when the destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-derived layout params while
    // still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_upload_video_youtube, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadVideoYoutubeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each id is set before its lookup, so a break carries out the id of the first absent view.
    // With both edLinkYouTube and spCategory missing, the message names edLinkYouTube, the third
    // lookup.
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

      id = R.id.edLinkYouTube;
      AppCompatEditText edLinkYouTube = ViewBindings.findChildViewById(rootView, id);
      if (edLinkYouTube == null) {
        break missingId;
      }

      id = R.id.spCategory;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.tvNotifyCategoryEmpty;
      AppCompatTextView tvNotifyCategoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCategoryEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ScrollView, otherwise
      // ClassCastException escapes instead of the missing-view message.
      return new FragmentUploadVideoYoutubeBinding((ScrollView) rootView, btnUpload,
          checkboxUploadOnmedia, edLinkYouTube, spCategory, tvNotifyCategoryEmpty);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
