/*
 * Binds the video list item: a LinearLayout root containing a video frame, channel avatar and
 * name, like, play, watch-later and live-stream controls, duration, like-count, title and
 * view-count texts, and a header line. inflate creates the layout and passes it to bind. bind
 * looks up fifteen children by id in a fixed order, takes the root itself as rootItemVideo, and
 * builds the binding only when every lookup succeeds. A missing child ends in a
 * NullPointerException naming the first missing id. Callers then fill the item through the sixteen
 * public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.autoplay.AspectRelativeLayout;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * The item's root, returned by getRoot; rootItemVideo refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * frameVideo must be an AspectRelativeLayout in the layout, since the lookup result is cast to
   * that class.
   */
  @NonNull
  public final AspectRelativeLayout frameVideo;

  @NonNull
  public final CircleImageView ivChannel;

  @NonNull
  public final AppCompatImageView ivLike;

  /**
   * Declared as AppCompatTextView, so the view with id iv_live_stream must be a text view, not an
   * image view, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivLiveStream;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivWatchLater;

  @NonNull
  public final LinearLayout layoutChanel;

  @NonNull
  public final LinearLayout layoutLike;

  /**
   * Not a child: bind assigns the root view itself here, so writing to rootItemVideo changes the
   * same view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootItemVideo;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvNumberLike;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViews;

  @NonNull
  public final View viewLineHeader;

  /**
   * Private, so every instance comes from bind after all fifteen lookups have returned non-null
   * views.
   */
  private ItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRelativeLayout frameVideo, @NonNull CircleImageView ivChannel,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatTextView ivLiveStream,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivVideo,
      @NonNull AppCompatImageView ivWatchLater, @NonNull LinearLayout layoutChanel,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout rootItemVideo,
      @NonNull AppCompatTextView tvChannel, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvNumberLike, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViews, @NonNull View viewLineHeader) {
    this.rootView = rootView;
    this.frameVideo = frameVideo;
    this.ivChannel = ivChannel;
    this.ivLike = ivLike;
    this.ivLiveStream = ivLiveStream;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.ivWatchLater = ivWatchLater;
    this.layoutChanel = layoutChanel;
    this.layoutLike = layoutLike;
    this.rootItemVideo = rootItemVideo;
    this.tvChannel = tvChannel;
    this.tvDuration = tvDuration;
    this.tvNumberLike = tvNumberLike;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item itself; when attachToParent is true it
    // is appended to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from frame_video to view_line_header; the first null breaks out with id holding
    // that id, so if iv_like and tv_views are both missing only iv_like is named.
    missingId: {
      id = R.id.frame_video;
      // The generic lookup casts its result to the declared type, so a view with this id but
      // another class throws ClassCastException here instead of taking the missing-id path.
      AspectRelativeLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.iv_channel;
      CircleImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_live_stream;
      AppCompatTextView ivLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStream == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_watch_later;
      AppCompatImageView ivWatchLater = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchLater == null) {
        break missingId;
      }

      id = R.id.layout_chanel;
      LinearLayout layoutChanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChanel == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      // The root cast sits between the lookups: if every earlier child is present but the root is
      // not a LinearLayout, a ClassCastException is thrown here before tv_channel and the later
      // ids are checked.
      LinearLayout rootItemVideo = (LinearLayout) rootView;

      id = R.id.tv_channel;
      AppCompatTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_number_like;
      AppCompatTextView tvNumberLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLike == null) {
        break missingId;
      }

      // This id is camel case among snake-case ids; R.id names must match the layout exactly as
      // written.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_views;
      AppCompatTextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.view_line_header;
      // Typed as plain View, so any class with id view_line_header passes.
      View viewLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeader == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already stored in
      // rootItemVideo.
      return new ItemVideoBinding((LinearLayout) rootView, frameVideo, ivChannel, ivLike, ivLiveStream,
          ivPlay, ivVideo, ivWatchLater, layoutChanel, layoutLike, rootItemVideo, tvChannel,
          tvDuration, tvNumberLike, tvTitle, tvViews, viewLineHeader);
    }
    // Resolves the failing id to its package:id/name form, for example ending in id/tv_duration
    // when only the duration text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
