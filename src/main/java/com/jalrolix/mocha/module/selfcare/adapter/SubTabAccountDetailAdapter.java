/*
 * Shows account groups as a row of tab labels and highlights one at a time. Every bound label is
 * appended to listTvName; setTabSelected highlights the given label and resets every other stored
 * label whose text differs. Position 0 is highlighted on bind. A tap highlights the tapped label
 * and then reports the group and its total balance to the listener.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.model.AccountGroup;

import java.util.ArrayList;
import java.util.List;

public class SubTabAccountDetailAdapter extends RecyclerView.Adapter<SubTabAccountDetailAdapter.SubTabViewHolder> {
    private ArrayList<AccountGroup> listSubTab;
    private Context context;
    private OnGroupNameClickListener onGroupNameClickListener;
    /**
     * Grows on every bind, including rebinds of recycled holders, so the same TextView can appear
     * more than once.
     */
    private List<TextView> listTvName = new ArrayList<>();

    public interface OnGroupNameClickListener {
        void onGroupNameClickListener(AccountGroup accountGroup, int totalBalance);
    }

    public SubTabAccountDetailAdapter(ArrayList<AccountGroup> list, Context context) {
        this.listSubTab = list;
        this.context = context;
    }

    @Override
    public SubTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_tab_account_detail, parent, false);
        return new SubTabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubTabViewHolder holder, int position) {
        AccountGroup data = listSubTab.get(position);
        holder.bindData(data);
        listTvName.add(holder.tvName);
        // setOnGroupNameClickListener must be called before any tap, since the listener is invoked
        // without a null check.
        holder.tvName.setOnClickListener(v -> {
            setTabSelected(holder.tvName);
            onGroupNameClickListener.onGroupNameClickListener(data, data.getTotalBalance());
        });
        // The highlight on position 0 is reapplied each time that position is bound, whatever tab
        // the user picked.
        if (listSubTab != null && position == 0) {
            setTabSelected(holder.tvName);
        }
    }

    class SubTabViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public SubTabViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }

        public void bindData(AccountGroup accountGroup) {
            tvName.setText(accountGroup.getGroupName());
        }
    }


    public void setOnGroupNameClickListener(OnGroupNameClickListener onGroupNameClickListener) {
        this.onGroupNameClickListener = onGroupNameClickListener;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return listSubTab.size();
    }

    public void setTabSelected(TextView tv) {
        if (listTvName != null) {
            tv.setTextColor(context.getResources().getColor(R.color.color_FF7F00));
            tv.setBackground(context.getResources().getDrawable(R.drawable.bg_sc_text_corner_orange_20));
            tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
            for (int i = 0; i < listTvName.size(); i++) {
                // Labels are compared by text, so another tab with the same group name keeps its
                // current style.
                if (!listTvName.get(i).getText().equals(tv.getText())) {
                    listTvName.get(i).setTypeface(null, Typeface.NORMAL);
                    listTvName.get(i).setTextColor(context.getResources().getColor(R.color.mocha_message_read));
                    listTvName.get(i).setBackground(null);
                }
            }
        }
    }
}
