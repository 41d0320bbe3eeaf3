/*
 * Paged list of FTTH plans. A null entry in the item list stands for a trailing load-more row.
 * Binding that row asks the listener for the next page, and plan rows can hide their register
 * button through a flag.
 */
package com.jalrolix.mocha.module.selfcare.ftth.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.ftth.model.PlanModel;
import com.jalrolix.mocha.module.selfcare.ftth.viewholder.HolderPlanFTTH;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.LoadMoreViewHolder;
import com.jalrolix.mocha.util.Utilities;

public class FTTHPlanAdapter extends BaseAdapter<BaseViewHolder, PlanModel> {

    public static final int TYPE_PLAN = 0;
    public static final int TYPE_LOAD_MORE = 1;
    HolderPlanFTTH.OnItemPlanClickListener listener;

    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created. Holders built
     * earlier keep the visibility they had.
     */
    private boolean enableBtnRegister = true;

    public void setEnableBtnRegister(boolean enableBtnRegister) {
        this.enableBtnRegister = enableBtnRegister;
    }

    public FTTHPlanAdapter(Activity context) {
        super(context);
    }

    public void setListener(HolderPlanFTTH.OnItemPlanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            View view = layoutInflater.inflate(R.layout.item_load_more_help_center, parent, false);
            return new LoadMoreViewHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.holder_plan_ftth, parent, false);
            View btnResgister = view.findViewById(R.id.btnRegister);
            if(!enableBtnRegister){
                btnResgister.setVisibility(View.GONE);
            }
            return new HolderPlanFTTH(view, listener);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Binding the footer is what triggers paging: each bind calls onLoadMore once, and nothing
        // is set on the holder.
        if (type == TYPE_LOAD_MORE) {
            if(listener != null)
                listener.onLoadMore();
            return;
        }
        holder.setElement(getItem(position));
    }

    @Override
    public int getItemCount() {
        return Utilities.isEmpty(getItems()) ? 0 : getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item marks the footer. For example, [p1, p2, null] gives two plan rows followed
        // by a load-more row.
        if (getItem(position) == null) return TYPE_LOAD_MORE;
        return TYPE_PLAN;
    }
}
