/*
 * Finds tvTitle in the row and assigns it to a TitleVersionHolder, failing if the layout lacks
 * that id or it is not an AppCompatTextView, and nulls it on unbind.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class TitleVersionHolder_ViewBinding implements Unbinder {
  private TitleVersionHolder target;

  public TitleVersionHolder_ViewBinding(TitleVersionHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TitleVersionHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
