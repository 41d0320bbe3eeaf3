/*
 * Looks up the checkbox image, poll layout and root row in an inflated vote row and assigns them
 * to the holder's fields, failing if any view is missing or of the wrong type. unbind nulls those
 * fields and throws if called a second time.
 */
package com.jalrolix.mocha.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.PollLayout;

public class VoteAdapter$VoteHolder_ViewBinding implements Unbinder {
  private VoteAdapter.VoteHolder target;

  @UiThread
  public VoteAdapter$VoteHolder_ViewBinding(VoteAdapter.VoteHolder target, View source) {
    this.target = target;

    // No click listeners are attached here; VoteHolder wires its own clicks in its constructor.
    target.ivCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'ivCheckbox'", ImageView.class);
    target.pollLayout = Utils.findRequiredViewAsType(source, R.id.pollLayout, "field 'pollLayout'", PollLayout.class);
    target.rootItemPollDetail = Utils.findRequiredViewAsType(source, R.id.root_item_poll_detail, "field 'rootItemPollDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteAdapter.VoteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckbox = null;
    target.pollLayout = null;
    target.rootItemPollDetail = null;
  }
}
