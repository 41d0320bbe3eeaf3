/*
 * Binds RunTestFragment's four annotated view fields from a source view and clears them again on
 * unbind. Each lookup throws if the id is absent or the view has another type, and the message
 * names the field. No click handlers are wired here, and a second unbind throws
 * IllegalStateException because target is cleared first.
 */
package com.jalrolix.mocha.module.utilities.networkTest.runTest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.utilities.widget.InfoTestingView;
import com.jalrolix.mocha.module.utilities.widget.TestingResultView;

public class RunTestFragment_ViewBinding implements Unbinder {
    private RunTestFragment target;

    public RunTestFragment_ViewBinding(RunTestFragment target, View source) {
        this.target = target;

        target.tvTimeTaken = Utils.findRequiredViewAsType(source, R.id.tvTimeTaken, "field 'tvTimeTaken'", TextView.class);
        target.testingResult = Utils.findRequiredViewAsType(source, R.id.testingResult, "field 'testingResult'", TestingResultView.class);
        target.infoTesting = Utils.findRequiredViewAsType(source, R.id.infoTesting, "field 'infoTesting'", InfoTestingView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        RunTestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the fragment holding no references to the released layout's
        // views.
        target.tvTimeTaken = null;
        target.testingResult = null;
        target.infoTesting = null;
        target.tvUnit = null;
    }
}
