/*
 * Shows telecom rewards in a RecyclerView, with a point cost and a category icon on each row, and
 * forwards taps to an OnTelecomRewardListener. setItemsList supplies the rows and setType picks
 * the icon. A tap on the row asks for details, while a tap on the buy button goes to
 * onTelecomRewardClick along with that button.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCTelecomCostModel;
import com.jalrolix.mocha.module.selfcare.model.SCTelecomRewardModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;

public class SCTelecomRewardAdapter<T> extends BaseAdapter<BaseViewHolder> {
    private String type = "DATA";
    private AbsInterface.OnTelecomRewardListener listener;
    /**
     * Held by reference and null until setItemsList is called, and getItemCount returns 0 until
     * then. Each element must be an SCTelecomRewardModel for the cast in onBindViewHolder.
     */
    private ArrayList<T> data;

    public SCTelecomRewardAdapter(Context mContext, AbsInterface.OnTelecomRewardListener listener) {
        super(mContext);
        this.listener = listener;
    }

    public void setItemsList(ArrayList<T> items) {
        this.data = items;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_telecom_reward, null);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SCTelecomRewardModel model = (SCTelecomRewardModel) data.get(position);
        if (model != null) {
            holder.setText(R.id.tvName, TextUtils.isEmpty(model.getName()) ? "" : model.getName());

            // Only the first cost whose balance code is TELCO_EXCHANGEABLE_POINTS is shown; if
            // costs exist but none match, the row shows 0 points. With no costs at all, the
            // description is left unchanged.
            int cost = 0;
            if (model.getCosts().size() > 0) {
                for (int i = 0; i < model.getCosts().size(); i++) {
                    if ("TELCO_EXCHANGEABLE_POINTS".equals(model.getCosts().get(i).getLoyaltyBalanceCode())) {
                        cost = model.getCosts().get(i).getCost();
                        break;
                    }
                }
                holder.setText(R.id.tvDescription, mContext.getString(R.string.sc_cost_point, SCUtils.numberFormat(cost)));
            }


            if (type == "DATA") {
                ((ImageView) holder.getView(R.id.imvImage)).setImageResource(R.drawable.ic_sc_telecom_data);
            } else if (type == "SMS") {
                ((ImageView) holder.getView(R.id.imvImage)).setImageResource(R.drawable.ic_sc_telecom_sms);
            } else if (type == "VOICE") {
                ((ImageView) holder.getView(R.id.imvImage)).setImageResource(R.drawable.ic_sc_telecom_voice);
            }

            // The row and its buy button have separate actions, and both check the listener for
            // null; the button view is passed along with the model.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onTelecomRewardDetailClick(model);
                }
            });
            holder.getView(R.id.btnBuy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onTelecomRewardClick(model, holder.getView(R.id.btnBuy));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }
}
