/*
 * Shows a list of guest-book pages in a RecyclerView, one edit-style row per Page. The adapter
 * holds the page list and two callbacks. The page-edit listener goes to every holder when it is
 * created. The optional click listener is attached at creation and wired again on each bind with
 * the row's position and page. setListItems only swaps the reference, so the RecyclerView redraws
 * once the caller notifies the adapter of the change.
 */
package com.jalrolix.mocha.adapter.guestbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.holder.guestbook.BookDetailPageHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class BookDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<Page> listItems;
    private RecyclerClickListener mRecyclerClickListener;
    private BookDetailPageHolder.OnPageEditListener mListener;

    public BookDetailAdapter(Context mContext, ArrayList<Page> listItems, BookDetailPageHolder.OnPageEditListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
        inflater = LayoutInflater.from(mContext);
        this.listItems = listItems;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show up on the next
     * bind.
     */
    public void setListItems(ArrayList<Page> listItems) {
        this.listItems = listItems;
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        this.mRecyclerClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (listItems == null) return 0;
        else return listItems.size();

    }

    public Object getItem(int pos) {
        return listItems.get(pos);
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single constant type is enough.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = inflater.inflate(R.layout.holder_guest_book_page_edit, viewGroup, false);
        BookDetailPageHolder viewHolder = new BookDetailPageHolder(view, mContext, mListener);
        // Only holders created after setRecyclerClickListener receive the listener here.
        if (mRecyclerClickListener != null) {
            viewHolder.setRecyclerClickListener(mRecyclerClickListener);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((BookDetailPageHolder) holder).setElement(getItem(position));
        if (mRecyclerClickListener != null) {
            ((BookDetailPageHolder) holder).setViewClick(position, getItem(position));
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }
}
