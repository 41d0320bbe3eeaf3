/*
 * Assigns FeatureDetailHolderV2's annotated fields from views in an item view and can later clear
 * them. The constructor looks up each id in source and stores the view on the target; unbind
 * releases the target, sets every field back to null, and may run only once.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public class FeatureDetailHolderV2_ViewBinding implements Unbinder {
    private FeatureDetailHolderV2 target;

    public FeatureDetailHolderV2_ViewBinding(FeatureDetailHolderV2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, so a layout lacking any of these views fails here rather than during
        // bindData.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layoutLine = Utils.findRequiredView(source, R.id.layout_line, "field 'layoutLine'");
        target.btnSuggestion = Utils.findRequiredViewAsType(source, R.id.btnSuggestion, "field 'btnSuggestion'", RoundLinearLayout.class);
        target.btnGamezone = Utils.findRequiredViewAsType(source, R.id.btnGamezone, "field 'btnGamezone'", RoundLinearLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'llMain'", RelativeLayout.class);
        target.llViewGroup = Utils.findRequiredViewAsType(source, R.id.llViewGroup, "field 'llViewGroup'", LinearLayout.class);
        target.layoutFeature = Utils.findRequiredViewAsType(source, R.id.layout_feature, "field 'layoutFeature'", CardView.class);
    }

    @Override
    public void unbind() {
        FeatureDetailHolderV2 target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.layoutLine = null;
        target.btnSuggestion = null;
        target.btnGamezone = null;
        target.llMain = null;
        target.llViewGroup = null;
        target.layoutFeature = null;
    }
}
