/*
 * Binds MPService items into grid cells with their name and an icon that Glide loads from the
 * service's icon value. Taps go to an optional listener.
 */
package com.jalrolix.mocha.module.mytelpay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.network.response.MPService;

import java.util.List;

/**
 * Grid of the wallet services; a tap hands the service to the listener.
 */
public class MPServiceAdapter extends RecyclerView.Adapter<MPServiceAdapter.ServiceViewHolder> {
    private final List<MPService> mItems;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(MPService service);
    }

    public MPServiceAdapter(List<MPService> items) {
        mItems = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mp_service, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        MPService item = mItems.get(position);
        holder.txtName.setText(item.getName());
        // Glide ties the load to the image view's context, and loading into a reused cell replaces
        // that view's earlier request.
        Glide.with(holder.imgIcon.getContext()).load(item.getIcon()).into(holder.imgIcon);
        // The handler captures the item at this position and reads mListener at tap time. A
        // listener set after binding still gets taps, and taps made before any listener is set are
        // dropped.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    static class ServiceViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgIcon;
        final TextView txtName;

        ServiceViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.img_icon);
            txtName = itemView.findViewById(R.id.txt_name);
        }
    }
}
