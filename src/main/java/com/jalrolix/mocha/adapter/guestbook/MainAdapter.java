/*
 * Builds a mixed guest-book list in one RecyclerView from a list of plain Objects: books, add-book
 * cells, pages and divider rows. getItemViewType picks a type from each object's class and, for a
 * Book, from whether it is empty. onCreateViewHolder maps that type to a layout and a
 * BaseViewHolder subclass, and onBindViewHolder hands the object to the holder's setElement. The
 * optional click listener is given to each holder at creation and wired again with position and
 * item on every bind.
 */
package com.jalrolix.mocha.adapter.guestbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.holder.guestbook.MainAddBookHolder;
import com.jalrolix.mocha.holder.guestbook.MainBookHolder;
import com.jalrolix.mocha.holder.guestbook.MainDividerHolder;
import com.jalrolix.mocha.holder.guestbook.MainPageHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = MainAdapter.class.getSimpleName();

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Mixed item list where each entry's class decides its row type; null until set by a
     * constructor or setListItems.
     */
    private ArrayList<Object> listItems;
    private RecyclerClickListener mRecyclerClickListener;

    public MainAdapter(Context mContext, ArrayList<Object> listItems) {
        // Delegates context and inflater setup, then keeps the caller's list by reference.
        this(mContext);
        this.listItems = listItems;
    }

    /**
     * Leaves the list null, so the adapter shows nothing until setListItems is called.
     */
    public MainAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setListItems(ArrayList<Object> listItems) {
        this.listItems = listItems;
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        this.mRecyclerClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (listItems == null) return 0;
        else return listItems.size();

    }

    public Object getItem(int position) {
        return listItems.get(position);
    }


    @Override
    public int getItemViewType(int position) {
        // Type codes are 0 for a book, 1 for an empty book shown as an add-book cell, 3 for a page
        // and 2 for any other object shown as a divider. For example, a list of a header object,
        // an empty Book, a filled Book and a Page gives types 2, 1, 0, 3.
        Object obj = getItem(position);
        if(obj instanceof Book) {
            if(((Book) obj).isEmpty())
                return 1;
            return 0;
        } else if(obj instanceof Page) {
            return 3;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder;
        View itemView;
        if (viewType == 0) { //book
            itemView = inflater.inflate(R.layout.holder_guest_book_template, viewGroup, false);
            holder = new MainBookHolder(itemView, mContext);
        } else if (viewType == 1) { //add book
            itemView = inflater.inflate(R.layout.holder_guest_book_add_book, viewGroup, false);
            holder = new MainAddBookHolder(itemView, mContext);
        } else if(viewType == 3) { //page
            // Pages reuse the book template layout but get their own holder class.
            itemView = inflater.inflate(R.layout.holder_guest_book_template, viewGroup, false);
            holder = new MainPageHolder(itemView, mContext);
        } else { //title of list
            itemView = inflater.inflate(R.layout.holder_guest_book_divider, viewGroup, false);
            holder = new MainDividerHolder(itemView, mContext);
        }

        if (mRecyclerClickListener != null) {
            holder.setRecyclerClickListener(mRecyclerClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder made by onCreateViewHolder is a BaseViewHolder, so the cast below holds for
        // all four types.
        Log.d(TAG, "onBindViewHolder: " + position);
     ((BaseViewHolder) holder).setElement(getItem(position));
     // Click wiring gets the same item passed to setElement, fetched again by position.
     if (mRecyclerClickListener != null)
     ((BaseViewHolder) holder).setViewClick(position, getItem(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
