/*
 * Grid of FTTH self-care service items whose clicks are published as item ids on an Rx stream. The
 * item width and column count are fixed at construction. For a horizontal grid (orientation 0),
 * setItems pads the list to full two-row pages and reorders it with reOrderListItem before storing
 * it. For a vertical grid, the list is stored as given.
 */
package com.jalrolix.mocha.module.selfcare.ftth.adapter;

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

public class FTTHServiceAdapter extends BaseAdapter<SCServiceSelfCareHolder, ItemServiceSelfCare> {

    /**
     * Width handed to every holder at creation.
     */
    private int widthItem;
    /**
     * A PublishSubject delivers only the clicks that happen after a subscriber subscribes.
     */
    private PublishSubject<Integer> itemClickObservable = PublishSubject.create();
    /**
     * 0 turns on the reordering in setItems; any other value keeps the list order.
     */
    private int orientation;
    /**
     * Number of columns on one page, used by reOrderListItem.
     */
    int numberItemInRow;

    public FTTHServiceAdapter(Activity context, int widthItem, int orientation, int numberItemInRow) {
        super(context);
        this.widthItem = widthItem;
        this.orientation = orientation;
        this.numberItemInRow = numberItemInRow;
    }

    @Override
    public SCServiceSelfCareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_service_ftth_sc, parent, false);
        final SCServiceSelfCareHolder scServiceSelfCareHolder = new SCServiceSelfCareHolder(view, widthItem);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item at click time by adapter position; a click while the position is
                // NO_POSITION is ignored.
                int position = scServiceSelfCareHolder.getAdapterPosition();
                if (position < 0) return;
                // Emits the item's id, not its position.
                itemClickObservable.onNext(getItems().get(position).id);
            }
        });
        return scServiceSelfCareHolder;
    }

    @Override
    public void onBindViewHolder(SCServiceSelfCareHolder holder, int position) {
        holder.setElement(getItems().get(position));
    }

    /**
     * orientation = 0 la horizontal
     * orientation = 1 la vertical
     * Với horizontal list, quy luật là list list item phải sắp xếp
     * Ví dụ 2 row 3 column thì item1 ở row1 column1, item2 ở row2 column1,
     * item3 ở row1 column2 ...
     * Ở vertical thì ko cần
     */
    @Override
    public void setItems(ArrayList<ItemServiceSelfCare> list) {
        if(orientation == 0) {
            super.setItems(reOrderListItem(list));
        }else super.setItems(list);
    }

    public Observable<Integer> getItemClickObservable() {
        return itemClickObservable;
    }

    /**
     * Pads the list to whole pages of two rows by numberItemInRow columns. It then reorders the
     * items so that, with the column-by-column placement described above, each page reads row by
     * row. Example with 3 columns and 4 items: numberPage is 4/6+1 = 1, so 2 placeholders pad the
     * list to 6, and the loop picks indexes 0,3,1,4,2,5. That puts items 0,1,2 on row 1 and 3,4,5
     * on row 2. Null input returns null.
     */
    public ArrayList<ItemServiceSelfCare> reOrderListItem(ArrayList<ItemServiceSelfCare> list){
        if(list == null) return null;
        int row = 2;
        int column = numberItemInRow;

        int numberItemPage = row * column;
        // Integer division plus one. For example, 6 items with 3 columns gives 6/6+1 = 2 pages, so
        // 6 placeholders are added.
        int numberPage = list.size()/(2 * column) + 1;

        if(list.size() < numberPage * numberItemPage){
            // Pads a copy with placeholder items, leaving the caller's list unchanged.
            ArrayList<ItemServiceSelfCare> tmpList = new ArrayList<>(list);
            while (tmpList.size() < numberPage * numberItemPage){
                tmpList.add(new ItemServiceSelfCare(0,-1,-1,true));
            }
            list = tmpList;
        }

        ArrayList<ItemServiceSelfCare> result = new ArrayList<>(list.size());
        for (int i = 0;i<list.size();i++){
            int indexInPage = i/row;
            int indexInColumn = i%row;
            int currentPage = i/numberItemPage;
            // i/row moves one column every two items, and column*currentPage adds one page of
            // offset. For i = 7 with 3 columns: 3 + 3*(1+1) = 9, the first item of row 2 on page
            // two.
            int index = indexInPage + column * (indexInColumn + currentPage);
            result.add(list.get(index));
        }

        return result;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

}
