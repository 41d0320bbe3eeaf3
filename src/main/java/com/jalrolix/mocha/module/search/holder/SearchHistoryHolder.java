/*
 * Shows one past search query as plain text. bindData sets tvHistory when the item is a String,
 * and the constructor keeps only the application obtained from the activity.
 */
package com.jalrolix.mocha.module.search.holder;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.search.adapter.SearchDetailAdapter;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;

import java.util.ArrayList;

public class SearchHistoryHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.tvHistory)
    AppCompatTextView tvHistory;
    private ApplicationController mApplication;
    private ArrayList<Object> data;
    private SearchAllListener.OnAdapterClick listener;
    private SearchDetailAdapter adapter;
    private int parentType, sizeAvatar;

    public SearchHistoryHolder(View view, Activity activity) {
        super(view);
        mApplication = (ApplicationController) activity.getApplication();
    }

    @Override
    public void bindData(Object o, int position) {
        // Items of other types, including null, leave the previous bind's text on the recycled
        // view.
        if (o instanceof String) {
            tvHistory.setText((String) o);
        }
    }
}
