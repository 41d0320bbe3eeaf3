/*
 * Shows the name of each HistoryType in the caller's list, which the adapter shares instead of
 * copying, and reports a tap as a position in that list. The listener is optional and can be set
 * or replaced at any time, because the click handler reads it when the tap happens.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.databinding.ItemHistoryTypeBinding;
import com.jalrolix.mocha.module.selfcare.model.HistoryType;

import java.util.List;

/**
 * The history kinds of the account history drop-down, by name; reports clicks by position.
 */
public class SCHistoryTypeAdapter extends RecyclerView.Adapter<SCHistoryTypeAdapter.ViewHolder> {
    private final Context mContext;
    private final List<HistoryType> mTypes;
    private OnItemClickListener mListener;

    public SCHistoryTypeAdapter(Context context, List<HistoryType> types) {
        mContext = context;
        mTypes = types;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHistoryTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.txtContent.setText(mTypes.get(position).name);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // The position is read at tap time, not captured at bind, so the index follows
                // later moves. It is RecyclerView.NO_POSITION (-1) if the row is no longer in the
                // adapter.
                mListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing.
        return mTypes == null ? 0 : mTypes.size();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHistoryTypeBinding binding;

        ViewHolder(ItemHistoryTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
