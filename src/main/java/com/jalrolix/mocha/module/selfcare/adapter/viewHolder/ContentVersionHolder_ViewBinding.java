/*
 * Looks up ContentVersionHolder's single tvContent view by id and clears it on unbind.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ContentVersionHolder_ViewBinding implements Unbinder {
  private ContentVersionHolder target;

  public ContentVersionHolder_ViewBinding(ContentVersionHolder target, View source) {
    this.target = target;

    // Throws if tvContent is missing from the layout or is not an AppCompatTextView, naming the
    // field in the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ContentVersionHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
