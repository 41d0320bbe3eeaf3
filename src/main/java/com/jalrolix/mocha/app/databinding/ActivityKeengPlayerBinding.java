/*
 * Holds typed references to the views of the activity_keeng_player layout, so callers read fields
 * instead of searching the view tree themselves. inflate builds the tree from that layout and
 * hands it to bind, which finds each of the 33 child views by id and passes them with the root to
 * the private constructor. bind can also be called on a tree that was inflated elsewhere. Once
 * built, the object exposes only final fields and getRoot, so it carries no changing state. bind
 * fails fast with a NullPointerException that names the first id it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class ActivityKeengPlayerBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private so callers reach it through getRoot, and it is typed as
   * ConstraintLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null. bind reaches the constructor only after every
   * lookup has returned a view, so code using the binding needs no null checks.
   */
  @NonNull
  public final AppCompatImageView btnAddPlayList;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnListenTogether;

  @NonNull
  public final AppCompatImageView btnMoreOption;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView btnPlayLoading;

  @NonNull
  public final AppCompatImageView btnPlayRepeatMode;

  @NonNull
  public final AppCompatImageView btnPlayShuffleMode;

  @NonNull
  public final AppCompatImageView btnPrev;

  /**
   * The three Guideline fields are required like any other view, so removing one of these ids from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutButtonAction;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final RelativeLayout layoutPlayLoading;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvLike;

  /**
   * Typed as the app's TextDrawableView rather than AppCompatTextView. The layout element with
   * this id must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextDrawableView tvLyric;

  @NonNull
  public final AppCompatTextView tvProcess;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final AppCompatTextView tvSongSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLineAds;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which guarantees the arguments are non-null
   * views found in rootView. The constructor just stores each argument.
   */
  private ActivityKeengPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAddPlayList, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnListenTogether, @NonNull AppCompatImageView btnMoreOption,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnPlay,
      @NonNull AppCompatImageView btnPlayLoading, @NonNull AppCompatImageView btnPlayRepeatMode,
      @NonNull AppCompatImageView btnPlayShuffleMode, @NonNull AppCompatImageView btnPrev,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull FrameLayout layoutAds,
      @NonNull RelativeLayout layoutButtonAction, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutControl, @NonNull RelativeLayout layoutPlayLoading,
      @NonNull RelativeLayout layoutTitle, @NonNull SeekBar seekBar,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvLike, @NonNull TextDrawableView tvLyric,
      @NonNull AppCompatTextView tvProcess, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvSinger,
      @NonNull AppCompatTextView tvSongName, @NonNull AppCompatTextView tvSongSinger,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLineAds,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAddPlayList = btnAddPlayList;
    this.btnBack = btnBack;
    this.btnListenTogether = btnListenTogether;
    this.btnMoreOption = btnMoreOption;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPlayLoading = btnPlayLoading;
    this.btnPlayRepeatMode = btnPlayRepeatMode;
    this.btnPlayShuffleMode = btnPlayShuffleMode;
    this.btnPrev = btnPrev;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.layoutAds = layoutAds;
    this.layoutButtonAction = layoutButtonAction;
    this.layoutContent = layoutContent;
    this.layoutControl = layoutControl;
    this.layoutPlayLoading = layoutPlayLoading;
    this.layoutTitle = layoutTitle;
    this.seekBar = seekBar;
    this.tvComment = tvComment;
    this.tvDuration = tvDuration;
    this.tvLike = tvLike;
    this.tvLyric = tvLyric;
    this.tvProcess = tvProcess;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
    this.tvSongSinger = tvSongSinger;
    this.tvTitle = tvTitle;
    this.viewLineAds = viewLineAds;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view bind received, already cast to ConstraintLayout. With inflate, this is
   * the top element of the layout, which the caller attaches to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams from a parent and stays
   * detached. The caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityKeengPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeengPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because with true
    // LayoutInflater.inflate returns the parent instead of the new layout root, and bind would
    // then search and cast the wrong view. Passing parent still lets the inflater build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_keeng_player, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view by id among rootView's descendants, in field order, and builds the
   * binding only if all are present. It works on any tree that holds these ids with matching
   * types. The root itself must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityKeengPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below. id is set
    // before every lookup, so after a break it still holds the id that was missing.
    missingId: {
      id = R.id.btnAddPlayList;
      // findChildViewById returns null when no child view carries the id. A null ends the walk at
      // the first missing view, so later ids are neither checked nor reported.
      AppCompatImageView btnAddPlayList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPlayList == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnListenTogether;
      AppCompatImageView btnListenTogether = ViewBindings.findChildViewById(rootView, id);
      if (btnListenTogether == null) {
        break missingId;
      }

      id = R.id.btnMoreOption;
      AppCompatImageView btnMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOption == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPlayLoading;
      AppCompatImageView btnPlayLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayLoading == null) {
        break missingId;
      }

      id = R.id.btnPlayRepeatMode;
      AppCompatImageView btnPlayRepeatMode = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayRepeatMode == null) {
        break missingId;
      }

      id = R.id.btnPlayShuffleMode;
      AppCompatImageView btnPlayShuffleMode = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayShuffleMode == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      AppCompatImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_button_action;
      RelativeLayout layoutButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonAction == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_control;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_play_loading;
      RelativeLayout layoutPlayLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayLoading == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvLyric;
      TextDrawableView tvLyric = ViewBindings.findChildViewById(rootView, id);
      if (tvLyric == null) {
        break missingId;
      }

      id = R.id.tvProcess;
      AppCompatTextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSinger;
      AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      AppCompatTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tvSongSinger;
      AppCompatTextView tvSongSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSongSinger == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLineAds;
      View viewLineAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAds == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast of the root happens here, after the
      // child checks, so a wrong root type shows up as a ClassCastException rather than the
      // missing-id error.
      return new ActivityKeengPlayerBinding((ConstraintLayout) rootView, btnAddPlayList, btnBack,
          btnListenTogether, btnMoreOption, btnNext, btnPlay, btnPlayLoading, btnPlayRepeatMode,
          btnPlayShuffleMode, btnPrev, guideline12, guideline13, guideline14, layoutAds,
          layoutButtonAction, layoutContent, layoutControl, layoutPlayLoading, layoutTitle, seekBar,
          tvComment, tvDuration, tvLike, tvLyric, tvProcess, tvSave, tvShare, tvSinger, tvSongName,
          tvSongSinger, tvTitle, viewLineAds, viewPager);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, if
    // btnBack is absent, id holds R.id.btnBack and the message ends with the package name followed
    // by ':id/btnBack'.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
