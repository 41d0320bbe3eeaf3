/*
 * Holder for the loading row at a list's end; it gives BaseHolder a null click listener and only
 * exposes its progress bar.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.view.View;
import android.widget.ProgressBar;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;

public class LoadMoreHolder extends BaseHolder {

    public ProgressBar mProgressWheel;

    public LoadMoreHolder(View view) {
        super(view, null);
        mProgressWheel = (ProgressBar) view.findViewById(R.id.progress_wheel);
    }
}
