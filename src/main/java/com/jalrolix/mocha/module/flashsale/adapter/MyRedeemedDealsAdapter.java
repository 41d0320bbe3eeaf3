/*
 * Shows a list of redeemed flash-sale products in a RecyclerView, using one of two row layouts
 * chosen once for the whole list by the constructor's typeView. setFSRedeemedDealList replaces the
 * list and refreshes every row. getItemViewType maps typeView to 0 or 1, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills the holder through that layout's bind
 * method. Row and QR taps go to an optional listener.
 */
package com.jalrolix.mocha.module.flashsale.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.flashsale.model.FSProduct;

import java.util.List;

public class MyRedeemedDealsAdapter extends RecyclerView.Adapter<MyRedeemedDealsAdapter.MyRedeemedDealsHolder> {

    /**
     * Any value other than 0 selects the not-available layout. For example, typeView 2 gives view
     * type 1 for every position.
     */
    private final int typeView;
    private List<FSProduct> products;
    private MyRedeemedDealsListener myRedeemedDealsListener;

    /**
     * Keeps the caller's list reference rather than a copy. A null list shows zero rows because
     * getItemCount treats null as empty.
     */
    public void setFSRedeemedDealList(List<FSProduct> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public MyRedeemedDealsAdapter(int typeView) {
        this.typeView = typeView;
    }

    public void setMyRedeemedDealsListener(MyRedeemedDealsListener myRedeemedDealsListener) {
        this.myRedeemedDealsListener = myRedeemedDealsListener;
    }

    @Override
    public MyRedeemedDealsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // View type 0 occurs only when typeView is 0; every other type gets the not-available
        // layout.
        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ready_to_use, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_not_available, parent, false);
        }

        return new MyRedeemedDealsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyRedeemedDealsHolder holder, int position) {
        FSProduct product = products.get(position);
        // A null element still takes a row but leaves whatever the recycled holder last showed.
        // The row click attached below then fires with null.
        if (product != null) {
            if (holder.getItemViewType() == 0) {
                holder.bindDataReadyToUser(product);
                // The listener field is read at tap time, not bind time, so a listener set after
                // binding still receives QR taps.
                holder.ivQR.setOnClickListener(view -> {
                    if (myRedeemedDealsListener != null) {
                        myRedeemedDealsListener.onClickQRCode(product);
                    }
                });
            } else {
                holder.bindDataNotAvailable(product);
            }
        }
        // Unlike the QR click, the row click is attached only if a listener exists at bind time.
        // Rows bound earlier get no row click until they are bound again.
        if (myRedeemedDealsListener != null) {
            holder.itemView.setOnClickListener(view -> {
                myRedeemedDealsListener.onClickReadyToUser(product);
            });
        }
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if(typeView == 0) {
            return 0;
        } else {
            return 1;
        }

    }

    public interface MyRedeemedDealsListener {
        void onClickReadyToUser(FSProduct fsProduct);

        void onClickQRCode(FSProduct fsProduct);
    }

    /**
     * Fields are nullable because absent ids bind as null. bindDataNotAvailable reads only the
     * not-available fields and bindDataReadyToUser only the ready-to-use ones, so each must be
     * called on a holder whose layout has those views.
     */
    static class MyRedeemedDealsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivReadyToUser)
        @Nullable
        ImageView ivReadyToUser;
        @BindView(R.id.tvProductName)
        @Nullable
        TextView tvProductName;
        @BindView(R.id.tvDate)
        @Nullable
        TextView tvDate;
        @BindView(R.id.tvCodeNumber)
        @Nullable
        TextView tvCodeNumber;
        @BindView(R.id.ivQR)
        @Nullable
        ImageView ivQR;
        @BindView(R.id.ivNotAvailable)
        @Nullable
        ImageView ivNotAvailable;
        @BindView(R.id.tvProductNameNotAvailable)
        @Nullable
        TextView tvProductNameNotAvailable;
        @BindView(R.id.tvExpire)
        @Nullable
        TextView tvExpire;

        public MyRedeemedDealsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Optional
        public void bindDataNotAvailable(FSProduct fsProduct) {
            tvProductNameNotAvailable.setText(fsProduct.getProductName());
            tvExpire.setText(fsProduct.getTextStatus());
            // Glide ties the request to the image view and shows the placeholder until the product
            // image URL loads.
            Glide.with(ivNotAvailable)
                    .load(fsProduct.getProductImageUrl())
                    .placeholder(R.drawable.banner_footer_callout)
                    .into(ivNotAvailable);
        }

        public void bindDataReadyToUser(FSProduct fsProduct) {
            tvCodeNumber.setText(fsProduct.getCode());
            tvDate.setText(fsProduct.getTextStatus());
            tvProductName.setText(fsProduct.getProductName());
            Glide.with(ivReadyToUser)
                    .load(fsProduct.getProductImageUrl())
                    .placeholder(R.drawable.banner_footer_callout)
                    .into(ivReadyToUser);
        }
    }
}
