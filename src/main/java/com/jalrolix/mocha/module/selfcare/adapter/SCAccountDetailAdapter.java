/*
 * Lists the subscriber's packages, one SCAccountServiceHolder per row, from the adapter's own copy
 * of the list, and fills each holder through setElement. Input goes to two listeners: the
 * account-package listener goes into the holder for the row's own controls, and a tap on the whole
 * row goes to the package listener.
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
import com.jalrolix.mocha.module.selfcare.holder.SCAccountServiceHolder;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Packages shown on the account detail screen; a tap opens the package, the row's controls go to
 * the package listener.
 */
public class SCAccountDetailAdapter extends BaseAdapter<BaseViewHolder> {
    private final AbsInterface.OnPackageListener packageListener;
    private final AbsInterface.OnAccountPackageListener accountPackageListener;
    private final ArrayList<SCPackage> items = new ArrayList<>();

    public SCAccountDetailAdapter(Context context, AbsInterface.OnPackageListener packageListener,
                                  AbsInterface.OnAccountPackageListener accountPackageListener) {
        super(context);
        this.packageListener = packageListener;
        this.accountPackageListener = accountPackageListener;
    }

    /**
     * Copies the given rows, and a null list means none. It does not notify, so the caller must
     * notify the adapter afterwards for the list to redraw.
     */
    public void setItems(List<SCPackage> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    public SCPackage getItemPackage(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return items.get(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_purchased_package, parent, false);
        return new SCAccountServiceHolder(view, accountPackageListener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final SCPackage item = items.get(position);
        holder.setElement(item);
        // Set on every bind because holders are reused. item is captured here, so a tap reports
        // the package bound to that holder last.
        holder.itemView.setOnClickListener(v -> {
            if (packageListener != null) packageListener.onPackageClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
