/*
 * Holds the views of the poll_preview layout: a LinearLayout root, an image, a RecyclerView and
 * six text views, one of them a RoundTextView. inflate builds the tree and calls bind. bind looks
 * up each child by id in a fixed order and throws a NullPointerException naming the first missing
 * id. The root itself is exposed twice, through getRoot and as pollView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class PollPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPoll;

  /**
   * This is the same object that getRoot returns; bind sets it without an id lookup.
   */
  @NonNull
  public final LinearLayout pollView;

  @NonNull
  public final RecyclerView recPoll;

  @NonNull
  public final AppCompatTextView tvExpire;

  @NonNull
  public final AppCompatTextView tvMorePoll;

  @NonNull
  public final RoundTextView tvPollDetail;

  @NonNull
  public final AppCompatTextView tvPollName;

  @NonNull
  public final AppCompatTextView tvPollOwner;

  @NonNull
  public final AppCompatTextView tvPollStatus;

  private PollPreviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivPoll,
      @NonNull LinearLayout pollView, @NonNull RecyclerView recPoll,
      @NonNull AppCompatTextView tvExpire, @NonNull AppCompatTextView tvMorePoll,
      @NonNull RoundTextView tvPollDetail, @NonNull AppCompatTextView tvPollName,
      @NonNull AppCompatTextView tvPollOwner, @NonNull AppCompatTextView tvPollStatus) {
    this.rootView = rootView;
    this.ivPoll = ivPoll;
    this.pollView = pollView;
    this.recPoll = recPoll;
    this.tvExpire = tvExpire;
    this.tvMorePoll = tvMorePoll;
    this.tvPollDetail = tvPollDetail;
    this.tvPollName = tvPollName;
    this.tvPollOwner = tvPollOwner;
    this.tvPollStatus = tvPollStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root equal to the poll layout itself, which bind needs
    // because it uses root as pollView.
    View root = inflater.inflate(R.layout.poll_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_poll, rec_poll, tv_expire, tvMorePoll, tvPollDetail,
    // tv_poll_name, tv_poll_owner, tv_poll_status. If tv_expire and tv_poll_name are both missing,
    // the exception names only tv_expire, because the block exits at the first null.
    missingId: {
      id = R.id.iv_poll;
      AppCompatImageView ivPoll = ViewBindings.findChildViewById(rootView, id);
      if (ivPoll == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check. A root of another type
      // fails here with ClassCastException.
      LinearLayout pollView = (LinearLayout) rootView;

      id = R.id.rec_poll;
      RecyclerView recPoll = ViewBindings.findChildViewById(rootView, id);
      if (recPoll == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      AppCompatTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      // These two ids are camelCase while the others are snake_case. The R field names must match
      // the layout's ids exactly, so renaming either side breaks the build.
      id = R.id.tvMorePoll;
      AppCompatTextView tvMorePoll = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePoll == null) {
        break missingId;
      }

      id = R.id.tvPollDetail;
      RoundTextView tvPollDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPollDetail == null) {
        break missingId;
      }

      id = R.id.tv_poll_name;
      AppCompatTextView tvPollName = ViewBindings.findChildViewById(rootView, id);
      if (tvPollName == null) {
        break missingId;
      }

      id = R.id.tv_poll_owner;
      AppCompatTextView tvPollOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvPollOwner == null) {
        break missingId;
      }

      id = R.id.tv_poll_status;
      AppCompatTextView tvPollStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPollStatus == null) {
        break missingId;
      }

      return new PollPreviewBinding((LinearLayout) rootView, ivPoll, pollView, recPoll, tvExpire,
          tvMorePoll, tvPollDetail, tvPollName, tvPollOwner, tvPollStatus);
    }
    // id still holds the id of the failed lookup, so the message reports that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
