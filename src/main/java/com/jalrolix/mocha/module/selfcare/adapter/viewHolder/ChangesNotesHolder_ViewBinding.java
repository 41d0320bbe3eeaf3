/*
 * Assigns ChangesNotesHolder's six view fields from views found by id in the row layout, and sets
 * them to null on unbind. The holder's bindData uses all six, so it needs this binding to have run
 * first.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ChangesNotesHolder_ViewBinding implements Unbinder {
  private ChangesNotesHolder target;

  public ChangesNotesHolder_ViewBinding(ChangesNotesHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so a layout missing
    // one of these views fails here rather than later in bindData.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", AppCompatTextView.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.rcvNewVersion = Utils.findRequiredViewAsType(source, R.id.rcvNewVersion, "field 'rcvNewVersion'", RecyclerView.class);
    // viewLine is declared as a plain View, so it uses findRequiredView with no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvPreviousBuild = Utils.findRequiredViewAsType(source, R.id.tvPreviousBuild, "field 'tvPreviousBuild'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ChangesNotesHolder target = this.target;
    // Unbinding twice throws; target is cleared right after this check, so the check fails on the
    // next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvBuild = null;
    target.tvTime = null;
    target.rcvNewVersion = null;
    target.viewLine = null;
    target.tvPreviousBuild = null;
  }
}
