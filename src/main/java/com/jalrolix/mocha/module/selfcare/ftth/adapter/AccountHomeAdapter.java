/*
 * Adapter that shows each AccountFTTHModel as a HolderAccountFtth row and passes taps on it to the
 * click listener.
 */
package com.jalrolix.mocha.module.selfcare.ftth.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.ftth.model.AccountFTTHModel;
import com.jalrolix.mocha.module.selfcare.ftth.viewholder.HolderAccountFtth;
import com.jalrolix.mocha.util.Utilities;

public class AccountHomeAdapter extends BaseAdapter<BaseViewHolder, AccountFTTHModel> {
    public static final int ACCOUNT_TYPE = 0;
    public static final int ADD_TYPE = 1;
    AbsInterface.OnItemAccountFTTHClickListener accountClickListener;

    /**
     * Each holder receives the listener when it is created, so this must be set before rows are
     * built. A later change reaches only holders created after it.
     */
    public void setAccountClickListener(AbsInterface.OnItemAccountFTTHClickListener accountClickListener) {
        this.accountClickListener = accountClickListener;
    }

    public AccountHomeAdapter(Activity context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.holder_account_ftth, parent, false);
        return new HolderAccountFtth(view, accountClickListener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setElement(getItem(position));
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return Utilities.isEmpty(getItems()) ? 0 : getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same type, which matches the single layout inflated in
        // onCreateViewHolder.
        return ACCOUNT_TYPE;
    }
}
