/*
 * Binds the activity_public_chat layout. Inflation yields a tree whose ConstraintLayout root is
 * searched by id for eighteen child views. Those views are handed to a private constructor that
 * keeps each in a public final field. Both inflate overloads end in bind, so bind is where the
 * view tree gets checked. Any absent id aborts construction with a NullPointerException that names
 * that id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Each instance is tied to the single view tree passed to bind. Fields are assigned once, and
 * because bind rejects missing views, none of them is null.
 */
public final class ActivityPublicChatBinding implements ViewBinding {
  /**
   * The inflated root, reached only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final LinearLayout contentAnnouncement;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final AppCompatImageView ivBlock;

  @NonNull
  public final RoundedImageView ivChannelAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivCrown;

  @NonNull
  public final AppCompatImageView ivListChannel;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final LinearLayout mainAnnouncement;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvPlay;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final LinearLayout viewListChannel;

  /**
   * Private, so instances come only from bind; it just stores views that bind has already checked
   * and does no lookup of its own.
   */
  private ActivityPublicChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull LinearLayout contentAnnouncement,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivAnnouncement,
      @NonNull AppCompatImageView ivBlock, @NonNull RoundedImageView ivChannelAvatar,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivCrown, @NonNull AppCompatImageView ivListChannel,
      @NonNull AppCompatImageView ivMusic, @NonNull LinearLayout mainAnnouncement,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView rtvPlay,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView tvAnnouncement,
      @NonNull AppCompatTextView txtTitle, @NonNull LinearLayout viewListChannel) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.contentAnnouncement = contentAnnouncement;
    this.fragmentContainer = fragmentContainer;
    this.ivAnnouncement = ivAnnouncement;
    this.ivBlock = ivBlock;
    this.ivChannelAvatar = ivChannelAvatar;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivCrown = ivCrown;
    this.ivListChannel = ivListChannel;
    this.ivMusic = ivMusic;
    this.mainAnnouncement = mainAnnouncement;
    this.recyclerView = recyclerView;
    this.rtvPlay = rtvPlay;
    this.scrollView = scrollView;
    this.tvAnnouncement = tvAnnouncement;
    this.txtTitle = txtTitle;
    this.viewListChannel = viewListChannel;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the same root object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityPublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while forcing attachToRoot to false lets the root pick up
   * layout params suited to parent without being added yet.
   */
  @NonNull
  public static ActivityPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_chat, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable mark, or addView
    // throws a NullPointerException. Adding here instead of letting the inflater attach keeps the
    // returned view the layout root, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path below
    // while id still holds the id that failed. Reaching the return means all eighteen lookups
    // succeeded.
    missingId: {
      // Lookups run in the same order as the fields, so if both ivBlock and ivCrown were absent
      // the error would name ivBlock. findChildViewById searches only below rootView, never
      // rootView itself.
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.content_announcement;
      LinearLayout contentAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (contentAnnouncement == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivAnnouncement;
      ImageView ivAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      id = R.id.ivBlock;
      AppCompatImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.ivChannelAvatar;
      RoundedImageView ivChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivListChannel;
      AppCompatImageView ivListChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivListChannel == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.main_announcement;
      LinearLayout mainAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (mainAnnouncement == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtvPlay;
      RoundTextView rtvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rtvPlay == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewListChannel;
      LinearLayout viewListChannel = ViewBindings.findChildViewById(rootView, id);
      if (viewListChannel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, separately from the
      // missing-view error below.
      return new ActivityPublicChatBinding((ConstraintLayout) rootView, constraintLayout7,
          contentAnnouncement, fragmentContainer, ivAnnouncement, ivBlock, ivChannelAvatar, ivClose,
          ivCover, ivCrown, ivListChannel, ivMusic, mainAnnouncement, recyclerView, rtvPlay,
          scrollView, tvAnnouncement, txtTitle, viewListChannel);
    }
    // Turns the numeric id into its package:type/entry name, for example one ending in id/ivBlock,
    // so the message names a layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
