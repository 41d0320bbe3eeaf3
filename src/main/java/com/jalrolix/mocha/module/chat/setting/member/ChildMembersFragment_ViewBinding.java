/*
 * Attaches the fragment's recycler view and assign-admin view from the inflated layout and
 * forwards taps on the assign-admin view to the fragment's onClick. unbind reverses this wiring
 * and can run once per binding.
 */
package com.jalrolix.mocha.module.chat.setting.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class ChildMembersFragment_ViewBinding implements Unbinder {
  private ChildMembersFragment target;

  private View tvAssignAdminToMeView;

  public ChildMembersFragment_ViewBinding(final ChildMembersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_assign_admin_to_me, "field 'tvAssignAdminToMe' and method 'onClick'");
    target.tvAssignAdminToMe = Utils.castView(view, R.id.tv_assign_admin_to_me, "field 'tvAssignAdminToMe'", RoundTextView.class);
    tvAssignAdminToMeView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChildMembersFragment target = this.target;
    // The target is cleared first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAssignAdminToMe = null;

    tvAssignAdminToMeView.setOnClickListener(null);
    tvAssignAdminToMeView = null;
  }
}
