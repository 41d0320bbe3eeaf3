/*
 * Connects HomeHeaderHolder's fields to views in its inflated layout and later releases them. The
 * constructor looks up each id in the source view and fails if a required view is missing or has
 * the wrong type. unbind nulls every field and may run only once.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class HomeHeaderHolder_ViewBinding implements Unbinder {
  private HomeHeaderHolder target;

  public HomeHeaderHolder_ViewBinding(HomeHeaderHolder target, View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.viewBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'viewBg'", LinearLayout.class);
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", AppCompatImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeHeaderHolder target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.ivCover = null;
    target.viewBg = null;
    target.imageTop = null;
    target.recyclerView = null;
  }
}
