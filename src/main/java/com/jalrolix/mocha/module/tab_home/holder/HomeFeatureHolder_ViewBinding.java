/*
 * Looks up HomeFeatureHolder's five views by id through ButterKnife and later nulls them; it
 * attaches no click handlers. A lookup throws when its id is missing or the view has another type,
 * and unbind() throws if called a second time.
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

public class HomeFeatureHolder_ViewBinding implements Unbinder {
    private HomeFeatureHolder target;

    public HomeFeatureHolder_ViewBinding(HomeFeatureHolder target, View source) {
        this.target = target;

        // viewRoot is looked up as a plain View, so its type is not checked.
        target.viewRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot'");
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.viewBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'viewBg'", LinearLayout.class);
        target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", AppCompatImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeFeatureHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the holder's delayed resize task finds recyclerView and viewBg null
        // and skips its work.
        target.viewRoot = null;
        target.ivCover = null;
        target.viewBg = null;
        target.imageTop = null;
        target.recyclerView = null;
    }
}
