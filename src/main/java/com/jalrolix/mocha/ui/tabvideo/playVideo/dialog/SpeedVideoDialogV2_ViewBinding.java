/*
 * Looks up the recyclerView of a SpeedVideoDialogV2 in the given root view and stores it in the
 * dialog's field. unbind clears that field again and may be called only once.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SpeedVideoDialogV2_ViewBinding implements Unbinder {
  private SpeedVideoDialogV2 target;

  @UiThread
  public SpeedVideoDialogV2_ViewBinding(SpeedVideoDialogV2 target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing or of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedVideoDialogV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
