/*
 * Binds a list of mixed items into rows of one shared layout: onBindViewHolder checks each item's
 * runtime class and fills the name, description and icon. For an SCPackage it also shows a
 * register button, but only when the package is registerable. The item's class alone decides what
 * is drawn and which listener method a tap reaches. setItemsList replaces the backing list without
 * notifying the view, so the caller must refresh the RecyclerView afterwards.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCDeeplink;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a package group (SCPackage: name, short description and a buy button) or of the
 * self-care shortcuts (SCDeeplink: name and icon). setType only tells which list is shown; rows
 * are drawn from the item's kind.
 */
public class SCPackageAdapter<T> extends BaseAdapter<BaseViewHolder> {
    private static final String TAG = SCPackageAdapter.class.getSimpleName();

    private final AbsInterface.OnPackageRegisterListener listener;
    /**
     * Items are untyped at runtime; only SCPackage and SCDeeplink items are drawn, and for an item
     * of any other class onBindViewHolder sets no field.
     */
    private final ArrayList<T> data = new ArrayList<>();

    public SCPackageAdapter(Context context, AbsInterface.OnPackageRegisterListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * reach it; a null list leaves the adapter empty.
     */
    public void setItemsList(List<T> items) {
        data.clear();
        if (items != null) data.addAll(items);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_package, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Object item = data.get(position);
        ImageView image = (ImageView) holder.getView(R.id.imvImage);
        View btnBuy = holder.getView(R.id.btnBuy);
        if (item instanceof SCPackage) {
            final SCPackage scPackage = (SCPackage) item;
            holder.setText(R.id.tvName, scPackage.getName());
            // A null or empty short description is written as an empty string, so the field is
            // always overwritten when a package is bound.
            holder.setText(R.id.tvDescription, TextUtils.isEmpty(scPackage.getShortDes()) ? "" : scPackage.getShortDes());
            SCImageLoader.setImage(mContext, image, scPackage.getIconUrl());
            btnBuy.setVisibility(scPackage.isRegisterable() ? View.VISIBLE : View.GONE);
            holder.setText(R.id.btnBuy, mContext.getString(R.string.sc_register));
            // The listener may be null, so each tap checks it when it happens rather than at bind
            // time.
            btnBuy.setOnClickListener(v -> {
                if (listener != null) listener.onRegisterClick(scPackage, v);
            });
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onPackageClick(scPackage);
            });
        } else if (item instanceof SCDeeplink) {
            final SCDeeplink deeplink = (SCDeeplink) item;
            holder.setText(R.id.tvName, deeplink.getName());
            // Deeplink rows clear the description and hide the buy button, because the recycled
            // view may last have shown a package with both set.
            holder.setText(R.id.tvDescription, "");
            SCImageLoader.setImage(mContext, image, deeplink.getIconUrl());
            btnBuy.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onDeeplinkClick(deeplink);
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
