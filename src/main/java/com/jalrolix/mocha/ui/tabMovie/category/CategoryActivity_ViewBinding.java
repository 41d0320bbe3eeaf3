/*
 * Fills the activity's view fields by looking up each id under a source view and checking its
 * type, and routes clicks on the delete-all and back icons to onViewClicked. The two clickable
 * views are also held here, so unbind can detach their listeners after clearing every field on the
 * activity. unbind works once and throws on a second call.
 */
package com.jalrolix.mocha.ui.tabMovie.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mocha.ui.ProgressLoading;
import com.mytel.myid.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CategoryActivity target;

  /**
   * These two views are kept only so unbind can remove the click listeners set on them.
   */
  private View ivDeleteAllView;
  private View ivBackView;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type, so a layout missing any of these views fails here.
    target.emptyRetryText1 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text1, "field 'emptyRetryText1'", TextView.class);
    target.emptyProgress = Utils.findRequiredViewAsType(source, R.id.empty_progress, "field 'emptyProgress'", ProgressLoading.class);
    target.emptyRetryText2 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text2, "field 'emptyRetryText2'", TextView.class);
    target.emptyRetryButton = Utils.findRequiredViewAsType(source, R.id.empty_retry_button, "field 'emptyRetryButton'", ImageView.class);
    target.frameEmpty = Utils.findRequiredViewAsType(source, R.id.frame_empty, "field 'frameEmpty'", LinearLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recList = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'recList'", RecyclerView.class);
    // Found as a plain View first because it serves both a field and the click method; castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.ivDeleteAll, "field 'ivDeleteAll' and method 'onViewClicked'");
    target.ivDeleteAll = Utils.castView(view, R.id.ivDeleteAll, "field 'ivDeleteAll'", ImageView.class);
    ivDeleteAllView = view;
    // The debouncing listener drops further clicks until its posted reset runs on the main thread,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Back shares onViewClicked with delete-all; the activity tells them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llNoMovie = Utils.findRequiredViewAsType(source, R.id.llNoMovie, "field 'llNoMovie'", LinearLayout.class);
    target.ivNoMovieLike = Utils.findRequiredViewAsType(source, R.id.ivNoMovieLike, "field 'ivNoMovieLike'", ImageView.class);
    target.ivNoMovieWatch = Utils.findRequiredViewAsType(source, R.id.ivNoMovieWatch, "field 'ivNoMovieWatch'", ImageView.class);
    target.tvNoMovie = Utils.findRequiredViewAsType(source, R.id.tvNoMovie, "field 'tvNoMovie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.emptyRetryText1 = null;
    target.emptyProgress = null;
    target.emptyRetryText2 = null;
    target.emptyRetryButton = null;
    target.frameEmpty = null;
    target.emptyText = null;
    target.emptyLayout = null;
    target.swipeRefreshLayout = null;
    target.recList = null;
    target.ivDeleteAll = null;
    target.header = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llNoMovie = null;
    target.ivNoMovieLike = null;
    target.ivNoMovieWatch = null;
    target.tvNoMovie = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding on to it.
    ivDeleteAllView.setOnClickListener(null);
    ivDeleteAllView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
