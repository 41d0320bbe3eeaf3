/*
 * Binds the six view fields of a MemberAdapter.MemberHolder to views looked up by id in a row
 * view, and clears them again on unbind. The constructor does every lookup at once, and unbind may
 * run only once for each binding.
 */
package com.jalrolix.mocha.call.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class MemberAdapter$MemberHolder_ViewBinding implements Unbinder {
  private MemberAdapter.MemberHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. A missing view
   * or a wrong type makes construction fail, and the message names the field.
   */
  public MemberAdapter$MemberHolder_ViewBinding(MemberAdapter.MemberHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
    target.ivMic = Utils.findRequiredViewAsType(source, R.id.ivMic, "field 'ivMic'", AppCompatImageView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", AppCompatTextView.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Reading target and then nulling it before clearing the fields makes a second unbind throw,
    // rather than clearing the fields twice.
    MemberAdapter.MemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.ivMic = null;
    target.tvInvite = null;
    target.tvAvatar = null;
  }
}
