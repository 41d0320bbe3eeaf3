/*
 * Lists subscribed services with an icon, a name and a reformatted expiry date. Rows have no click
 * handling, and setItemsList copies the list and leaves notifying the view to the caller.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The value-added services the subscriber has: icon, name and expiry date.
 */
public class SCPurchasedServiceAdapter extends BaseAdapter<BaseViewHolder> {
    private static final String TAG = SCPurchasedServiceAdapter.class.getSimpleName();

    private final ArrayList<SCPackage> items = new ArrayList<>();

    public SCPurchasedServiceAdapter(Context context) {
        super(context);
    }

    public void setItemsList(List<SCPackage> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_purchased_package_view, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SCPackage item = items.get(position);
        holder.setText(R.id.tv_name, item.getName());
        SCImageLoader.setImage(mContext, (ImageView) holder.getView(R.id.imgService), item.getIconUrl());
        // The expiry is parsed as year-month-day with a 24-hour time and shown as day/month/year
        // inside the expire_bold string, which Html.fromHtml renders.
        String expire = item.getExpiredDate();
        if (expire != null) {
            try {
                // Locale.US fixes the digits and pattern matching regardless of the device
                // language.
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(expire);
                expire = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date);
                holder.setText(R.id.tv_expire, Html.fromHtml(mContext.getString(R.string.expire_bold, expire)));
            } catch (ParseException e) {
                // Text that does not match the pattern is shown as it came, without the bold
                // label.
                holder.setText(R.id.tv_expire, expire);
            }
        } else {
            // A null expiry clears the field so a recycled row does not keep another service's
            // date.
            holder.setText(R.id.tv_expire, "");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
