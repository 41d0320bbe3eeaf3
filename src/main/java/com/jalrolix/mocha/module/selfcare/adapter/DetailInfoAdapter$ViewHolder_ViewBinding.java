/*
 * Connects the title TextView of DetailInfoAdapter.ViewHolder to R.id.txtTitle. The lookup throws
 * if the view is missing, and unbind throws if it is called a second time.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class DetailInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DetailInfoAdapter.ViewHolder target;

    public DetailInfoAdapter$ViewHolder_ViewBinding(DetailInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailInfoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
    }
}
