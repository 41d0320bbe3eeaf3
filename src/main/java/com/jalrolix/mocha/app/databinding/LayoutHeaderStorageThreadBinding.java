/*
 * Binds the layout_header_storage_thread layout, whose root is a FrameLayout, to five typed child
 * views. inflate builds the tree, attaches it to a parent only on request, and hands the root to
 * bind. bind finds each child by id in a fixed order and throws at the first one that can't be
 * found. When all are present, it stores them in final fields through the private constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class LayoutHeaderStorageThreadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives, so it must be the FrameLayout
   * at the top of this layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView icHeader;

  @NonNull
  public final AppCompatTextView titleStorage;

  @NonNull
  public final AppCompatTextView tvDes1;

  @NonNull
  public final AppCompatTextView tvDes2;

  @NonNull
  public final AppCompatTextView tvDes3;

  private LayoutHeaderStorageThreadBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView icHeader, @NonNull AppCompatTextView titleStorage,
      @NonNull AppCompatTextView tvDes1, @NonNull AppCompatTextView tvDes2,
      @NonNull AppCompatTextView tvDes3) {
    this.rootView = rootView;
    this.icHeader = icHeader;
    this.titleStorage = titleStorage;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderStorageThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderStorageThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root, because attachToRoot is
    // always false. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.layout_header_storage_thread, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderStorageThreadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. Example:
    // if icHeader and titleStorage are found but tvDes1 is not, id is R.id.tvDes1 when the block
    // exits.
    missingId: {
      id = R.id.icHeader;
      RoundedImageView icHeader = ViewBindings.findChildViewById(rootView, id);
      if (icHeader == null) {
        break missingId;
      }

      id = R.id.titleStorage;
      AppCompatTextView titleStorage = ViewBindings.findChildViewById(rootView, id);
      if (titleStorage == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      AppCompatTextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      AppCompatTextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvDes3;
      AppCompatTextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view. A non-FrameLayout root would fail at
      // this cast.
      return new LayoutHeaderStorageThreadBinding((FrameLayout) rootView, icHeader, titleStorage,
          tvDes1, tvDes2, tvDes3);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception shows
    // which view id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
