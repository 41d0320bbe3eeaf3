/*
 * Looks up BoxContentHolder's title, recycler and 'view all' views in the source view; unbind
 * nulls them and its target, and a second unbind throws.
 */
package com.jalrolix.mocha.module.movie.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class BoxContentHolder_ViewBinding implements Unbinder {
    private BoxContentHolder target;

    public BoxContentHolder_ViewBinding(BoxContentHolder target, View source) {
        this.target = target;

        // All three lookups are optional and leave the field null when the layout lacks the id,
        // which is why the holder null-checks the title and 'view all' views before use.
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.btnMore = source.findViewById(R.id.tv_view_all);
    }

    @Override
    public void unbind() {
        BoxContentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.btnMore = null;
    }
}
