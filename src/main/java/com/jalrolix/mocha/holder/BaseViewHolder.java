package com.jalrolix.mocha.holder;

import android.view.View;

import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

/**
 * Row holder that shows one element through {@link #setElement(Object)} and reports clicks and
 * long clicks on the whole row to a {@link RecyclerClickListener}.
 */
public class BaseViewHolder extends BaseAdapter.ViewHolder {
    private static final String TAG = BaseViewHolder.class.getSimpleName();

    protected RecyclerClickListener mRecyclerClickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        this.mRecyclerClickListener = listener;
    }

    public RecyclerClickListener getRecyclerClickListener() {
        return mRecyclerClickListener;
    }

    /**
     * Sends a click and a long click on the row, with its position and element, to the listener.
     */
    public void setViewClick(final int position, final Object entry) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRecyclerClickListener != null) {
                    mRecyclerClickListener.onClick(view, position, entry);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mRecyclerClickListener != null) {
                    mRecyclerClickListener.onLongClick(view, position, entry);
                    return true;
                }
                return false;
            }
        });
    }

    public View getItemView() {
        return itemView;
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    public void setElement(Object obj) {
    }

    @Override
    public void bindData(Object item, int position) {
        setElement(item);
    }
}
