/*
 * Wires the four views of FeatureEditHolder from the inflated layout and clears them again on
 * unbind.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public class FeatureEditHolder_ViewBinding implements Unbinder {
    private FeatureEditHolder target;

    public FeatureEditHolder_ViewBinding(FeatureEditHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a layout that lacks one of these ids, or holds a view of
        // another class, fails here at construction rather than later in bindData.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", RoundLinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes unbind single-use: a second call finds null and throws. The
        // holder's view fields are then nulled so it no longer refers to the views.
        FeatureEditHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llMore = null;
        target.tvTitle = null;
        target.imgIcon = null;
    }
}
