/*
 * Finds the row's title TextView by id inside the given row view and stores it in the holder's
 * tvTitle field; unbind clears that field and drops the holder reference, so each binding can be
 * undone only once.
 */
package com.jalrolix.mocha.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class BottomDialogBusiness$BottomDialogAdapter$BottomContentHolder_ViewBinding implements Unbinder {
  private BottomDialogBusiness.BottomDialogAdapter.BottomContentHolder target;

  public BottomDialogBusiness$BottomDialogAdapter$BottomContentHolder_ViewBinding(BottomDialogBusiness.BottomDialogAdapter.BottomContentHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomDialogBusiness.BottomDialogAdapter.BottomContentHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
