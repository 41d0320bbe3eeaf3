/*
 * Shows a titled horizontal list of offers from an SCForYouModel, or hides both the title and the
 * list when the model has no data. The holder registers itself as the adapter's item-click
 * listener. It forwards each click's plan details unchanged to the OnLoyaltyListener given at
 * construction.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.adapter.SCForYouAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCForYouModel;

public class JustForYouHolder extends BaseViewHolder implements SCForYouAdapter.OnItemClickListener {
    private ApplicationController mApp;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;

    private SCForYouAdapter adapter;
    private Activity activity;
    /**
     * Receives every forwarded click. It must be non-null by the time an item is clicked, because
     * onClick calls it without a check.
     */
    AbsInterface.OnLoyaltyListener listener;

    public JustForYouHolder(View view, Activity activity, AbsInterface.OnLoyaltyListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        mApp = ApplicationController.self();
        this.listener = listener;
    }


    /**
     * Items that are not an SCForYouModel are ignored and leave visibility as it was. Each bind
     * with data builds a new adapter and layout manager.
     */
    public void bindData(Object item) {
        if (item instanceof SCForYouModel) {
            SCForYouModel model = (SCForYouModel) item;
            if (model.getData() != null && model.getData().size() > 0) {
                adapter = new SCForYouAdapter(activity, model.getData());
                adapter.setOnItemClickListener(this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                tvTitle.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                // A null or empty data list hides both views, so the row takes no space.
                tvTitle.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(String type, String planActive, String planClass, String planName, String price) {
        listener.onForYouClick(type, planActive, planClass, planName, price);
    }
}
