/*
 * Looks up the join screen's views by id in the given layout root, assigns them to the fragment's
 * fields with a type check, and sends clicks on the avatar, group name, member count and member
 * list views to the fragment's single onClick. The constructor needs a layout that holds every one
 * of these ids. unbind undoes the work: it nulls the fragment's fields and removes the four click
 * listeners, and calling it a second time throws.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.join;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class JoinGroupByQRFragment_ViewBinding implements Unbinder {
  private JoinGroupByQRFragment target;

  /**
   * Keeps the avatar view so unbind can remove its listener after the fragment's field is nulled;
   * the other three view fields do the same for the group name, member count and member list
   * views.
   */
  private View view2131362970;

  private View view2131362975;

  private View view2131362976;

  private View view2131362832;

  public JoinGroupByQRFragment_ViewBinding(final JoinGroupByQRFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has another type;
    // the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", RelativeLayout.class);
    // For views that also take clicks, lookup and cast are separate steps, so the raw view can be
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    view2131362970 = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so onClick can tell the sources apart only by
        // the view it is passed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_group, "field 'tvNameGroup' and method 'onClick'");
    target.tvNameGroup = Utils.castView(view, R.id.tv_name_group, "field 'tvNameGroup'", AppCompatTextView.class);
    view2131362975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_group, "field 'tvNumberGroup' and method 'onClick'");
    target.tvNumberGroup = Utils.castView(view, R.id.tv_number_group, "field 'tvNumberGroup'", AppCompatTextView.class);
    view2131362976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMess = Utils.findRequiredViewAsType(source, R.id.tv_mess, "field 'tvMess'", AppCompatTextView.class);
    target.tvJoinGroup = Utils.findRequiredViewAsType(source, R.id.tv_join_group, "field 'tvJoinGroup'", RoundTextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.rcv_member, "field 'rcvMember' and method 'onClick'");
    target.rcvMember = Utils.castView(view, R.id.rcv_member, "field 'rcvMember'", RecyclerView.class);
    view2131362832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JoinGroupByQRFragment target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated call fails at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutToolbar = null;
    target.ivAvatar = null;
    target.tvNameGroup = null;
    target.tvNumberGroup = null;
    target.tvMess = null;
    target.tvJoinGroup = null;
    target.tvBack = null;
    target.rcvMember = null;

    // Removing the listeners stops the kept views from holding the anonymous listeners, which
    // reference the fragment.
    view2131362970.setOnClickListener(null);
    view2131362970 = null;
    view2131362975.setOnClickListener(null);
    view2131362975 = null;
    view2131362976.setOnClickListener(null);
    view2131362976 = null;
    view2131362832.setOnClickListener(null);
    view2131362832 = null;
  }
}
