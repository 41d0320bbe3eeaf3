/*
 * Looks up the single history text view for a SearchHistoryHolder and clears it in unbind, which
 * throws if called a second time. The lookup is optional, so the field is null when the layout has
 * no such view.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SearchHistoryHolder_ViewBinding implements Unbinder {
    private SearchHistoryHolder target;

    public SearchHistoryHolder_ViewBinding(SearchHistoryHolder target, View source) {
        this.target = target;

        target.tvHistory = Utils.findOptionalViewAsType(source, R.id.tvHistory, "field 'tvHistory'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SearchHistoryHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHistory = null;
    }
}
