/*
 * Shows a list of context-menu entries as icon-and-label rows in a RecyclerView and reports taps
 * to one shared click listener. The list can be swapped with setListItems, each bound row hands
 * its ItemContextMenu to its holder, and the holder fills the icon and label and then wires the
 * click with that entry as its data.
 */
package com.jalrolix.mocha.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class BottomChatOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private ArrayList<ItemContextMenu> listItems;
    private RecyclerClickListener listener;

    public BottomChatOptionAdapter(ApplicationController app, RecyclerClickListener listener) {
        mLayoutInflater = (LayoutInflater) app.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listItems = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to it show through.
     * Null is accepted and gives zero rows, and the RecyclerView is not notified here.
     */
    public void setListItems(ArrayList<ItemContextMenu> listItem) {
        listItems = listItem;
    }


    @Override
    public int getItemCount() {
        return listItems == null ? 0 : listItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ViewHolder mHolder = new ViewHolder(mLayoutInflater.inflate(R.layout.holder_bottom_chat_option, parent, false));
        // Every holder gets the same listener once, when it is created, because only the bound
        // entry changes when a holder is reused.
        mHolder.setRecyclerClickListener(listener);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).setElement(listItems.get(position));
    }

    private class ViewHolder extends BaseViewHolder {
        private ItemContextMenu mEntry;
        private ImageView mImgIcon;
        private TextView mTvwLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            mImgIcon = (ImageView) itemView.findViewById(R.id.holder_bottom_chat_option_icon);
            mTvwLabel = (TextView) itemView.findViewById(R.id.holder_bottom_chat_option_label);
        }

        @Override
        public void setElement(Object obj) {
            mEntry = (ItemContextMenu) obj;
            mImgIcon.setImageResource(mEntry.getImageRes());
            mTvwLabel.setText(mEntry.getText());
            // Passes -1 instead of an adapter position together with the bound entry, so the entry
            // object itself identifies the tapped option.
            setViewClick(-1, obj);
        }
    }
}
