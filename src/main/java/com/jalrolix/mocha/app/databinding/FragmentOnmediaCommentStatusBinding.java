/*
 * Turns the fragment_onmedia_comment_status layout into one object with a typed final field for
 * each required view. Both inflate overloads end in bind. bind looks up every child ID in a fixed
 * order and builds the object only when all of them are found. Otherwise it throws, naming the
 * first ID that is missing. The layout's top-level view fills both rootView and
 * fragmentOnmediaCommentStatus, so those two fields always hold the same object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentOnmediaCommentStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor gets this same view twice, once here and once as
   * fragmentOnmediaCommentStatus.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView, because bind casts the root itself instead of searching for a
   * child with this ID.
   */
  @NonNull
  public final RelativeLayout fragmentOnmediaCommentStatus;

  @NonNull
  public final RelativeLayout layoutMedia;

  @NonNull
  public final RecyclerView listCommentOnmedia;

  @NonNull
  public final LinearLayout llContentNotFound;

  @NonNull
  public final LinearLayout personChatDetailFooter;

  @NonNull
  public final ProgressLoading progressComment;

  @NonNull
  public final AppCompatTextView tvwBackToPrevious;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final AppCompatTextView viewFeed;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentOnmediaCommentStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentOnmediaCommentStatus, @NonNull RelativeLayout layoutMedia,
      @NonNull RecyclerView listCommentOnmedia, @NonNull LinearLayout llContentNotFound,
      @NonNull LinearLayout personChatDetailFooter, @NonNull ProgressLoading progressComment,
      @NonNull AppCompatTextView tvwBackToPrevious, @NonNull View viewDivider,
      @NonNull AppCompatTextView viewFeed) {
    this.rootView = rootView;
    this.fragmentOnmediaCommentStatus = fragmentOnmediaCommentStatus;
    this.layoutMedia = layoutMedia;
    this.listCommentOnmedia = listCommentOnmedia;
    this.llContentNotFound = llContentNotFound;
    this.personChatDetailFooter = personChatDetailFooter;
    this.progressComment = progressComment;
    this.tvwBackToPrevious = tvwBackToPrevious;
    this.viewDivider = viewDivider;
    this.viewFeed = viewFeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnmediaCommentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnmediaCommentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can provide layout params, but attachment is always false here
    // and is done by hand below, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_onmedia_comment_status, parent, false);
    // If attachToParent is true while parent is null, this throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnmediaCommentStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id still holding the ID that was not
    // found, so the code after the block can name it. Only a full success returns from inside the
    // block.
    missingId: {
      // Throws ClassCastException if the inflated root is not a RelativeLayout, before any child
      // is looked up.
      RelativeLayout fragmentOnmediaCommentStatus = (RelativeLayout) rootView;

      id = R.id.layout_media;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      RelativeLayout layoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedia == null) {
        break missingId;
      }

      id = R.id.list_comment_onmedia;
      RecyclerView listCommentOnmedia = ViewBindings.findChildViewById(rootView, id);
      if (listCommentOnmedia == null) {
        break missingId;
      }

      id = R.id.ll_content_not_found;
      LinearLayout llContentNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llContentNotFound == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_footer;
      LinearLayout personChatDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailFooter == null) {
        break missingId;
      }

      id = R.id.progress_comment;
      ProgressLoading progressComment = ViewBindings.findChildViewById(rootView, id);
      if (progressComment == null) {
        break missingId;
      }

      id = R.id.tvw_back_to_previous;
      AppCompatTextView tvwBackToPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvwBackToPrevious == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_feed;
      AppCompatTextView viewFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFeed == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, which is the same view as
      // fragmentOnmediaCommentStatus.
      return new FragmentOnmediaCommentStatusBinding((RelativeLayout) rootView,
          fragmentOnmediaCommentStatus, layoutMedia, listCommentOnmedia, llContentNotFound,
          personChatDetailFooter, progressComment, tvwBackToPrevious, viewDivider, viewFeed);
    }
    // getResourceName turns the numeric ID into a readable name such as package:id/view_feed, so
    // the message points to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
