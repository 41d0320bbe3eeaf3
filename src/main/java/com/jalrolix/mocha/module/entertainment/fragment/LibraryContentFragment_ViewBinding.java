/*
 * Binds the fragment's five annotated view fields to views found in the inflated layout, and
 * unbind sets all five back to null. The fragment's null checks on recyclerView and progressBar
 * rely on this clearing after the view is destroyed.
 */
package com.jalrolix.mocha.module.entertainment.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class LibraryContentFragment_ViewBinding implements Unbinder {
    private LibraryContentFragment target;

    public LibraryContentFragment_ViewBinding(LibraryContentFragment target,
                                              View source) {
        this.target = target;

        // Each lookup requires its view to exist in the layout, and the quoted field name labels
        // the failure when a view is missing.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.viewEmpty = Utils.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        LibraryContentFragment target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.viewEmpty = null;
        target.refreshLayout = null;
        target.progressBar = null;
        target.txtDesc = null;
    }
}
