/*
 * Builds the same home account card through view binding, but passes every click to a
 * TabHomeListener.OnAdapterClick instead of starting activities itself. bindData takes the
 * AccountHomeModel from HomeModel.data and stops if no number is selected. Otherwise it publishes
 * the selected msisdn through SCUtils, then refreshes the number strip, the header, the balances,
 * the points and rank, and the space kept for the add strip. Number items are
 * NumberLoyaltyViewHolder instances that get the same click listener. They also receive the list
 * size, so each can work out its own position within the strip.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.databinding.ItemLoyaltyHomeV2Binding;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.AccountHomeModel;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;
import com.jalrolix.mocha.module.tab_home.model.NumberConvert;
import com.jalrolix.mocha.module.tab_home.ui.OverlapItemDecoration;
import com.jalrolix.mocha.module.tab_home.utils.ConvertHelper;
import com.jalrolix.mocha.util.Utilities;

public class LoyaltyHomeViewHolderV3 extends BaseAdapter.ViewHolder {
    private ItemLoyaltyHomeV2Binding binding;
    /**
     * Typed to NumberLoyaltyViewHolder so that onBindViewHolder can call its three-argument
     * bindData with the item count.
     */
    private BaseAdapter<NumberLoyaltyViewHolder, SCLoyaltyBalanceModel> adapterNumber;
    private AccountHomeModel accountHomeModel;

    public LoyaltyHomeViewHolderV3(BaseSlidingFragmentActivity activity, ItemLoyaltyHomeV2Binding binding, TabHomeListener.OnAdapterClick click) {
        super(binding.getRoot());
        this.binding = binding;
        Context context = binding.getRoot().getContext();
        binding.rvNumber.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Each number item is bound with its model, the adapter's item count and its position.
        adapterNumber = new BaseAdapter<NumberLoyaltyViewHolder, SCLoyaltyBalanceModel>(activity) {
            @NonNull
            @Override
            public NumberLoyaltyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new NumberLoyaltyViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_number_loyalty, viewGroup, false), click);
            }

            @Override
            public void onBindViewHolder(@NonNull NumberLoyaltyViewHolder baseViewHolder, int i) {
                baseViewHolder.bindData(getItem(i), getItemCount(), i);
            }

            @Override
            public int getItemViewType(int i) {
                return 0;
            }
        };
        binding.rvNumber.setAdapter(adapterNumber);
        // Uses the same 10dp overlap decoration as the strip in LoyaltyHomeV2ViewHolder.
        binding.rvNumber.addItemDecoration(new OverlapItemDecoration(Utilities.dpToPx(10)));

        binding.rvAdd.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // A single-item adapter for the add button that binds a freshly built model. The count it
        // passes is the size of the number list, or 0 when that list is null, not its own count of
        // 1.
        binding.rvAdd.setAdapter(new BaseAdapter<NumberLoyaltyViewHolder, SCLoyaltyBalanceModel>(activity) {
            @NonNull
            @Override
            public NumberLoyaltyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new NumberLoyaltyViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_number_loyalty, viewGroup, false), click);
            }

            @Override
            public void onBindViewHolder(@NonNull NumberLoyaltyViewHolder viewHolder, int i) {
                // accountHomeModel is read when this item is bound, so the item depends on
                // bindData having stored a model first.
                viewHolder.bindData(new SCLoyaltyBalanceModel(), accountHomeModel.getListModelShow() == null ? 0 : accountHomeModel.getListModelShow().size(), i);
            }

            @Override
            public int getItemViewType(int i) {
                return 0;
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        // The point area goes to clickLayoutPoint. The card body and the number text both go to
        // clickViewBalance.
        binding.layoutPoint.setOnClickListener(v -> click.clickLayoutPoint());
        binding.viewContent.setOnClickListener(v -> click.clickViewBalance());
        binding.tvNumber.setOnClickListener(v -> click.clickViewBalance());
    }

    @Override
    public void bindData(Object item, int pos) {
        super.bindData(item, pos);
        // The item must be a HomeModel whose data is an AccountHomeModel; otherwise a cast throws.
        accountHomeModel = (AccountHomeModel) ((HomeModel) item).data;
        // Without a selection, nothing below runs. A recycled holder then keeps the strip, texts
        // and margins from its previous bind.
        if (accountHomeModel.currentSelect == null) return;
        // The selected msisdn is handed to SCUtils before anything is drawn.
        SCUtils.setSelectedPhoneNumber(accountHomeModel.currentSelect.getMsisdn());
        adapterNumber.setItems(accountHomeModel.getListModelShow());
        adapterNumber.notifyDataSetChanged();

        bindNumberLoyaltySelect();
        if (accountHomeModel.currentSelect != null) {
            binding.tvNumber.setText(accountHomeModel.currentSelect.getMsisdn());
        }

        // A negative exchange balance leaves the previously shown points and rank as they were.
        // setPointAndRank still maps -1 to 0 on its own.
        if (accountHomeModel.getExchangeBalance() >= 0) {
            setPointAndRank();
        }
        // Same rule as LoyaltyHomeV2ViewHolder: fewer than 10 numbers shows rvAdd with a 45dp end
        // margin, 10 or more hides it with 5dp, and a null list changes neither.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rvNumber.getLayoutParams();
        if (accountHomeModel.getListModelShow() != null) {
            if (accountHomeModel.getListModelShow().size() < 10) {
                binding.rvAdd.setVisibility(View.VISIBLE);
                layoutParams.setMarginEnd(Utilities.dpToPx(45));
            } else {
                binding.rvAdd.setVisibility(View.GONE);
                layoutParams.setMarginEnd(Utilities.dpToPx(5));
            }
            binding.rvNumber.setLayoutParams(layoutParams);
        }
    }

    /**
     * When isMytel() is true, fills the balance, voice and data rows from currentSelect's main
     * balance. Otherwise it shows tvNotMytel and makes those rows invisible while keeping their
     * space.
     */
    private void bindNumberLoyaltySelect() {
        if (accountHomeModel == null || accountHomeModel.currentSelect == null) {
            return;
        }
        SCLoyaltyBalanceModel model = accountHomeModel.currentSelect;
        if (model.isMytel()) {
            binding.tvNotMytel.setVisibility(View.INVISIBLE);

            setVisibilityViewInfo(View.VISIBLE);

            if (accountHomeModel.currentSelect != null) {
                // getMainBalance() and its main, voice and data entries must be non-null here.
                // Each amount is shown as the formatted value plus ConvertHelper's suffix.
                NumberConvert formatNumber = ConvertHelper.getFormatNumber(accountHomeModel.currentSelect.getMainBalance().getMain().getAmount());
                binding.tvUnitBalance.setText(accountHomeModel.currentSelect.getMainBalance().getMain().getUnit());
                binding.tvBalance.setText(String.format("%s%s", SCUtils.numberFormat(formatNumber.value), formatNumber.suffix));
                formatNumber = ConvertHelper.getFormatNumber(accountHomeModel.currentSelect.getMainBalance().getVoice().getAmount());
                binding.tvVoice.setText(String.format("%s%s", SCUtils.numberFormat(formatNumber.value), formatNumber.suffix));
                binding.tvUnitVoice.setText(accountHomeModel.currentSelect.getMainBalance().getVoice().getUnit());

                formatNumber = ConvertHelper.getFormatNumber(accountHomeModel.currentSelect.getMainBalance().getData().getAmount());
                binding.tvData.setText(String.format("%s%s", SCUtils.numberFormat(formatNumber.value), formatNumber.suffix));
                binding.tvUnitData.setText(accountHomeModel.currentSelect.getMainBalance().getData().getUnit());
            }
            binding.icExpand.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotMytel.setVisibility(View.VISIBLE);
            binding.icExpand.setVisibility(View.GONE);
            setVisibilityViewInfo(View.INVISIBLE);
        }
    }

    /**
     * Switches all nine info views in one call so they always share the same visibility.
     */
    private void setVisibilityViewInfo(int visibility) {
        binding.icBalance.setVisibility(visibility);
        binding.tvBalance.setVisibility(visibility);
        binding.tvUnitBalance.setVisibility(visibility);
        binding.icVoice.setVisibility(visibility);
        binding.tvVoice.setVisibility(visibility);
        binding.tvUnitVoice.setVisibility(visibility);
        binding.icData.setVisibility(visibility);
        binding.tvData.setVisibility(visibility);
        binding.tvUnitData.setVisibility(visibility);
    }

    /**
     * The rank icon comes from the model's current rank name. The points are the exchange balance
     * cast to long, with -1 shown as 0 and formatted like the balances.
     */
    private void setPointAndRank() {
        binding.icRank.setImageResource(SCUtils.getRankResourceV2(accountHomeModel.getCurrentRankName()));
        NumberConvert formatNumber = ConvertHelper.getFormatNumber(accountHomeModel.getExchangeBalance() != -1 ? (long) accountHomeModel.getExchangeBalance() : 0L);
        binding.tvPoint.setText(String.format("%s%s", SCUtils.numberFormat(formatNumber.value), formatNumber.suffix));

    }

}
