/*
 * Fills the five views of MonthlyRewardAdapter.ViewHolder from item_monthly_reward by id and
 * clears them again in unbind. viewLine is looked up as a plain View, and the other four are cast
 * to TextView or ImageView. A missing id throws while binding, and a second unbind throws
 * IllegalStateException because target has already been set to null.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MonthlyRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MonthlyRewardAdapter.ViewHolder target;

    public MonthlyRewardAdapter$ViewHolder_ViewBinding(MonthlyRewardAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txtRank = Utils.findRequiredViewAsType(source, R.id.txtRank, "field 'txtRank'", TextView.class);
        target.imgRank = Utils.findRequiredViewAsType(source, R.id.imgRank, "field 'imgRank'", ImageView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
        target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        MonthlyRewardAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRank = null;
        target.imgRank = null;
        target.tvRank = null;
        target.txtPoint = null;
        target.viewLine = null;
    }
}
