/*
 * Binds MemberHolder's six view fields to the views found by id in the row layout, and sets them
 * back to null on unbind.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.approval;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class MemberHolder_ViewBinding implements Unbinder {
  private MemberHolder target;

  /**
   * Each lookup throws if the id is missing or its view has another type, and the message names
   * the field that failed.
   */
  public MemberHolder_ViewBinding(MemberHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_profile_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvMess = Utils.findRequiredViewAsType(source, R.id.tv_mess, "field 'tvMess'", AppCompatTextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", RoundTextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", RoundTextView.class);
    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'layoutButton'", LinearLayout.class);
  }

  /**
   * Unbinding can happen only once: a second call finds target null and throws an
   * IllegalStateException. Afterwards the holder's view fields are null.
   */
  @Override
  public void unbind() {
    MemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvMess = null;
    target.btnDelete = null;
    target.btnAdd = null;
    target.layoutButton = null;
  }
}
