/*
 * Binds ChildNewsFragment's five annotated view fields from the inflated layout and clears them
 * again. The constructor lets the base binding fill inherited fields first. It then looks up each
 * view by id, failing if one is missing or of the wrong type. unbind can run only once: it drops
 * the target, nulls the fields, then lets the base class clear its own.
 */
package com.jalrolix.mocha.module.netnews.ChildNews.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment_ViewBinding;

public class ChildNewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChildNewsFragment target;

  public ChildNewsFragment_ViewBinding(ChildNewsFragment target, View source) {
    super(target, source);

    // Kept so that unbind can reach the fields; clearing it marks the binding as spent.
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imvMoveTop = Utils.findRequiredViewAsType(source, R.id.imvMoveTop, "field 'imvMoveTop'", ImageView.class);
    target.layoutMarkRead = Utils.findRequiredView(source, R.id.layout_mark_read, "field 'layoutMarkRead'");
    target.cbRead = Utils.findRequiredViewAsType(source, R.id.cbRead, "field 'cbRead'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChildNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.recyclerView = null;
    target.imvMoveTop = null;
    target.layoutMarkRead = null;
    target.cbRead = null;

    super.unbind();
  }
}
