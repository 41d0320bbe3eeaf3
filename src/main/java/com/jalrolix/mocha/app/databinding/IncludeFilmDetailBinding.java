/*
 * Binds the views of the include_film_detail layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and then hands the root to
 * bind. bind can also be used on a view tree inflated elsewhere. It looks up each required child
 * by id in a fixed order and calls the private constructor only once every lookup has found a
 * view, so a returned object never holds a null view. If a lookup fails, bind stops at that view
 * and throws with the resource name of the missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.textview.TextDrawableView;
import com.jalrolix.mocha.ui.view.LinkTextView;

import per.wsj.library.AndRatingBar;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 */
public final class IncludeFilmDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind, so a root of another type throws
   * ClassCastException there; outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final and is set once by the constructor from a lookup that
   * bind has already checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final AppCompatImageView imgStop;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivHear;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llControllerComment;

  @NonNull
  public final LinearLayout llControllerDownload;

  @NonNull
  public final LinearLayout llControllerHear;

  @NonNull
  public final LinearLayout llControllerSave;

  @NonNull
  public final LinearLayout llControllerShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView recFilmInfo;

  @NonNull
  public final LinkTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvNumberComment;

  @NonNull
  public final AppCompatTextView tvNumberHear;

  @NonNull
  public final AppCompatTextView tvNumberSeen;

  @NonNull
  public final AppCompatTextView tvNumberShare;

  @NonNull
  public final AppCompatTextView tvOverview;

  @NonNull
  public final TextDrawableView tvPublish;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvSaveStatus;

  @NonNull
  public final AppCompatTextView tvSuffixRating;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalRating;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewOver;

  @NonNull
  public final FrameLayout viewProgress;

  /**
   * Private so that bind is the only way to build an instance; it stores the references without
   * checking them and relies on bind having done so. The argument order must match the call in
   * bind, since many parameters share a type and a swap would still compile.
   */
  private IncludeFilmDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgStop, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivHear,
      @NonNull AppCompatImageView ivSave, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llControllerComment, @NonNull LinearLayout llControllerDownload,
      @NonNull LinearLayout llControllerHear, @NonNull LinearLayout llControllerSave,
      @NonNull LinearLayout llControllerShare, @NonNull ProgressBar progressBar,
      @NonNull AndRatingBar ratingBar, @NonNull RecyclerView recFilmInfo,
      @NonNull LinkTextView tvDescription, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvNumberComment, @NonNull AppCompatTextView tvNumberHear,
      @NonNull AppCompatTextView tvNumberSeen, @NonNull AppCompatTextView tvNumberShare,
      @NonNull AppCompatTextView tvOverview, @NonNull TextDrawableView tvPublish,
      @NonNull AppCompatTextView tvRating, @NonNull AppCompatTextView tvSaveStatus,
      @NonNull AppCompatTextView tvSuffixRating, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalRating, @NonNull View vLine, @NonNull View viewOver,
      @NonNull FrameLayout viewProgress) {
    this.rootView = rootView;
    this.imgStop = imgStop;
    this.ivComment = ivComment;
    this.ivDownload = ivDownload;
    this.ivHear = ivHear;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.llControllerComment = llControllerComment;
    this.llControllerDownload = llControllerDownload;
    this.llControllerHear = llControllerHear;
    this.llControllerSave = llControllerSave;
    this.llControllerShare = llControllerShare;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.recFilmInfo = recFilmInfo;
    this.tvDescription = tvDescription;
    this.tvDownload = tvDownload;
    this.tvNumberComment = tvNumberComment;
    this.tvNumberHear = tvNumberHear;
    this.tvNumberSeen = tvNumberSeen;
    this.tvNumberShare = tvNumberShare;
    this.tvOverview = tvOverview;
    this.tvPublish = tvPublish;
    this.tvRating = tvRating;
    this.tvSaveStatus = tvSaveStatus;
    this.tvSuffixRating = tvSuffixRating;
    this.tvTitle = tvTitle;
    this.tvTotalRating = tvTotalRating;
    this.vLine = vLine;
    this.viewOver = viewOver;
    this.viewProgress = viewProgress;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent;
   * whoever adds it to a container supplies those.
   */
  @NonNull
  public static IncludeFilmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so it returns the layout's own root rather than the
   * parent. Passing parent still gives the root layout params generated for that parent's type.
   * When attachToParent is true, the root is then added with addView, so parent must be non-null
   * in that case.
   */
  @NonNull
  public static IncludeFilmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_film_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFilmDetailBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when the block is left by break it still holds the id of
    // the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks to the error path after the block and skips the
    // remaining lookups, while the success path returns from inside, so the code after the block
    // runs only when a view is missing.
    missingId: {
      id = R.id.imgStop;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. The result is cast to the declared type, so a view of another class
      // with this id throws ClassCastException instead.
      AppCompatImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      // Lookups run in field order and the first missing view decides the message. For example, if
      // ivComment is absent, id stays at R.id.ivComment, the lookups from ivDownload onward never
      // run, and the exception names ivComment even if later views are also missing.
      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivHear;
      AppCompatImageView ivHear = ViewBindings.findChildViewById(rootView, id);
      if (ivHear == null) {
        break missingId;
      }

      id = R.id.ivSave;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llControllerComment;
      LinearLayout llControllerComment = ViewBindings.findChildViewById(rootView, id);
      if (llControllerComment == null) {
        break missingId;
      }

      id = R.id.llControllerDownload;
      LinearLayout llControllerDownload = ViewBindings.findChildViewById(rootView, id);
      if (llControllerDownload == null) {
        break missingId;
      }

      id = R.id.llControllerHear;
      LinearLayout llControllerHear = ViewBindings.findChildViewById(rootView, id);
      if (llControllerHear == null) {
        break missingId;
      }

      id = R.id.llControllerSave;
      LinearLayout llControllerSave = ViewBindings.findChildViewById(rootView, id);
      if (llControllerSave == null) {
        break missingId;
      }

      id = R.id.llControllerShare;
      LinearLayout llControllerShare = ViewBindings.findChildViewById(rootView, id);
      if (llControllerShare == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The id here is rec_film_info while the field is named recFilmInfo; the other fields use
      // their ids unchanged.
      id = R.id.rec_film_info;
      RecyclerView recFilmInfo = ViewBindings.findChildViewById(rootView, id);
      if (recFilmInfo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      LinkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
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

      id = R.id.tvNumberSeen;
      AppCompatTextView tvNumberSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSeen == null) {
        break missingId;
      }

      id = R.id.tvNumberShare;
      AppCompatTextView tvNumberShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberShare == null) {
        break missingId;
      }

      id = R.id.tvOverview;
      AppCompatTextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextDrawableView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvSaveStatus;
      AppCompatTextView tvSaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveStatus == null) {
        break missingId;
      }

      id = R.id.tvSuffixRating;
      AppCompatTextView tvSuffixRating = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixRating == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalRating;
      AppCompatTextView tvTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewOver;
      View viewOver = ViewBindings.findChildViewById(rootView, id);
      if (viewOver == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      FrameLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only after all 30 lookups found a view. The cast requires the layout's top-level
      // view to be a LinearLayout.
      return new IncludeFilmDetailBinding((LinearLayout) rootView, imgStop, ivComment, ivDownload,
          ivHear, ivSave, ivShare, llControllerComment, llControllerDownload, llControllerHear,
          llControllerSave, llControllerShare, progressBar, ratingBar, recFilmInfo, tvDescription,
          tvDownload, tvNumberComment, tvNumberHear, tvNumberSeen, tvNumberShare, tvOverview,
          tvPublish, tvRating, tvSaveStatus, tvSuffixRating, tvTitle, tvTotalRating, vLine,
          viewOver, viewProgress);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing title gives a message ending in :id/tvTitle. For an id these resources do not know,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull promise; a caller that wants to
    // recover must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
