/*
 * Binds a TestHistoryView's result list field to the RecyclerView with id rc_list_result and
 * clears it on unbind.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class TestHistoryView_ViewBinding implements Unbinder {
    private TestHistoryView target;

    public TestHistoryView_ViewBinding(TestHistoryView target) {
        this(target, target);
    }

    public TestHistoryView_ViewBinding(TestHistoryView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView.
        target.rcListResult = Utils.findRequiredViewAsType(source, R.id.rc_list_result, "field 'rcListResult'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TestHistoryView target = this.target;
        // A second unbind throws, since the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcListResult = null;
    }
}
