/*
 * Holds a header row for a list adapter, looking up its title TextView once so the adapter can set
 * its text.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.view.View;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;

public class HeaderTitleHolder extends BaseHolder {

    public TextView tvTitle;

    public HeaderTitleHolder(View view) {
        super(view);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
    }
}
