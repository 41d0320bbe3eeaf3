/*
 * Shows either guest-book templates or backgrounds in one RecyclerView and picks the row type from
 * each item's class. Template items get the template layout and a TemplateHolder; any other item
 * gets the background layout and a SelectBackgroundHolder. Both holders are handled as
 * BaseViewHolder, which gets the item through setElement and, when a click listener is set, the
 * position and item through setViewClick.
 */
package com.jalrolix.mocha.adapter.guestbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.guestbook.Background;
import com.jalrolix.mocha.database.model.guestbook.Template;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.holder.guestbook.SelectBackgroundHolder;
import com.jalrolix.mocha.holder.guestbook.TemplateHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Declared as a list of Object so templates and backgrounds fit the same field.
     */
    private ArrayList<Object> listItems;
    private RecyclerClickListener mRecyclerClickListener;

    public TemplateAdapter(Context mContext, ArrayList<Object> listItems) {
        // Delegates context and inflater setup to the one-argument constructor, then keeps the
        // given list by reference.
        this(mContext);
        this.listItems = listItems;
    }

    public TemplateAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setListTemplates(ArrayList<Template> listItems) {
        // A new list is needed because an ArrayList<Template> cannot be assigned to an
        // ArrayList<Object>. The copy also means later changes to the caller's list are not seen
        // here.
        this.listItems = new ArrayList<>();
        this.listItems.addAll(listItems);
    }


    public void setListBackgrounds(ArrayList<Background> listItems) {
        // Same copy as setListTemplates, for backgrounds; either call replaces whatever the
        // adapter held before.
        this.listItems = new ArrayList<>();
        this.listItems.addAll(listItems);
    }

    public void setListItems(ArrayList<Object> listItems) {
        // Unlike the two setters above, this keeps the caller's list itself.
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

    public Object getItem(int pos) {
        return listItems.get(pos);
    }


    @Override
    public int getItemViewType(int position) {
        // A Template gives type 1, and a Background or any other object gives 0. For two templates
        // followed by one background the types are 1, 1, 0.
        if (listItems.get(position) instanceof Template)
            return 1;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View itemView;
        if (viewType == 1) {
            itemView = inflater.inflate(R.layout.holder_guest_book_template, viewGroup, false);
            viewHolder = new TemplateHolder(itemView, mContext);
        } else {
            itemView = inflater.inflate(R.layout.holder_guest_book_background, viewGroup, false);
            viewHolder = new SelectBackgroundHolder(itemView, mContext);
        }
        // The cast requires both holder classes to extend BaseViewHolder; only holders created
        // after setRecyclerClickListener get the listener.
        if (mRecyclerClickListener != null) {
            ((BaseViewHolder) viewHolder).setRecyclerClickListener(mRecyclerClickListener);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.setElement(getItem(position));
        // Click wiring is redone per bind because a recycled holder may now show another item.
        if (mRecyclerClickListener != null) {
            baseViewHolder.setViewClick(position, getItem(position));
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when the list is replaced or reordered.
        return position;
    }
}
