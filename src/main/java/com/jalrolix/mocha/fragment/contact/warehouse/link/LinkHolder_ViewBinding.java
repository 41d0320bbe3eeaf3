/*
 * Connects LinkHolder's five annotated view fields to the views of a row and clears them again,
 * following ButterKnife's Unbinder contract.
 */
package com.jalrolix.mocha.fragment.contact.warehouse.link;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class LinkHolder_ViewBinding implements Unbinder {
  private LinkHolder target;

  @UiThread
  public LinkHolder_ViewBinding(LinkHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or the view has a
    // different type. The row layout must therefore contain all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.button_option, "field 'btnMore'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
   public void unbind() {
    LinkHolder target = this.target;
    // unbind works only once. The first call clears target and the five fields, and any later call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.rootView = null;
    target.btnMore = null;
  }
}
