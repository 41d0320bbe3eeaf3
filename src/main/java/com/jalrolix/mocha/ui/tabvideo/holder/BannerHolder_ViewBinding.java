/*
 * Binds the banner section's background image and nested list into the holder and sends clicks on
 * frame_content to onFrameContentClicked. unbind clears both fields and removes the click
 * listener, and a second call throws.
 */
package com.jalrolix.mocha.ui.tabvideo.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class BannerHolder_ViewBinding implements Unbinder {
  private BannerHolder target;

  /**
   * Kept so unbind can take the click listener off this view.
   */
  private View frameContentView;

  @UiThread
  public BannerHolder_ViewBinding(final BannerHolder target, View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.recBanner = Utils.findRequiredViewAsType(source, R.id.rec_banner, "field 'recBanner'", RecyclerView.class);
    View view;
    // The description string appears in the exception thrown when frame_content is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.frame_content, "method 'onFrameContentClicked'");
    frameContentView = view;
    // Debounced, so a quick second tap does not call the holder again before clicks are
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFrameContentClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.ivBackground = null;
    target.recBanner = null;

    frameContentView.setOnClickListener(null);
    frameContentView = null;
  }
}
