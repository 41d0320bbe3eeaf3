/*
 * Gives typed access to the inflated include_auto_next_video_view_land layout. Its fields are
 * agree and cancel buttons, a cover image, an action row, and description, time and title labels.
 * The inflate overloads build the tree from that layout and hand it to bind. bind finds seven
 * children by id and uses the RelativeLayout root itself as layoutAutoNextVideo. It returns a
 * holder with every field set, or throws, naming the first id that was missing.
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

public final class IncludeAutoNextVideoViewLandBinding implements ViewBinding {
  /**
   * The root handed out by getRoot; it is the same object that bind stores in layoutAutoNextVideo.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buttonAgreeAutoNext;

  @NonNull
  public final AppCompatTextView buttonCancelAutoNext;

  @NonNull
  public final AppCompatImageView ivCoverAutoNext;

  @NonNull
  public final LinearLayout layoutActionAutoNext;

  /**
   * Filled from the root by a cast, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout layoutAutoNextVideo;

  @NonNull
  public final AppCompatTextView tvDescriptionAutoNext;

  @NonNull
  public final AppCompatTextView tvTimeAutoNext;

  @NonNull
  public final AppCompatTextView tvTitleAutoNext;

  private IncludeAutoNextVideoViewLandBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buttonAgreeAutoNext,
      @NonNull AppCompatTextView buttonCancelAutoNext, @NonNull AppCompatImageView ivCoverAutoNext,
      @NonNull LinearLayout layoutActionAutoNext, @NonNull RelativeLayout layoutAutoNextVideo,
      @NonNull AppCompatTextView tvDescriptionAutoNext, @NonNull AppCompatTextView tvTimeAutoNext,
      @NonNull AppCompatTextView tvTitleAutoNext) {
    this.rootView = rootView;
    this.buttonAgreeAutoNext = buttonAgreeAutoNext;
    this.buttonCancelAutoNext = buttonCancelAutoNext;
    this.ivCoverAutoNext = ivCoverAutoNext;
    this.layoutActionAutoNext = layoutActionAutoNext;
    this.layoutAutoNextVideo = layoutAutoNextVideo;
    this.tvDescriptionAutoNext = tvDescriptionAutoNext;
    this.tvTimeAutoNext = tvTimeAutoNext;
    this.tvTitleAutoNext = tvTitleAutoNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAutoNextVideoViewLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root in the layout file are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAutoNextVideoViewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends its layout params, and attaching is left to the next step.
    // attachToParent true with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.include_auto_next_video_view_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAutoNextVideoViewLandBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and leaving id set to the
    // missing view.
    missingId: {
      id = R.id.button_agree_auto_next;
      AppCompatTextView buttonAgreeAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgreeAutoNext == null) {
        break missingId;
      }

      id = R.id.button_cancel_auto_next;
      AppCompatTextView buttonCancelAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAutoNext == null) {
        break missingId;
      }

      id = R.id.iv_cover_auto_next;
      AppCompatImageView ivCoverAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverAutoNext == null) {
        break missingId;
      }

      id = R.id.layout_action_auto_next;
      LinearLayout layoutActionAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionAutoNext == null) {
        break missingId;
      }

      // findChildViewById searches only under rootView, so the root is cast here instead. id is
      // not touched, which keeps later error messages accurate.
      RelativeLayout layoutAutoNextVideo = (RelativeLayout) rootView;

      id = R.id.tv_description_auto_next;
      AppCompatTextView tvDescriptionAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAutoNext == null) {
        break missingId;
      }

      id = R.id.tv_time_auto_next;
      AppCompatTextView tvTimeAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAutoNext == null) {
        break missingId;
      }

      id = R.id.tv_title_auto_next;
      AppCompatTextView tvTitleAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAutoNext == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new IncludeAutoNextVideoViewLandBinding((RelativeLayout) rootView, buttonAgreeAutoNext,
          buttonCancelAutoNext, ivCoverAutoNext, layoutActionAutoNext, layoutAutoNextVideo,
          tvDescriptionAutoNext, tvTimeAutoNext, tvTitleAutoNext);
    }
    // The resource name, in the form package:id/tv_title_auto_next, makes the failing view
    // identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
