/*
 * Binds GroupMemberHolder's annotated fields to the views of one inflated member row and clears
 * them again in unbind, which may be called only once.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.join;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class GroupMemberHolder_ViewBinding implements Unbinder {
  /**
   * Set to null after unbind; the null check refuses a second unbind.
   */
  private GroupMemberHolder target;

  @UiThread
  public GroupMemberHolder_ViewBinding(GroupMemberHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not of the given type.
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", EllipsisTextView.class);
    // Writes the row's root layout into the itemView field declared in GroupMemberHolder, which
    // hides any inherited field of that name.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'itemView'", RelativeLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.button_option, "field 'ivMore'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberHolder target = this.target;
    // A cleared target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAvatar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.itemView = null;
    target.ivMore = null;
  }
}
