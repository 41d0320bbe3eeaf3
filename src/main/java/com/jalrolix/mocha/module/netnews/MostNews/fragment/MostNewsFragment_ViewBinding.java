/*
 * Binds MostNewsFragment's loading view, list and move-to-top icon by id after the base binding.
 * unbind clears them before the base fields, and a second unbind throws because target is already
 * null.
 */
package com.jalrolix.mocha.module.netnews.MostNews.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment_ViewBinding;

public class MostNewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MostNewsFragment target;

  public MostNewsFragment_ViewBinding(MostNewsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imvMoveTop = Utils.findRequiredViewAsType(source, R.id.imvMoveTop, "field 'imvMoveTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    MostNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.recyclerView = null;
    target.imvMoveTop = null;

    super.unbind();
  }
}
