/*
 * Holds direct references to the two child views of the layout_video_detail_loading layout, a
 * plain View and a ShimmerFrameLayout, under a RelativeLayout root. Construction runs only through
 * bind, which both inflate overloads call after inflating. bind checks the children in field order
 * and throws on the first it cannot find, so a returned binding always has all fields set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalrolix.mocha.app.R;

public final class LayoutVideoDetailLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vNone;

  @NonNull
  public final ShimmerFrameLayout videoShimmerFrameLayout;

  private LayoutVideoDetailLoadingBinding(@NonNull RelativeLayout rootView, @NonNull View vNone,
      @NonNull ShimmerFrameLayout videoShimmerFrameLayout) {
    this.rootView = rootView;
    this.vNone = vNone;
    this.videoShimmerFrameLayout = videoShimmerFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_detail_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDetailLoadingBinding bind(@NonNull View rootView) {
    // The labeled block records the id of the first missing view, reported below.
    int id;
    missingId: {
      // vNone is checked before videoShimmerFrameLayout, so if both are absent the exception names
      // vNone only.
      View vNone = ViewBindings.findChildViewById(rootView, R.id.vNone);
      if (vNone == null) {
        id = R.id.vNone;
        break missingId;
      }
      ShimmerFrameLayout videoShimmerFrameLayout = ViewBindings.findChildViewById(rootView, R.id.videoShimmerFrameLayout);
      if (videoShimmerFrameLayout == null) {
        id = R.id.videoShimmerFrameLayout;
        break missingId;
      }
      return new LayoutVideoDetailLoadingBinding((RelativeLayout) rootView, vNone,
          videoShimmerFrameLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
