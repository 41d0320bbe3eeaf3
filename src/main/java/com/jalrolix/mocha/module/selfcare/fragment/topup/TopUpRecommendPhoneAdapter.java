/*
 * Shows a list of phone-number accounts, each run through SCUtils.formatPhoneNumber, and passes a
 * tapped row's current adapter position to the listener the host sets with setOnItemClickListener.
 * The list is kept by reference, so the rows follow that same list object.
 */
package com.jalrolix.mocha.module.selfcare.fragment.topup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.databinding.ItemTopupRecommendPhoneBinding;
import com.jalrolix.mocha.module.selfcare.model.SCMytelPayAccount;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.List;

/**
 * Numbers recommended for a top-up; reports clicks by adapter position. The last row has no
 * divider.
 */
public class TopUpRecommendPhoneAdapter extends RecyclerView.Adapter<TopUpRecommendPhoneAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * May be null, in which case getItemCount reports zero rows and nothing is bound.
     */
    private final List<SCMytelPayAccount> mAccounts;
    private OnItemClickListener onItemClickListener;

    public TopUpRecommendPhoneAdapter(Context context, List<SCMytelPayAccount> accounts) {
        mContext = context;
        mAccounts = accounts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new ViewHolder(ItemTopupRecommendPhoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.txtPhone.setText(SCUtils.formatPhoneNumber(mAccounts.get(position).getPhoneNumber()));
        // Only the final row hides its divider: with three accounts, positions 0 and 1 show it and
        // position 2 does not. Rows are recycled, so VISIBLE must be set as well as GONE.
        holder.binding.line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // The position is read from the holder when the tap happens, not taken from the bound
        // position, so it stays right after items move without a rebind.
        holder.itemView.setOnClickListener(v -> {
            // The listener is checked at tap time, so it may be set after the rows are bound.
            if (onItemClickListener != null) {
                onItemClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAccounts == null ? 0 : mAccounts.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTopupRecommendPhoneBinding binding;

        ViewHolder(ItemTopupRecommendPhoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
