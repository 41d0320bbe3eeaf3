/*
 * Maps the exo_playback_control_view layout onto one final field per view, plus root. The layout
 * is a RelativeLayout root with 37 required descendants: text views, image views, custom progress
 * views and layout containers. inflate builds the tree and passes its root to bind. bind looks
 * each id up in a fixed order, stops at the first one that is absent and throws, and otherwise
 * hands all the views to the private constructor. A returned binding therefore never holds a
 * partial set of views.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.DonutProgress;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.view.tab_video.CampaignLayout;
import com.jalrolix.mocha.ui.view.tab_video.ProgressTimeBar;

/**
 * Every public field is final and set once, so a binding keeps pointing at the views it found at
 * bind time. Keeping the binding alive keeps that whole view tree reachable.
 */
public final class ExoPlaybackControlViewBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * Typed as plain View, so any view class under button_fixed is accepted, and callers get only
   * View methods.
   */
  @NonNull
  public final View buttonFixed;

  @NonNull
  public final AppCompatImageView buttonLiveStream;

  /**
   * CampaignLayout, DonutProgress, ProgressLoading and ProgressTimeBar are the app's own view
   * classes. bind casts to them, so the layout must declare those classes or subclasses under
   * their ids.
   */
  @NonNull
  public final CampaignLayout campaignLayout;

  @NonNull
  public final DonutProgress countDownProgress;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageView exoFullscreenIcon;

  @NonNull
  public final ProgressLoading exoLoading;

  @NonNull
  public final AppCompatImageView exoMoreView;

  @NonNull
  public final AppCompatImageView exoNext;

  @NonNull
  public final AppCompatImageView exoPlay;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final AppCompatImageView exoPrevious;

  /**
   * exoProgress and progressBarBottom are both ProgressTimeBar but come from separate ids, so they
   * are two distinct instances.
   */
  @NonNull
  public final ProgressTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView exoQuality;

  @NonNull
  public final AppCompatImageView exoReplay;

  @NonNull
  public final AppCompatTextView exoSlash;

  @NonNull
  public final AppCompatImageView exoSmallScreen;

  @NonNull
  public final AppCompatImageView icSubtitle;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatImageView ivHear;

  @NonNull
  public final AppCompatImageView ivLiveStream;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivResize;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * The RelativeLayout containers are required just like the leaf views; removing one from the
   * layout without removing its lookup makes bind throw.
   */
  @NonNull
  public final RelativeLayout layoutBottombar;

  @NonNull
  public final RelativeLayout layoutButtonScreen;

  @NonNull
  public final RelativeLayout layoutCountDown;

  @NonNull
  public final RelativeLayout layoutFixIconLive;

  @NonNull
  public final RelativeLayout layoutTopbar;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final ProgressTimeBar progressBarBottom;

  /**
   * Holds rootView itself, cast at bind time, so binding.root and getRoot() return the same
   * instance.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tvDescriptionVideoNext;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleVideoNext;

  /**
   * A plain View like buttonFixed, so any view class under view_fix_end satisfies bind.
   */
  @NonNull
  public final View viewFixEnd;

  /**
   * Private and called only from bind. Many parameters share a type, such as the long run of
   * AppCompatImageView, so swapping two arguments in bind's call still compiles and silently binds
   * the wrong views.
   */
  private ExoPlaybackControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull View buttonFixed,
      @NonNull AppCompatImageView buttonLiveStream, @NonNull CampaignLayout campaignLayout,
      @NonNull DonutProgress countDownProgress, @NonNull AppCompatTextView exoDuration,
      @NonNull AppCompatImageView exoFullscreenIcon, @NonNull ProgressLoading exoLoading,
      @NonNull AppCompatImageView exoMoreView, @NonNull AppCompatImageView exoNext,
      @NonNull AppCompatImageView exoPlay, @NonNull AppCompatTextView exoPosition,
      @NonNull AppCompatImageView exoPrevious, @NonNull ProgressTimeBar exoProgress,
      @NonNull AppCompatImageView exoQuality, @NonNull AppCompatImageView exoReplay,
      @NonNull AppCompatTextView exoSlash, @NonNull AppCompatImageView exoSmallScreen,
      @NonNull AppCompatImageView icSubtitle, @NonNull AppCompatImageView ivContent,
      @NonNull AppCompatImageView ivHear, @NonNull AppCompatImageView ivLiveStream,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivResize,
      @NonNull AppCompatImageView ivShare, @NonNull RelativeLayout layoutBottombar,
      @NonNull RelativeLayout layoutButtonScreen, @NonNull RelativeLayout layoutCountDown,
      @NonNull RelativeLayout layoutFixIconLive, @NonNull RelativeLayout layoutTopbar,
      @NonNull RelativeLayout layoutVideo, @NonNull ProgressTimeBar progressBarBottom,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView tvDescriptionVideoNext,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleVideoNext, @NonNull View viewFixEnd) {
    // Each field is assigned from its parameter without checks; non-nullness comes from bind
    // having tested every lookup before calling.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.buttonFixed = buttonFixed;
    this.buttonLiveStream = buttonLiveStream;
    this.campaignLayout = campaignLayout;
    this.countDownProgress = countDownProgress;
    this.exoDuration = exoDuration;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoLoading = exoLoading;
    this.exoMoreView = exoMoreView;
    this.exoNext = exoNext;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrevious = exoPrevious;
    this.exoProgress = exoProgress;
    this.exoQuality = exoQuality;
    this.exoReplay = exoReplay;
    this.exoSlash = exoSlash;
    this.exoSmallScreen = exoSmallScreen;
    this.icSubtitle = icSubtitle;
    this.ivContent = ivContent;
    this.ivHear = ivHear;
    this.ivLiveStream = ivLiveStream;
    this.ivNext = ivNext;
    this.ivResize = ivResize;
    this.ivShare = ivShare;
    this.layoutBottombar = layoutBottombar;
    this.layoutButtonScreen = layoutButtonScreen;
    this.layoutCountDown = layoutCountDown;
    this.layoutFixIconLive = layoutFixIconLive;
    this.layoutTopbar = layoutTopbar;
    this.layoutVideo = layoutVideo;
    this.progressBarBottom = progressBarBottom;
    this.root = root;
    this.tvDescriptionVideoNext = tvDescriptionVideoNext;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTitleVideoNext = tvTitleVideoNext;
    this.viewFixEnd = viewFixEnd;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied, since the inflater has
    // no parent to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToParent false so the layout params fit parent, while attaching
    // stays under this method's control.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so an exception from it leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any root with these ids, not only one from inflate, as long as it is a RelativeLayout
   * holding all 37 descendants.
   */
  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById walks the children of rootView and their descendants, never rootView
      // itself, and returns the first match.
      id = R.id.btnCancel;
      // The return is cast to the declared variable type, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-id path.
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.button_fixed;
      // Declared as View, so this cast can't fail; only the absence of the id stops bind here.
      View buttonFixed = ViewBindings.findChildViewById(rootView, id);
      if (buttonFixed == null) {
        break missingId;
      }

      id = R.id.button_live_stream;
      AppCompatImageView buttonLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (buttonLiveStream == null) {
        break missingId;
      }

      id = R.id.campaign_Layout;
      CampaignLayout campaignLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignLayout == null) {
        break missingId;
      }

      id = R.id.countDownProgress;
      DonutProgress countDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (countDownProgress == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      AppCompatImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      // Lookup order matters for errors: with both exo_loading and exo_play absent, the message
      // names exo_loading because it is checked first.
      id = R.id.exo_loading;
      ProgressLoading exoLoading = ViewBindings.findChildViewById(rootView, id);
      if (exoLoading == null) {
        break missingId;
      }

      id = R.id.exo_more_view;
      AppCompatImageView exoMoreView = ViewBindings.findChildViewById(rootView, id);
      if (exoMoreView == null) {
        break missingId;
      }

      id = R.id.exo_next;
      AppCompatImageView exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_play;
      AppCompatImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_previous;
      AppCompatImageView exoPrevious = ViewBindings.findChildViewById(rootView, id);
      if (exoPrevious == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      ProgressTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_quality;
      AppCompatImageView exoQuality = ViewBindings.findChildViewById(rootView, id);
      if (exoQuality == null) {
        break missingId;
      }

      id = R.id.exo_replay;
      AppCompatImageView exoReplay = ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.exo_slash;
      AppCompatTextView exoSlash = ViewBindings.findChildViewById(rootView, id);
      if (exoSlash == null) {
        break missingId;
      }

      id = R.id.exo_small_screen;
      AppCompatImageView exoSmallScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoSmallScreen == null) {
        break missingId;
      }

      id = R.id.icSubtitle;
      AppCompatImageView icSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (icSubtitle == null) {
        break missingId;
      }

      id = R.id.ivContent;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivHear;
      AppCompatImageView ivHear = ViewBindings.findChildViewById(rootView, id);
      if (ivHear == null) {
        break missingId;
      }

      // This id is snake_case while ivNext below is camelCase. Both map to camelCase field names,
      // so the field name alone does not tell which id spelling to look for in the layout.
      id = R.id.iv_live_stream;
      AppCompatImageView ivLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStream == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivResize;
      AppCompatImageView ivResize = ViewBindings.findChildViewById(rootView, id);
      if (ivResize == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Containers are looked up through rootView like everything else, so a view nested inside
      // layout_bottombar would still be found directly from the root.
      id = R.id.layout_bottombar;
      RelativeLayout layoutBottombar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottombar == null) {
        break missingId;
      }

      id = R.id.layout_button_screen;
      RelativeLayout layoutButtonScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonScreen == null) {
        break missingId;
      }

      id = R.id.layoutCountDown;
      RelativeLayout layoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.layout_fix_icon_live;
      RelativeLayout layoutFixIconLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFixIconLive == null) {
        break missingId;
      }

      id = R.id.layoutTopbar;
      RelativeLayout layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      ProgressTimeBar progressBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottom == null) {
        break missingId;
      }

      // Casting here, midway, means a root that is not a RelativeLayout fails with
      // ClassCastException once the first 32 lookups pass, before the last five ids are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvDescriptionVideoNext;
      AppCompatTextView tvDescriptionVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionVideoNext == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleVideoNext;
      AppCompatTextView tvTitleVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoNext == null) {
        break missingId;
      }

      // Last of the 37 lookups; passing it means every required id was found.
      id = R.id.view_fix_end;
      View viewFixEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewFixEnd == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly; root and the cast
      // rootView here are the same object.
      return new ExoPlaybackControlViewBinding((RelativeLayout) rootView, btnCancel, buttonFixed,
          buttonLiveStream, campaignLayout, countDownProgress, exoDuration, exoFullscreenIcon,
          exoLoading, exoMoreView, exoNext, exoPlay, exoPosition, exoPrevious, exoProgress,
          exoQuality, exoReplay, exoSlash, exoSmallScreen, icSubtitle, ivContent, ivHear,
          ivLiveStream, ivNext, ivResize, ivShare, layoutBottombar, layoutButtonScreen,
          layoutCountDown, layoutFixIconLive, layoutTopbar, layoutVideo, progressBarBottom, root,
          tvDescriptionVideoNext, tvNext, tvTitle, tvTitleVideoNext, viewFixEnd);
    }
    // getResourceName turns id into a package:type/entry string, so a missing view_fix_end gives a
    // message ending in id/view_fix_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
