/*
 * Holds typed references to the views of the item_directory_viewer layout: a RelativeLayout root
 * with a folder icon, a name label, two count labels and an AspectImageView preview. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each child by ID in a fixed
 * order and builds the binding only if all five are found. Fields are final and set once, so a
 * binding always refers to one view tree.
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
import com.jalrolix.mocha.ui.imageview.AspectImageView;

/**
 * The {@link ViewBinding} class for @layout/item_directory_viewer.xml without any data-binding annotations.
 *
 */
public final class ItemDirectoryViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView directoryName;

  @NonNull
  public final AppCompatImageView icFolder;

  @NonNull
  public final AspectImageView imgFirstImage;

  @NonNull
  public final AppCompatTextView numberImage;

  @NonNull
  public final AppCompatTextView numberImageSelected;

  private ItemDirectoryViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView directoryName, @NonNull AppCompatImageView icFolder,
      @NonNull AspectImageView imgFirstImage, @NonNull AppCompatTextView numberImage,
      @NonNull AppCompatTextView numberImageSelected) {
    this.rootView = rootView;
    this.directoryName = directoryName;
    this.icFolder = icFolder;
    this.imgFirstImage = imgFirstImage;
    this.numberImage = numberImage;
    this.numberImageSelected = numberImageSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new root itself, so bind still
    // receives that root; attaching is done by hand afterwards, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_directory_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryViewerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // Lookups run in field order. On the first one that fails, control jumps past the return with
    // id still set to that child's ID, so the error names exactly one view even when several are
    // absent.
    missingId: {
      id = R.id.directory_name;
      AppCompatTextView directoryName = ViewBindings.findChildViewById(rootView, id);
      if (directoryName == null) {
        break missingId;
      }

      id = R.id.ic_folder;
      AppCompatImageView icFolder = ViewBindings.findChildViewById(rootView, id);
      if (icFolder == null) {
        break missingId;
      }

      id = R.id.img_first_image;
      AspectImageView imgFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstImage == null) {
        break missingId;
      }

      id = R.id.number_image;
      AppCompatTextView numberImage = ViewBindings.findChildViewById(rootView, id);
      if (numberImage == null) {
        break missingId;
      }

      id = R.id.number_image_selected;
      AppCompatTextView numberImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (numberImageSelected == null) {
        break missingId;
      }

      return new ItemDirectoryViewerBinding((RelativeLayout) rootView, directoryName, icFolder,
          imgFirstImage, numberImage, numberImageSelected);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
