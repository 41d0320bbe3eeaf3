/*
 * Looks up FeatureItemDetailHolder's six views from the tile layout and nulls them on unbind.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class FeatureItemDetailHolder_ViewBinding implements Unbinder {
    private FeatureItemDetailHolder target;

    public FeatureItemDetailHolder_ViewBinding(FeatureItemDetailHolder target, View source) {
        this.target = target;
        // A missing required view fails at binding time with an error that names the field.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
        // The maintenance icon is optional: a layout without it binds with a null field instead of
        // failing, which is why bindData checks it before hiding it.
        target.ivMaintain = Utils.findOptionalViewAsType(source, R.id.ivMaintain, "field 'ivMaintain'", AppCompatImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.layout_feature_item, "field 'llItem'", LinearLayout.class);
        target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", AppCompatImageView.class);
        target.imgNew = Utils.findRequiredViewAsType(source, R.id.imgNew, "field 'imgNew'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FeatureItemDetailHolder target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.ivMaintain = null;
        target.tvTitle = null;
        target.llItem = null;
        target.imgAdd = null;
        target.imgNew = null;
    }
}
