/*
 * Connects ChooseNonContactShareContentHolder's fields to views in a row and routes button_action
 * clicks to onClickItem. layout_root and button_action are required, and binding fails without
 * them. tv_title, thread_avatar and contact_avatar_text are optional. Unlike the contact holder's
 * binding, it does not look up rlAvatarGroup. unbind nulls the fields, detaches the click
 * listener, and throws if called twice.
 */
package com.jalrolix.mocha.module.share.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ChooseNonContactShareContentHolder_ViewBinding implements Unbinder {
  private ChooseNonContactShareContentHolder target;

  /**
   * Kept so unbind can remove the listener from the exact view that received it.
   */
  private View viewBtnAction;

  public ChooseNonContactShareContentHolder_ViewBinding(
      ChooseNonContactShareContentHolder target, View source) {
    this.target = target;

    target.viewRoot = Utils
        .findRequiredView(source, R.id.layout_root, "field 'viewRoot'");
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'",
        TextView.class);
    target.ivThreadAvatar = Utils.findOptionalViewAsType(source, R.id.thread_avatar, "field 'ivThreadAvatar'",
        ImageView.class);
    target.tvAvatar = Utils.findOptionalViewAsType(source, R.id.contact_avatar_text, "field 'tvAvatar'",
        TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_action, "field 'btnAction' and method 'onClickItem'");
    target.btnAction = Utils.castView(view, R.id.button_action, "field 'btnAction'", TextView.class);
    viewBtnAction = view;
    // Debounced so that quick repeated taps do not each call onClickItem.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseNonContactShareContentHolder target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvTitle = null;
    target.ivThreadAvatar = null;
    target.tvAvatar = null;
    target.btnAction = null;

    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
  }
}
