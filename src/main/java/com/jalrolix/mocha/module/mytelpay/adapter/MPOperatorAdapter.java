/*
 * Shows one row per Operator with a shared wallet icon and a text made of the operator name plus
 * any promotion detail. Each item's select flag becomes the row's selected state and opacity.
 * select() writes that flag on the items themselves and rebinds every row, so the flag lives in
 * the list the caller passed in.
 */
package com.jalrolix.mocha.module.mytelpay.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.network.response.Operator;

import java.util.List;

/**
 * Operators of the top-up. The one the phone number belongs to is marked selected (select); the
 * others are dimmed.
 */
public class MPOperatorAdapter extends RecyclerView.Adapter<MPOperatorAdapter.OperatorViewHolder> {
    private final List<Operator> mItems;

    public MPOperatorAdapter(List<Operator> items) {
        mItems = items;
    }

    /**
     * Marks the operator with this name as selected and clears the others; null clears all.
     */
    public void select(String operator) {
        // Names are compared exactly with equals. If two items share a name, both end up selected;
        // if nothing matches, every row is dimmed.
        for (Operator item : mItems) {
            item.setSelect(operator != null && operator.equals(item.getOperator()));
        }
        // Every row is rebound because any of them may have changed state.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OperatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mp_operator, parent, false);
        return new OperatorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OperatorViewHolder holder, int position) {
        Operator item = mItems.get(position);
        holder.imgLogo.setImageResource(R.drawable.ic_mytel_pay_circle);
        // Every row shows the same drawable, so the operator name is set as the content
        // description to tell the rows apart.
        holder.imgLogo.setContentDescription(item.getOperator());
        String bonus = item.getOperator();
        // The promotion line is added under the name only when it is present; for example, name
        // "A" and detail "5% bonus" give "A\n5% bonus".
        if (!TextUtils.isEmpty(item.getDetailPromotion())) {
            bonus = bonus + "\n" + item.getDetailPromotion();
        }
        holder.txtBonus.setText(bonus);
        holder.itemView.setSelected(item.isSelect());
        // Unselected rows are drawn at 40% opacity.
        holder.itemView.setAlpha(item.isSelect() ? 1f : 0.4f);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    static class OperatorViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgLogo;
        final TextView txtBonus;

        OperatorViewHolder(View itemView) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.img_logo);
            txtBonus = itemView.findViewById(R.id.txt_bonus);
        }
    }
}
