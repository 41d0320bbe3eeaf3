/*
 * Connects the holder's recyclerView and btnViewAll fields to the views found by id in the source
 * view, and sets them back to null on unbind.
 */
package com.jalrolix.mocha.holder.onmedia;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class HeaderSystemNotificationHolder_ViewBinding implements Unbinder {
  private HeaderSystemNotificationHolder target;

  public HeaderSystemNotificationHolder_ViewBinding(HeaderSystemNotificationHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // quoted field name goes into that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewSystemNotify, "field 'recyclerView'", RecyclerView.class);
    target.btnViewAll = Utils.findRequiredViewAsType(source, R.id.btnViewAll, "field 'btnViewAll'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    HeaderSystemNotificationHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnViewAll = null;
  }
}
