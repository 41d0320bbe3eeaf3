/*
 * Lays out top-up network providers in one row of equal-width cells. setItems divides the screen
 * width among the items, and every bind passes that cell size and the item to a
 * NetworkProviderViewHolder. itemClickObserver is a PublishSubject exposed only as an Observable,
 * so outside code can subscribe to it but cannot emit. resetSelect clears the selected flag on
 * every item except the one given to it.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.holder.NetworkProviderViewHolder;
import com.jalrolix.mocha.module.selfcare.model.TopupDetailResponse;
import com.jalrolix.mocha.util.Utilities;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class NetworkProviderTopUpAdapter extends BaseAdapter<NetworkProviderViewHolder, TopupDetailResponse.Detail.Service> {

     private PublishSubject<TopupDetailResponse.Detail.Service> itemClickObserver = PublishSubject.create();
     /**
      * Stays 0 until setItems receives a non-empty list while ApplicationController.self() is
      * non-null; a later empty or null list keeps the previous size.
      */
     private int sizeItem;
    public NetworkProviderTopUpAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public NetworkProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_network_provider,parent,false);
        return new NetworkProviderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NetworkProviderViewHolder holder, int position) {
        // The size is handed over again on each bind, so after setItems recalculates it, rows show
        // the new size once they are rebound.
        holder.setSizeImage(sizeItem);
        holder.setElement(getItems().get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public Observable<TopupDetailResponse.Detail.Service> getItemClickObserver() {
        return itemClickObserver;
    }

    @Override
    public void setItems(ArrayList<TopupDetailResponse.Detail.Service> items) {
        super.setItems(items);
        if(items!=null && items.size()>0 ) {
            ApplicationController app = ApplicationController.self();
            if(app!=null) {
                // Share the screen width among the items, with 16dp gaps around each
                sizeItem = (app.getWidthPixels()- Utilities.dpToPx(16)*(items.size()+1))/items.size();
            }
        }

    }

    private void resetSelect(TopupDetailResponse.Detail.Service item){
        if(getItems()!=null){
            for (TopupDetailResponse.Detail.Service element: getItems()) {
                // Compares ids with equals, so each item whose id matches the given one, including
                // the given item itself, keeps its current selected flag; only the others are set
                // to false.
                if(!element.getId().equals(item.getId())){
                    element.setSelected(false);
                }
            }
        }
    }

}
