/*
 * Flattens day-grouped records into one row list in which each day's label is followed by its
 * records. getItemViewType tells a label from a record by its class, and onBindViewHolder draws
 * top-ups (SCPostageDetail) with their own icon and usage records with an icon chosen from
 * postType. Paging calls addItemsList or addInfoList to append, and clear empties the list before
 * a fresh load; none of these notify the view. setInfo should run before usage rows are bound,
 * because postType picks their icon.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.model.SCPostageDetail;
import com.jalrolix.mocha.module.selfcare.model.SCPostageDetailInfo;
import com.jalrolix.mocha.module.selfcare.model.ServiceUsageResponse;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Charges of one kind (postType 0 calls, 1 SMS, 3 data, else other) day by day: a date row, then
 * each charge with its number or party, time, duration and money; top-ups (postType 2) come as day
 * sections of records with their party, time and amount. setInfo keeps the period and totals shown
 * by the screen.
 */
public class SCPostageDetailAdapter extends BaseAdapter<BaseViewHolder> {
    private static final int TYPE_DAY = 0;
    private static final int TYPE_USAGE = 1;

    /**
     * Mixed rows: a day label (any object that is not a record, shown through toString), a
     * ServiceUsageResponse.Usage or an SCPostageDetail.
     */
    private final ArrayList<Object> rows = new ArrayList<>();
    /**
     * Read on every bind of a usage row to choose its icon through iconOf.
     */
    private int postType;
    private long fromDate;
    private long toDate;
    private double fee;
    private float count;

    public SCPostageDetailAdapter(Context context) {
        super(context);
    }

    public void setInfo(int postType, long fromDate, long toDate, double fee, float count) {
        this.postType = postType;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.fee = fee;
        this.count = count;
    }

    /** Adds the days after the rows already shown (paging). */
    public void addItemsList(List<ServiceUsageResponse.ServiceUsage> days) {
        if (days == null) return;
        for (ServiceUsageResponse.ServiceUsage day : days) {
            // Example: two days with 3 and 2 records give 7 rows: label, 3 records, label, 2
            // records. A day whose usage is null adds only its label.
            rows.add(day.getDate());
            if (day.getUsage() != null) rows.addAll(day.getUsage());
        }
    }

    /** Adds the top-up day sections after the rows already shown. */
    public void addInfoList(List<SCPostageDetailInfo> sections) {
        if (sections == null) return;
        for (SCPostageDetailInfo section : sections) {
            // The section title becomes the header row, and the section's records follow it.
            rows.add(section.getTitle());
            rows.addAll(section.getData());
        }
    }

    public void clear() {
        rows.clear();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        // Both record classes share the detail layout; everything else, including a null label, is
        // a header.
        return row instanceof ServiceUsageResponse.Usage || row instanceof SCPostageDetail ? TYPE_USAGE : TYPE_DAY;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_USAGE ? R.layout.item_sc_postage_detail : R.layout.item_sc_header;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Object row = rows.get(position);
        // Top-ups are handled first: they carry their own icon and have no duration, so the
        // duration field is blanked for a recycled view.
        if (row instanceof SCPostageDetail) {
            SCPostageDetail topUp = (SCPostageDetail) row;
            ((ImageView) holder.getView(R.id.imvImage)).setImageResource(topUp.getIcon());
            holder.setText(R.id.tvName, topUp.getIsdn() == null ? "" : topUp.getIsdn());
            holder.setText(R.id.tvTime, TimeHelper.formatTimeInDay(topUp.getStart_time()));
            holder.setText(R.id.tvDuration, "");
            // The amount is formatted by SCUtils.numberFormat and given the " Ks" suffix, as usage
            // amounts are below.
            holder.setText(R.id.tvValue, SCUtils.numberFormat(topUp.getValue()) + " Ks");
            return;
        }
        // Any row that is not a record is a header and sets only its title; a null label shows as
        // empty text.
        if (!(row instanceof ServiceUsageResponse.Usage)) {
            holder.setText(R.id.tvTitle, row == null ? "" : row.toString());
            return;
        }
        ServiceUsageResponse.Usage usage = (ServiceUsageResponse.Usage) row;
        ((ImageView) holder.getView(R.id.imvImage)).setImageResource(iconOf(postType));
        // A null called number shows as blank instead of going through formatPhoneNumber.
        holder.setText(R.id.tvName, usage.getCalled() == null ? "" : SCUtils.formatPhoneNumber(usage.getCalled()));
        holder.setText(R.id.tvTime, usage.getTime() == null ? "" : usage.getTime());
        holder.setText(R.id.tvDuration, SCUtils.numberFormat(usage.getDuration()));
        holder.setText(R.id.tvValue, SCUtils.numberFormat(usage.getMoney()) + " Ks");
    }

    /**
     * Maps postType to the row icon: 0 call, 1 SMS, 3 data; any other value, 2 included, gets the
     * generic icon.
     */
    private static int iconOf(int postType) {
        switch (postType) {
            case 0:
                return R.drawable.ic_sc_call;
            case 1:
                return R.drawable.ic_sc_sms;
            case 3:
                return R.drawable.ic_sc_data;
            default:
                return R.drawable.ic_sc_other;
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
