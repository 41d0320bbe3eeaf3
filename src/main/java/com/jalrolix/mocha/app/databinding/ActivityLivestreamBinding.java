/*
 * Binds the activity_livestream layout, whose root is a RelativeLayout, to seven typed child
 * views. These include an OverlayView from an external library package and the app's
 * NonSwipeableViewPager. inflate creates the tree and passes it to bind, which looks up each id
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.NonSwipeableViewPager;

import tv.pritatro.wiinventsdk.ui.OverlayView;

public final class ActivityLivestreamBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout roots of the other two bindings, so bind
   * casts the root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adsViewLivestream;

  @NonNull
  public final FrameLayout frController;

  @NonNull
  public final FrameLayout frVideo;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final NonSwipeableViewPager pagerComment;

  @NonNull
  public final View viewLineAds;

  /**
   * Must be the library's OverlayView or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final OverlayView wisdkOverlayView;

  private ActivityLivestreamBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adsViewLivestream, @NonNull FrameLayout frController,
      @NonNull FrameLayout frVideo, @NonNull AppCompatImageView ivVideo,
      @NonNull NonSwipeableViewPager pagerComment, @NonNull View viewLineAds,
      @NonNull OverlayView wisdkOverlayView) {
    this.rootView = rootView;
    this.adsViewLivestream = adsViewLivestream;
    this.frController = frController;
    this.frVideo = frVideo;
    this.ivVideo = ivVideo;
    this.pagerComment = pagerComment;
    this.viewLineAds = viewLineAds;
    this.wisdkOverlayView = wisdkOverlayView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, so bind gets the view it expects.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_livestream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs seven lookups in field order. Any null ends the walk and jumps to the error path
   * below the block.
   */
  @NonNull
  public static ActivityLivestreamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ads_view_livestream;
      FrameLayout adsViewLivestream = ViewBindings.findChildViewById(rootView, id);
      if (adsViewLivestream == null) {
        break missingId;
      }

      id = R.id.frController;
      FrameLayout frController = ViewBindings.findChildViewById(rootView, id);
      if (frController == null) {
        break missingId;
      }

      id = R.id.frVideo;
      FrameLayout frVideo = ViewBindings.findChildViewById(rootView, id);
      if (frVideo == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.pagerComment;
      NonSwipeableViewPager pagerComment = ViewBindings.findChildViewById(rootView, id);
      if (pagerComment == null) {
        break missingId;
      }

      id = R.id.viewLineAds;
      View viewLineAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAds == null) {
        break missingId;
      }

      id = R.id.wisdk_overlay_view;
      OverlayView wisdkOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (wisdkOverlayView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven children were found, so a wrong root
      // type surfaces as a ClassCastException rather than the missing-id error.
      return new ActivityLivestreamBinding((RelativeLayout) rootView, adsViewLivestream,
          frController, frVideo, ivVideo, pagerComment, viewLineAds, wisdkOverlayView);
    }
    // Example: if ivVideo is absent, id holds R.id.ivVideo and the message ends in ':id/ivVideo'.
    // pagerComment and every later id go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
