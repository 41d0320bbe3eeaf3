/*
 * Feeds a list of AccountMytelPay records into a swipeable RecyclerView, one ConnectedWalletHolder
 * per row built from the item_connected_wallet layout. Each holder receives the shared date parser
 * and the removal listener. The base swipe adapter's item manager tracks which row's swipeLayout
 * is open. setItems replaces the list without sending any change notification, so the caller must
 * notify the adapter itself.
 */
package com.jalrolix.mocha.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.holder.ConnectedWalletHolder;
import com.jalrolix.mocha.module.selfcare.model.AccountMytelPay;

import java.text.SimpleDateFormat;
import java.util.List;

public class ConnectedWalletAdapter extends RecyclerSwipeAdapter<BaseViewHolder> {

    private List<AccountMytelPay> items;
    private BaseSlidingFragmentActivity activity;
    private ItemClickListener itemClickListener;
    public static final String OLD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String NEW_FORMAT = "HH:mm dd/MM/yyyy";
    /**
     * Parser for OLD_FORMAT, created only by the three-argument constructor and handed to every
     * holder. SimpleDateFormat keeps mutable state, so sharing one instance relies on binding
     * happening on a single thread.
     */
    private SimpleDateFormat sdf;

    public ConnectedWalletAdapter(BaseSlidingFragmentActivity activity, ItemClickListener itemClickListener){
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    public ConnectedWalletAdapter(BaseSlidingFragmentActivity activity, List<AccountMytelPay> items, ItemClickListener itemClickListener) {
        this.items = items;
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        sdf = new SimpleDateFormat(OLD_FORMAT);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connected_wallet, parent, false);
        return new ConnectedWalletHolder(view, sdf, itemClickListener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setElement(items.get(position));
        // Registers the row with the swipe item manager so its open or closed state follows the
        // position when views are recycled.
        mItemManger.bindView(holder.getItemView(), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items != null ? items.size() : 0;
    }

    public void setItems(List<AccountMytelPay> items) {
        this.items = items;
    }

    public List<AccountMytelPay> getItems() {
        return items;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, hence the single view type 0.
        return 0;
    }

    /**
     * Implemented by the caller and passed to each holder at creation; remove takes an int
     * position.
     */
    public interface ItemClickListener {
        void remove(int position);
    }
}
