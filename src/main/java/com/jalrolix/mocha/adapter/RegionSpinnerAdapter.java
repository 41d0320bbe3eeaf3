/*
 * Supplies a spinner with a list of generic region items, drawing both the closed view and the
 * drop-down rows through RegionSpinnerHolder. Both methods share the same recycle pattern: they
 * create and initialise a holder only when no view is passed in, otherwise they read it back from
 * the view's tag. Item ids are plain positions. setListRegions swaps the list reference without
 * notifying observers.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalrolix.mocha.holder.RegionSpinnerHolder;

import java.util.ArrayList;
import java.util.List;

public class RegionSpinnerAdapter<T> extends BaseAdapter {
    public Resources mRes;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<T> listRegions;

    public RegionSpinnerAdapter(Context context, ArrayList<T> arrayList) {
        this.mContext = context;
        this.listRegions = arrayList;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setListRegions(List<T> list) {
        this.listRegions = list;
    }

    public int getCount() {
        return this.listRegions.size();
    }

    public Object getItem(int i) {
        return this.listRegions.get(i);
    }

    /**
     * The position doubles as the id, so ids change whenever the list is reordered or replaced.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        Object item = getItem(i);
        RegionSpinnerHolder holder;
        // A recycled view is read as carrying its RegionSpinnerHolder in its tag, and getView
        // reads it the same way.
        if (view == null) {
            holder = new RegionSpinnerHolder(this.mContext);
            holder.initHolder(viewGroup, view, i, this.mLayoutInflater);
        } else {
            holder = (RegionSpinnerHolder) view.getTag();
        }
        holder.setElemnts(item);
        return holder.getConvertView();
    }

    /**
     * Uses the same holder and binding as the drop-down rows, so the closed spinner shows the
     * selected region in the same layout.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        Object item = getItem(i);
        RegionSpinnerHolder holder;
        if (view == null) {
            holder = new RegionSpinnerHolder(this.mContext);
            holder.initHolder(viewGroup, view, i, this.mLayoutInflater);
        } else {
            holder = (RegionSpinnerHolder) view.getTag();
        }
        holder.setElemnts(item);
        return holder.getConvertView();
    }
}
