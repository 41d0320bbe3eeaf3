/*
 * Fills JustForYouHolder's recyclerView and tvTitle from the row layout by id, and sets both to
 * null on unbind so the holder no longer holds the views.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class JustForYouHolder_ViewBinding implements Unbinder {
  private JustForYouHolder target;

  public JustForYouHolder_ViewBinding(JustForYouHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes the lookup throw, with the field name in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    JustForYouHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
  }
}
