/*
 * Lists DocumentClass items in a RecyclerView using DocumentClassHolder rows inflated from
 * holder_document_class. The context-only constructor prepares just the inflater and leaves the
 * list and document listener unset. A RecyclerClickListener set through setRecyclerClickListener
 * reaches only holders created afterwards. The bind step wires clicks whenever a listener is
 * present.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.DocumentClass;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.holder.DocumentClassHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class DocumentClassAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final String TAG = DocumentClassAdapter.class.getSimpleName();
    private ArrayList<DocumentClass> listItems;
    private Context mContext;
    private LayoutInflater inflater;
    private RecyclerClickListener mRecyclerClickListener;
    private DocumentClassHolder.OnDocumentListener mListener;

    public DocumentClassAdapter(Context context, ArrayList<DocumentClass> items, DocumentClassHolder.OnDocumentListener listener) {
        // Chains to the context-only constructor so mContext and inflater are set before the items
        // and listener.
        this(context);
        listItems = items;
        mListener = listener;
    }

    public DocumentClassAdapter(Context context) {
        super();
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setListItems(ArrayList<DocumentClass> listItems) {
        this.listItems = listItems;
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        this.mRecyclerClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.holder_document_class, parent, false);
        DocumentClassHolder holder = new DocumentClassHolder(convertView, mContext, mListener);
        if (mRecyclerClickListener != null) holder.setRecyclerClickListener(mRecyclerClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: " + position);
        BaseViewHolder holderHOddItem = (BaseViewHolder) holder;
        holderHOddItem.setElement(getItem(position));
        // Click wiring is skipped when no listener is set; otherwise the bound item itself is
        // passed as the click payload.
        if (mRecyclerClickListener != null) {
            holderHOddItem.setViewClick(position, getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty, so the adapter can be attached before setListItems is
        // called.
        return listItems == null ? 0 : listItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever the list is reordered or
        // replaced.
        return position;
    }

    /**
     * Returns a plain Object because holders take setElement(Object). It throws if the list is
     * null or the index is out of range.
     */
    public Object getItem(int index) {
        return (Object) listItems.get(index);
    }
}
