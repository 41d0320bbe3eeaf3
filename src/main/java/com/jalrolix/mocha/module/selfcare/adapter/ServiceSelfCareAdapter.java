/*
 * Lays out self-care service tiles in a grid and emits the id of each tapped tile through a
 * PublishSubject, exposed as an Observable. SCServiceSelfCareHolder sizes each tile from
 * widthItem. When orientation is 0, setItems first passes the list through reOrderListItem. That
 * method pads the list to whole two-row blocks and interleaves it, so a two-row grid filled column
 * by column reads row by row. Any other orientation keeps the list as given.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.holder.SCServiceSelfCareHolder;
import com.jalrolix.mocha.module.selfcare.model.ItemServiceSelfCare;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class ServiceSelfCareAdapter extends BaseAdapter<SCServiceSelfCareHolder, ItemServiceSelfCare> {
    public static final int NUMBER_ITEM_IN_ROW = 4;
    private PublishSubject<Integer> itemClickObservable = PublishSubject.create();
    private int widthItem;
    private int orientation;

    int numberItemInRow;

    public ServiceSelfCareAdapter(Activity activity, int widthItem, int orientation, int numberItemInRow) {
        super(activity);
        this.widthItem = widthItem;
        this.orientation = orientation;
        this.numberItemInRow = numberItemInRow;
    }

    public ServiceSelfCareAdapter(Activity activity, ArrayList<ItemServiceSelfCare> list, int widthItem, int numberItemInRow) {
        super(activity, list);
        // 1 = vertical
        this.orientation = 1;
        this.widthItem = widthItem;
        this.numberItemInRow = numberItemInRow;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public SCServiceSelfCareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_service_seflcare, parent, false);
        SCServiceSelfCareHolder scServiceSelfCareHolder = new SCServiceSelfCareHolder(itemView, widthItem);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = scServiceSelfCareHolder.getAdapterPosition();
                // getAdapterPosition is negative when the holder is no longer tied to an adapter
                // position, so such clicks are ignored.
                if (position < 0) return;
                itemClickObservable.onNext(getItems().get(position).id);
            }
        });
        return scServiceSelfCareHolder;
    }

    @Override
    public void onBindViewHolder(SCServiceSelfCareHolder holder, int position) {
        holder.setElement(getItems().get(position));
    }

    @Override
    public void setItems(ArrayList<ItemServiceSelfCare> items) {
        // 0 = horizontal: items are laid out column by column
        if (orientation == 0) {
            super.setItems(reOrderListItem(items));
        } else {
            super.setItems(items);
        }
    }

    public Observable<Integer> getItemClickObservable() {
        return itemClickObservable;
    }

    public ArrayList<ItemServiceSelfCare> reOrderListItem(ArrayList<ItemServiceSelfCare> items) {
        if (items == null) return items;
        // A block is two rows of numberItemInRow tiles.
        int numberBigBlockItems = ((numberItemInRow * 2));
        // Pads with placeholder items up to (size / blockSize + 1) blocks. With 4 per row, 5 items
        // pad to 8, and 8 items pad to 16, so an exact multiple still gains a full block.
        if (items.size() < (items.size() / (numberItemInRow * 2) + 1) * numberBigBlockItems) {
            ArrayList<ItemServiceSelfCare> newItems = new ArrayList<>(items);
            while (newItems.size() < (items.size() / (numberItemInRow * 2) + 1) * numberBigBlockItems) {
                newItems.add(new ItemServiceSelfCare(0, -1, -1, true));
            }
            items = newItems;
        }

        ArrayList<ItemServiceSelfCare> reOrder = new ArrayList<>(items.size());
        // Each consecutive pair takes the item at row and at row + numberItemInRow. With 4 per
        // row, indices come out as 0,4,1,5,2,6,3,7 and then 8,12,9,13 for the next block, so every
        // index stays inside the padded list.
        for (int i = 0; i < items.size(); i++) {
            int row = i / (2);
            int colum = i % (2);
            int posOriginal = row + numberItemInRow * (colum + i / ((numberItemInRow * 2)));
            reOrder.add(items.get(posOriginal));
        }

        return reOrder;
    }
}
