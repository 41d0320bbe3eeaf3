/*
 * Binds the icon, name and divider views of a cash-in row into CashInViewHolder's fields, and
 * unbind() clears them again.
 */
package com.jalrolix.mocha.module.mytelpay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPCashAdapter$CashInViewHolder_ViewBinding implements Unbinder {
  private MPCashAdapter.CashInViewHolder target;

  public MPCashAdapter$CashInViewHolder_ViewBinding(MPCashAdapter.CashInViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the expected type, naming
    // the field in the message.
    target.imgAgentCash = Utils.findRequiredViewAsType(source, R.id.img_agent_cash, "field 'imgAgentCash'", ImageView.class);
    target.txtAgentCash = Utils.findRequiredViewAsType(source, R.id.txt_agent_cash, "field 'txtAgentCash'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
  }

  @Override
  public void unbind() {
    MPCashAdapter.CashInViewHolder target = this.target;
    // Calling unbind() twice throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAgentCash = null;
    target.txtAgentCash = null;
    target.lineView = null;
  }
}
