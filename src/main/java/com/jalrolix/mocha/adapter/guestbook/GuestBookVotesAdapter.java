/*
 * Lists BookVote items in a RecyclerView with one row layout, each row a BookVoteHolder. The vote
 * listener goes to every holder as it is created. The optional RecyclerClickListener is attached
 * at creation and, on every bind, wired to the row's position and vote. setListItems swaps the
 * list reference only, so the view refreshes once the caller notifies the adapter.
 */
package com.jalrolix.mocha.adapter.guestbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.guestbook.BookVote;
import com.jalrolix.mocha.holder.guestbook.BookVoteHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class GuestBookVotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Shared with the caller, not copied; may be null until set.
     */
    private ArrayList<BookVote> listItems;
    private RecyclerClickListener mRecyclerClickListener;
    private BookVoteHolder.OnBookVoteListener mListener;

    public GuestBookVotesAdapter(Context mContext, ArrayList<BookVote> listItems, BookVoteHolder.OnBookVoteListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
        inflater = LayoutInflater.from(mContext);
        this.listItems = listItems;
    }

    public void setListItems(ArrayList<BookVote> listItems) {
        this.listItems = listItems;
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        this.mRecyclerClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of zero, so the RecyclerView shows no rows.
        if (listItems == null) return 0;
        else return listItems.size();

    }

    /**
     * No bounds check; RecyclerView only asks for positions below getItemCount.
     */
    public Object getItem(int pos) {
        return listItems.get(pos);
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = inflater.inflate(R.layout.holder_guest_book_vote, viewGroup, false);
        BookVoteHolder viewHolder = new BookVoteHolder(view, mContext, mListener);
        if (mRecyclerClickListener != null) {
            viewHolder.setRecyclerClickListener(mRecyclerClickListener);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((BookVoteHolder) holder).setElement(getItem(position));
        // Click wiring is redone on each bind because a recycled holder now shows a different
        // position and vote.
        if (mRecyclerClickListener != null) {
            ((BookVoteHolder) holder).setViewClick(position, getItem(position));
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across inserts or removals.
        return position;
    }
}
