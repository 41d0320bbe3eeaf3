/*
 * Binds one banner row: its image and title views go into the holder's fields, and clicks on the
 * row's root view call onRootBannerClicked. unbind clears those fields and removes the click
 * listener, and it may run only once.
 */
package com.jalrolix.mocha.ui.tabvideo.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class BannerHolder$BannerAdapter$ItemBannerHolder_ViewBinding implements Unbinder {
  private BannerHolder.BannerAdapter.ItemBannerHolder target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View rootBannerView;

  @UiThread
  public BannerHolder$BannerAdapter$ItemBannerHolder_ViewBinding(
      final BannerHolder.BannerAdapter.ItemBannerHolder target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.root_banner, "method 'onRootBannerClicked'");
    rootBannerView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables clicks after this one, so fast repeat taps call the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRootBannerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerHolder.BannerAdapter.ItemBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.tvBanner = null;

    // Removing the listener drops the anonymous class's reference to the holder it called.
    rootBannerView.setOnClickListener(null);
    rootBannerView = null;
  }
}
