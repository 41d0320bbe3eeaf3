/*
 * Fills the avatar row holder's image, fallback text and frame fields from its item view, throwing
 * if an id is missing or has another type, and nulls them again in unbind.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.join;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class MemberAvatarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberAvatarAdapter.ViewHolder target;

  public MemberAvatarAdapter$ViewHolder_ViewBinding(MemberAvatarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", AppCompatTextView.class);
    target.itemContactViewAvatarFrame = Utils.findRequiredViewAsType(source, R.id.item_contact_view_avatar_frame, "field 'itemContactViewAvatarFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MemberAvatarAdapter.ViewHolder target = this.target;
    // Because target is cleared below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvAvatar = null;
    target.itemContactViewAvatarFrame = null;
  }
}
