/*
 * Shows the subscriber's registered packages. Each row is a SCPackageRegisterHolder built with the
 * listener, and binding only hands it the package through setElement, so what a row shows and does
 * is decided by that holder.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.holder.SCPackageRegisterHolder;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * The packages the subscriber has: expiry, auto-renew switch, unsubscribe, buy again and gift.
 */
public class SCPackageRegisteredAdapter extends BaseAdapter<BaseViewHolder> {
    private static final String TAG = SCPackageRegisteredAdapter.class.getSimpleName();

    private final AbsInterface.OnPackageRegisteredListener listener;
    private final ArrayList<SCPackage> items = new ArrayList<>();

    /**
     * The list is filled in the constructor, so the adapter has its data when attached; a null
     * list gives an empty adapter.
     */
    public SCPackageRegisteredAdapter(Context context, List<SCPackage> items, AbsInterface.OnPackageRegisteredListener listener) {
        super(context);
        this.listener = listener;
        setItems(items);
    }

    /**
     * Replaces the content with a copy of the list and does not notify the view, so the caller
     * must refresh it.
     */
    public void setItems(List<SCPackage> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1, as
     * ArrayList.get does.
     */
    public SCPackage getItem(int position) {
        return items.get(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_purchased_package, parent, false);
        return new SCPackageRegisterHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setElement(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
