package com.jalrolix.mocha.module.keeng.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the module's lists; keeps the click listener of the list and offers small
 * setters by view id.
 */
public class BaseHolder extends RecyclerView.ViewHolder {
    protected BaseListener.OnClickMedia listener;

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public BaseHolder(View itemView, BaseListener.OnClickMedia listener) {
        super(itemView);
        this.listener = listener;
    }

    public BaseHolder setText(int viewId, CharSequence text) {
        View view = itemView.findViewById(viewId);
        if (view instanceof TextView) ((TextView) view).setText(text);
        return this;
    }

    public BaseHolder setVisible(int viewId, boolean visible) {
        View view = itemView.findViewById(viewId);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
