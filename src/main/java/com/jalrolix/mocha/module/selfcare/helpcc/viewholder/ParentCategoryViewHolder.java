/*
 * Section row that lists help topics in a two-row grid scrolling sideways, under a fixed category
 * title, with the see-all link hidden.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.CategoryAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.item_decorator.CategoryItemDecoration;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Topic;

import java.util.ArrayList;

public class ParentCategoryViewHolder extends ParentViewHolder<CategoryAdapter> {

    public ParentCategoryViewHolder(Activity context, View itemView, HelpCenterAdapter.HelpCenterAdapterListener helpCenterAdapterListener) {
        super(context, itemView, helpCenterAdapterListener);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        tvTitle.setText(R.string.category_title_help_center);

        tvSeeAll.setVisibility(View.GONE);
    }

    @Override
    protected void intRecyclerView() {
        // In a horizontal GridLayoutManager the span count of 2 means rows, so topics fill each
        // column top then bottom: topics 0 and 1 form the first column, and 2 and 3 the next. This
        // method is called from the base constructor, so the decoration is added once per holder.
        adapter = new CategoryAdapter(context, helpCenterAdapterListener);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new CategoryItemDecoration());
    }

    @Override
    public void setElement(Object obj) {
        // obj must be an ArrayList of Topic. The adapter takes the list and redraws it fully.
        ArrayList<Topic> arrayList = (ArrayList<Topic>) obj;
        adapter.setItems(arrayList);
        adapter.notifyDataSetChanged();
    }


}
