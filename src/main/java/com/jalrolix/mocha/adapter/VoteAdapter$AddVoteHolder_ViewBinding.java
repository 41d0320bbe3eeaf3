/*
 * Binds the add-option row's root LinearLayout into the holder and routes its clicks to
 * onRootItemPollDetailClicked through a debouncing listener. unbind clears that field and detaches
 * the listener, and can succeed only once per binding.
 */
package com.jalrolix.mocha.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class VoteAdapter$AddVoteHolder_ViewBinding implements Unbinder {
  private VoteAdapter.AddVoteHolder target;

  private View rootItemPollDetailView;

  @UiThread
  public VoteAdapter$AddVoteHolder_ViewBinding(final VoteAdapter.AddVoteHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root_item_poll_detail, "field 'rootItemPollDetail' and method 'onRootItemPollDetailClicked'");
    target.rootItemPollDetail = Utils.castView(view, R.id.root_item_poll_detail, "field 'rootItemPollDetail'", LinearLayout.class);
    // Kept here so unbind can still remove the click listener after the holder's field has been
    // nulled.
    rootItemPollDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootItemPollDetailClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteAdapter.AddVoteHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootItemPollDetail = null;

    rootItemPollDetailView.setOnClickListener(null);
    rootItemPollDetailView = null;
  }
}
