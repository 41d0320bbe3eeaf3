/*
 * Binds a TestMeterView's needle image field to the view with id imGaugeNeedle and clears it on
 * unbind.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class TestMeterView_ViewBinding implements Unbinder {
    private TestMeterView target;

    public TestMeterView_ViewBinding(TestMeterView target) {
        this(target, target);
    }

    public TestMeterView_ViewBinding(TestMeterView target, View source) {
        this.target = target;

        // Binding throws if the id is missing or the view is not an ImageView.
        target.imGaugeNeedle = Utils.findRequiredViewAsType(source, R.id.imGaugeNeedle, "field 'imGaugeNeedle'", ImageView.class);
    }

    @Override
    public void unbind() {
        TestMeterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A repeated unbind throws, because the target is already cleared.
        this.target = null;

        target.imGaugeNeedle = null;
    }
}
