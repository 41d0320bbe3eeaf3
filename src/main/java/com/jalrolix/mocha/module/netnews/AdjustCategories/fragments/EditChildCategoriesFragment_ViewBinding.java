/*
 * Binds EditChildCategoriesFragment's views and click handlers from an inflated layout and later
 * releases them. The constructor first lets the base class bind its part, then looks up each
 * required view in source and assigns it to the fragment's fields. It also wires two debounced
 * click listeners that call back into the fragment. unbind reverses all of this once, clearing
 * fields and listeners before handing over to the base class.
 */
package com.jalrolix.mocha.module.netnews.AdjustCategories.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment_ViewBinding;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class EditChildCategoriesFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null by unbind; the check at the start of unbind relies on this to reject a second
     * call.
     */
    private EditChildCategoriesFragment target;

    /**
     * Kept only so unbind can detach the click listeners attached in the constructor.
     */
    private View view7f0a13a1;
    private View view7f0a0172;

    public EditChildCategoriesFragment_ViewBinding(EditChildCategoriesFragment target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rlHelp, "field 'rlHelp'", RelativeLayout.class);
        target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", TextView.class);
        View view;
        // The same view backs both a field and a click handler, so it is looked up once and then
        // cast separately.
        view = Utils.findRequiredView(source, R.id.tvNotShowAgain, "field 'tvNotShowAgain' and method 'onViewClicked'");
        target.tvNotShowAgain = Utils.castView(view, R.id.tvNotShowAgain, "field 'tvNotShowAgain'", TextView.class);
        view7f0a13a1 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", RoundTextView.class);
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
        EditChildCategoriesFragment target = this.target;
        // Clearing target before touching any field means a repeated unbind fails immediately with
        // this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvTitle = null;
        target.loadingView = null;
        target.rlHelp = null;
        target.tvHelp = null;
        target.tvNotShowAgain = null;
        target.tvSave = null;

        view7f0a13a1.setOnClickListener(null);
        view7f0a13a1 = null;
        view7f0a0172.setOnClickListener(null);
        view7f0a0172 = null;

        // Base bindings are released last, the reverse of the constructor where super runs first.
        super.unbind();
    }
}
