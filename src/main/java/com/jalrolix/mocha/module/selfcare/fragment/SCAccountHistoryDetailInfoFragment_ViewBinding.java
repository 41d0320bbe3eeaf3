/*
 * Connects the four view fields of SCAccountHistoryDetailInfoFragment to the views with matching
 * ids, and clears them on unbind. The constructor looks up each id in source and checks its type;
 * Utils.findRequiredViewAsType throws IllegalStateException when a view is missing.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public class SCAccountHistoryDetailInfoFragment_ViewBinding implements Unbinder {
    private SCAccountHistoryDetailInfoFragment target;

    /**
     * The id strings name the fields so that lookup errors point at the right field.
     */
    public SCAccountHistoryDetailInfoFragment_ViewBinding(SCAccountHistoryDetailInfoFragment target, View source) {
        this.target = target;

        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingViewSC.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    /**
     * target is cleared before the fields, so a second call finds null and throws instead of
     * clearing twice.
     */
    @Override
    public void unbind() {
        SCAccountHistoryDetailInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTime = null;
        target.recyclerView = null;
        target.loadingView = null;
        target.refresh = null;
    }
}
