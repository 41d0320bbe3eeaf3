/*
 * Lists ConfigTabHomeItem entries on a reorderable settings screen and implements
 * ItemTouchHelperAdapter so a drag helper can move rows. A press on the selection mark asks the
 * listener to change the item's state and redraws the mark only if the listener returns true. A
 * touch down on the handle asks the drag listener to start dragging that holder. onItemMove swaps
 * two entries in the shared list, tells the RecyclerView, then reports the move to the listener,
 * so list, screen and listener stay in step.
 */
package com.jalrolix.mocha.adapter.setting;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.fragment.setting.ConfigTabHomeFragment;
import com.jalrolix.mocha.model.setting.ConfigTabHomeItem;
import com.jalrolix.mocha.ui.recyclerview.drag.ItemTouchHelperAdapter;
import com.jalrolix.mocha.ui.recyclerview.drag.OnStartDragListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Tabs of the home screen to turn on or off and to order: a press on the mark asks the listener
 * to switch the tab (it may refuse), a touch on the handle starts dragging the row.
 */
public class ConfigTabHomeAdapter extends RecyclerView.Adapter<ConfigTabHomeAdapter.TabHolder> implements ItemTouchHelperAdapter {
    private static final String TAG = ConfigTabHomeAdapter.class.getSimpleName();

    /**
     * Final and shared with the caller: onItemMove reorders this same list, so the caller sees the
     * new order without any copy.
     */
    private final ArrayList<ConfigTabHomeItem> mListItem;
    private final LayoutInflater mLayoutInflater;
    private final OnStartDragListener mDragListener;
    private final ConfigTabHomeFragment.ConfigTabHomeListener mListener;

    public ConfigTabHomeAdapter(ArrayList<ConfigTabHomeItem> listItem, ApplicationController application,
                                OnStartDragListener dragListener, ConfigTabHomeFragment.ConfigTabHomeListener listener) {
        this.mListItem = listItem;
        this.mLayoutInflater = LayoutInflater.from(application);
        this.mDragListener = dragListener;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mListItem == null ? 0 : mListItem.size();
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabHolder(mLayoutInflater.inflate(R.layout.holder_config_tab_home, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final TabHolder holder, int position) {
        final ConfigTabHomeItem item = mListItem.get(position);
        // The tab value goes through String.valueOf, so whatever getHomeTab returns, null
        // included, is shown as its text.
        holder.mTvTitle.setText(String.valueOf(item.getHomeTab()));
        // State 1 means the tab is on; any other value shows the mark off.
        holder.mIvSelected.setSelected(item.getState() == 1);
        holder.mIvSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the current state and must update the item itself when it
                // accepts, since the mark is redrawn from the state read again afterwards. For
                // example, at state 1 a listener that sets 0 and returns true clears the mark,
                // while returning false leaves it untouched.
                if (mListener != null && mListener.onChangeStateItem(item, item.getState())) {
                    holder.mIvSelected.setSelected(item.getState() == 1);
                }
            }
        });
        holder.mIvHandler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mDragListener != null) {
                    mDragListener.onStartDrag(holder);
                }
                // Returning false leaves the touch unconsumed, so the view's usual touch handling
                // still runs after the drag starts.
                return false;
            }
        });
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // For example, moving from 0 to 1 turns [A, B, C] into [B, A, C]; swap exchanges only the
        // two given entries, so moving from 0 to 2 gives [C, B, A].
        Collections.swap(mListItem, fromPosition, toPosition);
        // Comes after the swap so the RecyclerView moves the rows to match the new list order.
        notifyItemMoved(fromPosition, toPosition);
        if (mListener != null) mListener.onMoveItem(fromPosition, toPosition);
        // Every move is accepted.
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;
        final ImageView mIvSelected;
        final ImageView mIvHandler;

        TabHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tvTitle);
            mIvSelected = itemView.findViewById(R.id.ivSelected);
            mIvHandler = itemView.findViewById(R.id.ivHandler);
        }
    }
}
