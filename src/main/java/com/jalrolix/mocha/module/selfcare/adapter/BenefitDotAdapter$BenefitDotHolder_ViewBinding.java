/*
 * Connects the dot image of a BenefitDotHolder to R.id.viewDot when the holder is created, and
 * releases it in unbind. The lookup throws if the layout has no view with that id.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class BenefitDotAdapter$BenefitDotHolder_ViewBinding implements Unbinder {
    private BenefitDotAdapter.BenefitDotHolder target;

    public BenefitDotAdapter$BenefitDotHolder_ViewBinding(BenefitDotAdapter.BenefitDotHolder target, View source) {
        this.target = target;

        target.viewDot = Utils.findRequiredViewAsType(source, R.id.viewDot, "field 'viewDot'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        BenefitDotAdapter.BenefitDotHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewDot = null;
    }
}
