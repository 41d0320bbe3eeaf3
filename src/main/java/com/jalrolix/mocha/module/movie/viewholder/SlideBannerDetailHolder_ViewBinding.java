/*
 * Binds the banner's optional cover image and routes clicks on layout_root to onClickItem().
 * unbind() clears the image field and removes the click listener.
 */
package com.jalrolix.mocha.module.movie.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SlideBannerDetailHolder_ViewBinding implements Unbinder {
  private SlideBannerDetailHolder target;

  private View layoutRootView;

  @UiThread
  public SlideBannerDetailHolder_ViewBinding(final SlideBannerDetailHolder target, View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // Unlike iv_cover, layout_root is required, so a layout without it makes the constructor
    // throw.
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'onClickItem'");
    layoutRootView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the main thread re-enables
    // it after the previous click, so a quick double tap reports the banner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideBannerDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;

    // layoutRootView is kept only so this listener can be removed here.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
