/*
 * Binds the activity's rlBackground RelativeLayout by id from a source view and clears it again
 * through the Butterknife Unbinder contract.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class AfterLoginMyIDActivity_ViewBinding implements Unbinder {
    private AfterLoginMyIDActivity target;

    public AfterLoginMyIDActivity_ViewBinding(AfterLoginMyIDActivity target) {
        // With no source given, views are searched from the window's decor view, so this form
        // works only after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public AfterLoginMyIDActivity_ViewBinding(AfterLoginMyIDActivity target, View source) {
        this.target = target;

        target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rlBackground, "field 'rlBackground'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AfterLoginMyIDActivity target = this.target;
        // Bindings can be cleared once; a second unbind call throws because the target was already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBackground = null;
    }
}
