/*
 * Binds GrandQuestFragment's seven view fields from a root view by id and clears them again on
 * unbind. ButterKnife.bind(this, v) in GrandQuestFragment.setupView reaches this class.
 */
package com.jalrolix.mocha.module.daily_quest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public class GrandQuestFragment_ViewBinding implements Unbinder {
    private GrandQuestFragment target;

    @UiThread
    public GrandQuestFragment_ViewBinding(GrandQuestFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvChallengeGrand, "field 'recyclerView'", RecyclerView.class);
        target.imgClaim = Utils.findRequiredViewAsType(source, R.id.imgClaim, "field 'imgClaim'", AppCompatImageView.class);
        target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.imgSuccess, "field 'imgSuccess'", AppCompatImageView.class);
        // The loading view needs only View, so no type is checked.
        target.loadingView = Utils.findRequiredView(source, R.id.progressLoading, "field 'loadingView'");
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", AppCompatTextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", AppCompatTextView.class);
        target.imgReward = Utils.findRequiredViewAsType(source, R.id.ivBgClaim, "field 'imgReward'", AspectImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrandQuestFragment target = this.target;
        // The target is cleared right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references means the fragment no longer holds the destroyed view hierarchy.
        target.recyclerView = null;
        target.imgClaim = null;
        target.imgSuccess = null;
        target.loadingView = null;
        target.tvData = null;
        target.tvPoint = null;
        target.imgReward = null;
    }
}
