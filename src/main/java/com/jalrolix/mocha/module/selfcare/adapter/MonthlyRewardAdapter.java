/*
 * Shows reward tiers as rows, each with a name and a description. Only the first three rows also
 * show the rank image and the rank text. Every row except the last has a divider line. Because
 * holders are recycled, each bind first makes the image, the rank text and the line visible again
 * and then hides what this position does not need.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.model.MonthlyRewardModel;

import java.util.ArrayList;

public class MonthlyRewardAdapter extends RecyclerView.Adapter<MonthlyRewardAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MonthlyRewardModel> list;

    public interface OnItemClickListener {
        void onClick(int pos);
    }

    public MonthlyRewardAdapter(Context context,ArrayList<MonthlyRewardModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_monthly_reward, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MonthlyRewardModel d = list.get(position);

        if (d != null) {
            // These visibility resets matter: a holder last used for row 5, where the image was
            // hidden, would otherwise stay without a rank image when it is reused for row 1.
            holder.imgRank.setVisibility(View.VISIBLE);
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
            // Rows 0, 1 and 2 differ only in keeping the rank views. With five items, rows 0 to 2
            // show the rank image and text, and rows 3 and 4 show only the name and the
            // description.
            if (position == 0) {
                holder.txtRank.setText(d.getName());
            } else if (position == 1) {
                holder.txtRank.setText(d.getName());
            } else if (position == 2) {
                holder.txtRank.setText(d.getName());
            } else {
                holder.txtRank.setText(d.getName());
                holder.imgRank.setVisibility(View.GONE);
                holder.tvRank.setVisibility(View.GONE);
            }
            holder.txtPoint.setText(d.getDescription());

            // Hides the divider under the final row; with a single item, row 0 is both the first
            // and the last row, so it shows its rank views but no line.
            if (position == list.size() - 1) {
                holder.viewLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class  ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtRank)
        TextView txtRank;
        @BindView(R.id.imgRank)
        ImageView imgRank;
        @BindView(R.id.tvRank)
        TextView tvRank;
        @BindView(R.id.txtPoint)
        TextView txtPoint;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
