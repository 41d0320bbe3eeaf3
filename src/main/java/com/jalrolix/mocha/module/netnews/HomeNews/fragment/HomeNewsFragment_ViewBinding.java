/*
 * Binds the home news fragment's view fields to views in the inflated layout and wires two click
 * handlers, then undoes all of it on unbind. The constructor looks up each required view by id,
 * casting where the field needs a specific type, and keeps the two clickable views so their
 * listeners can be removed later. unbind may run only once per binding: it clears the fragment's
 * fields, detaches both listeners and then lets the base binding clear its own.
 */
package com.jalrolix.mocha.module.netnews.HomeNews.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment_ViewBinding;

public class HomeNewsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private HomeNewsFragment target;

    private View tvLoadFailView;
    private View imvRefreshView;

    public HomeNewsFragment_ViewBinding(HomeNewsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        target.loadingFail = Utils.findRequiredView(source, R.id.loadingFail, "field 'loadingFail'");
        // The failure text view is both a field and a click target, so it is looked up once and
        // then cast for the field.
        View view = Utils.findRequiredView(source, R.id.tvLoadFail, "field 'tvLoadFail' and method 'loadFailClick'");
        target.tvLoadFail = Utils.castView(view, R.id.tvLoadFail, "field 'tvLoadFail'", TextView.class);
        // Kept here because unbind must still reach this view after the fragment's field has been
        // nulled.
        tvLoadFailView = view;
        // The debouncing listener filters rapid repeat clicks before doClick forwards to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.loadFailClick();
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvNewsCount = Utils.findRequiredViewAsType(source, R.id.tvNewsCount, "field 'tvNewsCount'", TextView.class);
        target.imvMoveTop = Utils.findRequiredViewAsType(source, R.id.imvMoveTop, "field 'imvMoveTop'", ImageView.class);

        // The refresh icon has no field on the fragment, only a click method, so only this binding
        // holds its reference.
        view = Utils.findRequiredView(source, R.id.imvRefresh, "method 'loadFailIconClick'");
        imvRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.loadFailIconClick();
            }
        });
    }

    public void unbind() {
        HomeNewsFragment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else so any later call hits the check above.
            this.target = null;

            target.loadingView = null;
            target.loadingFail = null;
            target.tvLoadFail = null;
            target.recyclerView = null;
            target.tvNewsCount = null;
            target.imvMoveTop = null;

            tvLoadFailView.setOnClickListener(null);
            tvLoadFailView = null;
            imvRefreshView.setOnClickListener(null);
            imvRefreshView = null;

            // The base binding is released last, after this class has cleared its own fields and
            // listeners.
            super.unbind();
        }
    }
}
