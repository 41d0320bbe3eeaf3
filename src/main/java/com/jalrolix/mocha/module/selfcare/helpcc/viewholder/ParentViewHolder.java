/*
 * Base for section rows that pair a title and a see-all link with an inner RecyclerView. Each
 * subclass supplies its adapter and layout manager by implementing intRecyclerView.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;

public abstract class ParentViewHolder<A extends RecyclerView.Adapter> extends BaseViewHolder {

    protected AppCompatTextView tvTitle;
    protected RecyclerView recyclerView;
    protected AppCompatTextView tvSeeAll;
    protected A adapter;
    protected HelpCenterAdapter.HelpCenterAdapterListener helpCenterAdapterListener;
    protected Activity context;

    public ParentViewHolder(Activity context, View itemView, HelpCenterAdapter.HelpCenterAdapterListener helpCenterAdapterListener) {
        super(itemView);
        this.helpCenterAdapterListener = helpCenterAdapterListener;
        this.context = context;
        tvTitle = itemView.findViewById(R.id.tvTitle);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        tvSeeAll = itemView.findViewById(R.id.tvSeeAll);

        // This call runs before any subclass constructor body or field initializer.
        // Implementations must therefore assign adapter and set up recyclerView using only the
        // fields set above it. The adapter is then attached on the next line.
        intRecyclerView();
        recyclerView.setAdapter(adapter);
    }

    protected abstract void intRecyclerView();


}
