/*
 * Binds EventFragment's views from the inflated layout and wires the back button to onBackClick
 * through a DebouncingOnClickListener. The constructor runs the base binding, then looks up
 * loadingView, recyclerView and tvTitle by id; each must exist. unbind removes the back button's
 * listener and nulls each field before the base unbind. It may run only once, since a second call
 * finds target null and throws IllegalStateException.
 */
package com.jalrolix.mocha.module.netnews.EventNews.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment_ViewBinding;

public class EventFragment_ViewBinding extends BaseFragment_ViewBinding {
    private EventFragment target;

    /**
     * Kept so unbind can remove the click listener from the back button.
     */
    private View view7f0a0172;

    public EventFragment_ViewBinding(final EventFragment target, View source) {
        super(target, source);

        this.target = target;

        target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view7f0a0172 = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackClick'");
        view7f0a0172.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        EventFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingView = null;
        target.recyclerView = null;
        target.tvTitle = null;

        view7f0a0172.setOnClickListener(null);
        view7f0a0172 = null;

        super.unbind();
    }
}
