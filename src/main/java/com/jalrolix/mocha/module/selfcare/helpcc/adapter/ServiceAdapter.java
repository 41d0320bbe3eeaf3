/*
 * Lists Service entries as single text rows and exposes clicks as an RxJava stream of adapter
 * positions instead of a listener. Subscribers map an emitted position back to the item
 * themselves. Each row's selected state follows the Service's isSelected flag at bind time. A
 * construction flag swaps the row background for the search-result screen.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Service;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ServiceAdapter extends BaseAdapter<ServiceAdapter.ServiceViewHolder, Service> {

    /**
     * A PublishSubject emits only to current subscribers, so clicks made before anyone subscribes
     * are lost. Positions are emitted on the main thread, inside the click handler.
     */
    private PublishSubject<Integer> itemClickPublish = PublishSubject.create();
    /**
     * Fixed for the adapter's life and passed to every holder it creates.
     */
    private boolean isSearchResultFragment;

    public ServiceAdapter(Activity activity, boolean isSearchResultFragment) {
        super(activity);
        this.isSearchResultFragment = isSearchResultFragment;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.item_text_service_help_cc, parent, false);
        ServiceViewHolder serviceViewHolder = new ServiceViewHolder(inflate, isSearchResultFragment);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emits the position at click time; a click while it is NO_POSITION (-1), as when
                // the row is being removed, is ignored.
                int position = serviceViewHolder.getAdapterPosition();
                if (position < 0) return;
                itemClickPublish.onNext(position);
            }
        });
        return serviceViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        holder.setElement(getItem(position));
    }

    /**
     * Typed as Observable so callers see only the subscribing side.
     */
    public Observable<Integer> getItemClickPublish() {
        return itemClickPublish;
    }

    /**
     * The whole item view is the text view itself, so the layout's root must be an
     * AppCompatTextView or the constructor's cast fails.
     */
    public static class ServiceViewHolder extends BaseViewHolder {

        private boolean isSearchFragment;
        private AppCompatTextView tvTitle;


        public ServiceViewHolder(@NonNull View itemView, boolean isSearchFragment) {
            super(itemView);
            tvTitle = (AppCompatTextView) itemView;
            // The search background is set once at creation. All holders of one adapter share the
            // same mode, so nothing needs resetting on rebind.
            if(isSearchFragment) {
                tvTitle.setBackgroundResource(R.drawable.bg_service_search_help_cc);
            }
        }

        @Override
        public void setElement(Object model) {
            Service service = (Service) model;

            tvTitle.setText(service.getName());
            // The selected state is set from the model on every bind, so a recycled holder never
            // keeps the previous item's selection.
            tvTitle.setSelected(service.isSelected());
        }
    }
}
