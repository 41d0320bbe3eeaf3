package com.jalrolix.mocha.module.newdetails.view;

import com.mytel.myid.R;

/**
 * Footer of the news lists (R.layout.view_load_more): a spinner with its text while the next page
 * loads, the failed view (a tap retries) and the end view.
 */
public class CustomLoadMoreView extends LoadMoreView {
    private static final String TAG = CustomLoadMoreView.class.getSimpleName();

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        boolean loading = getLoadMoreStatus() == STATUS_LOADING;
        holder.setGone(R.id.loading_progress, loading);
        holder.setGone(R.id.loading_text, loading);
        holder.setGone(R.id.tv_prompt, getLoadMoreStatus() == STATUS_FAIL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
