/*
 * Lists MPCashIn agents as rows showing an icon and a name, with a divider between rows.
 * onBindViewHolder loads the icon with Glide, sets the name and routes row clicks to the
 * OnItemClickListener given to the constructor. Butter Knife fills the holder's views when it is
 * created.
 */
package com.jalrolix.mocha.module.mytelpay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.network.response.MPCashIn;

import java.util.List;

public class MPCashAdapter extends RecyclerView.Adapter<MPCashAdapter.CashInViewHolder> {
    private List<MPCashIn> cashList;
    private OnItemClickListener onItemClickListener;
    /**
     * Set to the position most recently bound, which is not necessarily the row on screen.
     */
    private int pos;

    public MPCashAdapter(List<MPCashIn> cashIn, OnItemClickListener onItemClickListener) {
        this.cashList = cashIn;
        this.onItemClickListener = onItemClickListener;
    }


    public CashInViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        // Inflated with a null parent, so layout_* attributes on the row's root are ignored.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mp_choose_cashin, null);
        CashInViewHolder holder = new CashInViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(CashInViewHolder holder, int pos) {
        this.pos = pos;
        MPCashIn item = cashList.get(pos);
        if (item != null) {
            // Passing an Integer makes Glide load the icon as a drawable resource id.
            Glide.with(holder.itemView.getContext()).load(Integer.valueOf(item.getIcon())).into(holder.imgAgentCash);
            holder.txtAgentCash.setText(item.getName());
            // A new listener is set on each bind and captures the item for this position, so a
            // recycled row reports its current item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null, in which case clicks do nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(item);
                    }
                }
            });

            // The last row removes its divider with GONE, which also frees its space.
            if (pos == cashList.size() - 1) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cashList.size();
    }

    class CashInViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_agent_cash)
        ImageView imgAgentCash;
        @BindView(R.id.txt_agent_cash)
        TextView txtAgentCash;
        @BindView(R.id.line_view)
        View lineView;

        public CashInViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

    public interface OnItemClickListener {
        void onClick(MPCashIn cashIn);
    }
}
