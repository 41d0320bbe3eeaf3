/*
 * Gives typed access to the activity_gallery_video layout. inflate creates the tree under a
 * LinearLayout root, and bind resolves five required descendants by id into final public fields.
 * Lookups run in a fixed order and stop at the first absent view. A missing view ends binding with
 * a NullPointerException naming that id, so a returned holder never contains null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ActivityGalleryVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recGallery;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityGalleryVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView recGallery, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.recGallery = recGallery;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment is always deferred to the
    // explicit addView. That way the value handed to bind is the inflated LinearLayout root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so on a break, id identifies exactly the view that
    // was absent.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rec_gallery;
      RecyclerView recGallery = ViewBindings.findChildViewById(rootView, id);
      if (recGallery == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null. The cast assumes the layout root is a
      // LinearLayout.
      return new ActivityGalleryVideoBinding((LinearLayout) rootView, header, ivBack, recGallery,
          tvStatus, tvTitle);
    }
    // Example: if header, ivBack and rec_gallery resolve but tv_status does not, the break leaves
    // id equal to R.id.tv_status. The exception names that resource, and tvTitle is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
