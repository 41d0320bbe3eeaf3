/*
 * Connects ChooseContactShareContentHolder's annotated fields to views inside a row, and wires its
 * action button to onClickItem. The constructor looks each view up in the source view. layout_root
 * and button_action must exist; tv_title, thread_avatar and contact_avatar_text are optional and
 * checked for type; rlAvatarGroup is a plain findViewById. unbind clears the fields and the
 * button's listener, and it can run only once.
 */
package com.jalrolix.mocha.module.share.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ChooseContactShareContentHolder_ViewBinding implements Unbinder {
  private ChooseContactShareContentHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View viewBtnAction;

  public ChooseContactShareContentHolder_ViewBinding(ChooseContactShareContentHolder target,
      View source) {
    this.target = target;

    target.viewRoot = Utils
        .findRequiredView(source, R.id.layout_root, "field 'viewRoot'");
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'",
        TextView.class);
    target.ivThreadAvatar = Utils.findOptionalViewAsType(source, R.id.thread_avatar, "field 'ivThreadAvatar'",
        ImageView.class);
    target.viewAvatarGroup = source.findViewById(R.id.rlAvatarGroup);
    target.tvAvatar = Utils.findOptionalViewAsType(source, R.id.contact_avatar_text, "field 'tvAvatar'",
        TextView.class);
    View view;
    // The same lookup supplies both the field and the click target, so a missing button fails
    // binding once.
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
    ChooseContactShareContentHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvTitle = null;
    target.ivThreadAvatar = null;
    target.viewAvatarGroup = null;
    target.tvAvatar = null;
    target.btnAction = null;

    // Detaching the listener stops a late click from calling onClickItem on a holder whose fields
    // are now null.
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
  }
}
