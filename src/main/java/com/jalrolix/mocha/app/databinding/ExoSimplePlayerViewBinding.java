/*
 * Binds the views of the exo_simple_player_view layout to typed fields so callers can reach them
 * without their own findViewById calls. The layout is inflated straight into a caller-supplied
 * parent, and the binding then treats that parent as its root. bind looks up every id in a fixed
 * order and fills all fields, or throws. The constructor is private, so a binding exists only once
 * every view has been found. Callers therefore reach player, ads, error, logo and volume views
 * through the public fields, and reach the container through getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.evbenex.ripple.RippleLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.tab_video.ProgressTimeBar;
import com.jalrolix.mocha.ui.view.tab_video.VideoPlaybackControlView;

import java.util.Objects;

/**
 * Holds one final reference per looked-up view. Every field is set once in the constructor and is
 * never reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class ExoSimplePlayerViewBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not looked up by id: it is the parent given to inflate, or
   * whatever view was passed to bind. getRoot therefore returns the container, not a view declared
   * in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView buttonCloseAds;

  @NonNull
  public final AppCompatTextView buttonRetry;

  @NonNull
  public final FrameLayout containerAds;

  @NonNull
  public final AppCompatImageView exoArtwork;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final VideoPlaybackControlView exoController;

  /**
   * Typed as plain View, so any view class under this id is accepted. The typed fields instead
   * fail with a ClassCastException inside bind if the layout puts a different class under their
   * id.
   */
  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final RippleLayout fastForwardLayout;

  @NonNull
  public final RippleLayout fastPreviousLayout;

  @NonNull
  public final AppCompatImageView imvCover;

  @NonNull
  public final AppCompatImageView ivLogoBottomLeft;

  @NonNull
  public final AppCompatImageView ivLogoBottomRight;

  @NonNull
  public final AppCompatImageView ivLogoTopLeft;

  @NonNull
  public final AppCompatImageView ivLogoTopRight;

  @NonNull
  public final AppCompatImageView ivReload;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final RelativeLayout layoutBottomControlAds;

  @NonNull
  public final RelativeLayout layoutControlAds;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final LinearLayout layoutErrorDetail;

  @NonNull
  public final LinearLayout layoutLiveEnd;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final ProgressBar progressShowAds;

  @NonNull
  public final ProgressTimeBar progressVolume;

  @NonNull
  public final LinearLayout rootVolume;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvShowAds;

  /**
   * Private, so bind is the only way to build an instance. That is what keeps every field
   * non-null, as the annotations promise.
   */
  private ExoSimplePlayerViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView buttonCloseAds, @NonNull AppCompatTextView buttonRetry,
      @NonNull FrameLayout containerAds, @NonNull AppCompatImageView exoArtwork,
      @NonNull AspectRatioFrameLayout exoContentFrame,
      @NonNull VideoPlaybackControlView exoController, @NonNull View exoControllerPlaceholder,
      @NonNull FrameLayout exoOverlay, @NonNull View exoShutter,
      @NonNull SubtitleView exoSubtitles, @NonNull RippleLayout fastForwardLayout,
      @NonNull RippleLayout fastPreviousLayout, @NonNull AppCompatImageView imvCover,
      @NonNull AppCompatImageView ivLogoBottomLeft, @NonNull AppCompatImageView ivLogoBottomRight,
      @NonNull AppCompatImageView ivLogoTopLeft, @NonNull AppCompatImageView ivLogoTopRight,
      @NonNull AppCompatImageView ivReload, @NonNull AppCompatImageView ivThumb,
      @NonNull RelativeLayout layoutBottomControlAds, @NonNull RelativeLayout layoutControlAds,
      @NonNull RelativeLayout layoutError, @NonNull LinearLayout layoutErrorDetail,
      @NonNull LinearLayout layoutLiveEnd, @NonNull RelativeLayout layoutLogo,
      @NonNull ProgressBar progressShowAds, @NonNull ProgressTimeBar progressVolume,
      @NonNull LinearLayout rootVolume, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvShowAds) {
    this.rootView = rootView;
    this.buttonCloseAds = buttonCloseAds;
    this.buttonRetry = buttonRetry;
    this.containerAds = containerAds;
    this.exoArtwork = exoArtwork;
    this.exoContentFrame = exoContentFrame;
    this.exoController = exoController;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.fastForwardLayout = fastForwardLayout;
    this.fastPreviousLayout = fastPreviousLayout;
    this.imvCover = imvCover;
    this.ivLogoBottomLeft = ivLogoBottomLeft;
    this.ivLogoBottomRight = ivLogoBottomRight;
    this.ivLogoTopLeft = ivLogoTopLeft;
    this.ivLogoTopRight = ivLogoTopRight;
    this.ivReload = ivReload;
    this.ivThumb = ivThumb;
    this.layoutBottomControlAds = layoutBottomControlAds;
    this.layoutControlAds = layoutControlAds;
    this.layoutError = layoutError;
    this.layoutErrorDetail = layoutErrorDetail;
    this.layoutLiveEnd = layoutLiveEnd;
    this.layoutLogo = layoutLogo;
    this.progressShowAds = progressShowAds;
    this.progressVolume = progressVolume;
    this.rootVolume = rootVolume;
    this.tvError = tvError;
    this.tvShowAds = tvShowAds;
  }

  /**
   * Returns the same container bind received. For a binding made by inflate, this is the caller's
   * parent, which may also hold views outside this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this takes no attachToParent flag and has no parent-less overload:
   * the layout is always added to parent.
   */
  @NonNull
  public static ExoSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before any inflation when parent is null, with "parent" as the message. This matters
    // because the two-argument inflate would otherwise inflate with nothing to attach to, and bind
    // would then be given null.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. The
    // returned view is ignored because the lookups are done from parent.
    inflater.inflate(R.layout.exo_simple_player_view, parent);
    // Binding from parent means the search covers everything under parent, not only the views this
    // inflate call just added.
    return bind(parent);
  }

  /**
   * Resolves each required id under rootView, in the order written. It builds a binding only when
   * all thirty views are present, and it throws on the first one that is not.
   */
  @NonNull
  public static ExoSimplePlayerViewBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up at the moment. After a break, it names the missing view.
    int id;
    // A labelled block rather than nested ifs: any failed lookup breaks out to the error code
    // below, skipping the constructor call.
    missingId: {
      id = R.id.button_close_ads;
      // findChildViewById is generic, so the assignment casts the result to the declared type. A
      // view of the wrong class here raises ClassCastException rather than the missing-view error.
      AppCompatTextView buttonCloseAds = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseAds == null) {
        break missingId;
      }

      // From here on, each step repeats the same pattern. For example, if button_close_ads is
      // found but button_retry is not, id is left as R.id.button_retry, the break fires, and none
      // of the later ids are tried.
      id = R.id.button_retry;
      AppCompatTextView buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.container_ads;
      FrameLayout containerAds = ViewBindings.findChildViewById(rootView, id);
      if (containerAds == null) {
        break missingId;
      }

      id = R.id.exo_artwork;
      AppCompatImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller;
      VideoPlaybackControlView exoController = ViewBindings.findChildViewById(rootView, id);
      if (exoController == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.fast_forward_layout;
      RippleLayout fastForwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardLayout == null) {
        break missingId;
      }

      id = R.id.fast_previous_layout;
      RippleLayout fastPreviousLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastPreviousLayout == null) {
        break missingId;
      }

      id = R.id.imvCover;
      AppCompatImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.iv_logo_bottom_left;
      AppCompatImageView ivLogoBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_logo_bottom_right;
      AppCompatImageView ivLogoBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_logo_top_left;
      AppCompatImageView ivLogoTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_logo_top_right;
      AppCompatImageView ivLogoTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTopRight == null) {
        break missingId;
      }

      id = R.id.iv_reload;
      AppCompatImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_bottom_control_ads;
      RelativeLayout layoutBottomControlAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomControlAds == null) {
        break missingId;
      }

      id = R.id.layout_control_ads;
      RelativeLayout layoutControlAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlAds == null) {
        break missingId;
      }

      id = R.id.layout_error;
      RelativeLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_error_detail;
      LinearLayout layoutErrorDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorDetail == null) {
        break missingId;
      }

      id = R.id.layout_live_end;
      LinearLayout layoutLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveEnd == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      RelativeLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.progress_show_ads;
      ProgressBar progressShowAds = ViewBindings.findChildViewById(rootView, id);
      if (progressShowAds == null) {
        break missingId;
      }

      id = R.id.progress_volume;
      ProgressTimeBar progressVolume = ViewBindings.findChildViewById(rootView, id);
      if (progressVolume == null) {
        break missingId;
      }

      id = R.id.root_volume;
      LinearLayout rootVolume = ViewBindings.findChildViewById(rootView, id);
      if (rootVolume == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_show_ads;
      AppCompatTextView tvShowAds = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAds == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null.
      return new ExoSimplePlayerViewBinding(rootView, buttonCloseAds, buttonRetry, containerAds,
          exoArtwork, exoContentFrame, exoController, exoControllerPlaceholder, exoOverlay,
          exoShutter, exoSubtitles, fastForwardLayout, fastPreviousLayout, imvCover,
          ivLogoBottomLeft, ivLogoBottomRight, ivLogoTopLeft, ivLogoTopRight, ivReload, ivThumb,
          layoutBottomControlAds, layoutControlAds, layoutError, layoutErrorDetail, layoutLiveEnd,
          layoutLogo, progressShowAds, progressVolume, rootVolume, tvError, tvShowAds);
    }
    // Turns the numeric id into its full resource name, of the "package:id/entry" form, so the
    // message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers see the same exception type whichever
    // required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
