/*
 * Connects a FilmDetailHolder to the views inside its item layout and routes six click targets to
 * the holder's handler methods. The constructor looks up each view id in source and writes it into
 * a field of the holder. Optional lookups leave a field null when the id is absent, while required
 * lookups throw if the view is missing. For each view that gets a click listener it also keeps a
 * reference in a private field so that unbind can detach the listener later. unbind may run only
 * once; afterwards the holder's view fields are null and none of the six views keeps a listener
 * that points back to the holder.
 */
package com.jalrolix.mocha.module.movie.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.LinkTextView;

import per.wsj.library.AndRatingBar;

public class FilmDetailHolder_ViewBinding implements Unbinder {
  private FilmDetailHolder target;

  /**
   * The six ...ListenerView fields hold the views that received click listeners; they are kept
   * only so that unbind can remove those listeners again.
   */
  private View descriptionListenerView;

  private View downloadListenerView;

  private View hearListenerView;

  private View commentListenerView;

  private View shareListenerView;

  private View saveListenerView;

  public FilmDetailHolder_ViewBinding(final FilmDetailHolder target, View source) {
    this.target = target;

    // Each findOptionalViewAsType field, here and in the block after tvDescription, is null when
    // the layout lacks that id, so holder code has to null-check them before use.
    target.frVideo = Utils.findOptionalViewAsType(source, R.id.frVideo, "field 'frVideo'", FrameLayout.class);
    target.frController = Utils.findOptionalViewAsType(source, R.id.frController, "field 'frController'", FrameLayout.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNumberSeen = Utils.findOptionalViewAsType(source, R.id.tvNumberSeen, "field 'tvNumberSeen'", TextView.class);
    target.tvPublish = Utils.findOptionalViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    // tvDescription is fetched as a required view because a click handler is attached to it;
    // castView then checks that it is a LinkTextView and throws with the field name if it is not.
    View view = Utils.findRequiredView(source, R.id.tvDescription, "method 'onDescriptionClicked'");
    target.tvDescription = Utils.castView(view, R.id.tvDescription, "field 'tvDescription'", LinkTextView.class);
    descriptionListenerView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being settled, so a fast double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescriptionClicked();
      }
    });
    target.ivHear = Utils.findOptionalViewAsType(source, R.id.ivHear, "field 'ivHear'", AppCompatImageView.class);
    target.tvNumberHear = Utils.findOptionalViewAsType(source, R.id.tvNumberHear, "field 'tvNumberHear'", TextView.class);
    target.tvNumberComment = Utils.findOptionalViewAsType(source, R.id.tvNumberComment, "field 'tvNumberComment'", TextView.class);
    target.tvNumberShare = Utils.findOptionalViewAsType(source, R.id.tvNumberShare, "field 'tvNumberShare'", TextView.class);
    target.ivSave = Utils.findOptionalViewAsType(source, R.id.ivSave, "field 'ivSave'", AppCompatImageView.class);
    target.tvSaveStatus = Utils.findOptionalViewAsType(source, R.id.tvSaveStatus, "field 'tvSaveStatus'", AppCompatTextView.class);
    target.recyclerFilmInfo = Utils.findOptionalViewAsType(source, R.id.rec_film_info, "field 'recyclerFilmInfo'", RecyclerView.class);
    // From viewProgress down to tvSuffixRating every lookup is required, so a missing id raises an
    // exception that names the field; the layout must contain all of these views.
    target.viewProgress = Utils.findRequiredView(source, R.id.viewProgress, "field 'viewProgress'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The same view serves both as the viewDownload field and as the clickDownload target, which
    // is why the description string names both.
    view = Utils.findRequiredView(source, R.id.llControllerDownload, "field 'viewDownload' and method 'clickDownload'");
    target.viewDownload = view;
    downloadListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDownload();
      }
    });
    target.imgDownload = Utils.findRequiredView(source, R.id.ivDownload, "field 'imgDownload'");
    target.imgPause = Utils.findRequiredViewAsType(source, R.id.imgStop, "field 'imgPause'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.llControllerHear, "field 'llControllerHear' and method 'onLlControllerHearClicked'");
    target.llControllerHear = view;
    hearListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlControllerHearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llControllerComment, "field 'llControllerComment' and method 'onLlControllerCommentClicked'");
    target.llControllerComment = view;
    commentListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlControllerCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llControllerShare, "field 'llControllerShare' and method 'onLlControllerShareClicked'");
    target.llControllerShare = view;
    shareListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlControllerShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llControllerSave, "field 'llControllerSave' and method 'onLlControllerSaveClicked'");
    target.llControllerSave = view;
    saveListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlControllerSaveClicked();
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AndRatingBar.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", AppCompatTextView.class);
    target.tvTotalRating = Utils.findRequiredViewAsType(source, R.id.tvTotalRating, "field 'tvTotalRating'", AppCompatTextView.class);
    target.viewOver = Utils.findRequiredView(source, R.id.viewOver, "field 'viewOver'");
    target.tvSuffixRating = Utils.findRequiredView(source, R.id.tvSuffixRating, "field 'tvSuffixRating'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second call to unbind hits
    // the null check and throws instead of running twice.
    FilmDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.frVideo = null;
    target.frController = null;
    target.tvTitle = null;
    target.tvNumberSeen = null;
    target.tvPublish = null;
    target.tvDescription = null;
    target.ivHear = null;
    target.tvNumberHear = null;
    target.tvNumberComment = null;
    target.tvNumberShare = null;
    target.ivSave = null;
    target.tvSaveStatus = null;
    target.recyclerFilmInfo = null;
    target.viewProgress = null;
    target.progressBar = null;
    target.viewDownload = null;
    target.imgDownload = null;
    target.imgPause = null;
    target.llControllerHear = null;
    target.llControllerComment = null;
    target.llControllerShare = null;
    target.llControllerSave = null;
    target.ratingBar = null;
    target.tvRating = null;
    target.tvTotalRating = null;
    target.viewOver = null;
    target.tvSuffixRating = null;

    // Removing each listener matters because every listener captures target; while attached, the
    // views would keep the holder reachable.
    descriptionListenerView.setOnClickListener(null);
    descriptionListenerView = null;
    downloadListenerView.setOnClickListener(null);
    downloadListenerView = null;
    hearListenerView.setOnClickListener(null);
    hearListenerView = null;
    commentListenerView.setOnClickListener(null);
    commentListenerView = null;
    shareListenerView.setOnClickListener(null);
    shareListenerView = null;
    saveListenerView.setOnClickListener(null);
    saveListenerView = null;
  }
}
