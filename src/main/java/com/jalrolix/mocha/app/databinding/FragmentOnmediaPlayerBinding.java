/*
 * Gives typed access to the views of the fragment_onmedia_player layout: nine looked-up children
 * plus the root RelativeLayout. That root is stored twice, as rootView and as app. inflate builds
 * the tree and passes it to bind. bind casts the root first, then resolves each child ID in order.
 * On the first miss it throws a NullPointerException with that ID's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.HeaderListView;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentOnmediaPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView, because bind casts the root itself instead of looking it up by
   * ID.
   */
  @NonNull
  public final RelativeLayout app;

  @NonNull
  public final LinearLayout layoutListMedia;

  @NonNull
  public final RelativeLayout layoutMedia;

  @NonNull
  public final ListView listComment;

  /**
   * HeaderListView is a custom type. bind requires the list_media view to be of this class.
   */
  @NonNull
  public final HeaderListView listMedia;

  @NonNull
  public final RelativeLayout mediaControl;

  @NonNull
  public final ProgressLoading progressLoading;

  @NonNull
  public final FrameLayout retry;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Typed as a plain View even though the name suggests text, so callers must cast it before using
   * any text API.
   */
  @NonNull
  public final View tvwMediaPlayerCountLike;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private FragmentOnmediaPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout app, @NonNull LinearLayout layoutListMedia,
      @NonNull RelativeLayout layoutMedia, @NonNull ListView listComment,
      @NonNull HeaderListView listMedia, @NonNull RelativeLayout mediaControl,
      @NonNull ProgressLoading progressLoading, @NonNull FrameLayout retry,
      @NonNull AppCompatTextView tvError, @NonNull View tvwMediaPlayerCountLike) {
    this.rootView = rootView;
    this.app = app;
    this.layoutListMedia = layoutListMedia;
    this.layoutMedia = layoutMedia;
    this.listComment = listComment;
    this.listMedia = listMedia;
    this.mediaControl = mediaControl;
    this.progressLoading = progressLoading;
    this.retry = retry;
    this.tvError = tvError;
    this.tvwMediaPlayerCountLike = tvwMediaPlayerCountLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnmediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnmediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate never attaches. The explicit addView below handles attachment and
    // avoids adding the root twice.
    View root = inflater.inflate(R.layout.fragment_onmedia_player, parent, false);
    // Throws a NullPointerException if attachment is requested but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnmediaPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a RelativeLayout.
      RelativeLayout app = (RelativeLayout) rootView;

      id = R.id.layout_list_media;
      // findChildViewById searches the views below the root and returns null on a miss. The result
      // is cast implicitly to the declared type.
      LinearLayout layoutListMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutListMedia == null) {
        break missingId;
      }

      id = R.id.layout_media;
      RelativeLayout layoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedia == null) {
        break missingId;
      }

      id = R.id.list_comment;
      ListView listComment = ViewBindings.findChildViewById(rootView, id);
      if (listComment == null) {
        break missingId;
      }

      id = R.id.list_media;
      HeaderListView listMedia = ViewBindings.findChildViewById(rootView, id);
      if (listMedia == null) {
        break missingId;
      }

      id = R.id.media_control;
      RelativeLayout mediaControl = ViewBindings.findChildViewById(rootView, id);
      if (mediaControl == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.retry;
      FrameLayout retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvw_media_player_count_like;
      // Any View class passes here, since the declared type is View.
      View tvwMediaPlayerCountLike = ViewBindings.findChildViewById(rootView, id);
      if (tvwMediaPlayerCountLike == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as app.
      return new FragmentOnmediaPlayerBinding((RelativeLayout) rootView, app, layoutListMedia,
          layoutMedia, listComment, listMedia, mediaControl, progressLoading, retry, tvError,
          tvwMediaPlayerCountLike);
    }
    // Reached only through a break, with id holding the missing ID. getResourceName turns it into
    // a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
