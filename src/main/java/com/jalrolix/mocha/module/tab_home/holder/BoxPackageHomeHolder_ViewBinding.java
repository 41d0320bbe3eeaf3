/*
 * Connects BoxPackageHomeHolder's five annotated view fields to views in the item layout, and
 * undoes that on unbind. Each lookup is required, so a missing id or a view of the wrong type
 * fails while the holder is being built. unbind drops the target and nulls the holder's view
 * fields.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class BoxPackageHomeHolder_ViewBinding implements Unbinder {
  private BoxPackageHomeHolder target;

  public BoxPackageHomeHolder_ViewBinding(BoxPackageHomeHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.tvMorePackage, "field 'btnMore'", AppCompatTextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_dot, "field 'recyclerView'", RecyclerView.class);
    target.btnExpanded = Utils.findRequiredViewAsType(source, R.id.btnExpanded, "field 'btnExpanded'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BoxPackageHomeHolder target = this.target;
    // Only the first unbind finds a target; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.btnMore = null;
    target.viewPager = null;
    target.recyclerView = null;
    target.btnExpanded = null;
  }
}
