/*
 * Holds typed references to sixteen views of the activity_mocha_playvideo layout and to its
 * LinearLayout root, so callers reach each view through a field instead of repeated id lookups.
 * Both inflate overloads inflate the layout and then hand its root to bind. Callers with an
 * already inflated root can call bind directly. bind looks up every view by id in a fixed order
 * and calls the private constructor only after all of them are found, so a returned instance never
 * holds a null field. If any view is absent, construction stops with a NullPointerException that
 * names the missing resource.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ProgressWheel;

public final class ActivityMochaPlayvideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnLike1;

  @NonNull
  public final ImageButton btnShare1;

  @NonNull
  public final AppCompatImageView btnSwitch;

  @NonNull
  public final LinearLayout frswi;

  @NonNull
  public final LinearLayout liner1;

  /**
   * Despite the name, this field holds a ProgressWheel; the ProgressLoading view in this layout is
   * videoProgress.
   */
  @NonNull
  public final ProgressWheel progressLoading;

  @NonNull
  public final AppCompatImageView vPFull;

  @NonNull
  public final AppCompatTextView vPFulltime;

  @NonNull
  public final SeekBar vPSeekbar;

  @NonNull
  public final AppCompatTextView vPText;

  @NonNull
  public final VideoView video;

  @NonNull
  public final RelativeLayout videoBotBar;

  @NonNull
  public final ProgressLoading videoProgress;

  @NonNull
  public final AppCompatTextView videoTextDesc;

  @NonNull
  public final RelativeLayout videoTopbar;

  /**
   * Private, so instances come only from bind, and every argument has passed its null check there;
   * the constructor only stores each reference.
   */
  private ActivityMochaPlayvideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnLike1,
      @NonNull ImageButton btnShare1, @NonNull AppCompatImageView btnSwitch,
      @NonNull LinearLayout frswi, @NonNull LinearLayout liner1,
      @NonNull ProgressWheel progressLoading, @NonNull AppCompatImageView vPFull,
      @NonNull AppCompatTextView vPFulltime, @NonNull SeekBar vPSeekbar,
      @NonNull AppCompatTextView vPText, @NonNull VideoView video,
      @NonNull RelativeLayout videoBotBar, @NonNull ProgressLoading videoProgress,
      @NonNull AppCompatTextView videoTextDesc, @NonNull RelativeLayout videoTopbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLike1 = btnLike1;
    this.btnShare1 = btnShare1;
    this.btnSwitch = btnSwitch;
    this.frswi = frswi;
    this.liner1 = liner1;
    this.progressLoading = progressLoading;
    this.vPFull = vPFull;
    this.vPFulltime = vPFulltime;
    this.vPSeekbar = vPSeekbar;
    this.vPText = vPText;
    this.video = video;
    this.videoBotBar = videoBotBar;
    this.videoProgress = videoProgress;
    this.videoTextDesc = videoTextDesc;
    this.videoTopbar = videoTopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind. After inflate with attachToParent false, the caller still
    // has to place this root in a window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityMochaPlayvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMochaPlayvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params that match that container.
    // Attaching is kept false and done by hand below, because an attaching inflate returns parent,
    // and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_mocha_playvideo, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMochaPlayvideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so after a break it names the view that failed. The
    // block's only normal exit is the return, so control reaches the code after the block only
    // when a lookup has failed.
    missingId: {
      id = R.id.btn_back;
      // Example: if btn_back is found but btn_like1 is not, id holds R.id.btn_like1 at the break,
      // the message names btn_like1, and the later fourteen views are never looked up.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_like1;
      ImageButton btnLike1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLike1 == null) {
        break missingId;
      }

      id = R.id.btn_share1;
      ImageButton btnShare1 = ViewBindings.findChildViewById(rootView, id);
      if (btnShare1 == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      AppCompatImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.frswi;
      LinearLayout frswi = ViewBindings.findChildViewById(rootView, id);
      if (frswi == null) {
        break missingId;
      }

      id = R.id.liner1;
      LinearLayout liner1 = ViewBindings.findChildViewById(rootView, id);
      if (liner1 == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressWheel progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.v_p_full;
      AppCompatImageView vPFull = ViewBindings.findChildViewById(rootView, id);
      if (vPFull == null) {
        break missingId;
      }

      id = R.id.v_p_fulltime;
      AppCompatTextView vPFulltime = ViewBindings.findChildViewById(rootView, id);
      if (vPFulltime == null) {
        break missingId;
      }

      id = R.id.v_p_seekbar;
      SeekBar vPSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (vPSeekbar == null) {
        break missingId;
      }

      id = R.id.v_p_text;
      AppCompatTextView vPText = ViewBindings.findChildViewById(rootView, id);
      if (vPText == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_bot_bar;
      RelativeLayout videoBotBar = ViewBindings.findChildViewById(rootView, id);
      if (videoBotBar == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressLoading videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_text_desc;
      AppCompatTextView videoTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoTextDesc == null) {
        break missingId;
      }

      id = R.id.video_topbar;
      RelativeLayout videoTopbar = ViewBindings.findChildViewById(rootView, id);
      if (videoTopbar == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityMochaPlayvideoBinding((LinearLayout) rootView, btnBack, btnLike1,
          btnShare1, btnSwitch, frswi, liner1, progressLoading, vPFull, vPFulltime, vPSeekbar,
          vPText, video, videoBotBar, videoProgress, videoTextDesc, videoTopbar);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is unchecked, so it propagates out of bind and both inflate overloads without
    // any throws declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
