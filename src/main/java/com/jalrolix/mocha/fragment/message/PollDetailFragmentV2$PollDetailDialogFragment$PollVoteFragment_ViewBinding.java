/*
 * Wires the per-option voter page in the poll bottom sheet to its layout. The constructor finds
 * the voter list and the empty label by id in the given view and stores them in the target
 * fragment. unbind clears both fields.
 */
package com.jalrolix.mocha.fragment.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class PollDetailFragmentV2$PollDetailDialogFragment$PollVoteFragment_ViewBinding implements Unbinder {
  private PollDetailFragmentV2.PollDetailDialogFragment.PollVoteFragment target;

  public PollDetailFragmentV2$PollDetailDialogFragment$PollVoteFragment_ViewBinding(
      PollDetailFragmentV2.PollDetailDialogFragment.PollVoteFragment target, View source) {
    this.target = target;

    target.recVote = Utils.findRequiredViewAsType(source, R.id.rec_vote, "field 'recVote'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    PollDetailFragmentV2.PollDetailDialogFragment.PollVoteFragment target = this.target;
    // The target is dropped on the first unbind, so a second call fails here rather than writing
    // to a detached fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recVote = null;
    target.tvEmpty = null;
  }
}
