/*
 * Binds the grid and its indicator for FeatureHolder and releases them on unbind.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;

public class FeatureHolder_ViewBinding implements Unbinder {
    private FeatureHolder target;

    public FeatureHolder_ViewBinding(FeatureHolder target, View source) {
        this.target = target;
        // Both views are required; the indicator id must resolve to an OverflowPagerIndicator, or
        // the lookup throws.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_feature, "field 'indicator'", OverflowPagerIndicator.class);
    }

    @Override
    public void unbind() {
        FeatureHolder target = this.target;
        // The null check allows unbind to run once; calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.indicator = null;
    }
}
