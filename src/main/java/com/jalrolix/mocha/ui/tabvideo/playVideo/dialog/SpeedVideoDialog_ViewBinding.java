/*
 * Binds a SpeedVideoDialog's frame_content view, which must be a LinearLayout, into its
 * frameContent field. The one-argument constructor looks it up under the dialog window's decor
 * view. unbind clears the field and fails on a second call.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SpeedVideoDialog_ViewBinding implements Unbinder {
  private SpeedVideoDialog target;

  @UiThread
  public SpeedVideoDialog_ViewBinding(SpeedVideoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedVideoDialog_ViewBinding(SpeedVideoDialog target, View source) {
    this.target = target;

    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedVideoDialog target = this.target;
    // A cleared target marks bindings already released, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContent = null;
  }
}
