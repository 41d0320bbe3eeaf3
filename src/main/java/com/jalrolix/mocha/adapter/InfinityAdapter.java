/*
 * Renders a list that may hold two kinds of rows: package groups (InfinityModel) and single
 * packages (SCPopularPackage). All rows share one layout, chosen by whether a title was given, and
 * bind checks each item's class. A group row shows its first package's figures, or an empty-data
 * view, and reports a press on the row through onClickDetail. A package row shows a buy button
 * that reports through onClickBuy, and items of any other class leave the recycled row as it was.
 */
package com.jalrolix.mocha.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.InfinityModel;
import com.jalrolix.mocha.module.selfcare.model.SCPopularPackage;

import java.util.ArrayList;

/**
 * Infinity plan lists. The top list holds the package groups (InfinityModel): a press opens the
 * group's packages. The detail list holds the packages (SCPopularPackage) of the group named by
 * the title: data, voice, days and price, and a press on buy buys it.
 */
public class InfinityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = InfinityAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final LayoutInflater mLayoutInflater;
    private final OnClickInfinity mListener;
    private final String mTitle;
    /**
     * Held by reference, and setListObject swaps it without a notify call, so callers must notify
     * the adapter themselves.
     */
    private ArrayList<Object> mListObject;

    public InfinityAdapter(Activity activity, ArrayList<Object> listObject, OnClickInfinity listener, String title) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(activity);
        this.mListObject = listObject;
        this.mListener = listener;
        this.mTitle = title;
    }

    public void setListObject(ArrayList<Object> listObject) {
        this.mListObject = listObject;
    }

    @Override
    public int getItemCount() {
        return mListObject == null ? 0 : mListObject.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null or empty title picks the first layout and any other title the v2 layout; mTitle
        // is final, so every row of one adapter uses the same layout.
        int layout = mTitle == null || mTitle.isEmpty() ? R.layout.holder_item_infinity : R.layout.holder_item_infinity_v2;
        return new InfinityHolder(mLayoutInflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((InfinityHolder) holder).bind(mListObject.get(position));
    }

    private class InfinityHolder extends RecyclerView.ViewHolder {
        private final TextView mTvPackage;
        private final TextView mTvTotalData;
        private final TextView mTvTotalVoice;
        private final TextView mTvTotalDay;
        private final TextView mTvPrice;
        private final View mLayoutView;
        private final View mLayoutNullData;
        private final View mBtnBuy;

        InfinityHolder(View itemView) {
            super(itemView);
            mTvPackage = itemView.findViewById(R.id.tv_package);
            mTvTotalData = itemView.findViewById(R.id.tvTotalData);
            mTvTotalVoice = itemView.findViewById(R.id.tvTotalVoice);
            mTvTotalDay = itemView.findViewById(R.id.tvTotalDay);
            mTvPrice = itemView.findViewById(R.id.tvPriceMMK);
            mLayoutView = itemView.findViewById(R.id.layoutView);
            mLayoutNullData = itemView.findViewById(R.id.layoutNullData);
            mBtnBuy = itemView.findViewById(R.id.llBuy);
        }

        void bind(final Object item) {
            if (item instanceof InfinityModel) {
                final InfinityModel group = (InfinityModel) item;
                mTvPackage.setText(group.getTitle());
                ArrayList<SCPopularPackage> packages = group.getListPackage();
                // A null or empty package list shows the no-data view and hides the figures; a
                // group with three packages shows only the first one's data, voice, days and
                // price.
                boolean empty = packages == null || packages.isEmpty();
                mLayoutNullData.setVisibility(empty ? View.VISIBLE : View.GONE);
                mLayoutView.setVisibility(empty ? View.GONE : View.VISIBLE);
                // Group rows always hide buy, even when the row was recycled from a package row
                // that showed it.
                mBtnBuy.setVisibility(View.GONE);
                if (!empty) showPackage(packages.get(0));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.onClickDetail(group);
                    }
                });
            } else if (item instanceof SCPopularPackage) {
                final SCPopularPackage pack = (SCPopularPackage) item;
                mTvPackage.setText(pack.getName());
                mLayoutNullData.setVisibility(View.GONE);
                mLayoutView.setVisibility(View.VISIBLE);
                mBtnBuy.setVisibility(View.VISIBLE);
                showPackage(pack);
                // Clears any row click handler left over from a recycled group row, so a package
                // row reacts only to its buy button.
                itemView.setOnClickListener(null);
                mBtnBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.onClickBuy(pack);
                    }
                });
            }
        }

        private void showPackage(SCPopularPackage pack) {
            // Quotas are joined with fixed units: a data quota of 500 shows "500 MB", a voice
            // quota of 30 shows "30 min", and a validity of 7 shows "7 " followed by the localized
            // days word.
            mTvTotalData.setText(pack.getDataQuota() + " MB");
            mTvTotalVoice.setText(pack.getVoiceQuota() + " min");
            mTvTotalDay.setText(pack.getValidityQuota() + " " + mActivity.getString(R.string.sc_days));
            // String.valueOf makes sure the amount is shown as text, rather than being passed to
            // setText as a resource id.
            mTvPrice.setText(String.valueOf(pack.getChargingAmount()));
        }
    }

    /**
     * onClickDetail receives group rows and onClickBuy package rows; the listener passed to the
     * constructor may be null, and presses then do nothing.
     */
    public interface OnClickInfinity {
        void onClickDetail(InfinityModel infinityModel);

        void onClickBuy(SCPopularPackage infinityModel);
    }
}
