/*
 * Connects an ItemChallengeView's view fields to the children with matching ids and later clears
 * them again.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ItemChallengeView_ViewBinding implements Unbinder {
    private ItemChallengeView target;

    /**
     * Searches the view's own hierarchy, since the row's children are inflated into itself.
     */
    public ItemChallengeView_ViewBinding(ItemChallengeView target) {
        this(target, target);
    }

    public ItemChallengeView_ViewBinding(ItemChallengeView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source or the found view has another
        // type, so a layout change that drops or retypes one of these ids fails at bind time.
        target.lnTestingParent = Utils.findRequiredViewAsType(source, R.id.lnTestingParent, "field 'lnTestingParent'", LinearLayout.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.btnTesting = Utils.findRequiredViewAsType(source, R.id.btnTesting, "field 'btnTesting'", TextView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemChallengeView target = this.target;
        // Unbinding twice throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lnTestingParent = null;
        target.tvDescription = null;
        target.btnTesting = null;
        target.tvReward = null;
    }
}
