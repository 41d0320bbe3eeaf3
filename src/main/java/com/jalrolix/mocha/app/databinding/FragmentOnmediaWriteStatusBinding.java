/*
 * Binds the views of the fragment_onmedia_write_status layout to typed final fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads end in bind, and bind
 * can also be called on a view tree that already exists. bind looks up eighteen required children
 * by id in a fixed order and turns five of them into binding objects for their own sub-layouts. It
 * then returns a fully filled instance, or throws and names the first id it could not find. An
 * instance keeps no state beyond these references, all of which point into the one tree under
 * rootView.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;

/**
 * The constructor is private and called only at the end of bind after every lookup has passed, so
 * each field of an existing instance is non-null.
 */
public final class FragmentOnmediaWriteStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagsCompletionView edtWriteStatus;

  @NonNull
  public final AppCompatImageView imgClearItem;

  @NonNull
  public final CircleImageView imgOnmediaAvatar;

  @NonNull
  public final ProgressLoading progressLoadItem;

  @NonNull
  public final RecyclerView recyclerViewListImg;

  @NonNull
  public final AppCompatTextView tvwMyName;

  @NonNull
  public final AppCompatTextView tvwOnmediaAvatar;

  @NonNull
  public final LinearLayout viewAttachImage;

  @NonNull
  public final LinearLayout viewAttachLink;

  @NonNull
  public final FrameLayout viewAvatar;

  /**
   * The five viewFeed fields hold binding objects for sub-layouts rather than views; the views
   * inside those sub-layouts are reached through these objects.
   */
  @NonNull
  public final IncludeWriteStatusAudioBinding viewFeedAudio;

  @NonNull
  public final IncludeWriteStatusChannelBinding viewFeedChannel;

  @NonNull
  public final IncludeWriteStatusMovieBinding viewFeedMovie;

  @NonNull
  public final IncludeWriteStatusNewsBinding viewFeedNews;

  @NonNull
  public final IncludeWriteStatusVideoBinding viewFeedVideo;

  @NonNull
  public final ScrollView viewInflate;

  @NonNull
  public final LinearLayout viewItemStatus;

  @NonNull
  public final RelativeLayout viewMyInfo;

  /**
   * The only caller is bind, which has checked every argument for null before it gets here.
   */
  private FragmentOnmediaWriteStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TagsCompletionView edtWriteStatus, @NonNull AppCompatImageView imgClearItem,
      @NonNull CircleImageView imgOnmediaAvatar, @NonNull ProgressLoading progressLoadItem,
      @NonNull RecyclerView recyclerViewListImg, @NonNull AppCompatTextView tvwMyName,
      @NonNull AppCompatTextView tvwOnmediaAvatar, @NonNull LinearLayout viewAttachImage,
      @NonNull LinearLayout viewAttachLink, @NonNull FrameLayout viewAvatar,
      @NonNull IncludeWriteStatusAudioBinding viewFeedAudio,
      @NonNull IncludeWriteStatusChannelBinding viewFeedChannel,
      @NonNull IncludeWriteStatusMovieBinding viewFeedMovie,
      @NonNull IncludeWriteStatusNewsBinding viewFeedNews,
      @NonNull IncludeWriteStatusVideoBinding viewFeedVideo, @NonNull ScrollView viewInflate,
      @NonNull LinearLayout viewItemStatus, @NonNull RelativeLayout viewMyInfo) {
    this.rootView = rootView;
    this.edtWriteStatus = edtWriteStatus;
    this.imgClearItem = imgClearItem;
    this.imgOnmediaAvatar = imgOnmediaAvatar;
    this.progressLoadItem = progressLoadItem;
    this.recyclerViewListImg = recyclerViewListImg;
    this.tvwMyName = tvwMyName;
    this.tvwOnmediaAvatar = tvwOnmediaAvatar;
    this.viewAttachImage = viewAttachImage;
    this.viewAttachLink = viewAttachLink;
    this.viewAvatar = viewAvatar;
    this.viewFeedAudio = viewFeedAudio;
    this.viewFeedChannel = viewFeedChannel;
    this.viewFeedMovie = viewFeedMovie;
    this.viewFeedNews = viewFeedNews;
    this.viewFeedVideo = viewFeedVideo;
    this.viewInflate = viewInflate;
    this.viewItemStatus = viewItemStatus;
    this.viewMyInfo = viewMyInfo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root as a
   * RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnmediaWriteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no container from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnmediaWriteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true it would return parent instead of the
    // inflated view, and bind needs the layout's own root; here parent only supplies layout
    // params, and the add is done by hand below.
    View root = inflater.inflate(R.layout.fragment_onmedia_write_status, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent when bind runs, so if a child is missing and bind
    // throws, the inflated tree stays attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the lookups search only below it, and the final cast
   * throws ClassCastException for anything but a RelativeLayout. The ids are checked in the order
   * written, so when several views are missing the message names the first one, for example
   * edt_write_status before img_clear_item.
   */
  @NonNull
  public static FragmentOnmediaWriteStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The return at the end is the only way out of this block other than a break, so the code
    // after the block runs only for a missing view.
    missingId: {
      id = R.id.edt_write_status;
      TagsCompletionView edtWriteStatus = ViewBindings.findChildViewById(rootView, id);
      if (edtWriteStatus == null) {
        break missingId;
      }

      id = R.id.img_clear_item;
      AppCompatImageView imgClearItem = ViewBindings.findChildViewById(rootView, id);
      if (imgClearItem == null) {
        break missingId;
      }

      id = R.id.img_onmedia_avatar;
      CircleImageView imgOnmediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgOnmediaAvatar == null) {
        break missingId;
      }

      id = R.id.progress_load_item;
      ProgressLoading progressLoadItem = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadItem == null) {
        break missingId;
      }

      id = R.id.recycler_view_list_img;
      RecyclerView recyclerViewListImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListImg == null) {
        break missingId;
      }

      id = R.id.tvw_my_name;
      AppCompatTextView tvwMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvwMyName == null) {
        break missingId;
      }

      id = R.id.tvw_onmedia_avatar;
      AppCompatTextView tvwOnmediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvwOnmediaAvatar == null) {
        break missingId;
      }

      id = R.id.view_attach_image;
      LinearLayout viewAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachImage == null) {
        break missingId;
      }

      id = R.id.view_attach_link;
      LinearLayout viewAttachLink = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachLink == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      FrameLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // Each feed view is found as a plain View and then passed to its sub-layout's binding class,
      // whose bind resolves the views inside it; the same steps repeat for channel, movie, news
      // and video.
      id = R.id.view_feed_audio;
      View viewFeedAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedAudio == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, before the ids
      // below are checked.
      IncludeWriteStatusAudioBinding binding_viewFeedAudio = IncludeWriteStatusAudioBinding.bind(viewFeedAudio);

      id = R.id.view_feed_channel;
      View viewFeedChannel = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedChannel == null) {
        break missingId;
      }
      IncludeWriteStatusChannelBinding binding_viewFeedChannel = IncludeWriteStatusChannelBinding.bind(viewFeedChannel);

      id = R.id.view_feed_movie;
      View viewFeedMovie = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedMovie == null) {
        break missingId;
      }
      IncludeWriteStatusMovieBinding binding_viewFeedMovie = IncludeWriteStatusMovieBinding.bind(viewFeedMovie);

      id = R.id.view_feed_news;
      View viewFeedNews = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedNews == null) {
        break missingId;
      }
      IncludeWriteStatusNewsBinding binding_viewFeedNews = IncludeWriteStatusNewsBinding.bind(viewFeedNews);

      id = R.id.view_feed_video;
      View viewFeedVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedVideo == null) {
        break missingId;
      }
      IncludeWriteStatusVideoBinding binding_viewFeedVideo = IncludeWriteStatusVideoBinding.bind(viewFeedVideo);

      id = R.id.view_inflate;
      ScrollView viewInflate = ViewBindings.findChildViewById(rootView, id);
      if (viewInflate == null) {
        break missingId;
      }

      id = R.id.view_item_status;
      LinearLayout viewItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewItemStatus == null) {
        break missingId;
      }

      id = R.id.view_my_info;
      RelativeLayout viewMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewMyInfo == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have found a view.
      return new FragmentOnmediaWriteStatusBinding((RelativeLayout) rootView, edtWriteStatus,
          imgClearItem, imgOnmediaAvatar, progressLoadItem, recyclerViewListImg, tvwMyName,
          tvwOnmediaAvatar, viewAttachImage, viewAttachLink, viewAvatar, binding_viewFeedAudio,
          binding_viewFeedChannel, binding_viewFeedMovie, binding_viewFeedNews, binding_viewFeedVideo,
          viewInflate, viewItemStatus, viewMyInfo);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into a readable
    // package:type/entry name, and it throws Resources.NotFoundException itself if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
