/*
 * Binds the four views of a bank step row into the ViewHolder's fields by id, and unbind() clears
 * them again.
 */
package com.jalrolix.mocha.module.mytelpay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPBankStepAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MPBankStepAdapter.ViewHolder target;

  public MPBankStepAdapter$ViewHolder_ViewBinding(MPBankStepAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'txtPosition'", TextView.class);
    target.txtGoToKBank = Utils.findRequiredViewAsType(source, R.id.txt_go_to_kbz_banking, "field 'txtGoToKBank'", TextView.class);
    target.imgImage1 = Utils.findRequiredViewAsType(source, R.id.img_image_1, "field 'imgImage1'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    MPBankStepAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPosition = null;
    target.txtGoToKBank = null;
    target.imgImage1 = null;
    target.viewLine = null;
  }
}
