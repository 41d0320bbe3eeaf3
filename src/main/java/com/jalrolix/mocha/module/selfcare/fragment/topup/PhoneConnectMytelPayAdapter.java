/*
 * Lists accounts in a RecyclerView, one row per entry showing its formatted phone number, and
 * reports taps by position to one optional listener. The adapter keeps the caller's list
 * reference, so the rows follow changes to that list only after a notify call.
 */
package com.jalrolix.mocha.module.selfcare.fragment.topup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.model.SCMytelPayAccount;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.List;

public class PhoneConnectMytelPayAdapter extends RecyclerView.Adapter<PhoneConnectMytelPayAdapter.ViewHolder> {
    private Context mContext;
    private List<SCMytelPayAccount> accountMytelPays;
    private OnItemClickListener onItemClickListener;

    public PhoneConnectMytelPayAdapter(Context mContext, List<SCMytelPayAccount> listPhoneNumber) {
        this.accountMytelPays = listPhoneNumber;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_phone_connect_mytelpay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // SCUtils.formatPhoneNumber receives the account's number before it is shown.
        String msisdn = SCUtils.formatPhoneNumber(accountMytelPays.get(position).getPhoneNumber());
        holder.txtPhone.setText(msisdn);

        // The listener field is read at tap time, not bind time, so a listener set after binding
        // still gets taps. The position passed on is the one captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return accountMytelPays == null ? 0 : accountMytelPays.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_phone)
        TextView txtPhone;
        @BindView(R.id.line)
        View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills txtPhone and line from the item view, so the item layout must contain both
            // ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
