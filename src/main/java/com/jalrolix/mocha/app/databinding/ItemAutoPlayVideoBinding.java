/*
 * Gives typed access to the twenty-five child views of the item_auto_play_video layout and to its
 * LinearLayout root. Callers go through one of the inflate methods, or through bind on a root they
 * inflated themselves. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent. A NullPointerException then carries that id's resource name, so a binding always
 * holds a non-null view in every field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemAutoPlayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the private constructor from a lookup that
   * succeeded; each holds the view found under the root for the id of the same name.
   */
  @NonNull
  public final FrameLayout frController;

  @NonNull
  public final CircleImageView ivChannel;

  @NonNull
  public final ImageButton ivComment;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageButton ivFullScreen;

  @NonNull
  public final ImageButton ivHear;

  @NonNull
  public final ImageButton ivPlay;

  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final LinearLayout llControllerChannel;

  @NonNull
  public final ProgressLoading progressLoading;

  @NonNull
  public final RelativeLayout reChannelInfo;

  @NonNull
  public final SeekBar sbProccess;

  @NonNull
  public final Space space;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final AppCompatTextView tvChannelName;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNumberComment;

  @NonNull
  public final AppCompatTextView tvNumberHear;

  @NonNull
  public final AppCompatTextView tvNumberShare;

  @NonNull
  public final AppCompatTextView tvNumberSubscriptionsChannel;

  @NonNull
  public final AppCompatTextView tvSubscriptionsChannel;

  @NonNull
  public final AppCompatTextView tvTimeDuration;

  @NonNull
  public final AppCompatTextView tvTimeProccess;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private ItemAutoPlayVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frController, @NonNull CircleImageView ivChannel,
      @NonNull ImageButton ivComment, @NonNull AppCompatImageView ivCover,
      @NonNull ImageButton ivFullScreen, @NonNull ImageButton ivHear, @NonNull ImageButton ivPlay,
      @NonNull ImageButton ivShare, @NonNull LinearLayout llController,
      @NonNull LinearLayout llControllerChannel, @NonNull ProgressLoading progressLoading,
      @NonNull RelativeLayout reChannelInfo, @NonNull SeekBar sbProccess, @NonNull Space space,
      @NonNull TextureView textureView, @NonNull AppCompatTextView tvChannelName,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvNumberComment,
      @NonNull AppCompatTextView tvNumberHear, @NonNull AppCompatTextView tvNumberShare,
      @NonNull AppCompatTextView tvNumberSubscriptionsChannel,
      @NonNull AppCompatTextView tvSubscriptionsChannel,
      @NonNull AppCompatTextView tvTimeDuration, @NonNull AppCompatTextView tvTimeProccess,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frController = frController;
    this.ivChannel = ivChannel;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivFullScreen = ivFullScreen;
    this.ivHear = ivHear;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.llController = llController;
    this.llControllerChannel = llControllerChannel;
    this.progressLoading = progressLoading;
    this.reChannelInfo = reChannelInfo;
    this.sbProccess = sbProccess;
    this.space = space;
    this.textureView = textureView;
    this.tvChannelName = tvChannelName;
    this.tvDescription = tvDescription;
    this.tvNumberComment = tvNumberComment;
    this.tvNumberHear = tvNumberHear;
    this.tvNumberShare = tvNumberShare;
    this.tvNumberSubscriptionsChannel = tvNumberSubscriptionsChannel;
    this.tvSubscriptionsChannel = tvSubscriptionsChannel;
    this.tvTimeDuration = tvTimeDuration;
    this.tvTimeProccess = tvTimeProccess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, cast to LinearLayout; callers add this to a view hierarchy,
    // not any child field.
    return rootView;
  }

  @NonNull
  public static ItemAutoPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the new root and not the parent; layout
    // params still come from a non-null parent.
    View root = inflater.inflate(R.layout.item_auto_play_video, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the lookups in bind run on the same tree.
    return bind(root);
  }

  @NonNull
  public static ItemAutoPlayVideoBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its id below.
    int id;
    // Lookups run in field order from frController to tvTitle, and only the first missing view is
    // reported. For example, if both ivPlay and tvTitle are absent, the break happens at ivPlay
    // and the message names ivPlay's id.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; the
      // code after the block reads it.
      id = R.id.frController;
      // The lookup is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment instead of returning null.
      FrameLayout frController = ViewBindings.findChildViewById(rootView, id);
      // null means no view with this id was found under the root; break skips the remaining
      // lookups and the return.
      if (frController == null) {
        break missingId;
      }

      id = R.id.ivChannel;
      CircleImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageButton ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageButton ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivHear;
      ImageButton ivHear = ViewBindings.findChildViewById(rootView, id);
      if (ivHear == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageButton ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llController;
      LinearLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.llControllerChannel;
      LinearLayout llControllerChannel = ViewBindings.findChildViewById(rootView, id);
      if (llControllerChannel == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.reChannelInfo;
      RelativeLayout reChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (reChannelInfo == null) {
        break missingId;
      }

      id = R.id.sbProccess;
      SeekBar sbProccess = ViewBindings.findChildViewById(rootView, id);
      if (sbProccess == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Like the others, this view is only required to exist; bind sets nothing on it.
      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      AppCompatTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNumberComment;
      AppCompatTextView tvNumberComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberComment == null) {
        break missingId;
      }

      id = R.id.tvNumberHear;
      AppCompatTextView tvNumberHear = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberHear == null) {
        break missingId;
      }

      id = R.id.tvNumberShare;
      AppCompatTextView tvNumberShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberShare == null) {
        break missingId;
      }

      id = R.id.tvNumberSubscriptionsChannel;
      AppCompatTextView tvNumberSubscriptionsChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSubscriptionsChannel == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionsChannel;
      AppCompatTextView tvSubscriptionsChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsChannel == null) {
        break missingId;
      }

      id = R.id.tvTimeDuration;
      AppCompatTextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      id = R.id.tvTimeProccess;
      AppCompatTextView tvTimeProccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeProccess == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemAutoPlayVideoBinding((LinearLayout) rootView, frController, ivChannel,
          ivComment, ivCover, ivFullScreen, ivHear, ivPlay, ivShare, llController,
          llControllerChannel, progressLoading, reChannelInfo, sbProccess, space, textureView,
          tvChannelName, tvDescription, tvNumberComment, tvNumberHear, tvNumberShare,
          tvNumberSubscriptionsChannel, tvSubscriptionsChannel, tvTimeDuration, tvTimeProccess,
          tvTitle);
    }
    // Turns the int id that failed into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
