/*
 * Binds the fragment's four view fields to the views found by id in its layout, and sets them back
 * to null on unbind.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.approval;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ApproveMemberGroupFragment_ViewBinding implements Unbinder {
  private ApproveMemberGroupFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or its view has another type, naming the
   * field in the message.
   */
  public ApproveMemberGroupFragment_ViewBinding(ApproveMemberGroupFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Unbinding can happen only once: the second call finds target null and throws. Afterwards the
   * fragment's view fields stay null until they are bound again.
   */
  @Override
  public void unbind() {
    ApproveMemberGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.layoutEmpty = null;
    target.refreshLayout = null;
  }
}
