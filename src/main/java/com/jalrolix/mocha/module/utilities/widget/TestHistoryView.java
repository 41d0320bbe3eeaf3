/*
 * Wraps a RecyclerView of test history results. init inflates the layout into this view, binds the
 * list and attaches a HistoryResultAdapter, and setData hands each new list to that adapter.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.KeyboardUtils;
import com.jalrolix.mocha.module.utilities.adapters.HistoryResultAdapter;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;

import java.util.List;

public class TestHistoryView extends LinearLayout {

    @BindView(R.id.rc_list_result)
    RecyclerView rcListResult;
    private HistoryResultAdapter mAdapter;

    public TestHistoryView(Context context) {
        super(context);
        init(context);
    }

    public TestHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TestHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.layout_list_history, this);
        ButterKnife.bind(view, this);
        // The adapter gets the activity that KeyboardUtils derives from the context this view was
        // created with.
        mAdapter = new HistoryResultAdapter(KeyboardUtils.getActivityByContext(context));
        rcListResult.setAdapter(mAdapter);
    }

    public void setData(List<HistoryResult> list) {
        // The view holds no list of its own, so what is shown depends only on how the adapter
        // handles the list passed in.
        mAdapter.setData(list);
    }
}
