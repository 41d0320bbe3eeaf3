/*
 * Binds the item_image_viewer_v5 layout, giving direct access to an AspectImageView, an index text
 * view, a duration text view and two plain spacer views under a ConstraintLayout root. The inflate
 * overloads both route through bind. bind resolves the five children one at a time and throws as
 * soon as one is missing, so a binding is only ever built with every field set. Callers reach the
 * views through the public final fields and the root through getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class ItemImageViewerV5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectImageView imgImage;

  @NonNull
  public final AppCompatTextView tvIndexSelect;

  @NonNull
  public final AppCompatTextView txtMediaDuration;

  @NonNull
  public final View viewPaddingBottom;

  @NonNull
  public final View viewPaddingTop;

  private ItemImageViewerV5Binding(@NonNull ConstraintLayout rootView,
      @NonNull AspectImageView imgImage, @NonNull AppCompatTextView tvIndexSelect,
      @NonNull AppCompatTextView txtMediaDuration, @NonNull View viewPaddingBottom,
      @NonNull View viewPaddingTop) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.tvIndexSelect = tvIndexSelect;
    this.txtMediaDuration = txtMediaDuration;
    this.viewPaddingBottom = viewPaddingBottom;
    this.viewPaddingTop = viewPaddingTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewerV5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and callers must add it to
    // a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewerV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below is the only path by which the new root
    // joins parent.
    View root = inflater.inflate(R.layout.item_image_viewer_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewerV5Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still naming that view. The
    // lookups run in field order, so the error always names the earliest missing view in that
    // order.
    missingId: {
      id = R.id.img_image;
      AspectImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.tvIndexSelect;
      AppCompatTextView tvIndexSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexSelect == null) {
        break missingId;
      }

      id = R.id.txt_media_duration;
      AppCompatTextView txtMediaDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaDuration == null) {
        break missingId;
      }

      // The two padding entries are typed only as View, so any widget type with these ids
      // satisfies the lookup.
      id = R.id.viewPaddingBottom;
      View viewPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingBottom == null) {
        break missingId;
      }

      id = R.id.viewPaddingTop;
      View viewPaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingTop == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a wrong root type surfaces as ClassCastException
      // rather than the missing-view error.
      return new ItemImageViewerV5Binding((ConstraintLayout) rootView, imgImage, tvIndexSelect,
          txtMediaDuration, viewPaddingBottom, viewPaddingTop);
    }
    // This is reached only by a break, when id holds the id of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
