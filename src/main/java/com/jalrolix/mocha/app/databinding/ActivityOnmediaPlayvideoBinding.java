/*
 * Binds the video playback screen's layout to four typed view fields under a RelativeLayout root.
 * The inflate overloads create the tree from the layout resource and delegate to bind. bind
 * resolves the bot view, the comment layout, the comment list and the video player in that order.
 * The binding is built only when all four are found; otherwise a NullPointerException names the
 * first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.easyvideoplayer.EasyVideoPlayer;

public final class ActivityOnmediaPlayvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so it accepts whatever widget the layout declares under this id.
   */
  @NonNull
  public final View bot;

  @NonNull
  public final RelativeLayout layoutCommentVideo;

  @NonNull
  public final RecyclerView listviewCmt;

  @NonNull
  public final EasyVideoPlayer player;

  private ActivityOnmediaPlayvideoBinding(@NonNull RelativeLayout rootView, @NonNull View bot,
      @NonNull RelativeLayout layoutCommentVideo, @NonNull RecyclerView listviewCmt,
      @NonNull EasyVideoPlayer player) {
    this.rootView = rootView;
    this.bot = bot;
    this.layoutCommentVideo = layoutCommentVideo;
    this.listviewCmt = listviewCmt;
    this.player = player;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnmediaPlayvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnmediaPlayvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onmedia_playvideo, parent, false);
    if (attachToParent) {
      // Happens before bind, so the root stays in the parent even if bind then throws; a null
      // parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnmediaPlayvideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a break leaves it on the first absent view; with
    // listview_cmt and player both missing, the message names listview_cmt.
    missingId: {
      id = R.id.bot;
      View bot = ViewBindings.findChildViewById(rootView, id);
      if (bot == null) {
        break missingId;
      }

      id = R.id.layout_comment_video;
      RelativeLayout layoutCommentVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentVideo == null) {
        break missingId;
      }

      id = R.id.listview_cmt;
      RecyclerView listviewCmt = ViewBindings.findChildViewById(rootView, id);
      if (listviewCmt == null) {
        break missingId;
      }

      id = R.id.player;
      // The player is a custom widget type; a view of another type under this id causes a
      // ClassCastException rather than the missing-view error.
      EasyVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a root that is not a
      // RelativeLayout fails at this point.
      return new ActivityOnmediaPlayvideoBinding((RelativeLayout) rootView, bot,
          layoutCommentVideo, listviewCmt, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
