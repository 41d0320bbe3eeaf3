/*
 * Gives typed access to the inflated include_auto_next_video_view layout: agree and cancel
 * buttons, a cover image, an action row, and description, time and title labels. The inflate
 * overloads build the tree and call bind. bind looks up seven children by id, in field order. The
 * root RelativeLayout itself fills layoutAutoNextVideo. bind either returns a holder whose fields
 * are all non-null or throws a NullPointerException naming the first child it could not find.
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

public final class IncludeAutoNextVideoViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutAutoNextVideo.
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
   * Not looked up by id but taken from the root itself, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout layoutAutoNextVideo;

  @NonNull
  public final AppCompatTextView tvDescriptionAutoNext;

  @NonNull
  public final AppCompatTextView tvTimeAutoNext;

  @NonNull
  public final AppCompatTextView tvTitleAutoNext;

  private IncludeAutoNextVideoViewBinding(@NonNull RelativeLayout rootView,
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
  public static IncludeAutoNextVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so root layout params from the layout file are not applied and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAutoNextVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params. A null parent together with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.include_auto_next_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAutoNextVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out here, and id still holds that child's id for the error
    // message.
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

      // Cast rather than looked up, because findChildViewById only searches below rootView. This
      // step leaves id unchanged, so a later miss still reports the right view.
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

      // Constructing only after all seven lookups means a holder never has a null field.
      return new IncludeAutoNextVideoViewBinding((RelativeLayout) rootView, buttonAgreeAutoNext,
          buttonCancelAutoNext, ivCoverAutoNext, layoutActionAutoNext, layoutAutoNextVideo,
          tvDescriptionAutoNext, tvTimeAutoNext, tvTitleAutoNext);
    }
    // The message is built from the resource name, for example package:id/tv_time_auto_next,
    // instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
