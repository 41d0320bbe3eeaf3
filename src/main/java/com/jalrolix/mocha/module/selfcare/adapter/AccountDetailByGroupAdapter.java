/*
 * Shows one row per account balance, with the amount in readable units and a progress bar that
 * compares the current balance with an earlier one of the same type. The constructor flattens
 * every AccountGroup of the given SCAccountDetailNew into a reference list of earlier balances.
 * setLisDetail supplies the current rows, and it must be called before any rows appear, because
 * the item count is 0 while that list is null. Each bind converts MB amounts to GB or TB, matches
 * the row by balance type id against the reference list, and colours the bar by the resulting
 * percentage.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.model.AccountGroup;
import com.jalrolix.mocha.module.selfcare.model.AccountGroupDetail;
import com.jalrolix.mocha.module.selfcare.model.SCAccountDetailNew;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailByGroupAdapter extends RecyclerView.Adapter<AccountDetailByGroupAdapter.AccountDetailByGroupViewHolder> {

    private Context context;
    private List<AccountGroupDetail> lisAccountGroupDetail;
    /**
     * Built once in the constructor and never refreshed; a null detail or null group list leaves
     * it empty, and then every bar uses the row's own balance as its maximum.
     */
    private ArrayList<AccountGroupDetail> listPreAccountDetail = new ArrayList<>();

    public AccountDetailByGroupAdapter(Context context, SCAccountDetailNew scAccountDetail) {
        this.context = context;
        if (scAccountDetail != null
                && scAccountDetail.getAccountGroups() != null) {
            for (AccountGroup accountGroup : scAccountDetail.getAccountGroups()) {
                listPreAccountDetail.addAll(accountGroup.getAccountGroupDetails());
            }
        }
    }

    /**
     * Stores the caller's list reference itself, so clear() later empties that same list object.
     */
    public void setLisDetail(List<AccountGroupDetail> lisDetail) {
        this.lisAccountGroupDetail = lisDetail;
    }


    @Override
    public AccountDetailByGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_account, viewGroup, false);
        return new AccountDetailByGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountDetailByGroupViewHolder accountDetailViewHolder, int i) {
        AccountGroupDetail data = lisAccountGroupDetail.get(i);
        if (data != null) {
            accountDetailViewHolder.tvExpiryTime.setText(data.getExpireTime());
            accountDetailViewHolder.tvBalanceName.setText(data.getBalanceName());
            // Only the unit "MB" is scaled. 5000 stays "MB", 20480 becomes 20480/1024 = 20 "GB",
            // and 2097152 becomes 2097152/1048576 = 2 "TB". Values from 9999 up to 999998 are
            // shown in GB, for example 500000 gives about 488.28.
            if ("MB".equals(data.getUnit())) {
                if (data.getBalance() < 9999) {
                    accountDetailViewHolder.tvBalance.setText(SCUtils.numberFormatTwoDigit((data.getBalance())));
                    accountDetailViewHolder.tvType.setText(data.getUnit());
                } else if (data.getBalance() < 999999) {
                    accountDetailViewHolder.tvBalance.setText(SCUtils.numberFormatTwoDigit((data.getBalance() / 1024f)));
                    accountDetailViewHolder.tvType.setText("GB");
                } else {
                    accountDetailViewHolder.tvBalance.setText(SCUtils.numberFormatTwoDigit((data.getBalance() / 1048576f)));
                    accountDetailViewHolder.tvType.setText("TB");
                }
            } else {
                accountDetailViewHolder.tvBalance.setText(String.valueOf(SCUtils.numberFormatTwoDigit(data.getBalance())));
                accountDetailViewHolder.tvType.setText(data.getUnit());
            }
            // By default the bar is full: the maximum and the progress both equal the current
            // balance, which is what rows without an earlier match show.
            accountDetailViewHolder.progressBar.setMax(data.getBalance());
            accountDetailViewHolder.progressBar.setProgress(data.getBalance());

            // Use the earlier balance of the same type as the maximum
            for (AccountGroupDetail preData : listPreAccountDetail) {
                // Only the first earlier entry with the same balance type id is used. If the
                // current balance is larger than that earlier one, ProgressBar clamps the progress
                // to its maximum and the bar reads 100%.
                if (preData.getBalanceTypeId() == data.getBalanceTypeId()) {
                    accountDetailViewHolder.progressBar.setMax(preData.getBalance());
                    accountDetailViewHolder.progressBar.setProgress(data.getBalance());
                    break;
                }
            }

            // Guards the division below. With a maximum of 0 the colour step is skipped entirely.
            if (accountDetailViewHolder.progressBar.getMax() != 0) {
                // Percentage of the maximum, for example progress 40 of max 100 gives 40, which
                // selects yellow. At 75 or more the bar is green, from 30 up to 75 it is yellow,
                // and below 30 it is pink.
                float balance = accountDetailViewHolder.progressBar.getProgress() * 100f / accountDetailViewHolder.progressBar.getMax();
                if (balance >= 75) {
                    accountDetailViewHolder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.bg_progress_bar_green));
                } else if (balance >= 30 && balance < 75) {
                    accountDetailViewHolder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.bg_progress_bar_yellow));
                } else {
                    accountDetailViewHolder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.bg_progress_bar_pink));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return lisAccountGroupDetail == null ? 0 : lisAccountGroupDetail.size();
    }

    /**
     * Does nothing when the list is null or already empty, so no redundant refresh is triggered.
     */
    public void clear() {
        if (lisAccountGroupDetail != null && lisAccountGroupDetail.size() > 0) {
            lisAccountGroupDetail.clear();
            notifyDataSetChanged();
        }
    }

    class AccountDetailByGroupViewHolder extends RecyclerView.ViewHolder {
        TextView tvBalanceName;
        TextView tvExpiryTime;
        TextView tvBalance;
        ProgressBar progressBar;
        TextView tvType;

        public AccountDetailByGroupViewHolder(View itemView) {
            super(itemView);
            tvBalanceName = (TextView) itemView.findViewById(R.id.balance_name);
            tvExpiryTime = (TextView) itemView.findViewById(R.id.expire_time);
            tvBalance = (TextView) itemView.findViewById(R.id.balance);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            tvType = (TextView) itemView.findViewById(R.id.type);
        }
    }
}
