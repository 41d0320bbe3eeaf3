/*
 * Shows a list of meter accounts in which a null item stands for an "add account" row.
 * getItemViewType maps null to ADD_TYPE and any other item to ACCOUNT_TYPE, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands the item to the holder. Both row kinds
 * report clicks to one AccountAdapterListener. Account holders receive the listener when they are
 * constructed, but the add button reads the field when clicked, so setListener has to run before
 * rows are created for account rows to get it.
 */
package com.jalrolix.mocha.module.selfcare.myhome.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.MeterObject;
import com.jalrolix.mocha.module.selfcare.myhome.viewholder.AccountViewHolder;
import com.jalrolix.mocha.module.selfcare.myhome.viewholder.AddAccountViewHolder;

public class AccountAdapter extends BaseAdapter<BaseViewHolder, MeterObject> {
    public static final int ACCOUNT_TYPE = 0;
    public static final int ADD_TYPE = 1;
    private AccountAdapterListener listener;

    public AccountAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(AccountAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        BaseViewHolder holder;
        if(viewType == ADD_TYPE){
            view = layoutInflater.inflate(R.layout.item_add_account_my_home, parent , false);
            holder = new AddAccountViewHolder(view);
            BaseViewHolder finalHolder = holder;
            view.findViewById(R.id.btnAction).setOnClickListener(v -> {
                if(listener != null){
                    // The position is read at click time rather than at creation, so it follows
                    // the row if the list shifts; it can be RecyclerView.NO_POSITION (-1) while
                    // the row is being removed.
                    listener.clickAdd(finalHolder.getAdapterPosition());
                }
            });
        }else {
            view = layoutInflater.inflate(R.layout.item_account_my_home, parent , false);
            holder = new AccountViewHolder(view, listener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The add row is bound too and receives null, because getItem returns null at that
        // position.
        holder.setElement(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) == null ? ADD_TYPE : ACCOUNT_TYPE;
    }

    /**
     * Add, delete and change report adapter positions, while copyContent passes the text itself.
     */
    public interface AccountAdapterListener{
        void clickAdd(int position);
        void clickDelete(int position);
        void clickChange(int position);
        void copyContent(String content);
    }
}
