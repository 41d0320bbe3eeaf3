/*
 * Wires the views of a BillListFragment's layout into its fields and sends taps on the pay button,
 * the connect view and the back icon to the fragment's onClick. The constructor looks up each
 * required view in the given root and assigns five of them to the fragment. It also keeps its own
 * references to the three clickable views so that unbind can detach their listeners. The
 * constructor runs once on the UI thread after the layout exists. unbind may run only once,
 * because a second call finds the target already cleared and throws.
 */
package com.jalrolix.mocha.module.selfcare.myhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class BillListFragment_ViewBinding implements Unbinder {
    private BillListFragment target;

    /**
     * Held so unbind can remove the click listeners. The back icon has no field in the fragment,
     * so this is its only reference.
     */
    private View btnPayView;
    private View connectView;
    private View ivBackView;

    @UiThread
    public BillListFragment_ViewBinding(final BillListFragment target, View source) {
        this.target = target;

        // Reused holder for each clickable view. It is looked up untyped first because it serves
        // both as a field value and as the host of a listener.
        View view;
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", AppCompatTextView.class);
        // The description string is only used in the error raised when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onClick'");
        target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", AppCompatButton.class);
        btnPayView = view;
        // The debouncing listener drops a second tap that arrives right after the first, so a
        // quick double tap reaches onClick once.
        btnPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewConnectMytelPay, "field 'btnConnect' and method 'onClick'");
        // btnConnect is a plain View, so no cast is needed.
        target.btnConnect = view;
        connectView = view;
        connectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BillListFragment target = this.target;
        // A null target means unbind already ran, and a second clear is treated as an error rather
        // than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvBalance = null;
            target.recyclerView = null;
            target.tvTitleToolbar = null;
            target.btnPay = null;
            target.btnConnect = null;
            // Removing the listeners drops their hold on the fragment, which each anonymous
            // listener captures.
            btnPayView.setOnClickListener(null);
            btnPayView = null;
            connectView.setOnClickListener(null);
            connectView = null;
            ivBackView.setOnClickListener(null);
            ivBackView = null;
        }
    }
}
