/*
 * Connects BillHistoryFragment to its inflated layout. The constructor looks up the five views the
 * fragment needs, stores them in its fields, and sends clicks on the back icon to viewClick
 * through a debouncing listener. unbind reverses this and may run only once.
 */
package com.jalrolix.mocha.module.selfcare.myhome.fragment;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public class BillHistoryFragment_ViewBinding implements Unbinder {

    private BillHistoryFragment target;

    private View icBackView;

    public BillHistoryFragment_ViewBinding(final BillHistoryFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout that
        // lacks one of these views fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitle'", AppCompatTextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingViewSC.class);
        target.spinnerAccount = Utils.findRequiredViewAsType(source, R.id.spinnerAccount, "field 'spinnerAccount'", Spinner.class);
        target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinnerYear, "field 'spinnerYear'", Spinner.class);
        View view;
        view = Utils.findRequiredView(source, R.id.icBack, "method 'viewClick'");
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        BillHistoryFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.recyclerView = null;
        target.tvTitle = null;
        target.loadingView = null;
        target.spinnerAccount = null;
        target.spinnerYear = null;

        // Clearing the listener removes the icon view's reference to the fragment.
        icBackView.setOnClickListener(null);
        icBackView = null;
    }
}
