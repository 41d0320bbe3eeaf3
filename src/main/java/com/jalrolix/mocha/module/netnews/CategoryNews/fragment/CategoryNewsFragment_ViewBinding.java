/*
 * Binds CategoryNewsFragment's loading view, list and title, and routes debounced back-button
 * clicks to onBackClick after the base class binds its part. unbind clears these fields, detaches
 * the listener and then calls the base unbind. A second call throws because target is already
 * null.
 */
package com.jalrolix.mocha.module.netnews.CategoryNews.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment_ViewBinding;

public class CategoryNewsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CategoryNewsFragment target;

    /**
     * Held only so unbind can remove the back button's listener.
     */
    private View view7f0a0172;

    public CategoryNewsFragment_ViewBinding(CategoryNewsFragment target, View source) {
        super(target, source);
        this.target = target;

        target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackClick'");
        view7f0a0172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        CategoryNewsFragment target = this.target;
        // Clearing target first is what makes any later unbind fail with this exception.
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
