/*
 * Shows a list of ItemLoginBio entries as RecyclerView image rows and reports taps on them. The
 * constructor keeps the list and takes a LayoutInflater from the application object.
 * onCreateViewHolder inflates one row per holder and ButterKnife fills its ivItem.
 * onBindViewHolder then loads the item's image with Glide and attaches a click listener. The
 * listener given to setOnItemClickListener receives the tapped item; until one is set, taps do
 * nothing. notifyDataSetChanged(List) replaces the whole list and redraws every row.
 */
package com.jalrolix.mocha.module.auth.ui.input_phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.model.ItemLoginBio;

import java.util.List;

public class ItemLoginAdapter extends RecyclerView.Adapter<ItemLoginAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    private ApplicationController mApp;
    private List<ItemLoginBio> listItems;
    private OnItemClickListener onItemClickListener;

    public ItemLoginAdapter(List<ItemLoginBio> artists) {
        this.listItems = artists;
        mApp = ApplicationController.self();
        layoutInflater = (LayoutInflater) mApp.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.ivItem)
        AppCompatImageView ivItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        View v = layoutInflater.inflate(R.layout.item_login_bio, viewGroup, false);
        return  new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        ItemLoginBio item = listItems.get(i);
        Glide.with(mApp).load(item.getImg()).into(holder.ivItem);
        // The listener field is read when the row is tapped, not when it is bound, so a listener
        // set after rows are drawn still gets clicks. The item passed is the one captured at this
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                onItemClickListener.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built with null and filled later
        // through notifyDataSetChanged(List).
        return (listItems == null) ? 0 : listItems.size();
    }

    public void notifyDataSetChanged(List<ItemLoginBio> items) {
        this.listItems = items;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(ItemLoginBio item);
    }
}
