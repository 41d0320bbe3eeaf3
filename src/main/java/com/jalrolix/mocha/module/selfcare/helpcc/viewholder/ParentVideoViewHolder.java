/*
 * Section row that shows questions as a horizontal video strip, with an optional count in its
 * title and a see-all link that hands the bound list to the listener.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.VideoAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.item_decorator.VideoHorizontalItemDecoration;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;

import java.util.ArrayList;

public class ParentVideoViewHolder extends ParentViewHolder<VideoAdapter> {
    private ArrayList<Question> arrayList;
    private boolean isShowCount;

    public ParentVideoViewHolder(Activity context, View itemView, HelpCenterAdapter.HelpCenterAdapterListener helpCenterAdapterListener, boolean isShowCount) {
        super(context, itemView, helpCenterAdapterListener);

        tvSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the list from the last setElement call, which is null until the row has
                // been bound.
                if (ParentVideoViewHolder.this.helpCenterAdapterListener != null) {
                    ParentVideoViewHolder.this.helpCenterAdapterListener.clickSeeAll(arrayList);
                }
            }
        });
        // This is assigned only after super returns, so intRecyclerView, which the base
        // constructor calls, cannot read it. Only setElement uses it.
        this.isShowCount = isShowCount;
    }

    @Override
    protected void intRecyclerView() {
        adapter = new VideoAdapter(context, helpCenterAdapterListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new VideoHorizontalItemDecoration());
    }

    @Override
    public void setElement(Object obj) {
        this.arrayList = (ArrayList<Question>) obj;
        // When counts are shown, the title is formatted with the list size, so 10 questions give a
        // count of 10 and a null list gives 0. Otherwise the title is left unchanged.
        if (isShowCount) {
            if (arrayList != null)
                tvTitle.setText(context.getString(R.string.video_title_count, arrayList.size()));
            else {
                tvTitle.setText(context.getString(R.string.video_title_count, 0));
            }
        }
        // A null list is passed to the adapter as it is.
        adapter.setItems(arrayList);
        adapter.notifyDataSetChanged();
    }


}
