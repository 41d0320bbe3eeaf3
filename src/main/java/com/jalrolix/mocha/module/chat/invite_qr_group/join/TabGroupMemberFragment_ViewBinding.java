/*
 * Assigns the fragment's member RecyclerView and total-member text fields by id, throwing if
 * either is missing or has another type. unbind nulls both fields.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.join;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class TabGroupMemberFragment_ViewBinding implements Unbinder {
  private TabGroupMemberFragment target;

  public TabGroupMemberFragment_ViewBinding(TabGroupMemberFragment target, View source) {
    this.target = target;

    target.rcvMember = Utils.findRequiredViewAsType(source, R.id.rcv_member, "field 'rcvMember'", RecyclerView.class);
    target.tvTotalMember = Utils.findRequiredViewAsType(source, R.id.tv_total_member, "field 'tvTotalMember'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TabGroupMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw IllegalStateException above.
    this.target = null;

    target.rcvMember = null;
    target.tvTotalMember = null;
  }
}
