/*
 * Shows a list of Region names in a RecyclerView, one text view per row, and reports taps through
 * an RxJava PublishSubject. getItemSelectObserver creates the subject lazily, so taps before that
 * call are dropped. Because a PublishSubject delivers only to current subscribers, taps made
 * before anyone subscribes are lost as well.
 */
package com.jalrolix.mocha.module.auth.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.Region;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionHolder> {

    /**
     * The list is used exactly as passed in; a null list gives zero items.
     */
    private List<Region> regions;
    private PublishSubject<Region> itemSelectObserver;

    public RegionAdapter(List<Region> regions) {
        this.regions = regions;
    }

    @NonNull
    @Override
    public RegionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region, parent, false);
        RegionHolder regionHolder =  new RegionHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectObserver != null) {
                    // The position is read when the tap happens, not when the row was bound, so
                    // the region picked matches the row's current place.
                    itemSelectObserver.onNext(regions.get(regionHolder.getAdapterPosition()));
                }
            }
        });
        return regionHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RegionHolder holder, int position) {
        holder.setText(regions.get(position));
    }

    @Override
    public int getItemCount() {
        return regions != null ? regions.size() : 0;
    }

    public Observable<Region> getItemSelectObserver() {
        if (itemSelectObserver == null) {
            itemSelectObserver = PublishSubject.create();
        }
        return itemSelectObserver;
    }

    /**
     * The root of item_region must itself be an AppCompatTextView, since the constructor casts
     * itemView directly.
     */
    public static class RegionHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvContent;
        public RegionHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = (AppCompatTextView) itemView;
        }

        public void setText(Region region) {
            tvContent.setText(region.getRegionName());
        }
    }
}
