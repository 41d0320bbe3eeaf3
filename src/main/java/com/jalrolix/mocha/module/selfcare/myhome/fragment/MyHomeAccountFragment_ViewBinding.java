/*
 * Binds the list and toolbar title of a MyHomeAccountFragment and sends taps on the back icon to
 * its viewClick. The back icon has no field in the fragment and is kept here only so unbind can
 * detach its listener. unbind then clears the two fields, and throws if it is called again.
 */
package com.jalrolix.mocha.module.selfcare.myhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MyHomeAccountFragment_ViewBinding implements Unbinder {
    private MyHomeAccountFragment target;

    private View icBackView;

    @UiThread
    public MyHomeAccountFragment_ViewBinding(final MyHomeAccountFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The toolbar title view goes into the fragment's tvTitle field, so the field name differs
        // from the id.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.icBack, "method 'viewClick'");
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHomeAccountFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.tvTitle = null;
            // Detaching the listener drops its reference to the fragment.
            icBackView.setOnClickListener(null);
            icBackView = null;
        }
    }
}
